// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI), written from the app's callers.
// No WeChat here: authorisation answers with the WeChat identity a run configures through the
// system properties bdhr.wx.openid, bdhr.wx.name and bdhr.wx.avatar; with no openid set (or for
// any other platform) the user is taken to have cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录入口。回调 onStart 立即执行，其余投递到主线程。
 * 资料的键：openid、name、profile_image_url。
 */
public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** 没有打开过平台的界面，所以没有要转交的结果 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> identity = identity(platform);
        if (identity != null) {
            Map<String, String> data = new HashMap<>();
            data.put("openid", identity.get("openid"));
            answer(platform, ACTION_AUTHORIZE, data, listener);
        } else {
            answer(platform, ACTION_AUTHORIZE, null, listener);
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, identity(platform), listener);
    }

    /** 本机不保存授权，删除即完成 */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    /** data 为 null 表示用户取消 */
    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                        final UMAuthListener listener) {
        listener.onStart(platform);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    listener.onComplete(platform, action, data);
                } else {
                    listener.onCancel(platform, action);
                }
            }
        });
    }

    /** 运行时设定的微信身份；没有 openid 时为 null */
    private static Map<String, String> identity(SHARE_MEDIA platform) {
        String openid = System.getProperty("bdhr.wx.openid");
        if (platform != SHARE_MEDIA.WEIXIN || openid == null || openid.isEmpty()) {
            return null;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("name", System.getProperty("bdhr.wx.name"));
        data.put("profile_image_url", System.getProperty("bdhr.wx.avatar"));
        return data;
    }
}
