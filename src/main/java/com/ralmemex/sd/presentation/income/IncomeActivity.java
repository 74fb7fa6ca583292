/*
 * Hosts IncomeFragment in the container layout and gives it a new IncomePresenter each time the
 * activity is created. getInstance opens the activity without asking for a result.
 */
package com.ralmemex.sd.presentation.income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 我的收益
 *
 * </pre>
 */
public class IncomeActivity extends AppCompatActivity {

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, IncomeActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Looking the fragment up by container id first lets a restored fragment be reused after
        // recreation instead of adding a second one.
        IncomeFragment fragment = (IncomeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = IncomeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        new IncomePresenter(fragment);
    }
}
