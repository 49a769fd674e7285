/*
 * Edits a block of text passed in the "content" extra and returns it to the caller with RESULT_OK
 * on every exit path. The confirm button sets "keepContent" to true, while back and the navigation
 * icon set it to false. A live counter shows the text length. When "requiredContent" is set, the
 * confirm button refuses text that is empty after trimming. The title comes from the "title"
 * extra, with a default when it is empty.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 项目描述编辑。extras "title", "content", "requiredContent"; 返回 "content" 和 "keepContent"
 * (只有确定按钮为 true), 与 ZerenmiaoshuActivity 相同。requiredContent 时不接受空内容。
 */
public class XiangmumiaoshuActivity extends BaseActivity {

    private EditText et_content;
    private TextView mCountTv;
    private boolean mRequiredContent = false;
    private String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so mTitle is already set whenever
        // getTopTitle is called.
        mTitle = getIntent().getStringExtra("title");
        mRequiredContent = getIntent().getBooleanExtra("requiredContent", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangmumiaoshu);
        et_content = (EditText) findViewById(R.id.et_content);
        mCountTv = (TextView) findViewById(R.id.count_tv);
        // The watcher is added before the prefilled text is set, so setText below fires
        // afterTextChanged and the counter shows the starting length, for example 12 for a
        // 12-character text.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCountTv.setText(s.length() + "");
            }
        });
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed only for this check, so input made of spaces alone counts as
                // empty; the text returned to the caller is not trimmed.
                if (mRequiredContent && TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    PubUtils.popTipOrWarn(XiangmumiaoshuActivity.this, "请填写" + getTopTitle());
                    return;
                }
                toSubmit(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        toSubmit(false);
    }

    @Override
    protected void onClickNavigationIcon() {
        toSubmit(false);
    }

    /**
     * Returns the raw editor text. Callers tell confirm from cancel only by keepContent, since the
     * result code is RESULT_OK either way.
     */
    private void toSubmit(boolean keepContent) {
        Intent intent = new Intent();
        intent.putExtra("content", et_content.getEditableText().toString());
        intent.putExtra("keepContent", keepContent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("XiangmumiaoshuActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("XiangmumiaoshuActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return TextUtils.isEmpty(mTitle) ? "编辑内容" : mTitle;
    }
}
