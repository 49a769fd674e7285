/*
 * Final screen of the password reset. It posts the reset-success event once in onCreate so earlier
 * reset steps listening for it can close, and the login row simply finishes this activity.
 */
package com.alrato.bdhr.mvpview.activity;

import android.os.Bundle;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码第四步: 重置成功。发 1017 关闭前面几步, 之后回到登录页。
 */
public class ForgetPwdActivityStep4 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_step4);
        findViewById(R.id.lay_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes; no login screen is started here, so the next screen is whatever
                // activity lies below.
                finish();
            }
        });
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_RESET_PWD_SUCCESS, ""));
    }

    @Override
    protected CharSequence getTopTitle() {
        return "找回密码";
    }
}
