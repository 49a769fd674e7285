/*
 * Shows one web page in a Tencent X5 WebView inside the BaseActivity frame. onCreate reads the
 * intent, may hide the bar or add a share button, and then calls initWebView. initWebView
 * configures the view and calls load, which either starts a loading animation and the request or
 * shows the no-network layout. When a page finishes, showPage stops the animation and swaps the
 * loading layout for the content, and the retry views call load again. Back and the navigation
 * icon walk the page history before closing.
 */
package com.alrato.bdhr.mvpview.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.share.UmShareService;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMWeb;

/**
 * 腾讯 X5 内核的网页(首页横幅里带 wxForApp 的链接)。extras: "url", "title",
 * "hideActionBar"(1 隐藏标题栏), "showShare"(右上角分享当前链接)。
 */
public class PacketWebActivity extends BaseActivity {

    // 视图由 PacketWebActivity$$ViewBinder 绑定
    RelativeLayout mShow;
    RelativeLayout mEmpty;
    WebView mWebView;
    ImageView mIvFrame;
    ImageView mIvNonetwork;
    TextView mTvNonet;
    RelativeLayout mLayNonetwork;
    ImageView mIvRight;

    private String mUrl = "";
    private String mTitle = "";
    private AnimationDrawable frameAnim = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so mTitle is already set if the base class asks getTopTitle
        // during that call.
        mTitle = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packet_web);
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra("url");
        if (getIntent().getIntExtra("hideActionBar", 0) == 1) {
            hideActionBar();
        }
        if (getIntent().getBooleanExtra("showShare", false)) {
            onClickRight(R.drawable.img_share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built at tap time from mUrl; with no title extra the app name is used.
                    UMWeb web = new UMWeb(mUrl);
                    web.setTitle(TextUtils.isEmpty(mTitle) ? getString(R.string.app_name) : mTitle);
                    new UmShareService().create().setUMWeb(web).openShare(PacketWebActivity.this);
                }
            });
        }
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits pages wider than the screen to its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load the link itself: an https address stays in
            // this page, while a mailto: link returns true and nothing opens.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只在本页打开 http/https, 其他协议不处理
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires for every finished load, later navigations included, where showPage only
                // re-hides the already hidden loading layout.
                showPage();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 没有传标题时用网页自己的标题
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    setBaseTitle(title);
                }
            }
        });
        load();
    }

    /** 有网络就加载并显示加载动画, 没有就显示无网络页 */
    private void load() {
        if (NetWorkUtil.IsNetWorkEnable(this)) {
            mLayNonetwork.setVisibility(View.GONE);
            mShow.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            // Each call makes a fresh AnimationDrawable, so a retry runs its own animation;
            // frameAnim keeps it for showPage to stop.
            frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loading);
            mIvFrame.setBackgroundDrawable(frameAnim);
            frameAnim.start();
            mWebView.loadUrl(mUrl);
        } else {
            // No request is made offline; the screen stays on this layout until a retry view calls
            // load again.
            mLayNonetwork.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            mShow.setVisibility(View.GONE);
        }
    }

    private void showPage() {
        if (mShow == null) {
            return;
        }
        if (frameAnim != null) {
            frameAnim.stop();
        }
        // Example: an online start shows mEmpty with the animation, and onPageFinished then hides
        // it and shows mShow.
        mEmpty.setVisibility(View.GONE);
        mShow.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nonetwork:
            case R.id.lay_nonetwork:
                load();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only with no history left does BaseActivity's
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onClickNavigationIcon() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("PacketWebActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PacketWebActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected CharSequence getTopTitle() {
        return mTitle;
    }
}
