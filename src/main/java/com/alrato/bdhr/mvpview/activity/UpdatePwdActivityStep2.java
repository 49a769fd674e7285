/*
 * Second step of a password change: it takes the old password from the "inputPwd" intent extra and
 * the new one typed here. It checks that the new password is 6 to 12 characters long, then sends
 * both passwords through HttpInterface.updatePwd. A text watcher enables the next button and shows
 * the eye toggle only while the field is non-empty, and eyeFlag tracks whether the input is
 * masked. The reply's state decides the outcome: "-1" calls onUnLogin, "0" and "2" show a failure
 * tip, and "1" opens UpdatePwdActivityStep3 and closes this screen.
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

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class UpdatePwdActivityStep2 extends BaseActivity {
    TextView mTextView;
    EditText mPwd;
    ImageView mEye;
    RelativeLayout mLayEye;
    View mV1;
    ImageView mNext;
    /**
     * True means the password is masked. It starts masked and each lay_eye tap flips it.
     */
    boolean eyeFlag = true;
    /**
     * Holds the old password from the previous screen. onCreate overwrites the empty default with
     * the extra, which is null when the extra is absent.
     */
    private String inputPwd="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd2);
        hideDividerLine();
        // Binding must follow setContentView so the IDs can be found, and must come before the
        // fields are used below.
        ButterKnife.bind(this);
        inputPwd = getIntent().getStringExtra("inputPwd");
        if (eyeFlag) {
            // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD makes the field show dots
            // instead of the typed characters.
            mPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Binding set a click listener on mNext, and View.setOnClickListener makes a view
        // clickable. This line has to run after bind to leave next disabled until text is typed.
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
                // For example, typing one character switches next to the done drawable, makes it
                // clickable and shows the eye row. Deleting back to empty reverses all three.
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
    protected void onResume() {
        super.onResume();
        // Analytics are reported under the page name "UpdatePwdActivity", not this class's name.
        // The onPageStart/onPageEnd calls are paired across onResume and onPause.
        MobclickAgent.onPageStart("UpdatePwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdatePwdActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_eye:
                if (eyeFlag) {
                    // Switching to the visible-password variation shows the typed characters, and
                    // the icon changes to match. The else branch restores the masked type and its
                    // icon.
                    mPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    eyeFlag = false;
                    mEye.setImageResource(R.drawable.login_show);
                } else {
                    eyeFlag = true;
                    mPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mEye.setImageResource(R.drawable.login_hide);
                }
                break;
            case R.id.next:
                // Checks run in order: empty, then shorter than 6, then longer than 12. For
                // example, 5 characters is rejected, 12 is sent and 13 is rejected. Each rejection
                // shows a tip and sends nothing.
                if (Util.isEmpty(mPwd)) {
                    PubUtils.popTipOrWarn(this, "请输入密码");
                } else {
                    if (mPwd.getText().toString().length() < 6) {
                        PubUtils.popTipOrWarn(this, "密码不能少于6位");
                        return;
                    } else if (mPwd.getText().toString().length() > 12) {
                        PubUtils.popTipOrWarn(this, "密码不能多于12位");
                        return;
                    }
                    modifyPassword(inputPwd, mPwd.getText().toString());
                }
        }
    }

    //修改密码
    public void modifyPassword(String oldPassword, String newPassword) {
        // The loading dialog is shown before the request and dismissed in both the result callback
        // and the error callback.
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().updatePwd(oldPassword, newPassword, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean bean) {
                dismissLoadingDialog();
                String state = bean.getState();
                // State is compared as a string. Any value other than "-1", "0", "1" or "2",
                // including null, leaves the screen as it is with no message.
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    onModifyPasswordFailure("旧密码输入不正确");
                } else if ("1".equals(state)) {
                    onModifyPasswordSuccess();
                } else if ("2".equals(state)) {
                    onModifyPasswordFailure("修改密码失败");
                }
            }
        }, new ErrorAction(UpdatePwdActivityStep2.this) {
            @Override
            public void onCall(Throwable throwable) {
                // On a request error this override only dismisses the dialog, after which the user
                // can tap next again.
                dismissLoadingDialog();
            }
        }));
    }

    public void onModifyPasswordSuccess() {
        startActivity(new Intent(this, UpdatePwdActivityStep3.class));
        // Finishing after starting step 3 means pressing back from step 3 does not return to this
        // screen.
        finish();
    }

    public void onModifyPasswordFailure(String value) {
        PubUtils.popTipOrWarn(this, value);
    }

    @Override
    public void onEvent(MessageEvent info) {
        // super handles the event first. This screen then closes only for CODE_MODIFY_PWD_SUCCESS.
        super.onEvent(info);
        if (MessageEvent.CODE_MODIFY_PWD_SUCCESS == info.getCode()) {
            this.finish();
        }
    }
}
