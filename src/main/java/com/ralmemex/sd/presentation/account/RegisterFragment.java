/*
 * Registration screen that collects a phone number, a password and its repeat, an SMS code, a
 * service provider and an agent code, checks them locally and hands them to the presenter.
 * onGetCode asks the presenter for a code and runs a one-second countdown on the send button.
 * onRegisterBtn sends the form, and the presenter's onAddUser callback then logs in with the same
 * phone and password. The later onLogin callback opens the home screen. The provider is picked in
 * LocationActivity and read back from paramsRepository in onResume.
 */
package com.ralmemex.sd.presentation.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Company;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.comm.widget.Input;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.location.LocationActivity;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.web.WebActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册
 */
public class RegisterFragment extends BaseView
{
    public static final String TAG = "RegisterFragment";

    @BindView(R.id.inputHead)
    ImageView inputHead;
    @BindView(R.id.mobile)
    Input mobile;
    @BindView(R.id.password)
    Input password;
    @BindView(R.id.passwordAgain)
    Input passwordAgain;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.sms)
    Button sms;
    @BindView(R.id.severSpinner)
    TextView severSpinner;
    @BindView(R.id.protocolCheck)
    CheckBox protocolCheck;
    @BindView(R.id.agent)
    Input agent;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.protocol)
    TextView protocol;


    AccountContract.Presenter mPresenter;

    /**
     * The timer and delay are shared by the countdown tick, resetGetCode and onDestroyView. delay
     * is the number of seconds left and is restored to 60 after each countdown.
     */
    Timer mTimer;
    int delay = 60;



    private String[] instArray;
    private String[] instCodeArray;
    String instCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_account_register, container, false);
        // Binding has to come first because every view field below is null until it runs.
        ButterKnife.bind(this, root);


        mobile.reset(R.mipmap.icon_phone, "请输入手机号码", InputType.TYPE_CLASS_PHONE);
        password.reset(R.mipmap.icon_pw, "请输入登录密码", InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordAgain.reset(R.mipmap.icon_pw, "请重复登录密码", InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.editText.setTransformationMethod(new PasswordTransformationMethod());

        passwordAgain.editText.setTransformationMethod(new PasswordTransformationMethod());

        agent.reset(R.mipmap.icon_envelope, "请输入经纪人推广码",InputType.TYPE_CLASS_TEXT);

        // Created here so that the first cancel in onGetCode and the cancel in onDestroyView
        // always have a timer to act on.
        mTimer = new Timer();



        initSpinner();

        // Builds the notice as alternating grey and red HTML segments so the two agreement names
        // stand out; a tap on it is handled by doProtocol.
        String pStr = AndroidKit.toColorHtml("#9B9B9B", "注册代表你同意", false);

        pStr += AndroidKit.toColorHtml("#D33333", "用户注册及服务协议", false);

        pStr += AndroidKit.toColorHtml("#9B9B9B", "和", false);

        pStr += AndroidKit.toColorHtml("#D33333", "隐私条款", false);

        protocol.setText(Html.fromHtml(pStr));

        return root;
    }

    /**
     * Both arrays get one slot more than the entries, with a placeholder at index 0, so entry i
     * lands at i+1. For example, three providers give arrays of length 4. If the "inst" list is
     * null, both arrays stay null.
     */
    private void initSpinnerData(){
        List<Version.ParamData> inst = Source.userRepository.getVersion().getParamTypeWithKey("inst");
        if(inst != null){
            instArray = new String[inst.size()+1];
            instCodeArray = new String[inst.size()+1];
            instArray[0] = "请选择服务商";
            instCodeArray[0] = "请选择服务商";
            for (int i = 0;i < inst.size();i ++){
                instArray[i + 1] = inst.get(i).getValue();
                instCodeArray[i + 1] = inst.get(i).getKey();
            }
        }
    }

    private void initSpinner() {
        initSpinnerData();
        // An empty array is substituted when no provider data was loaded.
        ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, instArray != null ? instArray : new String[0]);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The provider is chosen on another screen, and the result is picked up in onResume when
        // this fragment returns to the foreground.
        severSpinner.setOnClickListener(v -> LocationActivity.getInstance(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a choice just made in LocationActivity appears here. The
        // label is left unchanged when no company is stored.
        company = Source.paramsRepository.getCompany();
        if(company != null){
            severSpinner.setText(company.getName());
        }
    }

    @OnClick(R.id.sms)
    public void onGetCode() {
        String phone =  mobile.getText();
        // Only the length is checked: exactly 11 characters, of any kind.
        if(!TextUtils.isEmpty(phone) && 11 == phone.length()){
            mPresenter.doRandomValidataCode(getKey(), phone, "01");

            sms.setEnabled(false);
            // A cancelled java.util.Timer cannot schedule again, so a fresh one replaces it.
            mTimer.cancel();
            mTimer = new Timer();
            // The first tick comes after one second and then repeats every second. Ticks run off
            // the main thread, so each change is posted to the UI thread, and a tick is skipped
            // once the fragment is detached. Trace: from 60 the button shows 59, then 58, down to
            // 0. The 61st tick takes delay to -1 and calls resetGetCode.
            mTimer.schedule(new TimerTask() {
               @Override
               public void run() {
                   if(getActivity() != null){
                       getActivity().runOnUiThread(() -> {
                           delay --;
                           if(delay < 0){
                               resetGetCode();
                           } else {
                               sms.setText("发送验证码("+delay+")");
                           }
                       });

                   }
               }
            }, 1000, 1000);
        } else {
            AndroidKit.toast("请输入正确的手机号码");
        }
    }

    /**
     * Stops the countdown, re-enables the button and restores delay to 60 so the next request
     * starts a full countdown.
     */
    final void resetGetCode(){
        mTimer.cancel();
        sms.setText("获取验证码");
        sms.setEnabled(true);
        delay = 60;
    }

    @OnClick(R.id.register)
    public void onRegisterBtn() {
        String phone =  mobile.getText();
        String pwd =  password.getText();
        String pwdAgain = passwordAgain.getText();
        String smsCode = code.getText().toString();
        // Stays an empty string when no provider has been chosen.
        String companyId = "";
        if(company != null){
            companyId = company.getId();
        }
        String agentCode = agent.getText();

        // Stored before validation so that onAddUser can log in with exactly these values. A later
        // tap overwrites them.
        loginMobile = phone;
        loginPwd = pwd;

        // Checks run in a fixed order: agreement box, phone, both passwords present, passwords
        // equal, password length, SMS code. Only the first failure is shown.
        if(!protocolCheck.isChecked()){
            AndroidKit.toast("请同意用户注册及服务协议和隐私条款");
        } else if(!TextUtils.isEmpty(phone) && 11 == phone.length()){
            if(!(TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain))){
                if(!pwd.equals(pwdAgain)){
                    AndroidKit.toast("密码不一致");
                } else if(pwd.length() < 4 || pwd.length() > 8){
                    AndroidKit.toast("密码长度应在4-8位之间");
                } else if(TextUtils.isEmpty(smsCode)){
                    AndroidKit.toast("验证码不能为空");
                } else {
                    mPresenter.doAddUser(getKey(), phone, pwd, smsCode, companyId, agentCode);
                }
            } else {
                AndroidKit.toast("请输入正确的密码");
            }
        } else {
            AndroidKit.toast("请输入正确的手机号码");
        }
    }

    @OnClick(R.id.login)
    public void back2Login() {

        ((AccountActivity)getActivity()).onSupportNavigateUp();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so no further tick writes to the button after its view is gone.
        mTimer.cancel();
        mTimer = null;
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public static RegisterFragment newInstance(){
        return new RegisterFragment();
    }

    @Override
    public String getKey() {
        return TAG;
    }

    String loginMobile;
    String loginPwd;

    com.ralmemex.sd.data.cache.pojo.sdqfb.Company company;
    /**
     * Second step of registration: a successful add is followed by a login with the stored phone
     * and password, which leads to onLogin.
     */
    @Override
    public void onAddUser(User user) {
        mPresenter.doLogin(getKey(), loginMobile, loginPwd);
    }

    @Override
    public void onLogin(User user) {
        HomeActivity.getInstance(getActivity());
    }

    @Override
    public void onRandomValidataCode(Default result) {

    }

    @OnClick(R.id.protocol)
    public void doProtocol(){
        // Looks through the "userAgree" parameters for the entry whose value is the user-agreement
        // label and opens its key in WebActivity. Nothing happens when the list is null or holds
        // no such entry.
        List<Version.ParamData> agreements = Source.userRepository.getVersion().getParamTypeWithKey("userAgree");
        Version.ParamData paramData;
        for(int i = 0;agreements != null && i < agreements.size();i ++){
            paramData = agreements.get(i);
            if(paramData.getValue().equals("用户协议")){
                WebActivity.getInstance(getActivity(), paramData.getKey());
                break;
            }
        }
    }
}
