/*
 * Lets the user set a gesture password by drawing the same pattern twice on the lock pattern view.
 * The first pattern of at least four cells is kept in mChosenPattern and shown on the indicator,
 * and each later pattern is compared with it. A match hashes the pattern, stores it Base64-encoded
 * under GesturePassword, sets hasShoushiMima to 1 and opens ShoushiSuccessActivity. updateStatus
 * turns each outcome into message text, text colour and the view's display mode.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.lockpattern.util.LockPatternUtil;
import com.alrato.bdhr.lockpattern.widget.LockPatternIndicator;
import com.alrato.bdhr.lockpattern.widget.LockPatternView;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShoushiActivity extends BaseActivity {
    TextView mTvTitle;
    LockPatternIndicator mLockPatterIndicator;
    LockPatternView mLockPatternView;
    TextView mMessageTv;
    ImageView mIvIndicator;

    /**
     * Null until a first pattern of four or more cells is accepted. It is never reset here, so
     * every later draw is treated as the confirmation.
     */
    private List<LockPatternView.Cell> mChosenPattern = null;
    /**
     * Milliseconds a mismatched confirmation stays in error mode before the view clears it.
     */
    private final long DELAYTIME = 600L;

    /**
     * Pairs each outcome with its prompt string and text colour: the two error states use the red
     * colour, the others grey.
     */
    private enum Status {
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    //=================================友盟统计=============================================

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShoushiActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShoushiActivity");
        MobclickAgent.onResume(this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoushi);
        ButterKnife.bind(this);
        hideDividerLine();
        init();
    }

    private void init() {
        mLockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // A new draw cancels the clear that a failed confirmation posted and resets the
                // display mode.
                mLockPatternView.removePostClearPatternRunnable();
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> pattern) {
                // For example, a first draw of 3 cells gives LESSERROR and a shake and leaves
                // mChosenPattern null. A first draw of 5 cells is copied and becomes the pattern
                // to confirm.
                if (mChosenPattern == null && pattern.size() >= 4) {
                    // Copied so that later changes to the list passed in cannot alter the stored
                    // pattern.
                    mChosenPattern = new ArrayList<LockPatternView.Cell>(pattern);

                    updateStatus(Status.CORRECT, pattern);
                    mIvIndicator.setImageResource(R.drawable.bu_2_2);
                } else if (mChosenPattern == null && pattern.size() < 4) {
                    updateStatus(Status.LESSERROR, pattern);
                    mIvIndicator.setImageResource(R.drawable.bu_2_1);
                    startShake(mMessageTv);
                } else if (mChosenPattern != null) {
                    // List.equals compares cell by cell in order, so the same cells drawn in
                    // another order do not match.
                    if (mChosenPattern.equals(pattern)) {
                        updateStatus(Status.CONFIRMCORRECT, pattern);
                    } else {
                        updateStatus(Status.CONFIRMERROR, pattern);
                        startShake(mMessageTv);
                    }
                }
            }
        });
        mIvIndicator.setImageResource(R.drawable.bu_2_1);
    }

    private void saveChosenPattern(List<LockPatternView.Cell> cells) {

        // Only a hash of the cells is stored. Base64.DEFAULT ends its output with a newline, so
        // the stored text includes it.
        byte[] bytes = LockPatternUtil.patternToHash(cells);
        SecureSharedPreferences.putString("GesturePassword", new String(Base64.encode(bytes, Base64.DEFAULT)));
    }

    private void updateLockPatternIndicator() {
        if (mChosenPattern == null) {
            return;
        }

        mLockPatterIndicator.setIndicator(mChosenPattern);
    }

    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        mMessageTv.setTextColor(getResources().getColor(status.colorId));
        mMessageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                updateLockPatternIndicator();
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // Shows the mismatch in error mode and clears it after DELAYTIME (600 ms).
                // mChosenPattern is kept, so the next draw is another confirmation.
                mLockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // Saved before setLockPatternSuccess finishes the activity.
                saveChosenPattern(pattern);
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the push-down animation. Other keys return false and are reported as
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            return true;
        }
        return false;
    }

    private void setLockPatternSuccess() {
        // The flag is stored before the success screen opens and this activity finishes.
        SecureSharedPreferences.putInt( "hasShoushiMima", 1);
        launch(ShoushiSuccessActivity.class);
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }


    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

}
