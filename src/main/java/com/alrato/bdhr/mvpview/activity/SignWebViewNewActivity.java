/*
 * Hosts a WebView page and lets that page drive the native screen through a JavaScript bridge
 * named "android". onCreate reads the intent extras, configures and loads the WebView, shows a
 * loading animation and checks permissions. The page calls AndroidJS methods to change the title,
 * action bar, right-hand label and back behaviour, or to open a photo dialog. Photos from the
 * camera or the picker come back through onActivityResult into selImageList. They are then
 * compressed and uploaded one at a time, with currentPosition as the shared cursor. The back key,
 * the toolbar icon and onBackPressed all go through dealBackLogic, which decides using the flags
 * the bridge has set.
 */
package com.alrato.bdhr.mvpview.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.ImageUploadRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.listener.KeyBoardListener;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.Base64Util;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SignWebViewNewActivity extends BaseActivity {
    /**
     * Request code for the legacy openFileChooser path; onActivityResult matches it to deliver a
     * single Uri to mUploadMessage.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    /**
     * Request code whose result goes to mUploadMessage5 through FileChooserParams.parseResult.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * These view fields are filled by the generated binder in ButterKnife.bind and nulled by its
     * unbind, so they must not be used before bind runs in onCreate.
     */
    RelativeLayout mEmpty;
    RelativeLayout mShow;
    LinearLayout mActivitySalaryWebView;
    ImageView mIvFrame;
    ImageView mIvNonetwork;
    TextView mTvNonet;
    RelativeLayout mLayNonetwork;
    WebView mWebview;
    View mLayBottom;
    TextView mTvRight;
    RelativeLayout mLayDel;
    RelativeLayout mLayRenzheng;
    /**
     * Taken from the "url" extra, loaded once in initView, and checked by substring in
     * dealBackLogic.
     */
    private String mUrl = "";

    /**
     * The title passed in by the caller; webGoBack and dealBackLogic put it back after the page
     * has changed the title.
     */
    private String mTitle = "";
    /**
     * Used only in onRequestPermissionsResult, which re-requests the camera under this same code.
     */
    private int REQUEST_CODE_PERMISSION = 101;
    /**
     * Only the value 1 from the "hideActionBar" extra hides the action bar; any other value, or no
     * extra, leaves it shown.
     */
    private int hideActionBarCode = 0;
    private KeyBoardListener mKeyBoardListener = null;
    private Context mContext = null;
    private WebSettings webSettings = null;
    private SignWebViewNewActivity activity = null;
    private AnimationDrawable frameAnim = null;
    /**
     * Stays empty until the page calls applyFornativePop; any non-empty value makes the next back
     * press finish the activity directly.
     */
    private String applyFornativePop = "";
    /**
     * Stays at -1 until the page calls getStatus; a value of 0 makes back show the "unfinished
     * data" confirmation instead of navigating.
     */
    private int status = -1;
    /**
     * Set by the bridge's showRightText and cleared by the next back press, which then goes back
     * one page inside the WebView.
     */
    private boolean showRightText = false;
    private boolean showBtn = false;
    /**
     * The file category the page passes to showPhotoDialog; it is sent with every uploaded image.
     */
    private String fileGenre = "";
    private boolean isInterceptWebChromeClient = false;
    /**
     * Becomes 11111 for a camera photo or 11112 for picker images in onActivityResult;
     * compressImage reads it to decide whether to delete the original camera file.
     */
    private int selectImageType = -1;
    private String imageUrl;//原图
    private String filePath = "";
    private String compressPath = "";
    private ValueCallback<Uri> uploadFile = null;
    /**
     * The pending file-chooser callbacks, each filled by a different chooser path and answered in
     * onActivityResult under its own request code: mUploadMessage under 5173, mUploadMessage5
     * under 5174 and 0, mUploadMessages under 2005.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;
    private ValueCallback<Uri[]> mUploadMessages = null;
    /**
     * Set to true on the first page commit with the network up; later commits leave it as it is.
     */
    private boolean isLoadSuccess = false;
    /**
     * A one-shot flag from the page: when set and the WebView can go back, back calls the page's
     * navBarBack() once instead of goBack.
     */
    private boolean enableBack = false;
    /**
     * The current batch of images to upload; it is replaced on each camera or picker result and
     * read in order by uploadPic.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * The picker's selection limit; it starts at 9 and is overwritten by each showPhotoDialog call
     * from the page.
     */
    private int maxImgCount = 9;
    /**
     * Index into selImageList of the image now being compressed or uploaded; showPhotoDialog
     * resets it to 0 and the upload chain moves it forward.
     */
    int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pixel format is set before super.onCreate, so the window has it before any content
        // view is attached.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        Util.hideXunijianapan(this);
        setContentView(R.layout.activity_sign_web_view);
        // Binding must come before initView, loadWebLoading and initloading, because each of them
        // uses the bound view fields.
        ButterKnife.bind(this);
        System.out.println("SignWebViewNewActivity--------->");
        activity = this;
        mContext = this;
        // getIntentData must run first: initView loads mUrl and reads showBtn, and both come from
        // the intent.
        getIntentData();
        initView();
        // The empty/loading layout stays visible until onPageCommitVisible switches to the content
        // layout or the error layout.
        loadWebLoading();
        initloading();
        initPermission();
    }

    /**
     * When any SIGN_PERMISSIONS entry is missing, shows a dialog. Cancel finishes the activity,
     * and OK hands the check back to the permissions helper. When a result later arrives with the
     * helper's REQUEST_CODE, onActivityResult finishes the activity if permissions are still
     * missing.
     */
    private void initPermission() {
        boolean lacksPermissions = PermissionsCheckerHelper.getInstance().lacksPermissions(SignWebViewNewActivity.this, Constant.SIGN_PERMISSIONS);
        if (lacksPermissions) {
            final CommonDialogFragment fragment = new CommonDialogFragment();
            fragment.show(getFragmentManager(), "dialogment");
            fragment.setTopTitleText("提示");
            fragment.setContentText("此功能需要获取存储权限和相机权限，是否去打开相应权限？");
            fragment.setOkText("确定");
            fragment.setCancelText("取消");
            fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                @Override
                public void onOkClick(Object entity) {
                    if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(SignWebViewNewActivity.this,
                            Constant.SIGN_PERMISSIONS)) {
                    }
                }

                @Override
                public void onCancelClick(Object entity) {
                    finish();
                }
            });
        }
    }

    /**
     * When the "title" extra is present but empty, no title is set and no keyboard listener is
     * installed. When the extra is absent, the listener is installed. When the title is exactly
     * 绑定进度, the title is set but the listener is skipped.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra("url");
            showBtn = getIntent().getBooleanExtra("showBtn", false);
            if (getIntent().hasExtra("title")) {
                mTitle = getIntent().getStringExtra("title");
                System.out.println("mTitle---111---------->" + mTitle);
                if (null != mTitle && !"".equals(mTitle)) {
                    setBaseTitle(mTitle);
                    if (!"绑定进度".equals(mTitle)) {
                        mKeyBoardListener = new KeyBoardListener(this);
                        mKeyBoardListener.init();
                    }
                }
            } else {
                mKeyBoardListener = new KeyBoardListener(this);
                mKeyBoardListener.init();
            }
            if (Constant.DEBUG) {
                System.out.println("url--------->" + mUrl);
            }
            hideActionBarCode = getIntent().getIntExtra("hideActionBar", 0);
            if (1 == hideActionBarCode) {
                hideActionBar();
            }
        }
    }

    @Override
    public void bindLiveData() {
        // Every change on the base LiveData reloads the page; the Integer value itself is ignored.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mWebview.reload();
            }
        });
    }

    private void initloading() {
        // The loading drawable is cast to AnimationDrawable, so R.drawable.loading must be an
        // animation-list.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loading);
        animstart();
    }

    /**
     * The background is set first. Starting is posted to the view's message queue, so the frames
     * begin after the current pass rather than inside onCreate.
     */
    public void animstart() {
        mIvFrame.setBackgroundDrawable(frameAnim);
        if (frameAnim != null) {
            mIvFrame.post(new Runnable() { //开启帧动画
                @Override
                public void run() {
                    frameAnim.start();
                }
            });
        }
    }

    /**
     * Stops the animation and removes it only if it is running; a stopped animation keeps its
     * current background.
     */
    public void animstop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_CODE_PERMISSION == requestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_PERMISSION);
                } else {
                    Toast.makeText(this, "拍照权限被禁用，请在权限管理修改", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        //设置是否允许与js交互
        webSettings = mWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // A text zoom of 100 keeps the page's font size fixed no matter what font scale the system
        // uses.
        webSettings.setTextZoom(100);
        // Lets page scripts call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //强制不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //清除缓存
        mWebview.clearCache(true);
        mWebview.clearFormData();

        //关闭自适应屏幕大小
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        //开启硬件加速。
        mWebview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // 禁用缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setLoadsImagesAutomatically(true);   //支持自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);// 允许自动播放媒体
        webSettings.setAllowFileAccess(true);//启用或禁止WebView访问文件
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setAllowContentAccess(true);

        //删除
        mLayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //for native 传递到webview
                mWebview.evaluateJavascript("javascript:showBtnDelete()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if ("删除".equals(mTvRight.getText().toString())) {
                            if (Integer.parseInt(s) >= 1) {
                                activity.changeRightText("确定");
                            } else {
                                Toast.makeText(activity, "您还没有上传文件哦!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            activity.changeRightText("删除");
                        }
                    }
                });
            }
        });
        // The showBtn extra decides whether the certification button is shown; tapping it opens
        // RenzhengIDCardActivity through the no-argument onClick.
        if (showBtn) {
            mLayRenzheng.setVisibility(View.VISIBLE);
        } else {
            mLayRenzheng.setVisibility(View.GONE);
        }
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("shouldOverrideUrlLoading=======url===================" + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (!NetWorkUtil.IsNetWorkEnable(mContext)) {
                    loadWebFail();
                } else {
                    loadWebSuccess();
                    if (!isLoadSuccess) {
                        isLoadSuccess = true;
                        System.out.println("mTitle---------->" + mTitle);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Constant.DEBUG) {
                    System.out.println("----------onReceivedError--------->>>" + "errorCode:" + errorCode + ";description:" + description + ";failingUrl:" + failingUrl);
                }
                loadWebFail();
            }

        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            // These openFileChooser overloads are the older WebView file-input hooks. All three
            // lead to the three-argument one, which ignores acceptType and capture and always
            // offers every type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                System.out.println("--------------------openFileChooser---------11---------------");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                SignWebViewNewActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                System.out.println("--------------------onPermissionRequest------------------------");
                boolean lacksPermissions = PermissionsCheckerHelper.getInstance().lacksPermissions(SignWebViewNewActivity.this,
                        Constant.SIGN_PERMISSIONS);
                if (lacksPermissions) {
                    request.deny();
                    System.out.println("--------------------request.deny();------------------------");
                } else {
                    request.grant(request.getResources());
                    System.out.println("--------------------request.grant(request.getResources());------------------------");
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                System.out.println("--------------------onShowFileChooser------------------------");
                recordVideo(filePathCallback);
                return true;
            }
        });
        mWebview.loadUrl(mUrl);
        mWebview.addJavascriptInterface(new AndroidJS(), "android");
    }

    /**
     * Stores the callback before launching, so the result can be delivered to it. If launching
     * throws, the callback gets null at once so the page's file input is not left waiting.
     */
    private void recordVideo(ValueCallback<Uri[]> pFilePathCallback) {
        mUploadMessages = pFilePathCallback;
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            //视频质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //前置摄像头
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            startActivityForResult(intent, 2005);

        } catch (Exception e) {
            e.printStackTrace();
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
                mUploadMessages = null;
            }
        }
    }

    @Override
    protected void onClickNavigationIcon() {
        dealBackLogic();
    }

    /**
     * OK finishes the activity; Cancel does nothing, leaving the page where it is.
     */
    private void handleBack() {
        final CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.show(activity.getFragmentManager(), "dialogment");
        fragment.setTopTitleText("提示");
        fragment.setContentText("您的资料尚未填写完成，确定退出吗?");
        fragment.setOkText("确定");
        fragment.setCancelText("取消");
        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object entity) {
                finish();
            }

            @Override
            public void onCancelClick(Object entity) {

            }
        });
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is handled on ACTION_DOWN and consumed. The default handler never starts
        // tracking it, so the matching ACTION_UP does not also call onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dealBackLogic();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        // Analytics page and session timing are started before the WebView check, so they run even
        // if the view is gone.
        super.onResume();
        MobclickAgent.onPageStart("WebViewActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        if (null == mWebview) {
            return;
        }
        if (mWebview != null) {
            // Resumes the WebView's work after the pause from onPause.
            mWebview.onResume();
        }
    }

    @Override
    public void onPause() {
        // Ends the analytics page record that onResume started, then pauses the WebView.
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
        if (null == mWebview) {
            return;
        }
        if (mWebview != null) {
            mWebview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The page is replaced with a blank one and its history is cleared. The WebView is then
        // removed from its parent before destroy, because destroy must be called on a WebView that
        // is out of the view hierarchy.
        super.onDestroy();
        if (null != mWebview) {
            mWebview.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
    }

    /**
     * loadWebFail, loadWebSuccess and loadWebLoading each leave exactly one of mLayNonetwork,
     * mShow and mEmpty visible. If any of the three views is not bound, they change nothing.
     */
    private void loadWebFail() {
        if (null != mLayNonetwork && null != mEmpty && null != mShow) {
            mLayNonetwork.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    private void loadWebSuccess() {
        if (null != mLayNonetwork && null != mEmpty && null != mShow) {
            mEmpty.setVisibility(View.INVISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.VISIBLE);
        }
    }

    private void loadWebLoading() {
        if (null != mLayNonetwork && null != mEmpty && null != mShow) {
            mEmpty.setVisibility(View.VISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (MessageEvent.SIGN_SUCCESS == event.getCode()) {
            finish();
        }
    }

    /**
     * Both no-network views just reload; onPageCommitVisible or onReceivedError then picks the
     * layout again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nonetwork:
                mWebview.reload();
                break;
            case R.id.lay_nonetwork:
                mWebview.reload();
                break;
        }
    }

    /**
     * A subscriber method that closes the screen when an OCR_CLOSE_FRONT_PAGES event is posted.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (MessageEvent.OCR_CLOSE_FRONT_PAGES == event.getCode()) {
            finish();
        }
    }

    /**
     * The no-argument click handler bound to the certification layout; it opens the ID card screen
     * on top of this one.
     */
    public void onClick() {
        Intent intent = new Intent(activity, RenzhengIDCardActivity.class);
        startActivity(intent);
    }

    /**
     * Bridge methods are called on the WebView's own JavaScript thread, not the UI thread. So
     * every view or title change is posted with runOnUiThread, while plain field writes such as
     * enableBack and status happen directly on that thread.
     */
    class AndroidJS {
        @JavascriptInterface
        public void hideKeyboard() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.hidejianpan(activity);
                    System.out.println("hideKeyboard");
                }
            });

        }

        @JavascriptInterface
        public void enableBack(final boolean enable) {
            enableBack = enable;
            System.out.println("enableBack");
        }

        @JavascriptInterface
        public void showPhotoDialog(String genre, int maxCount) {
            System.out.println("showPhotoDialog");
            isInterceptWebChromeClient = true;
            fileGenre = genre;
            maxImgCount = maxCount;
            currentPosition = 0;
            ImagePicker.getInstance().setSelectLimit(maxImgCount);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPhoto();
                }
            });

        }

        @JavascriptInterface
        public void showRightText() {
            System.out.println("showRightText");
            showRightText = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showRightText();
                }
            });

        }

        @JavascriptInterface
        public void hiddenLoadingWait() {
            System.out.println("hiddenLoadingWait");
        }

        @JavascriptInterface
        public void hideRightText() {
            System.out.println("hideRightText");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideRightText();
                }
            });

        }

        @JavascriptInterface
        public void changeRightText(final String text) {
            System.out.println("changeRightText");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.changeRightText(text);
                }
            });

        }

        @JavascriptInterface
        public void nativePop() {
            System.out.println("JS调返回------------->" + "nativePop");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

        }

        @JavascriptInterface
        public void jumpToPartyRoutine() {
            System.out.println("jumpToPartyRoutine");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IWXAPI Api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    boolean installed = Api.isWXAppInstalled();//判断是否安装微信
                    if (!installed) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                    } else {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_PARTY_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        Api.sendReq(req);
                    }
                }
            });

        }

        @JavascriptInterface
        public void jumpToRoutine() {
            System.out.println("jumpToRoutine");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IWXAPI Api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    boolean installed = Api.isWXAppInstalled();//判断是否安装微信
                    if (!installed) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                    } else {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        Api.sendReq(req);
                    }
                }
            });

        }

        @JavascriptInterface
        public void applyFornativePop() {
            System.out.println("applyFornativePop");
            applyFornativePop = "applyFornativePop";
        }

        @JavascriptInterface
        public void employeeState() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle("员工入职须知");
                }
            });
        }

        @JavascriptInterface
        public void submitApply() {
            System.out.println("submitApply");
        }

        @JavascriptInterface
        public void hiddenNav() {
            System.out.println("hiddenNav");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideActionBar();
                }
            });
        }

        @JavascriptInterface
        public void showNav() {
            System.out.println("showNav");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showActionBar();
                }
            });
        }

        @JavascriptInterface
        public void setWebViewNotBottom() {
            System.out.println("setWebViewNotBottom");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLayBottom.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void setWebViewBottom() {
            System.out.println("setWebViewBottom");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLayBottom.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void changeNavTitle(final String title) {
            System.out.println("changeNavTitle:" + title);
            if (title == null || "".equals(title)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showActionBar();
                    setBaseTitle(title);
                }
            });
        }

        @JavascriptInterface
        public void webGoBack() {
            System.out.println("webGoBack");
            if (mTitle == null || "".equals(mTitle)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle(mTitle);
                }
            });

        }

        @JavascriptInterface
        public void requestForEmpuuid() {
            System.out.println("requestForEmpuuid");
        }

        @JavascriptInterface
        public void setNativeTitle() {
            System.out.println("setNativeTitle");
            final CharSequence topTitle = getTopTitle();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle((String) topTitle);
                }
            });
        }

        @JavascriptInterface
        public String getPhoneModel() {
            String brand = Build.BRAND;
            System.out.println("getPhoneModel:" + brand);
            if (brand.contains("Huawei")) {
                return "HUAWEI";
            }
            return brand;
        }

        @JavascriptInterface
        public int getPhoneSDK() {
            // Build.VERSION.SDK is the API level as a string; for example, "28" becomes 28.
            int sdk = Integer.parseInt(Build.VERSION.SDK);
            System.out.println("getPhoneSDK:" + sdk);
            return sdk;
        }

        @JavascriptInterface
        public String getAccessForVersionNumber() {
            String versionName = Util.getVersionName(activity);
            System.out.println("getAccessForVersionNumber:" + versionName);
            return versionName;
        }

        @JavascriptInterface
        public void getStatus(int status) {
            System.out.println("getStatus:" + status);
            activity.status = status;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen with camera, album and cancel
     * buttons. Each button dismisses the dialog after starting its action.
     */
    private void showPhoto() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.head_pictrue_popwindow, null);
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        //拍照
        rootView.findViewById(R.id.open_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                dialog.dismiss();
            }
        });
        //从相册中选取
        rootView.findViewById(R.id.choose_img_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
                dialog.dismiss();
            }
        });
        //取消按钮
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(window.getAttributes());
        dialog.show();
    }

    /**
     * mCameraUri is the output location handed to the camera. photo_image is the local path that
     * onActivityResult reads under code 11111, because the camera writes to that file.
     */
    private Uri mCameraUri;
    public String photo_image;
    private String mCM;

    /**
     * 调取系统相册
     */
    private void choosePic() {
        if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.FILE_PERMISSIONS)) {
            return;
        }
        ImagePicker.getInstance().setSelectLimit(maxImgCount);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, 11112);
    }

    public boolean isSdCardExist() {
        // True only when external storage is mounted for reading and writing.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建拍照保存图片的完整路径
     *
     * @param name
     * @return
     */
    public static String createImagePath(String name) {
        // Creates the picture folder if needed and appends ".jpg" to the name; for example,
        // "bdhr_photo_image" gives PICTURE_DIR/bdhr_photo_image.jpg. takePhoto always passes that
        // name, so every capture writes to the same file.
        File file = new File(Constant.PICTURE_DIR); /* 定义文件夹的路径 */
        // 判断文件夹是否存在,如果不存在就创建文件夹
        if (!file.exists()) {
            // 通过file的mkdirs()方法创建目录
            file.mkdirs();
        }
        File image = null;
        if (!TextUtils.isEmpty(name)) {
            image = new File(Constant.PICTURE_DIR /* 定义文件夹的路径 */, name + ".jpg");
        }
        return image.getAbsolutePath();
    }

    /**
     * 调用摄像拍摄
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void takePhoto() {
        // Does nothing without file permissions. Without mounted storage it shows a toast; when no
        // camera app can handle the intent it also shows a toast.
        boolean hasFilePermissions = PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.FILE_PERMISSIONS);
        if (!hasFilePermissions) {
            return;
        }
        if (isSdCardExist()) {
            photo_image = createImagePath("bdhr_photo_image");
            File out = new File(photo_image);
            if (!out.getParentFile().exists()) {
                out.getParentFile().mkdirs();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //兼容版本处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mCameraUri = FileProvider.getUriForFile(activity, "com.alrato.bdhr.fileprovider", out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            } else {
                mCameraUri = Uri.fromFile(out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            }
            try {
                activity.startActivityForResult(intent, 11111);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(activity.getResources().getString(R.string.camera_not_prepared));
            }
        } else {
            ToastUtils.show(activity.getResources().getString(R.string.sdcard_no_exist));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode------------------>" + requestCode);
        System.out.println("resultCode------------------>" + resultCode);
        switch (requestCode) {
            // If permissions are still missing when this result arrives, the screen closes.
            case PermissionsCheckerHelper.REQUEST_CODE:
                boolean lacksPermissions = PermissionsCheckerHelper.getInstance().lacksPermissions(this, Constant.SIGN_PERMISSIONS);
                if (lacksPermissions) {
                    finish();
                }
                break;
            case FILECHOOSER_RESULTCODE://选择文件
                // A cancelled chooser still answers the pending callback with null, so the page's
                // file input is released and can be used again.
                if (resultCode != RESULT_OK) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                } else if (mUploadMessage == null) {
                    return;
                }

                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            // Video capture result: no data gives a null array, otherwise a one-element array with
            // the recorded Uri.
            case 2005:
                Uri[] uris = data == null ? null : new Uri[]{data.getData()};
                mUploadMessages.onReceiveValue(uris);
                break;
            // parseResult turns the chooser's result intent into the Uri array the callback
            // expects.
            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
                if (resultCode != RESULT_OK) {
                    return;
                } else if (mUploadMessage5 == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                }
                mUploadMessage5 = null;
                break;
            // The camera wrote to photo_image, so that path becomes a one-item batch.
            // currentPosition is not reset here; it relies on the reset done by showPhotoDialog.
            case 11111:
                if (resultCode != RESULT_OK) {
                    return;
                }
                selectImageType = 11111;
                imageUrl = photo_image;
                System.out.println("拍照图片路径：" + imageUrl);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(imageUrl);
                selImageList.clear();
                selImageList.add(imageItem);
                uploadPic();
                break;
            case 11112:
                // The picker reports success with RESULT_CODE_ITEMS; any other code, including a
                // cancel, leaves the previous batch unchanged.
                if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
                    return;
                }
                selectImageType = 11112;
                selImageList.clear();
                selImageList.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
                System.out.println("selImageList--------------->" + selImageList.size());
                uploadPic();
                break;
            // Results under code 0 answer the pending callbacks with null and an empty array and
            // then clear them.
            case 0:
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }

                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(new Uri[0]);
                    mUploadMessage5 = null;
                }
                break;
        }

    }

    /**
     * Compresses and uploads the image at currentPosition; once the cursor is past the end of the
     * batch it does nothing.
     */
    private void uploadPic() {
        if (currentPosition >= selImageList.size()) {
            return;
        }
        compressImage(selImageList.get(currentPosition).getPath());
    }

    /**
     * Moves on after a failed image. For a batch of 3, a failure at index 1 moves to index 2,
     * while a failure at index 2 ends the chain.
     */
    private void uploadNextPic() {
        if (currentPosition < selImageList.size() - 1) {
            currentPosition++;
            uploadPic();
        }
    }

    /**
     * An empty path stops here with a toast. The upload chain then does not move on, so later
     * images in the batch stay unsent.
     */
    private void compressImage(final String imageUrl) {
        System.out.println("imageUrl------------------>" + imageUrl);
        if (imageUrl == null || imageUrl.length() == 0) {
            ToastUtils.show("图片地址解析出错，请重试");
            return;
        }
        Luban.with(this)
                .load(imageUrl)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // GIFs and empty paths fail this filter, so Luban passes them through
                        // without compressing them.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String compressPath = file.getPath();
                        System.out.println("file------------------>" + file);
                        System.out.println("file.length()------------------>" + file.length());
                        // Sizes are logged in units of 1000 bytes; for example, 245760 bytes
                        // prints as 245k.
                        System.out.println("压缩成功后图片大小------------->" + file.length() / 1000 + "k");
                        System.out.println("compressPath------------->" + compressPath);
                        try {
                            // For a camera photo, the original full-size file is removed once the
                            // compressed copy exists: it is renamed with a trailing "1" and then
                            // deleted.
                            if (11111 == selectImageType) {
                                //拍照
                                File tempFile = new File(imageUrl);
                                if (!tempFile.exists()) {
                                    tempFile.mkdirs();
                                }
                                if (tempFile.exists()) {
                                    String fileName = tempFile.getName();

                                    System.out.println("打卡tempFile改名前------------------>" + tempFile.getName());
                                    File newFile = new File(tempFile.getParent() + "/" + tempFile.getName() + "1");
                                    boolean renamed = tempFile.renameTo(newFile);
                                    System.out.println("打卡tempFile改名后------------------>" + renamed);

                                    boolean isDelete = newFile.delete();
                                    System.out.println("newFile isDelete------------------>" + isDelete);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The upload runs in finally, so it happens even if the cleanup
                            // throws. The suffix is the text after the last dot; for example,
                            // ".../abc.jpg" gives "jpg".
                            String suffix = compressPath.substring(compressPath.lastIndexOf(".") + 1);
                            String empUUID = DBService.getCurrentAccount(mContext).getEmpUUID();
                            uploadImage(file, suffix, fileGenre, empUUID);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("压缩图片出问题啦" + e);
                        dismissLoadingDialog();
                        ToastUtils.show("图片压缩失败，请重试");
                        uploadNextPic();
                    }
                }).launch();

    }

    /*
     * @param file 上传的文件
     * @param attType 文件后缀
     * @param fileGenre 文件类型
     * @param linkUUID 员工UUID
     * */
    public void uploadImage(File file, String attType, String fileGenre, String linkUUID) {
        // The state "1" means success: the page is told about the file, then either the loading
        // dialog closes on the last image or the cursor moves on and the next image starts after 1
        // second. For a batch of 3, successes at indexes 0 and 1 each schedule the next image, and
        // index 2 closes the dialog. The state "-1" and every other state show a toast and move on
        // through uploadNextPic.
        showLoadingDialog();
            addDisposable(HttpInterface.getInstance().uploadAttachByFile(file, attType, fileGenre, linkUUID,
                    new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject data) {
                            if (Constant.DEBUG) {
                                System.out.println("uploadAttach---------->" + data.toString());
                            }
                            Gson gson = new Gson();
                            ImageUploadRes imageRes = gson.fromJson(data, ImageUploadRes.class);
                            String resultCode = imageRes.getState();
                            if ("-1".equals(resultCode)) {//服务器异常
                                dismissLoadingDialog();
                                ToastUtil.makeToast(mContext, "系统异常，错误码：" + resultCode);
                                uploadNextPic();
                            } else if ("1".equals(resultCode)) {//上传成功
                                System.out.println("上传第" + (currentPosition + 1) + "张图片");
                                uploadFileDataToWeb(imageRes);
                                if (currentPosition >= selImageList.size() - 1) {
                                    dismissLoadingDialog();
                                    Util.hideXunijianapan(activity);
                                } else {
                                    currentPosition++;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadPic();
                                        }
                                    }, 1000);
                                }
                            } else {
                                dismissLoadingDialog();
                                ToastUtil.makeToast(mContext, "上传图片失败，错误码：" + resultCode);
                                uploadNextPic();
                            }
                        }
                    }, new ErrorAction(SignWebViewNewActivity.this) {
                        // A transport error is handled like a failed state: the dialog closes, a
                        // toast is shown and the chain moves on to the next image.
                        @Override
                        public void onCall(Throwable throwable) {
                            dismissLoadingDialog();
                            ToastUtil.makeToast(mContext, "系统异常，错误码：" + throwable);
                            uploadNextPic();
                        }
                    }));
    }

    /**
     * Builds a JSON object with the attachment UUID, the server file path in Base64, the batch
     * size and the 1-based position. For example, the second of 3 images gives selImageList 3 and
     * currentPosition 2.
     */
    private void uploadFileDataToWeb(ImageUploadRes entity) {
        System.out.println("---------uploadFileDataToWeb-----------");
        String attachUUID = entity.getAttachUUID();
        String filePath = entity.getFilePath();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            String base64Path = Base64Util.encodeBase64String(filePath);
            jsonObject.put("attachUUID", attachUUID);
            jsonObject.put("filePath", base64Path);
            int size = selImageList.size();
            int current = currentPosition + 1;
            jsonObject.put("selImageList", size);
            jsonObject.put("currentPosition", current);
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebview.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        dealBackLogic();
    }

    /**
     * Checks run in this order. A URL containing "openapi.bestsign" finishes at once. At history
     * index 1 the caller's title is put back. A pending showRightText goes back with title 绑定进度,
     * or finishes if there is no history. A status of 0 asks for confirmation. Otherwise, if
     * applyFornativePop is still empty, back uses navBarBack() once when enableBack is set, goBack
     * when there is history, and finish when there is none; if it is not empty, back finishes.
     */
    private void dealBackLogic() {
        if (mUrl.contains("openapi.bestsign")) {
            finish();
            return;
        }
        int currentIndex = mWebview.copyBackForwardList().getCurrentIndex();
        if (currentIndex == 1) {
            if (null != mTitle && !"".equals(mTitle)) {
                setBaseTitle(mTitle);
            }
        }
        if (showRightText) {
            showRightText = false;
            if (mWebview.canGoBack()) {
                activity.hideRightText();
                setBaseTitle("绑定进度");
                mWebview.goBack();
            } else {
                finish();
            }
        } else {
            if (status == 0) {
                handleBack();
            } else {
                if ("".equals(applyFornativePop)) {
                    if (mWebview.canGoBack()) {
                        if (enableBack) {
                            enableBack = false;
                            // The flag is cleared before the call, so only this one back press
                            // goes to the page.
                            mWebview.loadUrl("javascript:navBarBack()");//委托js执行回退
                        } else {
                            mWebview.goBack();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }
}
