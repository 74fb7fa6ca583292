/*
 * Lists banks on the bank query screen and moves on to a province list once provinces arrive.
 * onCreateView binds the views, takes the presenter from the host BankQueryActivity, registers
 * this fragment with it and attaches a BankListAdapter over the shared list. onResume asks the
 * presenter for the bank list, and onBankList replaces the rows. onQueryBankProv converts the
 * provinces it receives, stores them in Source.paramsRepository and calls doNext, and onNext swaps
 * in a ProvListFragment.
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
import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Prov;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.adapter.BankListAdapter;
import com.ralmemex.sd.presentation.bankquery.adapter.BankProvAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment extends BankQueryBaseFragment {
    /**
     * The same string serves as getKey and as the tag passed to the presenter's queries.
     */
    public static final String TAG = "MyBankFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private BankListAdapter adapter;
    /**
     * The adapter holds this instance, so the list is refilled in place and never reassigned.
     */
    private List<Version.ParamData> array = new ArrayList<>();

    public static BankListFragment newInstance() {
        return new BankListFragment();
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
        mPresenter = ((BankQueryActivity) getActivity()).getPresenter();
        mPresenter.addView(this);
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> ((BankQueryActivity) getActivity()).onSupportNavigateUp());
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
        adapter = new BankListAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is not cleared here. onBankList clears before it adds, so the old rows stay
        // until it runs and are never doubled.
        mPresenter.doBankList(TAG);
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
    public void onBankList(List<Version.ParamData> bankList) {
        // A null or empty list, as when the version holds no bankhq params, empties the screen.
        array.clear();
        // Because the list is cleared before the add, two calls with 3 banks each leave 3 rows,
        // not 6.
        if (bankList != null) array.addAll(bankList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 所选银行的省份（BankListAdapter 点选后查询）交给省份列表，再走到下一步
     */
    @Override
    public void onQueryBankProv(BankProv bankProv) {
        // A fresh list is built on each call, so earlier provinces are replaced rather than added
        // to.
        List<Prov> provs = new ArrayList<>();
        if (bankProv != null && bankProv.getRows() != null) {
            for (BankProv.ProvRows row : bankProv.getRows()) {
                provs.add(BankProvAdapter.toProv(row));
            }
        }
        // The list is stored even when empty: a null bankProv or null rows saves an empty list,
        // replacing any earlier provinces, and doNext still runs.
        Source.paramsRepository.setProvs(provs);
        mPresenter.doNext(TAG);
    }

    @Override
    public void onNext() {
        // ProvListFragment goes into the container under the literal tag "ProvListFragment".
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), ProvListFragment.newInstance(),
                R.id.container, "ProvListFragment", true);
    }
}
