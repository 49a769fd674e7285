/*
 * Binds LanguageManagerActivity's views and clicks. bind looks up each required view by id and
 * casts it into the target's package-visible fields, then attaches one shared debouncing listener
 * to four row containers, which forwards every click to onViewClicked. unbind nulls only the four
 * fields; the click listeners stay on their views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 form of LanguageManagerActivity_ViewBinding: four TextView fields; the four rl_ rows
 * are click targets only and all call onViewClicked, which branches on the view id.
 */
public class LanguageManagerActivity$$ViewBinder<T extends LanguageManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the inflated
    // layout, so the layout ids and these fields must stay in sync.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_master_degree, "field 'tv_master_degree'");
    target.tv_master_degree = finder.castView(view, R.id.tv_master_degree, "field 'tv_master_degree'");
    view = finder.findRequiredView(source, R.id.tv_write_degree, "field 'tv_write_degree'");
    target.tv_write_degree = finder.castView(view, R.id.tv_write_degree, "field 'tv_write_degree'");
    view = finder.findRequiredView(source, R.id.tv_listen_degree, "field 'tv_listen_degree'");
    target.tv_listen_degree = finder.castView(view, R.id.tv_listen_degree, "field 'tv_listen_degree'");
    // One listener instance serves all four rows, so the debounce also swallows a quick second tap
    // on a different row.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    finder.<View>findRequiredView(source, R.id.rl_name, "method 'onViewClicked'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.rl_master_degree, "method 'onViewClicked'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.rl_write_degree, "method 'onViewClicked'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.rl_listen_degree, "method 'onViewClicked'").setOnClickListener(listener);
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_master_degree = null;
    target.tv_write_degree = null;
    target.tv_listen_degree = null;
  }
}
