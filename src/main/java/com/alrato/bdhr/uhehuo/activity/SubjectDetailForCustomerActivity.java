/*
 * Detail screen for a single partner demand, built from the serializable bean passed in the
 * launching intent. onCreate binds the views, shows the bean's head image and cost colour, and
 * then starts two independent requests. One loads the full demand into entity, fills the text, the
 * joiner pile and the category chips, and only after that adds the share button. The other loads
 * the publisher's skills into chips. The share button first checks login, identity verification
 * status and agreement status, and only then opens the share sheet. A successful sign-up event
 * reloads the demand, which refreshes the join button's state.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.flter.FilterRequest;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.share.UmShareService;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目或者服务需求详情
 */
public class SubjectDetailForCustomerActivity extends BaseActivity {

    /**
     * The views from here down to mFlowLayoutCenter are filled by the generated ViewBinder and
     * must keep their names and package access for it to reach them.
     */
    TextView mTvCost;
    TextView mTvCity;
    TextView mTvDate;
    TextView mTvDatail;
    TextView mTvCatagory;
    PileLayout mPileLayout;
    TextView mTvCount;
    TextView mTitle;
    TextView mTvPublishName;
    TextView mTvPublishCity;
    FlowLayout mFlowLayout;
    TextView mTvJoin;
    LinearLayout mLayXiangjiaru;
    CircleImageView mIvHead;
    FlowLayout mFlowLayoutCenter;

    /**
     * Id of the demand, copied from the intent bean; getPartnerDemandInfo uses it for the request
     * and share() puts it in the link as busUUID.
     */
    private String uuid = "";
    /**
     * Stays null until the first demand request succeeds; share() and onViewClicked read it.
     */
    private PartnerInfoBean.DemandInfoBean entity = null;
    /**
     * Summary passed by the caller; onCreate, initView and getSkills read its uuid, head,
     * effective date and publisher id.
     */
    private PartnerListBean.NoDemandsBean bean = null;

    private SubjectDetailForCustomerActivity mActivity;
    /**
     * Shared by the status branches of the share flow; each new branch overwrites it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because the binder looks the views up in
        // the layout that has just been set.
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_subject_detail_for_customer);
        ButterKnife.bind(this);
        // The launching intent has to carry a "bean" extra, because uuid, initView and getSkills
        // all dereference it straight away.
        bean = (PartnerListBean.NoDemandsBean) getIntent().getSerializableExtra("bean");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        uuid = bean.getUuid();
        // Assigned before initView, because initView and every later callback use mActivity to get
        // resources and contexts.
        mActivity = this;
        initView();
        getPartnerDemandInfo();
        getSkills();
    }


    /**
     * A value of 2 makes the join button show as already joined without asking the server; any
     * other value, including the default 0, triggers the check in getBtnStatus.
     */
    private int jumpType = 0;
    /**
     * These three status fields are written by the share flow's responses and persist between
     * taps. When a response body is null, the values from the previous tap are used again.
     */
    private int agreementStatus = 0;
    private String refuseReason = "";
    private int authInfoStatus = 0;

    /**
     * Called from every successful demand load, so each reload registers the share action again.
     * Because it runs only after success, entity is already set by the time share() can run.
     */
    private void initTop() {
        onClickRight(R.drawable.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user is not logged in, the flow stops here and no requests are sent.
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                addDisposable(HttpInterface.getInstance()
                        .getPartnerAuthInfo(new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                if (Constant.DEBUG) {
                                    System.out.println("实名认证状态============" + jsonObject);
                                }
                                if (jsonObject != null) {
                                    if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                                        refuseReason = jsonObject.get("refuseReason").getAsString();
                                    } else {
                                        refuseReason = "";
                                    }
                                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                        authInfoStatus = jsonObject.get("status").getAsInt();
                                    } else {
                                        authInfoStatus = 0;
                                    }
                                }
                                // Agreement status 1 leads to sharing, 0 starts the signing flow,
                                // and -2 shows an error toast. Any other value does nothing.
                                if (authInfoStatus == 2) {
                                    addDisposable(HttpInterface.getInstance()
                                            .getPartnerAgreement(new Action1<JsonObject>() {
                                                @Override
                                                public void call(JsonObject jsonObject) {
                                                    if (Constant.DEBUG) {
                                                        System.out.println("获取合伙人合同协议状态============" + jsonObject);
                                                    }
                                                    if (jsonObject != null) {
                                                        if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                                            agreementStatus = jsonObject.get("status").getAsInt();
                                                        } else {
                                                            agreementStatus = 0;
                                                        }
                                                    }
                                                    if (agreementStatus == 1) {
                                                        share();
                                                    } else if (agreementStatus == 0) {
                                                        new SignAgreeMentService(mActivity, "合伙人协议", "", "", "").signAgreeMent();
                                                    } else if (agreementStatus == -2) {
                                                        Toast.makeText(mActivity, "系统异常", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                    Toast.makeText(mActivity, "系统异常", Toast.LENGTH_SHORT).show();
                                                }
                                            }));
                                } else if (authInfoStatus == 1) {
                                    // Statuses 1 and -1 open the same screen, passing the status
                                    // and the refuse reason so that it can show the matching
                                    // state.
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", 1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                } else if (authInfoStatus == -1) {
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", -1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                } else {
                                    //需要去认证
                                    CommonDialogFragment fragment = new CommonDialogFragment();
                                    fragment.show(mActivity.getFragmentManager(), "dialogment");
                                    fragment.setTopTitleText("需要认证成为合伙人");
                                    fragment.setContentText("是否立即去认证合伙人？");
                                    fragment.setOkText("确定");
                                    fragment.setCancelText("取消");
                                    fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                        @Override
                                        public void onOkClick(Object params) {
                                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                                            // Builds the verification page URL. The current
                                            // account's uuid, the current status and the
                                            // URL-encoded refuse reason go in as query parameters
                                            // appended to what Util.pingjieurl returns.
                                            intent.putExtra("url", Util.pingjieurl(Constant.BASEWEB_URL + "personnelMatters.html") + "applyUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&state=" + authInfoStatus + "&type=2&refuseReason=" + URLEncoder.encode(refuseReason) + "&titleStr=加入合伙人");
                                            intent.putExtra("title", "加入合伙人");
                                            intent.putExtra("hideActionBar", 1);
                                            intent.putExtra("showBtn", true);
                                            mActivity.startActivity(intent);
                                        }

                                        @Override
                                        public void onCancelClick(Object params) {
                                        }
                                    });
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a failed auth-status request only a toast is shown, and the
                                // status fields keep their earlier values.
                                Toast.makeText(mActivity, "系统异常", Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        });

    }

    /**
     * Builds a share link to the project web page that carries the demand uuid, the current user's
     * uuid and phone, the URL-encoded title and a short excerpt. It then opens the share sheet
     * with the app icon as the thumbnail.
     */
    private void share() {
        UMImage image = new UMImage(mActivity, R.drawable.icon);//资源文件
        // The explanation has its blanks removed first. The excerpt in the URL keeps only the
        // first 40 characters, so a 55-character text is sent as characters 0 to 39, while the
        // share description keeps the whole text.
        String info = Util.replaceAllBlank(entity.getServiceExplain());
        String url = Constant.XINGZHENG_BASEWEB_URL + "project?"
                + "busUUID=" + uuid
                + "&appUserUUID=" + DBService.getCurrentAccount(mActivity).getUuid()
                + "&phone=" + DBService.getCurrentAccount(mActivity).getPhone()
                + "&title=" + URLEncoder.encode(entity.getDemandDesc())
                + "&content=" + URLEncoder.encode(info.length() > 40 ? info.substring(0, 40) : info); //访问网页的连接
        UMWeb web = new UMWeb(url);
        web.setTitle(Util.replaceAllBlank(entity.getDemandDesc()));
        web.setThumb(image);
        web.setDescription(info);

        new UmShareService()
                .create()
                .setUMWeb(web)
                .openShare(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that it receives the outcome from the
        // target app after the share sheet has opened it.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "项目详情";
    }

    /**
     * Uses only data from the intent bean, so it can run before any request returns. The cost text
     * takes one colour resource when DateUtils.isOutOfDate reports the effective date as past, and
     * the other colour otherwise.
     */
    private void initView() {
        mIvHead.setImageResource(bean.getHead());
        if (DateUtils.isOutOfDate(bean.getEffectiveDate())) {
            mTvCost.setTextColor(mActivity.getResources().getColor(R.color.c999CAE));
        } else {
            mTvCost.setTextColor(mActivity.getResources().getColor(R.color.cE19242));
        }
    }

    /**
     * skillsParent holds the server's top-level skills, and skills holds one name-only bean per
     * child. strings holds the category chip labels.
     */
    private List<MySkillInfoBean.SkillInfoBean> skillsParent = new ArrayList<>();
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    private List<String> strings = new ArrayList<>();

    /**
     * Loads the publisher's skills, found by the bean's appUserUUID. It then flattens the children
     * of every top-level skill into skills, keeping only the names, so parents with children [a,b]
     * and [c] give three chips a, b, c. Failures are ignored, so the chips stay as they were.
     */
    private void getSkills() {
        addDisposable(HttpInterface.getInstance()
                .getMySkillInfo(bean.getAppUserUUID(), new Action1<MySkillInfoBean>() {
                    @Override
                    public void call(MySkillInfoBean mySkillInfoBean) {
                        if (mySkillInfoBean != null) {
                            // Both lists are cleared first so that a repeated response does not
                            // add duplicate chips.
                            skillsParent.clear();
                            skills.clear();
                            skillsParent.addAll(mySkillInfoBean.getSkillInfo());
                            for (int i = 0; i < skillsParent.size(); i++) {
                                for (int j = 0; j < skillsParent.get(i).getChildren().size(); j++) {
                                    MySkillInfoBean.SkillInfoBean bean = new MySkillInfoBean.SkillInfoBean();
                                    bean.setName(skillsParent.get(i).getChildren().get(j).getName());
                                    skills.add(bean);
                                }
                            }
                            addFlowItems(mFlowLayout, skills);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Rebuilds the chips from plain strings. An empty list returns before removeAllViews, so the
     * chips already shown stay on screen.
     */
    private void addFlowItemsCenter(FlowLayout mFlowLayout, List<String> list) {
        if (list.size() == 0) {
            return;
        }
        mFlowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams lp;
        for (int i = 0; i < list.size(); i++) {
            // Each chip is 27dp tall and single-line, with a 6dp right margin and 10dp of
            // horizontal padding. The vertical padding of 10 and 6 is in raw pixels and is not
            // converted from dp.
            int height = DensityUtil.dp2px(mActivity, 27);
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            lp.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6), 0);
            TextView textView = new TextView(mActivity);
            textView.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 6);
            textView.setTextColor(Color.parseColor("#999CAE"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(list.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            mFlowLayout.addView(textView, lp);
        }
    }

    /**
     * Same chip layout as addFlowItemsCenter, but the text comes from each skill's name. An empty
     * list likewise leaves the existing chips in place.
     */
    private void addFlowItems(FlowLayout mFlowLayout, List<MySkillInfoBean.SkillInfoBean> list) {
        if (list.size() == 0) {
            return;
        }

        mFlowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams lp;
        for (int i = 0; i < list.size(); i++) {
            int height = DensityUtil.dp2px(mActivity, 27);
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            lp.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6), 0);
            TextView textView = new TextView(mActivity);
            textView.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 6);
            textView.setTextColor(Color.parseColor("#999CAE"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(list.get(i).getName());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            mFlowLayout.addView(textView, lp);
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // A successful sign-up reloads the whole demand, which also runs the join-state check
        // again through getPartnerDemandInfo.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            getPartnerDemandInfo();
        }
    }

    /**
     * Asks the server whether the current account already has a record for this demand and
     * switches the button to the matching state. A failed request leaves the button as it was.
     */
    private void getBtnStatus(int busType, String busUUID) {
        addDisposable(HttpInterface.getInstance()
                .ckRecordExist(busType, busUUID, DBService.getCurrentAccount(mActivity).getUuid(), new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("ckRecordExist=============" + jsonObject);
                        }
                        // The key test looks at the serialized text, so the boolean is read only
                        // when "exist" appears somewhere in the response. A response without it
                        // leaves the button unchanged.
                        if (jsonObject.toString().contains("exist")) {
                            if (jsonObject.get("exist").getAsBoolean()) {
                                mTvJoin.setText("已加入");
                                // Joined state: the button is disabled and dimmed to 70% opacity,
                                // which blocks onViewClicked.
                                mTvJoin.setClickable(false);
                                mTvJoin.setAlpha(0.7f);
                            } else {
                                mTvJoin.setVisibility(View.VISIBLE);
                                mTvJoin.setText("想加入");
                                mTvJoin.setClickable(true);
                                mTvJoin.setAlpha(1f);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Fetches the full demand by uuid, parses it with Gson and fills every detail view. A null
     * body or missing demandInfo, as well as a request error, shows the same failure toast and
     * leaves entity as it was.
     */
    private void getPartnerDemandInfo() {
        addDisposable(HttpInterface.getInstance()
                .getPartnerDemandInfo(uuid, new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonElements) {
                        PartnerInfoBean bean = new Gson().fromJson(jsonElements, PartnerInfoBean.class);
                        if (bean != null && bean.getDemandInfo() != null) {
                            initTop();
                            entity = bean.getDemandInfo();
                            mTitle.setText(entity.getDemandDesc());
                            if (jumpType != 2) {
                                getBtnStatus(entity.getBusType(), entity.getUuid());
                            } else {
                                mTvJoin.setText("已加入");
                                mTvJoin.setClickable(false);
                                mTvJoin.setAlpha(0.7f);
                            }
                            // Util.getSimpleXinzi formats the cost. A result that already contains
                            // "k" is shown as it is; otherwise the yuan unit is added after it.
                            String cost = Util.getSimpleXinzi(entity.getServiceCost() + "");
                            if (cost.contains("k")) {
                                mTvCost.setText("服务费用：" + cost);
                            } else {
                                mTvCost.setText("服务费用：" + cost + "元");
                            }
                            mTvDate.setText(entity.getEffectiveDate() + "过期");
                            mTvCity.setText(Util.replaceshengshiqu(Util.getAddr(mActivity, entity.getServiceAddr())));
                            mTvDatail.setText(entity.getServiceExplain());
                            mTvPublishName.setText(entity.getName());
                            mTvPublishCity.setText(Util.replaceshengshiqu(Util.getAddr(mActivity, entity.getServiceAddr())));

                            int wishJoinNum = entity.getWishJoinNum();
                            entity.getAlreadyJoinNum();
                            // Above 3 the count gets a leading "等" (and others), so 7 shows as
                            // 等7人想加入 and 2 as 2人想加入.
                            if (wishJoinNum > 3) {
                                mTvCount.setText("等" + wishJoinNum + "人想加入");
                            } else {
                                mTvCount.setText(wishJoinNum + "人想加入");
                            }

                            // The pile is cleared and then filled with min(wishJoinNum, 5)
                            // avatars. Each image comes from Constant.heads at the index given by
                            // Util.randomGroup(1), not from the response, so 8 joiners draw 5
                            // avatars and 0 draws none.
                            mPileLayout.removeAllViews();
                            int[] intsX;
                            if (wishJoinNum > 5) {
                                for (int j = 0; j < 5; j++) {
                                    CircleImageView view = (CircleImageView) LayoutInflater.from(mActivity)
                                            .inflate(R.layout.item_praise, mPileLayout, false);
                                    intsX = Util.randomGroup(1);
                                    view.setImageResource(Constant.heads[intsX[0]]);
                                    mPileLayout.addView(view);
                                }
                            } else {
                                for (int j = 0; j < wishJoinNum; j++) {
                                    CircleImageView view = (CircleImageView) LayoutInflater.from(mActivity)
                                            .inflate(R.layout.item_praise, mPileLayout, false);
                                    intsX = Util.randomGroup(1);
                                    view.setImageResource(Constant.heads[intsX[0]]);
                                    mPileLayout.addView(view);
                                }
                            }
                            // Cleared on every load, so a reload replaces the category chips
                            // instead of adding to them.
                            strings.clear();
                            // Maps busType to its category label. A value not listed here leaves
                            // the text as it was before.
                            switch (entity.getBusType()) {
                                case 0:
                                    mTvCatagory.setText("综合业务");
                                    break;
                                case 1:
                                    mTvCatagory.setText("人事业务");
                                    break;
                                case 2:
                                    mTvCatagory.setText("培训业务");
                                    break;
                                case 3:
                                    mTvCatagory.setText("法务业务");
                                    break;
                                case 4:
                                    mTvCatagory.setText("文体业务");
                                    break;
                                case 99:
                                    mTvCatagory.setText("其他业务");
                                    break;
                            }
                            // Splits the comma-separated sub-type names into chip labels, so "a,b"
                            // gives two chips and "a" gives one. An empty name gives one empty
                            // chip.
                            String huazhi = entity.getTwoTypeName();
                            if (huazhi.contains(",")) {
                                String[] ss = huazhi.split(",");
                                for (int j = 0; j < ss.length; j++) {
                                    strings.add(ss[j]);
                                }
                            } else {
                                strings.add(huazhi);
                            }
                            addFlowItemsCenter(mFlowLayoutCenter, strings);

                        } else {
                            Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Hands entity to the join screen through FilterRequest instead of calling startActivity
     * directly. It is reachable only while the button is clickable, and getBtnStatus or jumpType 2
     * turn that off.
     */
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, WantToJoinActivity.class);
        intent.putExtra("bean", entity);
        FilterRequest.getInstance().sendFilterRequest(mActivity, intent);

    }

}
