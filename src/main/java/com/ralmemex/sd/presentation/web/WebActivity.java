/*
 * Shows one web page inside the app. getInstance passes the link in the "url" extra. onCreate sets
 * up a back toolbar with no title and loads that link into the WebView.
 */
package com.ralmemex.sd.presentation.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralmemex.sd.R;

/**
 * 网页：公告、广告、用户协议等链接在这里打开
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Starts the screen for the given link, passed in the "url" extra.
     */
    public static void getInstance(Activity parent, String url) {
        Intent intent = new Intent();
        // The key must match the one onCreate reads back.
        intent.putExtra("url", url);
        intent.setClass(parent, WebActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        WebView webView = (WebView) findViewById(R.id.webView);

        // Set before setSupportActionBar so the bar shows no title.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The back arrow closes the whole screen; it does not step back through the page history.
        toolbar.setNavigationOnClickListener(v -> finish());
        setSupportActionBar(toolbar);

        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        // The link is loaded exactly as passed, with no checks here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
