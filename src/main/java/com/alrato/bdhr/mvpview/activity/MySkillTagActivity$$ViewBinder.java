/*
 * Looks up five required views in the activity's layout by id, casts each into the matching field
 * of the target activity, and wires the commit view's clicks to the activity's onClick. It uses
 * ButterKnife's debouncing listener for the click. unbind later sets the same five fields back to
 * null, so the activity must not touch them after that.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.ScrollViewHalfHeight;

public class MySkillTagActivity$$ViewBinder<T extends MySkillTagActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		target.mFlowLayout1 = finder.castView(finder.<FlowLayout>findRequiredView(source, R.id.flowLayout1, "field 'mFlowLayout1'"), R.id.flowLayout1, "field 'mFlowLayout1'");
		target.mFlowLayout2 = finder.castView(finder.<FlowLayout>findRequiredView(source, R.id.flowLayout2, "field 'mFlowLayout2'"), R.id.flowLayout2, "field 'mFlowLayout2'");
		// The commit view is kept in a local so the same lookup can both fill mCommit and receive
		// the click listener.
		view = finder.<TextView>findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
		target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
		// DebouncingOnClickListener drops a second tap that arrives before the first one has been
		// handled, so onClick is not run twice by a quick double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.mToolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
		target.mScrollView1 = finder.castView(finder.<ScrollViewHalfHeight>findRequiredView(source, R.id.scrollView1, "field 'mScrollView1'"), R.id.scrollView1, "field 'mScrollView1'");
	}

	@Override
	public void unbind(T target) {
		target.mFlowLayout1 = null;
		target.mFlowLayout2 = null;
		target.mCommit = null;
		target.mToolbar = null;
		target.mScrollView1 = null;
	}
}
