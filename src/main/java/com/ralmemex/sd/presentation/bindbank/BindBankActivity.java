/*
 * Hosts the bank account screens. onCreate makes one BindBankPresenter and shows MyBankFragment,
 * and later fragments reach the same presenter through getPresenter. getInstance starts the
 * activity as a plain activity, with no result.
 */
package com.ralmemex.sd.presentation.bindbank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 提现账户：银行卡列表，绑定银行卡
 *
 * </pre>
 * The activity owns the one presenter its fragments share through getPresenter().
 */
public class BindBankActivity extends AppCompatActivity {

    private BindBankPresenter presenter;

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, BindBankActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Set before the fragment transaction, so getPresenter is not null once MyBankFragment
        // asks for it.
        presenter = new BindBankPresenter();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), MyBankFragment.newInstance(), R.id.container, MyBankFragment.TAG, false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public BindBankPresenter getPresenter() {
        return presenter;
    }
}
