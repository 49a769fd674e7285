/*
 * Shows the work-experience entries of one resume, identified by the resumeUUID intent extra, and
 * lets the user add, edit or delete them. gainWorkExperience fetches the entries over HTTP and
 * hands them to onWorkExperienceData, which replaces the contents of list and refreshes the
 * adapter. deleteWorkExperience asks the server to delete an entry and only then drops it from
 * list through onDeleteWorkExperienceSuccess. Both requests show a loading dialog that is
 * dismissed on success and on error, and both send the user to onUnLogin when the response state
 * is "-1". Pull-to-refresh and the add-or-update event each trigger a fresh fetch.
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

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.WorkExperienceAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.WorkExperience;
import com.alrato.bdhr.bean.WorkExperienceListRes;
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

/**
 * 工作经历的展示，列表项支持侧滑删除
 */
public class WorkExperienceActivity extends BaseActivity {

    /**
     * Assigned by the view binder during ButterKnife.bind, so both view fields are null until
     * onCreate has bound the layout.
     */
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    /**
     * Backing data for the list; it is replaced wholesale on each fetch and shrinks on each
     * successful delete.
     */
    private ArrayList<WorkExperience> list = new ArrayList<>();
    /**
     * Sent with every fetch and passed on to the manager screen; it becomes null if the starting
     * intent lacks the extra.
     */
    private String mResumeUUID = "";
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Runs the delayed refresh and load-more completions on the main thread; its pending posts are
     * cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private Context mContext = null;
    private WorkExperienceAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        // Binding must come before initView and initRefresh, which both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        initView();
        initRefresh();
        // Initial load; the list stays empty until the response arrives.
        gainWorkExperience(mResumeUUID);
    }

    private void initRefresh() {
        //设置样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置上拉加载更多
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //设置下啦刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay the list is fetched again and the header is closed as soon
                // as the request starts, with the loading dialog covering the wait; the footer is
                // also marked as having no more data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gainWorkExperience(mResumeUUID);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches nothing: after 500 ms it only closes and marks that no more
                // data exists, as each fetch already returns the whole list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every value, so this screen does not react to the base activity's
        // live data.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The inner adapter is given list, which the data callbacks change before calling its
        // notifyDataSetChanged; RecyclerAdapterWithHF wraps it and is what the RecyclerView sees.
        adapter = new WorkExperienceAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        //没有头部和尾部就不设置
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        adapter.setOnDelListener(new WorkExperienceAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // pos indexes list directly; the entry stays on screen until the server confirms
                // the delete.
                WorkExperience workExperience = list.get(pos);
                deleteWorkExperience(workExperience);
            }
        });
        adapter.setOnItemClickLitener(new WorkExperienceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                WorkExperience workExperience = list.get(position);
                Intent intent = new Intent(WorkExperienceActivity.this, WorkExperienceManagerActivity.class);
                // Unlike the add button, this passes the chosen entry along with the resume id.
                intent.putExtra("workExperience", workExperience);
                intent.putExtra("resumeUUID", mResumeUUID);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Raised when an entry is added or updated, so returning from the manager screen shows
        // current data.
        if (MessageEvent.CODE_ADDORUPDATE_WORK_EXPERIENCE == event.getCode()) {
            // 刷新列表
            gainWorkExperience(mResumeUUID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkExperienceActivity"); //统计页面
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkExperienceActivity"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending posts keeps the delayed refresh runnables from touching views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_work_experience:
                // 添加一个工作经历
                Intent intent = new Intent(this, WorkExperienceManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    /**
     * A null or empty result empties the list rather than keeping the old entries.
     */
    public void onWorkExperienceData(List<WorkExperience> workExperiences) {
        // 数据填充至List中
        list.clear();
        if (workExperiences != null && workExperiences.size() > 0) {
            list.addAll(workExperiences);
        }
        adapter.notifyDataSetChanged();
    }

    public void onDeleteWorkExperienceSuccess(WorkExperience workExperience) {
        // Removes the first element equal to the given entry, which is the one taken from list in
        // onDel.
        list.remove(workExperience);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.work_experiences);
    }

    public void gainWorkExperience(String resumeuuid) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().findBusUserWorkListByUUID(resumeuuid,
                new Action1<WorkExperienceListRes>() {
                    @Override
                    public void call(WorkExperienceListRes workExperienceListRes) {
                        // 查询到结果后，刷新结果
                        dismissLoadingDialog();
                        // State "-1" marks a logged-out session; any other state is treated as
                        // success, and a null entry list shows as an empty list.
                        if ("-1".equals(workExperienceListRes.getState())) {
                            onUnLogin();
                        } else {
                            List<WorkExperience> busUserWorkList = workExperienceListRes.getBusUserWorkList();
                            onWorkExperienceData(busUserWorkList);
                        }
                    }
                },
                new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        // On failure only the dialog is closed; the current list stays as it was.
                        dismissLoadingDialog();
                    }
                }
        ));
    }

    /**
     * 删除一份工作经历
     * @param workExperience
     */
    public void deleteWorkExperience(final WorkExperience workExperience) {
        showLoadingDialog();
        // The server deletes by the entry's uuid.
        addDisposable(HttpInterface.getInstance().deleteBusUserWorkByUUID(workExperience.getUuid(),
                new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        dismissLoadingDialog();
                        if ("-1".equals(baseBean.getState())) {
                            onUnLogin();
                        } else {
                            // workExperience is final so that this callback can remove the same
                            // object that was swiped.
                            onDeleteWorkExperienceSuccess(workExperience);
                        }
                    }
                },
                new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        dismissLoadingDialog();
                    }
                }
        ));
    }
}
