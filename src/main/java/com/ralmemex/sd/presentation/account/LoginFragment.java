/*
 * Shows the login form inside AccountActivity. It inflates the layout and binds its views, refills
 * the account and password from the cached account on every resume, and checks the input before
 * passing the login to the presenter. onLogin then opens the home screen. setPresenter must run
 * before a login click reaches the presenter.
 */
package com.ralmemex.sd.presentation.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.Account;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class LoginFragment extends BaseView
{
    public static final String TAG = "LoginFragment";
    @BindView(R.id.accountLogo)
    ImageView accountLogo;
    @BindView(R.id.logoLayer)
    RelativeLayout logoLayer;
    @BindView(R.id.kouhao)
    ImageView kouhao;
    @BindView(R.id.inputHead)
    ImageView inputHead;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.forgotPassword)
    TextView forgotPassword;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.inputLayer)
    RelativeLayout inputLayer;
    @BindView(R.id.inputCard)
    CardView inputCard;
    @BindView(R.id.comp)
    TextView comp;
    /**
     * Supplied through setPresenter; doLogin calls it without a null check.
     */
    private AccountContract.Presenter mPresenter;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Unbinder mUnbinder;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_account_login, container, false);
        // After this call the @BindView fields and click handlers are live. Outside the view's
        // lifetime those fields are null.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mUnbinder after use means a repeated destroy never calls unbind twice, which
        // would throw.
        if(mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on each resume, so any cached account overwrites whatever is in both fields.
        // With no cached account, the fields keep their current text.
        Account account = Source.userRepository.getAccount();

        if(account != null) {
            mobile.setText(account.getAccount());
            password.setText(account.getPassword());
        }
    }

    @OnClick(R.id.forgotPassword)
    public void doForgetPassword()
    {
        // Starts the account screen in forgot-password mode, passing an empty string and false as
        // they stand.
        AccountActivity.getInstance(getActivity(), AccountActivity.TYPE_FORGOT, "", false);
    }

    @OnClick(R.id.register)
    public void doRegister()
    {
        // The cast requires the host activity to be an AccountActivity. The register fragment is
        // added under its own key.
        RegisterFragment registerFragment = RegisterFragment.newInstance();
        ((AccountActivity)getActivity()).addView(registerFragment, registerFragment.getKey(), true);
    }

    @OnClick(R.id.login)
    public void doLogin() {
        String phone = mobile.getText().toString();
        String pwd = password.getText().toString();

        // The account must be exactly 11 characters long. For example, a 10-character entry fails
        // `11 != length` and shows a toast. Only the length is checked, not the characters.
        if(TextUtils.isEmpty(phone) || 11 != phone.length()) {
            AndroidKit.toast("请输入正确的登录账号");
        }else if(TextUtils.isEmpty(pwd)) {
            AndroidKit.toast("请输入正确的登录密码");
        }else {
            // The key passed here is the constant TAG returned by getKey.
            mPresenter.doLogin(getKey(), phone, pwd);
        }
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        // A fixed constant, so every LoginFragment instance reports the same key.
        return TAG;
    }

    @Override
    public void onLogin(User user) {
       // Called after a successful login; it opens the home screen from the host activity.
       HomeActivity.getInstance(getActivity());
    }
}
