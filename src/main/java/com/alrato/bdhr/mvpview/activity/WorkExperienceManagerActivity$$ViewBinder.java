/*
 * Connects WorkExperienceManagerActivity to its inflated layout. bind looks up each view by
 * resource id in source, casts it to the type of the matching target field and stores it. It also
 * attaches a click listener to each clickable row container, and every listener forwards to the
 * activity's onClickView. unbind clears the same fields again. Every lookup is required, so bind
 * only works after the layout has been set as content, which is why the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * The type parameter T lets the same binder fill any subclass of the activity, since every field
 * is reached through target.
 */
public class WorkExperienceManagerActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.WorkExperienceManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout in a fixed sequence, one find-then-cast per field; when called through
   * ButterKnife.bind(this), source is the activity itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each assignment overwrites the
    // previous view, so a listener must be attached before the next findRequiredView call.
    View view;
    // The quoted description only feeds the error message: if the id is absent from the inflated
    // layout, the lookup throws instead of returning null, so every field below is non-null once
    // bind returns.
    view = finder.findRequiredView(source, R.id.mll_name, "field 'mMllName'");
    // castView checks the found view against the field's declared type, here ModifiableLineLayout,
    // and reports a mismatch using the same description.
    target.mMllName = finder.castView(view, R.id.mll_name, "field 'mMllName'");
    // Each selectable row follows the same triple of an arrow image, a value text and a clickable
    // container; the start date row comes first.
    view = finder.findRequiredView(source, R.id.iv_start_date_arrow, "field 'mIvStartDateArrow'");
    target.mIvStartDateArrow = finder.castView(view, R.id.iv_start_date_arrow, "field 'mIvStartDateArrow'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate'");
    target.mTvStartDate = finder.castView(view, R.id.tv_start_date, "field 'mTvStartDate'");
    // The description names both the field and onClickView because this container is also a click
    // source.
    view = finder.findRequiredView(source, R.id.rl_start_date, "field 'mRlStartDate' and method 'onClickView'");
    target.mRlStartDate = finder.castView(view, R.id.rl_start_date, "field 'mRlStartDate'");
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every clickable row routes to the single onClickView, which tells them apart by view id,
        // so the container ids bound here must match the cases there.
        target.onClickView(p0);
      }
    });
    // The end date row mirrors the start date row, including the shared click handler.
    view = finder.findRequiredView(source, R.id.iv_end_date_arrow, "field 'mIvEndDateArrow'");
    target.mIvEndDateArrow = finder.castView(view, R.id.iv_end_date_arrow, "field 'mIvEndDateArrow'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = finder.castView(view, R.id.tv_end_date, "field 'mTvEndDate'");
    // A second clickable container; its listener is a separate instance but calls the same method
    // with this container as the view.
    view = finder.findRequiredView(source, R.id.rl_end_date, "field 'mRlEndDate' and method 'onClickView'");
    target.mRlEndDate = finder.castView(view, R.id.rl_end_date, "field 'mRlEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    // The leave explanation is an editable line with no click binding; the activity reads its text
    // directly when saving.
    view = finder.findRequiredView(source, R.id.mll_leave_explanation, "field 'mMllLeaveExplanation'");
    target.mMllLeaveExplanation = finder.castView(view, R.id.mll_leave_explanation, "field 'mMllLeaveExplanation'");
    // The trade, company size and company property rows below each bind an arrow, a value and a
    // container, and each container gets the same forwarding listener.
    view = finder.findRequiredView(source, R.id.iv_trade_arrow, "field 'mIvTradeArrow'");
    target.mIvTradeArrow = finder.castView(view, R.id.iv_trade_arrow, "field 'mIvTradeArrow'");
    view = finder.findRequiredView(source, R.id.tv_trade, "field 'mTvTrade'");
    target.mTvTrade = finder.castView(view, R.id.tv_trade, "field 'mTvTrade'");
    view = finder.findRequiredView(source, R.id.rl_trade, "field 'mRlTrade' and method 'onClickView'");
    target.mRlTrade = finder.castView(view, R.id.rl_trade, "field 'mRlTrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_company_size_arrow, "field 'mIvCompanySizeArrow'");
    target.mIvCompanySizeArrow = finder.castView(view, R.id.iv_company_size_arrow, "field 'mIvCompanySizeArrow'");
    view = finder.findRequiredView(source, R.id.tv_company_size, "field 'mTvCompanySize'");
    target.mTvCompanySize = finder.castView(view, R.id.tv_company_size, "field 'mTvCompanySize'");
    view = finder.findRequiredView(source, R.id.rl_company_size, "field 'mRlCompanySize' and method 'onClickView'");
    target.mRlCompanySize = finder.castView(view, R.id.rl_company_size, "field 'mRlCompanySize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_company_property_arrow, "field 'mIvCompanyPropertyArrow'");
    target.mIvCompanyPropertyArrow = finder.castView(view, R.id.iv_company_property_arrow, "field 'mIvCompanyPropertyArrow'");
    view = finder.findRequiredView(source, R.id.tv_company_property, "field 'mTvCompanyProperty'");
    target.mTvCompanyProperty = finder.castView(view, R.id.tv_company_property, "field 'mTvCompanyProperty'");
    view = finder.findRequiredView(source, R.id.rl_company_property, "field 'mRlCompanyProperty' and method 'onClickView'");
    target.mRlCompanyProperty = finder.castView(view, R.id.rl_company_property, "field 'mRlCompanyProperty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    // Department, job position and job description are editable lines bound as plain fields
    // without listeners.
    view = finder.findRequiredView(source, R.id.mll_department, "field 'mMllDepartment'");
    target.mMllDepartment = finder.castView(view, R.id.mll_department, "field 'mMllDepartment'");
    view = finder.findRequiredView(source, R.id.mll_job_position, "field 'mMllJobPosition'");
    target.mMllJobPosition = finder.castView(view, R.id.mll_job_position, "field 'mMllJobPosition'");
    view = finder.findRequiredView(source, R.id.mll_job_desc, "field 'mMllJobDesc'");
    target.mMllJobDesc = finder.castView(view, R.id.mll_job_desc, "field 'mMllJobDesc'");
    // The job type, leave reason, abroad work and leave type rows repeat the arrow, value and
    // container pattern with a forwarding click listener.
    view = finder.findRequiredView(source, R.id.iv_job_type_arrow, "field 'mIvJobTypeArrow'");
    target.mIvJobTypeArrow = finder.castView(view, R.id.iv_job_type_arrow, "field 'mIvJobTypeArrow'");
    view = finder.findRequiredView(source, R.id.tv_job_type, "field 'mTvJobType'");
    target.mTvJobType = finder.castView(view, R.id.tv_job_type, "field 'mTvJobType'");
    view = finder.findRequiredView(source, R.id.rl_job_type, "field 'mRlJobType' and method 'onClickView'");
    target.mRlJobType = finder.castView(view, R.id.rl_job_type, "field 'mRlJobType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_leave_reason_arrow, "field 'mIvLeaveReasonArrow'");
    target.mIvLeaveReasonArrow = finder.castView(view, R.id.iv_leave_reason_arrow, "field 'mIvLeaveReasonArrow'");
    view = finder.findRequiredView(source, R.id.tv_leave_reason, "field 'mTvLeaveReason'");
    target.mTvLeaveReason = finder.castView(view, R.id.tv_leave_reason, "field 'mTvLeaveReason'");
    view = finder.findRequiredView(source, R.id.rl_leave_reason, "field 'mRlLeaveReason' and method 'onClickView'");
    target.mRlLeaveReason = finder.castView(view, R.id.rl_leave_reason, "field 'mRlLeaveReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_aboard_work_arrow, "field 'mIvAboardWorkArrow'");
    target.mIvAboardWorkArrow = finder.castView(view, R.id.iv_aboard_work_arrow, "field 'mIvAboardWorkArrow'");
    view = finder.findRequiredView(source, R.id.tv_aboard_work, "field 'mTvAboardWork'");
    target.mTvAboardWork = finder.castView(view, R.id.tv_aboard_work, "field 'mTvAboardWork'");
    view = finder.findRequiredView(source, R.id.rl_aboard_work, "field 'mRlAboardWork' and method 'onClickView'");
    target.mRlAboardWork = finder.castView(view, R.id.rl_aboard_work, "field 'mRlAboardWork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_leave_type_arrow, "field 'mIvLeaveTypeArrow'");
    target.mIvLeaveTypeArrow = finder.castView(view, R.id.iv_leave_type_arrow, "field 'mIvLeaveTypeArrow'");
    view = finder.findRequiredView(source, R.id.tv_leave_type, "field 'mTvLeaveType'");
    target.mTvLeaveType = finder.castView(view, R.id.tv_leave_type, "field 'mTvLeaveType'");
    view = finder.findRequiredView(source, R.id.rl_leave_type, "field 'mRlLeaveType' and method 'onClickView'");
    target.mRlLeaveType = finder.castView(view, R.id.rl_leave_type, "field 'mRlLeaveType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    // The field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.tianchong_view, "field 'mTianchongView'");
    target.mTianchongView = view;
    // The remaining lookups bind the header views: the title text, the toolbar, the right-hand
    // image and text, and their containers; they are required like all the others.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_center_log, "field 'mIvCenterLog'");
    target.mIvCenterLog = finder.castView(view, R.id.iv_center_log, "field 'mIvCenterLog'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel'");
    target.mLayDel = finder.castView(view, R.id.lay_del, "field 'mLayDel'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    // Another plain View field, stored uncast like mTianchongView.
    target.mDividerLine = view;
    view = finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'");
    target.mTopRoot = finder.castView(view, R.id.top_root, "field 'mTopRoot'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * afterwards; the views' click listeners are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.mMllName = null;
    target.mIvStartDateArrow = null;
    target.mTvStartDate = null;
    target.mRlStartDate = null;
    target.mIvEndDateArrow = null;
    target.mTvEndDate = null;
    target.mRlEndDate = null;
    target.mMllLeaveExplanation = null;
    target.mIvTradeArrow = null;
    target.mTvTrade = null;
    target.mRlTrade = null;
    target.mIvCompanySizeArrow = null;
    target.mTvCompanySize = null;
    target.mRlCompanySize = null;
    target.mIvCompanyPropertyArrow = null;
    target.mTvCompanyProperty = null;
    target.mRlCompanyProperty = null;
    target.mMllDepartment = null;
    target.mMllJobPosition = null;
    target.mMllJobDesc = null;
    target.mIvJobTypeArrow = null;
    target.mTvJobType = null;
    target.mRlJobType = null;
    target.mIvLeaveReasonArrow = null;
    target.mTvLeaveReason = null;
    target.mRlLeaveReason = null;
    target.mIvAboardWorkArrow = null;
    target.mTvAboardWork = null;
    target.mRlAboardWork = null;
    target.mIvLeaveTypeArrow = null;
    target.mTvLeaveType = null;
    target.mRlLeaveType = null;
    target.mTianchongView = null;
    target.mTvTitle = null;
    target.mIvCenterLog = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mLayDel = null;
    target.mToolbar = null;
    target.mDividerLine = null;
    target.mTopRoot = null;
  }
}
