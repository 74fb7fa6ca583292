/*
 * Shows one selectable device entry with a picture, name, description, price and a toggle whose
 * check icon tracks the selection. Each constructor inflates the layout and binds the views
 * through init. reset then loads a DeviceInfo into the views. Every selection change, whether from
 * reset or a click on select, goes through setDeviceInfoSelect, which keeps isSel, the
 * DeviceInfo's own flag and the icon in step.
 */
package com.ralmemex.sd.presentation.install.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

public class SdInstallDevice extends RelativeLayout {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.sale)
    public TextView sale;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.select)
    public TextView select;
    @BindView(R.id.saleLayer)
    public LinearLayout saleLayer;
    /**
     * Not bound from the layout; it stays null until reset is called.
     */
    public DeviceInfo deviceInfo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.desc)
    public TextView desc;

    public SdInstallDevice(Context context) {
        super(context);
        init();
    }

    public SdInstallDevice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdInstallDevice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdInstallDevice(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_device, this, true);
        // Binding must follow the inflate, because the annotated ids only exist in this view's
        // hierarchy once the layout is attached.
        ButterKnife.bind(this, this);

        // Runs while deviceInfo is still null, so only the unchecked icon is set.
        setDeviceInfoSelect(false);
        select.setOnClickListener(v -> setDeviceInfoSelect(!isSel));
    }

    public boolean isSel;

    public void setDeviceInfoSelect(boolean sel) {
        isSel = sel;
        if (null != deviceInfo) {
            deviceInfo.setSelect(isSel);
        }
        Drawable drawable = getResources().getDrawable(isSel ? R.mipmap.sd_icon_gou_focus : R.mipmap.sd_icon_gou_normal);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        select.setCompoundDrawables(drawable, null, null, null);
    }

    public void reset(DeviceInfo deviceInfo, boolean isSel, boolean noSale) {
        reset(deviceInfo, isSel);
        // INVISIBLE hides the label and price but keeps their space in the row.
        if (noSale) {
            label.setVisibility(INVISIBLE);
            sale.setVisibility(INVISIBLE);
        }
    }

    public void reset(DeviceInfo deviceInfo, boolean isSel) {
        this.deviceInfo = deviceInfo;
        // This value is replaced at once: setDeviceInfoSelect below sets isSel from the parameter
        // and writes it back into deviceInfo.
        this.isSel = deviceInfo.isSelect();
        // fit() waits until img has been measured and scales the picture to that size.
        Picasso.with(getContext()).load(deviceInfo.getUrl()).fit().into(img);

        name.setText(deviceInfo.getName());
        desc.setText(deviceInfo.getExplain());
        // The price is shown with the suffix appended, so a price of 25 displays as 25元.
        sale.setText(deviceInfo.getPrice() + "元");
        setDeviceInfoSelect(isSel);
    }
}
