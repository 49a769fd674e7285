/*
 * Binds LanguageManagerActivity. Four TextViews become activity fields, and four row containers
 * are looked up only to attach debounced listeners that call target.onViewClicked. The rows are
 * never stored in the activity, so the references in this class are the only way unbind can detach
 * the listeners. unbind throws if it is called a second time.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class LanguageManagerActivity_ViewBinding implements Unbinder {
  private LanguageManagerActivity target;

  /**
   * The only handles to the four clickable rows, since the activity has no fields for them.
   */
  private View rlNameView;
  private View rlMasterDegreeView;
  private View rlWriteDegreeView;
  private View rlListenDegreeView;

  public LanguageManagerActivity_ViewBinding(LanguageManagerActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageManagerActivity_ViewBinding(final LanguageManagerActivity target, View source) {
    this.target = target;

    // Each text lookup throws IllegalStateException naming the field if the id is missing or the
    // view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_master_degree = Utils.findRequiredViewAsType(source, R.id.tv_master_degree, "field 'tv_master_degree'", TextView.class);
    target.tv_write_degree = Utils.findRequiredViewAsType(source, R.id.tv_write_degree, "field 'tv_write_degree'", TextView.class);
    target.tv_listen_degree = Utils.findRequiredViewAsType(source, R.id.tv_listen_degree, "field 'tv_listen_degree'", TextView.class);
    View view;
    // The description mentions only the method because rl_name has no activity field. A missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    // The debounced listener captures target, so this view keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share onViewClicked, which has to branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_master_degree, "method 'onViewClicked'");
    rlMasterDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_write_degree, "method 'onViewClicked'");
    rlWriteDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_listen_degree, "method 'onViewClicked'");
    rlListenDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then nulls target, so a repeated call throws here instead of clearing again.
    LanguageManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_master_degree = null;
    target.tv_write_degree = null;
    target.tv_listen_degree = null;

    // Clearing the listeners releases the activity captured by each anonymous listener.
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlMasterDegreeView.setOnClickListener(null);
    rlMasterDegreeView = null;
    rlWriteDegreeView.setOnClickListener(null);
    rlWriteDegreeView = null;
    rlListenDegreeView.setOnClickListener(null);
    rlListenDegreeView = null;
  }
}
