/*
 * Declares the two sides of the install flow: a Presenter that fragments call to request work, and
 * a View whose callbacks carry results back. The presenter can hold several views at once through
 * addView and removeView. Some requests name the asking view by a string key, as doSetTermParams
 * does. Request and callback names pair up, such as doQRCode with onQRCode and doUpload with
 * onUpload.
 */
package com.ralmemex.sd.presentation.install;

import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

import java.util.List;

public interface InstallContract {

    interface Presenter extends BasePresenter {

        /**
         * InstallOneFragment calls this in onCreateView, and InstallBaseFragment calls removeView
         * in onDestroyView. Registrations therefore follow the lifetime of each fragment's view.
         */
        void addView(View view);

        void removeView(View view);

        void dismissProgress();

        /**
         * key names the view that shows the progress with title and message; dismissProgress
         * closes it.
         */
        void showProgress(String key, String title, String message);

        /** 设置二维码扫描路径 */
        void setZXing(String qrCodeInfo);

        /** 查询二维码信息 */
        void doQRCode(String qrCodeInfo);

        /** 新增商户 */
        void doNewMerchant(String merName, String name, String phone, String blNum, String lpName, String blAddress, String merCreatDate, String mccCode, String areaCode);

        /** 提交商户 */
        void doSubmitMerchant(String transParams,
                              double smfFeeRate, double creditRate, double debitUpperLimit, double debitRate,
                              double t0Rate, int otherTerminalCount, List<TidInfo> tidInfoList);

        /** 添加终端 */
        void addTerminal(int otherTerminalCount, List<TidInfo> tidInfoList);

        /** 上传图片 */
        void doUpload(String picCode, String picUrl);

        /** 设置终端信息 */
        void doSetTermParams(String key);

        /** sd:新增商户 */
        void doSdNewMerchant(String linkman, String linkmanPhone, String linkmanType,
                             String businessName, String merchantAddress, String merchantName,
                             String businessLicenseId, String legalPersonName,
                             String idCardId, String merType, String legalPersonAddress,
                             String mcc, String rate, String d0Rate, String settMod, String certType);

        void doSdNewMerchant();

        /** sd:获取商户 */
        NewMerchant getSdNewMerchant();

        /** sd:商户详情 */
        void doSdMerchantDetailTask();

        /** sd:终端列表 */
        void doSdUsedDeviceInfo();

        /** sd:新增终端信息 */
        void doSdAddTerminal(String merAddr);
    }

    /**
     * Callbacks through which results reach a fragment. InstallBaseFragment gives each an empty
     * body and makes getKey return null.
     */
    interface View extends BaseView<InstallContract.Presenter> {

        /**
         * Carries a scanned code string; InstallOneFragment forwards it to doQRCode.
         */
        void updateZXing(String qrCodeInfo);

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
