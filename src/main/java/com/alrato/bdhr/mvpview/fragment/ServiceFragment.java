/*
 * Lists the user's own demands a page at a time from getMyAgileDemands, with pull-to-refresh,
 * load-more, row and image clicks, and swipe-to-delete. onCreateView binds the views, registers on
 * EventBus, builds the adapter over list, wires the refresh listeners and requests page 1. Refresh
 * and load-more set page and post a 500 ms delayed getData. The success callback clears the list
 * for page 1, appends, and switches between the content view and the empty view with its lay_go
 * prompt, while the failure callback rolls page back. Deleting asks for confirmation in a
 * CommonDialogFragment, calls delPartnerDemand, and on success removes that exact row from list.
 */
package com.alrato.bdhr.mvpview.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.ServiceFragmentAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;
import com.alrato.bdhr.uhehuo.activity.DealXiangJiaruListActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherActivity;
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

/**
 * service相关的fragment,轻骑队相关数据列表
 */

public class ServiceFragment extends Fragment {
    /**
     * Filled by the view binder and nulled on unbind; callbacks test mRefreshLayout for null to
     * detect that the view is gone.
     */
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * Made visible only in the empty state; a click on it reaches onClick through the binder.
     */
    TextView mLayGo;
    BdSmartRefreshLayout mRefreshLayout;
    FrameLayout mShow;
    RelativeLayout mEmpty;
    private Context mContext;
    /**
     * Shared with ServiceFragmentAdapter and indexed by the click handlers, so it is always
     * changed in place.
     */
    private List<ServiceListBean.DemandsBean> list = new ArrayList<>();
    /**
     * page is 1-based; size is both the page length and the cut-off for "no more data".
     */
    private int page = 1, size = 10;
    private Handler handler = new Handler();
    private ServiceFragmentAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerAdapterWithHF mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tigong_layout, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // onCreateView can run again while the fragment lives, and registration lasts until
        // onDestroy, so the guard stops a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must create the adapter before getData's callback uses it.
        initView();
        initRefresh();
        getData();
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
                // Delayed 500 ms on handler, whose pending callbacks onDestroyView removes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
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
                        // Advanced before the request; the error callback steps it back on
                        // failure.
                        page++;
                        getData();
                    }
                }, 500);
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

    private void getData() {
        HttpInterface.getInstance().getMyAgileDemands(page, size, new Action1<ServiceListBean>() {
            @Override
            public void call(ServiceListBean entity) {
                if (mRefreshLayout == null) {
                    return;
                }
                // No result and nothing shown: show the empty state with the lay_go prompt and
                // close load-more for good.
                if (entity == null && list.size() == 0) {//没有数据的情况
                    mLayGo.setVisibility(View.VISIBLE);
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // No result while rows exist: keep the current rows and report load-more as
                // failed.
                if (entity == null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                // Page 1 replaces the contents and later pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(entity.getDemands());
                if (list.size() == 0) {
                    mLayGo.setVisibility(View.VISIBLE);
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //有数据
                    mLayGo.setVisibility(View.GONE);
                    mShow.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // Tests this page's size. Example: 10 rows keeps load-more open, while 4 rows
                    // marks the end.
                    if (entity.getDemands().size() < size) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Rolls page back so the same page is retried; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // Marks both refresh and load-more as failed.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(MessageEvent bean) {
        // Two codes reload from page 1, and PUBLISH_SUBJECT_SUCCESS closes the hosting activity
        // instead.
        if (MessageEvent.SAVE_JIUYE_SUCCESS == bean.getCode() || MessageEvent.NEED_TORERFRESH_DATA == bean.getCode()) {
            page = 1;
            getData();
        } else if (MessageEvent.PUBLISH_SUBJECT_SUCCESS == bean.getCode()) {
            getActivity().finish();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ServiceFragmentAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemTouchListener(new ServiceFragmentAdapter.ItemTouchListener() {
            /**
             * 跳转到订单详情
             * @param view
             * @param position
             */
            @Override
            public void onItemClick(View view, int position) {
                //订单详情
                Intent intent = new Intent(mContext, SubjectDetailForPublisherActivity.class);
                // The whole row is passed as the "bean" extra, so DemandsBean must be Serializable
                // or Parcelable for this putExtra to compile.
                intent.putExtra("bean", list.get(position));
                mContext.startActivity(intent);

            }


            @Override
            public void onImageClick(View view, int position) {
                //点击跳转到发布人，加入列表
                ServiceListBean.DemandsBean bean = list.get(position);
                Intent intent = new Intent(mContext, DealXiangJiaruListActivity.class);
                intent.putExtra("bean", bean);
                mContext.startActivity(intent);
            }


            @Override
            public void onRightMenuClick(final int position) {
                //删除
                final ServiceListBean.DemandsBean bean = list.get(position);
                final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                // This is a platform Fragment, so the dialog uses the activity's platform
                // FragmentManager.
                mDialogFragment.show(getActivity().getFragmentManager(), "dialogment");
                mDialogFragment.setTopTitleText("提示");
                mDialogFragment.setContentText("确定删除?");
                mDialogFragment.setOkText("确定");
                mDialogFragment.setCancelText("取消");
                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object obj) {
                        // The uuid is read from the row captured when the menu was opened.
                        HttpInterface.getInstance().delPartnerDemand(bean.getUuid(), new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                //成功
                                if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()) {
                                    // Clears the footer's no-more-data state so load-more works
                                    // again after the row count changed.
                                    mRefreshLayout.setNoMoreData(false);
                                    // Finds the row again instead of trusting position, because
                                    // the list may have been refreshed while the dialog was open;
                                    // -1 means the row is already gone.
                                    int index = list.indexOf(bean);
                                    if (index >= 0) {
                                        list.remove(index);
                                        // Animates just the removed row, using the index within
                                        // list.
                                        adapter.notifyItemRemoved(index);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            // A failed delete is ignored and the row stays.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
                    }

                    @Override
                    public void onCancelClick(Object obj) {
                        // Only the cancel path dismisses the dialog here.
                        mDialogFragment.dismiss();
                    }
                });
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

    /**
     * 点击布局当前需求为空，点击去发起
     */
    public void onClick() {
        //去确认类型
        Intent intent = new Intent(mContext, PublishSelectCatoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Reached from the lay_go click that the view binder wires up, and that view is visible
        // only in the empty state.
        mContext.startActivity(intent);
    }

}
