/*
 * Binds FragmentBlue's view fields to views found in the fragment's inflated layout and routes
 * taps on the lay_go view to the fragment's onClick(). The constructor must run after the layout
 * exists, because each lookup is required and fails if its id is absent. unbind() undoes this
 * once: it nulls the fields and detaches the listener.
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

public class FragmentBlue_ViewBinding implements Unbinder {
  private FragmentBlue target;

  /**
   * Kept so unbind() can remove the listener later, because the anonymous listener captures
   * target.
   */
  private View layGoClickView;

  public FragmentBlue_ViewBinding(final FragmentBlue target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BdSmartRefreshLayout.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", FrameLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    View view;
    // Fetched as a plain View first so one reference serves both the cast field and the listener;
    // the description string names both uses in the error raised when the id is missing.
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
    FragmentBlue target = this.target;
    // A second unbind() call fails here, so each binding can be released only once.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mRecyclerView=null;
        target.mRefreshLayout=null;
        target.mShow=null;
        target.mEmpty=null;
        target.mLayGo=null;

    // Without this the view would keep the listener and, through it, the fragment after unbind().
    layGoClickView.setOnClickListener(null);
    layGoClickView=null;
  }
}
