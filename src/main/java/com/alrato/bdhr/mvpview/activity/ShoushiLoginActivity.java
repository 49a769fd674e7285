/*
 * Asks the user to redraw their gesture pattern and closes with RESULT_OK only when it matches the
 * stored value. LockPatternView reports each finished drawing to checkPattern, which either
 * succeeds or shows an error, shakes the message and schedules the pattern to clear. Every other
 * exit finishes through close without setting a result, so the caller gets RESULT_CANCELED. Those
 * exits are back, the navigation icon and the event saying gesture unlock was turned off.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.lockpattern.util.LockPatternUtil;
import com.alrato.bdhr.lockpattern.widget.LockPatternView;
import com.alrato.bdhr.utils.SecureSharedPreferences;

import java.util.List;

/**
 * 手势密码验证: 画出的图案与 "GesturePassword"(patternToHash 的 Base64)一致时 RESULT_OK。
 * "忘记手势密码" 走 ShoushiCloseActivity(flag 0: 验证登录密码后重设手势)。
 */
public class ShoushiLoginActivity extends BaseActivity {

    /**
     * How long, in milliseconds, a wrong pattern stays drawn in the error state.
     */
    private static final long DELAYTIME = 600L;
    private LockPatternView mLockPatternView;
    private TextView mMessageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoushi_login);
        mLockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
        mMessageTv = (TextView) findViewById(R.id.messageTv);
        mLockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Cancels a pending clear from an earlier wrong attempt so it cannot wipe the new
                // drawing.
                mLockPatternView.removePostClearPatternRunnable();
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> pattern) {
                checkPattern(pattern);
            }
        });
        findViewById(R.id.tv_forget_gesture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoushiLoginActivity.this, ShoushiCloseActivity.class);
                intent.putExtra("flag", 0);
                launch(intent);
            }
        });
    }

    private void checkPattern(List<LockPatternView.Cell> pattern) {
        String saved = SecureSharedPreferences.getString("GesturePassword");
        // Same Base64.DEFAULT form, trailing line break included, so string equality means equal
        // hash bytes.
        String drawn = new String(Base64.encode(LockPatternUtil.patternToHash(pattern), Base64.DEFAULT));
        // No stored value counts as a wrong pattern.
        if (saved != null && saved.equals(drawn)) {
            setResult(RESULT_OK);
            close();
        } else {
            mMessageTv.setTextColor(getResources().getColor(R.color.red_f4333c));
            mMessageTv.setText("手势密码错误，请重新绘制");
            mLockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            // The pattern clears after DELAYTIME unless the user starts drawing first.
            mLockPatternView.postClearPatternRunnable(DELAYTIME);
            startShake(mMessageTv);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // 手势密码已在"忘记手势密码"里关闭, 不再需要验证
        if (MessageEvent.CLOSESHOUSHIMIMA_SUCCESS == event.getCode()) {
            close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event closes; returning true keeps BaseActivity from also handling back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onClickNavigationIcon() {
        close();
    }

    private void close() {
        finish();
        // Called right after finish so the exit uses the slide-down animation.
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "验证手势密码";
    }
}
