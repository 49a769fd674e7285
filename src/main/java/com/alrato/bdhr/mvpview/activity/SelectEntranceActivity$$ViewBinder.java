/*
 * Binds the selection screen's layout views to the activity's fields and sends clicks on five of
 * them to its single onViewClicked handler, then clears those fields on unbind. bind looks up each
 * id in the source, casts it to the field's type and stores it. Ids that have a handler also get a
 * debouncing listener that forwards the clicked view, so the activity can tell them apart by id.
 * unbind only nulls the fields; the click listeners stay on the views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.SecretTextView;

public class SelectEntranceActivity$$ViewBinder<T extends SelectEntranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener must come right after its own
    // lookup, before view is reassigned.
    View view;
    // findRequiredView fails with this description when the id is absent, so the layout must
    // contain every id listed here.
    view = finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
    target.mLayDel = (RelativeLayout) finder.castView(view, R.id.lay_del, "field 'mLayDel'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched. doClick passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_hehuo, "field 'mLayHehuo' and method 'onViewClicked'");
    target.mLayHehuo = (LinearLayout) finder.castView(view, R.id.lay_hehuo, "field 'mLayHehuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_ziyouren, "field 'mLayZiyouren' and method 'onViewClicked'");
    target.mLayZiyouren = (LinearLayout) finder.castView(view, R.id.lay_ziyouren, "field 'mLayZiyouren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_yuangong, "field 'mLayYuangong' and method 'onViewClicked'");
    target.mLayYuangong = (LinearLayout) finder.castView(view, R.id.lay_yuangong, "field 'mLayYuangong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three marker layouts, both SecretTextViews and the image get no handler; they are only
    // cached so the activity can show, hide or animate them.
    view = finder.findRequiredView(source, R.id.xuanyong_hhr, "field 'mXuanyongHhr'");
    target.mXuanyongHhr = (RelativeLayout) finder.castView(view, R.id.xuanyong_hhr, "field 'mXuanyongHhr'");
    view = finder.findRequiredView(source, R.id.xuanyong_zyzyz, "field 'mXuanyongZyzyz'");
    target.mXuanyongZyzyz = (RelativeLayout) finder.castView(view, R.id.xuanyong_zyzyz, "field 'mXuanyongZyzyz'");
    view = finder.findRequiredView(source, R.id.xuanyong_yg, "field 'mXuanyongYg'");
    target.mXuanyongYg = (RelativeLayout) finder.castView(view, R.id.xuanyong_yg, "field 'mXuanyongYg'");
    view = finder.findRequiredView(source, R.id.tip, "field 'mTip'");
    target.mTip = (SecretTextView) finder.castView(view, R.id.tip, "field 'mTip'");
    // onViewClicked has no case for this id, so a click here does nothing. Giving the view a
    // listener does make it clickable, though, so it takes touches on its own area.
    view = finder.findRequiredView(source, R.id.lay_progressView, "field 'mLayProgressView' and method 'onViewClicked'");
    target.mLayProgressView = (LinearLayout) finder.castView(view, R.id.lay_progressView, "field 'mLayProgressView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = (SecretTextView) finder.castView(view, R.id.mark, "field 'mMark'");
    view = finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'");
    target.mIvFrame = (ImageView) finder.castView(view, R.id.iv_frame, "field 'mIvFrame'");
  }

  @Override
  public void unbind(T target) {
    // Releases the view references held by the activity; it does not detach the click listeners
    // set in bind.
    target.mLayDel = null;
    target.mLayHehuo = null;
    target.mLayZiyouren = null;
    target.mLayYuangong = null;
    target.mXuanyongHhr = null;
    target.mXuanyongZyzyz = null;
    target.mXuanyongYg = null;
    target.mTip = null;
    target.mLayProgressView = null;
    target.mMark = null;
    target.mIvFrame = null;
  }
}
