/*
 * Binds the publish dialog's two publish entries, close icon, close bar and root layout into the
 * fragment's fields. Each of the four clickable views gets a debounced listener that passes the
 * tapped view to onViewClicked, which tells them apart by id. The root is bound as a field only.
 * unbind nulls every field so the fragment does not hold views that have been torn down.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class FabuDialogFragment$$ViewBinder<T extends FabuDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lay_fb1, "field 'mLayFb1' and method 'onViewClicked'");
    target.mLayFb1 = (LinearLayout) finder.castView(view, R.id.lay_fb1, "field 'mLayFb1'");
    // Passing p0 through is what lets the single handler distinguish the four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lay_fb2, "field 'mLayFb2' and method 'onViewClicked'");
    target.mLayFb2 = (LinearLayout) finder.castView(view, R.id.lay_fb2, "field 'mLayFb2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = (ImageView) finder.castView(view, R.id.img_close, "field 'mImgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FabuDialogFragment.showMoreWindow later sets its own listener on lay_close, replacing this
    // one, so close-bar taps reach closeAnimation directly.
    view = (View) finder.findRequiredView(source, R.id.lay_close, "field 'mLayClose' and method 'onViewClicked'");
    target.mLayClose = (LinearLayout) finder.castView(view, R.id.lay_close, "field 'mLayClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with each view above, a missing root id stops binding here.
    target.mRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'mRoot'"), R.id.root, "field 'mRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mLayFb1 = null;
    target.mLayFb2 = null;
    target.mImgClose = null;
    target.mLayClose = null;
    target.mRoot = null;
  }
}
