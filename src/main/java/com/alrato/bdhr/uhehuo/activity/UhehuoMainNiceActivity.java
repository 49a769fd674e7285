/*
 * Shows a screen with a banner, two tab rows and one of two server-backed lists that are paged and
 * filtered by the selected city code. The type field selects the list: 0 loads demand items into
 * mRecyclerView1 and 1 loads resumes into mRecyclerView2, with page and size controlling paging.
 * Pull-to-refresh, load-more, tab clicks, city changes, a live-data signal and a MessageEvent all
 * end in initData, which replaces or extends the lists the adapters were built on. Scrolling the
 * nested scroll view swaps the in-page tab row for a floating copy whose margins, width and title
 * alpha follow the scroll offset.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.CityEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.bean.UResumeListBean;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.FabuDialogFragment;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationWithSearchActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.adapter.FindHehuorenListAdapter;
import com.alrato.bdhr.uhehuo.adapter.FindSubjectListAdapter;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.AngleImageView;
import com.alrato.bdhr.views.AnimationNestedScrollView;
import com.alrato.bdhr.views.RecycleViewForScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UhehuoMainNiceActivity extends BaseActivity {

    /**
     * These fields are filled by the generated view binder when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    BdSmartRefreshLayout mRefreshLayout;
    RelativeLayout mEmpty;
    RecycleViewForScrollView mRecyclerView1;
    RecycleViewForScrollView mRecyclerView2;
    FrameLayout mShow;
    TextView mTvXuyao;
    View mView1;
    RelativeLayout mLayXuyao;
    TextView mTvTigong;
    View mView2;
    RelativeLayout mLayTigong;
    AnimationNestedScrollView mScrollView;
    TextView mTvTitle;
    LinearLayout mLayView;
    RelativeLayout mLaySticky;
    TextView mTvXuyao1;
    ImageView mView11;
    RelativeLayout mLayXuyao1;
    TextView mTvTigong1;
    ImageView mView21;
    RelativeLayout mLayTigong1;
    ImageView mImage;
    ImageView mIvRight;
    LinearLayout mLayMap;
    TextView mTvMap;

    /**
     * Source for the banner image URLs; initBannerView refills it each time it runs.
     */
    private List<UhrBannerEntity.BannersBean> bannerList = new ArrayList<>();

    private FindSubjectListAdapter adapter;
    private FindHehuorenListAdapter mFindHehuorenListAdapter;

    private Context mContext;
    private UhehuoMainNiceActivity mActivity;

    private Handler handler = new Handler();
    /**
     * Page size sent with both list requests; a response shorter than this marks the end of the
     * data.
     */
    private int size = 10;
    /**
     * One-based page number; every reload resets it to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * City filter sent with both list requests; initView loads it from preferences and the city
     * live data replaces it.
     */
    private String mCityCode = "";
    private String mCityname = "";
    /**
     * Both lists are the instances handed to the adapters in initView, so they are cleared and
     * refilled in place rather than reassigned.
     */
    private List<PartnerListBean.NoDemandsBean> list = new ArrayList<>();
    private List<UResumeListBean.ResumesBean> mFindHehuorenList = new ArrayList<>();
    /**
     * 0 or 1; decides which request initData sends and which recycler view is shown.
     */
    private int type = 0;
    private float distance = 0;//距离顶部距离
    /**
     * Read once in onCreate; when it is 1, mImage is hidden, swipe-back is disabled, and back
     * either posts SETNORMAL_TAB or needs a second press to exit.
     */
    private int gexingdinghziStatus = 0;//0-没有打开，1-打开

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    @Override
    protected CharSequence getTopTitle() {
        return "合伙人";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), UhehuoMainNiceActivity.this);
        setContentView(R.layout.activity_uhehuo_main);
        ButterKnife.bind(this);

        mContext = this;
        mActivity = this;
        // Loaded before initBaseData and the back handlers, which branch on it.
        gexingdinghziStatus = DBService.getCustomizeByUuid(DBService.getCurrentAccount(UhehuoMainNiceActivity.this).getUuid());

        // Order matters. showXuyaoTab matches the default type 0, and initView must create the adapters
        // before initData's callbacks call notifyDataSetChanged on them.
        initActivity();
        showXuyaoTab();
        initBaseData();
        initTop();
        initView();
        initRefresh();
        initData();
    }


    @Override
    public void bindCityLiveData() {
        // On a city change the first page is reloaded with the new city code, while the displayed
        // name is read from preferences instead of from the entity.
        getCityLiveData().observe(this, new Observer<CityEntity>() {
            @Override
            public void onChanged(final CityEntity cityEntity) {
                mCityname = SecureSharedPreferences.getString("mSelectCityName");
                mTvMap.setText(Util.getSimpleCity(mCityname));
                cityEntity.getCityName();
                mCityCode = cityEntity.getCityCode();
                page = 1;
                initData();
            }
        });
    }

    @Override
    public void bindLiveData() {
        // Any emitted value reloads the first page; the integer itself is not used.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                initData();
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        // Both gestures are deferred 500 ms through handler; the refresh resets page, load-more
        // advances it, and the callbacks in initData end the header or footer animation.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        initData();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request, so a failed request steps it
                        // back again; for example, a failure on page 3 returns page to 2 and the
                        // next load-more asks for 3 again.
                        page++;
                        initData();
                    }
                }, 500);
            }
        });
    }

    /**
     * 初始化activity
     */
    private void initActivity() {
        // getParent is non-null only when this activity is embedded in a host; only an
        // MTabActivity host registers it as its child and adds its scroll listener.
        Activity mParentActivity = mActivity.getParent();
        if (mParentActivity instanceof MTabActivity) {
            MTabActivity mTabActivity = (MTabActivity) mParentActivity;
            mTabActivity.setChildActivity(mActivity);
            mTabActivity.addScrollListener();
        }
    }

    /**
     * Stays null until setOnMyScrollListener is called, so both scroll callbacks check it before
     * use.
     */
    private OnMyScrollListener mOnMyScrollListener;

    public void setOnMyScrollListener(OnMyScrollListener onMyScrollListener) {
        mOnMyScrollListener = onMyScrollListener;
    }

    public interface OnMyScrollListener {
        /**
         * @param i  可参考ListView滚动状态的三个常量
         */
        void onScroll(int i);
    }

    @Override
    protected void onClickNavigationIcon() {
        handleBack();
    }

    private void handleBack() {
        // With status 1 the screen is not finished; a SETNORMAL_TAB event is posted to the event
        // bus instead.
        if (gexingdinghziStatus == 1)
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SETNORMAL_TAB, ""));
        else
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back key-down. With status 1, two presses within 2000 ms exit the process:
        // presses at t and t+1500 exit, while presses at t and t+2500 show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (gexingdinghziStatus == 1) {
                if ((System.currentTimeMillis() - exitTime) > 2000) { //System.currentTimeMillis()无论何时调用，肯定大于2000
                    Toast.makeText(mContext, "再按一次退出", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    // The analytics agent is told about the kill before System.exit ends the
                    // process.
                    MobclickAgent.onKillProcess(this);
                    this.finish();
                    System.exit(0);
                }
            } else {
                this.finish();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description 检查个性定制页面状态
     */
    private void initBaseData() {
        // Status 1 hides the floating image and turns off swipe-back; any other value keeps the
        // image visible.
        if (gexingdinghziStatus == 1) {
            mImage.setVisibility(View.GONE);
            setSwipeBackAble(false);
        } else {
            mImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 收到刷新事件后重新加载第一页
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only SAVE_BAOMING_SUCCESS triggers a reload; every other event code is ignored.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            page = 1;
            initData();
        }
    }


    /**
     * Runs after binding: it shows the stored city name, gives mIvRight a 30 dp square with a 15
     * dp right margin, and records the bounds the scroll animation uses.
     */
    private void initTop() {

        String cityName = SecureSharedPreferences.getString("mSelectCityName");//上层地址
        mCityname = cityName;
        mTvMap.setText(cityName);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 30));
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.rightMargin = DensityUtil.dp2px(mContext, 15);
        mIvRight.setLayoutParams(layoutParams);

        // The right toolbar action receives the current account's head value and opens
        // UhehuoHomePageActivity, but only when the network is available.
        onClickRight(DBService.getCurrentAccount(mContext).getHead(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                Intent intent = new Intent(mActivity, UhehuoHomePageActivity.class);
                startActivity(intent);
            }
        });


        // These layout-param objects are cached so the scroll callback can change them in place on
        // every frame.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) mLayView.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) mTvTitle.getLayoutParams();

        // The floating bar's top margin shrinks from 64 dp to 8 dp, its width shrinks from the
        // full screen width to the screen width minus 230 dp, and the title margin starts at 11.5
        // dp.
        LL_SEARCH_MIN_TOP_MARGIN = DensityUtil.dp2px(UhehuoMainNiceActivity.this, 8);
        LL_SEARCH_MAX_TOP_MARGIN = DensityUtil.dp2px(UhehuoMainNiceActivity.this, 64);
        LL_SEARCH_MAX_WIDTH = DensityUtil.getSceenWidth(UhehuoMainNiceActivity.this) - DensityUtil.dp2px(UhehuoMainNiceActivity.this, 0);
        LL_SEARCH_MIN_WIDTH = DensityUtil.getSceenWidth(UhehuoMainNiceActivity.this) - DensityUtil.dp2px(UhehuoMainNiceActivity.this, 230);
        TV_TITLE_MAX_TOP_MARGIN = DensityUtil.dp2px(UhehuoMainNiceActivity.this, 11.5f);

        //滚动监听
        mScrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrollY) {
                // Scroll offset plus 64 dp plus the sticky row's height minus 7 dp; once this
                // reaches mLaySticky's top, the floating bar takes over from the in-page row.
                distance = scrollY + DensityUtil.dp2px(mContext, 64) + mLaySticky.getHeight() - DensityUtil.dp2px(mContext, 7);
                if (distance >= mLaySticky.getTop()) {
                    mLayView.setVisibility(View.VISIBLE);
                    mLaySticky.setAlpha(0);
                    // With overshoot d = distance minus the sticky top, the margin is 64dp - d,
                    // the width is max - 3d and the title margin is 11.5dp - 0.5d; at density 1
                    // and d = 20 this gives a margin of 44, a width of the screen minus 60 and a
                    // title margin of 1.5.
                    float topMargin = LL_SEARCH_MAX_TOP_MARGIN - (distance - mLaySticky.getTop());
                    float width = LL_SEARCH_MAX_WIDTH - 3 * (distance - mLaySticky.getTop());
                    float titletopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - 0.5 * (distance - mLaySticky.getTop()));

                    // The width reaches its floor once 3d is at least 230 dp, that is, once d is
                    // about 77 dp.
                    if (width < LL_SEARCH_MIN_WIDTH) {
                        width = LL_SEARCH_MIN_WIDTH;
                    }

                    if (topMargin < LL_SEARCH_MIN_TOP_MARGIN) {
                        topMargin = LL_SEARCH_MIN_TOP_MARGIN;
                    }
                    if (width < LL_SEARCH_MIN_WIDTH) {
                        width = LL_SEARCH_MIN_WIDTH;
                    }
                    // The title fades in step with its margin: a margin of 1.5 out of 11.5 gives
                    // an alpha of about 33, and past d = 23 the margin turns negative and the
                    // alpha is clamped to 0.
                    float alpha = 255 * (titletopMargin) / TV_TITLE_MAX_TOP_MARGIN;
                    if (alpha < 0) {
                        alpha = 0;
                    }

                    mTvTitle.setTextColor(mTvTitle.getTextColors().withAlpha((int) (alpha)));

                    titleLayoutParams.topMargin = (int) (titletopMargin);
                    searchLayoutParams.topMargin = (int) (topMargin);
                    searchLayoutParams.width = (int) (width);
                    mLayView.setLayoutParams(searchLayoutParams);

                } else {
                    // Below the threshold the title color is restored from c44, the floating bar
                    // is hidden and the in-page row becomes opaque again.
                    mTvTitle.setTextColor(getResources().getColor(R.color.c44));
                    mLayView.setVisibility(View.GONE);
                    mLaySticky.setAlpha(1f);
                }
            }

            @Override
            public void onScrollStop() {
                if (mOnMyScrollListener != null) {
                    // onScrollStop reports 0 and onScrolling reports 2 to the registered listener.
                    mOnMyScrollListener.onScroll(0);
                }
            }

            @Override
            public void onScrolling() {
                if (mOnMyScrollListener != null) {
                    mOnMyScrollListener.onScroll(2);
                }
            }
        });
    }

    /**
     * 需要
     */
    private void showXuyaoTab() {
        // Both tab rows, the in-page one and the floating copy, are updated together so they
        // always show the same selection: the selected label is opaque at 16 sp with its indicator
        // visible, and the other is at half alpha and 15 sp.
        mView1.setVisibility(View.VISIBLE);
        mView2.setVisibility(View.INVISIBLE);
        mTvTigong.setAlpha(0.5f);
        mTvXuyao.setAlpha(1f);

        mTvXuyao.setTextSize(16);
        mTvTigong.setTextSize(15);

        mView11.setVisibility(View.VISIBLE);
        mView21.setVisibility(View.INVISIBLE);
        mTvTigong1.setAlpha(0.5f);
        mTvXuyao1.setAlpha(1f);

        mTvXuyao1.setTextSize(16);
        mTvTigong1.setTextSize(15);
    }


    /**
     * 提供
     */
    private void showTigongTab() {
        // Mirror of showXuyaoTab with the two tabs swapped, applied to both rows.
        mView2.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.INVISIBLE);

        mTvXuyao.setAlpha(0.5f);
        mTvTigong.setAlpha(1f);

        mTvXuyao.setTextSize(15);
        mTvTigong.setTextSize(16);

        mView21.setVisibility(View.VISIBLE);
        mView11.setVisibility(View.INVISIBLE);
        mTvXuyao1.setAlpha(0.5f);
        mTvTigong1.setAlpha(1f);

        mTvXuyao1.setTextSize(15);
        mTvTigong1.setTextSize(16);

    }


    public void onViewClicked(View view) {
        // The network check runs before the switch, so while offline every bound click, tab
        // switches included, only shows the toast.
        if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
            ToastUtils.show("没有网络!");
            return;
        }
        switch (view.getId()) {
            case R.id.lay_grid_1:
                Intent intent1 = new Intent(mActivity, FindSubjectListActivity.class);
                startActivity(intent1);
                break;
            case R.id.lay_grid_2:
                Intent intent2 = new Intent(mActivity, FindHehuorenListActivity.class);
                intent2.putExtra("title", "找合伙");
                startActivity(intent2);
                break;
            case R.id.lay_grid_3:
                Intent intent3 = new Intent(mActivity, MyPublishMainActivity.class);
                startActivity(intent3);
                break;
            case R.id.image:
                // The image click passes the view to OnClickEventListener, whose callback shows
                // FabuDialogFragment through the platform fragment manager.
                new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        FabuDialogFragment df = new FabuDialogFragment();
                        df.show(mActivity.getFragmentManager(), "dialogment");
                    }
                });

                break;
            case R.id.lay_map:
                Intent intent = new Intent(mActivity, GetLocationWithSearchActivity.class);
                intent.putExtra("flag", 1);
                // Started for a result with request code 50, and flag 1 is passed to the location
                // screen.
                mActivity.startActivityForResult(intent, 50);
                break;
            case R.id.lay_xuyao:
            // Each tab is reachable from either row; type is set before initData so the matching
            // request is sent, and page is reset to 1 so the list is replaced rather than
            // extended.
            case R.id.lay_xuyao1:
                showXuyaoTab();
                type = 0;
                page = 1;
                initData();
                break;
            case R.id.lay_tigong:
            case R.id.lay_tigong1:
                showTigongTab();
                type = 1;
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Set in initTop and read only by the scroll callback.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private LinearLayoutManager layoutManager;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;


    private void initView() {

        mCityname = SecureSharedPreferences.getString("mSelectCityName");
        // The city code read here is the value that initData sends with both requests.
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");



        // The field is reassigned for the second list, but each recycler view keeps the manager it
        // was given.
        layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setHasFixedSize(true);
        // Nested scrolling is off, so the outer AnimationNestedScrollView scrolls the lists and
        // receives the scroll events that drive the floating bar.
        mRecyclerView1.setNestedScrollingEnabled(false);
        adapter = new FindSubjectListAdapter(mContext, list);
        //设置adapter
        mRecyclerView1.setAdapter(adapter);
        mRecyclerView1.setFocusableInTouchMode(false);
        adapter.setOnItemClickLitener(new FindSubjectListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                Intent intent = new Intent(mActivity, SubjectDetailForCustomerActivity.class);
                // The item is passed as Serializable, so NoDemandsBean must implement it.
                intent.putExtra("bean", list.get(position));
                intent.putExtra("jumpType", 1);
                mActivity.startActivity(intent);
            }
        });




        layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(layoutManager);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mFindHehuorenListAdapter = new FindHehuorenListAdapter(mContext, mFindHehuorenList);
        //设置adapter
        mRecyclerView2.setAdapter(mFindHehuorenListAdapter);
        mRecyclerView2.setFocusableInTouchMode(false);

        mFindHehuorenListAdapter.setOnItemClickLitener(new FindHehuorenListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }


                Intent intent1 = new Intent(mContext, UhehuoHomePageForCustomerActivity.class);
                // The tapped resume's ids and its head are passed on, and that head is the random
                // one assigned in initData.
                intent1.putExtra("appUserUUID", mFindHehuorenList.get(position).getAppUserUUID());
                intent1.putExtra("uuid", mFindHehuorenList.get(position).getUuid());
                intent1.putExtra("head", mFindHehuorenList.get(position).getHead());
                intent1.putExtra("status", 0); //0-需要，1-提供
                startActivity(intent1);
            }

            @Override
            public void onRightMenuClick(int position) {

            }
        });

        initBannerView();
    }


    private void initBannerView() {
        // The list is cleared first so running this again does not add the banner twice.
        bannerList.clear();

        UhrBannerEntity.BannersBean bean1 = new UhrBannerEntity.BannersBean();
        bean1.setBannerUrl("http://img.example/Entry/img/hhr.png");
        bannerList.add(bean1);

        // The banner is not bound by ButterKnife, so it is looked up by id here.
        setBannerData((Banner) findViewById(R.id.banner));
    }

    private void setBannerData(final Banner mBannerView) {

        //设置banner样式
        mBannerView.setBannerStyle(1);
        //设置图片加载器
        mBannerView.setImageLoader(new MyLoader());
        //设置图片集合
        List<String> list = new ArrayList<>();
        // The banner takes plain URL strings, so they are copied out of the bean list.
        for (UhrBannerEntity.BannersBean bean : bannerList) {
            list.add(bean.getBannerUrl());
        }

        mBannerView.setImages(list);
        //设置banner动画效果
        mBannerView.setBannerAnimation(Transformer.Default);
//设置自动轮播，默认为true
        mBannerView.isAutoPlay(true);
//设置轮播时间
        mBannerView.setDelayTime(3000);

//设置指示器位置（当banner模式中有指示器时）
        mBannerView.setIndicatorGravity(5);
//banner设置方法全部调用完毕时最后调用
        mBannerView.start();


        mBannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });


    }

    /**
     * Loads each banner path with Glide into an AngleImageView that fills its parent and stretches
     * the image with FIT_XY.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }


        @Override
        public ImageView createImageView(Context context) {
            AngleImageView imageView = new AngleImageView(context);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(p);
            return imageView;
        }
    }

    /**
     * Sends the request chosen by type for the current page and merges the result into that type's
     * list. Page 1 replaces the list and any later page appends to it. The footer state is set
     * from how many items came back.
     */
    private void initData() {
        if (type == 0) {
            // The null checks skip only the visibility switch; the request is sent either way.
            if (mRecyclerView2 != null && mRecyclerView1 != null) {
                mRecyclerView2.setVisibility(View.GONE);
                mRecyclerView1.setVisibility(View.VISIBLE);
            }
            addDisposable(HttpInterface.getInstance().getPartnerDemands(page, size, 0, mCityCode, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    PartnerListBean bean = new Gson().fromJson(jsonObject, PartnerListBean.class);
                    // && binds tighter than ||, so this branch runs when the response has a list
                    // or when items are already shown; in the second case a missing list is
                    // treated as empty.
                    if (bean != null && bean.getNoDemands() != null || list.size() != 0) {
                        // 已有数据但本次返回为空时按空列表处理
                        List<PartnerListBean.NoDemandsBean> noDemands = bean != null && bean.getNoDemands() != null
                                ? bean.getNoDemands() : new ArrayList<PartnerListBean.NoDemandsBean>();
                        if (page == 1) {
                            // A first page clears the old items and re-enables load-more after an
                            // earlier no-more-data state.
                            mRefreshLayout.setNoMoreData(false);
                            list.clear();
                        }

                        // Only an empty first page shows mEmpty; an empty later page adds nothing
                        // and falls through to the no-more-data footer, because 0 is less than
                        // size.
                        if (noDemands.size() == 0 && page == 1) {
                            mEmpty.setVisibility(View.VISIBLE);
                            mShow.setVisibility(View.GONE);

                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        for (PartnerListBean.NoDemandsBean bean1 : noDemands) {
                            // Each item's head is overwritten with an entry of Constant.heads
                            // chosen through Util.randomGroup, so the avatars can change on every
                            // reload.
                            bean1.setHead(Constant.heads[(Util.randomGroup(1)[0])]);
                            list.add(bean1);
                        }


                        mEmpty.setVisibility(View.GONE);
                        mShow.setVisibility(View.VISIBLE);

                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();

                        // With size 10, a page of 10 items keeps load-more enabled and a page of 7
                        // ends it.
                        if (noDemands.size() < size) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // No list in the response and nothing already shown means the empty view
                        // is displayed and paging stops.
                        mEmpty.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed later page steps page back so the next load-more retries it, while
                    // a failed first page leaves page at 1; finishLoadMore(false) marks the footer
                    // as failed.
                    if (page > 1) {
                        page--;
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                }
            }));

        } else {
            if (mRecyclerView2 != null && mRecyclerView1 != null) {
                mRecyclerView2.setVisibility(View.VISIBLE);
                mRecyclerView1.setVisibility(View.GONE);
            }


            // The resume request takes the same page, size and city code, with the remaining
            // arguments fixed as an empty string and two zeros.
            addDisposable(HttpInterface.getInstance().getMicroResumes(page, size, mCityCode, "", 0, 0, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    UResumeListBean bean = new Gson().fromJson(jsonObject, UResumeListBean.class);
                    // Same precedence as the demand branch: a missing resume list counts as empty
                    // only while items are already shown.
                    if (bean != null && bean.getResumes() != null || mFindHehuorenList.size() != 0) {
                        // 已有数据但本次返回为空时按空列表处理
                        List<UResumeListBean.ResumesBean> resumes = bean != null && bean.getResumes() != null
                                ? bean.getResumes() : new ArrayList<UResumeListBean.ResumesBean>();
                        if (page == 1) {
                            mRefreshLayout.setNoMoreData(false);
                            mFindHehuorenList.clear();
                        }
                        if (resumes.size() == 0 && page == 1) {
                            mEmpty.setVisibility(View.VISIBLE);
                            mShow.setVisibility(View.GONE);
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        for (UResumeListBean.ResumesBean bean1 : resumes) {
                            // Resumes also get a random head from Constant.heads, and that value
                            // is the head the item click passes on.
                            bean1.setHead(Constant.heads[(Util.randomGroup(1)[0])]);
                            mFindHehuorenList.add(bean1);
                        }
                        mEmpty.setVisibility(View.GONE);
                        mShow.setVisibility(View.VISIBLE);
                        mFindHehuorenListAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        // The paging end is decided the same way as for demands, by comparing the
                        // page length with size.
                        if (resumes.size() < size) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        mEmpty.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // The page rollback and failed footer state match the demand branch's error
                    // handling.
                    if (page > 1) {
                        page--;
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                }
            }));


        }
    }

}
