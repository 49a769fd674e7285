/*
 * Shows the education entries of one resume, chosen by the "resumeUUID" intent extra, in a
 * vertical list with pull-to-refresh. onCreate binds the views, sets up the list and the refresh
 * handlers, and then fetches the entries. A fetch result replaces the contents of the shared list
 * that the adapter reads. A delete removes one entry only after the server confirms it. Tapping an
 * entry or the add control opens the edit screen, and an add-or-update event triggers a full
 * refetch.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.EducationBackgroundAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.EducationBackground;
import com.alrato.bdhr.bean.EducationBackgroundListRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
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

public class EducationBackgroundActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    /**
     * The adapter's delete and click callbacks use their positions as indexes into this list. For
     * that reason it is only changed in place, followed by a notify on the adapter.
     */
    private ArrayList<EducationBackground> list = new ArrayList<>();
    /**
     * The "" default is overwritten in onCreate by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String mResumeUUID = "";
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Runs the delayed refresh and load-more work. Its pending tasks are cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private Context mContext = null;
    private EducationBackgroundAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_ground);
        // This must run before initView and initRefresh, because both use the fields filled in by
        // the binder.
        ButterKnife.bind(this);
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        mContext = this;
        initView();
        initRefresh();
        // The fetch comes after initView because its result calls adapter.notifyDataSetChanged,
        // and the adapter is created in initView.
        gainEducationExperience(mResumeUUID);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 500 ms this closes the header, marks the footer as finished, and then
                // refetches the whole list. The request shows its own loading dialog after the
                // refresh indicator has already closed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();  // 将不会再次触发加载更多事件
                        gainEducationExperience(mResumeUUID);
                    }

                }, 500);
            }
        });

        // There is no paging, because a single fetch returns every entry. Load-more only closes
        // the indicators after 500 ms.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();  // 将不会再次触发加载更多事件
                    }
                }, 500);

            }
        });
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every value it receives.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

            }
        });
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new EducationBackgroundAdapter(mContext, list);
        // The inner adapter is wrapped for the recycler view, and later changes are notified on
        // the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        adapter.setOnDelListener(new EducationBackgroundAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // pos is used directly as a list index. A position outside the list throws
                // IndexOutOfBoundsException. The row stays in the list until the server confirms
                // the delete.
                EducationBackground educationBackground = list.get(pos);
                deleteEducationBackground(educationBackground);
            }
        });

        adapter.setOnItemClickLitener(new EducationBackgroundAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                EducationBackground educationBackground = list.get(position);
                Intent intent = new Intent(EducationBackgroundActivity.this, EducationBackgroundManagerActivity.class);
                intent.putExtra("educationBackground", educationBackground);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EducationBackgroundActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EducationBackgroundActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Drops all pending delayed tasks, so no refresh runs or refetch starts after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void gainEducationExperience(String resumeUUID) {
        showLoadingDialog();
        // On success, a state of "-1" goes to onUnLogin, and any other state replaces the list. On
        // error, only the loading dialog is dismissed, so the current list stays as it was.
        addDisposable(HttpInterface.getInstance().findbusUserEducationtListByUUID(resumeUUID, new Action1<EducationBackgroundListRes>() {
            @Override
            public void call(EducationBackgroundListRes educationBackgroundListRes) {
                dismissLoadingDialog();
                if ("-1".equals(educationBackgroundListRes.getState())) {//未登录
                    onUnLogin();
                } else {
                    onEducationBackgroundData(educationBackgroundListRes.getBusUserEducationtList());
                }
            }
        }, new ErrorAction(EducationBackgroundActivity.this) {
            @Override
            public void onCall(Throwable e) {
                dismissLoadingDialog();
            }
        }));
    }

    public void deleteEducationBackground(final EducationBackground educationBackground) {
        showLoadingDialog();
        // The delete is sent by the entry's uuid. The same object is passed on for removal once
        // the server responds.
        addDisposable(HttpInterface.getInstance().deletebusUserEducationtByUUID(educationBackground.getUuid(), new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                if ("-1".equals(baseBean.getState())) {//未登录
                    onUnLogin();
                } else {
                    onDeleteEducationBackgroundSuccess(educationBackground);
                }
            }
        }, new ErrorAction(EducationBackgroundActivity.this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (MessageEvent.CODE_ADDORUPDATE_EDUCATION == event.getCode()) {//教育背景 添加和编辑成功
            // The whole list is reloaded instead of patching the single changed entry.
            gainEducationExperience(mResumeUUID);
        }
    }

    public void onClickView(View view) {
        // Only the add control is handled, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_add_education_ground://添加教育背景
                Intent intent = new Intent(this, EducationBackgroundManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.education_experience);
    }

    public void onEducationBackgroundData(List<EducationBackground> data) {
        // Clearing first means a null or empty response leaves no rows. For example, fetching
        // after the last entry was deleted shows an empty list.
        list.clear();
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void onDeleteEducationBackgroundSuccess(EducationBackground educationBackground) {
        // remove(Object) drops the first element that matches by equals. The object came from
        // list.get, so it is found unless the list was reloaded while the delete was pending. If
        // nothing matches, the list is unchanged.
        list.remove(educationBackground);
        adapter.notifyDataSetChanged();
    }
}
