/*
 * Merchant entry screen hosted by InstallActivity, sharing that activity's presenter. onCreateView
 * binds the views, takes the presenter, registers this fragment with it and wires the toolbar
 * before init hooks up the header's scan, area and save buttons. Saving reads every header field,
 * checks five text fields and passes all values to the presenter. The presenter reports back
 * through the overridden callbacks. onNewMerchant requests merchant detail, and
 * onSdMerchantDetailTask stores that detail and refills the header. Scan, city and term results
 * update single header fields, and onSubmitMerchant closes the host activity.
 */
package com.ralmemex.sd.presentation.install;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.presentation.area.AreaActivity;
import com.ralmemex.sd.presentation.install.view.SdInstallHeader;
import com.ralmemex.sd.presentation.util.AndroidKit;

import me.nereo.multi_image_selector.MultiImageSelector;

public class SdReInstallFragment extends InstallBaseFragment {

    public static final String TAG = "SdReInstallFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sdInstallHeader)
    SdInstallHeader header;

    /**
     * Set only by onQRCode and holds the latest result passed to the header.
     */
    private QRCode qrCode;

    public static SdReInstallFragment newInstance() {
        return new SdReInstallFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.frg_sd_install, container, false);
        // Must run before anything touches toolbar or header, which stay null until bound.
        ButterKnife.bind(this, view);

        // The cast assumes the host is InstallActivity. addView comes before init so the presenter
        // can already reach this fragment when init calls it.
        mPresenter = ((InstallActivity) getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("商户信息录入");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Back navigation is handed to the activity's own up handling.
        toolbar.setNavigationOnClickListener(v -> ((InstallActivity) getActivity()).onSupportNavigateUp());

        init();
        return view;
    }

    private void init() {
        header.zxing.setOnClickListener(v -> {
            Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
            // REQUEST_ZXING must match whatever handles the scan result; the image picker below
            // uses REQUEST_IMAGE.
            startActivityForResult(openCameraIntent, InstallActivity.REQUEST_ZXING);
        });
        header.doSave.setOnClickListener(v -> doNext());

        header.areaSpinner.setOnClickListener(v -> AreaActivity.getInstance(getActivity()));
        // This is the no-argument overload, separate from the one doNext calls with form values.
        mPresenter.doSdNewMerchant();
    }

    private void doNext() {

        /** 商户信息录入 **/
        String merContact = header.merContact.getText().toString();
        String merPhone = header.merPhone.getText().toString();
        // Contact type, merchant type, mcc and cert type are plain header fields, not text views,
        // and none of them is checked before sending.
        String merContactType = header.merConactType;
        String merOutName = header.merOutName.getText().toString();
        String merAddr = header.merAddr.getText().toString();
        String merName = header.merName.getText().toString();
        String licenseNo = header.licenseNo.getText().toString();
        String personName = header.personName.getText().toString();
        String personNo = header.personId.getText().toString();
        String merType = header.merType;
        String licenseAddr = header.licenseAddr.getText().toString();
        String mcc = header.mccCode;
        /** 商户信息录入 **/

        /** 商户入驻申请 **/
        String rate = String.valueOf((int) header.rate.getRate());
        // Both rates are truncated to whole numbers, and the D0 value is the sum of the two. For
        // example, a rate of 38.7 and a D0 rate of 2.5 give "38" and "41".
        String d0Rate = String.valueOf((int) (header.d0Rate.getRate() + header.rate.getRate()));
        // d0Rate is sent even when settlement is T1; only settMod depends on the switch.
        String settMod = header.d0Switch.isChecked() ? "D0" : "T1";
        /** 商户入驻申请 **/

        String certType = header.certType;

        // Checks run in this order, and only the first empty field gets a toast. License, person
        // and address fields may be sent empty.
        if (TextUtils.isEmpty(merContact)) {
            AndroidKit.toast("商户联系人姓名不能为空");
        } else if (TextUtils.isEmpty(merPhone)) {
            AndroidKit.toast("商户联系人手机号不能为空");
        } else if (TextUtils.isEmpty(merOutName)) {
            AndroidKit.toast("商户对外经营名称不能为空");
        } else if (TextUtils.isEmpty(merAddr)) {
            AndroidKit.toast("商户装机地址不能为空");
        } else if (TextUtils.isEmpty(merName)) {
            AndroidKit.toast("商户名称不能为空");
        } else {
            // Arguments are positional, so their order must match the presenter's parameter list.
            mPresenter.doSdNewMerchant(merContact, merPhone, merContactType, merOutName,
                    merAddr, merName, licenseNo, personName,
                    personNo, merType, licenseAddr, mcc, rate, d0Rate,
                    settMod, certType);
        }
    }

    /**
     * Upload callback from the presenter, intentionally left with no effect on this screen.
     */
    @Override
    public void onUpload() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getKey() {
        // Returns the class tag as this fragment's key.
        return TAG;
    }


    SdMerchantDetail sdMerchantDetail;

    @Override
    public void onNewMerchant(NewMerchant data) {
        // Each new-merchant result triggers a detail request, which ends in
        // onSdMerchantDetailTask.
        mPresenter.doSdMerchantDetailTask();
    }

    @Override
    public void onSetTermParams(String merName, String contactName, String contactMobile, String transParams, String smfFeeRate, String t0RateAgency) {
        // A null or empty value keeps whatever is already in the field. The last three parameters
        // are ignored here.
        if (!TextUtils.isEmpty(merName))
            header.merName.setText(merName);
        if (!TextUtils.isEmpty(contactName))
            header.merContact.setText(contactName);
        if (!TextUtils.isEmpty(contactMobile))
            header.merPhone.setText(contactMobile);
    }

    @Override
    public void updateZXing(String qrCodeInfo) {
        // Only forwards the scanned text; the lookup result is expected to arrive through
        // onQRCode.
        mPresenter.doQRCode(qrCodeInfo);
    }

    @Override
    public void onQRCode(QRCode result) {
        qrCode = result;
        header.updateQRCode(result);
    }

    /**
     * 打开相册获取图片
     */
    public void getCamera() {
        // Below API 16 no check is made. Otherwise either permission is enough, and with neither
        // both are requested.
        if (Build.VERSION.SDK_INT < 16
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The picker allows one image, with a camera option, and is started from the host
            // activity under REQUEST_IMAGE.
            MultiImageSelector.create()
                    .showCamera(true)
                    .single()
                    .start(getActivity(), InstallActivity.REQUEST_IMAGE);
        } else {
            // The permission answer goes to the host activity's callback with the same
            // REQUEST_IMAGE code.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, InstallActivity.REQUEST_IMAGE);
        }
    }


    @Override
    public void onImage(String image) {
    }

    @Override
    public void onCity(String text) {
        header.areaSpinner.setText(text);
    }

    @Override
    public void onSubmitMerchant() {
        // The fragment may already be detached when the callback arrives, so there may be no
        // activity to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSdMerchantDetailTask(SdMerchantDetail data, NewMerchant mNewMerchant) {
        // Stored before resetData, which reads this field.
        this.sdMerchantDetail = data;
        header.error.setVisibility(View.VISIBLE);
        // The response message is shown whatever its content, and the error view is made visible
        // each time.
        header.error.setText(data.getRespMsg());
        resetData();
        header.resetDevice(mNewMerchant.getRows());

    }

    /**
     * Pushes the last stored detail into the header, so it must follow at least one detail
     * callback.
     */
    public void resetData() {
        header.resetData(sdMerchantDetail);
    }

}
