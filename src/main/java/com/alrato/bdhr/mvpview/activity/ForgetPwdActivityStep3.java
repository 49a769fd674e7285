/*
 * Runs the third step of password recovery: it takes the phone and verification code passed from
 * the previous step, lets the user enter a new password with a show/hide toggle, and submits all
 * three to the server. onClick checks the password length before calling resetPwd. The response
 * state then selects either the success path, which opens the final step and closes this one, or
 * one of several error tips. A reset-success event also closes this screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class ForgetPwdActivityStep3 extends BaseActivity {
    //在初始化窗口的全局变量中定义该变量的引用
    private ForgetPwdActivityStep3 activity = null;

    /**
     * Handles the two bound taps: Next validates and submits the password, and the eye container
     * toggles its visibility.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                //修改密码
                if (Util.isEmpty(mPwd)) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep3.this, "请输入密码");
                    return;
                }
                // Length is counted untrimmed, so spaces count. Passwords of 6 through 12
                // characters pass: 5 characters are rejected here and 13 by the next check.
                if (mPwd.getText().toString().length() < 6) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep3.this, "密码不能少于6位");
                    return;
                }
                if (mPwd.getText().toString().length() > 12) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep3.this, "密码不能多于12位");
                    return;
                }
                // code and phone come unchanged from the intent extras read in onCreate.
                resetPwd(phone, code, mPwd.getText().toString());
                break;
            case R.id.lay_eye:
                // eyeFlag true means the text is currently masked. Each tap flips the flag, the
                // input type and the icon together, so the three stay in step.
                if (eyeFlag) {
                    mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    eyeFlag = false;
                    mEye.setImageResource(R.drawable.login_show);
                } else {
                    eyeFlag = true;
                    mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;
        }
    }

    View mV1;
    EditText mPwd;
    ImageView mEye;
    RelativeLayout mLayEye;
    ImageView mNext;
    TextView mTextView;

    private String code = "";
    //记录手机号码
    private String phone = "";
    /**
     * Starts true so onCreate masks the field on first display.
     */
    private boolean eyeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入
        setContentView(R.layout.activity_foget_pwd3);
        ButterKnife.bind(this);
        //取消显示标题栏底部的底线
        hideDividerLine();
        //表示该窗口是当前窗口
        activity = this;
        // These replace the empty defaults. If the previous step omitted an extra, getStringExtra
        // gives null, and resetPwd sends that null.
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        if (eyeFlag) {
            mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mNext.setClickable(false);
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next and the eye toggle appear only while the field has text. Clearing the field
                // hides the toggle without resetting eyeFlag, so the last visibility choice
                // persists.
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.done);
                    mNext.setClickable(true);
                    mLayEye.setVisibility(View.VISIBLE);
                } else {
                    mNext.setBackgroundResource(R.drawable.done_unable);
                    mNext.setClickable(false);
                    mLayEye.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is paired with onPageEnd in onPause for the analytics.
        MobclickAgent.onPageStart("ForgetPwdActivity3"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdActivity3");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onEvent(MessageEvent obj) {
        super.onEvent(obj);
        if (MessageEvent.CODE_RESET_PWD_SUCCESS == obj.getCode()) {
            finish();
        }
    }

    /**
     * Shows a loading dialog, sends the phone, code and new password, and maps the returned state
     * to a result. Each callback dismisses the dialog first.
     */
    public void resetPwd(String phone, String code, String newPassword) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().forgetPwd(phone, code, newPassword,
                new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        dismissLoadingDialog();
                        String state = baseBean.getState();
                        // "0" is the only success state. "-1" and any unlisted state both give the
                        // generic failure message, and "1" to "5" each give their own tip.
                        if ("-1".equals(state)) {//重置密码失败
                            onForgetPwdFailure("重置密码失败");
                        } else if ("0".equals(state)) {//重置密码成功
                            onForgetPwdSuccess();
                        } else if ("1".equals(state)) {//验证码过期
                            onForgetPwdFailure("验证码过期");
                        } else if ("2".equals(state)) {//验证码输入错误
                            onForgetPwdFailure("验证码输入错误");
                        } else if ("3".equals(state)) {//身份证号码未输入
                            onForgetPwdFailure("身份证号码未输入");
                        } else if ("4".equals(state)) {//身份证号码输入有误
                            onForgetPwdFailure("身份证号码输入有误");
                        } else if ("5".equals(state)) {//手机号码输入不正确
                            onForgetPwdFailure("手机号码输入不正确");
                        } else {
                            onForgetPwdFailure("重置密码失败");
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        // Any transport error shows the same busy message, whatever its cause.
                        onForgetPwdFailure("服务器繁忙，请稍候再试");
                    }
                }));
    }

    public void onForgetPwdFailure(String msg) {
        PubUtils.popTipOrWarn(this, msg);
    }

    public void onForgetPwdSuccess() {
        // Finishing after launch removes this step from the back stack, so going back from the
        // final step does not return to the password form.
        launch(ForgetPwdActivityStep4.class);
        finish();
    }
}
