/*
 * Shows a paged list of platform messages of one type, fetched ten at a time into a
 * pull-to-refresh list. onCreate reads the message type from the launching intent, wires the
 * adapter to the shared list, sets up refresh and load-more, and loads page 1. getData is the
 * single fetch path: pull-to-refresh, load-more and LiveData changes each set the shared page
 * counter before calling it. Its callbacks clear or append the list and settle the refresh layout.
 * Tapping a message opens it in WebViewActivity.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.PingtaiAdapter;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.XiaoxiListItem;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台消息
 */
public class PingtaiActivity extends BaseActivity{

    // bound by PingtaiActivity$$ViewBinder
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    FrameLayout mShow;
    ImageView mIv;
    TextView mTv;
    RelativeLayout mEmpty;

    private RecyclerAdapterWithHF mAdapter = null;
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    /**
     * This same instance is handed to PingtaiAdapter in init; getData clears and appends to it in
     * place before notifying the adapter, and the click handler indexes into it by position.
     */
    private List<XiaoxiListItem.MsgListBean> list = new ArrayList<>();
    private PingtaiAdapter adapter = null;
    private Context mContext = null;
    private XiaoxiMainItem.MsgTypeInfoBean item = null;
    private PingtaiActivity activity = null;
    public String msgType = "";

    /**
     * page is 1-based and names the next page to request; size is both the page size sent to the
     * server and the threshold for detecting the last page.
     */
    private int page = 1,size = 10;

    @Override
    protected CharSequence getTopTitle() {
        return "平台消息";
    }

    @Override
    public void bindLiveData() {
        // Any LiveData change reloads the list from page 1.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page start and resume to Umeng analytics; onPause ends the same page name, so
        // the two strings must match.
        MobclickAgent.onPageStart("PingtaiActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PingtaiActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pingtai_list);
        // Binding must come before init and initRefresh, which use the bound view fields.
        ButterKnife.bind(PingtaiActivity.this);
        hideDividerLine();
        activity = PingtaiActivity.this;
        mContext = PingtaiActivity.this;
        // Requires an "item" extra; without it item is null and the next line throws.
        item = (XiaoxiMainItem.MsgTypeInfoBean) getIntent().getSerializableExtra("item");
        msgType = item.getMsgType();
        setBaseTitle(item.getTopic());

        init();
        initRefresh();
        getData();
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新事件监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset inside the delayed Runnable, so it changes only when the request
                // is actually made, 500 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                    }
                },500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page advances before the request; the error callback steps it back so a
                        // failed load-more retries the same page.
                        page++;
                        getData();
                    }
                },500);
            }
        });

    }

    private void getData() {
        addDisposable(HttpInterface.getInstance().getSysMsgByType(item.getMsgType()+"", page, size, new Action1<XiaoxiListItem>() {
            @Override
            public void call(XiaoxiListItem xiaoxiListItem) {
                // A null response shows the empty view and stops both refresh and load-more,
                // leaving the list and page unchanged.
                if (xiaoxiListItem==null)
                {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                if(page == 1){
                    list.clear();
                }
                // The list is updated only when the response's toString contains msgList.
                if(xiaoxiListItem.toString().contains("msgList")){
                    list.addAll(xiaoxiListItem.getMsgList());
                    if (list.size()==0)
                    {
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        mEmpty.setVisibility(View.GONE);
                        mShow.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        // A page shorter than size marks the end: with size 10, a response of 7
                        // items stops load-more, while 10 items keeps it available.
                        if((xiaoxiListItem.getMsgList()).size() < size){
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Undoes the load-more increment; page 1 is never decremented, so a failed refresh
                // keeps page at 1.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
            }
        }));

    }


    private void init() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView shows the RecyclerAdapterWithHF wrapper, while getData notifies the
        // inner PingtaiAdapter.
        adapter = new PingtaiAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickLitener(new PingtaiAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening any message resets the application badge count to 0.
                BdhrApplication.getInstance().setBadgeNum(0,mContext);
                final XiaoxiListItem.MsgListBean bean =  list.get(position);

                Intent intent = new Intent(activity,WebViewActivity.class);
                // A non-empty linkUrl opens that URL with the message title and hideActionBar 0;
                // otherwise a detail page is built from TONGZHI_DETAIL_URL plus
                // msgUUID=<uuid>&flag=0, with hideActionBar 1.
                if(!"".equals(bean.getLinkUrl()) && bean.getLinkUrl() != null){
                    intent.putExtra("url", bean.getLinkUrl());
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("hideActionBar", 0);
                    PingtaiActivity.this.startActivity(intent);
                } else {
                    intent.putExtra("url", Constant.TONGZHI_DETAIL_URL+"?msgUUID="+bean.getUuid()+"&flag=0");
                    intent.putExtra("hideActionBar", 1);
                    PingtaiActivity.this.startActivity(intent);
                }
            }
        });
    }

}
