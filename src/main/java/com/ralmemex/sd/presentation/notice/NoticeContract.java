/*
 * Pairs the notice list view with its presenter: doNotice asks for a fresh or next page, and
 * onNotice delivers the rows and the end-of-list flag.
 */
package com.ralmemex.sd.presentation.notice;

import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface NoticeContract {

  interface View extends BaseView<Presenter> {
    void onNotice(boolean ref, boolean lastPage, Notice notice);
  }

  interface Presenter extends BasePresenter {
    void doNotice(boolean ref);
  }
}
