/*
 * Shows a bank-card binding form as the header of an XRecyclerView, checks the entries, and sends
 * them with bank data from the repositories to the presenter. onCreateView binds the views,
 * registers with the presenter from BindBankActivity and builds the list and header. onResume then
 * wires the header, so init must run before initHeader. A Timer runs a 60-second countdown on the
 * code button, and onDestroyView cancels it.
 */
package com.ralmemex.sd.presentation.bindbank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.bindbank.view.BindBankHeader;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.EditUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BindBankFragment extends BindBankBaseFragment {
    public final static String TAG = "BindBankFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * array is never filled in this class, so the adapter adds no rows under the header.
     */
    private List<String> array = new ArrayList<>();
    private StringAdapter adapter;
    /**
     * Created in init and read by initHeader and resetGetCode, so both need the view to exist.
     */
    BindBankHeader header;

    public static BindBankFragment newInstance() {
        return new BindBankFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);
        // addView registers this fragment with the presenter, and BindBankBaseFragment's
        // onDestroyView removes it again.
        mPresenter = ((BindBankActivity) getActivity()).getPresenter();
        mPresenter.addView(this);
        toolbar.setTitle("绑定银行卡");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> ((BindBankActivity) getActivity()).onSupportNavigateUp());
        init();
        return root;
    }


    private void init() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);

        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The form is a header view, added before the adapter is set.
        header=new BindBankHeader(getActivity());
        recyclerview.addHeaderView(header);
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    /**
     * Runs on each onResume, so the listeners are set again and the bank name is read again from
     * userRepository each time the fragment resumes.
     */
    private void initHeader() {
        header.bankAccount.setOnClickListener(view -> BankQueryActivity.getInstance(getActivity()));
        EditUtils.bankCardNumAddSpace(header.bankNo);
        EditUtils.bankCardNumAddSpace(header.bankNoAga);

        // The pay password takes digits only, is capped at 6 characters and is shown masked.
        header.payPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        header.payPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        header.payPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        header.doSave.setOnClickListener(view -> {
            // Both card entries go through EditUtils.nullSpace before the checks, and those
            // results are what the equality test and doBindBankCard use.
            String cardNo = EditUtils.nullSpace(header.bankNo.getText().toString());
            String cardNoAga = EditUtils.nullSpace(header.bankNoAga.getText().toString());
            String userName = header.name.getText().toString();
            String idenCardId = header.aId.getText().toString();
            String payPasswd = header.payPassword.getText().toString();
            String validateCode = header.code.getText().toString();
            String backAccount = header.bankAccount.getText().toString();
            String email = header.email.getText().toString();
            String phone = header.phone.getText().toString();
            String appUserName = header.nameTwo.getText().toString();

            // Checks run in a fixed order and only the first failure is toasted; nothing is sent
            // until all of them pass. The phone must be exactly 11 characters, so a 10-character
            // entry is rejected.
            if (TextUtils.isEmpty(cardNo)) {
                AndroidKit.toast("请输入正确的银行卡号");
            } else if (TextUtils.isEmpty(cardNoAga)) {
                AndroidKit.toast("请输入正确的银行卡号");
            } else if (!cardNoAga.equals(cardNo)) {
                AndroidKit.toast("二次输入的银行卡号不符");
            } else if (TextUtils.isEmpty(userName)) {
                AndroidKit.toast("请输入正确的持卡人姓名");
            } else if (TextUtils.isEmpty(idenCardId)) {
                AndroidKit.toast("请输入正确的持卡人身份证号");
            } else if (TextUtils.isEmpty(backAccount)) {
                AndroidKit.toast("请选择开户行");
            } else if (TextUtils.isEmpty(validateCode)) {
                AndroidKit.toast("请输入短信验证码");
            }  else if (TextUtils.isEmpty(phone)||11!=phone.length()){
                AndroidKit.toast("请输入正确的电话号码");
            } else if (TextUtils.isEmpty(appUserName)) {
                AndroidKit.toast("请输入正确的姓名");
            } else {
                // issuerId and cardName come from the stored branch info, and bankId and bankName
                // from the params repository's bank key and value. The form's bank field is only
                // checked as non-empty.
                BankBranchInfo bankInfo = Source.userRepository.getBankBranchInfo();
                String issuerId=bankInfo.getBankNo();
                String bankId=Source.paramsRepository.getBank().getKey();
                String bankName=Source.paramsRepository.getBank().getValue();
                String cardName=bankInfo.getBankName();
                mPresenter.doBindBankCard(BindBankFragment.TAG, bankId, issuerId, bankName, cardNo, cardName, userName, idenCardId, payPasswd, validateCode, email, appUserName,phone);
            }
        });

        // The code is requested for the current user's login id, not the phone field, and that id
        // must also be 11 characters.
        header.codeBtn.setOnClickListener(view -> {
            String phone = Source.userRepository.getUser().getLoginId();
            if (!TextUtils.isEmpty(phone)&&11==phone.length()) {
                mPresenter.doRandomValidataCode(getKey(), phone, "02");

                // The button stays disabled for the countdown, and any earlier Timer is cancelled
                // first, so only one countdown runs at a time.
                header.codeBtn.setEnabled(false);
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs off the main thread, so the button is updated through
                        // runOnUiThread, and a tick is skipped when the fragment has no activity.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                delay--;
                                // The first tick comes after 1000 ms and then one every 1000 ms.
                                // Starting from 60, the button shows 59 down to 0, and the 61st
                                // tick takes delay to -1 and resets.
                                if (delay < 0) {
                                    resetGetCode();
                                } else {
                                    header.codeBtn.setText("发送验证码(" + delay + ")");
                                }
                            });
                        }
                    }
                }, 1000, 1000);
            }else {
                AndroidKit.toast("请输入正确的手机号码");
            }


        });
        // A null branch info leaves the bank field's text unchanged.
        BankBranchInfo bankInfo = Source.userRepository.getBankBranchInfo();
        if (bankInfo!=null){
            header.bankAccount.setText(bankInfo.getBankName());
        }
    }

    Timer mTimer;
    int delay = 60;

    /**
     * Stops the countdown, re-enables the button and restores the 60-second start; it is called
     * from a timer tick on the UI thread.
     */
    final void resetGetCode() {
        mTimer.cancel();
        header.codeBtn.setText("获取验证码");
        header.codeBtn.setEnabled(true);
        delay = 60;
    }
    @Override
    public void onResume() {
        super.onResume();
        initHeader();

    }

    @Override
    public void onRandomValidataCode(Default aDefault) {

    }

    @Override
    public String getKey() {
        return BindBankFragment.TAG;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown with the view and resets delay, so a new view starts again from 60.
        if (mTimer != null) {
            mTimer.cancel();
        }
        delay = 60;
        super.onDestroyView();
    }

    /**
     * Leaves the form through BindBankActivity's up navigation.
     */
    @Override
    public void onBindBankCard() {
        ((BindBankActivity) getActivity()).onSupportNavigateUp();
    }
}
