/*
 * Binds FindHehuorenListActivity to its window's views: a refreshable result list with empty and
 * content states, three filter tabs, each with a label and icon, three filter lists inside their
 * panels, reset and confirm buttons, and a mask view. Six of these views send their taps to the
 * single onClick(View), which receives the tapped view, so the activity must branch on it. Each
 * clickable view is saved in its own field so unbind() can detach all six listeners after nulling
 * all twenty-six view fields. unbind() works only once and throws on a repeat call.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.views.CustomHeightRecyclerView;

public class FindHehuorenListActivity_ViewBinding implements Unbinder {
  private FindHehuorenListActivity target;

  /**
   * Each of the six saved click views exists only so unbind() can remove its listener; each
   * listener captures target.
   */
  private View selectDiquClickView;

  private View selectLeixingClickView;

  private View selectXueliClickView;

  private View resetClickView;

  private View confirmClickView;

  private View viewMaskBgClickView;

  /**
   * The decor view is the search root, so setContentView must already have run or every required
   * lookup throws.
   */
  public FindHehuorenListActivity_ViewBinding(FindHehuorenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindHehuorenListActivity_ViewBinding(final FindHehuorenListActivity target,
      View source) {
    this.target = target;

    // The main list is bound as a plain RecyclerView, while the three filter lists below use
    // CustomHeightRecyclerView; a layout whose class does not match the class named here fails the
    // cast at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BdSmartRefreshLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", FrameLayout.class);
    View view;
    // The three filter tabs follow the same pattern: one lookup, a checked cast, the reference
    // saved for unbind(), and a debounced listener that forwards the view.
    view = Utils.findRequiredView(source, R.id.select_diqu, "field 'mSelectDiqu' and method 'onClick'");
    target.mSelectDiqu = Utils.castView(view, R.id.select_diqu, "field 'mSelectDiqu'", RelativeLayout.class);
    selectDiquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 // Forwarding the view lets one onClick method serve every
                                 // clickable view this class wires.
                                 target.onClick(view);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.select_leixing, "field 'mSelectLeixing' and method 'onClick'");
    target.mSelectLeixing = Utils.castView(view, R.id.select_leixing, "field 'mSelectLeixing'", RelativeLayout.class);
    selectLeixingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick(view);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.select_xueli, "field 'mSelectXueli' and method 'onClick'");
    target.mSelectXueli = Utils.castView(view, R.id.select_xueli, "field 'mSelectXueli'", RelativeLayout.class);
    selectXueliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick(view);
                              }
                            });
    // The three filter lists, each followed by its LinearLayout panel, are bound without
    // listeners, so taps inside them are not routed through this binding.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", CustomHeightRecyclerView.class);
    target.mLayDiqu = Utils.findRequiredViewAsType(source, R.id.lay_diqu, "field 'mLayDiqu'", LinearLayout.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", CustomHeightRecyclerView.class);
    target.mLayLeixing = Utils.findRequiredViewAsType(source, R.id.lay_leixing, "field 'mLayLeixing'", LinearLayout.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", CustomHeightRecyclerView.class);
    target.mLayXueli = Utils.findRequiredViewAsType(source, R.id.lay_xueli, "field 'mLayXueli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetClickView = view;
    // Reset and confirm share onClick with the tabs; the activity tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick(view);
                              }
                            });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick(view);
                              }
                            });
    target.mLayBt = Utils.findRequiredViewAsType(source, R.id.lay_bt, "field 'mLayBt'", RelativeLayout.class);
    target.mLayData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayData'", LinearLayout.class);
    // The mask is stored as a plain View with no cast, yet it is still clickable and routed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'mViewMaskBg' and method 'onClick'");
    target.mViewMaskBg = view;
    viewMaskBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 target.onClick(view);
                              }
                            });
    // The label and icon fields for the three tabs are plain typed lookups with no listeners.
    target.mTvSelectDiqu = Utils.findRequiredViewAsType(source, R.id.tv_select_diqu, "field 'mTvSelectDiqu'", TextView.class);
    target.mTvSelectLeixing = Utils.findRequiredViewAsType(source, R.id.tv_select_leixing, "field 'mTvSelectLeixing'", TextView.class);
    target.mTvSelectXueli = Utils.findRequiredViewAsType(source, R.id.tv_select_xueli, "field 'mTvSelectXueli'", TextView.class);
    target.mIvSelectDiqu = Utils.findRequiredViewAsType(source, R.id.iv_select_diqu, "field 'mIvSelectDiqu'", ImageView.class);
    target.mIvSelectLeixing = Utils.findRequiredViewAsType(source, R.id.iv_select_leixing, "field 'mIvSelectLeixing'", ImageView.class);
    target.mIvSelectXueli = Utils.findRequiredViewAsType(source, R.id.iv_select_xueli, "field 'mIvSelectXueli'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindHehuorenListActivity target = this.target;
    // target is cleared first, so a second unbind() fails here instead of reaching the null
    // click-view fields below and failing there.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        // Fields are nulled in the same order they were bound; nothing depends on that order.
        target.mRecyclerView=null;
        target.mRefreshLayout=null;
        target.mIv=null;
        target.mTv=null;
        target.mEmpty=null;
        target.mShow=null;
        target.mSelectDiqu=null;
        target.mSelectLeixing=null;
        target.mSelectXueli=null;
        target.mRecyclerView1=null;
        target.mLayDiqu=null;
        target.mRecyclerView2=null;
        target.mLayLeixing=null;
        target.mRecyclerView3=null;
        target.mLayXueli=null;
        target.mTvReset=null;
        target.mTvConfirm=null;
        target.mLayBt=null;
        target.mLayData=null;
        target.mViewMaskBg=null;
        target.mTvSelectDiqu=null;
        target.mTvSelectLeixing=null;
        target.mTvSelectXueli=null;
        target.mIvSelectDiqu=null;
        target.mIvSelectLeixing=null;
        target.mIvSelectXueli=null;

    // All six listeners are removed, so after unbind() none of these views holds the activity
    // through its listener.
    selectDiquClickView.setOnClickListener(null);
    selectDiquClickView=null;
    selectLeixingClickView.setOnClickListener(null);
    selectLeixingClickView=null;
    selectXueliClickView.setOnClickListener(null);
    selectXueliClickView=null;
    resetClickView.setOnClickListener(null);
    resetClickView=null;
    confirmClickView.setOnClickListener(null);
    confirmClickView=null;
    viewMaskBgClickView.setOnClickListener(null);
    viewMaskBgClickView=null;
  }
}
