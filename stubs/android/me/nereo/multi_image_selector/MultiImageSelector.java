package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the image picker's entry (me.nereo.multi_image_selector 1.2), which no package
 * registry serves. Only the members this app calls: create().showCamera(..).single()
 * .start(activity, requestCode) starts MultiImageSelectorActivity for a result; the chosen path
 * comes back in the EXTRA_RESULT ("select_result") string list.
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private boolean mShowCamera = true;
    private int mMode = MultiImageSelectorActivity.MODE_MULTI;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector single() {
        mMode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
