package com.ralmemex.sd.presentation;

import android.app.Application;

import com.ralmemex.sd.data.source.Source;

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
     * 登录失效（服务器返回16或21）：当前用户不再保留
     */
    public void reset() {
        Source.userRepository.clear();
    }
}
