/*
 * Collects an application to join the project passed in the intent extra "bean", using a summary
 * field and a skills-or-resources field. On create it loads the user's micro resume for the name
 * and phone to send. Each time the activity resumes it reloads the user's skill tree and, if any
 * child skills exist, pre-fills the content field with their names. The submit button stays dimmed
 * and unclickable until the summary is non-empty. Submitting checks the summary, the loaded skills
 * and the content, then posts the record; on success it finishes after two delays.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.WanshanDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 想加入项目的申请页面
 */
public class WantToJoinActivity extends BaseActivity {

    TextView mTitle;
    EditText mEtGaikuo;
    ProgressButtonLayout mTvButton;
    TextView mCountTv;
    EditText mEtContent;
    private WantToJoinActivity mActivity;
    /**
     * Read from the "bean" extra in onCreate and dereferenced in initView and on submit, so the
     * activity needs that extra.
     */
    private PartnerInfoBean.DemandInfoBean entity = null;
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * Top-level skills from the last successful skill fetch. The submit check uses only its
     * emptiness; skills holds the flattened child names.
     */
    private List<MySkillInfoBean.SkillInfoBean> skillsParent = new ArrayList<>();
    private String remark = "";//概括加入原因
    /**
     * Never changed here, so every application sends 1.
     */
    private int way = 1;//申请进入方式

    private Handler mHandler = new Handler();
    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * Sent with the application. Both stay "" if the user submits before getMyMicroResume's
     * callback runs or if that request fails.
     */
    private String name = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_want_to_join);
        // Must run before initView and the alpha calls, which use the bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        entity = (PartnerInfoBean.DemandInfoBean) getIntent().getSerializableExtra("bean");
        // Matches the empty-summary branch of the summary watcher, because the summary starts
        // empty.
        mTvButton.setAlpha(0.59f);
        mTvButton.setClickable(false);
        initView();
        getMyMicroResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume refreshes the skills after returning from MyResumeActivity,
        // opened by showTip. When children exist, it also overwrites whatever the user typed in
        // the content field.
        initSkill();
    }

    //手机号默认显示简历上的
    private void getMyMicroResume() {
        showLoadingDialog();
        // name and phone stay "" if this request fails. The account fallbacks apply when no
        // micro resume is returned or a field is null or blank.
        addDisposable(HttpInterface.getInstance().getMicroResumeInfo(DBService.getCurrentAccount(mActivity).getUuid(), new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean resumeBean) {
                dismissLoadingDialog();
                if (resumeBean != null && resumeBean.getMicroResume() != null) {
                    microResume = resumeBean.getMicroResume();
                    name = microResume.getName();
                    phone = microResume.getPhone();
                }
                // For example, a resume with phone "" but a name keeps that name and takes the
                // phone from the current account.
                if (name == null || "".equals(name)) {
                    name = DBService.getCurrentAccount(mActivity).getShowName();
                }
                if (phone == null || "".equals(phone)) {
                    phone = DBService.getCurrentAccount(mActivity).getPhone();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                dismissLoadingDialog();
            }
        }));
    }

    private void initView() {
        mTitle.setText("您正在申请【" + entity.getDemandDesc() + "】项目");
        mEtGaikuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the raw length is checked, so a summary of spaces enables the button.
                // onViewClicked then trims it and rejects it.
                if (s.length() > 0) {
                    mTvButton.setAlpha(1f);
                    mTvButton.setClickable(true);
                } else {
                    mTvButton.setAlpha(0.59f);
                    mTvButton.setClickable(false);
                }
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed character count of the content field.
                mCountTv.setText(s.length() + "");
            }
        });
    }

    private void initSkill() {
        addDisposable(HttpInterface.getInstance().getMySkillInfo(DBService.getCurrentAccount(mActivity).getUuid(), new Action1<MySkillInfoBean>() {
            @Override
            public void call(MySkillInfoBean mySkillInfoBean) {
                if (mySkillInfoBean != null) {
                    skillsParent.clear();
                    skills.clear();
                    skillsParent.addAll(mySkillInfoBean.getSkillInfo());
                    // Flattens children in order. For example, parents with children [A, B] and
                    // [C] give skills A, B, C, and the builder then holds "A,B,C,", whose trailing
                    // comma goes to Util.replaceStartAndEndDouhao.
                    for (int i = 0; i < skillsParent.size(); i++) {
                        for (int j = 0; j < skillsParent.get(i).getChildren().size(); j++) {
                            MySkillInfoBean.SkillInfoBean skillBean = new MySkillInfoBean.SkillInfoBean();
                            skillBean.setName(skillsParent.get(i).getChildren().get(j).getName());
                            skills.add(skillBean);
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    for (MySkillInfoBean.SkillInfoBean skill : skills) {
                        sb.append(skill.getName() + ",");
                    }
                    // If parents exist but none has children, the content field is left as it is.
                    if (skills.size() > 0) {
                        mEtContent.setText("我可以为这个项目提供的技能为：" + Util.replaceStartAndEndDouhao(sb.toString()));
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Errors are ignored, so both lists keep their contents from the last successful
            // fetch.
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    /**
     * 没有填写技能的提示
     */
    private void showTip() {
        WanshanDialogFragment wanshanDialogFragment = new WanshanDialogFragment();
        wanshanDialogFragment.show(getFragmentManager(), "wanshan");
        // On OK the user goes to MyResumeActivity. When they return, onResume reloads the skills.
        wanshanDialogFragment.setOnItemClickListener(new WanshanDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                //跳转到我的简历页面
                Intent intent = new Intent(mActivity, MyResumeActivity.class);
                mActivity.startActivity(intent);
            }

            @Override
            public void onCancelClick(Object object) {

            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "想加入";
    }

    /**
     * Reached through the binder's debounced listener on tv_button, which is the only id handled.
     */
    public void onViewClicked(View view) {
        //想加入提交申请
        switch (view.getId()) {
            case R.id.tv_button:
                // Stored trimmed in the field and sent as the remark.
                remark = mEtGaikuo.getText().toString().trim();
                if (remark.length() == 0) {
                    ToastUtil.makeToast(mActivity, "请填写项目最吸引你的地方");
                    return;
                }
                // Tests the parent list, so a user with only childless top-level skills passes
                // this check.
                if (skillsParent.size() == 0) {
                    showTip();
                    return;
                }
                if (mEtContent.getText().toString().trim().length() == 0) {
                    ToastUtil.makeToast(mActivity, "请填写您可以为此项目提供的技能或资源");
                    return;
                }
                // Every response path below either restores the button with animNormal or finishes
                // the animation.
                mTvButton.animStart();//开始执行动画
                addDisposable(HttpInterface.getInstance().saveSignupRecord(entity.getUuid(), name, phone, entity.getBusType(), way, remark, entity.getAppUserUUID(), entity.getClientID(), mEtContent.getText().toString().trim(), new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // Assumes the response has a boolean "success" member.
                        if (jsonObject.get("success").getAsBoolean()) {
                            // The finish animation starts 1000 ms after a success response, and
                            // finish runs 500 ms after that, about 1.5 s in total. The success
                            // event is posted in between so listeners learn of the signup.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mTvButton.animFinish();
                                    Toast.makeText(mActivity, "申请成功", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BAOMING_SUCCESS, ""));
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 500);
                                }
                            }, 1000);
                        } else {
                            Toast.makeText(mActivity, "申请失败", Toast.LENGTH_SHORT).show();
                            mTvButton.animNormal();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only resets the button and shows no message.
                        mTvButton.animNormal();
                    }
                }));
                break;
        }
    }
}
