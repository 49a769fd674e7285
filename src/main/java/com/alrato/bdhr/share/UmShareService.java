/*
 * Wraps the Umeng share board: a caller sets the web content, then openShare shows WeChat, WeChat
 * Moments, QQ and QZone targets with a Chinese cancel label and shares that content with a fixed
 * text. Success is reported by a toast on the activity passed to openShare.
 */
package com.alrato.bdhr.share;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 友盟分享服务
 */
public class UmShareService {
    private UMWeb mUMWeb;
    private Activity mActivity;

    /**
     * Returns this so the setter can be chained with create or openShare.
     */
    public UmShareService setUMWeb(UMWeb UMWeb) {
        this.mUMWeb = UMWeb;
        return this;
    }

    public UmShareService create() {
        // Builds a separate instance carrying only the same UMWeb; the activity field is not
        // copied because openShare sets it.
        return new UmShareService().setUMWeb(mUMWeb);
    }

    public void openShare(Activity activity) {
        // Kept for the listener, which has no activity of its own to show the success toast on.
        this.mActivity = activity;
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        new ShareAction(activity).withText("分享")
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                .withMedia(mUMWeb)
                .setCallback(shareListener)
                .open(config);
    }

    /**
     * Only onResult reacts; start, error and cancel events are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
