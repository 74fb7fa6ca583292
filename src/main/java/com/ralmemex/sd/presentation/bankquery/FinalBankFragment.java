/*
 * Shows bank branches with a search header above them. Each onResume clears the list and asks the
 * presenter to run the bank query. When onQueryBank fires, the full branch list is read from
 * Source.userRepository and kept in bankBranchInfoList. The visible list is then refilled either
 * with all rows through ref, or through doSearch with only the rows whose bank name contains the
 * submitted text. Clearing the search box restores all rows.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.Bank;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfoList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.adapter.FinalBankAdapter;
import com.ralmemex.sd.presentation.bankquery.view.BankSearchHeader;

import java.util.ArrayList;
import java.util.List;

public class FinalBankFragment extends BankQueryBaseFragment {

    public static final String TAG = "FinalBankFragment";

    public static FinalBankFragment newInstance() {
        return new FinalBankFragment();
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private FinalBankAdapter adapter;
    private BankSearchHeader bankSearchHeader;

    private List<BankBranchInfo> array = new ArrayList<>();
    /**
     * The full result is kept apart from array, so searches filter from it and an emptied query
     * restores it without querying again.
     */
    private BankBranchInfoList bankBranchInfoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        mPresenter = ((BankQueryActivity) getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> {
            ((BankQueryActivity) getActivity()).onSupportNavigateUp();
        });


        init();
        return root;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        bankSearchHeader = new BankSearchHeader(getActivity());
        // Both listeners return false, so the SearchView's own default handling still runs after
        // them.
        bankSearchHeader.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                doSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box resets the list; typing alone does not filter until the
                // query is submitted.
                if (TextUtils.isEmpty(newText)) {
                    ref();
                }
                return false;
            }
        });
        recyclerview.addHeaderView(bankSearchHeader);
        adapter = new FinalBankAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);

        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }




    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the query means rows from an earlier visit are not shown while the new
        // query runs.
        array.clear();
        adapter.notifyDataSetChanged();
        mPresenter.doQueryBank(getKey());
    }

    @Override
    public String getKey() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onQueryBank(Bank bank) {
        // The bank argument is ignored; the rows come from the repository's stored branch list.
        bankBranchInfoList = Source.userRepository.getBankBranchInfoList();
        ref();
    }

    private void ref() {
        // If no list has been loaded yet, array is left as it is.
        if (bankBranchInfoList != null && bankBranchInfoList.getRows() != null) {
            array.clear();
            array.addAll(bankBranchInfoList.getRows());
            adapter.notifyDataSetChanged();
        }
    }

    private void doSearch(String name) {
        if (bankBranchInfoList != null && bankBranchInfoList.getRows() != null) {
            array.clear();
            List<BankBranchInfo> all = bankBranchInfoList.getRows();
            for (int i = 0; i < all.size(); i++) {
                // The match is a case-sensitive substring test: the query "West" keeps "West Road"
                // but not "west road", and an empty name keeps every row.
                if (all.get(i).getBankName().contains(name)) {
                    array.add(all.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQueryCityCodeTask() {

    }

    @Override
    public void onNext() {
        // Finishes the hosting activity instead of moving to another fragment.
        getActivity().finish();
    }
}
