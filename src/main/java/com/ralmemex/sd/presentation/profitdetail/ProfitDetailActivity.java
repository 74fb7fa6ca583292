/*
 * Hosts the account-detail fragment in the plain container layout and pairs it with a presenter.
 * getInstance starts it from any activity without extras. onCreate reuses a fragment that the
 * manager already restored into the container, otherwise creates and adds one, then builds the
 * presenter for that fragment.
 */
package com.ralmemex.sd.presentation.profitdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 账户明细（有返回箭头）
 *
 * </pre>
 */
public class ProfitDetailActivity extends AppCompatActivity {

    /**
     * Only the target class is set, so the screen needs no input from its caller.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, ProfitDetailActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        ProfitDetailFragment fragment = (ProfitDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // Null only on a first create; after recreation the restored fragment is kept, so a
        // duplicate is not stacked in the container.
        if (fragment == null) {
            fragment = ProfitDetailFragment.newInstance(1);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // Runs on every onCreate, including after recreation, so a reused fragment is paired with
        // a new presenter each time.
        new ProfitDetailPresenter(fragment);
    }
}
