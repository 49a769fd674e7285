/*
 * Lets the user pick front and back ID-card images from the system content picker and returns the
 * updated CardBean in the "bean" extra. onCreate shows any images the bean already has.
 * onViewClicked starts a pick for either side or runs done. onActivityResult validates the picked
 * file and keeps its path in mFrontPath or mBackPath. done checks the pair and writes it back into
 * the bean.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.CardBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.ImageUtils;
import com.alrato.bdhr.utils.ToastUtils;
import com.bumptech.glide.Glide;

/**
 * 入职资料: 身份证正反面。extra "bean"(CardBean) 进出; 新选的图写入 imagePathRight/imagePathBack
 * 并把对应的 "来自网络" 标记置 false, 由 EmployeeEntryActivity 上传(换正面时反面也要重新选)。
 */
public class EmployeeAddIdCardActivity extends BaseActivity {

    // 视图由 EmployeeAddIdCardActivity$$ViewBinder 绑定
    ImageView imgRight;
    LinearLayout layCardFront;
    ImageView imgBack;
    LinearLayout layCardBack;
    RelativeLayout cardRight;
    RelativeLayout cardBack;

    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;
    private CardBean mBean;
    /**
     * Paths picked in this session; null means that side was not replaced.
     */
    private String mFrontPath;
    private String mBackPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getTopTitle can already use the bean.
        mBean = (CardBean) getIntent().getSerializableExtra("bean");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_add_id_card);
        ButterKnife.bind(this);
        changeRightText("完成");
        showImage(imgRight, layCardFront, mBean.getImagePathRight());
        showImage(imgBack, layCardBack, mBean.getImagePathBack());
    }

    /**
     * When a path exists, hides the placeholder and loads the image with Glide; with an empty path
     * only the placeholder is shown.
     */
    private void showImage(ImageView imageView, View placeholder, String path) {
        boolean has = !TextUtils.isEmpty(path);
        placeholder.setVisibility(has ? View.GONE : View.VISIBLE);
        if (has) {
            Glide.with(this).load(path).into(imageView);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_right:
                pickImage(REQUEST_FRONT);
                break;
            case R.id.card_back:
                pickImage(REQUEST_BACK);
                break;
            case R.id.lay_del:
                done();
                break;
        }
    }

    private void pickImage(int requestCode) {
        // 没有权限时只发起申请, 授权后需再点一次
        if (PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.CAMERA_PERMISSIONS)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This also drops the permission answer, which arrives with request code 101, a result
        // code other than RESULT_OK and null data.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // A file URI gives its path directly, and other schemes go through ImageUtils.getPath. A
        // null path, or a file that does not decode as a bitmap, is rejected with a toast.
        String path = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : ImageUtils.getPath(this, uri);
        if (path == null || BitmapUtil.getBitMapFromPath(path) == null) {
            ToastUtils.show("请上传图片格式的文件");
            return;
        }
        if (requestCode == REQUEST_FRONT) {
            mFrontPath = path;
            showImage(imgRight, layCardFront, path);
        } else if (requestCode == REQUEST_BACK) {
            mBackPath = path;
            showImage(imgBack, layCardBack, path);
        }
    }

    /**
     * If nothing was picked, the screen closes without a result. If only a back was picked, it is
     * accepted when the bean already has a front. A new front without a new back is rejected. By
     * the time the bean is updated, mBackPath is always non-null, because every case with a null
     * back has returned above.
     */
    private void done() {
        if (mFrontPath == null && mBackPath == null) {
            finish();
            return;
        }
        if (mFrontPath == null && TextUtils.isEmpty(mBean.getImagePathRight())) {
            ToastUtils.show("请上传身份证正面");
            return;
        }
        if (mFrontPath != null && mBackPath == null) {
            ToastUtils.show("请同时上传身份证反面");
            return;
        }
        if (mFrontPath != null) {
            mBean.setImagePathRight(mFrontPath);
            mBean.setImageFromNet(false);
        }
        mBean.setImagePathBack(mBackPath);
        mBean.setImageBackFromNet(false);
        Intent intent = new Intent();
        intent.putExtra("bean", mBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected CharSequence getTopTitle() {
        return mBean == null ? "身份证正反面" : mBean.getName();
    }
}
