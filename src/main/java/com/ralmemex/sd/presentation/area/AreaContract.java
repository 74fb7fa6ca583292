/*
 * Pairs the area screen with its presenter: setView gives the presenter its view, and doArea for a
 * parent id ends with the view receiving rows in onArea.
 */
package com.ralmemex.sd.presentation.area;

import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

import java.util.List;

public interface AreaContract {

    interface View extends BaseView<Presenter> {

        void onArea(List<Area.AreaRows> areaList);
    }

    interface Presenter extends BasePresenter {


        void setView(View view);

        void doArea(String paramId);
    }
}
