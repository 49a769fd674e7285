/*
 * Shows and manages the skill list for the resume whose id arrives in the "resumeUUID" extra.
 * gainSkill fetches the list through HttpInterface, and onSkillData replaces mSkills in place and
 * notifies the adapter. A swipe deletes an item on the server and then removes it locally. A tap
 * or the add button opens SkillManagerActivity, and a CODE_ADDORUPDATE_SKILL event reloads the
 * list. The "JNSLCD" dictionary is read from the local AfeitaDb cache, or fetched and cached if
 * missing, so handleMasterName can turn codes into names. onCreate must set mAfeitaDb before the
 * dictionary load and build the adapter before the first fetch.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.SkillAdapter;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.bean.SkillListRes;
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

public class SkillActivity extends BaseActivity {
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SkillActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed refresh runnables, so none of them run against the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * This list is handed to SkillAdapter in initView. It is cleared and refilled in place, never
     * reassigned.
     */
    private ArrayList<Skill> mSkills = new ArrayList<>();
    /**
     * Set from the intent in onCreate. getStringExtra returns null when the extra is missing.
     */
    private String mResumeUUID = "";
    /**
     * Replaced as a whole by onDictTypeData. It stays empty if the dictionary never loads, and
     * then handleMasterName returns "".
     */
    private List<DictType> mDictTypeDatas = new ArrayList<>();

    //===========================UI处理===========================
    //===========================UI处理===========================
    //===========================UI处理===========================
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SkillActivity");
        MobclickAgent.onResume(this);
    }

    private AfeitaDb mAfeitaDb = null;
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Created while the activity is constructed, so the delayed refresh runnables run on the main
     * thread.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private SkillActivity mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_skill);

        ButterKnife.bind(this);

        mContext = this;
        // Must come before gainDictTypeData, which queries this database.
        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();

        gainDictTypeData("JNSLCD");
        mResumeUUID = getIntent().getStringExtra("resumeUUID");

        initView();
        initRefresh();
        // Must follow initView, because the response callback calls adapter.notifyDataSetChanged.
        gainSkill(mResumeUUID);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After 500 ms this starts a new fetch and ends the refresh animation at once,
                // without waiting for the response. The footer is also marked as having no more
                // data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gainSkill(mResumeUUID);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }
        });
        //上拉刷新
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads nothing, because gainSkill returns the whole list in one request. After
                // 500 ms it only stops the animation and marks that there is no more data.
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

    private SkillAdapter adapter = null;

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SkillAdapter(mContext, mSkills);
        // The RecyclerView gets this wrapping adapter, while data-change notifications in this
        // class go to the inner SkillAdapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();

        adapter.setOnDelListener(new SkillAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // pos indexes mSkills. The item is removed locally only after the server confirms
                // the delete.
                deleteSkill(mSkills.get(pos));
            }
        });
        adapter.setOnItemClickLitener(new SkillAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The tapped Skill goes to SkillManagerActivity as the "skill" extra, together
                // with the resume id.
                Skill skill = mSkills.get(position);
                Intent intent = new Intent(SkillActivity.this, SkillManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                intent.putExtra("skill", skill);
                launch(intent);
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            // Refetches the whole list after a skill has been added or changed on another screen.
            case MessageEvent.CODE_ADDORUPDATE_SKILL:
                gainSkill(mResumeUUID);
                break;
        }
    }

    public String handleMasterName(String master){
        // A linear search over the cached dictionary. For example, if master is "2" and an entry
        // has code "2", that entry's name is returned. If nothing matches or the list is empty,
        // the result is "".
        for (DictType dictType : mDictTypeDatas) {
            if (dictType.getCode().equals(master)){
                return dictType.getName();
            }
        }
        return "";
    }

    //===========================所有的点击事件===========================
    //===========================所有的点击事件===========================
    //===========================所有的点击事件===========================
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_skill:
                Intent intent = new Intent(SkillActivity.this, SkillManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    //===========================Toolbar相关===========================
    //===========================Toolbar相关===========================
    //===========================Toolbar相关===========================
    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.skill_info);
    }

    //===========================网络回调===========================
    //===========================网络回调===========================
    //===========================网络回调===========================
    public void onSkillData(List<Skill> skills) {
        // A null or empty result clears the list, so the screen then shows no skills.
        mSkills.clear();
        if (skills != null && skills.size() > 0) {
            mSkills.addAll(skills);
        }
        adapter.notifyDataSetChanged();
    }

    public void onDeleteSkillSuccess(Skill skill) {
        // The removed object is the same instance that onDel took from mSkills, so the match holds
        // even with identity equality.
        mSkills.remove(skill);
        adapter.notifyDataSetChanged();
    }

    public void onDictTypeData(String dictTypeCode, List<DictType> dictTypes) {
        // Keeps the caller's list reference without copying it.
        mDictTypeDatas = dictTypes;
    }


    public void gainSkill(String resumeUUID) {
        // The loading dialog is dismissed on both the success path and the error path.
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().findbusUserSkillListByUUID(resumeUUID, new Action1<SkillListRes>() {
            @Override
            public void call(SkillListRes entity) {
                dismissLoadingDialog();
                // A state of "-1" is treated as a lost login and handed to onUnLogin. Any other
                // state counts as data.
                if ("-1".equals(entity.getState())) {
                    onUnLogin();
                } else {
                    onSkillData(entity.getBusUserSkillList());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable e) {
                dismissLoadingDialog();
            }
        }));
    }

    public void gainDictTypeData(final String dictTypeCode) {
        // Reads cached entries whose type column matches the code. The where clause is built by
        // joining strings.
        List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
        if (dictTypes != null && dictTypes.size() > 0) {
            onDictTypeData(dictTypeCode, dictTypes);
        } else {
            HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes entity) {
                    if ("-1".equals(entity.getState())) {
                        onUnLogin();
                    } else {
                        List<DictType> datas = entity.getDictType();
                        // Old rows of this type are deleted before the new ones are saved, so a
                        // later fetch does not duplicate them. Each entry is tagged with the code,
                        // so the local query at the top finds it next time.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
                        for (DictType dictType : datas) {

                            dictType.setType(dictTypeCode);
                            mAfeitaDb.save(dictType);
                        }
                        onDictTypeData(dictTypeCode, datas);
                    }
                }
            }, new ErrorAction(this) {
                // Errors are ignored here, so the dictionary stays empty and master names resolve
                // to "".
                @Override
                public void onCall(Throwable e) {
                }
            });
        }

    }


    public void deleteSkill(final Skill skill) {
        showLoadingDialog();
        // The delete is addressed by the skill's uuid. The local list changes only in the success
        // callback.
        addDisposable(HttpInterface.getInstance().deletebusUserSkillByUUID(skill.getUuid(), new Action1<BaseBean>() {
            @Override
            public void call(BaseBean entity) {
                dismissLoadingDialog();
                if ("-1".equals(entity.getState())) {
                    onUnLogin();
                } else {
                    onDeleteSkillSuccess(skill);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable e) {
                dismissLoadingDialog();
            }
        }));
    }

}
