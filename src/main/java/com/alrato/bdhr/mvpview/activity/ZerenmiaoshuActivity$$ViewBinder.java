/*
 * Binds ZerenmiaoshuActivity's title, counter and editor fields to their layout views and sends
 * btn_ok taps to onViewClick; unbind clears the three fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class ZerenmiaoshuActivity$$ViewBinder<T extends ZerenmiaoshuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.count_tv, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // btn_ok is looked up only to attach the listener and no field keeps it; the debouncing
    // listener ignores a repeat tap that arrives in the same main-loop pass.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener stays on btn_ok.
    target.mTv = null;
    target.mCountTv = null;
    target.et_content = null;
  }
}
