/*
 * Shows the user's published work postings in a paged, pull-to-refresh list, and lets the user
 * open, edit, delete or add postings. onCreateView binds views, registers for EventBus events,
 * builds the adapter over the shared list, sets up refresh, then loads page 1. Refresh, load-more
 * and certain events all lead into getData, which changes page and list and updates visibility and
 * the refresh state. The row menu leads to edit or to a confirmed delete request that removes the
 * row locally on success. The publish button first checks the user's real-name verification
 * status, then routes to publishing, a status screen or a verification prompt.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.dialog.BottomDialogFragment;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.DealDaiHezuoListActivity;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherEditActivity;
import com.alrato.bdhr.uhehuo.adapter.MyPublishWorkAdapter;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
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

public class MyPublishWorkFragment extends Fragment {
    FrameLayout mShow;
    RelativeLayout mEmpty;
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    TextView mLayPublish;
    private LinearLayoutManager linearLayoutManager;
    private MyPublishWorkAdapter adapter;
    private RecyclerAdapterWithHF mAdapter;
    private Context mContext;
    /**
     * page is 1-based and is shared by refresh, load-more, events and the error rollback. size is
     * the requested page length and also the threshold for detecting the last page.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Delays refresh and load-more by 500 ms; its queue is cleared in onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * The adapter is given this list by reference, so rows change on screen by mutating it and
     * then notifying the adapter.
     */
    private List<AgileRecruitsEntity.AgileRecruitsBean> list=new ArrayList<>();
    /**
     * Last known verification status and refusal text from getPartnerAuthInfo; both keep their
     * previous values when a response is null.
     */
    private int authInfoStatus = 0;
    private String refuseReason = "";
    private Intent intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_publish_work_layout, container, false);
        // Must run before initView and initRefresh, which dereference the bound views.
        ButterKnife.bind(this, mView);
        mContext = getActivity();
        // The guard avoids a second registration if onCreateView runs again on the same instance,
        // since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before getData, because getData notifies the adapter both at its end
        // and in the success callback.
        initView();
        initRefresh();
        getData();
        return mView;
    }

    private void initRefresh(){
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 after a 500 ms delay; getData then clears the
                // list when a non-null first page arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        getData();
                    }
                },500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances page before fetching; if the request fails, the error
                // callback steps page back so the next attempt retries the same page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getData();
                    }
                },500);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Requests page number `page` with `size` postings and merges the result into list: page 1
     * replaces the contents and later pages append. Every path through the callbacks ends the
     * refresh and load-more animations so the layout does not stay spinning.
     */
    private void getData() {
        HttpInterface.getInstance().getAgileRecruits(page,size, new Action1<AgileRecruitsEntity>() {
            @Override
            public void call(AgileRecruitsEntity data) {
                // After onDestroyView, ButterKnife.unbind has nulled the view fields, so a late
                // response is ignored here.
                if (mRefreshLayout == null) {
                    return;
                }
                // A null result with nothing shown yet switches to the empty view and disables
                // further loading. With rows already shown, it only stops the animations and keeps
                // the list.
                if(data==null&&list.size()==0){
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                if(data==null){
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // Clearing happens only once data is known to be non-null, so a refresh that
                // returns nothing leaves the old rows on screen.
                if(page==1){
                    list.clear();
                }
                list.addAll(data.getAgileRecruits());
                if(list.size()==0){
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                if(list.size()==0){
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mShow.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Example: with size 10, a page of 7 rows means there are no more, so load-more is
                // disabled. A full page of 10 leaves it enabled for the next page.
                if (data.getAgileRecruits().size()<size){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Example: load-more moved page from 2 to 3 and then failed, so page goes back to
                // 2. Page 1 is never decremented to 0.
                if (page > 1) {
                    page--;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
        // Runs in getData's own call, separate from either response callback.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(final MessageEvent msg) {
        // Any of these three event codes reloads from page 1 and replaces the list.
        if(MessageEvent.NEED_TORERFRESH_DATA==msg.getCode()||MessageEvent.SAVE_YONGGONG_SUCCESS==msg.getCode()||MessageEvent.PUBLISH_WORK_SUCCESS==msg.getCode()){
            page=1;
            getData();
        }
    }




    /**
     * Builds a vertical list whose adapter wraps MyPublishWorkAdapter in RecyclerAdapterWithHF;
     * the item callbacks index into list by position.
     */
    private void initView(){
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyPublishWorkAdapter(mContext,list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemTouchListener(new MyPublishWorkAdapter.ItemTouchListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, WorkDetailForPublisherActivity.class);
                // Passes the list row itself as the "bean" extra to the publisher detail screen.
                intent.putExtra("bean",list.get(position));
                mContext.startActivity(intent);
            }

            @Override
            public void onImageClick(View view, int position) {
                Intent intent = new Intent(mContext, DealDaiHezuoListActivity.class);
                intent.putExtra("bean",list.get(position));
                // Opens the pending-cooperation list for this row, with status 1.
                intent.putExtra("status",1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onRightMenuClick(final int position) {
                // The position is captured when the menu opens and reused later by the edit
                // callback; delete uses the row captured here.
                final AgileRecruitsEntity.AgileRecruitsBean row = list.get(position);
                BottomDialogFragment fragment = new BottomDialogFragment();
                fragment.show(getActivity().getFragmentManager(),"dialogment");
                fragment.setOnCallBackLitener(new BottomDialogFragment.OnCallBackLitener() {
                    @Override
                    public void OnEditClick() {
                        // Copies the listed fields one by one from the list row into an
                        // AileRecruitBean, the type the edit screen reads from "bean". Fields not
                        // copied here keep their defaults.
                        AgileRecruitsEntity.AgileRecruitsBean bean = list.get(position);
                        AgileRecruitInfoEntity.AileRecruitBean bean1=new AgileRecruitInfoEntity.AileRecruitBean();
                        bean1.setDemandDesc(bean.getDemandDesc());
                        bean1.setDetailAddr(bean.getDetailAddr());
                        bean1.setIsHot(bean.getIsHot());
                        bean1.setSalary(bean.getSalary());
                        bean1.setSalaryType(bean.getSalaryType());
                        bean1.setSalaryUnit(bean.getSalaryUnit());
                        bean1.setUuid(bean.getUuid());
                        bean1.setValidDate(bean.getValidDate());
                        bean1.setWorkAddr(bean.getWorkAddr());
                        bean1.setWorkAddrName(bean.getWorkAddrName());
                        bean1.setWorkDateType(bean.getWorkDateType());
                        bean1.setWorkEndDate(bean.getWorkEndDate());
                        bean1.setWorkEndTime(bean.getWorkEndTime());
                        bean1.setWorkStartDate(bean.getWorkStartDate());
                        bean1.setWorkStartTime(bean.getWorkStartTime());
                        bean1.setWorkTime(bean.getWorkTime());

                        Intent intent=new Intent(mContext, WorkDetailForPublisherEditActivity.class);
                        intent.putExtra("bean",bean1);
                        startActivity(intent);
                    }

                    @Override
                    public void OnDeleteClick() {
                        final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                        mDialogFragment.show(getActivity().getFragmentManager(),"dialogment");
                        mDialogFragment.setTopTitleText("提示");
                        mDialogFragment.setContentText("确定删除?");
                        mDialogFragment.setOkText("确定");
                        mDialogFragment.setCancelText("取消");
                        mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                            @Override
                            public void onOkClick(Object obj) {
                                // Deletion is keyed by the uuid of the row captured when the menu
                                // opened.
                                HttpInterface.getInstance().delAgileRecruit(row.getUuid(), new Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject json) {
                                        // The row is removed only when "success" is present and
                                        // true; otherwise the list is left unchanged.
                                        if (json.has("success")){
                                            if(json.get("success").getAsBoolean()){
                                                // Clears the no-more-data state so the footer
                                                // accepts load-more again after the list shrinks.
                                                mRefreshLayout.setNoMoreData(false);
                                                // Looks the row up again because the list may have
                                                // been refreshed or shifted since the menu opened;
                                                // if the row is gone (index -1), nothing is removed.
                                                int index = list.indexOf(row);
                                                if (index >= 0) {
                                                    list.remove(index);
                                                    adapter.notifyItemRemoved(index);
                                                }
                                            }
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {

                                    }
                                });
                            }

                            @Override
                            public void onCancelClick(Object obj) {
                                mDialogFragment.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending delayed refresh or load-more before unbinding, so none of them runs
        // after the views are nulled.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * Handles taps on the publish button: fetches the user's verification info, caches the status
     * and refusal reason, and picks the next screen from the status.
     */
    public void onViewClicked() {
        HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                // When json is null, both fields keep their values from the last call (initially 0
                // and ""), so the branch below follows the last known status.
                if(json!=null){
                    // Missing or JSON-null values fall back to "" and 0. Status 0, or any value
                    // other than 2, 1 and -1, ends in the verification prompt.
                    if (json.has("refuseReason")&&!json.get("refuseReason").isJsonNull()){
                        refuseReason = json.get("refuseReason").getAsString();
                    }else {
                        refuseReason = "";
                    }
                    if(json.has("status")&&!json.get("status").isJsonNull()){
                        authInfoStatus = json.get("status").getAsInt();
                    }else {
                        authInfoStatus = 0;
                    }
                }

                // The response may arrive after the fragment is detached; getActivity is then null
                // and no screen can be started.
                if (getActivity() == null) {
                    return;
                }
//                status 实名认证的状态 ，2=已实名认证,1=申请中，-1=被拒绝

                if (authInfoStatus == 2) {
                    //已实名认证
                    intent = new Intent(getActivity(), PublishWorkActivity.class);
                    getActivity().startActivity(intent);
                } else if (authInfoStatus == 1) {
                    //申请中
                    intent = new Intent(getActivity(), CheckRenZhengIDCardStatusActivity.class); //正在认证status=1
                    // Statuses 1 and -1 open the same status screen, which learns the case from
                    // the "status" extra and receives the refusal reason to show.
                    intent.putExtra("status",1);
                    intent.putExtra("refuseReason", refuseReason);
                    getActivity().startActivity(intent);

                } else if (authInfoStatus == -1) {
                    //被拒绝重新申请
                    intent = new Intent(getActivity(), CheckRenZhengIDCardStatusActivity.class); //认证失败status=-1
                    intent.putExtra("status",-1);
                    intent.putExtra("refuseReason", refuseReason);
                    getActivity().startActivity(intent);
                } else {
                    //未认证
                    final CommonDialogFragment fragment = new CommonDialogFragment();
                    fragment.show(getActivity().getFragmentManager(),"dialogment");
                    fragment.setTopTitleText("发布用工需要实名认证");
                    fragment.setContentText("是否立刻去认证?");
                    fragment.setOkText("确定");
                    fragment.setCancelText("取消");
                    fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object obj) {
                            Intent intent = new Intent(getActivity(), RenzhengIDCardActivity.class);
                            getActivity().startActivity(intent);
                        }

                        @Override
                        public void onCancelClick(Object obj) {

                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure there is no navigation; the user only sees a toast and can tap again.
                ToastUtils.show("获取认证信息失败，请稍后重试");
            }
        });
    }
}
