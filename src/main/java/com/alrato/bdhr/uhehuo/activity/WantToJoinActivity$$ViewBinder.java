/*
 * Finds the five views WantToJoinActivity uses by resource id, casts each one to its field type
 * and stores it on the target. The submit button's view also gets a debouncing click listener that
 * calls the target's onViewClicked. unbind clears the same five fields.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;

public class WantToJoinActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.WantToJoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found. The quoted description names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'");
    target.mEtGaikuo = (EditText) finder.castView(view, R.id.et_gaikuo, "field 'mEtGaikuo'");
    // One view serves as both the mTvButton field and the click source, so its description names
    // both. The listener goes on the plain view before the cast result is used.
    view = finder.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = (ProgressButtonLayout) finder.castView(view, R.id.tv_button, "field 'mTvButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCountTv'");
    target.mCountTv = (TextView) finder.castView(view, R.id.count_tv, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = (EditText) finder.castView(view, R.id.et_content, "field 'mEtContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The click listener stays attached to the button view.
    target.mTitle = null;
    target.mEtGaikuo = null;
    target.mTvButton = null;
    target.mCountTv = null;
    target.mEtContent = null;
  }
}
