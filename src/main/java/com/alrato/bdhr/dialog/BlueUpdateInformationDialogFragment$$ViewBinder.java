/*
 * Connects the partner sign-up dialog's layout to its fragment. bind finds each required view and
 * casts it into the fragment's field. Clicks on the cancel and OK buttons go to the fragment's
 * onClick through a listener that drops rapid repeated clicks. unbind sets all five fields back to
 * null so the fragment stops holding the views.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class BlueUpdateInformationDialogFragment$$ViewBinder<T extends com.alrato.bdhr.dialog.BlueUpdateInformationDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = finder.castView(view, R.id.bt_ok, "field 'mBtOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three inputs get no listener; the fragment reads their text when OK is clicked.
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'mEtLianxiren'");
    target.mEtLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'mEtLianxiren'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
  }

  /**
   * Runs when the fragment unbinds in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mBtCancel = null;
    target.mBtOk = null;
    target.mEtLianxiren = null;
    target.mEtPhone = null;
    target.mEtRemark = null;
  }
}
