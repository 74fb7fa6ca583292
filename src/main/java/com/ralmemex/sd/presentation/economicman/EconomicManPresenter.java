/*
 * Turns view requests into paged use-case calls and routes the results to one of two views. Profit
 * pages go to the view given to the constructor, and agency pages go to the view given to setView.
 * Each list keeps its own page counter and last-page flag, and both treat a page with fewer than
 * 30 rows as the last.
 */
package com.ralmemex.sd.presentation.economicman;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfoList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.ProfitIntrListTask;
import com.ralmemex.sd.domain.interactor.QueryAgencyTask;

public class EconomicManPresenter implements EconomicManContract.Presenter {
    private ProfitIntrListTask profitIntrListTask = new ProfitIntrListTask();
    private QueryAgencyTask queryAgencyTask = new QueryAgencyTask();
    /**
     * Kept across calls; when a response has no rows list, the previous value is passed on
     * unchanged.
     */
    private boolean lastPage;
    private boolean myAgencyPageLastPage;
    private EconomicManContract.View eView;
    /**
     * Set only by setView, and doQueryAgency reports to it, so setView must run first.
     */
    private EconomicManContract.View aView;
    private int page = 0;
    private int myAgencyPage = 0;

    public EconomicManPresenter(@NonNull EconomicManContract.View view) {
        eView = view;
        eView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doProfitIntrList(boolean ref, String mobile, String startDate, String endDate) {
        // Nothing is requested, and the view is called back at once with no data, when
        // Source.userRepository.emptyUser() is true.
        if (!Source.userRepository.emptyUser()) {
            boolean refReturn = ref;
            if (ref) {
                page = 0;
            }

            // The counter is incremented before sending, so a refresh requests page 1 and each
            // load-more asks for the next page; after pages 1 and 2, the next load-more sends 3.
            UseCaseHandler.getInstance().execute(profitIntrListTask,
                    new ProfitIntrListTask.Request(++page, mobile, startDate, endDate),
                    new UseCase.UseCaseCallback<ProfitIntrListTask.Response>() {
                        @Override
                        public void onSuccess(ProfitIntrListTask.Response response) {
                            ProfitIntrList profitList = response.getProfitIntrList();

                            if (null != profitList) {
                                if (null != profitList.getRows()) {
                                    // With 30 rows the flag is false and load-more stays on; with
                                    // 29 or fewer it is true.
                                    lastPage = 30 > profitList.getRows().size() ? true : false;
                                }
                            }

                            eView.onProfitIntrList(refReturn, lastPage, profitList);
                        }

                        @Override
                        public void onError(String message) {
                            // Undoes the increment so the next load-more asks for the same page
                            // again; the view gets null along with the previous last-page flag.
                            page--;
                            eView.onProfitIntrList(refReturn, lastPage, null);
                        }
                    });
        } else {
            eView.onProfitIntrList(ref, lastPage, null);
        }
    }

    @Override
    public void doQueryAgency(boolean ref) {
        boolean refReturn = ref;
        if (ref) {
            myAgencyPage = 0;
        }

        UseCaseHandler.getInstance().execute(queryAgencyTask,
                new QueryAgencyTask.Request(++myAgencyPage),
                new UseCase.UseCaseCallback<QueryAgencyTask.Response>() {
                    @Override
                    public void onSuccess(QueryAgencyTask.Response response) {
                        AgencyInfoList agencyInfoList = response.getAgencyInfoList();

                        if (null != agencyInfoList) {
                            if (null != agencyInfoList.getRows()) {
                                myAgencyPageLastPage = 30 > agencyInfoList.getRows().size() ? true : false;
                            }
                        }

                        aView.onQueryAgency(refReturn, myAgencyPageLastPage, agencyInfoList);
                    }

                    @Override
                    public void onError(String message) {
                        myAgencyPage--;
                        aView.onQueryAgency(refReturn, myAgencyPageLastPage, null);
                    }
                });
    }

    @Override
    public void setView(EconomicManContract.View view) {
        aView = view;
        // Also makes this presenter the new view's presenter.
        aView.setPresenter(this);
    }
}
