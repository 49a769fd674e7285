/*
 * Fills HeaderBannerView's viewPager, mRlBanner, mLayPos and mTvCity from the source by id, and
 * routes clicks on lay_pos to the target's onClick. Each lookup fails through the finder if the
 * view is absent or of the wrong type.
 */
package com.alrato.bdhr.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class HeaderBannerView$$ViewBinder<T extends HeaderBannerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_banner, "field 'mRlBanner'");
    target.mRlBanner = finder.castView(view, R.id.rl_banner, "field 'mRlBanner'");
    view = finder.findRequiredView(source, R.id.lay_pos, "field 'mLayPos' and method 'onClick'");
    target.mLayPos = finder.castView(view, R.id.lay_pos, "field 'mLayPos'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the lay_pos
   * view.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mRlBanner = null;
    target.mLayPos = null;
    target.mTvCity = null;
  }
}
