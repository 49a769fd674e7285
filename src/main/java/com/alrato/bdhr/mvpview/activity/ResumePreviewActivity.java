/*
 * Shows a read-only preview of a resume passed in through the launching Intent. onCreate splits
 * the ResumeRes into sections: base info and job intention fill TextViews directly, and each list
 * section gets a HelperAdapter on its WrapListView. Many fields arrive as codes. gainDictTypeData
 * and the province, city and trade lookups read the matching dictionary from the local AfeitaDb
 * cache, or from the network when the cache has none, and hand it to onDictTypeData,
 * onProviceAndCityData or onTradeNameData, which write the decoded names. A cache hit calls back
 * at once, inside onCreate, which is why mResumeBaseInfo and mJobIntension are stored before any
 * lookup starts.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.afeita.tools.listadapter.HelperAdapter;
import com.alrato.bdhr.afeita.tools.listadapter.ViewHolder;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.EducationBackground;
import com.alrato.bdhr.bean.JobIntension;
import com.alrato.bdhr.bean.Language;
import com.alrato.bdhr.bean.ProjectExperience;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.bean.ResumeRes;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.bean.SocialRelationship;
import com.alrato.bdhr.bean.TrainExperience;
import com.alrato.bdhr.bean.WorkExperience;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.widget.WrapListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历预览页面
 */

public class ResumePreviewActivity extends BaseActivity{

    /**
     * 基本信息
     */
    @Bind(R.id.iv_icon)
    ImageView iv_icon;
    @Bind(R.id.tv_name)
    TextView tv_name;//姓名
    @Bind(R.id.tv_gender)
    TextView tv_gender;//性别
    @Bind(R.id.tv_political_status)
    TextView tv_political_status;//政治面貌
    @Bind(R.id.tv_nation)
    TextView tv_nation;//民族
    @Bind(R.id.tv_country)
    TextView tv_country;//国籍
    @Bind(R.id.tv_marry_status)
    TextView tv_marry_status;//婚姻状况
    @Bind(R.id.tv_education_background)
    TextView tv_education_background;//学历背景
    @Bind(R.id.tv_birthday)
    TextView tv_birthday;//生日
    @Bind(R.id.tv_phone)
    TextView tv_phone;//电话
    @Bind(R.id.tv_emp_status)
    TextView tv_emp_status;//人员状态
    @Bind(R.id.tv_job_status)
    TextView tv_job_status;//求职状态
    @Bind(R.id.tv_work_year)
    TextView tv_work_year;//工作年限
    @Bind(R.id.tv_want_work_addr)
    TextView tv_want_work_addr;//想工作的地方
    @Bind(R.id.tv_home_addr)
    TextView tv_home_addr;//住址
    @Bind(R.id.tv_idcardno)
    TextView tv_idcardno;//身份证号
    @Bind(R.id.tv_email)
    TextView tv_email;//邮箱
    @Bind(R.id.tv_qq)
    TextView tv_qq;//QQ号码
    @Bind(R.id.tv_credno)
    TextView tv_credno;//证件号码
    @Bind(R.id.tv_credtype)
    TextView tv_credtype;//证件类型
    @Bind(R.id.tv_salarytype)
    TextView tv_salarytype;//薪资类型
    @Bind(R.id.tv_nowsalary)
    TextView tv_nowsalary;//目前的薪资
    @Bind(R.id.tv_isabroad)
    TextView tv_isabroad;//是否有海外经历,1是0否
    @Bind(R.id.tv_registered_addr)
    TextView tv_registered_addr;//户口所在地
    /**
     * 社会关系
     */
    @Bind(R.id.wlv_social_relationship)
    WrapListView wlv_social_relationship;
    /**
     * 工作经验
     */
    @Bind(R.id.wlv_work_experience)
    WrapListView wlv_work_experience;
    /**
     * 语言
     */
    @Bind(R.id.wlv_lauguage)
    WrapListView wlv_lauguage;
    /**
     * 技能
     */
    @Bind(R.id.wlv_skill)
    WrapListView wlv_skill;
    /**
     * 项目经验
     */
    @Bind(R.id.wlv_project_experience)
    WrapListView wlv_project_experience;
    /**
     * 培训经历
     */
    @Bind(R.id.wlv_train_experience)
    WrapListView wlv_train_experience;
    /**
     * 教育经历
     */
    @Bind(R.id.wlv_education_experience)
    WrapListView wlv_education_experience;

    /*
     *求职意向
     *
     */
    @Bind(R.id.ll_job_intension)
    LinearLayout ll_job_intension;
    @Bind(R.id.tv_want_trade)
    TextView tv_want_trade;//想从事的行业
    @Bind(R.id.tv_wish_salary)
    TextView tv_wish_salary;//薪资
    @Bind(R.id.tv_wish_position)
    TextView tv_wish_position;//岗位
    @Bind(R.id.tv_wish_address)
    TextView tv_wish_address;//工作地点
    @Bind(R.id.tv_type)
    TextView tv_type;//工作性质
    @Bind(R.id.tv_arrival_time)
    TextView tv_arrival_time;//到岗时间

    /**
     * Kept in a field because the dictionary callbacks decode codes against it after the setter
     * has handed off the lookup. setBaseInfoData stores it before its first lookup, since a cache
     * hit runs onDictTypeData synchronously and reads it immediately.
     */
    private ResumeBaseInfo mResumeBaseInfo = null;
    /**
     * Set at the start of setJobIntensionData for the same reason; the MQXZ and DGSJ cases of
     * onDictTypeData read it.
     */
    private JobIntension mJobIntension = null;

    /**
     * Both lists are kept so the JNSLCD callback can rebuild the skill and language adapters. Each
     * stays null when the resume lacks that section, and the callback then skips it.
     */
    private List<Skill> busUserSkillList = null;
    private List<Language> busUserLanguageList = null;

    /**
     * 公共的数据要去缓存到数据库中
     */
    private AfeitaDb mAfeitaDb = null;
    /**
     * Passed as showType on every dictionary request from this screen and forwarded unchanged to
     * onDictTypeData.
     */
    private int TYPE_SHOW_VIEW = 1;//1控件显示

    /**
     * Reports page start and resume to the analytics agent. onPause sends the matching end under
     * the same page name, so the two strings must stay equal for the visit to pair up.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ResumePreviewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumePreviewActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Fills the screen in a fixed order. Base info comes before job intention because both setters
     * start dictionary lookups whose cached answers run immediately and read the stored beans.
     * MQXZ, started from the job intention, also writes the current salary from base info when
     * that is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_preview);
        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();
        // The extra must be a ResumeRes stored under the key resumeRes. res is dereferenced
        // without a check, so starting this activity without the extra stops here.
        ResumeRes res = (ResumeRes) getIntent().getSerializableExtra("resumeRes");

        /* 基本信息*/
        ResumeBaseInfo resumeBaseInfo = res.getBusUserResume();
        // Each section is filled only when the resume carries it. A null section leaves its views
        // with their layout contents.
        if (resumeBaseInfo != null) {
            setBaseInfoData(resumeBaseInfo);
        }
        /*求职意向*/
        JobIntension jobIntension = res.getBusJobWill();
        if (jobIntension != null) {
            setJobIntensionData(jobIntension);
        }
        /*社会关系*/
        List<SocialRelationship> socialRelationshipList = res
                .getBusUserFamilyList();
        if (socialRelationshipList != null) {
            setSocialRelationshipData(socialRelationshipList);
        }

        /*工作经验*/
        List<WorkExperience> workExperienceList = res.getBusUserWorkList();
        if (workExperienceList != null) {
            setWorkExperienceData(workExperienceList);
        }
        /*语言*/
        busUserLanguageList = res.getBusUserLanguageList();
        // The list is stored in the field as well as displayed. This first display already decodes
        // mastery, using the fixed list from getDictTypes.
        if (busUserLanguageList != null) {
            setLanguageData(busUserLanguageList);
        }
        /*技能*/
        busUserSkillList = res.getBusUserSkillList();
        if (busUserSkillList != null) {
            setSkillData(busUserSkillList);
        }

        // Placed after both lists are assigned, so the JNSLCD callback finds them set even when it
        // runs immediately from the cache.
        gainDictTypeData(TYPE_SHOW_VIEW,"掌握程度","JNSLCD");

        /*项目经验*/
        List<ProjectExperience> projectList = res.getBusUserProjectList();
        if (projectList != null) {
            setProjectExperienceData(projectList);
        }
        /*培训经历*/
        List<TrainExperience> trainList = res.getBusUserTrainList();
        if (trainList != null) {
            setTrainExperienceData(trainList);
        }
        /*教育经历*/
        List<EducationBackground> educationList = res
                .getBusUserEducationtList();
        if (educationList != null) {
            setEducationExperienceData(educationList);
        }
    }


    /**
     * Shows trade, work place, expected salary, work type, arrival time and wished post. Trade and
     * place are looked up only when their codes are present. The salary and arrival-time lookups
     * run in every case, and their callbacks read mJobIntension.
     */
    private void setJobIntensionData(JobIntension jobIntension) {
        mJobIntension = jobIntension;
        /*想从事的行业*/
        if (!TextUtils.isEmpty(jobIntension.getWishBigTrade())) {
            // The small-trade code is passed along even when empty. It is resolved only after the
            // big-trade name has been found.
            gainBigTradeAndSmallTradeNameData(jobIntension.getWishBigTrade(),jobIntension.getWishSmallTrade());
        }
        /*工作地点*/
        String wishAddress = jobIntension.getWishAddress();
        if (!TextUtils.isEmpty(wishAddress)) {
            // The address is expected as province code, comma, city code. For "P,C", split gives
            // ["P","C"]. A value with no comma gives one part, so no lookup is made, and any parts
            // after the second are ignored.
            String[] split = wishAddress.split(",");
            if (split != null && split.length > 1) {
                String addrCodePrince = split[0];
                String addrcodeCity = split[1];
                if (!TextUtils.isEmpty(addrCodePrince) && !TextUtils.isEmpty(addrcodeCity)) {
                    // Both names reach tv_want_work_addr and tv_wish_address only after the city
                    // dictionary has answered.
                    gainProviceAndCityData(addrCodePrince , addrcodeCity);
                }
            }
        }

        /*期望薪资*/
        gainDictTypeData(TYPE_SHOW_VIEW,"期望薪资","MQXZ");

        /*工作性质*/
        String workTypeName = getWorkTypeName(jobIntension.getType());
        // getWorkTypeName maps codes 1 to 4 through a fixed list. Any other code, null included,
        // gives an empty string, so tv_type is cleared.
        tv_type.setText(workTypeName);
        /*到岗时间*/
        gainDictTypeData(TYPE_SHOW_VIEW,"到岗时间","DGSJ");
        /*岗位*/
        tv_wish_position.setText(jobIntension.getWishPost());
    }

    /**
     * Binds one row per education entry. Rows read the captured educationList by position, so the
     * adapter and this list must hold the same items.
     */
    private void setEducationExperienceData(
            final List<EducationBackground> educationList) {
        // project_date_replace takes the two dates as its two format arguments, in order. It is
        // read once here and captured by the adapter, not re-read on each row bind.
        final String projectDateReplace = getString(R.string.project_date_replace);
        wlv_education_experience
                .setAdapter(new HelperAdapter<EducationBackground>(
                        ResumePreviewActivity.this,
                        R.layout.item_preview_education_experience,
                        educationList) {

                    @Override
                    protected void inflateViewData(ViewHolder helper, int position) {
                        EducationBackground data = educationList.get(position);
                        /*学校名称*/
                        helper.setTextView(R.id.tv_school, data.getSchoolName());
                        /*入学日期*/
                        String enrolDate = data.getEnrolDate();
                        /*毕业日期*/
                        String leaveDate = data.getLeaveDate();
                        // Either side may be empty; the missing one is passed as "" so the range
                        // still formats. When both are empty, tv_date is cleared.
                        if (!TextUtils.isEmpty(enrolDate)
                                && !TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, enrolDate, leaveDate));
                        } else if (TextUtils.isEmpty(enrolDate)
                                && !TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, "", leaveDate));
                        } else if (!TextUtils.isEmpty(enrolDate)
                                && TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, enrolDate, ""));
                        } else {
                            helper.setTextView(R.id.tv_date, "");
                        }
                    }
                });
    }

    /**
     * Binds one row per training entry: class name, training body name and a date range. The dates
     * follow the same empty-side rule as the other sections, using train_date_replace.
     */
    private void setTrainExperienceData(
            final List<TrainExperience> trainList) {
        final String trainDateReplace = getString(R.string.train_date_replace);
        wlv_train_experience.setAdapter(new HelperAdapter<TrainExperience>(ResumePreviewActivity.this,R.layout.item_preview_train_experience,
                trainList) {
            @Override
            protected void inflateViewData(ViewHolder helper, int position) {
                TrainExperience data = trainList.get(position);
                helper.setTextView(R.id.tv_class_name, data.getTrainClass());
                helper.setTextView(R.id.tv_org, data.getTrainName());
                String startDate = data.getStartDate();
                String endDate = data.getEndDate();
                // A row with neither date clears tv_date.
                if (!TextUtils.isEmpty(startDate)
                        && !TextUtils.isEmpty(endDate)) {
                    helper.setTextView(R.id.tv_date, String.format(
                            trainDateReplace, startDate, endDate));
                } else if (TextUtils.isEmpty(startDate)
                        && !TextUtils.isEmpty(endDate)) {
                    helper.setTextView(R.id.tv_date, String.format(
                            trainDateReplace, "", endDate));
                } else if (!TextUtils.isEmpty(startDate)
                        && TextUtils.isEmpty(endDate)) {
                    helper.setTextView(R.id.tv_date, String.format(
                            trainDateReplace, startDate, ""));
                } else {
                    helper.setTextView(R.id.tv_date, "");
                }
            }
        });
    }

    /**
     * Binds project rows with name, date range and description. It reuses the project_date_replace
     * format that the education rows also use.
     */
    private void setProjectExperienceData(
            final List<ProjectExperience> projectList) {
        final String projectDateReplace = getString(R.string.project_date_replace);
        wlv_project_experience
                .setAdapter(new HelperAdapter<ProjectExperience>(
                        ResumePreviewActivity.this,
                        R.layout.item_preview_project_experience,
                        projectList) {

                    @Override
                    protected void inflateViewData(ViewHolder helper, int position) {
                        ProjectExperience data = projectList.get(position);
                        helper.setTextView(R.id.tv_name, data.getProName());
                        String startDate = data.getStartDate();
                        String endDate = data.getEndDate();
                        // Same rule as the other ranges: one empty side becomes "", and two empty
                        // sides clear tv_date.
                        if (!TextUtils.isEmpty(startDate)
                                && !TextUtils.isEmpty(endDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, startDate, endDate));
                        } else if (TextUtils.isEmpty(startDate)
                                && !TextUtils.isEmpty(endDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, "", endDate));
                        } else if (!TextUtils.isEmpty(startDate)
                                && TextUtils.isEmpty(endDate)) {
                            helper.setTextView(R.id.tv_date, String.format(
                                    projectDateReplace, startDate, ""));
                        } else {
                            helper.setTextView(R.id.tv_date, "");
                        }
                        String proDesc = data.getProDesc();
                        // A description equal to the literal 未填 is not written, so tv_project_desc
                        // keeps whatever it already held. Any other value, null included, is set
                        // as is.
                        if (!"未填".equals(proDesc)) {
                            helper.setTextView(R.id.tv_project_desc, proDesc);

                        }
                    }
                });
    }

    /**
     * Builds a new adapter on every call. The JNSLCD callback calls this again, replacing the
     * previous adapter with one built the same way.
     */
    private void setSkillData(final List<Skill> skillList) {
        wlv_skill.setAdapter(new HelperAdapter<Skill>(ResumePreviewActivity.this,
                R.layout.item_preview_skill, skillList) {

            @Override
            protected void inflateViewData(ViewHolder helper, int position) {
                Skill data = skillList.get(position);
                helper.setTextView(R.id.tv_name, data.getSkillName());
                helper.setTextView(R.id.tv_year, data.getUseTime());
                // Mastery is decoded with the fixed list from getDictTypes. For example, master
                // "3" shows 熟练, and a code outside 1 to 4 shows 暂无.
                helper.setTextView(R.id.tv_mastery_degree, getDictTypeName(getDictTypes(),data.getMaster()));

            }
        });
    }

    /**
     * Works like setSkillData for languages. getType is shown as the name, and mastery uses the
     * same fixed table.
     */
    private void setLanguageData(final List<Language> lanList) {
        wlv_lauguage.setAdapter(new HelperAdapter<Language>(ResumePreviewActivity.this,
                R.layout.item_prewview_lauguage, lanList) {

            @Override
            protected void inflateViewData(ViewHolder helper, int position) {
                Language data = lanList.get(position);
                helper.setTextView(R.id.tv_name, data.getType());
                helper.setTextView(R.id.tv_mastery_degree, getDictTypeName(getDictTypes(),data.getMaster()));

            }
        });
    }

    /**
     * Work rows show the company and a date range. Unlike the other sections, the
     * work_date_replace format is read from resources on each row bind.
     */
    private void setWorkExperienceData(final List<WorkExperience> workList) {
        wlv_work_experience
                .setAdapter(new HelperAdapter<WorkExperience>(
                        ResumePreviewActivity.this,
                        R.layout.item_preview_work_experience, workList) {

                    @Override
                    protected void inflateViewData(ViewHolder helper, int position) {
                        WorkExperience data = workList.get(position);
                        helper.setTextView(R.id.tv_company, data.getCompName());
                        String format = getString(R.string.work_date_replace);
                        String entryDate = data.getEntryDate();
                        String leaveDate = data.getLeaveDate();
                        // Both dates empty clears tv_work_date.
                        if (!TextUtils.isEmpty(entryDate)
                                && !TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_work_date,
                                    String.format(format, entryDate, leaveDate));
                        } else if (TextUtils.isEmpty(entryDate)
                                && !TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_work_date, String.format(
                                    format, "", leaveDate));
                        } else if (!TextUtils.isEmpty(entryDate)
                                && TextUtils.isEmpty(leaveDate)) {
                            helper.setTextView(R.id.tv_work_date, String.format(
                                    format, entryDate, ""));
                        } else {
                            helper.setTextView(R.id.tv_work_date, "");
                        }

                    }
                });
    }

    /**
     * Family rows show name, relationship, age, job, phone and address. Every value is set
     * straight from the bean except the phone, which is prefixed.
     */
    private void setSocialRelationshipData(
            final List<SocialRelationship> socialRelationshipList) {
        wlv_social_relationship
                .setAdapter(new HelperAdapter<SocialRelationship>(
                        ResumePreviewActivity.this,
                        R.layout.item_preview_socail_relationship,
                        socialRelationshipList) {

                    @Override
                    protected void inflateViewData(ViewHolder helper, int position) {
                        SocialRelationship data = socialRelationshipList
                                .get(position);
                        helper.setTextView(R.id.tv_name, data.getName());
                        helper.setTextView(R.id.tv_relationship,
                                data.getRelationship());
                        helper.setTextView(R.id.tv_age, data.getAge());
                        helper.setTextView(R.id.tv_occupation, data.getJob());
                        String tel = data.getTel();
                        if (!TextUtils.isEmpty(tel)) {
                            // The 手机 prefix is added only for a non-empty number. An empty one
                            // clears tv_phone.
                            helper.setTextView(R.id.tv_phone, "手机" + tel);
                        } else {
                            helper.setTextView(R.id.tv_phone, "");
                        }
                        helper.setTextView(R.id.tv_home_addr, data.getAddress());
                    }
                });
    }

    /**
     * Stores the bean first, then writes every field it can show without a dictionary. Fields that
     * hold codes show their raw value or 暂无 for now, and are overwritten with decoded names when
     * the matching lookup answers.
     */
    private void setBaseInfoData(ResumeBaseInfo resumeBaseInfo) {
        mResumeBaseInfo = resumeBaseInfo;
        /*姓名*/
        tv_name.setText(resumeBaseInfo.getName());
        /*性别*/
        String sex = resumeBaseInfo.getSex();/*1男/2女*/
        // Sex is a code: "2" sets the female text and avatar, and "1" the male ones. Anything else
        // writes 暂无 and leaves the avatar from the layout.
        if ("2".equals(sex)) {
            tv_gender.setText("女");
            iv_icon.setImageResource(R.drawable.icon_touxiang_female);
        } else if ("1".equals(sex)) {
            tv_gender.setText("男");
            iv_icon.setImageResource(R.drawable.icon_touxiang_male);
        }else{
            tv_gender.setText("暂无");
        }

        // formatText shows the code itself until the HYZK callback replaces it with the decoded
        // name.
        tv_marry_status.setText(formatText(resumeBaseInfo.getMarry()));
        tv_education_background.setText(formatText(resumeBaseInfo.getEducation()));
        tv_birthday.setText(formatText(resumeBaseInfo.getBirthday()));
        tv_phone.setText(formatText(resumeBaseInfo.getPhone()));
        tv_job_status.setText(formatText(resumeBaseInfo.getJobstatus()));
        /*工作年限*/
        tv_work_year.setText(formatText(resumeBaseInfo.getExperience()));
        // The credential number is plain text. Only its type, tv_credtype, is decoded, through
        // ZJLX.
        tv_credno.setText(formatText(resumeBaseInfo.getCredNo()));
        /*是否有海外经历,1是0否*/
        if ("1".equals(resumeBaseInfo.getIsAbroad())) {
            tv_isabroad.setText("是");
        } else if ("0".equals(resumeBaseInfo.getIsAbroad())) {
            tv_isabroad.setText("否");
        } else {
            tv_isabroad.setText("暂无");
        }
        tv_home_addr.setText(formatText(resumeBaseInfo.getAddress()));
        tv_email.setText(formatText(resumeBaseInfo.getEmail()));
        tv_qq.setText(formatText(resumeBaseInfo.getCommun()));
        tv_registered_addr.setText(formatText(resumeBaseInfo.getRegistered()));

        //政治面貌
        gainDictTypeData(TYPE_SHOW_VIEW,"政治面貌", "ZZMM");
        //民族
        gainDictTypeData(TYPE_SHOW_VIEW,"民族", "MZ");
        //国籍
        gainDictTypeData(TYPE_SHOW_VIEW,"民族", "GJ");

        //学历
        gainDictTypeData(TYPE_SHOW_VIEW,"学历", "XL");
        //人员状态
        onDictTypeData(TYPE_SHOW_VIEW,"人员状态", "RYZPZT",getEmpStata());
        //求职状态
        gainDictTypeData(TYPE_SHOW_VIEW,"在职状态", "QZZT");
        //工作年限
        gainDictTypeData(TYPE_SHOW_VIEW,"工作年限", "GZNX");
        //婚姻状况
        gainDictTypeData(TYPE_SHOW_VIEW,"婚姻状况", "HYZK");
        //证件类型
        gainDictTypeData(TYPE_SHOW_VIEW,"证件类型", "ZJLX");
        //薪资类型
        gainDictTypeData(TYPE_SHOW_VIEW,"薪资类型", "XZLX");
    }

    /**
     * Maps null or empty to the placeholder 暂无 and returns any other text unchanged. For example,
     * "" gives 暂无, while " " stays " " because it is not empty.
     */
    private String formatText(String text) {
        if(TextUtils.isEmpty(text)){
            return "暂无";
        }else{
            return text;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.resume_preview);
    }

    /**
     * Scans every entry and keeps the last one whose code equals code, defaulting to 暂无. A null
     * code matches nothing, since equals(null) is false, so it yields 暂无. Each entry's own code
     * must be non-null.
     */
    private String getDictTypeName(List<DictType> dictTypeDatas,String code) {
        String dicName = "暂无";
        for (DictType dictType:dictTypeDatas){
            if(dictType.getCode().equals(code)){
                dicName = dictType.getName();
            }
        }
        return dicName;
    }
    /**
     * 人员状态字典数据
     */
    private List<DictType> getEmpStata() {
        // Builds a fixed two-entry list for the RYZPZT lookup: code 1 is 在职 and code 2 is 离职. A
        // new list is created on each call.
        List<DictType>dictTypeDatas = new ArrayList<>();
        DictType dictType = new DictType();
        dictType.setName("在职");
        dictType.setCode("1");

        DictType dictType2 = new DictType();
        dictType2.setName("离职");
        dictType2.setCode("2");
        dictTypeDatas.add(dictType);
        dictTypeDatas.add(dictType2);

        return  dictTypeDatas;
    }
    /**
     * Single destination for dictionary results, whether they come from the cache or a network
     * reply. It switches on the dictionary code and decodes one bean field into one view through
     * getDictTypeName, so a value absent from the list shows 暂无.
     */
    public void onDictTypeData(int showType,String dictTypeName,String dictTypeCode,List<DictType> dictTypeDatas) {
        switch (dictTypeCode) {
            /*婚姻状况*/
            case "HYZK":
                tv_marry_status.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getMarry()));
                break;
            /*学历*/
            case "XL":
                tv_education_background.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getEducation()));
                break;
            /*求职状态*/
            case "QZZT":
                tv_job_status.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getJobstatus()));
                break;
            /*工作年限*/
            case "GZNX":
                // getDictTypeName returns 暂无 when nothing matches, so this empty check only
                // catches a matched entry whose name is empty.
                String exNameText = getDictTypeName(dictTypeDatas, mResumeBaseInfo.getExperience());
                if(TextUtils.isEmpty(exNameText)){
                    tv_work_year.setText("暂无");
                }else {
                    tv_work_year.setText(exNameText);
                }
                break;
            /*证件类型*/
            case "ZJLX":
                tv_credtype.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getCredType()));
                break;
            /*薪资类型*/
            case "XZLX":
                tv_salarytype.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getSalaryType()));
                break;
            /*政治面貌*/
            case "ZZMM":
                String politicalStatus = getDictTypeName(dictTypeDatas, mResumeBaseInfo.getPolity());
                if(TextUtils.isEmpty(politicalStatus)){
                    tv_political_status.setText("暂无");
                }else {
                    tv_political_status.setText(politicalStatus);
                }
                break;
            /*是否有海外经历*/
            case "JFHWJL":
                // This case reads the abroad flag as a dictionary code. setBaseInfoData separately
                // writes tv_isabroad directly from the values 1 and 0.
                tv_isabroad.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getIsAbroad()));
                break;
            /*期望薪资*/
            case "MQXZ":
                //现在的薪资
                // One MQXZ dictionary decodes both the current salary in base info and the wished
                // salary in the job intention; the current salary is shown only when base info exists.
                if (mResumeBaseInfo != null) {
                    tv_nowsalary.setText(getDictTypeName(dictTypeDatas,mResumeBaseInfo.getNowSalary()));
                }
                //期望的薪资
                tv_wish_salary.setText(getDictTypeName(dictTypeDatas,mJobIntension.getWishSalary()));
                break;
            /*到岗时间*/
            case "DGSJ":
                // The arrival time comes from the job intention, so this case depends on
                // mJobIntension having been stored first.
                tv_arrival_time.setText(getDictTypeName(dictTypeDatas,mJobIntension.getArrivalTime()));
                break;
            /*掌握程度*/
            case "JNSLCD":
                // JNSLCD only triggers a rebuild of the skill and language rows. Those rows decode
                // mastery through getDictTypes, not through the dictTypeDatas passed in.
                if (busUserSkillList != null) {//技能
                    setSkillData(busUserSkillList);
                }
                if (busUserLanguageList != null) {//语言
                    setLanguageData(busUserLanguageList);
                }
                break;
        }
    }

    /**
     * 显示省份和城市名称
     * @param provinceNamStr
     * @param cityNameStr
     */
    public void onProviceAndCityData(String provinceNamStr,String cityNameStr) {
        // Writes the same province-dash-city text to both address views. For example, "P" and "C"
        // give "P-C", and a province code with no match gives "-C".
        tv_want_work_addr.setText(provinceNamStr+"-"+cityNameStr);
        tv_wish_address.setText(provinceNamStr+"-"+cityNameStr);
    }
    /**
     * 显示行业和子行业名称
     * @param bigTradeName
     * @param smallTradeName
     */
    public void onTradeNameData(String bigTradeName ,String smallTradeName) {
        // Shows the big and small trade names joined by a dash. An unmatched small code gives an
        // empty name, so "X" and "" produce "X-".
        tv_want_trade.setText(bigTradeName+"-"+smallTradeName);
    }

    /**
     * Fixed work-type table with codes 1 to 4, rebuilt on each call to getWorkTypeName.
     */
    private List<DictType> getWorkTypeDatas() {
        List<DictType>dictTypeDatas = new ArrayList<>();
        DictType d1 = new DictType();
        d1.setCode("1");
        d1.setName("全职");

        DictType d2 = new DictType();
        d2.setCode("2");
        d2.setName("兼职");

        DictType d3 = new DictType();
        d3.setCode("3");
        d3.setName("实习");

        DictType d4 = new DictType();
        d4.setCode("4");
        d4.setName("外派");

        dictTypeDatas.add(d1);
        dictTypeDatas.add(d2);
        dictTypeDatas.add(d3);
        dictTypeDatas.add(d4);
        return  dictTypeDatas;
    }

    //工作性质
    private String getWorkTypeName(String workTypeCode) {
        // Returns the first name whose code equals workTypeCode; for example, "2" gives 兼职. No
        // match gives "".
        List<DictType> dictTypeDatas = getWorkTypeDatas();
        for (DictType dictType:dictTypeDatas){
            if(dictType.getCode().equals(workTypeCode)){
                return dictType.getName();
            }
        }
        return "";
    }

    /**
     * Fixed mastery table, codes 1 to 4, used by the skill and language rows. A new list is built
     * on each call, so every row bind allocates one.
     */
    private List<DictType> getDictTypes() {
        List<DictType>dictTypeDatas = new ArrayList<>();
        DictType dictType = new DictType();
        dictType.setCode("1");
        dictType.setName("一般");

        DictType dictType2 = new DictType();
        dictType2.setCode("2");
        dictType2.setName("了解");

        DictType dictType3 = new DictType();
        dictType3.setCode("3");
        dictType3.setName("熟练");

        DictType dictType4 = new DictType();
        dictType4.setCode("4");
        dictType4.setName("精通");

        dictTypeDatas.add(dictType);
        dictTypeDatas.add(dictType2);
        dictTypeDatas.add(dictType3);
        dictTypeDatas.add(dictType4);

        return  dictTypeDatas;
    }

    /**
     * 获取字典数据
     * @param dictTypeName
     * @param dictTypeCode
     */
    public void gainDictTypeData(final int showType,final String dictTypeName, final String dictTypeCode) {
        // The cache is the AfeitaDb DictType table, filtered by the type column that the save loop
        // below stamps with the dictionary code.
        List<DictType> rsltTempList = mAfeitaDb.findAllByWhereStr(DictType.class," type = '" + dictTypeCode + "'");
        // A non-empty cache answers synchronously, before this method returns. An empty or null
        // result falls through to the network request.
        if(rsltTempList != null && rsltTempList.size() >0 ){//取缓存
            onDictTypeData(showType,dictTypeName,dictTypeCode,rsltTempList);
        }else{//取网络请求
            HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes dictTypeRes) {
                    // A state of "-1" sends the user to onUnLogin and leaves the views as they
                    // are.
                    if("-1".equals(dictTypeRes.getState())){
                        onUnLogin();
                    }else{
                        List<DictType> dictTypeDatas = dictTypeRes.getDictType();
                        // Old rows of this type are deleted before the new ones are saved, so a
                        // repeated fetch replaces the cached dictionary instead of adding
                        // duplicates. setType stamps each row with the code, which is what the
                        // cache query filters on next time.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
                        for(DictType dictType : dictTypeDatas){
                            dictType.setType(dictTypeCode);
                            mAfeitaDb.save(dictType);
                        }
                        onDictTypeData(showType,dictTypeName,dictTypeCode,dictTypeDatas);
                    }
                }
            }, new ErrorAction(this) {
                @Override
                public void onCall(Throwable throwable) {
                }
            });
        }
    }
    /**
     * 获取省份和城市名称
     * @param provinceCode
     * @param cityCode
     */
    public void gainProviceAndCityData(final String provinceCode, final String cityCode) {
        // Province names come from the XZQH dictionary, cached like the others. The city list is
        // then requested from the network in both branches.
        List<DictType> rsltProviceTempList = mAfeitaDb.findAllByWhereStr(DictType.class," type = 'XZQH'");
        if(rsltProviceTempList != null && rsltProviceTempList.size() >0){//取缓存
            String provinceName = "";
            // The labelled break stops at the first matching code. With no match, provinceName
            // stays empty and the city request still goes ahead.
            outLoop:
            for(DictType dictType : rsltProviceTempList){
                if(dictType.getCode().equals(provinceCode)){
                    provinceName = dictType.getName();
                    break outLoop;
                }
            }
            //请求完省份数据以后需要取市的数据
            gainCityName(provinceCode,provinceName,cityCode);
        }else{
            //请求省份网络数据
            HttpInterface.getInstance().getDictData("XZQH", new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes dictTypeRes) {
                    if("-1".equals(dictTypeRes.getState())){
                        onUnLogin();
                    }else{
                        // Replaces the cached XZQH rows and picks out the province name in the
                        // same pass. This loop has no break, so if codes repeat the last match is
                        // kept, whereas the cache branch keeps the first.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'XZQH'");
                        String provinceNameTemp = "";
                        for(DictType dictType : dictTypeRes.getDictType()){
                            dictType.setType("XZQH");
                            mAfeitaDb.save(dictType);
                            if(dictType.getCode().equals(provinceCode)){
                                provinceNameTemp = dictType.getName();
                            }
                        }
                        //请求完省数据以后需要取市的数据
                        gainCityName(provinceCode,provinceNameTemp,cityCode);
                    }
                }
            }, new ErrorAction(this) {
                @Override
                public void onCall(Throwable throwable) {
                }
            });
        }

    }

    /**
     * Requests the dictionary whose type is the province code, which holds that province's cities;
     * the result is not cached. Each entry matching cityCode calls onProviceAndCityData, and with
     * no match the address views are left unchanged.
     */
    private void gainCityName(String provinceCode, final String provinceNameTemp, final String cityCode) {
        HttpInterface.getInstance().getDictData(provinceCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if("-1".equals(dictTypeRes.getState())){
                    onUnLogin();
                }else{
                    for(DictType dictType : dictTypeRes.getDictType()){
                        if(dictType.getCode().equals(cityCode)){
                            onProviceAndCityData(provinceNameTemp,dictType.getName());
                        }
                    }
                }
            }
        },null);
    }

    /**
     * 获取行业和子行业名称
     * @param bigTradeCode
     * @param smallTradeCode
     */
    public void gainBigTradeAndSmallTradeNameData(final String bigTradeCode, final String smallTradeCode) {
        // Follows the same cache-or-network pattern as the province lookup, on the YGSSHY
        // dictionary. The sub-trade list is then fetched using the big-trade code.
        List<DictType> rsltHyTempList = mAfeitaDb.findAllByWhereStr(DictType.class," type = 'YGSSHY'");
        if(rsltHyTempList != null && rsltHyTempList.size() >0){//取缓存
            String bigTradeName = getTradeName(rsltHyTempList,bigTradeCode);
            //请求完行业以后需要取子行业的数据
            gainSmallTradeData(bigTradeCode,bigTradeName,smallTradeCode);
        }else {
            HttpInterface.getInstance().getDictData("YGSSHY", new Action1<DictTypeRes>() {
                @Override
                public void call(DictTypeRes dictTypeRes) {
                    if ("-1".equals(dictTypeRes.getState())) {
                        onUnLogin();
                    } else {
                        List<DictType> dictTypeList = dictTypeRes.getDictType();
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'YGSSHY'");
                        for (DictType dictType : dictTypeList) {
                            dictType.setType("YGSSHY");
                            mAfeitaDb.save(dictType);
                        }
                        String bigTradeName= getTradeName(dictTypeList,bigTradeCode);
                        //请求完行业以后需要取子行业的数据
                        gainSmallTradeData(bigTradeCode,bigTradeName,smallTradeCode);
                    }
                }
            }, new ErrorAction(this) {
                @Override
                public void onCall(Throwable throwable) {
                }
            });
        }
    }
    private void gainSmallTradeData(String bigTradeCode, final String bigTradeName, final String smallTradeCode) {
        // The big-trade code serves as the dictionary type for its sub-trades. The reply is not
        // cached, and the trade text appears only after it arrives.
        HttpInterface.getInstance().getDictData(bigTradeCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    List<DictType> dictTypeList = dictTypeRes.getDictType();
                    String smallTradeName = getTradeName(dictTypeList,smallTradeCode);
                    //请求完子行业数据进行界面的数据显示
                    onTradeNameData(bigTradeName,smallTradeName);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        });
    }

    /**
     * Returns the first match or an empty string. It is also used with small-trade codes.
     */
    public String getTradeName(List<DictType> dictTypeList, String tradeCode) {
        // For example, codes ["A","B"] with tradeCode "B" return the second entry's name. A null
        // tradeCode never matches, because equals(null) is false.
        for(DictType dictType : dictTypeList){
            if(dictType.getCode().equals(tradeCode)){
                return dictType.getName();
            }
        }
        return "";
    }

}
