/*
 * Looks up each view the detail screen needs by resource id, casts it to the type of the matching
 * activity field, and stores it there. The phone view and the sign-up button also get click
 * listeners that both forward to the activity's onViewClicked. The order of lookups does not
 * matter, but bind must run before the activity touches any of these fields, and unbind clears
 * them again.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;

public class WorkDetailForCustomerActivity$$ViewBinder<T extends WorkDetailForCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error; castView then casts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_need_address, "field 'mTvNeedAddress'");
    target.mTvNeedAddress = finder.castView(view, R.id.tv_need_address, "field 'mTvNeedAddress'");
    view = finder.findRequiredView(source, R.id.tv_need_time, "field 'mTvNeedTime'");
    target.mTvNeedTime = finder.castView(view, R.id.tv_need_time, "field 'mTvNeedTime'");
    view = finder.findRequiredView(source, R.id.tv_need_date, "field 'mTvNeedDate'");
    target.mTvNeedDate = finder.castView(view, R.id.tv_need_date, "field 'mTvNeedDate'");
    view = finder.findRequiredView(source, R.id.valid_date, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, R.id.valid_date, "field 'mValidDate'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    // This view both fills a field and gets a click listener, so the description names the method
    // too. The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
    // which tells the two clickable views apart by id.
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = finder.castView(view, R.id.lay_mark, "field 'mLayMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baozhang, "field 'mIvBaozhang'");
    target.mIvBaozhang = finder.castView(view, R.id.iv_baozhang, "field 'mIvBaozhang'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the thirteen fields that bind set so the activity no longer holds its views;
    // the click listeners stay on the views themselves.
    target.mTitle = null;
    target.mPrice = null;
    target.mUnit = null;
    target.mFlowLayout = null;
    target.mTvNeedAddress = null;
    target.mTvNeedTime = null;
    target.mTvNeedDate = null;
    target.mValidDate = null;
    target.mDetail = null;
    target.mName = null;
    target.mPhone = null;
    target.mLayMark = null;
    target.mIvBaozhang = null;
  }
}
