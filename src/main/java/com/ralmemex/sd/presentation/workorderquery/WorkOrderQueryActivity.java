package com.ralmemex.sd.presentation.workorderquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 工单查询（服务人员）
 *
 * </pre>
 */
public class WorkOrderQueryActivity extends AppCompatActivity {

    /**
     * Starts this screen from parent; no extras are passed.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, WorkOrderQueryActivity.class);
        parent.startActivity(intent);
    }

    /**
     * Like HomeActivity's: CLEAR_TOP, an "action" extra, and the caller is finished. Action 1
     * (after log-out) opens the login screen.
     */
    public static void getInstance(Activity parent, int action) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(parent, WorkOrderQueryActivity.class);
        intent.putExtra("action", action);
        parent.startActivity(intent);
        parent.finish();
    }

    /**
     * finish true also closes the caller, e.g. the finished merchant sign-up.
     */
    public static void getInstance(Activity parent, boolean finish) {
        getInstance(parent);
        if (finish) {
            parent.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // After recreation the fragment manager already holds the fragment, so it is reused.
        WorkOrderQueryFragment fragment = (WorkOrderQueryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = WorkOrderQueryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The adapter takes the presenter in onCreateView, so it is set here, before the view.
        new WorkOrderQueryPresenter(fragment);
        doAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        doAction(intent);
    }

    // CLEAR_TOP without singleTop recreates this screen, so the action is read in onCreate too
    private void doAction(Intent intent) {
        if (1 == intent.getIntExtra("action", 0)) {
            AccountActivity.getInstance(this, AccountActivity.TYPE_LOGIN, "", true);
        }
    }
}
