/*
 * Checks the account's binding state with the server and, when the server reports -1, logs in
 * again in the background before passing the request to the next filter. The flow is three nested
 * asynchronous calls. First getIsBind runs, then login with either the stored username and
 * password or a stored openid, then getUserInfo, whose account is saved locally before
 * getFilter().handleRequest runs. Bind state 1 forwards at once. A request error, a login state of
 * 0 or a user-info state of -1 sends the user to LoginActivity and closes the current screen. The
 * next filter must be set with setFilter before any forwarding branch runs.
 */
package com.alrato.bdhr.flter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;

public class BindFilter extends Filter {

    /**
     * mActivity and mIntent are final because every nested callback captures them; the intent is
     * never opened here, only handed on to the next filter.
     */
    @Override
    public void handleRequest(final Activity mActivity, final Intent mIntent) {

        HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
            @Override
            public void call(AccountIsBindBean baseBean) {

                String state = baseBean.getState();

//                0 未注册；1 已注册未绑定；-1 已注册并已绑定
                if ("-1".equals(state)) {
                    final String username = SecureSharedPreferences.getString("username", "");
                    final String password = SecureSharedPreferences.getString("password", "");

                    // Only the password decides the route: a non-empty password uses credential
                    // login even if the stored username is empty. Otherwise the stored openid is
                    // tried, and with neither the user goes to LoginActivity.
                    if (!TextUtils.isEmpty(password)) {
                        String clientId = BdhrApplication.getInstance().getClientId();
                        // This call passes an empty fourth argument, while the openid branch
                        // passes an empty username and password and puts the openid in that
                        // position, so one login call serves both ways in.
                        HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                            @Override
                            public void call(BaseBean loinAccount) {
                                System.out.println("login-->" + loinAccount.getState());
                                // Login state 0 goes to LoginActivity and 1 continues; any other
                                // state matches neither branch, so nothing further happens and the
                                // screen stays open.
                                if ("0".equals(loinAccount.getState())) {
                                    toLogin(mActivity);
                                } else if ("1".equals(loinAccount.getState())) {
                                    // The token and both credentials are written before
                                    // getUserInfo is issued, so they are kept even if that later
                                    // request fails and sends the user to LoginActivity.
                                    SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                    SecureSharedPreferences.putString("username", username);
                                    SecureSharedPreferences.putString("password", password);
                                    HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                        @Override
                                        public void call(AccountRes accountRes) {

                                            if ("-1".equals(accountRes.getState())) {

                                                toLogin(mActivity);
                                            } else {

                                                // The server's account has its head replaced by an
                                                // entry of Constant.heads, indexed by the first
                                                // element of Util.randomGroup(1), before it is
                                                // saved, so the stored account carries that value.
                                                Account sysUser = accountRes.getSysUser();
                                                sysUser.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                DBService.saveAccount(mActivity, sysUser);
                                                // Forwarding happens only after saveAccount, so a
                                                // later filter that reads the local account sees
                                                // this one.
                                                getFilter().handleRequest(mActivity, mIntent);
                                            }
                                        }


                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            toLogin(mActivity);
                                        }
                                    });
                                }
                            }
                        }, new ErrorAction(null) {
                            @Override
                            public void onCall(Throwable throwable) {
                                toLogin(mActivity);
                            }
                        });

                    } else {

                        if (!"".equals(SecureSharedPreferences.getString("openid"))) {
                            String clientId = BdhrApplication.getInstance().getClientId();
                            HttpInterface.getInstance().login(clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean loinAccount) {
                                    if ("0".equals(loinAccount.getState())) {
                                        toLogin(mActivity);
                                    } else if ("1".equals(loinAccount.getState())) {
                                        // Unlike the password branch, only the token is stored
                                        // here; the openid already in preferences is left as it
                                        // is.
                                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                        HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                            @Override
                                            public void call(AccountRes accountRes) {

                                                if ("-1".equals(accountRes.getState())) {

                                                    toLogin(mActivity);
                                                } else {
                                                    Account sysUser = accountRes.getSysUser();
                                                    sysUser.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                    DBService.saveAccount(mActivity, sysUser);
                                                    getFilter().handleRequest(mActivity, mIntent);
                                                }
                                            }


                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                toLogin(mActivity);
                                            }
                                        });
                                    }
                                }
                            }, new ErrorAction(null) {
                                @Override
                                public void onCall(Throwable throwable) {
                                    toLogin(mActivity);
                                }
                            });
                        } else {
                            toLogin(mActivity);
                        }

                    }
                } else if ("1".equals(state)) {  // 1 已注册未绑定

                    // Bind state 1 skips re-login entirely and passes the original intent straight
                    // on.
                    getFilter().handleRequest(mActivity, mIntent);

                } else if ("0".equals(state)) {  //  0 未注册

                }
            }
        }, new ErrorAction(null) {
            // A failed getIsBind request is handled like a failed login: the user is sent to
            // LoginActivity.
            @Override
            public void onCall(Throwable throwable) {
                toLogin(mActivity);
            }
        });

    }

    /**
     * Starts LoginActivity and finishes the calling activity, so after any failure the screen that
     * started the request is closed rather than left open behind the login screen.
     */
    private void toLogin(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }


}
