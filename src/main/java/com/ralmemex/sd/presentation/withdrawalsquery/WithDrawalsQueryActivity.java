/*
 * Hosts the withdrawal-query fragment in the container layout. getInstance starts it with no
 * extras. onCreate reuses a fragment found in the container, creates and adds one only when none
 * exists, and then constructs a presenter for it.
 */
package com.ralmemex.sd.presentation.withdrawalsquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 提现查询
 *
 * </pre>
 */
public class WithDrawalsQueryActivity extends AppCompatActivity {

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, WithDrawalsQueryActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        WithDrawalsQueryFragment fragment = (WithDrawalsQueryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // A restored fragment is kept, and adding again would place a second copy in the
        // container.
        if (fragment == null) {
            fragment = WithDrawalsQueryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // A new presenter is built on every create, so after recreation the reused fragment gets a
        // fresh one.
        new WithDrawalsQueryPresenter(fragment);
    }
}
