/*
 * Lets the user replace a single certificate image and returns the updated CardBean in the "bean"
 * extra. onCreate shows the bean's existing image. Tapping card_right opens the system image
 * picker once file permissions are granted. onActivityResult validates the chosen file and
 * remembers its path in mPath. lay_del either closes without a result or writes mPath into the
 * bean with imageFromNet cleared.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.alrato.bdhr.views.AngleImageView;
import com.bumptech.glide.Glide;

/**
 * 入职资料: 学历、技能等单张证件。extra "bean"(CardBean) 进出; 新选的图写入 imagePath 并置
 * imageFromNet=false, 由 EmployeeEntryActivity 上传。
 */
public class EmployeeAddOtherCardActivity extends BaseActivity {

    // 视图由 EmployeeAddOtherCardActivity$$ViewBinder 绑定
    AngleImageView imgRight;
    LinearLayout layCardFront;
    RelativeLayout cardRight;

    private static final int REQUEST_IMAGE = 1;
    private CardBean mBean;
    /**
     * Path picked in this session; null means the image was not replaced.
     */
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getTopTitle can use the bean's name.
        mBean = (CardBean) getIntent().getSerializableExtra("bean");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_add_other_card);
        ButterKnife.bind(this);
        changeRightText("完成");
        showImage(mBean.getImagePath());
    }

    private void showImage(String path) {
        boolean has = !TextUtils.isEmpty(path);
        layCardFront.setVisibility(has ? View.GONE : View.VISIBLE);
        if (has) {
            Glide.with(this).load(path).into(imgRight);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_right:
                // 没有权限时只发起申请, 授权后需再点一次
                if (PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.CAMERA_PERMISSIONS)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_IMAGE);
                }
                break;
            case R.id.lay_del:
                // No new image was picked, so the screen closes without setting a result.
                if (mPath == null) {
                    finish();
                    return;
                }
                mBean.setImagePath(mPath);
                mBean.setImageFromNet(false);
                Intent intent = new Intent();
                intent.putExtra("bean", mBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters out other request codes, including the permission answer delivered with code
        // 101, as well as cancelled or empty picks.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // A file URI yields its path directly; any other scheme is resolved by ImageUtils.getPath.
        // A null path, or a file that fails to decode as a bitmap, is refused with a toast, and
        // mPath stays unchanged.
        String path = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : ImageUtils.getPath(this, uri);
        if (path == null || BitmapUtil.getBitMapFromPath(path) == null) {
            ToastUtils.show("请上传图片格式的文件");
            return;
        }
        mPath = path;
        showImage(path);
    }

    @Override
    protected CharSequence getTopTitle() {
        return mBean == null ? "证件照片" : mBean.getName();
    }
}
