/*
 * Binds the campaign detail screen's views by id into the activity's package-visible fields, and
 * sends debounced clicks on the join button to the activity's onClickView. Every lookup uses
 * findRequiredView, so bind must run against the inflated activity_compaigndetail layout, or
 * ButterKnife throws for a missing id. unbind clears the same eight fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class CompaignDetailActivity$$ViewBinder<T extends CompaignDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.wv_content = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'"), R.id.wv_content, "field 'wv_content'");
    target.tv_compaing_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_compaing_title, "field 'tv_compaing_title'"), R.id.tv_compaing_title, "field 'tv_compaing_title'");
    target.tv_org = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_org, "field 'tv_org'"), R.id.tv_org, "field 'tv_org'");
    target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.rl_bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'"), R.id.rl_bottom, "field 'rl_bottom'");
    target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_compaign_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_compaign_time, "field 'tv_compaign_time'"), R.id.tv_compaign_time, "field 'tv_compaign_time'");
    // The join button view is looked up once and reused for both the field cast and the click
    // listener, so the error text names both the field and the handler.
    view = (View) finder.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'onClickView'");
    target.btn_join = (Button) finder.castView(view, R.id.btn_join, "field 'btn_join'");
    // The debouncing listener suppresses rapid repeat taps, so one burst of taps on the join
    // button reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listener stays attached to the button view
   * itself.
   */
  @Override public void unbind(T target) {
    target.wv_content = null;
    target.tv_compaing_title = null;
    target.tv_org = null;
    target.tv_date = null;
    target.rl_bottom = null;
    target.tv_address = null;
    target.tv_compaign_time = null;
    target.btn_join = null;
  }
}
