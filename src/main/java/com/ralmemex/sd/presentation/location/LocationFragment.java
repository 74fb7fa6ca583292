/*
 * Lists service companies for a chosen city, filtered by optional name text. It builds a list with
 * pull-refresh and load-more turned off and a LocationHeader as its first row, sends queries
 * through the presenter, and refills the shared array when onQueryCompany answers. The city comes
 * from the area picked in RecommendFragment and handed over through LocationActivity on resume, or
 * from onLocation, or from text already in the header. Each path ends in doQueryCompany, which
 * needs a non-empty city. setPresenter must run before any query or any tap on all cities.
 */
package com.ralmemex.sd.presentation.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Company;
import com.ralmemex.sd.data.cache.pojo.sdqfb.CompanyList;
import com.ralmemex.sd.presentation.location.adapter.ServiceAdapter;
import com.ralmemex.sd.presentation.location.view.LocationHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends Fragment implements LocationContract.View {
    public static final String TAG = LocationFragment.class.getSimpleName();

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private ServiceAdapter adapter;
    private LocationHeader header;

    private LocationContract.Presenter mPresenter;


    /**
     * The adapter shares this list, which is only cleared and refilled in place, so the adapter
     * always sees the current rows.
     */
    private List<Company> array = new ArrayList<>();

    /**
     * Created on the first all-cities tap and reused afterwards, so the presenter is handed to it
     * only once.
     */
    private RecommendFragment recommendFragment;

    /**
     * The current search text; an empty value means no name filter.
     */
    private String companyName="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        // The bind must come first, because toolbar and recyclerview stay null until it runs.
        ButterKnife.bind(this, root);
        toolbar.setTitle("选择服务商");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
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
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        header=new LocationHeader(getActivity());
        // Shows the city picker in the activity's container and adds it to the back stack, so
        // going back returns here and onResume can pick up the chosen area.
        header.allCity.setOnClickListener(view -> {
            if(recommendFragment==null){
                recommendFragment=RecommendFragment.newInstance();
                recommendFragment.setPresenter(mPresenter);
            }
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), recommendFragment, R.id.container, RecommendFragment.TAG, true);
        });
        header.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                companyName = s;
                header.searchView.setFocusable(false);
                doQueryCompany();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing only stores the text. A query runs on submit, or when the box is cleared,
                // which reloads the unfiltered list for the city.
                companyName = s;
                if(TextUtils.isEmpty(companyName)){
                    doQueryCompany();
                }
                return false;
            }
        });
        recyclerview.addHeaderView(header);

        adapter = new ServiceAdapter(array, getActivity());
        recyclerview.setAdapter(adapter);
    }

    public void doQueryCompany(){
        // The city is read from the header each time, so a city shown by onResume or onLocation
        // takes effect without a separate field.
        String cityStr=header.locationCity.getText().toString();
        if(TextUtils.isEmpty(cityStr)){
            AndroidKit.toast("城市不能空，请从全部城市中选取");
        }else{
            // The ternary turns a null companyName into an empty string before it reaches the
            // presenter.
            mPresenter.doQueryCompany(TextUtils.isEmpty(companyName)?"":companyName,cityStr);
        }
    }


    @Override
    public void onResume(){
        super.onResume();

        // A city picked elsewhere is used once: it is shown, cleared on the activity so later
        // resumes don't apply it again, and then queried. Without one, the activity is asked to
        // verify permissions instead.
        Area.AreaRows currArea= ((LocationActivity)getActivity()).getCurr();
        if(currArea!=null){
            header.locationCity.setText(currArea.getName());
            ((LocationActivity)getActivity()).setCurr(null);
            doQueryCompany();
        }else{
            ((LocationActivity)getActivity()).verifyPermissions();
        }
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
    public void onQueryCompany(CompanyList companyList){
        // A null list leaves the current rows as they are; a list whose rows are null empties the
        // display.
        if(companyList!=null){
            array.clear();
            if(companyList.getRows()!=null){
                array.addAll(companyList.getRows());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onArea(Area area) {
        // Area results only feed the picker, and they are dropped if the picker has never been
        // opened.
        if (recommendFragment!=null){
            recommendFragment.onArea(area);
        }
    }

    /**
     * An empty name keeps the city already shown and runs no query.
     */
    public void onLocation(String cityName){
        if(!TextUtils.isEmpty(cityName)){
            header.locationCity.setText(cityName);
            doQueryCompany();
        }
    }
}
