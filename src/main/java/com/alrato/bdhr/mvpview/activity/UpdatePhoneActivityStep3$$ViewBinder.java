/*
 * Attaches the views of UpdatePhoneActivityStep3 once its layout is set. Each required view is
 * looked up by ID, cast to the field's type and stored on the activity. The three buttons get
 * click listeners that forward to the activity's onClick(View). unbind clears the same six fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UpdatePhoneActivityStep3$$ViewBinder<T extends UpdatePhoneActivityStep3> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this field if the ID is absent from the
        // layout, so a layout change without the matching ID stops binding here instead of leaving
        // a null field.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
        view = finder.findRequiredView(source, R.id.tv_not_receive, "field 'mTvNotReceive'");
        target.mTvNotReceive = finder.castView(view, R.id.tv_not_receive, "field 'mTvNotReceive'");
        // The voice-code trigger is stored as a plain View without a cast, so any view type in the
        // layout fits this field.
        view = finder.findRequiredView(source, R.id.sendVoicee, "field 'mSendVoicee' and method 'onClick'");
        target.mSendVoicee = view;
        // One onClick handles all three buttons and tells them apart by view ID, so any ID change
        // here must match the switch there. The debouncing wrapper drops rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
        target.mSend = finder.castView(view, R.id.send, "field 'mSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.verifyCode, "field 'mVerifyCode'");
        target.mVerifyCode = finder.castView(view, R.id.verifyCode, "field 'mVerifyCode'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the views, so the activity must not touch them after
        // unbinding.
        target.mTvPhone = null;
        target.mTvNotReceive = null;
        target.mSendVoicee = null;
        target.mSend = null;
        target.mNext = null;
        target.mVerifyCode = null;
    }
}
