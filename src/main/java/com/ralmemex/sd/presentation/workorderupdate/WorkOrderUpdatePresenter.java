/*
 * Drives the supplement screen and its three account-type forms. The constructor registers itself
 * with the main view. setAccntType stores the chosen type and asks that view to show it, and the
 * view answers by passing the new form to setView, which files the form under the stored type and
 * registers the presenter with it. Each doMerMessSupplementTask2 method builds a request from the
 * cached task row and work-order params plus the form's fields. runMerMessSupplementTask runs that
 * request through UseCaseHandler behind a progress dialog, updates the cached row on success and
 * tells the main view; doUpload sends files for the cached task and reports success to the type 2
 * form.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.pojo.gfl.UpdateWorkOrderParams;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.MerMessSupplementTask;
import com.ralmemex.sd.domain.interactor.UploadTask;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class WorkOrderUpdatePresenter implements WorkOrderUpdateContract.Presenter {

    private WorkOrderUpdateContract.View mView;
    private MerMessSupplementTask merMessSupplementTask;
    private UploadTask uploadTask;
    /**
     * Form views for types 0, 1 and 2. Each stays null until setView runs while that type is
     * selected, so setImage and a successful doUpload assume type 2 has been shown.
     */
    private WorkOrderUpdateContract.View publicLp;
    private WorkOrderUpdateContract.View privateLp;
    private WorkOrderUpdateContract.View privateUnLp;

    /**
     * Reused across calls: ActivityUtils.loading receives the previous dialog and returns the one
     * kept here, which dismissProgress later closes.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts at 0, matching the first type the fragment selects; setView reads it to decide where
     * a new form goes.
     */
    private int accntType;

    public WorkOrderUpdatePresenter(@NonNull WorkOrderUpdateContract.View view) {
        merMessSupplementTask = new MerMessSupplementTask();
        accntType = 0;
        uploadTask = new UploadTask();
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void showProgress(String key,  String title, String message) {
        // mView must be a Fragment for this cast. The dialog uses fixed title and message texts
        // whatever arguments are passed.
        Activity activity = ((Fragment)mView).getActivity();
        progressDialog = ActivityUtils.loading(activity, progressDialog, "请稍后", "正在提交补录信息...");
    }

    @Override
    public void dismissProgress() {
        ActivityUtils.dismiss(progressDialog);
    }

    @Override
    public void doUpload(String type, String[] files){
        // The upload is keyed by the cached row's org code and id, so a task row must already be
        // stored in paramsRepository.
        TaskList.TaskRows row = Source.paramsRepository.pullTaskListRows();

        UseCaseHandler.getInstance().execute(uploadTask, new UploadTask.Request(row.getOrgCode(), row.getId(), type, files), new UseCase.UseCaseCallback<UploadTask.Response>() {
            @Override
            public void onSuccess(UploadTask.Response response) {
                privateUnLp.onUpload();
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                AndroidKit.toast(msg);
            }
        });
    }


    @Override
    public void setAccntType(int accntType){
        this.accntType = accntType;
        this.mView.updateAccntType(this.accntType);
    }

    @Override
    public void setView(WorkOrderUpdateContract.View view){
        // Relies on setAccntType having stored the type before the fragment calls back here; a
        // view passed while the type is outside 0 to 2 is dropped.
        switch (accntType){
            case 0:
                publicLp = view;
                publicLp.setPresenter(this);
                break;
            case 1:
                privateLp = view;
                privateLp.setPresenter(this);
                break;
            case 2:
                privateUnLp = view;
                privateUnLp.setPresenter(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void doMerMessSupplementTask2Public(String accntName, String accntNo, String personNo, String cardPersonNo, String accntBank, String bankBranchNo, String bankBranchFlag){
        // The public account sends accntType "0" together with the caller's separate cardPersonNo.
        MerMessSupplementTask.MerMessSupplementJsonObj jsonObj = createObj();
        jsonObj.setPersonNo(personNo);
        jsonObj.setAccntType("0");
        jsonObj.setAccntName(accntName);
        jsonObj.setAccntNo(accntNo);
        jsonObj.setAccntBank(accntBank);
        jsonObj.setCardPersonNo(cardPersonNo);
        jsonObj.setBankBranchNo(bankBranchNo);
        jsonObj.setBankBranchFlag(bankBranchFlag);
        runMerMessSupplementTask(jsonObj);
    }

    @Override
    public void doMerMessSupplementTask2Private(String accntName, String accntNo, String personNo, String accntBank, String bankBranchNo, String bankBranchFlag){
        // The private account sends accntType "1" and reuses personNo as the card holder number.
        MerMessSupplementTask.MerMessSupplementJsonObj jsonObj = createObj();
        jsonObj.setPersonNo(personNo);
        jsonObj.setAccntType("1");
        jsonObj.setAccntName(accntName);
        jsonObj.setAccntNo(accntNo);
        jsonObj.setAccntBank(accntBank);
        jsonObj.setCardPersonNo(personNo);
        jsonObj.setBankBranchNo(bankBranchNo);
        jsonObj.setBankBranchFlag(bankBranchFlag);
        runMerMessSupplementTask(jsonObj);
    }

    @Override
    public void doMerMessSupplementTask2PrivateUn(String personName, String personNo, String accntName, String cardPersonNo, String accntNo, String accntBank, String bankBranchNo, String bankBranchFlag){
        // Also sends accntType "1", but unlike the private form it carries a person name and a
        // separate card holder number.
        MerMessSupplementTask.MerMessSupplementJsonObj jsonObj = createObj();
        jsonObj.setPersonName(personName);
        jsonObj.setPersonNo(personNo);
        jsonObj.setAccntType("1");
        jsonObj.setAccntName(accntName);
        jsonObj.setAccntNo(accntNo);
        jsonObj.setAccntBank(accntBank);
        jsonObj.setCardPersonNo(cardPersonNo);
        jsonObj.setBankBranchNo(bankBranchNo);
        jsonObj.setBankBranchFlag(bankBranchFlag);
        runMerMessSupplementTask(jsonObj);
    }

    /**
     * Shared fields come from the cached task row and its merchant, except the outside business
     * name, which comes from the stored update params; both must be present in paramsRepository.
     */
    private MerMessSupplementTask.MerMessSupplementJsonObj createObj(){
        MerMessSupplementTask.MerMessSupplementJsonObj jsonObj = new MerMessSupplementTask.MerMessSupplementJsonObj();
        TaskList.TaskRows row = Source.paramsRepository.pullTaskListRows();
        UpdateWorkOrderParams workOrderParams = Source.paramsRepository.pullUpdateWorkOrderParams();
        jsonObj.setTaskId(row.getId());
        jsonObj.setOrgCode(row.getOrgCode());
        jsonObj.setLicenseAddr(row.getMerchant().getLicenseAddr());
        jsonObj.setMerOutName(workOrderParams.getForeignBusinessName());
        jsonObj.setMerContact(row.getContactName());
        jsonObj.setMerPhone(row.getContactMobile());
        return jsonObj;
    }

    private void runMerMessSupplementTask(MerMessSupplementTask.MerMessSupplementJsonObj jsonObj){
        // The dialog opens before the call and closes on both the success path and the error path.
        showProgress(null,null,null);
        UseCaseHandler.getInstance().execute(merMessSupplementTask, new MerMessSupplementTask.Request(jsonObj), new UseCase.UseCaseCallback<MerMessSupplementTask.Response>() {
            @Override
            public void onSuccess(MerMessSupplementTask.Response response) {
                dismissProgress();
                TaskList.TaskRows row = Source.paramsRepository.pullTaskListRows();
                // Updates the cached row in place with the status returned by the server and
                // collapses it. The picked bank branch is then cleared before the view moves on.
                row.setStatus(response.getWorkOrderStatus().getStatus());
                row.setExpand(false);
                Source.userRepository.setBankBranchInfo(null);
                // The main view is told last, after the cached row and the branch info have been
                // updated.
                mView.onMerMessSupplementTask();
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                // On failure the cached row is left unchanged and the message is shown as a toast.
                AndroidKit.toast(msg);
            }
        });
    }

    /**
     * Forwards a picked file path to the type 2 form only, which stays null until that form has
     * been shown.
     */
    public void setImage(String path){
        privateUnLp.onImage(path);
    }
}
