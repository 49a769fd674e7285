/*
 * Third step of changing the account's phone number. It shows the new number passed in the "phone"
 * extra, requests an SMS or voice verification code for it, and checks the typed code locally
 * before submitting the change. A successful code request stores salt and smsCode, which the
 * next-button check compares against the MD5 of the typed code plus salt. Each successful request
 * starts the 60-second timer that keeps the send button disabled. A successful change opens
 * UpdatePhoneActivityStep4, whose success event then closes this screen.
 */
package com.alrato.bdhr.mvpview.activity;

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
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.VoiceCodeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

public class UpdatePhoneActivityStep3 extends BaseActivity {

    /**
     * Held so the anonymous request callbacks can pass the activity to PubUtils, because this
     * inside them refers to the callback object.
     */
    UpdatePhoneActivityStep3 activity;

    TextView mTvPhone;
    TextView mTvNotReceive;
    View mSendVoicee;
    TextView mSend;
    ImageView mNext;
    EditText mVerifyCode;
    String phone;
    /**
     * Holds the last trimmed input from the code field, read only when the next button is tapped.
     */
    private String yanzhengma = "";
    private String code = "";//验证码
    /**
     * salt and smsCode are overwritten by whichever code request, SMS or voice, succeeded last.
     * The next-button check hashes the typed code with salt and compares the result to smsCode.
     */
    private String salt = "";
    private String smsCode = "";

    /**
     * Counts down 60 seconds in 1-second ticks after a code is sent, and mSend stays disabled
     * until onFinish. Each tick shows whole seconds left; for example, 45000 ms remaining shows
     * 45.
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSend.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables sending and reveals the voice-code option once the wait is over.
            mSend.setEnabled(true);
            mSend.setText("重新发送");
            mSendVoicee.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone3);
        ButterKnife.bind(this);
        hideDividerLine();
        activity = this;
        // The new number comes from the previous step and is both shown on screen and used as the
        // target of every code request.
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText("接收验证码的手机号为" + phone);
        // Next stays unclickable while the code field is empty. The watcher below keeps its
        // clickability and background image in step with whether the field has text.
        mNext.setClickable(false);
        mVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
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
    protected void onResume() {
        super.onResume();
        // Analytics page tracking uses the same page name here and in onPause, so the start and
        // end calls pair up.
        MobclickAgent.onPageStart("UpdatePhoneActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdatePhoneActivity");
        MobclickAgent.onPause(this);
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.sendVoicee:
                obtainVoiceCode();
                break;
            case R.id.send:
                obtainCode(phone);
                break;
            case R.id.next:
                //判断有木有这盒验证码
                yanzhengma = mVerifyCode.getText().toString().trim();
                // Empty input only shows a prompt, and no request is made.
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(this, "请输入验证码");
                } else {
                    if (yanzhengma != null && !"".equals(yanzhengma)) {
                        // The typed code is followed by the stored salt, hashed with MD5 and
                        // compared to smsCode from the last successful request. Only a match sends
                        // the change to the server.
                        if (!smsCode.equals(MD5Utils.GetMD5Code(new StringBuffer(yanzhengma).append(salt).toString()))) {
                            PubUtils.popTipOrWarn(this, "验证码输入错误,请核对无误后输入");
                        } else {
                            // The old account is the phone of the current account read from the
                            // local database. The typed code is sent as well, and the server's
                            // reply can still reject it (see modifyPhone).
                            modifyPhone(DBService.getCurrentAccount(this).getPhone(), phone, yanzhengma);
                        }
                    } else {
                        PubUtils.popTipOrWarn(this, "验证码不能为空，请重新输入");
                    }
                }
                break;
        }
    }

    private void obtainVoiceCode() {
        showLoadingDialog();
        // The signature is the MD5 of the phone followed by "3" and a fixed suffix. The same "3"
        // is also sent as the second argument.
        StringBuffer sb = new StringBuffer(phone);
        sb.append("3").append("_your_sign_key");
        addDisposable(
                HttpInterface.getInstance().singleCallByTts(phone, "3", MD5Utils.GetMD5Code(sb.toString()), new Action1<VoiceCodeBean>() {
                    @Override
                    public void call(VoiceCodeBean baseBean) {
                        dismissLoadingDialog();
                        // A result_code of 0 means success; any other value shows the server's
                        // result_msg.
                        if (baseBean.getResult_code() == 0) {
                            onReObtainVoiceCodeSuccess();
                            // The salt and hashed code from this reply replace any stored by an
                            // earlier SMS request.
                            salt = baseBean.getData().getSalt();
                            smsCode = baseBean.getData().getSmsCode();
                        } else {
                            PubUtils.popTipOrWarn(activity, baseBean.getResult_msg());
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        dismissLoadingDialog();
                        // Both the error path and a failed state end in onGainCodeFailure, which
                        // shows the voice option again.
                        onGainCodeFailure();
                    }
                })
        );
    }

    /**
     * Requests an SMS code for phoneNum, using the same signature scheme as obtainVoiceCode. The
     * reply's state picks the outcome: "1" stores code, salt and smsCode, "2" means the number is
     * already registered, and anything else is a failure.
     */
    public void obtainCode(String phoneNum) {
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phoneNum);
        sb.append("3").append("_your_sign_key");
        addDisposable(
                HttpInterface.getInstance().getSMSValidCode(phoneNum, "3", MD5Utils.GetMD5Code(sb.toString()), new Action1<Code>() {
                    @Override
                    public void call(Code baseBean) {
                        dismissLoadingDialog();
                        if ("1".equals(baseBean.getState())) {
                            //获取验证码成功
                            code = baseBean.getCode();
                            salt = baseBean.getSalt();
                            smsCode = baseBean.getSmsCode();
                            onGainCodeSuccess();
                        } else if ("2".equals(baseBean.getState())) {
                            //手机号码已经注册
                            onPhoneReadyRegister();
                        } else {
                            //获取验证码失败
                            onGainCodeFailure();
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        dismissLoadingDialog();
                        onGainCodeFailure();
                    }
                })
        );
    }

    /**
     * 修改手机号码
     *
     * @param oldAccount   原账号
     * @param newPhone     新手机号码
     * @param smsValidCode 验证码
     */
    public void modifyPhone(String oldAccount, final String newPhone, String smsValidCode) {
        // Every reply closes the loading dialog. State "3" opens the success screen, and "-1"
        // through "2" show a failure message. Any other state does nothing beyond closing the
        // dialog.
        showLoadingDialog();
        addDisposable(
                HttpInterface.getInstance().updPhoneNum(oldAccount, newPhone, smsValidCode, new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        dismissLoadingDialog();
                        String state = baseBean.getState();
                        if ("-1".equals(state)) {
                            //修改失败
                            onModifyPhoneFailure("修改手机号码失败");
                        } else if ("0".equals(state)) {
                            //原注册手机输入不正确
                            onModifyPhoneFailure("原注册手机号输入错误");
                        } else if ("1".equals(state)) {
                            //验证码过期
                            onModifyPhoneFailure("验证码过期");
                        } else if ("2".equals(state)) {
                            //验证码输入不正确
                            onModifyPhoneFailure("验证码输入错误");
                        } else if ("3".equals(state)) {
                            //修改成功
                            onModifyPhoneSuccess(newPhone);
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        // This override only closes the loading dialog and shows no message of its
                        // own.
                        dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * 获取验证码成功
     */
    public void onGainCodeSuccess() {
        // Shows the "not received" hint, hides the voice option until the timer finishes, and
        // disables resending.
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility(View.GONE);
        mSend.setEnabled(false);
        if (timer != null) {
            timer.start();
        }
        PubUtils.popTipOK(this, "获取验证码成功");
        // The timer's ticks replace this label with the countdown, and onFinish sets it again when
        // the wait ends.
        mSend.setText("重新发送");
    }

    /**
     * 重新获取语音验证码成功
     */
    private void onReObtainVoiceCodeSuccess() {
        // Applies the same lock-out as onGainCodeSuccess, plus a dialog telling the user to expect
        // a call.
        mSend.setEnabled(false);
        if (timer != null) {
            timer.start();
        }
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility(View.GONE);
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.show(getFragmentManager(), "dialogment");
        fragment.setTopTitleText("语音验证码");
        fragment.setContentText("我们将以电话的方式告知你验证码，请注意接听");
        fragment.setOkText("知道啦");
        // The cancel text is set to null, and both listener callbacks are empty, so tapping a
        // button triggers nothing in this activity.
        fragment.setCancelText(null);
        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object data) {

            }

            @Override
            public void onCancelClick(Object data) {
            }
        });
    }

    /**
     * 获取验证码失败
     */
    public void onGainCodeFailure() {
        // Shows the voice option again so the user can try a voice code after a failed request.
        PubUtils.popTipOrWarn(this, "获取验证码失败");
        mSendVoicee.setVisibility(View.VISIBLE);
    }

    /**
     * 手机号码已经注册
     */
    public void onPhoneReadyRegister() {
        PubUtils.popTipOrWarn(this, "手机号码已注册");
    }

    /**
     * 修改手机号码成功
     */
    public void onModifyPhoneSuccess(String newPhone) {
        // The new phone is passed on as "newPhone". This activity is not finished here; it closes
        // when Step4 posts its success event.
        Intent intent = new Intent(this, UpdatePhoneActivityStep4.class);
        intent.putExtra("newPhone", newPhone);
        startActivity(intent);
    }

    /**
     * 修改手机号码失败
     */
    public void onModifyPhoneFailure(String fail) {
        PubUtils.popTipOrWarn(this, fail);
    }


    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        int code = messageEvent.getCode();
        // UpdatePhoneActivityStep4 posts this code from its onCreate, so this screen closes once
        // the success screen is open. Other codes are left to the base class.
        if (MessageEvent.CODE_MODIFY_PHONE_SUCCESS == code) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from writing to mSend and mSendVoicee after
        // the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
