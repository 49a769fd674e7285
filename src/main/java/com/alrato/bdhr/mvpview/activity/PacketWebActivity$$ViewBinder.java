/*
 * Binds PacketWebActivity's eight view fields from its layout. Each id is found as required, cast
 * to the field's declared type and assigned, so a missing id or a mismatched type fails inside
 * bind rather than leaving a null field. The two retry controls, iv_nonetwork and lay_nonetwork,
 * each get a listener that calls target.onClick, which runs load again. unbind later clears the
 * same eight fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 form of PacketWebActivity_ViewBinding: the same ids and fields; iv_nonetwork and
 * lay_nonetwork call onClick(View).
 */
public class PacketWebActivity$$ViewBinder<T extends PacketWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
    target.mShow = finder.castView(view, R.id.show, "field 'mShow'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'");
    target.mIvFrame = finder.castView(view, R.id.iv_frame, "field 'mIvFrame'");
    view = finder.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
    target.mIvNonetwork = finder.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'");
    // Both retry views share onClick; debouncing keeps a double tap from starting load twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nonet, "field 'mTvNonet'");
    target.mTvNonet = finder.castView(view, R.id.tv_nonet, "field 'mTvNonet'");
    view = finder.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
    target.mLayNonetwork = finder.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference bind set, mWebView included, which onDestroy may already have
    // nulled.
    target.mShow = null;
    target.mEmpty = null;
    target.mWebView = null;
    target.mIvFrame = null;
    target.mIvNonetwork = null;
    target.mTvNonet = null;
    target.mLayNonetwork = null;
    target.mIvRight = null;
  }
}
