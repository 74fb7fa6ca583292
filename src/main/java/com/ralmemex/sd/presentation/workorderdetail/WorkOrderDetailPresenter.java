/*
 * Runs the work-order detail screen's logic: it registers itself with its view on construction,
 * passes picture paths and scanned codes straight to the view, and runs upload and supplement use
 * cases through the shared UseCaseHandler, reporting success or error back to the view. The upload
 * and both supplement calls share one lazily created SdMerMessSupplementJsonObj. Callers therefore
 * fill it through getSdMerMessSupplementJsonObj before invoking them. The progress dialog lives in
 * a field so that callbacks can close the dialog that showProgress opened.
 */
package com.ralmemex.sd.presentation.workorderdetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.SdMerMessSupplementTask;
import com.ralmemex.sd.domain.interactor.UploadTask;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class WorkOrderDetailPresenter implements WorkOrderDetailContract.Presenter {
    private final WorkOrderDetailContract.View mView;
    /**
     * Use-case instances are created once with the presenter and reused for every execute call.
     */
    private UploadTask uploadTask = new UploadTask();
    /**
     * Null until getSdMerMessSupplementJsonObj first runs, and read by doUpload and both
     * doSdMerMessSupplementTask overloads, so that getter must be called before any of them.
     */
    private SdMerMessSupplementTask.SdMerMessSupplementJsonObj jsonObj;
    private SdMerMessSupplementTask sdMerMessSupplementTask = new SdMerMessSupplementTask();

    /**
     * Holds the dialog last returned by ActivityUtils.loading, or null before the first
     * showProgress.
     */
    private ProgressDialog progressDialog;

    public WorkOrderDetailPresenter(@NonNull WorkOrderDetailContract.View mView) {
        this.mView = mView;
        // Hands this presenter to the view during construction, so no separate wiring step is
        // needed.
        mView.setPresenter(this);
    }

    /**
     * Nothing to prepare; all work starts from the view's own calls.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    public void setImage(String path) {
        mView.onImage(path);
    }

    @Override
    public void showProgress(String backKey, String title, String message) {
        // Requires mView to be a support Fragment, otherwise this cast throws; the dialog is
        // hosted by the Activity that fragment is attached to.
        Activity activity = ((Fragment) mView).getActivity();

        // The previous dialog is passed in and the result stored, so the field always names the
        // dialog dismissProgress will close.
        progressDialog = ActivityUtils.loading(
                activity,
                progressDialog,
                "请稍后",
                "正在提交补录信息...");
    }

    @Override
    public void dismissProgress() {
        ActivityUtils.dismiss(progressDialog);
    }

    /**
     * The task id is read from jsonObj, which must already exist. On error the dialog is closed
     * and the message shown as a toast; on success the view is told through onUpload.
     */
    @Override
    public void doUpload(String orgCode, String picType, String[] files) {
        Source.paramsRepository.pullTaskListRows();
        UseCaseHandler.getInstance().execute(
                uploadTask,
                new UploadTask.Request(orgCode, jsonObj.getTaskId(), picType, files),
                new UseCase.UseCaseCallback<UploadTask.Response>() {
                    @Override
                    public void onSuccess(UploadTask.Response response) {
                        mView.onUpload();
                    }

                    @Override
                    public void onError(String errMessage) {
                        dismissProgress();
                        AndroidKit.toast(errMessage);
                    }
                }
        );


    }


    @Override
    public void doPosMessSupplement() {
    }

    @Override
    public void setZXing(String qrcode) {
        mView.updateZXing(qrcode);
    }

    /**
     * Submits the shared payload as it stands. Both outcomes first close the progress dialog, then
     * either notify the view or toast the error text.
     */
    @Override
    public void doSdMerMessSupplementTask() {
        UseCaseHandler.getInstance().execute(
                sdMerMessSupplementTask,
                new SdMerMessSupplementTask.Request(jsonObj),
                new UseCase.UseCaseCallback<SdMerMessSupplementTask.Response>() {
                    @Override
                    public void onSuccess(SdMerMessSupplementTask.Response response) {
                        dismissProgress();
                        mView.onSdMerMessSupplementTask();
                    }

                    @Override
                    public void onError(String errMessage) {
                        dismissProgress();
                        AndroidKit.toast(errMessage);
                    }
                }
        );
    }

    /**
     * Same flow as the overload above, with shTime also carried in the request.
     */
    @Override
    public void doSdMerMessSupplementTask(String shTime) {
        UseCaseHandler.getInstance().execute(
                sdMerMessSupplementTask,
                new SdMerMessSupplementTask.Request(jsonObj, shTime),
                new UseCase.UseCaseCallback<SdMerMessSupplementTask.Response>() {
                    @Override
                    public void onSuccess(SdMerMessSupplementTask.Response response) {
                        dismissProgress();
                        mView.onSdMerMessSupplementTask();
                    }

                    @Override
                    public void onError(String errMessage) {
                        dismissProgress();
                        AndroidKit.toast(errMessage);
                    }
                }
        );
    }

    /**
     * Creates the payload on the first call and returns that same instance afterwards, so values
     * the caller sets on it are what later task requests carry.
     */
    @Override
    public SdMerMessSupplementTask.SdMerMessSupplementJsonObj getSdMerMessSupplementJsonObj() {
        if (jsonObj == null) {
            jsonObj = new SdMerMessSupplementTask.SdMerMessSupplementJsonObj();
        }

        return jsonObj;
    }
}
