/*
 * Binds the tip dialog's cancel area, OK button and content text to the fragment's fields. Both
 * buttons get a debounced listener that passes the tapped view to onClick, which tells them apart
 * by id. The content text is bound as a field only, and unbind clears all three fields.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class HeHuorenTipFragment$$ViewBinder<T extends HeHuorenTipFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // bt_cancel is cast to RelativeLayout, so the cancel area in the layout must be that type or
    // castView fails.
    view = (View) finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = (RelativeLayout) finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = (TextView) finder.castView(view, R.id.bt_ok, "field 'mBtOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mBtCancel = null;
    target.mBtOk = null;
    target.mTvContent = null;
  }
}
