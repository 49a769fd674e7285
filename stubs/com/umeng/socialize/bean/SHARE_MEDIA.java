// Stand-in for the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), written from the app's callers.
package com.umeng.socialize.bean;

/** 分享/登录平台 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
