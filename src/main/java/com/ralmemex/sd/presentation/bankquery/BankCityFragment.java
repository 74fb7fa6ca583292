/*
 * Shows a list of bank cities on the bank query screen. onCreateView binds the views, takes the
 * presenter from the host BankQueryActivity, registers this fragment with it and sets up the list.
 * onResume empties the list and asks the presenter for cities, and onQueryBankCity appends the
 * rows it receives. onNext replaces this fragment in the container with a BankFragment.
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
import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.presentation.bankquery.adapter.BankCityAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCityFragment extends BankQueryBaseFragment {
    public static final String TAG = "BankCityFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private BankCityAdapter adapter;
    /**
     * This list is shared by reference with the adapter, so rows are changed in place and followed
     * by notifyDataSetChanged rather than replaced with a new list.
     */
    private List<BankCity.CityRows> array = new ArrayList<>();

    public static BankCityFragment newInstance() {
        return new BankCityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        // Binding has to come before any use of toolbar or recyclerview, because both are null
        // until this call.
        ButterKnife.bind(this, root);
        // The cast assumes the host is a BankQueryActivity. The presenter must be set before init,
        // which passes it to the adapter.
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
        adapter = new BankCityAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared first because onQueryBankCity appends: without this, 5 cities loaded
        // on one resume would show as 10 after the next.
        array.clear();
        adapter.notifyDataSetChanged();
        mPresenter.doQueryBankCity(TAG);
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
    public void onQueryBankCity(BankCity bankCity) {
        super.onQueryBankCity(bankCity);
        // A null result or null rows adds nothing, so the list stays as empty as onResume left it.
        if (bankCity != null && bankCity.getRows() != null) {
            array.addAll(bankCity.getRows());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNext() {
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), BankFragment.newInstance(), R.id.container,
                BankFragment.TAG, true);
    }
}
