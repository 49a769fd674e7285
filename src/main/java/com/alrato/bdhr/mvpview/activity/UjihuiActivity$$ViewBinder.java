/*
 * Binds thirteen views from the activity's layout onto the matching fields of an UjihuiActivity
 * and wires click handling for five of them. bind is expected to run once per target, before the
 * activity reads any of these fields; unbind later clears them. Every click listener set here
 * forwards to the same target.onClick, which tells the views apart by their ids.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UjihuiActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.UjihuiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair looks up one id in source and casts it to the field's
   * type. The quoted description only feeds ButterKnife's error message when the view is missing
   * or of another type, so a layout change surfaces as a failure naming the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views whose description mentions method 'onClick' receive a listener right after their field
    // is set; the listener and the field share the same view object.
    view = finder.findRequiredView(source, R.id.addr_jy_add, "field 'mAddrJyAdd' and method 'onClick'");
    target.mAddrJyAdd = (ImageView) finder.castView(view, R.id.addr_jy_add, "field 'mAddrJyAdd'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap cannot
    // start two pickers or two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views, such as this list, get a field but no listener.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_jy_time, "field 'mTvJyTime'");
    target.mTvJyTime = (TextView) finder.castView(view, R.id.tv_jy_time, "field 'mTvJyTime'");
    view = finder.findRequiredView(source, R.id.time1, "field 'mTime1' and method 'onClick'");
    target.mTime1 = (TextView) finder.castView(view, R.id.time1, "field 'mTime1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhi, "field 'mTvZhi'");
    target.mTvZhi = (TextView) finder.castView(view, R.id.tv_zhi, "field 'mTvZhi'");
    view = finder.findRequiredView(source, R.id.time2, "field 'mTime2' and method 'onClick'");
    target.mTime2 = (TextView) finder.castView(view, R.id.time2, "field 'mTime2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'mRecyclerView2'");
    target.mRecyclerView2 = (RecyclerView) finder.castView(view, R.id.recyclerView2, "field 'mRecyclerView2'");
    view = finder.findRequiredView(source, R.id.commit2, "field 'mCommit2' and method 'onClick'");
    target.mCommit2 = (TextView) finder.castView(view, R.id.commit2, "field 'mCommit2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'mRecyclerView3'");
    target.mRecyclerView3 = (RecyclerView) finder.castView(view, R.id.recyclerView3, "field 'mRecyclerView3'");
    view = finder.findRequiredView(source, R.id.lay_reset, "field 'mLayReset' and method 'onClick'");
    target.mLayReset = (LinearLayout) finder.castView(view, R.id.lay_reset, "field 'mLayReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xuanzhuan, "field 'mIvXuanzhuan'");
    target.mIvXuanzhuan = (ImageView) finder.castView(view, R.id.iv_xuanzhuan, "field 'mIvXuanzhuan'");
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'mTvAddressHint'");
    target.mTvAddressHint = (TextView) finder.castView(view, R.id.tv_address_hint, "field 'mTvAddressHint'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views, which
   * still hold a reference to target.
   */
  @Override
  public void unbind(T target) {
    target.mAddrJyAdd = null;
    target.mRecyclerView = null;
    target.mTvJyTime = null;
    target.mTime1 = null;
    target.mTvZhi = null;
    target.mTime2 = null;
    target.mIvRight = null;
    target.mRecyclerView2 = null;
    target.mCommit2 = null;
    target.mRecyclerView3 = null;
    target.mLayReset = null;
    target.mIvXuanzhuan = null;
    target.mTvAddressHint = null;
  }
}
