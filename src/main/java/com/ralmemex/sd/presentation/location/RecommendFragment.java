/*
 * A city picker opened from LocationFragment that lists areas under AreaActivity.ROOT. It uses the
 * presenter handed over by LocationFragment, whose onArea forwards area results here once this
 * fragment exists. Each onArea call replaces the contents of the shared array and refreshes the
 * AreaAdapter, which is given the LocationActivity. The list reloads on every resume and on taps
 * of recommand or all, which pass remarks "1" and "0"; company results are ignored.
 */
package com.ralmemex.sd.presentation.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.data.cache.pojo.sdqfb.CompanyList;
import com.ralmemex.sd.presentation.area.AreaActivity;
import com.ralmemex.sd.presentation.location.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends Fragment implements LocationContract.View {
    public static final String TAG = RecommendFragment.class.getSimpleName();

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recommand)
    TextView recommand;
    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.detailLabel)
    LinearLayout detailLabel;


    private AreaAdapter adapter;

    private LocationContract.Presenter mPresenter;



    /**
     * The adapter shares this list; it is filled in place so the adapter's reference stays valid.
     */
    private List<Area.AreaRows> array = new ArrayList<>();

    private String companyName="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_recommend, container, false);
        ButterKnife.bind(this, root);
        toolbar.setTitle("选择服务商");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The back arrow calls LocationActivity.onSupportNavigateUp, unlike LocationFragment,
        // which finishes the activity.
        toolbar.setNavigationOnClickListener(view -> ((LocationActivity)getActivity()).onSupportNavigateUp());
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
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        // The cast requires the host activity to be a LocationActivity, both here and for the back
        // arrow.
        adapter = new AreaAdapter(array, (LocationActivity)getActivity());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Each resume loads the remarks "1" list, the same one doRecommand loads, so coming back
        // shows it again even after doAll.
        mPresenter.doArea(AreaActivity.ROOT,"1");
    }


    @Override
    public void setPresenter(LocationContract.Presenter presenter) {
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
    public void onQueryCompany(CompanyList companyList) {

    }

    @OnClick(R.id.recommand)
    public void doRecommand() {
        mPresenter.doArea(AreaActivity.ROOT,"1");
    }

    @OnClick(R.id.all)
    public void doAll() {
        // Same root as doRecommand, but remarks "0" in place of "1" selects the other list.
        mPresenter.doArea(AreaActivity.ROOT,"0");

    }

    @Override
    public void onArea(Area area) {
        // Clearing and then adding in place keeps the list object the adapter holds, and
        // notifyDataSetChanged redraws every row.
        array.clear();
        array.addAll(area.getRows());
        adapter.notifyDataSetChanged();

    }
}
