/*
 * Connects a KaoqinActivity instance to its layout. bind looks up eight views by id and stores
 * them in the activity's package-visible fields, and sends taps on four of them to the activity's
 * onClick. unbind clears the same eight fields. bind must run after the content view is set,
 * because every lookup goes through the supplied source.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class KaoqinActivity$$ViewBinder<T extends KaoqinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error. castView then casts the found view to the field's declared type.
    target.mTipShangban = finder.castView((View) finder.findRequiredView(source, R.id.tip_shangban, "field 'mTipShangban'"), R.id.tip_shangban, "field 'mTipShangban'");
    target.mTimeShangban = finder.castView((View) finder.findRequiredView(source, R.id.time_shangban, "field 'mTimeShangban'"), R.id.time_shangban, "field 'mTimeShangban'");
    // One lookup serves both the field and the click handler. Setting the listener also makes the
    // view clickable. DebouncingOnClickListener collapses rapid repeated taps before forwarding
    // the tapped view to target.onClick.
    View view = (View) finder.findRequiredView(source, R.id.lay_shangban, "field 'mLayShangban' and method 'onClick'");
    target.mLayShangban = finder.castView(view, R.id.lay_shangban, "field 'mLayShangban'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipXiaban = finder.castView((View) finder.findRequiredView(source, R.id.tip_xiaban, "field 'mTipXiaban'"), R.id.tip_xiaban, "field 'mTipXiaban'");
    target.mTimeXiaban = finder.castView((View) finder.findRequiredView(source, R.id.time_xiaban, "field 'mTimeXiaban'"), R.id.time_xiaban, "field 'mTimeXiaban'");
    view = (View) finder.findRequiredView(source, R.id.lay_xiaban, "field 'mLayXiaban' and method 'onClick'");
    target.mLayXiaban = finder.castView(view, R.id.lay_xiaban, "field 'mLayXiaban'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yichang, "field 'mYichang' and method 'onClick'");
    target.mYichang = finder.castView(view, R.id.yichang, "field 'mYichang'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rili, "field 'mRili' and method 'onClick'");
    target.mRili = finder.castView(view, R.id.rili, "field 'mRili'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops holding these views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTipShangban = null;
    target.mTimeShangban = null;
    target.mLayShangban = null;
    target.mTipXiaban = null;
    target.mTimeXiaban = null;
    target.mLayXiaban = null;
    target.mYichang = null;
    target.mRili = null;
  }
}
