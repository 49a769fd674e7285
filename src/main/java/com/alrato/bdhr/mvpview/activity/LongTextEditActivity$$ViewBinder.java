/*
 * Connects LongTextEditActivity to its layout. bind stores the text field found by id in
 * et_content and sends OK-button taps to onViewClick, ignoring repeat taps until the first is
 * handled. unbind nulls et_content.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class LongTextEditActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.LongTextEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_content = null;
  }
}
