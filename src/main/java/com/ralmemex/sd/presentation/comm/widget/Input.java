/*
 * A compound form field. Every constructor inflates the same icon-and-edit layout into this
 * RelativeLayout and keeps its two views, which reset and getText then use.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralmemex.sd.R;

/**
 * 表单里的一行输入：左边图标，右边输入框。reset 设置图标、提示和输入类型
 */
public class Input extends RelativeLayout {

    public ImageView icon;
    public EditText editText;

    public Input(Context context) {
        super(context);
        init();
    }

    public Input(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Input(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21. The annotation only
     * silences lint, so this constructor may be called only on API 21 or newer.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Input(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_input, this, true);
        icon = (ImageView) findViewById(R.id.inputIcon);
        editText = (EditText) findViewById(R.id.inputEdit);
    }

    /**
     * iconRes is a drawable resource id and inputType an InputType value: for example
     * TYPE_CLASS_NUMBER for digits, or TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD to mask the
     * input.
     */
    public void reset(int iconRes, String hint, int inputType) {
        icon.setImageResource(iconRes);
        editText.setHint(hint);
        editText.setInputType(inputType);
    }

    /**
     * Returns the current text, which is an empty string when nothing has been typed.
     */
    public String getText() {
        return editText.getText().toString();
    }
}
