/*
 * Hosts EconomicManFragment in the container layout and gives it a new EconomicManPresenter each
 * time the activity is created. getInstance opens the activity without asking for a result.
 */
package com.ralmemex.sd.presentation.economicman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 我的经纪人
 *
 * </pre>
 */
public class EconomicManActivity extends AppCompatActivity {

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, EconomicManActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Found by container id first, so after recreation the restored fragment is reused. A new
        // fragment is added only if the container is empty.
        EconomicManFragment fragment = (EconomicManFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = EconomicManFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The presenter is not stored here; a fresh one is made for the found or new fragment
        // every time onCreate runs.
        new EconomicManPresenter(fragment);
    }

    /**
     * 两个页面的返回箭头都走这里：经纪人名单退回经纪人收益，收益页退出
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
