/*
 * Collects a phone number as the first of three screens and forwards it, together with the openid
 * received from its caller, to WXBindActivityStep2. onCreate binds the views before initListener,
 * which enables the next button only while the phone field has text. onClick validates the number
 * before moving on, or opens the user agreement. A register-success event closes this screen, so
 * the flow does not come back to it.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class WXBindActivity extends BaseActivity {

    EditText mEtPhone;
    View mV1;
    TextView mTvXieyi;
    ImageView mNext;

    private String openid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);
        ButterKnife.bind(this);
        hideDividerLine();
        // Overwrites the empty default with the launching Intent's extra, which is null if the
        // caller sent none. Here it is only forwarded, never read.
        openid=getIntent().getStringExtra("openid");
        // Must come after ButterKnife.bind, because initListener dereferences mNext and mEtPhone.
        initListener();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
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
    protected void onResume() {
        super.onResume();
        // The same page name is used by all three steps, so analytics counts them as one page.
        MobclickAgent.onPageStart("ZhuceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuceActivity");
        MobclickAgent.onPause(this);
    }

    private void initListener() {
        // Starts disabled because the field is empty on creation; afterTextChanged switches the
        // state as text is typed or cleared.
        mNext.setClickable(false);
        //手机号编辑框
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, enables the button; format checks wait
                // until onClick.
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

    /**
     * Receives only the clicks the view binder wires, from the next button and the agreement text.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // The emptiness check runs first, so the format check never sees an empty field.
                if (Util.isEmpty(mEtPhone)) {
                    PubUtils.popTipOrWarn(this, "手机号码为空");
                    return;
                }
                if (!Util.isPhoneNumber(mEtPhone.getEditableText().toString())) {
                    PubUtils.popTipOrWarn(this, "手机号格式无效");
                    return;
                }
                // The untrimmed text is sent, so Step2 displays and requests a code for exactly
                // what was typed.
                Intent intent = new Intent(this, WXBindActivityStep2.class);
                intent.putExtra("phone", mEtPhone.getText().toString());
                intent.putExtra("openid", openid);
                startActivity(intent);

                break;
            case R.id.tv_xieyi:
                Intent agreementIntent = new Intent(this, PureTextWebViewActivity.class);
                agreementIntent.putExtra("webViewPathType", "urlFile");
                agreementIntent.putExtra("title", "用户协议"); //标题
                agreementIntent.putExtra("path", "http://www.company.example/yonghuxieyi/"); //内容
                // Uses the base class's launch rather than startActivity, unlike the next-button
                // branch.
                launch(agreementIntent);
                break;
        }
    }


    //收到关闭通知时关闭页面
    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // Only the register-success code closes the page; every event is still passed to the base
        // class first.
        if (MessageEvent.CODE_REGISTER_SUCCESS == messageEvent.getCode()) {
            finish();
        }
    }
}
