/*
 * Wires CommendServiceDetailActivity's view fields to its layout and releases them again. bind
 * looks up each required view in source by resource id, casts it to the field's type and stores it
 * on the target, and hooks the commit and back views to the activity's single onClick; unbind
 * clears the same six fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.HeadZoomScrollView;

public class CommendServiceDetailActivity$$ViewBinder<T extends CommendServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    // The commit and lay_back views both route to target.onClick, which tells them apart by view
    // id; DebouncingOnClickListener ignores rapid repeat clicks instead of forwarding each one.
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar_arrow, "field 'mActionbarArrow'");
    target.mActionbarArrow = finder.castView(view, R.id.actionbar_arrow, "field 'mActionbarArrow'");
    view = finder.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onClick'");
    target.mLayBack = finder.castView(view, R.id.lay_back, "field 'mLayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headZoomScrollView, "field 'mHeadZoomScrollView'");
    target.mHeadZoomScrollView = finder.castView(view, R.id.headZoomScrollView, "field 'mHeadZoomScrollView'");
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.root, "field 'mRoot'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field set in bind lets the views be released once the target is unbound; any
    // access to them after this sees null.
    target.mAdd = null;
    target.mCommit = null;
    target.mActionbarArrow = null;
    target.mLayBack = null;
    target.mHeadZoomScrollView = null;
    target.mRoot = null;
  }
}
