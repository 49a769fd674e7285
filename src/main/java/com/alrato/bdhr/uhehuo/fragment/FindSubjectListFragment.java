/*
 * Shows a paged list of partner demands for one business type, fetched through HttpInterface ten
 * per page into a list that backs FindSubjectListAdapter. The first load, pull-to-refresh and a
 * sign-up success event all fetch page 1, which clears the list, while load-more advances the page
 * and appends. Each response switches between the empty view and the list and tells the refresh
 * layout whether more pages may follow, and a failed load-more steps the page back. Tapping a row
 * opens SubjectDetailForCustomerActivity with that row's record.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.adapter.FindSubjectListAdapter;
import com.alrato.bdhr.utils.Util;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindSubjectListFragment extends Fragment {
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    RelativeLayout mEmpty;
    FrameLayout mShow;
    private Context mContext;
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Page size sent with each request, and also the threshold that decides the last page has been
     * reached.
     */
    private int size = 10;
    /**
     * One-based page number read by every request; the refresh, load-more and error paths change
     * it around initData.
     */
    private int page = 1;
    private int busType = 0;//业务类型
    private String mCityCode = "";
    /**
     * Shared with the adapter by reference; initData clears and appends to it in place, then
     * notifies the adapter.
     */
    private List<PartnerListBean.NoDemandsBean> list = new ArrayList<>();
    private Account mAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_hehuoren_layout, null);
        // Binding must come first because initView and initRefresh use the bound views, and
        // initView must run before initData because the response handler notifies the adapter it
        // creates.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mContext = getActivity();
        mAccount = DBService.getCurrentAccount(mContext);
        // Expects arguments holding an int under "busType"; a missing key reads as 0.
        busType = this.getArguments().getInt("busType");
        initView();
        initRefresh();
        initBaseData();
        initData();
        return view;
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        mRefreshLayout.setRefreshFooter(classicsFooter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each reload waits 500 ms on the fragment's handler, then resets to page 1 and
                // fetches.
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
                        // The page advances before the request and the error callback steps it
                        // back: if page 3 fails, the page returns to 2 and the next load-more asks
                        // for page 3 again.
                        page++;
                        initData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the registration made in onCreateView, so a re-created view can register again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // A sign-up success reloads from the first page so the list reflects it.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            page = 1;
            initData();
        }
    }

    private void initData() {
        HttpInterface.getInstance().getPartnerDemands(page, size, busType, mCityCode, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                PartnerListBean bean = new Gson().fromJson(jsonObject, PartnerListBean.class);
                // A missing body or list ends both refresh and load-more with no more data, keeps
                // the list as it is, and shows the empty view only if nothing was loaded before.
                if (bean == null || bean.getNoDemands() == null) {
                    if (list.size() == 0) {
                        mEmpty.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        list.clear();
                    }
                    // Only an empty first page shows the empty view; an empty later page adds
                    // nothing and, having fewer than size items, turns off further loading.
                    if (bean.getNoDemands().size() == 0 && page == 1) {
                        mEmpty.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        for (PartnerListBean.NoDemandsBean noDemandsBean : bean.getNoDemands()) {
                            // Each record gets a head from Constant.heads at the first index that
                            // Util.randomGroup(1) returns.
                            noDemandsBean.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                            list.add(noDemandsBean);
                        }
                        mEmpty.setVisibility(View.GONE);
                        mShow.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        // A short page marks the end: with size 10, a page of 7 stops load-more,
                        // while a full page of 10 leaves it on.
                        if (bean.getNoDemands().size() < size) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
                // Page 1 is never decremented, so a failed refresh asks for page 1 again next
                // time.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private FindSubjectListAdapter adapter;

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FindSubjectListAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        //监听
        adapter.setOnItemClickLitener(new FindSubjectListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, SubjectDetailForCustomerActivity.class);
                // The tapped row's record from the shared list is sent as the "bean" extra,
                // together with jumpType 1.
                intent.putExtra("bean", list.get(position));
                intent.putExtra("jumpType", 1);
                mContext.startActivity(intent);
            }
        });
    }

    private void initBaseData() {

    }
}
