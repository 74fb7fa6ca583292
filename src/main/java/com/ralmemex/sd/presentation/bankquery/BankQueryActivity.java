/*
 * Hosts the bank-branch picker. onCreate makes one BankQueryPresenter and shows BankListFragment,
 * and the later steps are reached through that same presenter. getInstance starts the activity
 * without asking for a result, so the choice comes back only through the repositories that the
 * adapters write to.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 开户行选择：银行、省份、城市、支行。所选支行存入 Source.userRepository.setBankBranchInfo，调用方在 onResume 时读取
 *
 * </pre>
 * The activity owns the one presenter its fragments share through getPresenter().
 */
public class BankQueryActivity extends AppCompatActivity {

    private BankQueryPresenter presenter;

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, BankQueryActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Set before the fragment transaction, so getPresenter is not null by the time
        // BankListFragment can ask for it.
        presenter = new BankQueryPresenter();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), BankListFragment.newInstance(), R.id.container, BankListFragment.TAG, false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back key.
        onBackPressed();
        return true;
    }

    public BankQueryPresenter getPresenter() {
        return presenter;
    }
}
