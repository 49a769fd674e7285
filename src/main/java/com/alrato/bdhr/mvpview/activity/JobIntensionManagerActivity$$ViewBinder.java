/*
 * Binds the job-intention editing screen's views to the fields of JobIntensionManagerActivity by
 * resource id, and routes clicks on five row containers to the activity's single onClickView
 * handler. bind must run before the activity touches any of these fields. unbind clears every
 * field that bind set, so views are no longer used after it runs.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Binds ButterKnife views for JobIntensionManagerActivity; the generic bound lets the same binder
 * serve subclasses of the activity.
 */
public class JobIntensionManagerActivity$$ViewBinder<T extends JobIntensionManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, and castView throws if the view is
   * not the field's declared type. A layout change therefore fails here, at bind time, rather than
   * later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_want_trade_arrow, "field 'mIvWantTradeArrow'");
    target.mIvWantTradeArrow = finder.castView(view, R.id.iv_want_trade_arrow, "field 'mIvWantTradeArrow'");
    view = finder.findRequiredView(source, R.id.tv_want_trade, "field 'mTvWantTrade'");
    target.mTvWantTrade = finder.castView(view, R.id.tv_want_trade, "field 'mTvWantTrade'");
    // The description names both the field and the handler method, so a missing view reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.rl_want_trade, "field 'mRlWantTrade' and method 'onClickView'");
    target.mRlWantTrade = finder.castView(view, R.id.rl_want_trade, "field 'mRlWantTrade'");
    // A DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap opens one picker, not two. The listener is captured per view, and all five
    // rows share the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wish_salary_arrow, "field 'mIvWishSalaryArrow'");
    target.mIvWishSalaryArrow = finder.castView(view, R.id.iv_wish_salary_arrow, "field 'mIvWishSalaryArrow'");
    view = finder.findRequiredView(source, R.id.tv_wish_salary, "field 'mTvWishSalary'");
    target.mTvWishSalary = finder.castView(view, R.id.tv_wish_salary, "field 'mTvWishSalary'");
    view = finder.findRequiredView(source, R.id.rl_wish_salary, "field 'mRlWishSalary' and method 'onClickView'");
    target.mRlWishSalary = finder.castView(view, R.id.rl_wish_salary, "field 'mRlWishSalary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The wish-position layout gets a field but no click listener; the activity reads its content
    // directly when saving.
    view = finder.findRequiredView(source, R.id.mll_wish_position, "field 'mMllWishPosition'");
    target.mMllWishPosition = finder.castView(view, R.id.mll_wish_position, "field 'mMllWishPosition'");
    view = finder.findRequiredView(source, R.id.tv_want_work_addr_tip, "field 'mTvWantWorkAddrTip'");
    target.mTvWantWorkAddrTip = finder.castView(view, R.id.tv_want_work_addr_tip, "field 'mTvWantWorkAddrTip'");
    view = finder.findRequiredView(source, R.id.iv_want_work_addr_arrow, "field 'mIvWantWorkAddrArrow'");
    target.mIvWantWorkAddrArrow = finder.castView(view, R.id.iv_want_work_addr_arrow, "field 'mIvWantWorkAddrArrow'");
    view = finder.findRequiredView(source, R.id.tv_want_work_addr, "field 'mTvWantWorkAddr'");
    target.mTvWantWorkAddr = finder.castView(view, R.id.tv_want_work_addr, "field 'mTvWantWorkAddr'");
    view = finder.findRequiredView(source, R.id.rl_want_work_addr, "field 'mRlWantWorkAddr' and method 'onClickView'");
    target.mRlWantWorkAddr = finder.castView(view, R.id.rl_want_work_addr, "field 'mRlWantWorkAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_tip, "field 'mTvTypeTip'");
    target.mTvTypeTip = finder.castView(view, R.id.tv_type_tip, "field 'mTvTypeTip'");
    view = finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mIvTypeArrow'");
    target.mIvTypeArrow = finder.castView(view, R.id.iv_type_arrow, "field 'mIvTypeArrow'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onClickView'");
    target.mRlType = finder.castView(view, R.id.rl_type, "field 'mRlType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_arrival_time_tip, "field 'mTvArrivalTimeTip'");
    target.mTvArrivalTimeTip = finder.castView(view, R.id.tv_arrival_time_tip, "field 'mTvArrivalTimeTip'");
    view = finder.findRequiredView(source, R.id.iv_arrival_time_arrow, "field 'mIvArrivalTimeArrow'");
    target.mIvArrivalTimeArrow = finder.castView(view, R.id.iv_arrival_time_arrow, "field 'mIvArrivalTimeArrow'");
    view = finder.findRequiredView(source, R.id.tv_arrival_time, "field 'mTvArrivalTime'");
    target.mTvArrivalTime = finder.castView(view, R.id.tv_arrival_time, "field 'mTvArrivalTime'");
    view = finder.findRequiredView(source, R.id.rl_arrival_time, "field 'mRlArrivalTime' and method 'onClickView'");
    target.mRlArrivalTime = finder.castView(view, R.id.rl_arrival_time, "field 'mRlArrivalTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * unbind sets to null each of the nineteen fields that bind assigned, the five row listeners'
   * containers included. Any access to them after this point will throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mIvWantTradeArrow = null;
    target.mTvWantTrade = null;
    target.mRlWantTrade = null;
    target.mIvWishSalaryArrow = null;
    target.mTvWishSalary = null;
    target.mRlWishSalary = null;
    target.mMllWishPosition = null;
    target.mTvWantWorkAddrTip = null;
    target.mIvWantWorkAddrArrow = null;
    target.mTvWantWorkAddr = null;
    target.mRlWantWorkAddr = null;
    target.mTvTypeTip = null;
    target.mIvTypeArrow = null;
    target.mTvType = null;
    target.mRlType = null;
    target.mTvArrivalTimeTip = null;
    target.mIvArrivalTimeArrow = null;
    target.mTvArrivalTime = null;
    target.mRlArrivalTime = null;
  }
}
