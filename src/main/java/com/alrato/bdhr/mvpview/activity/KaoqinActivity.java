/*
 * Runs an attendance screen where the employee records a start-of-work sign (type 1) and an
 * end-of-work sign (type 2), and opens web pages for statistics, the calendar and exceptions.
 * onResume reloads the account and fetches the work-time set; that reply enables the two sign
 * layouts and paints each side as signed or pending. A sign either posts an EmpSignRecord straight
 * away or, when the schedule asks for a photo, goes through SignDialog, Luban compression and an
 * upload whose returned UUID is attached before posting. Baidu location fixes fill the shared
 * longitude, latitude and address fields that records and URLs read. The save reply selects
 * success feedback, a failure tip, re-login or a retry prompt.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.EmpSignRecord;
import com.alrato.bdhr.bean.ImageUploadRes;
import com.alrato.bdhr.bean.WorkTimeSet;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.dialog.SignDialog;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 考勤打卡
 */
public class KaoqinActivity extends BaseActivity {

    /**
     * Outer-instance reference set in onCreate right after binding. Anonymous listeners use it as
     * the Context, and as the source of the fragment manager for dialogs.
     */
    private KaoqinActivity mActivity;

    /**
     * Built once when the class loads, by joining the external storage root with a fixed relative
     * folder.
     */
    public static final String PICTURE_COMPRESS_DIR = Environment.getExternalStorageDirectory() +
            "/bdhr/kaoqin/";

    /**
     * Only onSignSuccess sets these flags, and nothing in this activity clears them. Once a flag
     * is true, the checks in onClick ignore further taps on the matching layout.
     */
    private boolean mMorningSignedIn = false, mAfternoonRetreatedOut = false;  //是否已签到，是否已签退
    /**
     * Both stay 0.0 until the first location fix, so a record or URL built before then carries
     * "0.0" as its coordinates.
     */
    private double mLongitude, mLatitude;
    private String mLocationAddress = "";
    private LocationClient locationClient;

    TextView mTipShangban;
    TextView mTimeShangban;
    RelativeLayout mLayShangban;
    TextView mTipXiaban;
    TextView mTimeXiaban;
    RelativeLayout mLayXiaban;
    TextView mYichang;
    ImageView mRili;
    private CommonDialogFragment mDialogFragment;

    /**
     * Exception type chosen in the radio group, from 1 to 4. It starts at 1, so confirming the
     * exception dialog without touching the radios takes the first branch.
     */
    private int checkPosition = 1;
    private ViewGroup mExceptionView;//异常弹出框
    private Account account = null;
    private SignDialog mSignDialog;
    private Intent intent;
    /**
     * Holds the latest work-time reply and is null until the first successful fetch. The sign
     * flows and the statistics button read the schedule and the photo flag from its inner
     * WorkTimeSet.
     */
    private WorkTimeSet empWorkTime;
    /**
     * The record being submitted. It is kept in a field so the upload callback and the retry
     * prompt in continueToSign can post the same record again.
     */
    private EmpSignRecord mCurrentEmpSignTime;
    private LinearLayout bgr;
    private TextView message;
    private TextView ok;
    private TextView time;
    private Dialog dialog;
    /**
     * Reloaded on every onResume and used to build sign records. The separate account field is
     * read once in onCreate and serves the web-page URLs.
     */
    private Account currentAccount;
    int refreshTime = 0;

    /**
     * True on API level 29 and above. It picks the content-URI branch when a camera result with
     * request code 500 arrives.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    protected CharSequence getTopTitle() {
        return "考勤打卡";
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * Order matters: ButterKnife.bind fills mLayShangban and mLayXiaban, which initclick and
     * initanim touch straight away. mExceptionView must exist before the first exception tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Util.initBlackStatusBar(getWindow(),this);
        setContentView(R.layout.activity_kaoqin);

        ButterKnife.bind(this);
        mActivity = this;

        // Read only here, so the calendar, statistics and exception URLs keep the account that was
        // current when the activity was created.
        account = DBService.getCurrentAccount(this);
        initclick();
        initAlertView();
        initDialog();
        initanim();
        // Started last. Fixes can arrive at any later time and overwrite the coordinates and
        // address that the other flows read.
        initLocation();
    }

    /**
     * 百度定位：结果写入打卡记录、签到框和网页参数用的经纬度与地址（没有定位时保持 0.0 / ""）。
     */
    private void initLocation() {
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Requests Baidu BD-09 latitude/longitude. setIsNeedAddress asks the SDK to resolve an
        // address string along with the coordinates.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix is dropped, and the previous coordinates and address stay in place.
                if (location == null) {
                    return;
                }
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                // A missing address becomes an empty string, so the field never holds null and the
                // URLs never get the literal text "null".
                mLocationAddress = location.getAddrStr() == null ? "" : location.getAddrStr();
                // Only a sign dialog that is open receives the new address. A dialog opened later
                // takes mLocationAddress when it is built.
                if (mSignDialog != null && mSignDialog.isShowing()) {
                    mSignDialog.setAddress(mLocationAddress);
                }
            }
        });
        locationClient.start();
    }

    private void initDialog() {
        // Success dialog built once and reused. toSaveEmpSignTime fills its background, message
        // and time for each successful sign before showing it.
        dialog = new Dialog(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.qiandao_ok_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams dialog_lp = dialog.getWindow().getAttributes();
        dialog_lp.flags =WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Darkens the activity behind the dialog to 60% while the dialog is shown.
        dialog_lp.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(dialog_lp);

        bgr = dialogView.findViewById(R.id.bgr);
        message = dialogView.findViewById(R.id.message);
        ok = dialogView.findViewById(R.id.ok);
        time = dialogView.findViewById(R.id.time);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void initAlertView() {
        // Inflated once with no parent, so the same view can later be placed in the exception
        // dialog.
        mExceptionView = (ViewGroup) LayoutInflater.from(KaoqinActivity.this).inflate(R.layout.kaoqin_yichang_alert_item, null);
        // 初始化alert里面选择按钮
        RadioGroup radioGroup = mExceptionView.findViewById(R.id.radioGroup);
        RadioButton rb_1 = mExceptionView.findViewById(R.id.rb_1);
        RadioButton rb_2 = mExceptionView.findViewById(R.id.rb_2);
        RadioButton rb_3 = mExceptionView.findViewById(R.id.rb_3);
        RadioButton rb_4 = mExceptionView.findViewById(R.id.rb_4);

        // checkedId is the id of the newly checked button. An id that matches none of the four
        // leaves checkPosition unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton checkedButton =  mExceptionView.findViewById(checkedRadioButtonId);//获取选中的异常选项
                // checkedId is matched against the four buttons. For example, tapping rb_3 sets
                // checkPosition to 3, and confirming the dialog then builds its URL from
                // Constant.JIABAN_URL.
                if(checkedId==rb_1.getId()){
                    checkPosition = 1;//请假
                }else if (checkedId==rb_2.getId()){
                    checkPosition = 2;//外出
                }else if (checkedId==rb_3.getId()){
                    checkPosition = 3;//加班
                }else if (checkedId==rb_4.getId()){
                    checkPosition = 4;//月历
                }
            }
        });
    }

    private void initclick(){
        // Must run after ButterKnife.bind. The binder's setOnClickListener calls make both layouts
        // clickable, and these lines switch that off until gainEmpWorkTime receives a schedule.
        // That keeps taps from reaching onClick while empWorkTime is still null.
        mLayShangban.setClickable(false);
        mLayXiaban.setClickable(false);
        // 右侧统计点击
        onClickRight(R.drawable.kaoqin_tongji, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The statistics URL needs the scheduled start and end times, so the button does
                // nothing until work times have loaded.
                if (empWorkTime == null) {
                    return;
                }
                intent = new Intent(mActivity, WebViewActivity.class);
                // Coordinates go in as Java doubles. For example, latitude 39.9 becomes
                // "&latitude=39.9", and "0.0" is used before any fix. The address is appended as
                // raw text.
                intent.putExtra("url", Constant.TONGJI_URL + "?empUUID=" + account.getEmpUUID() + "&cpyUUID=" +
                        account.getCpyUUID() + "&longitude=" + mLongitude + "&latitude=" + mLatitude + "&address=" + mLocationAddress +
                        "&toWorkTime=" + empWorkTime.getWorkTimeSet().getToWorkTime() + "&offWorkTime=" +   empWorkTime.getWorkTimeSet().getOffWorkTime());//拼接url
                intent.putExtra("hideActionBar", 1);
                startActivity(intent);
            }
        });

    }

    //动画
    private void initanim() {
        AccelerateDecelerateInterpolator interpolator =new  AccelerateDecelerateInterpolator();
        // Scales from 100% to 110% on both axes around the view centre. With REVERSE and INFINITE
        // repeat, each 1500 ms leg grows or shrinks, so one full pulse takes 3000 ms.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.1f,1.0f,1.1f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1500);
        scaleAnimation.setInterpolator(interpolator);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Both layouts share one animation object; clearing first drops any animation already
        // running on the view. onEmpWorkTimeData clears the pulse on a side that is already
        // signed.
        mLayShangban.clearAnimation();
        mLayShangban.startAnimation(scaleAnimation);
        mLayXiaban.clearAnimation();
        mLayXiaban.startAnimation(scaleAnimation);
    }

    /**
     * Called from onResume and after each successful save. A non-null reply stores the schedule,
     * makes both sign layouts clickable and repaints them. A null reply leaves empWorkTime and
     * clickability as they were, and the error callback here adds no handling of its own.
     */
    private void gainEmpWorkTime(String empUUID) { // 获取考勤时间接口
        addDisposable(HttpInterface.getInstance().getEmpWorkTime(empUUID,
                new Action1<WorkTimeSet>() {
                    @Override
                    public void call(WorkTimeSet workTimeSet) {
                        if (workTimeSet != null) {
                            mActivity.empWorkTime = workTimeSet;
                            mLayShangban.setClickable(true);
                            mLayXiaban.setClickable(true);
                            onEmpWorkTimeData(workTimeSet);
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                    }
                }));
    }

    /**
     * A state of 1 on a side means that sign exists. The side is greyed through onSignSuccess,
     * shows the recorded sign time and stops pulsing; any other state shows the scheduled time
     * instead. Example: toWorkTimeState 1 with offWorkTimeState 0 marks start-of-work done and
     * leaves the end-of-work layout pulsing with its scheduled end time.
     */
    public void onEmpWorkTimeData(WorkTimeSet workTimeSet) {

        if(1 == workTimeSet.getWorkTimeSet().getToWorkTimeState()){
            // A null message is enough here, because onSignSuccess reads only the sign type.
            onSignSuccess("1", null);
            mTimeShangban.setText(workTimeSet.getWorkTimeSet().getToSignTime()); // 打卡时间
            mTipShangban.setText("上班已打卡");
            mLayShangban.clearAnimation();
        }else {
            mTipShangban.setText("上班打卡");
            mTimeShangban.setText(workTimeSet.getWorkTimeSet().getToWorkTime());// 上班时间
        }
        if(1 == workTimeSet.getWorkTimeSet().getOffWorkTimeState()){
            onSignSuccess("2",  null);
            mTimeXiaban.setText(workTimeSet.getWorkTimeSet().getOffSignTime()); // 打卡时间
            mTipXiaban.setText("下班已打卡");
            mLayXiaban.clearAnimation();
        }else {
            mTimeXiaban.setText(workTimeSet.getWorkTimeSet().getOffWorkTime());// 下班时间
            mTipXiaban.setText("下班打卡");
        }

    }

    @Override
    public void
    onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 600: the photo is read from pic.jpg in the app-specific external files
        // directory. That path is stored on the sign dialog, which compressImage later reads.
        if (requestCode == 600) {
            if (resultCode == RESULT_OK) {
                try {
                    // The result is dropped when no sign dialog has been created, since the photo
                    // is both shown in and read from that dialog.
                    if (null == mSignDialog) {
                        return;
                    }
                    File tempFile = new File(getExternalFilesDir(null), "pic.jpg");
                    mSignDialog.mCameraImagePath = tempFile.getAbsolutePath();
                    showPic(mSignDialog.mCameraImagePath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                if (null == mSignDialog) {
                    return;
                }
                // Request 500: on API 29 and above the dialog's camera URI is decoded directly.
                // Below that, the path stored on the dialog is wrapped as a file URI and opened
                // through the same content-resolver route.
                if (isAndroidQ) {
                    String imagePath = mSignDialog.mCameraUri.getPath();
                    System.out.println("uritempFile.getPath()=======111=======" + imagePath);
                    try {
                        showPicFromUri(mSignDialog.mCameraUri, imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String picPath = mSignDialog.mCameraImagePath;
                    System.out.println("picPath------------->------------->" + picPath);
                    Uri uritempFile = Uri.parse("file://" + picPath);
                    System.out.println("uritempFile------------->------------->" + uritempFile);
                    String imagePath = uritempFile.getPath();
                    System.out.println("uritempFile.getPath()------------->2222======" + uritempFile.getPath());
                    try {
                        showPicFromUri(uritempFile, imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Decodes the file, puts a scaled copy in the dialog and records the path there. A null decode
     * or any exception shows the retake toast and skips those dialog updates.
     */
    private void showPic(String picPath) {
        try {
            if (null == mSignDialog) {
                return;
            }
            Bitmap bitmap = BitmapUtil.getBitmapFromPath(picPath);
            System.out.println("showPic   picPath--------------->" + picPath);
            System.out.println("showPic  bitmap------------->" + bitmap);
            if (bitmap == null) {
                ToastUtils.show("拍照失败，请重新拍照!");
                return;
            }
            mSignDialog.setImagePic(BitmapUtil.compressScale(bitmap));
            mSignDialog.setImagePath(picPath);
            mSignDialog.hidePic();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("拍照失败，请重新拍照!");
        }
    }

    private void showPicFromUri(Uri uritempFile, String picPath) {
        try {
            if (null == mSignDialog) {
                return;
            }
            System.out.println("showPicFromUri  uritempFile--------------->" + uritempFile);
            System.out.println("showPicFromUri picPath--------------->" + picPath);

            // The stream is closed in the finally block even when decoding throws. Any exception,
            // including one from opening the URI, lands in the outer catch and shows the retake
            // toast.
            InputStream inputStream = getContentResolver().openInputStream(uritempFile);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            System.out.println("showPicFromUri  bitmap------------->" + bitmap);
            if (bitmap == null) {
                ToastUtils.show("拍照失败，请重新拍照!");
                return;
            }
            mSignDialog.setImagePic(BitmapUtil.compressScale(bitmap));
            mSignDialog.setImagePath(picPath);
            mSignDialog.hidePic();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("拍照失败，请重新拍照!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the client ends location callbacks into this activity once it is destroyed.
        if (locationClient != null) {
            locationClient.stop();
        }
        mLocationAddress = "";

    }

    /**
     * Puts the current account, the time of the call, the latest location and the schedule into a
     * type-1 record. It needs currentAccount (set in onResume) and empWorkTime to be non-null.
     * Coordinates are stored as strings; for example, 116.4 becomes "116.4" and no fix gives
     * "0.0".
     */
    private EmpSignRecord editShangbanInfo() {
        EmpSignRecord curentEmpSignTime = new EmpSignRecord();
        curentEmpSignTime.setEmpUUID(currentAccount.getEmpUUID());//empUUID
        curentEmpSignTime.setCpyUUID(currentAccount.getCpyUUID());//cpyUUID
        curentEmpSignTime.setSignTime(DateTimeUtil.getDateTimeString(new Date()));//signTime
        curentEmpSignTime.setLongitude("" + mLongitude);//longitude
        curentEmpSignTime.setLatitude("" + mLatitude);//latitude
        curentEmpSignTime.setAddress(mLocationAddress);//address
        curentEmpSignTime.setSignType("1");//signType 1上班2下班
        curentEmpSignTime.setToWorkTime(empWorkTime.getWorkTimeSet().getToWorkTime());//上班时间
        curentEmpSignTime.setOffWorkTime(empWorkTime.getWorkTimeSet().getOffWorkTime());//下班时间
        return curentEmpSignTime;
    }

    /**
     * Builds the same fields as editShangbanInfo; the only difference is sign type "2".
     */
    private EmpSignRecord editXibanInfo() {
        EmpSignRecord curentEmpSignTime = new EmpSignRecord();
        curentEmpSignTime.setEmpUUID(currentAccount.getEmpUUID());
        curentEmpSignTime.setCpyUUID(currentAccount.getCpyUUID());
        curentEmpSignTime.setSignTime(DateTimeUtil.getDateTimeString(new Date()));
        curentEmpSignTime.setLongitude("" + mLongitude);
        curentEmpSignTime.setLatitude("" + mLatitude);
        curentEmpSignTime.setAddress(mLocationAddress);
        curentEmpSignTime.setSignType("2");
        curentEmpSignTime.setToWorkTime(empWorkTime.getWorkTimeSet().getToWorkTime());
        curentEmpSignTime.setOffWorkTime(empWorkTime.getWorkTimeSet().getOffWorkTime());
        return curentEmpSignTime;
    }

    /**
     * Entry point for the four taps forwarded by the view binder. The two sign layouts and the
     * exception button run their work through an OnClickEventListener created for the tapped view.
     * The calendar icon opens its page directly.
     */
    public void onClick(View view) {
        OnClickEventListener onClickEventListener = new OnClickEventListener(view);
        switch (view.getId()) {
            case R.id.lay_shangban:// 上班打卡
                // With no network a toast is shown and nothing else happens, so no record is
                // built.
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                } else {
                    onClickEventListener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                        @Override
                        public void OnClickEventListener() {
                            // Once the start-of-work sign is marked, further taps do nothing.
                            if (!mMorningSignedIn) {
                                //尚未签到
                                if (empWorkTime.getWorkTimeSet().getIsPhoto() == 1) {
                                    // Reached when isPhoto is 1. The record is built only when
                                    // SignDialog reports the sign, and the photo is compressed and
                                    // uploaded before saving. Any other isPhoto value saves a
                                    // record right away in the else branch.
                                    mSignDialog = new SignDialog(mActivity);
                                    mSignDialog.show();
                                    android.view.WindowManager.LayoutParams lp = mSignDialog.getWindow().getAttributes();
                                    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                    lp.dimAmount = 0.5f;
                                    // The dialog is 90% of the display width, truncated to int;
                                    // for example, a 1080 px display gives 972 px.
                                    lp.width = (int) (mSignDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.9);

                                    mSignDialog.getWindow().setAttributes(lp);
                                    mSignDialog.setSignType("上班打卡");
                                    mSignDialog.setAddress(mLocationAddress);
                                    mSignDialog.setOnSignListener(new SignDialog.OnSignListener() {
                                        @Override
                                        public void onSign(String address, String signTime, String imagePath) {
                                            // The record is built at confirm time, so its sign
                                            // time and coordinates reflect that moment rather than
                                            // when the dialog opened. It must be stored before
                                            // compressImage runs, because the upload callback
                                            // attaches the file UUID to mCurrentEmpSignTime.
                                            mCurrentEmpSignTime = editShangbanInfo();// 开始编辑上班打卡数据
                                            System.out.println("setOnSignListener---imagePath----->" + imagePath);
                                            // Compresses the path that the camera result stored on
                                            // the dialog, not the imagePath argument passed to
                                            // this callback.
                                            compressImage(mSignDialog.mCameraImagePath);// 压缩图片
                                        }
                                    });
                                    mSignDialog.setOnXuanZhuanOnclickListener(new SignDialog.OnXuanZhuanOnclickListener() {
                                        @Override
                                        public void onXuanZhuanClick() {

                                        }
                                    });

                                } else {
                                    // Without a photo the record goes straight to saving, still
                                    // using the latest fix for its location.
                                    mCurrentEmpSignTime = editShangbanInfo();// 开始编辑上班打卡数据
                                    toSaveEmpSignTime(mCurrentEmpSignTime);
                                }
                            }
                        }
                    });
                }
                break;

            case R.id.lay_xiaban:// 下班打卡
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                } else {
                    onClickEventListener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                        @Override
                        public void OnClickEventListener() {
                            //尚未签退
                            if (!mAfternoonRetreatedOut) {
                                // When Util.compare_date returns true for the scheduled end time,
                                // the end-of-work sign starts at once. Otherwise a confirm dialog
                                // asks first, and only its OK button continues to xiabandaka;
                                // cancel does nothing.
                                if (Util.compare_date(empWorkTime.getWorkTimeSet().getOffWorkTime())) {
                                    xiabandaka();
                                } else {
                                    mDialogFragment = new CommonDialogFragment();
                                    mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                    mDialogFragment.setTopTitleText("提示");
                                    mDialogFragment.setContentText("下班时间未到，是否确定打卡?");
                                    mDialogFragment.setOkText("确定");
                                    mDialogFragment.setCancelText("取消");
                                    mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                        @Override
                                        public void onOkClick(Object object) {
                                            xiabandaka();
                                        }

                                        @Override
                                        public void onCancelClick(Object object) {

                                        }
                                    });
                                }
                            }

                        }
                    });
                }
                break;

            case R.id.rili:// 月历
                // Opens the calendar page without a network check. The coordinates and address
                // come from the latest fix, or 0.0 and "" before one.
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", Constant.YUELI_URL + "?cpyUUID=" + account
                        .getCpyUUID() + "&empUUID=" + account
                        .getEmpUUID() + "&longitude=" + mLongitude + "&latitude=" + mLatitude + "&address=" + mLocationAddress);
                intent.putExtra("hideActionBar", 1);
                startActivity(intent);
                break;

            case R.id.yichang:// 异常
                onClickEventListener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        // Each tap builds a new dialog titled for choosing an exception type, with
                        // the shared radio-group view as its header.
                        mDialogFragment = new CommonDialogFragment();
                        mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                        mDialogFragment.setTopTitleText("请选择异常类型");
                        mDialogFragment.setOkText("确定");
                        mDialogFragment.setCancelText("取消");
                        // The same mExceptionView instance is attached to each new dialog.
                        mDialogFragment.addHeaderView(mExceptionView);//填入view
                        mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                            @Override
                            public void onOkClick(Object object) {
                                intent = new Intent(mActivity, WebViewActivity.class);
                                intent.putExtra("hideActionBar", 1);
                                // Types 1 to 3 differ only in their base constant. Each sends the
                                // same employee and company fields, with the employee UUID sent
                                // twice, under empUUID and empuuid. The query text is appended
                                // directly after what Util.pingjieurl returns.
                                if (1 == checkPosition) {
                                    intent.putExtra("url", Util.pingjieurl(Constant.QINGJIA_URL) + "empUUID=" +
                                            account
                                                    .getEmpUUID() + "&empuuid=" + account
                                            .getEmpUUID() + "&empName=" + account
                                            .getShowName() + "&nowDep=" + account
                                            .getNowDep() + "&idCard=" + account
                                            .getIdCard() + "&orgUUID=" + account
                                            .getOrgUUID() + "&cpyName=" + account
                                            .getCpyName() + "&cpyUUID=" + account
                                            .getCpyUUID() + "&appUUID=" + account
                                            .getUuid() + "&appClientID=" + BdhrApplication
                                            .getInstance()
                                            .getClientId() + "&ownerName=" + account
                                            .getShowName());//拼接url
                                } else if (2 == checkPosition) {
                                    intent.putExtra("url", Util.pingjieurl(Constant.WAICHU_URL) + "empUUID=" +
                                            account
                                                    .getEmpUUID() + "&empuuid=" + account
                                            .getEmpUUID() + "&empName=" + account
                                            .getShowName() + "&nowDep=" + account
                                            .getNowDep() + "&idCard=" + account
                                            .getIdCard() + "&orgUUID=" + account
                                            .getOrgUUID() + "&cpyName=" + account
                                            .getCpyName() + "&cpyUUID=" + account
                                            .getCpyUUID() + "&appUUID=" + account
                                            .getUuid() + "&appClientID=" + BdhrApplication
                                            .getInstance()
                                            .getClientId() + "&ownerName=" + account
                                            .getShowName());//拼接url
                                } else if (3 == checkPosition) {
                                    intent.putExtra("url", Util.pingjieurl(Constant.JIABAN_URL) + "empUUID=" +
                                            account
                                                    .getEmpUUID() + "&empuuid=" + account
                                            .getEmpUUID() + "&empName=" + account
                                            .getShowName() + "&nowDep=" + account
                                            .getNowDep() + "&idCard=" + account
                                            .getIdCard() + "&orgUUID=" + account
                                            .getOrgUUID() + "&cpyName=" + account
                                            .getCpyName() + "&cpyUUID=" + account
                                            .getCpyUUID() + "&appUUID=" + account
                                            .getUuid() + "&appClientID=" + BdhrApplication
                                            .getInstance()
                                            .getClientId() + "&ownerName=" + account
                                            .getShowName());//拼接url
                                } else if (4 == checkPosition) {
                                    // Type 4 reuses the calendar URL and location parameters, the
                                    // same as the calendar icon.
                                    intent.putExtra("url", Constant.YUELI_URL + "?cpyUUID=" + account
                                            .getCpyUUID() + "&empUUID=" + account
                                            .getEmpUUID() + "&longitude=" + mLongitude + "&latitude=" + mLatitude + "&address=" + mLocationAddress);
                                }
                                // The intent is handed to dealWithBindStatus instead of being
                                // started here.
                                dealWithBindStatus(intent);
                            }

                            @Override
                            public void onCancelClick(Object object) {
                            }
                        });

                    }
                });
                break;

        }

    }

    /**
     * Compresses the photo before upload. Luban returns files under 100 KB unchanged and skips
     * empty paths and .gif files. If compression fails, onError only shows a retake toast, so no
     * upload or sign record is sent.
     */
    private void compressImage(final String imageUrl) {
        System.out.println("imageUrl------------------>" + imageUrl);
        Luban.with(this)
                .load(imageUrl)
                .ignoreBy(100)//原图大小不压缩的阈值，单位为K，例如：ignoreBy(100) ,表示原图大小低于100K时不予压缩
                .filter(new CompressionPredicate() {// 设置压缩规则
                    @Override
                    public boolean apply(String path) { //return 返回false表示不压缩，true表示压缩
                        // Returning false skips compression. Example: "a.GIF" lowercases to
                        // "a.gif" and is skipped, "pic.jpg" is compressed, and an empty path is
                        // skipped.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")); //设置忽略gif图片格式
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String compressPath = file.getPath();
                        System.out.println("file------------------>" + file);
                        System.out.println("file.length()------------------>" + file.length());
                        System.out.println("压缩成功后图片大小------------->" + file.length() / 1000 + "k");
                        System.out.println("compressPath------------->" + compressPath);
                        try { // 创建第二个临时文件，改名成功
                            // Removes the source photo after compression: the file is renamed by
                            // appending "1" to its name in the same folder, so pic.jpg becomes
                            // pic.jpg1, and that renamed file is deleted.
                            File oldFile = new File(imageUrl);
                            if (!oldFile.exists()) {
                                oldFile.mkdirs();
                            }
                            if (oldFile.exists()) {
                                String name = oldFile.getName();

                                System.out.println("打卡tempFile改名前------------------>" + oldFile.getName());
                                File newFile = new File(oldFile.getParent() + "/" + oldFile.getName() + "1");
                                boolean renamed = oldFile.renameTo(newFile);
                                System.out.println("打卡tempFile改名后------------------>" + renamed);
                                // 删除第二个临时文件
                                boolean deleted = newFile.delete();
                                System.out.println("newFile isDelete------------------>" + deleted);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The upload sits in finally, so it starts whether the cleanup above
                            // succeeded, failed or threw.
                            uploadImage("FJZL_IMAGE", file);//上传图片
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("压缩图片出问题啦" + e);
                        ToastUtils.show("拍照失败，请重新拍照!");
                    }
                }).launch();
    }

    /**
     * Runs the end-of-work flow for sign type 2. With isPhoto 1, a 90%-wide SignDialog collects
     * the photo and builds the record on confirm, then compresses and uploads it. Otherwise the
     * record is saved immediately. It needs empWorkTime to be loaded.
     */
    private void xiabandaka() {// 下班打卡
        if (empWorkTime.getWorkTimeSet().getIsPhoto() == 1) {
            mSignDialog = new SignDialog(mActivity);
            mSignDialog.show();
            android.view.WindowManager.LayoutParams lp = mSignDialog.getWindow().getAttributes();
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            lp.width = (int) (mSignDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.9);
            mSignDialog.getWindow().setAttributes(lp);
            mSignDialog.setSignType("下班打卡");
            mSignDialog.setAddress(mLocationAddress);
            mSignDialog.setOnSignListener(new SignDialog.OnSignListener() { // 下班打卡
                @Override
                public void onSign(String address, String signTime, String imagePath) {
                    // Built on confirm and before compressImage, because the upload callback adds
                    // the attachment UUID to this stored record.
                    mCurrentEmpSignTime = editXibanInfo();// 开始编辑下班打卡数据
                    compressImage(mSignDialog.mCameraImagePath);// 压缩图片
                }
            });
            mSignDialog.setOnXuanZhuanOnclickListener(new SignDialog.OnXuanZhuanOnclickListener() {
                @Override
                public void onXuanZhuanClick() {

                }
            });
        } else {
            mCurrentEmpSignTime = editXibanInfo();// 开始编辑下班打卡数据
            toSaveEmpSignTime(mCurrentEmpSignTime);
        }
    }

    /**
     * Shows a loading dialog and uploads the file with the given type. The JSON reply is parsed
     * into ImageUploadRes and handled by its state: "-1" calls onUnLogin, "1" continues to saving
     * and deletes the file, and "0" shows a failure tip. Any other state only closes the loading
     * dialog.
     */
    public void uploadImage(String imageType, final File imageFile) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().uploadAttach(imageFile, imageType, new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jo) {
                        ImageUploadRes imageUploadRes = new Gson().fromJson(jo, ImageUploadRes.class);
                        dismissLoadingDialog();
                        String state = imageUploadRes.getState();
                        if ("-1".equals(state)) {
                            onUnLogin();
                        } else if ("1".equals(state)) {
                            onUploadSuccess(imageUploadRes.getAttachUUID());
                            try {//上传成功后去删除tempFiles文件
                                // The file is deleted only after onUploadSuccess has started the
                                // save, which sends the attachment UUID and not the file itself.
                                if (imageFile.exists()) {
                                    boolean deleted = imageFile.delete();
                                    System.out.println("isLubanCacheDel------------------>" + deleted);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("0".equals(state)) {
                            onUploadFailure();
                        }
                    }
                },
                new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        // On a transport error the loading dialog closes and no sign record is
                        // saved.
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Attaches the returned UUID to the pending record and posts it. mCurrentEmpSignTime must
     * already have been set by the sign dialog callback.
     */
    public void onUploadSuccess(String fileUUID) {
        mCurrentEmpSignTime.setAttachUUID(fileUUID);
        toSaveEmpSignTime(mCurrentEmpSignTime);
    }

    public void onUploadFailure() {
        PubUtils.popTipOrWarn(this, "上传失败");
    }

    /**
     * Greys the given side, sets its label and marks it signed, so later taps on it are ignored.
     * Only "1" and "2" are handled; any other type changes nothing. The message argument is not
     * read.
     */
    public void onSignSuccess(String signType, String message) {
        switch (signType) {
            case "1":
                mLayShangban.setBackgroundResource(R.drawable.yuan_gray);
                mTipShangban.setText("上班已打卡");
                mTipShangban.setTextColor(getResources().getColor(R.color.ca9));
                mTimeShangban.setTextColor(getResources().getColor(R.color.ca9));
                mMorningSignedIn = true;
                break;

            case "2":
                mLayXiaban.setBackgroundResource(R.drawable.yuan_gray);
                mTipXiaban.setText("下班已打卡");
                mTipXiaban.setTextColor(getResources().getColor(R.color.ca9));
                mTimeXiaban.setTextColor(getResources().getColor(R.color.ca9));
                mAfternoonRetreatedOut = true;
                break;
        }
    }

    /**
     * Shows the text built by toSaveEmpSignTime; for example, type 1 gives "上班打卡失败".
     */
    public void onSignFailure(String signType, String message) {
        PubUtils.popTipOrWarn(this, message);
    }

    @Override
    public void onResume() {//统计时长 页面开始
        super.onResume();
        MobclickAgent.onPageStart("KaoqinActivity");
        MobclickAgent.onResume(this);
        // Reloaded on each resume, so records use the account that is current now. The schedule
        // fetch that follows re-enables the sign layouts when it succeeds.
        currentAccount = DBService.getCurrentAccount(this);
        gainEmpWorkTime(currentAccount.getEmpUUID());
    }

    @Override
    public void onPause() {//统计时长 页面结束
        super.onPause();
        MobclickAgent.onPageEnd("KaoqinActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Re-authenticates after a save is rejected with state "-2". A stored password selects
     * username/password login; otherwise a non-empty stored openid selects openid login; with
     * neither, nothing happens. On success the token is stored, user info is fetched and saved as
     * the current account, and continueToSign asks the user to resend.
     */
    public void loginToSign() {
        String username = SecureSharedPreferences.getString("username", "");
        String password = SecureSharedPreferences.getString("password", "");
        if (!TextUtils.isEmpty(password)) {
            String clientId = BdhrApplication.getInstance().getClientId();
            System.out.println("clientId--------------------->" + clientId);
            HttpInterface.getInstance().login(
                    clientId, username, password, "", new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean loinAccount) {
                            // State "0", a user-info reply of "-1" or an error along the chain
                            // ends in the generic sorry toast. Login states other than "0" and "1"
                            // do nothing.
                            if ("0".equals(loinAccount.getState())) {
                                saySorry();
                            } else if ("1".equals(loinAccount.getState())) {
                                SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                // The same credentials are written back together with the new
                                // token under the "taken" key.
                                SecureSharedPreferences.putString("username", username);
                                SecureSharedPreferences.putString("password", password);
                                HttpInterface.getInstance().getUserInfo(
                                        new Action1<AccountRes>() {
                                            @Override
                                            public void call(AccountRes accountRes) {
                                                if ("-1".equals(accountRes.getState())) {
                                                    saySorry();
                                                } else {
                                                    Account account = accountRes.getSysUser();
                                                    // The saved account gets an avatar from
                                                    // Constant.heads, at the index taken from the first
                                                    // element of Util.randomGroup(1).
                                                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                    DBService.saveAccount(mActivity, account);
                                                    continueToSign();
                                                }
                                            }
                                        },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                saySorry();
                                            }
                                        }
                                );
                            }
                        }
                    },
                    new ErrorAction(this) {
                        @Override
                        public void onCall(Throwable throwable) {
                            saySorry();
                            dismissLoadingDialog();
                        }
                    }
            );
        } else if (!"".equals(SecureSharedPreferences.getString("openid"))) {
            // Reached when no password is stored and the openid is not empty. This branch stores
            // only the new token, not a username or password.
            String clientId = BdhrApplication.getInstance().getClientId();
            addDisposable(HttpInterface.getInstance().
                    login(
                            clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean loinAccount) {
                                    if ("0".equals(loinAccount.getState())) {
                                        saySorry();
                                    } else if ("1".equals(loinAccount.getState())) {
                                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                        HttpInterface.getInstance().getUserInfo(
                                                new Action1<AccountRes>() {
                                                    @Override
                                                    public void call(AccountRes accountRes) {
                                                        if ("-1".equals(accountRes.getState())) {
                                                            saySorry();
                                                        } else {
                                                            Account account = accountRes.getSysUser();
                                                            account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                            DBService.saveAccount(mActivity, account);
                                                            continueToSign();
                                                        }
                                                    }
                                                },
                                                new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        saySorry();
                                                    }
                                                }
                                        );
                                    }
                                }
                            },
                            new ErrorAction(null) {
                                @Override
                                public void onCall(Throwable throwable) {
                                    saySorry();
                                    dismissLoadingDialog();
                                }
                            }
                    ));
        }
    }

    /**
     * Asks whether to resend mCurrentEmpSignTime; OK posts that same record again through
     * toSaveEmpSignTime. A photo sign therefore keeps its attachment UUID and its original sign
     * time, and no new record is built.
     */
    private void continueToSign() {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.show(mActivity.getFragmentManager(), "dialogment");
        fragment.setTopTitleText("提示");
        fragment.setContentText("哎呀，服务器开小差了，是否重新打卡?");
        fragment.setOkText("确定");
        fragment.setCancelText("取消");
        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                toSaveEmpSignTime(mCurrentEmpSignTime);
            }

            @Override
            public void onCancelClick(Object object) {
            }
        });
    }

    private void saySorry() {
        ToastUtils.show("很抱歉，系统出现了异常，请重启APP后再重试");
    }

    /**
     * Posts the record and acts on the reply's state. "1" reloads the schedule, marks the side
     * signed and shows the success dialog for that type. "0" shows the failure text, "-2" logs in
     * again, and any other state offers a retry.
     */
    public void toSaveEmpSignTime(final EmpSignRecord empSignTime) {
        showLoadingDialog();
        String signType = empSignTime.getSignType();
        final String infoPre;
        switch (signType) { // 参数signType 1上班 2下班
            case "1":
                infoPre = "上班打卡";
                break;

            case "2":
                infoPre = "下班打卡";
                break;

            default:
                // An unknown sign type leaves infoPre null, so the success and failure texts would
                // begin with "null".
                infoPre = null;
                break;
        }
        addDisposable(HttpInterface.getInstance().saveEmpSign(empSignTime, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                String state = baseBean.getState();
                dismissLoadingDialog();
                if ("1".equals(state)) {
                    // Reloading the schedule also replaces the shown time with the sign time the
                    // server recorded.
                    gainEmpWorkTime(currentAccount.getEmpUUID());
                    onSignSuccess(empSignTime.getSignType(), infoPre + "成功");
                    if ("1".equals(empSignTime.getSignType())) { // 1上班
                        bgr.setBackgroundResource(R.drawable.kaoqin_shangban_bg);
                        message.setText("以饱满的热情迎接崭新的一天吧");
                        time.setText(DateTimeUtil.getDateTimeStringShifen(new Date()));
                        // The isShowing check stops the shared success dialog from being shown a
                        // second time while it is already open.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else if ("2".equals(empSignTime.getSignType())) { // 2下班
                        bgr.setBackgroundResource(R.drawable.kaoqin_xiaban_bg);
                        message.setText("结束了一天的忙碌，带着好心情回归生活吧");
                        time.setText(DateTimeUtil.getDateTimeStringShifen(new Date()));
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                } else if ("0".equals(state)) {
                    onSignFailure(empSignTime.getSignType(), infoPre + "失败");
                } else if ("-2".equals(state)) {//token鉴定失败，重新登录获取token
                    // Token rejected: loginToSign re-authenticates and then offers a retry through
                    // continueToSign, rather than resending the record by itself.
                    loginToSign();
                } else {
                    continueToSign();
                }
            }
        }, new ErrorAction(this) {

            @Override
            public void onCall(Throwable throwable) {
            }
        }));
    }

}
