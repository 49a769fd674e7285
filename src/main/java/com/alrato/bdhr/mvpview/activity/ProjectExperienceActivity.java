/*
 * Shows the project experiences of one resume, chosen by the resumeUUID intent extra, in a
 * pull-to-refresh list. onCreate binds the views, sets up the list and refresh handlers, then
 * starts the first fetch. gainProjectExperience and deleteProjectExperience show a loading dialog
 * and call the HTTP interface. Their results go to onProjectExperienceData or
 * onDeleteProjectExperienceSuccess, which edit the shared mProjectExperiences list and notify the
 * adapter. Tapping a row or the add button opens ProjectExperienceManagerActivity, and an
 * add-or-update event reloads the list.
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
import com.alrato.bdhr.adapter.ProjectExperienceAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ProjectExperience;
import com.alrato.bdhr.bean.ProjectExperienceListRes;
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

public class ProjectExperienceActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind from the recyclerView and refreshLayout ids, so both are null until
     * onCreate has bound the layout.
     */
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;

    /**
     * Handed to ProjectExperienceAdapter and only changed in place (clear, addAll, remove), each
     * change followed by notifyDataSetChanged.
     */
    private ArrayList<ProjectExperience> mProjectExperiences = new ArrayList<>();
    /**
     * Overwritten in onCreate by the intent extra, which is null when the caller did not supply
     * it.
     */
    private String mResumeUUID = "";
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Runs the delayed refresh callbacks; onDestroy drops any still pending.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private Context mContext = null;
    private ProjectExperienceAdapter adapter = null;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProjectExperienceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProjectExperienceActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so a delayed refresh cannot run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_experience);
        // Binding must come before initView and initRefresh, which use mRecyclerView and
        // mRefreshLayout.
        ButterKnife.bind(this);
        mContext = this;
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        initView();

        initRefresh();
        gainProjectExperience(mResumeUUID);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts 500 ms after the gesture, and the header is finished right
                // after the request is sent, not when its response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gainProjectExperience(mResumeUUID);
                        mRefreshLayout.finishRefresh();
                        // gainProjectExperience takes no page argument, so the whole list comes in
                        // one response and the footer is put straight into its end state.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more fetches nothing; after 500 ms it only closes the footer in the
                // no-more-data state.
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

    /**
     * 初始化列表
     */
    private void initView() {

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ProjectExperienceAdapter(mContext,
                mProjectExperiences);

        // The RecyclerView shows the RecyclerAdapterWithHF wrapper, while the data changes below
        // are notified on the inner ProjectExperienceAdapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();

        adapter.setOnDelListener(new ProjectExperienceAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // The row is removed from the list only after the server confirms the delete, in
                // onDeleteProjectExperienceSuccess.
                deleteProjectExperience(mProjectExperiences.get(pos));
            }
        });

        adapter.setOnItemClickLitener(new ProjectExperienceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                ProjectExperience projectExperience = mProjectExperiences.get(position);
                Intent intent = new Intent(ProjectExperienceActivity.this,ProjectExperienceManagerActivity.class);
                // The tapped entry and the resume id are passed so the manager screen works on
                // that item.
                intent.putExtra("projectExperience",projectExperience);
                intent.putExtra("resumeUUID",mResumeUUID);
                launch(intent);
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only this code triggers a reload; the base class sees every event first.
        if (MessageEvent.CODE_ADDORUPDATE_PROJECT_EXPERIENCE == event.getCode()) {
            gainProjectExperience(mResumeUUID);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_project_experience:
                Intent intent = new Intent(this,ProjectExperienceManagerActivity.class);
                // Unlike a row tap, only the resume id is passed, with no projectExperience extra.
                intent.putExtra("resumeUUID",mResumeUUID);
                launch(intent);
                break;
        }
    }

    public void onProjectExperienceData(List<ProjectExperience> projectExperiences) {
        // The list is replaced as a whole: a null or empty response leaves zero rows, and a
        // response of three entries shows exactly those three.
        mProjectExperiences.clear();
        if (projectExperiences != null && projectExperiences.size() > 0) {
            mProjectExperiences.addAll(projectExperiences);
        }
        adapter.notifyDataSetChanged();
    }

    public void onDeleteProjectExperienceSuccess(ProjectExperience projectExperience) {
        // remove(Object) drops the first element equal to the argument; the same instance taken
        // from the list is passed back, but if a reload refilled the list in between, removal
        // depends on ProjectExperience.equals.
        mProjectExperiences.remove(projectExperience);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.project_experience);
    }

    /**
     * 获取项目经验
     *
     * @param resumeUUID
     */
    public void gainProjectExperience(String resumeUUID) {
        // Both the success and error callbacks dismiss the dialog, so it closes however the
        // request ends.
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().findbusUserProjectListByUUID(resumeUUID,
                new Action1<ProjectExperienceListRes>() {
                    @Override
                    public void call(ProjectExperienceListRes projectExperienceListRes) {
                        dismissLoadingDialog();
                        // A state of "-1" is handled as a logged-out session and the list is left
                        // as it was; any other state, null included, is taken as success.
                        if ("-1".equals(projectExperienceListRes.getState())) {
                            onUnLogin();
                        }else {
                            onProjectExperienceData(projectExperienceListRes.getBusUserProjectList());
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        // On failure the list keeps its previous contents.
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     *刪除项目经验
     *
     * @param projectExperience
     */
    public void deleteProjectExperience(final ProjectExperience projectExperience) {
        showLoadingDialog();
        // Deletion is keyed by the item's uuid, not its list position.
        addDisposable(HttpInterface.getInstance().deleteUserProjectByUUID(projectExperience.getUuid(),
                new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        dismissLoadingDialog();
                        if ("-1".equals(baseBean.getState())) {
                            onUnLogin();
                        }else {
                            onDeleteProjectExperienceSuccess(projectExperience);
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {
                        // A failed delete only closes the dialog; the row stays in the list.
                        dismissLoadingDialog();
                    }
                }));
    }

}
