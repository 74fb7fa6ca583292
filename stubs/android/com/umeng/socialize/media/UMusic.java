package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's UMusic (com.umeng.socialize 6.x, served by no package registry), a
 * piece of music to share. The app only names the type (fields it never fills).
 */
public class UMusic {
}
