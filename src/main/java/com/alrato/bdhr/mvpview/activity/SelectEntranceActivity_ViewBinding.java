/*
 * Binds SelectEntranceActivity's layout to its fields and forwards clicks on five views to one
 * handler, onViewClicked(View). The clickable views are lay_del, lay_hehuo, lay_ziyouren,
 * lay_yuangong and lay_progressView. Each is looked up, cast into its field, remembered in a
 * private field here, and given a debouncing listener. The other six views, including two
 * SecretTextView widgets, are bound without listeners. unbind() nulls all eleven activity fields
 * and then detaches the five listeners through the private references.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.SecretTextView;

public class SelectEntranceActivity_ViewBinding implements Unbinder {
    private SelectEntranceActivity target;

    /**
     * Private copies of the five clickable views. During unbind() they outlive the activity's
     * fields just long enough to remove the listeners.
     */
    private View layDelView;
    private View layHehuoView;

    private View layZiyourenView;

    private View layYuangongView;

    private View layProgressView;

    public SelectEntranceActivity_ViewBinding(SelectEntranceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectEntranceActivity_ViewBinding(final SelectEntranceActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports every
        // binding that depended on it.
        view = Utils.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
        target.mLayDel = Utils.castView(view, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
        layDelView = view;
        // All five listeners call the same method with the clicked view, so the activity must
        // branch on that view's id. Adding a clickable view here means handling its id there too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_hehuo, "field 'mLayHehuo' and method 'onViewClicked'");
        target.mLayHehuo = Utils.castView(view, R.id.lay_hehuo, "field 'mLayHehuo'", LinearLayout.class);
        layHehuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ziyouren, "field 'mLayZiyouren' and method 'onViewClicked'");
        target.mLayZiyouren = Utils.castView(view, R.id.lay_ziyouren, "field 'mLayZiyouren'", LinearLayout.class);
        layZiyourenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_yuangong, "field 'mLayYuangong' and method 'onViewClicked'");
        target.mLayYuangong = Utils.castView(view, R.id.lay_yuangong, "field 'mLayYuangong'", LinearLayout.class);
        layYuangongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three layouts are bound only as fields; this class routes no clicks from them.
        target.mXuanyongHhr = Utils.findRequiredViewAsType(source, R.id.xuanyong_hhr, "field 'mXuanyongHhr'", RelativeLayout.class);
        target.mXuanyongZyzyz = Utils.findRequiredViewAsType(source, R.id.xuanyong_zyzyz, "field 'mXuanyongZyzyz'", RelativeLayout.class);
        target.mXuanyongYg = Utils.findRequiredViewAsType(source, R.id.xuanyong_yg, "field 'mXuanyongYg'", RelativeLayout.class);
        // The cast target is the app's SecretTextView, so the element with id tip must be that
        // widget or a subclass, or binding throws.
        target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", SecretTextView.class);
        view = Utils.findRequiredView(source, R.id.lay_progressView, "field 'mLayProgressView' and method 'onViewClicked'");
        target.mLayProgressView = Utils.castView(view, R.id.lay_progressView, "field 'mLayProgressView'", LinearLayout.class);
        layProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same requirement as mTip: the mark element must be a SecretTextView.
        target.mMark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mMark'", SecretTextView.class);
        target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectEntranceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayDel = null;
        target.mLayHehuo = null;
        target.mLayZiyouren = null;
        target.mLayYuangong = null;
        target.mXuanyongHhr = null;
        target.mXuanyongZyzyz = null;
        target.mXuanyongYg = null;
        target.mTip = null;
        target.mLayProgressView = null;
        target.mMark = null;
        target.mIvFrame = null;

        // Each reference is non-null here, because the constructor sets all five before it can
        // return.
        layDelView.setOnClickListener(null);
        layDelView = null;
        layHehuoView.setOnClickListener(null);
        layHehuoView = null;
        layZiyourenView.setOnClickListener(null);
        layZiyourenView = null;
        layYuangongView.setOnClickListener(null);
        layYuangongView = null;
        layProgressView.setOnClickListener(null);
        layProgressView = null;
    }
}
