/*
 * Runs the second step of password recovery: it shows the phone number passed in, requests a
 * verification code by SMS or by voice call, checks the typed code locally, and hands the phone
 * and code on to the next step. obtainCode and obtainVoiceCode both sign their request with an MD5
 * of the phone, a type value and a fixed suffix. Both then store the salt and hashed code the
 * server returns in shared fields, which onClick compares against when Next is pressed. A shared
 * 60-second timer locks the resend button after each successful request and offers the voice
 * option again when it ends.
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
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.VoiceCodeBean;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

public class ForgetPwdActivityStep2 extends BaseActivity {
    //在初始化窗口的全局变量中定义该变量的引用
    private ForgetPwdActivityStep2 activity = null;
    EditText mVerifyCode;
    /**
     * Dispatches taps forwarded by the view binder by view id: voice request, local code check, or
     * SMS resend.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendVoicee:
                obtainVoiceCode();
                break;
            case R.id.next:
                // Trimmed so spaces typed around the code do not change the hash.
                yanzhengma = mVerifyCode.getText().toString().trim();
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, "请输入验证码");
                    return;
                }
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, "验证码不能为空，请重新输入");
                    return;
                }
                //验证码与平台返回的盐值拼接后转化成md5值，判断是否等于平台返回的smsCode。否：提示输入错误，是：进入下一步
                String codeHash = MD5Utils.GetMD5Code(new StringBuffer(yanzhengma).append(salt).toString());
                if (!smsCode.equals(codeHash)) {
                    PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, "验证码输入错误,请核对无误后输入");
                    return;
                }
                // Only the plain typed code and the phone go forward; the next step sends them to
                // the server with the new password.
                Intent intent = new Intent(this,ForgetPwdActivityStep3.class);
                intent.putExtra("code", yanzhengma);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.send:
                // Uses the phone read from the intent in onCreate.
                obtainCode(phone);
                break;
        }
    }
    ImageView mNext;
    TextView mTvPhone;
    TextView mTvNotReceive;
    View mSendVoicee;
    TextView mSend;
    //记录手机号码
    String phone;
    //记录用户的验证码
    private String yanzhengma = "";
    private String code = "";
    /**
     * salt and smsCode are overwritten by whichever code request succeeded last, and stay empty
     * until one does.
     */
    private String salt = "";
    private String smsCode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入
        setContentView(R.layout.activity_foget_pwd2);
        ButterKnife.bind(this);
        //取消显示标题栏底部的底线
        hideDividerLine();
        //表示该窗口是当前窗口
        activity = this;
        // getStringExtra gives null if the caller passed no phone, and that null is then shown and
        // sent as is.
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText("接收验证码的手机号为" + phone);
        // Next starts unclickable. The watcher below enables it only while the code field has
        // text, and swaps its background to match.
        mNext.setClickable(false);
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
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so each visit is paired in the
        // analytics.
        MobclickAgent.onPageStart("ForgetPwdActivity2"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdActivity2");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onEvent(MessageEvent obj) {
        super.onEvent(obj);
        // A successful reset reported later in the flow also closes this step.
        if (MessageEvent.CODE_RESET_PWD_SUCCESS == obj.getCode()) {
            finish();
        }
    }
    /**
     * 获取语音验证码
     */
    private void obtainVoiceCode() {
        // The loading dialog is dismissed in both callbacks, whether the server replies or the
        // call fails.
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        // The signature input is the phone, then the type "2" (also passed as the second
        // argument), then a fixed suffix; obtainCode builds the same string. For example, phone
        // 13800000000 gives "138000000002" followed by the suffix.
        sb.append("2").append("_SIGN_SALT_PLACEHOLDER");
        addDisposable(HttpInterface.getInstance().singleCallByTts(phone, "2", MD5Utils.GetMD5Code(sb.toString()),new Action1<VoiceCodeBean>() {
                    @Override
                    public void call(VoiceCodeBean baseBean) {
                        dismissLoadingDialog();
                        int result_code = baseBean.getResult_code();
                        // result_code 0 means the call was placed. Any other value shows the
                        // server's message and leaves salt and smsCode unchanged.
                        if (result_code == 0) {
                            onReObtainVoiceCodeSuccess();
                            salt = baseBean.getData().getSalt();
                            smsCode = baseBean.getData().getSmsCode();

                        } else {
                            PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, baseBean.getResult_msg());
                        }
                    }
                },
                new ErrorAction(ForgetPwdActivityStep2.this) {
                    @Override
                    public void onCall(Throwable t) {
                        dismissLoadingDialog();
                        onGainSmsValidCodeFailure();
                    }
                }));
    }
    public void obtainCode(final String phone) {
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        sb.append("2").append("_SIGN_SALT_PLACEHOLDER");
        addDisposable(HttpInterface.getInstance().getSMSValidCode(phone,
                "2", MD5Utils.GetMD5Code(sb.toString()),
                new Action1<Code>() {
                    @Override
                    public void call(Code baseBean) {
                        // State "1" stores the salt and code, then makes a second request before
                        // showing success, so the loading dialog stays up until that request
                        // returns.
                        if ("1".equals(baseBean.getState())) {
                            //记录验证码和盐值，用于拼接md5后比较
                            code = baseBean.getCode();
                            salt = baseBean.getSalt();
                            smsCode = baseBean.getSmsCode();
                            //查看手机号是否注册
                            addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
                                        @Override
                                        public void call(AccountIsBindBean baseBean) {
                                            dismissLoadingDialog();
                                            String state = baseBean.getState();
                                            // Each branch calls the same handler. Only a failed
                                            // second request changes the outcome, and it routes to
                                            // the failure tip.
                                            if ("0".equals(state)) {
                                                onGainCodeSuccessForNoBind();
                                            } else if ("1".equals(state)) {
                                                onGainCodeSuccessForNoBind();
                                            } else {
                                                onGainCodeSuccessForNoBind();
                                            }
                                        }
                                    },
                                    new ErrorAction(activity) {
                                        @Override
                                        public void onCall(Throwable t) {
                                            dismissLoadingDialog();
                                            onGainSmsValidCodeFailure();
                                        }
                                    }));
                        } else if ("0".equals(baseBean.getState())) {
                            //手机号不存在
                            dismissLoadingDialog();
                            onGainCodePhoneNumberNoBind();
                        } else {
                            //获取失败
                            dismissLoadingDialog();
                            onGainSmsValidCodeFailure();
                        }
                    }
                },
                new ErrorAction(activity) {
                    @Override
                    public void onCall(Throwable t) {
                        dismissLoadingDialog();
                        onGainSmsValidCodeFailure();
                    }
                }));
    }

    public void onGainCodePhoneNumberNoBind() {
        PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, "手机号不存在!");
    }


    /**
     * Switches to the waiting layout: reveals the not-received hint, hides the voice option,
     * disables resend and starts the 60-second countdown.
     */
    public void onGainCodeSuccessForNoBind() {
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility(View.GONE);
        mSend.setText("重新发送");
        mSend.setEnabled(false);
        if (timer != null) {
            timer.start();
        }
        PubUtils.popTipOK(ForgetPwdActivityStep2.this, "验证码发送成功");
    }

    /**
     * Counts down 60 seconds in one-second ticks. onTick shows the whole seconds left by integer
     * division, so 42500 ms remaining shows 42. onFinish re-enables resend and shows the voice
     * option again.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSend.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            mSend.setEnabled(true);
            mSend.setText("重新发送");
            mSendVoicee.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Applies the same lockout as the SMS path, and adds a dialog telling the user to expect a
     * phone call.
     */
    private void onReObtainVoiceCodeSuccess() {
        mSend.setEnabled(false);
        if (timer != null){
            timer.start();
        }
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility(View.GONE);
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.show(getFragmentManager(), "dialogment");
        //初始化内容
        //1标题
        dialog.setTopTitleText("语音验证码");
        //2内容
        dialog.setContentText("我们将以电话的方式告知你验证码，请注意接听");
        //3按钮上的文字
        dialog.setOkText("知道啦");
        // The cancel text is null and both click handlers are empty, so the dialog only informs.
        dialog.setCancelText(null);
        dialog.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onCancelClick(Object tag) {
            }

            @Override
            public void onOkClick(Object tag) {
            }
        });
    }

    /**
     * Network errors and non-success states both land here, and each time the voice option is
     * shown again as a fallback.
     */
    public void onGainSmsValidCodeFailure() {
        PubUtils.popTipOrWarn(ForgetPwdActivityStep2.this, "获取验证码失败！");
        mSendVoicee.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update mSend after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
