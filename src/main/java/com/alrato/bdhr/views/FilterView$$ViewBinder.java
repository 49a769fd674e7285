/*
 * Binds FilterView's fields and clicks from its own view tree through ButterKnife's Finder. bind
 * looks up each id with findRequiredView, casts the view to the field's type and stores it. unbind
 * sets the same fields back to null. Nine views get a DebouncingOnClickListener that forwards to
 * the single target.onClick, which tells sources apart by id. Seven of those nine are also stored
 * in fields. If any id is absent from the inflated tree, bind fails at that lookup, so fields, ids
 * and layout must change together.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 binder for FilterView (converted from FilterView_ViewBinding: same ids, fields and
 * click wiring). The FilterView is its own root, so every id must sit inside view_filter_layout.
 * Every click goes to the single FilterView.onClick, which tells the sources apart by id;
 * tv_day_start and tv_day_end are click sources only.
 */
public class FilterView$$ViewBinder<T extends com.alrato.bdhr.views.FilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view for ids that need both a field and a listener, so the listener goes on the
    // very instance the field keeps.
    View view;
    // The description string is what ButterKnife's error message names if the id is missing or the
    // cast fails.
    target.mTvSelectDiqu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_diqu, "field 'mTvSelectDiqu'"), R.id.tv_select_diqu, "field 'mTvSelectDiqu'");
    target.mIvSelectDiqu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_diqu, "field 'mIvSelectDiqu'"), R.id.iv_select_diqu, "field 'mIvSelectDiqu'");
    // The description names both the field and onClick, so a failed lookup points at both uses.
    view = finder.findRequiredView(source, R.id.select_diqu, "field 'mSelectDiqu' and method 'onClick'");
    target.mSelectDiqu = (RelativeLayout) finder.castView(view, R.id.select_diqu, "field 'mSelectDiqu'");
    // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on; onClick reads its id to choose the action.
        target.onClick(p0);
      }
    });
    // Label and arrow of the ability tab, restyled by changeTabColor like the region pair above.
    target.mTvSelectLeixing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_leixing, "field 'mTvSelectLeixing'"), R.id.tv_select_leixing, "field 'mTvSelectLeixing'");
    target.mIvSelectLeixing = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_leixing, "field 'mIvSelectLeixing'"), R.id.iv_select_leixing, "field 'mIvSelectLeixing'");
    view = finder.findRequiredView(source, R.id.select_leixing, "field 'mSelectLeixing' and method 'onClick'");
    target.mSelectLeixing = (RelativeLayout) finder.castView(view, R.id.select_leixing, "field 'mSelectLeixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label and arrow of the time-period tab; confirm writes the chosen name into this label.
    target.mTvSelectTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'"), R.id.tv_select_time, "field 'mTvSelectTime'");
    target.mIvSelectTime = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_time, "field 'mIvSelectTime'"), R.id.iv_select_time, "field 'mIvSelectTime'");
    view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onClick'");
    target.mSelectTime = (RelativeLayout) finder.castView(view, R.id.select_time, "field 'mSelectTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label and arrow of the sex tab, updated only when confirm applies a pick.
    target.mTvSelectSex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_sex, "field 'mTvSelectSex'"), R.id.tv_select_sex, "field 'mTvSelectSex'");
    target.mIvSelectSex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_sex, "field 'mIvSelectSex'"), R.id.iv_select_sex, "field 'mIvSelectSex'");
    view = finder.findRequiredView(source, R.id.select_sex, "field 'mSelectSex' and method 'onClick'");
    target.mSelectSex = (RelativeLayout) finder.castView(view, R.id.select_sex, "field 'mSelectSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the region panel's list. It must be a CustomHeightRecyclerView because FilterView
    // calls setViewHeight on it.
    target.recyclerView = (CustomHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // Reset and confirm sit in the button bar that is shown only for the time and sex panels.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = (TextView) finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm click makes the pending time or sex pick take effect.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLayData wraps all the panels; FilterView shows and hides it together with the mask.
    target.mLayData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_data, "field 'mLayData'"), R.id.lay_data, "field 'mLayData'");
    // The mask is stored as a plain View, so no cast is needed; clicking it closes the open panel.
    view = finder.findRequiredView(source, R.id.view_mask_bg, "field 'mViewMaskBg' and method 'onClick'");
    target.mViewMaskBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four panel containers and their lists. showPanel makes exactly one container visible at
    // a time.
    target.mLayDiqu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_diqu, "field 'mLayDiqu'"), R.id.lay_diqu, "field 'mLayDiqu'");
    target.recyclerView2 = (CustomHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'"), R.id.recyclerView2, "field 'recyclerView2'");
    target.mLayLeixing = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_leixing, "field 'mLayLeixing'"), R.id.lay_leixing, "field 'mLayLeixing'");
    target.mLayTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_time, "field 'mLayTime'"), R.id.lay_time, "field 'mLayTime'");
    target.mLaySex = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_sex, "field 'mLaySex'"), R.id.lay_sex, "field 'mLaySex'");
    target.mRecyclerView3 = (CustomHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView3, "field 'mRecyclerView3'"), R.id.recyclerView3, "field 'mRecyclerView3'");
    target.mRecyclerView4 = (CustomHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView4, "field 'mRecyclerView4'"), R.id.recyclerView4, "field 'mRecyclerView4'");
    // mLayBt holds the reset and confirm buttons. mLayJd is the date row that FilterView hides in
    // init.
    target.mLayBt = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_bt, "field 'mLayBt'"), R.id.lay_bt, "field 'mLayBt'");
    target.mLayJd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_jd, "field 'mLayJd'"), R.id.lay_jd, "field 'mLayJd'");
    // The date views get a listener but no field. onClick receives them as the clicked view and
    // writes the picked date into them.
    view = finder.findRequiredView(source, R.id.tv_day_start, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_day_end, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the 26 fields bind assigned. The click listeners set in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mTvSelectDiqu = null;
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
  }
}
