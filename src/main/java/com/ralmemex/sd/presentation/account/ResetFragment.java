/*
 * Drives one screen for three password flows, chosen by the type argument: resetting a forgotten
 * login password, changing the login password, or changing a numeric payment password. newInstance
 * stores type and mobile as arguments, onCreate reads them, and onCreateView sets the title, the
 * button label and which fields are visible. The code button asks the presenter for an SMS code
 * and starts a per-second countdown on a Timer. The reset button validates the input and calls the
 * presenter method for the flow. Presenter callbacks then log in with the saved mobile and new
 * password, or finish the activity.
 */
package com.ralmemex.sd.presentation.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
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

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：忘记密码
 *
 */
public class ResetFragment extends BaseView {
    /**
     * Flow selectors passed to newInstance. onCreateView, onCodeBtn and onRestBtn each branch on
     * them; a type matching none of them leaves the layout unconfigured and sends no request.
     */
    public static final int FORGOTFASSWORD = 1;
    public static final int RESETPASSWORD = 2;
    public static final int RESETPAYPASSWROD = 4;
    public static final String TAG = "ResetFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phonelayer)
    RelativeLayout phonelayer;
    @BindView(R.id.oldPasswordLabel)
    TextView oldPasswordLabel;
    @BindView(R.id.oldPassword)
    EditText oldPassword;
    @BindView(R.id.oldPasswordLayer)
    RelativeLayout oldPasswordLayer;
    @BindView(R.id.oldPasswordLine)
    ImageView oldPasswordLine;
    @BindView(R.id.newPasswordLabel)
    TextView newPasswordLabel;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.newPasswordAgaLabel)
    TextView newPasswordAgaLabel;
    @BindView(R.id.newPasswordAga)
    EditText newPasswordAga;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.codeBtn)
    Button codeBtn;
    @BindView(R.id.doReset)
    Button doReset;

    @BindView(R.id.agaLayer)
    RelativeLayout agaLayer;
    @BindView(R.id.agaLine)
    ImageView agaLine;

    /**
     * Assigned through setPresenter. Both button handlers dereference it, so it must be set before
     * either button can be tapped.
     */
    AccountContract.Presenter mPresenter;

    int type;

    /**
     * Starts as the caller's number, is overwritten with the phone field's text on each button
     * tap, and is later read by the login callbacks.
     */
    String mobile;

    public static ResetFragment newInstance(int type,String mobile) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("mobile",mobile);
        ResetFragment fragment = new ResetFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance; a missing type
        // reads as 0, which matches no flow.
        type = getArguments().getInt("type");
        mobile = getArguments().getString("mobile");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_account_reset, container, false);

        // Binding must come before the toolbar and field calls below, which would otherwise hit
        // null fields.
        ButterKnife.bind(this, view);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        if (type == FORGOTFASSWORD) {
            toolbar.setTitle("登录密码重置");
            doReset.setText("重置");
            showOldPassworld(false);
            agaLayer.setVisibility(View.GONE);
            agaLine.setVisibility(View.GONE);
        } else if (type == RESETPAYPASSWROD) {
            toolbar.setTitle("支付密码修改");
            doReset.setText("修改");
            showOldPassworld(false);
            agaLayer.setVisibility(View.VISIBLE);
            agaLine.setVisibility(View.VISIBLE);
            // Payment passwords are digit-only with at most six characters. This is applied to all
            // three password fields, including the hidden old-password field.
            updateNumberPassword(oldPassword);
            updateNumberPassword(newPassword);
            updateNumberPassword(newPasswordAga);
        } else if (type == RESETPASSWORD) {
            toolbar.setTitle("登录密码修改");
            doReset.setText("修改");
            showOldPassworld(true);
            agaLayer.setVisibility(View.GONE);
            agaLine.setVisibility(View.GONE);
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // In the forgot-password flow the host must be an AccountActivity because of the cast; the
        // other flows simply close the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == FORGOTFASSWORD) {
                    ((AccountActivity) getActivity()).onSupportNavigateUp();
                } else {
                    getActivity().finish();
                }

            }
        });
        // A supplied number is shown read-only, so code requests and resets use it; an empty one
        // lets the user type a number.
        if(!TextUtils.isEmpty(mobile)){
            phone.setText(mobile);
            phone.setEnabled(false);
        }else{
            phone.setEnabled(true);
        }
        // Created here so onCodeBtn and onDestroyView can always cancel it without a null check.
        mTimer = new Timer();
        return view;
    }

    public void updateNumberPassword(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});//最大长度
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    private void showOldPassworld(boolean is) {
        oldPasswordLayer.setVisibility(is ? View.VISIBLE : View.GONE);
        oldPasswordLine.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    Timer mTimer;
    /**
     * Seconds left in the countdown; resetGetCode restores it to 60.
     */
    int delay = 60;

    @OnClick(R.id.codeBtn)
    public void onCodeBtn() {
        mobile = phone.getText().toString();
        // Only the length is checked. The value must be exactly 11 characters, and their content
        // is not inspected.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            AndroidKit.toast("请输入正确的手机号码");
            return;
        }
        // Each flow passes a different code-type string to the same presenter call.
        if (type == RESETPASSWORD) {
            mPresenter.doRandomValidataCode(getKey(), mobile, "06");
        } else if (type == RESETPAYPASSWROD) {
            mPresenter.doRandomValidataCode(getKey(), mobile, "04");
        } else if (type == FORGOTFASSWORD) {
            mPresenter.doRandomValidataCode(getKey(), mobile, "05");
        }
        codeBtn.setEnabled(false);
        // A cancelled Timer cannot schedule new tasks, so a fresh one replaces it.
        mTimer.cancel();
        mTimer = new Timer();
        // count down once per second until the code button is enabled again
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's background thread. The null check skips ticks once
                // the fragment is detached, and the view updates are posted to the UI thread.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            delay--;
                            if (delay < 0) {
                                resetGetCode();
                            } else {
                                codeBtn.setText("发送验证码(" + delay + ")");
                            }
                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    /**
     * Stops the countdown, restores the button and reloads delay, so the next request counts down
     * from 60 again.
     */
    final void resetGetCode() {
        mTimer.cancel();
        codeBtn.setText("获取验证码");
        codeBtn.setEnabled(true);
        delay = 60;
    }

    @OnClick(R.id.doReset)
    public void onRestBtn() {
        mobile = phone.getText().toString();
        String opwd = oldPassword.getText().toString();
        String nPwd = newPassword.getText().toString();
        String nPwdA = newPasswordAga.getText().toString();
        String smsCode = code.getText().toString();
        // Saved before validation so onModifyPwd and onForgetPwd can log in with the new password
        // once the presenter reports success.
        loginPwd = nPwd;
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            AndroidKit.toast("请输入正确的手机号码");
        } else {
            if (TextUtils.isEmpty(nPwd)) {
                AndroidKit.toast("请输入正确的密码");
            } else {
                // In the payment flow the confirmation must be non-empty and identical, and length
                // is bounded only by the six-digit input filter. The other flows require 4 to 8
                // characters and ignore the hidden confirmation field.
                if (type == RESETPAYPASSWROD) {
                    if (TextUtils.isEmpty(nPwdA)) {
                        AndroidKit.toast("请输入正确的密码");
                        return;
                    }
                    if (!nPwd.equals(nPwdA)) {
                        AndroidKit.toast("密码不一致");
                        return;
                    }
                } else {
                    if (nPwd.length() < 4 || nPwd.length() > 8) {//普通修改密码也要判断
                        AndroidKit.toast("密码长度应在4-8位之间");
                        return;
                    }
                }

                if (TextUtils.isEmpty(smsCode)) {
                    AndroidKit.toast("验证码不能为空");
                } else {
                    if (type == RESETPASSWORD) {
                        // Only this flow sends the old password; the other flows hide its field.
                        mPresenter.doModifyPwd(getKey(), opwd, nPwd, smsCode);
                    } else if (type == RESETPAYPASSWROD) {
                        mPresenter.doModifyAcctPwd(getKey(), nPwd, smsCode);
                    } else if (type == FORGOTFASSWORD) {//mobile,newpwd
                        mPresenter.doForgetPwd(getKey(), mobile, nPwd, smsCode);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the countdown together with the view keeps later ticks from touching codeBtn
        // after the view is gone.
        mTimer.cancel();
        mTimer = null;
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        // Every presenter call from this fragment passes this tag as its key.
        return TAG;
    }

    @Override
    public void onRandomValidataCode(Default result) {
    }

    @Override
    public void onModifyAcctPwd() {
        // A payment password change ends the screen directly instead of logging in.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onModifyPwd() {
        // Uses mobile and loginPwd as captured by the most recent onRestBtn call.
        mPresenter.doLogin(getKey(),mobile,loginPwd);
    }
    String loginPwd;
    @Override
    public void onForgetPwd() {
        mPresenter.doLogin(getKey(),mobile,loginPwd);
    }

    @Override
    public void onLogin(User user) {
        HomeActivity.getInstance(getActivity(), 3);
    }
}
