/*
 * Edits the basic section of a job resume and submits it to the server. onCreate fills the form
 * from a serialized ResumeBaseInfo passed in the intent, or starts from an empty one. Coded fields
 * are shown by resolving stored codes to names through gainDictTypeData, which reads the local
 * AfeitaDb cache first and falls back to a network fetch. Row clicks open picker screens; their
 * results return through onActivityResult and write both the label and the code into
 * mResumeBaseInfo. The save button runs onClickRight, which validates the form, copies typed
 * values into the same record and posts it with changeResumeBaseInfo.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.CommonUtils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.widget.ModifiableLineLayout;
import com.alrato.bdhr.widget.PickDateDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker screens are matched to results by request code: 100 for dictionary lists, 200 for
 * province/city and 300 for trades.
 */
public class ResumeBaseInfoActivity extends BaseActivity
{

    /**
     * The single record that pickers and onClickRight write into and that is submitted. onCreate
     * ensures it is never null after startup.
     */
    private ResumeBaseInfo mResumeBaseInfo = null;

    /**
     * These hold the last pair returned by the 200 and 300 picker results. They are set only in
     * onActivityResult, and their names make up the text of tv_want_work_addr and tv_want_trade.
     */
    private DictType wantProvice = null, wantCity = null, bigTrade = null, smallTrade = null;

    /**
     * Set by the generated view binder in onCreate and cleared on unbind. ModifiableLineLayout
     * rows are read and written with getContent/setContent.
     */
    ModifiableLineLayout mll_name;

    TextView tv_select_gender;

    TextView tv_political_status;

    TextView tv_nation;

    TextView tv_country;

    TextView tv_education_background;

    TextView tv_birthday;

    ModifiableLineLayout mll_phone;

    TextView tv_emp_status;

    TextView tv_job_status;

    TextView tv_work_year;

    TextView tv_want_trade;


    TextView tv_want_work_addr;

    ModifiableLineLayout mll_home_addr;

    ModifiableLineLayout mll_idcard_no;

    ModifiableLineLayout mll_email;

    ModifiableLineLayout mll_qq;

    ModifiableLineLayout mll_registered_addr;

    TextView tv_marry_status;

    ModifiableLineLayout mll_credno;

    TextView tv_credtype;

    TextView tv_salarytype;

    TextView tv_nowsalary;

    TextView tv_isabroad;

    /**
     * The two modes accepted by gainDictTypeData and onDictTypeData. Mode 1 fills a label by
     * resolving the record's stored code; mode 2 opens DictTypeSelectActivity with the list.
     */
    private int TYPE_SHOW_VIEW = 1;
    private int TYPE_SHOW_SELECT_PAGE = 2;

    /**
     * Created in onCreate and given tv_birthday as its target view; the birthday row reopens it
     * seeded with that view's current text.
     */
    private PickDateDialog mBirthdayPickDateDialog = null;

    /**
     * A local cache of DictType rows, grouped by their type column, for example " type = 'XZQH'".
     * A list is fetched from the network only when no cached row of its type exists.
     */
    private AfeitaDb mAfeitaDb = null;

    @Override
    public void onResume()
    {
        super.onResume();
        // The page-start and resume calls here pair with the page-end and pause calls in onPause,
        // so the analytics agent can time this screen.
        MobclickAgent.onPageStart("ResumeBaseInfoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeBaseInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void bindLiveData()
    {
        // The observer is registered for this activity's lifecycle, but its onChanged body is
        // empty, so emitted values change nothing here.
        getLiveData().observe(ResumeBaseInfoActivity.this, new Observer<Integer>()
        {
            @Override
            public void onChanged(Integer integer)
            {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView must come before ButterKnife.bind, because the binder looks up required
        // ids in the inflated layout and throws if they are absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_baseinfo);
        ButterKnife.bind(this);
        mResumeBaseInfo = (ResumeBaseInfo) getIntent().getSerializableExtra("resumeBaseInfo");
        // The database is fetched before setResumeBaseInfoData runs, because that method calls
        // gainDictTypeData, which queries mAfeitaDb at once.
        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();
        if (mResumeBaseInfo != null)
        {
            setResumeBaseInfoData(mResumeBaseInfo);
        }else{
            // An empty record is created so that picker results and onClickRight can call setters
            // without null checks.
            mResumeBaseInfo = new ResumeBaseInfo();
        }
        mBirthdayPickDateDialog = new PickDateDialog(this);
        mBirthdayPickDateDialog.setTextView(tv_birthday);
        mBirthdayPickDateDialog.setShowHourMinute(false);
    }

    private void setResumeBaseInfoData(ResumeBaseInfo info)
    {
        // Coded fields other than sex and isAbroad are resolved in mode 1. With a cached list the
        // label is set at once; with an empty cache, each call starts its own network request and
        // sets the label when that request returns.
        mll_name.setContent(info.getName());

        // Only the codes "1" and "2" change the gender text; any other value leaves the layout's
        // default text in place.
        if("1".equals(info.getSex()))
        {
            tv_select_gender.setText("男");
        }else
        {
            if("2".equals(info.getSex()))
                tv_select_gender.setText("女");
        }

        gainDictTypeData(TYPE_SHOW_VIEW, "政治面貌", "ZZMM");

        gainDictTypeData(TYPE_SHOW_VIEW, "学历", "XL");

        gainDictTypeData(TYPE_SHOW_VIEW, "在职状态", "QZZT");

        gainDictTypeData(TYPE_SHOW_VIEW, "工作年限", "GZNX");

        gainDictTypeData(TYPE_SHOW_VIEW, "婚姻状况", "HYZK");

        gainDictTypeData(TYPE_SHOW_VIEW, "证件类型", "ZJLX");

        gainDictTypeData(TYPE_SHOW_VIEW, "薪资类型", "XZLX");

        gainDictTypeData(TYPE_SHOW_VIEW, "目前薪资", "MQXZ");

        // The isAbroad labels are set directly from "1"/"0", not through gainDictTypeData,
        // matching the fixed list in getIsAboardDatas.
        if ("1".equals(info.getIsAbroad()))
        {
            tv_isabroad.setText("是");
        } else if ("0".equals(info.getIsAbroad()))
        {
            tv_isabroad.setText("否");
        }

        String birthday = info.getBirthday();

        // An empty birthday shows the same placeholder that onClickRight treats as "not chosen",
        // so saving is blocked until a date is picked.
        if(TextUtils.isEmpty(birthday))
            birthday = "未选择";

        tv_birthday.setText(birthday);

        mll_phone.setContent(info.getPhone());

        mll_home_addr.setContent(info.getAddress());

        mll_credno.setContent(info.getCredNo());

        mll_email.setContent(info.getEmail());

        mll_qq.setContent(info.getCommun());

        mll_registered_addr.setContent(info.getRegistered());
    }

    //选中样式
    private void setSelectedGender(TextView tv)
    {
        // Sizes are in sp, so the selected (16) and unselected (14) styles scale with the user's
        // font setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(getResources().getColor(android.R.color.black));
    }

    //未选中样式
    private void setUnSelectedGender(TextView tv)
    {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(getResources().getColor(R.color.black_9c9));
    }

    @Override
    protected String getRightTitle()
    {
        // The label of the title bar's right button, whose tap is handled by onClickRight.
        return getString(R.string.save);
    }

    @Override
    protected void onClickRight()
    {
        // Checks run in order, and the first failure shows a warning and returns without
        // submitting. Placeholder texts ("未填" or "未选择") count as empty. The name is stored in
        // mResumeBaseInfo before the later checks, so it stays in the record even if a later check
        // stops the save.
        super.onClickRight();
        String name = mll_name.getContent();

        if (TextUtils.isEmpty(name) || "未填".equals(name))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请填写姓名");
            return;
        }
        mResumeBaseInfo.setName(name);


        String sex = tv_select_gender.getText().toString();
        if (TextUtils.isEmpty(sex) || "未选择".equals(sex))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请选择性别");
            return;
        }

        String birthday = tv_birthday.getText().toString();
        if (TextUtils.isEmpty(birthday) || "未选择".equals(birthday))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请选择出生日期");
            return;
        }

        String phone = mll_phone.getContent();

        if (TextUtils.isEmpty(phone) || "未填".equals(phone))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请填写手机号码");
            return;
        }

        String job_status = tv_job_status.getText().toString();

        if (TextUtils.isEmpty(job_status) || "未选择".equals(job_status))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请选择求职状态");
            return;
        }

        String work_year = tv_work_year.getText().toString();

        if (TextUtils.isEmpty(work_year) || "未选择".equals(work_year))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请选择工作年限");
            return;
        }

        String addr = mll_home_addr.getContent();
        if (TextUtils.isEmpty(addr) || "未选择".equals(addr))
        {
            PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "请填写居住地");
            return;
        }


        // Length limits run only after all required fields pass. The limits are 50 for name, 32
        // for phone, 200 for the home address, 20 for the ID number, 50 for email, 50 for the
        // messaging handle and 200 for the registered address. A false return from checkTextLength
        // stops the save.
        if (!CommonUtils.checkTextLength(mll_name, 50, "姓名"))
            return;

        if (!CommonUtils.checkTextLength(mll_phone, 32, "手机号码"))
            return;

        if (!CommonUtils.checkTextLength(mll_home_addr, 200, "居住地址"))
            return;

        if (!CommonUtils.checkTextLength(mll_credno, 20, "证件号码"))
            return;

        if (!CommonUtils.checkTextLength(mll_email, 50, "邮箱"))
            return;

        if (!CommonUtils.checkTextLength(mll_qq, 50, "及时通讯"))
            return;

        if (!CommonUtils.checkTextLength(mll_registered_addr, 200, "户口所在地"))
            return;

        if (!TextUtils.isEmpty(phone) && !"未填".equals(phone))
        {
            // The phone must also pass Util.isPhoneNumber before it is written to the record.
            if (!Util.isPhoneNumber(phone))
            {
                PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "手机号格式无效");
                return;
            }
            mResumeBaseInfo.setPhone(phone);
        }

        if (!TextUtils.isEmpty(birthday) && !"未选择".equals(birthday))
        {
            mResumeBaseInfo.setBirthday(birthday);
        }

        // The home address is stored as typed. The required check above has already rejected an
        // empty value.
        mResumeBaseInfo.setAddress(mll_home_addr.getContent());

        String cardNo = mll_credno.getContent();
        // An empty or placeholder ID number leaves the record's earlier value unchanged, rather
        // than clearing it.
        if (!TextUtils.isEmpty(cardNo) && !"未填".equals(cardNo))
        {
            mResumeBaseInfo.setCredNo(cardNo);
        }

        String email = mll_email.getContent();
        // Email is optional: an empty value skips the format check and is stored as empty, but a
        // non-empty value must pass Util.isEmail.
        if (!TextUtils.isEmpty(email))
        {
            if (!Util.isEmail(email))
            {
                PubUtils.popTipOrWarn(ResumeBaseInfoActivity.this, "邮箱email格式不正确");
                return;
            }
        }
        mResumeBaseInfo.setEmail(email);

        mResumeBaseInfo.setCommun(mll_qq.getContent());
        mResumeBaseInfo.setRegistered(mll_registered_addr.getContent());

        // Only reached when every check passes. Picker-selected codes were already written into
        // mResumeBaseInfo by onActivityResult.
        changeResumeBaseInfo(mResumeBaseInfo);
    }

    public void onClickView(View view)
    {
        // Gender, employee status and isAbroad use fixed in-code lists passed straight to
        // onDictTypeData. The other dictionary rows go through gainDictTypeData in mode 2, so they
        // may first wait on a network fetch.
        switch (view.getId())
        {
            case R.id.rl_select_gender:
                onDictTypeData(TYPE_SHOW_SELECT_PAGE, "选择性别", "XZXBL", getGenderData());
                break;
            case R.id.rl_political_status:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "政治面貌", "ZZMM");
                break;
            case R.id.rl_nation:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "民族", "MZ");
                break;
            case R.id.rl_country:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "国家", "GJ");
                break;
            case R.id.rl_education_background:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "学历", "XL");
                break;
            case R.id.rl_birthday:
                // The dialog is seeded with the label's current text, which may be the placeholder
                // rather than a date.
                mBirthdayPickDateDialog.setInitDate(tv_birthday.getText().toString());
                mBirthdayPickDateDialog.displayDialog();
                break;
            case R.id.rl_emp_status:
                onDictTypeData(TYPE_SHOW_SELECT_PAGE, "人员状态", "RYZPZT", getEmpStata());
                break;
            case R.id.rl_job_status:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "在职状态", "QZZT");
                break;
            case R.id.rl_work_year:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "工作年限", "GZNX");
                break;
            case R.id.rl_want_trade:
                gainBigTradeData();
                break;
            case R.id.rl_want_work_addr:
                gainProviceData();
                break;
            case R.id.rl_marry_status:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "婚姻状况", "HYZK");
                break;
            case R.id.rl_credtype:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "证件类型", "ZJLX");
                break;
            case R.id.rl_salarytype:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "薪资类型", "XZLX");
                break;
            case R.id.rl_nowsalary:
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "目前薪资", "MQXZ");
                break;
            case R.id.rl_isabroad:
                onDictTypeData(TYPE_SHOW_SELECT_PAGE, "是否有海外工作/学习经历", "JFHWJL", getIsAboardDatas());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK; a cancelled picker leaves the label and the record
        // unchanged.
        if (100 == requestCode)
        {
            //请求选择字典类型返回数据
            if (Activity.RESULT_OK == resultCode)
            {
                if (data == null)
                    return;
                // The picker echoes back the code it was opened with, which decides which label
                // and record field receive the chosen entry. typeCode must be non-null, because
                // switching on a null String throws NullPointerException.
                String typeCode = data.getStringExtra("dictTypeCode");
                DictType dictType = (DictType) data.getSerializableExtra("dictType");
                switch (typeCode)
                {
                    // Each case writes the entry's name to the label and its code to the record.
                    // For example, a pick of ("离职","2") under "QZZT" would show "离职" and call
                    // setJobstatus("2").
                    case "ZZMM":
                        tv_political_status.setText(dictType.getName());
                        mResumeBaseInfo.setPolity(dictType.getCode());
                        break;
                    case "XL":
                        tv_education_background.setText(dictType.getName());
                        mResumeBaseInfo.setEducation(dictType.getCode());
                        break;
                    case "QZZT":
                        tv_job_status.setText(dictType.getName());
                        mResumeBaseInfo.setJobstatus(dictType.getCode());
                        break;
                    case "GZNX":
                        tv_work_year.setText(dictType.getName());
                        mResumeBaseInfo.setExperience(dictType.getCode());
                        break;
                    case "HYZK":
                        tv_marry_status.setText(dictType.getName());
                        mResumeBaseInfo.setMarry(dictType.getCode());
                        break;
                    case "XZLX"://薪资类型
                        tv_salarytype.setText(dictType.getName());
                        mResumeBaseInfo.setSalaryType(dictType.getCode());
                        break;
                    case "MQXZ"://目前薪资
                        tv_nowsalary.setText(dictType.getName());
                        mResumeBaseInfo.setNowSalary(dictType.getCode());
                        break;
                    case "JFHWJL"://是否有海外经历？
                        tv_isabroad.setText(dictType.getName());
                        mResumeBaseInfo.setIsAbroad(dictType.getCode());
                        break;
                    case "ZJLX"://证件类型
                        tv_credtype.setText(dictType.getName());
                        mResumeBaseInfo.setCredType(dictType.getCode());
                        break;
                    case "XZXBL"://性别
                        tv_select_gender.setText(dictType.getName());
                        mResumeBaseInfo.setSex(dictType.getCode());
                    default:
                        break;
                }

            }
        } else if (200 == requestCode)
        {
            //请求选择省市地区返回数据
            if (Activity.RESULT_OK == resultCode)
            {
                // The province/city result extras are "provice" and "city". The label becomes
                // "province-city", for example "A-B".
                wantProvice = (DictType) data.getSerializableExtra("provice");
                wantCity = (DictType) data.getSerializableExtra("city");

                tv_want_work_addr.setText(wantProvice.getName() + "-" + wantCity.getName());
            }
        }else if(300 == requestCode)
        {
            //请求选择大小行业返回数据
            if (Activity.RESULT_OK == resultCode)
            {
                // The trade result extras are "bigTrade" and "smallTrade", joined the same way
                // into the trade label.
                bigTrade = (DictType) data.getSerializableExtra("bigTrade");
                smallTrade = (DictType) data.getSerializableExtra("smallTrade");

                tv_want_trade.setText(bigTrade.getName() + "-" + smallTrade.getName());
            }
        }
    }

    /**
     * 简历基本信息更新成功
     */
    public void onResumeBaseInfoSubmitSccuess()
    {
        // The MessageEvent lets other screens react to the save. The activity finishes only when
        // the record has a uuid, so a record saved without one keeps this screen open.
        PubUtils.popTipOK(ResumeBaseInfoActivity.this, "简历基本信息保存成功");
        eventBus.post(new MessageEvent(MessageEvent.CODE_SAVA_RESUME_BASEINFO_SUCCESS, ""));

        if (!TextUtils.isEmpty(mResumeBaseInfo.getUuid()))
        {
            finish();
        }
    }

    private List<DictType> getEmpStata()
    {
        // Codes "1" and "2", in that order.
        List<DictType> dictTypes = new ArrayList<>();
        DictType type_1 = new DictType();
        type_1.setName("在职");
        type_1.setCode("1");
        DictType type_2 = new DictType();
        type_2.setName("离职");
        type_2.setCode("2");
        dictTypes.add(type_1);
        dictTypes.add(type_2);
        return dictTypes;
    }

    private List<DictType> getIsAboardDatas()
    {
        // Codes "1" and "0", matching the mapping used in setResumeBaseInfoData.
        List<DictType> dictTypes = new ArrayList<>();
        DictType type_1 = new DictType();
        type_1.setName("是");
        type_1.setCode("1");
        DictType type_2 = new DictType();
        type_2.setName("否");
        type_2.setCode("0");
        dictTypes.add(type_1);
        dictTypes.add(type_2);
        return dictTypes;
    }

    private List<DictType> getGenderData()
    {
        // Codes "1" and "2", matching the sex mapping in setResumeBaseInfoData.
        List<DictType> dictTypes = new ArrayList<>();
        DictType type_1 = new DictType();
        type_1.setName("男");
        type_1.setCode("1");
        DictType type_2 = new DictType();
        type_2.setName("女");
        type_2.setCode("2");
        dictTypes.add(type_1);
        dictTypes.add(type_2);
        return dictTypes;
    }

    public void onDictTypeData(int showType, String dictTypeName, String dictTypeCode, List<DictType> datas)
    {
        // The list is copied into an ArrayList so it can be put in the intent as a Serializable
        // extra. A null or empty list sends an empty one. The result comes back to
        // onActivityResult under request code 100.
        if (showType == TYPE_SHOW_SELECT_PAGE)
        {
            Intent intent = new Intent(ResumeBaseInfoActivity.this, DictTypeSelectActivity.class);
            intent.putExtra("dictTypeName", dictTypeName);
            intent.putExtra("dictTypeCode", dictTypeCode);
            ArrayList<DictType> dictTypes = new ArrayList<>();
            if (datas != null && datas.size() > 0)
            {
                dictTypes.addAll(datas);
            }
            intent.putExtra("dictTypes", dictTypes);
            startActivityForResult(intent, 100);
        } else if (showType == TYPE_SHOW_VIEW)
        {

            // Only the codes listed here have a label to fill. Any other code, for example "MZ" or
            // "GJ", reaches default and does nothing in mode 1.
            switch (dictTypeCode)
            {
                case "ZZMM":
                    tv_political_status.setText(getDictTypeName(datas, mResumeBaseInfo.getPolity()));
                    break;
                case "XL":
                    tv_education_background.setText(getDictTypeName(datas, mResumeBaseInfo.getEducation()));
                    break;
                case "QZZT":
                    tv_job_status.setText(getDictTypeName(datas, mResumeBaseInfo.getJobstatus()));
                    break;
                case "GZNX":
                    tv_work_year.setText(getDictTypeName(datas, mResumeBaseInfo.getExperience()));
                    break;
                case "HYZK":
                    tv_marry_status.setText(getDictTypeName(datas, mResumeBaseInfo.getMarry()));
                    break;
                case "XZLX":
                    tv_salarytype.setText(getDictTypeName(datas, mResumeBaseInfo.getSalaryType()));
                    break;
                case "MQXZ":
                    tv_nowsalary.setText(getDictTypeName(datas, mResumeBaseInfo.getNowSalary()));
                    break;
                case "JFHWJL":
                    tv_isabroad.setText(getDictTypeName(datas, mResumeBaseInfo.getIsAbroad()));
                    break;
                case "ZJLX":
                    tv_credtype.setText(getDictTypeName(datas, mResumeBaseInfo.getCredType()));
                    break;
                default:
                    break;
            }
        }
    }

    private String getDictTypeName(List<DictType> datas, String code)
    {
        // Scans in list order and returns the first entry with a matching code. For
        // [("X","1"),("Y","2")], code "2" gives "Y", while "3" or a null code gives the
        // placeholder.
        for (DictType dictType : datas)
        {
            if (dictType.getCode().equals(code))
            {
                return dictType.getName();
            }
        }
        return "未选择";
    }

    /**
     * 显示期望工作地点选择页面
     */
    public void onProviceData(List<DictType> datas)
    {
        // Result returns under request code 200 and is handled in onActivityResult.
        Intent intent = new Intent(ResumeBaseInfoActivity.this, ProviceSelectActivity.class);
        ArrayList<DictType> dictTypes = new ArrayList<>();
        if (datas != null && datas.size() > 0)
        {
            dictTypes.addAll(datas);
        }
        intent.putExtra("dictTypes", dictTypes);
        startActivityForResult(intent, 200);
    }

    public void onProviceAndCityData(String provinceName, String cityName)
    {
        // Joins the two names with a hyphen. An empty province name yields "-city".
        tv_want_work_addr.setText(provinceName + "-" + cityName);
    }

    /**
     * 行业选择
     */
    public void onBigTradeData(List<DictType> datas)
    {
        // Result returns under request code 300 and is handled in onActivityResult.
        Intent intent = new Intent(ResumeBaseInfoActivity.this, BigTradeSelectActivity.class);
        ArrayList<DictType> dictTypes = new ArrayList<>();
        if (datas != null && datas.size() > 0)
        {
            dictTypes.addAll(datas);
        }
        intent.putExtra("dictTypes", dictTypes);
        startActivityForResult(intent, 300);
    }

    @Override
    protected CharSequence getTopTitle()
    {
        return getString(R.string.base_info);
    }

    public void gainProviceAndCityData(final String provinceCode, final String cityCode)
    {

        // On the cache path the first province with a matching code is used (break). On the
        // network path the loop runs over the whole list, so the last match wins, and the cache
        // rows for XZQH are replaced.
        List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'XZQH'");
        if (dictTypes != null && dictTypes.size() > 0)
        {
            String provinceNameTemp = "";

            for (DictType dictType : dictTypes)
            {
                if (dictType.getCode().equals(provinceCode))
                {
                    provinceNameTemp = dictType.getName();
                    break;
                }
            }

            // The province name is resolved first and passed along, because the city label needs
            // both names.
            gainCityName(provinceCode, provinceNameTemp, cityCode);

        } else
        {
            HttpInterface.getInstance().getDictData("XZQH", new Action1<DictTypeRes>()
            {
                @Override
                public void call(DictTypeRes dictTypeRes)
                {
                    if ("-1".equals(dictTypeRes.getState()))
                    {
                        onUnLogin();
                    } else
                    {
                        List<DictType> datas = dictTypeRes.getDictType();
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'XZQH'");
                        String provinceNameTemp = "";
                        for (DictType d : datas)
                        {
                            d.setType("XZQH");
                            mAfeitaDb.save(d);
                            if (d.getCode().equals(provinceCode))
                            {
                                provinceNameTemp = d.getName();
                            }
                        }

                        gainCityName(provinceCode, provinceNameTemp, cityCode);
                    }
                }
            }, new ErrorAction(this)
            {
                @Override
                public void onCall(Throwable throwable)
                {

                }
            });
        }
    }

    private void gainCityName(String provinceCode, final String provinceNameTemp, final String cityCode)
    {
        // City lists are requested with the province code itself as the dictionary type, and they
        // are not cached. Every city whose code matches calls onProviceAndCityData, so duplicate
        // codes overwrite the label in turn.
        HttpInterface.getInstance().getDictData(provinceCode, new Action1<DictTypeRes>()
        {
            @Override
            public void call(DictTypeRes dictTypeRes)
            {
                if ("-1".equals(dictTypeRes.getState()))
                {
                    onUnLogin();
                } else
                {
                    List<DictType> cityDatas = dictTypeRes.getDictType();
                    for (DictType dictType : cityDatas)
                    {
                        if (dictType.getCode().equals(cityCode))
                        {
                            onProviceAndCityData(provinceNameTemp, dictType.getName());
                        }
                    }
                }
            }
        }, null);
    }

    public void gainProviceData()
    {
        // The loading dialog is shown only on the network path, and both the success and error
        // callbacks dismiss it.
        List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'XZQH'");

        if (dictTypes != null && dictTypes.size() > 0)
        {
            onProviceData(dictTypes);
        } else
        {
            showLoadingDialog();
            HttpInterface.getInstance().getDictData("XZQH", new Action1<DictTypeRes>()
            {
                @Override
                public void call(DictTypeRes dictTypeRes)
                {
                    dismissLoadingDialog();
                    if ("-1".equals(dictTypeRes.getState()))
                    {
                        onUnLogin();
                    } else
                    {
                        List<DictType> datas = dictTypeRes.getDictType();
                        // The old XZQH rows are deleted before the fresh list is saved, each row
                        // tagged with the type, so the cache holds one copy and the next call is
                        // served locally.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'XZQH'");
                        for (DictType d : datas)
                        {
                            d.setType("XZQH");
                            mAfeitaDb.save(d);
                        }
                        onProviceData(datas);
                    }
                }
            }, new ErrorAction(this)
            {
                @Override
                public void onCall(Throwable throwable)
                {
                    dismissLoadingDialog();
                }
            });
        }
    }


    public void gainBigTradeData()
    {
        // Same cache-then-network flow as gainProviceData, for the YGSSHY list.
        List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'YGSSHY'");

        if (dictTypes != null && dictTypes.size() > 0)
        {
            onBigTradeData(dictTypes);
        } else
        {
            showLoadingDialog();
            HttpInterface.getInstance().getDictData("YGSSHY", new Action1<DictTypeRes>()
            {
                @Override
                public void call(DictTypeRes dictTypeRes)
                {
                    dismissLoadingDialog();
                    if ("-1".equals(dictTypeRes.getState()))
                    {
                        onUnLogin();
                    } else
                    {
                        List<DictType> datas = dictTypeRes.getDictType();
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'YGSSHY'");
                        for (DictType d : datas)
                        {
                            d.setType("YGSSHY");
                            mAfeitaDb.save(d);
                        }
                        onBigTradeData(datas);
                    }
                }
            }, new ErrorAction(this)
            {
                @Override
                public void onCall(Throwable throwable)
                {
                    dismissLoadingDialog();
                }
            });
        }
    }

    public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode)
    {
        // The type code is spliced into the query text, so it must not contain a quote.
        List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");

        if (dictTypes != null && dictTypes.size() > 0)
        {
            onDictTypeData(showType, dictTypeName, dictTypeCode, dictTypes);
        } else
        {
            // The request is registered with addDisposable so the base activity can dispose it.
            // The error callback is empty, so a failed fetch leaves the label or picker untouched
            // and shows nothing.
            addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>()
            {
                @Override
                public void call(DictTypeRes dictTypeRes)
                {
                    if ("-1".equals(dictTypeRes.getState()))
                    {
                        onUnLogin();
                    } else
                    {
                        List<DictType> datas = dictTypeRes.getDictType();
                        // The list is stored with its type so later calls hit the cache. The
                        // callback then continues in the same mode the caller asked for.
                        mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
                        for (DictType d : datas)
                        {
                            d.setType(dictTypeCode);
                            mAfeitaDb.save(d);
                        }
                        onDictTypeData(showType, dictTypeName, dictTypeCode, datas);
                    }
                }
            }, new ErrorAction(this)
            {
                @Override
                public void onCall(Throwable throwable)
                {
                }
            }));
        }
    }


    public void changeResumeBaseInfo(ResumeBaseInfo resume)
    {
        showLoadingDialog();

        // addResume is used for both new and existing records. The state "-1" is treated as logged
        // out, and any other state counts as success.
        addDisposable(HttpInterface.getInstance().addResume(resume, new Action1<BaseBean>()
                {
                    @Override
                    public void call(BaseBean baseBean)
                    {
                        dismissLoadingDialog();
                        if ("-1".equals(baseBean.getState()))
                        {
                            onUnLogin();
                        } else
                        {
                            onResumeBaseInfoSubmitSccuess();
                        }
                    }
                }, new ErrorAction(this)
                {
                    @Override
                    public void onCall(Throwable throwable)
                    {
                        dismissLoadingDialog();
                    }
                }
        ));
    }

}
