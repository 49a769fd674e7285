/*
 * Lets the user edit a block of text passed in as the "detail" extra, with a live character count,
 * and hands the trimmed result back to the caller. The title comes from the "title" extra and the
 * right-hand header text reads 确定. The binder routes taps on the lay_del view to onViewClicked.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.BaseActivity;

public class EditDetailActivity extends BaseActivity {

    EditText mEtDetail;
    TextView mCountTv;
    RelativeLayout mLayDel;

    private String content = "";

    @Override
    protected CharSequence getTopTitle() {
        return "编辑";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_detail);
        ButterKnife.bind(this);
        initTop();
        initView();
    }

    private void initView() {
        // A null or empty extra leaves the field blank and the counter at its layout default.
        content = getIntent().getStringExtra("detail");
        if (!TextUtils.isEmpty(content)) {
            mEtDetail.setText(content);
            mCountTv.setText(content.length() + "");
        }

        mEtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit, e.g. typing "hello" into an empty field shows
                // 5; the count covers the untrimmed text.
                mCountTv.setText(s.length() + "");
            }
        });
    }

    private void initTop() {
        showRightText();
        changeRightText("确定");
        setBaseTitle(getIntent().getStringExtra("title"));
    }

    // Returns the edited text to the caller with result code 30
    public void onViewClicked() {
        Intent intent = new Intent();
        // Trimming means "  abc " comes back as "abc", so the returned text can be shorter than
        // the count shown.
        intent.putExtra("detail", mEtDetail.getText().toString().trim());
        setResult(30,
                intent);
        finish();
    }
}
