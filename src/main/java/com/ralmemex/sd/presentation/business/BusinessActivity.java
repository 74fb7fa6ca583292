/*
 * Hosts BusinessFragment in the container layout and pairs it with a new BusinessPresenter each
 * time the activity is created. getInstance opens the activity without asking for a result.
 */
package com.ralmemex.sd.presentation.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 我的商户
 *
 * </pre>
 */
public class BusinessActivity extends AppCompatActivity {

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, BusinessActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Looked up by container id first, so a fragment restored after recreation is reused
        // rather than stacked with a second one. A new fragment is added only when the container
        // is empty.
        BusinessFragment fragment = (BusinessFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = BusinessFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The fragment's first refresh runs in onCreateView, so the presenter is set before.
        new BusinessPresenter(fragment);
    }
}
