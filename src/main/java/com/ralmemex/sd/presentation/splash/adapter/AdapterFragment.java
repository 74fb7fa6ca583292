/*
 * Feeds a ViewPager from a fixed list of Fragments, one page per entry, in list order.
 */
package com.ralmemex.sd.presentation.splash.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页的页面适配器：一页一个 Fragment
 */
public class AdapterFragment extends FragmentPagerAdapter {

    private List<Fragment> list;

    public AdapterFragment(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
