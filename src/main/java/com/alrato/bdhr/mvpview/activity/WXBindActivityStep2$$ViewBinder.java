/*
 * Connects the verification-code screen's views to WXBindActivityStep2. Clicks on the send button
 * and the next button both go to its single onClick, which tells them apart by id. The remaining
 * views are bound as fields only and get no listener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class WXBindActivityStep2$$ViewBinder<T extends WXBindActivityStep2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The phone label is bound for display only; no listener is attached.
        target.mTvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone,
                "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
        View view = (View) finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
        target.mSend = (TextView) finder.castView(view, R.id.send, "field 'mSend'");
        // Send and next share one target method. The debouncing wrapper keeps a rapid double tap
        // on send from firing two code requests.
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
        // If verifyCode is absent from the layout, binding fails here after the earlier listeners
        // are already set.
        target.mTvNotReceive = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_not_receive,
                "field 'mTvNotReceive'"), R.id.tv_not_receive, "field 'mTvNotReceive'");
        target.mVerifyCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.verifyCode,
                "field 'mVerifyCode'"), R.id.verifyCode, "field 'mVerifyCode'");
    }

    /**
     * Nulls every bound field so the activity stops referencing the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTvPhone = null;
        target.mSend = null;
        target.mNext = null;
        target.mTvNotReceive = null;
        target.mVerifyCode = null;
    }
}
