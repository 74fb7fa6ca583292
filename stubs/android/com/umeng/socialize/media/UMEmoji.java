package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's UMEmoji (com.umeng.socialize 6.x, served by no package registry),
 * an emoji to share. The app only names the type (fields it never fills).
 */
public class UMEmoji {
}
