/*
 * Small static system helpers built on the App singleton. They post short toasts to the main
 * thread, read this package's version and the device model and id, and build colored HTML
 * snippets. Package lookups go through one private method that yields null on failure. The public
 * getters map that null to 0 or an empty string, so callers never see null.
 */
package com.ralmemex.sd.presentation.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.ralmemex.sd.presentation.App;

/**
 * 常用的系统工具：提示、版本、设备信息
 */
public class AndroidKit {

    /**
     * 在主线程弹出提示
     */
    public static void toast(final String message) {
        // Always posted to the main looper, so it is callable from any thread. Even on the main
        // thread the toast shows only after the current work returns.
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * 带颜色的一段 html 文字，bold 为真时加粗
     */
    public static String toColorHtml(String color, String text, boolean bold) {
        // Neither value is escaped. Example: ("#ff0000", "12", true) gives <b><font
        // color="#ff0000">12</font></b>.
        String html = "<font color=\"" + color + "\">" + text + "</font>";
        return bold ? "<b>" + html + "</b>" : html;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 means the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * 手机型号
     */
    public static String getModle() {
        return Build.MODEL;
    }

    /**
     * 设备标识
     */
    public static String getIMEI() {
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Reads the ANDROID_ID secure setting; a null result becomes "".
        return id == null ? "" : id;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return App.getInstance().getPackageManager()
                    .getPackageInfo(App.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Lookup of the app's own package name failed; the getters turn this null into their
            // defaults.
            return null;
        }
    }
}
