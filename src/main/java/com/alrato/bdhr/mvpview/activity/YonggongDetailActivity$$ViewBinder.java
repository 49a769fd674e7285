/*
 * Wires YonggongDetailActivity's package-private view fields to the views in its layout, and
 * detaches them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and assigns it. It also sends clicks on the lay_zhankai row to the
 * activity's onClick. unbind nulls the same nineteen fields, so bind must run only after the
 * layout is inflated and unbind only after bind.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Generic in T, so one binder serves YonggongDetailActivity and any subclass of it; it reaches
 * only the fields and method visible from this package.
 */
public class YonggongDetailActivity$$ViewBinder<T extends YonggongDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; it only carries the found view from
    // findRequiredView to castView and, for lay_zhankai, on to setOnClickListener.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // missing from source, and castView fails when the view is not the field's type, so the layout
    // and the field types must agree.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.lay_name, "field 'mLayName'");
    target.mLayName = finder.castView(view, R.id.lay_name, "field 'mLayName'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.top, "field 'mTop'");
    target.mTop = finder.castView(view, R.id.top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_need_sex, "field 'mTvNeedSex'");
    target.mTvNeedSex = finder.castView(view, R.id.tv_need_sex, "field 'mTvNeedSex'");
    view = finder.findRequiredView(source, R.id.tv_need_date, "field 'mTvNeedDate'");
    target.mTvNeedDate = finder.castView(view, R.id.tv_need_date, "field 'mTvNeedDate'");
    view = finder.findRequiredView(source, R.id.tv_need_time, "field 'mTvNeedTime'");
    target.mTvNeedTime = finder.castView(view, R.id.tv_need_time, "field 'mTvNeedTime'");
    view = finder.findRequiredView(source, R.id.tv_need_address, "field 'mTvNeedAddress'");
    target.mTvNeedAddress = finder.castView(view, R.id.tv_need_address, "field 'mTvNeedAddress'");
    view = finder.findRequiredView(source, R.id.unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.tv_zhankai, "field 'mTvZhankai'");
    target.mTvZhankai = finder.castView(view, R.id.tv_zhankai, "field 'mTvZhankai'");
    view = finder.findRequiredView(source, R.id.im_zhankai, "field 'mImZhankai'");
    target.mImZhankai = finder.castView(view, R.id.im_zhankai, "field 'mImZhankai'");
    // The description names both the field and the onClick method because this one view is stored
    // as a field and also serves as a click target.
    view = finder.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
    target.mLayZhankai = finder.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'");
    // DebouncingOnClickListener ignores a tap that arrives while an earlier click is still being
    // handled in the same main-loop pass, so a fast double tap does not toggle the description
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, and onClick checks its id against
        // R.id.lay_zhankai.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_all, "field 'mDetailAll'");
    target.mDetailAll = finder.castView(view, R.id.detail_all, "field 'mDetailAll'");
    view = finder.findRequiredView(source, R.id.valid_date, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, R.id.valid_date, "field 'mValidDate'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mPrice = null;
    target.mName = null;
    target.mPhone = null;
    target.mLayName = null;
    target.mRecyclerView = null;
    target.mDetail = null;
    target.mTop = null;
    target.mTitle = null;
    target.mTvNeedSex = null;
    target.mTvNeedDate = null;
    target.mTvNeedTime = null;
    target.mTvNeedAddress = null;
    target.mUnit = null;
    target.mTvZhankai = null;
    target.mImZhankai = null;
    target.mLayZhankai = null;
    target.mDetailAll = null;
    target.mValidDate = null;
  }
}
