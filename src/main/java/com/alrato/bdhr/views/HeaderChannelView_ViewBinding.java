/*
 * Stores the lay_four_add LinearLayout found under source on a HeaderChannelView, failing if it is
 * missing or not a LinearLayout. unbind clears that one field and throws if called twice.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class HeaderChannelView_ViewBinding implements Unbinder {
  private HeaderChannelView target;

  public HeaderChannelView_ViewBinding(HeaderChannelView target, View source) {
    this.target = target;

    target.mLayFourAdd = Utils.findRequiredViewAsType(source, R.id.lay_four_add, "field 'mLayFourAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeaderChannelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayFourAdd = null;
  }
}
