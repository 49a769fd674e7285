/*
 * Shows a paged list of job posts from the server and lets the user filter it with four dropdown
 * panels, indexed 0 to 3 by the POSITION_ constants. Tab clicks go through onClick to show, which
 * opens a panel and rebuilds its adapter from a dictionary list. Area and skill picks query at
 * once, while time and sex picks are staged until tv_confirm. Every query goes through getData,
 * which pages with page and size. When one of the first three pages comes back short, getData
 * widens mCityCode to parent area codes through changeCityCode, and past page three it can serve
 * shuffled cached rows instead of making requests. The fields list, page, mCityCode and the
 * fallback counters are shared by all these paths, and each new query resets page to 1 and the
 * fallback state before calling getData.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.CityShowListAdapter;
import com.alrato.bdhr.adapter.GeRenAdapter;
import com.alrato.bdhr.adapter.RecyclerSectionAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CustomHeightRecyclerView;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 个人工作列表
 * 筛选：地区-能力要求-时间段-性别
 */

public class GeRenListActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    TextView mTvTitle;//标题
    /**
     * Passed to GeRenAdapter in initView, and only cleared and appended in place afterwards, never
     * reassigned. The item click handler reads the tapped row from it by position, so rows
     * appended by getData and sufferingData are the ones the user can open.
     */
    private List<HotRecruitsEntity.HotRecruitsBean> list = new ArrayList<>();

    /**
     * Created with the thread that builds the activity, so the delayed refresh and load-more work
     * runs back on that thread.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private RecyclerAdapterWithHF mAdapter = null;
    private GeRenAdapter adapter;
    private Context mContext = null;
    /**
     * page is 1-based. Load-more increments it, a failed request steps it back, and every new
     * query sets it to 1. size is both the page size sent to the server and the row count below
     * which a page counts as short.
     */
    private int page = 1;
    private int size = 10;

    /**
     * The section and position of the selected entry in each panel's dictionary: 1 is area, 2
     * skill, 3 time and 4 sex. (0, 0) is always the leading '不限' entry, which the tab code treats
     * as no filter.
     */
    public int section1 = 0;
    public int position1 = 0;
    public int section2 = 0;
    public int position2 = 0;

    public int section3 = 0;
    public int position3 = 0;

    public int section4 = 0;
    public int position4 = 0;

    /**
     * These adapters are rebuilt each time their panel is shown. Selection marks therefore live in
     * the status values of the DictType.Children lists, not in the adapters.
     */
    private RecyclerSectionAdapter adapter1 = null;
    private CityShowListAdapter adapter2 = null;

    private RecyclerSectionAdapter adapter3 = null;

    private RecyclerSectionAdapter adapter4 = null;

    /**
     * isShowing is true while a filter panel is open. lastFilterPosition holds that panel's
     * POSITION_ constant, or -1 when none is open, and reset and confirm act only on the panel it
     * names.
     */
    private boolean isShowing = false;
    public static final int POSITION_CATEGORY = 0;//地区
    public static final int POSITION_SORT = 1;//能力要求
    public static final int POSITION_FILTER = 2;//时间段
    public static final int POSITION_SEX = 3;//性别

    private int filterPosition = -1;
    private int lastFilterPosition = -1;
    private int panelHeight = 0;

    /**
     * localParentList holds the top-level categories for the POSITION_SORT panel, read from the
     * database or from the 'GWLX' request. dictList2 is built from them with a leading '不限'
     * section and then one section per category.
     */
    private List<DictType> localParentList = new ArrayList<>();
    /**
     * Area panel data. Section 0 is a header named after the city with one '不限' child, and section
     * 1 lists the counties of mCityCode.
     */
    private List<DictType> dictList = new ArrayList<>();

    private List<DictType> dictList2 = new ArrayList<>();

    /**
     * Fixed option lists for the time and sex panels, built by initData3 and initData4. The click
     * handlers parse the option codes into workTime and sex.
     */
    private List<DictType> dictListTime = new ArrayList<>();

    private List<DictType> dictListSex = new ArrayList<>();

    ImageView mIv;
    TextView mTv;
    RelativeLayout mEmpty;

    FrameLayout mShow;

    RelativeLayout mSelectDiqu;

    RelativeLayout mSelectLeixing;

    RelativeLayout mSelectTime;

    RelativeLayout mSelectSex;
    private GeRenListActivity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initLogic reads mCityCode from preferences and builds the filter
        // data, initView creates adapter, and initRefresh sets up mRefreshLayout. Only then can
        // getData run, because its callbacks use both adapter and mRefreshLayout.
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_ge_ren);
        ButterKnife.bind(this);
        mContext = this;
        activity = this;

        hideDividerLine();
        // condType and title come from the launching Intent. A missing condType defaults to 0, and
        // the value is passed unchanged with every query.
        condType = getIntent().getIntExtra("condType", 0);
        title = getIntent().getStringExtra("title");
        setBaseTitle(title);

        initLogic();
        initView();
        initRefresh();
        // mTempCityCode only holds the starting code for this first request; every later query
        // passes mCityCode.
        mTempCityCode = mCityCode;
        getData(mTempCityCode);
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any of these three event codes restarts the list from page 1 with the current mCityCode.
        // Clearing isHasChangeCityCode lets the page-1 response replace list instead of appending
        // to it.
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode() || MessageEvent.SAVE_YONGGONG_SUCCESS == event.getCode() || MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            page = 1;
            isHasChangeCityCode = false;
            changeAreaCodeDataTimes = 0;
            getData(mCityCode);
        }
    }

    /**
     * 初始化刷新框架
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//设置下拉刷新头
        mRefreshLayout.setEnableLoadMore(true);//是否开启“加载”功能
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//脚部视图
        // Pull-to-refresh runs 500 ms later on handler. finishRefresh in getData's callbacks or
        // loop branch then ends the header animation.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh leaves cache-loop mode. mCityCode is
                        // re-read from preferences, so a county picked in the area panel no longer
                        // applies to the request.
                        isGetLoopData = false;
                        isHasChangeCityCode = false;
                        changeAreaCodeDataTimes = 0;
                        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                        page = 1;
                        getData(mCityCode);
                    }
                }, 500);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before the call, so the request asks for the next page,
                // and getData's error handler steps it back on failure. In cache-loop mode no
                // request is made, and ten cached rows are appended instead.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getData(mCityCode);
                    }
                }, 500);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page name given to onPageStart matches the one given to onPageEnd in onPause, so the
        // analytics SDK can pair the two calls.
        MobclickAgent.onPageStart("高薪职位");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("高薪职位");
        MobclickAgent.onPause(this);
    }

    private void initLogic() {
        // Starting with the fallback state cleared means the first getData in onCreate replaces
        // the list rather than appending.
        isHasChangeCityCode = false;
        changeAreaCodeDataTimes = 0;

        mViewMaskBg.setVisibility(View.GONE);
        // The integer division runs first. For a screen height of 1920, 1920 / 5 = 384, and 384 *
        // 3 = 1152, three fifths of the height; a height of 1921 gives the same 1152.
        mRecyclerView1.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        mRecyclerView2.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);

        mRecyclerView3.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        mRecyclerView4.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        // The saved selection replaces the 南京市 / 320100 field defaults here, before any query or
        // county lookup uses them.
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
        mCityname = SecureSharedPreferences.getString("mSelectCityName");
        // '全国' is shown as it is; any other name goes through Util.getSimpleCity first.
        mTvSelectDiqu.setText(mCityname.equals("全国")?mCityname:Util.getSimpleCity(mCityname));
        // initData1 must come after the preference reads, because it looks up the counties by
        // mCityCode.
        initData1();
        initData2();
        initData3();
        initData4();

    }


    View mViewMaskBg;

    LinearLayout mLayData;

    public void onYearMonthDayPicker(final View view) {
        // Opens a date picker preset to today and writes the picked date into startDate or
        // endDate, depending on which TextView was passed in.
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added. In March it gives 2 + 1 = 3, which matches
        // the picker's 1-based month.
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DAY_OF_MONTH);

        final DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(mContext, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));

        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));

        // Dates can be picked from 1930-01-01 to 2099-12-31.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {


            @Override
            public void onDatePicked(String year, String month, String day) {
                // The view id decides which end of the range is set. The stored string is the
                // picker's year, month and day joined with '-'.
                if (view.getId() == R.id.tv_day_start) {
                    startDate = year + "-" + month + "-" + day;
                    mTvDayStart.setText(year + "-" + month + "-" + day);
                } else if (view.getId() == R.id.tv_day_end) {
                    endDate = year + "-" + month + "-" + day;
                    mTvDayEnd.setText(year + "-" + month + "-" + day);
                }
                // The order is checked only when both ends are set. An end before the start only
                // shows a toast: both values stay set and are sent with the next query.
                if (!"".equals(startDate) && !"".equals(endDate)) {
                    // A string that does not match yyyy-MM-dd throws ParseException, which is
                    // printed, and the order check is skipped.
                    SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
                    //小的时间
                    try {
                        Date beginDate = dft.parse(startDate);
                        //大的时间
                        Date endData = dft.parse(endDate);

                        if (endData.before(beginDate)) {
                            ToastUtil.makeToast(activity, "结束日期不能小于开始日期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
        // While a wheel turns, the title shows the date being picked: the turning wheel's new
        // value combined with the other wheels' current selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    public void onClick(View view) {
        // One handler for every clickable view that GeRenListActivity$$ViewBinder binds, chosen by
        // view id.
        switch (view.getId()) {
            case R.id.tv_day_start:
                onYearMonthDayPicker(view);
                break;
            case R.id.tv_day_end:
                onYearMonthDayPicker(view);
                break;
            // Each tab opens its panel through show, which closes the panel instead when that same
            // panel is already open.
            case R.id.select_diqu:
                show(POSITION_CATEGORY);
                break;
            case R.id.select_leixing:
                show(POSITION_SORT);
                break;
            case R.id.select_time:
                show(POSITION_FILTER);
                break;
            case R.id.select_sex:
                show(POSITION_SEX);
                break;
            case R.id.view_mask_bg:
                hide();
                break;
            case R.id.tv_reset:

                // Reset clears only the open panel's choice, and only for the time and sex panels.
                // It marks '不限' again and zeroes the filter value, but runs no query; the next
                // confirm or any other query sends the reset value.
                if (lastFilterPosition == POSITION_FILTER) {
                    //重置时间
                    for (int i = 0; i < dictListTime.size(); i++) {
                        for (int k = 0; k < dictListTime.get(i).getChildren().size(); k++) {
                            dictListTime.get(i).getChildren().get(k).setStatus(0);
                        }
                    }
                    // Marks the leading '不限' entry (0, 0) again and sets workTime to 0. The two
                    // dates are cleared at the same time, so no time filter is left.
                    dictListTime.get(0).getChildren().get(0).setStatus(1);
                    section3 = 0;
                    position3 = 0;
                    workTime = 0;
                    startDate = "";
                    endDate = "";
                    mTvDayStart.setText("");
                    mTvDayEnd.setText("");
                    adapter3.notifyDataSetChanged();
                } else if (lastFilterPosition == POSITION_SEX) {

                    for (int i = 0; i < dictListSex.size(); i++) {
                        for (int k = 0; k < dictListSex.get(i).getChildren().size(); k++) {
                            dictListSex.get(i).getChildren().get(k).setStatus(0);
                        }
                    }
                    dictListSex.get(0).getChildren().get(0).setStatus(1);
                    section4 = 0;
                    position4 = 0;
                    sex = 0;
                    adapter4.notifyDataSetChanged();
                }
                break;
            case R.id.tv_confirm:

                // Confirm applies the staged time or sex choice. It updates the tab label and
                // highlight, closes the panel and queries again from page 1 with the fallback
                // state cleared.
                if (lastFilterPosition == POSITION_FILTER) {
                    // (0, 0) is '不限', so the tab goes back to its default label and grey style.
                    if (section3 == 0 && position3 == 0) {
                        mTvSelectTime.setText("时间段");
                        changeTabColor(POSITION_FILTER, false);
                    } else {
                        mTvSelectTime.setText(dictListTime.get(section3).getChildren().get(position3).getName());
                        changeTabColor(POSITION_FILTER, true);
                    }
                    // hide sets lastFilterPosition to -1, which is why lastFilterPosition is
                    // tested above before this call.
                    hide();
                    page = 1;
                    isHasChangeCityCode = false;
                    changeAreaCodeDataTimes = 0;
                    getData(mCityCode);
                } else if (lastFilterPosition == POSITION_SEX) {
                    if (section4 == 0 && position4 == 0) {
                        mTvSelectSex.setText("性别要求");
                        changeTabColor(POSITION_SEX, false);
                    } else {
                        mTvSelectSex.setText(dictListSex.get(section4).getChildren().get(position4).getName());
                        changeTabColor(POSITION_SEX, true);
                    }
                    hide();
                    page = 1;
                    isHasChangeCityCode = false;
                    changeAreaCodeDataTimes = 0;
                    getData(mCityCode);
                }
                break;
        }
    }

    CustomHeightRecyclerView mRecyclerView1;

    LinearLayout mLayDiqu;

    CustomHeightRecyclerView mRecyclerView2;

    LinearLayout mLayLeixing;

    CustomHeightRecyclerView mRecyclerView3;//时间段


    CustomHeightRecyclerView mRecyclerView4;//性别

    LinearLayout mLaySex;//性别


    TextView mTvReset;

    TextView mTvConfirm;

    RelativeLayout mLayBt;

    public void show(int position) {
        // Tapping the tab of the panel that is already open closes it.
        if (isShowing && lastFilterPosition == position) {
            hide();
            return;
        }
        // The panel and mask are made visible only when no panel is open. Switching from one panel
        // to another while open just swaps the visible section below.
        if (!isShowing) {
            mLayData.setVisibility(View.VISIBLE);
            mViewMaskBg.setVisibility(View.VISIBLE);
            // The listener removes itself on its first call, so panelHeight is read once per
            // opening, after the panel has been laid out.
            mLayData.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mLayData.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    panelHeight = mLayData.getHeight();
                    mLayData.setVisibility(View.VISIBLE);
                }
            });
        }
        isShowing = true;
        lastFilterPosition = position;
        switch (position) {
            case POSITION_CATEGORY:
                showData1();
                break;
            case POSITION_SORT:
                showData2();
                break;
            case POSITION_FILTER:
                showData3();
                break;
            case POSITION_SEX:
                showData4();
                break;
        }

    }

    public void initData1() {
        // Builds the area dictionary for mCityCode. Section 0 holds only '不限' with code '0', and
        // section 1 holds every county DBService returns, in that order. With no counties, section
        // 1 is empty and only '不限' can be picked.
        dictList.clear();
        List<AreaEntity.CitiesBean.CountiesBean> counties = new ArrayList<>();

        List<AreaEntity.CitiesBean.CountiesBean> countiesBeans = DBService.getCountryByCityCode(mContext, mCityCode);
        counties.addAll(countiesBeans);


        DictType cityHeader = new DictType();
        cityHeader.setName(mCityname);
        List<DictType.Children> chidren = new ArrayList<>();
        DictType.Children unlimitedChild = new DictType.Children();
        unlimitedChild.setName("不限");
        unlimitedChild.setCode("0");
        // Its status starts at 0 here; initAdapter1 marks whatever (section1, position1) points at
        // instead, which on first build is this entry.
        unlimitedChild.setStatus(0);
        chidren.add(unlimitedChild);
        cityHeader.setChildren(chidren);

        DictType dictType = new DictType();
        // The county section has an empty name, so only the city header is labelled.
        dictType.setName("");
        List<DictType.Children> countyChildren = new ArrayList<>();

        for (int k = 0; k < counties.size(); k++) {
            DictType.Children countyChild = new DictType.Children();
            countyChild.setName(counties.get(k).getAreaName());
            countyChild.setCode(counties.get(k).getAreaId());
            countyChildren.add(countyChild);
        }
        dictType.setChildren(countyChildren);

        dictList.add(cityHeader);
        dictList.add(dictType);
        initAdapter1();
    }

    public void initAdapter1() {
        // Each call replaces the adapter and its 4-column grid layout manager, and marks
        // (section1, position1) again as selected, so the current pick survives the rebuild done
        // by every show.
        adapter1 = new RecyclerSectionAdapter(mContext, dictList);
        mRecyclerView1.setAdapter(adapter1);
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter1, manager));
        mRecyclerView1.setLayoutManager(manager);

        dictList.get(section1).getChildren().get(position1).setStatus(1);
        adapter1.notifyDataSetChanged();
        adapter1.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            // An area pick applies at once. All marks are cleared, the picked entry is marked,
            // mCityCode is switched, and a page-1 query runs with the fallback state reset.
            public void onItemClick(View view, int section, int position) {

                section1 = section;
                position1 = position;

                hide();

                for (int i = 0; i < dictList.size(); i++) {
                    for (int k = 0; k < dictList.get(i).getChildren().size(); k++) {
                        dictList.get(i).getChildren().get(k).setStatus(0);
                    }
                }

                dictList.get(section1).getChildren().get(position1).setStatus(1);
                if (section1 == 0 && position1 == 0) {

                    //重置城市

                    mTvSelectDiqu.setText(mCityname.equals("全国")?mCityname:Util.getSimpleCity(mCityname));
                    changeTabColor(POSITION_CATEGORY, false);
                } else {
                    mTvSelectDiqu.setText(dictList.get(section1).getChildren().get(position1).getName());
                    changeTabColor(POSITION_CATEGORY, true);
                }
                // This notifies the job list's adapter, not adapter1. The panel shows the new mark
                // when show next rebuilds adapter1.
                adapter.notifyDataSetChanged();

                // This branch sets the final tab text. '不限' restores the saved city code and name
                // from preferences. A county replaces mCityname and mCityCode with its own values:
                // for example, a pick at (1, 2) sets mCityCode to the area id of the third county.
                String selectedName = dictList.get(section1).getChildren().get(position1).getName();
                if ("不限".equals(selectedName)) {
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                    mCityname = SecureSharedPreferences.getString("mSelectCityName");

                    mTvSelectDiqu.setText(mCityname.equals("全国")?mCityname:Util.getSimpleCity(mCityname));
                } else {
                    mCityname = selectedName;
                    mCityCode = dictList.get(section1).getChildren().get(position1).getCode();
                    mTvSelectDiqu.setText(mCityname);
                }
                page = 1;

                isHasChangeCityCode = false;
                changeAreaCodeDataTimes = 0;
                getData(mCityCode);

            }
        });

    }

    /**
     * 改变tab字体颜色
     */

    public void changeTabColor(int postion, boolean highlighted) {
        // With highlighted true the tab gets the _lan background and arrow and clanse text; with
        // false it gets the _hui ones and c33 text. Values other than the four POSITION_ constants
        // change nothing.
        switch (postion) {
            case POSITION_CATEGORY:
                if (highlighted) {
                    mSelectDiqu.setBackgroundResource(R.drawable.select_bg_miaobian_lan);
                    mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectDiqu.setImageResource(R.drawable.down_lan);
                } else {
                    mSelectDiqu.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
                    mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectDiqu.setImageResource(R.drawable.down_hui);
                }
                break;
            case POSITION_SORT:
                if (highlighted) {
                    mSelectLeixing.setBackgroundResource(R.drawable.select_bg_miaobian_lan);
                    mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectLeixing.setImageResource(R.drawable.down_lan);
                } else {
                    mSelectLeixing.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
                    mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectLeixing.setImageResource(R.drawable.down_hui);
                }
                break;

            case POSITION_FILTER:
                if (highlighted) {
                    mSelectTime.setBackgroundResource(R.drawable.select_bg_miaobian_lan);
                    mTvSelectTime.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectTime.setImageResource(R.drawable.down_lan);
                } else {
                    mSelectTime.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
                    mTvSelectTime.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectTime.setImageResource(R.drawable.down_hui);
                }
                break;

            case POSITION_SEX:
                if (highlighted) {
                    mSelectSex.setBackgroundResource(R.drawable.select_bg_miaobian_lan);
                    mTvSelectSex.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectSex.setImageResource(R.drawable.down_lan);
                } else {
                    mSelectSex.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
                    mTvSelectSex.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectSex.setImageResource(R.drawable.down_hui);
                }
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // While a panel is open, Back closes it and greys all four tabs instead of leaving the
        // activity. Filter values such as skillType, workTime and sex stay as they are.
        if (isShowing) {
            resetAllStatus();
        } else {
            super.onBackPressed();
        }
    }

    public void resetAllStatus() {

        resetViewStatus();
        hide();
    }

    public void hide() {
        // Changes no filter value. Closing through the mask or Back therefore leaves staged time
        // and sex choices in place, and later queries still send them.
        isShowing = false;
        filterPosition = -1;
        lastFilterPosition = -1;
        mViewMaskBg.setVisibility(View.GONE);
        mLayData.setVisibility(View.GONE);
    }


    /**
     * Greys all four tabs, as changeTabColor(..., false) would for each, without changing labels
     * or filter values.
     */
    public void resetViewStatus() {
        //恢复到默认未点击状态
        mSelectDiqu.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
        mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectDiqu.setImageResource(R.drawable.down_hui);

        mSelectLeixing.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
        mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectLeixing.setImageResource(R.drawable.down_hui);

        mSelectTime.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
        mTvSelectTime.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectTime.setImageResource(R.drawable.down_hui);

        mSelectSex.setBackgroundResource(R.drawable.select_bg_miaobian_hui);
        mTvSelectSex.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectSex.setImageResource(R.drawable.down_hui);
    }

    TextView mTvSelectDiqu;

    TextView mTvSelectLeixing;

    TextView mTvSelectTime;

    TextView mTvSelectSex;

    ImageView mIvSelectDiqu;

    ImageView mIvSelectLeixing;

    ImageView mIvSelectTime;

    ImageView mIvSelectSex;


    //选中城市状态
    private String mCityname = "南京市";//默认选择南京市
    /**
     * The area code sent with most queries. Apart from the saved selection and area picks,
     * changeCityCode overwrites it with a parent code or ''. That wider code stays for every later
     * query that passes mCityCode until an area pick or a pull-to-refresh sets it again.
     */
    private String mCityCode = "320100";


    private String mTempCityCode = "320100";
    /**
     * '' means an unset date. workTime 0, sex 0 and skillType '' match the '不限' entries, so these
     * starting values send no time, sex or skill filter.
     */
    private String startDate = "";
    private String endDate = "";
    private int workTime = 0;
    private int sex = 0;
    private String skillType = "";
    private int condType = 0;

    private String title = "";


    /**
     * 缓存的数据，用于循环填充列表
     */
    private List<HotRecruitsEntity.HotRecruitsBean> listCopy = new ArrayList<>();
    private Gson gson = new Gson();
    //向上查询的次数
    private int changeAreaCodeDataTimes = 0;//每次调用接口控制在3次以内
    /**
     * True while a request for a wider code is pending. It stops that page-1 response from
     * clearing list, so rows from each wider area are appended after those already found; a row
     * returned at more than one level is appended each time.
     */
    private boolean isHasChangeCityCode = false;
    /**
     * Set only by sufferingData. While set, getData appends cached rows instead of making
     * requests.
     */
    private boolean isGetLoopData = false;//是否开始循环取缓存数据的标志位

    private void changeCityCode(String areaId) {
        // Replaces mCityCode with the next wider code and queries again. A code ending in '0000'
        // becomes ''. A code ending in '00' but not '0000' goes through getProviceIdByAreaId, and
        // other codes through getCityIdByAreaId. For example, '320100' ends in '00' but not
        // '0000', so the first lookup is used.
        if (areaId.endsWith("0000"))//直辖市和国家没有任何上级
        {
            mCityCode = "";
        } else {
            if (!areaId.endsWith("0000") && areaId.endsWith("00"))//市级别，向上查询省级别
            {
                mCityCode = DBService.getProviceIdByAreaId(areaId);
            } else if (!areaId.equals("700000"))//区、县级别，向上查询市级别
            {
                if (areaId.equals("800000") || areaId.equals("810000") || areaId.equals("820000") || areaId.equals("830000")) {
                    mCityCode = areaId;
                } else {
                    mCityCode = DBService.getCityIdByAreaId(areaId);
                }
            }
        }
        System.out.println("原mCityCode------->"+areaId+"   新mTempCityCode------->"+mCityCode);
        // page is left as it is, so the wider query asks for the same page number. The flag is set
        // before the request so that its response appends rather than clears.
        if (!areaId.equals("") && areaId != null) {
            isHasChangeCityCode = true;
            getData(mCityCode);//向上查询数据
        }
    }

    /**
     * Has two modes. In cache-loop mode (isGetLoopData) no request is made: listCopy is shuffled
     * and 10 of its rows are appended. Any page-1 request clears isGetLoopData, so a new query
     * or refresh leaves loop mode.
     */
    private void getData(String areaCode) {
        if (page == 1) {
            isGetLoopData = false;
        }
        if (isGetLoopData) {
            System.out.println("循环缓存的的30条数据即可满足数据不断的需求");
            Collections.shuffle(listCopy);//随机打乱此列表中元素的顺序
            sufferingData();
            adapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore(true);
        } else {
            System.out.println("code-->" + areaCode);
            // The filter fields are read when the request is built, so every value staged before
            // this call is included.
            addDisposable(HttpInterface.getInstance().getHotRecruits(page, size, areaCode, startDate, endDate, workTime, sex, "", skillType, condType, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject data) {
                    HotRecruitsEntity responseBean = gson.fromJson(data, HotRecruitsEntity.class);
                    // Only a fresh page-1 query clears list and listCopy and turns load-more back
                    // on. Page-1 responses to widening requests keep what the earlier levels
                    // found.
                    if (page == 1 && !isHasChangeCityCode) {
                        System.out.println("-----------清空所有list---------");
                        mRefreshLayout.setNoMoreData(false);
                        list.clear();
                        listCopy.clear();
                    }
                    System.out.println("网络获取到的数据size----------->"+responseBean.getHotRecruits().size());

                    //前三页数据不足10条时，向上级地区查询
                    if ((responseBean == null || responseBean.getHotRecruits().size() < size) && (page == 1 || page == 2 || page == 3)) {
                        list.addAll(responseBean.getHotRecruits());
                        System.out.println("changeAreaCodeDataTimes------------------>" + changeAreaCodeDataTimes);
                        if (changeAreaCodeDataTimes < 3 && !mCityCode.equals("")) {
                            // changeCityCode starts the next request before the counter is
                            // incremented.
                            changeCityCode(mCityCode);
                            System.out.println("向上查询----changeCityCode----->");
                            changeAreaCodeDataTimes++;
                        } else {
                            System.out.println("-----------满足条件，停止查询---------");
                            // Widening stops here. The rows collected so far are shown, or the
                            // empty view if there are none.
                            fillAdapter(list);
                            System.out.println("--------------list-------1-------->" + list.size());
                            adapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore(true);
                        }
                    } else {//数据足够或已超过第三页
                        // Entered only after page 3, once the list holds more than page * size
                        // rows; page 4 needs over 40. This page's rows are copied into listCopy,
                        // 10 random ones are appended, and getData serves from listCopy until the
                        // next page-1 query. The real rows are still appended below.
                        if (list.size() > page * size && page > 3) {//第三页之后，开始循环取缓存数据
                            listCopy.addAll(responseBean.getHotRecruits());
                            Collections.shuffle(listCopy);//随机打乱此列表中元素的顺序
                            sufferingData();
                        }
                        list.addAll(responseBean.getHotRecruits());
                        fillAdapter(list);
                        System.out.println("--------------list-------finally-------->" + list.size());
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    // A failed load-more steps page back, so the next load-more asks for the same
                    // page again; a failed page-1 request keeps page at 1.
                    if (page > 1) {
                        page--;
                    }
                    // Rows already shown are kept, and the empty view appears only if list is
                    // empty.
                    fillAdapter(list);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // Passing false ends the footer animation as a failure.
                    mRefreshLayout.finishLoadMore(false);
                }
            }));
        }
    }

    /**
     * 根据数据切换列表与空视图
     */
    private void fillAdapter(List<HotRecruitsEntity.HotRecruitsBean> entity) {
        // Both null and an empty list show mEmpty; any other list shows mShow.
        if (entity == null || entity.size() == 0) {//显示为空
            mShow.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mShow.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 从缓存数据中随机取10条填充列表
     */
    private void sufferingData() {
        // An empty cache returns before isGetLoopData is set. An empty page therefore never starts
        // loop mode, and the next load-more makes a request again.
        if (listCopy.isEmpty()) {
            return;
        }
        isGetLoopData = true;
        List<HotRecruitsEntity.HotRecruitsBean> randomRows = new ArrayList<>();
        // Rows are picked with replacement, so the same row can be appended more than once in a
        // batch. Math.random() lies in [0, 1): with 7 cached rows, 0.99 * 7 = 6.93 truncates to 6,
        // the last valid index.
        for (int i = 0; i < 10; i++) {//寻找数据
            int index = (int) (Math.random() * listCopy.size());//0~size，随机取值
            HotRecruitsEntity.HotRecruitsBean item = listCopy.get(index);
            randomRows.add(item);
        }
        // The picked rows are appended as the same objects that listCopy holds.
        list.addAll(randomRows);
    }


    private void initView() {

        // list is passed to GeRenAdapter, which is wrapped in RecyclerAdapterWithHF before being
        // set on mRecyclerView.
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new GeRenAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new GeRenAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // A post whose getAppUserUUID equals the current account's uuid opens the
                // publisher detail, with an AgileRecruitsBean copied field by field and
                // InvitationNum set to 0. Any other post opens the customer detail with only its
                // uuid, and with type and dumpType both 2.
                if (list.get(position).getAppUserUUID().equals(DBService.getCurrentAccount(mContext).getUuid())) {

                    AgileRecruitsEntity.AgileRecruitsBean bean = new AgileRecruitsEntity.AgileRecruitsBean();
                    bean.setDemandDesc(list.get(position).getDemandDesc());
                    bean.setDetailAddr(list.get(position).getDetailAddr());
                    bean.setInvitationNum(0);
                    bean.setIsHot(list.get(position).getIsHot());
                    bean.setSalary(list.get(position).getSalary());
                    bean.setSalaryType(list.get(position).getSalaryType());
                    bean.setSalaryUnit(list.get(position).getSalaryUnit());
                    bean.setStatus(list.get(position).getStatus());
                    bean.setUuid(list.get(position).getUuid());
                    bean.setValidDate(list.get(position).getValidDate());
                    bean.setWorkAddr(list.get(position).getWorkAddr());
                    bean.setWorkAddrName(list.get(position).getWorkAddrName());
                    bean.setWorkEndDate(list.get(position).getWorkEndDate());
                    bean.setWorkEndTime(list.get(position).getWorkEndTime());
                    bean.setWorkStartDate(list.get(position).getWorkStartDate());
                    bean.setWorkStartTime(list.get(position).getWorkStartTime());
                    bean.setWorkTime(list.get(position).getWorkTime());

                    Intent intent = new Intent(mContext, WorkDetailForPublisherActivity.class);
                    intent.putExtra("bean", bean);
                    mContext.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, WorkDetailForCustomerActivity.class);
                    intent.putExtra("recruitUUID", list.get(position).getUuid());
                    intent.putExtra("type", 2);
                    intent.putExtra("dumpType", 2);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    TextView mTvDayStart;

    TextView mTvDayEnd;

    LinearLayout mLayTime;

    private void showData4() {
        // Each showDataN shows its own section, hides the other three and rebuilds that panel's
        // adapter. Only showData3 and showData4 make mLayBt visible.
        mLayBt.setVisibility(View.VISIBLE);
        mLaySex.setVisibility(View.VISIBLE);
        mLayDiqu.setVisibility(View.GONE);
        mLayLeixing.setVisibility(View.GONE);
        mLayTime.setVisibility(View.GONE);

        initAdapter4();
    }

    private void showData3() {
        mLayBt.setVisibility(View.VISIBLE);
        mLayTime.setVisibility(View.VISIBLE);
        mLayDiqu.setVisibility(View.GONE);
        mLayLeixing.setVisibility(View.GONE);
        mLaySex.setVisibility(View.GONE);
        initAdapter3();
    }

    private void showData2() {
        mLayBt.setVisibility(View.GONE);
        mLayLeixing.setVisibility(View.VISIBLE);
        mLayDiqu.setVisibility(View.GONE);
        mLayTime.setVisibility(View.GONE);
        mLaySex.setVisibility(View.GONE);
        initAdapter2();
    }

    /**
     * 本地没有数据时从网络获取字典
     */


    private void getNetDictData() {
        // Fetches the 'GWLX' category list. A state of '-1' calls onUnLogin and builds nothing.
        // Otherwise the categories are saved and dictList2 starts again with its '不限' section.
        // Each category then gets its own request, and its section is appended when that response
        // arrives, so sections appear in response order and a category whose request fails is left
        // out.
        HttpInterface.getInstance().getDictData("GWLX", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    localParentList.clear();
                    localParentList.addAll(dictTypeRes.getDictType());
                    DBService.saveDictType(localParentList);
                    dictList2.clear();
                    DictType anySkillSection = new DictType();
                    anySkillSection.setName("能力要求");
                    List<DictType.Children> chidren = new ArrayList<>();
                    DictType.Children unlimitedChild = new DictType.Children();
                    unlimitedChild.setName("不限");
                    unlimitedChild.setCode("");
                    unlimitedChild.setStatus(1);
                    chidren.add(unlimitedChild);
                    anySkillSection.setChildren(chidren);
                    dictList2.add(anySkillSection);
                    for (int i = 0; i < localParentList.size(); i++) {
                        // finalI lets each callback find its own parent category, because the loop
                        // has moved on by the time the response arrives.
                        final int finalI = i;
                        HttpInterface.getInstance().getDictData(localParentList.get(i).getCode(), new Action1<DictTypeRes>() {
                            @Override
                            public void call(DictTypeRes dictTypeRes) {
                                List<DictType> localChildDic = new ArrayList<>();
                                localChildDic.addAll(dictTypeRes.getDictType());
                                //存储子类字典
                                DBService.saveLocalChildDicByCode(localParentList.get(finalI).getCode(), localChildDic);


                                List<DictType.Children> childrenList = new ArrayList<>();
                                for (int i = 0; i < localChildDic.size(); i++) {
                                    DictType.Children childrenBean = new DictType.Children();
                                    childrenBean.setName(localChildDic.get(i).getName());
                                    childrenBean.setCode(localChildDic.get(i).getCode());
                                    childrenList.add(childrenBean);
                                }

                                DictType skillSection = new DictType();
                                skillSection.setName(localParentList.get(finalI).getName());
                                skillSection.setChildren(childrenList);
                                dictList2.add(skillSection);
                            }
                        }, new ErrorAction(null) {
                            @Override
                            public void onCall(Throwable throwable) {
                            }
                        });
                    }
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        });
    }


    private void initData2() {
        // Builds dictList2 from the database when categories are stored there. With none stored it
        // calls getNetDictData, which fills dictList2 asynchronously. In both cases section 0 is a
        // single preselected '不限' child with code ''.
        localParentList = DBService.getDictType();

        if (localParentList.size() == 0) {
            getNetDictData();
        } else {
            dictList2.clear();
            DictType anySkillSection = new DictType();
            anySkillSection.setName("能力要求");
            List<DictType.Children> chidren = new ArrayList<>();
            DictType.Children unlimitedChild = new DictType.Children();
            unlimitedChild.setName("不限");
            unlimitedChild.setCode("");
            unlimitedChild.setStatus(1);
            chidren.add(unlimitedChild);
            anySkillSection.setChildren(chidren);
            dictList2.add(anySkillSection);

            for (int i = 0; i < localParentList.size(); i++) {

                List<DictType> localChildDic = new ArrayList<>();
                // Each category's children are read from the database by the parent's code; a
                // category with none gets an empty section.
                localChildDic.addAll(DBService.getLocalChildDicByCode(localParentList.get(i).getCode()));

                List<DictType.Children> childrenList = new ArrayList<>();
                for (int k = 0; k < localChildDic.size(); k++) {
                    DictType.Children childrenBean = new DictType.Children();
                    childrenBean.setName(localChildDic.get(k).getName());
                    childrenBean.setCode(localChildDic.get(k).getCode());
                    childrenList.add(childrenBean);
                }

                DictType skillSection = new DictType();
                skillSection.setName(localParentList.get(i).getName());
                skillSection.setChildren(childrenList);
                dictList2.add(skillSection);
            }
        }
    }

    private void showData1() {
        // The area panel hides mLayBt, since an area pick queries at once.
        mLayBt.setVisibility(View.GONE);
        mLayDiqu.setVisibility(View.VISIBLE);
        mLayLeixing.setVisibility(View.GONE);
        mLayTime.setVisibility(View.GONE);
        mLaySex.setVisibility(View.GONE);
        initAdapter1();
    }

    public void initData4() {
        // Sex options with codes '0' to '2', which the click handler parses into sex. '不限' starts
        // selected. This method also builds adapter4 here, as well as on each show.
        dictListSex.clear();
        DictType sexSection = new DictType();
        List<DictType.Children> childrenList = new ArrayList<>();

        DictType.Children anySex = new DictType.Children();
        anySex.setName("不限");
        anySex.setStatus(1);
        anySex.setCode("0");
        childrenList.add(anySex);

        DictType.Children male = new DictType.Children();
        male.setName("男性");
        male.setCode("1");
        childrenList.add(male);

        DictType.Children female = new DictType.Children();
        female.setName("女性");
        female.setCode("2");
        childrenList.add(female);

        sexSection.setName("性别要求");
        sexSection.setChildren(childrenList);
        dictListSex.add(sexSection);

        initAdapter4();
    }

    public void initData3() {
        // Time options with codes '0' to '3'. For example, picking '夜班' at (0, 3) sets workTime to
        // 3.
        dictListTime.clear();
        DictType timeSection = new DictType();
        List<DictType.Children> childrenList = new ArrayList<>();

        DictType.Children anyTime = new DictType.Children();
        anyTime.setName("不限");
        anyTime.setCode("0");
        anyTime.setStatus(1);
        childrenList.add(anyTime);

        DictType.Children dayShift = new DictType.Children();
        dayShift.setName("白班");
        dayShift.setCode("1");
        childrenList.add(dayShift);

        DictType.Children fullDay = new DictType.Children();
        fullDay.setName("全天");
        fullDay.setCode("2");
        childrenList.add(fullDay);

        DictType.Children nightShift = new DictType.Children();
        nightShift.setName("夜班");
        nightShift.setCode("3");
        childrenList.add(nightShift);
        timeSection.setName("时间段");
        timeSection.setChildren(childrenList);
        dictListTime.add(timeSection);
    }

    public void initAdapter2() {
        // Skill picks apply at once, like area picks. skillType becomes the picked code, which is
        // '' for '不限', and a page-1 query follows with the fallback state reset.
        adapter2 = new CityShowListAdapter(mContext, dictList2);
        mRecyclerView2.setAdapter(adapter2);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2.setOnItemClickLitener(new CityShowListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section2 = section;
                position2 = position;

                for (int i = 0; i < dictList2.size(); i++) {
                    for (int k = 0; k < dictList2.get(i).getChildren().size(); k++) {
                        dictList2.get(i).getChildren().get(k).setStatus(0);
                    }
                }
                hide();
                dictList2.get(section2).getChildren().get(position2).setStatus(1);
                if (section2 == 0 && position2 == 0) {
                    mTvSelectLeixing.setText("能力要求");
                    changeTabColor(POSITION_SORT, false);
                } else {
                    mTvSelectLeixing.setText(dictList2.get(section2).getChildren().get(position2).getName());
                    changeTabColor(POSITION_SORT, true);
                }
                adapter2.notifyDataSetChanged();
                // skillType is set after the marks and labels are updated, and before getData
                // reads it.
                skillType = dictList2.get(section2).getChildren().get(position2).getCode();
                if (section2 == 0 && position2 == 0) {
                    mTvSelectLeixing.setText("能力要求");
                } else {
                    mTvSelectLeixing.setText(dictList2.get(section2).getChildren().get(position2).getName());
                }
                page = 1;
                isHasChangeCityCode = false;
                changeAreaCodeDataTimes = 0;
                getData(mCityCode);

            }
        });
    }

    private void initAdapter3() {
        adapter3 = new RecyclerSectionAdapter(mContext, dictListTime);
        mRecyclerView3.setAdapter(adapter3);
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter3, manager));
        mRecyclerView3.setLayoutManager(manager);

        // A click only stages the choice: workTime and the tab label change, but no query runs
        // until tv_confirm. The new workTime is still sent with any later query from another path,
        // such as load-more or an area pick, even without a confirm.
        adapter3.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            public void onItemClick(View view, int section, int position) {

                section3 = section;
                position3 = position;

                for (int i = 0; i < dictListTime.size(); i++) {
                    for (int k = 0; k < dictListTime.get(i).getChildren().size(); k++) {
                        dictListTime.get(i).getChildren().get(k).setStatus(0);
                    }
                }
                dictListTime.get(section3).getChildren().get(position3).setStatus(1);
                adapter3.notifyDataSetChanged();
                // A code that is not an integer would throw here; the codes built in initData3 are
                // '0' to '3'.
                workTime = Integer.parseInt(dictListTime.get(section3).getChildren().get(position3).getCode());
                mTvSelectTime.setText(dictListTime.get(section3).getChildren().get(position3).getName());
            }
        });

    }

    private void initAdapter4() {
        adapter4 = new RecyclerSectionAdapter(mContext, dictListSex);
        mRecyclerView4.setAdapter(adapter4);
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter4, manager));
        mRecyclerView4.setLayoutManager(manager);

        // Works like the time panel. The picked code is parsed into sex at once and sent with the
        // next query. Picking (0, 0) labels the tab '性别', while confirm writes '性别要求'.
        adapter4.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            public void onItemClick(View view, int section, int position) {

                section4 = section;
                position4 = position;

                for (int i = 0; i < dictListSex.size(); i++) {
                    for (int k = 0; k < dictListSex.get(i).getChildren().size(); k++) {
                        dictListSex.get(i).getChildren().get(k).setStatus(0);
                    }
                }
                dictListSex.get(section4).getChildren().get(position4).setStatus(1);
                adapter4.notifyDataSetChanged();
                sex = Integer.parseInt(dictListSex.get(section4).getChildren().get(position4).getCode());
                if (section4 == 0 && position4 == 0) {
                    mTvSelectSex.setText("性别");
                } else {
                    mTvSelectSex.setText(dictListSex.get(section4).getChildren().get(position4).getName());
                }


            }
        });

    }

    @Override
    protected CharSequence getTopTitle() {
        // Returns a fixed string. onCreate separately passes the Intent's title to setBaseTitle.
        return "灵活用工";
    }
}
