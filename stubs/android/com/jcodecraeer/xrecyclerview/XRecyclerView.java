/*
 * Keeps the pull header, the footer and each added header as single views inside WrapAdapter,
 * which tells them apart by view type: 10000 for the pull header, 10001 for the footer, and 10002
 * plus the index for each added header. Every other position, less getHeadersCount, goes to the
 * app's adapter, whose own types must stay below 10000 or getItemViewType throws. While canPull
 * holds, each move changes the pull header's height by half the finger's travel, never below zero.
 * Any action other than down or move then refreshes if the header is taller than 56dp, or else
 * collapses it.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview), which no package
 * registry serves. Only the members this app calls, with the library's behaviour:
 * <ul>
 * <li>the adapter is wrapped: position 0 is the pull-to-refresh header, then the views given to
 * addHeaderView, then the adapter's rows, then the load-more footer (only while loading more is
 * enabled); changes notified on the wrapped adapter are passed on with the offset;</li>
 * <li>refresh() shows the refreshing header and calls LoadingListener.onRefresh, if pull-refresh
 * is enabled and a listener is set; dragging the list down from its top by more than the header
 * height and letting go does the same; refreshComplete() hides the header and clears "no more";</li>
 * <li>when scrolling stops (SCROLL_STATE_IDLE) with the last row visible, the list longer than the
 * screen, loading more enabled, not already loading, not refreshing and not setNoMore(true),
 * the footer shows "正在加载..." and onLoadMore is called once until loadMoreComplete() or
 * setNoMore(..);</li>
 * <li>the progress styles are only kept (no animations here); the arrow image shows in the
 * header while it is pulled.</li>
 * </ul>
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;
    private static final float DRAG_RATE = 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    private LinearLayout mRefreshHeader;
    private ImageView mArrowView;
    private TextView mRefreshText;
    private TextView mFootView;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private float mLastY = -1;
    private int mHeaderHeight;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());

        mRefreshHeader = new LinearLayout(getContext());
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mArrowView = new ImageView(getContext());
        mArrowView.setVisibility(View.GONE);
        mRefreshHeader.addView(mArrowView);
        mRefreshText = new TextView(getContext());
        mRefreshText.setText("下拉刷新");
        mRefreshHeader.addView(mRefreshText);

        mFootView = new TextView(getContext());
        mFootView.setGravity(Gravity.CENTER);
        int pad = mHeaderHeight / 4;
        mFootView.setPadding(pad, pad, pad, pad);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootView.setVisibility(View.GONE);
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setVisibility(View.GONE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowView.setImageResource(resId);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Starts a refresh as a pull would: the header shows "正在刷新..." and onRefresh is called.
     */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            isRefreshing = true;
            mArrowView.setVisibility(View.GONE);
            mRefreshText.setText("正在刷新...");
            setHeaderHeight(mHeaderHeight);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        mRefreshText.setText("下拉刷新");
        setHeaderHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        updateFooter();
    }

    private void updateFooter() {
        if (isLoadingData) {
            mFootView.setText("正在加载...");
            mFootView.setVisibility(View.VISIBLE);
        } else if (isNoMore) {
            mFootView.setText("没有更多了");
            mFootView.setVisibility(View.VISIBLE);
        } else {
            mFootView.setVisibility(View.GONE);
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = height;
        mRefreshHeader.setLayoutParams(lp);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(new DataObserver());
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        // the footer is the last item, so the last row is itemCount - 2
        if (layoutManager.getChildCount() > 0 && lastVisible >= itemCount - 2
                && itemCount > layoutManager.getChildCount()) {
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPull()) {
                    int height = Math.max(0, mRefreshHeader.getLayoutParams().height + (int) (deltaY / DRAG_RATE));
                    setHeaderHeight(height);
                    if (height > 0) {
                        mArrowView.setVisibility(View.VISIBLE);
                        mRefreshText.setText(height > mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (canPull()) {
                    if (mRefreshHeader.getLayoutParams().height > mHeaderHeight) {
                        refresh();
                    } else {
                        mArrowView.setVisibility(View.GONE);
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The header can be pulled while the list shows its top (the header is attached).
     */
    private boolean canPull() {
        return pullRefreshEnabled && mLoadingListener != null && !isRefreshing
                && mRefreshHeader.getParent() != null;
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + mWrapAdapter.getHeadersCount(),
                    toPosition + mWrapAdapter.getHeadersCount());
        }
    }

    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * The refresh header and the added header views.
         */
        int getHeadersCount() {
            return mHeaderViews.size() + 1;
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                return HEADER_INIT_INDEX + position - 1;
            }
            int adjPosition = position - getHeadersCount();
            if (adjPosition < adapter.getItemCount()) {
                int type = adapter.getItemViewType(adjPosition);
                if (type >= TYPE_REFRESH_HEADER) {
                    throw new IllegalStateException("XRecyclerView reserves view types from 10000");
                }
                return type;
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (viewType >= HEADER_INIT_INDEX) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int adjPosition = position - getHeadersCount();
            if (adjPosition >= 0 && adjPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjPosition);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
            // one view per header: it is never recycled into another position
            setIsRecyclable(false);
        }
    }
}
