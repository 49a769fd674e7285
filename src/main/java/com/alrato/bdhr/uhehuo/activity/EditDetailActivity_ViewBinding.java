/*
 * Binds EditDetailActivity's delete row, text field and counter from its window, and routes taps
 * on the delete row to onViewClicked() with no argument. The single clickable view is kept so
 * unbind() can detach its listener; unbind() also nulls the three fields and throws if called
 * again.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class EditDetailActivity_ViewBinding implements Unbinder {
  private EditDetailActivity target;

  private View layDelClickView;

  /**
   * Searches the decor view, so the content view must already be set or the required lookups fail.
   */
  public EditDetailActivity_ViewBinding(EditDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDetailActivity_ViewBinding(final EditDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
    target.mLayDel = Utils.castView(view, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
    layDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 // The handler takes no view, because this is the only view wired
                                 // to it.
                                 target.onViewClicked();
                              }
                            });
    // These two fields come after the click wiring, but order does not matter here, because every
    // lookup searches the same source.
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDetailActivity target = this.target;
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mLayDel=null;
        target.mEtDetail=null;
        target.mCountTv=null;

    // Clearing the listener ends the path from the delete row back to the activity.
    layDelClickView.setOnClickListener(null);
    layDelClickView=null;
  }
}
