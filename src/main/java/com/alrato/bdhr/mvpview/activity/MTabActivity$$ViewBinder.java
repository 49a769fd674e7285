/*
 * Fills an MTabActivity's view fields from its layout. Each id is looked up as required, cast to
 * the field's type and stored, and the two clickable views get a listener that forwards to
 * onViewClicked. bind has to run before the activity touches any of these fields, which
 * MTabActivity does through ButterKnife.bind right after setContentView. unbind sets all seven
 * fields back to null.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 form of MTabActivity_ViewBinding: the same ids, fields and clicks. lay_fb and image
 * both call onViewClicked, which tells them apart by the view passed in.
 */
public class MTabActivity$$ViewBinder<T extends MTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_tab_group, "field 'mMainTabGroup'");
    target.mMainTabGroup = finder.castView(view, R.id.main_tab_group, "field 'mMainTabGroup'");
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'mIvBottom'");
    target.mIvBottom = finder.castView(view, R.id.iv_bottom, "field 'mIvBottom'");
    view = finder.findRequiredView(source, R.id.image_fb, "field 'mImageFb'");
    target.mImageFb = finder.castView(view, R.id.image_fb, "field 'mImageFb'");
    view = finder.findRequiredView(source, R.id.lay_fb, "field 'mLayFb' and method 'onViewClicked'");
    target.mLayFb = finder.castView(view, R.id.lay_fb, "field 'mLayFb'");
    // Debounced, so a fast double tap on the publish area reaches onViewClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.root, "field 'mRoot'");
    // mLine is declared as a plain View, so the found view is stored without a cast.
    target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views go once MTabActivity.onDestroy has called
    // ButterKnife.unbind.
    target.mMainTabGroup = null;
    target.mIvBottom = null;
    target.mImageFb = null;
    target.mLayFb = null;
    target.mRoot = null;
    target.mLine = null;
    target.mImage = null;
  }
}
