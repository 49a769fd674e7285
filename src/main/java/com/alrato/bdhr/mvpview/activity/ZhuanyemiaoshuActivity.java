/*
 * Lets the user edit one block of text and returns it to the caller. onCreate reads the title,
 * content and requiredContent extras after the base setup and layout, then fills the editor and
 * its character counter. A TextWatcher keeps the counter current. The OK button, the back key and
 * the navigation icon all go through toSubmit, which returns RESULT_OK with the text and
 * keepContent set to true only for OK.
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

public class ZhuanyemiaoshuActivity extends BaseActivity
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
        MobclickAgent.onPageStart("ZhuanyemiaoshuActivity");
        MobclickAgent.onResume(this);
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
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("ZhuanyemiaoshuActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle()
    {
        // A null or empty title extra gives the fallback 编辑内容.
        if (!TextUtils.isEmpty(mTitle))
            return mTitle;
        return "编辑内容";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanyemiaoshu);
        // Here the extras are read after super.onCreate and setContentView, so mTitle still holds
        // "" during the base class's own onCreate.
        mTitle = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        mRequiredContent = getIntent().getBooleanExtra("requiredContent", false);
        mContext = this;
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(content))
        {
            et_content.setText(content);
            // The counter shows the initial length, for example 3 for "abc", but the count field
            // stays 0 until the first edit; the text is set before the watcher is added.
            mCountTv.setText(content.length() + "");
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
                // The count is recomputed from the full text after every change, so pastes and
                // deletions are counted correctly.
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
        // super is not called; toSubmit finishes the activity and returns the text with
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
        // Both OK and back report RESULT_OK, so the keepContent extra is the only way for the
        // caller to tell them apart.
        setResult(RESULT_OK, intent);
        finish();
    }
}
