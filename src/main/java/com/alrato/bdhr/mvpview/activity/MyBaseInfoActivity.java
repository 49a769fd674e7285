/*
 * Edits the basic part of a micro resume (name, phone, sex, education and birth date), which
 * arrives as the intent extra "bean". onCreate binds the views, loads the current account, starts
 * the request that fills dictTypes with education entries, and fills the form from the resume. The
 * education and date pickers then update the labels and the education code. A commit click checks
 * every field in turn and sends the values, together with the resume's other values, to the save
 * endpoint. On success it posts a MessageEvent and closes the screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 基本信息
 */

public class MyBaseInfoActivity extends BaseActivity {

    /**
     * Passed to gainDictTypeData as showType, which never reads it.
     */
    private int TYPE_SHOW_SELECT_PAGE = 2;
    /**
     * Education entries from the dictionary request. The education picker's item index maps
     * straight into this list, so its order must not change while a picker is open.
     */
    private ArrayList<DictType> dictTypes = new ArrayList<>();
    /**
     * 0 means no sex is chosen and fails the commit check. Clicks on boy and girl set 1 and 2.
     */
    private int sex = 0;
    RelativeLayout mLayXueli;
    RelativeLayout mLayBothday;
    ImageView mIvBoy;
    LinearLayout mBoy;
    ImageView mIvGirl;
    LinearLayout mGirl;
    TextView mCommit;
    EditText mEtName;
    EditText mEtPhone;
    TextView mTvXueli;
    TextView mTvBothday;
    /**
     * Resume from the launching intent. When it is null, initView leaves the form empty and commit
     * stops with a failure toast.
     */
    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * Education code sent on save. initView first fills it from the resume, and picking an entry
     * replaces it with that entry's code.
     */
    private  String education="";
    private Context context = null;
    /**
     * Current account from the local database. It supplies the name and phone when the resume's
     * values are empty strings.
     */
    private Account account = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_base_info);
        // Must run before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        context = this;
        account = DBService.getCurrentAccount(this);
        microResume = (ResumeBean.MicroResumeBean) getIntent().getSerializableExtra("bean");
        // The response reaches dictTypes through the callback. The education picker lists whatever
        // entries are present when it opens.
        gainDictTypeData(TYPE_SHOW_SELECT_PAGE,"学历","XL");
        initView();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "基本信息";
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * Fills the form only when a resume is present. A name or phone equal to the empty string is
     * replaced by the account's value; any other value, null included, is shown as it is.
     */
    private void initView() {
        if (microResume != null) {
            String name = microResume.getName();
            if (microResume != null && !"".equals(name)) {
                mEtName.setText(name);
            } else {
                mEtName.setText(account.getShowName());
            }
            String phone = microResume.getPhone();
            if (microResume != null && !"".equals(phone)) {
                mEtPhone.setText(phone);
            } else {
                mEtPhone.setText(account.getPhone());
            }
            // Sex 1 marks boy as selected and 2 marks girl. Any other value also marks girl and is
            // stored as 2, so commit's sex check passes.
            sex = microResume.getSex();
            if (sex == 1) {
                mIvBoy.setImageResource(R.drawable.img_boy);
                mIvGirl.setImageResource(R.drawable.yuan_sex);
            } else if (sex == 2) {
                mIvGirl.setImageResource(R.drawable.img_girl);
                mIvBoy.setImageResource(R.drawable.yuan_sex);
            }else {
                mIvGirl.setImageResource(R.drawable.img_girl);
                mIvBoy.setImageResource(R.drawable.yuan_sex);
                sex=2;
            }
            mTvBothday.setText(microResume.getBirthYearMonth());
            mTvXueli.setText(Util.replacePoint(microResume.getEducationName()));
            // Appending "" turns the resume's education value into the String that is sent on
            // save.
            education=microResume.getEducation()+"";
        }
    }
    /**
     * Requests dictionary entries for dictTypeCode only; showType and dictTypeName are never read.
     * A state of "-1" calls onUnLogin. Otherwise non-empty results are appended to dictTypes, so
     * calling this twice stores the entries twice. onCall is empty, so a failed request adds
     * nothing.
     */
    public void gainDictTypeData(final int showType,final String dictTypeName, final String dictTypeCode) {

        HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    List<DictType> dictType = dictTypeRes.getDictType();
                    if (dictType != null && dictType.size() > 0) {
                        dictTypes.addAll(dictType);
                    }
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        });

    }
    /**
     * Names are built in dictTypes order, so the picked index finds the matching code. With an
     * empty list the picker opens with no items.
     */
    public void onEducationPicker() {
        List<String> educationNames = new ArrayList<String>();
        for (int i = 0; i < dictTypes.size(); i++) {
            educationNames.add(dictTypes.get(i).getName());
        }

        SinglePicker<String> picker = new SinglePicker<>(this, educationNames);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mTvXueli.setText(item);
                // index comes from educationNames, which has the same order and size as dictTypes
                // had when the picker was built.
                education=dictTypes.get(index).getCode();
            }
        });
        picker.show();
    }
    /**
     * Offers dates from 1930-01-01 to 2099-12-31 and starts on today's date.
     */
    public void onBirthdayPicker() {

        // 获取时间
        Calendar ca = Calendar.getInstance();
        int THIS_YEAR = ca.get(Calendar.YEAR);// 获取年份
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3, the value the picker expects.
        int MOUTH = ca.get(Calendar.MONTH) + 1;
        int DAY = ca.get(Calendar.DATE);
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(THIS_YEAR, MOUTH, DAY);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three parts are joined with hyphens into the label, and that label text is
                // the birthday sent on save.
                mTvBothday.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date made of the wheeled part plus the other
        // two parts currently selected.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Dispatches by view id. The five cases match the five views that have click listeners in the
     * ViewBinder.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_xueli:
                onEducationPicker();
                break;
            case R.id.lay_bothday:
                onBirthdayPicker();
                break;
            case R.id.boy:
                sex=1;
                mIvBoy.setImageResource(R.drawable.img_boy);
                mIvGirl.setImageResource(R.drawable.yuan_sex);
                break;
            case R.id.girl:
                sex=2;
                mIvGirl.setImageResource(R.drawable.img_girl);
                mIvBoy.setImageResource(R.drawable.yuan_sex);
                break;
            case R.id.commit:
                // The checks run in this order and stop at the first failure with a toast: name,
                // phone present, phone format, sex, education label, birthday, then the resume
                // itself.
                String name = mEtName.getText().toString().trim();
                if (name.length() == 0) {
                    Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone = mEtPhone.getText().toString().trim();
                if (phone.length() == 0) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Util.isPhoneNumber(phone)) {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sex == 0) {
                    Toast.makeText(context, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the label text is checked here. The education code is sent as it is.
                if (mTvXueli.getText().toString().trim().length() == 0) {
                    Toast.makeText(context, "请选择学历", Toast.LENGTH_SHORT).show();
                    return;
                }
                String birthday = mTvBothday.getText().toString().trim();
                if (birthday.length() == 0) {
                    Toast.makeText(context, "请选择出生年月", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (microResume == null) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The user id sent is the resume's appUserUUID, or the current account's uuid when
                // that value is null or empty.
                String appUserUUID = microResume.getAppUserUUID();
                String uuid = "";
                if (appUserUUID == null ||"".equals(appUserUUID)){
                    uuid = DBService.getCurrentAccount(context).getUuid();
                }else {
                    uuid = appUserUUID;
                }
                // Fields this form does not edit are copied from the resume, and a null graduation
                // date or school is sent as an empty string. The request is registered through
                // addDisposable.
                addDisposable(HttpInterface.getInstance().saveMicroResumeInfo(microResume.getUuid(), uuid, name, sex, birthday, phone, education, microResume.getWishPost(), microResume.getWishAddr(), microResume.getExperience(), microResume.getWorkLife()
                        , microResume.getWishPostName(), microResume.getGraduateDate()==null?"":microResume.getGraduateDate(), microResume.getGraduateSchool()==null?"":microResume.getGraduateSchool(), new Action1<SuccessBean>() {
                            @Override
                            public void call(SuccessBean successBean) {
                                // Only a non-null response that reports success shows the success
                                // toast, posts SAVE_BASEINFO_SUCCESS on the default EventBus and
                                // closes the activity. Any other response leaves the screen
                                // unchanged with no message.
                                if (successBean!=null&&successBean.isSuccess()){
                                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BASEINFO_SUCCESS, ""));
                                    finish();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Request errors are logged and the user is told the save failed.
                                throwable.printStackTrace();
                                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }));
                break;
        }
    }
}
