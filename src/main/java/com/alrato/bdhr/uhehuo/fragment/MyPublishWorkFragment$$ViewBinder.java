/*
 * Binds views from the fragment layout into MyPublishWorkFragment's package-private fields and
 * wires up the publish button, then clears those fields again on unbind. ButterKnife.bind in the
 * fragment calls bind with the inflated root view. ButterKnife.unbind calls unbind, after which
 * the fragment's async callbacks find null views.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class MyPublishWorkFragment$$ViewBinder<T extends com.alrato.bdhr.uhehuo.fragment.MyPublishWorkFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from the
    // inflated layout, so the layout and this field list must stay in step.
    view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
    target.mShow = (FrameLayout) finder.castView(view, R.id.show, "field 'mShow'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = (RelativeLayout) finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.lay_publish, "field 'mLayPublish' and method 'onViewClicked'");
    target.mLayPublish = (TextView) finder.castView(view, R.id.lay_publish, "field 'mLayPublish'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one press
    // leads to one auth-info request in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mShow = null;
    target.mEmpty = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayPublish = null;
  }
}
