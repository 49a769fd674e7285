/*
 * Application entry point that, at process start, stores itself in a static singleton, registers
 * with the WeChat SDK, configures the image picker, starts push setup and opens the local database
 * before changing the StrictMode policies. It also holds public state that other code reads and
 * writes directly: track flags and preferences, the OCR token and its init flags, a badge-support
 * flag and a push client id. OCR setup runs in two steps: initBaiduOcrToken fetches a token, and
 * only its success callback calls initNative, whose own success sets initNativeOcrSuccess.
 */
package com.alrato.bdhr.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.trace.api.entity.LocRequest;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.service.PushHelper;
import com.alrato.bdhr.utils.GlideImageLoader;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

public class BdhrApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null to any caller that runs before onCreate.
     */
    public static BdhrApplication sInstance;
    /**
     * Backs getTag; it starts at 0, so the first tag handed out is 1.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    private AfeitaDb mAfeitaDb;
    private String mClientId;

    /**
     * Static so other classes can reach the API handle; it stays null until registToWX runs in
     * onCreate.
     */
    public static IWXAPI mWxApi;

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        //添加此方法来解决64k问题
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before AfeitaDb.create below, which is passed sInstance instead of this.
        sInstance = this;

        registToWX();
        initImagePicker();

        // preInit always runs, while initPushSDK below may skip full initialisation depending on a
        // stored flag.
        PushHelper.preInit(this);
        initPushSDK();

        //本地数据库
        mAfeitaDb = AfeitaDb.create(sInstance, "bdhr.db", true);

        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * 图片选择器初始化 libiary imagePicker
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(false);                        //不裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    ////////////////////////////////////////////////////////////////////
    public LocRequest locRequest = null;
    /**
     * Starts null and nothing in this class assigns it; clearTraceStatus dereferences it, so it
     * must be set before that call.
     */
    public SharedPreferences trackConf = null;
    public boolean isRegisterReceiver = false;
    public boolean isTraceStarted = false;
    public boolean isGatherStarted = false;
    /**
     * Worked values: 10 * 60 = 600 and 2 * 60 * 6 = 720; nothing in this class reads either field.
     */
    public int gatherInterval = 10 * 60;
    public int packInterval = 2 * 60 * 6;

    /**
     * Loads the camera's local quality-control model with the license from the OCR SDK instance;
     * success sets initNativeOcrSuccess, while every error code is only printed and leaves the
     * flag false.
     */
    public void initNative() {
        // 初始化本地质量控制模型
        CameraNativeHelper.init(sInstance, OCR.getInstance(sInstance).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        System.out.println("onError:" + errorCode);
                        switch (errorCode) {
                            case 10: // so 加载失败
                            case 11: // 授权失败
                            case 12: // 本地质量控制初始化失败
                                break;
                            default:
                                String.valueOf(errorCode);
                        }

                    }

                    @Override
                    public void onSuccess() {
                        initNativeOcrSuccess = true;
                        System.out.println("本地质量控制初始化成功 ");
                    }
                });
    }

    public String baiduAccessToken;
    public boolean initNativeOcrSuccess = false;
    public boolean hasGotToken = false;

    /**
     * Requests a token asynchronously; on success it stores the token string, sets hasGotToken and
     * then chains into initNative, so native init never starts without a token. On failure only
     * the stack trace is printed and both flags keep their values.
     */
    public void initBaiduOcrToken() {
        OCR.getInstance(sInstance).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                baiduAccessToken = result.getAccessToken();
                hasGotToken = true;

                initNative();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, sInstance);
    }

    /**
     * The false argument to createWXAPI turns off signature checking; registerApp must use the
     * same app id as the handle.
     */
    private void registToWX() {
        //应用在微信开放平台上的AppID，需替换
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
    /**
     * Each call returns the next value of the atomic counter (1, 2, 3 and so on), so concurrent
     * callers never get the same tag; after Integer.MAX_VALUE it wraps to negative values.
     */
    public int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }

    public void clearTraceStatus() {
        // Writes only when at least one of the two keys exists; apply saves asynchronously,
        // without waiting for the disk write.
        if (trackConf.contains("is_trace_started")
                || trackConf.contains("is_gather_started")) {
            SharedPreferences.Editor editor = trackConf.edit();
            editor.remove("is_trace_started");
            editor.remove("is_gather_started");
            editor.apply();
        }
    }
    ///////替换Android 默认font/////////
    public void replaceSystemDefaultFont(Context context, String font) {
        // Only the static Typeface.MONOSPACE field is swapped for the asset font, so text shows it
        // only where the monospace family is used; font is a path relative to the assets folder.
        replaceTypefaceField("MONOSPACE", createTypeface(context, font));
    }

    private Typeface createTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }

    private void replaceTypefaceField(String fontfamily, Object object) {
        try {
            // For a static field, set takes null as the target; if the field is missing or cannot
            // be accessed, the stack trace is printed and the old typeface stays.
            Field defaultField = Typeface.class.getDeclaredField(fontfamily);
            defaultField.setAccessible(true);
            defaultField.set(null, object);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static BdhrApplication getInstance() {
        return sInstance;
    }

    public AfeitaDb getAfeitaDb() {
        return mAfeitaDb;
    }

    public void setClientId(String clientId) {
        this.mClientId = clientId;
    }

    public String getClientId() {
        return mClientId;
    }

    //判断是否支持设置角标的系统
    public boolean mIsSupportedBade = true;
    // 添加角标
    public void setBadgeNum(int num, Context context) {
        // Asks a launcher's content provider to show num on the icon of the named activity. Any
        // failure, such as a device without that provider, sets mIsSupportedBade to false without
        // rethrowing, and nothing here sets it back to true.
        try {
            //通过华为桌面设置角标
            Bundle extra = new Bundle();
            extra.putString("package", "com.alrato.bdhr");
            extra.putString("class", "com.alrato.bdhr.mvpview.activity.ShanpingActivity");
            extra.putInt("badgenumber", num);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
            mIsSupportedBade = false;
            System.out.println("哎呀，设置角标出错啦");
        }
    }

    private void initPushSDK(){
        // Push starts only when the stored flag is false; with no stored value the default true
        // skips init, so a fresh install waits until false has been saved.
        boolean isFirstShowXieyi = SecureSharedPreferences.getBoolean("isFirstShowXieyi", true);
        if (!isFirstShowXieyi) {
            if (PushHelper.isMainProcess(this)) {
                //主进程中直接初始化
                PushHelper.init(getApplicationContext());
            } else {
                // Outside the main process, init runs on a new background thread instead of inside
                // onCreate.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //其他进程里面的初始化
                        PushHelper.init(getApplicationContext());
                    }
                }).start();
            }
        }
    }

}
