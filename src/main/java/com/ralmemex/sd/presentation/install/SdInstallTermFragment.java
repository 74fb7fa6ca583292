/*
 * Shows the add-terminal screen: a vertical XRecyclerView whose header view holds the merchant
 * fields and a save button. On every resume it asks the shared presenter for used-device info and
 * terminal parameters, and those callbacks fill the header. Save requires a non-empty address
 * before calling doSdAddTerminal. Both onSdAddTerminal and onTerminal close the host activity.
 */
package com.ralmemex.sd.presentation.install;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.install.view.SdInstallTermHeader;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

public class SdInstallTermFragment extends InstallBaseFragment {

    public static final String TAG = "SdInstallTermFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * This list is handed to the StringAdapter in init, which reads whatever it holds.
     */
    private List<String> array = new ArrayList<>();
    private StringAdapter adapter;


    public static SdInstallTermFragment newInstance() {
        return new SdInstallTermFragment();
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

        mPresenter = ((InstallActivity) getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("新增收款码");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener((view) -> ((InstallActivity) getActivity()).onSupportNavigateUp());
        init();
        return root;
    }

    private void init() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // progress style ids of the XRecyclerView library
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // header stays null until initHeader runs, so it must come before addHeaderView.
        initHeader();
        recyclerview.addHeaderView(header);
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through the
        // adapter.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    /**
     * The header is built in code rather than bound, so any callback that runs before onCreateView
     * would throw on null.
     */
    private SdInstallTermHeader header;

    public void initHeader() {
        header = new SdInstallTermHeader(getActivity());
        header.doSave.setOnClickListener((view) -> {
            String merAddr = header.address.getText().toString();
            if (TextUtils.isEmpty(merAddr)) {
                AndroidKit.toast("商户经营地址不能为空");
                return;
            }
            mPresenter.doSdAddTerminal(merAddr);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back to the screen refetches
        // devices and overwrites the header fields.
        mPresenter.doSdUsedDeviceInfo();
        mPresenter.doSetTermParams(TAG);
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
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSetTermParams(String merName, String contactName, String contactMobile, String transParams,
                                String smfFeeRate, String t0RateAgency) {
        // Values are written even when empty, so a null or blank value clears the field, which
        // differs from SdInstallFragment.
        header.name.setText(merName);
        header.people.setText(contactName);
        header.phone.setText(contactMobile);
        header.rate.setText(smfFeeRate);
    }

    @Override
    public void onSdUsedDeviceInfo(DeviceInfoList deviceInfoList) {
        header.resetDevice(deviceInfoList.getRows());
    }

    @Override
    public void onSdAddTerminal() {
        // getActivity is null once the fragment has detached, so finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
