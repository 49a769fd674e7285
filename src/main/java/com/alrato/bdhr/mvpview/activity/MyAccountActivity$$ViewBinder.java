/*
 * Connects MyAccountActivity's fifteen view fields and its click handler to the views of the
 * activity's layout. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on the target. For the seven clickable rows, bind also
 * installs a listener that forwards the click to target.onClick. unbind clears the fields again so
 * the activity stops holding those views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.SwitchView;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView fails with an error that quotes the
   * description string when the id is missing from source. A layout that lacks any of these ids
   * therefore stops binding at that view. One local view variable is reused for each lookup in
   * turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_center_log, "field 'mIvCenterLog'");
    target.mIvCenterLog = finder.castView(view, R.id.iv_center_log, "field 'mIvCenterLog'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    // No cast is needed here because the field's type is plain View.
    target.mDividerLine = view;
    view = finder.findRequiredView(source, R.id.ib_searchtext, "field 'mIbSearchtext'");
    target.mIbSearchtext = finder.castView(view, R.id.ib_searchtext, "field 'mIbSearchtext'");
    view = finder.findRequiredView(source, R.id.zhanghao_tv, "field 'mZhanghaoTv'");
    target.mZhanghaoTv = finder.castView(view, R.id.zhanghao_tv, "field 'mZhanghaoTv'");
    view = finder.findRequiredView(source, R.id.shouji_jiantou, "field 'mShoujiJiantou'");
    target.mShoujiJiantou = finder.castView(view, R.id.shouji_jiantou, "field 'mShoujiJiantou'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.layout_shouji, "field 'mLayoutShouji' and method 'onClick'");
    target.mLayoutShouji = finder.castView(view, R.id.layout_shouji, "field 'mLayoutShouji'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap opens the next screen only once. Every listener routes into the same
    // target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nicheng_jiantou, "field 'mNichengJiantou'");
    target.mNichengJiantou = finder.castView(view, R.id.nicheng_jiantou, "field 'mNichengJiantou'");
    view = finder.findRequiredView(source, R.id.layout_gaimi, "field 'mLayoutGaimi' and method 'onClick'");
    target.mLayoutGaimi = finder.castView(view, R.id.layout_gaimi, "field 'mLayoutGaimi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exit, "field 'mIvExit'");
    target.mIvExit = finder.castView(view, R.id.iv_exit, "field 'mIvExit'");
    view = finder.findRequiredView(source, R.id.lay_login_out, "field 'mLayLoginOut' and method 'onClick'");
    target.mLayLoginOut = finder.castView(view, R.id.lay_login_out, "field 'mLayLoginOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_push, "field 'mSbPush'");
    target.mSbPush = finder.castView(view, R.id.sb_push, "field 'mSbPush'");
    view = finder.findRequiredView(source, R.id.sb_open, "field 'mSbOpen'");
    target.mSbOpen = finder.castView(view, R.id.sb_open, "field 'mSbOpen'");
    view = finder.findRequiredView(source, R.id.lay_guanyu, "field 'mLayGuanyu' and method 'onClick'");
    target.mLayGuanyu = finder.castView(view, R.id.lay_guanyu, "field 'mLayGuanyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows have a listener but no field, so they are looked up without being stored,
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.lay_zengzhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_yingye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_fuwuxuke, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set so the activity no longer references its views. The click
   * listeners installed in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvCenterLog = null;
    target.mToolbar = null;
    target.mDividerLine = null;
    target.mIbSearchtext = null;
    target.mZhanghaoTv = null;
    target.mShoujiJiantou = null;
    target.mLayoutShouji = null;
    target.mNichengJiantou = null;
    target.mLayoutGaimi = null;
    target.mIvExit = null;
    target.mLayLoginOut = null;
    target.mSbPush = null;
    target.mSbOpen = null;
    target.mLayGuanyu = null;
  }
}
