/*
 * Partner certification screen: a recycler view inside a scroll view lists sixteen fixed benefit
 * titles, and two buttons sit beside it for real-name authentication and partner-agreement
 * signing. Each onResume queries the real-name status, and only a status of 2 goes on to query the
 * agreement status, so mBtHehuo is updated only once real-name authentication has passed. Both
 * statuses are kept in fields that onViewClicked reads to decide whether a tap does nothing, shows
 * a toast or starts a flow. A completed step shows a check image at wrap_content size; otherwise
 * the button is an 80×30 dp labeled button.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.UserAuthenticateAdapter;
import com.alrato.bdhr.bean.UserAuthenticateBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.RecycleViewForScrollView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class UserAuthenticateActivity extends BaseActivity {
    RecycleViewForScrollView mRecyclerView;
    ScrollView mScrollView;
    TextView mBtShiming;
    TextView mBtHehuo;
    private LinearLayoutManager linearLayoutManager = null;
    private List<UserAuthenticateBean> list = new ArrayList<>();
    private UserAuthenticateAdapter adapter = null;
    private Context mContext = null;
    private UserAuthenticateActivity mActivity;
    /**
     * 1 means signed, and anything else is treated as unsigned. Only getHehuoStatus sets it.
     */
    private int agreementStatus = 0; //合伙人签约状态
    private String refuseReason = "";//实名认证原因
    /**
     * 2 is approved, 1 shows "审核中", -1 shows "重新申请", and any other value shows "去认证". Only
     * getShimingStatus sets it.
     */
    private int authInfoStatus = 0;//实名认证状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_user_authenticate);
        ButterKnife.bind(this);
        setRootColor(R.color.c4e58f1);
        hideDividerLine();
        mContext = this;
        mActivity = this;
        // initAdapter must run before initData, because initData calls
        // adapter.notifyDataSetChanged and adapter is null until initAdapter creates it.
        initAdapter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume rather than onCreate refreshes the buttons each time the user
        // returns to this screen, for example after an authentication flow.
        getShimingStatus();
    }

    //查询实名认证状态
    private void getShimingStatus() {
        addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject object) {
                if (Constant.DEBUG) {
                    System.out.println("实名认证状态============" + object);
                }
                // If the reply is null, both fields keep their previous values, and the branch
                // below redraws the button from them. A field that is missing or JSON null resets
                // to 0 or "".
                if (object != null) {
                    if (object.has("refuseReason") && !object.get("refuseReason").isJsonNull()) {
                        refuseReason = object.get("refuseReason").getAsString();
                    } else {
                        refuseReason = "";
                    }
                    if (object.has("status") && !object.get("status").isJsonNull()) {
                        authInfoStatus = object.get("status").getAsInt();
                    } else {
                        authInfoStatus = 0;
                    }
                }
                // Example: status 2 clears the text, shows the check image, wraps the size, and
                // then chains the agreement query. Every other status keeps the partner button in
                // whatever state it last had.
                if (authInfoStatus == 2) {
                    mBtShiming.setBackgroundResource(R.drawable.src_image_ok);
                    mBtShiming.setText("");
                    resizeButton(mBtShiming, 0, 0);
                    getHehuoStatus();
                } else if (authInfoStatus == 1) {
                    mBtShiming.setBackgroundResource(R.drawable.uhehuo_lianxi);
                    mBtShiming.setText("审核中");
                    resizeButton(mBtShiming, 80, 30);
                } else if (authInfoStatus == -1) {
                    mBtShiming.setBackgroundResource(R.drawable.uhehuo_lianxi);
                    mBtShiming.setText("重新申请");
                    resizeButton(mBtShiming, 80, 30);
                } else {
                    mBtShiming.setBackgroundResource(R.drawable.uhehuo_lianxi);
                    mBtShiming.setText("去认证");
                    resizeButton(mBtShiming, 80, 30);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    private void resizeButton(View view, int width, int height) {
        if (view == null) return;
        // A 0 in either dimension means wrap_content for both dimensions. Otherwise both values
        // are dp, converted to pixels through DensityUtil.dp2px.
        if (width == 0 || height == 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = DensityUtil.dp2px(mContext, width);
            params.height = DensityUtil.dp2px(mContext, height);
            view.setLayoutParams(params);
        }
    }

    //获取合作人签约状态
    private void getHehuoStatus() {
        addDisposable(HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject partnerAgreementBean) {
                if (Constant.DEBUG) {
                    System.out.println("获取合伙人合同协议状态============" + partnerAgreementBean);
                }
                // Same pattern as the real-name reply: a null reply keeps the old agreementStatus,
                // and a missing or null "status" field sets it to 0.
                if (partnerAgreementBean != null) {
                    if (partnerAgreementBean.has("status") && !partnerAgreementBean.get("status").isJsonNull()) {
                        agreementStatus = partnerAgreementBean.get("status").getAsInt();
                    } else {
                        agreementStatus = 0;
                    }
                }
                // Only 1 counts as signed. A 0 from a missing field falls into the "去认证" branch.
                if (agreementStatus == 1) { //已签约
                    mBtHehuo.setBackgroundResource(R.drawable.src_image_ok);
                    mBtHehuo.setText("");
                    resizeButton(mBtHehuo, 0, 0);
                } else {
                    mBtHehuo.setBackgroundResource(R.drawable.uhehuo_lianxi);
                    mBtHehuo.setText("去认证");
                    resizeButton(mBtHehuo, 80, 30);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only printed, and the partner button is left unchanged.
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void bindLiveData() {
    }

    @Override
    protected CharSequence getTopTitle() {
        return "合伙人认证";
    }


    /**
     * Titles are added in display order, sixteen in all. They go into the list the adapter was
     * built with, and the notifyDataSetChanged call at the end makes the recycler view draw them.
     */
    private void initData() {
        UserAuthenticateBean bean1 = new UserAuthenticateBean();
        bean1.setTitle("加入用工");
        list.add(bean1);

        UserAuthenticateBean bean2 = new UserAuthenticateBean();
        bean2.setTitle("分享用工");
        list.add(bean2);

        UserAuthenticateBean bean3 = new UserAuthenticateBean();
        bean3.setTitle("岗位推荐");
        list.add(bean3);

        UserAuthenticateBean bean4 = new UserAuthenticateBean();
        bean4.setTitle("发布用工");
        list.add(bean4);

        UserAuthenticateBean bean5 = new UserAuthenticateBean();
        bean5.setTitle("发布用工靠前");
        list.add(bean5);

        UserAuthenticateBean bean6 = new UserAuthenticateBean();
        bean6.setTitle("专业客服回访");
        list.add(bean6);

        UserAuthenticateBean bean7 = new UserAuthenticateBean();
        bean7.setTitle("简历优化");
        list.add(bean7);

        UserAuthenticateBean bean8 = new UserAuthenticateBean();
        bean8.setTitle("分享佣金");
        list.add(bean8);

        UserAuthenticateBean bean9 = new UserAuthenticateBean();
        bean9.setTitle("信用升级");
        list.add(bean9);

        UserAuthenticateBean bean10 = new UserAuthenticateBean();
        bean10.setTitle("创建团队");
        list.add(bean10);

        UserAuthenticateBean bean11 = new UserAuthenticateBean();
        bean11.setTitle("邀请合伙人");
        list.add(bean11);

        UserAuthenticateBean bean12 = new UserAuthenticateBean();
        bean12.setTitle("发布项目");
        list.add(bean12);

        UserAuthenticateBean bean13 = new UserAuthenticateBean();
        bean13.setTitle("分享项目");
        list.add(bean13);

        UserAuthenticateBean bean14 = new UserAuthenticateBean();
        bean14.setTitle("加入项目");
        list.add(bean14);

        UserAuthenticateBean bean15 = new UserAuthenticateBean();
        bean15.setTitle("专业指导");
        list.add(bean15);

        UserAuthenticateBean bean16 = new UserAuthenticateBean();
        bean16.setTitle("加入创业者群");
        list.add(bean16);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the recycler view does not scroll on its own and the
        // outer ScrollView scrolls the whole page.
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new UserAuthenticateAdapter(mContext, list);
        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_shiming: //实名认证
                // An approved user's tap on the real-name button does nothing. Any other status
                // calls handleShiMing with 2.
                if (authInfoStatus == 2) {
                    return;
                }
                handleShiMing(2);
                break;
            case R.id.bt_hehuo:
                // Partner signing requires real-name approval first and otherwise shows a toast.
                // Once approved, a tap does nothing if the agreement is already signed and starts
                // signing if not.
                if (authInfoStatus != 2) {
                    ToastUtils.show("请先实名认证");
                    return;
                }
                if (agreementStatus == 1) {
                    return;
                }
                signPartnerAgreement();
                break;
        }
    }

    //合伙人协议签约
    private void signPartnerAgreement() {
        // The service gets this activity and the title "合伙人协议", with the other three arguments
        // left as empty strings.
        SignAgreeMentService service = new SignAgreeMentService(mActivity, "合伙人协议", "", "", "");
        service.signAgreeMent();
    }
}
