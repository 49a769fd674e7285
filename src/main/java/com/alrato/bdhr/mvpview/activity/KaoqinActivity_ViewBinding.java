/*
 * Binds KaoqinActivity's layout. Eight views are found by id and stored in the activity, and four
 * of them get debounced click listeners that call target.onClick. The four clickable views are
 * also kept in this object, so unbind can remove their listeners after clearing the activity's
 * fields. A second call to unbind throws IllegalStateException.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class KaoqinActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which also marks the binding as spent.
   */
  private KaoqinActivity target;

  /**
   * Kept only so unbind can reach these views once the activity's own fields are cleared.
   */
  private View layShangbanView;
  private View layXiabanView;
  private View yichangView;
  private View riliView;

  public KaoqinActivity_ViewBinding(KaoqinActivity target) {
    // Uses the decor view as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinActivity_ViewBinding(final KaoqinActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'mTipShangban' if tip_shangban is absent, or if it is
    // not a TextView.
    target.mTipShangban = Utils.findRequiredViewAsType(source, R.id.tip_shangban, "field 'mTipShangban'", TextView.class);
    target.mTimeShangban = Utils.findRequiredViewAsType(source, R.id.time_shangban, "field 'mTimeShangban'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing lay_shangban id reports
    // both uses in the exception.
    view = Utils.findRequiredView(source, R.id.lay_shangban, "field 'mLayShangban' and method 'onClick'");
    target.mLayShangban = Utils.castView(view, R.id.lay_shangban, "field 'mLayShangban'", RelativeLayout.class);
    layShangbanView = view;
    // The listener captures the final target, which keeps the activity reachable from the view
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipXiaban = Utils.findRequiredViewAsType(source, R.id.tip_xiaban, "field 'mTipXiaban'", TextView.class);
    target.mTimeXiaban = Utils.findRequiredViewAsType(source, R.id.time_xiaban, "field 'mTimeXiaban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_xiaban, "field 'mLayXiaban' and method 'onClick'");
    target.mLayXiaban = Utils.castView(view, R.id.lay_xiaban, "field 'mLayXiaban'", RelativeLayout.class);
    layXiabanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yichang, "field 'mYichang' and method 'onClick'");
    // The same onClick handler serves RelativeLayouts, a TextView and an ImageView, so it must
    // rely on the view's id rather than its type.
    target.mYichang = Utils.castView(view, R.id.yichang, "field 'mYichang'", TextView.class);
    yichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rili, "field 'mRili' and method 'onClick'");
    target.mRili = Utils.castView(view, R.id.rili, "field 'mRili'", ImageView.class);
    riliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls target first, so a second call fails the check below.
    KaoqinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipShangban = null;
    target.mTimeShangban = null;
    target.mLayShangban = null;
    target.mTipXiaban = null;
    target.mTimeXiaban = null;
    target.mLayXiaban = null;
    target.mYichang = null;
    target.mRili = null;

    // Detaching the listeners drops the captured activity reference. All four views were set by
    // the constructor, so none is null here.
    layShangbanView.setOnClickListener(null);
    layShangbanView = null;
    layXiabanView.setOnClickListener(null);
    layXiabanView = null;
    yichangView.setOnClickListener(null);
    yichangView = null;
    riliView.setOnClickListener(null);
    riliView = null;
  }
}
