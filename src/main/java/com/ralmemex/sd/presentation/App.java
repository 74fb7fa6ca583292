/*
 * Application entry point: it stores itself in a static field and builds the data sources in
 * onCreate, before any activity runs; reset logs the user out.
 */
package com.ralmemex.sd.presentation;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.account.AccountActivity;

/**
 * 应用：启动时建立数据源
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Source.init(this);
    }

    /**
     * 登录失效（服务器返回16或21）：当前用户不再保留，回到登录页（可能在工作线程上调用）
     */
    public void reset() {
        Source.userRepository.clear();
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from an Application
        // context, and CLEAR_TASK removes the old screens so back cannot return to them.
        new Handler(Looper.getMainLooper()).post(() -> startActivity(new Intent(this, AccountActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
    }
}
