/*
 * Opens the notice screen: getInstance starts it, and onCreate puts a NoticeFragment in the
 * container and links it to a new NoticePresenter.
 */
package com.ralmemex.sd.presentation.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * 公告（更多信息）
 */
public class NoticeActivity extends AppCompatActivity {

    /**
     * A plain start with no extras and no result, since the notice screen needs nothing from its
     * caller.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, NoticeActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice.
        NoticeFragment fragment = (NoticeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = NoticeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The fragment loads on view creation, so its presenter is set before the transaction runs.
        new NoticePresenter(fragment);
    }
}
