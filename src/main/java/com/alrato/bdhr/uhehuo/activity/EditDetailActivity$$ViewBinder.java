/*
 * Binds the editor screen's delete-area layout, text field and character counter to the activity's
 * fields through ButterKnife, and routes clicks on the delete area to onViewClicked. unbind clears
 * the three view fields.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class EditDetailActivity$$ViewBinder<T extends EditDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
        target.mLayDel = (RelativeLayout) finder.castView(view, R.id.lay_del, "field 'mLayDel'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a double tap calls onViewClicked, and with it finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.et_detail, "field 'mEtDetail'");
        target.mEtDetail = (EditText) finder.castView(view, R.id.et_detail, "field 'mEtDetail'");
        view = finder.findRequiredView(source, R.id.count_tv, "field 'mCountTv'");
        target.mCountTv = (TextView) finder.castView(view, R.id.count_tv, "field 'mCountTv'");
    }

    @Override
    public void unbind(T target) {
        target.mLayDel = null;
        target.mEtDetail = null;
        target.mCountTv = null;
    }
}
