/*
 * ButterKnife binder that wires HeaderNineView's header layout. bind finds fifteen views in
 * source, casts each one to its declared type and stores it in the matching field. It gives twelve
 * of the layouts a click listener that forwards to target.onClick. unbind sets all fifteen fields
 * back to null. Each field is set on its own, so the order of lookups has no effect on the result.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class HeaderNineView$$ViewBinder<T extends com.alrato.bdhr.views.HeaderNineView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for each clickable layout, because the view is needed twice: for
    // the cast and for attaching the listener.
    View view;
    // findRequiredView throws an exception that quotes the field and method text when the id is
    // absent from source, and castView throws when the view is not of the requested type. A layout
    // missing any of these ids therefore cannot bind.
    view = finder.findRequiredView(source, R.id.lay_hehuoren_1, "field 'mLayHehuoren1' and method 'onClick'");
    target.mLayHehuoren1 = (LinearLayout) finder.castView(view, R.id.lay_hehuoren_1, "field 'mLayHehuoren1'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a posted main-thread task, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself, and target.onClick tells the tiles apart
        // by that view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_hehuoren_3, "field 'mLayHehuoren3' and method 'onClick'");
    target.mLayHehuoren3 = (LinearLayout) finder.castView(view, R.id.lay_hehuoren_3, "field 'mLayHehuoren3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_hehuoren_2, "field 'mLayHehuoren2' and method 'onClick'");
    target.mLayHehuoren2 = (LinearLayout) finder.castView(view, R.id.lay_hehuoren_2, "field 'mLayHehuoren2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_hehuoren_4, "field 'mLayHehuoren4' and method 'onClick'");
    target.mLayHehuoren4 = (LinearLayout) finder.castView(view, R.id.lay_hehuoren_4, "field 'mLayHehuoren4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laygeren_1, "field 'mLaygeren1' and method 'onClick'");
    target.mLaygeren1 = (LinearLayout) finder.castView(view, R.id.laygeren_1, "field 'mLaygeren1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laygeren_3, "field 'mLaygeren3' and method 'onClick'");
    target.mLaygeren3 = (LinearLayout) finder.castView(view, R.id.laygeren_3, "field 'mLaygeren3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laygeren_2, "field 'mLaygeren2' and method 'onClick'");
    target.mLaygeren2 = (LinearLayout) finder.castView(view, R.id.laygeren_2, "field 'mLaygeren2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laygeren_4, "field 'mLaygeren4' and method 'onClick'");
    target.mLaygeren4 = (LinearLayout) finder.castView(view, R.id.laygeren_4, "field 'mLaygeren4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_yonggong, "field 'mLayYonggong' and method 'onClick'");
    target.mLayYonggong = (LinearLayout) finder.castView(view, R.id.lay_yonggong, "field 'mLayYonggong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three service labels are bound as plain fields with no listener; only their enclosing
    // service layouts react to clicks.
    target.mTvService2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_2, "field 'mTvService2'"), R.id.tv_service_2, "field 'mTvService2'");
    view = finder.findRequiredView(source, R.id.lay_service_2, "field 'mLayService2' and method 'onClick'");
    target.mLayService2 = (LinearLayout) finder.castView(view, R.id.lay_service_2, "field 'mLayService2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvService1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_1, "field 'mTvService1'"), R.id.tv_service_1, "field 'mTvService1'");
    view = finder.findRequiredView(source, R.id.lay_service_1, "field 'mLayService1' and method 'onClick'");
    target.mLayService1 = (LinearLayout) finder.castView(view, R.id.lay_service_1, "field 'mLayService1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvService3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_3, "field 'mTvService3'"), R.id.tv_service_3, "field 'mTvService3'");
    view = finder.findRequiredView(source, R.id.lay_service_3, "field 'mLayService3' and method 'onClick'");
    target.mLayService3 = (LinearLayout) finder.castView(view, R.id.lay_service_3, "field 'mLayService3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLayHehuoren1 = null;
    target.mLayHehuoren3 = null;
    target.mLayHehuoren2 = null;
    target.mLayHehuoren4 = null;
    target.mLaygeren1 = null;
    target.mLaygeren3 = null;
    target.mLaygeren2 = null;
    target.mLaygeren4 = null;
    target.mLayYonggong = null;
    target.mTvService2 = null;
    target.mLayService2 = null;
    target.mTvService1 = null;
    target.mLayService1 = null;
    target.mTvService3 = null;
    target.mLayService3 = null;
  }
}
