/*
 * Defines how a screen and its presenter pair up for profit listings and agency queries. The
 * presenter fetches pages and reports each one back through the view callbacks, where ref marks a
 * refresh and lastPage ends paging.
 */
package com.ralmemex.sd.presentation.economicman;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfoList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface EconomicManContract {
    interface View extends BaseView<Presenter> {
        void onProfitIntrList(boolean ref, boolean lastPage, ProfitIntrList profitIntrList);
        void onQueryAgency(boolean ref, boolean lastPage, AgencyInfoList agencyInfoList);
    }

    interface Presenter extends BasePresenter {
        void doProfitIntrList(boolean ref, String mobile, String startDate, String endDate);
        void doQueryAgency(boolean ref);
        void setView(EconomicManContract.View view);
    }
}
