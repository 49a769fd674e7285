/*
 * Drives a home screen built as one RecyclerView. A single inflated header carries the function
 * menu grid, a three-column channel grid, sectioned grids with count badges and a banner carousel,
 * and the rows under it are a paged list of content issues. onCreate reads the stored account,
 * builds the header and the refresh layout, then requests work time, home-page sections and the
 * first list page; pull-to-refresh, LiveData changes and onResume rerun these or the count
 * requests. Responses fill shared list fields that click handlers later read by position, and most
 * taps build a WebViewActivity intent with account values appended to an item URL before handing
 * it to dealWithBindStatus.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.RecyclerViewAdapter;
import com.alrato.bdhr.adapter.ShouyeGridAdapter;
import com.alrato.bdhr.adapter.ShouyeListAdapter;
import com.alrato.bdhr.adapter.ShouyeRSGridAdapter;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BennerItem;
import com.alrato.bdhr.bean.CompaignDetail;
import com.alrato.bdhr.bean.ContentIssue;
import com.alrato.bdhr.bean.ContentIssueListRes;
import com.alrato.bdhr.bean.ContentIssueRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.bean.WorkTimeSet;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.ColorUtil;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ListSortUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.NetworkImageHolderView;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.alrato.bdhr.widget.WrapGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class ShouyeActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Set to this activity in onCreate, like mActivity below; anonymous callbacks use these two
     * fields instead of ShouyeActivity.this, so neither may be read before onCreate assigns them.
     */
    private Context mContext = null;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.mRefreshLayout)
    BdSmartRefreshLayout mRefreshLayout;
    @Bind(R.id.mTvTitle)
    TextView mTvTitle;

    @Bind(R.id.mTopRoot)
    LinearLayout mTopRoot;
    /**
     * Pixel value computed from 11.5dp at the end of initView through DensityUtil; it stays 0
     * until initView has run.
     */
    private float TV_TITLE_MAX_TOP_MARGIN;
    /**
     * Replaced whenever a dialog is shown: missing work time, report-type choice and the two
     * pending-application notices. It therefore refers only to the most recently created dialog,
     * and showing a new one does not touch the previous instance.
     */
    private CommonDialogFragment mDialogFragment;
    /**
     * Filled by gainEmpWorkTime only when both work times are valid. Otherwise it stays null and
     * string concatenation in jumpToWebViewWithDifferentUrl writes it as the text "null".
     */
    private String siestaHour;
    /**
     * Holds the report-type chooser layout inflated on each tap of the new-report item. The
     * RadioGroup listener looks up the checked button through this field, so it must be assigned
     * before the listener can fire.
     */
    private ViewGroup mExceptionView;
    /**
     * Page length sent to getContentIssueList and also the threshold for "no more data": a page
     * with fewer than 10 rows ends loading.
     */
    private int size = 10;
    /**
     * One-based page index. It is set to 1 before each full reload, incremented by load-more and
     * decremented again when a load-more request fails, so a retry asks for the same page.
     */
    private int page = 1;
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Created on the thread that builds the activity, so the delayed refresh and load-more
     * runnables posted through it run on that thread's looper.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    /**
     * Rows of the paged content list shown by ShouyeListAdapter. getData clears it for page 1 and
     * appends for later pages; the item click handler indexes into it.
     */
    private List<ContentIssue> list = new ArrayList<>();
    private ShouyeListAdapter adapter = null;
    /**
     * Carousel inside the header, looked up by initBView and rebuilt by loadBannerData after each
     * home-page response.
     */
    private ConvenientBanner convenientBanner = null;

    private WrapGridView gv_menu = null;
    private WrapGridView grid_renshi = null;
    private WrapGridView grid_xingzheng = null;
    private WrapGridView grid_zizhu = null;
    private WrapGridView grid_xietong = null;
    private WrapGridView grid_huibao = null;
    /**
     * Menu items from the home-page array under key "1". The field is replaced with a new list on
     * every response and given to a new ShouyeGridAdapter, and the menu click handler reads it by
     * position.
     */
    private List<TopItem> mMenus = new ArrayList<TopItem>();
    private ShouyeGridAdapter mShouyeGridAdapter = null;


    private RecyclerView recyclerview_horizontal = null;
    private RecyclerViewAdapter mRecyclerViewAdapter = null;
    /**
     * Channel items for the three-column grid. They are refilled in place, so this list object is
     * the one passed to RecyclerViewAdapter in initView and the one notified after each response.
     */
    private List<TopItem> mDatas = new ArrayList<TopItem>();
    private ShouyeRSGridAdapter mShouyeRSGridAdapter = null;
    private ShouyeRSGridAdapter mShouyeXZGridAdapter = null;
    private ShouyeRSGridAdapter mZZGridAdapter = null;
    private ShouyeRSGridAdapter mXietongGridAdapter = null;
    private ShouyeRSGridAdapter mHuibaoGridAdapter = null;
    /**
     * Sorted items of the renshi section. getrenshiList splits them between grid_renshi and the
     * three rs_add cards according to the list size; the cards show the last three entries.
     */
    private List<TopItem> RenshiEntitys = new ArrayList<>();
    /**
     * Container of the three renshi cards; the image, name, tip and clickable layout fields below
     * belong to card 1, 2 and 3 in that order.
     */
    private LinearLayout rs_add = null;
    private ImageView rs_add_img1 = null;
    private ImageView rs_add_img2 = null;
    private ImageView rs_add_img3 = null;
    private TextView rs_add_name1 = null;
    private TextView rs_add_name2 = null;
    private TextView rs_add_name3 = null;
    private TextView rs_add_tip1 = null;
    private TextView rs_add_tip2 = null;
    private TextView rs_add_tip3 = null;
    private View rs_add_lay1 = null;
    private View rs_add_lay2 = null;
    private View rs_add_lay3 = null;

    /**
     * Sorted items of the xingzheng section, split between grid_xingzheng and the three xz_add
     * cards by the same size rule as the renshi list.
     */
    private List<TopItem> mShouyeXingzhengEntitys = new ArrayList<>();
    private LinearLayout xz_add = null;
    private ImageView xz_add_img1 = null;
    private ImageView xz_add_img2 = null;
    private ImageView xz_add_img3 = null;
    private TextView xz_add_name1 = null;
    private TextView xz_add_name2 = null;
    private TextView xz_add_name3 = null;
    private TextView xz_add_tip1 = null;
    private TextView xz_add_tip2 = null;
    private TextView xz_add_tip3 = null;
    private View xz_add_lay1 = null;
    private View xz_add_lay2 = null;
    private View xz_add_lay3 = null;
    /**
     * Count badges for the xingzheng section, written by getWorkFlowCount from mySubmitNum,
     * myAuditNum and cpyMeNum and reset to "0" by the UPDATE_XINGZHENG_COUNT event.
     */
    private TextView xz_tj = null;
    private TextView xz_sp = null;
    private TextView xz_cs = null;
    /**
     * Clickable rows around the three xingzheng badges; onClick sends each to its own Constant
     * URL.
     */
    private LinearLayout xz_lay_1 = null;
    private LinearLayout xz_lay_2 = null;
    private LinearLayout xz_lay_3 = null;

    /**
     * Badges for the xietong section, written by getTeamWorkCount from mySponsoredNum,
     * myExecutiveNum and myLeaderNum.
     */
    private TextView xt_fq = null;
    private TextView xt_zx = null;
    private TextView xt_gz = null;
    private LinearLayout xt_lay_1 = null;
    private LinearLayout xt_lay_2 = null;
    private LinearLayout xt_lay_3 = null;
    /**
     * Items of the xietong section from key "27", shown in full in grid_xietong.
     */
    private List<TopItem> XietongEntitys = new ArrayList<>();

    /**
     * Badges for the gzhb section, written by getWorkReportCount from mySendNum and sendMeNum.
     */
    private TextView gzhb_fc = null;
    private TextView gzhb_fg = null;
    private LinearLayout gzhb_lay_1 = null;
    private LinearLayout gzhb_lay_2 = null;
    /**
     * Items of the huibao section from key "28", shown in full in grid_huibao.
     */
    private List<TopItem> HuibaoEntitys = new ArrayList<>();

    /**
     * Container of the three zizhu cards, filled by loadZZData from the last three entries of
     * zizhuList.
     */
    private LinearLayout zz_add = null;
    private ImageView zz_add_img1 = null;
    private ImageView zz_add_img2 = null;
    private ImageView zz_add_img3 = null;
    private TextView zz_add_name1 = null;
    private TextView zz_add_name2 = null;
    private TextView zz_add_name3 = null;
    private TextView zz_add_tip1 = null;
    private TextView zz_add_tip2 = null;
    private TextView zz_add_tip3 = null;
    private View zz_add_lay1 = null;
    private View zz_add_lay2 = null;
    private View zz_add_lay3 = null;
    /**
     * Sorted items of the zizhu section from key "5", split between grid_zizhu and the zz_add
     * cards by the same size rule as the other carded sections.
     */
    private List<TopItem> zizhuList = new ArrayList<>();
    private ShouyeActivity mActivity = null;
    /**
     * Carousel entries, cleared and refilled in place on each home-page response; the banner click
     * listener reads this list by position.
     */
    private List<BennerItem> banners = new ArrayList<BennerItem>();
    private Gson gson = new Gson();
    /**
     * Sorts each TopItem list after parsing, except the xietong and huibao lists; the ordering
     * rule lives in ListSortUtil.
     */
    private ListSortUtil<TopItem> sortList = new ListSortUtil<TopItem>();
    /**
     * Shared intent reused by many click handlers. alReadyEmplyee and the permission callbacks add
     * extras to whatever intent this field holds when their response arrives, so callers assign a
     * fresh WebViewActivity intent first. A tap that reassigns the field while a request is
     * pending changes which intent receives those extras.
     */
    private Intent intent = null;
    /**
     * Last non-null work-time response; startTime, endTime and siestaHour are copied out of it.
     */
    private WorkTimeSet empWorkTime = null;
    /**
     * Six section title markers. initView gives all of them one shared LayoutParams object of 5dp
     * by 18dp, and the menuIcon image widens that same object to 11dp.
     */
    private TextView tv1 = null;
    private TextView tv2 = null;
    private TextView tv3 = null;
    private TextView tv5 = null;
    private TextView xt_name_1 = null;
    private TextView gzhb_tv_1 = null;
    /**
     * Top area of the header. Its background is the first homePage image, or the shouye_top_bg
     * drawable when that array is empty.
     */
    private LinearLayout lay_top = null;
    /**
     * Content issue last tapped in the list. The detail response reads it and sends it as the
     * "contentIssue" extra, so a quicker second tap makes both responses carry the second item.
     */
    private ContentIssue item = null;
    /**
     * Report type picked in the new-report dialog: 1 to 4 by radio button text. It is set to 1
     * whenever the dialog opens, so confirming without changing the selection sends type 1.
     */
    private int type = 1;
    /**
     * Header view shown only when getIsBind returns state "1". It stays null until initView
     * inflates the header, which is why bindLiveData and getBind check it first.
     */
    private View lay_bind = null;
    private Account account = null;
    /**
     * Copies of the current account fields taken in onCreate and again in onResume. They are
     * appended into URL query strings as plain text, so a null field appears there as "null".
     */
    private String mEmpUUID = null;
    private String showName = null;
    private String mUuid = null;
    private String mClientId = null;
    private String nowDep = null;
    private String mIdCard = null;
    private String nowPost = null;
    private String postName = null;
    private String entryDate = null;
    /**
     * Both stay empty until gainEmpWorkTime receives valid times; gainBindStatus treats either
     * being empty as "no attendance times set" and shows a notice instead of opening
     * KaoqinActivity.
     */
    private String startTime = "";// 上班时间
    private String endTime = "";
    /**
     * Parsed from the menuIcon and homePage arrays; only element 0 of each is used, as an image
     * URL.
     */
    private List<BennerItem> menuIcons = new ArrayList<>();
    private List<BennerItem> homePages = new ArrayList<>();
    /**
     * Customisation status read once in onCreate for the current account's uuid. Value 3 turns off
     * swipe-back, requires a double back press to exit and makes the navigation icon post
     * SETNORMAL_TAB instead of finishing; any other value finishes the screen.
     */
    private int gexingdinghziStatus = 0;
    /**
     * Time in milliseconds of the last first back press. It starts at 0, so the first press is
     * always more than 2000 ms later and only shows the toast.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied to the window before the layout is set.
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_shouye);
        // Binding must come before anything touches mRecyclerView, mRefreshLayout, mTvTitle or
        // mTopRoot, which are null until this call.
        ButterKnife.bind(this);
        hideDividerLine();
        setRootColor(R.color.transparent);
        setBaseTitleColor(R.color.transparent);
        mContext = this;
        mActivity = this;

        // Account values are copied into fields here because the URL builders and requests below
        // read the fields rather than the account object.
        account = DBService.getCurrentAccount(this);
        mEmpUUID = account.getEmpUUID();
        showName = account.getShowName();
        mUuid = account.getUuid();
        mClientId = BdhrApplication.getInstance().getClientId();
        nowDep = account.getNowDep();
        mIdCard = account.getIdCard();
        nowPost = account.getNowPost();
        postName = account.getPostName();
        entryDate = account.getEntryDate();
        mMenus.clear();
        RenshiEntitys.clear();
        // The account is fetched again only to read its uuid for the customisation lookup; the
        // result decides the back-key rules and the swipe-back setting in init.
        gexingdinghziStatus = DBService.getCustomizeByUuid(DBService.getCurrentAccount(ShouyeActivity.this).getUuid());
        initActivity();
        // initView must run before the requests below: their callbacks write into header views,
        // grids and mRecyclerViewAdapter, which are created there.
        initView();
        // initRefresh runs before getData because getData's callbacks finish the refresh and
        // load-more states of mRefreshLayout.
        initRefresh();
        gainEmpWorkTime(mEmpUUID);
        getHomePageData();
        // page is reset before the first getData so the initial request asks for page 1 and clears
        // the list.
        page = 1;
        getData();
        init();

    }

    /**
     * Sets up pull-to-refresh and load-more. Both listeners wait 500 ms through handler and then
     * start requests; the refresh or load-more indicator ends only when getData's success or error
     * callback calls finish on mRefreshLayout.
     */
    private void initRefresh()
    {
        // 不要禁止Header的弹性拖动功能，否则无法和RecyclerView嵌套滚动
        mRefreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        // 设置全局加载时Footer
        mRefreshLayout.setEnableLoadMore(true);
        // Load-more footer with a scaling spinner tinted with the c4078FF colour resource.
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.c4078FF)));
        // 在Refresh时的动作必须调用finishRefresh关闭刷新状态。PS：即使你Refresh没完成，比如网络请求还没返回数据，你也必须finishRefresh否则就会卡住。
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {

            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // After 500 ms this reloads the counters, the home-page sections and page 1. Only
                // getData ends the refresh state, so the spinner stops when the list response or
                // its error arrives, whatever happens to the other two requests.
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        getCountData();
                        getHomePageData();
                        page = 1;
                        getData();

                    }
                }, 500);
            }
        });
        // 在Load时的动作必须调用finishLoadmore关闭刷新状态，如果还有新数据调用setNoMoreData(false);如果没有新数据setNoMoreData(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // page is advanced before getData; if that request fails, its error callback steps
                // page back, so the next load-more asks for the same page.
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        page++;
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        ButterKnife.unbind(this);
    }

    @Override
    public void bindLiveData()
    {
        // The observer is bound to this activity's lifecycle, so LiveData delivers changes only
        // while it is active and drops it on destroy. The Integer value itself is ignored: any
        // change reloads bind state, work time, sections, counters and page 1.
        getLiveData().observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(Integer integer)
            {
                // The bind check runs only once the header exists, because lay_bind is inflated in
                // initView.
                if (lay_bind != null)
                {
                    addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>()
                    {
                        @Override
                        public void call(AccountIsBindBean baseBean)
                        {
                            // State "1" shows lay_bind and any other state hides it; a failed
                            // request leaves its visibility unchanged.
                            if ("1".equals(baseBean.getState()))
                            {
                                lay_bind.setVisibility(View.VISIBLE);
                            } else
                            {
                                lay_bind.setVisibility(View.GONE);
                            }
                        }
                    }, new ErrorAction(null)
                    {
                        @Override
                        public void onCall(Throwable throwable)
                        {

                        }
                    }));
                }
                gainEmpWorkTime(mEmpUUID);
                getHomePageData();
                getCountData();
                // Resetting page before getData makes this a full reload that replaces the list
                // rather than appending.
                page = 1;
                getData();
            }
        });
    }

    private void initActivity()
    {
        // getParent is non-null when this activity is embedded in a host activity; only an
        // MTabActivity host is told about this child and asked to add its scroll listener. Run
        // standalone, the instanceof check fails on null and nothing happens.
        Activity parentActivity = mActivity.getParent();
        if (parentActivity instanceof MTabActivity)
        {
            MTabActivity tabActivity = (MTabActivity) parentActivity;
            tabActivity.setChildActivity(mActivity);
            tabActivity.addScrollListener();
        }
    }

    /**
     * Stores a single listener, replaced by each call; the RecyclerView scroll listener from
     * initView reports to it.
     */
    public void setOnMyScrollListener(OnMyScrollListener onMyScrollListener)
    {
        this.mOnMyScrollListener = onMyScrollListener;
    }

    /**
     * Receives 0 when the list comes to rest and 2 when the user starts dragging; the settling
     * state is not reported.
     */
    public interface OnMyScrollListener
    {
        // what: 0 静止，2 拖动
        void onScroll(int what);
    }

    private OnMyScrollListener mOnMyScrollListener;

    private void init()
    {
        // With customisation status 3 the screen cannot be closed by swiping, matching the
        // back-key handling in onKeyDown.
        if (gexingdinghziStatus == 3)
        {
            setSwipeBackAble(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key on ACTION_DOWN is handled; the branch chooses between double-press
        // exit and plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (gexingdinghziStatus == 3)
            {
                // 下面的if条件表达式应该是双击事件的判断方式
                if ((System.currentTimeMillis() - exitTime) > 2000)
                {
                    Toast.makeText(mContext, "再按一次退出", Toast.LENGTH_SHORT).show();
                    // 将系统当前的时间赋值给exitTime
                    exitTime = System.currentTimeMillis();
                } else
                {
                    // 友盟 关闭友盟所有服务，移除日志动态监听器，释放内存
                    MobclickAgent.onKillProcess(this);
                    // After analytics shutdown the screen finishes and System.exit(0) ends the
                    // whole process, not just this activity.
                    finish();
                    System.exit(0);
                }
            } else
            {
                // Without customisation status 3 a back press closes only this screen.
                finish();
            }
            // Returning true consumes the back press so no default back handling follows.
            return true;
        }
        // Returns false without calling super, so this method handles no other key.
        return false;
    }

    @Override
    protected CharSequence getTopTitle()
    {
        // Text returned to the base class as the screen title.
        return "U员工";
    }

    @Override
    protected void onClickNavigationIcon()
    {
        // The toolbar navigation icon follows the same status-3 rule as handleBack.
        handleBack();

    }

    private void handleBack()
    {
        // Status 3 asks, through EventBus, for the tab to be set back to normal instead of
        // closing; otherwise the screen finishes.
        if (gexingdinghziStatus == 3)
        {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SETNORMAL_TAB, ""));
        } else
        {
            finish();
        }
    }

    /**
     * 获取首页数据
     */
    private void getHomePageData()
    {
        // Parses one JSON object whose keyed arrays feed every header section in a fixed order:
        // menu, channels, renshi, xingzheng, zizhu, title-marker image, top background, banners,
        // xietong and huibao. Each TopItem list is parsed, sorted where shown and handed to its
        // layout method before its adapter is notified.
        addDisposable(HttpInterface.getInstance().getHomePageData(new Action1<JsonObject>()
        {

            @Override
            public void call(JsonObject jsonObject)
            {
                try
                {
                    // A missing key makes getAsJsonArray return null, and the toString call after
                    // it then throws, which lands in the catch below.
                    JsonArray ja = jsonObject.getAsJsonArray("1");
                    // The old menu list is cleared before the field is pointed at the newly parsed
                    // list, so the previous menu adapter's list is emptied too; onMenuData then
                    // binds a new adapter.
                    mMenus.clear();
                    mMenus = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    sortList.sort(mMenus);
                    onMenuData(mMenus);
                    ja = jsonObject.getAsJsonArray("2");
                    List<TopItem> channelItems = new ArrayList<TopItem>();
                    // mDatas is cleared and refilled rather than replaced so the list held since
                    // initView is the one notified below.
                    mDatas.clear();
                    channelItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    mDatas.addAll(channelItems);
                    sortList.sort(mDatas);
                    mRecyclerViewAdapter.notifyDataSetChanged();

                    ja = jsonObject.getAsJsonArray("23");
                    List<TopItem> renshiItems = new ArrayList<TopItem>();
                    // The list is sorted before getrenshiList so that the cards, which take the
                    // last three entries, show the last three in sorted order.
                    RenshiEntitys.clear();
                    renshiItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    RenshiEntitys.addAll(renshiItems);
                    sortList.sort(RenshiEntitys);
                    getrenshiList();
                    if (mShouyeRSGridAdapter != null) mShouyeRSGridAdapter.notifyDataSetChanged(); // 恰好 3 项时只用三卡片区，没有网格适配器
                    // Same pattern for the xingzheng section; getxingzhengList may replace
                    // mShouyeXZGridAdapter, so the null check reads the adapter it left.
                    ja = jsonObject.getAsJsonArray("24");
                    List<TopItem> xingzhengItems = new ArrayList<TopItem>();
                    mShouyeXingzhengEntitys.clear();
                    xingzhengItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    mShouyeXingzhengEntitys.addAll(xingzhengItems);
                    sortList.sort(mShouyeXingzhengEntitys);
                    getxingzhengList();
                    if (mShouyeXZGridAdapter != null) mShouyeXZGridAdapter.notifyDataSetChanged();
                    // Same pattern for the zizhu section under key "5".
                    ja = jsonObject.getAsJsonArray("5");
                    List<TopItem> zizhuItems = new ArrayList<TopItem>();
                    zizhuList.clear();
                    zizhuItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    zizhuList.addAll(zizhuItems);
                    sortList.sort(zizhuList);
                    getzizhuList();
                    if (mZZGridAdapter != null) mZZGridAdapter.notifyDataSetChanged();
                    // The image is applied only when the array has entries; with none, the title
                    // markers keep their default background and the 5dp width set in initView.
                    ja = jsonObject.getAsJsonArray("menuIcon");
                    if (ja.size() > 0)
                    {
                        menuIcons = gson.fromJson(ja.toString(), new TypeToken<List<BennerItem>>()
                        {
                        }.getType());
                        // Loads the first icon URL as a bitmap. When it is ready, one
                        // BitmapDrawable becomes the background of all six title markers and their
                        // shared LayoutParams grow from 5dp to 11dp wide, 18dp high.
                        Glide.with(mContext).load(menuIcons.get(0).getBannerUrl()).asBitmap().into(new SimpleTarget<Bitmap>()
                        {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation)
                            {
                                BitmapDrawable bg = new BitmapDrawable(resource);
                                tv1.setBackgroundDrawable(bg);
                                tv2.setBackgroundDrawable(bg);
                                tv3.setBackgroundDrawable(bg);
                                tv5.setBackgroundDrawable(bg);
                                xt_name_1.setBackgroundDrawable(bg);
                                gzhb_tv_1.setBackgroundDrawable(bg);

                                // tv1's LayoutParams is the same object that initView gave all six
                                // markers, so changing it once and setting it again on each view
                                // re-lays out all of them.
                                ViewGroup.LayoutParams lp = tv1.getLayoutParams();
                                lp.width = DensityUtil.dp2px(mContext, 11);
                                lp.height = DensityUtil.dp2px(mContext, 18);
                                tv1.setLayoutParams(lp);
                                tv2.setLayoutParams(lp);
                                tv3.setLayoutParams(lp);
                                tv5.setLayoutParams(lp);
                                xt_name_1.setLayoutParams(lp);
                                gzhb_tv_1.setLayoutParams(lp);
                            }
                        });
                    }
                    // A non-empty homePage array loads its first image asynchronously as the top
                    // background; an empty array restores the shouye_top_bg drawable at once.
                    ja = jsonObject.getAsJsonArray("homePage");
                    if (ja.size() > 0)
                    {
                        homePages = gson.fromJson(ja.toString(), new TypeToken<List<BennerItem>>()
                        {
                        }.getType());
                        Glide.with(mContext).load(homePages.get(0).getBannerUrl()).asBitmap().into(new SimpleTarget<Bitmap>()
                        {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation)
                            {
                                BitmapDrawable bg = new BitmapDrawable(resource);
                                lay_top.setBackgroundDrawable(bg);
                            }
                        });
                    } else
                    {
                        lay_top.setBackgroundDrawable(getResources().getDrawable(R.drawable.shouye_top_bg));
                    }
                    // Banners are refilled in place before loadBannerData, because the banner
                    // click listener reads this list by position.
                    ja = jsonObject.getAsJsonArray("banners");
                    banners.clear();
                    List<BennerItem> bannerItems = new ArrayList<BennerItem>();
                    bannerItems = gson.fromJson(ja.toString(),
                            new TypeToken<List<BennerItem>>()
                            {
                            }.getType());
                    banners.addAll(bannerItems);
                    loadBannerData();

                    // Unlike the lists above, the xietong and huibao lists are not passed through
                    // sortList and keep the order of the response.
                    ja = jsonObject.getAsJsonArray("27");
                    List<TopItem> xietongItems = new ArrayList<TopItem>();
                    XietongEntitys.clear();
                    xietongItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    XietongEntitys.addAll(xietongItems);
                    getxietongList();
                    // getxietongList has just created this adapter, so it is not null here.
                    mXietongGridAdapter.notifyDataSetChanged();
                    ja = jsonObject.getAsJsonArray("28");
                    List<TopItem> huibaoItems = new ArrayList<TopItem>();
                    HuibaoEntitys.clear();
                    huibaoItems = gson.fromJson(ja.toString(), new TypeToken<List<TopItem>>()
                    {
                    }.getType());
                    HuibaoEntitys.addAll(huibaoItems);
                    getHuibaoList();
                    // getHuibaoList has just created this adapter, so it is not null here.
                    mHuibaoGridAdapter.notifyDataSetChanged();
                } catch (Exception e)
                {
                    // Any exception, such as a missing key or a mismatched array, stops the
                    // remaining steps; sections handled before it keep their new data and later
                    // ones keep the previous content.
                    e.printStackTrace();
                }

            }
        }, new Action1<Throwable>()
        {
            // Request errors are ignored and the header keeps whatever it already shows.
            @Override
            public void call(Throwable throwable)
            {
            }
        }));
    }

    /**
     * 获取审批、协同、汇报数量
     */
    private void getCountData()
    {

        // Sends three independent count requests, one per section. Each callback updates only the
        // badges whose keys are present, so a missing key leaves that badge's previous text.
        addDisposable(HttpInterface.getInstance().getWorkFlowCount(new Action1<JsonObject>()
        {
            @Override
            public void call(JsonObject jsonObject)
            {
                // Prints the raw response to standard output for inspection.
                System.out.println("getWorkFlowCount============" + jsonObject);
                if (jsonObject.has("mySubmitNum"))
                {
                    // Prefixing with "" turns the int into text; setText with a bare int would be
                    // read as a string resource id.
                    xz_tj.setText("" + jsonObject.get("mySubmitNum").getAsInt());
                }
                if (jsonObject.has("myAuditNum"))
                {
                    xz_sp.setText("" + jsonObject.get("myAuditNum").getAsInt());
                }
                if (jsonObject.has("cpyMeNum"))
                {
                    xz_cs.setText("" + jsonObject.get("cpyMeNum").getAsInt());
                }

            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
            }
        }));

        // The xietong counts are requested for the employee uuid copied from the account.
        addDisposable(HttpInterface.getInstance().getTeamWorkCount(mEmpUUID, new Action1<JsonObject>()
        {
            @Override
            public void call(JsonObject jsonObject)
            {
                System.out.println("getTeamWorkCount============" + jsonObject);
                if (jsonObject.has("mySponsoredNum"))
                {
                    xt_fq.setText("" + jsonObject.get("mySponsoredNum").getAsInt());
                }
                if (jsonObject.has("myExecutiveNum"))
                {
                    xt_zx.setText("" + jsonObject.get("myExecutiveNum").getAsInt());
                }
                if (jsonObject.has("myLeaderNum"))
                {
                    xt_gz.setText("" + jsonObject.get("myLeaderNum").getAsInt());
                }

            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
            }
        }));

        // The gzhb counts are requested for the same employee uuid.
        addDisposable(HttpInterface.getInstance().getWorkReportCount(mEmpUUID, new Action1<JsonObject>()
        {
            @Override
            public void call(JsonObject jsonObject)
            {
                System.out.println("getWorkReportCount============" + jsonObject);
                if (jsonObject.has("mySendNum"))
                {
                    gzhb_fc.setText("" + jsonObject.get("mySendNum").getAsInt());
                }
                if (jsonObject.has("sendMeNum"))
                {
                    gzhb_fg.setText("" + jsonObject.get("sendMeNum").getAsInt());
                }

            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
            }
        }));
    }

    /**
     * 获取考勤打卡上下班时间和中午休息时间
     */
    private void gainEmpWorkTime(String empUUID)
    {
        // Stores the employee's work-time settings. startTime and endTime are copied only when
        // both are present and are not the literal string "null"; otherwise they keep their
        // previous values, which start out empty.
        addDisposable(HttpInterface.getInstance().getEmpWorkTime(empUUID, new Action1<WorkTimeSet>()
        {
            @Override
            public void call(WorkTimeSet empWorkTime)
            {
                if (empWorkTime != null)
                {
                    // The callback parameter shadows the field, so the field is written through
                    // mActivity.
                    mActivity.empWorkTime = empWorkTime;
                    if (empWorkTime != null && empWorkTime.getWorkTimeSet() != null && empWorkTime.getWorkTimeSet().getOffWorkTime() != null &&
                            !"null".equals(empWorkTime.getWorkTimeSet().getOffWorkTime()) && empWorkTime.getWorkTimeSet().getToWorkTime() != null &&
                            !"null".equals(empWorkTime.getWorkTimeSet().getToWorkTime()))
                    {
                        startTime = empWorkTime.getWorkTimeSet().getToWorkTime();//上班时间
                        endTime = empWorkTime.getWorkTimeSet().getOffWorkTime();
                        // siestaHour is copied inside the same check without a test of its own, so
                        // it may be null even when both times are valid.
                        siestaHour = empWorkTime.getWorkTimeSet().getSiestaHour();
                    }
                }
            }
        }, new ErrorAction(this)
        {
            @Override
            public void onCall(Throwable throwable)
            {

            }
        }));
    }

    /**
     * 获取考勤按钮的绑定状态
     */
    public void gainBindStatus(View view)
    {
        // The bind request runs from the OnClickEventListener callback attached to the tapped
        // view. The response state picks the outcome: "0" and "2" open initDialog(1) and
        // initDialog(2), "-1" calls onUnLogin, "1" opens KaoqinActivity when work times are known;
        // any other state does nothing.
        new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener()
        {
            @Override
            public void OnClickEventListener()
            {
                addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>()
                {
                    @Override
                    public void call(AccountIsBindBean baseBean)
                    {
                        String state = baseBean.getState();
                        if ("0".equals(state))
                        {
                            initDialog(1);
                        } else if ("-1".equals(state))//登录失效
                        {
                            onUnLogin();
                        } else if ("2".equals(state))
                        {
                            initDialog(2);
                        } else if ("1".equals(state))
                        {
                            // Both times are empty until gainEmpWorkTime has returned valid
                            // values, so a tap before that response, or after a failed one, shows
                            // this notice instead of opening attendance.
                            if ("".equals(startTime) || "".equals(endTime))
                            {
                                // The dialog has no cancel text and both button callbacks are
                                // empty, so it only informs.
                                mDialogFragment = new CommonDialogFragment();
                                mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                mDialogFragment.setTopTitleText("提示");
                                mDialogFragment.setContentText("HR未设置考勤时间");
                                mDialogFragment.setOkText("确定");
                                mDialogFragment.setCancelText(null);

                                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener()
                                {

                                    @Override
                                    public void onOkClick(Object tag)
                                    {

                                    }

                                    @Override
                                    public void onCancelClick(Object tag)
                                    {

                                    }
                                });
                            } else
                            {
                                // Both attendance times are known here, so KaoqinActivity is
                                // started through the base class's launch.
                                launch(KaoqinActivity.class);
                            }

                        }
                    }
                }, new ErrorAction(mActivity)
                {
                    @Override
                    public void onCall(Throwable throwable)
                    {

                    }
                }));
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Page end is recorded before the session pause, mirroring the order in onResume.
        MobclickAgent.onPageEnd("ShouyeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Analytics page start and session resume are recorded first, then the user info request
        // runs.
        MobclickAgent.onPageStart("ShouyeActivity");
        MobclickAgent.onResume(this);
        // 调接口判断该密码是否失效
        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>()
        {

            @Override
            public void call(AccountRes baseBean)
            {
                if (baseBean.getSysUser() != null)
                {
                    getBind();
                } else
                {
                    onUnLogin();
                }
            }

        }, new ErrorAction(this)
        {

            @Override
            public void onCall(Throwable throwable)
            {

            }
        }));
        // Counters are refreshed on every resume, which includes the first resume right after
        // onCreate, since onCreate itself does not request them.
        getCountData();
        // Account values are reloaded so that changes saved to the database elsewhere, for example
        // by the salary branch, are used by the next URL built on this screen.
        account = DBService.getCurrentAccount(this);
        mEmpUUID = account.getEmpUUID();
        showName = account.getShowName();
        mUuid = account.getUuid();
        mClientId = BdhrApplication.getInstance().getClientId();
        nowDep = account.getNowDep();
        mIdCard = account.getIdCard();
        nowPost = account.getNowPost();
        postName = account.getPostName();
        entryDate = account.getEntryDate();
    }

    /**
     * 获取绑定状态
     */
    private void getBind()
    {
        // Same visibility rule as in bindLiveData, with a null check inside each branch because
        // the response may arrive while lay_bind is null.
        addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>()
        {
            @Override
            public void call(AccountIsBindBean baseBean)
            {
                if ("1".equals(baseBean.getState()))
                {
                    if (lay_bind != null)
                    {
                        lay_bind.setVisibility(View.VISIBLE);
                    }
                } else
                {
                    if (lay_bind != null)
                    {
                        lay_bind.setVisibility(View.GONE);
                    }
                }
            }
        }, new ErrorAction(this)
        {
            @Override
            public void onCall(Throwable throwable)
            {

            }
        }));
    }

    private void initView()
    {
        // Vertical list for the content rows; the header is added through RecyclerAdapterWithHF,
        // which wraps ShouyeListAdapter.
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ShouyeListAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        // The header is inflated without a parent, and every header field below is looked up from
        // this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouye_header, null);
        lay_bind = view.findViewById(R.id.lay_bind);
        // First bind check for the new header; onResume's getBind repeats it on each resume.
        addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>()
        {
            @Override
            public void call(AccountIsBindBean baseBean)
            {
                if ("1".equals(baseBean.getState()))
                {
                    lay_bind.setVisibility(View.VISIBLE);
                } else
                {
                    lay_bind.setVisibility(View.GONE);
                }
            }
        }, new ErrorAction(this)
        {
            @Override
            public void onCall(Throwable throwable)
            {

            }
        }));
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        xt_name_1 = (TextView) view.findViewById(R.id.xt_name_1);
        gzhb_tv_1 = (TextView) view.findViewById(R.id.gzhb_tv_1);

        // One LayoutParams object, 5dp wide and 18dp high, is assigned to all six markers, so
        // later changes to it affect all of them.
        ViewGroup.LayoutParams lp = tv1.getLayoutParams();
        lp.width = DensityUtil.dp2px(mContext, 5);
        lp.height = DensityUtil.dp2px(mContext, 18);
        tv1.setLayoutParams(lp);
        tv2.setLayoutParams(lp);
        tv3.setLayoutParams(lp);
        tv5.setLayoutParams(lp);
        xt_name_1.setLayoutParams(lp);
        gzhb_tv_1.setLayoutParams(lp);
        lay_top = (LinearLayout) view.findViewById(R.id.lay_top);
        // The header is added before setAdapter so the first layout already includes it.
        mAdapter.addHeader(view);
        // Section setup needs the header view; the adapters created here are later filled by
        // getHomePageData.
        initZhongjian(view);
        initBView(view);
        initGridView(view);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off on the list; the refresh layout's header keeps horizontal
        // drag enabled for the same combination.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Forwards two scroll states to mOnMyScrollListener when one is set: idle as 0 and
        // dragging as 2.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    if (mOnMyScrollListener != null)
                    {
                        mOnMyScrollListener.onScroll(0);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    if (mOnMyScrollListener != null)
                    {
                        mOnMyScrollListener.onScroll(2);//state = 2 拖动
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);//dx水平滑动距离，正数滑动向右边滑动，负数，则是向左边滑动  dy同上
            }
        });

        // The tapped row is stored in item before the detail request, because the detail callback
        // attaches that field to the next screen.
        adapter.setOnItemClickLitener(new ShouyeListAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                item = list.get(position);
                gainContentIssueDetailData(item.getUuid());
            }

        });
        // Computed last, after all header views exist; nothing in initView depends on it.
        TV_TITLE_MAX_TOP_MARGIN = DensityUtil.dp2px(this, 11.5f);
    }

    /**
     * @Title handleTitleBarColorEvaluate
     * @Description 设置颜色
     */
    private void handleTitleBarColorEvaluate(float appBarOffsetPercent)
    {
        // Offsets above 1 are clamped to 1. Exactly 0 gives a dark status bar, grey back icon and
        // c44 title; any other value gives the light variant. Colours then blend by 1 minus the
        // offset: 0.25 gives a mix 0.75 of the way from transparent to white, and 1 leaves both
        // transparent.
        if (appBarOffsetPercent > 1)
        {
            appBarOffsetPercent = 1;
        }

        if (appBarOffsetPercent == 0f)
        {
            Util.initBlackStatusBar(getWindow(), mActivity);
            setNavigationIcon(R.drawable.back_grey);
            setBaseTitleColor(R.color.c44);
        } else
        {
            Util.initStatusBar(getWindow());
            setNavigationIcon(R.drawable.back_white);
            setBaseTitleColor(R.color.transparent);
        }

        mTopRoot.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(mContext, 1 - appBarOffsetPercent, R.color.transparent, R.color.white));
        mTvTitle.setTextColor(ColorUtil.getNewColorByStartEndColor(mContext, 1 - appBarOffsetPercent, R.color.transparent, R.color.c44));

    }

    /**
     * 轮播图
     */
    private void initBView(View view)
    {
        // Only looks up the carousel; pages and listeners are set by loadBannerData once banner
        // data arrives.
        convenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
    }

    /**
     * 中间功能区
     */
    private void initZhongjian(View view)
    {
        // Three columns, vertical: seven channel items fill two full rows and one item of a third
        // row.
        recyclerview_horizontal = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerview_horizontal.setLayoutManager(layoutManager);
        mRecyclerViewAdapter = new RecyclerViewAdapter(mContext, mDatas);
        recyclerview_horizontal.setAdapter(mRecyclerViewAdapter);

        mRecyclerViewAdapter.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The URL appends "?empUUID=" directly to the item's function URL, unlike the
                // section grids that go through Util.pingjieurl; the account is read at tap time.
                // The page is started without dealWithBindStatus.
                TopItem topItem = mDatas.get(position);
                intent = new Intent(mActivity, WebViewActivity.class);
                String url = topItem.getFuncURL() + "?empUUID=" + account.getEmpUUID() + "&appUUID=" + account.getUuid();
                intent.putExtra("url", url);
                intent.putExtra("title", topItem.getFuncName());
                intent.putExtra("hideActionBar", 0);
                startActivity(intent);
            }

        });
    }

    public void gainContentIssueDetailData(String uuid)
    {
        // Fetches one content issue by uuid: state "-1" calls onUnLogin; otherwise the title,
        // publisher, time and content are copied into a CompaignDetail for CompaignDetailActivity.
        // Errors are left to ErrorAction with an empty handler.
        addDisposable(HttpInterface.getInstance().getContentIssue(uuid, new Action1<ContentIssueRes>()
        {
            @Override
            public void call(ContentIssueRes contentIssueRes)
            {
                if ("-1".equals(contentIssueRes.getState()))
                {
                    onUnLogin();
                } else
                {
                    ContentIssue contentIssue = contentIssueRes.getContentIssue();
                    CompaignDetail cd = new CompaignDetail();
                    cd.setTheme(contentIssue.getTitle());
                    cd.setCompName(contentIssue.getPubuser());
                    cd.setAddtimne(contentIssue.getPubtime());
                    cd.setContent(contentIssue.getPubcontent());

                    Intent intent = new Intent(mActivity, CompaignDetailActivity.class);
                    intent.putExtra("compaignDetail", cd);
                    // item is the field set by the list click, not the fetched issue, so the next
                    // screen gets both the tapped row and the detail copy.
                    intent.putExtra("contentIssue", item);
                    intent.putExtra("from", "mainfragment");
                    intent.putExtra("requiredJoinCompaign", false);
                    intent.putExtra("title", "职场资讯");
                    startActivity(intent);
                }
            }
        }, new ErrorAction(this)
        {
            @Override
            public void onCall(Throwable throwable)
            {

            }
        }));
    }

    void showRSadd()
    {
        // Shows the three renshi cards; the hide methods below set the containers to GONE so they
        // take no space.
        rs_add.setVisibility(View.VISIBLE);
    }

    void hideRSadd()
    {
        rs_add.setVisibility(View.GONE);
    }

    void showXZadd()
    {
        xz_add.setVisibility(View.VISIBLE);
    }

    void hideXZadd()
    {
        xz_add.setVisibility(View.GONE);
    }

    void showZZadd()
    {
        zz_add.setVisibility(View.VISIBLE);
    }

    void hideZZadd()
    {
        zz_add.setVisibility(View.GONE);
    }

    /**
     * Requires at least three entries, which getrenshiList and the size rule ensure before
     * calling. Cards 1 to 3 take entries size-3, size-2 and size-1: with five entries they show
     * indices 2, 3 and 4. onClick maps each card id back to the same index.
     */
    void loadRSData()
    {
        Glide.with(mContext).load(RenshiEntitys.get(RenshiEntitys.size() - 3).getFuncIcon()).into(rs_add_img1);
        Glide.with(mContext).load(RenshiEntitys.get(RenshiEntitys.size() - 2).getFuncIcon()).into(rs_add_img2);
        Glide.with(mContext).load(RenshiEntitys.get(RenshiEntitys.size() - 1).getFuncIcon()).into(rs_add_img3);

        rs_add_name1.setText(RenshiEntitys.get(RenshiEntitys.size() - 3).getFuncName());
        rs_add_name2.setText(RenshiEntitys.get(RenshiEntitys.size() - 2).getFuncName());
        rs_add_name3.setText(RenshiEntitys.get(RenshiEntitys.size() - 1).getFuncName());

        rs_add_tip1.setText(RenshiEntitys.get(RenshiEntitys.size() - 3).getRemark());
        rs_add_tip2.setText(RenshiEntitys.get(RenshiEntitys.size() - 2).getRemark());
        rs_add_tip3.setText(RenshiEntitys.get(RenshiEntitys.size() - 1).getRemark());

        // The card layouts share this activity as click listener; onClick tells them apart by view
        // id.
        rs_add_lay1.setOnClickListener(this);
        rs_add_lay2.setOnClickListener(this);
        rs_add_lay3.setOnClickListener(this);
    }

    /**
     * Same card filling as loadRSData for the xingzheng list, with the same three-entry
     * precondition.
     */
    void loadXZData()
    {
        Glide.with(mContext).load(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 3).getFuncIcon()).into(xz_add_img1);
        Glide.with(mContext).load(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 2).getFuncIcon()).into(xz_add_img2);
        Glide.with(mContext).load(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 1).getFuncIcon()).into(xz_add_img3);

        xz_add_name1.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 3).getFuncName());
        xz_add_name2.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 2).getFuncName());
        xz_add_name3.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 1).getFuncName());

        xz_add_tip1.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 3).getRemark());
        xz_add_tip2.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 2).getRemark());
        xz_add_tip3.setText(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 1).getRemark());

        xz_add_lay1.setOnClickListener(this);
        xz_add_lay2.setOnClickListener(this);
        xz_add_lay3.setOnClickListener(this);
    }

    /**
     * Same card filling for the zizhu list; onClick opens the matching zizhu entry for each card.
     */
    void loadZZData()
    {
        Glide.with(mContext).load(zizhuList.get(zizhuList.size() - 3).getFuncIcon()).into(zz_add_img1);
        Glide.with(mContext).load(zizhuList.get(zizhuList.size() - 2).getFuncIcon()).into(zz_add_img2);
        Glide.with(mContext).load(zizhuList.get(zizhuList.size() - 1).getFuncIcon()).into(zz_add_img3);

        zz_add_name1.setText(zizhuList.get(zizhuList.size() - 3).getFuncName());
        zz_add_name2.setText(zizhuList.get(zizhuList.size() - 2).getFuncName());
        zz_add_name3.setText(zizhuList.get(zizhuList.size() - 1).getFuncName());

        zz_add_tip1.setText(zizhuList.get(zizhuList.size() - 3).getRemark());
        zz_add_tip2.setText(zizhuList.get(zizhuList.size() - 2).getRemark());
        zz_add_tip3.setText(zizhuList.get(zizhuList.size() - 1).getRemark());

        zz_add_lay1.setOnClickListener(this);
        zz_add_lay2.setOnClickListener(this);
        zz_add_lay3.setOnClickListener(this);
    }


    /**
     * 设置各个table的item
     */
    private void initGridView(View view)
    {
        // 功能菜单
        gv_menu = (WrapGridView) view.findViewById(R.id.gv_menu);

        // Menu taps are chosen by the item's function name, not by position, so a renamed item
        // does nothing. The four handled names start attendance, the salary and social-security
        // pages behind an optional gesture check, and the fixed welfare shop page.
        gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
                TopItem topItem = mMenus.get(position);
                String url = topItem.getFuncURL();

                if ("考勤打卡".equals(topItem.getFuncName()))
                {
                    gainBindStatus(view);
                } else if ("薪资查询".equals(topItem.getFuncName()))
                {
                    // When the preference hasShoushiMima is 1, ShoushiLoginActivity runs first and
                    // onActivityResult opens the salary page for request code 1000 on RESULT_OK;
                    // otherwise the page opens after a fresh user-info request.
                    if (SecureSharedPreferences.getInt("hasShoushiMima") == 1)
                    {
                        Intent intent = new Intent(mActivity, ShoushiLoginActivity.class);
                        startActivityForResult(intent, 1000);
                        // Inside a tab host the transition is applied to the parent activity,
                        // otherwise to this one.
                        if (getParent() != null)
                        {
                            getParent().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        } else
                        {
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        }
                    } else
                    {
                        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>()
                        {
                            @Override
                            public void call(AccountRes accountRes)
                            {
                                // State "-1" only shows a toast; any other state is treated as
                                // success and reads sysUser.
                                if ("-1".equals(accountRes.getState()))
                                {
                                    ToastUtils.show("获取用户信息失败");
                                } else
                                {
                                    Account account = accountRes.getSysUser();
                                    // The head value is set to an element of Constant.heads at
                                    // index Util.randomGroup(1)[0] before saving.
                                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    // The account is saved and read back so the account field
                                    // matches the database before the URL is built from it.
                                    DBService.saveAccount(ShouyeActivity.this, account);
                                    ShouyeActivity.this.account = DBService.getCurrentAccount(ShouyeActivity.this);
                                    Intent intent = new Intent(mActivity, SalaryWebViewActivity.class);
                                    intent.putExtra("url", "https://payslip.hrservice.example/pages/salay/index/index" + "?empName="
                                            + ShouyeActivity.this.account.getShowName() + "&idCard=" + ShouyeActivity.this.account.getIdCard() + "&appUUID="
                                            + ShouyeActivity.this.account.getUuid() + "&empUUID=" + ShouyeActivity.this.account.getEmpUUID());
                                    intent.putExtra("hro", 1);
                                    intent.putExtra("title", "薪资查询");
                                    // The salary page receives the hro extra set to 1, which the
                                    // social-security branch does not send.
                                    dealWithBindStatus(intent);
                                }
                            }
                        }, new Action1<Throwable>()
                        {
                            @Override
                            public void call(Throwable throwable)
                            {
                            }
                        }));
                    }
                } else if ("社保查询".equals(topItem.getFuncName()))
                {
                    // Same gate as the salary branch, using request code 1001 for the
                    // social-security page.
                    if (SecureSharedPreferences.getInt("hasShoushiMima") == 1)
                    {
                        Intent intent = new Intent(mActivity, ShoushiLoginActivity.class);
                        startActivityForResult(intent, 1001);
                        if (getParent() != null)
                        {
                            getParent().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        } else
                        {
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        }
                    } else
                    {
                        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>()
                        {
                            @Override
                            public void call(AccountRes accountRes)
                            {
                                if ("-1".equals(accountRes.getState()))
                                {
                                    ToastUtils.show("获取用户信息失败");
                                } else
                                {
                                    Account account = accountRes.getSysUser();
                                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    DBService.saveAccount(ShouyeActivity.this, account);
                                    ShouyeActivity.this.account = DBService.getCurrentAccount(ShouyeActivity.this);
                                    Intent intent = new Intent(mActivity, SalaryWebViewActivity.class);
                                    // The social-security URL carries only appUUID and empUUID
                                    // from the reloaded account.
                                    intent.putExtra("url", Constant.SOCIAL_SECURITY_URL + "?appUUID=" + ShouyeActivity.this.account.getUuid() + "&empUUID="
                                            + ShouyeActivity.this.account.getEmpUUID());
                                    intent.putExtra("title", "社保查询");
                                    dealWithBindStatus(intent);
                                }
                            }
                        }, new Action1<Throwable>()
                        {
                            @Override
                            public void call(Throwable throwable)
                            {
                            }
                        }));
                    }
                } else if ("员工福利".equals(topItem.getFuncName()))
                {
                    // A fixed shop address is opened with the action bar shown; no account values
                    // are appended.
                    intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("url", "http://mall.hrwelfare.example/wap/");
                    intent.putExtra("title", "百福利员工商城");
                    intent.putExtra("hideActionBar", 0);
                    startActivity(intent);
                }
            }

        });

        // 人事服务
        grid_renshi = (WrapGridView) view.findViewById(R.id.grid_renshi);
        // Renshi card views; loadRSData fills them and onClick reads their ids.
        rs_add = (LinearLayout) view.findViewById(R.id.rs_add);
        rs_add_img1 = (ImageView) view.findViewById(R.id.rs_add_img1);
        rs_add_img2 = (ImageView) view.findViewById(R.id.rs_add_img2);
        rs_add_img3 = (ImageView) view.findViewById(R.id.rs_add_img3);
        rs_add_name1 = (TextView) view.findViewById(R.id.rs_add_name1);
        rs_add_name2 = (TextView) view.findViewById(R.id.rs_add_name2);
        rs_add_name3 = (TextView) view.findViewById(R.id.rs_add_name3);
        rs_add_tip1 = (TextView) view.findViewById(R.id.rs_add_tip1);
        rs_add_tip2 = (TextView) view.findViewById(R.id.rs_add_tip2);
        rs_add_tip3 = (TextView) view.findViewById(R.id.rs_add_tip3);
        rs_add_lay1 = view.findViewById(R.id.rs_add_lay1);
        rs_add_lay2 = view.findViewById(R.id.rs_add_lay2);
        rs_add_lay3 = view.findViewById(R.id.rs_add_lay3);

        // 行政审批
        grid_xingzheng = (WrapGridView) view.findViewById(R.id.grid_xingzheng);
        // Xingzheng card views, used in the same way by loadXZData.
        xz_add = (LinearLayout) view.findViewById(R.id.xz_add);
        xz_add_img1 = (ImageView) view.findViewById(R.id.xz_add_img1);
        xz_add_img2 = (ImageView) view.findViewById(R.id.xz_add_img2);
        xz_add_img3 = (ImageView) view.findViewById(R.id.xz_add_img3);
        xz_add_name1 = (TextView) view.findViewById(R.id.xz_add_name1);
        xz_add_name2 = (TextView) view.findViewById(R.id.xz_add_name2);
        xz_add_name3 = (TextView) view.findViewById(R.id.xz_add_name3);
        xz_add_tip1 = (TextView) view.findViewById(R.id.xz_add_tip1);
        xz_add_tip2 = (TextView) view.findViewById(R.id.xz_add_tip2);
        xz_add_tip3 = (TextView) view.findViewById(R.id.xz_add_tip3);
        xz_add_lay1 = view.findViewById(R.id.xz_add_lay1);
        xz_add_lay2 = view.findViewById(R.id.xz_add_lay2);
        xz_add_lay3 = view.findViewById(R.id.xz_add_lay3);

        // Xingzheng badges and their rows; the rows are clickable from the start, before any count
        // arrives.
        xz_tj = (TextView) view.findViewById(R.id.xz_tj);
        xz_sp = (TextView) view.findViewById(R.id.xz_sp);
        xz_cs = (TextView) view.findViewById(R.id.xz_cs);
        xz_lay_1 = (LinearLayout) view.findViewById(R.id.xz_lay_1);
        xz_lay_2 = (LinearLayout) view.findViewById(R.id.xz_lay_2);
        xz_lay_3 = (LinearLayout) view.findViewById(R.id.xz_lay_3);
        // The three rows use this activity's onClick, which opens a different Constant URL for
        // each.
        xz_lay_1.setOnClickListener(this);
        xz_lay_2.setOnClickListener(this);
        xz_lay_3.setOnClickListener(this);

        // 协同办公
        grid_xietong = (WrapGridView) view.findViewById(R.id.grid_xietong);
        // Xietong badges and rows; each row opens the same base URL with tab=1, 2 or 3.
        xt_fq = (TextView) view.findViewById(R.id.xt_fq);
        xt_zx = (TextView) view.findViewById(R.id.xt_zx);
        xt_gz = (TextView) view.findViewById(R.id.xt_gz);
        xt_lay_1 = (LinearLayout) view.findViewById(R.id.xt_lay_1);
        xt_lay_2 = (LinearLayout) view.findViewById(R.id.xt_lay_2);
        xt_lay_3 = (LinearLayout) view.findViewById(R.id.xt_lay_3);
        xt_lay_1.setOnClickListener(this);
        xt_lay_2.setOnClickListener(this);
        xt_lay_3.setOnClickListener(this);

        // 工作汇报
        grid_huibao = (WrapGridView) view.findViewById(R.id.grid_huibao);
        // Gzhb badges and rows; the two rows open two different Constant URLs.
        gzhb_fc = (TextView) view.findViewById(R.id.gzhb_fc);
        gzhb_fg = (TextView) view.findViewById(R.id.gzhb_fg);
        gzhb_lay_1 = (LinearLayout) view.findViewById(R.id.gzhb_lay_1);
        gzhb_lay_2 = (LinearLayout) view.findViewById(R.id.gzhb_lay_2);
        gzhb_lay_1.setOnClickListener(this);
        gzhb_lay_2.setOnClickListener(this);

        // 自助服务
        grid_zizhu = (WrapGridView) view.findViewById(R.id.grid_zizhu);
        // Zizhu card views, filled by loadZZData.
        zz_add = (LinearLayout) view.findViewById(R.id.zz_add);
        zz_add_img1 = (ImageView) view.findViewById(R.id.zz_add_img1);
        zz_add_img2 = (ImageView) view.findViewById(R.id.zz_add_img2);
        zz_add_img3 = (ImageView) view.findViewById(R.id.zz_add_img3);
        zz_add_name1 = (TextView) view.findViewById(R.id.zz_add_name1);
        zz_add_name2 = (TextView) view.findViewById(R.id.zz_add_name2);
        zz_add_name3 = (TextView) view.findViewById(R.id.zz_add_name3);
        zz_add_tip1 = (TextView) view.findViewById(R.id.zz_add_tip1);
        zz_add_tip2 = (TextView) view.findViewById(R.id.zz_add_tip2);
        zz_add_tip3 = (TextView) view.findViewById(R.id.zz_add_tip3);
        zz_add_lay1 = view.findViewById(R.id.zz_add_lay1);
        zz_add_lay2 = view.findViewById(R.id.zz_add_lay2);
        zz_add_lay3 = view.findViewById(R.id.zz_add_lay3);

    }

    /**
     * Called on EventBus delivery; only UPDATE_XINGZHENG_COUNT is handled.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event)
    {
        // All eight badges of the three sections are reset to "0"; the next getCountData replaces
        // them with server values.
        if (MessageEvent.UPDATE_XINGZHENG_COUNT == event.getCode())
        {
            xz_tj.setText("0");
            xz_sp.setText("0");
            xz_cs.setText("0");
            xt_fq.setText("0");
            xt_zx.setText("0");
            xt_gz.setText("0");
            gzhb_fc.setText("0");
            gzhb_fg.setText("0");
        }
    }

    /**
     * Size rule: 2 items fill the grid; 3 hide the grid and show only the cards; above 3, an odd
     * remainder after 3 puts all items in the grid (4 and 6), an even remainder shows the last
     * three as cards and the rest in the grid (5 gives 2 plus 3). With 0 or 1 items the grid is
     * made visible and nothing else changes.
     */
    private void getzizhuList()
    {
        grid_zizhu.setVisibility(View.VISIBLE);
        if (zizhuList.size() == 2)
        {
            hideZZadd();
            mZZGridAdapter = new ShouyeRSGridAdapter(mContext, zizhuList);
            grid_zizhu.setAdapter(mZZGridAdapter);
            mZZGridAdapter.notifyDataSetChanged();

            // Zizhu taps build the URL through Util.pingjieurl with only empUUID and appUUID, and
            // start the page directly rather than through dealWithBindStatus.
            grid_zizhu.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    TopItem topItem = zizhuList.get(position);
                    String url = topItem.getFuncURL();

                    intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("title", topItem.getFuncName());
                    intent.putExtra("url", Util.pingjieurl(url) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                    intent.putExtra("hideActionBar", 1);
                    startActivity(intent);
                }

            });

        } else if (zizhuList.size() == 3)
        {
            grid_zizhu.setVisibility(View.GONE);
            showZZadd();
            loadZZData();
        } else if (zizhuList.size() > 3)
        {
            // Example: 6 items leave 3 after the cards, which is odd, so all six go to the grid
            // and the cards are hidden.
            if ((zizhuList.size() - 3) % 2 == 1)
            {
                hideZZadd();
                mZZGridAdapter = new ShouyeRSGridAdapter(mContext, zizhuList);
                grid_zizhu.setAdapter(mZZGridAdapter);
                mZZGridAdapter.notifyDataSetChanged();

                grid_zizhu.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        TopItem topItem = zizhuList.get(position);
                        String url = topItem.getFuncURL();

                        intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("title", topItem.getFuncName());
                        intent.putExtra("url", Util.pingjieurl(url) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                        intent.putExtra("hideActionBar", 1);
                        startActivity(intent);
                    }

                });

            } else
            {
                // Example: 7 items leave 4, which is even, so the cards show indices 4 to 6 and
                // the grid shows indices 0 to 3.
                showZZadd();
                loadZZData();
                // subList(0, size-3) starts at index 0, so a grid position is also the index into
                // zizhuList, which is what the click handler reads.
                mZZGridAdapter = new ShouyeRSGridAdapter(mContext, zizhuList.subList(0, zizhuList.size() - 3));
                grid_zizhu.setAdapter(mZZGridAdapter);
                mZZGridAdapter.notifyDataSetChanged();

                grid_zizhu.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        TopItem topItem = zizhuList.get(position);
                        String url = topItem.getFuncURL();

                        intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("title", topItem.getFuncName());
                        intent.putExtra("url", Util.pingjieurl(url) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                        intent.putExtra("hideActionBar", 1);
                        startActivity(intent);
                    }

                });
            }

        }
    }

    private void getxietongList()
    {
        // The xietong grid shows every item, with no card split, and is rebound with a new adapter
        // on each response.
        mXietongGridAdapter = new ShouyeRSGridAdapter(mContext, XietongEntitys);
        grid_xietong.setAdapter(mXietongGridAdapter);
        mXietongGridAdapter.notifyDataSetChanged();

        grid_xietong.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TopItem topItem = XietongEntitys.get(position);
                intent = new Intent(mActivity, WebViewActivity.class);
                System.out.println("entity.getFuncURL()======" + topItem.getFuncURL());
                // The function URL gets employee, organisation, company, app and client values;
                // showName is appended as ownerName.
                intent.putExtra("url", Util.pingjieurl(topItem.getFuncURL()) + "empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName()
                        + "&idCard=" + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID="
                        + account.getCpyUUID() + "&appUUID=" + mUuid + "&appClientID=" + mClientId + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
            }
        });

    }

    private void getHuibaoList()
    {
        // The huibao grid also shows every item and gets a new adapter on each response.
        mHuibaoGridAdapter = new ShouyeRSGridAdapter(mContext, HuibaoEntitys);
        grid_huibao.setAdapter(mHuibaoGridAdapter);
        mHuibaoGridAdapter.notifyDataSetChanged();

        grid_huibao.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // The action runs from the OnClickEventListener callback attached to the tapped
                // cell; position is final so the callback can read it.
                new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener()
                {
                    @Override
                    public void OnClickEventListener()
                    {
                        TopItem topItem = HuibaoEntitys.get(position);
                        // Only the item named "新建汇报" opens the report-type dialog; every other
                        // item opens its own URL.
                        if (topItem.getFuncName().equals("新建汇报"))
                        {
                            // The bind state here comes from the stored account object, not from a
                            // request, unlike gainBindStatus.
                            if (!"1".equals(account.getIsBind()))
                            {
                                initDialog(1);
                            } else
                            {
                                // The type is reset to 1 before the chooser is built, so each
                                // dialog starts from the same default.
                                type = 1;
                                mExceptionView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.new_report_alert_item, null);
                                RadioGroup gd = (RadioGroup) mExceptionView.findViewById(R.id.radioGroup);
                                gd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                                {
                                    @Override
                                    public void onCheckedChanged(RadioGroup group, int checkedId)
                                    {
                                        // The checked button is found by id inside mExceptionView
                                        // and its text picks the type: "日报" 1, "周报" 2, "月报" 3,
                                        // "工作汇报" 4; other texts leave type unchanged.
                                        int radioButtonId = group.getCheckedRadioButtonId();
                                        // 根据ID获取RadioButton的实例
                                        RadioButton rb = (RadioButton) mExceptionView.findViewById(radioButtonId);

                                        if ("日报".equals(rb.getText().toString()))
                                        {
                                            type = 1;
                                        } else if ("周报".equals(rb.getText().toString()))
                                        {
                                            type = 2;
                                        } else if ("月报".equals(rb.getText().toString()))
                                        {
                                            type = 3;
                                        } else if ("工作汇报".equals(rb.getText().toString()))
                                        {
                                            type = 4;
                                        }
                                    }
                                });
                                // The chooser layout is added as the dialog's header view after
                                // show, and the OK callback reads type when pressed.
                                mDialogFragment = new CommonDialogFragment();
                                mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                mDialogFragment.setTopTitleText("请选择汇报类型");
                                mDialogFragment.setOkText("确定");
                                mDialogFragment.setCancelText("取消");
                                mDialogFragment.addHeaderView(mExceptionView);

                                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener()
                                {
                                    @Override
                                    public void onCancelClick(Object tag)
                                    {
                                    }

                                    @Override
                                    public void onOkClick(Object tag)
                                    {
                                        if (-1 == type)
                                        {
                                            Toast.makeText(mActivity, "请选择汇报类型", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        intent = new Intent(mActivity, WebViewActivity.class);
                                        // The report URL fixes flag=2 and appends the selected
                                        // type together with the account values.
                                        intent.putExtra(
                                                "url",
                                                Constant.NEW_REPORT_URL + "?flag=2" + "&empUUID=" + account.getEmpUUID() + "&empName="
                                                        + account.getShowName() + "&idCard=" + account.getIdCard() + "&orgUUID=" + account.getOrgUUID()
                                                        + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&type=" + type
                                                        + "&ownerName=" + showName);

                                        intent.putExtra("hideActionBar", 1);
                                        dealWithBindStatus(intent);
                                    }

                                });
                            }
                        } else
                        {

                            // Other huibao items go through Util.pingjieurl with account values,
                            // without appUUID or client id.
                            intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra(
                                    "url",
                                    Util.pingjieurl(topItem.getFuncURL()) + "empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName()
                                            + "&idCard=" + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName()
                                            + "&cpyUUID=" + account.getCpyUUID() + "&ownerName=" + showName);
                            intent.putExtra("hideActionBar", 1);
                            dealWithBindStatus(intent);
                        }
                    }
                });
            }

        });

    }

    private void getxingzhengList()
    {
        // Same size rule as getzizhuList, but every grid and card tap goes through
        // jumpToWebViewWithDifferentUrl, which appends the work-time values as well.
        grid_xingzheng.setVisibility(View.VISIBLE);
        if (mShouyeXingzhengEntitys.size() == 2)
        {
            hideXZadd();
            mShouyeXZGridAdapter = new ShouyeRSGridAdapter(mContext, mShouyeXingzhengEntitys);
            grid_xingzheng.setAdapter(mShouyeXZGridAdapter);
            mShouyeXZGridAdapter.notifyDataSetChanged();

            grid_xingzheng.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // The full list is bound here, so position is the index into
                    // mShouyeXingzhengEntitys.
                    TopItem topItem = mShouyeXingzhengEntitys.get(position);
                    String url = topItem.getFuncURL();

                    jumpToWebViewWithDifferentUrl(url);
                }
            });

        } else if (mShouyeXingzhengEntitys.size() == 3)
        {
            grid_xingzheng.setVisibility(View.GONE);
            showXZadd();
            loadXZData();
        } else if (mShouyeXingzhengEntitys.size() > 3)
        {
            if ((mShouyeXingzhengEntitys.size() - 3) % 2 == 1)
            {
                hideXZadd();
                mShouyeXZGridAdapter = new ShouyeRSGridAdapter(mContext, mShouyeXingzhengEntitys);
                grid_xingzheng.setAdapter(mShouyeXZGridAdapter);
                mShouyeXZGridAdapter.notifyDataSetChanged();

                grid_xingzheng.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        TopItem topItem = mShouyeXingzhengEntitys.get(position);
                        String url = topItem.getFuncURL();
                        jumpToWebViewWithDifferentUrl(url);
                    }
                });

            } else
            {
                showXZadd();
                loadXZData();
                // The grid holds the first size-3 entries starting at 0, so grid positions are
                // also list indices; the last three are in the cards.
                mShouyeXZGridAdapter = new ShouyeRSGridAdapter(mContext, mShouyeXingzhengEntitys.subList(0, mShouyeXingzhengEntitys.size() - 3));
                grid_xingzheng.setAdapter(mShouyeXZGridAdapter);
                mShouyeXZGridAdapter.notifyDataSetChanged();

                grid_xingzheng.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        TopItem topItem = mShouyeXingzhengEntitys.get(position);
                        String url = topItem.getFuncURL();
                        jumpToWebViewWithDifferentUrl(url);
                    }
                });
            }

        }
    }

    private void handleLizhi(final View view)
    {
        // Shows an informational dialog when the tapped view's OnClickEventListener callback runs;
        // used when permission 4 reports state 1 or 2.
        new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener()
        {
            @Override
            public void OnClickEventListener()
            {
                mDialogFragment = new CommonDialogFragment();
                mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                mDialogFragment.setTopTitleText("提示");
                mDialogFragment.setContentText("您的离职申请正在审核！");
                mDialogFragment.setOkText("确定");
                mDialogFragment.setCancelText(null);

                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener()
                {

                    @Override
                    public void onOkClick(Object tag)
                    {

                    }

                    @Override
                    public void onCancelClick(Object tag)
                    {

                    }
                });
            }
        });
    }

    private void handleZhuanzheng(final View view)
    {
        // Same informational dialog for permission 5 state 1, with its own message.
        new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener()
        {
            @Override
            public void OnClickEventListener()
            {
                mDialogFragment = new CommonDialogFragment();
                mDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                mDialogFragment.setTopTitleText("提示");
                mDialogFragment.setContentText("您的转正申请正在审核！");
                mDialogFragment.setOkText("确定");
                mDialogFragment.setCancelText(null);

                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener()
                {

                    @Override
                    public void onOkClick(Object tag)
                    {

                    }

                    @Override
                    public void onCancelClick(Object tag)
                    {

                    }
                });
            }
        });
    }

    private void getrenshiList()
    {
        // Same size rule as the other carded sections, but the action depends on the grid
        // position: 0 opens the account page, 1 checks permission 5, 2 checks permission 4, 3
        // opens a URL with only organisation values, and later positions open a URL with the full
        // employee values.
        grid_renshi.setVisibility(View.VISIBLE);
        if (RenshiEntitys.size() == 2)
        {
            hideRSadd();
            mShouyeRSGridAdapter = new ShouyeRSGridAdapter(mContext, RenshiEntitys);
            grid_renshi.setAdapter(mShouyeRSGridAdapter);
            mShouyeRSGridAdapter.notifyDataSetChanged();
            grid_renshi.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
                {
                    final TopItem entity = RenshiEntitys.get(position);
                    // The shared intent is assigned before alReadyEmplyee, which adds the URL to
                    // this field when its response arrives.
                    intent = new Intent(mActivity, WebViewActivity.class);
                    final String url = entity.getFuncURL();

                    // With two items only positions 0 and 1 exist, so only the account page and
                    // the permission-5 check are reachable.
                    if (position == 0)
                    {
                        GotoAccountPage();
                    } else if (position == 1)
                    {
                        alReadyEmplyee(view, url);
                    }
                }
            });
        } else if (RenshiEntitys.size() == 3)
        {
            grid_renshi.setVisibility(View.GONE);
            showRSadd();
            loadRSData();
        } else if (RenshiEntitys.size() > 3)
        {
            if ((RenshiEntitys.size() - 3) % 2 == 1)
            {
                hideRSadd();
                mShouyeRSGridAdapter = new ShouyeRSGridAdapter(mContext, RenshiEntitys);
                grid_renshi.setAdapter(mShouyeRSGridAdapter);
                mShouyeRSGridAdapter.notifyDataSetChanged();

                grid_renshi.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
                    {
                        final TopItem entity = RenshiEntitys.get(position);
                        intent = new Intent(mActivity, WebViewActivity.class);
                        final String url = entity.getFuncURL();
                        if (position == 0)
                        {
                            GotoAccountPage();
                        } else if (position == 1)
                        {
                            alReadyEmplyee(view, url);
                        } else if (position == 2)
                        {
                            // Permission 4: states 1 and 2 show the pending notice, state 0 opens
                            // the page with full employee values, and any other state does
                            // nothing.
                            addDisposable(HttpInterface.getInstance().applyBtnPermissions(4, new Action1<JsonObject>()
                            {
                                @Override
                                public void call(JsonObject jsonObject)
                                {
                                    int state = jsonObject.get("state").getAsInt();
                                    if (state == 1)
                                    {
                                        handleLizhi(view);
                                    } else if (state == 2)
                                    {
                                        handleLizhi(view);
                                    } else if (state == 0)
                                    {
                                        intent.putExtra("url", url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                                                + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                                                + "&postUUID=" + nowPost + "&postName=" + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                                        intent.putExtra("hideActionBar", 1);
                                        dealWithBindStatus(intent);
                                    }
                                }
                            }, new Action1<Throwable>()
                            {
                                @Override
                                public void call(Throwable throwable)
                                {
                                }
                            }));
                        } else if (position == 3)
                        {
                            // Position 3 gets only organisation, company and owner values, with no
                            // employee uuid.
                            intent.putExtra(
                                    "url",
                                    url + "?orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                                            + "&ownerName=" + showName);
                            intent.putExtra("hideActionBar", 1);
                            dealWithBindStatus(intent);
                        } else
                        {
                            intent.putExtra("url", url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                                    + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost
                                    + "&postName=" + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                            intent.putExtra("hideActionBar", 1);
                            dealWithBindStatus(intent);
                        }
                    }
                });

            } else
            {
                showRSadd();
                loadRSData();
                // The grid holds entries 0 to size-4; with 5 entries only positions 0 and 1 exist
                // in the grid, and the remaining three actions are reached through the cards.
                mShouyeRSGridAdapter = new ShouyeRSGridAdapter(mContext, RenshiEntitys.subList(0, RenshiEntitys.size() - 3));
                grid_renshi.setAdapter(mShouyeRSGridAdapter);
                mShouyeRSGridAdapter.notifyDataSetChanged();

                grid_renshi.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
                    {
                        final TopItem entity = RenshiEntitys.get(position);
                        intent = new Intent(mActivity, WebViewActivity.class);
                        final String url = entity.getFuncURL();

                        if (position == 0)
                        {
                            GotoAccountPage();
                        } else if (position == 1)
                        {
                            alReadyEmplyee(view, url);
                        } else if (position == 2)
                        {
                            addDisposable(HttpInterface.getInstance().applyBtnPermissions(4, new Action1<JsonObject>()
                            {
                                @Override
                                public void call(JsonObject jsonObject)
                                {
                                    int state = jsonObject.get("state").getAsInt();
                                    if (state == 1)
                                    {
                                        handleLizhi(view);
                                    } else if (state == 2)
                                    {
                                        handleLizhi(view);
                                    } else if (state == 0)
                                    {
                                        intent.putExtra("url", url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                                                + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                                                + "&postUUID=" + nowPost + "&postName=" + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                                        intent.putExtra("hideActionBar", 1);
                                        dealWithBindStatus(intent);
                                    }
                                }
                            }, new Action1<Throwable>()
                            {
                                @Override
                                public void call(Throwable throwable)
                                {
                                }
                            }));
                        } else if (position == 3)
                        {
                            intent.putExtra(
                                    "url",
                                    url + "?orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                                            + "&ownerName=" + showName);
                            intent.putExtra("hideActionBar", 1);
                            dealWithBindStatus(intent);
                        } else
                        {
                            intent.putExtra("url", url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                                    + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost
                                    + "&postName=" + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                            intent.putExtra("hideActionBar", 1);
                            dealWithBindStatus(intent);
                        }
                    }
                });

            }

        }
    }

    private void GotoAccountPage()
    {
        // Fetches user info again rather than trusting the stored account; a missing sysUser shows
        // a toast. On success the account field is replaced in memory only, then the archive page
        // opens with its empUUID.
        addDisposable(HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>()
        {
            @Override
            public void call(AccountRes accountRes)
            {
                if (accountRes.getSysUser() == null)
                {
                    ToastUtils.show("获取用户信息失败！");
                    return;
                }
                account = accountRes.getSysUser();
                Intent intent = new Intent(ShouyeActivity.this, WebViewActivity.class);
                intent.putExtra("url", Constant.ALREADY_CHECK_URL + "?empUUID=" + account.getEmpUUID());
                intent.putExtra("hideActionBar", 0);
                intent.putExtra("title", "我的档案");
                dealWithBindStatus(intent);
            }
        }, new ErrorAction(mActivity)
        {
            @Override
            public void onCall(Throwable throwable)
            {
                // Request errors show the same toast as a missing sysUser.
                ToastUtils.show("获取用户信息失败！");
            }
        }));
    }

    private void alReadyEmplyee(final View view, final String url)
    {
        // An employee type of "2" in the stored account ends the tap with a toast before any
        // request.
        if (DBService.getCurrentAccount(mActivity).getEmpType().equals("2"))
        {
            Toast.makeText(mContext, "您已经是正式员工了哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Permission 5: state 2 shows the same toast, state 1 shows the pending notice, state 0
        // adds the URL to the shared intent field and passes it on; any other state does nothing.
        addDisposable(HttpInterface.getInstance().applyBtnPermissions(5, new Action1<JsonObject>()
        {
            @Override
            public void call(JsonObject jsonObject)
            {
                int state = jsonObject.get("state").getAsInt();
                if (state == 2)
                {
                    Toast.makeText(mContext, "您已经是正式员工了哦！", Toast.LENGTH_SHORT).show();
                } else if (state == 1)
                {
                    handleZhuanzheng(view);
                } else if (state == 0)
                {
                    intent.putExtra(
                            "url",
                            url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID=" + account.getOrgUUID() + "&cpyName="
                                    + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost + "&postName=" + postName + "&entryDate="
                                    + entryDate + "&ownerName=" + showName);
                    intent.putExtra("hideActionBar", 1);
                    dealWithBindStatus(intent);
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
            }
        }));
    }

    @Override
    public void onClick(final View v)
    {
        // Dispatches all badge rows and cards that use this activity as listener by view id; ids
        // without a case do nothing.
        switch (v.getId())
        {
            case R.id.xz_lay_1:
                intent = new Intent(this, WebViewActivity.class);
                // The submit page gets employee, organisation and company values plus the employee
                // name.
                intent.putExtra("url", Constant.WOTIJIAO_URL + "?empUUID=" + mEmpUUID + "&orgUUID=" + account.getOrgUUID() + "&cpyName="
                        + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&empName=" + account.getShowName());
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.xz_lay_2:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Constant.WOSHENPI_URL + "?empUUID=" + mEmpUUID + "&orgUUID=" + account.getOrgUUID() + "&cpyName="
                        + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&empName=" + account.getShowName());
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.xz_lay_3:
                intent = new Intent(this, WebViewActivity.class);
                // The copy page gets only the employee uuid.
                intent.putExtra("url", Constant.CHAOSONGWO_URL + "?empUUID=" + mEmpUUID);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.xz_add_lay1:
                // Xingzheng cards map to the last three list entries, the same ones loadXZData
                // showed.
                jumpToWebViewWithDifferentUrl(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 3).getFuncURL());
                break;
            case R.id.xz_add_lay2:
                jumpToWebViewWithDifferentUrl(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 2).getFuncURL());
                break;
            case R.id.xz_add_lay3:
                jumpToWebViewWithDifferentUrl(mShouyeXingzhengEntitys.get(mShouyeXingzhengEntitys.size() - 1).getFuncURL());
                break;
            case R.id.xt_lay_1:
                intent = new Intent(this, WebViewActivity.class);
                // The three xietong rows share one base URL and differ only in tab: 1, 2 or 3.
                intent.putExtra("url", Constant.BANGONG_FAQI_URL + "?tab=1" + "&empUUID=" + mEmpUUID + "&empName=" + account.getShowName() + "&idCard="
                        + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                        + "&appUUID=" + mUuid + "&appClientID=" + mClientId + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.xt_lay_2:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Constant.BANGONG_FAQI_URL + "?tab=2" + "&empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName() + "&idCard="
                        + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                        + "&appUUID=" + mUuid + "&appClientID=" + mClientId + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.xt_lay_3:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Constant.BANGONG_FAQI_URL + "?tab=3" + "&empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName() + "&idCard="
                        + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                        + "&appUUID=" + mUuid + "&appClientID=" + mClientId + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.gzhb_lay_1:
                intent = new Intent(mActivity, WebViewActivity.class);
                // The two gzhb rows use different base URLs and tab values 1 and 2.
                intent.putExtra("url", Constant.XINGZHENG_HUIBAO_FACHU_URL + "?tab=1" + "&empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName()
                        + "&idCard=" + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID()
                        + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.gzhb_lay_2:
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", Constant.XINGZHENG_HUIBAO_FAWO_URL + "?tab=2" + "&empUUID=" + account.getEmpUUID() + "&empName=" + account.getShowName()
                        + "&idCard=" + account.getIdCard() + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID="
                        + account.getCpyUUID() + "&ownerName=" + showName);
                intent.putExtra("hideActionBar", 1);
                dealWithBindStatus(intent);
                break;
            case R.id.zz_add_lay1:
                // Zizhu cards are started directly with startActivity, like the zizhu grid, and
                // use the entries loadZZData showed.
                String url4 = zizhuList.get(zizhuList.size() - 3).getFuncURL();
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("hideActionBar", 1);
                intent.putExtra("title", zizhuList.get(zizhuList.size() - 3).getFuncName());
                intent.putExtra("url", Util.pingjieurl(url4) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                startActivity(intent);
                break;
            case R.id.zz_add_lay2:
                String url5 = zizhuList.get(zizhuList.size() - 2).getFuncURL();
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("title", zizhuList.get(zizhuList.size() - 2).getFuncName());
                intent.putExtra("url", Util.pingjieurl(url5) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                intent.putExtra("hideActionBar", 1);
                startActivity(intent);
                break;
            case R.id.zz_add_lay3:
                String url6 = zizhuList.get(zizhuList.size() - 1).getFuncURL();
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("title", zizhuList.get(zizhuList.size() - 1).getFuncName());
                intent.putExtra("url", Util.pingjieurl(url6) + "empUUID=" + mEmpUUID + "&appUUID=" + mUuid);
                intent.putExtra("hideActionBar", 1);
                startActivity(intent);
                break;
            case R.id.rs_add_lay1:
                // With exactly three entries the cards hold grid positions 0 to 2, so card 1 opens
                // the account page; with more it opens its URL. Fewer than three entries do
                // nothing here.
                if (RenshiEntitys.size() > 3)
                {
                    String url = RenshiEntitys.get(RenshiEntitys.size() - 3).getFuncURL();
                    intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra(
                            "url",
                            url + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID=" + account.getOrgUUID() + "&cpyName="
                                    + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost + "&postName=" + postName + "&entryDate="
                                    + entryDate + "&ownerName=" + showName);
                    intent.putExtra("hideActionBar", 1);
                    dealWithBindStatus(intent);
                } else if (RenshiEntitys.size() == 3)
                {
                    GotoAccountPage();
                }
                break;
            case R.id.rs_add_lay2:
                // The URL is read before the size check; the card is only visible when the list
                // has at least three entries.
                String url2 = RenshiEntitys.get(RenshiEntitys.size() - 2).getFuncURL();
                if (RenshiEntitys.size() > 3)
                {
                    intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("url", url2 + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                            + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost + "&postName="
                            + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                    intent.putExtra("hideActionBar", 1);
                    dealWithBindStatus(intent);
                } else if (RenshiEntitys.size() == 3)
                {
                    // The shared intent is assigned before alReadyEmplyee, which fills it with the
                    // URL if permission 5 allows.
                    intent = new Intent(mActivity, WebViewActivity.class);
                    alReadyEmplyee(v, url2);
                }
                break;
            case R.id.rs_add_lay3:
                // With exactly three entries this card is position 2, so it goes through the
                // permission 4 check like the grid does.
                String url3 = RenshiEntitys.get(RenshiEntitys.size() - 1).getFuncURL();
                if (RenshiEntitys.size() > 3)
                {
                    intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("url", url3 + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                            + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost + "&postName="
                            + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                    intent.putExtra("hideActionBar", 1);
                    dealWithBindStatus(intent);
                } else if (RenshiEntitys.size() == 3)
                {
                    // The shared intent must exist before the request, because the state-0 branch
                    // adds the URL to it.
                    intent = new Intent(mActivity, WebViewActivity.class);
                    addDisposable(HttpInterface.getInstance().applyBtnPermissions(4, new Action1<JsonObject>()
                    {
                        @Override
                        public void call(JsonObject jsonObject)
                        {
                            int state = jsonObject.get("state").getAsInt();
                            if (state == 1)
                            {
                                handleLizhi(v);
                            } else if (state == 2)
                            {
                                handleLizhi(v);
                            } else if (state == 0)
                            {
                                intent.putExtra("url", url3 + "?empUUID=" + mEmpUUID + "&nowDep=" + nowDep + "&idCard=" + mIdCard + "&orgUUID="
                                        + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&postUUID=" + nowPost
                                        + "&postName=" + postName + "&entryDate=" + entryDate + "&ownerName=" + showName);
                                intent.putExtra("hideActionBar", 1);
                                dealWithBindStatus(intent);
                            }
                        }
                    }, new Action1<Throwable>()
                    {
                        @Override
                        public void call(Throwable throwable)
                        {
                        }
                    }));
                }
                break;

        }
    }

    /**
     * @param toUrl
     * @Description 进入指定url
     */
    private void jumpToWebViewWithDifferentUrl(String toUrl)
    {
        // Opens a section URL through Util.pingjieurl with the full set of account values, tab=1
        // and the work times; empUUID is sent twice under two spellings. Times not yet loaded go
        // as empty strings and a missing siestaHour as "null".
        intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra(
                "url",
                Util.pingjieurl(toUrl) + "empUUID=" + mEmpUUID + "&empuuid=" + mEmpUUID + "&empName=" + account.getShowName() + "&nowDep=" + nowDep + "&idCard="
                        + mIdCard + "&orgUUID=" + account.getOrgUUID() + "&cpyName=" + account.getCpyName() + "&cpyUUID=" + account.getCpyUUID() + "&appUUID="
                        + mUuid + "&appClientID=" + mClientId + "&ownerName=" + showName + "&tab=1" + "&startTime=" + startTime + "&endTime=" + endTime
                        + "&siestaHour=" + siestaHour);
        intent.putExtra("hideActionBar", 1);
        dealWithBindStatus(intent);
    }

    /**
     * 绑定网格数据
     */
    private void onMenuData(List<TopItem> menus)
    {
        // The given list becomes mMenus and a new adapter is bound, so the menu click handler
        // reads the same list the grid shows.
        mMenus = menus;
        mShouyeGridAdapter = new ShouyeGridAdapter(mContext, mMenus);
        gv_menu.setAdapter(mShouyeGridAdapter);
        mShouyeGridAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定轮播数据
     */
    private void loadBannerData()
    {
        // Rebuilds the carousel from banners, with holders from NetworkImageHolderView, centred
        // indicators and manual paging enabled.
        convenientBanner.setPages(new CBViewHolderCreator()
        {
            @Override
            public NetworkImageHolderView createHolder()
            {
                return new NetworkImageHolderView();
            }
        }, banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(final int position)
            {
                final BennerItem item = banners.get(position);
                // An empty link, a null link or one containing employeeArchives.html opens the
                // account page through GotoAccountPage instead of the link.
                if (item.getLinkUrl() == null || "".equals(item.getLinkUrl()) || (item.getLinkUrl().contains("employeeArchives.html")))
                {
                    GotoAccountPage();
                } else
                {
                    // A title that is non-empty and not "0" is shown with the action bar;
                    // otherwise the page opens with the action bar hidden.
                    if (item.getBannerTitle() != null && !item.getBannerTitle().equals("") && !item.getBannerTitle().equals("0"))
                    {
                        intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", item.getLinkUrl());
                        intent.putExtra("title", item.getBannerTitle());
                        intent.putExtra("hideActionBar", 0);
                        startActivity(intent);
                    } else
                    {
                        intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", item.getLinkUrl());
                        intent.putExtra("hideActionBar", 1);
                        startActivity(intent);
                    }
                }

            }
        }).setManualPageable(true);

        // Page indicators and auto-turning every 3500 ms are set only when there are at least two
        // banners.
        if (banners.size() > 1)
        {
            convenientBanner.setPageIndicator(new int[]{R.drawable.line_gray, R.drawable.line_blue});
            convenientBanner.setPointViewVisible(true);
            convenientBanner.startTurning(3500);
        }
    }

    public void getData()
    {
        // Requests page number page with size rows. Success and failure both end the refresh
        // indicator, and the success path also decides whether more pages can be loaded.
        addDisposable(HttpInterface.getInstance().getContentIssueList(page, size, new Action1<ContentIssueListRes>()
        {
            @Override
            public void call(ContentIssueListRes object)
            {
                // A null response or list ends both indicators and marks no more data, leaving the
                // list as it is.
                if (object == null || object.getContentIssueList() == null)
                {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();// 显示无更多数据
                    return;
                }
                // Page 1 clears the rows before checking whether the new page is empty, so an
                // empty first page leaves the list empty.
                if (page == 1)
                {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty page ends loading and marks no more data.
                if (object.getContentIssueList().size() == 0)
                {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();// 显示无更多数据
                    return;
                }
                list.addAll(object.getContentIssueList());
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Example: with size 10, a page of 10 rows allows another load-more, while a page
                // of 4 rows marks no more data.
                if (object.getContentIssueList().size() < size)
                {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();// 显示无更多数据
                } else
                {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                // page is stepped back only for load-more pages, so the failed page is requested
                // again next time; page 1 stays 1.
                if (page > 1)
                {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
            }
        }));

    }

    /**
     * Request 101 finishes this screen when result code 1 comes back; 1000 and 1001 open the
     * salary and social-security pages after a successful gesture check, built from the current
     * account field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101)
        {
            if (resultCode == 1)
            {
                finish();
            }
        } else if (requestCode == 1000)//薪资查询
        {
            if (resultCode == RESULT_OK)
            {
                // This result path does not reload the account from the server, unlike the menu
                // path taken without the gesture check.
                Intent intent = new Intent(mActivity, SalaryWebViewActivity.class);
                intent.putExtra("url", "https://payslip.hrservice.example/pages/salay/index/index" + "?empName=" + account.getShowName() + "&idCard="
                        + account.getIdCard() + "&appUUID=" + account.getUuid() + "&empUUID=" + account.getEmpUUID());
                intent.putExtra("hro", 1);
                intent.putExtra("title", "薪资查询");
                dealWithBindStatus(intent);
            }
        } else if (requestCode == 1001)//社保查询
        {
            if (resultCode == RESULT_OK)
            {
                Intent intent = new Intent(mActivity, SalaryWebViewActivity.class);
                // Like the menu branch, the social-security page gets only appUUID and empUUID.
                intent.putExtra("url", Constant.SOCIAL_SECURITY_URL + "?appUUID=" + account.getUuid() + "&empUUID=" + account.getEmpUUID());
                intent.putExtra("title", "社保查询");
                dealWithBindStatus(intent);
            }
        }
    }

}
