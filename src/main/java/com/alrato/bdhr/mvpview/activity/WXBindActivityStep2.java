/*
 * Second step of the flow: requests an SMS code for the phone passed from step one and checks the
 * typed code locally before opening WXBindActivityStep3. obtainCode stores the salt and hashed
 * smsCode returned by the server. onClick hashes the user's input with that salt and compares the
 * result, so next only succeeds after a successful send. A 60-second timer disables resending, and
 * onDestroy cancels it.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

public class WXBindActivityStep2 extends BaseActivity {

    TextView mTvPhone;
    TextView mSend;
    ImageView mNext;
    TextView mTvNotReceive;
    EditText mVerifyCode;

    /**
     * Trimmed input from the last next-button press.
     */
    private String yanzhengma="";
    private String code="";
    private String openid="";
    /**
     * salt and smsCode start empty and are filled only by a successful send. Until then, the
     * comparison in onClick cannot match a real code.
     */
    private String salt="";
    private String smsCode="";
    private String phone="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce2);
        ButterKnife.bind(this);
        hideDividerLine();
        openid=getIntent().getStringExtra("openid");
        phone=getIntent().getStringExtra("phone");
        // If the phone extra is missing, phone is null and the label reads the prefix followed by
        // null.
        mTvPhone.setText("接收验证码的手机号为" + phone);
        // Next stays disabled until the code field has text; the watcher below re-enables it.
        mNext.setClickable(false);
        //验证码编辑框
        mVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.next);
                    mNext.setClickable(true);
                } else {
                    mNext.setBackgroundResource(R.drawable.next_unable);
                    mNext.setClickable(false);
                }

            }
        });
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ZhuceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuceActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                //点下一步之前先对验证码进行验证，通过本地验证
                yanzhengma = mVerifyCode.getText().toString().trim();
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(this, "请输入验证码");
                } else if (null==yanzhengma || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(this, "验证码不能为空，请重新输入");
                } else if (smsCode.equals(MD5Utils.GetMD5Code(new StringBuffer(yanzhengma).append(salt).toString()))) {
                    Intent intent = new Intent(WXBindActivityStep2.this, WXBindActivityStep3.class);
                    // The 'code' extra carries the matched smsCode digest, not the server's code
                    // field.
                    intent.putExtra("code", smsCode);
                    intent.putExtra("phone", phone);
                    intent.putExtra("openid", openid);
                    startActivity(intent);
                } else {
                    PubUtils.popTipOrWarn(this, "验证码输入错误,请核对无误后输入");
                }
                break;
            case R.id.send:
                obtainCode(phone);
                break;
        }
    }


    //================================获取验证码_注册=============================================

    public void obtainCode(String phone) {
        // Shown as soon as a request starts, whatever its outcome.
        mTvNotReceive.setVisibility(View.VISIBLE);
        showLoadingDialog();
        // Builds the request signature as the MD5 of the phone, the digit 1 and a fixed suffix.
        // For example, phone 13800000000 gives the digest of 138000000001 followed by that suffix,
        // matching the "1" type flag passed below.
        StringBuffer sb = new StringBuffer(phone);
        sb.append(1).append("_SIGN_SALT_PLACEHOLDER");
        // The subscription is handed to the base class through addDisposable. Both callbacks
        // dismiss the loading dialog, so it closes on success and on error.
        addDisposable(HttpInterface.getInstance().getSMSValidCode(phone, "1", MD5Utils.GetMD5Code(sb.toString()), new Action1<Code>() {
            @Override
            public void call(Code baseBean) {
                dismissLoadingDialog();
                // State "1" stores code, salt and smsCode. Each successful send overwrites them,
                // so only the most recent code passes the check in onClick.
                if ("1".equals(baseBean.getState())) {
                    onReObtainCodeSuccess();
                    code=baseBean.getCode();
                    salt=baseBean.getSalt();
                    smsCode=baseBean.getSmsCode();
                }else if ("9024".equals(baseBean.getState())) {
                    PubUtils.popTipOrWarn(WXBindActivityStep2.this,"获取验证码失败");
                }else {
                    // Every other state is reported as an account that is already registered.
                    onReObtainCodeFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                // A network or parse error keeps the earlier salt and smsCode, so a previously
                // received code still validates.
                PubUtils.popTipOrWarn(WXBindActivityStep2.this,"获取验证码失败");
            }
        }));
    }

    public void onReObtainCodeSuccess() {
        // Send stays disabled until the timer's onFinish enables it again.
        mSend.setEnabled(false);
        // timer is assigned by its field initializer when the activity is constructed, so it is
        // set before any click can reach here.
        if (timer != null) {
            timer.start();
        }
        PubUtils.popTipOK(this, "获取验证码成功");
        mTvNotReceive.setVisibility(View.VISIBLE);
    }

    public void onReObtainCodeFailure() {
        PubUtils.popTipOrWarn(WXBindActivityStep2.this,"该账号已注册");
        // Opens LoginActivity without finishing this screen, so back returns here.
        startActivity(new Intent(WXBindActivityStep2.this, LoginActivity.class));
    }

    /**
     * 60秒倒计时工具类
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // l is the remaining time in milliseconds. Integer division turns 59999 into 59, so the
        // first tick shows 59 seconds, not 60.
        @Override
        public void onTick(long l) {
            mSend.setText(l / 1000 + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables send and replaces the countdown text once the 60 s run out.
            mSend.setEnabled(true);
            mSend.setText("重新发送");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to mSend after the screen is destroyed.
        timer.cancel();
    }
}
