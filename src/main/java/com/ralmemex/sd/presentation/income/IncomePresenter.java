/*
 * Turns the income screen's requests into background tasks and reports the results back to the
 * view. Paging is tracked in the shared page and lastPage fields: a refresh restarts at page 1,
 * each load-more asks for the next page, and a failed request gives its page number back. Category
 * lookups carry their mid and settle date through to the view so it can file the result.
 */
package com.ralmemex.sd.presentation.income;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.ProfitListTask;
import com.ralmemex.sd.domain.interactor.SdProfitCategoryTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class IncomePresenter implements IncomeContract.Presenter {
    private final IncomeContract.View mView;
    private ProfitListTask profitListTask;
    private SdProfitCategoryTask sdProfitCategoryTask;
    /**
     * Number of the last page requested; 0 means none has been requested yet.
     */
    private int page = 0;
    /**
     * Kept across calls, so a response with no rows, an error, or a missing user reports the
     * previous value.
     */
    private boolean lastPage;

    public IncomePresenter(@NonNull IncomeContract.View view) {
        profitListTask = new ProfitListTask();
        sdProfitCategoryTask = new SdProfitCategoryTask();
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
    public void doProfitList(boolean ref, String name, String startDate, String endDate) {
        // With no user, nothing is requested and the view is called back at once with no data.
        if (!Source.userRepository.emptyUser()) {
            if (ref)
                page = 0;
            boolean finalRef = ref;
            // The page number advances when the request is sent and steps back if that request fails.
            int requestPage = ++page;
            UseCaseHandler.getInstance().execute(profitListTask, new ProfitListTask.Request(requestPage, name, startDate, endDate), new UseCase.UseCaseCallback<ProfitListTask.Response>() {
                @Override
                public void onSuccess(ProfitListTask.Response response) {
                    ProfitList datas = response.getProfitList();
                    // fewer rows than a full page (30) means this is the last page
                    if (datas != null && datas.getRows() != null)
                        lastPage = 30 > datas.getRows().size();
                    mView.onProfitList(finalRef, lastPage, datas);
                }

                @Override
                public void onError(String msg) {
                    // The rollback happens only if nothing has changed page since this request; an
                    // older failure does not undo a refresh that has already reset page to 1.
                    if (page == requestPage)
                        page = requestPage - 1;
                    mView.onProfitList(finalRef, lastPage, null);
                }
            });
        } else {
            mView.onProfitList(ref, lastPage, null);
        }
    }

    @Override
    public void doSdProfitCategoryTask(String mid, String settleDate) {
        UseCaseHandler.getInstance().execute(sdProfitCategoryTask, new SdProfitCategoryTask.Request(mid, settleDate), new UseCase.UseCaseCallback<SdProfitCategoryTask.Response>() {
            @Override
            public void onSuccess(SdProfitCategoryTask.Response response) {
                mView.onSdProfitCategoryTask(mid,settleDate,response.getProfitCategoryList());
            }

            @Override
            public void onError(String msg) {
                // A failed lookup only shows the message; nothing is stored, so the view keeps any
                // earlier result for that mid and date.
                AndroidKit.toast(msg);
            }
        });
    }

}
