/*
 * Connects ShanpingActivity's layout to its fields. bind looks up three required views by id,
 * casts each to its field's type and attaches a click handler to the round progress bar; unbind
 * clears the same three fields. bind must run before the activity uses any of these fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.RoundProgressBar;

public class ShanpingActivity$$ViewBinder<T extends ShanpingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.round, "field 'mRoundbar' and method 'onViewClicked'");
        target.mRoundbar = finder.<RoundProgressBar>castView(view, R.id.round, "field 'mRoundbar'");
        // The debouncing listener filters rapid repeated taps before it calls onViewClicked on the
        // bound activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAppstartImg = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.appstart_img, "field 'mAppstartImg'"), R.id.appstart_img, "field 'mAppstartImg'");
        target.mImageView2 = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.imageView2, "field 'mImageView2'"), R.id.imageView2, "field 'mImageView2'");
    }

    @Override
    public void unbind(T target) {
        target.mRoundbar = null;
        target.mAppstartImg = null;
        target.mImageView2 = null;
    }
}
