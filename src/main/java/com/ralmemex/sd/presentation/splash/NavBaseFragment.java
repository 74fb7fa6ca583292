/*
 * Hosts a ViewPager of three NavFragment pages showing the navigation images. onCreateView
 * inflates the layout, binds viewPager, builds the page list and hands it to AdapterFragment with
 * the child fragment manager. Because of that manager, each page's getParentFragment is this
 * fragment. It implements SplashContract.View, but onSync and onLogin do nothing and the stored
 * presenter is never read.
 */
package com.ralmemex.sd.presentation.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.presentation.splash.adapter.AdapterFragment;

import java.util.ArrayList;
import java.util.List;

public class NavBaseFragment extends Fragment implements SplashContract.View {

    private AdapterFragment adapterFragment;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SplashContract.Presenter mPresenter;

    /**
     * Creates the fragment with no arguments; the pages are built in onCreateView, not here.
     */
    public static NavBaseFragment newInstance() {
        NavBaseFragment fragment = new NavBaseFragment();
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_base_nav, container, false);
        ButterKnife.bind(this, root);

        // Positions 0, 1 and 2 map to nav1, nav2 and nav3. Taps don't sync here.
        List<Fragment> list = new ArrayList<>();
        list.add(NavFragment.newInstance(0));
        list.add(NavFragment.newInstance(1));
        list.add(NavFragment.newInstance(2));

        // The child fragment manager ties the pages to this fragment's lifecycle; NavFragment
        // checks its parent's type before it syncs.
        adapterFragment = new AdapterFragment(getChildFragmentManager(), list);
        viewPager.setAdapter(adapterFragment);

        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return "NavBaseFragment";
    }

    @Override
    public void onSync(Version version) {

    }

    @Override
    public void onLogin(User user) {

    }

}
