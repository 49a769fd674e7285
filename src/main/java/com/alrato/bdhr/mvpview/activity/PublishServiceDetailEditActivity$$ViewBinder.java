/*
 * Binds the detail-edit screen's views to its fields and wires up click handling. bind looks up
 * each required view by id in the source and casts it into the matching field on the target. It
 * also attaches debounced click listeners to the city row, the time row and the commit button. The
 * two rows route to onClick(View), which tells them apart by view id, while commit routes to the
 * no-argument onClick. unbind nulls the same twelve fields, so bind must run before the activity
 * reads any of them.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class PublishServiceDetailEditActivity$$ViewBinder<T extends PublishServiceDetailEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the description string names the field and method so the failure points at this binding.
    view = finder.findRequiredView(source, R.id.lay_city, "field 'mLayCity' and method 'onClick'");
    target.mLayCity = finder.castView(view, R.id.lay_city, "field 'mLayCity'");
    // The looked-up view is kept in a local so the same instance receives both the field
    // assignment and the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick(View) can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_time, "field 'mLayTime' and method 'onClick'");
    target.mLayTime = finder.castView(view, R.id.lay_time, "field 'mLayTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
    target.mRecyclerviewAddress = finder.castView(finder.findRequiredView(source, R.id.recyclerview_address, "field 'mRecyclerviewAddress'"), R.id.recyclerview_address, "field 'mRecyclerviewAddress'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPrice = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'"), R.id.et_price, "field 'mEtPrice'");
    target.mUnit = finder.castView(finder.findRequiredView(source, R.id.unit, "field 'mUnit'"), R.id.unit, "field 'mUnit'");
    target.mTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
    target.mDetail = finder.castView(finder.findRequiredView(source, R.id.detail, "field 'mDetail'"), R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Commit calls the parameterless onClick, which validates the form and submits it, so the
        // clicked view is not forwarded.
        target.onClick();
      }
    });
    target.mCountTv = finder.castView(finder.findRequiredView(source, R.id.count_tv, "field 'mCountTv'"), R.id.count_tv, "field 'mCountTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field releases the views held by the target; a read of any of them
    // after this sees null.
    target.mLayCity = null;
    target.mLayTime = null;
    target.mTvTime = null;
    target.mTvCity = null;
    target.mRecyclerviewAddress = null;
    target.mEtName = null;
    target.mEtPrice = null;
    target.mUnit = null;
    target.mTime = null;
    target.mDetail = null;
    target.mCommit = null;
    target.mCountTv = null;
  }
}
