/*
 * Binds the withdrawal screen's views from the layout into TixianActivity's package-visible fields
 * and wires the commit button to the activity's onClick. bind must run before the activity touches
 * any of these fields, which TixianActivity ensures by calling ButterKnife.bind(this) in onCreate;
 * unbind clears the same fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;

public class TixianActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.TixianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind, using the quoted description, if the id is not found
    // in the source, so every id below must exist in the layout.
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.tv_alreadyAmount, "field 'mTvAlreadyAmount'");
    target.mTvAlreadyAmount = finder.castView(view, R.id.tv_alreadyAmount, "field 'mTvAlreadyAmount'");
    view = finder.findRequiredView(source, R.id.tv_amountMoney, "field 'mTvAmountMoney'");
    target.mTvAmountMoney = finder.castView(view, R.id.tv_amountMoney, "field 'mTvAmountMoney'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    // The commit view is both stored and given a debouncing listener, so rapid repeated taps
    // collapse into a single onClick call on the target.
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shouyi, "field 'mShouyi'");
    target.mShouyi = finder.castView(view, R.id.shouyi, "field 'mShouyi'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the eight fields that bind set; the click listener attached to the commit view
    // is not removed here.
    target.mAdd = null;
    target.mTvAlreadyAmount = null;
    target.mTvAmountMoney = null;
    target.mTvTip = null;
    target.mIvHead = null;
    target.mPhone = null;
    target.mCommit = null;
    target.mShouyi = null;
  }
}
