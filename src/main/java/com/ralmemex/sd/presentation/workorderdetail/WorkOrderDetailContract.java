/*
 * Declares the calls between the supplement screen and its presenter. The presenter runs uploads
 * and requests and reports each finish through the matching View callback. The View then continues
 * the flow. The request object is shared through getSdMerMessSupplementJsonObj.
 */
package com.ralmemex.sd.presentation.workorderdetail;

import com.ralmemex.sd.domain.interactor.SdMerMessSupplementTask;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

/**
 * Contract between the work-order supplement screen and its presenter.
 */
public interface WorkOrderDetailContract {
    interface View extends BaseView<Presenter> {

        /**
         * One picture was uploaded; the view sends the next one or submits.
         */
        void onUpload();

        void onImage(String path);

        void onPosMessSupplement();

        void updateZXing(String path);

        void onSdMerMessSupplementTask();
    }

    interface Presenter extends BasePresenter {
        void showProgress(String backKey, String title, String message);

        void dismissProgress();

        /**
         * The files are sent together under one orgCode and picType; completion is reported
         * through onUpload.
         */
        void doUpload(String orgCode, String picType, String[] files);

        void doPosMessSupplement();

        void setZXing(String qrcode);

        void doSdMerMessSupplementTask();

        /**
         * Overload that takes an shTime value; the no-argument form takes none.
         */
        void doSdMerMessSupplementTask(String shTime);

        /**
         * The activity sets the task id on this object right after making the presenter, so later
         * calls must return that same instance for the id to reach the request.
         */
        SdMerMessSupplementTask.SdMerMessSupplementJsonObj getSdMerMessSupplementJsonObj();
    }
}
