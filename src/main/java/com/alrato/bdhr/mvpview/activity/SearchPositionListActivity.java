/*
 * Shows a paged, pull-to-refresh list of hot recruitment posts, filtered by the search criteria
 * passed in the launching intent. onCreate binds the views, reads the filters, sets up the list
 * and refresh layout, then loads page 1. Pull-down, pull-up and three app events all lead to
 * initData with an adjusted page number. initData requests one page and merges its rows into the
 * list the adapter renders. It switches between the list and the empty view and, on each response
 * path, ends the refresh and load-more indicators. Tapping a row opens a publisher or a customer
 * detail screen, depending on whether the current account posted it.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.GeRenAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPositionListActivity extends BaseActivity {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    ImageView mIv;
    TextView mTv;
    RelativeLayout mEmpty;
    FrameLayout mShow;
    /**
     * Rows rendered by GeRenAdapter, which is built from this instance; initData only mutates it
     * in place and then calls notifyDataSetChanged on the adapter.
     */
    private List<HotRecruitsEntity.HotRecruitsBean> list = new ArrayList<>();
    private GeRenAdapter adapter = null;
    /**
     * One-based page requested next. Refresh resets it to 1 and load-more increments it. A failed
     * request steps it back so the same page is retried.
     */
    private int page = 1;
    /**
     * Page size sent to the server. It is also the count below which a response counts as a short
     * page, and the row total sufferingData pads up to.
     */
    private int size = 10;
    /**
     * Created with the constructing thread's looper, so the delayed refresh and load-more tasks
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private RecyclerAdapterWithHF mAdapter = null;
    private Context mContext = null;
    private String name = "";
    private String mCityCode = "320100";
    private String startDate = "";
    private String endDate = "";
    private int workTime = 0;
    private int sex = 0;
    private String skillOneType = "";
    private String skillType = "";
    private int condType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_position);
        // Must follow setContentView so the generated binder can find the views, and must precede
        // initView and initRefresh, which dereference the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        // Search filters come from the launching intent and are sent unchanged with every page
        // request; the two integer filters fall back to 0 when absent.
        name = getIntent().getStringExtra("name");
        mCityCode = getIntent().getStringExtra("mCityCode");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        workTime = getIntent().getIntExtra("workTime", 0);
        sex = getIntent().getIntExtra("sex", 0);
        skillType = getIntent().getStringExtra("skillType");
        skillOneType = getIntent().getStringExtra("skillOneType");
        // initView must run before initData, because the response callback calls
        // adapter.notifyDataSetChanged and adapter is only created in initView.
        initView();
        initRefresh();
        initData();
        // The window's root view spins 360° around its centre while fading from opaque to
        // transparent over 2000 ms; the view returns to its normal state once the animation finishes.
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        set.addAnimation(rotateAnimation);
        set.addAnimation(alphaAnimation);
        set.setFillAfter(false);
        set.setDuration(2000);

        View rootView = getWindow().getDecorView();
        rootView.startAnimation(set);

    }

    /**
     * Installs the classic header and footer. Pull-down reloads page 1 and pull-up loads the next
     * page, each after a 500 ms delay on handler.
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page change happens inside the delayed task, so it is applied just
                        // before initData reads it.
                        page = 1;
                        initData();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        initData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any of these three event codes reloads from page 1, which replaces the list on success;
        // other codes are handled only by the base class.
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode() || MessageEvent.SAVE_YONGGONG_SUCCESS == event.getCode() || MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            page = 1;
            initData();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Requests one page with the current filters. On success the JSON is mapped to
        // HotRecruitsEntity and sorted into one of five outcomes below; on failure the page
        // counter is rolled back.
        addDisposable(HttpInterface.getInstance().getHotRecruits(page, size, mCityCode, startDate, endDate, workTime, sex, skillOneType, skillType, condType, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                HotRecruitsEntity entity = new Gson().fromJson(jsonObject, HotRecruitsEntity.class);
                // A missing body or row list shows the empty view only if nothing is displayed
                // yet, so rows from earlier pages stay on screen.
                if (entity == null || entity.getHotRecruits() == null) {
                    if (list.size() == 0) {
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    return;
                }
                // A page-1 response replaces the list, so refresh and event reloads drop old rows
                // here; listCopy is not cleared.
                if (page == 1) {
                    list.clear();
                }
                // Page 1 with no rows: the list was just cleared, so the empty view takes the
                // list's place.
                if (entity.getHotRecruits().size() == 0 && page == 1) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    return;
                }
                mShow.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                // A later page with no rows adds nothing of its own, but sufferingData may still
                // append random rows from listCopy. Example: size 10, empty page 5 and 40 rows in
                // list give count 10, so 10 padding rows are added.
                if (entity.getHotRecruits().size() == 0) {
                    sufferingData(entity);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    return;
                }
                // A short page among the first three is appended as it is and not copied into
                // listCopy, so no padding happens. Example: page 2 returns 7 rows, those 7 are
                // added and the callback stops.
                if (entity.getHotRecruits().size() > 0 && entity.getHotRecruits().size() < size && page <= 3) {
                    list.addAll(entity.getHotRecruits());
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    return;
                }
                // The remaining cases are full pages, or short pages past page 3. Their rows go
                // into both list and listCopy, and listCopy is shuffled; sufferingData pads only
                // the short ones. Example: page 4 returns 6 rows and list reaches 36, so 4 rows
                // from listCopy are added, giving 40.
                list.addAll(entity.getHotRecruits());
                listCopy.addAll(entity.getHotRecruits());
                Collections.shuffle(listCopy);
                sufferingData(entity);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Stepping back keeps the next load-more on the page that failed; page 1 stays at
                // 1.
                if (page > 1) {
                    page -= 1;
                }
                mRefreshLayout.finishRefresh();
                // false tells the footer that the load failed, unlike the true passed on every
                // success path.
                mRefreshLayout.finishLoadMore(false);
            }
        }));
    }

    /**
     * Pool of rows from full pages and from short pages past page 3, added to across refreshes and
     * shuffled after each addition; sufferingData draws padding rows from it.
     */
    private List<HotRecruitsEntity.HotRecruitsBean> listCopy = new ArrayList<>();

    /**
     * 拼接数据
     */
    private void sufferingData(HotRecruitsEntity object) {
        // Padding happens only when the pool is nonempty, list already holds at least 30 rows, and
        // the response is shorter than size.
        if (listCopy.size() == 0)
            return;
        if (list.size() < 30)
            return;
        if (object.getHotRecruits().size() >= size)
            return;
        List<HotRecruitsEntity.HotRecruitsBean> paddingRows = new ArrayList<>();
        // Fills the gap up to size: a response of 3 rows with size 10 gives count 7.
        int count = size - object.getHotRecruits().size();
        for (int i = 0; i < count; i++) {
            // Math.random() is in [0, 1), so the index ranges from 0 to listCopy.size() - 1. Draws
            // are independent, so the same row can be appended more than once and can repeat rows
            // already shown.
            int index = (int) (Math.random() * listCopy.size());
            paddingRows.add(listCopy.get(index));
        }
        list.addAll(paddingRows);
    }

    /**
     * Wraps GeRenAdapter in RecyclerAdapterWithHF before attaching it, and keeps the inner adapter
     * in adapter so initData can notify it.
     */
    private void initView() {
        setBaseTitle(name);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GeRenAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new GeRenAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Compares the row's appUserUUID with the uuid of the account stored for the
                // current user; a match opens the publisher screen.
                if (list.get(position).getAppUserUUID().equals(DBService.getCurrentAccount(mContext).getUuid())) {//发布者

                    // The publisher screen takes an AgileRecruitsBean, so the fields are copied
                    // over from the hot-recruit row; invitationNum is set to 0 rather than copied.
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
                    // Rows from other users open the customer screen with only the recruit uuid
                    // plus fixed type and dumpType values of 2.
                    Intent intent = new Intent(mContext, WorkDetailForCustomerActivity.class);
                    intent.putExtra("recruitUUID", list.get(position).getUuid());
                    intent.putExtra("type", 2);
                    intent.putExtra("dumpType", 2);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
