/*
 * Lets the user edit the education part of a resume record passed in through the launching intent:
 * the education level, the graduation date and the school. onCreate fills the screen from that
 * record and starts an asynchronous dictionary fetch whose entries feed the level picker. Picking
 * a level stores the entry's code in education, while the text view shows its name. On save the
 * three fields are checked, and the whole record is sent back with only those three values
 * replaced; success broadcasts an event on the default EventBus and closes the screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyEducationActivity extends BaseActivity {

    TextView mTvEducation;//学历
    RelativeLayout mLayEducation;//学历布局
    TextView mTvEduTime;//毕业时间
    RelativeLayout mLayEduTime;//毕业时间布局
    EditText mEdSchool;//学校
    TextView mCommit;//保存

    private Context mContext;
    /**
     * Dictionary entries in the order the server returns them; the level picker's item index is
     * used directly as an index into this list, so the two must stay in the same order.
     */
    private ArrayList<DictType> dictTypes = new ArrayList<>();//下拉内容
    private int TYPE_SHOW_SELECT_PAGE = 2;//下拉界面标识
    /**
     * The dictionary code of the chosen level, which is what gets saved; mTvEducation only holds
     * the readable name.
     */
    private String education = "";//学历

    private ResumeBean.MicroResumeBean microResume = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_education);
        ButterKnife.bind(this);
        mContext = this;
        // The record is read from the "bean" extra and used below without a null check, so the
        // caller must always supply it.
        microResume = (ResumeBean.MicroResumeBean) getIntent().getSerializableExtra("bean");

        // A missing date or school is shown as an empty field rather than as the text null, so the
        // save checks treat it as not filled in.
        mTvEduTime.setText(microResume.getGraduateDate() == null ? "" : "" + microResume.getGraduateDate());//毕业时间
        mEdSchool.setText(microResume.getGraduateSchool() == null ? "" : "" + microResume.getGraduateSchool());//毕业学校
        mTvEducation.setText(Util.replacePoint(microResume.getEducationName()));//学历
        // Starts from the record's existing code, so saving without reopening the picker keeps the
        // old level; if that code is null, the concatenation stores the four letters null.
        education = ""+microResume.getEducation();//当前选中
        gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "学历", "XL");//获取字典
    }

    @Override
    protected CharSequence getTopTitle() {
        return "教育经历";
    }

    public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode) {
        // The request is asynchronous, so dictTypes stays empty until the reply arrives, and a tap
        // on the level row before then opens an empty picker.
        HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                // A state of "-1" is handled as a lost login; any other state is taken as success
                // and its entries are appended, so a second call would add duplicates.
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    List<DictType> dictType = dictTypeRes.getDictType();
                    if (dictType!=null && dictType.size()>0){
                        dictTypes.addAll(dictType);
                    }
                }
            }
        }, new ErrorAction(this) {
            // Failures go to ErrorAction with an empty override, so a failed fetch leaves the
            // picker empty without any message from this screen.
            @Override
            public void onCall(Throwable throwable) {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in screen order, education, school, then graduation date, and the first
            // empty one shows its prompt and stops the save; only the displayed level name is
            // checked, while the code sent comes from education.
            case R.id.commit:
                //提交简历
                if (mTvEducation.getText().toString().trim().length() == 0) {//学历
                    Toast.makeText(mContext, "请选择学历", Toast.LENGTH_SHORT).show();
                    return;
                }
                String school = mEdSchool.getText().toString().trim();//学校
                if (school.length() == 0) {
                    Toast.makeText(mContext, "请填写学校", Toast.LENGTH_SHORT).show();
                    return;
                }
                String graduateDate = mTvEduTime.getText().toString().trim();//毕业时间
                if (graduateDate.length() == 0) {
                    Toast.makeText(mContext, "请选择毕业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every other argument is copied unchanged from the record received in onCreate,
                // so this screen only changes the level code, graduation date and school.
                addDisposable(
                        HttpInterface.getInstance().saveMicroResumeInfo(
                                microResume.getUuid(),
                                microResume.getAppUserUUID(),
                                microResume.getName(),
                                microResume.getSex(),
                                microResume.getBirthYearMonth(),
                                microResume.getPhone(),
                                ""+education,
                                microResume.getWishPost(),
                                microResume.getWishAddr(),
                                microResume.getExperience(),
                                microResume.getWorkLife(),
                                microResume.getWishPostName(),
                                ""+graduateDate,
                                ""+school,
                                new Action1<SuccessBean>() {
                                    @Override
                                    public void call(SuccessBean successBean) {
                                        // A null reply, or one that reports failure, does nothing
                                        // and leaves the screen open; on success the event is
                                        // posted to the default EventBus with an empty payload
                                        // before finish closes the screen.
                                        if (successBean != null && successBean.isSuccess()) {
                                            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                            //通知刷新数据
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BASEINFO_SUCCESS, ""));
                                            finish();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A network error is printed and shown to the user, and
                                        // the screen stays open.
                                        throwable.printStackTrace();
                                        Toast.makeText(mContext, "保存失败，请检查网络", Toast.LENGTH_SHORT).show();
                                    }
                                }));
                break;
            case R.id.lay_edu_time:
                //毕业时间选择
                onEduTimePicker();
                break;
            case R.id.lay_education:
                //学历
                onEducationPicker(view);
                break;
        }

    }

    //日期控件选着日期
    public void onEduTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int years = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the picker's 1 to 12 month; in
        // March it returns 2, giving 3.
        int months = calendar.get(Calendar.MONTH) + 1;
        int days = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        //顶部
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");//设置取消按钮内容
        picker.setSubmitText("确定");//设置确定按钮内容
        picker.setTopLineColor(getResources().getColor(R.color.clanse));//设置顶部线条颜色
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));//按中文本颜色
        picker.setLineColor(getResources().getColor(R.color.clanse));//线条颜色
        picker.setDividerColor(getResources().getColor(R.color.clanse));//线条颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));//设置确定按钮内容颜色
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));//设置取消按钮内容颜色

        picker.setLabelTextColor(getResources().getColor(R.color.clanse));//标签文字颜色
        picker.setTextColor(getResources().getColor(R.color.clanse));//滚轮文字颜色

        // Selectable dates run from 1930-01-01 to 2099-12-31, and the wheels open on today's date.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(years, months, days);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three wheel strings are joined with hyphens exactly as the picker returns
                // them, and this text is what gets sent as the graduation date.
                mTvEduTime.setText(year + "-" + month + "-" + day);//赋值
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback rebuilds the title from the value that just changed plus the
                // picker's current selection for the other two parts, so the header follows the
                // wheels before the user confirms.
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

    //学历选择控件
    public void onEducationPicker(View view) {
        // The list is rebuilt on each tap from whatever dictTypes holds at that moment, so entries
        // that arrived after onCreate are included.
        List<String> list = new ArrayList();
        for (int i = 0; i < dictTypes.size(); i++) {
            list.add(dictTypes.get(i).getName());
        }
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        //顶部
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");//设置取消按钮内容
        picker.setSubmitText("确定");//设置确定按钮内容
        picker.setTopLineColor(getResources().getColor(R.color.clanse));//设置顶部线条颜色
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));//按中文本颜色
        picker.setLineColor(getResources().getColor(R.color.clanse));//线条颜色
        picker.setDividerColor(getResources().getColor(R.color.clanse));//线条颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));//设置确定按钮内容颜色
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));//设置取消按钮内容颜色

        picker.setLabelTextColor(getResources().getColor(R.color.clanse));//标签文字颜色
        picker.setTextColor(getResources().getColor(R.color.clanse));//滚轮文字颜色
        // The wheel always opens on the first entry, whatever level the record already has.
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mTvEducation.setText(item);//赋值
                // Index 2 in the picker is dictTypes.get(2), so that entry's code replaces
                // education while its name goes on screen.
                education = dictTypes.get(index).getCode();//当前选中
            }
        });
        picker.show();
    }
}
