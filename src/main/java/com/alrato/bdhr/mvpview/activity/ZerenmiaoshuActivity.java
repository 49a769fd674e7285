/*
 * Lets the user edit one block of text and hands it back to the caller. onCreate reads the title,
 * content and requiredContent extras, shows the content with its character count, and a
 * TextWatcher keeps the count current. The OK button, the back key and the toolbar navigation icon
 * all end in toSubmit. toSubmit returns RESULT_OK with the current text and a keepContent flag
 * that is true only for the OK button.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.umeng.analytics.MobclickAgent;

public class ZerenmiaoshuActivity extends BaseActivity
{

    TextView mTv;
    TextView mCountTv;
    EditText et_content;
    private boolean mRequiredContent = false;
    private int count = 0;
    private Context mContext = null;
    private String mTitle = "";

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("ZerenmiaoshuActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("ZerenmiaoshuActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void bindLiveData()
    {
        getLiveData().observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(Integer integer)
            {

            }
        });
    }

    @Override
    protected CharSequence getTopTitle()
    {
        // A null or empty title extra falls back to 编辑内容.
        if (!TextUtils.isEmpty(mTitle))
            return mTitle;
        return "编辑内容";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The extras are read before super.onCreate, so mTitle already holds the caller's title
        // before any base-class setup runs.
        mTitle = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        mRequiredContent = getIntent().getBooleanExtra("requiredContent", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zerenmiaoshu);
        mContext = this;
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(content))
        {
            et_content.setText(content);
            // The text is set before the watcher is added, so the count is filled in by hand here:
            // content "abc" shows 3. With empty content the counter keeps its layout text.
            count = content.length();
            mCountTv.setText(count + "");
        }
        et_content.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The count follows every edit, including deletions, since it is taken from the
                // whole text after each change.
                count = s.length();
                mCountTv.setText(count + "");
            }
        });
    }

    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_ok:
                toSubmit(true);
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called; toSubmit finishes the activity itself and returns the text with
        // keepContent false.
        toSubmit(false);
    }

    @Override
    protected void onClickNavigationIcon()
    {
        toSubmit(false);
    }

    private void toSubmit(boolean keepContent)
    {
        String content = et_content.getEditableText().toString();
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("keepContent", keepContent);
        // Every exit reports RESULT_OK, so the caller must read keepContent to tell the OK button
        // apart from back navigation.
        setResult(RESULT_OK, intent);
        finish();
    }
}
