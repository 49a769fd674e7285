/*
 * Shows the partner records for one item passed in through the intent, split into two tabs by
 * status (1 or 2), and collapses a header as the outer scroll view moves. onCreate binds the
 * views, picks the starting tab from the "status" extra, then runs initTop, initview, initXL and
 * initLogic in that order. initTop reads the uuid that initLogic sends, and initview builds the
 * adapter that initLogic's callbacks refresh. initLogic loads the list for the current status and
 * switches between the list and the empty view. Tab clicks and a refresh event reset page to 1 and
 * call it again, while scroll changes shrink and lift the search row and fade the top image.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.YonggongListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.adapter.JumpToOperateListAdapter;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.AnimationNestedScrollView;
import com.alrato.bdhr.views.RecycleViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:成交代合作
 */
public class DealDaiHezuoListActivity extends BaseActivity{

    private Context mContext;
    private DealDaiHezuoListActivity mActivity;

    // 以下控件由 DealDaiHezuoListActivity$$ViewBinder 绑定
    RecycleViewForScrollView mRecyclerView;
    FrameLayout mShow;
    RelativeLayout mEmpty;
    TextView mTvXuyao;
    View mView1;
    RelativeLayout mLayXuyao;
    TextView mTvTigong;
    View mView2;
    RelativeLayout mLayTigong;
    AnimationNestedScrollView mSearchSvView;
    LinearLayout mLayView;
    TextView mTvTitle;
    ImageView mIvTopimg;

    /**
     * The same object is handed to the adapter in initview; initLogic changes it in place and then
     * calls notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<YonggongListBean.PartnerRecordsBean> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private JumpToOperateListAdapter adapter;

    /**
     * In the code shown, page is only ever set to 1, so each initLogic response replaces the list
     * rather than appending to it.
     */
    private int page = 1;
    private int size = 10;
    private Handler handler = new Handler();
    /**
     * Pixel bounds for the search row's top margin and width, computed once in initview and used
     * to clamp values during scrolling.
     */
    private float LL_SEARCH_MAX_TOP_MARGIN, LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH, LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;
    private int mDistance = 0;
    private int maxDistance = 255;//最大滑动距离(就是图片最大透明度)
    private ViewGroup.MarginLayoutParams searchLayoutParams, titleLayoutParams;

    private String uuid = "";
    private String demandDesc = "";
    public List<DictType> educationList = new ArrayList<>();
    private int status = 1;// 1 需求方 2 提供方

    private AgileRecruitsEntity.AgileRecruitsBean bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_jump_to_operate_list);
        // Must run before showXuyaoTab or showTigongTab, since those touch the bound views.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;

        // Defaults to 1 when the extra is absent; any value other than 1 selects the tigong tab.
        status = getIntent().getIntExtra("status", 1);
        if (status == 1) {
            showXuyaoTab();
        } else {
            showTigongTab();
        }

        initTop();
        initview();
        initXL();
        initLogic();

    }

    private void showXuyaoTab() {
        mView1.setVisibility(View.VISIBLE);
        mView2.setVisibility(View.INVISIBLE);
        mTvTigong.setAlpha(0.5f);
        mTvXuyao.setAlpha(1f);
    }

    private void showTigongTab() {
        mView2.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.INVISIBLE);
        mTvXuyao.setAlpha(0.5f);
        mTvTigong.setAlpha(1f);
    }


    private void initTop() {
        // The intent must carry a "bean" extra, because getUuid is called on it right away. The
        // uuid read here is sent by initLogic and forwarded on item clicks.
        bean = (AgileRecruitsEntity.AgileRecruitsBean) getIntent().getSerializableExtra("bean");
        uuid = bean.getUuid();
        demandDesc = bean.getDemandDesc();
        setBaseTitle(demandDesc);
        setNavigationIcon(R.drawable.back_white);
        setRootColor(R.color.transparent);
        hideDividerLine();
    }

    private void initXL() {
        // Loads the "XL" dictionary. A state of "-1" goes to onUnLogin, and a non-empty result
        // replaces educationList in place, keeping the object given to the adapter. A null or
        // empty result leaves the old contents, and errors are only printed.
        HttpInterface.getInstance().getDictData("XL", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    List<DictType> list = dictTypeRes.getDictType();
                    if (list != null && list.size() > 0) {
                        educationList.clear();
                        educationList.addAll(list);
                    }
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void initview() {

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling,
        // leaving the outer AnimationNestedScrollView to drive scrolling and the header animation.
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new JumpToOperateListAdapter(mContext, list);
        adapter.setEducationList(educationList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new JumpToOperateListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used directly as an index into list, so the click must match the
                // list the adapter last showed.
                Intent intent = new Intent(mContext, UhehuoHomePageForCustomerActivity.class);
                intent.putExtra("appUserUUID", list.get(position).getAppUserUUID());
                intent.putExtra("head", list.get(position).getHead());
                intent.putExtra("uuid", uuid);
                intent.putExtra("status", status);
                startActivity(intent);
            }
        });


        searchLayoutParams = (ViewGroup.MarginLayoutParams) mLayView.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) mTvTitle.getLayoutParams();
        // Converted from dp: the minimum margin is 30dp (10 + 12 + 8) and the maximum is 94dp.
        // Width ranges from the screen width minus 30dp down to the screen width minus 82dp.
        LL_SEARCH_MIN_TOP_MARGIN = DensityUtil.dp2px(this, 30);//10 + 12 + 8
        LL_SEARCH_MAX_TOP_MARGIN = DensityUtil.dp2px(this, 94);//10 + 12 + 8 + 44+ 20
        LL_SEARCH_MAX_WIDTH = DensityUtil.getSceenWidth(this) - DensityUtil.dp2px(this, 30);
        LL_SEARCH_MIN_WIDTH = DensityUtil.getSceenWidth(this) - DensityUtil.dp2px(this, 82);
        TV_TITLE_MAX_TOP_MARGIN = DensityUtil.dp2px(this, 11.5f);
        mSearchSvView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrolling() {
            }

            // Each pixel of currentDy lowers the top margin by 1 px and the width by 1.3 px, each
            // clamped at its minimum. Width bottoms out after 40dp of scroll and the margin after
            // 64dp. Image alpha follows titleTopMargin: at currentDy equal to
            // TV_TITLE_MAX_TOP_MARGIN it is 0.5, and from twice that value on it stays 0.
            @Override
            public void onScrollChanged(float currentDy) {
                //滑动距离
                float topMargin = LL_SEARCH_MAX_TOP_MARGIN - currentDy;
                float width = LL_SEARCH_MAX_WIDTH - currentDy * 1.3f;
                float titleTopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - currentDy * 0.5);


                if (width < LL_SEARCH_MIN_WIDTH) {
                    width = LL_SEARCH_MIN_WIDTH;
                }

                if (topMargin < LL_SEARCH_MIN_TOP_MARGIN) {
                    topMargin = LL_SEARCH_MIN_TOP_MARGIN;
                }

                // This exact float equality holds only when currentDy is 0. Any other value,
                // including a negative one that pushes the margin above the maximum, switches to
                // the black status bar and grey back icon.
                if (topMargin == LL_SEARCH_MAX_TOP_MARGIN) {
                    Util.initStatusBar(getWindow());
                    setNavigationIcon(R.drawable.back_white);
                } else {
                    Util.initBlackStatusBar(getWindow(), mActivity);
                    setNavigationIcon(R.drawable.back_grey);
                }
                width = width >= LL_SEARCH_MIN_WIDTH ? width : LL_SEARCH_MIN_WIDTH;
                //设置透明度
                float alpha = titleTopMargin * 255 / TV_TITLE_MAX_TOP_MARGIN;
                alpha = alpha < 0 ? 0 : alpha;
                mIvTopimg.setAlpha(alpha / 255);

                // The casts drop the fractional part before the values are written back to the
                // same layout params object and reapplied.
                searchLayoutParams.topMargin = (int) topMargin;
                searchLayoutParams.width = (int) width;
                mLayView.setLayoutParams(searchLayoutParams);
            }

            @Override
            public void onScrollStop() {
            }
        });

    }

    /**
     * 列表数据
     */
    private void initLogic() {
        // Sends uuid and the current status; the returned object is passed to addDisposable. Both
        // callbacks touch list and the views, so initview must already have run.
        addDisposable(HttpInterface.getInstance().getYonggongList(0, uuid, status, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("jsonObject==============" + jsonObject);
                }
                YonggongListBean callBack = new Gson().fromJson(jsonObject, YonggongListBean.class);
                // With no records and an empty list, only the empty view is shown and the adapter
                // is not refreshed. If list already has items, the code falls through: it is
                // cleared below, nothing is added, and the empty view is shown.
                if ((callBack == null || callBack.getPartnerRecords() == null) && list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                if (page == 1) {
                    list.clear();
                }
                if (callBack != null && callBack.getPartnerRecords() != null) {
                    for (YonggongListBean.PartnerRecordsBean bean : callBack.getPartnerRecords()) {
                        // Each record is given an entry from Constant.heads, selected by the first
                        // element Util.randomGroup(1) returns. That value is later sent as the
                        // "head" extra on item clicks.
                        int[] ints = Util.randomGroup(1);
                        bean.setHead(Constant.heads[ints[0]]);
                        list.add(bean);
                    }
                }
                if (list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.GONE);
                    mShow.setVisibility(View.VISIBLE);
                    // The adapter receives the current status before it is refreshed, so rows are
                    // drawn for the active tab.
                    adapter.setStatus(status);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            // On a failed reload from page 1, the old records are dropped and the empty view is
            // shown.
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                }
            }
        }));
    }


    /**
     * Returns null; the title text is passed to setBaseTitle in initTop instead.
     */
    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    /**
     * Reached through the ViewBinder's click listeners. status must be set before initLogic,
     * because the request reads it. Ids other than the two tabs are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_xuyao:
                showXuyaoTab();
                status = 1;
                page = 1;
                initLogic();
                break;
            case R.id.lay_tigong:
                showTigongTab();
                status = 2;
                page = 1;
                initLogic();
                break;
        }
    }

    /**
     * Only the NEED_TORERFRESH_DATA code reloads from page 1 with the current status; every other
     * event is only handed to the superclass.
     */
    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        if (MessageEvent.NEED_TORERFRESH_DATA == messageEvent.getCode()) {
            page = 1;
            initLogic();
        }
    }
}
