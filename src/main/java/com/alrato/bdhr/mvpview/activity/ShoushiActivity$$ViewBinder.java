/*
 * Connects ShoushiActivity's layout to its five view fields. bind looks up each required view by
 * id and casts it to the field's type, so a missing view or a view of another type fails at bind
 * time. unbind sets the same five fields back to null. The activity calls bind in onCreate before
 * init, which registers the pattern listener and sets the indicator image on these views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.lockpattern.widget.LockPatternIndicator;
import com.alrato.bdhr.lockpattern.widget.LockPatternView;

public class ShoushiActivity$$ViewBinder<T extends ShoushiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mLockPatterIndicator = finder.<LockPatternIndicator>castView(finder.<View>findRequiredView(source, R.id.lockPatterIndicator, "field 'mLockPatterIndicator'"), R.id.lockPatterIndicator, "field 'mLockPatterIndicator'");
        target.mLockPatternView = finder.<LockPatternView>castView(finder.<View>findRequiredView(source, R.id.lockPatternView, "field 'mLockPatternView'"), R.id.lockPatternView, "field 'mLockPatternView'");
        target.mMessageTv = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.messageTv, "field 'mMessageTv'"), R.id.messageTv, "field 'mMessageTv'");
        target.mIvIndicator = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.iv_indicator, "field 'mIvIndicator'"), R.id.iv_indicator, "field 'mIvIndicator'");
    }

    /**
     * Clears every reference that bind set, so the target no longer holds the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mLockPatterIndicator = null;
        target.mLockPatternView = null;
        target.mMessageTv = null;
        target.mIvIndicator = null;
    }
}
