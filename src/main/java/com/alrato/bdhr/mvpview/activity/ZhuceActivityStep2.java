/*
 * Second registration step: it requests an SMS or voice verification code for the phone number
 * passed in, checks the code the user typed, and moves on. A non-empty openid extra switches every
 * request to the WeChat-bind variant, which uses type "99" instead of "1". A successful fetch
 * stores salt and smsCode, and the Next click later hashes the typed code with that salt and
 * compares the result with smsCode. The countdown timer locks the send button for a minute after
 * each successful fetch.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.VoiceCodeBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.HomeTabSelection;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class ZhuceActivityStep2 extends BaseActivity {

    TextView mTvPhone;
    View mSendVoicee;
    TextView mSend;
    ImageView mNext;
    TextView mTvNotReceive;
    EditText mVerifyCode;

    /**
     * These stay at their initial values until set in onCreate or by a successful code fetch. salt
     * and smsCode are written only by the fetch callbacks.
     */
    private String phone = "";
    private String yanzhengma = "";
    private String openid="";
    private String salt="";
    private String smsCode="";
    private String wxName="";
    private String profile_image_url="";


    /**
     * Runs for 60 s with 1 s ticks. It is started after each successful SMS or voice fetch and
     * cancelled in onDestroy.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (mSend != null) {
                // Integer division turns the remaining time into whole seconds, so 42,500 ms
                // displays as 42.
                mSend.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends the send button works again, and voice delivery is offered
            // as an alternative.
            if (mSend != null) {
                mSend.setEnabled(true);
                mSend.setText("重新发送");
                mSendVoicee.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce2);
        ButterKnife.bind(this);
        hideDividerLine();

        // Any of these extras may be absent. The openid test in onClick handles both null and
        // empty.
        openid=getIntent().getStringExtra("openid");
        wxName=getIntent().getStringExtra("wxName");
        profile_image_url=getIntent().getStringExtra("profile_image_url");
        phone=getIntent().getStringExtra("phone");
        mTvPhone.setText("接收验证码的手机号为"+phone);
        // Next starts out unclickable, and the watcher below toggles it together with its enabled
        // or disabled drawable.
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
                // Any text at all counts, even whitespace, which the Next handler trims away and
                // rejects.
                if(s.length()>0){
                    mNext.setBackgroundResource(R.drawable.next);
                    mNext.setClickable(true);
                }else{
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
        // The page name and session calls here are paired with the matching end and pause calls in
        // onPause.
        MobclickAgent.onPageStart("ZhuceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuceActivity");
        MobclickAgent.onPause(this);
    }


    /**
     * This is the single click handler wired by the view binder for the voice, send and next
     * views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendVoicee:
                // The openid decides the flow: a non-empty value means binding a WeChat account to
                // this phone, otherwise it is plain registration.
                if(openid!=null&&!"".equals(openid)){
                    obtainVoiceWXBindCode();
                }else{
                    obtainVoiceCode();
                }
                break;
            case R.id.send:
                if(openid!=null&&!"".equals(openid)){
                    obtainWXBindCode(phone);
                }else{
                    obtainCode(phone);
                }
                break;
            case R.id.next:
                // The trimmed code is kept in a field because the WeChat-bind callback forwards it
                // to step three.
                yanzhengma = mVerifyCode.getText().toString().trim();
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "请输入验证码");
                    return;
                }
                if (yanzhengma == null || "".equals(yanzhengma)) {
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "验证码不能为空，请重新输入");
                    return;
                }

                // The typed code gets the salt from the last fetch appended and is then hashed.
                // For example, typed "1234" with salt "ab" hashes "1234ab".
                String mark = MD5Utils.GetMD5Code(new StringBuffer(yanzhengma).append(salt).toString());
                // Only a hash equal to the server-supplied smsCode lets the flow continue. Nothing
                // is sent for a mismatch.
                if (!smsCode.equals(mark)) {
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "验证码输入错误,请核对无误后输入");
                    return;
                }

                // In the WeChat flow the server must accept the binding before anything happens.
                // The plain flow goes straight to step three.
                if(openid!=null&&!"".equals(openid)){
                    addDisposable(HttpInterface.getInstance().bindWXToUser(phone, openid, yanzhengma, "0", new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean bean) {
                            String state = bean.getState();
                            // Each state string the server returns chooses one outcome. A state
                            // not listed here does nothing.
                            if(state.equals("-2")){
                                Toast.makeText(ZhuceActivityStep2.this,"系统异常",Toast.LENGTH_SHORT).show();
                            }else if(state.equals("0")){
                                // State "0" continues registration in step three and carries the
                                // WeChat profile extras with it.
                                Intent intent=new Intent(ZhuceActivityStep2.this, ZhuceActivityStep3.class);
                                intent.putExtra("code",yanzhengma);
                                intent.putExtra("phone",phone);
                                intent.putExtra("openid",openid);
                                intent.putExtra("wxName",wxName);
                                intent.putExtra("profile_image_url",profile_image_url);
                                startActivity(intent);
                            }else if(state.equals("1")){
                                // State "1" logs in directly through the WeChat openid.
                                onWXLoginSuccess();
                            }else if(state.equals("2")){
                                Toast.makeText(ZhuceActivityStep2.this,"验证码未输入",Toast.LENGTH_SHORT).show();
                            }else if(state.equals("3")){
                                Toast.makeText(ZhuceActivityStep2.this,"验证码输入错误",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Toast.makeText(ZhuceActivityStep2.this,"系统异常",Toast.LENGTH_SHORT).show();
                        }
                    }));
                }else {
                    // The plain flow sends empty WeChat extras, so step three receives empty
                    // strings rather than nulls.
                    Intent intent = new Intent(this, ZhuceActivityStep3.class);
                    intent.putExtra("code", yanzhengma);
                    intent.putExtra("phone", phone);
                    intent.putExtra("openid","");
                    intent.putExtra("wxName","");
                    intent.putExtra("profile_image_url","");
                    startActivity(intent);
                }
                break;
        }
    }

    private void obtainVoiceCode(){
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        // The signature is an MD5 of the phone number followed by the type "1" and a fixed string,
        // and it is sent with the request.
        sb.append("1").append("YOUR_SIGN_SALT");
        addDisposable(HttpInterface.getInstance().singleCallByTts(phone, "1", MD5Utils.GetMD5Code(sb.toString()), new Action1<VoiceCodeBean>() {
            @Override
            public void call(VoiceCodeBean baseBean) {
                dismissLoadingDialog();
                // A result_code of 0 is success. Any other code shows the server's own message.
                if (baseBean.getResult_code() == 0) {
                    onReObtainVoiceCodeSuccess();
                    salt=baseBean.getData().getSalt();
                    smsCode=baseBean.getData().getSmsCode();
                } else {
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, baseBean.getResult_msg());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
            }
        }));
    }

    private void obtainVoiceWXBindCode(){
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        // This matches obtainVoiceCode except that type "99" is both signed and sent, which marks
        // the WeChat-bind request.
        sb.append("99").append("YOUR_SIGN_SALT");
        addDisposable(HttpInterface.getInstance().singleCallByTts(phone, "99", MD5Utils.GetMD5Code(sb.toString()), new Action1<VoiceCodeBean>() {
            @Override
            public void call(VoiceCodeBean baseBean) {
                dismissLoadingDialog();
                if (baseBean.getResult_code() == 0) {
                    onReObtainVoiceCodeSuccess();
                    salt=baseBean.getData().getSalt();
                    smsCode=baseBean.getData().getSmsCode();
                } else {
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, baseBean.getResult_msg());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
            }
        }));
    }

    /**
     * Announces the WeChat registration on the event bus and logs in with the client id and
     * openid. On login state "1" it stores the WeChat profile and the token, then loads the user's
     * account.
     */
    private void onWXLoginSuccess() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_WX_REGISTER_SUCCESS,""));
        final String regid = BdhrApplication.getInstance().getClientId();
        // The two empty arguments are passed as they are. Only regid and openid carry values for
        // this login.
        addDisposable(HttpInterface.getInstance().login(regid,"", "",openid, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean bean) {
                if ("0".equals(bean.getState())) {
                    dismissLoadingDialog();
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "登录失败");
                }else if("1".equals(bean.getState())){
                    // The preferences are written before the user info request, so they stay saved
                    // even if that request then fails.
                    SecureSharedPreferences.putString("wxName", wxName);
                    SecureSharedPreferences.putString("profile_image_url", profile_image_url);
                    SecureSharedPreferences.putString("openid", openid);
                    SecureSharedPreferences.putString("taken", bean.getToken());
                    addDisposable((HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                        @Override
                        public void call(AccountRes data) {
                            dismissLoadingDialog();
                            // A response without a user takes the unlogged path instead of saving
                            // an account.
                            if (data.getSysUser() == null) {
                                onUnLogin();
                            } else {
                                Account account = data.getSysUser();
                                // The account gets a head entry picked from Constant.heads by the
                                // first value that Util.randomGroup(1) returns.
                                account.setHead(Constant.heads[Util.randomGroup(1)[0]]);

                                // The account is saved and the session ended before the tab screen
                                // opens, and this screen then closes.
                                DBService.saveAccount(ZhuceActivityStep2.this, account);
                                HomeTabSelection.endSession(account.getUuid());
                                launch(MTabActivity.class);
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissLoadingDialog();
                            PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "登录失败");
                        }
                    })));
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 获取验证码
     */
    public void obtainCode(String phone) {
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        sb.append("1").append("YOUR_SIGN_SALT");
        // This is the SMS counterpart of obtainVoiceCode, signed the same way with type "1".
        addDisposable(HttpInterface.getInstance().getSMSValidCode(phone, "1", MD5Utils.GetMD5Code(sb.toString()), new Action1<Code>() {
            @Override
            public void call(Code baseBean) {
                dismissLoadingDialog();
                // State "1" means the code was sent, and the salt and hashed code for the Next
                // check are stored.
                if ("1".equals(baseBean.getState())) {
                    onReObtainCodeSuccess();
                    salt=baseBean.getSalt();
                    smsCode=baseBean.getSmsCode();
                } else if("9024".equals(baseBean.getState())){
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
                    mSendVoicee.setVisibility(View.VISIBLE);
                } else if("9003".equals(baseBean.getState())){
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "账号输入有误，请重新输入");
                } else {
                    // Any other state falls through to the generic failure warning.
                    onReObtainCodeFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
            }
        }));
    }

    public void obtainWXBindCode(String phone) {
        showLoadingDialog();
        StringBuffer sb = new StringBuffer(phone);
        sb.append("99").append("YOUR_SIGN_SALT");
        // This is the same SMS request as obtainCode but with type "99" for the WeChat-bind flow.
        addDisposable(HttpInterface.getInstance().getSMSValidCode(phone, "99", MD5Utils.GetMD5Code(sb.toString()), new Action1<Code>() {
            @Override
            public void call(Code baseBean) {
                dismissLoadingDialog();
                if ("1".equals(baseBean.getState())) {
                    onReObtainCodeSuccess();
                    salt=baseBean.getSalt();
                    smsCode=baseBean.getSmsCode();
                } else if("9024".equals(baseBean.getState())){
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
                    mSendVoicee.setVisibility(View.VISIBLE);
                } else if("9003".equals(baseBean.getState())){
                    PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "账号输入有误，请重新输入");
                } else {
                    onReObtainCodeFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                PubUtils.popTipOrWarn(ZhuceActivityStep2.this, "获取验证码失败");
            }
        }));
    }

    /**
     * Disables send until the timer's onFinish turns it back on, shows the not-received hint and
     * hides the voice option while the countdown runs.
     */
    public void onReObtainCodeSuccess() {
        mSend.setEnabled(false);
        // Because the timer is a CountDownTimer, start restarts the countdown from the full 60 s.
        if (timer != null) {
            timer.start();
        }
        PubUtils.popTipOK(this, "获取验证码成功");
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility(View.GONE);
    }

    /**
     * Sets up the same button and timer state as onReObtainCodeSuccess, then shows a dialog
     * telling the user the code will come by phone call.
     */
    private void onReObtainVoiceCodeSuccess(){
        mSend.setEnabled(false);
        if (timer != null) {
            timer.start();
        }
        mTvNotReceive.setVisibility(View.VISIBLE);
        mSendVoicee.setVisibility( View.GONE);
        // The dialog's texts are set after show is called, and its click listener does nothing on
        // either button.
        final CommonDialogFragment dialogment=new CommonDialogFragment();
        dialogment.show(getFragmentManager(),"dialogment");
        dialogment.setTopTitleText("语音验证码");
        dialogment.setContentText("我们将以电话的方式告知你验证码，请注意接听");
        dialogment.setOkText("知道啦");
        dialogment.setCancelText(null);
        dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onCancelClick(Object object) {

            }

            @Override
            public void onOkClick(Object object) {

            }
        });
    }

    /**
     * This is the catch-all for SMS states the fetch callbacks do not handle.
     */
    public void onReObtainCodeFailure() {
        PubUtils.popTipOrWarn(this, "该账号已注册");
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // 1049 is also posted by onWXLoginSuccess
        if (MessageEvent.CODE_REGISTER_SUCCESS == event.getCode() || MessageEvent.CODE_WX_REGISTER_SUCCESS == event.getCode() ) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from running after the activity is gone.
        timer.cancel();
    }
}
