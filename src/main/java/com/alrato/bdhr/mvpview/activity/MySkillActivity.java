/*
 * Shows a three-column grid of skill categories, marks the ones the user already has, and lets the
 * user open, delete or leave them. The launch extra "type" chooses where skills come from: types 3
 * to 8 read and delete them through DBService, other types fetch them from the server through
 * HttpInterface, and types 1 and 2 also delete there. initSkill reloads the categories and skills
 * and re-marks matches, and refresh, the save-success event and local deletes all go through it.
 * When the page is left by the toolbar or the back key, types 3 to 8 start a matching page with
 * skills as a serializable extra and then finish.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.MySkillAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.PublishSubjectActivity;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherEditActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherEditActivity;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySkillActivity extends BaseActivity {
    /**
     * Created on the main thread, so the delayed refresh and load-more completions run on the UI
     * thread.
     */
    private Handler handler = new Handler();
    private Context mContext;
    /**
     * Categories shown in the grid; the adapter holds this same list object, so it is only ever
     * cleared and refilled in place.
     */
    private List<DictType> list = new ArrayList<>();
    /**
     * The user's skills; each is matched to a category by code, and its children's codes are what
     * local deletion removes.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    private MySkillAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerAdapterWithHF mAdapter;
    // 3-8: skills are kept locally and handed back to the calling page
    private int type;
    private MySkillActivity activity;
    /**
     * Assigned by ButterKnife.bind in onCreate and null before that call.
     */
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    RelativeLayout mEmpty;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill);
        // Must run before initView and initRefresh, which use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        activity = this;
        // A missing extra gives 0, which takes the server path in initSkill and the plain finish
        // path when leaving.
        type = getIntent().getIntExtra("type", 0);

        // Order matters: initView creates adapter, which initSkill notifies after loading data.
        initView();
        initRefresh();
        initSkill();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "我的技能";
    }

    //初始化SmartRefreshLayout
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Pull-down waits 500 ms, closes the header, puts the footer in its no-more-data state,
        // and then reloads through initSkill.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        initSkill();
                    }
                }, 500);

            }
        });
        // Load-more fetches nothing; after 500 ms it only closes the footer in the no-more-data
        // state.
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
        // The observer body is empty, so LiveData changes have no effect on this page.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass result is discarded; this method's own return decides whether the key is
        // consumed.
        super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the press is handled, so one back press leaves once; the release of the key
                // returns false, as do all other keys.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Same routing as the toolbar listener: for example, type 6 opens
                    // PublishSubjectActivity carrying skills and then closes this page.
                    if (type == 3) {
                        Intent intent = new Intent(activity, PublishWorkActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else if (type == 4) {
                        Intent intent = new Intent(activity, UjihuiActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else if (type == 5) {
                        Intent intent = new Intent(activity, YonggongDetailEditActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else if (type == 6) {
                        Intent intent = new Intent(activity, PublishSubjectActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else if (type == 7) {
                        Intent intent = new Intent(activity, SubjectDetailForPublisherEditActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else if (type == 8) {
                        Intent intent = new Intent(activity, WorkDetailForPublisherEditActivity.class);
                        intent.putExtra("skills", (Serializable) skills);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Type, list and skills are refreshed here. The list is refilled so that only the current
        // skills are marked with status 1.
        type = intent.getIntExtra("type", 0);
        list.clear();
        list.addAll(DBService.getDictType());
        skills.clear();
        skills.addAll(DBService.getSkills(mContext));
        // Scanning all category and skill pairs costs list size times skills size; a category gets
        // status 1 if any skill shares its code.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < skills.size(); j++) {
                if (skills.get(j).getCode().equals(list.get(i).getCode())) {
                    list.get(i).setStatus(1);
                }
            }
        }
        // The list was changed in place, so notifying the inner adapter redraws the grid.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any other event code is left to the superclass only.
        if (MessageEvent.SAVE_SKILL_SUCCESS == event.getCode()) {
            initSkill();
        }
    }

    //获取我的技能
    private void getmySkillInfo() {
        // Registered with addDisposable so the request is tracked by the base activity.
        addDisposable(HttpInterface.getInstance().getMySkillInfo(new com.alrato.bdhr.retrofitrxjava.Action1<MySkillInfoBean>() {
            @Override
            public void call(MySkillInfoBean mySkillInfoBean) {
                // A null reply leaves both lists unchanged, and errors go to the empty onCall
                // below. The list is not refilled here, so existing marks stay; callers reset it
                // first when marks must start over.
                if (mySkillInfoBean != null) {
                    skills.clear();
                    skills.addAll(mySkillInfoBean.getSkillInfo());
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < skills.size(); j++) {
                            // For example, with categories A, B and C and a single skill coded B,
                            // only B is set to status 1.
                            if (skills.get(j).getCode().equals(list.get(i).getCode())) {
                                list.get(i).setStatus(1);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, new ErrorAction(activity) {
            @Override
            public void onCall(Throwable throwable) {

            }
        }));
    }

    //初始化技能
    private void initSkill() {
        // Categories always come from DBService; only the source of the skills depends on type.
        list.clear();
        list.addAll(DBService.getDictType());
        // Types 3 to 8 mark the grid at once from local data; any other type marks it later, when
        // the server reply arrives.
        if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8) {
            skills.clear();
            skills.addAll(DBService.getSkills(mContext));
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < skills.size(); j++) {
                    if (skills.get(j).getCode().equals(list.get(i).getCode())) {
                        list.get(i).setStatus(1);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            getmySkillInfo();
        }

    }

    //初始化页面
    private void initView() {
        // The toolbar's back arrow routes exactly like the back key in onKeyDown.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    Intent intent = new Intent(activity, PublishWorkActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else if (type == 4) {
                    Intent intent = new Intent(activity, UjihuiActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else if (type == 5) {
                    Intent intent = new Intent(activity, YonggongDetailEditActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else if (type == 6) {
                    Intent intent = new Intent(activity, PublishSubjectActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else if (type == 7) {
                    Intent intent = new Intent(activity, SubjectDetailForPublisherEditActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else if (type == 8) {
                    Intent intent = new Intent(activity,WorkDetailForPublisherEditActivity.class);
                    intent.putExtra("skills", (Serializable) skills);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Item callbacks and notifications go to the inner MySkillAdapter, while the recycler view
        // shows it through the RecyclerAdapterWithHF wrapper.
        gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MySkillAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new MySkillAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local DictType hides the int field, which is why the field is read as
                // MySkillActivity.this.type below.
                DictType type = list.get(position);
                Intent intent = new Intent(activity, MySkillTagActivity.class);
                intent.putExtra("dictType", type);
                intent.putExtra("skills", (Serializable) skills);
                intent.putExtra("type", MySkillActivity.this.type);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Only one item at a time is in delete mode: the pressed one gets 1 and every
                // other one gets 0.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setDeletePosition(1);
                    } else {
                        list.get(i).setDeletePosition(0);
                    }
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                view.clearAnimation();
                // Every item leaves delete mode before the chosen category is deleted.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setDeletePosition(0);
                }
                adapter.notifyItemChanged(position);
                // Here type is still the int field, because the DictType local is declared inside
                // this branch. Types outside 1 to 8, including the default 0, delete nothing.
                if (type == 1 || type == 2) {
                    DictType type = list.get(position);
                    addDisposable(HttpInterface.getInstance()
                            .delSkillInfo(type.getCode(),
                            new com.alrato.bdhr.retrofitrxjava.Action1<SuccessBean>() {
                                @Override
                                public void call(SuccessBean successBean) {
                                    // On success the categories are reloaded so old status marks
                                    // are dropped, the skills are fetched again, and a
                                    // DELETE_SKILL_SUCCESS event is posted; a failed reply or an
                                    // error changes nothing.
                                    if (successBean != null) {
                                        if (successBean.isSuccess()) {
                                            list.clear();
                                            list.addAll(DBService.getDictType());
                                            getmySkillInfo();
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_SKILL_SUCCESS, ""));
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                }
                            }));
                } else if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8) {
                    // Without a break the last skill whose code matches wins, and -1 means no
                    // match, which skips the delete loop. For example, if category B matches
                    // skills[2], which has two children, both child codes are deleted and
                    // initSkill then redraws the grid.
                    int index = -1;
                    for (int i = 0; i < skills.size(); i++) {
                        if (skills.get(i).getCode().equals(list.get(position).getCode())) {
                            index = i;
                        }
                    }
                    for (int i = 0; index != -1 && i < skills.get(index).getChildren().size(); i++) {
                        DBService.deleteSkillByCode(activity, skills.get(index).getChildren().get(i).getCode());
                    }
                    initSkill();
                }
            }

            @Override
            public void onAnimDeleteClick(View view, int position) {
                // Cancels delete mode for this item only, without deleting anything.
                view.clearAnimation();
                list.get(position).setDeletePosition(0);
                adapter.notifyItemChanged(position);
            }
        });

    }
}
