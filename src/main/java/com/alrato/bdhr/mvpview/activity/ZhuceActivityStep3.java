/*
 * Last registration step: it shows a username (the phone number, or the WeChat name) and collects
 * a password, then checks both on submit and calls the registration API with the phone, code and
 * optional openid passed in the Intent. On success it logs in with the phone and password, stores
 * the token, credentials and WeChat profile in SecureSharedPreferences, fetches the user info,
 * saves the account and opens MTabActivity. Any failure along the login chain sends the user to
 * LoginActivity instead. The submit button is disabled while registration is in flight.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.HomeTabSelection;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册密码页
 */
public class ZhuceActivityStep3 extends BaseActivity {
    EditText mUsername;
    ImageView mNext1;
    EditText mPwd;
    ImageView mEye;
    RelativeLayout mLayEye;
    View mV1;
    ImageView mNext;

    /**
     * True while the password is masked; it starts true, so onCreate masks the field, and each eye
     * tap flips it.
     */
    boolean eyeFlag = true;

    private boolean mIsRegisteable = true;
    private ZhuceActivityStep3 activity = null;
    String phone;
    String code;
    /**
     * Empty or null means a plain phone registration; a non-empty value marks a WeChat
     * registration and is forwarded to both the register and login calls.
     */
    private String openid = "";
    private String name = "";
    private String wxName = "";
    private String profile_image_url = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce3);
        // Binding must come before the field reads below, or mUsername, mPwd and the rest are
        // still null.
        ButterKnife.bind(this);
        hideDividerLine();
        activity = this;
        openid = getIntent().getStringExtra("openid");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");

        // Without an openid the phone number prefills the username, and the WeChat keys are
        // overwritten with the fields' empty defaults so no previously stored WeChat name, image
        // or openid is kept.
        if (openid == null || "".equals(openid)) {
            mUsername.setText(phone+"");
            SecureSharedPreferences.putString("wxName", wxName);
            SecureSharedPreferences.putString("profile_image_url", profile_image_url);
            SecureSharedPreferences.putString("openid", "");
        }else {
            // For WeChat the Intent also carries the profile image and display name, and the name
            // prefills the username field.
            profile_image_url = getIntent().getStringExtra("profile_image_url");
            wxName = getIntent().getStringExtra("wxName");
            mUsername.setText(wxName);
        }
        if (eyeFlag) {
            mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the eye toggle and the enabled done drawable; clearing the field
                // hides the toggle, leaving the field in whatever masking state eyeFlag last set.
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.done);
                    mLayEye.setVisibility(View.VISIBLE);
                } else {
                    mNext.setBackgroundResource(R.drawable.done_unable);
                    mLayEye.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every value it receives.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause under the same page name, so the
        // analytics SDK can time the visit.
        MobclickAgent.onPageStart("ZhuceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuceActivity");
        MobclickAgent.onPause(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_eye:
                // Switches between visible and masked input types and swaps the eye icon to match,
                // keeping eyeFlag in step with what the field shows.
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
            case R.id.next:
                if (Util.isEmpty(mUsername)) {
                    PubUtils.popTipOrWarn(this, "请设置用户名");
                    return;
                }
                // The username must be 2 to 15 characters: a single character is rejected here,
                // and a 16-character name at the next check.
                if (mUsername.getText().toString().length() < 2) {
                    PubUtils.popTipOrWarn(this, "用户名不能少于2位");
                    return;
                }
                if (!Util.isEmpty(mUsername) && mUsername.getText().toString().length() > 15) {
                    PubUtils.popTipOrWarn(this, "用户名不能大于15位");
                    return;
                }

                if (Util.isEmpty(mPwd)) {
                    PubUtils.popTipOrWarn(this, "请输入密码");
                    return;
                }
                // The password must be 6 to 12 characters: for example, 5 characters are rejected
                // here and 13 by the next check.
                if (mPwd.getText().toString().length()<6)
                {
                    PubUtils.popTipOrWarn(this, "密码不能少于6位");
                    return;
                }
                if (mPwd.getText().toString().length() > 12) {
                    PubUtils.popTipOrWarn(this, "密码不能多于12位");
                    return;
                }
                // Disabled before the request so a second tap cannot send a duplicate
                // registration; both register callbacks turn it back on.
                mNext.setClickable(false);
                register(phone, code, mUsername.getText().toString(), mPwd.getText().toString());
                break;
        }
    }

    /**
     * 账户注册
     */
    public void register(String phone, String code, String username, String password) {
        showLoadingDialog();
        // The invite UUID read from SecureSharedPreferences is sent along with the form fields and
        // the openid.
        addDisposable(HttpInterface.getInstance().registApp(username, phone, password, code, openid, SecureSharedPreferences.getString("inviteAppUserUUID"), new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                String state = baseBean.getState();
                // State "0" is success, and the openid decides between the plain and the WeChat
                // login; "1" and "2" report an expired and a wrong verification code, and anything
                // else, including "-1", gives a generic failure.
                if ("0".equals(state)) {
                    //注册成功
                    if("".equals(openid)||openid==null){
                        onRegisterSuccess();
                    }else {
                        onWXRegisterSuccess();
                    }

                } else if ("1".equals(state)) {
                    onRegisterFailure("验证码过期");
                } else if ("2".equals(state)) {
                    onRegisterFailure("验证码输入错误");
                } else if ("-1".equals(state)) {
                    onRegisterFailure("注册失败");
                } else {
                    onRegisterFailure("注册失败");
                }
                // This runs after every state, so on success the dialog closes and the button is
                // re-enabled while login is still pending.
                dismissLoadingDialog();
                mNext.setClickable(true);
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                // On a request error the dialog is closed and the button re-enabled so the user
                // can submit again.
                dismissLoadingDialog();
                mNext.setClickable(true);
            }
        }));
    }
    private void onWXRegisterSuccess() {
        // Logs in with the phone number, not the typed username, and passes the WeChat openid
        // through.
        login(phone, mPwd.getText().toString(), openid);
    }
    /**
     * 注册成功，进行登录操作
     */
    public void onRegisterSuccess() {
        mIsRegisteable = true;
        // The same login as the WeChat path, but with an empty openid.
        login(phone, mPwd.getText().toString(), "");
    }

    /**
     * 用户登录
     *
     * @param username 用户名
     * @param password       登录密码
     */
    public void login(final String username, final String password, final String openid) {
        String deviceId = BdhrApplication.getInstance().getClientId();
        addDisposable(HttpInterface.getInstance().login(deviceId, username, password, openid, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean loinAccount) {
                String state = loinAccount.getState();
                // Unlike registration, login reports success as state "1", and every other state
                // falls to toLogin. On success the WeChat fields, openid, token (under the key
                // "taken"), phone and password are stored before the user info request.
                if ("1".equals(state)) {
                    SecureSharedPreferences.putString("wxName",wxName);
                    SecureSharedPreferences.putString("profile_image_url", profile_image_url);
                    SecureSharedPreferences.putString("openid", openid);
                    SecureSharedPreferences.putString("taken", loinAccount.getToken());
                    SecureSharedPreferences.putString("username", phone);
                    SecureSharedPreferences.putString("password", mPwd.getText().toString());
                    //获取用户信息
                    addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                        @Override
                        public void call(AccountRes accountRes) {
                            // A response without a sysUser counts as a failed login and goes to
                            // the login screen.
                            if (accountRes.getSysUser()==null){
                                toLogin();
                            }else {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_REGISTER_SUCCESS,""));
                                Account account = accountRes.getSysUser();
                                // The avatar is taken from Constant.heads at the first index
                                // returned by Util.randomGroup(1).
                                account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                //保存信息
                                DBService.saveAccount(activity, account);
                                // Before the home screen opens, the account is saved locally and
                                // HomeTabSelection.endSession is called with its uuid; finish then
                                // removes this step from the back stack.
                                HomeTabSelection.endSession(account.getUuid());
                                //跳转首页
                                Intent intent = new Intent(activity, MTabActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                         @Override
                         public void call(Throwable throwable) {
                            toLogin();
                         }
                     }));
                } else {
                    toLogin();
                }
            }
        },new ErrorAction(this){
            @Override
            public void onCall(Throwable throwable) {
                // A login request error also falls back to the login screen after the stack trace
                // is printed.
                throwable.printStackTrace();
                toLogin();
            }
        }));
    }
    private void toLogin()
    {
        // Sends the user to manual login and closes this step, so pressing back does not return to
        // the registration form.
        startActivity(new Intent(activity,LoginActivity.class));
        finish();
    }
    /**
     * 注册失败
     */
    public void onRegisterFailure(String message) {
        // Only shows the message; the register callback that called this re-enables the button.
        PubUtils.popTipOrWarn(this, message);
        mIsRegisteable = true;
    }
}
