/*
 * Connects UjihuiActivity's fields to its layout, including three RecyclerViews, and routes clicks
 * on five views to the activity's onClick along with the tapped view. Each clickable view is held
 * twice, in the activity's field and in this binding, because unbind clears the activity's fields
 * before it removes listeners through the binding's own references. All five handlers call the
 * same method, so that method must branch on the view's id. A binding is built once and unbound
 * once.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class UjihuiActivity_ViewBinding implements Unbinder {
  private UjihuiActivity target;

  /**
   * These five references are used only by unbind to remove the click listeners, and they stay set
   * until then.
   */
  private View mAddrJyAddView;

  private View mTime1View;

  private View mTime2View;

  private View mCommit2View;

  private View mLayResetView;

  public UjihuiActivity_ViewBinding(UjihuiActivity target) {
    // This constructor uses the decor view, so setContentView must come first or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public UjihuiActivity_ViewBinding(final UjihuiActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same order of steps: the plain view is found, cast to
    // its field type, stored here, and then given a listener.
    view = Utils.findRequiredView(source, R.id.addr_jy_add, "field 'mAddrJyAdd' and method 'onClick'");
    target.mAddrJyAdd = Utils.castView(view, R.id.addr_jy_add, "field 'mAddrJyAdd'", ImageView.class);
    mAddrJyAddView = view;
    // Debouncing keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a wrong view class here throws IllegalStateException naming the field, and
    // no later view gets bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvJyTime = Utils.findRequiredViewAsType(source, R.id.tv_jy_time, "field 'mTvJyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time1, "field 'mTime1' and method 'onClick'");
    target.mTime1 = Utils.castView(view, R.id.time1, "field 'mTime1'", TextView.class);
    mTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'mTvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time2, "field 'mTime2' and method 'onClick'");
    target.mTime2 = Utils.castView(view, R.id.time2, "field 'mTime2'", TextView.class);
    mTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit2, "field 'mCommit2' and method 'onClick'");
    target.mCommit2 = Utils.castView(view, R.id.commit2, "field 'mCommit2'", TextView.class);
    mCommit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_reset, "field 'mLayReset' and method 'onClick'");
    target.mLayReset = Utils.castView(view, R.id.lay_reset, "field 'mLayReset'", LinearLayout.class);
    mLayResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvXuanzhuan = Utils.findRequiredViewAsType(source, R.id.iv_xuanzhuan, "field 'mIvXuanzhuan'", ImageView.class);
    target.mTvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'mTvAddressHint'", TextView.class);
  }

  @Override
  public void unbind() {
    UjihuiActivity target = this.target;
    // Clearing target up front makes a second unbind throw an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddrJyAdd = null;
    target.mRecyclerView = null;
    target.mTvJyTime = null;
    target.mTime1 = null;
    target.mTvZhi = null;
    target.mTime2 = null;
    target.mIvRight = null;
    target.mRecyclerView2 = null;
    target.mCommit2 = null;
    target.mRecyclerView3 = null;
    target.mLayReset = null;
    target.mIvXuanzhuan = null;
    target.mTvAddressHint = null;

    // Listeners are removed after the fields are cleared. This still works because the binding's
    // own references point at the views even though the activity's copies are gone.
    mAddrJyAddView.setOnClickListener(null);
    mAddrJyAddView = null;
    mTime1View.setOnClickListener(null);
    mTime1View = null;
    mTime2View.setOnClickListener(null);
    mTime2View = null;
    mCommit2View.setOnClickListener(null);
    mCommit2View = null;
    mLayResetView.setOnClickListener(null);
    mLayResetView = null;
  }
}
