/*
 * Edits one training-experience entry of a resume and saves it to the server. onCreate either
 * fills the form from a "trainExperience" extra or starts a new entry tied to the resume id, and
 * it sets up two date pickers that write into the start and end texts. A save starts at the
 * title-bar button in onClickRight, which validates the form, copies the values into
 * mTranExperience and sends it. The outcome handlers post a refresh event for the list screen and
 * re-enable saving, and mIsOperationable blocks a second save while one is pending.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.TrainExperience;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.CommonUtils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.widget.ModifiableLineLayout;
import com.alrato.bdhr.widget.PickDateDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Date;

public class TrainExperienceManagerActivity extends BaseActivity {

    /**
     * The entry being edited. In edit mode it comes from the intent; otherwise onCreate builds one
     * with only the resume id set. Its uuid later decides whether the list screen is launched
     * after saving.
     */
    private TrainExperience mTranExperience = null;

    private String mResumeUUID = "";

    private PickDateDialog mStartPickDateDialog = null;

    private PickDateDialog mEndPickDateDialog = null;

    ModifiableLineLayout mll_train_class;

    ModifiableLineLayout mll_org_name;

    ModifiableLineLayout mll_address;

    ModifiableLineLayout mll_certificate;

    ModifiableLineLayout mll_description;

    TextView tv_start_date;

    TextView tv_end_date;

    /**
     * True when no save is pending. It is cleared before a request and set back by the success and
     * failure handlers.
     */
    private boolean mIsOperationable = true;



    @Override
    protected void onResume() {
        super.onResume();
        // 友盟适配
        MobclickAgent.onPageStart("TrainExperienceManagerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(TrainExperienceManagerActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟适配
        MobclickAgent.onPageEnd("TrainExperienceManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_experience_manager);
        ButterKnife.bind(this);
        Serializable serializable = getIntent().getSerializableExtra("trainExperience");
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        // The presence of the extra selects edit mode, so the same screen serves both adding and
        // editing.
        if (null!=serializable){
            mTranExperience = (TrainExperience) serializable;
            setTrainExperienceData(mTranExperience);
        }else{
            mTranExperience = new TrainExperience();
            mTranExperience.setResumeUUID(mResumeUUID);
        }

        // Each picker is given the text view it writes the chosen date into. Hours and minutes are
        // hidden, and the text is later parsed with the pattern "yyyy-MM-dd".
        mStartPickDateDialog = new PickDateDialog(this);
        mStartPickDateDialog.setTextView(tv_start_date);
        mStartPickDateDialog.setShowHourMinute(false);

        mEndPickDateDialog = new PickDateDialog(this);
        mEndPickDateDialog.setTextView(tv_end_date);
        mEndPickDateDialog.setShowHourMinute(false);
    }

    private void setTrainExperienceData(TrainExperience experience){
        mll_train_class.setContent(experience.getTrainClass());
        mll_org_name.setContent(experience.getTrainName());
        mll_address.setContent(experience.getTrainAddress());
        mll_certificate.setContent(experience.getCertificate());
        tv_start_date.setText(PubUtils.formatSelectText(experience.getStartDate()));
        tv_end_date.setText(PubUtils.formatSelectText(experience.getEndDate()));
        mll_certificate.setContent(experience.getCertificate());
        mll_description.setContent(experience.getRemark());
    }

    public void onClickView(View view){
        switch (view.getId()){
            case R.id.rl_start_date:
                // The picker opens at whatever text the date view currently shows.
                mStartPickDateDialog.setInitDate(tv_start_date.getText().toString());
                mStartPickDateDialog.displayDialog();
                break;
            case R.id.rl_end_date:
                mEndPickDateDialog.setInitDate(tv_end_date.getText().toString());
                mEndPickDateDialog.displayDialog();
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.train_experience);
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected void onClickRight() {
        String train_class = mll_train_class.getContent();
        if (TextUtils.isEmpty(train_class) || "未填".equals(train_class)){
            PubUtils.popTipOrWarn(TrainExperienceManagerActivity.this, "请填写培训课程");
            return;
        }

        if (!CommonUtils.checkTextLength(mll_train_class,50,"培训课程")){
            return;
        }

        if (!CommonUtils.checkTextLength(mll_org_name,100,"培训机构名称")){
            return;
        }

        if (!CommonUtils.checkTextLength(mll_address,100,"培训地点")){
            return;
        }

        if (!CommonUtils.checkTextLength(mll_certificate,50,"获得证书")){
            return;
        }

        if (!CommonUtils.checkTextLength(mll_description,500,"详细描述")){
            return;
        }

        mTranExperience.setTrainClass(train_class);
        mTranExperience.setTrainName(mll_org_name.getContent());
        mTranExperience.setTrainAddress(mll_address.getContent());
        mTranExperience.setCertificate(mll_certificate.getContent());

        String start = tv_start_date.getText().toString();
        // A date is stored only when its text is non-empty and not "未选择"; otherwise the entry
        // keeps whatever date it already had.
        if (!TextUtils.isEmpty(start) && !"未选择".equals(start)){
            mTranExperience.setStartDate(start);
        }

        String end = tv_end_date.getText().toString();
        if (!TextUtils.isEmpty(end) && !"未选择".equals(end)){
            mTranExperience.setEndDate(end);
        }

        // Order is checked only when both dates are set. The start must fall strictly before the
        // end, so equal dates are rejected as well as a reversed pair.
        if (!TextUtils.isEmpty(start) && !"未选择".equals(start)
                && !TextUtils.isEmpty(end) && !"未选择".equals(end)){
            Date start_date = DateTimeUtil.parseDateTime(start,"yyyy-MM-dd");
            Date end_date = DateTimeUtil.parseDateTime(end,"yyyy-MM-dd");
            if (start_date.after(end_date) || start_date.compareTo(end_date)==0){
                PubUtils.popTipOrWarn(this,"开始时间不能大于或等于结束时间");
                return ;
            }
        }

        mTranExperience.setRemark(mll_description.getContent());

        // The flag is cleared before sending, so a tap during a pending save only shows a tip.
        if (mIsOperationable){
            mIsOperationable =false;
            addOnUpdateTrainExperience(mTranExperience);
        }else{
            PubUtils.popTipOrWarn(this,getString(R.string.tip_saving));
        }
    }

    /***
     * 添加或者更新教育培训经历成功
     */
    public void onAddOrUpdateTrainExperienceSuccess(){
        // This event code is the one TrainExperienceActivity.onEvent listens for to reload its
        // list.
        eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_TRAIN_EXPERIENCE,""));
        PubUtils.popTipOK(TrainExperienceManagerActivity.this,"培训经历保存成功");
        // An entry without a uuid was newly added, so the list screen is launched; an edited entry
        // skips that step.
        if (TextUtils.isEmpty(mTranExperience.getUuid())){
            Intent intent = new Intent(this,TrainExperienceActivity.class);
            intent.putExtra("resumeUUID", mResumeUUID);
            launch(intent);
        }
        mIsOperationable =true;
    }

    public void onAddOrUpdateTrainExperienceFailure(){
        // Shared by non-"0" server states and by network errors; it re-enables saving so the user
        // can retry.
        PubUtils.popTipOrWarn(TrainExperienceManagerActivity.this,"培训经历保存失败");
        mIsOperationable =true;
    }

    /**
     * 添加或者更新教育培训经历
     * @param experience
     */
    public void addOnUpdateTrainExperience(TrainExperience experience){
        showLoadingDialog();
        addDisposable(
                HttpInterface.getInstance().savebusUserTrain(experience,
                        new Action1<BaseBean>() {
                            @Override
                            public void call(BaseBean baseBean) {
                                dismissLoadingDialog();
                                String state = baseBean.getState();

                                // Only "0" counts as success. "-1" goes to onUnLogin, and any
                                // other state goes to the failure handler, as does a network error
                                // through ErrorAction.
                                if ("-1".equals(state)) {
                                    onUnLogin();
                                } else if ("0".equals(state)) {
                                    onAddOrUpdateTrainExperienceSuccess();
                                }else{
                                    onAddOrUpdateTrainExperienceFailure();
                                }
                            }
                        }, new ErrorAction(TrainExperienceManagerActivity.this){
                            @Override
                            public void onCall(Throwable error) {
                                dismissLoadingDialog();
                                onAddOrUpdateTrainExperienceFailure();
                            }
                        }));
    }
}
