/*
 * Defines the two-way contract for the income screen: the presenter takes requests for a page of
 * profit rows or for one merchant's profit categories on a settle date, and answers each through
 * the matching view callback.
 */
package com.ralmemex.sd.presentation.income;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.ProfitCategoryList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface IncomeContract {
    public interface View extends BaseView<Presenter> {
        public void onProfitList(boolean ref, boolean lastPage, ProfitList datas);

        public void onSdProfitCategoryTask(String mid, String date, ProfitCategoryList profitCategoryList);
    }

    public interface Presenter extends BasePresenter {
        public void doProfitList(boolean ref, String name, String startDate, String endDate);

        public void doSdProfitCategoryTask(String mid, String settleDate);
    }
}
