/*
 * Shows the gesture-password success screen and, each time the activity is created, posts a
 * SHEZHISHOUSHIMIMA_SUCCESS event on the default EventBus; tapping lay_login just closes the
 * screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.os.Bundle;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码设置成功。发 1021: 我的页面打开手势开关, 工资页面关闭。
 */
public class ShoushiSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoushi_success);
        findViewById(R.id.lay_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Posted from onCreate, so a recreated activity posts the event again.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHEZHISHOUSHIMIMA_SUCCESS, ""));
    }

    @Override
    protected CharSequence getTopTitle() {
        return "手势密码";
    }
}
