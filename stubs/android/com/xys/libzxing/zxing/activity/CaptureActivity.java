package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the QR/bar code scanner of libzxing (com.xys.libzxing), which no package registry
 * serves. The camera is a device, so the code is typed into a field instead; 确定 returns
 * RESULT_OK with the text in the "result" extra, as the scanner returns what it decoded. Back
 * returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("输入二维码或条形码的内容");
        layout.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("result", code.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
        layout.addView(ok);
        setContentView(layout);
    }
}
