/*
 * Binds the views of MyBaseInfoActivity's layout to its fields through ButterKnife's Finder, and
 * sends clicks on five of them to the activity's single onClick handler. bind must run before the
 * activity reads any of these fields. unbind clears all eleven references again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class MyBaseInfoActivity$$ViewBinder<T extends MyBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails when the id is missing from the
    // source, and the description string names the field, and the method if there is one, in that
    // error.
    View view;
    view = finder.findRequiredView(source, R.id.lay_xueli, "field 'mLayXueli' and method 'onClick'");
    target.mLayXueli = finder.castView(view, R.id.lay_xueli, "field 'mLayXueli'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_bothday, "field 'mLayBothday' and method 'onClick'");
    target.mLayBothday = finder.castView(view, R.id.lay_bothday, "field 'mLayBothday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvBoy and mIvGirl get no listener. The sex choice comes from clicks on boy and girl, and
    // onClick then swaps these two images.
    view = finder.findRequiredView(source, R.id.iv_boy, "field 'mIvBoy'");
    target.mIvBoy = finder.castView(view, R.id.iv_boy, "field 'mIvBoy'");
    view = finder.findRequiredView(source, R.id.boy, "field 'mBoy' and method 'onClick'");
    target.mBoy = finder.castView(view, R.id.boy, "field 'mBoy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_girl, "field 'mIvGirl'");
    target.mIvGirl = finder.castView(view, R.id.iv_girl, "field 'mIvGirl'");
    view = finder.findRequiredView(source, R.id.girl, "field 'mGirl' and method 'onClick'");
    target.mGirl = finder.castView(view, R.id.girl, "field 'mGirl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inputs and two labels are bound without listeners. Their text is read only when the
    // commit view is clicked.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_xueli, "field 'mTvXueli'");
    target.mTvXueli = finder.castView(view, R.id.tv_xueli, "field 'mTvXueli'");
    view = finder.findRequiredView(source, R.id.tv_bothday, "field 'mTvBothday'");
    target.mTvBothday = finder.castView(view, R.id.tv_bothday, "field 'mTvBothday'");
  }

  @Override
  public void unbind(T target) {
    target.mLayXueli = null;
    target.mLayBothday = null;
    target.mIvBoy = null;
    target.mBoy = null;
    target.mIvGirl = null;
    target.mGirl = null;
    target.mCommit = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvXueli = null;
    target.mTvBothday = null;
  }
}
