/*
 * Base for the install fragments: it keeps the shared presenter and gives every
 * InstallContract.View callback an empty body. Each subclass overrides only the callbacks its step
 * reacts to.
 */
package com.ralmemex.sd.presentation.install;

import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;

public abstract class InstallBaseFragment extends Fragment implements InstallContract.View {

    /**
     * Package-private, so subclasses in this package can assign it directly, as InstallOneFragment
     * does with the Activity's presenter.
     */
    InstallContract.Presenter mPresenter;

    @Override
    public void setPresenter(InstallContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.removeView(this);
    }

    @Override
    public void updateZXing(String path) {}

    /**
     * Returns null by default; InstallOneFragment returns its TAG, which is the same key it passes
     * to doSetTermParams.
     */
    @Override
    public String getKey() { return null; }

    @Override
    public void onNewMerchant() {}

    @Override
    public void onQRCode(QRCode qrCode) {}

    @Override
    public void onSubmitMerchant() {}

    @Override
    public void onTerminal() {}

    @Override
    public void onSetTermParams(String merName, String contactName, String contactMobile, String transParams, String smfFeeRate, String t0FeeRate) {}

    @Override
    public void onImage(String path) {}

    @Override
    public void onNewMerchant(NewMerchant newMerchant) {}

    @Override
    public void onUpload() {}

    @Override
    public void onCity(String cityPref) {}

    @Override
    public void onSdMerchantDetailTask(SdMerchantDetail detail, NewMerchant newMerchInfo) {}

    @Override
    public void onSdUsedDeviceInfo(DeviceInfoList deviceInfoList) {}

    @Override
    public void onSdAddTerminal() {}
}
