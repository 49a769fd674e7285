/*
 * Lists recommended services page by page, ten per request, in a RecyclerView inside a
 * pull-to-refresh layout. A pull-down resets page to 1 and a pull-up increments it, each after a
 * half-second delay. Both go through initData, which replaces the list on page 1 and appends
 * otherwise, switching between the list panel and an empty panel with a message. Tapping an item
 * opens CommendServiceDetailActivity, and two back presses within two seconds end the process.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.TuijianFuwuAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.RecommendServiceEntity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐服务专区
 */
public class CommendServiceMoreActivity extends BaseActivity {

    /**
     * mShow and mEmpty are toggled as a pair: either the list panel is visible, or the empty panel
     * whose message is in mTv.
     */
    FrameLayout mShow;
    ImageView mIv;
    TextView mTv;
    RelativeLayout mEmpty;
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;

    private Context  mContext = null;
    /**
     * size is both the page size sent with each request and the threshold used to detect the last
     * page; page starts at 1.
     */
    private int size = 10;
    private int page = 1;
    private RecyclerAdapterWithHF mAdapter = null;
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private List<RecommendServiceEntity.RecServicesBean> list = new ArrayList<>();
    private TuijianFuwuAdapter adapter = null;

    /**
     * Time of the last back press that showed the exit hint; it is 0 until the first one.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(),this);
        setSwipeBackAble(false);
        setContentView(R.layout.activity_commend_service_more);
        ButterKnife.bind(this);
        mContext = this;

        hideNavigationIcon();

        // initView must precede initData because the response callback calls adapter, which
        // initView creates.
        initView();
        initRefresh();
        // Without a network the request is skipped entirely and the empty panel reads no network;
        // onResume repeats the check but does not load.
        if(!NetWorkUtil.IsNetWorkEnable(this)){
            mShow.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mTv.setText("没有网络");
        }else{
            initData();
        }

    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);//设置是否启用上拉加载功能
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both listeners wait 500 ms, then change page and call initData. The refresh or
                // load-more indicator stays up until initData's callbacks finish it.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initData();
                    }
                }, 500);
            }
        });
    }

    private void initData(){
        addDisposable( HttpInterface.getInstance().getRecommendService(page, size, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {

                // Gson maps the JSON object onto RecommendServiceEntity. A null result is treated
                // as no data: it ends both refresh and load-more and shows the empty panel.
                RecommendServiceEntity entity = new Gson().fromJson(jsonObject,RecommendServiceEntity.class);

                if(entity==null){

                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mTv.setText("没有数据");
                    return;
                }

                // On the first page the old rows are dropped and the no-more-data flag is reset,
                // so pull-up works again after an earlier page ran out.
                if(page==1){
                    mRefreshLayout.setNoMoreData(false);
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                if(entity.getRecServices().size()==0){

                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                    // 已加载的数据保留显示
                    if(list.isEmpty()){
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                        mTv.setText("没有数据");
                    }
                }else{
                    mShow.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);

                    list.addAll(entity.getRecServices());
                    adapter.notifyDataSetChanged();

                    // A short page marks the end. With size 10, a response of 7 items stops
                    // further load-more, while exactly 10 leaves it open, so the next request may
                    // return 0 items and take the empty branch above.
                    mRefreshLayout.finishRefresh();
                    //判断是否还有更多
                    if (entity.getRecServices().size()<size) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }

                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the page number is rolled back so the next pull-up asks for the same
                // page again. A failed request for page 3 leaves page at 2, and the next load-more
                // retries 3; page 1 is never lowered.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
                if(page>1){
                    page--;
                }
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }) );
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // This reloads from the first page, so the list is replaced rather than appended.
                page = 1;
                initData();
            }
        });
    }


    @Override
    protected void onResume(){
        super.onResume();

        if(!NetWorkUtil.IsNetWorkEnable(this)){
            mShow.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mTv.setText("没有网络");
        }
    }

    private void initView(){

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TuijianFuwuAdapter(mContext,list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new TuijianFuwuAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // position is used as an index into this activity's list, and the bean found there
                // is sent to the detail screen with an empty menuIconUrl.
                RecommendServiceEntity.RecServicesBean item = CommendServiceMoreActivity.this.list.get(position);
                Intent intent=new Intent(CommendServiceMoreActivity.this, CommendServiceDetailActivity.class);
                intent.putExtra("item",item);
                intent.putExtra("menuIconUrl","");
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // The first back press shows a hint and records the time; another within 2000 ms
            // exits. Presses at 10000 and 11500 ms differ by 1500 and exit, while 10000 and 12500
            // differ by 2500 and only show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出", Toast.LENGTH_SHORT).show();
                //记录时间
                exitTime = System.currentTimeMillis();
            } else {

                // The analytics session is closed before finish and System.exit(0) end the
                // process.
                MobclickAgent.onKillProcess(CommendServiceMoreActivity.this);
                finish();
                System.exit(0);
            }
            return true;
        }
        // Other keys return false without being passed to the superclass.
        return false;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "推荐服务";
    }
}
