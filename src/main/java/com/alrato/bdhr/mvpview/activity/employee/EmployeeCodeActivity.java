/*
 * Screen where an employee types a six-character entry code to check their onboarding status.
 * onCreate reads identity data and the two ID-card photo paths from the launching intent, and a
 * text watcher enables the mark button only at exactly six characters. A click sends the ID card
 * number, name, code and account uuid to the server. The returned status either saves the code and
 * opens the entry screen, fades an error tip in and out, opens a waiting screen, or closes this
 * screen after a toast. A separate chain uploads the card images one at a time through uploadImage
 * and uploadPic, which share list, fileGenres and currentPosition.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.EntryCodeBean;
import com.alrato.bdhr.bean.ImageUploadRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.ImageUtils;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 填写入职码页面
 */
public class EmployeeCodeActivity extends BaseActivity implements Animator.AnimatorListener {

    /**
     * Package-private so the view binder can assign it; the text watcher reads its length to
     * enable the mark button.
     */
    PinEntryEditText inputcodeEditlinear;

    ProgressButtonLayout layMark;

    LinearLayout mLayTip;

    private Context mContext;
    /**
     * Holds the text from before each edit, and the full text once it reaches six characters.
     */
    private String code = "";
    private String empName = "";
    private String idCard = "";

    private ObjectAnimator animatorShow;
    private ObjectAnimator animatorHide;

    /**
     * Read in onAnimationEnd: 0 schedules the fade-out, 1 hides the tip and resets the button.
     */
    private int animatorStatus = 0;//0表示显示,1表示隐藏
    /**
     * Runs the delayed fade-out and the delayed finish; onDestroy drops whatever is still pending.
     */
    private Handler mHandler = new Handler();

    /**
     * Taken from the status response, then stored with the code and passed to the next screen.
     */
    private String empUUID = "";

    /**
     * list and fileGenres are parallel, so index i of each describes one upload, and
     * currentPosition walks both.
     */
    private List<byte[]> list = new ArrayList<>();//图片数据
    private int currentPosition = 0;//当前执行的图片
    private List<String> fileGenres = new ArrayList<>();
    private String photo_front_path = "";//身份证正面图片
    private String photo_back_path = "";//反面图片

    private String name;       //姓名
    private String idNumber;  //身份证号
    private String linkAddr; //身份证中住址
    private String workAddr;

    /**
     * Sent unchanged with every upload.
     */
    private String linkUUID = "";
    private List<String> attUUIDS = new ArrayList<>();
    private int authInfoStatus = 0;
    /**
     * Counts the images uploaded in the current run; any failure sets it back to 0.
     */
    private int currentPicSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_code);
        // Binding must come before initView, which attaches the watcher to inputcodeEditlinear.
        ButterKnife.bind(this);
        mContext = this;
        initIntent();//初始化内容
        initView();//初始化控件
    }

    /**
     * 初始化内容
     */
    private void initIntent() {
        // Without a "name" extra the method returns before the lists are filled, so list stays
        // empty.
        if (getIntent().getStringExtra("name") == null) {
            return;
        }
        list.clear();
        fileGenres.clear();
        attUUIDS.clear();
        name = Util.replaceAllBlank(getIntent().getStringExtra("name"));
        idNumber = Util.replaceAllBlank(getIntent().getStringExtra("idNumber"));
        linkAddr = Util.replaceAllBlank(getIntent().getStringExtra("idAddress"));
        workAddr = Util.replaceAllBlank(getIntent().getStringExtra("workAddr"));

        photo_front_path = Util.replaceAllBlank(getIntent().getStringExtra("photo_front_path"));
        // Bytes and genre are appended in step, so index 0 is the front side and index 1 the back
        // in both lists.
        list.add(ImageUtils.Bitmap2Bytes(BitmapUtil.getBitmapFromPath(photo_front_path)));
        fileGenres.add("partner_idcard_zm");
        photo_back_path = Util.replaceAllBlank(getIntent().getStringExtra("photo_back_path"));
        list.add(ImageUtils.Bitmap2Bytes(BitmapUtil.getBitmapFromPath(photo_back_path)));
        fileGenres.add("partner_idcard_fm");
    }

    private void initView() {
        // The status request sends these extras, not the "name" and "idNumber" values read in
        // initIntent.
        empName = getIntent().getStringExtra("empName");
        idCard = getIntent().getStringExtra("idCard");
        inputcodeEditlinear.addTextChangedListener(new EditChangedListener());
    }

    @Subscribe
    public void onEventMainThread(MessageEvent msg) {
        // Either event code closes this screen.
        if (1046 == msg.getCode()) {//清空所有页面
            finish();
        } else if (1047 == msg.getCode()) {//清空所有页面
            finish();
        }
    }

    @Override
    public void bindLiveData() {

    }

    @Override
    protected CharSequence getTopTitle() {
        return "填写入职码";
    }

    /**
     * Reached through the click listener set by the view binder.
     */
    public void onViewClicked() {
        final String entryCode = inputcodeEditlinear.getText().toString();
        String uuid = DBService.getCurrentAccount(this).getUuid();
        // Rejects any length but six. For example, "12345" only shows a toast and sends no
        // request.
        if (entryCode.length() != 6) {
            ToastUtils.show("请填写入职码");
            return;
        }
        // animStart puts the button into its progress state. The error callback and the branches
        // for statuses 1, 2 and 3 call animNormal directly; for status 0 the reset waits until the
        // tip has faded out.
        layMark.animStart();

        if (Constant.DEBUG) {
            System.out.println("idCard=========" + idCard);
            System.out.println("empName=========" + empName);
            System.out.println("entryCode=========" + entryCode);
            System.out.println("appUUID=========" + uuid);
        }

        addDisposable(HttpInterface.getInstance().getEmpEntryStatus(idCard, empName, entryCode, uuid, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // A null body, or a missing or null status, is ignored and no branch below runs.
                if (jsonObject == null || !jsonObject.has("status") || jsonObject.get("status").isJsonNull()) {
                    return;
                }
                int status = jsonObject.get("status").getAsInt();
                // If the response omits empUUID, the value from an earlier response is kept.
                if (jsonObject.has("empUUID") && !jsonObject.get("empUUID").isJsonNull()) {
                    empUUID = jsonObject.get("empUUID").getAsString();
                }
                if (status == 1) {//入职码正确
                    EntryCodeBean entryCodeBean = new EntryCodeBean();
                    entryCodeBean.setAppUserUUID(empUUID);
                    entryCodeBean.setEntryCode(entryCode);
                    // The code is stored against empUUID and the current account is updated before
                    // the entry screen opens.
                    DBService.saveEntryCode(entryCodeBean);
                    DBService.updateCurrentAccountByempUUID(EmployeeCodeActivity.this, empUUID);

                    Intent intent = new Intent(EmployeeCodeActivity.this, EmployeeEntryActivity.class);
                    intent.putExtra("empName", empName);
                    intent.putExtra("idCard", idCard);
                    intent.putExtra("empUUID", empUUID);
                    intent.putExtra("photo_front_path", photo_front_path);
                    intent.putExtra("photo_back_path", photo_back_path);
                    startActivity(intent);
                    finish();
                    layMark.animNormal();
                } else if (status == 0) {//表示入职码不对
                    // The tip fades in over 1000 ms, stays 2000 ms and fades out over 1000 ms, so
                    // the button resets about 4 seconds later.
                    showAnim();
                } else if (status == 2) {//审核中

                    layMark.animNormal();
                    Intent intent = new Intent(EmployeeCodeActivity.this, EmployeeWaitingActivity.class);
                    intent.putExtra("tip", "正在审核中");
                    intent.putExtra("title", "审核中");
                    intent.putExtra("remark", "您的申请已提交，请耐心等待。");
                    intent.putExtra("image", R.drawable.img_shenhe);
                    // This screen stays open beneath the waiting screen, unlike the status 1
                    // branch.
                    startActivity(intent);

                } else if (status == 3) {//已入职
                    ToastUtils.show("已入职");
                    layMark.animNormal();
                    // finish runs 1000 ms after the toast; onDestroy removes this post if the
                    // activity is destroyed sooner.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a request error only the button is reset; nothing is shown here.
                layMark.animNormal();
            }
        }));
    }

    /**
     * Uploads one image and, on success, advances currentPosition and starts the next, so the
     * images go strictly one after another. With the two images from initIntent, position 0
     * succeeds and becomes 1, which is below size 2, so the back side is uploaded. When that
     * succeeds the position becomes 2, equal to the size, and the entry screen opens.
     */
    public void uploadImage(byte[] imageDatas, String attType, String fileGenre, String linkUUID) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().uploadAttach(imageDatas, attType, fileGenre, linkUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("uploadAttach===========" + jsonObject.toString());
                }
                ImageUploadRes imageUploadRes = new Gson().fromJson(jsonObject, ImageUploadRes.class);
                String state = imageUploadRes.getState();
                // On state "-1" the loading dialog is not dismissed here; control passes to
                // onUnLogin.
                if ("-1".equals(state)) {//token过期的处理
                    onUnLogin();
                } else if ("1".equals(state)) {//保存成功
                    attUUIDS.add(imageUploadRes.getAttachUUID());
                    currentPosition++;
                    currentPicSize++;
                    if (currentPosition >= list.size()) {//上传完成

                        dismissLoadingDialog();

                        Intent intent = new Intent(EmployeeCodeActivity.this, EmployeeEntryActivity.class);
                        intent.putExtra("empName", empName);
                        intent.putExtra("idCard", idCard);
                        intent.putExtra("empUUID", empUUID);
                        intent.putExtra("photo_front_path", photo_front_path);
                        intent.putExtra("photo_back_path", photo_back_path);
                        startActivity(intent);
                        finish();
                    } else {//上传下一个
                        uploadPic();
                    }
                } else {//其他错误，提示返回码
                    // currentPosition is not advanced on failure, so a later uploadPic retries the
                    // same image, while currentPicSize restarts from 0.
                    dismissLoadingDialog();
                    ToastUtil.makeToast(mContext, "上传图片失败，错误码：" + state);
                    currentPicSize = 0;
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable error) {
                // On an error, too, the position is kept and only the count is reset.
                dismissLoadingDialog();
                currentPicSize = 0;
            }
        }));
    }

    /**
     * Needs currentPosition < list.size(); with an empty list, list.get(0) throws
     * IndexOutOfBoundsException.
     */
    private void uploadPic() {
        uploadImage(list.get(currentPosition), ".jpg", fileGenres.get(currentPosition), linkUUID);
    }

    private void showAnim() {
        // The status is set to 0 before starting, so the end of this fade-in schedules the
        // fade-out. The tip is made visible before its alpha goes from 0 to 1.
        animatorStatus = 0;
        mLayTip.setVisibility(View.VISIBLE);
        animatorShow = ObjectAnimator.ofFloat(mLayTip, "alpha", 0f, 1f);
        animatorShow.setDuration(1000);
        animatorShow.start();
        animatorShow.addListener(this);
    }

    private void showAnimClose() {
        // Status 1 makes the end of this fade-out hide the tip and reset the button.
        animatorStatus = 1;
        animatorHide = ObjectAnimator.ofFloat(mLayTip, "alpha", 1f, 0f);
        animatorHide.setDuration(1000);
        animatorHide.start();
        animatorHide.addListener(this);
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        if (animatorStatus == 0) {
            // Keeps the tip fully shown for 2000 ms before fading it out.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAnimClose();
                }
            }, 2000);
        } else {
            // mLayTip is checked because the binder's unbind sets it to null.
            if (mLayTip != null) {
                mLayTip.setVisibility(View.GONE);
                layMark.animNormal();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping pending posts keeps a delayed showAnimClose or finish from running after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (animatorShow != null) {
            // The listener is removed before cancel because cancelling an ObjectAnimator still
            // reports onAnimationEnd, which would otherwise schedule or apply tip changes.
            animatorShow.removeListener(this);
            animatorShow.cancel();
        }
        if (animatorHide != null) {
            animatorHide.removeListener(this);
            animatorHide.cancel();
        }
    }

    /**
     * Enables the mark button only while the text is exactly six characters; any other length
     * disables it and dims it to 0.7 alpha.
     */
    class EditChangedListener implements TextWatcher {


        private final int charMaxNum = 6;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records the text as it was before the edit.
            code = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // afterTextChanged makes the same check, so the button state follows every edit. For
            // example, deleting one digit from "123456" gives length 5 and disables the button.
            if (s.toString().length() == charMaxNum) {
                layMark.setEnabled(true);
                layMark.setClickable(true);
                layMark.setAlpha(1f);
            } else {
                layMark.setEnabled(false);
                layMark.setClickable(false);
                layMark.setAlpha(0.7f);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == charMaxNum) {
                layMark.setEnabled(true);
                layMark.setClickable(true);
                layMark.setAlpha(1f);
                // code takes the new text only at six characters; otherwise it keeps the value
                // saved in beforeTextChanged.
                code = s.toString();
            } else {
                layMark.setEnabled(false);
                layMark.setClickable(false);
                layMark.setAlpha(0.7f);
            }
        }
    }
}
