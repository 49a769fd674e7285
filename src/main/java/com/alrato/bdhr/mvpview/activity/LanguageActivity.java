/*
 * Shows the Language entries of one resume in a refreshable list and lets the user add, edit or
 * delete them. onCreate reads the resume id, builds the adapter over mLanguages, then calls
 * gainLanguage. Its reply refills mLanguages through onLanguageData and redraws. Adding and
 * editing go to LanguageManagerActivity, and a MessageEvent with CODE_ADDORUPDATE_LANGUAGE
 * triggers a reload. The delayed refresh tasks run on a shared Handler that onDestroy clears.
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
import com.alrato.bdhr.adapter.LanguageAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.Language;
import com.alrato.bdhr.bean.LanguageListRes;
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

public class LanguageActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    BdSmartRefreshLayout mRefreshLayout;

    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Runs the 500 ms refresh tasks; onDestroy removes all its callbacks so none runs on a
     * destroyed activity.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private Context mContext = null;
    private LanguageAdapter adapter = null;
    /**
     * Adapter rows and click positions index into this list, so it must keep the order the adapter
     * shows. Loads clear and refill it in place instead of replacing the reference the adapter was
     * built with.
     */
    private ArrayList<Language> mLanguages = new ArrayList<>();
    private String mResumeUUID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        mContext = this;
        // This is null if the caller sent no resumeUUID, which overrides the empty default.
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        initView();
        initRefresh();
        gainLanguage(mResumeUUID);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicators close before the reload is requested; the reply is
                        // handled later by gainLanguage's callback either way.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        gainLanguage(mResumeUUID);
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests nothing. After 500 ms it only closes the indicators and
                // reports no more data, because the whole list comes from gainLanguage.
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


    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new LanguageAdapter(mContext, mLanguages);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.notifyDataSetChanged();
        adapter.setOnDelListener(new LanguageAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // The swipe position indexes mLanguages, and the row disappears only after the
                // server confirms the delete.
                Language language = mLanguages.get(pos);
                deleteLanguage(language);
            }
        });
        adapter.setOnItemClickLitener(new LanguageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //修改语言
                Language language = mLanguages.get(position);
                // Editing sends the tapped Language under language as well as the resume id; the
                // add button sends the resume id alone.
                Intent intent = new Intent(LanguageActivity.this, LanguageManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                intent.putExtra("language", language);
                launch(intent);

            }

        });
    }


    // 获取语言信息
    public void gainLanguage(String resumeuuid) {
        showLoadingDialog();
        // A loading dialog shows while the request runs, and every outcome, success or error,
        // dismisses it.
        addDisposable(HttpInterface.getInstance().findbusUserLanguageListByUUID(resumeuuid, new Action1<LanguageListRes>() {
            @Override
            public void call(LanguageListRes languageListRes) {
                dismissLoadingDialog();
                // State -1 hands off to onUnLogin and leaves the list untouched; any other state
                // is taken as success.
                if ("-1".equals(languageListRes.getState())) {
                    onUnLogin();
                } else {
                    List<Language> busUserLanguageList = languageListRes.getBusUserLanguageList();
                    onLanguageData(busUserLanguageList);
                }
            }
        }, new ErrorAction(LanguageActivity.this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent page timing: this start pairs with the onPageEnd in onPause under the same
        // name.
        MobclickAgent.onPageStart("LanguageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LanguageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // 更新语言信息
        if (MessageEvent.CODE_ADDORUPDATE_LANGUAGE == event.getCode()) {
            // Every event goes to the base class first; only CODE_ADDORUPDATE_LANGUAGE also
            // reloads from the server.
            gainLanguage(mResumeUUID);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_add_language:
                Intent intent = new Intent(LanguageActivity.this, LanguageManagerActivity.class);
                intent.putExtra("resumeUUID", mResumeUUID);
                launch(intent);
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.lauguage_skill);
    }

    // 请求得到数据更新界面
    public void onLanguageData(List<Language> languages) {
        // Clearing first means a null or empty reply shows an empty list: two rows followed by an
        // empty reply give zero rows.
        mLanguages.clear();
        if (languages != null && languages.size() > 0) {
            mLanguages.addAll(languages);
        }
        adapter.notifyDataSetChanged();
    }

    // 删除语言
    public void onDeleteLanguageSuccess(Language language) {
        // remove(Object) takes out the first equal element; if none matches, only the redraw
        // happens.
        mLanguages.remove(language);
        adapter.notifyDataSetChanged();
    }

    /***********************网络接口****************************************************************************/

    // 删除语言
    public void deleteLanguage(final Language language) {
        showLoadingDialog();
        // The request is tied to the activity through addDisposable. The Language object is
        // captured, so the same instance is removed on success.
        addDisposable(HttpInterface.getInstance().deletebusUserLanguageByUUID(language.getUuid(), new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                if ("-1".equals(baseBean.getState())) {
                    onUnLogin();
                } else {
                    onDeleteLanguageSuccess(language);
                }
            }
        }, new ErrorAction(LanguageActivity.this) {
            @Override
            public void onCall(Throwable throwable) {
                // On an error the dialog closes and the list is kept.
                dismissLoadingDialog();
            }
        }));
    }
}
