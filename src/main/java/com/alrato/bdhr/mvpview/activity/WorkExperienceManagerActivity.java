/*
 * Edits one work experience entry of a resume and saves it to the server. onCreate binds the
 * views, then either fills them from a WorkExperience passed in the intent or starts a new entry
 * tagged with the resume id. Dictionary-backed rows resolve stored codes to display names through
 * gainDictTypeData, which reads a local cache first and otherwise fetches and caches the list. The
 * same route opens DictTypeSelectActivity, whose result returns through onActivityResult and
 * writes both the label and the code. Text and date fields are copied into mWorkExperience inside
 * the save action after the required-field and length checks, and mIsOperationable blocks a second
 * save while a request is in flight.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.WorkExperience;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.CommonUtils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.widget.ModifiableLineLayout;
import com.alrato.bdhr.widget.PickDateDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工作经历管理界面
 */
public class WorkExperienceManagerActivity extends BaseActivity {
    /**
     * These are filled by the ViewBinder during ButterKnife.bind in onCreate and are non-null
     * afterwards; they are package-private so the binder can assign them.
     */
    ModifiableLineLayout mMllName;
    ImageView mIvStartDateArrow;
    TextView mTvStartDate;
    RelativeLayout mRlStartDate;
    ImageView mIvEndDateArrow;
    TextView mTvEndDate;
    RelativeLayout mRlEndDate;
    ModifiableLineLayout mMllLeaveExplanation;
    ImageView mIvTradeArrow;
    TextView mTvTrade;
    RelativeLayout mRlTrade;
    ImageView mIvCompanySizeArrow;
    TextView mTvCompanySize;
    RelativeLayout mRlCompanySize;
    ImageView mIvCompanyPropertyArrow;
    TextView mTvCompanyProperty;
    RelativeLayout mRlCompanyProperty;
    ModifiableLineLayout mMllDepartment;
    ModifiableLineLayout mMllJobPosition;
    ModifiableLineLayout mMllJobDesc;
    ImageView mIvJobTypeArrow;
    TextView mTvJobType;
    RelativeLayout mRlJobType;
    ImageView mIvLeaveReasonArrow;
    TextView mTvLeaveReason;
    RelativeLayout mRlLeaveReason;
    ImageView mIvAboardWorkArrow;
    TextView mTvAboardWork;
    RelativeLayout mRlAboardWork;
    ImageView mIvLeaveTypeArrow;
    TextView mTvLeaveType;
    RelativeLayout mRlLeaveType;
    View mTianchongView;
    TextView mTvTitle;
    ImageView mIvCenterLog;
    ImageView mIvRight;
    TextView mTvRight;
    RelativeLayout mLayDel;
    Toolbar mToolbar;
    View mDividerLine;
    LinearLayout mTopRoot;

    /**
     * Replaced in onCreate by the intent extra, which is null when the caller passes none; it tags
     * a new entry and reopens the list after a new entry is saved.
     */
    private String mResumeUUID = "";//简历编号
    /**
     * Non-null after onCreate on both branches; it collects dictionary codes as they are picked
     * and the text fields once save has checked them.
     */
    private WorkExperience mWorkExperience = null;//工作经历数据
    /**
     * In view mode, gainDictTypeData and onDictTypeData resolve a stored code to its label in
     * place.
     */
    private int TYPE_SHOW_VIEW = 1;//显示布局
    /**
     * In select mode, onDictTypeData opens DictTypeSelectActivity with request code 100 instead.
     */
    private int TYPE_SHOW_SELECT_PAGE = 2;//显示选择页面
    /**
     * Each dialog is handed its date text view, and save reads the date from that text view, not
     * from the dialog.
     */
    private PickDateDialog mStartPickDateDialog = null;//开始日期选择器
    private PickDateDialog mEndPickDateDialog = null;//结束日期选择器
    /**
     * Cleared just before the save request and set back in both the success and failure handlers.
     */
    private boolean mIsOperationable = true;//是否可操作（禁止连续点击）
    /**
     * A local store of DictType rows, queried by their type column.
     */
    private AfeitaDb mAfeitaDb = null;

    /**
     * Analytics page start, paired with the page end in onPause under the same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkExperienceManagerActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Observes the base class live data with an empty handler, so value changes have no effect on
     * this screen.
     */
    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkExperienceManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience_manager);
        // ButterKnife.bind must follow setContentView, because the binder requires every view to
        // exist in the inflated layout; everything below uses the bound fields.
        ButterKnife.bind(this);

        Serializable workExperience = getIntent().getSerializableExtra("workExperience");
        // The database is fetched before setWorkExperienceData runs, since that method looks up
        // dictionary labels through it.
        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        // An entry passed in means edit mode; its uuid is kept, and on success that uuid decides
        // whether the screen stays open.
        if (workExperience != null) {
            mWorkExperience = (WorkExperience) workExperience;
            setWorkExperienceData(mWorkExperience);
        } else {
            // For a new entry only the resume id is set here; the other fields are filled as rows
            // are picked and on save.
            mWorkExperience = new WorkExperience();
            mWorkExperience.setResumeUUID(mResumeUUID);
        }

        mStartPickDateDialog = new PickDateDialog(this);
        mStartPickDateDialog.setTextView(mTvStartDate);
        // Hour and minute are turned off, matching the yyyy-MM-dd pattern that save parses.
        mStartPickDateDialog.setShowHourMinute(false);
        mEndPickDateDialog = new PickDateDialog(this);
        mEndPickDateDialog.setTextView(mTvEndDate);
        mEndPickDateDialog.setShowHourMinute(false);
    }

    /**
     * Plain text fields are written at once. Dictionary rows store only codes, so each is resolved
     * to its label through gainDictTypeData in view mode, which may finish later when the list has
     * to come from the network.
     */
    private void setWorkExperienceData(WorkExperience workExperience) {
        mMllName.setContent(workExperience.getCompName());
        mTvStartDate.setText(PubUtils.formatSelectText(workExperience.getEntryDate()));
        mTvEndDate.setText(PubUtils.formatSelectText(workExperience.getLeaveDate()));
        //企业从事行业
        gainDictTypeData(TYPE_SHOW_VIEW,"企业从事行业","SSHY",workExperience.getIndustry());
        //公司规模
        gainDictTypeData(TYPE_SHOW_VIEW,"公司规模","QYGM",workExperience.getCompSize());
        //公司性质
        gainDictTypeData(TYPE_SHOW_VIEW,"公司性质","QYXZ",workExperience.getCompNature());
        mMllDepartment.setContent(workExperience.getDept());
        mMllJobPosition.setContent(workExperience.getPostName());
        mMllJobDesc.setContent(workExperience.getWorkDesc());
        //离职原因
        gainDictTypeData(TYPE_SHOW_VIEW,"离职原因","LZYY",workExperience.getLeaveCause());
        // Only the codes 0 and 1 from getAboardWorkDatas are shown; any other value leaves the
        // text as laid out.
        if ("0".equals(workExperience.getAbroadWork())) {//否
            mTvAboardWork.setText("否");
        } else if ("1".equals(workExperience.getAbroadWork())) {//是
            mTvAboardWork.setText("是");
        }
    }

    /**
     * Keeps the current text when content is null or empty, since TextUtils.isEmpty treats both
     * the same.
     */
    private void setTextData(TextView textView, String content) {
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.work_experiences);
    }

    /**
     * Checks run in order and stop at the first failure with a tip: required fields first, where
     * the placeholder texts 未填 and 未选择 count as empty, then length limits, then the date order.
     */
    @Override
    protected void onClickRight() {
        String compName = mMllName.getContent();
        if (TextUtils.isEmpty(compName) || "未填".equals(compName)) {
            PubUtils.popTipOrWarn(this, "请填写公司名称");
            return;
        }
        String startDate = mTvStartDate.getText().toString();
        if (TextUtils.isEmpty(startDate) || "未选择".equals(startDate)) {
            PubUtils.popTipOrWarn(this, "请选择入职日期");
            return;
        }
        String endDate = mTvEndDate.getText().toString();
        if (TextUtils.isEmpty(endDate) || "未选择".equals(endDate)) {
            PubUtils.popTipOrWarn(this, "请选择离职日期");
            return;
        }
        String jobPosition = mMllJobPosition.getContent();
        if (TextUtils.isEmpty(jobPosition) || "未填".equals(jobPosition)) {
            PubUtils.popTipOrWarn(this, "请填写职位名称");
            return;
        }
        String jobDesc = mMllJobDesc.getContent();
        if (TextUtils.isEmpty(jobDesc) || "未填".equals(jobDesc)) {
            PubUtils.popTipOrWarn(this, "请填写工作描述");
            return;
        }

        // The limits are 100 for the company name, 500 for the leave explanation and job
        // description, and 50 for the department and position; the leave explanation is not
        // required but is still length-checked.
        if(!CommonUtils.checkTextLength(mMllName,100,"公司名称"))
            return;
        if(!CommonUtils.checkTextLength(mMllLeaveExplanation,500,"离职说明"))
            return;
        if(!CommonUtils.checkTextLength(mMllDepartment,50,"部门"))
            return;
        if(!CommonUtils.checkTextLength(mMllJobPosition,50,"职位"))
            return;
        if(!CommonUtils.checkTextLength(mMllJobDesc,500,"工作描述"))
            return;

        mWorkExperience.setCompName(mMllName.getContent());
        if (!TextUtils.isEmpty(startDate) && !"未选择".equals(startDate)) {
            mWorkExperience.setEntryDate(startDate);
        }
        if (!TextUtils.isEmpty(endDate) && !"未选择".equals(endDate)) {
            mWorkExperience.setLeaveDate(endDate);
        }
        // Both dates are parsed as yyyy-MM-dd; a start on the same day as the end is rejected as
        // well as a later one, because compareTo returning 0 is also refused.
        if (!TextUtils.isEmpty(startDate) && !"未选择".equals(startDate)
                && !TextUtils.isEmpty(endDate) && !"未选择".equals(endDate)) {
            Date start = DateTimeUtil.parseDateTime(startDate, "yyyy-MM-dd");
            Date end = DateTimeUtil.parseDateTime(endDate, "yyyy-MM-dd");
            if (start.after(end) || start.compareTo(end)==0) {
                PubUtils.popTipOrWarn(this,"开始时间不能大于或等于结束时间");
                return;
            }
        }
        // Department and position are copied even when empty; only the position was required
        // above.
        mWorkExperience.setDept(mMllDepartment.getContent());
        mWorkExperience.setPostName(mMllJobPosition.getContent());
        mWorkExperience.setWorkDesc(mMllJobDesc.getContent());
        // This guard comes after the copies above, so a tap during a save still updates
        // mWorkExperience but sends no second request.
        if (!mIsOperationable) {
            PubUtils.popTipOrWarn(this, getString(R.string.tip_saving));
            return;
        }
        mIsOperationable = false;
        addOrUpdateWorkExperience(mWorkExperience);
    }

    /**
     * Date rows seed their picker with the current text. Dictionary rows go through
     * gainDictTypeData in select mode with no preselected value. The abroad work row skips the
     * cache and the network by passing its fixed two-entry list straight to onDictTypeData.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_start_date://开始日期
                mStartPickDateDialog.setInitDate(mTvStartDate.getText().toString());
                mStartPickDateDialog.displayDialog();
                break;
            case R.id.rl_end_date://结束日期
                mEndPickDateDialog.setInitDate(mTvEndDate.getText().toString());
                mEndPickDateDialog.displayDialog();
                break;
            case R.id.rl_trade://所属行业
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"企业从事行业","SSHY","");
                break;
            case R.id.rl_company_size://公司规模
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"公司规模","QYGM","");
                break;
            case R.id.rl_company_property://公司性质
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"公司性质","QYXZ","");
                break;
            case R.id.rl_job_type://工作类型
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"工作类型","GZXZ","");
                break;
            case R.id.rl_leave_reason://离职原因
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"离职原因","LZYY","");
                break;
            case R.id.rl_aboard_work://是否海外工作
                onDictTypeData(TYPE_SHOW_SELECT_PAGE,"是否海外工作","JFHWWZ",getAboardWorkDatas(),"");
                break;
            case R.id.rl_leave_type://离职类型
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"离职类型","LZLX","");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one onDictTypeData uses to start the selection page; the
        // returned dictTypeCode tells which row was picked, the row shows the entry's name, and
        // mWorkExperience stores its code.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (null == data) {
                    return;
                }
                String dictTypeCode = data.getStringExtra("dictTypeCode");
                DictType dictType = (DictType) data.getSerializableExtra("dictType");
                // A type code without a case here falls to default and changes neither the label
                // nor the data.
                switch (dictTypeCode) {
                    case "SSHY":
                        mTvTrade.setText(dictType.getName());//行业
                        mWorkExperience.setIndustry(dictType.getCode());
                        break;
                    case "QYGM":
                        mTvCompanySize.setText(dictType.getName());//公司规模
                        mWorkExperience.setCompSize(dictType.getCode());
                        break;
                    case "QYXZ":
                        mTvCompanyProperty.setText(dictType.getName());//公司性质
                        mWorkExperience.setCompNature(dictType.getCode());
                        break;
                    case "LZYY"://离职原因
                        mTvLeaveReason.setText(dictType.getName());
                        mWorkExperience.setLeaveCause(dictType.getCode());
                        break;
                    case "JFHWWZ"://是否海外工作
                        mTvAboardWork.setText(dictType.getName());
                        mWorkExperience.setAbroadWork(dictType.getCode());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Codes 0 and 1 are the same values setWorkExperienceData maps to 否 and 是, so a stored value
     * shows the same label when the entry is reopened.
     */
    private List<DictType> getAboardWorkDatas() {
        List<DictType> lists = new ArrayList<DictType>();
        DictType dictType1 = new DictType();
        dictType1.setCode("0");
        dictType1.setName("否");
        lists.add(dictType1);
        DictType dictType2 = new DictType();
        dictType2.setCode("1");
        dictType2.setName("是");
        lists.add(dictType2);
        return lists;
    }

    /**
     * Select mode passes the list to the selection page, copied into an ArrayList so it travels as
     * a Serializable extra; a null or empty list sends an empty one. View mode looks for the entry
     * whose code equals dictTypeValueCode.
     */
    public void onDictTypeData(int showType,String dictTypeName,String dictTypeCode,List<DictType> dictTypeDatas,String dictTypeValueCode){
        if(showType == TYPE_SHOW_SELECT_PAGE){
            Intent intent = new Intent(this, DictTypeSelectActivity.class);
            intent.putExtra("dictTypeName", dictTypeName);
            intent.putExtra("dictTypeCode", dictTypeCode);
            ArrayList<DictType> datas = new ArrayList<>();
            if (dictTypeDatas != null && dictTypeDatas.size() > 0) {
                datas.addAll(dictTypeDatas);
            }
            intent.putExtra("dictTypes", datas);
            startActivityForResult(intent, 100);
        }else if(showType == TYPE_SHOW_VIEW){
            // If no entry matches, code and name stay empty and are still written back, so an
            // unknown stored code clears both the field and its label; for example, an industry
            // code absent from the list leaves the industry as an empty string.
            String code = "";
            String name = "";
            for (DictType dictType : dictTypeDatas) {
                if (dictType.getCode().equals(dictTypeValueCode)) {
                    code = dictType.getCode();
                    name = dictType.getName();
                    break;
                }
            }
            // View mode writes only the four types that setWorkExperienceData resolves; any other
            // code ends in default.
            switch (dictTypeCode){
                case "SSHY":
                    mWorkExperience.setIndustry(code);
                    mTvTrade.setText(name);
                    break;
                case "QYGM":
                    mWorkExperience.setCompSize(code);
                    mTvCompanySize.setText(name);
                    break;
                case "QYXZ":
                    mWorkExperience.setCompNature(code);
                    mTvCompanyProperty.setText(name);
                    break;
                case "LZYY":
                    mWorkExperience.setLeaveCause(code);
                    mTvLeaveReason.setText(name);
                    break;
                default:
                    break;
            }
        }
    }

    public void onAddOrUpdateWorkExperienceSuccess() {
        // Posts CODE_ADDORUPDATE_WORK_EXPERIENCE on the event bus before showing the success tip.
        eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_WORK_EXPERIENCE, ""));
        PubUtils.popTipOK(this, "工作经历保存成功");
        // An empty uuid marks a new entry: the screen opens WorkExperienceActivity for the same
        // resume and closes itself, while an edited entry keeps the screen open.
        if (TextUtils.isEmpty(mWorkExperience.getUuid())) {
            Intent intent = new Intent(this, WorkExperienceActivity.class);
            intent.putExtra("resumeUUID", mResumeUUID);
            launch(intent);
            finish();
        }
        // Reset after the navigation call as well, which only matters when the screen stays open.
        mIsOperationable = true;
    }

    public void onAddOrUpdateWorkExperienceFailure() {
        PubUtils.popTipOrWarn(this, "工作经历保存失败");
        mIsOperationable = true;
    }

    public void addOrUpdateWorkExperience(WorkExperience workExperience) {
        // The loading dialog covers the whole request; each callback path below dismisses it
        // first.
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().saveBusUserWork(workExperience, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                String state = baseBean.getState();
                // State -1 goes to the login handling, 0 is success, and any other value is
                // treated as failure.
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    onAddOrUpdateWorkExperienceSuccess();
                } else {
                    onAddOrUpdateWorkExperienceFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                // A transport error is reported the same way as a state other than 0 or -1.
                dismissLoadingDialog();
                onAddOrUpdateWorkExperienceFailure();
            }
        }));
    }

    /**
     * 获取字典类型数据（优先从本地缓存读取，否则从网络获取并缓存）
     */
    public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode, final String dictTypeValue) {
        // The cache is keyed by the type column, which is set to the dictionary code when rows are
        // saved below; a null or empty result falls through to the network.
        List<DictType> lists = mAfeitaDb.findAllByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
        if (lists != null && lists.size() > 0) {
            onDictTypeData(showType,dictTypeName,dictTypeCode,lists,dictTypeValue);
        }else {
            addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes dictTypeRes) {
                    String state = dictTypeRes.getState();
                    if ("-1".equals(state)) {
                        onUnLogin();
                    } else {
                        List<DictType> dictTypes = dictTypeRes.getDictType();
                        // Old rows of this type are removed first, so a refetch replaces the list
                        // instead of adding duplicates.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
                        for (DictType dictType : dictTypes) {
                            // Tagging each row with the code is what lets the query above find it
                            // next time.
                            dictType.setType(dictTypeCode);
                            mAfeitaDb.save(dictType);
                        }
                        // The callback runs on the fresh list, so the first call for a type
                        // completes later than a cached one.
                        onDictTypeData(showType,dictTypeName,dictTypeCode, dictTypes,dictTypeValue);
                    }
                }
            }, new ErrorAction(this) {
                @Override
                public void onCall(Throwable throwable) {

                }
            }));
        }
    }
}
