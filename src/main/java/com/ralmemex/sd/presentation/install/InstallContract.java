package com.ralmemex.sd.presentation.install;

import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

import java.util.List;

/**
 * Contract between the install presenter and its fragments.
 */
public interface InstallContract {

    /**
     * One presenter serves several views at once. Views join with addView and leave with
     * removeView, which InstallBaseFragment calls from onDestroyView.
     */
    interface Presenter extends BasePresenter {

        void addView(View view);

        void removeView(View view);

        void dismissProgress();

        /**
         * tag is passed along with title and text for the progress display; dismissProgress closes
         * it.
         */
        void showProgress(String title, String text, String tag);

        /** 设置二维码扫描路径 */
        void setZXing(String path);

        /** 查询二维码信息 */
        void doQRCode(String path);

        /** 新增商户 */
        void doNewMerchant(String merName, String name, String phone, String blNum, String lpName, String blAddress, String merCreatDate, String mccCode, String areaCode);

        /** 提交商户 */
        void doSubmitMerchant(String key,
                              double fixRateT0, double rateT0, double fixRateD0, double rateD0,
                              double fixScanCode, int flag, List<TidInfo> tidList);

        /** 添加终端 */
        void addTerminal(int flag, List<TidInfo> tidList);

        /** 上传图片 */
        void doUpload(String path, String imgNo);

        /** 设置终端信息 */
        void doSetTermParams(String key);

        /** sd:新增商户 */
        void doSdNewMerchant(String userMobile, String merName, String contactName, String contactMobile,
                             String licenseAddr, String licenseCode, String merCreatDate, String mccCode, String licenseAreaCode,
                             String address, String cashierCode,String settCode, String settCardHolder, String settAccount,
                             String bankName, String bankCode);

        /**
         * No-argument form of doSdNewMerchant, alongside the overload that takes every field.
         */
        void doSdNewMerchant();

        /** sd:获取商户 */
        NewMerchant getSdNewMerchant();

        /** sd:商户详情 */
        void doSdMerchantDetailTask();

        /** sd:终端列表 */
        void doSdUsedDeviceInfo();

        /** sd:新增终端信息 */
        void doSdAddTerminal(String imeiid);
    }

    /**
     * Callbacks the presenter makes on a registered view. InstallBaseFragment supplies empty
     * defaults for all of them.
     */
    interface View extends BaseView<InstallContract.Presenter> {

        /**
         * Receives a scanned path. InstallOneFragment answers by passing it to doQRCode.
         */
        void updateZXing(String path);

        /** 找到二维码, 更新二维码信息 */
        void onQRCode(QRCode qrCode);

        /** 创建新商户成功 */
        void onNewMerchant();

        /** 提交商户成功 */
        void onSubmitMerchant();

        /** 新增终端成功 */
        void onTerminal();

        /** 初始化终端信息 */
        void onSetTermParams(String merName, String contactName, String contactMobile, String transParams, String smfFeeRate, String t0FeeRate);

        /** 收到相册图片 */
        void onImage(String path);

        /** 新商户成功 */
        void onNewMerchant(NewMerchant newMerchant);

        /** 上传图片成功 */
        void onUpload();

        /** 设置地址 */
        void onCity(String cityPref);

        /** 商户详情获取 */
        void onSdMerchantDetailTask(SdMerchantDetail detail, NewMerchant newMerchInfo);

        /** 已有终端 */
        void onSdUsedDeviceInfo(DeviceInfoList deviceInfoList);

        /** 终端添加完成 */
        void onSdAddTerminal();
    }
}
