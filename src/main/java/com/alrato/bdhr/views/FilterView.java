/*
 * Runs a filter bar with four tabs (region, ability requirement, time period, sex) above a
 * drop-down area with one panel per tab and a full-screen mask. A tab click goes to
 * OnFilterClickListener if one is set, otherwise to show, which opens that panel or closes it if
 * it is already open. Region and ability picks apply on tap. Time and sex picks wait for confirm.
 * Applying a pick closes the panel, updates the tab's text and colour, and reports column,
 * section, position, name and code to OnItemClickLitener.
 */
package com.alrato.bdhr.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.CityShowListAdapter;
import com.alrato.bdhr.adapter.RecyclerSectionAdapter;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.FilterEntity;
import com.alrato.bdhr.bean.FilterTwoEntity;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * 首页的筛选条：地区 - 能力要求 - 时间段 - 性别 四个标签，下面是对应的下拉面板（与 GeRenListActivity
 * 里同样的四个面板）。地区与能力要求点选即生效，时间段与性别在“确定”后生效；生效时通过
 * OnItemClickLitener 回调 (列 0..3, section, position, 名称, code)。
 * 标签点击先交给 OnFilterClickListener（首页用它先滚动列表），没有监听器时直接展开面板。
 * 字段由 FilterView$$ViewBinder 绑定（布局 view_filter_layout）。
 */
public class FilterView extends LinearLayout {

    /**
     * These column numbers are shared by the tabs, show, changeTabColor and the listener callback.
     * The loop in resetAllStatus relies on them running 0 to 3 with no gaps.
     */
    public static final int POSITION_CATEGORY = 0;//地区
    public static final int POSITION_SORT = 1;//能力要求
    public static final int POSITION_FILTER = 2;//时间段
    public static final int POSITION_SEX = 3;//性别

    /**
     * The binder fills these fields during ButterKnife.bind; they are null before that.
     */
    public TextView mTvSelectDiqu;
    ImageView mIvSelectDiqu;
    RelativeLayout mSelectDiqu;
    public TextView mTvSelectLeixing;
    ImageView mIvSelectLeixing;
    RelativeLayout mSelectLeixing;
    public TextView mTvSelectTime;
    ImageView mIvSelectTime;
    RelativeLayout mSelectTime;
    public TextView mTvSelectSex;
    ImageView mIvSelectSex;
    RelativeLayout mSelectSex;
    CustomHeightRecyclerView recyclerView;
    CustomHeightRecyclerView recyclerView2;
    CustomHeightRecyclerView mRecyclerView3;
    CustomHeightRecyclerView mRecyclerView4;
    TextView mTvReset;
    TextView mTvConfirm;
    LinearLayout mLayData;
    LinearLayout mLayDiqu;
    LinearLayout mLayLeixing;
    LinearLayout mLayTime;
    LinearLayout mLaySex;
    LinearLayout mLayJd;
    RelativeLayout mLayBt;
    View mViewMaskBg;

    /** 地区面板选中项（首页换城市时会重置为 0,0） */
    public int section1 = 0;
    public int position1 = 0;
    /**
     * Pending time and sex picks. Taps in those panels set them, reset returns them to 0,0, and
     * confirm reads them.
     */
    private int section3 = 0, position3 = 0;
    private int section4 = 0, position4 = 0;

    private MainActivity mActivity;
    private String mCity = "";
    private String mCityCode = "";
    /**
     * Region options: group 0 holds the city's unlimited entry and group 1 its counties.
     * setCityCode rebuilds the list each time it runs.
     */
    private final List<DictType> mDictList = new ArrayList<>();
    /**
     * Not final, because setDictList2 swaps in the caller's list.
     */
    private List<DictType> mDictList2 = new ArrayList<>();
    private final List<DictType> mDictListTime = new ArrayList<>();
    private final List<DictType> mDictListSex = new ArrayList<>();
    /**
     * Kept so reset can refresh an open time or sex list; both stay null until their panel is
     * first opened.
     */
    private RecyclerSectionAdapter mAdapter3;
    private RecyclerSectionAdapter mAdapter4;

    /**
     * mIsShowing and mLastFilterPosition record whether a panel is open and which column it is,
     * with -1 meaning closed. show uses them to toggle, and reset and confirm use them to know
     * which panel they act on.
     */
    private boolean mIsShowing = false;
    private int mLastFilterPosition = -1;

    private OnFilterClickListener mOnFilterClickListener;
    private OnItemClickLitener mOnItemClickLitener1;
    // 以下三个监听器只为保持接口：本视图的面板都是字典列表，不产生 FilterEntity 事件
    private OnItemCategoryClickListener mOnItemCategoryClickListener;
    private OnItemSortClickListener mOnItemSortClickListener;
    private OnItemFilterClickListener mOnItemFilterClickListener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of FilterView and the binder
        // can find them from this view.
        LayoutInflater.from(context).inflate(R.layout.view_filter_layout, this, true);
        // Binding must finish before init, which uses the bound views right away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mViewMaskBg.setVisibility(GONE);
        mLayData.setVisibility(GONE);
        // 首页的时间段筛选只有班次，没有起止日期
        mLayJd.setVisibility(GONE);
        // 遮罩铺满下方屏幕；面板列表最多占 3/5 屏高
        int screenHeight = DensityUtil.getSceenHeight(getContext());
        mViewMaskBg.getLayoutParams().height = screenHeight;
        // Integer division comes first: a 1920px screen gives 1920 / 5 * 3 = 1152px for each panel
        // list.
        recyclerView.setViewHeight(screenHeight / 5 * 3);
        recyclerView2.setViewHeight(screenHeight / 5 * 3);
        mRecyclerView3.setViewHeight(screenHeight / 5 * 3);
        mRecyclerView4.setViewHeight(screenHeight / 5 * 3);
        initTimeData();
        initSexData();
    }

    /**
     * Builds one option. status 1 marks it selected and 0 unselected, the same flags select
     * writes.
     */
    private static DictType.Children child(String name, String code, int status) {
        DictType.Children c = new DictType.Children();
        c.setName(name);
        c.setCode(code);
        c.setStatus(status);
        return c;
    }

    /** 时间段：code 是 workTime，0 表示不限 */
    private void initTimeData() {
        List<DictType.Children> children = new ArrayList<>();
        // The unlimited option starts selected, matching section3/position3 at 0,0.
        children.add(child("不限", "0", 1));
        children.add(child("白班", "1", 0));
        children.add(child("全天", "2", 0));
        children.add(child("夜班", "3", 0));
        DictType d = new DictType();
        d.setName("时间段");
        d.setChildren(children);
        mDictListTime.clear();
        mDictListTime.add(d);
    }

    /** 性别：code 是 sex，0 表示不限 */
    private void initSexData() {
        List<DictType.Children> children = new ArrayList<>();
        children.add(child("不限", "0", 1));
        children.add(child("男性", "1", 0));
        children.add(child("女性", "2", 0));
        DictType d = new DictType();
        d.setName("性别要求");
        d.setChildren(children);
        mDictListSex.clear();
        mDictListSex.add(d);
    }

    /**
     * 地区面板：第 0 组是城市名下的“不限”，第 1 组（无标题）是该城市的区县（本地库）。
     */
    private void initAreaData() {
        mDictList.clear();
        DictType city = new DictType();
        city.setName(mCity);
        List<DictType.Children> first = new ArrayList<>();
        // The region's unlimited entry starts unselected, but showData1 applies section1/position1
        // before every display.
        first.add(child("不限", "0", 0));
        city.setChildren(first);
        mDictList.add(city);

        List<DictType.Children> counties = new ArrayList<>();
        // An empty city code leaves group 1 without counties, so the panel offers only the
        // unlimited entry.
        if (mCityCode != null && !"".equals(mCityCode)) {
            List<AreaEntity.CitiesBean.CountiesBean> list = DBService.getCountryByCityCode(getContext(), mCityCode);
            if (list != null) {
                for (AreaEntity.CitiesBean.CountiesBean c : list) {
                    // The county name and area id become the option's name and code, which
                    // notifyItem passes to the listener.
                    counties.add(child(c.getAreaName(), c.getAreaId(), 0));
                }
            }
        }
        DictType county = new DictType();
        county.setName("");
        county.setChildren(counties);
        mDictList.add(county);
    }

    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
    }

    public void setCity(String city) {
        this.mCity = city == null ? "" : city;
    }

    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode == null ? "" : cityCode;
        // This rebuilds the region list from the current mCity, so setCity must run first for
        // group 0 to carry the right city name.
        initAreaData();
    }

    /** 能力要求列表；调用方之后还会往同一个 List 里追加分组，所以这里只保存引用 */
    public void setDictList2(List<DictType> dictList2) {
        // A null list becomes empty. If the ability panel is open, it is rebuilt at once with the
        // new data.
        this.mDictList2 = dictList2 == null ? new ArrayList<DictType>() : dictList2;
        if (mIsShowing && mLastFilterPosition == POSITION_SORT) {
            showData2();
        }
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_diqu) {
            clickTab(POSITION_CATEGORY);
        } else if (id == R.id.select_leixing) {
            clickTab(POSITION_SORT);
        } else if (id == R.id.select_time) {
            clickTab(POSITION_FILTER);
        } else if (id == R.id.select_sex) {
            clickTab(POSITION_SEX);
        } else if (id == R.id.view_mask_bg) {
            hide();
        } else if (id == R.id.tv_reset) {
            reset();
        } else if (id == R.id.tv_confirm) {
            confirm();
        } else if (id == R.id.tv_day_start || id == R.id.tv_day_end) {
            pickDate((TextView) view);
        }
    }

    private void clickTab(int position) {
        // The listener replaces show entirely; the panel opens only if the listener calls
        // show(position) itself.
        if (mOnFilterClickListener != null) {
            mOnFilterClickListener.onFilterClick(position);
        } else {
            show(position);
        }
    }

    /** 展开某个面板；再点已展开的同一标签则收起 */
    public void show(int position) {
        // Tapping the open tab again closes it. Tapping a different tab switches panels directly.
        if (mIsShowing && mLastFilterPosition == position) {
            hide();
            return;
        }
        mIsShowing = true;
        mLastFilterPosition = position;
        mLayData.setVisibility(VISIBLE);
        mViewMaskBg.setVisibility(VISIBLE);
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

    public void hide() {
        mIsShowing = false;
        mLastFilterPosition = -1;
        mViewMaskBg.setVisibility(GONE);
        mLayData.setVisibility(GONE);
    }

    /** 收起面板，并把四个标签恢复为未选中样式（已选的筛选值不变） */
    public void resetAllStatus() {
        // Walks all four columns, relying on the constants being consecutive from 0 to 3.
        for (int i = POSITION_CATEGORY; i <= POSITION_SEX; i++) {
            changeTabColor(i, false);
        }
        hide();
    }

    private void showPanel(View panel, boolean withButtons) {
        // One container is visible and the rest are hidden; the reset/confirm bar appears only
        // when withButtons is true.
        mLayDiqu.setVisibility(panel == mLayDiqu ? VISIBLE : GONE);
        mLayLeixing.setVisibility(panel == mLayLeixing ? VISIBLE : GONE);
        mLayTime.setVisibility(panel == mLayTime ? VISIBLE : GONE);
        mLaySex.setVisibility(panel == mLaySex ? VISIBLE : GONE);
        mLayBt.setVisibility(withButtons ? VISIBLE : GONE);
    }

    /**
     * Clears every flag in every group, then marks one option. An index past the end leaves
     * everything cleared, e.g. section 1, position 5 with only three counties.
     */
    private static void select(List<DictType> list, int section, int position) {
        for (DictType d : list) {
            if (d.getChildren() == null) {
                continue;
            }
            for (DictType.Children c : d.getChildren()) {
                c.setStatus(0);
            }
        }
        if (section < list.size() && list.get(section).getChildren() != null
                && position < list.get(section).getChildren().size()) {
            list.get(section).getChildren().get(position).setStatus(1);
        }
    }

    /**
     * Each call builds a fresh adapter and a 4-column grid. Span sizes come from a
     * SectionedSpanSizeLookup built on this adapter and manager.
     */
    private RecyclerSectionAdapter sectionAdapter(CustomHeightRecyclerView rv, List<DictType> list) {
        RecyclerSectionAdapter adapter = new RecyclerSectionAdapter(getContext(), list);
        rv.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, manager));
        rv.setLayoutManager(manager);
        return adapter;
    }

    private void showData1() {
        showPanel(mLayDiqu, false);
        // Covers a panel opened before setCityCode: the list is built with an empty code, so it
        // holds only the unlimited entry.
        if (mDictList.isEmpty()) {
            initAreaData();
        }
        // Re-marks the last applied region pick so the panel reopens with it highlighted.
        select(mDictList, section1, position1);
        RecyclerSectionAdapter adapter = sectionAdapter(recyclerView, mDictList);
        adapter.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section1 = section;
                position1 = position;
                select(mDictList, section, position);
                hide();
                DictType.Children c = mDictList.get(section).getChildren().get(position);
                // Only group 0, item 0 counts as unlimited. In that case the tab shows the
                // shortened city name and turns grey.
                boolean unlimited = section == 0 && position == 0;
                mTvSelectDiqu.setText(unlimited ? simpleCity(mCity) : c.getName());
                changeTabColor(POSITION_CATEGORY, !unlimited);
                notifyItem(POSITION_CATEGORY, section, position, c);
            }
        });
    }

    private void showData2() {
        showPanel(mLayLeixing, false);
        // The list is captured here, so taps index into the data shown now even if setDictList2
        // later swaps mDictList2.
        final List<DictType> list = mDictList2;
        final CityShowListAdapter adapter = new CityShowListAdapter(getContext(), list);
        recyclerView2.setAdapter(adapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickLitener(new CityShowListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                // The ability pick is kept in no field. It lives only in the list's status flags,
                // which the next opening shows.
                select(list, section, position);
                adapter.notifyDataSetChanged();
                hide();
                DictType.Children c = list.get(section).getChildren().get(position);
                boolean unlimited = section == 0 && position == 0;
                // An unlimited pick restores the tab's default label.
                mTvSelectLeixing.setText(unlimited ? "能力要求" : c.getName());
                changeTabColor(POSITION_SORT, !unlimited);
                notifyItem(POSITION_SORT, section, position, c);
            }
        });
    }

    private void showData3() {
        showPanel(mLayTime, true);
        // Rebuilt on each opening from mDictListTime. Its flags keep a pick made earlier even if
        // the panel closed without confirm.
        mAdapter3 = sectionAdapter(mRecyclerView3, mDictListTime);
        mAdapter3.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section3 = section;
                position3 = position;
                // This only marks and remembers the pick; nothing applies until confirm.
                select(mDictListTime, section, position);
                mAdapter3.notifyDataSetChanged();
            }
        });
    }

    private void showData4() {
        showPanel(mLaySex, true);
        mAdapter4 = sectionAdapter(mRecyclerView4, mDictListSex);
        mAdapter4.setOnItemClickLitener(new RecyclerSectionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int section, int position) {
                section4 = section;
                position4 = position;
                select(mDictListSex, section, position);
                mAdapter4.notifyDataSetChanged();
            }
        });
    }

    /** 重置：时间段/性别面板选回“不限”，等“确定”后才生效 */
    private void reset() {
        // Acts only on an open time or sex panel, the only panels that show the button bar.
        if (mLastFilterPosition == POSITION_FILTER) {
            section3 = 0;
            position3 = 0;
            select(mDictListTime, 0, 0);
            if (mAdapter3 != null) {
                mAdapter3.notifyDataSetChanged();
            }
        } else if (mLastFilterPosition == POSITION_SEX) {
            section4 = 0;
            position4 = 0;
            select(mDictListSex, 0, 0);
            if (mAdapter4 != null) {
                mAdapter4.notifyDataSetChanged();
            }
        }
    }

    private void confirm() {
        if (mLastFilterPosition == POSITION_FILTER) {
            // Applies the pending pick. After tapping the option at position 3, the tab shows that
            // option's name, turns blue, and the listener gets column 2 with code "3".
            DictType.Children c = mDictListTime.get(section3).getChildren().get(position3);
            boolean unlimited = section3 == 0 && position3 == 0;
            mTvSelectTime.setText(unlimited ? "时间段" : c.getName());
            changeTabColor(POSITION_FILTER, !unlimited);
            // hide runs before notifyItem, so the listener sees the panel already closed.
            hide();
            notifyItem(POSITION_FILTER, section3, position3, c);
        } else if (mLastFilterPosition == POSITION_SEX) {
            DictType.Children c = mDictListSex.get(section4).getChildren().get(position4);
            boolean unlimited = section4 == 0 && position4 == 0;
            mTvSelectSex.setText(unlimited ? "性别要求" : c.getName());
            changeTabColor(POSITION_SEX, !unlimited);
            hide();
            notifyItem(POSITION_SEX, section4, position4, c);
        }
    }

    /**
     * Without this listener, picks only change the tab's text and colour.
     */
    private void notifyItem(int column, int section, int position, DictType.Children c) {
        if (mOnItemClickLitener1 != null) {
            mOnItemClickLitener1.onItemClick(column, section, position, c.getName(), c.getCode());
        }
    }

    private static String simpleCity(String city) {
        // The nationwide name, null and empty are returned unchanged; any other name goes through
        // Util.getSimpleCity.
        return "全国".equals(city) || city == null || "".equals(city) ? city : Util.getSimpleCity(city);
    }

    private void pickDate(final TextView target) {
        // The dialog uses the activity given to setActivity, or this view's context when none was
        // set.
        Context context = mActivity != null ? mActivity : getContext();
        java.util.Calendar ca = java.util.Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; month index 0 is written as
                // 01, and single-digit days are padded with a leading zero.
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, ca.get(java.util.Calendar.YEAR), ca.get(java.util.Calendar.MONTH), ca.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    /** 标签样式：选中了非“不限”的值时为蓝色描边，否则灰色 */
    public void changeTabColor(int position, boolean selected) {
        RelativeLayout tab;
        TextView tv;
        ImageView iv;
        switch (position) {
            case POSITION_CATEGORY:
                tab = mSelectDiqu;
                tv = mTvSelectDiqu;
                iv = mIvSelectDiqu;
                break;
            case POSITION_SORT:
                tab = mSelectLeixing;
                tv = mTvSelectLeixing;
                iv = mIvSelectLeixing;
                break;
            case POSITION_FILTER:
                tab = mSelectTime;
                tv = mTvSelectTime;
                iv = mIvSelectTime;
                break;
            case POSITION_SEX:
                tab = mSelectSex;
                tv = mTvSelectSex;
                iv = mIvSelectSex;
                break;
            // An unknown column leaves every tab unchanged.
            default:
                return;
        }
        tab.setBackgroundResource(selected ? R.drawable.select_bg_miaobian_lan : R.drawable.select_bg_miaobian_hui);
        tv.setTextColor(getResources().getColor(selected ? R.color.clanse : R.color.c33));
        iv.setImageResource(selected ? R.drawable.down_lan : R.drawable.down_hui);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.mOnFilterClickListener = listener;
    }

    public void setOnItemClickLitener1(OnItemClickLitener listener) {
        this.mOnItemClickLitener1 = listener;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener listener) {
        this.mOnItemCategoryClickListener = listener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener listener) {
        this.mOnItemSortClickListener = listener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener listener) {
        this.mOnItemFilterClickListener = listener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    /**
     * For region picks, the code is the county's area id or "0" for unlimited; for time and sex,
     * it is the fixed code of the chosen option.
     */
    public interface OnItemClickLitener {
        /**
         * @param column 列：0 地区、1 能力要求、2 时间段、3 性别
         */
        void onItemClick(int column, int section, int position, String name, String code);
    }

    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(FilterTwoEntity entityTwo, FilterEntity entityOne);
    }

    public interface OnItemSortClickListener {
        void onItemSortClick(FilterEntity entity);
    }

    public interface OnItemFilterClickListener {
        void onItemFilterClick(FilterEntity entity);
    }
}
