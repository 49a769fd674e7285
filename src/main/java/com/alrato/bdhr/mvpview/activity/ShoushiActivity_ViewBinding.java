/*
 * Binds ShoushiActivity's title and message text, its lock pattern indicator and pattern view, and
 * an indicator image, then nulls all five fields in unbind(). No listeners are attached here, so
 * any handling of pattern input has to be wired by the activity itself on mLockPatternView.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.lockpattern.widget.LockPatternIndicator;
import com.alrato.bdhr.lockpattern.widget.LockPatternView;

public class ShoushiActivity_ViewBinding implements Unbinder {
    private ShoushiActivity target;

    public ShoushiActivity_ViewBinding(ShoushiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoushiActivity_ViewBinding(ShoushiActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The lockPatterIndicator and lockPatternView ids must hold the app's LockPatternIndicator
        // and LockPatternView widgets; the layout and the activity use the first id's spelling
        // exactly as written.
        target.mLockPatterIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatterIndicator, "field 'mLockPatterIndicator'", LockPatternIndicator.class);
        target.mLockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'mLockPatternView'", LockPatternView.class);
        target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'mMessageTv'", TextView.class);
        target.mIvIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'mIvIndicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is already null after the first call.
        ShoushiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLockPatterIndicator = null;
        target.mLockPatternView = null;
        target.mMessageTv = null;
        target.mIvIndicator = null;
    }
}
