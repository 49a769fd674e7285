/*
 * Connects the phone-entry screen's views to the fields of WXBindActivity and routes clicks on the
 * agreement text and the next button to its onClick. bind must run before the activity touches any
 * of these fields. unbind nulls them again so the target no longer holds the views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class WXBindActivity$$ViewBinder<T extends WXBindActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the quoted description if the id is missing from the
        // inflated layout. castView then checks that the view matches the field's declared type.
        target.mEtPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone,
                "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mV1 = (View) finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
        View view = (View) finder.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onClick'");
        target.mTvXieyi = (TextView) finder.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'");
        // The debouncing listener ignores clicks that arrive in quick succession after one is
        // accepted, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = (ImageView) finder.castView(view1, R.id.next, "field 'mNext'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears only the fields; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mEtPhone = null;
        target.mV1 = null;
        target.mTvXieyi = null;
        target.mNext = null;
    }
}
