/*
 * Header form for an install terminal, with labelled name, people, phone and rate fields, an
 * editable address, a save button and a container of selectable device rows. Each constructor
 * inflates the layout and binds its views through init. resetDevice then rebuilds the device rows
 * from a list of DeviceInfo and keeps the rows in the devices array.
 */
package com.ralmemex.sd.presentation.install.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

import java.util.List;

public class SdInstallTermHeader extends RelativeLayout implements PosPrice {
    @BindView(R.id.nameLabel)
    public TextView nameLabel;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.peopleLabel)
    public TextView peopleLabel;
    @BindView(R.id.people)
    public TextView people;
    @BindView(R.id.phoneLabel)
    public TextView phoneLabel;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.rateLabel)
    public TextView rateLabel;
    @BindView(R.id.rate)
    public TextView rate;
    @BindView(R.id.addressLabel)
    public TextView addressLabel;
    @BindView(R.id.address)
    public EditText address;
    @BindView(R.id.deviceLayer)
    public LinearLayout deviceLayer;
    @BindView(R.id.doSave)
    public Button doSave;

    public SdInstallTermHeader(Context context) {
        super(context);
        init();
    }

    public SdInstallTermHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdInstallTermHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdInstallTermHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is attached to this view, which ButterKnife.bind then searches for the
        // annotated ids.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_install_terminal, this, true);
        ButterKnife.bind(this, this);
    }

    public void resetDevice(List<DeviceInfo> deviceList) {
        // Old rows are removed first, so repeated calls replace the rows instead of appending to
        // them; an empty list leaves the container empty and devices a zero-length array.
        deviceLayer.removeAllViews();
        devices = new SdInstallDevice[deviceList.size()];
        for (int i = 0; i < devices.length; i++) {
            devices[i] = new SdInstallDevice(getContext());
            // Each row gets its own entry's isSelect value, so the stored selection is kept, and
            // later toggles write back into that DeviceInfo.
            devices[i].reset(deviceList.get(i), deviceList.get(i).isSelect());
            deviceLayer.addView(devices[i]);
        }
    }

    @Override
    public void changePrice() {

    }

    /**
     * Null until resetDevice runs; after that, index i holds the row for deviceList entry i, which
     * is also the i-th child of deviceLayer.
     */
    public SdInstallDevice[] devices;
}
