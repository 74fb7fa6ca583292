/*
 * A compound header that inflates its own layout into itself and shows three counts above a search
 * box. Every constructor ends in init, which inflates widget_installquery_header and then binds
 * the fields, so the fields are usable only once construction finishes; reset then writes the
 * three counts as decimal text.
 */
package com.ralmemex.sd.presentation.installquery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class InstallQueryHeader extends RelativeLayout {

    @BindView(R.id.passCount)
    public TextView passCount;

    @BindView(R.id.unPassCount)
    public TextView unPassCount;

    @BindView(R.id.inPassCount)
    public TextView inPassCount;

    @BindView(R.id.searchView)
    public SearchView searchView;

    public InstallQueryHeader(Context context) {
        super(context);
        init();
    }

    public InstallQueryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstallQueryHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstallQueryHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // attachToRoot true puts the layout's children directly under this RelativeLayout, so the
        // bind on the next line can find them with this as the source.
        mInflater.inflate(R.layout.widget_installquery_header, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * The argument order maps submit to passCount, audit to unPassCount and complete to
     * inPassCount; for example, reset(3, 0, 12) shows 3, 0 and 12 in those views.
     */
    public void reset(int submitCompCnt, int auditCompCnt, int completeCompCnt) {
        passCount.setText(String.valueOf(submitCompCnt));
        unPassCount.setText(String.valueOf(auditCompCnt));
        inPassCount.setText(String.valueOf(completeCompCnt));
    }
}
