/*
 * Binds the single ListView field of SmallTradeSelectActivity and clears it on unbind. No click
 * handlers are attached, so nulling the field is unbind's only work.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class SmallTradeSelectActivity_ViewBinding implements Unbinder {
  private SmallTradeSelectActivity target;

  public SmallTradeSelectActivity_ViewBinding(SmallTradeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmallTradeSelectActivity_ViewBinding(SmallTradeSelectActivity target, View source) {
    this.target = target;

    target.lv_trade = Utils.findRequiredViewAsType(source, R.id.lv_trade, "field 'lv_trade'", ListView.class);
  }

  @Override
  public void unbind() {
    SmallTradeSelectActivity target = this.target;
    // Throws if unbind has already run, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_trade = null;
  }
}
