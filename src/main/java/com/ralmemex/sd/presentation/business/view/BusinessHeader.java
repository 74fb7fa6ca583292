/*
 * A custom header view that inflates its own layout, binds the count labels, detail area and
 * search box, and shows three counts passed in by the caller. Every constructor ends in init, so
 * the layout and bindings exist however the view is created. After that, reset can be called at
 * any time to refresh the numbers.
 */
package com.ralmemex.sd.presentation.business.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class BusinessHeader extends RelativeLayout {
    @BindView(R.id.passCount)
    public TextView passCount;
    @BindView(R.id.inPassCount)
    public TextView inPassCount;
    @BindView(R.id.space)
    public ImageView space;
    @BindView(R.id.detailLabel)
    public LinearLayout detailLabel;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.unPassCount)
    TextView unPassCount;

    public BusinessHeader(Context context) {
        super(context);
        init();
    }

    public BusinessHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BusinessHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BusinessHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children are added directly to this
        // RelativeLayout. Binding must come after this step, because the views are looked up among
        // these children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_business_header, this, true);
        ButterKnife.bind(this, this);
        searchView.setFocusable(false);
    }

    public void reset(int accessedMerNum, int refuseMerNum, int auditingMerNum) {
        // Concatenating with an empty string turns each int into text, so reset(3, 1, 2) shows
        // "3", "1" and "2". Passing the int straight to setText would make it be read as a string
        // resource id.
        passCount.setText(accessedMerNum + "");
        unPassCount.setText(refuseMerNum + "");
        inPassCount.setText(auditingMerNum + "");
    }
}
