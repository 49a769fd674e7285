/*
 * Binds the three views of the waiting screen into an EmployeeWaitingActivity. bind looks each id
 * up in source, casts the view to the field type and assigns it, throwing if an id is missing or
 * has the wrong type. unbind sets the same three fields back to null. No click handling is wired.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class EmployeeWaitingActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.employee.EmployeeWaitingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_iamge, "field 'mIvIamge'");
    target.mIvIamge = finder.castView(view, R.id.iv_iamge, "field 'mIvIamge'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.mIvIamge = null;
    target.mTvTip = null;
    target.mTvRemark = null;
  }
}
