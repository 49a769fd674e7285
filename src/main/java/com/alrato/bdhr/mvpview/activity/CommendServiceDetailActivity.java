/*
 * Shows one recommended service as a header with image, name and fixed price text, followed by a
 * WebView rendering the item's HTML details, all inside a HeadZoomScrollView. onCreate reads the
 * serialized item and an icon URL from the launching intent, builds the WebView in initWeb and
 * only then assembles the page in init, which appends both views to mAdd. The header's consult row
 * and the commit button open the same contact page in WebViewActivity after a login check.
 * onDestroy tears the WebView down.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.RecommendServiceEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.HeadZoomScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;

public class CommendServiceDetailActivity extends BaseActivity {

    LinearLayout mAdd;
    TextView mCommit;
    ImageView mActionbarArrow;
    RelativeLayout mLayBack;
    HeadZoomScrollView mHeadZoomScrollView;
    LinearLayout mRoot;

    private Bitmap bitmap = null;
    private String bgcolor = "";

    private float adViewHeight = 200;
    private String menuIconUrl = "";
    private TextView tvIndex= null; // 小图标

    private WebView mWebView = null;
    private CommendServiceDetailActivity mActivity = null;
    private RecommendServiceEntity.RecServicesBean item = null;
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_tuijian_fuwu_detail);
        ButterKnife.bind(this);
        mActivity = this;
        // The intent must carry a RecServicesBean under "item"; without it item is null and the
        // getDetails call below fails. CommendServiceMoreActivity supplies it together with an
        // empty menuIconUrl.
        item = (RecommendServiceEntity.RecServicesBean) getIntent().getSerializableExtra("item");
        menuIconUrl = getIntent().getStringExtra("menuIconUrl");
        content = item.getDetails();

        // adViewHeight is converted here so that the scroll offsets reported in init, which are
        // pixels, can be divided by it.
        adViewHeight = DensityUtil.dp2px(mActivity,200);
        // initWeb must run before init, because init adds mWebView to mAdd and loads the details
        // into it; in the other order mWebView would still be null.
        initWeb();

        init();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    private void init() {

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.uhr_fuwu_detail_header,null);

        // Same flow as the commit case in onClick: it returns early unless LoginService reports a
        // login, then opens the contact page with the current account's empUUID and uuid appended
        // as query parameters.
        contentView.findViewById(R.id.lay_zixun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!LoginService.getInstance().isLogin(mActivity)){
                    return;
                }

                Intent intent=new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("title","联系我们");
                intent.putExtra("url",Util.pingjieurl(Constant.CONTACTUS_URL)+"type=2&empUUID="+ DBService.getCurrentAccount(mActivity).getEmpUUID()+"&appUUID="+ DBService.getCurrentAccount(mActivity).getUuid()+"&getAPPName=2");
                intent.putExtra("hideActionBar",0);
                startActivity(intent);
            }
        });

        ImageView image = contentView.findViewById(R.id.image);
        Glide.with(mActivity).load(item.getFilePath()).asBitmap().placeholder(R.drawable.default_img).into(image);

        tvIndex = contentView.findViewById(R.id.tv1);
        TextView title = contentView.findViewById(R.id.title);
        TextView price = contentView.findViewById(R.id.price);

        title.setText(item.getName());
        price.setText("¥请咨询获取");

        // The header is added first and the WebView second, so the HTML details render below the
        // image, title and price.
        mAdd.addView(contentView);
        mAdd.addView(mWebView);
        // The header image is handed to mHeadZoomScrollView as its zoom view.
        mHeadZoomScrollView.setZoomView(image);

        // Every img tag gets an inline style capping its width at the WebView's. For example,
        // "<img src=a>" becomes "<img style='max-width:100%;height:auto;' src=a>", so wide
        // pictures scale down and keep their aspect ratio.
        if(content.contains("<img")) {
            content = content.replace("<img","<img style='max-width:100%;height:auto;'");
        }
        // A fixed style block setting 15px text, 20px line height and grey paragraphs is prepended
        // to the details before they are loaded as UTF-8 HTML.
        mWebView.loadDataWithBaseURL("about:blank","<style>*{font-size:15px;line-height:20px;}p{color:#666666;}</style>"+content,"text/html","utf-8",null);

        //图片拉伸监听
        mHeadZoomScrollView.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // percent is the vertical scroll offset over adViewHeight and is not clamped. If
                // adViewHeight is 400px, t = 200 gives 0.5 and t = 800 gives 2.0.
                float percent = Math.abs(t / adViewHeight);
                handleTitleBarColorEvaluate(percent);
            }
        });

        // tvIndex was assigned above, so it exists when the icon bitmap arrives. The bitmap
        // becomes its background and the view is resized to 11 by 18 dp.
        Glide.with(mActivity).load(menuIconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                BitmapDrawable iconDrawable = new BitmapDrawable(resource);
                tvIndex.setBackgroundDrawable(iconDrawable);
                ViewGroup.LayoutParams layoutParams = tvIndex.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(mActivity,11);
                layoutParams.height = DensityUtil.dp2px(mActivity,18);
                tvIndex.setLayoutParams(layoutParams);
            }
        });

    }


    /**
     * Handles both views bound with a click listener, told apart by id. lay_back closes the
     * activity; commit runs the login check and opens the contact page, as the header's consult
     * row does.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.lay_back:
                finish();
                break;

            case R.id.commit:

                // If the user is not logged in, the click is simply ignored here.
                if(!LoginService.getInstance().isLogin(mActivity)){
                    return;
                }
                Intent intent=new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("title","联系我们");
                intent.putExtra("url",Util.pingjieurl(Constant.CONTACTUS_URL)+"type=2&empUUID="+ DBService.getCurrentAccount(mActivity).getEmpUUID()+"&appUUID="+DBService.getCurrentAccount(mActivity).getUuid()+"&getAPPName=2");
                intent.putExtra("hideActionBar",0);
                startActivity(intent);

                break;

        }
    }

    /**
     * Builds the WebView in code; init attaches it to the layout. JavaScript and DOM storage are
     * on, caching is off with cache and form data cleared, zoom is disabled, and text zoom is
     * fixed at 100 so the 15px style is not rescaled.
     */
    private void initWeb() {
        mWebView = new WebView(this);
        WebSettings settings = mWebView .getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.clearCache(true);
        mWebView.clearFormData();
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Returning true after loadUrl keeps any link the user follows inside this WebView instead
        // of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The back key steps back through the page history while there is one; returning
                // false otherwise lets the activity handle back and close.
                if (keyCode == KeyEvent.KEYCODE_BACK&& keyEvent.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {//表示按返回键（网页里的回退）时的操作
                    mWebView.goBack();//后退
                    return true;//已处理
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same name in onResume and onPause so the
        // analytics can pair them.
        MobclickAgent.onPageStart("CommendServiceDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommendServiceDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is emptied, its history cleared and it is detached from its parent before
        // destroy(). The field is then nulled so it is not used again.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void handleTitleBarColorEvaluate(float distance) {
    }

    @Override
    protected CharSequence getTopTitle() {
        // No title text is given to BaseActivity for this screen.
        return "";
    }
}
