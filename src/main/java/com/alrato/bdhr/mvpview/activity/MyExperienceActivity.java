/*
 * Lets the user edit the work-years and work-experience parts of a resume record passed in through
 * the launching intent. initView fills the text box and a live character count, then fetches the
 * work-years dictionary. The reply both feeds the years picker and decides what the years label
 * shows. Picking a year stores the entry's code in workLife. Saving checks workLife and the typed
 * experience, sends the whole record back with only those two values replaced, then broadcasts an
 * event on the default EventBus and closes on success.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyExperienceActivity extends BaseActivity {

    RelativeLayout mLayYear;//年限布局
    TextView mTvYear;//年限选择
    EditText mEtExperience;//经验
    TextView mCommit;//保存
    TextView mEditNumberTv;//经验字数
    private int TYPE_SHOW_SELECT_PAGE = 2;//下拉界面标识


    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * Holds the dictionary code, not the label, and is what the save sends; it starts from the
     * record's value.
     */
    private String workLife = "";//年限
    private String experience = "";//工作经验
    private ArrayList<DictType> dictTypes = new ArrayList<>();//下拉内容
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_experience);
        ButterKnife.bind(this);
        mContext = this;
        microResume = (ResumeBean.MicroResumeBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "工作经历";
    }

    @Override
    public void bindLiveData() {
        // The observer's body is empty, so changes to this LiveData have no effect on this screen.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }


    private void initView() {
        // The watcher is added before the text is filled in below, so loading the saved experience
        // already updates the count; five characters show 5.
        mEtExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mEditNumberTv.setText(""+s.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        if (microResume != null) {
            // Preset from the record so the save check passes without reopening the picker.
            workLife = microResume.getWorkLife();
            mEtExperience.setText(microResume.getExperience());
            experience = microResume.getExperience();
        }
        gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "工作年限", "GZNX");//获取字典
    }

    public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode) {
        addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    // Entries are appended, so the picker and the position lookup below both use
                    // the reply in server order.
                    dictTypes.addAll(dictTypeRes.getDictType());
                    // Three cases decide the label: null or empty shows nothing, a value longer
                    // than one character is shown as is, and a single character is read as a
                    // 1-based position, so "3" shows the name at index 2.
                    if (microResume.getWorkLife() == null || "".equals(microResume.getWorkLife())) {//接口没值
                        mTvYear.setText("");
                    } else {
                        if (microResume.getWorkLife().length() > 1) {//长度大于1时直接显示原值
                            mTvYear.setText("" + microResume.getWorkLife());
                        } else {
                            mTvYear.setText(dictTypes.get(Integer.parseInt(microResume.getWorkLife()) - 1).getName());
                        }
                    }
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                // Errors are only printed, and only when Constant.DEBUG is set; the label stays
                // blank and the picker stays unavailable.
                if (Constant.DEBUG) {
                    System.out.println("throwable==========" + throwable.toString());
                }
            }
        }));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Only the years row is handled here; save is bound to the no-argument onClick.
            case R.id.lay_year://点击选择年限
                onWorkYearsPicker(view);
                break;
        }

    }


    //工作年限选择控件
    public void onWorkYearsPicker(View view) {
        // Returns without showing a picker until the dictionary reply has arrived, so a tap before
        // then does nothing.
        if (dictTypes.size() == 0) {
            return;
        }
        // Names go in the same order as dictTypes, which lets onItemPicked turn the chosen index
        // back into its entry.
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
        // The wheel opens on the first entry regardless of the value already stored.
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mTvYear.setText(item);//赋值
                // The label shows the name while workLife takes the code of the same entry;
                // picking index 0 stores dictTypes.get(0).getCode().
                workLife = dictTypes.get(index).getCode();//当前选中
            }
        });
        picker.show();
    }


    /**
     * Checks workLife rather than the label, then the trimmed experience; the first failure shows
     * its prompt and stops the save.
     */
    public void onClick() {
        //提交简历
        if (workLife == null || workLife.length() == 0) {
            Toast.makeText(mContext, "请选择工作年限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed text also replaces experience, so leading and trailing spaces are not sent.
        experience = mEtExperience.getText().toString().trim();//经验
        if (experience.length() == 0) {
            Toast.makeText(mContext, "请输入工作经验", Toast.LENGTH_SHORT).show();
            return;
        }
        // Apart from experience and workLife, every argument comes from the record received in
        // onCreate; the saved education code is concatenated, so a null code is sent as the text
        // null.
        addDisposable(
                HttpInterface.getInstance().saveMicroResumeInfo(
                        microResume.getUuid(),
                        microResume.getAppUserUUID(),
                        microResume.getName(),
                        microResume.getSex(),
                        microResume.getBirthYearMonth(),
                        microResume.getPhone(),
                        "" + microResume.getEducation(),
                        microResume.getWishPost(),
                        microResume.getWishAddr(),
                        experience,
                        workLife,
                        microResume.getWishPostName(),
                        microResume.getGraduateDate(),
                        microResume.getGraduateSchool(),
                        new Action1<SuccessBean>() {
                            @Override
                            public void call(SuccessBean successBean) {
                                // A null reply or one reporting failure does nothing; only a
                                // success shows the toast, posts SAVE_BASEINFO_SUCCESS with an
                                // empty payload and closes the screen.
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
                                // A network error leaves the screen open with the entered values,
                                // so the user can try again.
                                throwable.printStackTrace();
                                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }));
    }
}
