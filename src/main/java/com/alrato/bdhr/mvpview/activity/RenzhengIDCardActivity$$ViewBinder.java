/*
 * Connects the activity's layout views to its fields and routes taps to its handler. bind finds
 * six required views in the source and casts each into the matching field of the target. The two
 * photo images and the next button also get a debouncing click listener that forwards to
 * onViewClicked. unbind clears the same six fields, so the target no longer holds those views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class RenzhengIDCardActivity$$ViewBinder<T extends RenzhengIDCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description, if the id is missing from the source,
    // so all six views must exist in the layout that was set before binding.
    view = finder.findRequiredView(source, R.id.img_zheng, "field 'mImgZheng' and method 'onViewClicked'");
    target.mImgZheng = finder.castView(view, R.id.img_zheng, "field 'mImgZheng'");
    // The three clickable views share the single onViewClicked handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fan, "field 'mImgFan' and method 'onViewClicked'");
    target.mImgFan = finder.castView(view, R.id.img_fan, "field 'mImgFan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two card layouts and the step label are only bound as fields and get no listener.
    view = finder.findRequiredView(source, R.id.lay_card_front, "field 'mLayCardFront'");
    target.mLayCardFront = finder.castView(view, R.id.lay_card_front, "field 'mLayCardFront'");
    view = finder.findRequiredView(source, R.id.lay_card_back, "field 'mLayCardBack'");
    target.mLayCardBack = finder.castView(view, R.id.lay_card_back, "field 'mLayCardBack'");
    view = finder.findRequiredView(source, R.id.tv_step_3, "field 'mTvStep3'");
    target.mTvStep3 = finder.castView(view, R.id.tv_step_3, "field 'mTvStep3'");
  }

  @Override
  public void unbind(T target) {
    target.mImgZheng = null;
    target.mImgFan = null;
    target.mBtNext = null;
    target.mLayCardFront = null;
    target.mLayCardBack = null;
    target.mTvStep3 = null;
  }
}
