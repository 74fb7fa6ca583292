/*
 * Compound RelativeLayout for one device entry on the work-order detail screen. Every constructor
 * runs init, which inflates the device layout into this view. init then binds the name, device
 * number, serial, sm and money fields by id. update keeps the TidInfo it receives in the public
 * tidInfo field.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;

public class SdWorkOrderDetailPos extends RelativeLayout {
    /**
     * Null until update is first called.
     */
    public TidInfo tidInfo;

    @BindView(R.id.nameLabel)
    public TextView nameLabel;
    @BindView(R.id.nameInfo)
    public TextView nameInfo;
    @BindView(R.id.deviceNoLabel)
    public TextView deviceNoLabel;
    @BindView(R.id.deviceNo)
    public EditText deviceNo;
    @BindView(R.id.deviceSnLabel)
    public TextView deviceSnLabel;
    @BindView(R.id.deviceSn)
    public EditText deviceSn;
    @BindView(R.id.smLabel)
    public TextView smLabel;
    @BindView(R.id.sm)
    public EditText sm;
    @BindView(R.id.moneyLabel)
    public TextView moneyLabel;
    @BindView(R.id.money)
    public EditText money;


    /**
     * All four constructors end in init, so the child views exist whether the widget is built in
     * code or from XML.
     */
    public SdWorkOrderDetailPos(Context context) {
        super(context);
        init();
    }

    public SdWorkOrderDetailPos(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SdWorkOrderDetailPos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Relies on the four-argument RelativeLayout constructor, which exists only from Lollipop on,
     * and TargetApi marks that for lint.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdWorkOrderDetailPos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // With attachToRoot true the inflated views become children of this widget, which is why
        // binding has to come after inflation.
        layoutInflater.inflate(R.layout.widget_sd_updateinfo_device, this, true);
        // Uses this widget as both target and source, filling the annotated fields from the
        // children just inflated.
        ButterKnife.bind(this, this);


    }

    public void update(TidInfo tidInfo) {
        this.tidInfo = tidInfo;


    }

    public String checked() {

        return null;
    }

    public void getValue() {

    }
}
