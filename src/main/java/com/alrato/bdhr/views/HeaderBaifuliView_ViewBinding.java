/*
 * Looks up add and lay_zhaopin under source, casts them to LinearLayout and stores them on a
 * HeaderBaifuliView; the lookup throws if either id is missing or of another type. unbind nulls
 * target first, so a repeat call throws, then clears both fields.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class HeaderBaifuliView_ViewBinding implements Unbinder {
  private HeaderBaifuliView target;

  public HeaderBaifuliView_ViewBinding(HeaderBaifuliView target, View source) {
    this.target = target;

    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", LinearLayout.class);
    target.mLayZhaopin = Utils.findRequiredViewAsType(source, R.id.lay_zhaopin, "field 'mLayZhaopin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeaderBaifuliView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mLayZhaopin = null;
  }
}
