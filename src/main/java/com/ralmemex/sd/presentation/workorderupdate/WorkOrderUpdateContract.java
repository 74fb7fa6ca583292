/*
 * Pairs a View side, which gets the account type, a picked image path and the outcomes of uploads
 * and submissions, with one Presenter that the screens share. setView points that presenter at the
 * view it should report to. Progress dialogs, file uploads and the three account-type submissions
 * all go through the presenter.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

/**
 * Contract between the settlement-account update screens (the outer tabs and the three forms)
 * and their one presenter.
 */
public interface WorkOrderUpdateContract {
    interface View extends BaseView<Presenter> {

        /**
         * 0 public, 1 private legal person, 2 private other holder.
         */
        void updateAccntType(int accntType);

        void onImage(String filePath);

        void onUpload();

        void onMerMessSupplementTask();
    }

    interface Presenter extends BasePresenter {
        void showProgress(String key, String title, String message);

        void dismissProgress();

        void doUpload(String type, String[] files);

        void setAccntType(int accntType);

        void setView(View view);

        void doMerMessSupplementTask2Public(String accntName, String accntNo, String personNo, String cardPersonNo, String accntBank, String bankBranchNo, String bankBranchFlag);

        void doMerMessSupplementTask2Private(String accntName, String accntNo, String personNo, String accntBank, String bankBranchNo, String bankBranchFlag);

        /**
         * The parameter order differs from the other two submit methods: the person's name and id
         * come first, then the account name, the card holder's id, and the account number, and
         * callers must pass them in that order.
         */
        void doMerMessSupplementTask2PrivateUn(String personName, String personNo, String accntName, String cardPersonNo, String accntNo, String accntBank, String bankBranchNo, String bankBranchFlag);
    }
}
