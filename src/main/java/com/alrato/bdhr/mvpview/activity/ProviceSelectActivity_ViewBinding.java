/*
 * Binds the single province ListView of ProviceSelectActivity from the decor view or a given root,
 * and unbind nulls that field, throwing if it is called twice.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class ProviceSelectActivity_ViewBinding implements Unbinder {
  private ProviceSelectActivity target;

  public ProviceSelectActivity_ViewBinding(ProviceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProviceSelectActivity_ViewBinding(ProviceSelectActivity target, View source) {
    this.target = target;

    // Throws with this field named in the message if the layout lacks the id or the view is not a
    // ListView.
    target.lv_provice = Utils.findRequiredViewAsType(source, R.id.lv_provice, "field 'lv_provice'", ListView.class);
  }

  @Override
  public void unbind() {
    ProviceSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_provice = null;
  }
}
