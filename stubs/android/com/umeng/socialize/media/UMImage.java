package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK's image (com.umeng.socialize 6.x, served by no package registry): an
 * image resource, used as a link's thumbnail. The plain-text share does not send it.
 */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
