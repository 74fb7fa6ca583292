/*
 * Opens the business-list screen: it hosts an InstallQueryFragment in the container layout,
 * reusing one that is already there, and wires a new InstallQueryPresenter to it.
 */
package com.ralmemex.sd.presentation.installquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 我的业务（装机明细）
 *
 * </pre>
 */
public class InstallQueryActivity extends AppCompatActivity {

    /**
     * Starts this activity from the given parent with an explicit intent that carries no extras.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, InstallQueryActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        ButterKnife.bind(this);
        // The fragment manager already holds the fragment when the activity is recreated, so a
        // fragment is created and added only when none is found.
        InstallQueryFragment fragment = (InstallQueryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = InstallQueryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The instance is not stored here; its constructor hands itself to the fragment through
        // setPresenter.
        new InstallQueryPresenter(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
