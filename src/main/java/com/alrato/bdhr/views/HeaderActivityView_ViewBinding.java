/*
 * Binds the add and lay_zhaopin LinearLayouts of a HeaderActivityView to its fields through
 * ButterKnife lookups. No click listeners are attached, so unbind only nulls the two fields. A
 * second unbind throws.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class HeaderActivityView_ViewBinding implements Unbinder {
  private HeaderActivityView target;

  public HeaderActivityView_ViewBinding(HeaderActivityView target, View source) {
    this.target = target;

    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", LinearLayout.class);
    target.mLayZhaopin = Utils.findRequiredViewAsType(source, R.id.lay_zhaopin, "field 'mLayZhaopin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeaderActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mLayZhaopin = null;
  }
}
