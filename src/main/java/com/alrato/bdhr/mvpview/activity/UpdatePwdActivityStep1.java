/*
 * First step of changing the password. The user types the current password, which is checked
 * locally before the flow moves on to UpdatePwdActivityStep2. The next button and the show/hide
 * row respond only while the field has text, and eyeFlag tracks whether the text is masked. A
 * password-change success event closes this screen.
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

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class UpdatePwdActivityStep1 extends BaseActivity {
    EditText mEtPwd;
    View mV1;
    ImageView mNext;
    ImageView mEye;
    RelativeLayout mLayEye;
    /**
     * true means the password is masked. onClick flips this flag together with the input type and
     * the eye icon.
     */
    boolean eyeFlag = true;

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd1);
        ButterKnife.bind(this);
        // eyeFlag starts true, so the field always opens masked.
        if (eyeFlag) {
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        hideDividerLine();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UpdatePwdActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdatePwdActivity");
        MobclickAgent.onPause(this);
    }

    private void initListener() {
        // Next is disabled until the first text change, matching the empty field at start.
        mNext.setClickable(false);

        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text enables next and shows the eye row, and clearing the field
                // reverses both.
                if (editable.length() > 0) {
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

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_eye:
                if (eyeFlag) {
                    // Changing only the variation switches between visible and masked text while
                    // keeping the text class.
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    eyeFlag = false;
                    mEye.setImageResource(R.drawable.login_show);
                } else {
                    eyeFlag = true;
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;

            case R.id.next:
                Util.hidejianpan(this);
                if (Util.isEmpty(mEtPwd)) {
                    PubUtils.popTipOrWarn(this, "请输入密码");
                } else {
                    // The typed password is MD5-hashed and compared to the stored password of the
                    // current account, so the stored value is expected in the same hashed form.
                    // The raw text, not the hash, is passed to step 2 as "inputPwd".
                    String pwd = MD5Utils.GetMD5Code(mEtPwd.getEditableText().toString());
                    if (!pwd.equals(DBService.getCurrentAccount(this).getPassword())) {
                        PubUtils.popTipOrWarn(this, "输入的密码不正确");
                    } else {
                        Intent intent = new Intent(this, UpdatePwdActivityStep2.class);
                        intent.putExtra("inputPwd", mEtPwd.getEditableText().toString());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        int code = messageEvent.getCode();
        // Closes this step when a password-change success event arrives. Until then this activity
        // stays on the stack while the later steps run.
        if (MessageEvent.CODE_MODIFY_PWD_SUCCESS == code) {
            finish();
        }
    }
}
