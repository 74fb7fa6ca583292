/*
 * Holds the two repositories in static fields; both stay null until init runs, which App does in
 * onCreate.
 */
package com.ralmemex.sd.data.source;

import android.content.Context;

/**
 * 数据源：用户仓库（登录用户及其数据，重启后仍在的部分存在 SharedPreferences）和参数仓库（页面之间交接的数据，只在内存）。
 * 应用启动时建立。
 */
public class Source {

    public static UserRepository userRepository;

    public static ParamsRepository paramsRepository;

    public static void init(Context context) {
        userRepository = new UserRepository(context);
        paramsRepository = new ParamsRepository();
    }
}
