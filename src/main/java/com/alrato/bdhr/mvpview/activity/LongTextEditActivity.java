/*
 * Lets the user edit one block of text and hands it back to the caller, which supplies the title
 * and content extras. OK, back and the navigation icon all finish with RESULT_OK and the current
 * text. Only the keepContent flag tells OK (true) apart from leaving (false).
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alrato.bdhr.R;
import com.umeng.analytics.MobclickAgent;

public class LongTextEditActivity extends BaseActivity {


    EditText et_content;

    private String mTitle;
    private boolean mRequiredContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so mTitle is already set if the base class
        // calls getTopTitle during creation.
        mTitle = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        mRequiredContent = getIntent().getBooleanExtra("requiredContent", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longtext_edit);
        // An absent or empty content extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                toSubmit(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called because toSubmit finishes the activity itself, so back also returns
        // the text with keepContent set to false.
        toSubmit(false);
    }

    @Override
    protected void onClickNavigationIcon() {
        toSubmit(false);
    }


    private void toSubmit(boolean keepContent) {
        String content = et_content.getEditableText().toString();
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("keepContent", keepContent);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected CharSequence getTopTitle() {
        // Falls back to a fixed default title when the title extra is missing or empty.
        if (!TextUtils.isEmpty(mTitle)) {
            return mTitle;
        } else {
            return "编辑内容";
        }
    }
}
