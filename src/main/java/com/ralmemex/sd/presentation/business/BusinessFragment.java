/*
 * Shows a searchable merchant list with pull-to-refresh and load-more, backed by a
 * BusinessContract.Presenter. onCreateView binds the views, sets up the toolbar and calls init.
 * init adds a search header, attaches the adapter and starts the first refresh. Refresh and
 * load-more both call the presenter's doMerchantInfo, and the presenter answers in onMerchantInfo.
 * That method ends the matching spinner, updates the header counts and replaces or appends rows.
 * setPresenter must run before the view is created, because init's first refresh already uses
 * mPresenter.
 */
package com.ralmemex.sd.presentation.business;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.presentation.business.adapter.BusinessAdapter;
import com.ralmemex.sd.presentation.business.view.BusinessHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends Fragment implements BusinessContract.View {

    private BusinessContract.Presenter mPresenter;
    public static final String TAG = "BusinessFragment";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview)XRecyclerView recyclerview;

    private BusinessHeader header;

    private List<MerchantInfo.MerchantRows> array = new ArrayList<>();

    private BusinessAdapter adapter;

    /**
     * This holds the live text of the search box, updated on every keystroke. A request reads it
     * only when a refresh starts.
     */
    private String merName = "";
    /**
     * Search text of the last refresh, sent with load-more so pages stay on the same query.
     */
    private String loadedName = "";

    public static BusinessFragment newInstance() {
        return new BusinessFragment();
    }
    // life cycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);

        toolbar.setTitle("我的商户");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                getActivity().finish();
            }
        });
        setHasOptionsMenu(true);
        // init must come after ButterKnife.bind, because it uses recyclerview.
        init();

        return root;
    }

    private void init(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        // The header is a row inside the list rather than a separate view, so it scrolls with the
        // merchants.
        header = new BusinessHeader(getActivity());
        header.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
            @Override
            public boolean onQueryTextSubmit(String s) {
                merName = s;
                // Submitting a query reuses the pull-to-refresh path. onRefresh then takes merName
                // as the new loadedName and asks for the first page.
                recyclerview.refresh();
                header.searchView.setFocusable(false);
                Log.i("start search ===",s);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                // Typing only records the text. No request is sent until a submit or a
                // pull-to-refresh.
                merName = s;
                return false;
            }
        });
        recyclerview.addHeaderView(header);

        adapter = new BusinessAdapter(getActivity(),array);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // This snapshots the query for the current result set. For example, after
                // refreshing with "abc", typing "abd" without submitting still loads more pages of
                // "abc".
                loadedName = TextUtils.isEmpty(merName)?"":merName;
                mPresenter.doMerchantInfo(loadedName,true);
            }
            @Override
            public void onLoadMore() {
                mPresenter.doMerchantInfo(loadedName,false);
            }
        });
        // This starts the first load through the refresh listener, so mPresenter must already be
        // set here.
        recyclerview.refresh();

    }
    // options Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    // Presenter inject
    @Override
    public void setPresenter(BusinessContract.Presenter presenter) {
        mPresenter = presenter;
    }
    @Override
    public String getKey() {
        return null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The ref flag decides which spinner ends. A refresh only stops the refresh indicator. A
     * load-more also updates the no-more state from lastPage before finishing.
     */
    @Override
    public void onMerchantInfo(boolean ref, boolean lastPage, MerchantInfo merchantInfo) {

        if (ref){
            recyclerview.refreshComplete();
        }else {
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }
        // A refresh clears the old rows even when merchantInfo is null, so a failed refresh shows
        // an empty list. A failed load-more keeps the rows already shown.
        if (ref) adapter.datas.clear();
        if (merchantInfo != null){

            // The header counts change only when a result arrives. A null result leaves the
            // previous counts in place.
            header.reset(merchantInfo.getAccessedMerNum(), merchantInfo.getRefuseMerNum(),
                    merchantInfo.getAuditingMerNum());

            // On a refresh the rows replace the list; on a load-more they are appended. For
            // example, 30 rows and then 12 rows give 42 rows in total.
            if (merchantInfo.getRows() != null && merchantInfo.getRows().size() > 0)
                adapter.datas.addAll(merchantInfo.getRows());
        }
        adapter.notifyDataSetChanged();
    }
}
