/*
 * Connects RecruitTaskDetailActivity's view fields to the views in its layout and sends clicks on
 * the image view to the activity's onClick. bind fills every field from the source, and unbind
 * clears the same eight fields so the activity holds no view references afterwards.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class RecruitTaskDetailActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.RecruitTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup reports the quoted field description when the id is missing from the
   * source, and castView turns the found view into the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mPrice = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
    target.mUnit = finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'mUnit'"), R.id.unit, "field 'mUnit'");
    target.mDate = finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'mDate'"), R.id.date, "field 'mDate'");
    target.mIvDeal = finder.castView((View) finder.findRequiredView(source, R.id.iv_deal, "field 'mIvDeal'"), R.id.iv_deal, "field 'mIvDeal'");
    target.mDetail = finder.castView((View) finder.findRequiredView(source, R.id.detail, "field 'mDetail'"), R.id.detail, "field 'mDetail'");
    View view;
    // The image view is looked up once and used for both the field and the click listener, which
    // is why its description names both.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    // Debouncing ignores clicks that arrive right after one it has just handled, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mPublish = finder.castView((View) finder.findRequiredView(source, R.id.publish, "field 'mPublish'"), R.id.publish, "field 'mPublish'");
  }

  /**
   * Nulls exactly the fields that bind set; the click listener stays attached to the image view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPrice = null;
    target.mUnit = null;
    target.mDate = null;
    target.mIvDeal = null;
    target.mDetail = null;
    target.mImage = null;
    target.mPublish = null;
  }
}
