/*
 * Shows a paged list of partner demands from getPartnerDemands, with pull-to-refresh and
 * load-more. onCreateView binds the views, registers on EventBus, builds the adapter over the
 * shared list, wires the refresh listeners and then requests page 1. Refresh and load-more each
 * set page and call initData after a 500 ms delay on handler. initData's success callback replaces
 * or appends rows depending on page, switches between the content and empty views, and closes the
 * refresh indicators, while its failure callback rolls page back. A MessageEvent with code
 * SAVE_BAOMING_SUCCESS also reloads from page 1.
 */
package com.alrato.bdhr.mvpview.fragment;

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
import com.alrato.bdhr.adapter.HehuorenBeanAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.mvpview.activity.HehuorenDetailActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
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

public class FragmentTraining extends Fragment {

    /**
     * Filled by the generated view binder and nulled on unbind; callbacks treat a null
     * mRefreshLayout as "view gone" and return early.
     */
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    RelativeLayout mEmpty;
    FrameLayout mShow;
    private Context mContext;
    private Handler handler = new Handler();
    private HehuorenBeanAdapter adapter;
    /**
     * The same list object is handed to HehuorenBeanAdapter, so it is cleared and refilled in
     * place, never replaced.
     */
    private List<PartnerListBean.NoDemandsBean> list = new ArrayList<>();
    /**
     * size is the page length sent with each request and also the cut-off for "no more data"; page
     * is 1-based.
     */
    private int size = 10, page = 1;
    /**
     * Sent with every request and forwarded to the detail screen when a row is clicked.
     */
    private int busType = 2;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Read from preferences in initView, which runs before the first request.
     */
    private String mCityCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_one, container, false);
        // Must come before initView and initRefresh, which use the bound views.
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = getActivity();
        // initView has to run before initData: it reads mCityCode and creates the adapter that the
        // success callback notifies.
        initView();
        initRefresh();
        initData();
        return view;
    }

    //初始化刷新上拉下拉控件
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 500 ms later on handler; onDestroyView clears handler, so a
                // pending reload never runs against unbound views.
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
                        // page is advanced before the request; if it fails, the error callback
                        // steps it back. Example: page 3 fails, page returns to 2, and the next
                        // load-more asks for 3 again.
                        page++;
                        initData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment is destroyed, so an event can arrive after
        // onDestroyView; the reload it triggers stops at the null check in the callback.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent bean) {
        // Any other event code is ignored.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == bean.getCode()) {
            page = 1;
            initData();
        }
    }

    /**
     * 网络请求获取数据
     */
    private void initData() {
        HttpInterface.getInstance().getPartnerDemands(page, size, busType, mCityCode, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // A response arriving after unbind returns here without touching the nulled views.
                if (mRefreshLayout == null) {
                    return;
                }
                Gson gson = new Gson();
                PartnerListBean bean = gson.fromJson(jsonObject, PartnerListBean.class);
                // The result has no rows, so close both refresh and load-more, and show the empty
                // view if nothing is shown yet.
                if (bean == null || bean.getNoDemands() == null) {
                    // A missing result only shows the empty view if there were no rows before;
                    // otherwise the rows already shown stay.
                    if (list.size() == 0) {
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 1 replaces the contents and later pages append. Example: refreshing after
                // three pages clears 30 rows and then adds the new 10.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getNoDemands());
                // Reached only when the list held no rows and this response added none.
                if (list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    //有数据
                    mEmpty.setVisibility(View.GONE);
                    mShow.setVisibility(View.VISIBLE);
                }
                // The rows changed in place, so the adapter is told to redraw everything.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();

                // Tests the size of this response, not of the list. Example: 10 rows means more
                // may follow, while 7 rows makes the footer show that there is no more data.
                if (bean.getNoDemands().size() < size) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Steps page back so the failed page is fetched again; page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // Both indicators are closed because either gesture may have started the request;
                // load-more is marked as failed.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * 初始化view与数据
     */
    private void initView() {
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The inner adapter is wrapped in RecyclerAdapterWithHF, and the wrapper is what the
        // RecyclerView displays.
        adapter = new HehuorenBeanAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new HehuorenBeanAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                Intent intent = new Intent(mContext, HehuorenDetailActivity.class);
                // Passes the clicked row's uuid and this screen's busType to the detail activity.
                intent.putExtra("uuid", list.get(position).getUuid());
                intent.putExtra("busType", busType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed reloads before the views are released.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
