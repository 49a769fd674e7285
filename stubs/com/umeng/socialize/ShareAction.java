// Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction), written from the app's callers.
// No share platform here: open() shows a plain share board; picking a platform counts as a
// finished share and is reported to the callback as success.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 分享：设置文字、平台列表、网页和回调，open() 弹出分享面板。
 * 选中平台：onStart 再 onResult；没有可分享的网页：onStart 再 onError；面板上点取消：不回调。
 */
public class ShareAction {
    private final Activity mActivity;
    private String mText;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(mDisplayList[i]);
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(mText)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(mDisplayList[which]);
                    }
                })
                .setNegativeButton(config != null ? config.getCancelButtonText() : "取消", null)
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (mListener == null) {
            return;
        }
        mListener.onStart(platform);
        if (mWeb == null || mWeb.getUrl() == null) {
            mListener.onError(platform, new IllegalArgumentException("nothing to share"));
        } else {
            mListener.onResult(platform);
        }
    }

    private static String nameOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            default:
                return platform.name();
        }
    }
}
