package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Binds each activity field to its view by id. The fields are package-visible so this class can
 * assign them. Every view is required, so a layout lacking one of these ids fails at bind time,
 * not later.
 */
public class PositionDetailActivity$$ViewBinder<T extends PositionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Binding also sets the click handler, so image, lay_zhankai and image_refuse all route to
    // onClick. The switch there must keep a case for each id.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    // The debouncing listener ignores clicks that follow the previous one too quickly, which
    // limits duplicate accept or refuse requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
    target.mLayZhankai = finder.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_all, "field 'mDetailAll'");
    target.mDetailAll = finder.castView(view, R.id.detail_all, "field 'mDetailAll'");
    view = finder.findRequiredView(source, R.id.image_refuse, "field 'mImageRefuse' and method 'onClick'");
    target.mImageRefuse = finder.castView(view, R.id.image_refuse, "field 'mImageRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.valid_date, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, R.id.valid_date, "field 'mValidDate'");
  }

  /**
   * After unbind every bound field is null, so any callback that runs later must not touch these
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mPrice = null;
    target.mName = null;
    target.mPhone = null;
    target.mLayName = null;
    target.mRecyclerView = null;
    target.mDetail = null;
    target.mTop = null;
    target.mImage = null;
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
    target.mImageRefuse = null;
    target.mValidDate = null;
  }
}
