/*
 * A RelativeLayout that inflates the widget_workorderman layout into itself, binds its six child
 * views to public fields, and shows the app version. Every constructor calls init, so the header
 * is fully built whether it is created in code or from XML. The fields are public so that
 * WorkOrderMineFragment can set the phone text, toggle the logout row and attach click listeners.
 */
package com.ralmemex.sd.presentation.workordermine.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class WorkOrderMineHeader extends RelativeLayout {

    public WorkOrderMineHeader(Context context) {
        super(context);

        init();
    }

    public WorkOrderMineHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WorkOrderMineHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkOrderMineHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.modifyPassword)
    public TextView modifyPassword;

    @BindView(R.id.loginLabel)
    public TextView loginLabel;
    @BindView(R.id.loginOutLayer)
    public RelativeLayout loginOutLayer;

    @BindView(R.id.versionLabel)
    public TextView versionLabel;
    @BindView(R.id.version)
    public TextView version;

    private void init() {
        // With attachToRoot set to true, the layout's views become children of this header, so
        // binding against this finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_workorderman, this, true);
        ButterKnife.bind(this, this);

        // Requires binding to have run first, and a version name of 1.2 is shown as V1.2.
        version.setText("V" + AndroidKit.getVersionName());
    }
}
