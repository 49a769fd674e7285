/*
 * Binds about a dozen DealDaiHezuoListActivity fields to views in its window and connects the
 * lay_xuyao and lay_tigong rows to one handler, onViewClicked(View). Both listeners pass the
 * tapped view through, so the activity has to tell the rows apart itself, for example by id.
 * unbind() must be called at most once: it nulls every field, then removes both listeners so
 * neither view keeps the activity reachable.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.AnimationNestedScrollView;
import com.alrato.bdhr.views.RecycleViewForScrollView;

public class DealDaiHezuoListActivity_ViewBinding implements Unbinder {
  private DealDaiHezuoListActivity target;

  /**
   * Each clickable row keeps its own reference, because unbind() needs both to detach their
   * listeners.
   */
  private View layXuyaoClickView;

  private View layTigongClickView;

  /**
   * Uses the window's decor view as the search root, so this form only works after the activity
   * has set its content view; otherwise the required lookups throw.
   */
  public DealDaiHezuoListActivity_ViewBinding(DealDaiHezuoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealDaiHezuoListActivity_ViewBinding(final DealDaiHezuoListActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class; a
    // missing view or a wrong type throws with the quoted field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecycleViewForScrollView.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", FrameLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mTvXuyao = Utils.findRequiredViewAsType(source, R.id.tv_xuyao, "field 'mTvXuyao'", TextView.class);
    // mView1 and mView2 are left as plain View, so no cast is checked for them.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    View view;
    view = Utils.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onViewClicked'");
    target.mLayXuyao = Utils.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'", RelativeLayout.class);
    layXuyaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 // The shared handler receives the tapped view, which is the only
                                 // way it can tell this row from lay_tigong.
                                 target.onViewClicked(view);
                              }
                            });
    target.mTvTigong = Utils.findRequiredViewAsType(source, R.id.tv_tigong, "field 'mTvTigong'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    // The local view variable is reused; layXuyaoClickView has already saved the previous row, so
    // overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onViewClicked'");
    target.mLayTigong = Utils.castView(view, R.id.lay_tigong, "field 'mLayTigong'", RelativeLayout.class);
    layTigongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onViewClicked(view);
                              }
                            });
    target.mSearchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'mSearchSvView'", AnimationNestedScrollView.class);
    target.mLayView = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'mLayView'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTopimg = Utils.findRequiredViewAsType(source, R.id.iv_topimg, "field 'mIvTopimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DealDaiHezuoListActivity target = this.target;
    // Guards against a second release, since the first one nulls target.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mRecyclerView=null;
        target.mShow=null;
        target.mEmpty=null;
        target.mTvXuyao=null;
        target.mView1=null;
        target.mLayXuyao=null;
        target.mTvTigong=null;
        target.mView2=null;
        target.mLayTigong=null;
        target.mSearchSvView=null;
        target.mLayView=null;
        target.mTvTitle=null;
        target.mIvTopimg=null;

    // Listeners go last, after the fields, and each saved view is nulled too so this binding holds
    // no views afterwards.
    layXuyaoClickView.setOnClickListener(null);
    layXuyaoClickView=null;
    layTigongClickView.setOnClickListener(null);
    layTigongClickView=null;
  }
}
