/*
 * Binds LoginActivity to its layout. Twenty-three views are stored in activity fields, and twelve
 * of them get debounced click listeners. Seven listeners call target.onClick and five call
 * target.onViewClicked, so each handler receives only its own group of views and must branch on
 * the id. unbind nulls all twenty-three fields and detaches the twelve listeners through
 * references held here. A second call to unbind throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the binding has already been cleared.
   */
  private LoginActivity target;

  /**
   * The twelve clickable views, kept so unbind can remove their listeners after the activity's
   * fields are gone.
   */
  private View layEyeView;
  private View layLoginView;
  private View tvFogetView;
  private View tvZhuceView;
  private View phoneDelView;
  private View deletePwdView;
  private View layWechatView;
  private View layYoukeView;
  private View tvXieyiView;
  private View tvYinsiView;
  private View imageCheckView;
  private View tvZhengshuView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must be called first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order shown, and the first missing or mistyped view throws
   * IllegalStateException naming its field, so no later field is set.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    // et_phone must be an EditText; a plain TextView with that id makes this lookup throw.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIvPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'mIvPwd'", ImageView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    View view;
    // One lookup serves both the mLayEye field, checked as a RelativeLayout, and the onClick
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = Utils.castView(view, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
    layEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the untyped lookup, so v_1 may be any View class. Only its presence is required.
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    target.mLay1 = Utils.findRequiredViewAsType(source, R.id.lay_1, "field 'mLay1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_login, "field 'mLayLogin' and method 'onClick'");
    // lay_login is cast to TextView, not to a layout class. If the layout declares another type,
    // castView throws and names field 'mLayLogin'.
    target.mLayLogin = Utils.castView(view, R.id.lay_login, "field 'mLayLogin'", TextView.class);
    layLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foget, "field 'mTvFoget' and method 'onClick'");
    target.mTvFoget = Utils.castView(view, R.id.tv_foget, "field 'mTvFoget'", TextView.class);
    tvFogetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mV2 = Utils.findRequiredView(source, R.id.v_2, "field 'mV2'");
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'mTvZhuce' and method 'onClick'");
    target.mTvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'mTvZhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // eye and the three ball views are fields only. They get no listener here, so unbind just
    // nulls them.
    target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
    target.mBall1 = Utils.findRequiredViewAsType(source, R.id.ball_1, "field 'mBall1'", ImageView.class);
    target.mBall2 = Utils.findRequiredViewAsType(source, R.id.ball_2, "field 'mBall2'", ImageView.class);
    target.mBall3 = Utils.findRequiredViewAsType(source, R.id.ball_3, "field 'mBall3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phone_del, "field 'mPhoneDel' and method 'onClick'");
    target.mPhoneDel = Utils.castView(view, R.id.phone_del, "field 'mPhoneDel'", ImageView.class);
    phoneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_pwd, "field 'mDeletePwd' and method 'onClick'");
    target.mDeletePwd = Utils.castView(view, R.id.delete_pwd, "field 'mDeletePwd'", ImageView.class);
    deletePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the handler switches: lay_wechat, lay_youke, tv_xieyi, tv_yinsi and tv_zhengshu go
    // to onViewClicked, while image_check below returns to onClick.
    view = Utils.findRequiredView(source, R.id.lay_wechat, "field 'mLayWechat' and method 'onViewClicked'");
    target.mLayWechat = Utils.castView(view, R.id.lay_wechat, "field 'mLayWechat'", RelativeLayout.class);
    layWechatView = view;
    // The debouncing flag is shared by every such listener, so a tap in one group also blocks a
    // click in the other until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_youke, "field 'mLayYouke' and method 'onViewClicked'");
    target.mLayYouke = Utils.castView(view, R.id.lay_youke, "field 'mLayYouke'", TextView.class);
    layYoukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onViewClicked'");
    target.mTvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onViewClicked'");
    target.mTvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image_check routes to onClick like the eye, login and delete controls, not to onViewClicked
    // like the links around it.
    view = Utils.findRequiredView(source, R.id.image_check, "field 'mImageCheck' and method 'onClick'");
    target.mImageCheck = Utils.castView(view, R.id.image_check, "field 'mImageCheck'", ImageView.class);
    imageCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengshu, "field 'mTvZhengshu' and method 'onViewClicked'");
    target.mTvZhengshu = Utils.castView(view, R.id.tv_zhengshu, "field 'mTvZhengshu'", TextView.class);
    tvZhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target and nulls the field first, so a second call reaches the throw below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including mV1, mV2 and the ball images that had no listener.
    target.mIvPhone = null;
    target.mEtPhone = null;
    target.mIvPwd = null;
    target.mEtPwd = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mLay1 = null;
    target.mLayLogin = null;
    target.mTvFoget = null;
    target.mV2 = null;
    target.mTvZhuce = null;
    target.mEye = null;
    target.mBall1 = null;
    target.mBall2 = null;
    target.mBall3 = null;
    target.mPhoneDel = null;
    target.mDeletePwd = null;
    target.mLayWechat = null;
    target.mLayYouke = null;
    target.mTvXieyi = null;
    target.mTvYinsi = null;
    target.mImageCheck = null;
    target.mTvZhengshu = null;

    // Each anonymous listener captured the activity, so setting the listener to null frees it. All
    // twelve views are non-null because the constructor set every one or threw.
    layEyeView.setOnClickListener(null);
    layEyeView = null;
    layLoginView.setOnClickListener(null);
    layLoginView = null;
    tvFogetView.setOnClickListener(null);
    tvFogetView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    phoneDelView.setOnClickListener(null);
    phoneDelView = null;
    deletePwdView.setOnClickListener(null);
    deletePwdView = null;
    layWechatView.setOnClickListener(null);
    layWechatView = null;
    layYoukeView.setOnClickListener(null);
    layYoukeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    imageCheckView.setOnClickListener(null);
    imageCheckView = null;
    tvZhengshuView.setOnClickListener(null);
    tvZhengshuView = null;
  }
}
