/*
 * Shows a vertical list of Prov items taken from the params repository, and moves to BankFragment
 * when onNext is called. onCreate loads the list before onCreateView builds the adapter over it.
 * onCreateView binds the views, takes the presenter from the hosting BankQueryActivity and
 * registers this fragment with it, then init configures the list.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Prov;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.adapter.ProvAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvListFragment extends BankQueryBaseFragment {
    public final static String TAG = "ProvListFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private List<Prov> array = new ArrayList<>();
    private ProvAdapter adapter;

    public static ProvListFragment newInstance() {
        return new ProvListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded in onCreate so the list is ready when init hands it to ProvAdapter; it replaces
        // the empty list the field starts with.
        array=Source.paramsRepository.getProvs();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        // Casts the host to BankQueryActivity, so this fragment needs that activity as its host.
        // The presenter must be set before init runs, because ProvAdapter receives it.
        mPresenter = ((BankQueryActivity) getActivity()).getPresenter();
        mPresenter.addView(this);
        // The title is cleared before the toolbar becomes the action bar, and the back arrow calls
        // the activity's up navigation.
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> ((BankQueryActivity) getActivity()).onSupportNavigateUp());
        init();
        return root;
    }


    private void init() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);

        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        adapter = new ProvAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the list shows only what onCreate loaded.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public String getKey() {
        return ProvListFragment.TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBankList(List<Version.ParamData> data) {

    }

    @Override
    public void onNext() {
        // Puts BankFragment into R.id.container under the tag "BankFragment".
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), BankFragment.newInstance(), R.id.container, "BankFragment", true);
    }

}
