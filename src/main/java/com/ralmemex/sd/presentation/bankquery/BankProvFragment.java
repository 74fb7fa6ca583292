/*
 * Shows a list of bank provinces as one step of the bank-query flow. On view creation it binds its
 * widgets, takes the shared presenter from BankQueryActivity and registers itself under its TAG
 * key. Every onResume empties the list and asks the presenter for provinces; the result arrives in
 * onQueryBankProv and is appended to the list the adapter reads. onNext, reached through the
 * presenter, swaps in BankCityFragment.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.presentation.bankquery.adapter.BankProvAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BankProvFragment extends BankQueryBaseFragment {

    public static final String TAG = "BankProvFragment";

    public static BankProvFragment newInstance() {
        return new BankProvFragment();
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private BankProvAdapter adapter;
    /**
     * The adapter holds this same list instance, so rows are changed in place and followed by
     * notifyDataSetChanged rather than the list being replaced.
     */
    private List<BankProv.ProvRows> array = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        // The presenter must be fetched before init, because the adapter is built with it; addView
        // also sets it again through setPresenter and stores this fragment under getKey().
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

        adapter = new BankProvAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the list changes only through onResume
        // and the query callback.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing first matters because onQueryBankProv appends; without it, returning to this
        // screen would show every province twice.
        array.clear();
        adapter.notifyDataSetChanged();
        mPresenter.doQueryBankProv(getKey());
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
    public void onQueryBankProv(BankProv bankProv) {
        super.onQueryBankProv(bankProv);
        // A null response or null rows leaves the list as onResume cleared it, that is, empty.
        if (bankProv != null && bankProv.getRows() != null) {
            array.addAll(bankProv.getRows());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNext() {
        // Replaces the content of R.id.container with a new BankCityFragment tagged
        // "BankCityFragment".
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                BankCityFragment.newInstance(), R.id.container, "BankCityFragment", true);
    }
}
