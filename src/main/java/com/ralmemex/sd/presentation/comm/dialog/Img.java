/*
 * A dialog that shows one image with pinch zoom and closes when the image is tapped. The caller
 * sets either a url or a local path before the dialog is shown. onCreateView binds the view and
 * then, when url is empty, loads the file through Picasso; otherwise it downloads the bytes
 * through a use case and decodes them into a bitmap. In both cases the image is fitted to the
 * screen once it arrives.
 */
package com.ralmemex.sd.presentation.comm.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.DownloadJpegTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;

public class Img extends DialogFragment {
    public static final String TAG = "imgdialog";

    @BindView(R.id.img)
    ImageViewTouch img;

    private String url;
    private String path;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why the
        // no-title request comes before inflation.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.frg_dialog_img, container);
        ButterKnife.bind(this, v);

        // A null or empty url selects the local-file branch, so path must be non-null in that
        // case.
        if (TextUtils.isEmpty(url))
            Picasso.with(getContext()).load(new File(path)).into(img, new Callback() {
                @Override
                public void onSuccess() {
                    img.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }

                @Override
                public void onError() {
                }
            });
        else
            loadHttpsImg();

        return v;
    }

    @OnClick(R.id.img)
    public void doImg() {
        dismiss();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void loadHttpsImg() {
        DownloadJpegTask downloadJpegTask = new DownloadJpegTask();
        // Runs DownloadJpegTask for url through the shared UseCaseHandler. On success the callback
        // decodes and shows the returned bytes; on failure it toasts the error message.
        UseCaseHandler.getInstance().execute(downloadJpegTask, new DownloadJpegTask.Request(url), new UseCase.UseCaseCallback<DownloadJpegTask.Response>() {

            @Override
            public void onSuccess(DownloadJpegTask.Response response) {
                byte[] bin = response.getBin();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bin, 0, bin.length);

                img.setImageBitmap(bitmap);
                img.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            }

            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
            }
        });
    }
}
