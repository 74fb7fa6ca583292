/*
 * Compound widget for one POS terminal in a work order. It shows the terminal's id, serial and
 * address, plus a SIM card number when the terminal type is "03", and writes edits back into the
 * same TidInfo. update must come first, because checked and getValue both dereference tidInfo.
 * getValue copies without validation, so empty fields reach TidInfo unless checked ran first and
 * returned null.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.presentation.util.EditUtils;

public class WorkOrderDetailPos extends RelativeLayout {
    public TidInfo tidInfo;

    @BindView(R.id.posLabel)
    public TextView posLabel;
    @BindView(R.id.posNo)
    public TextView posNo;
    @BindView(R.id.sim)
    public EditText sim;
    @BindView(R.id.simLine)
    public ImageView simLine;
    @BindView(R.id.sn)
    public EditText sn;
    @BindView(R.id.snLine)
    public ImageView snLine;
    @BindView(R.id.address)
    public EditText address;
    @BindView(R.id.simline)
    public ImageView simline;

    public WorkOrderDetailPos(Context context) {
        super(context);
        init();
    }

    public WorkOrderDetailPos(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WorkOrderDetailPos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkOrderDetailPos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.widget_updateinfo_pos, this, true);
        ButterKnife.bind(this, this);

        // Both inputs get EditUtils.bankCardNumAddSpace behaviour, and getValue passes their text
        // through EditUtils.nullSpace before saving; address gets neither treatment.
        EditUtils.bankCardNumAddSpace(sim);
        EditUtils.bankCardNumAddSpace(sn);
    }

    public void update(TidInfo tidInfo) {
        this.tidInfo = tidInfo;
        // Both tidInfo and its type must be non-null here, because equals is called on the type.
        posNo.setText(tidInfo.getTid());
        // Only type "03" shows the SIM input and its line; for any other type both are GONE and
        // the SIM text is left as it was.
        if (tidInfo.getTidType().equals("03")) {
            simLine.setVisibility(View.VISIBLE);
            sim.setVisibility(View.VISIBLE);
            // An empty SIM value leaves any text already in the field rather than clearing it.
            if (!TextUtils.isEmpty(tidInfo.getSimCard())) {
                sim.setText(tidInfo.getSimCard());
            }
        } else {
            simLine.setVisibility(View.GONE);
            sim.setVisibility(View.GONE);
        }
        // A null or empty serial or address becomes an empty string, so reusing the widget for
        // another terminal clears the previous text.
        sn.setText(TextUtils.isEmpty(tidInfo.getTidSn()) ? "" : tidInfo.getTidSn());
        address.setText(TextUtils.isEmpty(tidInfo.getTidAddress()) ? "" : tidInfo.getTidAddress());
    }

    /**
     * Checks SIM (type "03" only), then address, then serial, and returns the first failure with
     * the terminal id prepended. For example, type "01" with empty address and serial yields only
     * the address message. Null means every required field is filled.
     */
    public String checked() {
        if (tidInfo.getTidType().equals("03")) {
            String simStr = sim.getText().toString();
            if (TextUtils.isEmpty(simStr))
                return "终端号" + posNo.getText().toString() + " SIM卡号不能为空";
        }
        String addressStr = address.getText().toString();
        if (TextUtils.isEmpty(addressStr)) {
            return "终端号" + posNo.getText().toString() + " 地址不能为空";
        } else {
            String snStr = sn.getText().toString();
            if (TextUtils.isEmpty(snStr)) {
                return "终端号" + posNo.getText().toString() + " SN号不能为空";
            }
        }
        return null;
    }

    /**
     * Writes the inputs back into the TidInfo given to update. SIM is saved only for type "03", so
     * a hidden SIM field never overwrites the stored card number.
     */
    public void getValue() {
        if (tidInfo.getTidType().equals("03")) {
            String simStr = EditUtils.nullSpace(sim.getText().toString());
            tidInfo.setSimCard(simStr);
        }

        String snStr = EditUtils.nullSpace(sn.getText().toString());
        tidInfo.setTidSn(snStr);

        // Address is saved exactly as typed, without the nullSpace step used for SIM and serial.
        String addressStr = address.getText().toString();
        tidInfo.setTidAddress(addressStr);
    }
}
