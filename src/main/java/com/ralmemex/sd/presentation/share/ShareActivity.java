/*
 * Shows a screen of five share icons that send an invitation web link to the WEIXIN, QQ,
 * WEIXIN_CIRCLE, SINA or QZONE platform through the Umeng share SDK. Each click handler records
 * the chosen platform in share_media and then calls doShare. doShare builds the link from the
 * stored user's login id and starts a ShareAction with shareListener as its callback. On create
 * the activity also fetches the user detail to fill phone, but doShare reassigns phone on every
 * share.
 */
package com.ralmemex.sd.presentation.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.sdqfb.UserDetailTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.io.File;

public class ShareActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.shareWx)
    ImageView shareWx;

    @BindView(R.id.shareQq)
    ImageView shareQq;

    @BindView(R.id.shareMoment)
    ImageView shareMoment;

    @BindView(R.id.shareWeibo)
    ImageView shareWeibo;

    @BindView(R.id.shareQzone)
    ImageView shareQzone;

    /**
     * Set by each click handler just before doShare, which passes it to setPlatform; it is null
     * until the first click.
     */
    private SHARE_MEDIA share_media;

    private UMImage imageurl; //网络图片

    private UMImage imagelocal; //本地图片

    private UMEmoji emoji;  //Emoji表情

    private UMusic music; //音乐

    private UMVideo video;//视频

    private UMWeb web;

    private File file;

    private String phone = "";


    /**
     * Success and error both toast and then call onSupportNavigateUp, which leaves the screen
     * through onBackPressed; cancel only toasts, so the user stays and can pick another platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            AndroidKit.toast("成功了");
            onSupportNavigateUp();
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AndroidKit.toast("失败" + t.getMessage());
            onSupportNavigateUp();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AndroidKit.toast("取消了");
        }
    };

    /**
     * Starts this activity from parent with an explicit intent and no extras; it returns nothing.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, ShareActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);

        // Binding must come before the toolbar calls below, which dereference the bound field.
        ButterKnife.bind(this);

        // The request runs through UseCaseHandler. On success, phone takes the detail's mobile
        // value only when a detail is present. Errors are shown as a toast.
        getDetail();

        toolbar.setTitle("邀请好码");
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(v -> onSupportNavigateUp());
        setSupportActionBar(toolbar);
    }

    private void getDetail() {
        UseCaseHandler.getInstance().execute(new UserDetailTask(), new UserDetailTask.Request(), new UseCase.UseCaseCallback<UserDetailTask.Response>() {
            @Override
            public void onSuccess(UserDetailTask.Response response) {
                if (response.getUserDetail() != null) {
                    phone = response.getUserDetail().getMobile();
                }
            }

            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick(R.id.shareWx)
    public void doShareWx() {
        share_media = SHARE_MEDIA.WEIXIN;
        doShare();
    }

    @OnClick(R.id.shareQq)
    public void doShareQq() {
        share_media = SHARE_MEDIA.QQ;
        doShare();
    }

    @OnClick(R.id.shareMoment)
    public void doShareMoment() {
        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        doShare();
    }

    @OnClick(R.id.shareWeibo)
    public void doShareWeibo() {
        share_media = SHARE_MEDIA.SINA;
        doShare();
    }

    @OnClick(R.id.shareQzone)
    public void doShareQzong() {
        share_media = SHARE_MEDIA.QZONE;
        doShare();
    }

    /**
     * Reads the platform from share_media, so call it only after one of the click handlers has set
     * it. phone becomes the repository user's login id, or an empty string when no user is stored,
     * and is appended as the introducer query value; for example, a login id of 123 ends the link
     * with introducer=123.
     */
    public void doShare() {
        if (!Source.userRepository.emptyUser()) {
            phone = Source.userRepository.getUser().getLoginId();
        } else {
            phone = "";
        }
        web = new UMWeb("http://invite.example/flashConsole/f/register?introducer=" + phone);
        web.setTitle("闪电趣付吧好友邀请码分享");//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("邀请好友齐享手续费分成收益！");//描述
        // withText is given an empty string; the shared content is the web media with its title,
        // launcher-icon thumbnail and description.
        new ShareAction(this).withText("")
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }


}
