/*
 * First step of merchant entry. It shows a form header, lets the user scan a code to fill licence
 * details, checks the typed fields and asks the shared presenter to create the merchant. In
 * onCreateView it takes the presenter from InstallActivity and registers itself. On each onResume
 * it asks for prefill data with its TAG, and it moves to InstallTwoFragment when onNewMerchant
 * arrives. Scanned text comes in through updateZXing and is sent to doQRCode; the QRCode delivered
 * by onQRCode is kept for doNext.
 */
package com.ralmemex.sd.presentation.install;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.presentation.install.view.InstallOneHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class InstallOneFragment extends InstallBaseFragment {

    public static final String TAG = "InstallOneFragment";

    /**
     * Filled by ButterKnife.bind in onCreateView, so they are null before that call.
     */
    @BindView(R.id.toolbar)         Toolbar toolbar;
    @BindView(R.id.installOneHeader) InstallOneHeader     header;

    /**
     * The last code delivered by onQRCode, or null if none has arrived; doNext reads the licence
     * address and creation date from it.
     */
    private QRCode qrCode;

    public static InstallOneFragment newInstance(){
        InstallOneFragment installFragment = new InstallOneFragment();
        return installFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_install_one, container, false);
        ButterKnife.bind(this, root);

        // Requires the host to be InstallActivity, or the cast fails. The presenter is that
        // Activity's single instance, shared with the other fragments of the flow.
        mPresenter = ((InstallActivity)getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("商户信息录入");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The back arrow goes through the Activity's up handler, which behaves like the back key.
        toolbar.setNavigationOnClickListener(view -> ((InstallActivity)getActivity()).onSupportNavigateUp());

        init();
        return root;
    }

    private void init(){
        header.zxing.setOnClickListener(view -> {
            /* 打开扫描界面扫描条形码或二维码 */
            Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
            // Launched from the fragment with REQUEST_ZXING as the request code.
            startActivityForResult(openCameraIntent, InstallActivity.REQUEST_ZXING);
        });

        header.doSave.setOnClickListener(view -> doNext());
    }

    private void doNext(){
        String merName = header.merName.getEditableText().toString();
        String name = header.name.getText().toString();
        String phone = header.phone.getText().toString();
        String blNum = header.blNum.getText().toString();
        String lpName = header.lpName.getText().toString();
        // Without a scanned code both values are empty strings rather than null.
        String blAddress = qrCode != null ? qrCode.getLicenseAddr() : "";
        String merCreatDate = qrCode != null ? qrCode.getMerCreatDate() : "";
        String mccCode = header.getMccCode();
        String areaCode = header.getAreaCode();

        // Checks run in form order and stop at the first failure with a toast, so each tap shows
        // at most one message and nothing is sent.
        if(TextUtils.isEmpty(merName)){
            AndroidKit.toast("请正确填写商户名称");
            return;
        }

        if(TextUtils.isEmpty(name)){
            AndroidKit.toast("请正确填写商户姓名");
            return;
        }

        if(TextUtils.isEmpty(phone)){
            AndroidKit.toast("请正确填写商户手机号码");
            return;
        }

        // Only the length is tested: "13800138000" (11 characters) passes and "1380013800" (10)
        // fails. No digit check is made.
        if(phone.length() != 11){
            AndroidKit.toast("请正确填写商户手机号码");
            return;
        }

        if(TextUtils.isEmpty(blNum)){
            AndroidKit.toast("请正确填写营业执照编号");
            return;
        }

        if(TextUtils.isEmpty(lpName)){
            AndroidKit.toast("请正确填写法人姓名");
            return;
        }

        // A null or empty industry or area selection from the header stops the save here.
        if(TextUtils.isEmpty(mccCode)){
            AndroidKit.toast("请正确选择行业");
            return;
        }

        if(TextUtils.isEmpty(areaCode)){
            AndroidKit.toast("请正确选择地区");
            return;
        }

        mPresenter.doNewMerchant(merName, name, phone, blNum, lpName, blAddress, merCreatDate, mccCode, areaCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        header.clearFocus();
        // Runs on every resume, including the return from the scanner, so the presenter is asked
        // for prefill values each time; onSetTermParams writes only non-empty ones.
        mPresenter.doSetTermParams(TAG);
    }

    @Override
    public String getKey(){
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Moves the flow to InstallTwoFragment. The last flag is true here, while InstallActivity
     * places the first fragment with false.
     */
    @Override
    public void onNewMerchant() {
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), InstallTwoFragment.newInstance(), R.id.container, "InstallTwoFragment", true);
    }

    @Override
    public void onSetTermParams(String merName,
                                String contactName, String contactMobile, String transParams,
                                String smfFeeRate, String t0RateAgency) {

        // Only non-empty values overwrite the form, so text the user typed stays when the
        // presenter has nothing for that field. transParams, smfFeeRate and t0RateAgency are not
        // used by this step.
        if(!TextUtils.isEmpty(merName)){
            header.merName.setText(merName);
        }

        if(!TextUtils.isEmpty(contactName)){
            header.name.setText(contactName);
        }

        if(!TextUtils.isEmpty(contactMobile)){
            header.phone.setText(contactMobile);
        }
    }

    @Override
    public void updateZXing(String path) {
        mPresenter.doQRCode(path);
    }

    @Override
    public void onQRCode(QRCode code) {
        // Stored before the header update, so a later doNext sends this code's licence address and
        // creation date.
        this.qrCode = code;
        header.updateQRCode(qrCode);
    }

}
