/*
 * Shows the notice list with pull-to-refresh and paging, acting as the view half of the notice
 * contract. Its presenter must be set through setPresenter before onCreateView runs, because init
 * ends by calling refresh on the list, which reaches the presenter through onRefresh. Refresh and
 * load-more both go to doNotice. onNotice then ends the matching spinner, replaces or extends the
 * adapter's rows and redraws the list.
 */
package com.ralmemex.sd.presentation.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.presentation.notice.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment implements NoticeContract.View {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  private NoticeContract.Presenter mPresenter;
  private NoticeAdapter adapter;
  /**
   * Backing list handed to the adapter when it is created; later updates go through adapter.datas.
   */
  private List<Notice.NoticeRows> array = new ArrayList<>();

  public static NoticeFragment newInstance() {
    return new NoticeFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.frg_my_business, container, false);
    ButterKnife.bind(this, root);
    toolbar.setTitle("更多信息");
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.mipmap.btn_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });
    // Lets the fragment take part in the options menu of the toolbar it just installed as the
    // action bar.
    setHasOptionsMenu(true);
    init();
    return root;
  }

  private void init() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(22);
    recyclerview.setLoadingMoreProgressStyle(7);

    recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
    adapter = new NoticeAdapter(getActivity(), array);
    recyclerview.setAdapter(adapter);
    // A pull starts a refresh from page one and scrolling to the end asks for the next page; both
    // depend on mPresenter already being set.
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        mPresenter.doNotice(true);
      }

      @Override
      public void onLoadMore() {
        mPresenter.doNotice(false);

      }
    });
    // Starts the first load as soon as the view is built, so no separate initial request is
    // needed.
    recyclerview.refresh();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void setPresenter(NoticeContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public String getKey() {
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onNotice(boolean ref, boolean lastPage,Notice notice) {
    // Refresh results end the pull spinner. Load-more results end the footer spinner and, when
    // lastPage is true, stop further load-more requests.
    if (ref) {
      recyclerview.refreshComplete();
    } else {
      recyclerview.setNoMore(lastPage);
      recyclerview.loadMoreComplete();
    }
    if (ref) {
      // A refresh replaces the list by dropping the old rows before adding the new page, so a
      // failed refresh, which passes a null notice, leaves the list empty.
      adapter.datas.clear();
    }
    // A null notice, null rows or an empty page adds nothing, but the list is still redrawn.
    if(notice!=null&&notice.getRows()!=null&&notice.getRows().size()>0){
      adapter.datas.addAll(notice.getRows());
    }
    adapter.notifyDataSetChanged();


  }
}
