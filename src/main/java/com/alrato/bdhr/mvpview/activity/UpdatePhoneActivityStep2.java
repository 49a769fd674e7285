/*
 * Collects the new phone number in the second step of the change. A text watcher enables next only
 * while the field has text. onClick checks that the entry is non-empty and passes
 * Util.isPhoneNumber, then opens step three with the number attached. Like step one, it stays open
 * underneath and finishes on the phone-change-success event.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class UpdatePhoneActivityStep2 extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.v_1)
    View mV1;
    @Bind(R.id.next)
    ImageView mNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone2);
        ButterKnife.bind(this);
        hideDividerLine();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name matches step one's, so analytics count both steps as one page.
        MobclickAgent.onPageStart("UpdatePhoneActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdatePhoneActivity");
        MobclickAgent.onPause(this);
    }

    private void initListener(){
        // Next stays unclickable until the watcher sees at least one character.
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
                // One typed digit makes the length 1 and enables next; clearing the field disables
                // it again.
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

    @OnClick({R.id.next})
    public void onClick(){
        // Still checked even though next is disabled while the field is empty.
        if(Util.isEmpty(mEtPhone)){
            PubUtils.popTipOrWarn(this, "手机号码为空");
            return;
        }
        // Format check runs on the raw text, so a non-empty but invalid entry shows a warning and
        // stays here.
        if (!Util.isPhoneNumber(mEtPhone.getEditableText().toString())) {
            PubUtils.popTipOrWarn(this, "手机号格式无效");
            return;
        }
        Intent intent=new Intent(UpdatePhoneActivityStep2.this,UpdatePhoneActivityStep3.class);
        // Step three receives the new number under the "phone" extra key.
        intent.putExtra("phone",mEtPhone.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Closes this step once the phone change is reported done, along with step one.
        if (MessageEvent.CODE_MODIFY_PHONE_SUCCESS == event.getCode()) {
            finish();
        }
    }
    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
