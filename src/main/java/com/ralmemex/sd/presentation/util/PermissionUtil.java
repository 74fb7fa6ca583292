/*
 * Requests a single runtime permission. When Android says a rationale should be shown, a dialog
 * with the caller's text comes first, and only its positive button triggers the request. Otherwise
 * the request is made at once. The result reaches the activity's permission callback tagged with
 * the given request code.
 */
package com.ralmemex.sd.presentation.util;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class PermissionUtil {

    /**
     * Distinct codes let the activity tell which permission request a result belongs to.
     */
    public final static int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 10000;
    public final static int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 10001;
    public final static int REQUEST_CAMERA_PERMISSION = 10002;
    public final static int REQUEST_READ_PHONE_STATE = 10003;
    public final static int REQUEST_ACCESS_WIFI_STATE = 10004;

    public static void requestPermission(final AppCompatActivity activity,
                                         final String permission,
                                         String rationale,
                                         final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // Pressing the negative button only dismisses the dialog, so no request is made and no
            // result callback follows.
            new AlertDialog.Builder(activity).setTitle("权限拒绝")
                    .setMessage(rationale)
                    .setPositiveButton("好", (dialog, which) -> ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode))
                    .setNegativeButton("拒绝", null)
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
