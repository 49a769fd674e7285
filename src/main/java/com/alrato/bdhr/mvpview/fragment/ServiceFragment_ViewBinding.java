/*
 * Binds ServiceFragment's view fields to views in its inflated layout and sends taps on the lay_go
 * view to the fragment's onClick(). Each lookup is required, so the constructor only works once
 * the layout is inflated. unbind() reverses the binding once, nulling the fields and clearing the
 * listener.
 */
package com.alrato.bdhr.mvpview.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * Holds the clicked view only so unbind() can detach its listener, which keeps a reference to
   * target.
   */
  private View layGoClickView;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BdSmartRefreshLayout.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", FrameLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    View view;
    // One lookup feeds both the typed field and the listener; the message names both so a missing
    // id points at either use.
    view = Utils.findRequiredView(source, R.id.lay_go, "field 'mLayGo' and method 'onClick'");
    target.mLayGo = Utils.castView(view, R.id.lay_go, "field 'mLayGo'", TextView.class);
    layGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick();
                              }
                            });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Releasing twice throws, because target is nulled on the first call.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mRecyclerView=null;
        target.mRefreshLayout=null;
        target.mShow=null;
        target.mEmpty=null;
        target.mLayGo=null;

    // Drops the listener so the layout no longer reaches the fragment through the captured target.
    layGoClickView.setOnClickListener(null);
    layGoClickView=null;
  }
}
