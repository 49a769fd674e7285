/*
 * An eagerly created singleton. isLogin treats a locally stored account with a non-empty uuid as
 * logged in; otherwise it sends the user to LoginActivity.
 */
package com.alrato.bdhr.service;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.LoginActivity;

/**
 * 需要登录的操作前的检查
 */
public class LoginService {

    private static final LoginService INSTANCE = new LoginService();

    private LoginService() {
    }

    public static LoginService getInstance() {
        return INSTANCE;
    }

    /**
     * 本地存有当前账号（uuid 不为空）时返回 true；否则打开登录页并返回 false。
     */
    public boolean isLogin(Activity activity) {
        Account account = DBService.getCurrentAccount(activity);
        if (account != null && !TextUtils.isEmpty(account.getUuid())) {
            return true;
        }
        // The login page is started only from a live activity; with a null or finishing activity,
        // the method still returns false.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return false;
    }
}
