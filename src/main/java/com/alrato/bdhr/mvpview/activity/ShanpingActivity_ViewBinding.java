/*
 * Binds ShanpingActivity's RoundProgressBar and two images, and turns a tap on the progress bar
 * into a call to onViewClicked(). The bar is also held in a private field, so unbind() can clear
 * its listener after nulling the activity's fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.RoundProgressBar;

public class ShanpingActivity_ViewBinding implements Unbinder {
    private ShanpingActivity target;

    private View roundbarView;

    public ShanpingActivity_ViewBinding(ShanpingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShanpingActivity_ViewBinding(final ShanpingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.roundbar, "field 'mRoundbar' and method 'onViewClicked'");
        // The roundbar element must be the app's RoundProgressBar or a subclass, or castView
        // throws at bind time.
        target.mRoundbar = Utils.castView(view, R.id.roundbar, "field 'mRoundbar'", RoundProgressBar.class);
        roundbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed on, since only the progress bar routes to this handler;
                // debouncing means a very quick double tap produces a single call.
                target.onViewClicked();
            }
        });
        // Both images are plain fields with no click handling here.
        target.mAppstartImg = Utils.findRequiredViewAsType(source, R.id.appstart_img, "field 'mAppstartImg'", ImageView.class);
        target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShanpingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoundbar = null;
        target.mAppstartImg = null;
        target.mImageView2 = null;

        roundbarView.setOnClickListener(null);
        roundbarView = null;
    }
}
