/*
 * Pairs the personal page's presenter and view types, which add nothing to their base interfaces.
 */
package com.ralmemex.sd.presentation.workordermine;

import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface WorkOrderMineContract {

   interface Presenter extends BasePresenter {

   }

   interface View extends BaseView<Presenter> {

   }
}
