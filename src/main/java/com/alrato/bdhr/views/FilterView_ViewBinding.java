/*
 * Binds the child views of a FilterView layout to its fields with ButterKnife lookups, and sends
 * clicks on nine of those views to the target's single onClick method. For each id, the
 * constructor finds the view under source and casts it to the field's declared type. For clickable
 * views, it also keeps a private reference and installs a debouncing listener. unbind undoes this:
 * it clears target, nulls every bound field, then removes each listener through the kept
 * references. unbind therefore relies on the constructor having finished, and it may run only
 * once.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class FilterView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the bindings as
   * released, which is how a repeat unbind is detected.
   */
  private FilterView target;

  /**
   * Kept so unbind can still reach this view's listener after target.mSelectDiqu has been nulled;
   * the View fields below play the same role for their own clickable views.
   */
  private View selectDiquView;

  private View selectLeixingView;

  private View selectTimeView;

  private View selectSexView;

  private View resetView;

  private View confirmView;

  private View maskBgView;

  /**
   * The target has no field for tv_day_start, so this reference is the only way unbind can clear
   * its listener; dayEndView does the same for tv_day_end.
   */
  private View dayStartView;

  private View dayEndView;

  /**
   * Uses the FilterView itself as the search root, so every id below must be a descendant of that
   * view.
   */
  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  /**
   * Each findRequired call throws if its id is absent under source, and each cast throws if the
   * view is of another class; the quoted text names the field or method in that error.
   */
  public FilterView_ViewBinding(final FilterView target, View source) {
    this.target = target;

    target. mTvSelectDiqu = Utils.findRequiredViewAsType(source, R.id.tv_select_diqu, "field 'mTvSelectDiqu'", TextView.class);
    target.mIvSelectDiqu = Utils.findRequiredViewAsType(source, R.id.iv_select_diqu, "field 'mIvSelectDiqu'", ImageView.class);
    // The untyped view is fetched first because it has three uses: it is cast for the target
    // field, stored for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.select_diqu, "field 'mSelectDiqu' and method 'onClick'");
    target.mSelectDiqu = Utils.castView(view, R.id.select_diqu, "field 'mSelectDiqu'", RelativeLayout.class);
    selectDiquView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap reaches onClick once. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so the view passed in is the only thing
        // that tells the handler which control fired.
        target.onClick(p0);
      }
    });
    target.mTvSelectLeixing = Utils.findRequiredViewAsType(source, R.id.tv_select_leixing, "field 'mTvSelectLeixing'", TextView.class);
    target.mIvSelectLeixing = Utils.findRequiredViewAsType(source, R.id.iv_select_leixing, "field 'mIvSelectLeixing'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.select_leixing, "field 'mSelectLeixing' and method 'onClick'");
    target.mSelectLeixing = Utils.castView(view2, R.id.select_leixing, "field 'mSelectLeixing'", RelativeLayout.class);
    selectLeixingView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    target.mIvSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'mIvSelectTime'", ImageView.class);
    View view3 = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onClick'");
    target.mSelectTime = Utils.castView(view3, R.id.select_time, "field 'mSelectTime'", RelativeLayout.class);
    selectTimeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectSex = Utils.findRequiredViewAsType(source, R.id.tv_select_sex, "field 'mTvSelectSex'", TextView.class);
    target.mIvSelectSex = Utils.findRequiredViewAsType(source, R.id.iv_select_sex, "field 'mIvSelectSex'", ImageView.class);
    View view4 = Utils.findRequiredView(source, R.id.select_sex, "field 'mSelectSex' and method 'onClick'");
    target.mSelectSex = Utils.castView(view4, R.id.select_sex, "field 'mSelectSex'", RelativeLayout.class);
    selectSexView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomHeightRecyclerView.class);
    View view5 = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view5, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view6, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayData'", LinearLayout.class);
    // No cast is made here, so any view type under view_mask_bg is accepted for mViewMaskBg.
    View view7 = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'mViewMaskBg' and method 'onClick'");
    target.mViewMaskBg = view7;
    maskBgView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayDiqu = Utils.findRequiredViewAsType(source, R.id.lay_diqu, "field 'mLayDiqu'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", CustomHeightRecyclerView.class);
    target.mLayLeixing = Utils.findRequiredViewAsType(source, R.id.lay_leixing, "field 'mLayLeixing'", LinearLayout.class);
    target.mLayTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'mLayTime'", LinearLayout.class);
    target.mLaySex = Utils.findRequiredViewAsType(source, R.id.lay_sex, "field 'mLaySex'", LinearLayout.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", CustomHeightRecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'mRecyclerView4'", CustomHeightRecyclerView.class);
    target.mLayBt = Utils.findRequiredViewAsType(source, R.id.lay_bt, "field 'mLayBt'", RelativeLayout.class);
    target.mLayJd = Utils.findRequiredViewAsType(source, R.id.lay_jd, "field 'mLayJd'", LinearLayout.class);
    // Only the click is bound; the target keeps no field for this view, so the error text names
    // just the method.
    View view8 = Utils.findRequiredView(source, R.id.tv_day_start, "method 'onClick'");
    dayStartView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view9 = Utils.findRequiredView(source, R.id.tv_day_end, "method 'onClick'");
    dayEndView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has an
    // object to work on.
    FilterView target = this.target;
    // A second call finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references to the views; lookup-only views such as
    // the layouts and recycler views need no other cleanup.
    target. mTvSelectDiqu = null;
    target.mIvSelectDiqu = null;
    target.mSelectDiqu = null;
    target.mTvSelectLeixing = null;
    target.mIvSelectLeixing = null;
    target.mSelectLeixing = null;
    target.mTvSelectTime = null;
    target.mIvSelectTime = null;
    target.mSelectTime = null;
    target.mTvSelectSex = null;
    target.mIvSelectSex = null;
    target.mSelectSex = null;
    target.recyclerView = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mLayData = null;
    target.mViewMaskBg = null;
    target.mLayDiqu = null;
    target.recyclerView2 = null;
    target.mLayLeixing = null;
    target.mLayTime = null;
    target.mLaySex = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.mLayBt = null;
    target.mLayJd = null;

    // Removing each listener ends the link from a view back to target through the captured
    // reference. The private fields are used here because the target's fields are already null,
    // and the two day views never had one.
    selectDiquView.setOnClickListener(null);
    selectDiquView = null;
    selectLeixingView.setOnClickListener(null);
    selectLeixingView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectSexView.setOnClickListener(null);
    selectSexView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    maskBgView.setOnClickListener(null);
    maskBgView = null;
    dayStartView.setOnClickListener(null);
    dayStartView = null;
    dayEndView.setOnClickListener(null);
    dayEndView = null;
  }
}
