/*
 * Looks up TixianActivity's layout views, including a CircleImageView, into its fields and
 * forwards clicks on the commit view to the activity's no-argument onClick. Only the commit view
 * gets a listener, so the binding keeps just that one extra reference for unbind to detach. Build
 * the binding once, after the content view is set, and unbind it once.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  private View mCommitView;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Lookups run against the window decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", LinearLayout.class);
    target.mTvAlreadyAmount = Utils.findRequiredViewAsType(source, R.id.tv_alreadyAmount, "field 'mTvAlreadyAmount'", TextView.class);
    target.mTvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountMoney, "field 'mTvAmountMoney'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    // castView reuses the view found above and checks that it is a TextView, so the field and the
    // listener share one instance.
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so the handler cannot branch by id.
        target.onClick();
      }
    });
    target.mShouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'mShouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mTvAlreadyAmount = null;
    target.mTvAmountMoney = null;
    target.mTvTip = null;
    target.mIvHead = null;
    target.mPhone = null;
    target.mCommit = null;
    target.mShouyi = null;

    // Detaching the listener ends its hold on the activity through the anonymous class.
    mCommitView.setOnClickListener(null);
    mCommitView = null;
  }
}
