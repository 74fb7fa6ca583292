/*
 * Shows the add-terminal screen as a recycler view whose adapter starts on an empty list, so the
 * InstallTermHeader form carries the content. onCreateView binds the views, takes the presenter
 * from the hosting InstallActivity, registers with it, sets up the toolbar and then builds the
 * recycler and header in that order. onResume asks the presenter for term params under TAG, and
 * onSetTermParams writes merchant and rate text into the header. The save button passes the
 * entered terminal list to addTerminal, and onTerminal closes the host activity.
 */
package com.ralmemex.sd.presentation.install;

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
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.install.view.InstallTermHeader;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增终端
 */
public class InstallTermFragment extends InstallBaseFragment
{
    /**
     * Key passed to the presenter in onResume and returned by getKey, so both identify this screen
     * the same way.
     */
    public static final String TAG = "InstallTermFragment";

    public static InstallTermFragment newInstance()
    {
        InstallTermFragment fragment = new InstallTermFragment();

        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar                 toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView           recyclerview;

    private InstallTermHeader   header;
    private StringAdapter       adapter;
    private List<String>        array = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // This layout must contain both the toolbar and recyclerview ids, or ButterKnife.bind
        // fails on the next line.
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);

        // The cast assumes the host is InstallActivity; any other host throws ClassCastException
        // here and in the navigation listener.
        mPresenter = ((InstallActivity)getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("新增终端");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> ((InstallActivity)getActivity()).onSupportNavigateUp());

        init();

        return root;
    }

    private void init()
    {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Style and arrow settings only affect refresh and load-more indicators, which init
        // switches off below.
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        //创建头部View
        initHeader();
        // initHeader must run first, because this.header stays null until it is assigned there.
        recyclerview.addHeaderView(this.header);

        //创建适配器
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);

        // With pull-to-refresh and load-more both off, the list only scrolls the header form.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    /**
     *  创建头部
     */
    public void initHeader()
    {
        header = new InstallTermHeader(getActivity());

        header.doSave.setOnClickListener(view -> {
            List<TidInfo> tidInfos = header.getTidInfo();

            // No terminal rows gives posCount 0, so a toast is shown and the presenter is never
            // called. posCount always equals tidInfos.size() when it is passed on.
            int posCount = tidInfos.size();
            if (posCount <= 0) {
                AndroidKit.toast("请正确输入POS终端数量"); return;
            }

            mPresenter.addTerminal(posCount, tidInfos);

        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so coming back to this screen requests the params again.
        mPresenter.doSetTermParams(InstallTermFragment.TAG);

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
    public void onTerminal() {
        // getActivity returns null once the fragment is detached, and the check skips finish in
        // that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSetTermParams(String merName,
                                String contactName,
                                String contactMobile,
                                String transParams,
                                String smfFeeRate,
                                String t0RateAgency)
    {
        //设置基本信息
        header.name.setText(merName);
        header.people.setText(contactName);
        header.phone.setText(contactMobile);

        //设置费率信息
        header.updateTransParams(transParams, smfFeeRate, t0RateAgency);
    }
}
