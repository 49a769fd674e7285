/*
 * Drives the screen whose title getTopTitle returns. After ButterKnife binds the layout, onCreate
 * loads the stored account and sets up the cache label and the switches. Each onResume asks the
 * server for the user, which chains into the bind-state check and then the getPartnerAgreement
 * request that fills the header. Every click arrives at onClick, which opens another screen, shows
 * a confirmation dialog or queries the bind state first. The account field is shared by these
 * callbacks and replaced on each successful user fetch. SecureSharedPreferences flags set the
 * switches and the red dot, and onActivityResult completes the switch-off screen flow and the
 * share SDK's callbacks.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.trace.Trace;
import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.bean.ResumeBaseInfoRes;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.CacheManagerUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.SwitchView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Map;

/**
 * 该类为“我的”界面类
 */
public class MineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context mContext = null;
    /**
     * 缓存大小
     */
    private String cacheSize = "";

    /**
     * The same object as mContext, kept typed as MineActivity. Anonymous listeners use it wherever
     * an Activity or an OnClickListener is needed, as in
     * mIvRenzheng.setOnClickListener(mActivity).
     */
    private MineActivity mActivity = null;
    /**
     * Starts as the stored current account read in onCreate and is replaced by each server user
     * fetch. getUserData reads its names and company, so it must be non-null when that callback
     * runs.
     */
    private Account account = null;
    private BdhrApplication bdhrApp = null;
    public Trace mTrace = null;
    /**
     * Set once in onCreate from the stored account's empUUID. It is not updated when gainUserInfo
     * replaces account.
     */
    public String entityName = "";
    /**
     * 页面跳转
     */
    private Intent intent;
    /**
     * 头像
     */
    CircleImageView mIvHead;
    /**
     * 名字
     */
    TextView mTvName;
    /**
     * 已认证
     */
    TextView mTvYirenzheng;
    /**
     * 认证
     */
    ImageView mIvRenzheng;
    /**
     * 积分图标
     */
    ImageView mIvMenu1;
    /**
     * 积分
     */
    TextView mTvJifen;
    /**
     * 积分布局
     */
    RelativeLayout mLayJifen;
    /**
     * 简历图标
     */
    ImageView mIvMenu2;
    /**
     * 简历
     */
    TextView mTvMenu2;
    /**
     * 简历布局
     */
    RelativeLayout mLayJianli;
    /**
     * 档案图标
     */
    ImageView mIvMenu3;
    /**
     * 档案
     */
    TextView mTvMenu3;
    /**
     * 档案布局
     */
    RelativeLayout mLayDangan;
    /**
     * 缓存大小
     */
    TextView mCacheTv;
    /**
     * 清除缓存布局
     */
    LinearLayout mLayHuancun;
    /**
     * 公司
     */
    TextView mTvCompany;
    /**
     * 手势密码
     */
    SwitchView mSbShoushi;
    /**
     * 轨迹采集开关
     */
    SwitchView mSbYingyan;
    /**
     * 合伙人布局
     */
    LinearLayout mLayHehuoren;
    /**
     * 用户协议
     */
    LinearLayout mLayXieyi;
    /**
     * 隐私政策
     */
    LinearLayout mLayYinsi;
    /**
     * 实名认证
     */
    LinearLayout mLayShiming;
    /**
     * 银行卡
     */
    LinearLayout mLayBankcard;
    /**
     * 个性化定制
     */
    LinearLayout mLayGexing;
    /**
     * 定制类型
     */
    TextView mDingzhiTv;
    /**
     * 小红点
     */
    View mRedDot;
    /**
     * 权限管理
     */
    LinearLayout mLayQuanxian;
    /**
     * 推送开关
     */
    SwitchView mSbTuisong;
    /**
     * 注销账号
     */
    LinearLayout mLayZhanghao;
    /**
     * 投诉举报
     */
    LinearLayout mLayJuBao;

    /**
     * Bound to lay_feedback. Its click leads to the call-confirmation dialog in onClick.
     */
    LinearLayout mFeedBack;

    /**
     * Set in share to the thumbnail attached to the shared link, and replaced on every share.
     */
    private UMImage image;

    // 分享回调
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Called after a share completes. Only success and error show a toast; start and cancel
        // stay silent.
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the views exist, and
     * bind must come before initcache and initSwitch, which use the bound fields.
     * DBService.getCurrentAccount must return an account, because getEmpUUID is called on it
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        setSwipeBackAble(false);
        bdhrApp = BdhrApplication.getInstance();
        account = DBService.getCurrentAccount(mContext);
        entityName = account.getEmpUUID();
        hideDividerLine();
        hideNavigationIcon();
        initcache();
        initSwitch();

        // Glide loads the saved profile image URL into mIvHead only when that preference is not
        // empty. Otherwise the layout's default image stays.
        if (!"".equals(SecureSharedPreferences.getString("profile_image_url"))) {
            Glide.with(this).load(SecureSharedPreferences.getString("profile_image_url")).into(mIvHead);
        }
    }

    /**
     * Sets the red dot and the label from local state only. The dot shows until the
     * "dinghzishowred" flag is stored as true, which a lay_gexing click does. The label comes from
     * the customize status stored for the current account's uuid. Called from onResume and from
     * the live-data observer, so returning from SelectEntranceActivity refreshes both.
     */
    private void initDingzhi() {
        if (!SecureSharedPreferences.getBoolean("dinghzishowred", false)) {
            mRedDot.setVisibility(View.VISIBLE);
        } else {
            mRedDot.setVisibility(View.GONE);
        }
        // Statuses 1, 2 and 3 each pick their own label. Any other value, for example 0, falls
        // back to the default label.
        int customizeStatus = DBService.getCustomizeByUuid(DBService.getCurrentAccount(this).getUuid());

        if (customizeStatus == 1) {
            mDingzhiTv.setText("定制为合伙人");
        } else if (customizeStatus == 2) {
            mDingzhiTv.setText("定制为自由职业者");
        } else if (customizeStatus == 3) {
            mDingzhiTv.setText("定制为平台员工");
        } else {
            mDingzhiTv.setText("首页个性化定制");

        }
    }

    /**
     * Last status read from the getPartnerAgreement reply. It is 0 when the reply has no usable
     * status.
     */
    private int status = 0;

    /**
     * Requests the partner agreement and shows mLayHehuoren only when the reply's status is 1.
     * getUserData starts it, so it runs after every successful bind check.
     */
    private void initHehuoren() {
        addDisposable(HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {


            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG)
                    System.out.println("getPartnerAgreement==========" + jsonObject);
                // A null reply leaves the visibility as it was. A missing or JSON-null status
                // counts as 0 and hides the layout. For example, {"status":1} shows it and
                // {"status":null} hides it.
                if (jsonObject != null) {
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull())
                        status = jsonObject.get("status").getAsInt();

                    else
                        status = 0;

                    if (status == 1) {
                        mLayHehuoren.setVisibility(View.VISIBLE);
                    } else {
                        mLayHehuoren.setVisibility(View.GONE);
                    }


                }
            }
        }, new Action1<Throwable>() {
            // Errors are only printed, so a failed request keeps the previous visibility.
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * The MobclickAgent page end here pairs with the page start in onResume. Both use the same
     * page name, which must match for the page to be counted.
     */
    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("MineActivity");
        MobclickAgent.onPause(this);

    }

    /**
     * Runs each time the screen comes back. This refreshes the user fetch, both stored switches
     * and the customize label after the user visits other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("--------------onResume-------------");

        gainUserInfo();
        MobclickAgent.onPageStart("MineActivity"); //统计页面
        MobclickAgent.onResume(this);

        // These switches follow stored flags, not the server. A value of 1 means on; any other
        // value means off.
        if (SecureSharedPreferences.getInt("kaishicaiji") == 1) {
            mSbYingyan.setOpened(true);
        } else {
            mSbYingyan.setOpened(false);
        }

        if (SecureSharedPreferences.getInt("hasShoushiMima") == 1) {
            mSbShoushi.setOpened(true);
        } else {
            mSbShoushi.setOpened(false);
        }
        initDingzhi();
    }

    /**
     * Asks for confirmation before clearing. Only OK clears all cache through CacheManagerUtil,
     * and it then writes "0.0K" to mCacheTv directly instead of measuring again. Cancel does
     * nothing.
     */
    private void initAlert() {
        CommonDialogFragment dialogment = new CommonDialogFragment();
        dialogment.show(getFragmentManager(), "dialogment");
        dialogment.setTopTitleText("提示");
        dialogment.setContentText("确定清除缓存吗?");
        dialogment.setOkText("确定");
        dialogment.setCancelText("取消");
        dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                CacheManagerUtil.clearAllCache(mContext);
                mCacheTv.setText("0.0K");
            }

            @Override
            public void onCancelClick(Object object) {
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    /**
     * 返回键监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first press at 10000 ms gives 10000 - 0 > 2000, so it shows the hint and
        // stores 10000. A second press at 11500 gives 1500, which is not over 2000, so the kill is
        // reported to MobclickAgent, the activity finishes and the process exits. A press at 12500
        // instead gives 2500 and counts as a new first press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                finish();
                System.exit(0);
            }
            // Back-key down events are consumed either way. Other keys return false and are not
            // passed to the superclass's onKeyDown.
            return true;
        }
        return false;
    }

    /**
     * While this activity is at least started, each change to the base class's live data fetches
     * the user info again and redoes the customize label. The integer value itself is ignored.
     */
    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                gainUserInfo();
                initDingzhi();
            }
        });
    }

    /**
     * super handles the event first. The SHEZHISHOUSHIMIMA_SUCCESS code turns mSbShoushi on, which
     * is how the switch shows on after toggleToOn opened ShoushiActivity.
     */
    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (MessageEvent.SHEZHISHOUSHIMIMA_SUCCESS == event.getCode()) {
            mSbShoushi.toggleSwitch(true);
        } else if (MessageEvent.CLOSEYHINGYAN_FLAG == event.getCode()) {

        }
    }

    /**
     * Wires the three switches and must run after binding. mSbYingyan and mSbTuisong flip
     * themselves inside their listeners. mSbShoushi only opens a screen and is flipped later by an
     * event or an activity result.
     */
    private void initSwitch() {
        mSbYingyan.setShadow(true);
        mSbYingyan.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(final SwitchView view) {
                // The switch shows on at once and is then checked against the bind state. State
                // "0" or "2" turns it back off and opens initDialog with 1 or 2. State "1", or any
                // other state, leaves it on. A request error turns it off.
                view.toggleSwitch(true);

                addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
                    @Override
                    public void call(AccountIsBindBean baseBean) {
                        String state = baseBean.getState();
                        if ("0".equals(state)) {
                            view.toggleSwitch(false);
                            initDialog(1);
                        } else if ("2".equals(state)) {
                            view.toggleSwitch(false);
                            initDialog(2);
                        } else if ("1".equals(state)) {

                        }
                    }
                }, new ErrorAction(mActivity) {
                    @Override
                    public void onCall(Throwable throwable) {
                        view.toggleSwitch(false);
                    }
                }));
            }

            // Turning off needs no check and takes effect at once.
            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
            }
        });

        mSbShoushi.setShadow(true);
        mSbShoushi.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            // Does not flip the switch itself. ShoushiActivity opens, and the on state arrives
            // later through onEvent or through the stored flag read in onResume.
            @Override
            public void toggleToOn(SwitchView view) {
                Intent intent = new Intent(mActivity, ShoushiActivity.class);
                MineActivity.this.startActivity(intent);
            }

            // Opens with request code 1002 and extra flag 1. onActivityResult turns the switch off
            // only when that screen returns RESULT_OK, so backing out of it leaves the switch on.
            @Override
            public void toggleToOff(SwitchView view) {
                Intent intent = new Intent(mActivity, ShoushiCloseActivity.class);
                intent.putExtra("flag", 1);
                MineActivity.this.startActivityForResult(intent, 1002);
            }
        });

        // Always starts off when the screen is created. Its state is changed and toasted only in
        // the listeners below; it is not read from or written to preferences here.
        mSbTuisong.setOpened(false);
        mSbTuisong.setShadow(true);
        mSbTuisong.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                ToastUtils.show("个性化推送已打开,将会收到推送");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                ToastUtils.show("个性化推送已关闭,不再收到推送");
            }
        });
    }

    /**
     * 初始化缓存
     */
    private void initcache() {
        // If measuring the cache throws, the error is printed and mCacheTv keeps its layout text.
        // cacheSize then keeps its previous value.
        try {
            cacheSize = CacheManagerUtil.getTotalCacheSize(mContext);
            mCacheTv.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for the bind state and fills the header. State "1" shows the company, the bound badge
     * and the show name, and makes mIvRenzheng unclickable. Any other state hides the company and
     * badge, shows the other badge, makes mIvRenzheng clickable with this activity as its
     * listener, and uses the login name. Both branches then call initHehuoren. On error nothing
     * changes and initHehuoren is not called.
     */
    private void getUserData() {
        addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
            @Override
            public void call(AccountIsBindBean baseBean) {
                String state = baseBean.getState();
                if ("1".equals(state)) {
                    mTvCompany.setVisibility(View.VISIBLE);
                    mTvCompany.setText(account.getCpyName());
                    mIvRenzheng.setBackgroundResource(R.drawable.yirenzheng);
                    mTvYirenzheng.setVisibility(View.VISIBLE);
                    mIvRenzheng.setClickable(false);
                    // Names longer than 6 characters are cut to the first 6 plus "...". For
                    // example, "abcdefgh" becomes "abcdef...", while a 6-character name stays
                    // whole. The show name must be non-null.
                    if (account.getShowName().length() > 6) {
                        mTvName.setText(account.getShowName().substring(0, 6) + "...");
                    } else {
                        mTvName.setText(account.getShowName());
                    }
                } else {
                    mTvCompany.setVisibility(View.GONE);
                    mTvYirenzheng.setVisibility(View.GONE);
                    mIvRenzheng.setBackgroundResource(R.drawable.qurenzheng);
                    // This is how iv_renzheng clicks reach onClick, since the view binder attaches
                    // no listener to that view.
                    mIvRenzheng.setOnClickListener(mActivity);
                    mIvRenzheng.setClickable(true);
                    if (account.getLoginName().length() > 6) {
                        mTvName.setText(account.getLoginName().substring(0, 6) + "...");
                    } else {
                        mTvName.setText(account.getLoginName());
                    }

                }
                initHehuoren();
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        }));
    }

    /**
     * Fetches the user from the server. A reply without a sys user is treated as not logged in.
     * Otherwise the account field is replaced and given a head from Constant.heads, using the
     * first value of Util.randomGroup(1) as the index. The new account is then passed to
     * getUserData and saved through DBService. Errors are ignored.
     */
    public void gainUserInfo() {
        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
            @Override
            public void call(AccountRes accountRes) {
                System.out.println("accountRes----------------->" + accountRes);
                if (accountRes.getSysUser() == null) {
                    onUnLogin();
                } else {
                    account = accountRes.getSysUser();
                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                    setAccountData(account);
                    getUserData();
                    DBService.saveAccount(mContext, account);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        }));

    }

    private void setAccountData(Account account) {
    }

    @Override
    protected CharSequence getTopTitle() {
        return "我的";
    }

    /**
     * Event
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // A new OnClickEventListener is built from the clicked view on every click. Only the cache
        // and present cases give it a callback; the other cases act directly.
        OnClickEventListener onClickEventListener = new OnClickEventListener(view);
        // Ids not listed here fall through with no effect.
        switch (view.getId()) {
            //头像
            case R.id.iv_head:
                startActivity(intent = new Intent(this, MyAccountActivity.class));
                break;

            //积分
            case R.id.lay_jifen:
                startActivity(intent = new Intent(mActivity, MyVaultActivity.class));
                break;

            //简历
            case R.id.lay_jianli:
                startActivity(intent = new Intent(mActivity, MyResumeActivity.class));
                break;

            //档案
            case R.id.lay_dangan:
                // The bind state decides what happens. "0" starts bindIdCard, "-1" goes to
                // onUnLogin, "2" shows initDialog(2), and "1" fetches the user again so the
                // archive page gets a current empUUID. Other states and request errors do nothing.
                addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
                    @Override
                    public void call(AccountIsBindBean baseBean) {
                        String state = baseBean.getState();
                        if ("0".equals(state)) {
                            bindIdCard();
                        } else if ("-1".equals(state)) {
                            onUnLogin();
                        } else if ("2".equals(state)) {
                            initDialog(2);
                        } else if ("1".equals(state)) {
                            addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                @Override
                                public void call(AccountRes accountRes) {

                                    if (accountRes.getSysUser() == null) {
                                        ToastUtils.show("获取用户信息失败！");
                                    } else {
                                        // Replaces the shared account field, so later reads such
                                        // as those in getUserData also see this reply.
                                        account = accountRes.getSysUser();
                                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                                        // The URL is Constant.ALREADY_CHECK_URL followed by
                                        // ?empUUID= and the id, so id E1 gives
                                        // ALREADY_CHECK_URL?empUUID=E1. The hideActionBar value 0
                                        // and the title go with it to WebViewActivity.
                                        intent.putExtra("url", Constant.ALREADY_CHECK_URL + "?empUUID=" + account.getEmpUUID());
                                        intent.putExtra("hideActionBar", 0);
                                        intent.putExtra("title", "我的档案");
                                        startActivity(intent);
                                    }
                                }
                            }, new ErrorAction(mActivity){
                                @Override
                                public void onCall(Throwable throwable) {
                                    ToastUtils.show("获取用户信息失败！");
                                }
                            }));

                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {

                    }
                }));

                break;

            //清除缓存
            case R.id.lay_huancun:
                // Clearing goes through the OnClickEventListener callback, which then opens the
                // confirmation dialog in initAlert.
                onClickEventListener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        initAlert();
                    }
                });
                break;
            //权限管理
            case R.id.lay_quanxian:
                startActivity(intent = new Intent(this, AuthorityManagementActivity.class));

                break;

            //实名认证
            case R.id.lay_shiming:
                startActivity(intent = new Intent(this, UserAuthenticateActivity.class));
                break;

            //认证
            case R.id.iv_renzheng:
                // Same bind-state branching as the archive case, except that state "1" does
                // nothing. getUserData also makes this view unclickable in that state.
                addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
                    @Override
                    public void call(AccountIsBindBean baseBean) {
                        String state = baseBean.getState();
                        if ("0".equals(state)) {
                            bindIdCard();
                        } else if ("-1".equals(state)) {
                            onUnLogin();
                        } else if ("2".equals(state)) {
                            initDialog(2);
                        } else if ("1".equals(state)) {

                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {

                    }
                }));


                break;

            //意见反馈
            case R.id.lay_feedback:
                // Two-step flow. The first dialog confirms the call. If phone permissions are
                // missing, a second dialog appears, and its OK runs checkFilePermissions and dials
                // only when that returns true. When permissions are present, the dialer opens
                // straight after the first OK.
                final CommonDialogFragment dialogment = new CommonDialogFragment();
                dialogment.show(mActivity.getFragmentManager(), "dialogment");
                dialogment.setTopTitleText("提示");
                dialogment.setContentText("是否拨打电话?");
                dialogment.setOkText("确定");
                dialogment.setCancelText("取消");
                dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object object) {
                        boolean lacksPermissions = PermissionsCheckerHelper.getInstance().lacksPermissions(MineActivity.this, Constant.PHONE_PERMISSIONS);
                        if (lacksPermissions) {
                            final CommonDialogFragment dialogment = new CommonDialogFragment();
                            dialogment.show(getFragmentManager(), "dialogment");
                            dialogment.setTopTitleText("提示");
                            dialogment.setContentText("投诉举报需要获取电话权限，是否去打开相应权限？");
                            dialogment.setOkText("确定");
                            dialogment.setCancelText("取消");
                            dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object object) {
                                    boolean hasPhonePermission = PermissionsCheckerHelper.getInstance().checkFilePermissions(MineActivity.this, Constant.PHONE_PERMISSIONS);
                                    if (!hasPhonePermission) {
                                        return;
                                    }


                                    // ACTION_DIAL opens the dialer with the number filled in. The
                                    // user still places the call, so this intent itself needs no
                                    // call permission.
                                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                    phoneIntent.setData(Uri.parse("tel:4000000000"));
                                    startActivity(phoneIntent);
                                }

                                @Override
                                public void onCancelClick(Object object) {

                                }
                            });
                        } else {
                            //用intent启动拨打电话

                            Intent phoneIntent = new Intent("android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:4000000000"));
                            startActivity(phoneIntent);
                        }
                    }

                    @Override
                    public void onCancelClick(Object object) {

                    }
                });
                break;

            //注销账号
            case R.id.lay_zhanghao:
                // Asks for confirmation before onLogoutSuccess. Cancel leaves the session as it
                // is.
                CommonDialogFragment dialogment2 = new CommonDialogFragment();
                dialogment2.show(getFragmentManager(), "dialogment");
                dialogment2.setTopTitleText("提示");
                dialogment2.setContentText("确定注销账号吗?");
                dialogment2.setOkText("确定");
                dialogment2.setCancelText("取消");
                dialogment2.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object object) {
                        onLogoutSuccess();

                    }

                    @Override
                    public void onCancelClick(Object object) {
                    }
                });
                break;
            // Both agreement pages open PureTextWebViewActivity with webViewPathType "urlFile", a
            // title and a fixed path. Only the title and path differ between lay_xieyi and
            // lay_yinsi.
            case R.id.lay_xieyi:
                intent = new Intent(this, PureTextWebViewActivity.class);

                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.hr-service.example/yonghuxieyi/");
                startActivity(intent);

                break;
            case R.id.lay_yinsi:
                intent = new Intent(this, PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");

                intent.putExtra("title", "隐私政策");
                intent.putExtra("path", "http://www.hr-service.example/yinsixieyi/");
                startActivity(intent);

                break;
            case R.id.lay_gexing:
                // Stores the flag once, so initDingzhi hides mRedDot on the next onResume or
                // live-data change.
                if (!SecureSharedPreferences.getBoolean("dinghzishowred", false)) {
                    SecureSharedPreferences.putBoolean("dinghzishowred", true);
                }
                intent = new Intent(this, SelectEntranceActivity.class);
                intent.putExtra("fromType", 0);
                startActivity(intent);
                break;
            case R.id.lay_jubao:
                // Same confirm-then-permission flow as lay_feedback, with different dialog text.
                final CommonDialogFragment dialogment1 = new CommonDialogFragment();
                dialogment1.show(mActivity.getFragmentManager(), "dialogment");
                dialogment1.setTopTitleText("提示");
                dialogment1.setContentText("是否举报违规职位?");
                dialogment1.setOkText("确定");
                dialogment1.setCancelText("取消");
                dialogment1.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object object) {
                        boolean lacksPermissions = PermissionsCheckerHelper.getInstance().lacksPermissions(MineActivity.this, Constant.PHONE_PERMISSIONS);
                        if (lacksPermissions) {
                            final CommonDialogFragment dialogment = new CommonDialogFragment();
                            dialogment.show(getFragmentManager(), "dialogment");
                            dialogment.setTopTitleText("提示");
                            dialogment.setContentText("举报违规职位需要获取电话权限，是否去打开相应权限？");
                            dialogment.setOkText("确定");
                            dialogment.setCancelText("取消");
                            dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object object) {
                                    boolean hasPhonePermission = PermissionsCheckerHelper.getInstance().checkFilePermissions(MineActivity.this, Constant.PHONE_PERMISSIONS);
                                    if (!hasPhonePermission) {
                                        return;
                                    }


                                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                    phoneIntent.setData(Uri.parse("tel:4000000000"));
                                    startActivity(phoneIntent);
                                }

                                @Override
                                public void onCancelClick(Object object) {

                                }
                            });
                        } else {
                            //用intent启动拨打电话

                            Intent phoneIntent = new Intent("android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:4000000000"));
                            startActivity(phoneIntent);
                        }
                    }

                    @Override
                    public void onCancelClick(Object object) {

                    }
                });
                break;
            case R.id.lay_present:
                // Sharing also goes through the OnClickEventListener callback before share runs.
                onClickEventListener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        share();
                    }
                });

                break;
        }
    }

    /**
     * 分享
     */
    public void share() {


        image = new UMImage(mActivity, "https://icons.hr-service.example/banner/hb20181122.png");//分享图片
        // The link is Constant.BASEWEB_URL + "NewManGifts.html?appUserUUID=" + uuid + "&phone=" +
        // phone, with both values read from the stored current account. For example, uuid U1 and
        // phone P1 give ...NewManGifts.html?appUserUUID=U1&phone=P1.
        UMWeb web = new UMWeb(Constant.BASEWEB_URL + "NewManGifts.html?appUserUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&phone=" + DBService.getCurrentAccount(mActivity).getPhone());//web为分享点击后的链接
        web.setTitle("找工作上易职通，还有百万红包等你来抢！");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("不是每个平台都配得上你的精彩！更多收入、更多自由，尽在易职通！");//描述。


        //设置按钮名称
        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        // Only the cancel button text of the share board is customised. The rest of the board uses
        // ShareBoardConfig defaults.
        shareBoardConfig.setCancelButtonText("取消");

        // The board offers the four SHARE_MEDIA targets listed. The outcome goes to shareListener,
        // which shows a toast on success or error.
        new ShareAction(mActivity).withText("分享").setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(shareListener)
                .open(shareBoardConfig);
    }

    /**
     * Results go to UMShareAPI first so its share and auth callbacks fire. The permission request
     * code then shows a toast on denial or calls initDingwei otherwise. Request 1002 with
     * RESULT_OK turns mSbShoushi off, completing the toggleToOff flow. Any other result is ignored
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionsCheckerHelper.REQUEST_CODE) {
            if (resultCode == PermissionsCheckerHelper.PERMISSIONS_DENIED) {
                ToastUtils.show("没有权限~");
            } else {
                initDingwei();
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            mSbShoushi.toggleSwitch(false);
        }

    }

    private void initDingwei() {

    }


    /**
     * Shows the loading dialog and dismisses it on both success and error. On success the reply's
     * bus user resume is passed to onResumeBaseInfoData.
     */
    public void gainResumeBaseInfo() {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().findBusResumeByUUID(new Action1<ResumeBaseInfoRes>() {
            @Override
            public void call(ResumeBaseInfoRes resumeBaseInfoRes) {
                dismissLoadingDialog();
                onResumeBaseInfoData(resumeBaseInfoRes.getBusUserResume());
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Opens ResumeActivity through the base class's launch, with the resume under the extra key
     * "resumeBaseInfo".
     */
    public void onResumeBaseInfoData(ResumeBaseInfo resumeBaseInfo) {
        Intent intent = new Intent(this, ResumeActivity.class);
        intent.putExtra("resumeBaseInfo", resumeBaseInfo);
        launch(intent);
    }

    /**
     * Signs out locally in a fixed order: delete the stored account, clear the secure preferences
     * except what clearAllExcept keeps, post CLOSEYHINGYAN_FLAG and then CODE_LOGOUT_SUCCESS, drop
     * the WEIXIN authorization, open LoginActivity and finish. An exception while posting is
     * printed, and the remaining steps still run.
     */
    public void onLogoutSuccess() {

        DBService.deleteCurrentAccount(mActivity);
        SecureSharedPreferences.clearAllExcept(mActivity);
        try {
            eventBus.post(new MessageEvent(MessageEvent.CLOSEYHINGYAN_FLAG, ""));
            eventBus.post(new MessageEvent(MessageEvent.CODE_LOGOUT_SUCCESS, ""));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The deleteOauth listener ignores every outcome, so the login screen opens without
        // waiting for it.
        UMShareAPI.get(this).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

        launch(LoginActivity.class);
        finish();
    }
}
