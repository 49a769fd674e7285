/*
 * Shows a web signing page in a WebView and bridges it to native screens. onCreate reads the url,
 * title and flags from the Intent, configures and loads the WebView, and shows a loading panel
 * that the WebViewClient later switches to the content panel or the no-network panel. Page script
 * calls the AndroidJS object exposed as "android" to change the title, action bar, bottom bar and
 * right-hand button, and to open a photo dialog. Those calls set shared fields (enableBack,
 * showRightText, applyFornativePop, status, fileGenre, maxImgCount, currentPosition) that
 * dealBackLogic and the upload chain read later. Photos come from the camera or the gallery
 * through onActivityResult into selImageList. They then run one at a time through uploadPic,
 * compressImage and uploadImage, with currentPosition moving forward until the last image is done.
 */
package com.alrato.bdhr.mvpview.activity;

import android.Manifest;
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
import android.support.annotation.Nullable;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * 网页签名界面
 */
public class SignWebViewActivity extends BaseActivity{
    /**
     * Both come from the Intent. mTitle is put back as the bar title when back navigation reaches
     * history index 1 or when the page calls webGoBack.
     */
    private String mUrl = "";
    private String mTitle = "";

    /**
     * Only this code is handled in onRequestPermissionsResult, where the camera permission may be
     * requested again.
     */
    private int REQUEST_CODE_PERMISSION = 101;
    /**
     * A value of 1 from the "hideActionBar" extra hides the action bar at start. The default of 0
     * leaves it shown.
     */
    private int hideActionBarCode = 0;

    /**
     * Created unless the title extra is present but empty, or equals "绑定进度".
     */
    private KeyBoardListener mKeyBoardListener = null;
    private WebSettings webSettings = null;
    private SignWebViewActivity activity = null;
    private AnimationDrawable frameAnim = null;

    /**
     * Stays empty until the page calls applyFornativePop. Once it is non-empty, back closes the
     * activity without going through web history.
     */
    private String applyFornativePop = "";
    /**
     * Stays -1 until the page reports a value through getStatus. A value of 0 makes back ask for
     * confirmation before closing.
     */
    private int status = -1;
    /**
     * Set by the page and cleared by the next back press, which then hides the right-hand text and
     * steps back in web history.
     */
    private boolean showRightText = false;
    /**
     * Read from the "showBtn" extra and decides whether lay_renzheng is visible.
     */
    private boolean showBtn = false;
    /**
     * Set by showPhotoDialog and sent with every image upload of that batch.
     */
    private String fileGenre = "";
    private Context mContext;

    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.show)
    RelativeLayout mShow;
    @Bind(R.id.activity_salary_web_view)
    LinearLayout mActivitySalaryWebView;
    @Bind(R.id.iv_frame)
    ImageView mIvFrame;
    @Bind(R.id.iv_nonetwork)
    ImageView mIvNonetwork;
    @Bind(R.id.tv_nonet)
    TextView mTvNonet;
    @Bind(R.id.lay_nonetwork)
    RelativeLayout mLayNonetwork;
    @Bind(R.id.webView)
    WebView mWebview;
    @Bind(R.id.lay_bottom)
    View mLayBottom;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.lay_del)
    RelativeLayout mLayDel;
    @Bind(R.id.lay_renzheng)
    RelativeLayout mLayRenzheng;

    private boolean isInterceptWebChromeClient = false;
    /**
     * Records which source filled selImageList: 11111 for the camera, 11112 for the gallery. Only
     * a camera image has its original file removed after compression.
     */
    private int selectImageType = -1;

    /**
     * Request codes matched in onActivityResult to complete the pending file callbacks.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;
    private String mCM; //照相机拍照获取的图片文件路径
    private Uri mCameraUri;
    // 拍照获取图片存放本地的路径
    public String photo_image;
    private String filePath = "", compressPath = "";
    private ValueCallback<Uri> uploadFile = null;
    private ValueCallback<Uri[]> mUploadMessages = null;
    private String imageUrl;
    private boolean enableBack = false;
    /**
     * Images waiting for upload. A camera or gallery result replaces the whole list.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Starts at 9 and is replaced by the count the page passes to showPhotoDialog. It limits how
     * many images the picker allows.
     */
    private int maxImgCount= 9;
    /**
     * Index of the image being uploaded. It is reset to 0 only in showPhotoDialog and moved
     * forward by the upload callbacks.
     */
    int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The window format is set before super.onCreate and setContentView, so the window is
        // created translucent.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        Util.hideXunijianapan(this);
        setContentView(R.layout.activity_sign_web_view);
        // Binding has to come before getIntentData and initView, because both use the bound views.
        ButterKnife.bind(this);
        System.out.println("SignWebViewActivity--------->");
        activity = this;
        mContext = this;

        // Order matters here. getIntentData fills mUrl and showBtn, which initView reads before
        // loading the page. The loading panel and its animation are then shown until a
        // WebViewClient callback replaces them.
        getIntentData();
        initView();
        loadWebLoading();
        initloading();

    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no Intent, mUrl stays "" and all the flags keep their defaults.
        if (intent != null){
            mUrl = intent.getStringExtra("url");
            showBtn = intent.getBooleanExtra("showBtn",false);
            if (intent.hasExtra("title")) {
                mTitle = intent.getStringExtra("title");
                if (mTitle != null && !"".equals(mTitle)) {
                    setBaseTitle(mTitle);
                    // If there is no title extra, the keyboard listener is always created. If the
                    // title is present but empty, no listener and no title are set.
                    if(!"绑定进度".equals(mTitle)){
                        mKeyBoardListener = new KeyBoardListener(this);
                        mKeyBoardListener.init();
                    }
                }
            } else {
                mKeyBoardListener = new KeyBoardListener(this);
                mKeyBoardListener.init();
            }
            if (Constant.DEBUG){
                System.out.println("url--------->"+mUrl);
            }
            hideActionBarCode = intent.getIntExtra("hideActionBar",0);
            if(hideActionBarCode == 1){
                hideActionBar();
            }
        }
    }

    @Override
    public void bindLiveData() {
        // Any value that is emitted reloads the page. The value itself is ignored.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                mWebview.reload();
            }
        });
    }
    private void initloading() {
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loading);
        animstart();
    }

    public void animstart() {

        // The background is set even when the drawable is null. Starting it is posted to the
        // view's queue, so the animation begins once the view is attached.
        mIvFrame.setBackgroundDrawable(frameAnim);
        if (frameAnim != null) {
            mIvFrame.post(new Runnable() {

                @Override
                public void run() {
                    frameAnim.start();
                }
            });
        }
    }

    public void animstop() {

        // Clears the background only when the animation was actually running.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_CODE_PERMISSION == requestCode) {
            // Only the first result is inspected, since this code requests only the camera
            // permission.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A true result means the user denied without choosing never to be asked again, so
                // the request is repeated. A false result leaves only a toast pointing to the
                // system settings.
                boolean isNeverChecked = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                if (isNeverChecked) {//未勾选不在提醒
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
                } else {
                    Toast.makeText(this, "拍照权限被禁用，请在权限管理修改", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void initView() {

        webSettings = mWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //先载入网络
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.clearCache(true);
        mWebview.clearFormData();
        // 适应屏幕
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        //提高渲染的优先级
        mWebview.setLayerType(WebView.LAYER_TYPE_HARDWARE,null);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        //播放音频，多媒体需要用户手动？设置为false为可自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true

        mLayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the page for its count of uploaded files, returned as a string. For
                // example, with the right text "删除", a reply of "2" changes it to "确定" and "0"
                // shows a toast. With any other right text, it switches back to "删除".
                mWebview.evaluateJavascript("javascript:showBtnDelete()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if ("删除".equals(mTvRight.getText().toString())) {
                            int count = Integer.parseInt(s);
                            if (count >= 1) {
                                activity.changeRightText("确定");
                            } else {
                                Toast.makeText(activity, "您还没有上传文件哦!", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            activity.changeRightText("删除");
                        }
                    }
                });
            }
        });

        // lay_renzheng opens the ID card screen and is shown only when the Intent asked for it.
        if(showBtn){
            mLayRenzheng.setVisibility(View.VISIBLE);
        }else{
            mLayRenzheng.setVisibility(View.GONE);
        }

        mWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //固定配置
                System.out.println("shouldOverrideUrlLoading=======url==================="+url);
                // Every navigation is loaded in this same WebView, and returning true keeps the
                // system from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            /**
             * 页面内容开始可见时调用
             */
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                // Callbacks can still arrive while the activity is finishing. In that case the
                // panels and dialog are left alone.
                if(activity==null||activity.isFinishing()){
                    return;
                }
                // Network state is checked again when content first becomes visible. A visible
                // page without a network is treated as a failed load.
                if(!NetWorkUtil.IsNetWorkEnable(mContext)){
                    loadWebFail();
                }else{
                    loadWebSuccess();
                    // On success the tip dialog about dragging the signing area is shown each time
                    // a page commits visible. Both buttons only close it.
                    CommonDialogFragment fragment = new CommonDialogFragment();
                    fragment.show(activity.getFragmentManager(), "dialogment");
                    fragment.setTopTitleText("温馨提示");
                    fragment.setContentText("拖动签署区域可更改签署位置哦!");
                    fragment.setOkText("知道啦");
                    fragment.setCancelText(null);
                    fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object info) {

                        }

                        @Override
                        public void onCancelClick(Object info) {

                        }
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if(activity==null||activity.isFinishing()){
                    return;
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                //断网或者网络连接超时
                if (Constant.DEBUG){
                    System.out.println("----------onReceivedError--------->>>" + "errorCode:" + errorCode + ";description:" + description + ";failingUrl:" + failingUrl);
                }
                // Any load error, such as a lost connection or a timeout, switches to the
                // no-network panel, where a tap reloads.
                loadWebFail();
            }
        });

        mWebview.loadUrl(mUrl);
        // The bridge is visible to page script as window.android, and its methods are the
        // AndroidJS members below.
        mWebview.addJavascriptInterface(new AndroidJS(), "android");
    }

    @Override
    protected void onClickNavigationIcon() {
        // The toolbar navigation icon follows the same back rules as the hardware back key.
        dealBackLogic();
    }

    /**
     * Asks for confirmation before leaving an unfinished form. Only the OK button finishes the
     * activity.
     */
    private void handleBack(){
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.show(activity.getFragmentManager(), "dialogment");
        fragment.setTopTitleText("提示");
        fragment.setContentText("您的资料尚未填写完成，确定退出吗?");
        fragment.setOkText("确定");
        fragment.setCancelText("取消");
        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object info) {
                finish();
            }

            @Override
            public void onCancelClick(Object info) {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on key-down, so each press runs dealBackLogic once. All other
        // keys go through normal dispatch.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            dealBackLogic();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page timing starts here and ends in onPause. The WebView is resumed and paused in step
        // with the activity.
        MobclickAgent.onPageStart("WebViewActivity");
        MobclickAgent.onResume(this);          //统计时长
        if(mWebview==null){
            return;
        }
        if(mWebview!=null){
            mWebview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
        if(mWebview==null){
            return;
        }
        if(mWebview!=null){
            mWebview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWebview!=null){
            //释放WebView占用的资源
            mWebview.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
    }

    private void loadWebFail() {
        // The three panels (loading, no-network, content) are switched so that only one is
        // visible. The switch is skipped if any view is missing.
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mLayNonetwork.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    private void loadWebSuccess() {
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mEmpty.setVisibility(View.INVISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.VISIBLE);
        }
    }

    private void loadWebLoading(){
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mEmpty.setVisibility(View.VISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // A sign-success event closes this screen.
        if (MessageEvent.SIGN_SUCCESS == event.getCode()) {
            finish();
        }
    }

    @OnClick({R.id.iv_nonetwork, R.id.lay_nonetwork})
    public void onClick(View view) {
        // Both views on the no-network panel reload the page. If the reload succeeds,
        // onPageCommitVisible shows the content again.
        switch (view.getId()) {
            case R.id.iv_nonetwork:
                mWebview.reload();
                break;
            case R.id.lay_nonetwork:
                mWebview.reload();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Closes this screen when the OCR flow asks its earlier pages to close.
        if (MessageEvent.OCR_CLOSE_FRONT_PAGES == event.getCode()) {
            finish();
        }
    }

    @OnClick({R.id.lay_renzheng})
    public void onClick() {
        startActivity(new Intent(activity, RenzhengIDCardActivity.class));
    }

    private void showPhoto() {
        // Builds a bottom sheet with three buttons: camera, album and cancel. Each button
        // dismisses the dialog after doing its work.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.head_pictrue_popwindow, null);
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        //打开照相机
        view.findViewById(R.id.open_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                dialog.dismiss();
            }
        });
        //打开相册
        view.findViewById(R.id.choose_img_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
                dialog.dismiss();
            }
        });
        //取消
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        // Placed at the bottom of the screen and stretched to full width through the window's
        // layout params.
        w.setGravity(Gravity.BOTTOM);//dialog进入模式
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度充满屏幕
        w.setAttributes(lp);//改变生效
        dialog.show();
    }

    //获取手机相册照片
    private void choosePic(){
        // Returns without doing anything when file permission is not granted. The picker result
        // comes back under request code 11112.
        if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.FILE_PERMISSIONS))
            return;
        ImagePicker.getInstance().setSelectLimit(maxImgCount);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, 11112);
    }

    //判断sdcard是否存在
    public boolean isSdCardExist() {
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
    }

    public static String createImagePath(String imgName){
        // Creates the picture directory if needed and returns PICTURE_DIR/<imgName>.jpg. For
        // example, "bdhr_photo_image" becomes .../bdhr_photo_image.jpg.
        File destDir = new File(Constant.PICTURE_DIR);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File imgFile = null;
        if(!TextUtils.isEmpty(imgName)){
            imgFile = new File(Constant.PICTURE_DIR,imgName+".jpg");
        }
        return imgFile.getAbsolutePath();
    }

    //通过相机拍照
    public void takePhoto() {

        if(!PermissionsCheckerHelper.getInstance().checkFilePermissions(this,Constant.FILE_PERMISSIONS)){
            return;
        }
        if (isSdCardExist()) {
            photo_image = createImagePath("bdhr_photo_image");
            File file = new File(photo_image);
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(activity, "com.alrato.bdhr.fileprovider", file);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri = contentUri);
            } else {
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri = Uri.fromFile(file));
            }
            try {
                // The capture result comes back as 11111. If no camera app exists, a toast is
                // shown instead.
                activity.startActivityForResult(intentFromCapture, 11111);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(activity.getResources().getString(R.string.camera_not_prepared));
            }
        } else {
            ToastUtils.show(activity.getResources().getString(R.string.sdcard_no_exist));
        }
    }

    //接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library sees every result first, then the switch handles this screen's own
        // request codes.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode------------------>"+requestCode);
        System.out.println("resultCode------------------>"+resultCode);
        switch (requestCode) {
            // Completes any pending file callbacks with null or an empty array, so the page's file
            // input is not left waiting.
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

            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
                if (RESULT_OK != resultCode)
                    return;

                if (null == mUploadMessage5)
                    return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                }
                mUploadMessage5 = null;
                break;
            case FILECHOOSER_RESULTCODE:
                if (RESULT_OK != resultCode)
                    return;

                if (null == mUploadMessage)
                    return;
                // Because of the check above, resultCode is RESULT_OK here, so the result is null
                // only when no data Intent was returned.
                Uri result = (null == data || RESULT_OK != resultCode) ? null
                        : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            case 2005:
                Uri[] results=new Uri[]{data.getData()};
                mUploadMessages.onReceiveValue(results);
                break;
            // The camera writes to photo_image, so the list is reset to that single file before
            // uploading.
            case 11111:
                if (RESULT_OK != resultCode) {return; }
                selectImageType = 11111;

                imageUrl = photo_image;
                System.out.println("拍照图片路径："+imageUrl);
                ImageItem item = new ImageItem();
                item.setPath(imageUrl);
                selImageList.clear();
                selImageList.add(item);
                uploadPic();
                break;
            case 11112:
                // The image picker reports selected items with its own result code, not RESULT_OK.
                if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
                    return;
                }
                selectImageType = 11112;

                selImageList.clear();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                System.out.println("selImageList--------------->"+selImageList.size());
                // Uploading continues from currentPosition, which showPhotoDialog reset to 0 when
                // it opened the dialog.
                uploadPic();
                break;
            default:
                break;
        }
    }

    private void uploadPic() {
        // Stops at once if the list is empty or the index is already past its end.
        if(currentPosition>=selImageList.size()){return; }
        compressImage(selImageList.get(currentPosition).getPath());
    }

    private void uploadNextPic() {
        // On the last index the batch is finished and the loading dialog is closed. For example,
        // with three images and a position of 2, nothing more is sent.
        if (currentPosition >= selImageList.size() - 1) {
            dismissLoadingDialog();
        } else {
            currentPosition += 1;
            uploadPic();
        }
    }

    /**
     * 压缩图片
     * @param imageUrl
     */
    private void compressImage(final String imageUrl) {
        System.out.println("imageUrl------------------>"+imageUrl);
        // An empty path ends the batch here with only a toast. The next image is not tried.
        if (imageUrl == null || imageUrl.length() == 0) {
            ToastUtils.show("图片地址解析出错，请重试");
            return;
        }
        // Files under 100 KB are passed through without compression, and GIF or empty paths are
        // filtered out. The result arrives in onSuccess or onError.
        Luban.with(this)
                .load(imageUrl) //添加需要被压缩的文件源，支持 File、Uri、String
                .ignoreBy(100)                          //忽略大小,当原图大小小于定义的size(以kb为单位)不进行压缩
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {    //跳过空路径和gif图片
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //这里上传服务器
                        String compressPath = file.getPath();
                        System.out.println("file------------------>"+file);
                        System.out.println("file.length()------------------>"+file.length());
                        System.out.println("压缩成功后图片大小------------->"+file.length()/1000+"k");
                        System.out.println("compressPath------------->"+compressPath);
                        try {
                            // For a camera image, the original capture is renamed with "1"
                            // appended and then deleted, leaving only the compressed copy.
                            if (selectImageType == 11111) {
                                File tempFile = new File(imageUrl);

                                if (!tempFile.exists()) {
                                    tempFile.mkdirs();
                                }
                                if (tempFile.exists()) {
                                    String fileName = tempFile.getName();
                                    System.out.println("打卡tempFile改名前------------------>"+fileName);
                                    File newFile = new File(tempFile.getParent() + "/" + tempFile.getName() + "1");
                                    boolean isReanmeRes = tempFile.renameTo(newFile);
                                    System.out.println("打卡tempFile改名后------------------>"+isReanmeRes);
                                    boolean isDelete = newFile.delete();
                                    System.out.println("newFile isDelete------------------>"+isDelete);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The upload runs even if the cleanup above throws. The type is the
                            // text after the last dot, so "x.jpg" gives "jpg".
                            String type = compressPath.substring(compressPath.lastIndexOf(".") + 1);
                            // The current account's employee UUID is used as the link id of the
                            // attachment.
                            String empUUID = DBService.getCurrentAccount(mContext).getEmpUUID();
                            uploadImage(file, type, fileGenre, empUUID);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        System.out.println("压缩图片出问题啦"+e);
                        ToastUtils.show("图片压缩失败");
                        // A compression failure skips this image and moves on, so the rest of the
                        // batch still uploads.
                        uploadNextPic();
                    }
                }).launch();    //启动压缩
    }

    //上传文件
    public void uploadImage(File file, String attType, String fileGenre, String linkUUID){
        // The loading dialog is shown for each image. addDisposable ties the request to this
        // activity.
        showLoadingDialog();
            addDisposable(HttpInterface.getInstance().uploadAttachByFile(file, attType, fileGenre, linkUUID, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    if (Constant.DEBUG) {
                        System.out.println("uploadAttach---------->" + jsonObject.toString());
                    }
                    ImageUploadRes entity = new Gson().fromJson(jsonObject,ImageUploadRes.class);
                    String state = entity.getState();

                    // A state of "1" means success. "-1" and every other state show the error code
                    // and skip to the next image.
                    if ("-1".equals(state)) {
                        ToastUtil.makeToast(mContext, "系统异常，错误码：" + state);
                        uploadNextPic();
                    }else if ("1".equals(state)) {
                        System.out.println("上传第"+(currentPosition+1)+"张图片");
                        uploadFileDataToWeb(entity);
                        // After a success the batch either ends, closing the dialog and hiding the
                        // keyboard, or moves to the next image after a one-second delay.
                        if (currentPosition >= selImageList.size()-1) {
                            dismissLoadingDialog();
                            Util.hideXunijianapan(activity);
                        }else{
                            currentPosition += 1;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    uploadPic();
                                }
                            }, 1000);
                        }
                    }else{
                        ToastUtil.makeToast(mContext,"上传图片失败，错误码：" + state);
                        uploadNextPic();
                    }
                }
            }, new ErrorAction(this) {
                @Override
                public void onCall(Throwable throwable) {
                    ToastUtil.makeToast(mContext, "系统异常，错误码：" + throwable);
                    uploadNextPic();
                }
            }));
    }

    //整理上传成功的图片数据
    private void uploadFileDataToWeb(ImageUploadRes entity) {

        System.out.println("---------uploadFileDataToWeb-----------");
        String attachUUID = entity.getAttachUUID();
        String filePath = entity.getFilePath();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // The server file path is Base64-encoded. The position is one-based, so the second of
            // three images gives selImageList 3 and currentPosition 2.
            String base64Path = Base64Util.encodeBase64String(filePath);
            jsonObject.put("attachUUID", attachUUID);
            jsonObject.put("filePath", base64Path);
            jsonObject.put("selImageList",selImageList.size());
            jsonObject.put("currentPosition",currentPosition+1);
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

    private void dealBackLogic(){
        // For a URL containing that fixed substring, back always closes the screen and the rules
        // below are skipped.
        if (mUrl.contains("openapi.bestsign")) {
            finish();
        }else{
            // Returning to history index 1 puts the title from the Intent back.
            if(mWebview.copyBackForwardList().getCurrentIndex()==1){
                if(mTitle!=null&&!"".equals(mTitle)){
                    setBaseTitle(mTitle);
                }
            }
            // A right-hand button set by the page takes one back press: it is hidden, the title is
            // set to "绑定进度" and the WebView steps back.
            if(showRightText){
                showRightText = false;
                if (mWebview.canGoBack()) {
                    activity.hideRightText();
                    setBaseTitle("绑定进度");
                    mWebview.goBack();
                }else{
                    finish();
                }
            }else{


                // Rules are checked in order: status 0 asks for confirmation, then
                // applyFornativePop closes, then web history is used.
                if(status == 0){
                    handleBack();
                }else{
                    if(!"".equals(applyFornativePop)){
                        finish();
                    }else{
                        if (mWebview.canGoBack()) {
                            // enableBack lets the page's navBarBack() handle exactly one back
                            // press. The flag is cleared, so the next press uses WebView history
                            // unless the page sets it again.
                            if(enableBack){
                                enableBack = false;
                                mWebview.loadUrl("javascript:navBarBack()");
                            }else{
                                mWebview.goBack();
                            }
                        }else{
                            finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        // Returning an empty string means setNativeTitle clears the bar title.
        return "";
    }

    /**
     * The page calls these methods on a background thread, not the UI thread. Work on views is
     * therefore posted with runOnUiThread, while field writes happen directly.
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
        public void enableBack(boolean enableBack){
            // Read by dealBackLogic on the next back press and cleared there after one use.
            SignWebViewActivity.this.enableBack = enableBack;
            System.out.println("enableBack");
        }

        /**
         * 上传签合同文件
         */
        @JavascriptInterface
        public void showPhotoDialog(String genre, int imgCount) {

            System.out.println("showPhotoDialog");
            // Starts a new batch: the genre and limit come from the page, and the index is reset
            // so uploading begins at the first image.
            isInterceptWebChromeClient = true;
            fileGenre = genre;
            maxImgCount = imgCount;
            currentPosition = 0;
            ImagePicker.getInstance().setSelectLimit(maxImgCount);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPhoto();
                }
            });
        }

        /**
         * 展示删除按钮
         */
        @JavascriptInterface
        public void showRightText(){
            System.out.println("showRightText");
            // The flag is set at once so a back press handles it even before the button is drawn.
            showRightText = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showRightText();
                }
            });
        }

        @JavascriptInterface
        public void hiddenLoadingWait(){
            System.out.println("hiddenLoadingWait");
        }

        /**
         * 隐藏删除按钮
         */
        @JavascriptInterface
        public void hideRightText(){
            System.out.println("hideRightText");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideRightText();
                }
            });
        }

        //改变右上角的按钮文字
        @JavascriptInterface
        public void changeRightText(final String text){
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
            System.out.println("JS调返回------------->"+"nativePop");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

        }

        // 跳转微信小程序
        @JavascriptInterface
        public void jumpToPartyRoutine() {
            System.out.println("jumpToPartyRoutine");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the mini-program through the messaging app's SDK. It stops with a
                    // toast when that app is not installed.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

                    // 判断用户是否已安装微信
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // An empty path opens the mini-program's default page. The release type
                    // targets the published build.
                    req.userName = "YOUR_PARTY_MINI_PROGRAM_ID";
                    // 拉起的小程序的pages下的某个页面路径
                    req.path = "";
                    // 拉起的小程序的正式版和测试版
                    req.miniprogramType = WXLaunchMiniProgram
                            .Req.MINIPTOGRAM_TYPE_RELEASE;
                    msgApi.sendReq(req);
                }
            });
        }

        // 跳转微信小程序
        @JavascriptInterface
        public void jumpToRoutine() {
            System.out.println("jumpToRoutine");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

                    // 判断用户是否已安装微信
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    // 拉起的小程序的pages下的某个页面路径
                    req.path = "";
                    // 拉起的小程序的正式版和测试版
                    req.miniprogramType = WXLaunchMiniProgram
                            .Req.MINIPTOGRAM_TYPE_RELEASE;
                    msgApi.sendReq(req);
                }
            });
        }

        //核心功能签署回调数据后，如需APP进行返回需要通过调用applyFornativePop进行提示
        @JavascriptInterface
        public void applyFornativePop(){

            System.out.println("applyFornativePop");
            // Any non-empty value makes the next back press finish the activity.
            applyFornativePop = "applyFornativePop";
        }

        //修改标题
        @JavascriptInterface
        public void employeeState(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle("员工入职须知");
                }
            });

        }

        //提交申请审批
        @JavascriptInterface
        public void submitApply(){
            System.out.println("submitApply");

        }

        @JavascriptInterface
        public void hiddenNav(){
            System.out.println("hiddenNav");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideActionBar();
                }
            });

        }

        @JavascriptInterface
        public void showNav(){
            System.out.println("showNav");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showActionBar();
                }
            });
        }

        @JavascriptInterface
        public void setWebViewNotBottom(){
            System.out.println("setWebViewNotBottom");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Despite the method name, this shows the bottom view, and setWebViewBottom
                    // hides it.
                    mLayBottom.setVisibility(View.VISIBLE);
                }
            });

        }

        @JavascriptInterface
        public void setWebViewBottom(){
            System.out.println("setWebViewBottom");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLayBottom.setVisibility(View.GONE);
                }
            });

        }

        @JavascriptInterface
        public void changeNavTitle(final String title){
            System.out.println("changeNavTitle:"+title);
            // A null or empty title is ignored. Otherwise the action bar is shown before the title
            // is set.
            if(title!=null&&!"".equals(title)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showActionBar();
                        setBaseTitle(title);
                    }
                });
            }
        }

        @JavascriptInterface
        public void webGoBack(){
            System.out.println("webGoBack");
            if(mTitle!=null&&!"".equals(mTitle)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBaseTitle(mTitle);
                    }
                });
            }
        }

        @JavascriptInterface
        public void requestForEmpuuid(){
            System.out.println("requestForEmpuuid");

        }

        @JavascriptInterface
        public void setNativeTitle(){
            System.out.println("setNativeTitle");
            // Read here on the bridge thread and applied on the UI thread.
            final CharSequence topTitle = getTopTitle();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle((String)topTitle);
                }
            });

        }

        @JavascriptInterface
        public String getPhoneModel(){
            String model = Build.BRAND;
            System.out.println("getPhoneModel:"+model);
            // The check is case-sensitive: a brand containing "Huawei" becomes "HUAWEI", and any
            // other brand is returned unchanged.
            if(model.contains("Huawei")){
                model = "HUAWEI";
            }
            return model;
        }

        @JavascriptInterface
        public String getAccessForVersionNumber(){

            String version = Util.getVersionName(activity);
            System.out.println("getAccessForVersionNumber:"+version);
            return version;
        }

        @JavascriptInterface
        public int getPhoneSDK(){
            int sdk = Build.VERSION.SDK_INT;
            System.out.println("getPhoneSDK:"+sdk);
            return sdk;
        }

        @JavascriptInterface
        public void getStatus(int status){
            System.out.println("getStatus:"+status);
            // Stored for dealBackLogic, where 0 makes back show the confirmation dialog.
            activity.status = status;
        }
    }
}
