package com.ralmemex.sd.presentation.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * 账号：登录(1)、忘记密码(2)、修改登录密码(3)、修改支付密码(4)。
 * The activity owns the one presenter its fragments share; addView is the only way a fragment
 * gets it.
 */
public class AccountActivity extends AppCompatActivity {

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_FORGOT = 2;
    public static final int TYPE_MODIFY = 3;
    public static final int TYPE_MODIFY_PAY = 4;

    private AccountPresenter presenter = new AccountPresenter();

    /**
     * mobile is the login id shown locked for types 3 and 4, "" otherwise. finishParent closes
     * the caller (from the splash and from logout, where the caller must go).
     */
    public static void getInstance(Activity parent, int type, String mobile, boolean finishParent) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("mobile", mobile);
        intent.setClass(parent, AccountActivity.class);
        parent.startActivity(intent);
        if (finishParent) {
            parent.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        // 类型码映射到 ResetFragment 的常量
        String mobile = getIntent().getStringExtra("mobile");
        switch (getIntent().getIntExtra("type", TYPE_LOGIN)) {
            case TYPE_FORGOT:
                addView(ResetFragment.newInstance(ResetFragment.FORGOTFASSWORD, mobile), ResetFragment.TAG, false);
                break;
            case TYPE_MODIFY:
                addView(ResetFragment.newInstance(ResetFragment.RESETPASSWORD, mobile), ResetFragment.TAG, false);
                break;
            case TYPE_MODIFY_PAY:
                addView(ResetFragment.newInstance(ResetFragment.RESETPAYPASSWROD, mobile), ResetFragment.TAG, false);
                break;
            default:
                addView(LoginFragment.newInstance(), LoginFragment.TAG, false);
                break;
        }
    }

    /**
     * Shows the fragment in the container and registers it with the presenter.
     */
    public void addView(BaseView view, String tag, boolean addToBackStack) {
        presenter.addView(view);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), view, R.id.container, tag, addToBackStack);
    }

    /**
     * Register goes back to login; otherwise the screen closes.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        return true;
    }
}
