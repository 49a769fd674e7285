/*
 * Ties the common dialog's layout to its fragment. bind finds each required view and casts it into
 * the fragment's field. Taps on cancel and OK go to the fragment's onClick through a listener that
 * drops rapid repeated clicks. The content text, title and header container are bound as fields
 * only, and unbind clears all five.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class CommonDialogFragment$$ViewBinder<T extends com.alrato.bdhr.dialog.CommonDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onClick'");
    target.mBtOk = finder.castView(view, R.id.bt_ok, "field 'mBtOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'mTvTopTitle'");
    target.mTvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'mTvTopTitle'");
    // loAlertHeader is the container that receives a custom header view in place of the content
    // text.
    view = finder.findRequiredView(source, R.id.loAlertHeader, "field 'mLoAlertHeader'");
    target.mLoAlertHeader = finder.castView(view, R.id.loAlertHeader, "field 'mLoAlertHeader'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView, after which the fragment's view fields are
   * null.
   */
  @Override public void unbind(T target) {
    target.mBtCancel = null;
    target.mBtOk = null;
    target.mTvContent = null;
    target.mTvTopTitle = null;
    target.mLoAlertHeader = null;
  }
}
