/*
 * Binds MyPublishMainActivity's view fields to the views with matching ids under a source view,
 * and sends clicks on the two clickable layouts to the activity's single onViewClicked(View)
 * method. The constructor fills the fields and installs the listeners, and unbind() undoes both.
 * unbind() may run only once; a second call throws.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class MyPublishMainActivity_ViewBinding implements Unbinder {
  private MyPublishMainActivity target;

  /**
   * Kept only so that unbind() can detach the click listener from the lay_xuyao view, which is
   * also stored in target.mLayXuyao.
   */
  private View view2131231456;

  private View view2131231457;

  public MyPublishMainActivity_ViewBinding(MyPublishMainActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set; otherwise the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public MyPublishMainActivity_ViewBinding(final MyPublishMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTvXuyao = Utils.findRequiredViewAsType(source, R.id.tv_xuyao, "field 'mTvXuyao'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onViewClicked'");
    target.mLayXuyao = Utils.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'", RelativeLayout.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTigong = Utils.findRequiredViewAsType(source, R.id.tv_tigong, "field 'mTvTigong'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onViewClicked'");
    target.mLayTigong = Utils.castView(view, R.id.lay_tigong, "field 'mLayTigong'", RelativeLayout.class);
    view2131231457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPublishMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call reaches the exception above instead of nulling the
    // fields a second time.
    this.target = null;

    target.mTvXuyao = null;
    target.mView1 = null;
    target.mLayXuyao = null;
    target.mTvTigong = null;
    target.mView2 = null;
    target.mLayTigong = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the
    // layouts no longer keep it reachable.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
  }
}
