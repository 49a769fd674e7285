/*
 * Decides the first screen at launch. On the first launch, tracked by the isFirstLoad flag in
 * SecureSharedPreferences, it opens WelcomeActivity, closes itself and clears the flag. On later
 * launches it shows the splash layout and calls onUnLogin. toMainPage and toLogin each start their
 * target page and finish this one. The loading-dialog, error-tip and exception overrides are
 * empty, so calls to them do nothing on this screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {

    @Override public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Util.initStatusBar(getWindow());

        // 是否第一次加载
        boolean isFirstLoad = SecureSharedPreferences.getBoolean(
                "isFirstLoad", true);
        if (isFirstLoad) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            // The flag is cleared only after the welcome page has been started, so every later
            // launch takes the splash path.
            SecureSharedPreferences.putBoolean("isFirstLoad", false);
        } else {
            setContentView(R.layout.activity_splash);
            hideActionBar(); // 标题栏在布局里，设了布局才能隐藏
            onUnLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashActivity"); // 保证 onPageEnd 在 onPause 之前调用,
        MobclickAgent.onPause(this);
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Override
    public void onNoNetworkErrorTip() {
    }

    @Override
    public void onServerErrorTip() {

    }

    @Override
    public void onSystemException() {
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void toMainPage() {
        startActivity(new Intent(this, MTabActivity.class));
        finish();
    }

    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
