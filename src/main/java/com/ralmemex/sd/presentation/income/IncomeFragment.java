/*
 * Shows the user's income as a paged list under a header with totals, a search box and a date
 * range. Every refresh or load-more asks the presenter for a page using the header's dates, and
 * its text as of the last refresh. The presenter answers through onProfitList, which ends the
 * list's loading state and replaces or extends the adapter's rows. Category results arrive
 * separately and are stored in the adapter, keyed by merchant and date. The presenter must be set
 * before the view is created, since init hands it to the adapter and starts the first load at
 * once.
 */
package com.ralmemex.sd.presentation.income;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.ProfitCategoryList;
import com.ralmemex.sd.presentation.income.adapter.IncomeAdapter;
import com.ralmemex.sd.presentation.income.view.IncomeHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends Fragment implements IncomeContract.View {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    private IncomeAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built.
     */
    private List<ProfitList.ProfitRows> array = new ArrayList<>();
    private IncomeContract.Presenter mPresenter;
    private IncomeHeader header;
    /**
     * Search text of the last refresh, sent with load-more so pages stay on the same query.
     */
    private String loadedName = "";

    public static IncomeFragment newInstance() {
        return new IncomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        toolbar.setTitle("我的收益");
        (((AppCompatActivity) getActivity())).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener((v) -> {
            getActivity().finish();
        });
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
        recyclerview.addHeaderView(header);
        adapter = new IncomeAdapter(array);
        // Copies the presenter reference at this moment; a presenter set later is not seen by the
        // adapter.
        adapter.presenter = mPresenter;
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Only a refresh reads the search box; the dates are read fresh on every request,
                // load-more included.
                loadedName = header.editText.getText().toString();
                mPresenter.doProfitList(true, loadedName, header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }

            @Override
            public void onLoadMore() {
                mPresenter.doProfitList(false, loadedName, header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }
        });
        // Starts the first load as soon as the list is set up; it goes through onRefresh and so
        // needs mPresenter to be set.
        recyclerview.refresh();
    }

    private void initIncomeHeader() {
        header = new IncomeHeader(getActivity());
        header.reestTime();
        header.editText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                recyclerview.refresh();
            }
            // Returning false leaves the editor action to its default handling after the refresh
            // has started.
            return false;
        });
        // Picking a new date range reloads from the first page.
        header.time.setOnTimeSelect(() -> {
            recyclerview.refresh();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;
        // Only the settings item is handled here; any other item goes to the default handling.
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(IncomeContract.Presenter presenter) {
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
    public void onProfitList(boolean ref, boolean lastPage, ProfitList datas) {
        // A refresh ends the pull spinner; a load-more ends the footer spinner and, when lastPage
        // is true, stops further load-more requests.
        if (ref) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }
        // On refresh the old rows are cleared even when datas is null, so a failed refresh leaves
        // an empty list.
        if (ref)
            adapter.datas.clear();
        if (datas != null) {
            // Header totals update on any non-null result, whether it is the first page or a later
            // one.
            header.reset(datas.getProfitMerAll(), datas.getProfitMerYestoday());
            if (datas.getRows() != null && datas.getRows().size() > 0)
                adapter.datas.addAll(datas.getRows());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSdProfitCategoryTask(String mid, String date, ProfitCategoryList profitCategoryList) {
        // Categories are cached per mid and settle date, and a later result for the same pair
        // replaces the earlier one.
        adapter.categoryListHashMap.put(mid + "/" + date,profitCategoryList);
        adapter.notifyDataSetChanged();
    }
}
