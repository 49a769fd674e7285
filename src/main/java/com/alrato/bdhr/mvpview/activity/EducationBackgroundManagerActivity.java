/*
 * Creates or edits one education record of a resume. init takes an existing record from the intent
 * and fills the form, or starts a blank record tied to the resume UUID. Row clicks open date
 * dialogs, dictionary pickers or a text editor, and their results come back through
 * onActivityResult into both the views and mEducationBackground. Dictionary lists come from the
 * local database first, and from the server only when the cache has none for that type; the server
 * reply then refills the cache. Saving validates the form, copies it into the record and sends it,
 * while mIsOperationable blocks a second save until the reply arrives.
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
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.EducationBackground;
import com.alrato.bdhr.bean.MessageEvent;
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
 * 教育背景的发布编辑页面
 */
public class EducationBackgroundManagerActivity extends BaseActivity {

    private static final int TYPE_START_DATE = 1;
    private static final int TYPE_END_DATE = 2;

    ModifiableLineLayout mll_school;
    ModifiableLineLayout mll_major;
    TextView tv_start_date;
    TextView tv_end_date;
    TextView tv_education_background;
    TextView tv_study_abroad;
    TextView tv_major_desc;
    /**
     * The record being edited. Picker results write into it directly, and onClickRight copies the
     * typed fields into it before sending.
     */
    private EducationBackground mEducationBackground = null;
    private String mResumeUUID = "";
    /**
     * Display modes for onDictTypeData: 1 only fills a label from a matching code, and 2 opens the
     * selection screen.
     */
    private int TYPE_SHOW_VIEW = 1;
    private int TYPE_SHOW_SELECT_PAGE = 2;

    private PickDateDialog mStartPickDateDialog = null;
    private PickDateDialog mEndPickDateDialog = null;
    /**
     * False while a save request is in flight. The success and failure callbacks set it back to
     * true.
     */
    private boolean mIsOperationable = true;
    private AfeitaDb mAfeitaDb = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_background_manager);
        // The views must be bound before init, because setEducationBackgroundData and the date
        // dialogs use them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();
        Serializable serializable = getIntent().getSerializableExtra("educationBackground");
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        // A record passed in means edit mode; otherwise a blank record is created and carries only
        // the resume UUID until saved.
        if (serializable != null) {
            mEducationBackground = (EducationBackground) serializable;
            setEducationBackgroundData(mEducationBackground);
        } else {
            mEducationBackground = new EducationBackground();
            mEducationBackground.setResumeUUID(mResumeUUID);
        }

        // Each dialog is handed its own TextView and shows dates without hour and minute, so the
        // picked value lands in the text that onClickRight later reads and parses as yyyy-MM-dd.
        mStartPickDateDialog = new PickDateDialog(this);
        mStartPickDateDialog.setTextView(tv_start_date);
        mStartPickDateDialog.setShowHourMinute(false);

        mEndPickDateDialog = new PickDateDialog(this);
        mEndPickDateDialog.setTextView(tv_end_date);
        mEndPickDateDialog.setShowHourMinute(false);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same name so the analytics service can pair them.
        MobclickAgent.onPageStart("EducationBackgroundManagerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EducationBackgroundManagerActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 设置个人教育背景的值
     * @param educationBackground
     */
    private void setEducationBackgroundData(EducationBackground educationBackground) {
        mll_school.setContent(educationBackground.getSchoolName());
        tv_start_date.setText(PubUtils.formatSelectText(educationBackground.getEnrolDate()));
        tv_end_date.setText(PubUtils.formatSelectText(educationBackground.getLeaveDate()));
        // The education label is filled from a code-to-name lookup in the "XL" dictionary rather
        // than from the record directly. The lookup may be answered by the local cache or by a
        // later server reply.
        gainDictTypeData(TYPE_SHOW_VIEW, "学历", "XL");
        mll_major.setContent(educationBackground.getMajor());
        tv_major_desc.setText(educationBackground.getMajordes());
        // Only the code "0" shows 否. Any other value, including null, shows 是, matching the fixed
        // list built in getStuAbroadDictTypes.
        if ("0".equals(educationBackground.getStuabroad())) {
            tv_study_abroad.setText("否");
        } else {
            tv_study_abroad.setText("是");
        }


    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        // Checks run in order, and the first missing item shows its own warning and stops the
        // save. 未填 and 未选择 are treated as empty because they are the placeholder texts.
        String school = mll_school.getContent();
        if (TextUtils.isEmpty(school) || "未填".equals(school)) {
            PubUtils.popTipOrWarn(EducationBackgroundManagerActivity.this, "请填写所属学校");
            return;
        }
        String startDate = tv_start_date.getText().toString();
        if (TextUtils.isEmpty(startDate) || "未选择".equals(startDate)) {
            PubUtils.popTipOrWarn(EducationBackgroundManagerActivity.this, "请选择入学日期");
            return;
        }
        String endDate = tv_end_date.getText().toString();
        if (TextUtils.isEmpty(endDate) || "未选择".equals(endDate)) {
            PubUtils.popTipOrWarn(EducationBackgroundManagerActivity.this, "请选择毕业日期");
            return;
        }

        String education = tv_education_background.getText().toString();
        if (TextUtils.isEmpty(education) || "未选择".equals(education)) {
            PubUtils.popTipOrWarn(EducationBackgroundManagerActivity.this, "请选择学历");
            return;
        }
        // Length limits are checked after presence: 100 for the school and 50 for the major.
        if (!CommonUtils.checkTextLength(mll_school, 100, "所属学校")) {
            return;
        }
        if (!CommonUtils.checkTextLength(mll_major, 50, "专业")) {
            return;
        }

        // The record is updated before the date comparison, so a rejected date pair still leaves
        // the new texts in mEducationBackground.
        mEducationBackground.setSchoolName(school);
        if (!TextUtils.isEmpty(startDate) && !"未选择".equals(startDate)) {
            mEducationBackground.setEnrolDate(startDate);
        }

        if (!TextUtils.isEmpty(endDate) && !"未选择".equals(endDate)) {
            mEducationBackground.setLeaveDate(endDate);
        }
        if (!TextUtils.isEmpty(startDate) && !"未选择".equals(startDate)
                && !TextUtils.isEmpty(endDate) && !"未选择".equals(endDate)) {

            Date parsedStart = DateTimeUtil.parseDateTime(startDate, "yyyy-MM-dd");
            Date parsedEnd = DateTimeUtil.parseDateTime(endDate, "yyyy-MM-dd");
            // Equal dates are rejected as well. For example, start 2015-09-01 with end 2015-09-01
            // warns, and start 2015-09-01 with end 2019-06-30 passes.
            if (parsedStart.after(parsedEnd) || parsedStart.compareTo(parsedEnd) == 0) {
                PubUtils.popTipOrWarn(EducationBackgroundManagerActivity.this, "入学日期不能大于或等于毕业日期");
                return;
            }
        }


        mEducationBackground.setMajor(mll_major.getContent());
        mEducationBackground.setMajordes(tv_major_desc.getText().toString());


        // The in-flight check comes after all validation, so a double tap while saving only shows
        // the saving tip.
        if (!mIsOperationable) {
            PubUtils.popTipOrWarn(this, getString(R.string.tip_saving));
            return;
        } else {
            mIsOperationable = false;
        }
        addOrUpdateEducationBackground(mEducationBackground);//添加或更新教育经历

    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.save);
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_start_date: {//入学日期
                // The dialog opens on the date currently shown, so reopening starts from the last
                // pick.
                mStartPickDateDialog.setInitDate(tv_start_date.getText().toString());
                mStartPickDateDialog.displayDialog();
                break;
            }
            case R.id.rl_end_date: {//毕业日期
                mEndPickDateDialog.setInitDate(tv_end_date.getText().toString());
                mEndPickDateDialog.displayDialog();
                break;
            }
            case R.id.rl_education_background: {//学历
                // Education choices come from the cached or fetched "XL" dictionary. Study abroad
                // instead uses a fixed local yes/no list under the code "GWLXS".
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "学历", "XL");
                break;
            }
            case R.id.rl_study_abroad: {//留学类型
                onDictTypeData(TYPE_SHOW_SELECT_PAGE, "留学", "GWLXS", getStuAbroadDictTypes());
                break;
            }
            case R.id.rl_major_desc: {//专业学科描述
                Intent intent = new Intent(this, ZhuanyemiaoshuActivity.class);
                intent.putExtra("title",getString(R.string.major_desc));
                intent.putExtra("requiredContent",false);

                // Existing description text is passed only when not empty. The editor is told the
                // content is optional, and its result arrives under request code 200.
                if (!TextUtils.isEmpty(mEducationBackground.getMajordes())) {
                    intent.putExtra("content", mEducationBackground.getMajordes());
                }
                startActivityForResult(intent, 200);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The codes match the stuabroad values read in setEducationBackgroundData: "0" is 否 and "1" is
     * 是.
     */
    private List<DictType> getStuAbroadDictTypes() {
        List<DictType> dictTypes = new ArrayList<>();
        DictType dictType1 = new DictType();
        dictType1.setCode("0");
        dictType1.setName("否");
        DictType dictType2 = new DictType();
        dictType2.setCode("1");
        dictType2.setName("是");
        dictTypes.add(dictType1);
        dictTypes.add(dictType2);
        return dictTypes;
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.education_experience);
    }

    /**
     * 添加或更新个人教育背景成功
     */
    public void onAddOrUpdateEducationBackgroundSuccess() {
        PubUtils.popTipOK(this, "教育背景保存成功");
        eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_EDUCATION, ""));
        // An empty uuid marks a newly added record. In that case the screen moves to the education
        // list for the same resume and closes. An edited record stays open.
        if (TextUtils.isEmpty(mEducationBackground.getUuid())) {
            Intent intent = new Intent(this, EducationBackgroundActivity.class);
            intent.putExtra("resumeUUID", mResumeUUID);
            launch(intent);
            finish();
        }
        // Re-enables saving for edited records, which remain on this screen.
        mIsOperationable = true;
    }

    /**
     * 添加或更新个人教育经历失败
     */
    public void onAddOrUpdateEducationBackgroundFailure() {
        PubUtils.popTipOrWarn(this, "教育背景保存失败");
        mIsOperationable = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the dictionary picker from onDictTypeData. It applies only on RESULT_OK,
        // and the returned dictTypeCode decides which label and record field take the chosen
        // entry.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data == null) return;

                String dictTypeCode = data.getStringExtra("dictTypeCode");
                DictType dictType = (DictType) data.getSerializableExtra("dictType");
                switch (dictTypeCode) {
                    case "XL": {
                        tv_education_background.setText(dictType.getName());
                        mEducationBackground.setEducation(dictType.getCode());
                        break;
                    }
                    case "GWLXS": {
                        tv_study_abroad.setText(dictType.getName());
                        mEducationBackground.setStuabroad(dictType.getCode());
                        break;
                    }
                    default:
                        break;
                }
            }
        } else if (200 == requestCode) {
            // Request 200 is the description editor. The result code is not checked here; the
            // keepContent extra alone decides whether the returned text replaces the current
            // description.
            if (data == null) return;
            String content = data.getStringExtra("content");
           boolean keepContent =  data.getBooleanExtra("keepContent", false);
            if (keepContent) {
                tv_major_desc.setText(content);
                mEducationBackground.setMajordes(content);
            }
        }
    }

    /**
     * 显示选择列表数据
     * 数据的来源为（本地|服务器）来源
     *
     * @param dictTypes
     */
    public void onDictTypeData(int showType, String dictTypeName, String dictTypeCode, List<DictType> dictTypes) {
        // Select mode copies the list into an ArrayList so it can travel as a serializable extra.
        // A null or empty list sends an empty one.
        if (showType == TYPE_SHOW_SELECT_PAGE) {
            Intent intent = new Intent(EducationBackgroundManagerActivity.this, DictTypeSelectActivity.class);
            intent.putExtra("dictTypeName", dictTypeName);
            intent.putExtra("dictTypeCode", dictTypeCode);
            ArrayList<DictType> dictTypeList = new ArrayList<DictType>();
            if (dictTypes != null && dictTypes.size() > 0) {
                dictTypeList.addAll(dictTypes);
            }
            intent.putExtra("dictTypes", dictTypeList);
            startActivityForResult(intent, 100);
        } else if (showType == TYPE_SHOW_VIEW) {
            // View mode handles only "XL". It sets the label to the first entry whose code equals
            // the record's education; with no match, the label keeps its current text.
            switch (dictTypeCode) {
                case "XL": {
                    String education = mEducationBackground.getEducation();
                    for (DictType dictType : dictTypes) {
                        if (dictType.getCode().equals(education)) {
                            tv_education_background.setText(dictType.getName());
                            break;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 添加或更新个人教育经历
     *
     * @param educationBackground :教育经历对象
     */
    public void addOrUpdateEducationBackground(EducationBackground educationBackground) {
        showLoadingDialog();
        // The loading dialog is dismissed in both the reply and the error callback. addDisposable
        // ties the request to the activity.
        addDisposable(HttpInterface.getInstance().savebusUserEducation(educationBackground, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                String state = baseBean.getState();
                // State "-1" means not logged in, "0" means saved, and any other state counts as a
                // failure.
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    onAddOrUpdateEducationBackgroundSuccess();
                } else {
                    onAddOrUpdateEducationBackgroundFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                onAddOrUpdateEducationBackgroundFailure();
            }
        }));
    }

    /**
     * 获取数据字典数据
     *
     * @param dictTypeName ：数据字典的名字
     * @param dictTypeCode ：数据字典的类型编码
     */
    public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode) {
        // The local cache is queried by the type column, which holds the dictionary code set when
        // entries are saved below.
        List<DictType> allByWhereStr = mAfeitaDb.findAllByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
        if (allByWhereStr != null && allByWhereStr.size() > 0) {
            onDictTypeData(showType, dictTypeName, dictTypeCode, allByWhereStr);
        } else {
            addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes dictTypeRes) {
                    String state = dictTypeRes.getState();
                    if ("-1".equals(state)) {
                        onUnLogin();
                    } else {
                        List<DictType> dictTypes = dictTypeRes.getDictType();
                        // Old cached rows of this type are removed first so the cache matches the
                        // server reply without duplicates. Each new entry is then tagged with the
                        // code so the query above can find it.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");

                        for (DictType dictType :
                                dictTypes) {
                            dictType.setType(dictTypeCode);
                            mAfeitaDb.save(dictType);
                        }
                        // The caller's showType is carried through, so a fetch that started from a
                        // row click still opens the picker once data arrives.
                        onDictTypeData(showType, dictTypeName, dictTypeCode, dictTypes);

                    }
                }
            }, new ErrorAction(this) {
                // Network errors are ignored here: no label is filled and no picker opens.
                @Override
                public void onCall(Throwable throwable) {
                }
            }));
        }
    }
}
