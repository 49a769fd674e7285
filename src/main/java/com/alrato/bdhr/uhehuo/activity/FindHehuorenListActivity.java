/*
 * Shows a paged, pull-to-refresh list of resumes from HttpInterface.getMicroResumes, narrowed by
 * three drop-down filter panels: area (counties of the saved city), skill type, and education.
 * onCreate binds the views, builds the three filter lists, attaches the list adapter, wires
 * refresh and load-more, and then requests page 1. A filter change sets page back to 1 and calls
 * initData again. show and hide switch the shared panel mLayData between the three filter layouts
 * and keep isShowing and lastFilterPosition in step. Each panel remembers its choice as a
 * section/position index pair into its DictType list, and the Children status flag marks the
 * highlighted item.
 */
package com.alrato.bdhr.uhehuo.activity;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.CityShowListAdapter;
import com.alrato.bdhr.adapter.RecyclerSectionAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.UResumeListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.alrato.bdhr.uhehuo.adapter.FindHehuorenListAdapter;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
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

import java.util.ArrayList;
import java.util.List;

public class FindHehuorenListActivity extends BaseActivity {

    /**
     * No title is given here; initLogic sets it from the intent extra "title" through
     * setBaseTitle.
     */
    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    BdSmartRefreshLayout mRefreshLayout;

    @Bind(R.id.iv)
    ImageView mIv;
    @Bind(R.id.tv)
    TextView mTv;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.show)
    FrameLayout mShow;

    @Bind(R.id.select_diqu)
    RelativeLayout mSelectDiqu;
    @Bind(R.id.select_leixing)
    RelativeLayout mSelectLeixing;
    @Bind(R.id.select_xueli)
    RelativeLayout mSelectXueli;
    @Bind(R.id.view_mask_bg)
    View mViewMaskBg;
    /**
     * This same list object is handed to FindHehuorenListAdapter in initView. initData therefore
     * clears it and appends to it in place, then calls notifyDataSetChanged, and never replaces
     * the reference.
     */
    private List<UResumeListBean.ResumesBean> list = new ArrayList<>();
    private FindHehuorenListAdapter adapter = null;
    private RecyclerAdapterWithHF mAdapter;
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private Context mContext = null;
    private FindHehuorenListActivity mActivity = null;
    /**
     * page is 1-based and counts pages of size entries. Refresh resets it to 1, load-more adds 1,
     * and a failed load-more takes it back.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Query values sent with every request. Their initial values, "" and 0, equal the codes of the
     * "不限" entries in the skill and education panels, so picking "不限" gives the same request as
     * opening the screen.
     */
    private String skillType = "";
    private int education = 0;
    private int sex = 0;
    /**
     * The area filter. Both start from the saved city in preferences; an area-panel click replaces
     * them with a county's name and code.
     */
    private String mCityname = "";
    private String mCityCode = "";
    private String title = "";

    //新菜单布局开始
    @Bind(R.id.recyclerView1)
    CustomHeightRecyclerView mRecyclerView1;
    @Bind(R.id.lay_diqu)
    LinearLayout mLayDiqu;
    @Bind(R.id.recyclerView2)
    CustomHeightRecyclerView mRecyclerView2;
    @Bind(R.id.lay_leixing)
    LinearLayout mLayLeixing;
    @Bind(R.id.recyclerView3)
    CustomHeightRecyclerView mRecyclerView3;
    @Bind(R.id.lay_xueli)
    LinearLayout mLayXueli;
    @Bind(R.id.tv_reset)
    TextView mTvReset;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.lay_bt)
    RelativeLayout mLayBt;
    @Bind(R.id.lay_data)
    LinearLayout mLayData;
    /**
     * Tab indices: 0 is the area tab, 1 the skill-type tab and 2 the education tab. show,
     * changeTabColor and lastFilterPosition all use these values.
     */
    public final int POSITION_CATEGORY = 0; //第几项
    public final int POSITION_SORT = 1;
    public final int POSITION_FILTER = 2;

    /**
     * Each pair indexes into its panel's list: section picks the DictType, and position picks the
     * child within it. The pair 0,0 is the "不限" entry.
     */
    public int section1 = 0;   //第几个节
    public int position1 = 0;  //在该节下点击的项

    public int section2 = 0;   //第几个节
    public int position2 = 0;  //在该节下点击的项

    public int section3 = 0;   //第几个节
    public int position3 = 0;  //在该节下点击的项

    /**
     * Area panel data. Section 0 holds only "不限" with code "0", under the city name; section 1
     * holds the counties of mCityCode.
     */
    private List<DictType> dictList = new ArrayList<>();
    private RecyclerSectionAdapter adapter1 = null;
    private CityShowListAdapter adapter2 = null;
    private RecyclerSectionAdapter adapter3 = null;
    @Bind(R.id.tv_select_diqu)
    TextView mTvSelectDiqu;
    @Bind(R.id.tv_select_leixing)
    TextView mTvSelectLeixing;
    @Bind(R.id.tv_select_xueli)
    TextView mTvSelectXueli;
    @Bind(R.id.iv_select_diqu)
    ImageView mIvSelectDiqu;
    @Bind(R.id.iv_select_leixing)
    ImageView mIvSelectLeixing;
    @Bind(R.id.iv_select_xueli)
    ImageView mIvSelectXueli;

    /**
     * isShowing is true while a panel is open. lastFilterPosition is the open tab, or -1 after
     * hide; reset and confirm check it before acting.
     */
    private boolean isShowing = false;
    private int filterPosition = -1;
    private int lastFilterPosition = -1;
    private int panelHeight = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_hehuoren_list2);
        // Binding must come before initLogic, which reads the bound views straight away.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        title = getIntent().getStringExtra("title");
        hideDividerLine();
        // initView has to create adapter before a list response arrives, because initData's
        // callback calls adapter.notifyDataSetChanged.
        initLogic();
        initView();
        initRefresh();
        initBaseData();
        initData();
    }

    private void initRefresh() {
        //设置 Header 为 经典样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After the 500 ms delay, a pull-down always restarts from page 1, and initData
                // clears the list once that page arrives.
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
                        // The next page is requested. If it fails, the error callback in initData
                        // takes page back, so the next load-more asks for the same page again.
                        page += 1;
                        initData();
                    }
                }, 500);
            }
        });
    }

    private void initLogic() {
        setBaseTitle(title);
        mViewMaskBg.setVisibility(View.GONE);
        // Each filter list is capped at three fifths of the screen height, computed with integer
        // division. For example, 1920 / 5 * 3 = 384 * 3 = 1152 px.
        mRecyclerView1.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        mRecyclerView2.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        mRecyclerView3.setViewHeight(DensityUtil.getSceenHeight(mContext) / 5 * 3);
        // The city chosen elsewhere in the app is read from preferences before initData1 runs,
        // because initData1 needs mCityCode to look up the counties.
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
        mCityname = SecureSharedPreferences.getString("mSelectCityName");
        // "全国" is shown as stored; any other city name is shortened by Util.getSimpleCity.
        mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
        initData1();
        initData2();
        initData3();
    }

    /**
     * Reads the city code from the same preference key again, after the filter lists have been
     * built.
     */
    private void initBaseData() {
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only this event code triggers a reload, and it always restarts from page 1. Other codes
        // go to BaseActivity alone.
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode()) {
            page = 1;
            initData();
        }
    }

    private void initData() {
        // The requested page is captured so the callbacks can tell whether page has changed while
        // the request was in flight.
        final int requestPage = page;
        addDisposable(HttpInterface.getInstance().getMicroResumes(page, size, mCityCode, skillType, education, sex, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // This drops stale replies. For example, if a page-2 load-more is pending and a
                // refresh sets page to 1, the page-2 reply arrives with requestPage 2 != 1 and is
                // ignored, so it cannot append to the new page-1 list.
                if (requestPage != page) {
                    return;
                }
                UResumeListBean data = new Gson().fromJson(jsonObject, UResumeListBean.class);
                // A reply with no resume list shows the empty view only when nothing is loaded
                // yet. Otherwise it keeps the current rows and ends loading as failed.
                if (data == null || data.getResumes() == null) {
                    if (list.size() == 0) {
                        mEmpty.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                // Page 1 replaces the list. The "no more data" footer is also cleared, so
                // load-more works again after an earlier last page.
                if (page == 1) {
                    mRefreshLayout.setNoMoreData(false);
                    list.clear();
                }
                // An empty first page shows the empty view and blocks load-more. An empty later
                // page falls through and ends with "no more data", because 0 < size.
                if (data.getResumes().size() == 0 && page == 1) {
                    mEmpty.setVisibility(View.VISIBLE);
                    mShow.setVisibility(View.GONE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                for (UResumeListBean.ResumesBean bean : data.getResumes()) {
                    // 随机分配一个头像
                    bean.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                    list.add(bean);
                }
                mEmpty.setVisibility(View.GONE);
                mShow.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // A short page is taken to be the last one. With size 10, a reply of 7 resumes
                // disables load-more, and exactly 10 leaves it enabled.
                if (data.getResumes().size() < size) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
                // The page is taken back only for the request that is still current, and never
                // below 1. For example, a failed load-more of page 3 resets page to 2; a failed
                // refresh of page 1 leaves it unchanged.
                if (requestPage == page && page > 1) {
                    page -= 1;
                }
            }
        }));
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FindHehuorenListAdapter(mContext, list);
        // The list adapter is wrapped in RecyclerAdapterWithHF, and the wrapper is what the
        // RecyclerView receives. Data changes are still announced on the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new FindHehuorenListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent in = new Intent(mContext, UhehuoHomePageForCustomerActivity.class);
                // The tapped resume is identified by its UUIDs, and its head is passed along with
                // them; status is always 0 from this screen.
                in.putExtra("appUserUUID", list.get(position).getAppUserUUID());
                in.putExtra("uuid", list.get(position).getUuid());
                in.putExtra("head", list.get(position).getHead());
                in.putExtra("status", 0);
                startActivity(in);
            }

            @Override
            public void onRightMenuClick(int position) {

            }
        });
    }

    @OnClick({R.id.select_diqu, R.id.select_leixing, R.id.select_xueli, R.id.tv_reset, R.id.tv_confirm, R.id.view_mask_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_mask_bg:
                hide();
                break;
            case R.id.select_diqu:
                show(POSITION_CATEGORY);
                break;
            case R.id.select_leixing:
                show(POSITION_SORT);
                break;
            case R.id.select_xueli:
                show(POSITION_FILTER);
                break;
            case R.id.tv_reset:
                // Reset and confirm only act while the education panel is the open one; its button
                // bar is only made visible in showData3(). Reset marks "不限" and sets education
                // back to 0, but does not reload. "不限" is only marked once the education list has loaded.
                if (lastFilterPosition == POSITION_FILTER) {
                    for (int i = 0; i < educationDictList.size(); i++) {
                        for (int j = 0; j < educationDictList.get(i).getChildren().size(); j++) {
                            educationDictList.get(i).getChildren().get(j).setStatus(0);
                        }
                    }
                    if (educationDictList.size() > 0) {
                        educationDictList.get(0).getChildren().get(0).setStatus(1);
                    }
                    section3 = 0;
                    position3 = 0;
                    education = 0;
                    adapter3.notifyDataSetChanged();
                }
                break;
            case R.id.tv_confirm:
                if (lastFilterPosition == POSITION_FILTER) {
                    // The pair 0,0 is "不限", so the tab goes back to its default label instead of
                    // showing that entry's name.
                    if (section3 == 0 && position3 == 0) {
                        mTvSelectXueli.setText("学历");
                    } else {
                        mTvSelectXueli.setText(educationDictList.get(section3).getChildren().get(position3).getName());
                    }
                    hide();
                    page = 1;
                    initData();
                }
                break;
        }
    }

    /**
     * Three outcomes. If the same tab's panel is already open, it closes. If no panel is open, the
     * tab is highlighted, the mask and panel are shown, and the panel height is measured. If
     * another panel is open, only the tab highlight moves. In the last two cases the chosen
     * panel's content is rebuilt.
     */
    public void show(int position) {
        if (isShowing && lastFilterPosition == position) {
            hide();
        } else {
            if (!isShowing) {
                for (int i = 0; i < 3; i++) {
                    changeTabColor(i, false);
                }
                changeTabColor(position, true);
                mLayData.setVisibility(View.VISIBLE);
                mViewMaskBg.setVisibility(View.VISIBLE);
                mLayData.setVisibility(View.VISIBLE);
                // The listener removes itself on its first call, so panelHeight is read once,
                // after the panel has been laid out, for each opening.
                mLayData.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mLayData.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = mLayData.getHeight();
                        mLayData.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                for (int i = 0; i < 3; i++) {
                    changeTabColor(i, false);
                }
                changeTabColor(position, true);
            }
            // This is set only after the branch above, which needs the state from before this
            // call.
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
            }
        }
    }

    /**
     * Builds the two area sections from the local database's counties for mCityCode, then creates
     * the adapter. initLogic runs this once, with the saved city.
     */
    public void initData1() {
        dictList.clear();
        List<AreaEntity.CitiesBean.CountiesBean> countryBeans = new ArrayList<>();
        countryBeans.addAll(DBService.getCountryByCityCode(mContext, mCityCode));
        DictType dictTypep = new DictType();
        dictTypep.setName(mCityname);
        List<DictType.Children> listFirst = new ArrayList<>();
        DictType.Children bc = new DictType.Children();
        bc.setName("不限");
        bc.setCode("0");
        bc.setStatus(0);
        listFirst.add(bc);
        dictTypep.setChildren(listFirst);

        DictType dictType = new DictType();
        dictType.setName("");
        List<DictType.Children> list = new ArrayList<>();
        DictType.Children children1 = null;
        for (int i = 0; i < countryBeans.size(); i++) {
            children1 = new DictType.Children();
            children1.setName(countryBeans.get(i).getAreaName());
            children1.setCode(countryBeans.get(i).getAreaId());
            list.add(children1);
        }
        dictType.setChildren(list);
        dictList.add(dictTypep);
        dictList.add(dictType);
        initAdapter1();
    }

    /**
     * Runs again every time the area panel opens (via showData1), creating a new adapter and
     * layout manager over the same dictList. The remembered section1/position1 is marked again so
     * the choice survives the rebuild.
     */
    public void initAdapter1() {
        adapter1 = new RecyclerSectionAdapter(mContext, dictList);
        mRecyclerView1.setAdapter(adapter1);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // SectionedSpanSizeLookup sets each position's span in the 4-column grid, so header rows
        // and item cells can take different widths.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter1, manager));
        mRecyclerView1.setLayoutManager(manager);
        dictList.get(section1).getChildren().get(position1).setStatus(1);
        adapter1.notifyDataSetChanged();
        adapter1.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section1 = section;
                position1 = position;
                hide();
                // All status flags are cleared and then one is set, so at most one area item is
                // ever highlighted.
                for (int i = 0; i < dictList.size(); i++) {
                    for (int j = 0; j < dictList.get(i).getChildren().size(); j++) {
                        dictList.get(i).getChildren().get(j).setStatus(0);
                    }
                }
                dictList.get(section1).getChildren().get(position1).setStatus(1);
                if (section1 == 0 && position1 == 0) {
                    mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                } else {
                    mTvSelectDiqu.setText(dictList.get(section1).getChildren().get(position1).getName());
                }
                adapter.notifyDataSetChanged();
                String checkCitaName = dictList.get(section1).getChildren().get(position1).getName();
                // Choosing "不限" goes back to the city saved in preferences instead of using the
                // entry's code "0" as an area code.
                if ("不限".equals(checkCitaName)) {
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                    mCityname = SecureSharedPreferences.getString("mSelectCityName");
                    mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                } else {
                    mCityname = checkCitaName;
                    mCityCode = dictList.get(section1).getChildren().get(position1).getCode();
                    mTvSelectDiqu.setText(mCityname);
                }
                // Every area pick reloads from page 1 straight away; this panel has no confirm
                // step.
                page = 1;
                initData();
            }
        });
    }

    /**
     * Colours the label and swaps the arrow icon for one tab. An index outside 0 to 2 matches no
     * case and changes nothing.
     */
    public void changeTabColor(int position, boolean isSelected) {
        switch (position) {
            case POSITION_CATEGORY:
                if (isSelected) {
                    mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectDiqu.setImageResource(R.drawable.hehuoren_uplan);
                } else {
                    mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectDiqu.setImageResource(R.drawable.hehuoren_down_hui);
                }
                break;
            case POSITION_SORT:
                if (isSelected) {
                    mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectLeixing.setImageResource(R.drawable.hehuoren_uplan);
                } else {
                    mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectLeixing.setImageResource(R.drawable.hehuoren_down_hui);
                }
                break;
            case POSITION_FILTER:
                if (isSelected) {
                    mTvSelectXueli.setTextColor(mContext.getResources().getColor(R.color.clanse));
                    mIvSelectXueli.setImageResource(R.drawable.hehuoren_uplan);
                } else {
                    mTvSelectXueli.setTextColor(mContext.getResources().getColor(R.color.c33));
                    mIvSelectXueli.setImageResource(R.drawable.hehuoren_down_hui);
                }
                break;
        }
    }


    /**
     * While a panel is open, Back only closes it and clears the tab highlights; the activity
     * finishes only when no panel is open.
     */
    @Override
    public void onBackPressed() {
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

    /**
     * Setting lastFilterPosition to -1 is what makes reset and confirm do nothing until the
     * education panel is opened again.
     */
    public void hide() {
        isShowing = false;
        filterPosition = -1;
        lastFilterPosition = -1;
        mViewMaskBg.setVisibility(View.GONE);
        mLayData.setVisibility(View.GONE);
        for (int i = 0; i < 3; i++) {
            changeTabColor(i, false);
        }
    }

    public void resetViewStatus() {
        mTvSelectDiqu.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectDiqu.setImageResource(R.drawable.hehuoren_down_hui);
        mTvSelectLeixing.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectLeixing.setImageResource(R.drawable.hehuoren_down_hui);
        mTvSelectXueli.setTextColor(mContext.getResources().getColor(R.color.c33));
        mIvSelectXueli.setImageResource(R.drawable.hehuoren_down_hui);
    }

    /**
     * Skill-type data: localParentList holds the top-level categories, and dictList2 is the panel
     * list built from them. educationDictList is the education panel list.
     */
    private List<DictType> localParentList = new ArrayList<>();
    private List<DictType> dictList2 = new ArrayList<>();
    private List<DictType> educationDictList = new ArrayList<>();

    /**
     * The education panel is the only one that shows the reset/confirm bar, because its picks take
     * effect only on confirm.
     */
    private void showData3() {
        mLayBt.setVisibility(View.VISIBLE);
        mLayXueli.setVisibility(View.VISIBLE);
        mLayDiqu.setVisibility(View.GONE);
        mLayLeixing.setVisibility(View.GONE);
        initAdapter3();
    }

    private void showData2() {
        mLayBt.setVisibility(View.GONE);
        mLayLeixing.setVisibility(View.VISIBLE);
        mLayDiqu.setVisibility(View.GONE);
        mLayXueli.setVisibility(View.GONE);
        initAdapter2();
    }

    private void showData1() {
        mLayBt.setVisibility(View.GONE);
        mLayDiqu.setVisibility(View.VISIBLE);
        mLayLeixing.setVisibility(View.GONE);
        mLayXueli.setVisibility(View.GONE);
        initAdapter1();
    }

    /**
     * Used when the local database has no categories. It fetches the top level with code "GWLX",
     * saves it, starts dictList2 with the "不限" section, and then fetches each category's children
     * with one request per category.
     */
    private void getNetDictData() {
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
                    DictType dictTypep = new DictType();
                    dictTypep.setName("能力要求");
                    List<DictType.Children> listFirst = new ArrayList<>();
                    DictType.Children bc = new DictType.Children();
                    bc.setName("不限");
                    bc.setCode("");
                    bc.setStatus(1);
                    listFirst.add(bc);
                    dictTypep.setChildren(listFirst);
                    dictList2.add(dictTypep);

                    for (int i = 0; i < localParentList.size(); i++) {
                        final int parentIndex = i;
                        // parentIndex is copied into a final local so each callback reads its own
                        // category from localParentList.
                        HttpInterface.getInstance().getDictData(localParentList.get(i).getCode(), new Action1<DictTypeRes>() {
                            @Override
                            public void call(DictTypeRes dictTypeRes) {
                                List<DictType> childrenChildrenList = new ArrayList<>();
                                childrenChildrenList.addAll(dictTypeRes.getDictType());
                                DBService.saveLocalChildDicByCode(localParentList.get(parentIndex).getCode(), childrenChildrenList);
                                List<DictType.Children> childrenList = new ArrayList<>();
                                DictType.Children children = null;
                                for (int i = 0; i < childrenChildrenList.size(); i++) {
                                    children = new DictType.Children();
                                    children.setName(childrenChildrenList.get(i).getName());
                                    children.setCode(childrenChildrenList.get(i).getCode());
                                    childrenList.add(children);
                                }
                                DictType dictTypec = new DictType();
                                dictTypec.setName(localParentList.get(parentIndex).getName());
                                dictTypec.setChildren(childrenList);
                                // Sections are appended in the order the child responses are
                                // handled, so their order can differ from localParentList.
                                dictList2.add(dictTypec);
                            }
                        }, new ErrorAction(mActivity) {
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

    /**
     * Builds dictList2 from the database synchronously when categories are stored; otherwise
     * getNetDictData fills it later, in its callbacks. Section 0 is always the preselected "不限"
     * with code "".
     */
    private void initData2() {
        localParentList = DBService.getDictType();
        if (localParentList.size() == 0) {
            getNetDictData();
        } else {
            dictList2.clear();
            DictType dictTypep = new DictType();
            dictTypep.setName("能力要求");
            List<DictType.Children> listFirst = new ArrayList<>();
            DictType.Children bc = new DictType.Children();
            bc.setName("不限");
            bc.setCode("");
            bc.setStatus(1);
            listFirst.add(bc);
            dictTypep.setChildren(listFirst);
            dictList2.add(dictTypep);
            for (int i = 0; i < localParentList.size(); i++) {
                List<DictType> childrenChildrenList = DBService.getLocalChildDicByCode(localParentList.get(i).getCode());
                List<DictType.Children> childrenList = new ArrayList<>();
                DictType.Children children = null;
                for (int j = 0; j < childrenChildrenList.size(); j++) {
                    children = new DictType.Children();
                    children.setName(childrenChildrenList.get(j).getName());
                    children.setCode(childrenChildrenList.get(j).getCode());
                    childrenList.add(children);
                }
                DictType dictTypec = new DictType();
                dictTypec.setName(localParentList.get(i).getName());
                dictTypec.setChildren(childrenList);
                dictList2.add(dictTypec);
            }
        }
    }

    /**
     * Fetches the education codes ("XL") and prepends "不限" with code "0", preselected. It appends
     * one section to educationDictList and rebuilds the panel adapter. Until this reply arrives,
     * the education list is empty.
     */
    public void initData3() {
        HttpInterface.getInstance().getDictData("XL", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    List<DictType> listFirstC = dictTypeRes.getDictType();
                    DictType dictTypep = new DictType();
                    List<DictType.Children> listFirst = new ArrayList<>();
                    DictType.Children bc = new DictType.Children();
                    bc.setName("不限");
                    bc.setCode("0");
                    bc.setStatus(1);
                    listFirst.add(bc);
                    DictType.Children childrenF = null;
                    for (int i = 0; i < listFirstC.size(); i++) {
                        childrenF = new DictType.Children();
                        childrenF.setName(listFirstC.get(i).getName());
                        childrenF.setCode(listFirstC.get(i).getCode());
                        listFirst.add(childrenF);
                    }
                    dictTypep.setName("学历");
                    dictTypep.setChildren(listFirst);
                    educationDictList.add(dictTypep);
                    initAdapter3();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        });
    }

    /**
     * Rebuilt each time the skill panel opens; the status flags in dictList2 carry the highlight
     * across rebuilds.
     */
    public void initAdapter2() {
        adapter2 = new CityShowListAdapter(mContext, dictList2);
        mRecyclerView2.setAdapter(adapter2);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2.setOnItemClickLitener(new CityShowListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section2 = section;
                position2 = position;
                for (int i = 0; i < dictList2.size(); i++) {
                    for (int j = 0; j < dictList2.get(i).getChildren().size(); j++) {
                        dictList2.get(i).getChildren().get(j).setStatus(0);
                    }
                }
                hide();
                dictList2.get(section2).getChildren().get(position2).setStatus(1);
                if (section2 == 0 && position2 == 0) {
                    mTvSelectLeixing.setText("能力要求");
                } else {
                    mTvSelectLeixing.setText(dictList2.get(section2).getChildren().get(position2).getName());
                }
                adapter2.notifyDataSetChanged();
                // The chosen code becomes the request filter. "不限" gives "", the same value
                // skillType starts with.
                skillType = dictList2.get(section2).getChildren().get(position2).getCode();
                if (section2 == 0 && position2 == 0) {
                    mTvSelectLeixing.setText("能力要求");
                } else {
                    mTvSelectLeixing.setText(dictList2.get(section2).getChildren().get(position2).getName());
                }
                page = 1;
                initData();
            }
        });
    }

    /**
     * Rebuilt both when the education data arrives and each time its panel opens. A click only
     * changes the selection and the label; the list reloads on confirm.
     */
    private void initAdapter3() {
        adapter3 = new RecyclerSectionAdapter(mContext, educationDictList);
        mRecyclerView3.setAdapter(adapter3);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter3, manager));
        mRecyclerView3.setLayoutManager(manager);
        adapter3.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section3 = section;
                position3 = position;
                for (int i = 0; i < educationDictList.size(); i++) {
                    for (int j = 0; j < educationDictList.get(i).getChildren().size(); j++) {
                        educationDictList.get(i).getChildren().get(j).setStatus(0);
                    }
                }
                educationDictList.get(section3).getChildren().get(position3).setStatus(1);
                adapter3.notifyDataSetChanged();
                // Education codes must be numeric strings, or parseInt throws
                // NumberFormatException. "不限" parses to 0, the initial education value.
                education = Integer.parseInt(educationDictList.get(section3).getChildren().get(position3).getCode());
                mTvSelectXueli.setText(educationDictList.get(section3).getChildren().get(position3).getName());
            }
        });
    }
}
