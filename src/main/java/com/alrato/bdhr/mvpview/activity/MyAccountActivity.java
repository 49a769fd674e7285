/*
 * Shows the signed-in user's settings screen: the account phone, two server-backed switches, and
 * rows that open phone change, password change, an about page, three license images and a logout
 * prompt. onCreate inflates the layout, binds the views, shows the stored phone and wires the
 * switch listeners in init. Each switch change posts the new value, and on success gainUserInfo
 * refetches the user so setAccountData redraws both switches. onResume also calls gainUserInfo, so
 * the switches follow the server each time the screen comes back. Confirming logout clears the
 * local account and preferences, posts logout events, removes the WeChat authorization and opens
 * the login screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.mvpview.BigImageViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.SwitchView;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 设置界面
 */
public class MyAccountActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields through the matching ViewBinder, so they are
     * null before that call and must not be used earlier.
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_center_log)
    ImageView mIvCenterLog;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.divider_line)
    View mDividerLine;
    @Bind(R.id.ib_searchtext)
    TextView mIbSearchtext;
    @Bind(R.id.zhanghao_tv)
    TextView mZhanghaoTv;
    @Bind(R.id.shouji_jiantou)
    ImageView mShoujiJiantou;
    @Bind(R.id.layout_shouji)
    RelativeLayout mLayoutShouji;
    @Bind(R.id.nicheng_jiantou)
    ImageView mNichengJiantou;
    @Bind(R.id.layout_gaimi)
    RelativeLayout mLayoutGaimi;
    @Bind(R.id.iv_exit)
    ImageView mIvExit;
    @Bind(R.id.lay_login_out)
    RelativeLayout mLayLoginOut;
    @Bind(R.id.sb_push)
    SwitchView mSbPush;
    @Bind(R.id.sb_open)
    SwitchView mSbOpen;
    @Bind(R.id.lay_guanyu)
    LinearLayout mLayGuanyu;

    /**
     * Set to this activity in onCreate and used for the database and preference calls; it is null
     * before onCreate runs.
     */
    private Context context = null;

    /**
     * Phone of the current account, read once in onCreate. A successful phone change finishes this
     * screen through onEvent, so a later visit reads the phone again.
     */
    private String phone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        // The content view must be set before ButterKnife.bind, which looks up the ids in it, and
        // bind must run before mZhanghaoTv is used.
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        // context is assigned before the database read that needs it.
        this.context = this;
        phone = DBService.getCurrentAccount(context).getPhone();
        mZhanghaoTv.setText(phone);

        // init only installs listeners; the switch positions come later from gainUserInfo in
        // onResume.
        init();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

            }
        });
    }

    /**
     * Turns on the shadows, then gives each switch a listener. The listener moves the switch,
     * posts the new value, and then either refetches on success or moves the switch back on
     * failure.
     */
    private void init() {
        mSbPush.setShadow(true);
        mSbOpen.setShadow(true);
        mSbPush.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Moves the switch at once, before the request. A successful response refetches
                // the user, so both switches are redrawn from server values. On failure the switch
                // is moved back and a message is shown.
                view.toggleSwitch(true);

                // The push switch sends first argument "2", with "1" as the second argument when
                // turning on; the off branch below sends "0".
                addDisposable(HttpInterface.getInstance().updUserProperty("2", "1", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        gainUserInfo();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the failure path sets the switch back by hand; on success,
                        // setAccountData sets it from the refetched user.
                        mSbPush.setOpened(false);
                        PubUtils.popTipOrWarn(MyAccountActivity.this, "设置失败，请稍后重试");
                    }
                }));

            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                addDisposable(HttpInterface.getInstance().updUserProperty("2", "0", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        gainUserInfo();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mSbPush.setOpened(true);
                        PubUtils.popTipOrWarn(MyAccountActivity.this, "设置失败，请稍后重试");
                    }
                }));
            }
        });
        // Follows the same pattern as the push switch, except that the first argument is "1" and a
        // failure reverts mSbOpen.
        mSbOpen.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                addDisposable(HttpInterface.getInstance().updUserProperty("1", "1", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        gainUserInfo();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mSbOpen.setOpened(false);
                        PubUtils.popTipOrWarn(MyAccountActivity.this, "设置失败，请稍后重试");
                    }
                }));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                addDisposable(HttpInterface.getInstance().updUserProperty("1", "0", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        gainUserInfo();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mSbOpen.setOpened(true);
                        PubUtils.popTipOrWarn(MyAccountActivity.this, "设置失败，请稍后重试");
                    }
                }));
            }
        });
    }

    /**
     * Fetches the current user. A response with no sys user is treated as signed out and goes to
     * onUnLogin; otherwise both switches are set from it. The onCall given here is empty, so this
     * method itself leaves the switches as they are on error.
     */
    public void gainUserInfo() {
        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
            @Override
            public void call(AccountRes accountRes) {
                if (accountRes.getSysUser() == null) onUnLogin();
                else {
                    setAccountData(accountRes.getSysUser());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        }));
    }

    /**
     * Only the exact string "1" turns a switch on; "0", null or any other value turns it off. For
     * example, isPublicInfo "1" with isReceivePush null gives mSbOpen on and mSbPush off.
     */
    private void setAccountData(Account accountData) {

        String publicInfo = accountData.getIsPublicInfo();
        String receivePush = accountData.getIsReceivePush();
        if ("1".equals(publicInfo)) {
            mSbOpen.setOpened(true);
        } else {
            mSbOpen.setOpened(false);
        }

        if ("1".equals(receivePush)) {
            mSbPush.setOpened(true);

        } else {
            mSbPush.setOpened(false);
        }

    }

    @Override
    protected CharSequence getTopTitle() {
        return "设置";
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyAccountActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        // Refetches on every resume, so coming back from another screen redraws the switches from
        // the server.
        gainUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyAccountActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Shows a confirmation dialog. Only the OK button leads to logout; cancel leaves everything
     * unchanged.
     */
    private void logingOut() {

        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.show(getFragmentManager(), "dialogment");
        commonDialogFragment.setTopTitleText("提示");
        commonDialogFragment.setContentText("你确定要退出登录吗?");
        commonDialogFragment.setOkText("确定");
        commonDialogFragment.setCancelText("取消");
        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object bean) {
                logout();
            }

            @Override
            public void onCancelClick(Object bean) {

            }
        });

    }


    /**
     * Every clickable row of this screen lands here and is told apart by its view id. An id not
     * listed matches no case, and nothing happens.
     */
    @OnClick({R.id.layout_shouji, R.id.layout_gaimi, R.id.lay_login_out, R.id.lay_guanyu, R.id.lay_zengzhi, R.id.lay_yingye, R.id.lay_fuwuxuke})
    public void onClick(View view) {
        new OnClickEventListener(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_shouji:
                startActivity(new Intent(MyAccountActivity.this, UpdatePhoneActivityStep1.class));


                break;
            case R.id.layout_gaimi:
                startActivity(new Intent(MyAccountActivity.this, UpdatePwdActivityStep1.class));
                break;
            case R.id.lay_login_out:
                logingOut();

                break;
            case R.id.lay_guanyu:
                intent = new Intent(MyAccountActivity.this, WebViewActivity.class);
                // The about page address is Constant.BASEWEB_URL followed by aboutUS.html, and
                // hideActionBar 1 is passed for WebViewActivity to read.
                intent.putExtra("url", Constant.BASEWEB_URL + "aboutUS.html");
                intent.putExtra("hideActionBar", 1);
                startActivity(intent);

                break;
            //增值电信业务经营许可证
            case R.id.lay_zengzhi:
                // Each license row opens BigImageViewActivity with a fixed image address under the
                // imagePath extra.
                intent = new Intent(MyAccountActivity.this, BigImageViewActivity.class);
                intent.putExtra("imagePath", "http://www.hr-service.example/dx.jpg");
                startActivity(intent);
                break;
            //营业执照
            case R.id.lay_yingye:
                intent = new Intent(MyAccountActivity.this, BigImageViewActivity.class);
                intent.putExtra("imagePath", "http://www.hr-service.example/yyzz.jpg");
                startActivity(intent);
                break;
            //人力资源服务许可证
            case R.id.lay_fuwuxuke:
                intent = new Intent(MyAccountActivity.this, BigImageViewActivity.class);
                intent.putExtra("imagePath", "http://www.hr-service.example/fwxk.jpg");
                startActivity(intent);
                break;
        }
    }

    /**
     * 退出登录
     */
    public void logout() {

        // No server call is made here; logout goes straight to the local cleanup in
        // onLogoutSuccess.
        onLogoutSuccess();
    }

    public void onLogoutSuccess() {


        // The stored account and the preferences are cleared before the events are posted and
        // before the login screen is started.
        DBService.deleteCurrentAccount(context);
        SecureSharedPreferences.clearAllExcept(context);
        // Event posting is wrapped so that any exception from it is printed and the rest of the
        // logout still runs.
        try {
            eventBus.post(new MessageEvent(MessageEvent.CLOSEYHINGYAN_FLAG, ""));
            eventBus.post(new MessageEvent(MessageEvent.CODE_LOGOUT_SUCCESS, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes the WeChat authorization. Every callback is empty, so the logout neither waits
        // for this call nor depends on its outcome.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });


        //返回登录界面
        launch(LoginActivity.class);
        // Finishing this activity keeps the back button from returning to the settings of the
        // signed-out account.
        finish();
    }

    public void onLogoutFailure(String message) {
        PubUtils.popTipOrWarn(this, message);
    }


    /**
     * super.onEvent runs first so the base handling is kept. A successful password change or phone
     * change then closes this screen.
     */
    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        if (MessageEvent.CODE_MODIFY_PWD_SUCCESS == messageEvent.getCode()) {
            finish();
        }else if (MessageEvent.CODE_MODIFY_PHONE_SUCCESS==messageEvent.getCode()){
            finish();
        }
    }
}
