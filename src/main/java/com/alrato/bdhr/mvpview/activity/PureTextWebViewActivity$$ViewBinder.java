/*
 * Binds PureTextWebViewActivity's web view, content container, loading overlay and frame-animation
 * image to its fields by id in bind, and clears the same four fields in unbind. The activity calls
 * bind right after setContentView, before it touches any of them.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class PureTextWebViewActivity$$ViewBinder<T extends PureTextWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.wv_content = finder.castView(finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'"), R.id.wv_content, "field 'wv_content'");
    target.mShow = finder.castView(finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mEmpty = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mIvFrame = finder.castView(finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'"), R.id.iv_frame, "field 'mIvFrame'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views held by the activity once it is unbound.
    target.wv_content = null;
    target.mShow = null;
    target.mEmpty = null;
    target.mIvFrame = null;
  }
}
