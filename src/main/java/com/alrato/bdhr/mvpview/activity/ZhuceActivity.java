/*
 * First screen of sign-up by phone number: the user types a number, ticks the agreement box and
 * presses next. The number is then passed to ZhuceActivityStep2, along with the openid, wxName and
 * profile_image_url extras this screen was started with. onCreate reads those extras, picks the
 * tip text by whether openid is present, and sets up the text watcher. onClick either checks the
 * input and moves on, or opens an agreement page in PureTextWebViewActivity. The screen closes
 * itself when a matching success event arrives in onEvent.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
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

public class ZhuceActivity extends BaseActivity {

    EditText mEtPhone;
    View mV1;
    TextView mTvXieyi;
    ImageView mNext;
    TextView mPhoneTip;
    TextView mTvYinsi;
    ImageView mImageCheck;
    TextView mTvZhengshu;

    /**
     * Filled from intent extras in onCreate. getStringExtra returns null when an extra is absent,
     * so these can end up null and are then passed on to step 2 as null.
     */
    private String openid = "";
    private Context mContext = null;
    private String wxName = "", profile_image_url = "";
    /**
     * Agreement checkbox state, changed only by image_check clicks. next will not proceed while it
     * is false.
     */
    private boolean isYinsiChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);
        mContext = this;
        // Must come before the uses of mPhoneTip and initListener below, because those fields are
        // null until bind fills them.
        ButterKnife.bind(this);
        hideDividerLine();
        openid = getIntent().getStringExtra("openid");
        wxName = getIntent().getStringExtra("wxName");
        profile_image_url = getIntent().getStringExtra("profile_image_url");
        // A null openid and an empty one both pick the login tip; any other value picks the
        // binding tip.
        if (openid != null && !"".equals(openid)) {
            mPhoneTip.setText("这将成为您用于绑定微信的号码");
        } else {
            mPhoneTip.setText("这将成为您用于登录的号码");
        }
        initListener();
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
        // The start/end and resume/pause calls are paired across onResume and onPause, so the
        // analytics page time covers only the time this screen is in the foreground.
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
        // Runs after ButterKnife.bind, whose setOnClickListener made the view clickable. Resetting
        // it here keeps next disabled until some text is typed.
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
                // Only emptiness is checked here: a single character enables next, and the format
                // check waits until the click.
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                Intent intent = new Intent(this, PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.hrportal.example/yonghuxieyi/");
                launch(intent);
                break;
            case R.id.next:
                // Checks run in the order empty, format, agreement, and the first failure shows
                // its tip and returns. For example, a non-empty but malformed number never reaches
                // the agreement check.
                if (Util.isEmpty(mEtPhone)) {
                    PubUtils.popTipOrWarn(this, "手机号码为空");
                    return;
                } else if (!(Util.isPhoneNumber(mEtPhone.getEditableText().toString()))) {
                    PubUtils.popTipOrWarn(this, "手机号格式无效");
                    return;
                } else if (!isYinsiChecked) {
                    PubUtils.popTipOrWarn(this, "请先勾选同意后再进行登录");
                    return;
                }
                Intent zhuceIntent = new Intent(this, ZhuceActivityStep2.class);
                zhuceIntent.putExtra("phone", mEtPhone.getText().toString());
                // These three values are passed on unchanged, so they may be null or empty when
                // this screen was not started with them.
                zhuceIntent.putExtra("openid", openid);
                zhuceIntent.putExtra("wxName", wxName);
                zhuceIntent.putExtra("profile_image_url", profile_image_url);
                startActivity(zhuceIntent);
                break;
            case R.id.tv_yinsi:
                Intent privacyIntent = new Intent(this, PureTextWebViewActivity.class);
                privacyIntent.putExtra("webViewPathType", "urlFile");
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("path", "http://www.hrportal.example/yinsixieyi/");
                startActivity(privacyIntent);
                break;
            case R.id.image_check:
                // The flag and the drawable change together, so the image always matches
                // isYinsiChecked.
                if (isYinsiChecked) {
                    mImageCheck.setImageResource(R.drawable.yuan_grey);
                    isYinsiChecked = false;
                } else {
                    mImageCheck.setImageResource(R.drawable.icon_read_rule);
                    isYinsiChecked = true;
                }
                break;
            case R.id.tv_zhengshu:
                Intent certificateIntent = new Intent(this, PureTextWebViewActivity.class);
                certificateIntent.putExtra("webViewPathType", "urlFile");
                certificateIntent.putExtra("title", "数字证书使用协议");
                certificateIntent.putExtra("path", "http://www.hrportal.example/shuzizhengshu/");
                startActivity(certificateIntent);
                break;
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        // The base handler runs first for every event, before this screen may finish.
        super.onEvent(event);
        // Only codes 1000 and 1049 close this screen. All other codes go only to the base handler.
        if (MessageEvent.CODE_REGISTER_SUCCESS == event.getCode() || MessageEvent.CODE_WX_REGISTER_SUCCESS == event.getCode()) {
            finish();
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    /**
     * The body is empty; the binder calls it right after onClick(View) for tv_zhengshu.
     */
    public void onClick() {}
}
