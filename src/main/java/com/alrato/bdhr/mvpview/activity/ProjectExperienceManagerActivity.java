/*
 * Lets the user create or edit one project-experience entry of a resume and save it to the server.
 * onCreate reads an optional ProjectExperience and a resume id from the intent, fills the form
 * when editing, and ties two date pickers to the date labels. Row clicks reach onClickView, which
 * opens those pickers or separate editor screens whose results come back in onActivityResult.
 * onClickRight validates the form, copies the values into mProjectExperience and calls
 * addOrUpdateProjectExperience, whose callbacks report success or failure. mIsOperationable is
 * cleared before a request and set again by both result handlers, so one save runs at a time.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ProjectExperience;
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

/**
 * 描述:项目经验新增编辑界面
 */
public class ProjectExperienceManagerActivity extends BaseActivity {
    /**
     * These eight view fields are package-private so the view binder can assign them in bind and
     * clear them in unbind.
     */
    ModifiableLineLayout mll_name;

    ModifiableLineLayout mll_use_tool;

    ModifiableLineLayout mll_hard_environment;

    ModifiableLineLayout mll_soft_environment;

    TextView tv_start_date;

    TextView tv_end_date;

    TextView tv_project_desc;

    TextView tv_responsibility_desc;

    /**
     * The entry being edited or created. It is non-null once onCreate has run. The form's values
     * are copied into it on save, and the description editors' results are written into it
     * directly.
     */
    private ProjectExperience mProjectExperience = null;
    /**
     * Resume id taken from the intent. It is set on a new entry and passed on when
     * ProjectExperienceActivity is opened after saving a new entry.
     */
    private String mResumeUUID = "";
    private PickDateDialog mStartPickDateDialog = null;
    private PickDateDialog mEndPickDateDialog = null;

    /**
     * False while a save request is pending. It blocks a second save until the success or failure
     * handler sets it back to true.
     */
    private boolean mIsOperationable = true;

    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name here must match the one in onPause so the page start and end
        // pair up.
        MobclickAgent.onPageStart("ProjectExperienceManagerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void bindLiveData() {
        // The observer does nothing with the values it receives.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProjectExperienceManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_experience_manager);
        // A present extra means an existing entry is being edited. Without it a new entry is
        // created and tied to resumeUUID.
        Serializable projectExperienceExtra = getIntent().getSerializableExtra("projectExperience");
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        if (null != projectExperienceExtra) {
            mProjectExperience = (ProjectExperience) projectExperienceExtra;
            setProjectExperienceData(mProjectExperience);
        } else {
            mProjectExperience = new ProjectExperience();
            mProjectExperience.setResumeUUID(mResumeUUID);
        }

        // Each picker is tied to its own date label. Hour and minute are hidden, which matches the
        // yyyy-MM-dd pattern that onClickRight parses.
        mStartPickDateDialog = new PickDateDialog(this);
        mStartPickDateDialog.setTextView(tv_start_date);
        mStartPickDateDialog.setShowHourMinute(false);
        mEndPickDateDialog = new PickDateDialog(this);
        mEndPickDateDialog.setTextView(tv_end_date);
        mEndPickDateDialog.setShowHourMinute(false);
    }

    /**
     * Copies the stored values into the form. Dates are shown as the stored strings, which
     * onClickRight later parses as yyyy-MM-dd.
     */
    private void setProjectExperienceData(ProjectExperience projectExperience){
        mll_name.setContent(projectExperience.getProName());
        tv_start_date.setText(projectExperience.getStartDate());
        tv_end_date.setText(projectExperience.getEndDate());
        mll_use_tool.setContent(projectExperience.getDevTool());
        mll_hard_environment.setContent(projectExperience.getHardware());
        mll_soft_environment.setContent(projectExperience.getSoftware());
        tv_project_desc.setText(projectExperience.getProDesc());
        tv_responsibility_desc.setText(projectExperience.getDutyDesc());
    }

    /**
     * Save action. Checks run in a fixed order, and the first failure shows a tip and returns.
     * Fields copied before that point stay changed in mProjectExperience, and no request is sent.
     */
    @Override
    protected void onClickRight() {
        //保存
        String projectName = mll_name.getContent();
        // A name that is empty or equal to the text '未填' counts as missing.
        if(TextUtils.isEmpty(projectName)||"未填".equals(projectName)){
            PubUtils.popTipOrWarn(this, "请填写项目名称");
            return;
        }
        mProjectExperience.setProName(mll_name.getContent());

        String startDate = tv_start_date.getText().toString();
        // A date label counts as unset when it is empty or shows '未选择'.
        if(TextUtils.isEmpty(startDate)||"未选择".equals(startDate)){
            PubUtils.popTipOrWarn(this, "请选择开始时间");
            return;
        }

        String endDate = tv_end_date.getText().toString();
        if(TextUtils.isEmpty(endDate)||"未选择".equals(endDate)){
            PubUtils.popTipOrWarn(this, "请选择结束时间");
            return;
        }

        // Each field is checked against its own limit: 50 for the name, 200 for the tool and the
        // two environment fields, 1000 for the project description and 125 for the responsibility
        // description. A false result ends the save.
        if (!CommonUtils.checkTextLength(mll_name,50,"项目名称")){
            return;
        }
        if (!CommonUtils.checkTextLength(mll_use_tool,200,"所有工具")){
            return;
        }
        if (!CommonUtils.checkTextLength(mll_hard_environment,200,"硬件环境")){
            return;
        }
        if (!CommonUtils.checkTextLength(mll_soft_environment,200,"软件环境")){
            return;
        }
        if (!CommonUtils.checkTextLength(tv_project_desc,1000,"项目描述")){
            return;
        }
        if (!CommonUtils.checkTextLength(tv_responsibility_desc,125,"责任描述")){
            return;
        }

        if (!TextUtils.isEmpty(startDate) && !"未选择".equals(startDate) && !TextUtils.isEmpty(endDate) && !"未选择".equals(endDate)) {
            Date startTime = DateTimeUtil.parseDateTime(startDate, "yyyy-MM-dd");
            Date endTime = DateTimeUtil.parseDateTime(endDate, "yyyy-MM-dd");
            // Equal dates are rejected as well as reversed ones. Both are parsed at day precision,
            // so a start and end on the same day compare equal, and the end must be at least one
            // day later.
            if (startTime.after(endTime) || startTime.compareTo(endTime) == 0) {
                PubUtils.popTipOrWarn(this, "开始时间不能大于或等于结束时间");
                return;
            }
        }
        // Dates and the optional fields are copied only after every check above has passed.
        mProjectExperience.setStartDate(startDate);
        mProjectExperience.setEndDate(endDate);
        mProjectExperience.setDevTool(mll_use_tool.getContent());
        mProjectExperience.setHardware(mll_hard_environment.getContent());
        mProjectExperience.setSoftware(mll_soft_environment.getContent());

        String desc = tv_project_desc.getText().toString();
        // The project description is required: empty text or the text '输入内容' stops the save. The
        // responsibility description may be left empty.
        if(TextUtils.isEmpty(desc)||"输入内容".equals(desc)){
            PubUtils.popTipOrWarn(this, "请填写项目描述");
            return;
        }

        mProjectExperience.setProDesc(desc);

        desc = tv_responsibility_desc.getText().toString();
        mProjectExperience.setDutyDesc(desc);
        // This check comes after every copy, so a tap during a pending save still updates
        // mProjectExperience but sends nothing.
        if(!mIsOperationable){
            PubUtils.popTipOrWarn(this, getString(R.string.tip_saving));
            return;
        }
        // Cleared before the request; the callbacks of addOrUpdateProjectExperience set it back.
        mIsOperationable = false;
        addOrUpdateProjectExperience(mProjectExperience);
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.project_experience);
    }

    /**
     * Handles the four rows wired in the view binder. The date rows seed their picker with the
     * label's current text. The description rows open an editor with request code 100 (project
     * description, content required) or 200 (responsibility, optional). Existing text is passed to
     * the editor only when it is non-empty.
     */
    public void onClickView(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_start_date:
                mStartPickDateDialog.setInitDate(tv_start_date.getText().toString());
                mStartPickDateDialog.displayDialog();
                break;
            case R.id.rl_end_date:
                mEndPickDateDialog.setInitDate(tv_end_date.getText().toString());
                mEndPickDateDialog.displayDialog();
                break;
            case R.id.rl_project_desc:
                intent = new Intent(this, XiangmumiaoshuActivity.class);
                intent.putExtra("title", getString(R.string.project_desc));
                intent.putExtra("requiredContent", true);
                if (!TextUtils.isEmpty(mProjectExperience.getProDesc())) {
                    intent.putExtra("content", mProjectExperience.getProDesc());
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_responsibility_desc:
                intent = new Intent(this, ZerenmiaoshuActivity.class);
                intent.putExtra("title", getString(R.string.responsibility_desc));
                intent.putExtra("requiredContent", false);
                if (!TextUtils.isEmpty(mProjectExperience.getDutyDesc())) {
                    intent.putExtra("content", mProjectExperience.getDutyDesc());
                }
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent leaves the form unchanged.
        if (data == null) return;
        String content = null;
        switch (requestCode) {
            case 100:
                content = data.getStringExtra("content");
                // The editor's text is applied to both the label and the entry only when the
                // editor returns keepContent as true. Otherwise the previous description stays.
                if (data.getBooleanExtra("keepContent", false)) {
                    tv_project_desc.setText(content);
                    mProjectExperience.setProDesc(content);
                }
                break;
            case 200:
                content = data.getStringExtra("content");
                if (data.getBooleanExtra("keepContent", false)) {
                    tv_responsibility_desc.setText(content);
                    mProjectExperience.setDutyDesc(content);
                }
                break;
        }
    }


    /**
     * Tells other screens through the event bus that an entry was saved. When the entry has no
     * uuid, it also hands launch an intent for ProjectExperienceActivity carrying the resume id.
     */
    public void onAddOrUpdateProjectExperienceSuccess() {
        eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_PROJECT_EXPERIENCE, ""));
        PubUtils.popTipOK(this, "项目经验保存成功");
        if (TextUtils.isEmpty(mProjectExperience.getUuid())) {
            Intent intent = new Intent(this, ProjectExperienceActivity.class);
            intent.putExtra("resumeUUID", mResumeUUID);
            launch(intent);
        }

        // Re-enables saving after a successful request.
        mIsOperationable = true;
    }

    public void onAddOrUpdateProjectExperienceFailure() {
        PubUtils.popTipOrWarn(this, "项目经验保存失败");
        mIsOperationable = true;
    }

    /**
     * Shows a loading dialog and sends the entry through savebusUserProject, registering the
     * request with addDisposable. State '-1' routes to onUnLogin, and '0' counts as success. Any
     * other state, or a thrown error, counts as failure. Every path dismisses the dialog first.
     */
    public void addOrUpdateProjectExperience(ProjectExperience projectExperience) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().savebusUserProject(projectExperience, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                String state = baseBean.getState();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    onAddOrUpdateProjectExperienceSuccess();
                } else {
                    onAddOrUpdateProjectExperienceFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                onAddOrUpdateProjectExperienceFailure();
            }
        }));
    }
}
