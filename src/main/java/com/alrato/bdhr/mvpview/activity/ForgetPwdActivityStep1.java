/*
 * First step of password recovery. The user types a phone number, and the next button is active
 * only while the field has text. A click checks the number before starting step two with it. This
 * screen stays open underneath and closes itself when a reset-success event arrives, so finishing
 * the reset also clears this step.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * 忘记密码第一页
 */

public class ForgetPwdActivityStep1 extends BaseActivity {
    EditText mEtPhone;
    View mV1;
    ImageView mNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foget_pwd1);
        ButterKnife.bind(this);
        // Must run after bind. Setting the click listener in the binder makes the button
        // clickable, and initListener turns that off again while the field is empty.
        initListener();
        hideDividerLine();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ForgetPwdActivity1");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdActivity1");
        MobclickAgent.onPause(this);
    }

    private void initListener() {
        mNext.setClickable(false);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Driven by length alone. The phone format is checked only when the button is
                // clicked.
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.next);
                    mNext.setClickable(true);

                } else {
                    mNext.setBackgroundResource(R.drawable.next_unable);
                    mNext.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            // Other event codes are left to the base class handling above.
            case MessageEvent.CODE_RESET_PWD_SUCCESS:
                finish();
                break;
        }
    }

    public void onClick() {
        // Emptiness is checked again before the format test. Step two receives the number exactly
        // as typed.
        if (Util.isEmpty(mEtPhone)) {
            PubUtils.popTipOrWarn(this, "手机号码为空");
            return;
        } else if (!Util.isPhoneNumber(mEtPhone.getEditableText().toString())) {
            PubUtils.popTipOrWarn(this, "手机号格式无效");
            return;
        } else {
            Intent intent = new Intent(this, ForgetPwdActivityStep2.class);
            intent.putExtra("phone", mEtPhone.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
