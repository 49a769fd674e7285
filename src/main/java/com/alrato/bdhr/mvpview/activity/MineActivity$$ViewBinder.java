/*
 * Binds MineActivity's views for ButterKnife. bind looks up each layout id in source through the
 * Finder, casts the view to the field's type and stores it on the target. For clickable ids it
 * also attaches a DebouncingOnClickListener that forwards to target.onClick. unbind nulls the same
 * fields afterwards. The quoted text passed with each lookup names the field or method, and
 * ButterKnife puts it in the error it raises when a required view is missing or has the wrong
 * type. MineActivity calls ButterKnife.bind(this) after setContentView, so each id here must exist
 * in that layout.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.SwitchView;

/**
 * Generic over T so the same binder serves MineActivity or any subclass of it. ButterKnife finds
 * this class by the $$ViewBinder suffix added to the activity's class name.
 */
public class MineActivity$$ViewBinder<T extends MineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds a view that is looked up once and then used twice, for the field and for the click
        // listener, so those ids are not searched a second time.
        View view;
        // findRequiredView throws when the id is absent from source and puts the quoted text in
        // the message. castView throws if the view found is not a TextView. Either failure ends
        // bind, so every field after it stays unset.
        target.mTvName = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        // Only assigned here, with no click listener. MineActivity attaches itself as this view's
        // listener later, when the bind check does not report state "1".
        target.mIvRenzheng = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_renzheng, "field 'mIvRenzheng'"), R.id.iv_renzheng, "field 'mIvRenzheng'");
        target.mIvMenu1 = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_menu1, "field 'mIvMenu1'"), R.id.iv_menu1, "field 'mIvMenu1'");
        target.mTvJifen = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_jifen, "field 'mTvJifen'"), R.id.tv_jifen, "field 'mTvJifen'");
        // The description names both the field and the method because this single lookup feeds
        // both of them.
        view = finder.findRequiredView(source, R.id.lay_jifen, "field 'mLayJifen' and method 'onClick'");
        target.mLayJifen = (RelativeLayout) finder.castView(view, R.id.lay_jifen, "field 'mLayJifen'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable id forwards to the one onClick, which branches on the view's id.
                // An id added here needs a matching case there, or the click does nothing.
                target.onClick(p0);
            }
        });
        target.mIvMenu2 = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_menu2, "field 'mIvMenu2'"), R.id.iv_menu2, "field 'mIvMenu2'");
        target.mTvMenu2 = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_menu2, "field 'mTvMenu2'"), R.id.tv_menu2, "field 'mTvMenu2'");
        view = finder.findRequiredView(source, R.id.lay_jianli, "field 'mLayJianli' and method 'onClick'");
        target.mLayJianli = (RelativeLayout) finder.castView(view, R.id.lay_jianli, "field 'mLayJianli'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvMenu3 = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_menu3, "field 'mIvMenu3'"), R.id.iv_menu3, "field 'mIvMenu3'");
        target.mTvMenu3 = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_menu3, "field 'mTvMenu3'"), R.id.tv_menu3, "field 'mTvMenu3'");
        view = finder.findRequiredView(source, R.id.lay_dangan, "field 'mLayDangan' and method 'onClick'");
        target.mLayDangan = (RelativeLayout) finder.castView(view, R.id.lay_dangan, "field 'mLayDangan'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Shows the cache size string that MineActivity measures at creation and overwrites after
        // a clear.
        target.mCacheTv = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.cache_tv, "field 'mCacheTv'"), R.id.cache_tv, "field 'mCacheTv'");
        view = finder.findRequiredView(source, R.id.lay_huancun, "field 'mLayHuancun' and method 'onClick'");
        target.mLayHuancun = (LinearLayout) finder.castView(view, R.id.lay_huancun, "field 'mLayHuancun'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field only. MineActivity shows or hides it according to the bind state it gets from the
        // server.
        target.mTvCompany = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_company, "field 'mTvCompany'"), R.id.tv_company, "field 'mTvCompany'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
        target.mIvHead = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // None of the three SwitchView fields (this one, mSbYingyan and mSbTuisong) gets a click
        // binding. MineActivity wires state listeners on them in initSwitch, which must run after
        // bind.
        target.mSbShoushi = (SwitchView) finder.castView(finder.<View>findRequiredView(source, R.id.sb_shoushi, "field 'mSbShoushi'"), R.id.sb_shoushi, "field 'mSbShoushi'");
        target.mSbYingyan = (SwitchView) finder.castView(finder.<View>findRequiredView(source, R.id.sb_yingyan, "field 'mSbYingyan'"), R.id.sb_yingyan, "field 'mSbYingyan'");
        target.mTvYirenzheng = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_yirenzheng, "field 'mTvYirenzheng'"), R.id.tv_yirenzheng, "field 'mTvYirenzheng'");
        // Field only. Its visibility is set from the getPartnerAgreement reply, not by clicks.
        target.mLayHehuoren = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lay_hehuoren, "field 'mLayHehuoren'"), R.id.lay_hehuoren, "field 'mLayHehuoren'");
        view = finder.findRequiredView(source, R.id.lay_xieyi, "field 'mLayXieyi' and method 'onClick'");
        target.mLayXieyi = (LinearLayout) finder.castView(view, R.id.lay_xieyi, "field 'mLayXieyi'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_yinsi, "field 'mLayYinsi' and method 'onClick'");
        target.mLayYinsi = (LinearLayout) finder.castView(view, R.id.lay_yinsi, "field 'mLayYinsi'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_shiming, "field 'mLayShiming' and method 'onClick'");
        target.mLayShiming = (LinearLayout) finder.castView(view, R.id.lay_shiming, "field 'mLayShiming'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field but given no listener, so taps on it never reach onClick.
        target.mLayBankcard = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lay_bankcard, "field 'mLayBankcard'"), R.id.lay_bankcard, "field 'mLayBankcard'");
        view = finder.findRequiredView(source, R.id.lay_gexing, "field 'mLayGexing' and method 'onClick'");
        target.mLayGexing = (LinearLayout) finder.castView(view, R.id.lay_gexing, "field 'mLayGexing'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDingzhiTv = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.dingzhi_tv, "field 'mDingzhiTv'"), R.id.dingzhi_tv, "field 'mDingzhiTv'");
        // Kept as a plain View, so no castView is needed. The activity only changes its
        // visibility.
        target.mRedDot = finder.findRequiredView(source, R.id.red_dot, "field 'mRedDot'");
        view = finder.findRequiredView(source, R.id.lay_quanxian, "field 'mLayQuanxian' and method 'onClick'");
        target.mLayQuanxian = (LinearLayout) finder.castView(view, R.id.lay_quanxian, "field 'mLayQuanxian'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSbTuisong = (SwitchView) finder.castView(finder.<View>findRequiredView(source, R.id.sb_tuisong, "field 'mSbTuisong'"), R.id.sb_tuisong, "field 'mSbTuisong'");
        view = finder.findRequiredView(source, R.id.lay_zhanghao, "field 'mLayZhanghao' and method 'onClick'");
        target.mLayZhanghao = (LinearLayout) finder.castView(view, R.id.lay_zhanghao, "field 'mLayZhanghao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_jubao, "field 'mLayJuBao' and method 'onClick'");
        target.mLayJuBao = (LinearLayout) finder.castView(view, R.id.lay_jubao, "field 'mLayJuBao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_feedback, "field 'mFeedBack' and method 'onClick'");
        target.mFeedBack = (LinearLayout) finder.castView(view, R.id.lay_feedback, "field 'mFeedBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lay_present has no field, so the lookup result is used directly to attach the listener.
        // Nothing is stored for it, and unbind has nothing to clear.
        finder.<View>findRequiredView(source, R.id.lay_present, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field set by bind so the target no longer holds its views. The click listeners
     * set in bind stay attached to the views themselves.
     */
    public void unbind(T target) {
        target.mTvName = null;
        target.mIvRenzheng = null;
        target.mIvMenu1 = null;
        target.mTvJifen = null;
        target.mLayJifen = null;
        target.mIvMenu2 = null;
        target.mTvMenu2 = null;
        target.mLayJianli = null;
        target.mIvMenu3 = null;
        target.mTvMenu3 = null;
        target.mLayDangan = null;
        target.mCacheTv = null;
        target.mLayHuancun = null;
        target.mTvCompany = null;
        target.mIvHead = null;
        target.mSbShoushi = null;
        target.mSbYingyan = null;
        target.mTvYirenzheng = null;
        target.mLayHehuoren = null;
        target.mLayXieyi = null;
        target.mLayYinsi = null;
        target.mLayShiming = null;
        target.mLayBankcard = null;
        target.mLayGexing = null;
        target.mDingzhiTv = null;
        target.mRedDot = null;
        target.mLayQuanxian = null;
        target.mSbTuisong = null;
        target.mLayZhanghao = null;
        target.mLayJuBao = null;
        target.mFeedBack = null;
    }
}
