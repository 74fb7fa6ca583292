/*
 * Shrinks images from files and saves bitmaps. ratio first reads only the image bounds to choose a
 * power-of-two sample size, then decodes at that size. It then scales down exactly to fit inside
 * the target box, keeping the aspect ratio. storeImage writes a bitmap out as a PNG file.
 */
package com.ralmemex.sd.presentation.util.bmp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralmemex.sd.presentation.util.IOUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 图片压缩：按尺寸缩小、存成文件
 */
public class ImageFactory {

    /**
     * 读入图片，缩小到不超过 pixelW x pixelH（不放大）
     */
    public Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: outWidth and outHeight are filled, and no pixel memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int sample = 1;
        // Doubles sample while the next halving still reaches the target. 4000x3000 into 800x600:
        // sample goes 2, then 4; 4000/8=500 is under 800 and 3000/8=375 under 600, so it stops at
        // 4 and decodes about 1000x750.
        while (options.outWidth / (sample * 2) >= pixelW || options.outHeight / (sample * 2) >= pixelH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        // decodeFile returns null for a missing or unreadable file, and so does this method.
        if (bitmap == null) {
            return null;
        }
        // The smaller ratio keeps both sides inside the box. 1000x750 gives min(0.8, 0.8)=0.8,
        // scaled to 800x600.
        float scale = Math.min(pixelW / bitmap.getWidth(), pixelH / bitmap.getHeight());
        // A scale of 1 or more means the image already fits; it is returned as decoded, never
        // enlarged.
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * 存成 png 文件
     */
    public void storeImage(Bitmap bitmap, String outPath) throws FileNotFoundException {
        // Opening happens before the try, so a bad path throws FileNotFoundException with nothing
        // to close.
        FileOutputStream os = new FileOutputStream(outPath);
        try {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            IOUtils.closeSilently(os);
        }
    }
}
