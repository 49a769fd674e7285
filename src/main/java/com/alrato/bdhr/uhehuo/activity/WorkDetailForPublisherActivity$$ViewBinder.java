/*
 * Binds the views of the publisher's work-detail activity. bind looks up each required view by id
 * in source, casts it into the matching field of target, and gives three of those views a
 * debounced click listener that forwards to target.onViewClicked. unbind sets every field that
 * bind fills back to null, so the activity stops holding the views. The activity calls
 * ButterKnife.bind right after setContentView, so these fields are only usable after that point.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it, and the fields are
 * assigned directly on target.
 */
public class WorkDetailForPublisherActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its own lookup, before view is reassigned.
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, here a RelativeLayout; a type
    // mismatch is reported with the same kind of description.
    target.mLayDel = finder.castView(view, R.id.lay_del, "field 'mLayDel'");
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // being dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the clicked view; onViewClicked switches on its id to pick the screen to open.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_salry, "field 'mTvSalry'");
    target.mTvSalry = finder.castView(view, R.id.tv_salry, "field 'mTvSalry'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'mTvAdress'");
    target.mTvAdress = finder.castView(view, R.id.tv_adress, "field 'mTvAdress'");
    view = finder.findRequiredView(source, R.id.xingzhi, "field 'mXingzhi'");
    target.mXingzhi = finder.castView(view, R.id.xingzhi, "field 'mXingzhi'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_youxiaoqi, "field 'mTvYouxiaoqi'");
    target.mTvYouxiaoqi = finder.castView(view, R.id.tv_youxiaoqi, "field 'mTvYouxiaoqi'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish'");
    target.mTvPublish = finder.castView(view, R.id.tv_publish, "field 'mTvPublish'");
    view = finder.findRequiredView(source, R.id.tv_publish_phone, "field 'mTvPublishPhone'");
    target.mTvPublishPhone = finder.castView(view, R.id.tv_publish_phone, "field 'mTvPublishPhone'");
    view = finder.findRequiredView(source, R.id.tv_sign_up_count, "field 'mTvSignUpCount'");
    target.mTvSignUpCount = finder.castView(view, R.id.tv_sign_up_count, "field 'mTvSignUpCount'");
    // Second click-bound view; it shares the one handler and is told apart only by its id.
    view = finder.findRequiredView(source, R.id.lay_sign_up_count, "field 'mLaySignUpCount' and method 'onViewClicked'");
    target.mLaySignUpCount = finder.castView(view, R.id.lay_sign_up_count, "field 'mLaySignUpCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pile_layout, "field 'mPileLayout'");
    target.mPileLayout = finder.castView(view, R.id.pile_layout, "field 'mPileLayout'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // Third click-bound view; the click goes to this text view, not to the layout bound just after
    // it.
    view = finder.findRequiredView(source, R.id.tv_lianxitamen, "field 'mTvLianxitamen' and method 'onViewClicked'");
    target.mTvLianxitamen = finder.castView(view, R.id.tv_lianxitamen, "field 'mTvLianxitamen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_lianxitamen, "field 'mLayLianxitamen'");
    target.mLayLianxitamen = finder.castView(view, R.id.lay_lianxitamen, "field 'mLayLianxitamen'");
    view = finder.findRequiredView(source, R.id.lay_meiyou, "field 'mLayMeiyou'");
    target.mLayMeiyou = finder.castView(view, R.id.lay_meiyou, "field 'mLayMeiyou'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.iv_baozhang, "field 'mIvBaozhang'");
    target.mIvBaozhang = finder.castView(view, R.id.iv_baozhang, "field 'mIvBaozhang'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.mLayDel = null;
    target.mTvName = null;
    target.mTvSalry = null;
    target.mTvUnit = null;
    target.mTvAdress = null;
    target.mXingzhi = null;
    target.mTvTime = null;
    target.mTvYouxiaoqi = null;
    target.mTvDescription = null;
    target.mTvPublish = null;
    target.mTvPublishPhone = null;
    target.mTvSignUpCount = null;
    target.mLaySignUpCount = null;
    target.mPileLayout = null;
    target.mTvCount = null;
    target.mTvLianxitamen = null;
    target.mLayLianxitamen = null;
    target.mLayMeiyou = null;
    target.mFlowLayout = null;
    target.mIvBaozhang = null;
  }
}
