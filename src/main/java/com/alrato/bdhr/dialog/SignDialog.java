/*
 * A clock-in dialog that shows an address, a clock that ticks every second, a photo area and
 * sign/cancel buttons. Tapping the photo area checks the network, storage and camera permission,
 * then starts a camera Activity for a result (code 600 on API 21+, code 500 with an output Uri
 * below that). The result arrives in the host Activity, so the caller must pass the saved picture
 * back through setImagePath before signing succeeds. Signing checks the network and that path,
 * reports address, timestamp and path to OnSignListener, then dismisses. Setters that touch views
 * work only after onCreate has run, that is once the dialog has been shown.
 */
package com.alrato.bdhr.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.mvpview.activity.CameraActivity;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class SignDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    private Uri mPhotoUri;
    private String imagePath = "";
    private Activity mActivity;
    /**
     * Evaluated once, when the dialog is constructed.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; // Android 10以上适配
    /**
     * Public so the code handling request 500 can find where the system camera wrote the picture.
     */
    public Uri mCameraUri;  //调用系统相机返回的文件Uri

    public String mCameraImagePath;  //调用系统相机返回的文件路径

    public void setOnXuanZhuanOnclickListener(OnXuanZhuanOnclickListener onXuanZhuanOnclickListener) {
        this.xuanZhuanOnclickListener = onXuanZhuanOnclickListener;
    }

    private OnXuanZhuanOnclickListener xuanZhuanOnclickListener;

    public interface OnXuanZhuanOnclickListener {
        void onXuanZhuanClick();
    }

    public void setOnSignListener(OnSignListener onSignListener) {
        mOnSignListener = onSignListener;
    }

    private OnSignListener mOnSignListener;

    private TextView tv_address;

    private TextView tv_time;

    private RelativeLayout rl_pic;

    private ImageView iv_pic, iv_xuanzhuan;

    private Animation operatingAnim;
    private LinearInterpolator interpolator;

    public interface OnSignListener {
        void onSign(String address, String time, String path);
    }

    private TextView tv_sign_type;

    /**
     * Passes theme 0 through to BaseDialog.
     */
    public SignDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // mActivity stays null for a non-Activity context, and then the photo tap does nothing
        // after the network check.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    public void setSignType(String signType) {
        tv_sign_type.setText(signType);
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign);


        // The linear interpolator keeps the spin of the rotate icon at a constant speed.
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.xuanzhuan);
        interpolator = new LinearInterpolator();
        operatingAnim.setInterpolator(interpolator);

        tv_sign_type = findViewById(R.id.tv_sign_type);
        rl_pic = findViewById(R.id.rl_pic);
        iv_pic = findViewById(R.id.iv_pic);
        iv_xuanzhuan = findViewById(R.id.iv_xuanzhuan);
        iv_xuanzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_xuanzhuan.startAnimation(operatingAnim);
                // A listener must have been set before the icon is tapped, because it is called
                // unconditionally.
                xuanZhuanOnclickListener.onXuanZhuanClick();
            }
        });
        iv_pic.setOnClickListener(this);
        findViewById(R.id.btn_cancel_sign).setOnClickListener(this);
        findViewById(R.id.btn_sign).setOnClickListener(this);
        tv_address = findViewById(R.id.tv_address);
        tv_time = findViewById(R.id.tv_time);
        // Fills the clock at once instead of leaving it empty for the first second.
        refreshTime();
        mHandler = new Handler();
        mHandler.postDelayed(mRefreshTimeRunnable, 1000);
    }

    public void setAddress(String address) {
        tv_address.setText(address);
    }

    public void setAddressHint(String holderText) {
        tv_address.setHint(holderText);
    }


    /**
     * The bitmap becomes the background of the rl_pic container rather than the content of iv_pic.
     */
    public void setImagePic(Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        rl_pic.setBackgroundDrawable(bitmapDrawable);
    }

    public void setImagePic(String localPicId) {

    }

    /**
     * Hiding iv_pic also removes the tap target that starts the camera.
     */
    public void hidePic() {
        iv_pic.setVisibility(View.GONE);
    }

    public void showPic() {
        iv_pic.setVisibility(View.VISIBLE);
    }

    private Handler mHandler;

    /**
     * Reposts itself after each run, so the clock keeps updating every 1000 ms until its callbacks
     * are removed on detach.
     */
    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            refreshTime();
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Restores the Activity reference and restarts the clock when the dialog is shown again.
     */
    @Override
    public void onAttachedToWindow() {
        // Dialog.show runs onCreate before the window is attached, so mHandler is already set here
        // and a tick is already queued.
        super.onAttachedToWindow();
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        if (mHandler != null) {
            // Removing the pending tick first keeps one runnable in the queue; without it, each
            // re-show would add another ticking loop.
            mHandler.removeCallbacks(mRefreshTimeRunnable);
            refreshTime();
            mHandler.postDelayed(mRefreshTimeRunnable, 1000);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRefreshTimeRunnable);
        }

        // Drops the Activity reference while the dialog is off screen; onAttachedToWindow restores
        // it from context.
        if (mActivity != null) {
            mActivity = null;
        }

    }

    private void refreshTime() {
        // Only the on-screen clock uses this short format; the sign time sent to the listener is
        // formatted separately.
        tv_time.setText("当前时间: " + DateTimeUtil.getDateTimeStringShifenMiao(new Date()));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_cancel_sign:
                dismiss();
                break;
            case R.id.btn_sign:
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                // imagePath starts as "", so signing is blocked with a prompt until setImagePath
                // has been called with a non-empty path.
                if (imagePath == null || imagePath.length() == 0) {
                    PubUtils.popTipOrWarn(mActivity, "请先拍照");
                    return;
                }
                if (mOnSignListener != null) {
                    String address = tv_address.getText().toString();
                    // The timestamp is taken at the moment of the tap, not read from the displayed
                    // clock text.
                    mOnSignListener.onSign(address, DateTimeUtil.getDateTimeString(new Date()), imagePath);
                }
                dismiss();
                break;
            case R.id.iv_pic:
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                if (mActivity != null) {

                    //判断SD卡
                    if (!Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        PubUtils.popTipOrWarn(mActivity, "内存卡不存在");
                        return;
                    }

                    toTakePhoto(mActivity);

                }
                break;
        }
    }


    //打开系统相机
    private void openTakePhoto(final Activity activity) {

        //判断SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(intent, 600);

        } else {
            Toast.makeText(activity, "sdcard不可用", Toast.LENGTH_SHORT).show();
        }
    }

    //拍照
    private void toTakePhoto(final Activity activity) {
        // lacksPermissions is true when any of the camera permissions is missing, so the capture
        // branch runs only when none is missing.
        boolean lacksPermission = PermissionsCheckerHelper.getInstance().lacksPermissions(activity, Constant.CAMERA_PERMISSIONS);
        System.out.println("isHavePermission----------------->" + lacksPermission);
        if (!lacksPermission) {
            if (Build.VERSION.SDK_INT >= 21) {

                // On API 21 and above the app's own CameraActivity takes the photo, under request
                // code 600.
                Intent intent = new Intent(activity, CameraActivity.class);
                activity.startActivityForResult(intent, 600);

            } else {

                // Below API 21 the system camera is used, and the intent goes out only if some app
                // can handle it.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    Uri photoUri = null;
                    if (isAndroidQ) {
                        photoUri = createImageUri(activity);
                        System.out.println("photoUri----------------->" + photoUri);
                    } else {
                        // An IOException leaves photoFile null, so no Uri is built and the camera
                        // is not started.
                        File photoFile = null;
                        try {
                            photoFile = createImageFile(activity);
                            System.out.println("photoFile----------------->" + photoFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (photoFile != null) {
                            mCameraImagePath = photoFile.getAbsolutePath();
                            System.out.println("mCameraImagePath----------------->" + mCameraImagePath);
                            if (Build.VERSION.SDK_INT >= 24) {
                                photoUri = FileProvider.getUriForFile(activity,
                                        activity.getPackageName() + ".fileprovider", photoFile);
                            } else {
                                photoUri = Uri.fromFile(photoFile);
                            }
                        }
                    }
                    // Stays null when neither storage branch produced a Uri, and then the camera
                    // is not launched.
                    mCameraUri = photoUri;
                    System.out.println("mCameraUri----------------->" + mCameraUri);
                    if (mCameraUri != null) {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                        // Lets the camera app write the image into the Uri supplied as
                        // EXTRA_OUTPUT.
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        activity.startActivityForResult(cameraIntent, 500);
                    }
                }


            }

        } else {

            // With a permission missing, an explanation dialog is shown; OK asks for the
            // permissions, and cancel closes this sign dialog as well.
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
            commonDialogFragment.setTopTitleText("提示");
            commonDialogFragment.setContentText("为完成打卡，需要拍摄工位照片并上传。请允许访问相机拍照，并授权存储照片以便上传。是否允许开通相机、存储权限?");
            commonDialogFragment.setOkText("允许");
            commonDialogFragment.setCancelText("不允许");
            commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                @Override
                public void onCancelClick(Object obj) {
                    dismiss();
                }

                @Override
                public void onOkClick(Object obj) {
                    // Only asks for the permissions; the user has to tap the photo area again
                    // afterwards to take the picture.
                    PermissionsCheckerHelper.getInstance().checkFilePermissions(activity, Constant.CAMERA_PERMISSIONS);

                }
            });

        }
    }

    /**************************
     * android 10系统适配
     ********************/

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private Uri createImageUri(final Activity activity) {
        // Inserts an empty MediaStore row and returns its Uri for the camera to write into, using
        // external images when storage is mounted and internal images otherwise.
        String status = Environment.getExternalStorageState();
        ContentValues values = new ContentValues();
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
        } else {
            return activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    values);

        }
    }

    /**
     * 创建保存图片的文件
     */

    private File createImageFile(final Activity activity) throws IOException {
        // Uses the app-specific Pictures directory on external storage.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        System.out.println("storageDir-----------------" + storageDir);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // The file name is fixed, so each capture overwrites the previous picture.
        File tempFile = new File(storageDir, "kaoqin.png");
        System.out.println("tempFile-----------------" + tempFile);
        // Returns null when the storage holding the file is not mounted, and then the caller skips
        // launching the camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

}
