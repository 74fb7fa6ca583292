/*
 * Sale form fragment for either cards or coupons, chosen by the saleType argument. newInstance
 * stores the type and onCreate reads it back. onCreateView binds the views, sets the labels for
 * that type and fills the description from a version parameter. Tapping doSave validates the four
 * inputs in order and hands them to the presenter set through setPresenter.
 */
package com.ralmemex.sd.presentation.salecard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.NumUtils;

public class CardFragment extends Fragment implements SaleCardContract.View {
    @BindView(R.id.contentLabel)
    TextView contentLabel;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.companyLabel)
    TextView companyLabel;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.nameLabel)
    TextView nameLabel;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phoneLabel)
    TextView phoneLabel;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.moneyLabel)
    TextView moneyLabel;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.doSave)
    Button doSave;

    private SaleCardContract.Presenter mPresenter;

    /**
     * 0 selects card wording and 1 selects coupon wording; any other value leaves the layout's own
     * label texts and description.
     */
    private int saleType = 0;

    public static CardFragment newInstance(int saleType) {
        Bundle bundle = new Bundle();
        bundle.putInt("saleType", saleType);
        CardFragment fragment = new CardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected to come from newInstance; getInt returns 0 when the key is
        // absent, which falls back to the card form.
        Bundle bundle =  getArguments();
        saleType = bundle.getInt("saleType") ;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View r = inflater.inflate(R.layout.frg_sale_card, container, false);
        ButterKnife.bind(this, r);

        if (saleType == 0) {
            contentLabel.setText("卡内容介绍");
            companyLabel.setText("购卡单位");
            nameLabel.setText("购卡联系人");
            phoneLabel.setText("购卡联系人电话");

            // The description text comes from the freeText parameter group, under a key that
            // differs per sale type.
            String contentStr = Source.userRepository.getVersion().getParamDataWithKey("freeText", "saleCardHead").getValue();
            content.setText(contentStr);
        }else if (1 == saleType) {
            contentLabel.setText("券内容介绍");
            companyLabel.setText("购券单位");
            nameLabel.setText("购券联系人");
            phoneLabel.setText("购券联系人电话");

            String contentStr = Source.userRepository.getVersion().getParamDataWithKey("freeText", "saleCouponHead").getValue();
            content.setText(contentStr);
        }
        return r;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(SaleCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onOrder() {

    }

    @Override
    public String getKey() {
        return null;
    }

    @OnClick(R.id.doSave)
    public void odSave() {

        String companyName = company.getText().toString();
        String contactName = name.getText().toString();
        String contactPhone = phone.getText().toString();
        String moneyStr = money.getText().toString();

        double amount = 0;
        // Checks run company, contact, phone, then amount, and the first empty field shows its
        // toast and stops. isEmpty does not trim, so a field of only spaces passes.
        if(TextUtils.isEmpty(companyName)){
            AndroidKit.toast("单位不能为空");
            return;
        }
        if(TextUtils.isEmpty(contactName)){
            AndroidKit.toast("联系人不能为空");
            return;
        }
        if(TextUtils.isEmpty(contactPhone)){
            AndroidKit.toast("电话不能为空");
            return;
        }
        if(TextUtils.isEmpty(moneyStr)){
            AndroidKit.toast("金额不能为空");
            return;
        }else{
            // Input such as "12.3.4" or "abc" makes parseDouble throw, and the form stops with a
            // format toast instead of crashing.
            try {
                amount = Double.parseDouble(moneyStr);
            } catch (NumberFormatException e) {
                AndroidKit.toast("金额格式不正确");
                return;
            }
            // The amount passes through NumUtils.getDefaultGoundHelfUp before the positivity
            // check, so the check and the order both use the adjusted value, and zero or negative
            // results are rejected.
            amount = NumUtils.getDefaultGoundHelfUp(amount);
            if(0>=amount){
                AndroidKit.toast("金额不能为0");
                return;
            }
        }

        // mPresenter must have been set through setPresenter before the button is tapped.
        mPresenter.doOrder(companyName, contactName, contactPhone, amount);

    }
}
