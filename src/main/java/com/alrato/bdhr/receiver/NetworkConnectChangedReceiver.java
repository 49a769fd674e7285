/*
 * Receives broadcasts and, for Wi-Fi state changes, reads the new state from the intent. The
 * private helpers form a session-recovery chain. getBindStatus asks the server whether the account
 * is still bound: a -1 state or a request error goes to relogin, which replays stored credentials.
 * Any other state closes LoginActivity if it is on top and notifies ObserverManager with the
 * current network type. notifyUnlogin is where relogin's outcomes end up, and it only notifies
 * while the network is enabled. isForeground and getConnectionType are standalone lookups.
 */
package com.alrato.bdhr.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.interfaces.ObserverManager;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AppManager;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;

import java.util.List;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 if the intent carries no state extra.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        }
    }

    private void relogin(final Context mContext) {
        // Password login takes precedence: openid is tried only when the stored password is empty
        // or missing, and with neither, notifyUnlogin runs straight away.
        final String username = SecureSharedPreferences.getString("username", "");
        final String password = SecureSharedPreferences.getString("password", "");
        final String openid = SecureSharedPreferences.getString("openid");

        //账号重新登陆
        if (!TextUtils.isEmpty(password)) {
            String clientId = BdhrApplication.getInstance().getClientId();
            // An empty openid is sent with the username and password. States 0, 1 and -1 and the
            // error callback all end in notifyUnlogin, success included; any other state only
            // prints.
            HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                @Override
                public void call(BaseBean loinAccount) {
                    System.out.println("login状态-->state-->" + loinAccount.getState());
                    if ("0".equals(loinAccount.getState())) {
                        System.out.println("login失败-->state-->" + "0");
                        notifyUnlogin(mContext);

                    } else if ("1".equals(loinAccount.getState())) {
                        System.out.println("login成功-->state-->" + "1");

                        // On success the token is stored under the key "taken", and the username
                        // and password are written back.
                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        SecureSharedPreferences.putString("username", username);
                        SecureSharedPreferences.putString("password", password);

                        notifyUnlogin(mContext);

                    } else if ("-1".equals(loinAccount.getState())) {
                        System.out.println("login失败-->state-->" + "-1");

                        notifyUnlogin(mContext);
                    }
                }
            }, new ErrorAction(null) {
                @Override
                public void onCall(Throwable throwable) {
                    System.out.println("login失败-->login-throwable-->" + throwable);
                    notifyUnlogin(mContext);
                }
            });

        } else if (!TextUtils.isEmpty(openid)) {
            String clientId = BdhrApplication.getInstance().getClientId();
            // The openid path sends an empty username and password; on success only the token and
            // openid are saved.
            HttpInterface.getInstance().login(clientId, "", "", openid, new Action1<BaseBean>() {
                @Override
                public void call(BaseBean loinAccount) {
                    System.out.println("login状态-->state-->" + loinAccount.getState());
                    if ("0".equals(loinAccount.getState())) {
                        System.out.println("login失败-->state-->" + "0");
                        notifyUnlogin(mContext);
                    } else if ("1".equals(loinAccount.getState())) {
                        System.out.println("login成功-->state-->" + "1");

                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        SecureSharedPreferences.putString("openid", openid);

                        notifyUnlogin(mContext);

                    } else if ("-1".equals(loinAccount.getState())) {
                        System.out.println("login失败-->state-->" + "-1");

                        notifyUnlogin(mContext);
                    }
                }
            }, new ErrorAction(null) {
                @Override
                public void onCall(Throwable throwable) {
                    System.out.println("login失败-->login-throwable-->" + throwable);
                    notifyUnlogin(mContext);
                }
            });
        } else {
            notifyUnlogin(mContext);
        }
    }


    private void notifyUnlogin(Context mContext) {
        // Does nothing when the network is not enabled, so a relogin attempt made offline notifies
        // no observer.
        if (NetWorkUtil.IsNetWorkEnable(mContext)) {
            int connectionType = NetWorkUtil.getCurrentNetworkIntType(mContext);
            ObserverManager.getInstance().notifyObserver(connectionType);
        }
    }


    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        // getRunningTasks(1) returns at most the most recent task, and only its top activity's
        // full class name is compared; a null context or empty name returns false before any
        // system call.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }


    /**
     * 检查账号登录绑定状态
     */
    private void getBindStatus(final Context mContext) {

        System.out.println("网络切换-->检查app登录状态");
        HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
            @Override
            public void call(AccountIsBindBean baseBean) {
                String state = baseBean.getState();
                System.out.println("getIsBind状态-->state-->" + state);
                // A -1 state, like any request error below, is treated as a lost session and
                // routed to relogin; every other state counts as still bound.
                if ("-1".equals(state)) {

                    relogin(mContext);

                } else {

                    if (isForeground(mContext,
                            "com.alrato.bdhr.mvpview.activity.LoginActivity")) {
                        // 关闭activity
                        AppManager.getInstance().finishActivity(LoginActivity.class);
                    }

                    // Unlike notifyUnlogin, this path notifies without first checking that the
                    // network is enabled.
                    int connectionType = NetWorkUtil.getCurrentNetworkIntType(mContext);
                    ObserverManager.getInstance().notifyObserver(connectionType);
                }
            }
        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("getIsBind失败-->getIsBind-throwable-->" + throwable);

                relogin(mContext);
            }
        });
    }

    /**
     * 获取网络类型
     */
    private String getConnectionType(int type){
        // Type 0 maps to the mobile-data label, 1 to "WIFI", and any other value, for example 2,
        // to an empty string.
        String connType = "";
       if(type == 0){
           connType = "流量";
       }else if(type == 1){
           connType = "WIFI";
       }
        return connType;
    }

}
