/*
 * Static helpers shared by screens. They put fragments into containers, open links and the dialer
 * through intents, and show or hide loading indicators. Two loading variants exist: a tagged
 * DialogFragment found again through the FragmentManager, and a ProgressDialog the caller keeps
 * and passes back. Each show pairs with the dismiss overload of the same kind.
 */
package com.ralmemex.sd.presentation.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.dialog.Loading;

/**
 * 界面常用操作：放入 Fragment、打开网页、拨打电话、加载提示
 */
public class ActivityUtils {

    /**
     * 把 fragment 加到 frameId 指定的容器里
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId) {
        // commit() is asynchronous, so the fragment is only attached once the manager runs pending
        // transactions on the main thread.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * 用 fragment 替换容器里现有的内容；addToBackStack 为真时可按返回键回到上一个
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager,
                                                 Fragment fragment, int frameId,
                                                 String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same tag names the fragment for findFragmentByTag and, when kept, the back-stack
        // entry.
        transaction.replace(frameId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * 用浏览器打开地址
     */
    public static void jump2Url(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Uri.parse does not validate the text; if no app handles the VIEW intent, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(intent);
    }

    /**
     * 拨打客服电话（字符串资源 hotline）
     */
    public static void call(Activity activity) {
        // Delegates to the two-argument overload with the number from string resources.
        call(activity, activity.getString(R.string.hotline));
    }

    /**
     * 打开拨号界面，号码已填好，由用户确认拨出
     */
    public static void call(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 显示不可取消的加载框（comm.dialog.Loading），同一个 FragmentManager 只显示一个
     */
    public static void loading(FragmentManager fragmentManager) {
        if (null == fragmentManager.findFragmentByTag(Loading.TAG)) {
            // show() commits a transaction, so the dialog is findable by tag only after that
            // transaction runs.
            new Loading().show(fragmentManager, Loading.TAG);
        }
    }

    /**
     * 关闭 loading(FragmentManager) 显示的加载框
     */
    public static void dismiss(FragmentManager fragmentManager) {
        // show() 只是提交了事务，先执行完才能按 TAG 找到它
        fragmentManager.executePendingTransactions();
        Fragment fragment = fragmentManager.findFragmentByTag(Loading.TAG);
        if (null != fragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * 显示带标题和文字的进度框；传入的 progressDialog 为空时新建一个，返回正在显示的那个
     */
    public static ProgressDialog loading(Activity activity, ProgressDialog progressDialog,
                                         String title, String message) {
        // A dialog is created and made non-cancelable only when none is passed in; a passed dialog
        // keeps its own cancel setting.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Keep the returned dialog and pass it back on later calls, so one dialog is reused and
        // only its title and message change.
        progressDialog.show();
        return progressDialog;
    }

    public static void dismiss(ProgressDialog progressDialog) {
        // Null-safe: a dialog never created or already closed is left alone.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
