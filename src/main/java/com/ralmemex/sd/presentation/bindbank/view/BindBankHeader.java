/*
 * Provides a RelativeLayout that fills itself from the widget_addbank layout and exposes that
 * layout's labels, inputs and buttons as public fields. Every constructor ends in init, so the
 * fields are set as soon as construction returns. Code outside the class reads the entered values
 * and attaches listeners through these fields.
 */
package com.ralmemex.sd.presentation.bindbank.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class BindBankHeader extends RelativeLayout {


    /**
     * The fields are public and non-private so the generated binder in this package can assign
     * them. They stay null until ButterKnife.bind in init runs.
     */
    @BindView(R.id.nameLabel) public TextView nameLabel;
    @BindView(R.id.name) public EditText name;
    @BindView(R.id.idLabel) public TextView idLabel;
    @BindView(R.id.aId) public EditText aId;
    @BindView(R.id.bankNoLabel) public TextView bankNoLabel;
    @BindView(R.id.bankNo) public EditText bankNo;
    @BindView(R.id.bankNoAgaLabel) public TextView bankNoAgaLabel;
    @BindView(R.id.bankNoAga) public EditText bankNoAga;
    @BindView(R.id.bankAccountLabel) public TextView bankAccountLabel;
    @BindView(R.id.bankAccount) public TextView bankAccount;
    @BindView(R.id.code) public EditText code;
    @BindView(R.id.codeBtn) public Button codeBtn;
    @BindView(R.id.payPassword) public EditText payPassword;
    @BindView(R.id.doSave) public Button doSave;
    @BindView(R.id.nameTwoLabel) public TextView nameTwoLabel;
    @BindView(R.id.nameTwo) public EditText nameTwo;
    @BindView(R.id.phoneLabel) public TextView phoneLabel;
    @BindView(R.id.phone) public EditText phone;
    @BindView(R.id.emailLabel) public TextView emailLabel;
    @BindView(R.id.email) public EditText email;

    /**
     * Each constructor calls init only after super, because inflating into this view needs the
     * RelativeLayout to be fully built first.
     */
    public BindBankHeader(Context context) {
        super(context);
        init();
    }

    public BindBankHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BindBankHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from Lollipop, so this overload can
     * run only on API 21 or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BindBankHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * With attachToRoot set to true, the inflated views become children of this layout. Binding
     * must come after inflation because bind searches this view's own tree for the ids.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.widget_addbank, this, true);
        ButterKnife.bind(this,this);
    }

}
