/*
 * Shows a pull-to-refresh, load-more list of account transactions under a header with totals, a
 * date range and a cash button. The header's date range goes into each request to the presenter.
 * The answer arrives in onProfitDetail, which ends the loading state, replaces or extends the
 * adapter's rows and updates the header totals. setPresenter must run before the view is created,
 * because init starts a refresh that calls the presenter.
 */
package com.ralmemex.sd.presentation.profitdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.presentation.profitdetail.adapter.ProfitDetailAdapter;
import com.ralmemex.sd.presentation.profitdetail.view.ProfitDetailHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.withdrawals.WithDrawalsActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailFragment extends Fragment implements ProfitDetailContract.View {
    public static final String TAG = "ProfitDetailFragment";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    @BindView(R.id.navTitle) TextView navTitle;
    private ProfitDetailAdapter adapter;
    private ProfitDetailHeader header;
    private ProfitDetailContract.Presenter mPresenter;
    //等级
    int level;
    private List<AcctTransList.AcctTransRows> array = new ArrayList<>();
    /**
     * The level stored here is read back in onCreate; a value above 0 adds a back arrow that
     * finishes the host activity.
     */
    public static ProfitDetailFragment newInstance(int level){
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        ProfitDetailFragment fragment = new ProfitDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance: without arguments getArguments returns null, and a
        // bundle without the key gives 0, which hides the back arrow.
        level = getArguments().getInt("level");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        toolbar.setTitle("");
        navTitle.setText("账户明细");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        if(level > 0){
            toolbar.setNavigationIcon(R.mipmap.btn_back);
            toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        }
        setHasOptionsMenu(true);
        init();
        return root;
    }

    private void init(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        // progress indicator styles of XRecyclerView
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The header must exist before addHeaderView and before any refresh, since the loading
        // listener reads its date range.
        initIncomeHeader();
        recyclerview.addHeaderView(header);
        adapter = new ProfitDetailAdapter(array);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.doProfitDetail(true, null, header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }

            @Override
            public void onLoadMore() {
                mPresenter.doProfitDetail(false, null, header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }
        });
        // Starting a refresh runs onRefresh, which makes the presenter reset its counter and
        // request page 1 with the header's current dates.
        recyclerview.refresh();
    }

    private void initIncomeHeader(){
        header = new ProfitDetailHeader(getActivity());
        // Runs before any request, so the first refresh uses whatever range reestTime sets.
        header.reestTime();
        header.cash.setOnClickListener(v -> {
            WithDrawalsActivity.getInstance(getActivity());
        });
        // Picking new dates starts a refresh, so the list is rebuilt for the new range instead of
        // appended to.
        header.time.setOnTimeSelect(() -> recyclerview.refresh());
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.action_settings:
                // Only the settings item is handled here, through ActivityUtils.call; every other
                // item falls through to the default handling.
                ActivityUtils.call(getActivity());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void setPresenter(ProfitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return null;
    }


    @Override
    public void onProfitDetail(boolean ref, boolean lastPage, AcctTransList acctTransList) {
        // A refresh only ends the pull indicator; the no-more state is set only after a load-more,
        // from the presenter's lastPage.
        if(ref) {
            recyclerview.refreshComplete();
        }else{
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }
        if(ref) {
            // Clearing happens even when acctTransList is null, so a failed refresh leaves an
            // empty list and the header unchanged.
            adapter.datas.clear();
        }
        if(acctTransList != null) {
            // Header totals are replaced on every non-null answer, load-more pages included.
            header.reset(acctTransList.getProfitAll(), acctTransList.getCurrAmt());
            if(acctTransList.getRows() != null && acctTransList.getRows().size() > 0) {
                adapter.datas.addAll(acctTransList.getRows());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
