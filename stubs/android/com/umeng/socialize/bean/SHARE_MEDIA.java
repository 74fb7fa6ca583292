package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK's platform list (com.umeng.socialize 6.x, served by no package
 * registry): the platforms this app names.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
