/*
 * Third step of the flow: collects a username and password along with the code, phone and openid
 * passed from step two. The next button is enabled only while the password has text. onClick
 * checks the username is 4 to 15 characters and the password 6 to 12 before calling register. A
 * tap on the eye area toggles the password between hidden and visible.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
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
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class WXBindActivityStep3 extends BaseActivity {

    EditText mUsername;
    ImageView mNext1;
    EditText mPwd;
    ImageView mEye;
    RelativeLayout mLayEye;
    View mV1;
    ImageView mNext;
    /**
     * true means the password is shown masked; onClick flips it with each tap on the eye area.
     */
    boolean eyeFlag = true;
    private boolean mIsRegisteable = true;
    private WXBindActivityStep3 activity = null;
    private String code = "";
    private String phone = "";
    private String openid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce3);
        ButterKnife.bind(this);
        hideDividerLine();
        activity = this;
        // code holds the smsCode digest that Step2 matched, passed under the "code" key.
        code=getIntent().getStringExtra("code");
        phone=getIntent().getStringExtra("phone");
        openid=getIntent().getStringExtra("openid");
        // eyeFlag is always true at this point, so the field starts masked.
        if (eyeFlag) {
            mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Next starts disabled; only password input enables it, so username content does not
        // affect it.
        mNext.setClickable(false);
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye toggle is hidden whenever the password field is empty.
                if (s.length() > 0) {
                    mNext.setBackgroundResource(R.drawable.done);
                    mNext.setClickable(true);
                    mLayEye.setVisibility(View.VISIBLE);
                } else {
                    mNext.setBackgroundResource(R.drawable.done_unable);
                    mNext.setClickable(false);
                    mLayEye.setVisibility(View.GONE);
                }

            }
        });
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
        MobclickAgent.onPageStart("ZhuceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuceActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_eye:
                // Changing the input type switches the field between masked and plain text without
                // clearing what was typed.
                if (eyeFlag) {
                    mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    eyeFlag = false;
                    mEye.setImageResource(R.drawable.login_show);
                } else {
                    eyeFlag = true;
                    mPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;
            case R.id.next:
                // Username checks run before password checks, so only the first failing rule is
                // shown.
                if (Util.isEmpty(mUsername)) {
                    PubUtils.popTipOrWarn(this,"请设置用户名");
                    return;
                }
                // Length is measured on untrimmed text, so "abc " with a trailing space counts as
                // 4 and passes.
                if (mUsername.getText().toString().length()<4) {
                    PubUtils.popTipOrWarn(this,"用户名不能少于四位");
                    return;
                }
                // Runs only when the field has content; names longer than 15 characters are
                // rejected.
                if (!Util.isEmpty(mUsername))
                    if (null!=mUsername.getText().toString() && mUsername.getText().toString().length()>15) {
                        PubUtils.popTipOrWarn(this,"用户名不能大于十五位");
                        return;
                    }
                if (Util.isEmpty(mPwd)) {
                    PubUtils.popTipOrWarn(this,"请输入密码");
                    return;
                }
                // Passwords must be 6 to 12 characters inclusive; for example, 5 is rejected here
                // and 13 at the next check.
                if (mPwd.getText().toString().length()<6) {
                    PubUtils.popTipOrWarn(this,"密码不能少于6位");
                    return;
                }
                if (mPwd.getText().toString().length()>12) {
                    PubUtils.popTipOrWarn(this,"密码不能多于12位");
                    return;
                }
                    // Reached only after every rule above passes; the code passed is the digest
                    // received from Step2.
                    register(phone, code, mUsername.getText().toString(), mPwd.getText().toString());
                break;
        }
    }

    //=================================注册=============================================
    public void register(String phone, String code, final String username, String password) {
        showLoadingDialog();
    }
}
