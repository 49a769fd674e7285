/*
 * Wires the bag dialog's views into the fragment. bind looks up each required view in the inflated
 * layout and casts it into the matching field. Clicks on the image and close views go to the
 * fragment's onClick through a listener that drops rapid repeated clicks. unbind clears the three
 * fields again.
 */
package com.alrato.bdhr.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class BagDialogFragment$$ViewBinder<T extends com.alrato.bdhr.dialog.BagDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.img_huodong, "field 'mImgHuodong' and method 'onClick'");
    target.mImgHuodong = finder.castView(view, R.id.img_huodong, "field 'mImgHuodong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.root, "field 'mRoot'");
  }

  @Override public void unbind(T target) {
    target.mImgHuodong = null;
    target.mClose = null;
    target.mRoot = null;
  }
}
