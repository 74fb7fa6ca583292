/*
 * Shows a pageable list of profit rows below a header with a phone search box and a date range.
 * Every reload goes through recyclerview.refresh(), which reaches the loading listener, which asks
 * the presenter for a page using the header's current phone number and dates. The presenter
 * answers through onProfitIntrList, which updates the header totals and the adapter's rows. The
 * presenter must be set through setPresenter before the view is created, since init() starts a
 * refresh at once. Tapping the agent count swaps in another fragment and hands it to the presenter
 * as the agency view.
 */
package com.ralmemex.sd.presentation.economicman;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfoList;
import com.ralmemex.sd.presentation.economicman.adapter.EconomicManAdapter;
import com.ralmemex.sd.presentation.economicman.view.EconomicManHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class EconomicManFragment extends Fragment implements EconomicManContract.View {
    public final static String TAG = "EconomicManFragment";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;

    private EconomicManContract.Presenter mPresenter;
    private EconomicManHeader header;
    private EconomicManAdapter adapter;
    private List<ProfitIntrList.ProfitIntrRows> array = new ArrayList<>();

    public EconomicManFragment() {}
    public static EconomicManFragment newInstance() {
        return new EconomicManFragment();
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

        toolbar.setTitle("我的经纪人");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Back navigation is routed to the host activity, so this fragment assumes it is hosted by
        // an EconomicManActivity.
        toolbar.setNavigationOnClickListener((view) -> ((EconomicManActivity)getActivity()).onSupportNavigateUp());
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

        initHeader();
        recyclerview.addHeaderView(header);

        adapter = new EconomicManAdapter(array);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(true);
        // Both callbacks read the current search text and dates, so new filters take effect on the
        // next request. onRefresh passes true so the presenter restarts at page 1, and onLoadMore
        // passes false to fetch the next page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.doProfitIntrList(true, header.editText.getText().toString(), header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }

            @Override
            public void onLoadMore() {
                mPresenter.doProfitIntrList(false, header.editText.getText().toString(), header.time.getBeginTimeStr(), header.time.getEndTimeStr());
            }
        });
        // Runs after the listener is set so that the first load reaches onRefresh.
        recyclerview.refresh();
    }

    private void initHeader() {
        header = new EconomicManHeader(getActivity());
        header.reestTime();
        header.editText.setHint("经纪人手机号码");
        header.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The keyboard's search action reloads from page 1; returning false leaves the event to
        // default handling too.
        header.editText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                recyclerview.refresh();
            }
            return false;
        });

        // Picking a new date range also reloads from page 1.
        header.time.setOnTimeSelect(() -> recyclerview.refresh());

        // The new fragment goes onto the back stack under this fragment's tag and is registered
        // through setView. Agency query results then go to it, while profit results still come
        // here.
        header.count.setOnClickListener((view) -> {
            MyEconomicManFragment fragment = MyEconomicManFragment.newInstance();
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, R.id.container, EconomicManFragment.TAG, true);
            mPresenter.setView(fragment);
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch(item.getItemId()) {
            // The settings item is handled by ActivityUtils.call, and any other item falls through
            // to the default handling.
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(EconomicManContract.Presenter presenter) {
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
    public void onProfitIntrList(boolean ref, boolean lastPage, ProfitIntrList profitIntrList) {
        if (ref) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.setNoMore(lastPage);
            recyclerview.loadMoreComplete();
        }

        // A refresh clears the rows even when the result is null, so a failed reload leaves the
        // list empty; a load-more appends instead.
        if (ref) {
            adapter.datas.clear();
        }

        if (null != profitIntrList) {
            // The agent count is narrowed to int before display, and the header totals change only
            // when a result arrives.
            int count = (int) profitIntrList.getAgentCount();
            header.count.setText(String.valueOf(count));
            header.reset(profitIntrList.getProfitIntrAll(), profitIntrList.getProfitIntrYestoday());

            if (null != profitIntrList.getRows() && profitIntrList.getRows().size() > 0) {
                adapter.datas.addAll(profitIntrList.getRows());
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryAgency(boolean ref, boolean lastPage, AgencyInfoList agencyInfoList) {

    }
}
