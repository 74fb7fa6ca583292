/*
 * A blocking progress dialog with no title bar that shows a fixed loading layout. It is made
 * non-cancelable, so back presses and outside taps do not close it, and whoever shows it must
 * dismiss it.
 */
package com.ralmemex.sd.presentation.comm.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralmemex.sd.R;

public class Loading extends DialogFragment {
    public static final String TAG = "loadingdialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(false);

        View v = inflater.inflate(R.layout.frg_dialog_loading, container);
        return v;
    }


}
