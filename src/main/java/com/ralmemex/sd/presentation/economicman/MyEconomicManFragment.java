/*
 * Shows a pull-to-refresh, load-more list of agency rows under a header that shows a count, and
 * acts as the view side of a contract whose presenter fetches the data. onCreateView binds the
 * views and sets up the toolbar and menu. It then calls init, which builds the list and starts a
 * refresh; the loading listener passes that refresh to the presenter. onQueryAgency receives each
 * result and updates the indicators, the rows and the header. setPresenter must run before
 * onCreateView, because the refresh started at the end of init calls the presenter. The row list
 * is handed to the adapter, and results are written through adapter.datas.
 */
package com.ralmemex.sd.presentation.economicman;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfoList;
import com.ralmemex.sd.presentation.economicman.adapter.MyEconomicManAdapter;
import com.ralmemex.sd.presentation.economicman.view.MyEconomicManHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MyEconomicManFragment extends Fragment implements EconomicManContract.View {
    public static final String TAG = "EconomicManFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Set only through setPresenter, and both loading callbacks use it without a null check.
     */
    private EconomicManContract.Presenter mPresenter;
    private MyEconomicManAdapter adapter;

    public static MyEconomicManFragment newInstance() {
        return new MyEconomicManFragment();
    }

    /**
     * A field created with the fragment, so a recreated view builds its new adapter on this same
     * list object.
     */
    private List<AgencyInfo> array = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        // Must come before any use of toolbar or recyclerview, which stay null until bound.
        ButterKnife.bind(this, root);
        toolbar.setTitle("我的经纪人名单");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Back navigation goes to the host, which must be an EconomicManActivity or the cast fails
        // on click.
        toolbar.setNavigationOnClickListener(view -> ((EconomicManActivity) getActivity()).onSupportNavigateUp());
        // Without this call, the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true);
        // Runs last because it starts a refresh that reaches the presenter.
        init();
        return root;
    }

    private MyEconomicManHeader header;

    private void init() {
        /**
         * 初始化列表
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);   //设置下拉刷新
        recyclerview.setLoadingMoreProgressStyle(7); //设置加载更多
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);//设置更新箭头
        // The header must exist before addHeaderView uses it and before onQueryAgency writes its
        // count.
        initHeader();
        recyclerview.addHeaderView(header);
        adapter = new MyEconomicManAdapter(array);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(true);
        // doQueryAgency gets true for a pull-down refresh and false for load-more, and
        // onQueryAgency reads the same meaning from its isRefresh flag.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.doQueryAgency(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.doQueryAgency(false);
            }
        });
        // Starts the first load at once, so the list fills without the user pulling.
        recyclerview.refresh();
    }


    private void initHeader() {
        header = new MyEconomicManHeader(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is handled here and returns true; any other id goes to the default
        // handling, and its result is returned.
        boolean retValue = true;
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(EconomicManContract.Presenter presenter) {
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

    @Override
    public void onProfitIntrList(boolean isRefresh, boolean isLastPage, ProfitIntrList profitIntrList) {

    }

    /**
     * Ends whichever loading indicator was active before the data changes. Only the load-more
     * branch uses isLastPage, passing it to setNoMore to stop further load-more triggers.
     */
    @Override
    public void onQueryAgency(boolean isRefresh, boolean isLastPage, AgencyInfoList agencyInfoList) {
        if (isRefresh) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.setNoMore(isLastPage);
            recyclerview.loadMoreComplete();
        }

        // A refresh replaces the rows and load-more appends. Old rows are cleared even when
        // agencyInfoList is null, which leaves the list empty and the header count unchanged.
        if (isRefresh) {
            adapter.datas.clear();
        }
        if (agencyInfoList != null) {
            // The header shows getAgentCount from the latest response, which can differ from the
            // number of rows held in the list.
            int count = agencyInfoList.getAgentCount();
            header.count.setText(String.valueOf(count));
            if (agencyInfoList.getRows() != null) {
                adapter.datas.addAll(agencyInfoList.getRows());
            }

        }


        // A single full notify covers the cleared case, the appended case and the unchanged case.
        adapter.notifyDataSetChanged();
    }


}
