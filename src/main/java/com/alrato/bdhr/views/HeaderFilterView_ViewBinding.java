/*
 * Finds the FilterView under fake_filterView and assigns it to a HeaderFilterView. unbind clears
 * only that field and leaves the inner FilterView's own bindings and listeners as they are. A
 * second unbind throws.
 */
package com.alrato.bdhr.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class HeaderFilterView_ViewBinding implements Unbinder {
  private HeaderFilterView target;

  public HeaderFilterView_ViewBinding(HeaderFilterView target, View source) {
    this.target = target;

    target.fakeFilterView = Utils.findRequiredViewAsType(source, R.id.fake_filterView, "field 'fakeFilterView'", FilterView.class);
  }

  @Override
  public void unbind() {
    HeaderFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeFilterView = null;
  }
}
