/*
 * Hosts a web page in a WebView and connects it to native features: dialing, location permission,
 * photo capture and gallery upload, mini-program launch, title and bar control, and back handling.
 * onCreate reads the intent extras, configures the WebView and its clients, loads the url and
 * exposes AndroidJS to page script. Page calls change shared fields such as enableBack, status,
 * showRightText and applyFornativePop, and dealBackLogic reads those fields to choose what back
 * does. Chosen photos are compressed, uploaded one at a time in currentPosition order, and each
 * result is handed to the page's back() function.
 */
package com.alrato.bdhr.mvpview.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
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
import com.alrato.bdhr.utils.FileUtil;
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
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;


public class WebViewActivity extends BaseActivity {
    /**
     * These views are filled in by the ViewBinder during ButterKnife.bind in onCreate and stay
     * null until then.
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
     * Request codes for the two file-chooser routes: the older openFileChooser callback and
     * onShowFileChooser. onActivityResult uses them to pick which pending callback to answer.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * Pending file-input callbacks from the page. The code sets each one back to null after
     * answering it, so a later chooser cannot answer it a second time.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;
    private String mCM;
    private Uri mCameraUri;
    private Context mContext;
    private String mUrl = "";
    private String mTitle = "";
    /**
     * Code for the camera permission request. onRequestPermissionsResult compares the incoming
     * code against this value.
     */
    private int REQUEST_CODE_PERMISSION = 101;
    /**
     * Read from the hideActionBar extra. Only the value 1 hides the action bar at start.
     */
    private int hideActionBarCode = 0;
    private KeyBoardListener mKeyBoardListener = null;
    private WebSettings webSettings = null;
    private WebViewActivity activity = null;
    private AnimationDrawable frameAnim = null;
    /**
     * Stays empty until the page calls applyFornativePop. After that, any back press finishes the
     * activity instead of moving back through history.
     */
    private String applyFornativePop = "";
    /**
     * Defaults to -1 and is set by the page through getStatus. While it equals 0, back opens the
     * confirm-exit dialog.
     */
    private int status = -1;
    /**
     * True while the page has put the toolbar into delete mode. The first back press in that mode
     * clears the flag.
     */
    private boolean showRightText = false;
    private boolean showBtn = false;

    /**
     * The genre from showPhotoDialog. It is sent with every image upload of that batch.
     */
    private String fileGenre = "";
    private boolean isInterceptWebChromeClient = false;
    private int selectImageType = -1;
    // 图片路径
    public String photo_image;
    private String filePath="";
    // 压缩过的图片的存放路径
    private String compressPath="";
    private ValueCallback<Uri> uploadFile = null;
    private String imageUrl;
    private boolean enableBack = false;

    /**
     * The upload queue. Gallery or camera results replace its contents, and uploadPic walks
     * through it by currentPosition.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    private int maxImgCount = 9;   //允许选择图片最大数
    /**
     * Index of the image being uploaded, starting at 0. showPhotoDialog resets it, and it only
     * moves forward.
     */
    int currentPosition = 0;

    /**
     * 上传完成后返回给web，web才能继续接下来的逻辑
     */
    private void uploadFileDataToWeb(ImageUploadRes entity) {
        System.out.println("---------uploadFileDataToWeb-----------");
        // Builds the object the page receives: attachUUID, the Base64 form of the returned
        // filePath, the total number of selected images and a 1-based position. For example, the
        // second of three images sends currentPosition 2 and selImageList 3.
        String attachUUID = entity.getAttachUUID();
        String filePath= entity.getFilePath();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        // An exception here is only printed. The object is still sent with whatever keys were put
        // before the failure.
        try {
            String imgBase64Str = Base64Util.encodeBase64String(filePath);

            jsonObject.put("attachUUID",attachUUID);
            jsonObject.put("filePath",imgBase64Str);
            int position =currentPosition+1;
            jsonObject.put("selImageList",selImageList.size());
            jsonObject.put("currentPosition",position);
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting runs loadUrl on the view's UI thread, whatever thread the upload result arrived
        // on. The JSON text is placed inside single quotes as the argument of back().
        mWebview.post(new Runnable() {

            @Override
            public void run() {
                mWebview.loadUrl("javascript:back('" + jsonObject + "')");
            }
        });
    }

    /**
     * Reads the url, showBtn, title and hideActionBar extras into fields. This must run before
     * initView, which loads mUrl and reads showBtn.
     */
    private void getIntentData() {
        Intent intent = getIntent();

        if (intent != null) {
            mUrl = intent.getStringExtra("url");
            showBtn = intent.getBooleanExtra("showBtn", false);

            // A KeyBoardListener is created when there is no title extra, or when the title is
            // non-empty and not "绑定进度". A present but empty title creates none.
            if (intent.hasExtra("title")) {
                mTitle = intent.getStringExtra("title");

                if (mTitle != null && !"".equals(mTitle)) {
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
                System.out.println("url===================" + mUrl);
            }

            // The default 0 keeps the action bar visible. Only 1 hides it.
            hideActionBarCode = intent.getIntExtra("hideActionBar", 0);

            if (hideActionBarCode == 1) {// 隐藏标题栏
                hideActionBar();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);// 窗口像素格式设为半透明
        super.onCreate(savedInstanceState);
        Util.hideXunijianapan(this); //去除白色虚拟建盘
        setContentView(R.layout.web_layout);
        // Binding must happen before initView and setH5Camera, because both dereference mWebview
        // and other bound views.
        ButterKnife.bind(this);
        activity = this;
        mContext = this;
        getIntentData();
        initView();
        setH5Camera();
        // The loading layer stays up until onPageCommitVisible or onReceivedError replaces it.
        // initloading then starts the frame animation.
        loadWebLoading();
        initloading();
        // 检测定位权限状态
        checkLocationPermissionStatus();
    }

    @Override
    public void bindLiveData() {
        // Observing with this activity as lifecycle owner delivers values only while it is active.
        // Every value reloads the page, and the integer itself is ignored.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mWebview.reload();
            }
        });
    }


    // 初始化动画
    private void initloading() {
        // The cast requires R.drawable.loading to be an animation-list drawable.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loading);
        animstart();
    }

    // 开始动画
    public void animstart() {
        mIvFrame.setBackgroundDrawable(frameAnim);

        if (frameAnim != null) {
            // Starting is posted to the view's queue, so it runs after the background has been set
            // and the view can draw it.
            mIvFrame.post(new Runnable() {
                @Override
                public void run() {
                    frameAnim.start();
                }
            });
        }
    }

    // 结束动画
    public void animstop() {
        // Only a running animation is stopped and removed from mIvFrame. A stopped one leaves the
        // background untouched.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 开启相机权限回调
        if (REQUEST_CODE_PERMISSION == requestCode) {
            // Camera denied: if the system would still show a rationale, the permission is
            // requested again. Otherwise the user chose not to be asked, so only a toast is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
                } else {
                    Toast.makeText(this, "拍照权限被禁用，请在权限管理修改", Toast.LENGTH_SHORT).show();
                }
            }

            // 拨打电话权限回调
        } else if (requestCode == 1) {
            // Code 1 is the CALL_PHONE request from shouldOverrideUrlLoading. A denial opens the
            // dialog that leads to app settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                System.out.println("-------------grantResults[0] == -1--------------");
                showSettingDialog();
            }
            // 定位权限回调
        } else if (requestCode == 102) {
            // Request 102 asks for fine and coarse location together. Either grant counts as
            // success.
            boolean isGranted = false;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                    break;
                }
            }


            if (isGranted) {
                // 权限已授予
                //重新加载webview
                if (mWebview != null && mUrl != null) {
                    // The earlier geolocation prompt was answered with false, so reloading lets
                    // the page ask again now that permission exists.
                    mWebview.reload();
                }

                //清除“拒绝”记录
                SharedPreferences prefs = getSharedPreferences("location_permission", MODE_PRIVATE);
                // Removing denied_forever stops checkLocationPermissionStatus from offering the
                // settings dialog on later starts.
                prefs.edit().remove("denied_forever").apply();
                System.out.println("清除拒绝记录------------------------->");
            } else {
                // 检查是否选择了"不再询问"
                boolean shouldShowRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.ACCESS_FINE_LOCATION);
                System.out.println("用户拒绝了权限，检查是否选择了\"不再询问\"------------------------->" + shouldShowRationale);
                // A false rationale right after a denial means "don't ask again" was chosen. The
                // saved flag makes the next onCreate show the settings dialog.
                if (!shouldShowRationale) {
                    // 永久拒绝，记录状态（下次进入时检查）
                    SharedPreferences prefs = getSharedPreferences("location_permission", MODE_PRIVATE);
                    prefs.edit().putBoolean("denied_forever", true).apply();
                }
            }
        }
    }


    // 根据Uri查询图片路径
    private String getImagePath(Uri uri) {
        // Asks the content resolver for the media DATA column of the uri and returns the value
        // from the first row.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    /**
     * Installs the WebChromeClient that serves the page's file inputs and geolocation prompts.
     */
    private void setH5Camera() {

        //只有向WenView提供WebChromeClient的实例，js才知道怎么来处理alert对话框。
        mWebview.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                System.out.println("openFileChooser 4444");

                openFileChooser(uploadMsg, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                System.out.println("openFileChooser 33333");
                openFileChooser(uploadMsg, acceptType, null);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                System.out.println("openFileChooser 11111");
                // The callback waits here until onActivityResult answers it under
                // FILECHOOSER_RESULTCODE. acceptType is ignored, so any file type is offered.
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                WebViewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // 上传图片
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                System.out.println("openFileChooser 22222");
                // A chooser that is still waiting is answered with null first, so that earlier
                // request ends before the new callback replaces it.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                // createIntent builds the picker intent from the page's input attributes, such as
                // its accepted types.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    // With no activity to handle the intent, the callback is dropped and false is
                    // returned, telling WebView the request was not handled.
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }

            //定位授权
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The page is granted location only if fine or coarse permission is already held.
                // Otherwise request 102 starts and this prompt is denied. The false retain
                // argument means the answer is not remembered, so the page can ask again after the
                // reload in onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(WebViewActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(WebViewActivity.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity.this,
                            new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            },
                            102);
                    callback.invoke(origin, false, false);
                } else {
                    callback.invoke(origin, true, false);
                }
            }

        });

    }


    private void selectImage() {
        // Prepares compressPath as compress.png inside a QWB/temp folder on external storage. It
        // creates the folder if needed and deletes any earlier file of that name.
        compressPath = Environment.getExternalStorageDirectory().getPath() + "/QWB/temp";
        File folder = new File(compressPath);
        //如果文件夹不存在,则立即创建
        if (!folder.exists()) {
            folder.mkdirs();
        }
        //设定压缩后图片的存放地址
        compressPath = compressPath + File.separator + "compress.png";
        File compressFile = new File(compressPath);
        if (compressFile.exists()) {
            compressFile.delete();
        }
    }

    /**
     * 创建一个img文件，用户存储照相后获得的启照片
     */
    private File createImageFile() throws IOException {
        // createTempFile inserts a unique part between the img_<millis>_ prefix and the .jpg
        // suffix, inside the public Pictures folder.
        String timeStamp = System.currentTimeMillis() + "";
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * 压缩选择的图片，返回压缩后图片的Uri
     */
    private Uri afterChosePic(String path, String compressPath) {
        File file = null;
        try {
            // FileUtil.compressFile writes the compressed copy to compressPath. An exception is
            // only printed before the Uri is built.
            file = FileUtil.compressFile(path, compressPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    private void initView() {
        // Applies the WebView settings, the delete-button handler, the WebViewClient and the
        // JavaScript bridge, then loads mUrl.
        webSettings = mWebview.getSettings();

        // 启用DOM存储API
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setTextZoom(100); //  字体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许通过JavaScript脚本打开新的网页，默认为false
        // LOAD_NO_CACHE together with clearCache and clearFormData makes each visit fetch fresh
        // content and start with no saved form entries.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.clearCache(true); //清除缓存
        mWebview.clearFormData();
        // A wide viewport honors the page's viewport meta tag. With overview mode off, the page is
        // not zoomed out to fit its full width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);

        /** 开启硬加速 */
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);

        //文件操作
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setGeolocationEnabled(true);// 启用地理定位
        // 设置定位的数据库路径
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        mLayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // js调用 展示和隐藏 删除按钮
                // 调用js中的函数：showBtnDelete(),显示按钮的个数
                mWebview.evaluateJavascript("javascript:showBtnDelete()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // showBtnDelete() returns the page's file count as the result string. With
                        // the label 删除, a count of at least 1 switches it to 确定 and 0 shows a
                        // toast. Any other label switches back to 删除. For example, "2" gives 确定.
                        if ("删除".equals(mTvRight.getText().toString())) {
                            if (Integer.parseInt(s) >= 1) {
                                changeRightText("确定");
                            } else {
                                Toast.makeText(activity, "您还没有上传文件哦!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            changeRightText("删除");
                        }
                    }
                });
            }
        });

        // The showBtn extra decides whether the mLayRenzheng entry shows. It is GONE, not
        // INVISIBLE, when hidden, so it takes no space.
        if (showBtn) {
            mLayRenzheng.setVisibility(View.VISIBLE);
        } else {
            mLayRenzheng.setVisibility(View.GONE);
        }

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("shouldOverrideUrlLoading=======url===================" + url);
                if (url.startsWith("tel:")) {
                    int pos = url.lastIndexOf("/");
                    String telNum = url.substring(pos + 1);
                    if (!telNum.contains("tel")) {
                        url = "tel:" + telNum;
                    } else {
                        url = telNum;
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    // The dialer opens only when CALL_PHONE is already held. Otherwise request 1
                    // starts and this tap dials nothing.
                    if (ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        System.out.println("shouldOverrideUrlLoading=======1111===================");
                        startActivity(intent);
                    }
                    // Returning true stops the WebView from trying to load the tel: URL itself.
                    return true;

                } else if (url.contains("apk")) {
                    // Any URL containing "apk" anywhere is handed to whichever app handles
                    // ACTION_VIEW for it, and the WebView does not load it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Other schemes that are not http or https are swallowed: loading stops and
                    // nothing is opened.
                    return true;
                }
                return false; // 返回false当前的WebView处理URL
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Callbacks can arrive after the activity has started finishing. The guard keeps
                // them from changing views at that point.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // A page that becomes visible counts as success only when NetWorkUtil reports a
                // network. Otherwise the failure layer is shown.
                if (!NetWorkUtil.IsNetWorkEnable(mContext)) { //无网络展示失败页面
                    loadWebFail();
                } else {
                    loadWebSuccess();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Every error reported through this four-argument callback shows the failure
                // layer. Tapping that layer reloads the page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Constant.DEBUG) {

                    System.out.println("----------onReceivedError--------->>>errorCode:" + errorCode + ";description:" + description + ";failingUrl:" + failingUrl);
                }
                loadWebFail();
            }
        });

        mWebview.loadUrl(mUrl);

        // Page script reaches AndroidJS as window.android. Only its @JavascriptInterface methods
        // can be called.
        mWebview.addJavascriptInterface(new AndroidJS(), "android");

    }


    /**
     * 展示设置dialog
     */
    private void showSettingDialog() {
        // The dialog is shown before its texts and listener are set. OK opens this app's details
        // page in system settings, and cancel does nothing.
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.show(WebViewActivity.this.activity.getFragmentManager(), "dialogment");
        dialog.setTopTitleText("提示");
        dialog.setContentText("您已拒绝权限，是否去设置页中打开权限?");
        dialog.setOkText("确定");
        dialog.setCancelText("取消");
        dialog.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void onCancelClick(Object s) {
            }
        });
    }

    public static String getNewContent(String htmltext) {
        // Every img gets width 100%, max-width 100% and height auto, and the whole parsed document
        // is written back as a string. For example, <img src=a> comes back with those three
        // attributes, inside html and body tags.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * @param url 目标网站地址
     */
    public static Document DocumentGet(String url) {

        // Performs a blocking Jsoup request with browser-like headers and the url as its own
        // Referer, so it must not run on the main thread. On an IOException the trace is printed
        // and null is returned.
        Document doc = null;
        try {
            Connection con = Jsoup.connect(url).ignoreContentType(true);
            con.header("Accept", "text/javascript, application/javascript, application/ecmascript, application/x-ecmascript, */*; q=0.01");
            con.header("Referer", url);
            con.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.142 Safari/537.36");

            con.header("viewport", "width=device-width, initial-scale=1,maximum-scale=1, user-scalable=no");
            doc = con.get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return doc;
    }

    private void handleBack() {
        // The confirm dialog used while status is 0. Only OK finishes the activity, and cancel
        // leaves the page open.
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.show(WebViewActivity.this.activity.getFragmentManager(), "dialogment");
        dialog.setTopTitleText("提示");
        dialog.setContentText("您的资料尚未填写完成，确定退出吗?");
        dialog.setOkText("确定");
        dialog.setCancelText("取消");
        dialog.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object o) {
                finish();
            }

            @Override
            public void onCancelClick(Object o) {
            }
        });
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the back key-down here sends every hardware back press to dealBackLogic before
        // default handling sees it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dealBackLogic();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Analytics page timing starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("WebViewActivity");
        MobclickAgent.onResume(this);
        if (mWebview == null) {
            return;
        }
        if (mWebview != null) {
            // WebView.onResume pairs with the onPause call below and resumes the page's paused
            // processing.
            mWebview.onResume();
        }

    }

    private void checkLocationPermissionStatus() {
        System.out.println("-------------checkLocationPermissionStatus--------------");
        // Called from onCreate. If neither location permission is held and denied_forever is
        // saved, the settings dialog is shown. Holding either permission clears the flag.
        boolean hasFineLocationPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean hasCoarseLocationPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        System.out.println("-------------hasFineLocationPermission--------------" + hasFineLocationPermission);
        System.out.println("-------------hasCoarseLocationPermission--------------" + hasCoarseLocationPermission);
        // 如果两个权限都没有，检查是否选择了"拒绝并不再询问"
        if (!hasFineLocationPermission && !hasCoarseLocationPermission) {
            SharedPreferences prefs = getSharedPreferences("location_permission", MODE_PRIVATE);
            boolean isDeniedForever = prefs.getBoolean("denied_forever", false);
            System.out.println("-------------checkLocationPermissionStatus------deniedForever--------" + isDeniedForever);
            if (isDeniedForever) {
                showSettingDialog();
            }
        } else {
            // 权限已授予，清除"拒绝"记录
            SharedPreferences prefs = getSharedPreferences("location_permission", MODE_PRIVATE);
            prefs.edit().remove("denied_forever").apply();
            System.out.println("-------------checkLocationPermissionStatus------permission granted--------");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
        if (mWebview == null) {
            return;
        }
        if (mWebview != null) {
            mWebview.onPause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mWebview != null) {
            // Clears cache, history and cookies, blanks the page, detaches the view from its
            // parent, then destroys it. Cookies are removed for every WebView in the process,
            // because CookieManager is a process-wide singleton. The field is nulled, so onPause
            // and onResume skip it afterwards.
            mWebview.clearCache(true);
            mWebview.clearHistory();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            mWebview.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
    }

    /**
     * 展示请求失败的页面
     */
    private void loadWebFail() {
        // The three state helpers switch which of mLayNonetwork, mEmpty and mShow is visible. They
        // use INVISIBLE, so hidden layers keep their layout space. Each does nothing if any of the
        // three views is null.
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mLayNonetwork.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 展示请求成功的界面
     */
    private void loadWebSuccess() {
        // Only mShow stays visible. onPageCommitVisible picks this when a network is present.
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mEmpty.setVisibility(View.INVISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示加载的界面
     */
    private void loadWebLoading() {
        // Only mEmpty is visible. onCreate calls this before the first page commits.
        if (mLayNonetwork != null && mEmpty != null && mShow != null) {
            mEmpty.setVisibility(View.VISIBLE);
            mLayNonetwork.setVisibility(View.INVISIBLE);
            mShow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);

        // A SIGN_SUCCESS code closes this page. Every event still reaches the base handling first.
        if (MessageEvent.SIGN_SUCCESS == event.getCode()) {
            finish();
        }
    }

    public void onClick(View v) {
        // Both the no-network image and its layout reload the page. The failure layer stays until
        // the next commit or error callback changes it.
        switch (v.getId()) {
            // 重新加载
            case R.id.lay_nonetwork:
            case R.id.iv_nonetwork:
                mWebview.reload();
                break;
        }
    }

    /**
     * Delivered through EventBus. An OCR_CLOSE_FRONT_PAGES code closes this page.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (MessageEvent.OCR_CLOSE_FRONT_PAGES == event.getCode()) {
            finish();
        }
    }

    /**
     * Handler for mLayRenzheng clicks. It opens RenzhengIDCardActivity.
     */
    public void onClick() {
        startActivity(new Intent(activity, RenzhengIDCardActivity.class));
    }

    /**
     * Bridge methods are called from page script on a WebView background thread, not the UI
     * thread. Methods that touch views or the activity post their work with runOnUiThread, and
     * those that only set fields write them directly.
     */
    class AndroidJS {

        @JavascriptInterface
        public void hideKeyboard() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.hidejianpan(activity);//隐藏建盘
                    System.out.println("hideKeyboard");
                }
            });
        }

        @JavascriptInterface
        public void enableBack(boolean b) {
            // True makes the next back press call the page's navBarBack() once instead of moving
            // back through history. dealBackLogic clears it after use.
            enableBack = b;
            System.out.println("enableBack");
        }

        /**
         * 展示选择照片：参数（type,最大图片数）
         */
        @JavascriptInterface
        public void showPhotoDialog(String fileGenre, int maxImgCount) {
            System.out.println("showPhotoDialog");
            isInterceptWebChromeClient = true;
            WebViewActivity.this.fileGenre = fileGenre;
            WebViewActivity.this.maxImgCount = maxImgCount;
            // Starts a new batch. currentPosition returns to the first image, maxImgCount becomes
            // the picker limit, and fileGenre is sent with each upload.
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
         * 删除按钮：显示
         */
        @JavascriptInterface
        public void showRightText() {
            System.out.println("showRightText");
            // The flag is set right away, not inside the Runnable, so dealBackLogic sees delete
            // mode even before the UI update runs.
            showRightText = true;
            //删除按钮：显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.showRightText();
                }
            });
        }

        @JavascriptInterface
        public void hiddenLoadingWait() {
            // Only logs; no native view changes.
            System.out.println("hiddenLoadingWait");
        }

        /**
         * 删除按钮：隐藏
         */
        @JavascriptInterface
        public void hideRightText() {
            System.out.println("hideRightText");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.hideRightText();
                }
            });
        }

        /**
         * 删除按钮：确定
         */
        @JavascriptInterface
        public void changeRightText(final String text) {
            System.out.println("changeRightText");
            //删除按钮：确定
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // text is final so the Runnable can capture it. The activity's changeRightText
                    // runs on the UI thread.
                    WebViewActivity.this.changeRightText(text);
                }
            });

        }

        /**
         * 完成提交，直接返回上一页
         */
        @JavascriptInterface
        public void nativePop() {
            System.out.println("JS调返回------------->nativePop");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the page directly, without going through dealBackLogic.
                    finish();
                }
            });
        }

        /**
         * 跳转到小程序-党委入党学习流
         */
        @JavascriptInterface
        public void jumpToPartyRoutine() {
            System.out.println("jumpToPartyRoutine");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Launching a mini program needs the WeChat app installed. If it is missing, a
                    // toast is shown and no request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    boolean isInstall = api.isWXAppInstalled();
                    if (!isInstall) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_PARTY_MINI_PROGRAM_ID";
                    req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);

                }
            });

        }

        /**
         * 跳转小程序-入职流
         */
        @JavascriptInterface
        public void jumpToRoutine() {
            System.out.println("jumpToRoutine");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same flow as jumpToPartyRoutine, but with a different mini-program user name
                    // and the same empty path.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    boolean isInstall = api.isWXAppInstalled();
                    if (!isInstall) {
                        ToastUtil.makeToast(activity, "未安装微信,不能完成跳转，请安装微信重试");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);

                }
            });


        }

        /**
         * h5页面通知native 关闭页面的动作交给了app去处理。
         * app 接收到这个参数的时候就不再在onbackpress里面回调h5的关闭动作
         */
        @JavascriptInterface
        public void applyFornativePop() {
            System.out.println("applyFornativePop");
            // Any non-empty value makes dealBackLogic finish instead of navigating back. Nothing
            // in this class sets it back to empty.
            applyFornativePop = "applyFornativePop";
        }

        @JavascriptInterface
        public void employeeState() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the title with a fixed text on the UI thread.
                    setBaseTitle("员工入职须知");
                }
            });
        }

        @JavascriptInterface
        public void submitApply() {
            // Only logs; requestForEmpuuid below does the same.
            System.out.println("submitApply");
        }

        /**
         * 隐藏导航栏
         */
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

        /**
         * 显示导航栏
         */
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


        /**
         * 显示底部布局
         */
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

        /**
         * 隐藏底部布局
         */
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


        /**
         * 改变顶部导航栏的title内容
         */
        @JavascriptInterface
        public void changeNavTitle(final String text) {
            System.out.println("changeNavTitle:" + text);
            // Null or empty titles are ignored. Otherwise the action bar is shown before the title
            // is set, so the title is visible even after hiddenNav.
            if (text != null && !"".equals(text)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showActionBar();
                        setBaseTitle(text);
                    }
                });
            }
        }

        /**
         * 控制webView返回效果
         */
        @JavascriptInterface
        public void webGoBack() {
            System.out.println("webGoBack");
            // Restores the title from the intent extras, when one was given.
            if (mTitle != null && !"".equals(mTitle)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBaseTitle(mTitle);//重置顶部标题
                    }
                });
            }
        }

        @JavascriptInterface
        public void requestForEmpuuid() {
            System.out.println("requestForEmpuuid");
        }

        /**
         * 将顶部标题设置为 getTopTitle() 的内容
         */
        @JavascriptInterface
        public void setNativeTitle() {
            System.out.println("setNativeTitle");
            // getTopTitle in this class returns an empty String, so this sets an empty title, and
            // the cast back to String holds.
            final CharSequence finalTopTitle = getTopTitle();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBaseTitle((String)  finalTopTitle);
                }
            });
        }

        /**
         * 返回手机厂商
         */
        @JavascriptInterface
        public String getPhoneModel() {
            String model = Build.BRAND;
            System.out.println("getPhoneModel:" + model);
            // Build.BRAND is returned as is, unless it contains the case-sensitive "Huawei", which
            // becomes "HUAWEI". For example, "Huawei" gives "HUAWEI" and "HONOR" stays unchanged.
            if (model.contains("Huawei")) {
                model = "HUAWEI";
            }
            return model;
        }

        /**
         * 返回app版本号
         */
        @JavascriptInterface
        public String getAccessForVersionNumber() {
            String versionName = Util.getVersionName(activity);
            System.out.println("getAccessForVersionNumber:" + versionName);
            return versionName;
        }

        /**
         * 返回手机系统
         */
        @JavascriptInterface
        public int getPhoneSDK() {
            // Build.VERSION.SDK is the API level as a string, parsed to an int. For example, "28"
            // gives 28.
            int sdk = Integer.parseInt(android.os.Build.VERSION.SDK);
            System.out.println("getPhoneSDK:" + sdk);
            return sdk;
        }

        /**
         * 步骤：1、点击提交获取状态
         * 2、提交
         *
         * @param status
         */
        @JavascriptInterface
        public void getStatus(int status) {
            System.out.println("getStatus:" + status);
            // Setting 0 makes back show the confirm-exit dialog, and any other value leaves the
            // normal back path.
            WebViewActivity.this.activity.status = status;
        }

        /**
         * 拨打电话
         */
        @JavascriptInterface
        public void callPhone(String phone) {
            // The dialer opens with tel:<phone> only when the helper reports the phone permissions
            // are held. Otherwise this call opens nothing.
            if (PermissionsCheckerHelper.getInstance().checkFilePermissions(WebViewActivity.this, Constant.PHONE_PERMISSIONS)) {
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + phone));
                startActivity(phoneIntent);
            }
        }

    }

    @Override
    protected CharSequence getTopTitle() {
        // Empty title; setNativeTitle relies on this value.
        return "";
    }

    public void onBackPressed() {
        // The system back press uses the same logic as the hardware key and the toolbar icon
        // below.
        dealBackLogic();//处理返回逻辑
    }

    @Override
    protected void onClickNavigationIcon() {
        dealBackLogic();//处理返回逻辑
    }


    /**
     * Decides what back does, in this order. A start URL containing one of three markers closes at
     * once. At history index 1 the intent title is restored. Delete mode leaves that mode and goes
     * back or finishes. Status 0 asks for confirmation. Otherwise applyFornativePop finishes,
     * enableBack hands one press to the page, and plain history goes back or finishes. mUrl is the
     * start URL, not the current page.
     */
    private void dealBackLogic() {
        // 对于这个url 直接关闭页面，不再执行后面的逻辑
        if (mUrl.contains("openapi.bestsign")) {
            finish();
            return;
        }
        // 对于这个url 也直接关闭页面，
        if(mUrl.contains("applyLeave.html")){
            finish();
            return;
        }
        if(mUrl.contains("Attendance.html")){
            finish();
            return;
        }
        // 如果跳转到别的网页，标题与传来的初始标题相同，则需要重置为mTitle,判断方法使用如下的方法
        if (mWebview.copyBackForwardList().getCurrentIndex() == 1) {
            if (mTitle != null && !"".equals(mTitle)) {
                setBaseTitle(mTitle);//重置顶部标题
            }
        }

        if (showRightText) {
            //重置删除按钮
            showRightText = false;
            if (mWebview.canGoBack()) {
                hideRightText();
                // Leaving delete mode by going back hides the right-hand text and sets the "绑定进度"
                // title before the history step.
                setBaseTitle("绑定进度");
                mWebview.goBack();
            } else {
                finish();
            }
        } else if (status == 0) {
            handleBack();
        } else {
            if ("".equals(applyFornativePop)) {
                if (mWebview.canGoBack()) {
                    if (enableBack) {
                        enableBack = false;
                        // The page handles this back through navBarBack(), history is not touched,
                        // and the flag is used up.
                        mWebview.loadUrl("javascript:navBarBack()");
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


    /**
     * 选择图片
     */

    private void showPhoto() {
        // 首先初始化菜单，设置菜单的monu layout，菜单里子item点击事件
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.head_pictrue_popwindow, null);
        // A dialog with camera, gallery and cancel buttons. Each button dismisses it after
        // starting its action.
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        // 打开相机
        contentView.findViewById(R.id.open_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                dialog.dismiss();
            }
        });

        // 选择图片
        contentView.findViewById(R.id.choose_img_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
                dialog.dismiss();
            }
        });

        // 取消按钮
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with a MATCH_PARENT width makes the dialog a full-width sheet at the
        // screen's bottom.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * 从相册选择图片
     */
    private void choosePic() {
        // The gallery opens only when the helper reports file permissions held. Its result comes
        // back under 11112, limited to maxImgCount images.
        if (PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.FILE_PERMISSIONS)) {
            ImagePicker.getInstance().setSelectLimit(maxImgCount);
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            startActivityForResult(intent, 11112);
        }
    }

    public boolean isSdCardExist() {
        // True only when external storage is mounted for reading and writing.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static String createImagePath(String filename) {
        String fileName = filename;

        // Creates Constant.PICTURE_DIR if missing and returns <dir>/<filename>.jpg as an absolute
        // path.
        File picFile = new File(Constant.PICTURE_DIR);

        if (!picFile.exists()) {
            picFile.mkdirs();
        }

        File imageFile = null;
        if (!TextUtils.isEmpty(fileName)) {
            imageFile = new File(Constant.PICTURE_DIR, fileName + ".jpg");
        }

        return imageFile.getAbsolutePath();
    }

    /**
     * 打开相机拍照
     */
    public void takePhoto() {
        // The camera screen opens only with camera permissions and on Lollipop or later. Its
        // result arrives under request code 11111.
        if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.CAMERA_PERMISSIONS)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(activity, CameraActivity.class);
            activity.startActivityForResult(intent, 11111);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟分享
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode------------------>" + requestCode);
        System.out.println("resultCode------------------>" + resultCode);
        switch (requestCode) {
            case 11112:
                // Gallery result: only ImagePicker's items result code continues. The queue is
                // replaced with the chosen items, and uploading starts at currentPosition, which
                // showPhotoDialog reset to 0.
                if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
                    return;
                }
                selectImageType = 11112;
                selImageList.clear();

                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                selImageList.addAll(images);
                System.out.println("selImageList--------------->" + selImageList.size());
                // 将选择的图片上传
                uploadPic();
                break;
            case 11111://拍照
                System.out.println("REQUEST_CODE_TAKE_PHOTO------------------>");
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The result intent is not read. The photo is taken from pic.jpg in the app's
                // external files folder, and the queue is replaced with that single image.
                File tempFile = new File(getExternalFilesDir(null), "pic.jpg");
                selectImageType = 11111;
                imageUrl = tempFile.getAbsolutePath();
                System.out.println("拍照图片路径：" + imageUrl);

                ImageItem imageItem = new ImageItem();
                imageItem.setPath(imageUrl);
                selImageList.clear();
                selImageList.add(imageItem);
                uploadPic();
                break;

            case FILECHOOSER_RESULTCODE: {
                // A cancelled chooser is answered with null so the page's file input is released.
                if (resultCode != Activity.RESULT_OK) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                }
                if (null == mUploadMessage) {
                    return;
                }
                // data may be null, which yields a null result for the page.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            break;

            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
                System.out.println("mUploadMessage5------------------>" + mUploadMessage5);
                System.out.println("resultCode------------------>" + resultCode);
                if (resultCode != Activity.RESULT_OK) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                    return;
                }
                if (null == mUploadMessage5) {
                    return;
                }
                // FileChooserParams exists only from Lollipop onwards, so older devices skip
                // answering here. The callback is still cleared below.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    System.out.println("onReceiveValue------------------>");
                    Uri[] results;
                    try {
                        // parseResult turns the chooser result into a Uri array. An exception is
                        // answered with an empty array, so the page still gets a reply.
                        results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                        mUploadMessage5.onReceiveValue(results);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mUploadMessage5.onReceiveValue(new Uri[]{});
                    }
                }
                // Clearing the callback on every path keeps a later onShowFileChooser from
                // answering it again.
                mUploadMessage5 = null;
                break;

            // Request code 0 answers every pending file callback with an empty or null result and
            // clears it.
            case 0:
                // 取消等待中的文件选择回调
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(new Uri[]{});
                    mUploadMessage5 = null;
                }
                break;
        }
    }

    private void uploadPic() {
        // Stops once currentPosition passes the end of the list. With 3 images, positions 0, 1 and
        // 2 are handled.
        if (currentPosition >= selImageList.size()) {
            return;
        }
        String path = selImageList.get(currentPosition).getPath();
        compressImage(path);
    }

    private void uploadNextPic() {
        // Advances only if another image remains. A failure at position 2 of 3 therefore ends the
        // queue.
        if (currentPosition < selImageList.size() - 1) {
            currentPosition = currentPosition + 1;
            uploadPic();
        }
    }

    /**
     * 压缩图片 使用到的开源框架：luban
     */
    private void compressImage(final String imageUrl) {
        System.out.println("imageUrl------------------>" + imageUrl);
        // A null or empty path stops with a toast, and nothing is uploaded.
        if (imageUrl == null || imageUrl.length() == 0) {
            ToastUtils.show("图片地址解析出错，请重试");
            return;
        }
        // Luban compresses in the background and reports through the listener. ignoreBy(100) skips
        // compression for files under 100 KB, and the filter exempts empty paths and GIFs.
        Luban.with(this)
                .load(imageUrl)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // For example, "a.GIF" is lowercased to "a.gif", so the filter returns
                        // false and it is not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        final String path = file.getPath();
                        System.out.println("file------------------>" + file);
                        System.out.println("file.length()------------------>" + file.length());
                        // Dividing by 1000 gives whole kilobytes for the log. For example, 153600
                        // bytes logs 153k.
                        long length = file.length() / 1000;
                        System.out.println("压缩成功后图片大小------------->" + length + "k");
                        System.out.println("compressPath------------->" + path);

                        try {
                            // 判断是否进入拍照的流程
                            if (selectImageType == 11111) {
                                // Camera flow: once the compressed copy exists, the uncompressed
                                // photo is renamed with a "1" appended and that renamed file is
                                // deleted.
                                File tempFile = new File(imageUrl);
                                if (!tempFile.exists()) {
                                    tempFile.mkdirs();
                                }
                                if (tempFile.exists()) {
                                    String name = tempFile.getName();
                                    System.out.println("打卡tempFile改名前------------------>" + tempFile.getName());
                                    File newFile = new File(tempFile.getParent() + "/" + tempFile.getName() + "1");
                                    boolean isRename = tempFile.renameTo(newFile);
                                    System.out.println("打卡tempFile改名后------------------>" + isRename);
                                    boolean delete = newFile.delete();
                                    System.out.println("newFile isDelete------------------>" + delete);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The upload runs in finally, so it happens even if the cleanup
                            // throws. The type is the text after the last dot of the compressed
                            // path, for example /x/abc.jpg gives jpg. The current account's
                            // EmpUUID is sent as the link uuid.
                            String type = path.substring(path.lastIndexOf(".") + 1);
                            String linkUuid = DBService.getCurrentAccount(mContext).getEmpUUID();
                            uploadImage(file, type, fileGenre, linkUuid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file is uploaded with its own
                        // extension as the type.
                        System.out.println("压缩图片出问题啦" + e);
                        // 当压缩过程出现问题时调用，直接上传原图
                        String type = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                        String linkUuid = DBService.getCurrentAccount(mContext).getEmpUUID();
                        uploadImage(new File(imageUrl), type, fileGenre, linkUuid);
                    }
                }).launch();

    }


    /**
     * 上传图片
     */

    public void uploadImage(File file, String type, String genre, String uuid) {
        // Uploads one image. State 1 sends the result to the page, then either ends the batch or
        // schedules the next image. State -1, any other state, or a request error shows the code,
        // hides the loading dialog and moves on through uploadNextPic.
        showLoadingDialog();

        addDisposable(HttpInterface.getInstance().uploadAttachByFile(file, type, genre, uuid, new Action1<JsonObject>() {

            @Override
            public void call(JsonObject result) {
                if (Constant.DEBUG) {
                    System.out.println("uploadAttach---------->" + result.toString());
                }
                // Gson maps the response onto ImageUploadRes. state is compared as a string, so a
                // missing state counts as a failure.
                ImageUploadRes resultUploadImage = new Gson().fromJson(result, ImageUploadRes.class);
                String state = resultUploadImage.getState();


                if ("-1".equals(state)) {    //系统异常
                    ToastUtil.makeToast(mContext, "系统异常，错误码：" + state);
                    dismissLoadingDialog();
                    uploadNextPic();
                } else if ("1".equals(state)) {       //上传成功
                    System.out.println("上传第" + (currentPosition + 1) + "张图片");
                    uploadFileDataToWeb(resultUploadImage);
                    // After a success, the last image ends the batch. Otherwise currentPosition
                    // moves forward here directly. With 3 images, successes at 0 and 1 schedule 1
                    // and 2, and success at 2 hides the loading dialog.
                    if (currentPosition >= selImageList.size() - 1) {
                        dismissLoadingDialog();
                        Util.hideXunijianapan(activity);  //去除上传图片后，虚拟建盘
                    } else {
                        // The next upload waits 1000 ms. new Handler() binds to the calling
                        // thread's looper, so this callback needs a looper thread.
                        currentPosition = currentPosition + 1;
                        // 延迟1s 进行下一张图片上传
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                uploadPic();
                            }
                        }, 1 * 1000);
                    }
                } else {  //上传失败
                    ToastUtil.makeToast(mContext, "上传图片失败，错误码：" + state);
                    dismissLoadingDialog();
                    uploadNextPic();
                }

            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable e) {
                // A request error is handled like a failed state: toast, hide the loading dialog,
                // then try the next image.
                ToastUtil.makeToast(mContext, "系统异常，错误码：" + e);
                dismissLoadingDialog();
                uploadNextPic();
            }
        }));

    }

}
