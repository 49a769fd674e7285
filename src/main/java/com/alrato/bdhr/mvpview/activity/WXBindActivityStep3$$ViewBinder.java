/*
 * Connects the account-setup screen's views to WXBindActivityStep3. Clicks on the
 * password-visibility area and the next button go to its onClick. The other fields, including
 * next1, the eye icon and the input fields, are bound as fields only and get no click listener.
 * unbind clears all seven fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class WXBindActivityStep3$$ViewBinder<T extends WXBindActivityStep3> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The username and password fields are plain field bindings; their validation happens in
        // the activity's onClick.
        target.mUsername = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.username,
                "field 'mUsername'"), R.id.username, "field 'mUsername'");
        // next1 receives no click listener, unlike next, so tapping it never reaches onClick.
        target.mNext1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.next1, "field 'mNext1'"),
                R.id.next1, "field 'mNext1'");
        target.mPwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pwd, "field 'mPwd'"),
                R.id.pwd, "field 'mPwd'");
        target.mEye = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.eye, "field 'mEye'"),
                R.id.eye, "field 'mEye'");
        // The listener is on the surrounding layout, not on the eye image, so taps anywhere in
        // that area toggle visibility.
        View view = (View) finder.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
        target.mLayEye = (RelativeLayout) finder.castView(view, R.id.lay_eye, "field 'mLayEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // v_1 is bound only as a generic View, with no cast and no listener.
        target.mV1 = (View) finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
        // Next and lay_eye share one target method, which distinguishes them by view id.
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
     * Nulls each of the seven bound fields; the listeners remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.mUsername = null;
        target.mNext1 = null;
        target.mPwd = null;
        target.mEye = null;
        target.mLayEye = null;
        target.mV1 = null;
        target.mNext = null;
    }
}
