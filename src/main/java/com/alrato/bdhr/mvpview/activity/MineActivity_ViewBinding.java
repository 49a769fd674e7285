/*
 * Binds MineActivity's screen to its layout with ButterKnife. The constructor looks up every
 * required view by id from one root, assigns 29 of them to activity fields, and attaches a
 * debouncing listener to 13 clickable views, all of which call the single onClick method. Each
 * clickable view is also kept in this class so unbind can remove its listener later. unbind then
 * nulls the 29 activity fields and the 13 listeners, and a second call throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.SwitchView;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  /**
   * Each of these 13 View fields holds a clickable view found in the constructor; unbind needs
   * them to set each listener back to null, which matters most for lay_present and lay_feedback,
   * since no activity field refers to those two.
   */
  private View mLayJifenView;

  private View mLayJianliView;

  private View mLayDanganView;

  private View mLayHuancunView;

  private View mIvHeadView;

  private View mLayXieyiView;

  private View mLayYinsiView;

  private View mLayShimingView;

  private View mLayGexingView;

  private View mLayQuanxianView;

  private View mLayZhanghaoView;

  private View mLayPresentView;

  private View mLayFeedbackView;

  /**
   * Convenience form that searches the window's decor view; it is only valid once the activity's
   * content view is set, otherwise the first lookup, tv_name, already throws.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget type throws at once with the quoted description, so the
   * activity fails at binding rather than later on a null field; fields assigned before the
   * failing lookup keep their views.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'mIvRenzheng'", ImageView.class);
    target.mIvMenu1 = Utils.findRequiredViewAsType(source, R.id.iv_menu1, "field 'mIvMenu1'", ImageView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    // view is reused for each clickable lookup: found as a plain View, cast for the activity field
    // when there is one, then saved for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.lay_jifen, "field 'mLayJifen' and method 'onClick'");
    target.mLayJifen = Utils.castView(view, R.id.lay_jifen, "field 'mLayJifen'", RelativeLayout.class);
    mLayJifenView = view;
    // Every listener forwards to onClick with the clicked view, so the activity must branch on its
    // id; the debouncing base class ignores taps until its re-enable is posted back on the main
    // thread, which also stops one quick double tap from firing two different rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMenu2 = Utils.findRequiredViewAsType(source, R.id.iv_menu2, "field 'mIvMenu2'", ImageView.class);
    target.mTvMenu2 = Utils.findRequiredViewAsType(source, R.id.tv_menu2, "field 'mTvMenu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_jianli, "field 'mLayJianli' and method 'onClick'");
    target.mLayJianli = Utils.castView(view, R.id.lay_jianli, "field 'mLayJianli'", RelativeLayout.class);
    mLayJianliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMenu3 = Utils.findRequiredViewAsType(source, R.id.iv_menu3, "field 'mIvMenu3'", ImageView.class);
    target.mTvMenu3 = Utils.findRequiredViewAsType(source, R.id.tv_menu3, "field 'mTvMenu3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dangan, "field 'mLayDangan' and method 'onClick'");
    target.mLayDangan = Utils.castView(view, R.id.lay_dangan, "field 'mLayDangan'", RelativeLayout.class);
    mLayDanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_huancun, "field 'mLayHuancun' and method 'onClick'");
    // lay_huancun is cast to LinearLayout, unlike the RelativeLayout rows above; if the layout
    // changes this view's type without the activity field changing too, castView throws here.
    target.mLayHuancun = Utils.castView(view, R.id.lay_huancun, "field 'mLayHuancun'", LinearLayout.class);
    mLayHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    // The avatar view must be a CircleImageView or a subclass in the layout, or the cast fails at
    // bind time.
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    mIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three SwitchViews, sb_shoushi, sb_yingyan and later sb_tuisong, are only bound and get
    // no listener here, so any toggle handling has to be attached by the activity itself.
    target.mSbShoushi = Utils.findRequiredViewAsType(source, R.id.sb_shoushi, "field 'mSbShoushi'", SwitchView.class);
    target.mSbYingyan = Utils.findRequiredViewAsType(source, R.id.sb_yingyan, "field 'mSbYingyan'", SwitchView.class);
    target.mTvYirenzheng = Utils.findRequiredViewAsType(source, R.id.tv_yirenzheng, "field 'mTvYirenzheng'", TextView.class);
    target.mLayHehuoren = Utils.findRequiredViewAsType(source, R.id.lay_hehuoren, "field 'mLayHehuoren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_xieyi, "field 'mLayXieyi' and method 'onClick'");
    target.mLayXieyi = Utils.castView(view, R.id.lay_xieyi, "field 'mLayXieyi'", LinearLayout.class);
    mLayXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yinsi, "field 'mLayYinsi' and method 'onClick'");
    target.mLayYinsi = Utils.castView(view, R.id.lay_yinsi, "field 'mLayYinsi'", LinearLayout.class);
    mLayYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shiming, "field 'mLayShiming' and method 'onClick'");
    target.mLayShiming = Utils.castView(view, R.id.lay_shiming, "field 'mLayShiming'", LinearLayout.class);
    mLayShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_bankcard is bound as a field only and gets no click listener, unlike its neighbouring
    // rows.
    target.mLayBankcard = Utils.findRequiredViewAsType(source, R.id.lay_bankcard, "field 'mLayBankcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_gexing, "field 'mLayGexing' and method 'onClick'");
    target.mLayGexing = Utils.castView(view, R.id.lay_gexing, "field 'mLayGexing'", LinearLayout.class);
    mLayGexingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDingzhiTv = Utils.findRequiredViewAsType(source, R.id.dingzhi_tv, "field 'mDingzhiTv'", TextView.class);
    // mRedDot is kept as a plain View, so findRequiredView is used without a cast.
    target.mRedDot = Utils.findRequiredView(source, R.id.red_dot, "field 'mRedDot'");
    view = Utils.findRequiredView(source, R.id.lay_quanxian, "field 'mLayQuanxian' and method 'onClick'");
    target.mLayQuanxian = Utils.castView(view, R.id.lay_quanxian, "field 'mLayQuanxian'", LinearLayout.class);
    mLayQuanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSbTuisong = Utils.findRequiredViewAsType(source, R.id.sb_tuisong, "field 'mSbTuisong'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhanghao, "field 'mLayZhanghao' and method 'onClick'");
    target.mLayZhanghao = Utils.castView(view, R.id.lay_zhanghao, "field 'mLayZhanghao'", LinearLayout.class);
    mLayZhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_present and lay_feedback are bound only for clicks, so the activity has no field for
    // them and the description string names just the method.
    view = Utils.findRequiredView(source, R.id.lay_present, "method 'onClick'");
    mLayPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    mLayFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here instead of hitting
    // a NullPointerException on the first listener field, which was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views it was given in the
    // constructor.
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

    // Listeners are removed because each anonymous listener captures target; one left attached
    // would keep the activity reachable from its view.
    mLayJifenView.setOnClickListener(null);
    mLayJifenView = null;
    mLayJianliView.setOnClickListener(null);
    mLayJianliView = null;
    mLayDanganView.setOnClickListener(null);
    mLayDanganView = null;
    mLayHuancunView.setOnClickListener(null);
    mLayHuancunView = null;
    mIvHeadView.setOnClickListener(null);
    mIvHeadView = null;
    mLayXieyiView.setOnClickListener(null);
    mLayXieyiView = null;
    mLayYinsiView.setOnClickListener(null);
    mLayYinsiView = null;
    mLayShimingView.setOnClickListener(null);
    mLayShimingView = null;
    mLayGexingView.setOnClickListener(null);
    mLayGexingView = null;
    mLayQuanxianView.setOnClickListener(null);
    mLayQuanxianView = null;
    mLayZhanghaoView.setOnClickListener(null);
    mLayZhanghaoView = null;
    mLayPresentView.setOnClickListener(null);
    mLayPresentView = null;
    mLayFeedbackView.setOnClickListener(null);
    mLayFeedbackView = null;
  }
}
