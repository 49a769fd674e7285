/*
 * Shows the password-changed screen and posts CODE_MODIFY_PWD_SUCCESS on the default EventBus when
 * created. Both the lay_login tap and the back key go through toLogin, which opens LoginActivity
 * and closes this screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.os.Bundle;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码第三步: 修改成功。发 1012 关闭前面的步骤和账号设置, 之后用新密码重新登录。
 */
public class UpdatePwdActivityStep3 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd_step3);
        findViewById(R.id.lay_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_MODIFY_PWD_SUCCESS, ""));
    }

    /**
     * Overridden so that back never returns to an earlier step; it goes to login, just like the
     * button.
     */
    @Override
    public void onBackPressed() {
        toLogin();
    }

    private void toLogin() {
        launch(LoginActivity.class);
        finish();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "修改密码";
    }
}
