/*
 * A dialog that shows a promotion message containing the signed-in user's mobile number and a
 * download link, and shares a plain-text form of that message to one of two social platforms.
 * onCreateView binds the views and builds both strings: showText keeps underline markup for
 * display, and shareText drops it. Tapping an icon starts a share with shareText and closes the
 * dialog at once. The share callbacks are all empty, so they report nothing back.
 */
package com.ralmemex.sd.presentation.comm.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.source.Source;

public class Share extends DialogFragment {
    public static final String TAG = "sharedialog";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.weibo)
    ImageView weibo;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.shareLayer)
    LinearLayout shareLayer;
    @BindView(R.id.inputLayer)
    LinearLayout inputLayer;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.inputCard)
    CardView inputCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.frg_dialog_share, container);
        ButterKnife.bind(this, v);

        String id = "";
        // When no user is stored, id stays empty and the message is built with an empty number.
        if (!Source.userRepository.emptyUser())
            id = Source.userRepository.getUser().getMobile();

        final String finalId = id;
        this.id.setText(finalId);

        final String url = "https://download.example/appdown/";
        // The link sits inside u tags, so Html.fromHtml underlines it in the content view.
        final String text = "我的经纪人推广码：" + finalId + "。诚邀您加入《趣分利》APP，营销客户，储存客户，刷卡收益持续分享。请点击链接下载：<u>" + url + "</u>。注册时一定要记得，输入我的推广码！";
        showText = text;
        content.setText(Html.fromHtml(showText));
        // plain-text variant without the underline markup
        shareText = text.replace("<u>" + url + "</u>", url);
        return v;
    }


    /**
     * onCreateView replaces these defaults. A share triggered before the view is created would
     * send empty text.
     */
    String shareText = "";
    String showText = "";
    String shareUrl = "https://download.example/appdown/";

    @OnClick(R.id.weibo)
    public void doWeibo() {
        // Sends only text to the SINA platform. dismiss runs as soon as share() returns, not after
        // a result comes back.
        new ShareAction(getActivity()).withText(shareText).setPlatform(SHARE_MEDIA.SINA).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
        dismiss();
    }

    @OnClick(R.id.weixin)
    public void doWeixin() {
        // doShare is public, so it can also be called without closing the dialog; here the dialog
        // closes right after the share starts.
        doShare();

        dismiss();
    }

    public void doShare() {
        ShareAction shareAction = new ShareAction(getActivity());

        shareAction.withText(shareText);

        // The same text share as doWeibo but to WEIXIN; the listener ignores start, result, error
        // and cancel.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();

    }

}
