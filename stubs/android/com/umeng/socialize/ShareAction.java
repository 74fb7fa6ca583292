package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the share SDK's ShareAction (com.umeng.socialize 6.x, served by no package
 * registry). The share service is outside this app, so share() hands the text, and the web link
 * with its title and description, to Android's ACTION_SEND chooser (text/plain) whatever the
 * platform; the listener gets onStart, then onResult once the chooser is started, or onError if
 * nothing can take the text.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            sb.append(text);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                appendLine(sb, web.getTitle());
            }
            appendLine(sb, web.getDescription());
            appendLine(sb, web.toUrl());
        }
        send.putExtra(Intent.EXTRA_TEXT, sb.toString());
        try {
            activity.startActivity(Intent.createChooser(send, "分享"));
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private static void appendLine(StringBuilder sb, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(line);
    }
}
