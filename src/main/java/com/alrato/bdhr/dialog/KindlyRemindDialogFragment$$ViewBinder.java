/*
 * Binds the reminder dialog's cancel button, OK button and content text to its fields. Both
 * buttons pass their taps, with the tapped view, to the single onClick method, which tells them
 * apart by id. unbind clears all three fields.
 */
package com.alrato.bdhr.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class KindlyRemindDialogFragment$$ViewBinder<T extends KindlyRemindDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
    // Each listener is debounced, so rapid repeat taps on a button are dropped rather than each
    // one calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = (View) finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = finder.castView(view1, R.id.bt_ok, "field 'mBtOk'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView throws if tv_content is missing from the layout.
    target.mTvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mBtCancel = null;
    target.mBtOk = null;
    target.mTvContent = null;
  }
}
