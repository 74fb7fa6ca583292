/*
 * Connects the sale card screen and its two tab fragments to OrderTask. The constructor and
 * setView each call setPresenter on their view, so all these views share one presenter. setView
 * records the last selected tab as saleType. doOrder sends that type as "0" or "1" along with the
 * form fields. On success it toasts the server's response info and calls onOrder on the main view;
 * on error it toasts the message.
 */
package com.ralmemex.sd.presentation.salecard;

import android.support.annotation.NonNull;

import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.OrderTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class SaleCardPresenter implements SaleCardContract.Presenter {
    private SaleCardContract.View mView;

    private SaleCardContract.View card;
    private SaleCardContract.View coupon;

    private OrderTask orderTask = new OrderTask();
    /**
     * Starts at 0 to match the tab the fragment opens on.
     */
    private int saleType=0;

    public SaleCardPresenter(@NonNull SaleCardContract.View view) {
        mView=view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(SaleCardContract.View view, int saleType) {
        // Recorded even for values other than 0 or 1, although views for those values are not
        // kept.
        this.saleType=saleType;
        if(saleType==0){
            this.card=view;
            card.setPresenter(this);
        }else if(1==saleType){
            this.coupon=view;
            coupon.setPresenter(this);
        }
    }

    @Override
    public void doOrder(String companyName, String contactName, String contactPhone, double price) {
        // saleType is read when doOrder runs, so the order carries the tab selected most recently.
        UseCaseHandler.getInstance().execute(orderTask, new OrderTask.Request(String.valueOf(saleType),companyName,contactName,contactPhone,price), new UseCase.UseCaseCallback<OrderTask.Response>() {
            @Override
            public void onSuccess(OrderTask.Response response) {
                AndroidKit.toast(response.getApiPackage().getResult().getRespInfo());
                mView.onOrder();
            }

            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
            }
        });
    }
}
