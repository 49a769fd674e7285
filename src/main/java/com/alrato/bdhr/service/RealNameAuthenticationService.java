/*
 * Routes a user through real-name verification based on the server's binding state for the current
 * account. Each doAuthentication call builds an inner Authentication that queries getIsBind. State
 * "0" opens the ID-card verification screen, "-1" tries a silent re-login with stored credentials,
 * and "2" shows the under-review dialog; other states and request errors change nothing. Re-login
 * tries the saved password first and falls back to a stored openid, saving the returned token and
 * account; refusals and errors send the user to the login screen. The wrapped Activity serves as
 * context for every navigation, dialog and database save.
 */
package com.alrato.bdhr.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;

/**
 * 实名认证Service
 */
public class RealNameAuthenticationService {
    /**
     * Also finished by toLogin and toMainPage, so after either call this activity should not be
     * used again.
     */
    private Activity mActivity;
    private Intent intent;
    /**
     * Holds only the most recently built dialog; the click listeners read this field when clicked,
     * so they dismiss whichever dialog it refers to at that moment.
     */
    private AlertDialog myDialog = null;
    private String renzhengName = "";
    private String renzhengIdCard = "";
    private String renzhengPhone = "";
    private String refuseReason = "";
    private int authInfoStatus = 0;

    public RealNameAuthenticationService(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /*---------------------------------实名认证②--------------------------------------*/
    public void doAuthentication() {
        // A fresh inner instance per call; it keeps no fields of its own, so all state lives in
        // the outer class.
        Authentication authentication = new Authentication();
        authentication.doAuthentication();
    }

    private void employeeAuthentication() {
        // The verification screen opens on top of the current one; unlike toLogin and toMainPage,
        // the current activity is not finished, so Back returns here.
        intent = new Intent(mActivity, RenzhengIDCardActivity.class);
        intent.putExtra("category", 3);//直接标记了三  不知道什么用
        mActivity.startActivity(intent);
    }

    //认证环节
    public class Authentication {
        public void doAuthentication() {
            HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
                @Override
                public void call(AccountIsBindBean baseBean) {
                    String state = baseBean.getState();
                    // The state string alone picks the next step; any state other than "0", "-1"
                    // or "2" falls through with no action.
                    if ("0".equals(state)) {
                        authentication();
                    } else if ("-1".equals(state)) {
                        onUnLogin();
                    } else if ("2".equals(state)) {
                        initDialog(2);
                    }
                }
            }, new ErrorAction(null) {
                // An empty handler: a failed binding check produces no navigation and no dialog.
                @Override
                public void onCall(Throwable httpError) {
                }
            });


        }

        public void toMainPage() {
            mActivity.startActivity(new Intent(mActivity, MTabActivity.class));
            // finish() removes the current activity so Back does not return to it.
            mActivity.finish();
        }

        private void toLogin() {
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            mActivity.finish();
        }

        public void authentication() {
            employeeAuthentication();
        }


        public void onUnLogin() {
            // Empty defaults mean nothing was saved; the password branch writes these keys back
            // after a successful login.
            final String username = SecureSharedPreferences.getString("username", "");
            final String password = SecureSharedPreferences.getString("password", "");

            // Password login takes priority; the openid branch runs only when no password is
            // stored, and with neither stored the method does nothing.
            if (!TextUtils.isEmpty(password)) {
                String clientId = BdhrApplication.getInstance().getClientId();
                // The fourth argument is the openid, passed empty so the server identifies the
                // user by username and password.
                HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean loinAccount) {
                        // State "0" means the login was refused and "1" means success; any other
                        // state leads nowhere.
                        if ("0".equals(loinAccount.getState())) {
                            toLogin();
                        } else if ("1".equals(loinAccount.getState())) {
                            // The token is stored under the key "taken"; anything reading it back
                            // must use that exact spelling.
                            SecureSharedPreferences.putString("taken", loinAccount.getToken());
                            SecureSharedPreferences.putString("username", username);
                            SecureSharedPreferences.putString("password", password);
                            // Chained inside the success branch, so user info is requested only
                            // after the token has been stored.
                            HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                @Override
                                public void call(AccountRes accountRes) {
                                    if ("-1".equals(accountRes.getState())) {
                                        toLogin();
                                    } else {
                                        Account account = accountRes.getSysUser();
                                        // The avatar is chosen locally: the first value of
                                        // Util.randomGroup(1) indexes Constant.heads, so each
                                        // re-login may store a different head image.
                                        account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                        DBService.saveAccount(mActivity, account);
                                        // This branch saves the account but stays on the current
                                        // screen, whereas the openid branch goes on to toMainPage.
                                        System.out.println("本来是要跳转到首页的，现在不跳了");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Any failure fetching user info is handled like a logged-out
                                    // state.
                                    toLogin();
                                }
                            });

                        }
                    }
                }, new ErrorAction(null) {
                    @Override
                    public void onCall(Throwable httpError) {
                        // Request errors on login also fall back to the login screen.
                        toLogin();
                    }
                });

            } else if (!"".equals(SecureSharedPreferences.getString("openid"))) {
                String clientId = BdhrApplication.getInstance().getClientId();
                // Username and password are passed empty, so the stored openid alone identifies
                // the user.
                HttpInterface.getInstance().login(clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean loinAccount) {
                        // As in the password path, the token is saved only on state "1"; here
                        // success continues to the main tabs.
                        if ("0".equals(loinAccount.getState())) {
                            toLogin();
                        } else if ("1".equals(loinAccount.getState())) {
                            // Only the token is written here; the username and password keys are
                            // left as they were.
                            SecureSharedPreferences.putString("taken", loinAccount.getToken());
                            HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                @Override
                                public void call(AccountRes accountRes) {
                                    if ("-1".equals(accountRes.getState())) {
                                        toLogin();
                                    } else {
                                        Account account = accountRes.getSysUser();
                                        account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                        DBService.saveAccount(mActivity, account);
                                        toMainPage();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    toLogin();
                                }
                            });

                        }
                    }
                }, new ErrorAction(null) {
                    @Override
                    public void onCall(Throwable httpError) {
                        toLogin();
                    }
                });
            }
        }


        /**
         * dialogType selects the dialog: 1 is the verification prompt, whose "go" button starts
         * ID-card verification, and 2 is the under-review notice, where "go" only dismisses. Other
         * values keep the layout's default background.
         */
        public void initDialog(final int dialogType) {
            myDialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();
            myDialog.setCancelable(true);
            // show() comes before setContentView because AlertDialog installs its own content when
            // first shown; setting the window content afterwards replaces it with the inflated
            // layout.
            myDialog.show();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.qurenzheng_dialog_layout, null);
            myDialog.getWindow().setContentView(view);
            myDialog.setCanceledOnTouchOutside(true);
            myDialog.show();
            TextView close = (TextView) view.findViewById(R.id.close);
            TextView go = (TextView) view.findViewById(R.id.go);
            // Both dialog types share one layout; only this background image tells them apart.
            LinearLayout background = (LinearLayout) view.findViewById(R.id.background);
            if (dialogType == 1) {
                background.setBackgroundResource(R.drawable.renzheng_dialog_background);
            } else if (dialogType == 2) {
                background.setBackgroundResource(R.drawable.renzhengshenhe_dialog);
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first; for type 2 the go button therefore behaves
                    // like close.
                    myDialog.dismiss();
                    if (dialogType == 1) {
                        authentication();
                    }
                }
            });
        }

    }
}
