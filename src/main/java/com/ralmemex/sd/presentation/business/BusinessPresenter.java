/*
 * Loads merchant pages for a BusinessContract.View and tracks which page comes next.
 * doMerchantInfo resets paging on a refresh and sends the next page number to MerchantInfoTask. It
 * then reports the rows and a last-page flag back to the view. Paging state is kept in page and
 * lastPage across calls.
 */
package com.ralmemex.sd.presentation.business;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.MerchantInfoTask;

public class BusinessPresenter implements BusinessContract.Presenter {

    private final BusinessContract.View mView;
    private MerchantInfoTask merchantInfoTask = new MerchantInfoTask();
    /**
     * page holds the number of the last page requested, and 0 means none has been requested yet.
     */
    private int page = 0;
    private boolean lastPage;

    // 通过该构造方法将view的持有者和 Presenter进行绑定
    public BusinessPresenter(@NonNull BusinessContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {}
    @Override
    public void destroy() {}
    @Override
    public void doMerchantInfo(final String merName, final boolean ref) {
        // When emptyUser() is true, no request is made; the view gets an empty result so its
        // refresh ends.
        if (Source.userRepository.emptyUser()) { mView.onMerchantInfo(ref, lastPage, null); return; }
        // On a refresh, page becomes 0 and ++page sends 1. The following load-mores send 2, 3 and
        // so on.
        page = (ref)?0:page;
        UseCaseHandler.getInstance().execute(this.merchantInfoTask,
                new MerchantInfoTask.Request(merName,++page), new UseCase.UseCaseCallback<MerchantInfoTask.Response>() {
                    @Override public void onSuccess(MerchantInfoTask.Response response) {
                        MerchantInfo merchantInfo = response.getMerchantInfo();
                        // A page with fewer than 30 rows is treated as the last one. For example,
                        // 12 rows sets lastPage to true, while exactly 30 keeps it false. When
                        // rows are null, lastPage keeps its previous value.
                        if (merchantInfo != null && merchantInfo.getRows()!=null) lastPage = 30 > merchantInfo.getRows().size();
                        mView.onMerchantInfo(ref,lastPage,merchantInfo);
                    }
                    @Override public void onError(String message) {
                        // This undoes the increment, so the next load-more asks for the same page
                        // again.
                        page--;
                        mView.onMerchantInfo(ref,lastPage,null);
                    }
                });
    }

}
