package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the image picker's screen (me.nereo.multi_image_selector 1.2), which no package
 * registry serves. It lists the image files (jpg, jpeg, png, webp, gif) of the device's pictures
 * folder (Environment.DIRECTORY_PICTURES), newest first, by name; a tap returns RESULT_OK with the
 * file's absolute path as the one entry of the EXTRA_RESULT string list. Back returns
 * RESULT_CANCELED. One image per pick (the app only uses single mode); the camera is a device, so
 * the stand-in offers none whatever EXTRA_SHOW_CAMERA says.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");

        final List<File> images = listImages();
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            setContentView(empty);
            return;
        }
        List<String> names = new ArrayList<>();
        for (File f : images) {
            names.add(f.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(images.get(position).getAbsolutePath());
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, result);
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(listView);
    }

    private List<File> listImages() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp|gif)"));
        List<File> images = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }
}
