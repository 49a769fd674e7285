/*
 * Wires the wallet dialog's views into its fields after inflation. It looks up the price text and
 * the close button by id, and routes close taps to onViewClicked. unbind clears both fields, so
 * callbacks that arrive later see null.
 */
package com.alrato.bdhr.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class HeHuorenWalletFragment$$ViewBinder<T extends HeHuorenWalletFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the inflated layout, so the layout must
    // contain both tv_price and close.
    target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    View view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvPrice = null;
    target.mClose = null;
  }
}
