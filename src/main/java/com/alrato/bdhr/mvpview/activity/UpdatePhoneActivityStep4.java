/*
 * Final step of the phone change. It shows the new number from the "newPhone" extra and posts a
 * success event that closes the earlier step still listening for it. Both the back key and the
 * login button open LoginActivity and finish this screen, so the user goes to log in again instead
 * of returning through the flow.
 */
package com.alrato.bdhr.mvpview.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneActivityStep4 extends BaseActivity {
    TextView mTvPhone;
    TextView mLayLogin;
    String newPhone;//新手机号码

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone4);
        ButterKnife.bind(this);
        newPhone = getIntent().getStringExtra("newPhone");
        mTvPhone.setText(newPhone);
        // Posted in onCreate, so UpdatePhoneActivityStep3 finishes as soon as this screen starts.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_MODIFY_PHONE_SUCCESS, newPhone));
    }

    @Override
    public void onBackPressed() {
        launch(LoginActivity.class);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UpdatePhoneActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdatePhoneActivity");
        MobclickAgent.onPause(this);
    }

    public void onClick() {
        launch(LoginActivity.class);
        finish();
    }


}
