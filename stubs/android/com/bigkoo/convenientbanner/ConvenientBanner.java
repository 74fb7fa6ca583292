/*
 * Builds a RelativeLayout holding a ViewPager and a row of dots along the bottom. setPages
 * installs an adapter that asks the creator for a new holder in each instantiateItem. Because the
 * indicator drawables are remembered and setPages rebuilds the dots when they are set,
 * setPageIndicator works whether it is called before or after setPages. On each page selection
 * every dot is repainted: the current page gets the second drawable of the pair and the rest get
 * the first.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner 2.0.x), which no package registry
 * serves. Only the members this app calls: a ViewPager whose pages come from the holders
 * (setPages), and a row of indicator dots over it, one per page, the current page's dot drawn
 * with the focused drawable (setPageIndicator), placed by setPageIndicatorAlign. No auto-turning
 * and no endless loop (the app never starts them).
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout loPageTurningPoint;
    private final List<ImageView> mPointViews = new ArrayList<>();
    private List<T> mDatas;
    private CBViewHolderCreator<? extends Holder<T>> holderCreator;
    private int[] pageIndicatorId;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loPageTurningPoint = new LinearLayout(context);
        int pad = dp(8);
        loPageTurningPoint.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(loPageTurningPoint, lp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator<? extends Holder<T>> holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas;
        viewPager.setAdapter(new PageAdapter());
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * @param page_indicatorId the dot drawable, then the current page's dot drawable
     */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        pageIndicatorId = page_indicatorId;
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        if (mDatas == null) {
            return this;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(dp(4), 0, dp(4), 0);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        updatePoints(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) loPageTurningPoint.getLayoutParams();
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        loPageTurningPoint.setLayoutParams(lp);
        return this;
    }

    private void updatePoints(int current) {
        if (pageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(pageIndicatorId[i == current ? 1 : 0]);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
