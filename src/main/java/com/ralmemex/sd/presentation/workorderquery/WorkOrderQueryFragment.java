/*
 * Shows a pull-to-refresh, paged list of work orders under a header with search, a date range and
 * four status shortcuts. Every filter change calls refresh on the list, and its listener asks the
 * presenter for page 1; scrolling down asks for the next page with the same filters. The presenter
 * answers in onTaskList, which stops the matching spinner, replaces or appends rows and updates
 * the header counts. setPresenter must run before onCreateView, because init hands mPresenter to
 * the adapter and the listeners call it.
 */
package com.ralmemex.sd.presentation.workorderquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.workorderdetail.WorkOrderDetailActivity;
import com.ralmemex.sd.presentation.workorderquery.adapter.SdWorkOrderQueryAdapter;
import com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryHeader;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderQueryFragment extends Fragment implements WorkOrderQueryContract.View{

    private WorkOrderQueryContract.Presenter mPresenter; // 控制器接口

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    private WorkOrderQueryHeader header;
    private List<TaskList.TaskRows> array = new ArrayList<>();
    private SdWorkOrderQueryAdapter adapter;
    /**
     * merName follows the search text as typed; status starts null, so requests carry no status
     * until a header shortcut is tapped.
     */
    private String merName = "",status=null;
    /**
     * Search text of the last refresh, sent with load-more so pages stay on the same query.
     */
    private String loadedName = "";

    public static WorkOrderQueryFragment newInstance(){
        return new WorkOrderQueryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        // The toolbar becomes the support action bar, which needs an AppCompatActivity host;
        // setHasOptionsMenu then lets this fragment add its menu.
        toolbar.setTitle("工单查询");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        init();
        return root;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The header must exist before addHeaderView and before the listeners below read
        // header.time.
        initHeader();
        recyclerview.addHeaderView(header);
        adapter = new SdWorkOrderQueryAdapter(getActivity(), mPresenter, array);
        recyclerview.setAdapter(adapter);
        // Both callbacks send the current filters, load-more with the search text of the last
        // refresh. ref=true makes the presenter reset its page counter, and false fetches the next
        // page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadedName = merName;
                mPresenter.doTaskList(true,merName,header.time.getBeginTimeStr(),header.time.getEndTimeStr(),status);
            }

            @Override
            public void onLoadMore() {
                mPresenter.doTaskList(false,loadedName,header.time.getBeginTimeStr(),header.time.getEndTimeStr(),status);
            }
        });
        // Each shortcut stores its status code and triggers refresh, which reaches onRefresh and a
        // page-1 request; the code stays in force for later refreshes and load-more until another
        // shortcut is tapped.
        header.newOrderLayer.setOnClickListener(view -> {
            status = "1";
            recyclerview.refresh();
        });
        header.waitOrderLayer.setOnClickListener(view -> {
            status = "4";
            recyclerview.refresh();
        });
        header.resetOrderLayer.setOnClickListener(view -> {
            status = "2";
            recyclerview.refresh();
        });
        header.finishOrderLayer.setOnClickListener(view -> {
            status = "9";
            recyclerview.refresh();
        });
    }
    private void initHeader(){
        header = new WorkOrderQueryHeader(getActivity());
        header.time.reset();
        // Picking a date reloads from page 1; the range is read from header.time on every request
        // rather than kept here.
        header.time.setOnTimeSelect(()->{
            recyclerview.refresh();
        });
        header.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                merName = query;
                recyclerview.refresh();
                // Focus is dropped after a submit; returning false leaves SearchView's own submit
                // handling in place.
                header.searchView.setFocusable(false);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; it is sent on the next refresh, and load-more
                // keeps using loadedName until then.
                merName = newText;
                return false;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloads page 1 every time the fragment resumes, including the first time it appears.
        recyclerview.refresh();
    }


    @Override
    public void setPresenter(WorkOrderQueryContract.Presenter presenter){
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
    public void onTaskList(boolean ref, boolean lastPage,TaskList taskList) {
        // The two kinds of answer stop different spinners, and only a load-more answer passes
        // lastPage to setNoMore.
        if(ref){
            recyclerview.refreshComplete();
        }else{
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }
        if(ref){
            // A refresh clears rows even when taskList is null, so a failed refresh leaves an
            // empty list while the header keeps its previous counts.
            adapter.datas.clear();
        }
        if(null != taskList){
            header.reset(taskList.getNotCompCnt(),taskList.getTotalCompCnt(),taskList.getRejectedCnt(),taskList.getWaitQueryCnt());
            if (taskList != null && null != taskList.getRows() && taskList.getRows().size() > 0) {
                adapter.datas.addAll(taskList.getRows());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPosModTaskStat() {
        // The presenter has already changed the row object in place, so a redraw is all that is
        // needed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMerchantDetail() {
        // The presenter stores the merchant detail before this call; the detail screen is opened
        // with an empty task id.
        WorkOrderDetailActivity.getInstance(getActivity(),"");
    }

    @Override
    public void onTaskDetail(String taskId) {
        WorkOrderDetailActivity.getInstance(getActivity(),taskId);
    }
}
