/*
 * Coordinates the merchant install screens: fragments register through addView under their
 * getKey() string, and each action runs a task through UseCaseHandler, then hands the result to
 * the fragment registered under a fixed key, or shows a toast on error. Screens share state
 * through fields here: newMerchant, filled by doNewMerchant, doSdNewMerchant or setNewMerchant,
 * supplies the channel org code and device rows that addTerminal, doUpload and both submits read.
 * Contact and rate fields come from doNewMerchant or from Source.paramsRepository through
 * setNewMerchant and setSdNewMerchant. doSdAddTerminal needs doSdUsedDeviceInfo to have stored
 * deviceInfoList first.
 */
package com.ralmemex.sd.presentation.install;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AddTerminalTask;
import com.ralmemex.sd.domain.interactor.NewMerchantTask;
import com.ralmemex.sd.domain.interactor.QRCodeTask;
import com.ralmemex.sd.domain.interactor.SdAddTerminalTask;
import com.ralmemex.sd.domain.interactor.SdMerchantDetailTask;
import com.ralmemex.sd.domain.interactor.SdUsedDeviceInfoTask;
import com.ralmemex.sd.domain.interactor.SubmitMerchantTask;
import com.ralmemex.sd.domain.interactor.UploadTask;
import com.ralmemex.sd.domain.interactor.sdqfb.SubmitSdMerchantTask;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.NumUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves several fragments at once, so a field set while one screen is shown is still
 * there when the next screen calls in.
 */
public class InstallPresenter implements InstallContract.Presenter {
    /**
     * Lookups below use literal keys such as "InstallOneFragment", so a view only receives
     * callbacks if its getKey() returns exactly one of those strings; adding a second view with
     * the same key replaces the first.
     */
    private Map<String, InstallContract.View> viewMap = new HashMap<>();

    /**
     * Shared by showProgress and doUpload: ActivityUtils.loading receives the held instance and
     * its return replaces it, and dismissProgress closes whatever is held.
     */
    private ProgressDialog progressDialog; //进度条

    private NewMerchantTask newMerchantTask = new NewMerchantTask();
    private QRCodeTask qrCodeTask = new QRCodeTask();
    private SubmitMerchantTask submitMerchantTask = new SubmitMerchantTask();
    private AddTerminalTask addTerminalTask = new AddTerminalTask();

    private SubmitSdMerchantTask submitSdMerchantTask = new SubmitSdMerchantTask();
    private SdUsedDeviceInfoTask usedDeviceInfoTask = new SdUsedDeviceInfoTask();
    private SdAddTerminalTask sdAddTerminalTask = new SdAddTerminalTask();
    private SdMerchantDetailTask sdMerchantDetailTask = new SdMerchantDetailTask();
    private UploadTask uploadTask = new UploadTask();

    /**
     * Null until a NewMerchantTask succeeds or setNewMerchant creates one; holds the channel org
     * code sent with every request and the device rows whose select flags choose the devices for
     * the Sd submit.
     */
    private NewMerchant newMerchant;                                    //用于参数传递的数据

    private String merName; //商户名称
    private String name;    //负责人姓名
    private String phone;   //负责人联系方式
    private String licenseNo;    //营业执照编号
    private String personName; //法人姓名
    /**
     * Not reassigned anywhere in this class, so doSubmitMerchant always sends this initial value.
     */
    private String personNo = "000000000000000000"; //法人证件号
    private String mccCode; //经营类目
    private String merCreatDate; //营业执照有效期
    private String licenseAddr;
    /**
     * transParams and t0RateAgency are set only by the install-apply branch of setNewMerchant, and
     * smfFeeRate also by setSdNewMerchant; all three reach the screen only through
     * doSetTermParams.
     */
    private String transParams;
    private String smfFeeRate;  //给新商户提额的费率
    private String t0RateAgency; //给代理商的t0费率
    /**
     * areaProv, areaCity and areaCode are set by the public setters, by doSdMerchantDetailTask and
     * (areaCode only) by doNewMerchant; the Sd submit sends all three and will not run while
     * areaCity is empty.
     */
    private String areaProv;
    private String areaCity;
    private String areaCode;
    private String city;
    /**
     * Set only by setSdNewMerchant and read by doSdAddTerminal and doSdMerchantDetailTask, so
     * setSdNewMerchant must run before those two.
     */
    private String orgCode;
    private String channelOrgCode;

    private SdMerchantDetail sdMerchantDetail;
    /**
     * Stored by doSdUsedDeviceInfo; doSdAddTerminal reads its rows directly, so it has to be
     * loaded before that call.
     */
    private DeviceInfoList deviceInfoList;

    /**
     * Both lifecycle hooks are empty; views are attached and detached only through addView and
     * removeView.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void showProgress(String key, String title, String message) {
        // With no view under the key no dialog is shown and nothing else happens; the cast below
        // requires every registered view to be a support Fragment.
        InstallContract.View view = viewMap.get(key);
        if (view != null) {
            Activity activity = ((Fragment) view).getActivity();
            progressDialog = ActivityUtils.loading(activity, progressDialog, title, message);
        }
    }

    @Override
    public void dismissProgress() {
        ActivityUtils.dismiss(progressDialog);
    }

    @Override
    public void addView(InstallContract.View view) {
        // The view gets this presenter before it is indexed, and removeView looks it up by the
        // same getKey(), so the key must not change while the view is registered.
        view.setPresenter(this);
        viewMap.put(view.getKey(), view);
    }

    @Override
    public void removeView(InstallContract.View view) {
        viewMap.remove(view.getKey());
    }

    @Override
    public void setZXing(String info) {
        // Tries InstallOneFragment, then SdInstallFragment, then SdReInstallFragment and delivers
        // to the first one registered; with none registered the scanned info is dropped.
        InstallContract.View view = viewMap.get("InstallOneFragment");
        if (view == null) {
            view = viewMap.get("SdInstallFragment");
        }
        if (view == null) {
            view = viewMap.get("SdReInstallFragment");
        }
        if (view != null) {
            view.updateZXing(info);
        }
    }

    @Override
    public void doNewMerchant(String merName, String name, String phone,
                              String licenseNo, String personName,
                              String licenseAddr, String merCreatDate,
                              String mccCode, String areaCode) {
        // Stored before either branch so doSubmitMerchant and doSetTermParams later read these
        // values even if the fetch below fails.
        this.merName = merName;
        this.name = name;
        this.phone = phone;
        this.licenseNo = licenseNo;
        this.personName = personName;
        this.licenseAddr = licenseAddr;
        this.merCreatDate = merCreatDate;
        this.mccCode = mccCode;
        this.areaCode = areaCode;

        // A non-empty channel org code, for example one placed by setNewMerchant from a repository
        // row, means the merchant is already known, so the screen advances at once without a
        // network fetch; otherwise a fresh NewMerchant is requested first.
        if (newMerchant != null && !TextUtils.isEmpty(newMerchant.getChannelOrgCode())) {
            InstallContract.View view = viewMap.get("InstallOneFragment");
            if (view != null) {
                view.onNewMerchant();
            }
        } else {
            UseCaseHandler.getInstance().execute(newMerchantTask,
                    new NewMerchantTask.Request(), new UseCase.UseCaseCallback<NewMerchantTask.Response>() {
                        @Override
                        public void onSuccess(NewMerchantTask.Response response) {
                            // Replaces the whole object, so any channel org code set earlier
                            // through setNewMerchant is discarded.
                            newMerchant = response.getNewMerchant();
                            InstallContract.View view = viewMap.get("InstallOneFragment");
                            if (view != null) {
                                view.onNewMerchant();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            AndroidKit.toast(message);
                        }
                    });
        }
    }

    @Override
    public void doSdNewMerchant() {
        // Always fetches, unlike doNewMerchant; the result goes to SdInstallFragment if
        // registered, otherwise to SdReInstallFragment, never to both.
        UseCaseHandler.getInstance().execute(newMerchantTask,
                new NewMerchantTask.Request(), new UseCase.UseCaseCallback<NewMerchantTask.Response>() {
                    @Override
                    public void onSuccess(NewMerchantTask.Response response) {
                        newMerchant = response.getNewMerchant();
                        InstallContract.View view = viewMap.get("SdInstallFragment");
                        if(view != null){
                            view.onNewMerchant(newMerchant);
                        }else{
                            view = viewMap.get("SdReInstallFragment");
                            if(view != null){
                                view.onNewMerchant(newMerchant);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                    }
                });
    }

    @Override
    public void doSdNewMerchant(String linkman, String linkmanPhone, String linkmanType,
                                String businessName, String merchantAddress, String merchantName,
                                String businessLicenseId, String legalPersonName,
                                String idCardId, String merType, String legalPersonAddress,
                                String mcc, String rate, String d0Rate, String settMod, String certType) {
        // With no NewMerchant loaded the submit silently does nothing.
        if(newMerchant != null){
            InstallContract.View view = viewMap.get("SdInstallFragment");
            // One of the two Sd fragments must be registered, because the cast further down
            // dereferences this view.
            if(view == null){
                view = viewMap.get("SdReInstallFragment");
            }
            // The area fields come from this presenter's state, not from the arguments, so they
            // must be set through the setters or doSdMerchantDetailTask beforehand.
            SubmitSdMerchantTask.SubmitSdMerchantJsonObj sdMerchantJsonObj = new SubmitSdMerchantTask.SubmitSdMerchantJsonObj();
            sdMerchantJsonObj.setChannelOrgCode(newMerchant.getChannelOrgCode());
            sdMerchantJsonObj.setAreaCity(areaCity);
            sdMerchantJsonObj.setAreaCode(areaCode);
            sdMerchantJsonObj.setAreaProv(areaProv);
            sdMerchantJsonObj.setMerContact(linkman);
            sdMerchantJsonObj.setMerPhone(linkmanPhone);
            sdMerchantJsonObj.setMerContactType(linkmanType);
            sdMerchantJsonObj.setMerOutName(businessName);
            sdMerchantJsonObj.setMerAddr(merchantAddress);
            sdMerchantJsonObj.setMerName(merchantName);
            sdMerchantJsonObj.setLicenseNo(businessLicenseId);
            sdMerchantJsonObj.setPersonName(legalPersonName);
            sdMerchantJsonObj.setPersonNo(idCardId);
            sdMerchantJsonObj.setMerType(merType);
            sdMerchantJsonObj.setLicenseAddr(legalPersonAddress);
            sdMerchantJsonObj.setMcc(mcc);
            sdMerchantJsonObj.setRate(rate);
            sdMerchantJsonObj.setD0Rate(d0Rate);
            sdMerchantJsonObj.setSettMod(settMod);
            sdMerchantJsonObj.setCertType(certType);

            // Only rows flagged as selected are sent; for rows A (selected), B (not) and C
            // (selected) the device choice is [A, C].
            List<DeviceInfo> deviceInfos = new ArrayList<>();
            for(int i = 0; i < newMerchant.getRows().size(); i++){
                if(newMerchant.getRows().get(i).isSelect()){
                    deviceInfos.add(newMerchant.getRows().get(i));
                }
            }
            sdMerchantJsonObj.setDevChoice(deviceInfos);
            // Checked before the loading dialog is shown, so returning here leaves no spinner
            // open.
            if( TextUtils.isEmpty(areaCity)){
                AndroidKit.toast("地区不能为空");
                return;
            }
            ActivityUtils.loading(((Fragment) view).getChildFragmentManager());
            // The anonymous callback can only capture a final variable, and view was reassigned
            // above.
            final InstallContract.View finalView = view;
            UseCaseHandler.getInstance().execute(submitSdMerchantTask,
                    new SubmitSdMerchantTask.Request(sdMerchantJsonObj),
                    new UseCase.UseCaseCallback<SubmitSdMerchantTask.Response>() {
                        @Override
                        public void onSuccess(SubmitSdMerchantTask.Response response) {
                            // The dialog is closed on both paths before the view is told anything.
                            ActivityUtils.dismiss(((Fragment) finalView).getChildFragmentManager());
                            AndroidKit.toast(response.getApiPackage().getResult().getRespInfo());
                            finalView.onSubmitMerchant();
                        }

                        @Override
                        public void onError(String message) {
                            ActivityUtils.dismiss(((Fragment) finalView).getChildFragmentManager());
                            AndroidKit.toast(message);
                        }
                    });
        }

    }

    @Override
    public void doQRCode(String qrCodeInfo) {
        // The dialog is keyed to InstallOneFragment only; when just an Sd fragment is registered
        // no dialog appears, but the result is still routed through the fallback below.
        showProgress("InstallOneFragment", "请稍后", "识别中,请稍后...");

        UseCaseHandler.getInstance().execute(qrCodeTask,
                new QRCodeTask.Request(qrCodeInfo), new UseCase.UseCaseCallback<QRCodeTask.Response>() {
                    @Override
                    public void onSuccess(QRCodeTask.Response response) {
                        // Closed first on both paths so the dialog never outlives the request.
                        dismissProgress();
                        InstallContract.View view = viewMap.get("InstallOneFragment");
                        if (view == null) {
                            view = viewMap.get("SdInstallFragment");
                        }
                        if (view == null) {
                            view = viewMap.get("SdReInstallFragment");
                        }
                        if (view != null) {
                            view.onQRCode(response.getQrCode());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dismissProgress();
                        AndroidKit.toast(message);
                    }
                });
    }

    @Override
    public void addTerminal(int otherTerminalCount, List<TidInfo> tidInfoList) {
        // Reads the channel org code from newMerchant, which must be loaded first; the response
        // message is toasted and onTerminal called only when InstallTermFragment is registered.
        UseCaseHandler.getInstance().execute(addTerminalTask,
                new AddTerminalTask.Request(newMerchant.getChannelOrgCode(),
                        otherTerminalCount, tidInfoList),
                new UseCase.UseCaseCallback<AddTerminalTask.Response>() {
                    @Override
                    public void onSuccess(AddTerminalTask.Response response) {
                        InstallContract.View view = viewMap.get("InstallTermFragment");
                        if (view != null) {
                            AndroidKit.toast(response.getApiPackage().getResult().getRespInfo());
                            view.onTerminal();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                    }
                });
    }

    @Override
    public void doUpload(final String picCode, String picUrl) {
        // Only SdInstallFragment is looked up here, and the cast below requires it to be
        // registered.
        final InstallContract.View view = viewMap.get("SdInstallFragment");
        Activity activity = ((Fragment) view).getActivity();
        progressDialog = ActivityUtils.loading(activity, progressDialog, "请稍后", "正在上传照片信息...");

        UseCaseHandler.getInstance().execute(uploadTask,
                new UploadTask.Request(newMerchant.getChannelOrgCode(), "", picCode, new String[]{picUrl}),
                new UseCase.UseCaseCallback<UploadTask.Response>() {
                    @Override
                    public void onSuccess(UploadTask.Response response) {
                        dismissProgress();
                        view.onUpload();
                    }

                    @Override
                    public void onError(String error) {
                        dismissProgress();
                        AndroidKit.toast(error);
                    }
                });
    }

    @Override
    public void doSubmitMerchant(String transParams, double smfFeeRate,
                                 double creditRate, double debitUpperLimit,
                                 double debitRate, double t0Rate, int otherTerminalCount,
                                 List<TidInfo> tidInfoList) {
        // Silently does nothing without a loaded NewMerchant; InstallTwoFragment must be
        // registered for the loading dialog and callbacks.
        if (newMerchant != null) {
            final InstallContract.View view = viewMap.get("InstallTwoFragment");
            ActivityUtils.loading(((Fragment) view).getChildFragmentManager());

            // Merges contact, category and licence fields stored by doNewMerchant or
            // setNewMerchant with the rate and terminal arguments of this call.
            UseCaseHandler.getInstance().execute(submitMerchantTask,
                    new SubmitMerchantTask.Request(newMerchant.getChannelOrgCode(),
                            name, phone, mccCode, areaCode, merName, licenseNo,
                            personName, personNo, transParams, licenseAddr,
                            merCreatDate, smfFeeRate, creditRate, debitUpperLimit,
                            debitRate, t0Rate, otherTerminalCount, tidInfoList),
                    new UseCase.UseCaseCallback<SubmitMerchantTask.Response>() {
                        @Override
                        public void onSuccess(SubmitMerchantTask.Response response) {
                            ActivityUtils.dismiss(((Fragment) view).getChildFragmentManager());
                            AndroidKit.toast(response.getApiPackage().getResult().getRespInfo());
                            view.onSubmitMerchant();
                        }

                        @Override
                        public void onError(String error) {
                            ActivityUtils.dismiss(((Fragment) view).getChildFragmentManager());
                            AndroidKit.toast(error);
                        }
                    });
        }
    }

    @Override
    public void doSetTermParams(String viewKey) {
        // Delivers whatever is stored; fields never set by setNewMerchant, setSdNewMerchant or
        // doNewMerchant arrive as null.
        InstallContract.View view = viewMap.get(viewKey);
        if (view != null) {
            view.onSetTermParams(merName, name, phone,
                    transParams, smfFeeRate, t0RateAgency);
        }
    }


    @Override
    public NewMerchant getSdNewMerchant() {
        // Returns the held instance itself, so a caller toggling row selections changes what the
        // Sd submit sends.
        return newMerchant;
    }

    @Override
    public void doSdUsedDeviceInfo() {
        UseCaseHandler.getInstance().execute(usedDeviceInfoTask,
                new SdUsedDeviceInfoTask.Request(), new UseCase.UseCaseCallback<SdUsedDeviceInfoTask.Response>() {
                    @Override
                    public void onSuccess(SdUsedDeviceInfoTask.Response response) {
                        // Stored before routing, so doSdAddTerminal can use the list even if
                        // SdInstallTermFragment is not registered.
                        deviceInfoList = response.getDeviceInfoList();
                        InstallContract.View view = viewMap.get("SdInstallTermFragment");

                        if (view != null) {
                            view.onSdUsedDeviceInfo(deviceInfoList);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                    }
                });
    }

    @Override
    public void doSdAddTerminal(String merAddr) {
        // Collects the rows flagged as selected; with three rows and none selected the list stays
        // empty and the call ends with a toast and no request.
        List<DeviceInfo> deviceInfos = new ArrayList<>();
        for(int i = 0; i < deviceInfoList.getRows().size(); i++){
            if(deviceInfoList.getRows().get(i).isSelect()){
                deviceInfos.add(deviceInfoList.getRows().get(i));
            }
        }
        if(deviceInfos.size() == 0){
            AndroidKit.toast("终端设备不能为空");
            return;
        }
        // orgCode is the one copied by setSdNewMerchant.
        UseCaseHandler.getInstance().execute(sdAddTerminalTask,
                new SdAddTerminalTask.Request(orgCode, merAddr, deviceInfos),
                new UseCase.UseCaseCallback<SdAddTerminalTask.Response>() {
                    @Override
                    public void onSuccess(SdAddTerminalTask.Response response) {
                        InstallContract.View view = viewMap.get("SdInstallTermFragment");

                        if (view != null) {
                            view.onSdAddTerminal();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                    }
                });
    }

    @Override
    public void doSdMerchantDetailTask() {
        // Both codes come from setSdNewMerchant, which must run first.
        UseCaseHandler.getInstance().execute(sdMerchantDetailTask,
                new SdMerchantDetailTask.Request(orgCode, channelOrgCode), new UseCase.UseCaseCallback<SdMerchantDetailTask.Response>() {
                    @Override
                    public void onSuccess(SdMerchantDetailTask.Response response) {
                        sdMerchantDetail = response.getSdMerchantDetail();
                        // Copying the area fields lets a following Sd submit pass the
                        // empty-areaCity check without the user choosing again; newMerchant must
                        // already exist, since its channel org code is overwritten here.
                        setAreaCity(sdMerchantDetail.getAreaCity());
                        setAreaProv(sdMerchantDetail.getAreaProv());
                        setAreaCode(sdMerchantDetail.getAreaCode());
                        newMerchant.setChannelOrgCode(sdMerchantDetail.getChannelOrgCode());

                        List<DeviceInfo> newDeviceInfos = sdMerchantDetail.getRows();
                        List<DeviceInfo> oldDeviceInfos = newMerchant.getRows();

                        // Marks every newMerchant row whose id equals a detail row's id; with
                        // detail ids [2, 5] and row ids [1, 2, 3] only row 2 is selected and 5 is
                        // ignored, while earlier selections are never cleared.
                        for(int i = 0; i < newDeviceInfos.size();i++){
                            for(int j = 0; j < oldDeviceInfos.size(); j++){
                                DeviceInfo newDeviceInfo = newDeviceInfos.get(i);
                                DeviceInfo oldDeviceInfo = oldDeviceInfos.get(j);
                                if(newDeviceInfo.getId().equals(oldDeviceInfo.getId())){
                                    oldDeviceInfos.get(j).setSelect(true);
                                }
                            }
                        }
                        // Delivered only to SdReInstallFragment, together with the updated
                        // newMerchant.
                        InstallContract.View view = viewMap.get("SdReInstallFragment");

                        if (view != null) {
                            view.onSdMerchantDetailTask(sdMerchantDetail, newMerchant);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                    }
                });
    }

    public void setNewMerchant(){
        // Creates an empty NewMerchant when none exists; if the repository holds neither kind of
        // row, that is all the call does.
        if(newMerchant == null) {
            newMerchant = new NewMerchant();
        }
        // Merchant rows win over install-apply rows; each row is cleared from the repository once
        // used, so a second call does not reapply it.
        if(Source.paramsRepository.getMerchantRows() != null){
            MerchantInfo.MerchantRows merchantRows = Source.paramsRepository.getMerchantRows();
            newMerchant.setChannelOrgCode(merchantRows.getOrgCode());
            name = merchantRows.getMerContact();
            phone = merchantRows.getMerPhone();
            merName = merchantRows.getMerName();
            Source.paramsRepository.setMerchantRows(null);
        }else if(Source.paramsRepository.getInstallApplyRows() != null){
            InstallApplyList.InstallApplyRows installApplyRows = Source.paramsRepository.getInstallApplyRows();
            newMerchant.setChannelOrgCode(installApplyRows.getOrgCode());
            name = installApplyRows.getContactName();
            phone = installApplyRows.getContactMobile();
            merName = installApplyRows.getMerName();
            // Only the install-apply branch fills the transfer and rate fields that
            // doSetTermParams later shows.
            transParams = installApplyRows.getTransParams();
            smfFeeRate = installApplyRows.getSmfFeeRate();
            t0RateAgency = installApplyRows.getT0Rate();
            Source.paramsRepository.setInstallApplyRows(null);
        }
    }

    public void setSdNewMerchant(){
        // Reads the merchant rows without a null check and without clearing them from the
        // repository, unlike setNewMerchant.
        MerchantInfo.MerchantRows merchantRows = Source.paramsRepository.getMerchantRows();
        name = merchantRows.getMerContact();
        phone = merchantRows.getMerPhone();
        merName = merchantRows.getMerName();
        // The rate is cut to an int by intValue(), passed through NumUtils.getGoundHelfUpWith1000
        // and stored as a string.
        smfFeeRate = String.valueOf(NumUtils.getGoundHelfUpWith1000(merchantRows.getRate().intValue()));
        orgCode = merchantRows.getOrgCode();
        channelOrgCode = merchantRows.getChannelOrgCode();
    }

    public void setImage(String image){
        // Only SdInstallFragment receives the image, and it must be registered.
        InstallContract.View sdView = viewMap.get("SdInstallFragment");
        sdView.onImage(image);
    }

    public void setCitySelect(String city){
        // SdInstallFragment, or on the resubmit screen SdReInstallFragment, must be registered.
        InstallContract.View sdView = viewMap.get("SdInstallFragment");
        if (sdView == null) sdView = viewMap.get("SdReInstallFragment");
        sdView.onCity(city);
    }

    public String getAreaProv() {
        return areaProv;
    }

    public void setAreaProv(String areaProv) {
        this.areaProv = areaProv;
    }

    public String getAreaCity() {
        return areaCity;
    }

    /**
     * A non-empty value here is what allows the Sd submit to proceed.
     */
    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city;
    }

    /**
     * Stored only through this setter; setCitySelect passes its city straight to the view without
     * touching this field.
     */
    public void setCity(String city) {
        this.city = city;
    }
}
