/*
 * Shows a resume's training experiences in a pull-to-refresh list and lets the user delete, open
 * or add entries. onCreate reads the resume id from the intent, builds the list over the shared
 * mTrainExperiences, configures refresh and then fetches. Every fetch replaces the whole list in
 * onTrainExperienceData. Item taps and the add button open TrainExperienceManagerActivity, and
 * when that screen posts its save event, onEvent fetches again. Network results come back through
 * Action1 and ErrorAction callbacks, and each of them dismisses the loading dialog shown before
 * its request.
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
import com.alrato.bdhr.adapter.TrainExperienceAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.TrainExperience;
import com.alrato.bdhr.bean.TrainExperienceListRes;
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

public class TrainExperienceActivity extends BaseActivity {

    /**
     * Handed to the adapter in initView. It is cleared and filled in place and the adapter is then
     * notified, and positions reported by adapter callbacks are used directly as indexes into it.
     */
    private ArrayList<com.alrato.bdhr.bean.TrainExperience> mTrainExperiences = new ArrayList<>();

    /**
     * Taken from the "resumeUUID" extra, which getStringExtra returns as null when absent. It is
     * used for every fetch and passed on to the editor screen.
     */
    private String mResumeUUID = "";

    private RecyclerAdapterWithHF mAdapter = null;

    /**
     * Runs the delayed refresh callbacks; onDestroy removes everything still pending on it.
     */
    private Handler handler = new Handler();

    private LinearLayoutManager linearLayoutManager = null;

    private Context mContext = null;

    private TrainExperienceAdapter adapter = null;

    RecyclerView mRecyclerView;

    BdSmartRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_experience);
        // Binding must follow setContentView so the views exist, and precede initView and
        // initRefresh, which dereference the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        initView();
        initRefresh();
        gainTrainExperience(mResumeUUID);
    }

    /**
     * Pull-down waits 500 ms, starts a fetch and closes the header at once without waiting for the
     * response. Load-more fetches nothing: after the same delay it only closes the footer and
     * marks that no more data exists.
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gainTrainExperience(mResumeUUID);

                        mRefreshLayout.finishRefresh();
                        // Ending load-more with no more data right after a refresh keeps the
                        // footer in its finished state.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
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
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(TrainExperienceActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * Page start here pairs with the page end in onPause under the same name string, so the two
     * names must change together.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 友盟适配
        MobclickAgent.onPageStart("TrainExperienceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟适配
        MobclickAgent.onPageEnd("TrainExperienceActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed runnables are dropped before teardown so a 500 ms refresh callback
        // cannot fire against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Sets up a vertical list. The inner adapter is wrapped in RecyclerAdapterWithHF and the
     * wrapper is set on the view, while later change notifications go to the inner adapter.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TrainExperienceAdapter(mContext, mTrainExperiences);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        adapter.setOnDelListener(new TrainExperienceAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // The reported position indexes mTrainExperiences directly. The entry leaves the
                // local list only after the server confirms the delete, in
                // onDeleteTrainExperienceSuccess.
                TrainExperience experience = mTrainExperiences.get(pos);
                deleteTrainExperience(experience);
            }
        });
        adapter.setOnItemClickLitener(new TrainExperienceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen entry travels as the "trainExperience" extra, which puts the editor
                // in edit mode. The add button in onClickView omits it, so the editor creates a
                // new entry instead.
                TrainExperience experience = mTrainExperiences.get(position);
                Intent intent = new Intent(TrainExperienceActivity.this, TrainExperienceManagerActivity.class);
                intent.putExtra("trainExperience", experience);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
            }
        });
    }

    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // 1006: 培训经历保存成功
        if (MessageEvent.CODE_ADDORUPDATE_TRAIN_EXPERIENCE == messageEvent.getCode()) {
            gainTrainExperience(mResumeUUID);
        }
    }

    /**
     * Reached through the click binding on the add button, the only id handled here.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_train_experience:
                Intent intent = new Intent(this, TrainExperienceManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.train_experience);
    }


    /**
     * Replaces the contents rather than appending. A null or empty result leaves the list empty;
     * for example, three shown entries and a fetch returning two leaves two.
     */
    public void onTrainExperienceData(List<TrainExperience> trainExperiences){
        mTrainExperiences.clear();
        if (null!=trainExperiences && trainExperiences.size()>0){
            mTrainExperiences.addAll(trainExperiences);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除操作成功
     */
    public void onDeleteTrainExperienceSuccess(TrainExperience experience){
        // List.remove(Object) drops the first element equal to the given entry and leaves the list
        // unchanged when none matches.
        mTrainExperiences.remove(experience);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取简历的培训经历列表
     *
     * @param resumeUUID
     */
    public void gainTrainExperience(String resumeUUID) {
        // The dialog is shown once per call, and both the success and the error callback dismiss
        // it.
        showLoadingDialog();
        addDisposable(
                HttpInterface.getInstance().findbusUserTrainListByUUID(resumeUUID,
                        new Action1<TrainExperienceListRes>() {
                            @Override
                            public void call(TrainExperienceListRes trainExperienceListRes) {
                                dismissLoadingDialog();
                                String state = trainExperienceListRes.getState();
                                // Only state "-1" is handled specially. Any other state is treated
                                // as data, and a response without a list then clears the screen
                                // through the null check in onTrainExperienceData.
                                if ("-1".equals(state)) {
                                    onUnLogin();
                                } else {
                                    onTrainExperienceData(trainExperienceListRes.getBusUserTrainList());
                                }
                            }
                        }, new ErrorAction(TrainExperienceActivity.this) {
                            @Override
                            public void onCall(Throwable throwable) {
                                dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * 删除操作
     *
     * @param experience
     */
    public void deleteTrainExperience(final TrainExperience experience) {
        showLoadingDialog();
        addDisposable(
                HttpInterface.getInstance().deletebusUserTrainByUUID(experience.getUuid(),
                        new Action1<BaseBean>() {
                            @Override
                            public void call(BaseBean baseBean) {
                                dismissLoadingDialog();
                                String state = baseBean.getState();
                                // Any state other than "-1" removes the entry locally, unlike the
                                // editor's save, which succeeds only on "0".
                                if ("-1".equals(state)) {
                                    onUnLogin();
                                } else {
                                    onDeleteTrainExperienceSuccess(experience);
                                }
                            }
                        }, new ErrorAction(TrainExperienceActivity.this) {
                            @Override
                            public void onCall(Throwable throwable) {
                                dismissLoadingDialog();
                            }
                        }));
    }

}
