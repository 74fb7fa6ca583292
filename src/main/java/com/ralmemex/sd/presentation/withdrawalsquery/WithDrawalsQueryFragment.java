/*
 * Shows account totals in a header, with a pull-to-refresh, paged list of transaction rows below
 * it. onCreateView binds the views, installs the toolbar as the action bar, and calls init. init
 * adds the header, adapter and loading listener, then starts a refresh. Pull and scroll-to-end
 * gestures ask the presenter for rows, and onProfitDetail ends the matching indicator and replaces
 * or appends data. onResume requests account info, which arrives through onAccountInfo. mPresenter
 * is used without a null check, so setPresenter must be called before the view is created.
 */
package com.ralmemex.sd.presentation.withdrawalsquery;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.withdrawals.WithDrawalsActivity;
import com.ralmemex.sd.presentation.withdrawalsquery.adapter.WithDrawalsQueryAdapter;
import com.ralmemex.sd.presentation.withdrawalsquery.view.WithDrawalsQueryHeader;

import java.util.ArrayList;
import java.util.List;

public class WithDrawalsQueryFragment extends Fragment implements WithDrawalsQueryContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private WithDrawalsQueryHeader header;

    private WithDrawalsQueryAdapter adapter;
    /**
     * The initial list handed to the adapter; later updates go through adapter.datas.
     */
    private List<AcctTransList.AcctTransRows> array = new ArrayList<>();

    private WithDrawalsQueryContract.Presenter mPresenter;

    public static WithDrawalsQueryFragment newInstance() {
        return new WithDrawalsQueryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        toolbar.setTitle("提现查询");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The back arrow finishes the whole host activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        // Without this, onCreateOptionsMenu would not be called and the settings item would not
        // appear.
        setHasOptionsMenu(true);

        init();
        return root;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        initIncomeHeader();
        // The header must be built first so its click listeners are in place before it is shown
        // above the rows.
        recyclerview.addHeaderView(header);

        adapter = new WithDrawalsQueryAdapter(array);
        recyclerview.setAdapter(adapter);
        // A pull asks for the first page again, and reaching the end asks for the next page; the
        // presenter tracks which page that is.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.doProfitDetail(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.doProfitDetail(false);
            }
        });
        // Starts a load right after setup, so rows appear without the user pulling.
        recyclerview.refresh();
    }

    private void initIncomeHeader() {
        header = new WithDrawalsQueryHeader(getActivity());
        // The two header areas open the withdrawal screen and the profit detail screen.
        header.wdLayer.setOnClickListener(view -> WithDrawalsActivity.getInstance(getActivity()));
        header.pfLayer.setOnClickListener(view -> ProfitDetailActivity.getInstance(getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings :
                ActivityUtils.call(getActivity());
                return true;
            default :
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the totals are re-read after coming back from the withdrawal
        // screen or elsewhere.
        mPresenter.doAccountInfo();
    }

    @Override
    public void setPresenter(WithDrawalsQueryContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public void onAccountInfo() {
        // Reads the cached account info instead of a callback argument; if nothing is cached, the
        // header keeps its previous text.
        if (Source.userRepository.getAccountInfo() != null) {
            AccountInfo accountInfo = Source.userRepository.getAccountInfo();
            header.money.setText(String.valueOf(accountInfo.getProfitMerAll()));
            // Yesterday's figure is the sum of the two yesterday profit values, passed through
            // NumUtils for display.
            header.yesterday.setText("昨日收益(元): "
                    + NumUtils.getGoundHelfUpWithout100(accountInfo.getProfitIntrYestoday()
                    + accountInfo.getProfitMerYestoday()));
        }
    }

    @Override
    public void onProfitDetail(boolean ref, boolean lastPage, AcctTransList acctTransList) {
        // Ends whichever indicator matches the request; only a load-more answer updates the
        // no-more state.
        if (ref) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }

        // A refresh replaces the list and a load-more appends to it; a null or empty answer adds
        // nothing, so a failed refresh leaves the list empty.
        if (ref)
            adapter.datas.clear();
        if (acctTransList != null && acctTransList.getRows() != null && acctTransList.getRows().size() > 0)
            adapter.datas.addAll(acctTransList.getRows());
        adapter.notifyDataSetChanged();

    }

}
