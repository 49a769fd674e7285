/*
 * Shows a choice among three options, records a customize flag of 1 for the current account, and
 * restores any choice already saved for it. onCreate binds the views, reads fromType and the
 * account uuid, saves the flag, then sets up the layout and the text. onStart plays an entrance
 * animation once layout is done, and onResume loads the frame animation. Tapping an option
 * highlights it, stores it for the session, posts a tab-change event, and opens MTabActivity after
 * a 3.5-second loading animation; the lay_del click opens it at once. onDestroy clears the handler
 * so a pending jump cannot fire later.
 */
package com.alrato.bdhr.mvpview.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.CustomizeFlagBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.HomeTabSelection;
import com.alrato.bdhr.utils.LayoutParamsUtil;
import com.alrato.bdhr.widget.SecretTextView;

import org.greenrobot.eventbus.EventBus;

public class SelectEntranceActivity extends BaseActivity {
    private int fromType = 0;//是否是注册用户，0：不是，1：是（注册用户才有返回按钮，可以按钮直接进入主界面）
    RelativeLayout mLayDel;//返回(或者跳过)按钮
    LinearLayout mLayHehuo;//【专业合作伙伴】按钮
    LinearLayout mLayZiyouren;//【自由执业者】按钮
    LinearLayout mLayYuangong;//【员工】按钮
    RelativeLayout mXuanyongHhr;//【专业合作伙伴】选择界面标识
    RelativeLayout mXuanyongZyzyz;//【自由执业者】选择界面标识
    RelativeLayout mXuanyongYg;//【员工】选择界面标识
    SecretTextView mTip;//滚动的文字提示
    LinearLayout mLayProgressView;//加载进度
    SecretTextView mMark;
    ImageView mIvFrame;
    /**
     * Set once in onCreate and used by saveCustomize and by every session selection; initView
     * reads the current account again instead of using this field.
     */
    private String uuid = "";
    /**
     * Stays null until onResume loads it, which comes before any click can reach animstart.
     */
    private AnimationDrawable frameAnim = null;
    /**
     * Created on the main thread, so its delayed runnables run on the UI thread; it is only
     * cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_entrance);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, in which case no skip text is shown.
        fromType = getIntent().getIntExtra("fromType", 0);//说明是从注册界面跳过来的
        // Must run before saveCustomize, which writes this uuid into the flag bean.
        uuid = DBService.getCurrentAccount(this).getUuid();//由于这个界面是注册接口请求之后才来到的，所以当前账户数据库可以保证存的一定是这个加载进来的账户数据
        //存储 - 用于记录老用户第一次的进入标记
        saveCustomize();
        initView();
        initText();
    }

    private void saveCustomize(){
        CustomizeFlagBean customizeFlagBean = new CustomizeFlagBean();
        customizeFlagBean.setAppUserUUID(uuid);
        customizeFlagBean.setCustomizeFlag(1);
        DBService.saveCustomizeFlag(customizeFlagBean);
    }

    private void initText() {
        mTip.toggle();
        mTip.setDuration(1000);

        mMark.toggle();
        mMark.setDuration(1000);
    }


    @Override
    protected void onStart() {
        super.onStart();
        //在程序初始化的时候初始化动画
        mLayHehuo.post(new Runnable() {
            @Override
            public void run() {
                initAnim();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a fresh drawable instance replaces the previous one every time.
        initloading();
    }

    @Override
    protected void onDestroy() {
        // Dropping callbacks before super.onDestroy stops a pending delayed jump from starting
        // MTabActivity or calling finish on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    private void initAnim() {
        // Each view tilts from 30 to 0 degrees around X, fades from half to full opacity and
        // slides up 60 px to its place. The same holders are shared by all five animators.
        PropertyValuesHolder objX = PropertyValuesHolder.ofFloat("rotationX", 30, 0);
        PropertyValuesHolder objA = PropertyValuesHolder.ofFloat("alpha", .5f,1);
        PropertyValuesHolder objY = PropertyValuesHolder.ofFloat("translationY", 60, 0);

        // The durations of 200, 275 and 350 ms stagger the options so they settle from top to
        // bottom.
        ObjectAnimator.ofPropertyValuesHolder(mLayHehuo, objX, objA, objY).setDuration(200).start();//合伙人
        ObjectAnimator.ofPropertyValuesHolder(mLayZiyouren, objX, objA, objY).setDuration(275).start();//自由人
        ObjectAnimator.ofPropertyValuesHolder(mLayYuangong, objX, objA, objY).setDuration(350).start();//员工
        ObjectAnimator.ofPropertyValuesHolder(mTip, objX, objA, objY).setDuration(350).start();//底部提示文字
        ObjectAnimator.ofPropertyValuesHolder(mMark, objX, objA, objY).setDuration(350).start();//底部提示文字

    }

    private void initView() {
        hideDividerLine();
        setRootColor2(R.color.cf6);
        if(fromType == 1) {//从注册界面跳过来，就有返回按钮，点击直接去主界面（由于注册用户，所以参数传null）
            changeRightText("跳过");
            showRightText();
        }
        //初始化当前选中过的选项，进入界面时需要显示
        int type = DBService.getCustomizeByUuid(DBService.getCurrentAccount(this).getUuid());
        if (type == 1) {
            handleSwitch(1);
        } else if (type == 2) {
            handleSwitch(2);
        } else if (type == 3) {
            handleSwitch(3);
        }

        // Screens at least 1920 px tall get a top margin of height/8 (1920 gives 240 px) and 35dp
        // above the tip. Shorter screens get height/11 with integer division (1280 gives 116 px)
        // and 15dp.
        int height = DensityUtil.getSceenHeight(this);
        if (height >= 1920) {
            LayoutParamsUtil.setViewMargin(mLayHehuo, DensityUtil.dp2px(this, 20),
                    DensityUtil.getSceenHeight(this) / 8, DensityUtil.dp2px(this, 20), 0);
            LayoutParamsUtil.setViewMargin(mTip, 0, DensityUtil.dp2px(this, 35), 0, 0);
        } else {
            LayoutParamsUtil.setViewMargin(mLayHehuo, DensityUtil.dp2px(this, 20),
                    DensityUtil.getSceenHeight(this) / 11, DensityUtil.dp2px(this, 20), 0);
            LayoutParamsUtil.setViewMargin(mTip, 0, DensityUtil.dp2px(this, 15), 0, 0);
        }

    }

    /**
     * Shows only the marker for the given type and gives only that option the grey background,
     * with the other two white. A value outside 1 to 3 changes nothing.
     */
    private void handleSwitch(int type) {
        switch (type) {//1=合伙人;2=自由执业者;3=员工
            case 1://合伙人
                mXuanyongHhr.setVisibility(View.VISIBLE);
                mXuanyongZyzyz.setVisibility(View.GONE);
                mXuanyongYg.setVisibility(View.GONE);
                mLayHehuo.setBackgroundResource(R.drawable.grey_bg_touying);
                mLayZiyouren.setBackgroundResource(R.drawable.white_bg_touying);
                mLayYuangong.setBackgroundResource(R.drawable.white_bg_touying);
                break;
            case 2://自由执业者
                mXuanyongHhr.setVisibility(View.GONE);
                mXuanyongZyzyz.setVisibility(View.VISIBLE);
                mXuanyongYg.setVisibility(View.GONE);
                mLayHehuo.setBackgroundResource(R.drawable.white_bg_touying);
                mLayZiyouren.setBackgroundResource(R.drawable.grey_bg_touying);
                mLayYuangong.setBackgroundResource(R.drawable.white_bg_touying);
                break;
            case 3://雇员
                mXuanyongHhr.setVisibility(View.GONE);
                mXuanyongZyzyz.setVisibility(View.GONE);
                mXuanyongYg.setVisibility(View.VISIBLE);
                mLayHehuo.setBackgroundResource(R.drawable.white_bg_touying);
                mLayZiyouren.setBackgroundResource(R.drawable.white_bg_touying);
                mLayYuangong.setBackgroundResource(R.drawable.grey_bg_touying);
                break;
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_del:
                toMTabActivity(null);//传null直接跳转主界面，不显示加载动画
                break;
            case R.id.lay_hehuo:
                // Disabling the tapped option stops repeat taps on it from queuing a second
                // delayed jump during the loading wait.
                mLayHehuo.setClickable(false);
                handleSwitch(1);
                //数据缓存，以防止重复进入选择界面
                HomeTabSelection.selectForSession(uuid,1);
                // Posted before navigating, so subscribers already registered on the default bus
                // can switch tabs. The empty string carries no data.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB, ""));
                toMTabActivity(view);//传view时先显示加载动画，延迟后再跳转主界面
                break;
            case R.id.lay_ziyouren:
                mLayZiyouren.setClickable(false);
                handleSwitch(2);
                //数据缓存，以防止重复进入选择界面
                HomeTabSelection.selectForSession(uuid,2);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB, ""));
                toMTabActivity(view);//传view时先显示加载动画，延迟后再跳转主界面
                break;
            case R.id.lay_yuangong:
                mLayYuangong.setClickable(false);
                handleSwitch(3);
                //数据缓存，以防止重复进入选择界面
                HomeTabSelection.selectForSession(uuid,3);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB, ""));
                toMTabActivity(view);//传view时先显示加载动画，延迟后再跳转主界面
                break;
        }
    }

    private void initloading() {
        // The cast requires set_loading to be an animation-list drawable; any other drawable type
        // throws ClassCastException here.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.set_loading);
    }

    public void animstart() {
        // The background is assigned even when frameAnim is null. Starting is posted so it runs
        // once the image view is attached, because an AnimationDrawable started earlier may not
        // play.
        mIvFrame.setBackgroundDrawable(frameAnim);
        if (frameAnim != null) {
            mIvFrame.post(new Runnable() {
                @Override
                public void run() {
                    // 开始动画
                    frameAnim.start();
                }
            });
        }
    }

    public void animstop() {
        // Stops and clears the background only while the animation is running; otherwise the
        // background is left as it is.
        if (frameAnim!=null&&frameAnim.isRunning()) {
            // 停止动画
            frameAnim.stop();
            mIvFrame.setBackgroundDrawable(null);
        }
    }

    /**
     * A null view means navigate immediately. A non-null view shows the progress layout, starts
     * the frame animation and waits 3500 ms on the handler before navigating.
     */
    public void toMTabActivity(final View view) {
        final Intent intent = new Intent(this, MTabActivity.class);
        if (view == null) {
            startActivity(intent);
            finish();
        } else {
            mLayProgressView.setVisibility(View.VISIBLE);
            animstart();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The animation is stopped before leaving, and finish removes this screen from
                    // the back stack so Back from MTabActivity does not return here.
                    animstop();
                    startActivity(intent);
                    finish();
                }
            }, 3500);
        }
    }
}
