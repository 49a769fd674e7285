/*
 * Shows the résumé hub: the header icon reflects the stored base info's sex code, and each row
 * opens the screen for one résumé section. Base info arrives first as an intent extra and can
 * later be refreshed from the server, and its uuid gates every row except base info, which always
 * fetches fresh data. The three gain methods share one pattern: show the loading dialog, start a
 * request through HttpInterface, dismiss the dialog on success or error, and on success hand the
 * result to an on...Data method that starts the next activity.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.JobIntension;
import com.alrato.bdhr.bean.JobIntensionRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.bean.ResumeBaseInfoRes;
import com.alrato.bdhr.bean.ResumeRes;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

public class ResumeActivity extends BaseActivity {

    ImageView mIvIcon;

    /**
     * Null until the intent extra or an id-mode refresh supplies it; while null or without a uuid,
     * checkResumeExsit blocks the section rows.
     */
    private ResumeBaseInfo mResumeBaseInfo = null;//基本信息实体

    /**
     * Mode tags carried through gainResumeBaseInfo to onResumeBaseInfoData: 1 opens the base-info
     * screen with the fetched record, 2 stores the record here and redraws the icon.
     */
    private int QUERY_RESUME_BASEINFO_FOR_DISPLAY = 1;
    private int QUERY_RESUME_BASEINFO_FOR_ID = 2;

    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one given to onPageEnd in onPause so the two calls
        // pair up.
        MobclickAgent.onPageStart("ResumeActivity");
        MobclickAgent.onResume(this);
    }

    @Override public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);

        ButterKnife.bind(this);

        // The extra may be absent, leaving the field null; the section rows then show a tip until
        // a save event refreshes it.
        mResumeBaseInfo = (ResumeBaseInfo) getIntent().getSerializableExtra("resumeBaseInfo");
        setTouxiang();
    }

    private void setTouxiang() {
        if(mResumeBaseInfo != null) {
            // Sex code "1" picks icon_touxiang_male and "2" icon_touxiang_female; any other value,
            // or no base info at all, leaves whatever image the view already has.
            if ("1".equals(mResumeBaseInfo.getSex())) {

                mIvIcon.setImageResource(R.drawable.icon_touxiang_male);
            } else if ("2".equals(mResumeBaseInfo.getSex())) {

                mIvIcon.setImageResource(R.drawable.icon_touxiang_female);
            }
        }
    }

    /**
     * 接收事件，收到简历刷新事件时重新查询基本信息
     */
    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Re-queries in id mode so the stored record, and with it the uuid the other rows need, is
        // updated without reopening this screen. Example: a user arrives with no extra and taps
        // work experience, which shows the tip; once this event arrives the refresh fills
        // mResumeBaseInfo and the same tap opens the screen.
        if (MessageEvent.CODE_SAVA_RESUME_BASEINFO_SUCCESS == event.getCode()) {

            gainResumeBaseInfo(QUERY_RESUME_BASEINFO_FOR_ID);
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.title_my_resume);
    }

    public void onClickView(View view) {
        // The switch has no default, so a click from an id without a case does nothing.
        switch (view.getId()) {
            case R.id.btn_resume_preview://预览
                if (checkResumeExsit()) {

                    gainResume();
                }
                break;
            case R.id.rl_base_info://基本信息
                // The only row without the uuid check, so it stays reachable when no base info
                // exists yet.
                gainResumeBaseInfo(QUERY_RESUME_BASEINFO_FOR_DISPLAY);
                break;
            case R.id.rl_social_relationship://求职意向
                if (checkResumeExsit()) {

                    gainJobIntension();
                }
                break;
            case R.id.rl_work_experience://工作经历
                if (checkResumeExsit()) {

                    // Each section screen receives only the uuid under "resumeUUID"; the check
                    // just above guarantees mResumeBaseInfo is non-null here.
                    Intent intent = new Intent(this, WorkExperienceActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_skill://能力标签
                if (checkResumeExsit()) {

                    Intent intent = new Intent(this, SkillActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_project_experience://项目经历
                if (checkResumeExsit()) {

                    Intent intent = new Intent(this, ProjectExperienceActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_lauguage://语言能力
                if (checkResumeExsit()) {

                    Intent intent = new Intent(this, LanguageActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_train_experience://培训经历
                if (checkResumeExsit()) {

                    Intent intent = new Intent(this, TrainExperienceActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_education_experience://教育背景
                if (checkResumeExsit()) {

                    Intent intent = new Intent(this, EducationBackgroundActivity.class);
                    intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 检查子简历是否存在
     *
     * @return true：存在     false：子简历不存在，提示先填写基本信息
     */
    public boolean checkResumeExsit() {
        // TextUtils.isEmpty counts both null and "" as empty, so a record with a missing or blank
        // uuid fails just like a null record.
        boolean isExsit = mResumeBaseInfo != null && !TextUtils.isEmpty(mResumeBaseInfo.getUuid());
        if (!isExsit) {
            PubUtils.popTipOrWarn(this, "请先完善您的基本信息！");
        }

        return isExsit;
    }

    /**
     * In display mode the fetched record is passed on but not stored, so mResumeBaseInfo and the
     * icon change only through id mode.
     */
    public void onResumeBaseInfoData(int type, ResumeBaseInfo resumeBaseInfo) {

        if (type == QUERY_RESUME_BASEINFO_FOR_DISPLAY) {

            Intent intent = new Intent(this, ResumeBaseInfoActivity.class);
            intent.putExtra("resumeBaseInfo", resumeBaseInfo);
            startActivity(intent);
        } else if (type == QUERY_RESUME_BASEINFO_FOR_ID) {

            mResumeBaseInfo = resumeBaseInfo;
            setTouxiang();
        }
    }

    /**
     * 查询预览时传来的数据
     *
     * @param resumeRes the resume res
     */
    public void onResumeData(ResumeRes resumeRes) {
        /**
         * 简历预览
         */
        Intent intent = new Intent(this, ResumePreviewActivity.class);
        intent.putExtra("resumeRes", resumeRes);

        startActivity(intent);
    }

    /**
     * 查询求职意向后传来的数据
     *
     * @param jobIntension the job intension
     */
    public void onJobIntensionData(JobIntension jobIntension) {

        Intent intent = new Intent(this, JobIntensionManagerActivity.class);
        // Reads mResumeBaseInfo without a null check, so this relies on the caller having passed
        // checkResumeExsit first, as onClickView does before gainJobIntension.
        intent.putExtra("resumeUUID", mResumeBaseInfo.getUuid());
        intent.putExtra("jobIntension", jobIntension);
        startActivity(intent);
    }

    public void gainResumeBaseInfo(final int type) {
        showLoadingDialog();
        Action1<ResumeBaseInfoRes> action1 = new Action1<ResumeBaseInfoRes>() {
            @Override
            public void call(ResumeBaseInfoRes resumeBaseInfoRes) {
                dismissLoadingDialog();
                // type is captured per call, so an event refresh in mode 2 and a tap on base info
                // in mode 1 each route their own response in their own mode.
                onResumeBaseInfoData(type, resumeBaseInfoRes.getBusUserResume());
            }
        };

        // On failure only the dialog is closed; mResumeBaseInfo and the icon stay as they were and
        // no screen opens.
        ErrorAction errorAction = new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        };

        // The returned disposable is registered with the base activity through addDisposable.
        addDisposable(HttpInterface.getInstance().findBusResumeByUUID(action1, errorAction));
    }

    public void gainResume() {
        showLoadingDialog();
        Action1<ResumeRes> action1 = new Action1<ResumeRes>() {
            @Override
            public void call(ResumeRes resumeRes) {
                dismissLoadingDialog();
                onResumeData(resumeRes);
            }
        };

        ErrorAction errorAction = new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        };

        addDisposable(HttpInterface.getInstance().findBusResumeAllByUUID(action1, errorAction));
    }

    public void gainJobIntension() {
        showLoadingDialog();
        Action1<JobIntensionRes> action1 = new Action1<JobIntensionRes>() {
            @Override
            public void call(JobIntensionRes jobIntensionRes) {
                dismissLoadingDialog();
                // A null response becomes a null intention rather than an error, so the manager
                // screen still starts, with a null jobIntension extra.
                if (jobIntensionRes != null) {

                    onJobIntensionData(jobIntensionRes.getBusJobWill());
                } else {

                    onJobIntensionData(null);
                }
            }
        };

        ErrorAction errorAction = new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        };

        addDisposable(HttpInterface.getInstance().findBusJobIntensionByUUID(action1, errorAction));
    }

}
