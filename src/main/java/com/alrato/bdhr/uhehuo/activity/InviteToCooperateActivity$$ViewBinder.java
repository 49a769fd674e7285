/*
 * Connects InviteToCooperateActivity to its layout with ButterKnife. bind looks up the description
 * box, the send button, the name label and the character counter by id, and wires the send button
 * to onViewClicked. unbind clears all four fields.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class InviteToCooperateActivity$$ViewBinder<T extends InviteToCooperateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'");
    target.mEtGaikuo = finder.castView(view, R.id.et_gaikuo, "field 'mEtGaikuo'");
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = finder.castView(view, R.id.lay_mark, "field 'mLayMark'");
    // The debouncing listener ignores a tap that follows the previous one too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.count_tv, "field 'mCountTv'");
  }

  @Override
  public void unbind(T target) {
    target.mEtGaikuo = null;
    target.mLayMark = null;
    target.mName = null;
    target.mCountTv = null;
  }
}
