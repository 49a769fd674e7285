/*
 * Wires the success dialog's views from its inflated layout: looks up the OK button and the text
 * view by id into the fragment's fields, routes OK taps to onClick, and clears both fields again
 * on unbind.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class CooperateSuccessDialogFragment$$ViewBinder<T extends CooperateSuccessDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding if the layout lacks bt_ok, so this id and the layout must
    // stay in step.
    view = (View) finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = (TextView) finder.castView(view, R.id.bt_ok, "field 'mBtOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
  }

  @Override
  public void unbind(T target) {
    target.mBtOk = null;
    target.mText = null;
  }
}
