/*
 * Runs the first step of changing the bound phone number: the user must re-enter the account
 * password before going on. onCreate shows the stored username as the current number, masks the
 * password field, and adds a watcher that enables next and shows the eye toggle only while the
 * field has text. onClick either flips password visibility, or hashes the entry and compares it
 * with the current account's stored password, opening step two on a match. The screen stays under
 * later steps and finishes itself when a phone-change-success event arrives.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class UpdatePhoneActivityStep1 extends BaseActivity {
    /**
     * Stored username, shown to the user as the current bound phone number.
     */
    String phone;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.v_1)
    View mV1;
    @Bind(R.id.next)
    ImageView mNext;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.eye)
    ImageView mEye;
    @Bind(R.id.lay_eye)
    RelativeLayout mLayEye;
    /**
     * true while the password is masked; the eye area flips it in onClick.
     */
    boolean eyeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone1);
        // Must follow setContentView so the ids resolve, and come before any use of the bound
        // fields below.
        ButterKnife.bind(this);
        hideDividerLine();
        phone= SecureSharedPreferences.getString("username");
        // eyeFlag starts true, so the field always begins masked, matching the flag's state.
        if (eyeFlag){
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        mTvPhone.setText("您当前绑定的手机号为"+phone);
        // Next starts disabled and only the watcher below enables it, e.g. typing "a" gives length
        // 1 and enables it; deleting back to length 0 disables it again and hides the eye area.
        mNext.setClickable(false);
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.next);
                    mNext.setClickable(true);
                    mLayEye.setVisibility(View.VISIBLE);
                } else {
                    mNext.setBackgroundResource(R.drawable.next_unable);
                    mNext.setClickable(false);
                    mLayEye.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.lay_eye,R.id.next})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.lay_eye:
                // Switching the input type keeps the text but changes its display; the icon is
                // updated to match the new state.
                if (eyeFlag){
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    eyeFlag=false;
                    mEye.setImageResource(R.drawable.login_show);
                }else {
                    eyeFlag = true;
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;
            case R.id.next:
                if(Util.isEmpty(mEtPwd)){
                    PubUtils.popTipOrWarn(this, "请输入密码");
                    return;
                }
                // The stored password is compared with the MD5 digest of the typed text, so a
                // match needs the account to hold the same digest form; on mismatch a warning
                // shows and the user stays here.
                if (!MD5Utils.GetMD5Code(mEtPwd.getEditableText().toString()).equals(DBService.getCurrentAccount(this).getPassword())) {
                    PubUtils.popTipOrWarn(this, "输入的密码不正确");
                    return;
                }
                // This screen is not finished here; onEvent closes it once the change succeeds.
                startActivity(new Intent(UpdatePhoneActivityStep1.this,UpdatePhoneActivityStep2.class));
                break;
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any other event code leaves the screen open.
        if (MessageEvent.CODE_MODIFY_PHONE_SUCCESS == event.getCode()) {
            finish();
        }
    }
    @Override
    protected CharSequence getTopTitle() {
        // Empty title, so the top bar shows no text.
        return "";
    }
}
