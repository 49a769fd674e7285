// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), written from the app's callers.
package com.umeng.socialize.media;

import android.content.Context;

/** 分享用图片：网络地址或 drawable 资源 id */
public class UMImage {
    private final String mUrl;
    private final int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mUrl = null;
        mResId = resId;
    }

    @Override
    public String toString() {
        return mUrl != null ? mUrl : "res:" + mResId;
    }
}
