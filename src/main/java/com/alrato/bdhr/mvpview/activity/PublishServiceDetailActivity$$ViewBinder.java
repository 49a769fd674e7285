/*
 * Binds eleven views of the service detail screen onto its activity and hooks the expand row's
 * click to the activity's onClick. bind looks each id up as required, casts it to the field's type
 * and assigns it; unbind nulls the same eleven fields. Binding has to happen after the layout is
 * inflated, since a missing id makes the required lookup throw.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class PublishServiceDetailActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.PublishServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
    target.mUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'mUnit'"), R.id.unit, "field 'mUnit'");
    target.mValidDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.valid_date, "field 'mValidDate'"), R.id.valid_date, "field 'mValidDate'");
    target.mLayYouxiaoqi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_youxiaoqi, "field 'mLayYouxiaoqi'"), R.id.lay_youxiaoqi, "field 'mLayYouxiaoqi'");
    target.mTvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail, "field 'mDetail'"), R.id.detail, "field 'mDetail'");
    target.mDetailAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_all, "field 'mDetailAll'"), R.id.detail_all, "field 'mDetailAll'");
    target.mTvZhankai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhankai, "field 'mTvZhankai'"), R.id.tv_zhankai, "field 'mTvZhankai'");
    target.mImZhankai = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_zhankai, "field 'mImZhankai'"), R.id.im_zhankai, "field 'mImZhankai'");
    // lay_zhankai is looked up once and used twice: it is cast into mLayZhankai and given the
    // click listener. The description names both uses for the error text.
    View view;
    view = (View) finder.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
    target.mLayZhankai = (LinearLayout) finder.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread's next
    // pass, so a fast double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the activity's no-argument onClick, which flips between the short and the full
        // description.
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPrice = null;
    target.mUnit = null;
    target.mValidDate = null;
    target.mLayYouxiaoqi = null;
    target.mTvAddress = null;
    target.mDetail = null;
    target.mDetailAll = null;
    target.mTvZhankai = null;
    target.mImZhankai = null;
    target.mLayZhankai = null;
  }
}
