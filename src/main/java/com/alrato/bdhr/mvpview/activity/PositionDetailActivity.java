package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.ZiseDetailGridAdapter;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CooperateSuccessDialogFragment;
import com.alrato.bdhr.dialog.PurpleUpdateInformationDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one recruitment record, loaded by the "recruitUUID" extra. The extras type,
 * way and dumpType decide which action image shows and whether the contact phone is masked.
 */
public class PositionDetailActivity extends BaseActivity {

    TextView mTvTitle;
    TextView mPrice;
    TextView mName;
    TextView mPhone;
    RelativeLayout mLayName;
    RecyclerView mRecyclerView;
    TextView mDetail;
    LinearLayout mTop;
    ImageView mImage;
    TextView mTitle;
    TextView mTvNeedSex;
    TextView mTvNeedDate;
    TextView mTvNeedTime;
    TextView mTvNeedAddress;
    TextView mUnit;
    TextView mTvZhankai;
    ImageView mImZhankai;
    LinearLayout mLayZhankai;
    TextView mDetailAll;
    ImageView mImageRefuse;
    TextView mValidDate;

    private GridLayoutManager gridLayoutManager = null;

    private ZiseDetailGridAdapter adapter = null;

    private Activity mActivity = null;

    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();

    private String recruitUUID = "";  // 紫色本招募的uuid
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;
    /**
     * A value of -1 (no extra) matches no branch in initView or onClick, so the layout's own image
     * stays and tapping it does nothing.
     */
    private int type = -1;
    private Context context = null;
    /**
     * Passed unchanged to updRecordStatus for both accept and refuse.
     */
    private int way = 1;    // 投递结果使用
    private int dumpType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(),this);
        setContentView(R.layout.activity_position_detail);

        // Must run after setContentView and before any m* field is touched; the colour calls below
        // would otherwise hit null views.
        ButterKnife.bind(this);
        mActivity = this;
        context = this;

        // If the extra is missing this overwrites the "" default with null.
        recruitUUID = getIntent().getStringExtra("recruitUUID");
        type = getIntent().getIntExtra("type", -1);
        way = getIntent().getIntExtra("way",1);
        dumpType = getIntent().getIntExtra("dumpType", 1);
        mTvNeedSex.setTextColor(getResources().getColor(R.color.czise));
        mTvZhankai.setTextColor(getResources().getColor(R.color.czise));
        mImZhankai.setImageResource(R.drawable.img_zhankai);
        mPhone.setTextColor(getResources().getColor(R.color.czise));
        hideDividerLine();

        // initView must run first: it creates the adapter that the initData callback notifies.
        initView();
        initData();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "详情";
    }

    @Override
    public void bindLiveData() {
        this.getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause passes the same page name to onPageEnd, so the start/end pair matches.
        MobclickAgent.onPageStart("ZiseDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZiseDetailActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Code 1034 closes the screen after 2000 ms; code 1031 reloads the record so its status is
        // shown again.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        } else if (MessageEvent.INVITE_SUCCESS == event.getCode()) {   // 确认是否成功，更新状态
            initData();
        }
    }

    /**
     * Created on the main thread during construction, so posted runnables and messages run there.
     * A message with what == 1 also closes the screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PositionDetailActivity.this.finish();
            }
        }
    };

    /**
     * Loads the record and fills every view. This runs again after event 1031 and after a
     * successful refuse, so each step must tolerate a repeat. A null body or null record returns
     * quietly and leaves the previous content. Request errors are ignored.
     */
    private void initData() {

        addDisposable(HttpInterface.getInstance().getAgileRecruitInfo(recruitUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                AgileRecruitInfoEntity entity = new Gson().fromJson(jsonObject, AgileRecruitInfoEntity.class);
                if (entity == null) {
                    return;
                }
                if (entity.getAileRecruit() == null) {
                    return;
                }

                PositionDetailActivity.this.entity = entity.getAileRecruit();

                mTitle.setText(PositionDetailActivity.this.entity.getDemandDesc());

                // The null check comes first so the later equals calls on the salary cannot see
                // null. Null, empty, "0-0" or "面议" in either field all show "面议".
                if (PositionDetailActivity.this.entity.getSalary() == null
                        || PositionDetailActivity.this.entity.getSalary().equals("")
                        || PositionDetailActivity.this.entity.getSalary().equals("0-0")
                        || PositionDetailActivity.this.entity.getSalaryUnit() == null
                        || PositionDetailActivity.this.entity.getSalaryUnit().equals("面议")
                        || PositionDetailActivity.this.entity.getSalary().equals("面议")) {

                    mPrice.setText("面议");

                } else {
                    String simpleXinzi = Util.getSimpleXinzi(entity.getAileRecruit().getSalary() + "");
                    mPrice.setText(simpleXinzi + "");
                    // A simplified value containing "k" gets only "/unit". Any other value gets
                    // "元/unit", e.g. unit 天 gives "元/天".
                    if (simpleXinzi.contains("k")) {
                        mUnit.setText("/" + PositionDetailActivity.this.entity.getSalaryUnit());
                    } else {
                        mUnit.setText("元" + "/" +PositionDetailActivity.this.entity.getSalaryUnit());
                    }
                }

                mName.setText(Util.ellpiseText(PositionDetailActivity.this.entity.getLinkName()));
                mValidDate.setText("有效期：" + PositionDetailActivity.this.entity.getValidDate());
                // Status reply for dumpType 2: 1 masks the phone and shows accept and refuse, 2
                // shows the full phone and hides both, and anything else masks it and hides both.
                if (dumpType == 2) {  // 如果是po职位
                    addDisposable(HttpInterface.getInstance().getRecordStatus2(PositionDetailActivity.this.entity.getUuid(), DBService.getCurrentAccount(context).getUuid(), new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            System.out.println("getRecordStatus2======" + jsonObject);
                            // A reply without "status" is handled like an unknown status.
                            if (jsonObject.toString().contains("status")) {
                                if (jsonObject.get("status").getAsInt() == 1) {
                                    mPhone.setText(Util.hidePhoneCenterMumber(PositionDetailActivity.this.entity.getLinkPhone()));
                                    mImage.setVisibility(View.VISIBLE);
                                    mImageRefuse.setVisibility(View.VISIBLE);
                                } else if (jsonObject.get("status").getAsInt() == 2) {
                                    mPhone.setText(PositionDetailActivity.this.entity.getLinkPhone());
                                    mImage.setVisibility(View.GONE);
                                    mImageRefuse.setVisibility(View.GONE);
                                } else {
                                    mPhone.setText(Util.hidePhoneCenterMumber(PositionDetailActivity.this.entity.getLinkPhone()));
                                    mImage.setVisibility(View.GONE);
                                    mImageRefuse.setVisibility(View.GONE);
                                }
                            } else {
                                mPhone.setText(Util.hidePhoneCenterMumber(PositionDetailActivity.this.entity.getLinkPhone()));
                                mImage.setVisibility(View.GONE);
                                mImageRefuse.setVisibility(View.GONE);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }));

                } else if (dumpType == 1) { // 如果是普通职位，应该隐藏手机号
                    // Masking and the action image are set at once, before the status reply
                    // arrives. The reply can only hide the image, for status 1, 2 or 3.
                    mPhone.setText(Util.hidePhoneCenterMumber(PositionDetailActivity.this.entity.getLinkPhone()));
                    mImageRefuse.setVisibility(View.GONE);
                    mImage.setVisibility(View.VISIBLE);
                    addDisposable(HttpInterface.getInstance().getRecordStatus2(PositionDetailActivity.this.entity.getUuid(), DBService.getCurrentAccount(context).getUuid(), new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            System.out.println("getRecordStatus2======" + jsonObject);
                            if (jsonObject.toString().contains("status")) {
                                if (jsonObject.get("status").getAsInt() == 1 || jsonObject.get("status").getAsInt() == 2 || jsonObject.get("status").getAsInt() == 3) {
                                    mImage.setVisibility(View.GONE);
                                } else {
                                    mImage.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mImage.setVisibility(View.VISIBLE);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }));

                } else {    // 如果zt职位，应该显示所有的手机号
                    mPhone.setText(PositionDetailActivity.this.entity.getLinkPhone());
                    mImage.setVisibility(View.GONE);
                    mImageRefuse.setVisibility(View.GONE);
                }

                // 性别显示
                if (PositionDetailActivity.this.entity.getSex() == 1) {
                    mTvNeedSex.setText("男");
                } else if (PositionDetailActivity.this.entity.getSex() == 2) {
                    mTvNeedSex.setText("女");
                } else {
                    mTvNeedSex.setText("不限");
                }

                // 时间显示
                mTvNeedDate.setText("工作日期：" + PositionDetailActivity.this.entity.getWorkStartDate() + " 至 " + PositionDetailActivity.this.entity.getWorkEndDate());
                // 工作时间显示
                mTvNeedTime.setText("工作时间：" + Util.getTypeByTime(PositionDetailActivity.this.entity.getWorkTime()));
                //工作地点显示
                mTvNeedAddress.setText("工作地址：" + Util.replaceAllDouhao(PositionDetailActivity.this.entity.getWorkAddrName()) + PositionDetailActivity.this.entity.getDetailAddr());

                // Both views get the same text; the fold toggle in onClick chooses which one is
                // visible.
                mDetail.setText(PositionDetailActivity.this.entity.getIntroduction());
                mDetailAll.setText(PositionDetailActivity.this.entity.getIntroduction());

                // Cleared and refilled in place because the adapter holds this same list instance;
                // assigning a new list would leave the grid stale.
                skills.clear();
                // An empty name string still yields one entry with an empty name.
                String[] skillNames = PositionDetailActivity.this.entity.getTwoTypeName().split(",");
                for (int i = 0; i < skillNames.length; i++) {
                    MySkillInfoBean.SkillInfoBean infoBean = new MySkillInfoBean.SkillInfoBean();
                    infoBean.setName(skillNames[i]);
                    skills.add(infoBean);
                }
                adapter.notifyDataSetChanged(); // 通知更新技能信息


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    /**
     * type 0 shows the accept-invitation image and 2 the sign-up image. Any other value keeps the
     * layout's image.
     */
    private void initView() {

        if (type == 0) {
            mImage.setImageResource(R.drawable.img_jieshouyaoqing);
        } else if (type == 1) {

        } else if (type == 2) {
            mImage.setImageResource(R.drawable.img_baoming);
        }

        // Skills are laid out three per row.
        gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ZiseDetailGridAdapter(mActivity, skills);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives clicks from lay_zhankai, image_refuse and image, wired by the view binder.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_zhankai:
                // The label text doubles as the fold state, so the two strings here must match
                // each other and the layout's initial text. Any other starting text makes the
                // first tap collapse.
                if ("展开".equals(mTvZhankai.getText())) {
                    mTvZhankai.setText("收起");
                    mImZhankai.setImageResource(R.drawable.img_shouqi);
                    mDetailAll.setVisibility(View.VISIBLE);
                    mDetail.setVisibility(View.GONE);
                } else {
                    mTvZhankai.setText("展开");
                    mImZhankai.setImageResource(R.drawable.img_zhankai);
                    mDetailAll.setVisibility(View.GONE);
                    mDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_refuse:
                // A user who is not logged in gets no request.
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                // Refuse sends status 3 (accept sends 2). This relies on entity, which is set only
                // after initData has received a record. A success message reloads so the status
                // reply hides the buttons.
                addDisposable(HttpInterface.getInstance().updRecordStatus(recruitUUID, 0,
                        DBService.getCurrentAccount(mActivity).getUuid(), 3, way, entity.getAppUserUUID(), entity.getClientID(), new Action1<JsonObject>() {

                            @Override
                            public void call(JsonObject jsonObject) {
                                if (jsonObject.get("success").getAsBoolean()) {
                                    CooperateSuccessDialogFragment infoDialogFragment = new CooperateSuccessDialogFragment();
                                    infoDialogFragment.setTitle("您已拒绝邀请");
                                    infoDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                    initData();
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));
                break;
            case R.id.image:

                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }

                if (entity == null) {
                    return;
                }

                // This local copy shadows the field for the rest of the case.
                int type = this.type;
                // type 2 opens the sign-up dialog keyed by the record and its publisher. type 0
                // accepts with status 2, and type 1 does nothing.
                if (type == 2) {   // 立即报名
                    PurpleUpdateInformationDialogFragment newTaskDialogFragment = new PurpleUpdateInformationDialogFragment();
                    newTaskDialogFragment.setBusUUID(entity.getUuid());
                    newTaskDialogFragment.setReceivePerson(entity.getAppUserUUID());
                    newTaskDialogFragment.setReceiveClientID(entity.getClientID());
                    newTaskDialogFragment.show(getFragmentManager(), "dialogment");

                } else if (type == 0) { // 同意邀请
                    addDisposable(HttpInterface.getInstance().updRecordStatus(recruitUUID, 0, DBService.getCurrentAccount(mActivity).getUuid(), 2, way, entity.getAppUserUUID(), entity.getClientID(), new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject jsonObject) {
                                    // Unlike refuse, success here does not reload the record.
                                    if (jsonObject.get("success").getAsBoolean()) { // 接受邀请成功
                                        CooperateSuccessDialogFragment infoDialogFragment = new CooperateSuccessDialogFragment();
                                        infoDialogFragment.setTitle("接受邀请成功");
                                        infoDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                    } else {    // 接受邀请失败
                                        Toast.makeText(mActivity, "接受邀请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            }

                    ));

                }

                break;
        }
    }
}
