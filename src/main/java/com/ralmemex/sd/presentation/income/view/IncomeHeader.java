/*
 * A RelativeLayout that fills itself from the widget_income_header layout and binds nine child
 * views to public fields. It offers two updates: resetting the embedded time widget, and writing
 * an amount and the previous day's profit into two text views. Every constructor runs the same
 * init, so the fields are set however the view is created.
 */
package com.ralmemex.sd.presentation.income.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

public class IncomeHeader extends RelativeLayout {

    @BindView(R.id.inputHead)   public ImageView inputHead;
    @BindView(R.id.money)       public TextView money;
    @BindView(R.id.yesterday)   public TextView yesterday;
    @BindView(R.id.inputLayer)  public LinearLayout inputLayer;
    @BindView(R.id.inputCard)   public CardView inputCard;
    @BindView(R.id.editText)    public EditText editText;
    @BindView(R.id.time)        public Time time;
    @BindView(R.id.space)       public ImageView space;
    @BindView(R.id.detailLabel) public LinearLayout detailLabel;

    public IncomeHeader(Context context) {
        super(context);
        init();
    }

    public IncomeHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public IncomeHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IncomeHeader(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation with attach set to true must come first, so the children are inside this layout
     * before ButterKnife looks them up by id; binding earlier would fail on the missing views.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_income_header, this, true);
        ButterKnife.bind(this, this);
        editText.clearFocus();
    }

    public void reestTime(){
        time.reset();
    }

    /**
     * Both numbers use Java's default double text: tran 100 shows as "100.0", and profit 3.5 gives
     * "昨日收益(元): 3.5". No rounding or currency format is applied.
     */
    public void reset(double tran, double profit){
        money.setText(String.valueOf(tran));
        yesterday.setText("昨日收益(元): " + profit);
    }

}
