/*
 * Shows a splash screen with a progress bar and a server-supplied banner, then routes the user
 * after 2500 ms or when the bar is tapped. On a first launch it opens WelcomeActivity and clears
 * isFirstLoad; otherwise toAuLogin tries a silent login, first with the stored password and then
 * with the stored openid. A successful login stores the token, fetches the profile, saves it
 * locally and opens MTabActivity through toMainPage. A refused login or a request error goes
 * through toMainPageUnLogin, which wipes the local account first. The timer and the tap share
 * mHandler and the loginStarted flag, so the login runs at most once.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.StartPage;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.widget.RoundProgressBar;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 描述: 闪屏页
 */
public class ShanpingActivity extends BaseActivity {

    /**
     * Bound by the view binder in onCreate. onViewClicked and onDestroy each set it to null after
     * stopping it, so whichever runs second skips the stop.
     */
    RoundProgressBar mRoundbar;
    ImageView mAppstartImg;
    ImageView mImageView2;
    /**
     * Holds the first start page's banner URL once initData's request succeeds, and stays empty
     * until then.
     */
    private String bannerUrl = "";
    /**
     * Handler() binds to the looper of the thread that builds the activity, so the delayed
     * runnables posted in onCreate run on that thread.
     */
    private Handler mHandler = new MyHandler(this);
    /**
     * Set on the first toAuLogin call and never reset, so a timer message and a tap that both
     * reach toAuLogin start only one login.
     */
    private boolean loginStarted = false;

    private void toAuLogin() {
        if (loginStarted) {
            return;
        }
        loginStarted = true;
        final String username = SecureSharedPreferences.getString("username", "");
        final String password = SecureSharedPreferences.getString("password", "");
        // A non-empty stored password selects the username/password login. Otherwise a non-empty
        // stored openid selects the openid login, with empty username and password. With neither,
        // the user goes straight to the main page without an account.
        if (!TextUtils.isEmpty(password)) {
            String clientId = BdhrApplication.getInstance().getClientId();
            System.out.println("clientId--------------------->" + clientId);
            HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                @Override
                public void call(BaseBean loinAccount) {
                    // State "0" sends the user on without an account; state "1" is handled as a
                    // successful login.
                    if ("0".equals(loinAccount.getState())) {
                        toMainPageUnLogin();
                    } else if ("1".equals(loinAccount.getState())) {
                        // The token and the credentials that just worked are stored, and the next
                        // launch reads those credentials back in toAuLogin.
                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        SecureSharedPreferences.putString("username", username);
                        SecureSharedPreferences.putString("password", password);
                        HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                            @Override
                            public void call(AccountRes accountRes) {
                                // A "-1" state goes to onUnLogin. Any other state is taken as
                                // success, and the reply's sysUser is saved as the local account.
                                if ("-1".equals(accountRes.getState())) {
                                    onUnLogin();
                                } else {
                                    Account sysUser = accountRes.getSysUser();
                                    // The head is taken from Constant.heads at the first index
                                    // returned by Util.randomGroup(1), and it replaces any head
                                    // the reply carried.
                                    sysUser.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    DBService.saveAccount(ShanpingActivity.this, sysUser);
                                    toMainPage();
                                }

                            }
                        }, new Action1<Throwable>() {

                            @Override
                            public void call(Throwable throwable) {
                                toMainPageUnLogin();
                            }
                        });
                    }
                }
            }, new ErrorAction(null) {
                @Override
                public void onCall(Throwable throwable) {
                    toMainPageUnLogin();
                }
            });
        } else if (!"".equals(SecureSharedPreferences.getString("openid"))) {
            String clientId = BdhrApplication.getInstance().getClientId();
            System.out.println("clientId--------------------->" + clientId);
            HttpInterface.getInstance().login(clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                @Override
                public void call(BaseBean loinAccount) {
                    if ("0".equals(loinAccount.getState())) {
                        toMainPageUnLogin();
                    } else if ("1".equals(loinAccount.getState())) {
                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                            @Override
                            public void call(AccountRes accountRes) {
                                if ("-1".equals(accountRes.getState())) {
                                    onUnLogin();
                                } else {
                                    Account sysUser = accountRes.getSysUser();
                                    sysUser.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    DBService.saveAccount(ShanpingActivity.this, sysUser);
                                    toMainPage();
                                }
                            }
                        }, new Action1<Throwable>() {

                            @Override
                            public void call(Throwable throwable) {
                                toMainPageUnLogin();
                            }
                        });
                    }
                }
            }, new ErrorAction(null) {
                @Override
                public void onCall(Throwable throwable) {
                    toMainPageUnLogin();
                }
            });
        } else {
            toMainPageUnLogin();
        }

    }

    /**
     * Deletes the local account and clears the stored preferences through clearAllExcept before
     * opening MTabActivity, so the main page starts signed out. finish keeps the splash from being
     * returned to.
     */
    public void toMainPageUnLogin() {
        DBService.deleteCurrentAccount(ShanpingActivity.this);
        SecureSharedPreferences.clearAllExcept(ShanpingActivity.this); //清除配置缓存

        launch(MTabActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        // setTheme comes after super.onCreate but before setContentView, so the inflated layout
        // picks up AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_shanping);
        // Binding must come before initData and mRoundbar.start, because both use the bound views.
        ButterKnife.bind(this);
        setSwipeBackAble(false);
        hideDividerLine();
        hideNavigationIcon();
        hideActionBar();
        initData();
        // isFirstLoad defaults to true, so a fresh install takes the welcome route. Both branches
        // wait 2500 ms and differ only in the message code: 2 for welcome, 1 for login.
        if (SecureSharedPreferences.getBoolean("isFirstLoad", true)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // dispatchMessage calls handleMessage directly inside this runnable, which
                    // already runs on the handler's thread, instead of queuing a second message.
                    Message message = Message.obtain();
                    message.what = 2;
                    mHandler.dispatchMessage(message);

                }
            }, 2500);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 1;
                    mHandler.dispatchMessage(message);

                }
            }, 2500);
        }
        mRoundbar.start();

    }

    private void initData() {
        addDisposable(HttpInterface.getInstance().getStartPage(new Action1<StartPage>() {
                                                                   @Override
                                                                   public void call(StartPage startPage) {
                                                                       // A null reply or an empty list leaves the layout's
                                                                       // default image; only the first start page's banner
                                                                       // is used.
                                                                       if (startPage == null || startPage.getStartPages().size() == 0) {
                                                                           return;
                                                                       }

                                                                       bannerUrl = startPage.getStartPages().get(0).getBannerUrl();
                                                                       Glide.with(ShanpingActivity.this).load(bannerUrl).into(mAppstartImg);
                                                                   }
                                                               }, new Action1<Throwable>() {
                                                                   // Request errors are ignored, so the splash keeps
                                                                   // its default image and still routes on the timer.
                                                                   @Override
                                                                   public void call(Throwable throwable) {
                                                                   }
                                                               }
        ));
    }

    /**
     * Maps the two delayed message codes to routes. Code 1 starts the silent login. Code 2 opens
     * WelcomeActivity, finishes the splash and sets isFirstLoad to false, so the next launch goes
     * to login. Other codes are ignored.
     */
    private class MyHandler extends Handler {
        private WeakReference<ShanpingActivity> mActivity = null;

        public MyHandler(ShanpingActivity activity) {
            mActivity = new WeakReference<ShanpingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the weakly referenced activity has been collected.
            if (mActivity.get() == null) {
                return;
            }
            if (msg.what == 1) {
                toAuLogin();
            } else if (msg.what == 2) {
                ShanpingActivity.this.startActivity(new Intent(ShanpingActivity.this, WelcomeActivity.class));
                ShanpingActivity.this.finish();
                SecureSharedPreferences.putBoolean("isFirstLoad", false);
            }
        }
    }

    /**
     * 点击跳过等待：首次启动进入引导页，否则进行登录
     */
    public void onViewClicked() {
        // Stops and drops the progress bar so onDestroy does not stop it again.
        if (mRoundbar != null) {
            this.mRoundbar.stop();
            this.mRoundbar = null;
        }
        // Cancels the pending 2500 ms runnable so the timer cannot start a second route after the
        // tap.
        mHandler.removeCallbacksAndMessages(null);
        // Takes the same first-launch route as message code 2, but opens WelcomeActivity through
        // launch.
        if (SecureSharedPreferences.getBoolean("isFirstLoad", true)) {
            launch(WelcomeActivity.class);
            finish();
            SecureSharedPreferences.putBoolean("isFirstLoad", false);
            return;
        }
        toAuLogin();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }


    @Override
    public void toMainPage() {
        launch(MTabActivity.class);
        finish();
    }


//=================================友盟统计=============================================

    @Override
    public void onPause() {
        super.onPause();
        // Page end and pause are reported here, paired with the page start and resume in onResume,
        // so the analytics time for this page covers only the period it is shown.
        MobclickAgent.onPageEnd("ShanpingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShanpingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the delayed runnable from routing after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mRoundbar != null) {
            mRoundbar.stop();
            mRoundbar = null;
        }
    }
}
