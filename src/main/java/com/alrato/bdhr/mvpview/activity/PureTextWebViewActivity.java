/*
 * Shows a page in a WebView under a title taken from the launching intent, loading either a
 * bundled asset or a URL depending on the webViewPathType extra. While the page loads, a
 * frame-animated overlay covers the content. When the page finishes, a task delayed by one second
 * swaps the overlay for the content and stops the animation. onResume and onPause report page
 * start and end to MobclickAgent.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.umeng.analytics.MobclickAgent;

public class PureTextWebViewActivity extends BaseActivity {

    WebView wv_content;
    LinearLayout mShow;

    /**
     * Filled from the "title" extra and read by getTopTitle, which falls back to a fixed title
     * when this is empty.
     */
    private String mTitle = "";
    RelativeLayout mEmpty;
    ImageView mIvFrame;
    private AnimationDrawable frameAnim = null;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PureTextWebViewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PureTextWebViewActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        String patch = getIntent().getStringExtra("path");
        String action = getIntent().getStringExtra("webViewPathType");
        setContentView(R.layout.activity_puretext_webview);
        ButterKnife.bind(this);

        // The overlay is shown and the content hidden before loading begins, and the animation
        // starts along with it.
        if (null != mEmpty) {
            mEmpty.setVisibility(View.VISIBLE);
            mShow.setVisibility(View.GONE);
            initloading();
        }

        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { // 移除系统注入的 JavaScript 接口
            wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
            wv_content.removeJavascriptInterface("accessibility");
            wv_content.removeJavascriptInterface("accessibilityTraversal");
        }

        // With "localFile" the path is resolved inside the app's assets, with "urlFile" it is
        // loaded as given, and any other or missing value loads nothing.
        if ("localFile".equals(action)) {
            wv_content.loadUrl("file:///android_asset/" + patch);
        } else if ("urlFile".equals(action)) {
            wv_content.loadUrl(patch);
        }
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The swap is scheduled only while the overlay is still visible, and after a
                // one-second delay.
                if (null != mEmpty && mEmpty.getVisibility() == View.VISIBLE) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Any exception during the swap is printed and swallowed, so
                                    // the activity keeps running.
                                    try {
                                        mShow.setVisibility(View.VISIBLE);
                                        mEmpty.setVisibility(View.GONE);
                                        animstop();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, 1000);
                }
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * The loading drawable is cast to AnimationDrawable, so it must be a frame animation resource.
     */
    private void initloading() {
        frameAnim = (AnimationDrawable) this.getResources().getDrawable(
                R.drawable.loading);
        animstart();
    }

    public void animstart() {
        mIvFrame.setBackgroundDrawable(frameAnim);
        if (frameAnim != null) {
            // Starting is posted to the image view's queue instead of being done inline, so it
            // runs after the current onCreate work.
            mIvFrame.post(new Runnable() {
                @Override
                public void run() {
                    frameAnim.start();
                }
            });
        }
    }

    public void animstop() {
        // The animation is stopped, and the background cleared, only when it exists and is
        // running; otherwise nothing changes.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }

    }

    @Override
    protected CharSequence getTopTitle() {
        // Falls back to the fixed title whenever the "title" extra was missing or empty.
        if (!TextUtils.isEmpty(mTitle))
            return mTitle;
        return "用户协议";
    }


}
