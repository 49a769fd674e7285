/*
 * Connects the new-number screen's layout views to its fields and sends clicks on next to its
 * no-argument onClick. bind finds each required view by id, casts it and stores it on the target;
 * unbind clears the same three fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UpdatePhoneActivityStep2$$ViewBinder<T extends UpdatePhoneActivityStep2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
    target.mV1 = view;
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is dropped, since next is the only clickable view handled here.
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mEtPhone = null;
    target.mV1 = null;
    target.mNext = null;
  }
}
