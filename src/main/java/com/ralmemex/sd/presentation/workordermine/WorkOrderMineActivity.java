/*
 * Opens the personal page: it shows the shared container layout, puts a WorkOrderMineFragment into
 * it, and links a new WorkOrderMinePresenter to that fragment. The fragment is created only when
 * the container is empty, but a presenter is built on every onCreate.
 */
package com.ralmemex.sd.presentation.workordermine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

public class WorkOrderMineActivity extends AppCompatActivity {

    /**
     * Launches this activity from the given parent with an explicit intent that carries no extras.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, WorkOrderMineActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        ButterKnife.bind(this);

        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is looked up first to avoid adding a second copy.
        WorkOrderMineFragment fragment = (WorkOrderMineFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = WorkOrderMineFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.container);
        }

        // The activity keeps no reference to the presenter and only hands it the fragment, whether
        // that fragment is new or was restored.
        new WorkOrderMinePresenter(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
