/*
 * Shows a fixed, locally built list of five publishing categories in a pull-to-refresh list and
 * forwards the chosen one to the subject-publishing screen. onCreate reads the current account.
 * initView then builds the adapter over the shared list, initRefresh wires refresh and load-more
 * so they only end their animations, and initData fills the list and notifies the adapter. A tap
 * puts the picked bean into an intent that FilterRequest receives. The screen closes itself when
 * one of three message events arrives.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.SelectPublishCatoryAdapter;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.SelectPublishCatoryBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.flter.FilterRequest;
import com.alrato.bdhr.uhehuo.activity.PublishSubjectActivity;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布-选择发布类别
 */
public class PublishSelectCatoryActivity extends BaseActivity {

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, integer -> {

        });
    }


    private LinearLayoutManager linearLayoutManager;

    private SelectPublishCatoryAdapter adapter;

    RecyclerView mRecyclerView;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Owned by this activity and shared by reference with SelectPublishCatoryAdapter, so items
     * added here show after notifyDataSetChanged. Taps index into it with the adapter position.
     */
    private List<SelectPublishCatoryBean> list = new ArrayList<>();
    private PublishSelectCatoryActivity mActivity;
    private Context mContext;
    private Intent intent;


    BdSmartRefreshLayout mRefreshLayout;
    /**
     * Created on the thread that builds the activity, so the delayed finish callbacks run there
     * too.
     */
    private Handler handler = new Handler();

    FrameLayout mShow;
    ImageView mIv;
    TextView mTv;

    RelativeLayout mEmpty;

    private String refuseReason = "";


    @Override
    protected CharSequence getTopTitle() {
        return "选择发布类别";
    }


    private int authInfoStatus = 0;


    private int agreementStatus = 0;

    private String contractNo = "";//合同编号
    private String contractId = "";
    private String name = "";//姓名
    private String idcard = "";//身份证号
    private String phone = "";//手机号

    private String authUUID = "";

    private Account account = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_publish_catory);

        hideDividerLine();
        mContext = this;
        mActivity = this;
        setRootColor2(R.color.cf6);

        account = DBService.getCurrentAccount(mActivity);

        // The order is required: initView creates the adapter that initData notifies, so calling
        // initData first would hit a null adapter.
        initView();

        initRefresh();

        initData();

    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        // The footer is set up even though more data never comes; the first refresh or load-more
        // puts it into its no-more-data state.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The category list is static, so refresh and load-more just finish after a short delay
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both states end 500 ms after the gesture. Calling both finish methods closes
                // whichever one is active.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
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


    /**
     * Builds the five categories in display order, with busType 1, 2, 3, 4, and 99 for the
     * catch-all one. The bean variable is reassigned to a fresh object before each add, so every
     * list entry is a distinct instance.
     */
    private void initData() {
        SelectPublishCatoryBean bean = new SelectPublishCatoryBean();
        bean.setName("人事业务");
        bean.setBusType(1);
        bean.setDescription("人事代理、人事外包、劳务派遣、招聘外包");
        bean.setImg(R.drawable.img_category_renshi);
        list.add(bean);

        bean = new SelectPublishCatoryBean();
        bean.setName("培训业务");
        bean.setBusType(2);
        bean.setDescription("管理培训、提升培训、技能培训、讲师合作");
        bean.setImg(R.drawable.img_category_peixun);
        list.add(bean);

        bean = new SelectPublishCatoryBean();
        bean.setName("法务业务");
        bean.setBusType(3);
        bean.setDescription("法务外包、纠纷处理、劳动仲裁、谈判诉讼");
        bean.setImg(R.drawable.img_category_fawu);
        list.add(bean);

        bean = new SelectPublishCatoryBean();
        bean.setName("文体业务");
        bean.setBusType(4);
        bean.setDescription("拓展训练、旅游、趣味式培训");
        bean.setImg(R.drawable.img_category_wenti);
        list.add(bean);

        bean = new SelectPublishCatoryBean();
        bean.setName("其他业务");
        bean.setBusType(99);
        bean.setDescription("员工租房、上下班包车、员工用餐");
        bean.setImg(R.drawable.img_category_qita);
        list.add(bean);


        // Needed because the list is filled after the adapter was created; the inner adapter is
        // told directly, not the wrapper mAdapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any of these three codes closes the chooser, e.g. PUBLISH_SUBJECT_SUCCESS after a
        // publish started from here. Other codes only get the base handling.
        if (MessageEvent.SAVE_JIUYE_SUCCESS == event.getCode() || MessageEvent.NEED_TORERFRESH_DATA == event.getCode() || MessageEvent.PUBLISH_SUBJECT_SUCCESS == event.getCode()) {
            finish();
        }

    }


    private void initView() {

        linearLayoutManager = new LinearLayoutManager(mContext);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);


        adapter = new SelectPublishCatoryAdapter(mContext, list);

        // The RecyclerView gets the wrapper, while item clicks and notifications go through the
        // inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);

        mRecyclerView.setAdapter(mAdapter);
        adapter.setOnItemClickLitener(new SelectPublishCatoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored in the activity's position field, which stays -1 until the first tap.
                mActivity.position = position;

                SelectPublishCatoryBean bean = list.get(position);
                Intent intent = new Intent(mActivity, PublishSubjectActivity.class);
                // The whole SelectPublishCatoryBean travels under the key "bean".
                intent.putExtra("bean",bean);

                // The intent is handed to FilterRequest instead of being started here, so what
                // happens before PublishSubjectActivity opens is decided there.
                FilterRequest.getInstance().sendFilterRequest(mActivity, intent);


            }
        });




    }

    /**
     * -1 means no category has been tapped yet.
     */
    private int position = -1;


}
