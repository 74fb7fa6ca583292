/*
 * Shows a list of bank area codes on the bank query screen. onCreateView binds the views, takes
 * the presenter from the host BankQueryActivity, registers this fragment with it and attaches a
 * BankAdapter over the shared list. Each onResume empties the list and asks the presenter to run
 * the city code query. onQueryCityCodeTask then reads the area codes from Source.userRepository,
 * not from an argument, and appends them. onNext swaps in a FinalBankFragment.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCode;
import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCodeList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.adapter.BankAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BankFragment extends BankQueryBaseFragment {
    public static final String TAG = "BankFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private BankAdapter adapter;
    /**
     * The adapter reads this same list instance, so in this class the list is only cleared or
     * appended to in place.
     */
    private List<BankAreaCode> array = new ArrayList<>();
    private BankAreaCodeList bankAreaCodeList;

    public static BankFragment newInstance() {
        return new BankFragment();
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
        // The presenter must be set before init, which hands it to the BankAdapter.
        mPresenter = ((BankQueryActivity) getActivity()).getPresenter();
        mPresenter.addView(this);
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> ((BankQueryActivity)getActivity()).onSupportNavigateUp());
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
        adapter = new BankAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying the list here, before the query, keeps repeated resumes from stacking duplicate
        // rows, because onQueryCityCodeTask appends.
        array.clear();
        adapter.notifyDataSetChanged();
        mPresenter.doQueryCityCodeTask(TAG);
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
    public void onQueryCityCodeTask() {
        // The callback carries no data. The rows come from whatever list the user repository holds
        // at this moment, and that list is kept in bankAreaCodeList.
        bankAreaCodeList = Source.userRepository.getBankAreaCodeList();
        // If the repository has no list or no rows, nothing is added and the screen stays empty
        // after the clear in onResume.
        if (bankAreaCodeList != null && bankAreaCodeList.getRows() != null) {
            array.addAll(bankAreaCodeList.getRows());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNext() {
        // The new fragment goes into the container under the literal tag "FinalBankFragment".
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), FinalBankFragment.newInstance(),
                R.id.container, "FinalBankFragment", true);
    }
}
