/*
 * Shows a paged list of agile recruits from HttpInterface in a swipe-menu RecyclerView inside a
 * pull-to-refresh layout. The list field is shared by reference with the adapter, and getData's
 * success callback replaces or extends it depending on page. Pull-down resets page to 1, load-more
 * increments it first, and a failed request steps it back. EventBus events can trigger a reload
 * from page 1 or finish the host activity; a row's right menu deletes it after a confirm dialog,
 * and the lay_go button routes the user according to a fetched authentication status.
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
import com.alrato.bdhr.adapter.FragmentXuyaoAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;
import com.alrato.bdhr.uhehuo.activity.DealDaiHezuoListActivity;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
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

public class FragmentBlue extends Fragment {

    /**
     * Package-private so the generated binder in this package can assign them.
     */
    SwipeMenuRecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    FrameLayout mShow;
    RelativeLayout mEmpty;
    TextView mLayGo;
    private Context mContext;
    /**
     * Owned here and handed to FragmentXuyaoAdapter as the same object, so every change must be
     * followed by an adapter notify call.
     */
    private List<AgileRecruitsEntity.AgileRecruitsBean> list = new ArrayList<>();
    /**
     * Pages are 1-based; size is both the page size requested and the threshold for deciding the
     * last page was reached.
     */
    private int page = 1;
    private int size = 10;
    private FragmentXuyaoAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerAdapterWithHF mAdapter;
    private Handler handler = new Handler();
    private Intent intent;
    /**
     * Read by onClick: 2, 1 and -1 each open a screen, and any other value, including this default
     * 0, shows the authentication prompt.
     */
    private int authInfoStatus = 0;
    private String refuseReason = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuyao_layout, container,false);
        // Binding must come before initView, which uses mRecyclerView.
        ButterKnife.bind(this,view);
        mContext = getActivity();
        // The fragment unregisters only in onDestroy, while this runs for every view creation, so
        // the guard keeps a recreated view from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initRefresh();
        // getData ends by calling adapter.notifyDataSetChanged, so initView must create the
        // adapter first.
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
                // The 500 ms delayed reload goes through handler so onDestroyView can cancel it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                    }
                },500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; the error callback undoes this.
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
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        HttpInterface.getInstance().getAgileRecruits(page, size, new Action1<AgileRecruitsEntity>() {
            @Override
            public void call(AgileRecruitsEntity agileRecruitsEntity) {
                    // A null layout means the view was unbound, so there is nothing to update.
                    if (mRefreshLayout == null) {
                        return;
                    }

                    // No data and no rows shown: switch to the empty state with the lay_go button,
                    // close both indicators and stop further load-more.
                    if (agileRecruitsEntity == null && list.size() == 0) {
                        mLayGo.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // A null reply while rows exist keeps the rows and marks only this load as
                    // failed.
                    if (agileRecruitsEntity == null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(false);
                        return;
                    }
                    // Page 1 replaces the rows; later pages append.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(agileRecruitsEntity.getAgileRecruits());
                    // For example, a refresh whose page 1 comes back with zero items leaves the
                    // list empty and shows the empty state.
                    if (list.size() == 0) {
                        mLayGo.setVisibility(View.VISIBLE);
                        mShow.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mLayGo.setVisibility(View.GONE);
                    mShow.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // With size 10, a page of 7 items marks the end; a full page of 10 allows one
                    // more load, which then returns fewer and marks the end.
                    if (agileRecruitsEntity.getAgileRecruits().size() < size) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();

                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                // Page 1 is never lowered; for example, a failed page 3 load sets page back to 2,
                // so the next load-more asks for page 3 again.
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
        // This runs once getAgileRecruits returns, against the list as it stands then; the success
        // callback does its own notify for the new rows.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(MessageEvent aEvent) {
        // Save-success and need-refresh events reload from page 1; publish-success finishes the
        // host activity.
        if (MessageEvent.SAVE_YONGGONG_SUCCESS == aEvent.getCode()||MessageEvent.NEED_TORERFRESH_DATA == aEvent.getCode()) {
            page = 1;
            getData();
        }else if (MessageEvent.PUBLISH_WORK_SUCCESS == aEvent.getCode()){
            getActivity().finish();
        }
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FragmentXuyaoAdapter(mContext, list);
        // The RecyclerView gets the wrapper, while all data notifications go to the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        adapter.setOnItemTouchListener(new FragmentXuyaoAdapter.ItemTouchListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, WorkDetailForPublisherActivity.class);
                // The bean is passed under "bean" as a Serializable extra, so the bean type
                // must implement Serializable.
                intent.putExtra("bean", list.get(position));
                mContext.startActivity(intent);
            }

            @Override
            public void onImageClick(View v, int position) {
                Intent intent = new Intent(mContext, DealDaiHezuoListActivity.class);
                intent.putExtra("bean", list.get(position));
                // NEW_TASK is added here because the start goes through mContext.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onRightMenuClick(final int position) {
                // The row is captured when the menu opens, and the confirm dialog acts on it
                // later.
                final AgileRecruitsEntity.AgileRecruitsBean bean = list.get(position);
                final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                mDialogFragment.show(getActivity().getFragmentManager(), "dialogment");
                mDialogFragment.setTopTitleText("提示");
                mDialogFragment.setContentText("确定删除?");
                mDialogFragment.setOkText("确定");
                mDialogFragment.setCancelText("取消");
                mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object o) {
                        // The uuid is read from the row captured when the menu was opened.
                        String uuid = bean.getUuid();
                        HttpInterface.getInstance().delAgileRecruit(uuid, new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                // The row is removed only when the reply has a success field that
                                // is true; any other reply changes nothing.
                                if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()){
                                    // Removing a row re-enables load-more in case an earlier load
                                    // had marked the end.
                                    mRefreshLayout.setNoMoreData(false);
                                    // The row is found again by indexOf because the list may have
                                    // changed while the dialog was open; if no match is found,
                                    // nothing is removed.
                                    int index = list.indexOf(bean);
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
                    public void onCancelClick(Object o) {
                        mDialogFragment.dismiss();
                    }
                });

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed refresh and load-more runnables so they do not run after the views
        // are unbound.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * Wired to the lay_go click by the generated binder; it fetches the authentication info and
     * opens a screen based on the returned status.
     */
    public void onClick() {
        HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // Missing or JSON-null fields reset to "" and 0; a null reply keeps the values
                // from the previous call.
                if (jsonObject != null) {
                    if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                        refuseReason = jsonObject.get("refuseReason").getAsString();
                    } else {
                        refuseReason = "";
                    }

                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        authInfoStatus = jsonObject.get("status").getAsInt();
                    } else {
                        authInfoStatus = 0;
                    }
                }
                // The reply can arrive after the fragment is detached, when there is no activity
                // to start from.
                if (getActivity() == null) {
                    return;
                }
                // Status 2 opens the publish screen; 1 and -1 both open the status screen with
                // that status and the refuse reason.
                if (authInfoStatus == 2) {
                    intent = new Intent(getActivity(), PublishWorkActivity.class);
                    getActivity().startActivity(intent);
                } else if (authInfoStatus == 1) {
                    intent = new Intent(getActivity(), CheckRenZhengIDCardStatusActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("refuseReason", refuseReason);
                    getActivity().startActivity(intent);
                } else if (authInfoStatus == -1){
                    intent = new Intent(getActivity(), CheckRenZhengIDCardStatusActivity.class);
                    intent.putExtra("status", -1);
                    intent.putExtra("refuseReason", refuseReason);
                    getActivity().startActivity(intent);
                }else {
                    // Any other status shows a prompt whose OK button opens
                    // RenzhengIDCardActivity.
                    CommonDialogFragment fragment = new CommonDialogFragment();
                    fragment.show(getActivity().getFragmentManager(), "dialogment");
                    fragment.setTopTitleText("发布用工需要实名认证");
                    fragment.setContentText("是否立刻去认证?");
                    fragment.setOkText("确定");
                    fragment.setCancelText("取消");
                    fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {
                            Intent intent = new Intent(getActivity(), RenzhengIDCardActivity.class);
                            getActivity().startActivity(intent);
                        }

                        @Override
                        public void onCancelClick(Object o) {

                        }
                    });
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only a toast is shown; the stored status and reason stay unchanged.
                ToastUtils.show("获取认证信息失败，请稍后重试");
            }
        });
    }
}
