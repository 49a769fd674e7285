/*
 * Runs the login screen. Phone and password fields show clear buttons and a show/hide toggle, and
 * three background images drift in endless animations. A password login first checks the inputs
 * and the agreement checkbox, then calls HttpInterface.login; on success it stores the credentials
 * and token, fetches and saves the user account, and opens MTabActivity. WeChat login goes through
 * Umeng authorization and then asks the server about the openid: a known openid logs straight in,
 * and an unknown one opens ZhuceActivity with the WeChat details. The openid, wxName and
 * profile_image_url fields carry state from the WeChat callbacks into login and the registration
 * intent.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * login
 */

public class LoginActivity extends BaseActivity {


    ImageView mIvPhone;
    EditText mEtPhone;
    ImageView mIvPwd;
    EditText mEtPwd;
    RelativeLayout mLayEye;
    View mV1;
    LinearLayout mLay1;
    TextView mLayLogin;
    TextView mTvFoget;
    View mV2;
    TextView mTvZhuce;
    /**
     * True while the password is masked. onCreate reads it to set the initial input type, and the
     * lay_eye click flips it.
     */
    boolean eyeFlag = true;
    ImageView mEye;
    ImageView mBall1;
    ImageView mBall2;
    ImageView mBall3;
    ImageView mPhoneDel;
    ImageView mDeletePwd;
    RelativeLayout mLayWechat;
    TextView mLayYouke;
    TextView mTvXieyi;
    TextView mTvYinsi;
    ImageView mImageCheck;
    TextView mTvZhengshu;
    Context mContext;
    LoginActivity activity;
    private UMShareAPI mShareAPI;
    /**
     * Starts empty, so a plain password login sends an empty openid. The WeChat platform-info
     * callback overwrites it, along with wxName and profile_image_url.
     */
    private String openid = "";
    private String wxName = "";
    private String profile_image_url = "";
    /**
     * Starts unchecked. Both the password login button and the WeChat button refuse to proceed
     * until the checkbox image has been tapped an odd number of times.
     */
    private boolean isYinsiChecked = false;

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking. The page start here is paired with the page end in onPause under
        // the same page name.
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onEvent(MessageEvent event) {
        // The superclass handles the event first. This activity then closes on either
        // registration-success code, so it does not linger under the screen that registered the
        // user.
        super.onEvent(event);
        if (MessageEvent.CODE_REGISTER_SUCCESS == event.getCode() || MessageEvent.CODE_WX_REGISTER_SUCCESS == event.getCode()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout_new);
        // Fills every view field through the binder, so it must come before the input-type call
        // and the listeners below, which would otherwise see null fields.
        ButterKnife.bind(this);
        mContext = this;
        activity = this;

        // eyeFlag is still its initial true here, so the password always starts masked, matching
        // the first branch of the lay_eye toggle.
        if (eyeFlag) {
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        initBall();
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text is empty, both the eye toggle and the clear button are hidden;
                // typing one character shows them and deleting the last one hides them again.
                if (s.toString().length() > 0) {
                    mLayEye.setVisibility(View.VISIBLE);
                    mDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    mLayEye.setVisibility(View.GONE);
					mDeletePwd.setVisibility(View.GONE);
                }
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
            }
        });

        // Must be set before the WeChat button or onActivityResult can use it; both dereference
        // mShareAPI without a null check.
        mShareAPI = UMShareAPI.get(LoginActivity.this);
        String oriname = SecureSharedPreferences.getString("username", "");
        String oripass = SecureSharedPreferences.getString("password", "");
        // The watchers were added before this point, so these setText calls fire them, and the
        // clear buttons and eye toggle show up for prefilled values.
        if (oriname != null && !"".equals(oriname)) {
            mEtPhone.setText(oriname);
        }
        if (oripass != null && !"".equals(oripass)) {
            mEtPwd.setText(oripass);
        }
    }

    /**
     * 背景
     */
    private void initBall() {
        LinearInterpolator lin = new LinearInterpolator();
        // The deltas are RELATIVE_TO_SELF fractions of the ball's own size. Ball one drifts from 0
        // to -5% of its width and +5% of its height, so a 200 px ball moves 10 px left and 10 px
        // down. REVERSE with INFINITE then swings it back and forth every 2600 ms.
        TranslateAnimation mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.05f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.05f);
        mAnimation.setDuration(2600);//设置动画持续时间
        mAnimation.setInterpolator(lin);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        // Clearing any running animation first means a second call replaces the motion rather than
        // stacking on it.
        mBall1.clearAnimation();
        mBall1.startAnimation(mAnimation);

        AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
        // Ball two moves right 10% of its width and down 15% of its height. The
        // accelerate-decelerate interpolator eases it in and out at each end of its 2500 ms swing.
        TranslateAnimation mAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.15f);
        mAnimation2.setDuration(2500);//设置动画持续时间
        mAnimation2.setInterpolator(accelerateInterpolator);
        mAnimation2.setRepeatMode(Animation.REVERSE);
        mAnimation2.setRepeatCount(Animation.INFINITE);
        mBall2.clearAnimation();
        mBall2.startAnimation(mAnimation2);

        // Ball three moves left 5% of its width and down only 1% of its height, giving a mostly
        // sideways drift over 2400 ms.
        TranslateAnimation mAnimation3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.05f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.01f);
        mAnimation3.setDuration(2400);//设置动画持续时间
        mAnimation3.setInterpolator(lin);
        mAnimation3.setRepeatMode(Animation.REVERSE);
        mAnimation3.setRepeatCount(Animation.INFINITE);
        mBall3.clearAnimation();
        mBall3.startAnimation(mAnimation3);

    }

    /**
     * Handles the ids that the binder routes to onClick. Each case acts only on local views or
     * flags, except lay_login, which validates the inputs and starts a network login.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_foget:
                startActivity(new Intent(this, ForgetPwdActivityStep1.class));
                break;
            case R.id.delete_pwd:
                mEtPwd.setText("");
                break;
            case R.id.phone_del:
                mEtPhone.setText("");
                break;
            case R.id.lay_eye:
                if (eyeFlag) {
                    // Switching the input type reveals or masks the existing text in place. The
                    // flag and the eye icon change together, so the icon always matches the
                    // current state.
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    eyeFlag = false;
                    mEye.setImageResource(R.drawable.login_show);
                } else {
                    eyeFlag = true;
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;
            case R.id.tv_zhuce:
                Intent intent = new Intent(this, ZhuceActivity.class);
                // An empty openid marks a plain registration. The WeChat path passes the real
                // openid, plus the name and image url, to the same activity.
                intent.putExtra("openid", "");
                startActivity(intent);
                break;
            case R.id.image_check:
                if (isYinsiChecked) {
                    mImageCheck.setImageResource(R.drawable.yuan_grey);
                    isYinsiChecked = false;
                } else {
                    mImageCheck.setImageResource(R.drawable.icon_read_rule);
                    isYinsiChecked = true;
                }
                break;
            case R.id.lay_login:
                // Checks run in order, and the first failure shows a tip and returns. For example,
                // a 10-digit phone like 1380013800 stops at the length check before the password
                // or checkbox is looked at.
                String phone = mEtPhone.getEditableText().toString();
                String pwd = mEtPwd.getEditableText().toString();
                if (TextUtils.isEmpty(phone)) {
                    PubUtils.popTipOrWarn(this, "用户名不能为空");
                    return;
                } else if (phone.length() != 11) {
                    PubUtils.popTipOrWarn(this, "手机号格式不对哦");
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    PubUtils.popTipOrWarn(this, "密码不能为空");
                    return;
                }
                if (!isYinsiChecked) {
                    PubUtils.popTipOrWarn(this, "请先勾选同意后再进行登录");
                    return;
                } else {
                    // Passes the openid field, which stays empty unless a WeChat authorization in
                    // this activity instance has already filled it.
                    login(phone, pwd, openid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs in two stages: a login request, then a user-info request. The loading dialog shown here
     * is dismissed in the state "0" branch, in the user-info success and failure callbacks, and in
     * the login error callback. Both disposables go through addDisposable, so they are registered
     * with the base activity.
     */
    public void login(final String username, final String password, final String openid) {

        showLoadingDialog();
        String clientId = BdhrApplication.getInstance().getClientId();
        addDisposable(HttpInterface.getInstance()
                .login(clientId, username, password, openid, new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean loinAccount) {
                        // State "0" means the credentials were rejected and a failure tip is
                        // shown. State "1" continues to the second request.
                        if ("0".equals(loinAccount.getState())) {
                            dismissLoadingDialog();
                            onLoginFailure("用户名或密码输入错误");
                        } else if ("1".equals(loinAccount.getState())) {
                            // The WeChat details, the token under the key "taken", and the plain
                            // username and password are all written before getUserInfo is
                            // requested. The username and password written here are what onCreate
                            // prefills next time.
                            SecureSharedPreferences.putString("wxName", wxName);
                            SecureSharedPreferences.putString("profile_image_url", profile_image_url);
                            SecureSharedPreferences.putString("openid", openid);
                            SecureSharedPreferences.putString("taken", loinAccount.getToken());
                            SecureSharedPreferences.putString("username", username);
                            SecureSharedPreferences.putString("password", password);

                            addDisposable(HttpInterface.getInstance()
                                            .getUserInfo(new Action1<AccountRes>() {
                                                @Override
                                                public void call(AccountRes accountRes) {
                                                    dismissLoadingDialog();
                                                    // A response without a system user goes to the
                                                    // inherited onUnLogin instead of saving anything.
                                                    if (accountRes.getSysUser() == null) {
                                                        onUnLogin();
                                                    } else {
                                                        Account currentAcount = accountRes.getSysUser();
                                                        // The account's head is overwritten with an entry of
                                                        // Constant.heads, chosen by the first element of
                                                        // Util.randomGroup(1), before the account is saved
                                                        // to the local database.
                                                        currentAcount.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                        DBService.saveAccount(mContext, currentAcount);
                                                        onLoginSuccess();
                                                    }
                                                }
                                            },
                                            new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    dismissLoadingDialog();
                                                    onLoginFailure("获取用户信息失败，请重试");
                                                }
                                            })
                            );
                        }
                    }
                }, new ErrorAction(this) {
                    // Only dismisses the dialog and prints the stack trace here. Anything else on
                    // error is left to ErrorAction, which is built with this activity.
                    @Override
                    public void onCall(Throwable e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Reads back the account that login just saved and ends the HomeTabSelection session under its
     * uuid. It posts FINISHALL so other open activities close, then opens the tab screen and
     * finishes this one.
     */
    public void onLoginSuccess() {
        Account ac = DBService.getCurrentAccount(mContext);
        if (ac != null) {
            HomeTabSelection.endSession(ac.getUuid());
        }

        EventBus.getDefault().post(new MessageEvent(MessageEvent.FINISHALL, ""));
        launch(MTabActivity.class);
        finish();
    }

    /**
     * Observes the base live data with an empty handler, so changes to it have no effect on this
     * screen.
     */
    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * Same exit as onLoginSuccess but without reading an account or ending a session; it is
     * reached from lay_youke without any login.
     */
    private void toTab() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.FINISHALL, ""));
        launch(MTabActivity.class);
        finish();
    }

    public void onLoginFailure(String info) {
        PubUtils.popTipOrWarn(this, info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to Umeng's share API, which needs it to complete the WeChat
        // authorization and invoke authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 授权回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {//授权开始的回调
        }

        // The authorization data passed in is not read. A second request fetches the WeChat
        // profile, whose map supplies the openid, name and image url.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {//授权成功的回调

            mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {

                    // Stored in fields so that both login() and the registration intent below can
                    // use these values.
                    openid = data.get("openid");
                    wxName = data.get("name");
                    profile_image_url = data.get("profile_image_url");

                    addDisposable(HttpInterface.getInstance()
                                    .checkWXOpenid(openid, "0",
                                            new Action1<JsonObject>() {
                                                @Override
                                                public void call(JsonObject response) {
                                                    // Tests the whole JSON text for "state" before
                                                    // reading it as an int. A state of 1 logs in with an
                                                    // empty username and password plus the openid. A
                                                    // state of 0 opens registration with the WeChat
                                                    // details, and any other value does nothing.
                                                    if (response.toString().contains("state")) {
                                                        int state = response.get("state").getAsInt();
                                                        if (state == 1) {
                                                            login("", "", openid);
                                                        } else if (state == 0) {
                                                            Intent intent = new Intent(LoginActivity.this, ZhuceActivity.class);
                                                            intent.putExtra("openid", openid);
                                                            intent.putExtra("wxName", wxName);
                                                            intent.putExtra("profile_image_url", profile_image_url);
                                                            startActivity(intent);
                                                        }
                                                    }


                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    // Only shows a tip, since no loading dialog has been
                                                    // shown on this path.
                                                    onLoginFailure("网络异常，请重试");
                                                }
                                            })
                    );
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        // Only a cancel shows a toast; the error callbacks here and in the inner listener are
        // empty, so a failed authorization gives no feedback.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消登录", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Handles the ids that the binder routes to onViewClicked. The three text links open
     * PureTextWebViewActivity in "urlFile" mode with a title and a path.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.lay_wechat:
            {
                // The checkbox is checked before the WeChat install check, so an unchecked box
                // produces the agreement tip even when WeChat is missing.
                if (!isYinsiChecked) {
                    PubUtils.popTipOrWarn(this, "请先勾选同意后再进行登录");
                } else if (!BdhrApplication.mWxApi.isWXAppInstalled()) {
                    Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
                break;
            case R.id.lay_youke:
                // Goes straight to the tab screen with no login request or stored account.
                toTab();
                break;
            case R.id.tv_xieyi:
                // Unlike the other two links, this one is opened through the base launch(Intent)
                // rather than startActivity.
                intent = new Intent(this, PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.portal.example/yonghuxieyi/");
                launch(intent);
                break;
            case R.id.tv_yinsi:
                intent = new Intent(this, PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("path", "http://www.portal.example/yinsixieyi/");
                startActivity(intent);
                break;
            case R.id.tv_zhengshu:
            {
                intent = new Intent(this, PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "数字证书使用协议");
                intent.putExtra("path", "http://www.portal.example/shuzizhengshu/");
                startActivity(intent);
            }
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        // Returns an empty top title, so nothing is shown in the title slot the base activity
        // provides.
        return "";
    }
}
