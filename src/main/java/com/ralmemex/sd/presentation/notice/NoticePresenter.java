/*
 * Pages through notices with NoticeTask and hands each result to the view. page holds the number
 * of the last page asked for, and lastPage is worked out from the size of each successful page.
 * Both values persist across calls, so refresh and load-more share them.
 */
package com.ralmemex.sd.presentation.notice;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.NoticeTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class NoticePresenter implements NoticeContract.Presenter {

  private final NoticeContract.View mView;
  private NoticeTask noticeTask;
  private int page = 0;
  private boolean lastPage;

  public NoticePresenter(@NonNull NoticeContract.View view) {
    noticeTask = new NoticeTask();
    mView = view;
    // Registers itself with the view in the constructor, so the view can call doNotice as soon as
    // this object exists.
    mView.setPresenter(this);
  }

  @Override
  public void start() {
  }

  @Override
  public void destroy() {

  }

  @Override
  public void doNotice(boolean ref) {
    if (ref) {
      page = 0;
    }
    boolean refReturn = ref;
    // page advances when the request is made and steps back if it fails. A refresh always asks for
    // page 1.
    NoticeTask.Request request = new NoticeTask.Request(++page);
    UseCaseHandler.getInstance().execute(noticeTask, request, new UseCase.UseCaseCallback<NoticeTask.Response>() {
      @Override
      public void onSuccess(NoticeTask.Response response) {
        Notice notice = response.getNotice();
        // When the notice or its rows are null, lastPage keeps the value from the previous
        // response.
        if (notice != null) {
          if (notice.getRows() != null) {
            // fewer rows than a full page of 30 means this is the last page
            lastPage = 30 > notice.getRows().size();
          }
        }
        mView.onNotice(refReturn, lastPage, notice);
      }

      @Override
      public void onError(String message) {
        // Undoing the increment makes the next load-more ask for the same page again: if page 2
        // fails, page drops back to 1 and the next call asks for 2.
        page--;
        AndroidKit.toast(message);
        // A null notice is still passed to the view so it can stop its spinner.
        mView.onNotice(refReturn, lastPage, null);
      }
    });
  }
}
