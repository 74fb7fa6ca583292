/*
 * Runs the merchant information entry screen: a recycler view hosts an InstallTwoHeader form, and
 * the adapter's list starts empty. onCreateView binds views, takes and registers with the
 * presenter of the hosting InstallActivity, sets up the toolbar and builds the header. The save
 * button reads the transaction params, five rates and the terminal list from the header, validates
 * them in a fixed order and passes them to doSubmitMerchant. onSubmitMerchant then closes the host
 * activity.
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
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.install.view.InstallTwoHeader;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户信息录入
 */
public class InstallTwoFragment extends InstallBaseFragment
{
    public static final String TAG = "InstallTwoFragment";

    public static InstallTwoFragment newInstance()
    {
        InstallTwoFragment fragment = new InstallTwoFragment();

        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar                         toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView                   recyclerview;

    private InstallTwoHeader        header;
    private StringAdapter           adapter;
    private QRCode                  qrCode;

    private List<String>            array = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflates the same layout as the add-terminal screen, so both screens rely on its toolbar
        // and recyclerview ids.
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);

        // A host that is not InstallActivity throws ClassCastException at this cast.
        mPresenter = ((InstallActivity)getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("商户信息录入");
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
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        //创建头部View
        initHeader();
        // header is null until initHeader assigns it, so the two steps must stay in this order.
        recyclerview.addHeaderView(this.header);

        //创建适配器
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);

        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    /**
     *  创建头部
     */
    public void initHeader()
    {
        header = new InstallTwoHeader(getActivity());

        header.doSave.setOnClickListener(view -> {
            String trans        = header.getTransParams();
            double smfRate      = header.posSwitch1.getRate();
            double creditRate   = header.selectRate1.getRate();
            // The debit cap comes from selectRate3 and the debit rate from selectRate2. The
            // variable order in doSubmitMerchant must keep matching them.
            double debitMax     = header.selectRate3.getRate();
            double debitRate    = header.selectRate2.getRate();
            double t0Rate       = header.posSwitch2.getRate();

            List<TidInfo> tidInfos = header.getTidInfo();
            int posCount = tidInfos.size();
            // Each rate must be strictly above zero, and the first failing check wins. For
            // example, smfRate 0.38 with both t0Rate and creditRate at 0 shows only the T0 toast.
            if (0d >= smfRate) {
                AndroidKit.toast("请正确输入扫码付费率"); return;
            } else if (0d >= t0Rate) {
                AndroidKit.toast("请正确输入T0手续费率"); return;
            } else if (0d >= creditRate) {
                AndroidKit.toast("请正确输入贷记卡手续费率"); return;
            } else if (0d >= debitMax) {
                AndroidKit.toast("请正确输入借记卡费封顶值"); return;
            } else if (0d >= debitRate) {
                AndroidKit.toast("请正确输入借记卡手续费率"); return;
            } else if (posCount <= 0) {
                AndroidKit.toast("请正确输入POS终端数量"); return;
            }

            // posCount is tidInfos.size(), so the count and the list always agree.
            mPresenter.doSubmitMerchant(trans, smfRate, creditRate, debitMax, debitRate, t0Rate, posCount, tidInfos);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onSubmitMerchant() {
        // getActivity is null after detach, and finish is skipped in that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
