/*
 * Runs the ID card capture step: the user photographs the portrait side and then the emblem side,
 * each photo is previewed and sent for OCR, and the next button passes both photo paths and the
 * recognized name, ID number and address to the checking screen. onCreate binds the views, reads
 * the category extra and tries to get the OCR token. onViewClicked gates each capture on the
 * token, the native OCR init flag and camera permissions. onActivityResult receives the camera
 * result and calls recIDCard, whose callback fills the shared name, idNumber and idAddress fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.FileUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.bumptech.glide.Glide;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

/**
 * 身份证实名认证界面
 */

public class RenzhengIDCardActivity extends BaseActivity {

    // 以下控件由 RenzhengIDCardActivity$$ViewBinder 绑定
    ImageView mImgZheng;

    /**
     * Emblem-side image; tapping it starts the back capture, which is allowed only once a
     * portrait-side path exists.
     */
    ImageView mImgFan;

    TextView mBtNext;

    /**
     * Placeholder over the portrait image, hidden once a front photo comes back from the camera;
     * mLayCardBack does the same for the emblem side.
     */
    LinearLayout mLayCardFront;

    LinearLayout mLayCardBack;

    TextView mTvStep3;

    /**
     * Set in onCreate and used for toasts and Glide loads inside callbacks.
     */
    private Context context = null;

    /**
     * Read from the launching intent with a default of 0; it picks the step label and is forwarded
     * unchanged to the next screen.
     */
    private int category;

    /**
     * Filled by the OCR callback only when the result carries the matching value, so each keeps
     * its last value (empty at first) if recognition fails or omits it; the next button sends
     * whatever is held at tap time.
     */
    private String name = "";
    private String idNumber = "";
    private String idAddress = "";

    /**
     * An empty string means that side has not been captured yet; the back capture and the next
     * button both check these.
     */
    private String photo_front_path = "";
    private String photo_back_path = "";


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.layout_ocr_photo);
        setRootColor(R.color.c486FFF);
        hideDividerLine();
        ButterKnife.bind(this);

        context = this;

        category = getIntent().getIntExtra("category", 0);//默认是0

        // Category 3 labels step three as onboarding (办理入职); any other value, including the
        // default 0, labels it as real-name verification.
        if (category == 3) {
            mTvStep3.setText("办理入职");
        } else {
            mTvStep3.setText("实名认证");
        }


        // Starts getting the token as soon as the screen opens; the returned flag is ignored here
        // and checked again on each photo tap.
        checkTokenStatus();
    }

    /**
     * 检查OCR是否初始化成功
     */
    private boolean checkTokenStatus() {
        // Asks the application to initialize only when no token is held yet, then reads the flag
        // right after the call, so it reports true only if hasGotToken is already set by the time
        // initBaiduOcrToken returns.
        if (!BdhrApplication.getInstance().hasGotToken) {
            BdhrApplication.getInstance().initBaiduOcrToken();
        }
        return BdhrApplication.getInstance().hasGotToken;
    }

    /**
     * Closes this screen when an event arrives with OCR_CLOSE_FRONT_PAGES or either of the codes
     * 1046 and 1047; any other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (MessageEvent.OCR_CLOSE_FRONT_PAGES == event.getCode() ||
                1046 == event.getCode() ||
                1047 == event.getCode()) {
            finish();
        }
    }

    /**
     * The two photo cases check, in order, the OCR token, the native OCR init flag and
     * permissions, and the back case also requires a front photo; any failed check shows a toast
     * and returns without opening the camera.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_zheng:
                if (!checkTokenStatus()) {
                    // A click handler already runs on the UI thread, so runOnUiThread shows the
                    // toast at once.
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            ToastUtils.show("OCR初始化失败，请重试");
                        }
                    });

                    return;
                }

                if (!BdhrApplication.getInstance().initNativeOcrSuccess) {
                    ToastUtil.makeToast(context, "初始化失败，请重试");
                    return;
                }


                // With permissions missing, a dialog appears first; the capture starts only if the
                // user confirms and the check on confirm passes, while cancel does nothing.
                if (PermissionsCheckerHelper.getInstance()
                        .lacksPermissions(this, Constant.CAMERA_PERMISSIONS)) {//需要存储权限和相机权限都获取到，才能进行相对应的操作
                    CommonDialogFragment commonDialogFragment = new CommonDialogFragment();

                    commonDialogFragment.show(getFragmentManager(), "dialogment");

                    commonDialogFragment.setTopTitleText("提示");
                    commonDialogFragment.setContentText("此功能需要获取存储权限和相机权限，是否去打开相应权限？");
                    commonDialogFragment.setOkText("确定");
                    commonDialogFragment.setCancelText("取消");
                    commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override public void onOkClick(Object tag) {
                            // When checkFilePermissions returns false, the handler returns here
                            // and the camera is not opened.
                            if (!PermissionsCheckerHelper.getInstance()
                                    .checkFilePermissions(RenzhengIDCardActivity.this, Constant.CAMERA_PERMISSIONS)) {
                                return;
                            }

                            handleFrontPhoto();
                        }

                        @Override public void onCancelClick(Object tag) {

                        }
                    });
                } else {
                    handleFrontPhoto();
                }

                break;
            case R.id.img_fan:
                if (!checkTokenStatus()) {
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            ToastUtils.show("OCR初始化失败，请重试");
                        }
                    });

                    return;
                }

                if (!BdhrApplication.getInstance().initNativeOcrSuccess) {
                    ToastUtil.makeToast(context, "初始化失败，请重试");
                    return;
                }

                // Blocking the back side until a front path is set keeps the order portrait side
                // first, emblem side second.
                if (photo_front_path == null || photo_front_path.equals("")) {
                    ToastUtil.makeToast(context, "请上传人像面");
                    return;
                }

                if (PermissionsCheckerHelper.getInstance()
                        .lacksPermissions(this, Constant.CAMERA_PERMISSIONS)) {//需要存储权限和相机权限都获取到，才能进行相对应的操作
                    CommonDialogFragment commonDialogFragment = new CommonDialogFragment();

                    commonDialogFragment.show(getFragmentManager(), "dialogment");

                    commonDialogFragment.setTopTitleText("提示");
                    commonDialogFragment.setContentText("此功能需要获取存储权限和相机权限，是否去打开相应权限？");
                    commonDialogFragment.setOkText("确定");
                    commonDialogFragment.setCancelText("取消");
                    commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override public void onOkClick(Object tag) {
                            if (!PermissionsCheckerHelper.getInstance()
                                    .checkFilePermissions(RenzhengIDCardActivity.this, Constant.CAMERA_PERMISSIONS)) {
                                return;
                            }

                            handleBackPhoto();

                        }

                        @Override public void onCancelClick(Object tag) {

                        }
                    });
                } else {
                    handleBackPhoto();
                }


                break;


            case R.id.bt_next:

                // Only the two paths are required; the OCR fields are not checked, so they may
                // still be empty if recognition failed or its callback has not run yet.
                if (photo_front_path == null || photo_front_path.equals("")) {
                    ToastUtil.makeToast(context, "请上传人像面");
                    return;
                }

                if (photo_back_path == null || photo_back_path.equals("")) {
                    ToastUtil.makeToast(context, "请上传国徽面");
                    return;
                }

                startActivity(new Intent(this, CheckRenZhengIDCardActivity.class)
                        .putExtra("photo_front_path", photo_front_path)
                        .putExtra("photo_back_path", photo_back_path)
                        .putExtra("category", category)
                        .putExtra("name", name)//从身份证识别上获取
                        .putExtra("idNumber", idNumber)//从身份证识别上获取
                        .putExtra("idAddress", idAddress));//从身份证识别上获取
                // Debug builds print the recognized values as they stand when next is tapped.
                if (Constant.DEBUG) {
                    System.out.println("name=============" + name);
                    System.out.println("idNumber=============" + idNumber);
                    System.out.println("idAddress=============" + idAddress);
                }
                break;
        }
    }

    //拍摄身份证人像面
    private void handleFrontPhoto() {
        // Both captures use request code 203, so onActivityResult reads contentType from the
        // returned intent to tell which side came back.
        Intent intent = new Intent(this, com.baidu.ocr.ui.camera.CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("id_card_side", "front");
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "IDCardFront");

        startActivityForResult(intent, 203);
    }

    //拍摄身份证国徽面
    private void handleBackPhoto() {
        Intent intent = new Intent(this, com.baidu.ocr.ui.camera.CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("id_card_side", "back");
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, 203);
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 201 and 202 take an image URI from the result, resolve it to a file path,
        // store it as the front or back path and send it for recognition.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            Uri selectedImageUri;
            selectedImageUri = data.getData();
            String filePath = BitmapUtil.getRealPathFromURI(context, selectedImageUri);
            if (Constant.DEBUG) {
                System.out.println("filePath===正==========" + filePath);
            }

            photo_front_path = filePath;

            recIDCard("front", filePath);

        }

        if (requestCode == 202 && resultCode == RESULT_OK) {
            Uri selectedImageUri;
            selectedImageUri = data.getData();
            String filePath = BitmapUtil.getRealPathFromURI(context, selectedImageUri);
            photo_back_path = filePath;
            if (Constant.DEBUG) {
                System.out.println("filePath===反==========" + filePath);
            }
            recIDCard("back", filePath);
        }

        // 拍摄身份证返回
        if (requestCode == 203 && resultCode == RESULT_OK) {
            // A missing result intent, an empty contentType or any value other than the two known
            // ones leaves both paths and the previews unchanged.
            if (data != null) {
                String contentType = data
                        .getStringExtra("contentType");
                String filePath = data
                        .getStringExtra("outputFilePath");
                if (!TextUtils.isEmpty(contentType)) {

                    if ("IDCardFront"
                            .equals(contentType)) {
                        photo_front_path = filePath;
                        recIDCard("front", filePath);//调用OCR去自动填写身份证信息
                        // The preview replaces the placeholder image and the front placeholder
                        // layout is hidden, while recognition returns later through its callback.
                        Glide.with(context).load(filePath).into(mImgZheng);
                        mLayCardFront.setVisibility(View.GONE);

                        if (Constant.DEBUG) {
                            System.out.println("contentType====正=========" + contentType);
                            System.out.println("filePath========正=====" + filePath);
                        }
                    } else if ("IDCardBack"
                            .equals(contentType)) {

                        photo_back_path = filePath;
                        recIDCard("back", filePath);//调用OCR去自动填写身份证信息
                        Glide.with(context).load(filePath).into(mImgFan);
                        mLayCardBack.setVisibility(View.GONE);

                        if (Constant.DEBUG) {
                            System.out.println("contentType====反=========" + contentType);
                            System.out.println("filePath========反=====" + filePath);
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends one photo for recognition on the given side, "front" or "back". A later result, such
     * as one for the back side, overwrites a field only where that result has a non-null value.
     * Each call's result can change the fields the next button sends.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(50);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override public void onResult(IDCardResult result) {
                if (result != null) {
                    if (Constant.DEBUG) {
                        System.out.println("recognizeIDCard=======================" + result.toString());
                    }

                    // Each value is taken via toString only when non-null; a null leaves the
                    // earlier value in place.
                    if (result.getName() != null) {
                        name = result.getName().toString();
                    }

                    if (result.getIdNumber() != null) {
                        idNumber = result.getIdNumber().toString();
                    }

                    if (result.getAddress() != null) {
                        idAddress = result.getAddress().toString();
                    }
                }
            }

            // Failures are only logged in debug builds; the user sees nothing and the fields keep
            // their previous values.
            @Override public void onError(OCRError error) {
                if (Constant.DEBUG) {
                    System.out.println("error.getMessage()=======================" + error.getMessage());
                }
            }
        });
    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * A fixed title, the same for every category, unlike the step label set in onCreate.
     */
    @Override protected CharSequence getTopTitle() {

        return "实名认证";
    }
}
