package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share 6.x (not served): the platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
