/*
 * Shows one level of an area picker as a list. The fragment is created with a level and a parent
 * id, asks the activity's shared presenter for that parent's child areas, and hands the rows to an
 * adapter that acts on taps. The presenter comes from AreaActivity, and setView points it at this
 * fragment, so results go to whichever fragment built its view last. The rows live in one list
 * object shared with the adapter, which onArea refills in place.
 */
package com.ralmemex.sd.presentation.area;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.presentation.area.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaFragment extends Fragment implements AreaContract.View {

    public static final String TAG = AreaFragment.class.getSimpleName();

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private AreaAdapter adapter;
    private List<Area.AreaRows> array = new ArrayList<>();
    private AreaContract.Presenter presenter;
    private int level;
    private String parentId;

    /**
     * Stores index and param under the keys that onCreate reads back. onCreate calls
     * getArguments() without a null check, so the fragment must be created through this method.
     */
    public static AreaFragment newInstance(final int index, final String param) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("level", index);
        mBundle.putString("parentId", param);
        AreaFragment mFragment = new AreaFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getArguments().getInt("level");
        parentId = getArguments().getString("parentId");
    }

    @Nullable
    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        // The presenter must have this fragment as its view before init runs, because init ends
        // with doArea and its result calls back into onArea.
        presenter = ((AreaActivity) getActivity()).getPresenter();
        presenter.setView(this);

        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(listener -> ((AreaActivity) getActivity()).onSupportNavigateUp());

        init();
        return root;
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The adapter gets the same list object as array, so onArea must change that list rather
        // than replace the reference, or new rows would not appear. The level passed here decides
        // what a tap records.
        adapter = new AreaAdapter(this.array, (AreaActivity) getActivity(), this.level);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);

        recyclerview.setLoadingMoreEnabled(false);
        // The request is sent only after the adapter exists, since onArea calls
        // adapter.notifyDataSetChanged.
        presenter.doArea(this.parentId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Left empty; the presenter is taken from the activity in onCreateView instead.
     */
    @Override
    public void setPresenter(final AreaContract.Presenter presenter) {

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
    public void onArea(final List<Area.AreaRows> areaList) {
        // A null list is ignored. The rows replace the list, since the view (and its doArea) is
        // built again when the user comes back to this level.
        if (areaList != null) {
            this.array.clear();
            this.array.addAll(areaList);
            adapter.notifyDataSetChanged();
        }
    }
}
