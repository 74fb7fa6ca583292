/*
 * Pairs the location screen's view and presenter: the presenter starts either a company query, by
 * search text and area name, or an area lookup, by parent id and remarks, and each result comes
 * back through the matching view callback.
 */
package com.ralmemex.sd.presentation.location;

import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.data.cache.pojo.sdqfb.CompanyList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LocationContract {
    interface View extends BaseView<Presenter> {

        void onQueryCompany(CompanyList companyList);

        void onArea(Area area);
    }

    interface Presenter extends BasePresenter {
        void doQueryCompany(String termInfo,String areaName);

        void doArea(String parentId, String remarks);
    }
}
