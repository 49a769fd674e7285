/*
 * Shows the current user's published demands as a paged list with pull-to-refresh and load-more,
 * switches to an empty view when there are none, and lets the user open, edit or delete each
 * entry. onCreateView binds the views and registers on the EventBus. It then builds the adapter
 * over the shared list, wires the refresh callbacks and requests the first page. The fields page
 * and list are shared across all callbacks: refresh and certain events reset page to 1 so the
 * response replaces the list, load-more increments it so the response is appended, and a failed
 * load steps it back. A deletion removes its row locally once the server reports success.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.dialog.BottomDialogFragment;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.DealXiangJiaruListActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherEditActivity;
import com.alrato.bdhr.uhehuo.adapter.MyPublishSubjectAdapter;
import com.alrato.bdhr.uhehuo.adapter.MyPublishWorkAdapter;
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

public class MyPublishSubjectFragment extends Fragment {


    @Bind(R.id.show)
    FrameLayout mShow;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    BdSmartRefreshLayout mRefreshLayout;
    @Bind(R.id.lay_publish)
    TextView mLayPublish;

    /**
     * The same list instance is handed to the adapter in initView and is only cleared and appended
     * in place, so the adapter notifications below refer to its indices.
     */
    private List<ServiceListBean.DemandsBean> list = new ArrayList<>();

    private Context mContext;
    private LinearLayoutManager linearLayoutManager;

    /**
     * One-based page sent with each request of size rows. After two load-mores page is 3; if that
     * request fails, the error callback resets it to 2, so the next load-more asks for page 3
     * again.
     */
    private int page = 1;
    private int size = 10;
    private MyPublishSubjectAdapter adapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Used to delay refresh and load-more by 500 ms; its pending callbacks are cleared in
     * onDestroyView.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_subject_layout, container, false);
        // Binding must come first, because every later step reads the bound fields.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // onCreateView can run again for the same instance while unregistering happens only in
        // onDestroy, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView must create the adapter before getData's callback calls notifyDataSetChanged on
        // it.
        initView();
        initRefresh();
        getData();
        return view;
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the response clear the list instead of appending to
                // it.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances to the next page; the error callback undoes this step if the
                        // request fails.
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
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void getData() {

        HttpInterface.getInstance().getMyAgileDemands(page, size, new Action1<ServiceListBean>() {
            @Override
            public void call(ServiceListBean entity) {
                System.out.println("getMyAgileDemands============" + entity);
                // The field is null once ButterKnife.unbind has run, so a response arriving after
                // the view is gone returns without touching any views.
                if (mRefreshLayout == null) {
                    return;
                }
                // A failed or empty response with nothing loaded yet shows the empty view and
                // marks the footer as having no more data.
                if (null == entity && list.size() == 0) {
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // With rows already shown, a null response keeps them and marks the load as
                // failed.
                if (null == entity) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                // Page 1 replaces the contents and later pages append. With 25 rows loaded, a
                // refresh clears the list and adds 10, leaving 10.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(entity.getDemands());

                if (list.size() == 0) {

                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mShow.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // Success is reported whatever the page's row count, so the footer is never
                    // switched to no-more-data here.
                    mRefreshLayout.finishLoadMore(true);
                }

            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The step back happens before the view check, so page stays consistent even when
                // the view is gone. A failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // Ends whichever animation is running and marks it failed.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });

    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Any of these three codes reloads from the first page.
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode() || MessageEvent.SAVE_JIUYE_SUCCESS == event.getCode()||MessageEvent.PUBLISH_SUBJECT_SUCCESS==event.getCode()) {
            page = 1;
            getData();
        }

    }

    private void initView() {

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MyPublishSubjectAdapter(mContext, list);
        // The wrapper is what the RecyclerView holds, while notifications go to the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        adapter.setOnItemTouchListener(new MyPublishWorkAdapter.ItemTouchListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Passes the list row itself as the "bean" extra, which putExtra accepts only
                // because the row type is Serializable or Parcelable.
                Intent intent = new Intent(mContext,SubjectDetailForPublisherActivity.class);
                    intent.putExtra("bean"  , list.get(position));
                    mContext.startActivity(intent);
            }

            @Override
            public void onImageClick(View view, int position) {
                ServiceListBean.DemandsBean bean = list.get(position);
                Intent intent = new Intent(mContext,DealXiangJiaruListActivity.class);
                intent.putExtra("bean"  , bean);
                mContext.startActivity(intent);
            }

            @Override
            public void onRightMenuClick(final int position) {
                BottomDialogFragment fragment = new BottomDialogFragment();
                final ServiceListBean.DemandsBean row = list.get(position);
                // The row is fetched before the dialog is shown, so the delete callback works on
                // this exact object even if positions shift later.
                fragment.show(getActivity().getFragmentManager(), "dialogment");
                fragment.setOnCallBackLitener(new BottomDialogFragment.OnCallBackLitener() {
                    @Override
                    public void OnEditClick() {
                        // Edit looks the row up again by position when the button is pressed,
                        // unlike delete, which uses row.
                        ServiceListBean.DemandsBean bean = list.get(position);
                        // The edit screen receives a DemandInfoBean, so the fields are copied
                        // across one by one; serviceCost is turned into text with + "".
                        PartnerInfoBean.DemandInfoBean bean1 = new PartnerInfoBean.DemandInfoBean();
                        bean1.setUuid(bean.getUuid());
                        bean1.setAppUserUUID(bean.getAppUserUUID());
                        bean1.setBusType(bean.getBusType());
                        bean1.setDemandDesc(bean.getDemandDesc());
                        bean1.setEffectiveDate(bean.getEffectiveDate());
                        bean1.setPubTime(bean.getPubTime());
                        bean1.setServiceAddr(bean.getServiceAddr());
                        bean1.setServiceCost(bean.getServiceCost() + "");
                        bean1.setServiceExplain(bean.getServiceExplain());

                        Intent intent = new Intent(mContext, SubjectDetailForPublisherEditActivity.class);
                        intent.putExtra("bean", bean1);
                        startActivity(intent);
                    }

                    @Override
                    public void OnDeleteClick() {
                        // Deletion happens only from the OK button of this confirmation dialog.
                        final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                        mDialogFragment.show(getActivity().getFragmentManager(), "dialogment");
                        mDialogFragment.setTopTitleText("提示");
                        mDialogFragment.setContentText("确定删除?");
                        mDialogFragment.setOkText("确定");
                        mDialogFragment.setCancelText("取消");
                        mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                            @Override
                            public void onOkClick(Object obj) {
                                // The uuid is read from the row captured when the menu opened.
                                HttpInterface.getInstance().delPartnerDemand(row.getUuid(), new Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject jsonObject) {
                                        // The list changes only when the reply contains "success"
                                        // set to true. Any other reply, or an error, leaves it as
                                        // it was.
                                        if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()) {
                                            // Re-enables load-more, since removing a row may leave
                                            // room for rows the server has not yet sent.
                                            mRefreshLayout.setNoMoreData(false);
                                            // indexOf locates the row with equals rather than
                                            // trusting the old position. If the row is no longer
                                            // in the list, index is -1 and nothing is removed.
                                            int index = list.indexOf(row);
                                            if (index >= 0) {
                                                list.remove(index);
                                                adapter.notifyItemRemoved(index);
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
        // Dropping queued runnables means no delayed refresh or load-more changes page or starts a
        // request after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // Unbinding nulls the view fields, which the null checks in getData's callbacks rely on.
        ButterKnife.unbind(this);
    }


    /**
     * Also wired to the publish button by the view binder; it opens the category selection screen.
     */
    @OnClick(R.id.lay_publish)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, PublishSelectCatoryActivity.class);
        mContext.startActivity(intent);
    }
}
