/*
 * Shows the user's business tasks in a pull-to-refresh list with a search header. Refresh and
 * load-more send the search text to the presenter, which answers through onSdMyBusiness. That
 * callback ends the loading state, resets the header counts and fills or extends the adapter's
 * rows. onSdMyBusinessDetail stores fetched task details in the adapter keyed by task ID.
 * setPresenter must run before the view is created, because init copies the presenter into the
 * adapter and starts loading at once.
 */
package com.ralmemex.sd.presentation.installquery;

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
import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasks;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksDetail;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksList;
import com.ralmemex.sd.presentation.installquery.adapter.InstallQueryAdapter;
import com.ralmemex.sd.presentation.installquery.view.InstallQueryHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class InstallQueryFragment extends Fragment implements InstallQueryContract.View {

    /**
     * Returned by getKey as this view's key.
     */
    public static final String TAG = "InstallQueryFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private InstallQueryContract.Presenter mPresenter;
    private InstallQueryAdapter adapter;
    private InstallQueryHeader header;
    /**
     * List handed to the adapter when it is constructed.
     */
    private List<AppTasks> array = new ArrayList<>();
    /**
     * Current search text, sent with every refresh; empty until the user types.
     */
    private String merName = "";
    /**
     * Search text of the last refresh, sent with load-more so pages stay on the same query.
     */
    private String loadedName = "";

    public static InstallQueryFragment newInstance() {
        return new InstallQueryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        // Binding must come before the toolbar is used, because the toolbar field is filled in
        // here.
        ButterKnife.bind(this, root);
        toolbar.setTitle("我的业务");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The back arrow closes the hosting activity.
        toolbar.setNavigationOnClickListener(view -> {
            getActivity().finish();
        });
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        init();
        return root;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        // progress indicator styles for pull-to-refresh and load-more
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        header = new InstallQueryHeader(getActivity());
        recyclerview.addHeaderView(header);

        adapter = new InstallQueryAdapter(getActivity(), array);
        // Copies the current presenter, so a presenter set later does not reach the adapter.
        adapter.mPresenter = mPresenter;
        header.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                merName = s;
                recyclerview.refresh();
                header.searchView.setFocusable(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing only stores the text; the next refresh sends it.
                merName = s;
                return false;
            }
        });

        recyclerview.setAdapter(adapter);
        // Pull-to-refresh restarts at page one; load-more asks for the next page with the query
        // of the last refresh.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Remembered so that later pages use this query even if the text in the search box
                // changes meanwhile.
                loadedName = merName;
                mPresenter.doSdMyBusiness(true, merName);
            }

            @Override
            public void onLoadMore() {
                mPresenter.doSdMyBusiness(false, loadedName);
            }
        });
        // Comes after the listener is set, so the first refresh reaches onRefresh and loads page
        // one with an empty query.
        recyclerview.refresh();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                // Returning true marks the item as handled; other items go to the default
                // handling.
                ActivityUtils.call(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(InstallQueryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInstallApplyList(boolean ref, boolean lastPage, InstallApplyList installApplyList) {

    }

    @Override
    public void onSdMyBusiness(boolean ref, boolean lastPage, AppTasksList appTasksList) {
        // Ends whichever indicator is showing; load-more also updates the no-more footer from
        // lastPage, so a page of 12 rows turns it on.
        if (ref) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }

        if (ref) {
            // A refresh drops the old rows even when the request failed and the list is null, so
            // an error on refresh leaves the list empty.
            adapter.datas.clear();
        }
        if (appTasksList != null) {
            // Header counts change only when a list arrives; after an error they keep their last
            // values.
            header.reset(appTasksList.getSubmitCompCnt()
                    , appTasksList.getAuditCompCnt()
                    , appTasksList.getCompleteCompCnt());

            if (appTasksList.getRows() != null && appTasksList.getRows().size() > 0) {
                adapter.datas.addAll(appTasksList.getRows());
            }
        }

        // Runs in every case so that cleared or appended rows show up.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSdMyBusinessDetail(String taskId, AppTasksDetail appTasksDetail) {
        // A null detail, sent on error, leaves the cache as it is; a repeated task ID replaces the
        // stored detail.
        if (appTasksDetail != null) {
            adapter.appTasksDetailHashMap.put(taskId, appTasksDetail);
            adapter.notifyDataSetChanged();
        }
    }
}
