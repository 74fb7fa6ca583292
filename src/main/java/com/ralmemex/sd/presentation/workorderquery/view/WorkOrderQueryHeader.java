/*
 * Custom header for a work order query screen: each constructor inflates the header layout into
 * this view, binds its child views and restyles the embedded SearchView. The styling reaches into
 * the platform SearchView by looking up framework ids by name and by reading a private field
 * through reflection. reset later fills the four count TextViews. Callers read the public view
 * fields directly, so those fields are usable only after construction has finished.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.TimeLight;

import java.lang.reflect.Field;

public class WorkOrderQueryHeader extends RelativeLayout {
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.time)
    public TimeLight time;
    @BindView(R.id.inputLayer)
    public LinearLayout inputLayer;
    @BindView(R.id.space)
    public ImageView space;
    @BindView(R.id.newOrder)
    public TextView newOrder;
    @BindView(R.id.newOrderLayer)
    public RelativeLayout newOrderLayer;
    @BindView(R.id.finishOrder)
    public TextView finishOrder;
    @BindView(R.id.finishOrderLayer)
    public RelativeLayout finishOrderLayer;
    @BindView(R.id.resetOrder)
    public TextView resetOrder;
    @BindView(R.id.resetOrderLayer)
    public RelativeLayout resetOrderLayer;
    @BindView(R.id.waitOrder)
    public TextView waitOrder;
    @BindView(R.id.waitOrderLayer)
    public RelativeLayout waitOrderLayer;

    public WorkOrderQueryHeader(Context context) {
        super(context);
        init();
    }

    public WorkOrderQueryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkOrderQueryHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkOrderQueryHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, and binding must come before any use of
     * searchView, because the fields are null until bind assigns them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_workorderquery_header, this, true);
        ButterKnife.bind(this, this);
        // Any failure here jumps straight to the catch, for example an id lookup that returns 0 so
        // findViewById gives null, or a missing private field. The remaining styling steps are
        // then skipped, but setFocusable below still runs.
        try {
            // getIdentifier with a fully qualified name resolves the internal child id at runtime
            // instead of using a compile-time constant.
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
            ImageView icon = (ImageView) searchView.findViewById(id);
            icon.setImageResource(R.mipmap.icon_search);
            searchView.setIconifiedByDefault(false);

            int textViewID = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) searchView.findViewById(textViewID);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(searchView.getResources().getColor(R.color.default_white));
            textView.setHintTextColor(searchView.getResources().getColor(R.color.default_white));

            // Make the search plate background transparent via its private field
            Field field = searchView.getClass().getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View view = (View) field.get(searchView);
            view.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try so the search box is made non-focusable even when styling fails.
        searchView.setFocusable(false);
    }

    /**
     * Each count is shown as plain text. A null Integer goes through String.valueOf(Object) and
     * shows as "null", so reset(3, 10, 0, null) displays 3, 10, 0 and null.
     */
    public void reset(Integer notCompCnt, Integer totalCompCnt, Integer rejectedCnt, Integer waitQueryCnt) {
        newOrder.setText(String.valueOf(notCompCnt));
        finishOrder.setText(String.valueOf(totalCompCnt));
        resetOrder.setText(String.valueOf(rejectedCnt));
        waitOrder.setText(String.valueOf(waitQueryCnt));
    }
}
