/*
 * Binds the views of FindHehuorenListActivity through ButterKnife: bind looks up each view id in
 * the source, casts it to the field's type and stores it on the target. It then attaches click
 * listeners to the six views that handle taps, and each listener forwards to the target's single
 * onClick(View). bind must run before the activity touches any of these fields. unbind sets every
 * field back to null.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Each field is filled by two calls: findRequiredView resolves the id against source, and castView
 * converts the result to the field type. The quoted string describes the field and is used only in
 * error messages.
 */
public class FindHehuorenListActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.FindHehuorenListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ButterKnife's findRequiredView throws if the id is missing from the inflated layout, so a
    // layout without any of these ids fails here, during bind, rather than at a later null access.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mIv = finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'mIv'"), R.id.iv, "field 'mIv'");
    target.mTv = finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");
    target.mEmpty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mShow = finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    // One local is reused for each clickable view, because that view is needed twice: once to
    // store in the field and once to attach the listener.
    View view;
    // Views that are both fields and click targets are looked up once. The description names both
    // the field and the method, so an error message covers both uses.
    view = finder.findRequiredView(source, R.id.select_diqu, "field 'mSelectDiqu' and method 'onClick'");
    target.mSelectDiqu = finder.castView(view, R.id.select_diqu, "field 'mSelectDiqu'");
    // DebouncingOnClickListener is ButterKnife's click wrapper that drops rapid repeat taps. Every
    // listener here calls the same target.onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. onClick reads its id to decide whether to open a panel, close it,
        // reset or confirm.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_leixing, "field 'mSelectLeixing' and method 'onClick'");
    target.mSelectLeixing = finder.castView(view, R.id.select_leixing, "field 'mSelectLeixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_xueli, "field 'mSelectXueli' and method 'onClick'");
    target.mSelectXueli = finder.castView(view, R.id.select_xueli, "field 'mSelectXueli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView1 = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView1, "field 'mRecyclerView1'"), R.id.recyclerView1, "field 'mRecyclerView1'");
    target.mLayDiqu = finder.castView((View) finder.findRequiredView(source, R.id.lay_diqu, "field 'mLayDiqu'"), R.id.lay_diqu, "field 'mLayDiqu'");
    target.mRecyclerView2 = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView2, "field 'mRecyclerView2'"), R.id.recyclerView2, "field 'mRecyclerView2'");
    target.mLayLeixing = finder.castView((View) finder.findRequiredView(source, R.id.lay_leixing, "field 'mLayLeixing'"), R.id.lay_leixing, "field 'mLayLeixing'");
    target.mRecyclerView3 = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView3, "field 'mRecyclerView3'"), R.id.recyclerView3, "field 'mRecyclerView3'");
    target.mLayXueli = finder.castView((View) finder.findRequiredView(source, R.id.lay_xueli, "field 'mLayXueli'"), R.id.lay_xueli, "field 'mLayXueli'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayBt = finder.castView((View) finder.findRequiredView(source, R.id.lay_bt, "field 'mLayBt'"), R.id.lay_bt, "field 'mLayBt'");
    target.mLayData = finder.castView((View) finder.findRequiredView(source, R.id.lay_data, "field 'mLayData'"), R.id.lay_data, "field 'mLayData'");
    // The mask field is declared as a plain View, so the found view is stored without a castView
    // step. It still gets a listener, so a tap on the dimmed area can close the open panel.
    view = finder.findRequiredView(source, R.id.view_mask_bg, "field 'mViewMaskBg' and method 'onClick'");
    target.mViewMaskBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three labels and the three arrow icons below are what changeTabColor recolours to mark
    // which filter tab is open.
    target.mTvSelectDiqu = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_diqu, "field 'mTvSelectDiqu'"), R.id.tv_select_diqu, "field 'mTvSelectDiqu'");
    target.mTvSelectLeixing = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_leixing, "field 'mTvSelectLeixing'"), R.id.tv_select_leixing, "field 'mTvSelectLeixing'");
    target.mTvSelectXueli = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_xueli, "field 'mTvSelectXueli'"), R.id.tv_select_xueli, "field 'mTvSelectXueli'");
    target.mIvSelectDiqu = finder.castView((View) finder.findRequiredView(source, R.id.iv_select_diqu, "field 'mIvSelectDiqu'"), R.id.iv_select_diqu, "field 'mIvSelectDiqu'");
    target.mIvSelectLeixing = finder.castView((View) finder.findRequiredView(source, R.id.iv_select_leixing, "field 'mIvSelectLeixing'"), R.id.iv_select_leixing, "field 'mIvSelectLeixing'");
    target.mIvSelectXueli = finder.castView((View) finder.findRequiredView(source, R.id.iv_select_xueli, "field 'mIvSelectXueli'"), R.id.iv_select_xueli, "field 'mIvSelectXueli'");
  }

  /**
   * unbind only clears the field references. It does not detach the click listeners attached in
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIv = null;
    target.mTv = null;
    target.mEmpty = null;
    target.mShow = null;
    target.mSelectDiqu = null;
    target.mSelectLeixing = null;
    target.mSelectXueli = null;
    target.mRecyclerView1 = null;
    target.mLayDiqu = null;
    target.mRecyclerView2 = null;
    target.mLayLeixing = null;
    target.mRecyclerView3 = null;
    target.mLayXueli = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mLayBt = null;
    target.mLayData = null;
    target.mViewMaskBg = null;
    target.mTvSelectDiqu = null;
    target.mTvSelectLeixing = null;
    target.mTvSelectXueli = null;
    target.mIvSelectDiqu = null;
    target.mIvSelectLeixing = null;
    target.mIvSelectXueli = null;
  }
}
