/*
 * Drives the merchant-details entry screen. It takes the presenter from its InstallActivity,
 * registers itself as a view, and requests new-merchant data when the view is created. Presenter
 * callbacks (onNewMerchant, onSetTermParams, onQRCode, onCity) write their results into the header
 * form. Save checks five required fields in order, then sends sixteen values to doSdNewMerchant.
 * onSubmitMerchant then shows the finish fragment for service staff or closes the activity for
 * anyone else.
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
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.area.AreaActivity;
import com.ralmemex.sd.presentation.install.view.SdInstallHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

import me.nereo.multi_image_selector.MultiImageSelector;

public class SdInstallFragment extends InstallBaseFragment {

    @BindView(R.id.sdInstallHeader)
    SdInstallHeader header;
    public static final String TAG = "SdInstallFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the last QR code passed to onQRCode; it stays null until one arrives.
     */
    private QRCode qrCode;

    public static SdInstallFragment newInstance() {
        return new SdInstallFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(com.ralmemex.sd.R.layout.frg_sd_install, container, false);
        ButterKnife.bind(this, root);

        // The host must be an InstallActivity or this cast throws ClassCastException. The
        // presenter belongs to the activity, and addView lets its callbacks reach this fragment.
        mPresenter = ((InstallActivity) getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("商户信息录入");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener((view) -> ((InstallActivity) getActivity()).onSupportNavigateUp());
        // init runs after ButterKnife.bind and the presenter lookup because it uses both header
        // views and mPresenter.
        init();
        return root;
    }

    private void init() {
        header.zxing.setOnClickListener((view) -> {
            Intent openCameraIntent = new Intent(getActivity(),
                    CaptureActivity.class);
            // The scanner result arrives in onActivityResult under REQUEST_ZXING, so any handler
            // has to test this same value.
            startActivityForResult(openCameraIntent, InstallActivity.REQUEST_ZXING);
        });
        header.doSave.setOnClickListener((view) -> doNext());
        header.areaSpinner.setOnClickListener((view) -> AreaActivity.getInstance(getActivity()));
        // This is the no-argument overload, called once per view creation before any input. It is
        // not the sixteen-argument submit that doNext uses.
        mPresenter.doSdNewMerchant();
    }

    private void doNext() {
        String merContact = header.merContact.getText().toString();
        String merPhone = header.merPhone.getText().toString();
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
        // If getRate returns a fraction, the int cast drops it, so 38.6 is sent as "38".
        String rate = String.valueOf((int) (header.rate.getRate()));
        // The two rates are added before truncation, so 38.6 and 2.6 give 41.2 and are sent as
        // "41", not 38 + 2 = 40.
        String d0Rate = String.valueOf((int) (header.d0Rate.getRate() + header.rate.getRate()));
        // The switch chooses settlement mode: checked sends "D0" and unchecked sends "T1".
        String settMod = header.d0Switch.isChecked() ? "D0" : "T1";
        String certType = header.certType;

        // Checks stop at the first empty field, so only one toast shows. Licence, person, type and
        // rate values are sent even when empty.
        if (TextUtils.isEmpty(merContact)) {
            AndroidKit.toast("商户联系人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(merPhone)) {
            AndroidKit.toast("商户联系人手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(merOutName)) {
            AndroidKit.toast("商户对外经营名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(merAddr)) {
            AndroidKit.toast("商户装机地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(merName)) {
            AndroidKit.toast("商户名称不能为空");
            return;
        }
        mPresenter.doSdNewMerchant(merContact, merPhone, merContactType, merOutName, merAddr, merName, licenseNo, personName,
                personNo, merType, licenseAddr, mcc, rate, d0Rate, settMod, certType);
    }


    @Override
    public void onUpload() {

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
    public void onNewMerchant(NewMerchant newMerchant) {
        // The rows go straight to the header, which rebuilds its device list from them.
        header.resetDevice(newMerchant.getRows());
    }


    @Override
    public void onSetTermParams(String merName, String contactName, String contactMobile, String transParams,
                                String smfFeeRate, String t0RateAgency) {
        // Only non-empty values overwrite the form, so a blank server value leaves the user's text
        // in place. transParams, smfFeeRate and t0RateAgency are ignored on this screen.
        if (!TextUtils.isEmpty(merName)) {
            header.merName.setText(merName);
        }
        if (!TextUtils.isEmpty(contactName)) {
            header.merContact.setText(contactName);
        }
        if (!TextUtils.isEmpty(contactMobile)) {
            header.merPhone.setText(contactMobile);
        }
    }

    @Override
    public void updateZXing(String qrCodeInfo) {
        // The scanned text goes to the presenter unchanged, with no check here.
        mPresenter.doQRCode(qrCodeInfo);
    }

    @Override
    public void onQRCode(QRCode qRCode) {
        qrCode = qRCode;
        header.updateQRCode(qRCode);
    }

    public void getCamera() {
        // The selector opens when the API level is below 16 or when either permission is already
        // granted. Only when both are denied are both requested. The permission request reuses
        // REQUEST_IMAGE as its code, so the activity's permission callback sees the same number as
        // the image result.
        if (Build.VERSION.SDK_INT < 16 ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Started from the host activity with REQUEST_IMAGE, which the result handler must
            // match.
            MultiImageSelector.create()
                    .showCamera(true)
                    .single()
                    .start(getActivity(), InstallActivity.REQUEST_IMAGE);
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, InstallActivity.REQUEST_IMAGE);
        }
    }

    @Override
    public void onImage(String image) {

    }

    @Override
    public void onCity(String city) {
        header.areaSpinner.setText(city);
    }

    @Override
    public void onSubmitMerchant() {
        // A callback can arrive after the fragment has detached, when getActivity returns null and
        // the calls below would throw.
        if (getActivity() == null) return;
        User user = Source.userRepository.getUser();
        // A missing user counts the same as a non-service user, so the activity closes.
        if (null != user && user.isServicePersonal()) {
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                    SdInstallFinshFragment.newInstance(), R.id.container, "SdInstallFinshFragment", false);
        } else {
            getActivity().finish();
        }

    }

}
