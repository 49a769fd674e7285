/*
 * Shows a web page from the "url" extra in a WebView, with a frame animation playing in the
 * meantime. It reveals the page after a fixed one-second delay, or shows a no-network panel when
 * there is no network or the connection is 2G. Tapping that panel reloads the page and repeats the
 * check. The page can set the screen title through a JavaScript bridge named "android". A right
 * toolbar icon opens ShoushiActivity and is hidden once "hasShoushiMima" is 1; a one-time guide
 * overlay points at that icon, and the screen finishes on a SHEZHISHOUSHIMIMA_SUCCESS event.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.mengban.ShowcaseView;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * 自定义webview
 */
public class SalaryWebViewActivity extends BaseActivity {
    /**
     * These view fields are package-private so the binder can assign them in ButterKnife.bind.
     */
    RelativeLayout mShow;
    RelativeLayout mEmpty;
    WebView mWebView;
    ImageView mIvFrame;

    ImageView mIvRight;

    ImageView mIvNonetwork;
    TextView mTvNonet;
    RelativeLayout mLayNonetwork;

    /**
     * Set from the "url" extra in initIntent and loaded once in initView.
     */
    private String mUrl = "";

    private String title = "";

    /**
     * Loaded in initloading and stopped by animstop when the page is revealed.
     */
    private AnimationDrawable frameAnim = null;

    private Context mContext = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.webview2_layout);
        mContext = this;
        // Binding has to happen before initloading and initView, because both use mIvFrame and
        // mWebView.
        ButterKnife.bind(this);
        // initIntent has to run before initView so that mUrl is set when the page loads.
        initIntent();
        hideDividerLine();
        initloading();
        initView();

        onClickRight(R.drawable.shoushi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SalaryWebViewActivity.this, ShoushiActivity.class);
                startActivity(intent);
            }
        });

        // The guide shows only when neither flag is 1. It is posted so it runs after mIvRight has
        // been laid out and can serve as the overlay's target.
        if (SecureSharedPreferences.getInt("hasShoushiMima") != 1 && SecureSharedPreferences.getInt("showGuideView") != 1){
            mIvRight.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView();
                }
            });
        }

        // This starting title may later be replaced by the page through AndroidJS.setNativeTitle.
        setBaseTitle(getIntent().getStringExtra("title"));
    }

    public void showGuideView() {
        ShowcaseView.Builder builder = new ShowcaseView.Builder(this)
                .addTarget(mIvRight)
                .addImage(R.drawable.tip_1, 7, 2, 0.9f, false)
                .addImage(R.drawable.tip_2, 5, 8.5f, 0.8f, true)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView v) {
                    }

                    @Override
                    public void onDismiss(ShowcaseView v) {
                    }
                });
        ShowcaseView showcaseView = builder.build();
        showcaseView.show();
        // Saving the flag after showing makes the guide appear only once across launches.
        SecureSharedPreferences.putInt("showGuideView", 1);
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // The screen closes when the event code matches; any other code only gets the base
        // handling.
        if (MessageEvent.SHEZHISHOUSHIMIMA_SUCCESS == event.getCode()) {
            finish();
            return;
        }
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SalaryWebViewActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SalaryWebViewActivity");
        MobclickAgent.onResume(this);

        // The flag is checked on every resume, so coming back from ShoushiActivity after it sets
        // the flag hides the icon.
        if (SecureSharedPreferences.getInt("hasShoushiMima") == 1){
            hideRight();
        } else {
            showRight();
        }
    }

    //自定义加载动画
    private void initloading() {

        // The cast assumes the loading resource is an animation-list drawable.
        frameAnim = (AnimationDrawable) getResources().getDrawable(
                R.drawable.loading);
        animstart();

    }


    /**
     * 动画启动
     */
    public void animstart() {
        mIvFrame.setBackgroundDrawable(frameAnim);
        if (frameAnim != null) {
            // Starting is posted to the view's queue instead of being done inside onCreate.
            mIvFrame.post(new Runnable() {
                @Override
                public void run() {
                    frameAnim.start();
                }
            });
        }
    }

    /**
     * 动画停止
     */
    public void animstop() {
        // The background is cleared only if the animation was running, so the last frame does not
        // stay on screen.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }
    }

    private void initView() {
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key is consumed only when the WebView has history; otherwise it falls
                // through to the activity's normal back handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
                    backAndTitle();
                    return true;
                }
                return false;
            }
        });

        if (Constant.DEBUG) {
            System.out.println("mUrl==============" + mUrl);
        }

        mWebView.loadUrl(mUrl);
        // Page scripts reach AndroidJS under the name "android".
        mWebView.addJavascriptInterface(new AndroidJS(), "android");

        showOrHide();

        // 只在 webview 中加载 http/https 链接
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself; any other
                // scheme, such as "tel:", is blocked and does nothing.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                return true;
            }
        });

    }


    private void backAndTitle() {

        mWebView.goBack();
        // getTopTitle returns null here, so going back resets the title with a null value.
        setBaseTitle((String) getTopTitle());

    }

    private void initIntent() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        // A missing "hro" extra defaults to 0 and selects c436BFB; any other value selects
        // c223dfd.
        int accessFlag = intent.getIntExtra("hro", 0);
        if (accessFlag == 0) {
            setRootColor(R.color.c436BFB);
        } else {
            setRootColor(R.color.c223dfd);
        }
    }

    @Override
    protected void onClickNavigationIcon() {
        // The navigation icon steps back through the page history first and finishes only when no
        // history is left.
        if (mWebView.canGoBack()) {
            backAndTitle();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is blanked, its history cleared and it is detached from its parent
            // before destroy; the cast assumes the parent is a ViewGroup.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    /**
     * 根据网络显示或隐藏
     */
    private void showOrHide() {
        if (mEmpty != null && mLayNonetwork != null) {

            // Example: a phone on 2G counts as having no network here, so the no-network panel
            // shows even though it is connected.
            if (NetWorkUtil.IsNetWorkEnable(mContext) && !("2G".equals(NetWorkUtil.getCurrentNetworkType(mContext)))) {
                mEmpty.setVisibility(View.VISIBLE);
                mLayNonetwork.setVisibility(View.GONE);
                mShow.setVisibility(View.GONE);
                if (mWebView != null) {
                    Handler handler = new Handler();
                    // The one-second delay is fixed and does not wait for the page to finish
                    // loading.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The views are checked again inside the delayed task, and
                                        // any exception is only logged.
                                        if (mEmpty != null && mLayNonetwork != null) {
                                            mEmpty.setVisibility(View.GONE);
                                            mLayNonetwork.setVisibility(View.GONE);
                                            mShow.setVisibility(View.VISIBLE);
                                            animstop();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }, 1000);
                }
            } else {
                mLayNonetwork.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                mShow.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Both no-network views do the same thing: reload the page and run the network check again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_nonetwork:

                mWebView.reload();//重新执行
                showOrHide();

                break;
            case R.id.iv_nonetwork:

                mWebView.reload();//重新执行
                showOrHide();

                break;
        }
    }



    class AndroidJS {

        @JavascriptInterface
        public void setNativeTitle(final String nativeTitle) {
            // Bridge calls from the page do not arrive on the UI thread, so the title is set
            // through runOnUiThread.
            SalaryWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SalaryWebViewActivity.this.setBaseTitle(nativeTitle);
                }
            });
        }
    }

}
