/*
 * Runs the app's main screen as an ActivityGroup. Two tab items built in code switch a FrameLayout
 * between the decor views of activities that the LocalActivityManager runs under the ids "home"
 * and "mine". The home activity's class comes from mHomeRole, which resolveHomeRole reads from the
 * current account. The role is refreshed on create, on a new intent and on several MessageEvents,
 * always before showTab runs. showTab swaps the content, marks the selected tab and decides
 * whether the publish button shows. setBottomShown then toggles the bar and the floating image
 * together, while embedded activities call back through setChildActivity and addScrollListener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CallBackDialogFragment;
import com.alrato.bdhr.dialog.FabuDialogFragment;
import com.alrato.bdhr.dialog.KindlyRemindDialogFragment;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.service.PushHelper;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.HomeTabSelection;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面: 底部两个标签(首页/我的)。首页按个性定制的角色嵌入 UhehuoMainNiceActivity(1 合伙人)、
 * MainActivity(2 自由执业者, 默认, 游客也用它) 或 ShouyeActivity(3 员工); 我的嵌入 MineActivity。
 * 子界面通过 getParent() 找到本界面 (setChildActivity / addScrollListener)。
 */
public class MTabActivity extends ActivityGroup {

    // 视图由 MTabActivity$$ViewBinder 绑定
    LinearLayout mMainTabGroup;
    ImageView mIvBottom;
    ImageView mImageFb;
    RelativeLayout mLayFb;
    FrameLayout mRoot;
    View mLine;
    ImageView mImage;

    /**
     * LocalActivityManager ids: each id holds one embedded activity, so a change of home role
     * replaces the home activity instead of adding a second one.
     */
    private static final String ID_HOME = "home";
    private static final String ID_MINE = "mine";
    /**
     * Tab indexes double as positions in mTabs.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MINE = 1;

    /**
     * Parent of the tab row, taken after binding; hiding it hides the tab row together with
     * whatever else shares that parent.
     */
    private View mBottomBar;
    private View mFbSpace;
    private final View[] mTabs = new View[2];
    /**
     * Read by setBottomShown so the floating image can only appear over the home tab.
     */
    private int mCurrentTab = TAB_HOME;
    /** 当前首页的角色: 1 合伙人, 2 自由执业者, 3 员工 */
    private int mHomeRole = 2;
    /**
     * Set by the embedded activity itself; addScrollListener does nothing until it is set, and
     * FINISHALL clears it.
     */
    private Activity mChildActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_m_tab);
        ButterKnife.bind(this);
        // Needs the bound mMainTabGroup, so it must follow ButterKnife.bind.
        mBottomBar = (View) mMainTabGroup.getParent();
        // Tabs and spacer must exist before showTab, which selects tabs and toggles mFbSpace.
        initTabs();
        EventBus.getDefault().register(this);
        // Resolved before the first showTab because the role picks the home activity class.
        mHomeRole = resolveHomeRole();
        showTab(TAB_HOME, false);
        showXieyiIfFirst();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current for anything that reads it later.
        setIntent(intent);
        // 每条进入 App 的路径都回到这里: 按当前账号重新选择首页
        mHomeRole = resolveHomeRole();
        showTab(TAB_HOME, false);
    }

    @Override
    protected void onDestroy() {
        // Stops further onEvent calls; runnables already posted are skipped by their isFinishing
        // check.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /** 首页或我的里的子界面注册自己 */
    public void setChildActivity(Activity activity) {
        mChildActivity = activity;
    }

    /** 子界面列表滚动时隐藏底栏, 停止(0)时再显示 */
    public void addScrollListener() {
        // Matches only the three home classes, so when mChildActivity is MineActivity or still
        // null no listener is set. State 0 means the list stopped: any non-zero state hides the
        // bar and 0 shows it again.
        if (mChildActivity instanceof MainActivity) {
            ((MainActivity) mChildActivity).setOnMyScrollListener(new MainActivity.OnMyScrollListener() {
                @Override
                public void onScroll(int scrollState) {
                    setBottomShown(scrollState == 0);
                }
            });
        } else if (mChildActivity instanceof ShouyeActivity) {
            ((ShouyeActivity) mChildActivity).setOnMyScrollListener(new ShouyeActivity.OnMyScrollListener() {
                @Override
                public void onScroll(int what) {
                    setBottomShown(what == 0);
                }
            });
        } else if (mChildActivity instanceof UhehuoMainNiceActivity) {
            ((UhehuoMainNiceActivity) mChildActivity).setOnMyScrollListener(new UhehuoMainNiceActivity.OnMyScrollListener() {
                @Override
                public void onScroll(int scrollState) {
                    setBottomShown(scrollState == 0);
                }
            });
        }
    }

    private void initTabs() {
        mTabs[TAB_HOME] = addTab("首页", R.drawable.res_tab_home, TAB_HOME);
        // 发布按钮(lay_fb)盖在中间, 合伙人首页时留出位置
        mFbSpace = new View(this);
        // Same weight 1 as each tab, so while visible the row splits into three equal slots with
        // the middle one under lay_fb; when GONE the two tabs split the width in half.
        mMainTabGroup.addView(mFbSpace, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabs[TAB_MINE] = addTab("我的", R.drawable.res_tab_mine, TAB_MINE);
    }

    private View addTab(String text, int iconRes, final int tab) {
        LinearLayout item = new LinearLayout(this);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(this);
        icon.setImageResource(iconRes);
        int size = DensityUtil.dp2px(this, 24);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(11);
        label.setGravity(Gravity.CENTER);
        // The selected set comes first because a ColorStateList takes the first matching entry and
        // the empty set matches every state. ViewGroup passes setSelected on the item down to its
        // children, so showTab's call recolors this label.
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getResources().getColor(R.color.c4078FF), getResources().getColor(R.color.c99)}));
        item.addView(label);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already shown reuses its existing window, since no reload is
                // asked for.
                showTab(tab, false);
            }
        });
        mMainTabGroup.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return item;
    }

    /**
     * 显示一个标签。我的需要登录(游客会被带到登录页, 仍停在首页)。reload 时重建该标签的界面。
     */
    public void showTab(int tab, boolean reload) {
        // A guest is refused the mine tab and stays on whatever tab is showing; nothing below
        // runs.
        if (tab == TAB_MINE && !LoginService.getInstance().isLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, tab == TAB_HOME ? homeClass(mHomeRole) : MineActivity.class);
        if (reload) {
            // With CLEAR_TOP the LocalActivityManager destroys and recreates the activity under
            // the same id even for an unchanged intent; without it an equal intent returns the
            // existing window.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // 同一 id 换了界面类时, LocalActivityManager 会销毁旧的再建新的
        View decor = getLocalActivityManager().startActivity(tab == TAB_HOME ? ID_HOME : ID_MINE, intent).getDecorView();
        mRoot.removeAllViews();
        // A View may have only one parent, so the decor is detached from any earlier container
        // first; addView would otherwise throw.
        if (decor.getParent() != null) {
            ((ViewGroup) decor.getParent()).removeView(decor);
        }
        mRoot.addView(decor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCurrentTab = tab;
        // Example: tab 1 marks mTabs[1] selected and clears mTabs[0].
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == tab);
        }
        // Role 1 on TAB_HOME shows lay_fb and its spacer; role 1 on TAB_MINE, or roles 2 and 3 on
        // either tab, hide both.
        boolean fb = tab == TAB_HOME && mHomeRole == 1;
        mLayFb.setVisibility(fb ? View.VISIBLE : View.GONE);
        mFbSpace.setVisibility(fb ? View.VISIBLE : View.GONE);
        // Resets a bar left hidden by scrolling in the previous tab.
        setBottomShown(true);
    }

    private Class<? extends Activity> homeClass(int role) {
        // Any value other than 1 or 3 falls through to MainActivity.
        if (role == 1) {
            return UhehuoMainNiceActivity.class;
        } else if (role == 3) {
            return ShouyeActivity.class;
        }
        return MainActivity.class;
    }

    /**
     * 首页角色: 游客用默认 2; 登录用户先由 HomeTabSelection 同步 dingzhi 表(员工账号即有 empUUID
     * 时横幅强制员工首页, 本次会话手动选择的除外), 再读 dingzhi 表, 无效值回到 2。
     */
    private int resolveHomeRole() {
        Account account = DBService.getCurrentAccount(this);
        // A guest, or an account without a uuid, never reaches HomeTabSelection or the dingzhi
        // table.
        if (account == null || TextUtils.isEmpty(account.getUuid())) {
            return 2;
        }
        HomeTabSelection.syncBanner(account.getUuid(), !TextUtils.isEmpty(account.getEmpUUID()));
        int status = DBService.getCustomizeByUuid(account.getUuid());
        // Example: a stored 3 gives 3; 0 or 5 give 2.
        return status >= 1 && status <= 3 ? status : 2;
    }

    /**
     * Cases: shown true hides the image. Shown false on the home tab with role 1 shows the image
     * in place of the hidden bar. Any other hidden case hides both.
     */
    private void setBottomShown(boolean shown) {
        mBottomBar.setVisibility(shown ? View.VISIBLE : View.GONE);
        // 底栏滚动隐藏时, 合伙人首页的发布入口留在悬浮的 image 上
        mImage.setVisibility(!shown && mCurrentTab == TAB_HOME && mHomeRole == 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        // Both the bar's lay_fb and the floating image open the same dialog; a guest's tap does
        // nothing.
        switch (view.getId()) {
            case R.id.lay_fb:
            case R.id.image:
                // FabuDialogFragment 需要当前账号
                if (LoginService.getInstance().isLogin(this)) {
                    new FabuDialogFragment().show(getFragmentManager(), "dialogment");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // This first switch handles codes that need no view swap and returns. Every other code
        // falls through to the filter below.
        switch (event.getCode()) {
            case MessageEvent.CODE_LOGOUT_SUCCESS: // 退出登录
            case MessageEvent.CLOSEYHINGYAN_FLAG:
                finish();
                return;
            case MessageEvent.CLOSESHOUSHIMIMA_SUCCESS: // 手势密码已关闭
                // instanceof also rejects null, so nothing changes when the mine tab was never
                // opened.
                Activity mine = getLocalActivityManager().getActivity(ID_MINE);
                if (mine instanceof MineActivity && ((MineActivity) mine).mSbShoushi != null) {
                    ((MineActivity) mine).mSbShoushi.setOpened(false);
                }
                return;
        }
        final int code = event.getCode();
        // Only these four codes lead to a posted action; anything else is ignored.
        if (code != MessageEvent.CHANGE_TAB && code != MessageEvent.SETNORMAL_TAB && code != MessageEvent.FINISHALL && code != MessageEvent.ENABLE_LOCATION_SUCCESS) {
            return;
        }
        // 发送者常是子界面自己, 换掉它要等它的回调返回
        mRoot.post(new Runnable() {
            @Override
            public void run() {
                // The post may run after an earlier event, such as logout, has already finished
                // this activity.
                if (isFinishing()) {
                    return;
                }
                if (code == MessageEvent.CHANGE_TAB) { // 切换到按角色定制的首页
                    mHomeRole = resolveHomeRole();
                    showTab(TAB_HOME, false);
                } else if (code == MessageEvent.SETNORMAL_TAB) { // 从定制首页返回普通首页
                    mHomeRole = 2;
                    showTab(TAB_HOME, false);
                } else if (code == MessageEvent.FINISHALL) { // 登录完成: 按新账号重建各标签
                    // Views go first, then every embedded activity, so the next showTab builds
                    // fresh instances for the new account. mChildActivity is dropped because it
                    // pointed at one of the destroyed activities.
                    mRoot.removeAllViews();
                    getLocalActivityManager().removeAllActivities();
                    mChildActivity = null;
                    mHomeRole = resolveHomeRole();
                    showTab(TAB_HOME, false);
                } else if (mCurrentTab == TAB_HOME) { // 1048 定位已开启: 重新加载首页
                    showTab(TAB_HOME, true);
                }
            }
        });
    }

    /** 首次启动的隐私协议: 同意后初始化推送, 不同意则退出 */
    private void showXieyiIfFirst() {
        // The flag defaults to true, so the dialog shows until something stores false.
        if (!SecureSharedPreferences.getBoolean("isFirstShowXieyi", true)) {
            return;
        }
        KindlyRemindDialogFragment dialog = new KindlyRemindDialogFragment();
        // Not cancelable, so back or an outside tap cannot close it without a choice.
        dialog.setCancelable(false);
        dialog.setOnDisMissListener(new CallBackDialogFragment.OnDisMissListener() {
            @Override
            public void OnSubmitClick() {
                // AuthorizeDialogFragment 已记下 isFirstShowXieyi=false
                PushHelper.init(getApplicationContext());
            }

            @Override
            public void OnCloseClick() {
            }

            @Override
            public void OnDisMiss() {
                // 同意时提醒框关闭后紧接着显示 AuthorizeDialogFragment; 没有它就是拒绝
                if (isFinishing()) {
                    return;
                }
                // Runs pending fragment transactions so a dialog shown during this dismiss can
                // already be found by tag.
                getFragmentManager().executePendingTransactions();
                // Both conditions must hold to exit. If the follow-up dialog is up, or the flag is
                // already false, the user has agreed and the app stays.
                if (getFragmentManager().findFragmentByTag("dialogment") == null
                        && SecureSharedPreferences.getBoolean("isFirstShowXieyi", true)) {
                    finish();
                }
            }

            @Override
            public void OnShowing() {
            }
        });
        dialog.show(getFragmentManager(), "xieyi");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 子界面没拿到焦点时, 返回键交给当前标签的界面(它们自己处理"再按一次退出")
        Activity current = getLocalActivityManager().getCurrentActivity();
        // Back goes to the current tab's activity first, and ActivityGroup's default runs only
        // when it returns false; other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && current != null && current.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
