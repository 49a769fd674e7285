/*
 * Looks up each required view of the dialog's layout by id, casts it to the field's type and
 * stores it on the target fragment. The cancel and sure views also get a click listener that
 * forwards to the target's onClick. bind must run before the fragment reads these fields, and
 * unbind clears them.
 */
package com.alrato.bdhr.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.AutoButton;

public class PurpleUpdateInformationDialogFragment$$ViewBinder<T extends PurpleUpdateInformationDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing instead of returning null, and the
        // description string names the field in that failure.
        target.mEtLianxiren = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_lianxiren, "field 'mEtLianxiren'"), R.id.et_lianxiren, "field 'mEtLianxiren'");
        target.mEtPhone = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mBtSex = (AutoButton) finder.castView((View)finder.findRequiredView(source, R.id.bt_sex, "field 'mBtSex'"), R.id.bt_sex, "field 'mBtSex'");
        target.mRecyclerviewHorizontal = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'mRecyclerviewHorizontal'"), R.id.recyclerview_horizontal, "field 'mRecyclerviewHorizontal'");
        // One lookup serves both the field and the click wiring, so the view that is cast is the
        // same one that gets the listener.
        View view = (View) finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = (TextView) finder.castView(view, R.id.cancel, "field 'mCancel'");
        // The debouncing listener ignores repeated clicks until it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onClick'");
        target.mSure = (TextView) finder.castView(view, R.id.sure, "field 'mSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields is what lets the fragment's network callbacks tell that the views are
        // gone, through their null checks on mEtLianxiren and mSure.
        target.mEtLianxiren = null;
        target.mEtPhone = null;
        target.mBtSex = null;
        target.mRecyclerviewHorizontal = null;
        target.mCancel = null;
        target.mSure = null;
    }
}
