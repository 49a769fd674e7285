/*
 * Binds MyAccountActivity's screen with ButterKnife. The constructor assigns 15 views from the
 * given root to activity fields and sends clicks on seven views to onClick, three of which have no
 * field. Each clickable view is also kept in this class. unbind clears target, nulls the 15 fields
 * and removes the seven listeners, and calling it twice throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.SwitchView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View mLayoutShoujiView;

  private View mLayoutGaimiView;

  private View mLayLoginOutView;

  private View mLayGuanyuView;

  private View mLayZengzhiView;

  private View mLayYingyeView;

  private View mLayFuwuxukeView;

  /**
   * Searches from the window's decor view, so it must be called after setContentView; otherwise
   * the first required lookup throws.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds and type-checks, so a missing id or a widget of
    // another class fails here with the quoted field name rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCenterLog = Utils.findRequiredViewAsType(source, R.id.iv_center_log, "field 'mIvCenterLog'", ImageView.class);
    // toolbar must be the androidx appcompat Toolbar or a subclass, not the platform Toolbar, or
    // the cast check throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    // ib_searchtext must be a TextView or a subclass in the layout; the type check happens here at
    // bind time.
    target.mIbSearchtext = Utils.findRequiredViewAsType(source, R.id.ib_searchtext, "field 'mIbSearchtext'", TextView.class);
    target.mZhanghaoTv = Utils.findRequiredViewAsType(source, R.id.zhanghao_tv, "field 'mZhanghaoTv'", TextView.class);
    target.mShoujiJiantou = Utils.findRequiredViewAsType(source, R.id.shouji_jiantou, "field 'mShoujiJiantou'", ImageView.class);
    View view;
    // The three clickable RelativeLayout rows are looked up once, cast for their fields and kept
    // for unbind; all seven click targets call the same onClick, so it must switch on the view's
    // id.
    view = Utils.findRequiredView(source, R.id.layout_shouji, "field 'mLayoutShouji' and method 'onClick'");
    target.mLayoutShouji = Utils.castView(view, R.id.layout_shouji, "field 'mLayoutShouji'", RelativeLayout.class);
    mLayoutShoujiView = view;
    // The debouncing listener ignores a second tap that lands before its re-enable runs on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNichengJiantou = Utils.findRequiredViewAsType(source, R.id.nicheng_jiantou, "field 'mNichengJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_gaimi, "field 'mLayoutGaimi' and method 'onClick'");
    target.mLayoutGaimi = Utils.castView(view, R.id.layout_gaimi, "field 'mLayoutGaimi'", RelativeLayout.class);
    mLayoutGaimiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_login_out, "field 'mLayLoginOut' and method 'onClick'");
    target.mLayLoginOut = Utils.castView(view, R.id.lay_login_out, "field 'mLayLoginOut'", RelativeLayout.class);
    mLayLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sb_push and sb_open get no listener here, so their toggle handling lies with the activity.
    target.mSbPush = Utils.findRequiredViewAsType(source, R.id.sb_push, "field 'mSbPush'", SwitchView.class);
    target.mSbOpen = Utils.findRequiredViewAsType(source, R.id.sb_open, "field 'mSbOpen'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.lay_guanyu, "field 'mLayGuanyu' and method 'onClick'");
    target.mLayGuanyu = Utils.castView(view, R.id.lay_guanyu, "field 'mLayGuanyu'", LinearLayout.class);
    mLayGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_zengzhi, lay_yingye and lay_fuwuxuke are bound only for clicks, so these kept references
    // are the only way unbind can reach them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.lay_zengzhi, "method 'onClick'");
    mLayZengzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yingye, "method 'onClick'");
    mLayYingyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fuwuxuke, "method 'onClick'");
    mLayFuwuxukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // Clearing target before the rest makes a second unbind fail here, rather than with a
    // NullPointerException on a listener field already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 15 fields drops the activity's references to the views bound in the constructor.
    target.mTvTitle = null;
    target.mIvCenterLog = null;
    target.mToolbar = null;
    target.mDividerLine = null;
    target.mIbSearchtext = null;
    target.mZhanghaoTv = null;
    target.mShoujiJiantou = null;
    target.mLayoutShouji = null;
    target.mNichengJiantou = null;
    target.mLayoutGaimi = null;
    target.mIvExit = null;
    target.mLayLoginOut = null;
    target.mSbPush = null;
    target.mSbOpen = null;
    target.mLayGuanyu = null;

    // Each anonymous listener captures target, so removing them stops the views from holding the
    // activity after unbind.
    mLayoutShoujiView.setOnClickListener(null);
    mLayoutShoujiView = null;
    mLayoutGaimiView.setOnClickListener(null);
    mLayoutGaimiView = null;
    mLayLoginOutView.setOnClickListener(null);
    mLayLoginOutView = null;
    mLayGuanyuView.setOnClickListener(null);
    mLayGuanyuView = null;
    mLayZengzhiView.setOnClickListener(null);
    mLayZengzhiView = null;
    mLayYingyeView.setOnClickListener(null);
    mLayYingyeView = null;
    mLayFuwuxukeView.setOnClickListener(null);
    mLayFuwuxukeView = null;
  }
}
