/*
 * Pairs the sale form view with its presenter: the presenter receives its view and sale type, and
 * takes the validated order details.
 */
package com.ralmemex.sd.presentation.salecard;

import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface SaleCardContract {

    interface View extends BaseView<Presenter> {
        void onOrder();
    }

    interface Presenter extends BasePresenter {

        void setView(View view, int saleType);

        void doOrder(String companyName, String contactName, String contactPhone, double price);
    }
}
