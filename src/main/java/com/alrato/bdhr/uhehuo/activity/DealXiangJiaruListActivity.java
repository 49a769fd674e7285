/*
 * Shows the people who signed up for one demand, passed in as the "bean" extra, in a
 * pull-to-refresh list, and lets the user contact them or call them. onCreate binds the views,
 * then builds the title, the adapter and the refresh listeners before the first load, because the
 * load callbacks use all of them. Each load fetches the demand's records, rebuilds the shared list
 * in place and switches between the list and the empty view. Tapping a row asks for confirmation,
 * sends a status update and then reloads. Tapping the phone asks for confirmation and opens the
 * dialer.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PublishServiceListBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.uhehuo.adapter.WantToJoinListAdapter;
import com.alrato.bdhr.utils.ToastUtil;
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

public class DealXiangJiaruListActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    FrameLayout mShow;
    RelativeLayout mEmpty;

    private Context mContext;

    private WantToJoinListAdapter adapter;
    /**
     * Passed to the adapter in initview; loads only change it in place and then call
     * notifyDataSetChanged on that adapter.
     */
    private List<PublishServiceListBean.PartnerRecordsBean> list = new ArrayList<>();
    /**
     * Set to 1 by pull-to-refresh and raised by load-more; a load that finishes with page 1 clears
     * the list before adding records.
     */
    private int page = 1;
    /**
     * Page-size threshold: a load that returns fewer records than this marks the list as having no
     * more data.
     */
    private int size = 10;
    private Handler handler = new Handler();

    private RecyclerAdapterWithHF mAdapter;

    private DealXiangJiaruListActivity mActivity;

    private ServiceListBean.DemandsBean demandsBean = null;

    private String receivePerson = "";//接单人uuid
    private String receiveClientID = "";//接单人clientID

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_want_to_join_list);
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        // Every later setup step dereferences this demand, so the activity expects the "bean"
        // extra to be present.
        demandsBean = (ServiceListBean.DemandsBean) getIntent().getSerializableExtra("bean");
        initTop();
        initview();
        initRefresh();
        initData();
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Load-more is turned off here, so pull-to-refresh is what triggers reloads from this
        // setup, even though a footer and a load-more listener are attached.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads after a 500 ms delay on the activity's handler and resets to the first
                // page, so the list is replaced rather than appended.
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

    @Override
    public void bindLiveData() {
        // The observer ignores every value, so LiveData changes have no effect on this screen.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    private void initData() {
        // Requests the demand's records by bus type and uuid. The request is registered through
        // addDisposable and answered by the two callbacks below.
        addDisposable(HttpInterface.getInstance().getRecordByBusType(demandsBean.getBusType(), demandsBean.getUuid(), 0, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("jsonObject==============" + jsonObject);
                }
                PublishServiceListBean response = new Gson().fromJson(jsonObject, PublishServiceListBean.class);
                // Records are empty or missing and nothing is shown yet: hide the list, show the
                // empty view, and stop both indicators with no more data to load.
                if ((response == null || response.getPartnerRecords() == null || response.getPartnerRecords().size() == 0) && list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // A missing response or record list while rows are already shown keeps those rows
                // and only ends the indicators.
                if (response == null || response.getPartnerRecords() == null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                if (page == 1) {
                    list.clear();
                }
                for (PublishServiceListBean.PartnerRecordsBean bean : response.getPartnerRecords()) {
                    // Each record gets a head from Constant.heads at the first index that
                    // Util.randomGroup(1) returns, so heads are assigned afresh on every reload.
                    bean.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                    list.add(bean);
                    // When the demand arrived without a description, the title is taken from the
                    // records instead, and the last record's description wins.
                    if (demandsBean.getDemandDesc().equals(""))
                        setBaseTitle(bean.getDemandDesc());
                }
                // Reached with an empty list when page 1 cleared earlier rows and the new response
                // had none, e.g. a refresh that returns zero records after five were shown.
                if (list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    mEmpty.setVisibility(View.GONE);
                    mShow.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // With size 10, a page of 7 records ends paging with no more data, while a
                    // full page of 10 leaves load-more available.
                    if (response.getPartnerRecords().size() < size) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure both indicators stop, load-more is finished as unsuccessful, and the
                // current rows stay as they were.
                System.out.println("throwable===============" + throwable);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);
                ToastUtil.makeToast(mActivity, "加载失败");
            }
        }));
    }

    private void initTop() {
        // Uses the demand's description as the title; initData may replace it from the records
        // when that description is empty.
        setBaseTitle(demandsBean.getDemandDesc());
    }

    private LinearLayoutManager linearLayoutManager = null;

    private void initview() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WantToJoinListAdapter(mContext, list);
        // The list adapter is wrapped before it is set on the recycler view, but change
        // notifications go to the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new WantToJoinListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Rows with status 2 ignore taps and open no dialog; the update below also passes
                // 2 as an argument.
                if (list.get(position).getStatus() == 2)
                    return;
                CommonDialogFragment dialogment = new CommonDialogFragment();
                // The dialog is shown before its texts and listener are set, and position is final
                // so the confirm callback reads the same row.
                dialogment.show(DealXiangJiaruListActivity.this.getFragmentManager(), "dialogment");
                dialogment.setTopTitleText("提示");
                dialogment.setContentText("你确定要联系TA吗?");
                dialogment.setOkText("确定");
                dialogment.setCancelText("取消");
                dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object object) {
                        // The tapped row's user uuid and clientID are kept in fields and sent
                        // along with the demand's uuid and bus type; the uuid is passed twice.
                        receivePerson = list.get(position).getAppUserUUID();
                        receiveClientID = list.get(position).getClientID();
                        addDisposable(HttpInterface.getInstance().updRecordStatus(demandsBean.getUuid(), demandsBean.getBusType(), receivePerson, 2, 1, receivePerson, receiveClientID, new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                if (Constant.DEBUG) {
                                    System.out.println("jsonObject==============" + jsonObject);
                                }
                                // Only a true success flag counts. Then the list reloads with the
                                // current page, and a refresh event is posted on the default
                                // EventBus.
                                if (jsonObject.get("success").getAsBoolean()) {
                                    ToastUtil.makeToast(mActivity, "联系成功,已显示对方手机号");
                                    initData();
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.NEED_TORERFRESH_DATA, ""));
                                } else {
                                    ToastUtil.makeToast(mActivity, "联系失败");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A network error gets the same failure toast as a rejected
                                // update.
                                ToastUtil.makeToast(mActivity, "联系失败");
                            }
                        }));
                    }

                    @Override
                    public void onCancelClick(Object object) {

                    }
                });

            }
        });
        adapter.setOnPhoneClickLitener(new WantToJoinListAdapter.OnPhoneClickLitener() {
            @Override
            public void onPhoneClick(View view, final int position) {
                CommonDialogFragment dialogment = new CommonDialogFragment();
                dialogment.show(mActivity.getFragmentManager(), "dialogment");
                dialogment.setTopTitleText("提示");
                dialogment.setContentText("是否拨打电话?");
                dialogment.setOkText("确定");
                dialogment.setCancelText("取消");
                dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object object) {

                        // The dialer opens only when the permission check passes. ACTION_DIAL
                        // shows the number with the tel: prefix without placing the call.
                        if (PermissionsCheckerHelper.getInstance().checkFilePermissions(mActivity, Constant.CALL_PERMISSIONS)) {
                            //用intent打开拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getSignupPhone()));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancelClick(Object object) {

                    }
                });

            }
        });
    }
}
