/*
 * Asks for the account password before a setting stored under the "hasShoushiMima" preference can
 * be cleared. The Next button and the eye toggle appear active only while the field holds text,
 * and the eye toggle switches the field between masked and visible. On Next, the input is hashed
 * with MD5Utils.GetMD5Code and compared with the current account's stored password from DBService.
 * On a match, the preference is set to 0 and a CLOSESHOUSHIMIMA_SUCCESS event is posted. The
 * screen then either opens ShoushiActivity or returns RESULT_OK, depending on the "flag" extra,
 * and finishes.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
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
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class ShoushiCloseActivity extends BaseActivity {


    /**
     * Ends the analytics page started in onResume under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShoushiCloseActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    //===========================UI处理===========================
    //===========================UI处理===========================
    //===========================UI处理===========================


    EditText mEtPwd;
    /**
     * These fields are filled in by ShoushiCloseActivity$$ViewBinder during ButterKnife.bind in
     * onCreate and stay null until then.
     */
    ImageView mEye;
    RelativeLayout mLayEye;
    View mV1;
    ImageView mNext;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShoushiCloseActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_close_shoushi);

        // Must follow setContentView, because the binder looks the views up in the inflated layout
        // and every later step uses the bound fields.
        ButterKnife.bind(this);

        // eyeFlag starts true, so the field opens masked, which is the state the eye toggle
        // expects to switch away from.
        if (eyeFlag) {
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // A missing extra gives 0, which makes a correct password open ShoushiActivity.
        flag = getIntent().getIntExtra("flag", 0);

        hideDividerLine();

        //初始化控件监听
        initListener();
    }


    private void initListener() {
        // Must run after ButterKnife.bind, because the binder's setOnClickListener makes next
        // clickable and this turns it off until text is entered.
        mNext.setClickable(false);

        //edittext变动监听
        mEtPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Typing one character gives next the active background, makes it clickable and
                // shows the eye toggle. Deleting back to empty reverses all three.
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


    /**
     * true means the password is masked, and onClick keeps the eye icon in step with it.
     */
    private boolean eyeFlag = true;
    /**
     * 0 means open ShoushiActivity after success. Any other value means return RESULT_OK to the
     * caller instead.
     */
    private int flag = 0;

    //===========================所有的点击事件===========================
    //===========================所有的点击事件===========================
    //===========================所有的点击事件===========================
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_eye:
                // Switches between the visible and masked password input types and swaps the eye
                // icon to match.
                if (eyeFlag) {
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
                //判断密码
                Util.hidejianpan(this);
                // Empty input shows a tip and stops, even though next is normally unclickable
                // while the field is empty.
                if (Util.isEmpty(mEtPwd)) {
                    PubUtils.popTipOrWarn(this, "请输入密码");
                    return;
                }
                String password = mEtPwd.getEditableText().toString();
                // Only the hash is compared, so this check passes only when the stored account
                // password uses the same MD5 form.
                password = MD5Utils.GetMD5Code(password);
                if (password.equals(DBService.getCurrentAccount(this).getPassword())) {
                    //密码正确
                    SecureSharedPreferences.putInt("hasShoushiMima", 0);
                    eventBus.post(new MessageEvent(MessageEvent.CLOSESHOUSHIMIMA_SUCCESS, ""));
                    // For example, launched without a flag the screen opens ShoushiActivity, while
                    // a caller passing flag 1 receives RESULT_OK.
                    if (flag == 0) {
                        startActivity(new Intent(this, ShoushiActivity.class));
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();


                } else {
                    //密码错误
                    PubUtils.popTipOrWarn(this, "输入的密码不正确");
                    // Leaves the screen open with the entered text, so the user can try again.
                    return;
                }
                break;


        }
    }


    //===========================Toolbar相关===========================
    //===========================Toolbar相关===========================
    //===========================Toolbar相关===========================
    @Override
    protected CharSequence getTopTitle() {
        // An empty string shows no title.
        return "";
    }


}
