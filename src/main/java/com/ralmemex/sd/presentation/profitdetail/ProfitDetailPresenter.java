package com.ralmemex.sd.presentation.profitdetail;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AccttranslistTask;

public class ProfitDetailPresenter implements ProfitDetailContract.Presenter {
    private final ProfitDetailContract.View mView;
    private AccttranslistTask accttranslistTask = new AccttranslistTask();
    /**
     * Last page number requested, counting from 1; 0 means none yet.
     */
    private int page = 0;
    private boolean lastPage;
    public ProfitDetailPresenter(@NonNull ProfitDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {
    }
    @Override
    public void destroy() {
    }
    @Override
    public void doProfitDetail(boolean ref, String transType, String startDate, String endDate) {
        // With no stored user nothing is requested and the view is called back at once with no
        // data, so its loading indicator stops.
        if(!Source.userRepository.emptyUser()){
            // A refresh resets to 0 so the pre-increment sends page 1; load-more sends the next
            // page, e.g. 3 after two. page steps back when the request fails.
            if(ref) page = 0;
            final boolean refReturn = ref;
            UseCaseHandler.getInstance().execute(accttranslistTask, new AccttranslistTask.Request(
                    ++page, transType, startDate, endDate),
                    new UseCase.UseCaseCallback<AccttranslistTask.Response>() {
                        @Override
                        public void onSuccess(AccttranslistTask.Response response) {
                            AcctTransList acctTransList = response.getAcctTransList();
                            if(acctTransList != null && acctTransList.getRows() != null){
                                // A page holds up to 30 rows; fewer, e.g. 12, marks the last page.
                                // Null list or rows keep the previous lastPage.
                                lastPage = 30 > acctTransList.getRows().size();
                            }
                            mView.onProfitDetail(refReturn, lastPage, acctTransList);
                        }

                        @Override
                        public void onError(String message) {
                            page--;
                            mView.onProfitDetail(refReturn, lastPage, null);
                        }
                    });
        } else {
            mView.onProfitDetail(ref, lastPage, null);
        }
    }
}
