/*
 * Connects JobIntensionManagerActivity to its layout. The constructor looks up nineteen views by
 * id and stores them in the activity's fields. It also gives five row containers click listeners
 * that all forward to target.onClickView. unbind reverses this: it nulls those fields and detaches
 * the listeners through the five row references kept in this object. The binding holds the
 * activity from construction until unbind, and unbind may run only once.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class JobIntensionManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private JobIntensionManagerActivity target;

  /**
   * Row views are kept here, apart from the activity's fields, so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View rlWantTradeView;
  private View rlWishSalaryView;
  private View rlWantWorkAddrView;
  private View rlTypeView;
  private View rlArrivalTimeView;

  public JobIntensionManagerActivity_ViewBinding(JobIntensionManagerActivity target) {
    // The search root is the window's decor view, so setContentView must already have run.
    // Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view containing all the ids can serve as source. Each lookup throws IllegalStateException
   * naming the field if the id is missing, and the AsType variant also throws when the view has a
   * different class.
   */
  public JobIntensionManagerActivity_ViewBinding(final JobIntensionManagerActivity target,
      View source) {
    this.target = target;

    target.mIvWantTradeArrow = Utils.findRequiredViewAsType(source, R.id.iv_want_trade_arrow, "field 'mIvWantTradeArrow'", ImageView.class);
    target.mTvWantTrade = Utils.findRequiredViewAsType(source, R.id.tv_want_trade, "field 'mTvWantTrade'", TextView.class);
    View view;
    // Fetched once as a plain View because it plays two roles: castView checks it is a
    // RelativeLayout for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_want_trade, "field 'mRlWantTrade' and method 'onClickView'");
    target.mRlWantTrade = Utils.castView(view, R.id.rl_want_trade, "field 'mRlWantTrade'", RelativeLayout.class);
    rlWantTradeView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances, so a second tap on
    // any of these rows in the same frame is dropped. The anonymous class captures the final
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows report to this one method, so onClickView must tell them apart by p0's id.
        target.onClickView(p0);
      }
    });
    target.mIvWishSalaryArrow = Utils.findRequiredViewAsType(source, R.id.iv_wish_salary_arrow, "field 'mIvWishSalaryArrow'", ImageView.class);
    target.mTvWishSalary = Utils.findRequiredViewAsType(source, R.id.tv_wish_salary, "field 'mTvWishSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wish_salary, "field 'mRlWishSalary' and method 'onClickView'");
    target.mRlWishSalary = Utils.castView(view, R.id.rl_wish_salary, "field 'mRlWishSalary'", RelativeLayout.class);
    rlWishSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a field only. It gets no click listener, so unbind has nothing to detach for it.
    target.mMllWishPosition = Utils.findRequiredViewAsType(source, R.id.mll_wish_position, "field 'mMllWishPosition'", ModifiableLineLayout.class);
    target.mTvWantWorkAddrTip = Utils.findRequiredViewAsType(source, R.id.tv_want_work_addr_tip, "field 'mTvWantWorkAddrTip'", TextView.class);
    target.mIvWantWorkAddrArrow = Utils.findRequiredViewAsType(source, R.id.iv_want_work_addr_arrow, "field 'mIvWantWorkAddrArrow'", ImageView.class);
    target.mTvWantWorkAddr = Utils.findRequiredViewAsType(source, R.id.tv_want_work_addr, "field 'mTvWantWorkAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_want_work_addr, "field 'mRlWantWorkAddr' and method 'onClickView'");
    target.mRlWantWorkAddr = Utils.castView(view, R.id.rl_want_work_addr, "field 'mRlWantWorkAddr'", RelativeLayout.class);
    rlWantWorkAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'mTvTypeTip'", TextView.class);
    target.mIvTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'mIvTypeArrow'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onClickView'");
    target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTvArrivalTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time_tip, "field 'mTvArrivalTimeTip'", TextView.class);
    target.mIvArrivalTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrival_time_arrow, "field 'mIvArrivalTimeArrow'", ImageView.class);
    target.mTvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'mTvArrivalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_arrival_time, "field 'mRlArrivalTime' and method 'onClickView'");
    target.mRlArrivalTime = Utils.castView(view, R.id.rl_arrival_time, "field 'mRlArrivalTime'", RelativeLayout.class);
    rlArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A repeated call then
    // hits the check below and throws instead of touching the activity twice.
    JobIntensionManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity no longer holds views from its old layout.
    target.mIvWantTradeArrow = null;
    target.mTvWantTrade = null;
    target.mRlWantTrade = null;
    target.mIvWishSalaryArrow = null;
    target.mTvWishSalary = null;
    target.mRlWishSalary = null;
    target.mMllWishPosition = null;
    target.mTvWantWorkAddrTip = null;
    target.mIvWantWorkAddrArrow = null;
    target.mTvWantWorkAddr = null;
    target.mRlWantWorkAddr = null;
    target.mTvTypeTip = null;
    target.mIvTypeArrow = null;
    target.mTvType = null;
    target.mRlType = null;
    target.mTvArrivalTimeTip = null;
    target.mIvArrivalTimeArrow = null;
    target.mTvArrivalTime = null;
    target.mRlArrivalTime = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target. The five references are non-null here because the constructor either set
    // all of them or threw.
    rlWantTradeView.setOnClickListener(null);
    rlWantTradeView = null;
    rlWishSalaryView.setOnClickListener(null);
    rlWishSalaryView = null;
    rlWantWorkAddrView.setOnClickListener(null);
    rlWantWorkAddrView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlArrivalTimeView.setOnClickListener(null);
    rlArrivalTimeView = null;
  }
}
