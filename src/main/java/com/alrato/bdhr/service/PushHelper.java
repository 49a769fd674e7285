/*
 * Wraps the Umeng push SDK in two stages. preInit passes only the app key and channel and can run
 * on every launch. init performs the full configuration, then registers for push and hands the
 * resulting device token to BdhrApplication as its client id. Every SDK call sits inside a catch
 * of Throwable, so an SDK failure only prints a stack trace. isMainProcess lets callers limit this
 * setup to the process whose name equals the package name.
 */
package com.alrato.bdhr.service;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.alrato.bdhr.application.BdhrApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 友盟推送。preInit 每次启动都调用（不采集信息）；init 只在用户同意隐私协议后调用，
 * 注册成功后把 deviceToken 存为 BdhrApplication 的 clientId（登录时上传）。
 * SDK 的任何异常只打印，不影响启动。
 */
public class PushHelper {

    /** 友盟后台的 AppKey / Message Secret（占位，正式包替换） */
    public static final String APP_KEY = "YOUR_UMENG_APPKEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "Umeng";

    /** 预初始化，不采集设备信息，合规要求在同意协议前调用 */
    public static void preInit(Context context) {
        try {
            UMConfigure.preInit(context, APP_KEY, CHANNEL);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** 正式初始化并注册推送（同意协议之后） */
    public static void init(Context context) {
        try {
            UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
            // The client id is set only from this callback. A failed registration leaves it
            // untouched and just prints the error code and description.
            PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    BdhrApplication application = BdhrApplication.getInstance();
                    // When no application instance is available, the token is not stored anywhere.
                    if (application != null) {
                        application.setClientId(deviceToken);
                    }
                }

                @Override
                public void onFailure(String errCode, String errDesc) {
                    System.out.println("push register failed: " + errCode + " " + errDesc);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** 当前是否为主进程（进程名等于包名）；取不到进程名时按主进程处理 */
    public static boolean isMainProcess(Context context) {
        String processName = null;
        // From API 28 the process name is read directly. Older versions search the running
        // processes for the entry whose pid matches this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        // A null name counts as the main process, so setup runs rather than being skipped. This
        // happens when the activity service is missing or no running process matches this pid.
        return processName == null || processName.equals(context.getPackageName());
    }
}
