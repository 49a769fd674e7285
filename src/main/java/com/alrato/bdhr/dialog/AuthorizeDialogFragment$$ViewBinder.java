/*
 * Binds the dialog's OK button and content text view into the fragment's fields, and routes OK
 * taps to the fragment's onClick handler; unbind clears both fields again.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class AuthorizeDialogFragment$$ViewBinder<T extends com.alrato.bdhr.dialog.AuthorizeDialogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout lacks this id, so the
        // inflated layout must contain both ids.
        view = finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
        target.mBtOk = finder.castView(view, R.id.bt_ok, "field 'mBtOk'");
        // The debouncing listener drops rapid repeated taps, so a double tap results in one
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        target.mBtOk = null;
        target.mTvContent = null;
    }
}
