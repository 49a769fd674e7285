/*
 * Shows the SocialRelationship entries of one resume in a refreshable list and lets the user add,
 * edit or delete them. onCreate reads the resume id from the intent, builds the adapter over
 * mSocialRelationships, then requests the data. Each reply refills that list and redraws the
 * adapter. Adding and editing open JobIntensionManagerActivity, and a MessageEvent with code 1011
 * makes the list reload. The delayed refresh tasks run on one Handler, which onDestroy empties.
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
import com.alrato.bdhr.adapter.JobIntensionAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.SocialRelationship;
import com.alrato.bdhr.bean.SocialRelationshipListRes;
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

public class JobIntensionActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;

    /**
     * This is the backing list for the adapter. Every load clears and refills it in place, and
     * swipe and click positions are read as indexes into it, so its order must match the rows
     * shown.
     */
    ArrayList<SocialRelationship> mSocialRelationships = new ArrayList();
    String mResumeUUID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_relationship);
        ButterKnife.bind(this);
        mContext = this;
        // getStringExtra returns null when the caller omits resumeUUID, which replaces the empty
        // default. The value is passed unchanged to every request and forwarded intent.
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        initView();
        initRefresh();
        gainSocialRelationship(mResumeUUID);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Load-more is enabled, yet its handler fetches nothing, because the full list comes from
        // one request. Both listeners end by marking no more data.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After 500 ms the list is requested again and both indicators close at once.
                // Closing doesn't wait for the reply, which arrives later and redraws on its own.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gainSocialRelationship(mResumeUUID);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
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
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }
    RecyclerAdapterWithHF mAdapter = null;
    Handler handler = new Handler();
    LinearLayoutManager linearLayoutManager = null;
    Context mContext = null;
    JobIntensionAdapter adapter = null;

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new JobIntensionAdapter(mContext, mSocialRelationships);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        // A swipe delete passes the adapter position, which is used to look up the item in
        // mSocialRelationships. The item is removed locally only after the server confirms the
        // delete.
        adapter.setOnDelListener(new JobIntensionAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                SocialRelationship socialRelationship = mSocialRelationships.get(pos);
                deleteRelationship(socialRelationship);
            }
        });
        adapter.setOnItemClickLitener(new JobIntensionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击修改工作意向
                SocialRelationship socialRelationship = mSocialRelationships.get(position);

                // Unlike the add button, which sends only the resume id, this also puts the tapped
                // item under socialRelationship.
                Intent intent = new Intent(JobIntensionActivity.this, JobIntensionManagerActivity.class);
                intent.putExtra("socialRelationship", socialRelationship);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
            }

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent page timing: this onPageStart pairs with the onPageEnd in onPause under
        // the same page name.
        MobclickAgent.onPageStart("JobIntensionActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JobIntensionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks drops any pending 500 ms refresh task, so it can't touch the
        // layout or start a request after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // 更新最新的社会关系信息
        if (1011 == event.getCode()) {
            // Every event goes to the base class first; only code 1011 also reloads the list from
            // the server.
            gainSocialRelationship(mResumeUUID);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_social_relationship:
                Intent intent = new Intent(JobIntensionActivity.this, JobIntensionManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    // 删除一条信息后的界面更新
    public void onDeleteSocialRelationshipSuccess(SocialRelationship socialRelationship) {
        // remove(Object) drops the first element equal to the argument. If none matches, the list
        // stays the same and only the redraw happens.
        mSocialRelationships.remove(socialRelationship);
        adapter.notifyDataSetChanged();
    }

    // 更新所有的界面信息
    public void onSocialRelationshipData(List<SocialRelationship> socialRelationships) {
        // The list is cleared before copying, so a null or empty reply leaves it empty: three
        // shown items followed by a null reply give zero rows.
        mSocialRelationships.clear();
        if (socialRelationships != null && socialRelationships.size() > 0) {
            mSocialRelationships.addAll(socialRelationships);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.social_relationship);
    }

    /***********************网络接口****************************************************************************/

    // 删除一条记录
    public void deleteRelationship(final SocialRelationship socialRelationship) {
        showLoadingDialog();
        // The delete request is registered through addDisposable. A state of -1 goes to onUnLogin,
        // and any other state counts as success.
        addDisposable(HttpInterface.getInstance().deletebusUserFamilyByUUID(socialRelationship.getUuid(), new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                if ("-1".equals(baseBean.getState())) {
                    onUnLogin();
                } else {
                    onDeleteSocialRelationshipSuccess(socialRelationship);
                }
            }
        }, new ErrorAction(JobIntensionActivity.this) {
            @Override
            public void onCall(Throwable throwable) {
                // On a request error only the dialog is dismissed; the list is not changed.
                dismissLoadingDialog();
            }
        }));
    }

    //  获取所有的社会关系信息
    public void gainSocialRelationship(String resumeUUID) {
        showLoadingDialog();
        // Replies are handled the same way as a delete: the dialog closes first, state -1 goes to
        // onUnLogin, and any other state replaces the shown list with the returned one.
        addDisposable(HttpInterface.getInstance().findbusUserFamilyListByUUID(resumeUUID, new Action1<SocialRelationshipListRes>() {
            @Override
            public void call(SocialRelationshipListRes socialRelationshipListRes) {

                dismissLoadingDialog();

                if ("-1".equals(socialRelationshipListRes.getState())) {
                    onUnLogin();
                } else {
                    List<SocialRelationship> busUserFamilyList = socialRelationshipListRes.getBusUserFamilyList();
                    onSocialRelationshipData(busUserFamilyList);
                }
            }
        }, new ErrorAction(JobIntensionActivity.this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));
    }
}
