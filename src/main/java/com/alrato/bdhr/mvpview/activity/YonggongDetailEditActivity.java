/*
 * Edits an existing recruitment record. onCreate binds views, initView copies the record into the
 * form and rebuilds the skill lists, and initSkill shows the skills in a three-column grid. Taps
 * reach onClick(View), which moves highlights, sets the shared fields sex, salaryType, salaryUnit
 * and workTime, or opens pickers that write back into views and fields. Two lists stay in step:
 * skills, the grid data ending in an add tile, and skills_parnet, parent groups holding the same
 * child objects. onClick() validates the form, sends the edited record, and on success posts an
 * EventBus event and finishes.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.JobNengliAdapter;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AddressPickTask;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用工详情编辑，修改招工信息用
 */
public class YonggongDetailEditActivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate. They are null before
     * that call and after unbind.
     */
    LinearLayout mTopRoot;
    TextView mTvTitle;
    LinearLayout mBackLay;
    TextView mTvDayStart;
    TextView mTvDayEnd;
    LinearLayout mLayXinzi;
    TextView mTvAdress;
    RelativeLayout mLayAdress;
    RecyclerView mRecyclerviewHorizontal;
    ScrollView mHeadZoomScrollView;
    EditText mEtGaikuo;
    TextView mTvShi;
    TextView mTvSexNv;
    TextView mTvSexNan;
    TextView mTvSexBuxian;
    TextView mTvDanwei;
    EditText mEtXinzi;
    EditText mEtAddress;
    /**
     * Shows the description text. Editing happens in ZhuanyemiaoshuActivity, and the result comes
     * back through onActivityResult.
     */
    TextView mEtLiangdian;
    EditText mEtLianxiren;
    EditText mEtPhone;
    TextView mTvDeadline;
    RelativeLayout mLayDeadline;
    TextView mTvDan;
    TextView mTvYue;
    TextView mTvRi;
    EditText mEtXinzi2;
    /**
     * Holds the salary range inputs. onClick() validates and sends a range only while this row is
     * VISIBLE; salary types 1 to 4 make it visible and type 0 hides it.
     */
    RelativeLayout mViewXinzi;
    TextView mTvMianyi;
    TextView mMianyi;
    TextView mBantian;
    TextView mQuantian;
    TextView mYeban;
    TextView mCommit;

    private int workDateType = 1;
    /**
     * The date picker sets these, and onClick() re-reads them from the date views. initView fills
     * only the views, so both fields stay empty until a date is picked on this screen.
     */
    private String workStartDate = "";
    private String workEndDate = "";
    private int sex = 0;//期望求职者性别0/1/2(不限/男/女)
    private int salaryType = 0;//薪酬类型0/1/2/3/4(面议/单/时/日/月
    private String workStartTime = "";
    private String workEndTime = "";
    /**
     * Comma-joined region ids, for example province, city and county ids p, c and d give "p,c,d";
     * mTvAdress shows the matching names. onClick() rejects the form while this is empty.
     */
    private String workAddr = "";
    /**
     * onClick() overwrites these four from skills_parnet just before sending, so their starting
     * values are never sent.
     */
    private String oneTypeCode = "";
    private String oneTypeName = "";
    private String twoTypeCode = "";
    private String twoTypeName = "";
    /**
     * Recreated on every initSkill call, together with the layout manager.
     */
    private JobNengliAdapter nengliAdapter = null;
    /**
     * Grid data: each skill child with status 0, followed by one add tile with status 1 that
     * carries only an image. The same child objects also sit in the children lists of
     * skills_parnet, and removal relies on that identity.
     */
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills = new ArrayList<>();
    private GridLayoutManager mGridLayoutManager = null;
    private String salaryUnit = "";

    //准备传递过去用的
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();

    /**
     * 1, 2 or 3 as chosen by bantian, quantian or yeban. initView loads it from the record.
     */
    private int workTime = 1;

    /**
     * The same object as this, set in onCreate before initView and initSkill, which use it as a
     * Context.
     */
    private YonggongDetailEditActivity mActivity = null;

    /**
     * The record being edited, read from the "bean" extra. initView dereferences it and onClick()
     * sends its uuid back, so the extra is required.
     */
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;

    private static void getMonthDay() {
        Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);//获取当前月份
        c.get(Calendar.DAY_OF_MONTH);
        c.get(Calendar.HOUR_OF_DAY);
        c.get(Calendar.MINUTE);
        c.get(Calendar.SECOND);
    }


    /**
     * Shows a date picker for tv_day_start or tv_day_end, chosen by the id of view. The selectable
     * range is fixed by setRangeStart and setRangeEnd below, and the selection starts on today.
     */
    public void onYearMonthDayPicker(final View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 while the picker takes 1 to 12, hence the +1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        // The top padding is 10 converted to pixels for this context by ConvertUtils.toPx.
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
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date goes into both the view and the matching field, as year, month
                // and day joined by hyphens.
                if (view.getId() == R.id.tv_day_start) {
                    mTvDayStart.setText(year + "-" + month + "-" + day);
                    workStartDate = year + "-" + month + "-" + day;
                } else if (view.getId() == R.id.tv_day_end) {
                    mTvDayEnd.setText(year + "-" + month + "-" + day);
                    workEndDate = year + "-" + month + "-" + day;
                }
                // Runs only once both fields have been set on this screen. The check is strict: an
                // end day before the start day clears the end date and shows a toast, while equal
                // days pass. For example, a start on day 10 and an end on day 9 of the same month
                // clears the end.
                if (!"".equals(workStartDate) && !"".equals(workEndDate)) {
                    //判断结束时间是否小于开始时间
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date dateBegin = simpleDateFormat.parse(workStartDate);
                        Date dateEnd = simpleDateFormat.parse(workEndDate);
                        if (dateEnd.before(dateBegin)) {
                            mTvDayEnd.setText("");
                            workEndDate = "";
                            ToastUtil.makeToast(mActivity, "结束日期不能小于开始日期");
                        }
                    } catch (ParseException e) {
                        // If parsing fails, the picked values are kept and only the stack trace is
                        // printed.
                        e.printStackTrace();
                    }
                }
            }
        });
        // Keeps the title showing the wheels' current selection while scrolling. Each callback
        // takes the part that changed from its argument and the other two parts from the picker.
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
     * Returns an empty string; onCreate sets the visible title on mTvTitle directly.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_yonggong_detail_edit);
        // Must follow setContentView, since the binder looks the views up in the layout, and must
        // come before any use of the view fields below.
        ButterKnife.bind(this);
        mActivity = this;
        mTopRoot.setBackgroundColor(getResources().getColor(R.color.clanse));
        mTvTitle.setText("用工修改");
        mBackLay.setVisibility(View.VISIBLE);
        // initView dereferences this record right away, so the activity has to be started with the
        // bean extra.
        entity = (AgileRecruitInfoEntity.AileRecruitBean) this.getIntent().getSerializableExtra("bean");
        // Clears the stored skill rows before the grid is rebuilt from entity. Removing a grid
        // item later deletes its row by code through the same service.
        DBService.deleteSkills(mActivity);
        // initView ends by calling initSkill itself. The next call finds skills non-empty and only
        // recreates the layout manager and adapter.
        initView();
        initSkill();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer recruitType) {

            }
        });
    }

    //技能
    private void initSkill() {


        // Seeds the 不限 entry only when the list is empty, as after the last real skill is removed.
        // The 不限 parent's children list is skills itself, so the add tile added next also sits in
        // it; that is why the removal loop below compares each list against skills.
        if (skills.size() == 0) {
            MySkillInfoBean.SkillInfoBean unlimitedParent = new MySkillInfoBean.SkillInfoBean();
            MySkillInfoBean.SkillInfoBean.ChildrenBean unlimitedChild = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
            unlimitedChild.setName("不限");
            unlimitedChild.setCode("0");
            unlimitedChild.setStatus(0);
            skills.add(unlimitedChild);
            unlimitedParent.setName("不限");
            unlimitedParent.setCode("0");
            unlimitedParent.setChildren(skills);
            skills_parnet.add(unlimitedParent);
            MySkillInfoBean.SkillInfoBean.ChildrenBean addTile = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
            addTile.setImg(R.drawable.addnengli);
            addTile.setStatus(1);
            skills.add(addTile);
        }
        // A new layout manager and adapter are built on every call, so calling this method again
        // after a list change refreshes the grid.
        mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerviewHorizontal.setLayoutManager(mGridLayoutManager);
        nengliAdapter = new JobNengliAdapter(this, skills);
        mRecyclerviewHorizontal.setAdapter(nengliAdapter);
        nengliAdapter.notifyDataSetChanged();
        // The add tile opens MySkillActivity with type 5 through startActivity, so nothing comes
        // back to this screen through onActivityResult.
        nengliAdapter.setOnAddClickLitener(new JobNengliAdapter.OnAddClickLitener() {
            @Override
            public void onAddClick(View view) {
                Intent intent = new Intent(mActivity, MySkillActivity.class);
                intent.putExtra("type", 5);
                mActivity.startActivity(intent);
            }
        });
        nengliAdapter.setOnItemClickLitener(new JobNengliAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removal runs in this order: the stored row is deleted by code, the item is
                // removed from skills, then the same object is removed from every group's
                // children. The reverse loop lets an emptied group be dropped without skipping the
                // next index. Example: skills [a1, a2, add] with group A {a1, a2}. Removing a1
                // leaves A {a2}; removing a2 empties A, which is dropped.
                DBService.deleteSkillByCode(mActivity, skills.get(position).getCode());
                MySkillInfoBean.SkillInfoBean.ChildrenBean removed = skills.remove(position);
                for (int i = skills_parnet.size() - 1; i >= 0; i--) {
                    List<MySkillInfoBean.SkillInfoBean.ChildrenBean> children = skills_parnet.get(i).getChildren();
                    if (children != skills && children.remove(removed) && children.isEmpty()) {
                        skills_parnet.remove(i);
                    }
                }
                // When only the add tile remains, the list is emptied so that the next initSkill
                // seeds 不限 again. Continuing the example, skills becomes [不限, add].
                if (skills.size() == 1 && skills.get(0).getStatus() == 1) {
                    skills.clear();
                }
                // Rebuilds the layout manager, the adapter and its listeners from the updated
                // list.
                initSkill();
            }
        });
    }

    /**
     * Validates in this order, each failure showing a toast and returning early: summary, both
     * dates, the salary range when shown, region, detail address, contact name, phone, deadline
     * and description. The skill strings are built after the address checks. The dates are re-read
     * from the text views, so values loaded by initView count as set.
     */
    public void onClick() {
        //保存
        String guokuo = mEtGaikuo.getText().toString().trim();
        if (guokuo.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入您想要保存的需求");
            return;
        }
        workStartDate = mTvDayStart.getText().toString();
        workEndDate = mTvDayEnd.getText().toString();
        String xinzi = "";
        if ("".equals(workStartDate) || "".equals(workEndDate)) {
            ToastUtil.makeToast(mActivity, "请选择工作日期");
            return;
        }
        // Salary text is checked and sent only while the range row is visible. For 面议 the row is
        // hidden and xinzi stays empty.
        if (mViewXinzi.getVisibility() == View.VISIBLE) {
            if (mEtXinzi.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资下限");
                return;
            }
            if (mEtXinzi2.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资上限");
                return;
            }
            // Both bounds must parse as int, else a toast asks for a correct salary. Equal bounds
            // pass. Bounds of 3000 and 5000 are sent as "3000-5000".
            int salaryMin, salaryMax;
            try {
                salaryMin = Integer.parseInt(mEtXinzi.getText().toString());
                salaryMax = Integer.parseInt(mEtXinzi2.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.makeToast(mActivity, "请填写正确的薪资");
                return;
            }
            if (salaryMin > salaryMax) {
                ToastUtil.makeToast(mActivity, "薪资下限不能大于薪资上限");
                // Only the lower bound is cleared and focused; the upper bound stays as typed.
                mEtXinzi.setText("");
                mEtXinzi.requestFocus();
                return;
            }
            xinzi = mEtXinzi.getText().toString() + "-" + mEtXinzi2.getText().toString();
        }
        // workAddr comes from the record or from the region picker. The free-text address checked
        // below is a separate value.
        if (workAddr.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择工作地点");
            return;
        }
        String address = mEtAddress.getText().toString();
        if (address.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入工作详细地址");
            return;
        }
        StringBuffer oneTypeCodes = new StringBuffer();
        StringBuffer oneTypeNames = new StringBuffer();
        StringBuffer twoTypeCodes = new StringBuffer();
        StringBuffer twoTypeNames = new StringBuffer();
        // Parent codes and names get a trailing comma each, child codes and names a leading comma
        // each. For example, parents A and B with children a1, a2 and b1 give oneTypeCodes "A,B,"
        // and twoTypeCodes ",a1,a2,b1" before Util.replaceStartAndEndDouhao.
        if (skills_parnet.size() > 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                // Stops at the first 不限 group. Its 0 and 不限 are appended after anything earlier
                // groups wrote, and later groups are skipped; groups A then 不限 give oneTypeCodes
                // "A,0".
                if ("不限".equals(skills_parnet.get(i).getName())) {
                    oneTypeCodes.append("0");
                    oneTypeNames.append("不限");
                    twoTypeCodes.append("0");
                    twoTypeNames.append("不限");
                    break;
                } else {
                    for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                        twoTypeCodes.append("," + skills_parnet.get(i).getChildren().get(j).getCode());
                        twoTypeNames.append("," + skills_parnet.get(i).getChildren().get(j).getName());
                    }
                    oneTypeCodes.append(skills_parnet.get(i).getCode() + ",");
                    oneTypeNames.append(skills_parnet.get(i).getName() + ",");
                }
            }
        } else {
            // Having no groups at all, as when the record had none, is sent the same way as 不限.
            oneTypeCodes.append("0");
            oneTypeNames.append("不限");
            twoTypeCodes.append("0");
            twoTypeNames.append("不限");
        }
        oneTypeCode = Util.replaceStartAndEndDouhao(oneTypeCodes.toString());
        oneTypeName = Util.replaceStartAndEndDouhao(oneTypeNames.toString());
        twoTypeCode = Util.replaceStartAndEndDouhao(twoTypeCodes.toString());
        twoTypeName = Util.replaceStartAndEndDouhao(twoTypeNames.toString());
        String lianxiren = mEtLianxiren.getText().toString().trim();
        if (lianxiren.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入联系人姓名");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入联系方式");
            return;
        } else {
            // A non-empty phone must also pass Util.isDialNumber.
            if (!Util.isDialNumber(phone)) {
                ToastUtil.makeToast(mActivity, "请输入有效联系方式");
                return;
            }
        }
        String deadline = mTvDeadline.getText().toString();
        if (deadline.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入有效期");
            return;
        }
        String lieadian = mEtLiangdian.getText().toString();
        if (lieadian.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入详情描述");
            return;
        }
        // The uuid comes from entity, which ties the request to the record loaded in onCreate. All
        // other values come from the form and the state fields.
        BusPartnerAgileRecruit agileRecruit = new BusPartnerAgileRecruit();
        agileRecruit.setUuid(entity.getUuid());
        agileRecruit.setDemandDesc(guokuo);
        agileRecruit.setSex(sex);
        agileRecruit.setWorkDateType(workDateType);
        agileRecruit.setWorkStartDate(workStartDate);
        agileRecruit.setWorkEndDate(workEndDate);
        agileRecruit.setWorkStartTime(workStartTime);
        agileRecruit.setWorkEndTime(workEndTime);
        agileRecruit.setSalaryType(salaryType);
        agileRecruit.setSalary(xinzi);
        agileRecruit.setWorkAddr(workAddr);
        agileRecruit.setDetailAddr(address);
        agileRecruit.setOneTypeCode(oneTypeCode);
        agileRecruit.setOneTypeName(oneTypeName);
        agileRecruit.setTwoTypeCode(twoTypeCode);
        agileRecruit.setTwoTypeName(twoTypeName);
        agileRecruit.setLinkName(lianxiren);
        agileRecruit.setLinkPhone(phone);
        agileRecruit.setValidDate(deadline);
        agileRecruit.setWorkTime(workTime);
        agileRecruit.setSalaryUnit(salaryUnit);
        agileRecruit.setIntroduction(lieadian);
        // needSkillType is either 0, for 不限 or no groups, or a JSON array of groups, each with
        // code, name and a children array of code and name. For example, group A named An with
        // child a1 named an1 gives
        // [{"code":"A","name":"An","children":[{"code":"a1","name":"an1"}]}].
        try {
            if (skills_parnet.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                // Set when a 不限 group is reached. The 0 already set then stands, and any groups
                // collected before it are discarded.
                boolean buxian = false;
                for (int i = 0; i < skills_parnet.size(); i++) {
                    JSONObject parentJson = new JSONObject();
                    if ("不限".equals(skills_parnet.get(i).getName())) {
                        agileRecruit.setNeedSkillType("0");
                        buxian = true;
                        break;
                    } else {
                        JSONArray array = new JSONArray();
                        for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                            JSONObject childJson = new JSONObject();
                            childJson.put("code", skills_parnet.get(i).getChildren().get(j).getCode());
                            childJson.put("name", skills_parnet.get(i).getChildren().get(j).getName());
                            array.put(childJson);
                        }
                        parentJson.put("code", skills_parnet.get(i).getCode());
                        parentJson.put("name", skills_parnet.get(i).getName());
                        parentJson.put("children", array);
                        jsonArray.put(parentJson);
                    }
                }
                if (!buxian) {
                    agileRecruit.setNeedSkillType(jsonArray.toString());
                }
            } else {
                agileRecruit.setNeedSkillType("0");
            }
            // Disabled before the request so that repeated taps cannot send it again. Every
            // failure path below turns it back on, while success finishes the screen.
            mCommit.setClickable(false);
            addDisposable(HttpInterface.getInstance().saveAgileRecruit(agileRecruit, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    // Success is read from the boolean success member of the response.
                    if (jsonObject.get("success").getAsBoolean()) {
                        Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                        // Posts SAVE_YONGGONG_SUCCESS on the default EventBus before finishing, so
                        // any subscriber there receives it.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_YONGGONG_SUCCESS, ""));
                        YonggongDetailEditActivity.this.finish();
                    } else {
                        mCommit.setClickable(true);
                        Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    mCommit.setClickable(true);
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }));
        } catch (Exception ex) {
            // Catches org.json errors raised while building the payload and anything thrown while
            // starting the request, then re-enables the button.
            ex.printStackTrace();
            mCommit.setClickable(true);
        }
    }

    /**
     * Copies entity into the views and state fields. In each choice group the selected button gets
     * the lan drawable and clanse color and the others get grey. A workTime, salaryType or sex
     * value outside the listed cases is still stored, but the buttons of that group keep their
     * layout styling.
     */
    private void initView() {
        mEtGaikuo.setText(entity.getDemandDesc());
        mTvDayStart.setText(entity.getWorkStartDate());
        mTvDayEnd.setText(entity.getWorkEndDate());
        workTime = entity.getWorkTime();
        if (entity.getWorkTime() == 1) {
            mBantian.setBackgroundResource(R.drawable.flow_lan_miaobian);
            mBantian.setTextColor(mActivity.getResources().getColor(R.color.clanse));
            mQuantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mQuantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
            mYeban.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mYeban.setTextColor(mActivity.getResources().getColor(R.color.c99));
        } else if (entity.getWorkTime() == 2) {
            mQuantian.setBackgroundResource(R.drawable.flow_lan_miaobian);
            mQuantian.setTextColor(mActivity.getResources().getColor(R.color.clanse));
            mBantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mBantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
            mYeban.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mYeban.setTextColor(mActivity.getResources().getColor(R.color.c99));
        } else if (entity.getWorkTime() == 3) {
            mYeban.setBackgroundResource(R.drawable.flow_lan_miaobian);
            mYeban.setTextColor(mActivity.getResources().getColor(R.color.clanse));
            mBantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mBantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
            mQuantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
            mQuantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
        }

        //薪资
        salaryType = entity.getSalaryType();
        // salaryUnit is taken from the record as is and is replaced only when a salary button is
        // tapped.
        salaryUnit = entity.getSalaryUnit();
        // For types 1 to 4 the salary string is split on hyphens into the two bounds. "3000-5000"
        // fills 3000 and 5000; a string with no hyphen, with more than one, or with nothing after
        // it leaves both inputs empty.
        if (entity.getSalaryType() == 0) {
            mViewXinzi.setVisibility(View.GONE);
            mMianyi.setVisibility(View.VISIBLE);
            mTvMianyi.setBackgroundResource(R.drawable.lan_miaobian);
            mTvMianyi.setTextColor(getResources().getColor(R.color.clanse));
            mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
            mTvYue.setTextColor(getResources().getColor(R.color.cbe));
            mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvRi.setTextColor(getResources().getColor(R.color.cbe));
            mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvShi.setTextColor(getResources().getColor(R.color.cbe));
            mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvDan.setTextColor(getResources().getColor(R.color.cbe));
        } else if (entity.getSalaryType() == 1) {
            if (entity.getSalary().contains("-")) {
                String bounds[] = entity.getSalary().split("-");
                if (bounds.length == 2) {
                    mEtXinzi.setText(bounds[0] + "");
                    mEtXinzi2.setText(bounds[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mMianyi.setVisibility(View.GONE);
            mTvDan.setBackgroundResource(R.drawable.lan_miaobian);
            mTvDan.setTextColor(getResources().getColor(R.color.clanse));
            mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
            mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
            mTvYue.setTextColor(getResources().getColor(R.color.cbe));
            mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvRi.setTextColor(getResources().getColor(R.color.cbe));
            mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvShi.setTextColor(getResources().getColor(R.color.cbe));
            mTvDanwei.setText("/单");
        } else if (entity.getSalaryType() == 2) {
            if (entity.getSalary().contains("-")) {
                String bounds[] = entity.getSalary().split("-");
                if (bounds.length == 2) {
                    mEtXinzi.setText(bounds[0] + "");
                    mEtXinzi2.setText(bounds[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mMianyi.setVisibility(View.GONE);
            mTvShi.setBackgroundResource(R.drawable.lan_miaobian);
            mTvShi.setTextColor(getResources().getColor(R.color.clanse));
            mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
            mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
            mTvYue.setTextColor(getResources().getColor(R.color.cbe));
            mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvRi.setTextColor(getResources().getColor(R.color.cbe));
            mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvDan.setTextColor(getResources().getColor(R.color.cbe));
            mTvDanwei.setText("/时");
        } else if (entity.getSalaryType() == 3) {
            if (entity.getSalary().contains("-")) {
                String bounds[] = entity.getSalary().split("-");
                if (bounds.length == 2) {
                    mEtXinzi.setText(bounds[0] + "");
                    mEtXinzi2.setText(bounds[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mMianyi.setVisibility(View.GONE);
            mTvRi.setBackgroundResource(R.drawable.lan_miaobian);
            mTvRi.setTextColor(getResources().getColor(R.color.clanse));
            mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
            mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
            mTvYue.setTextColor(getResources().getColor(R.color.cbe));
            mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvShi.setTextColor(getResources().getColor(R.color.cbe));
            mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvDan.setTextColor(getResources().getColor(R.color.cbe));
            mTvDanwei.setText("/日");
        } else if (entity.getSalaryType() == 4) {
            if (entity.getSalary().contains("-")) {
                String bounds[] = entity.getSalary().split("-");
                if (bounds.length == 2) {
                    mEtXinzi.setText(bounds[0] + "");
                    mEtXinzi2.setText(bounds[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mMianyi.setVisibility(View.GONE);
            mTvYue.setBackgroundResource(R.drawable.lan_miaobian);
            mTvYue.setTextColor(getResources().getColor(R.color.clanse));
            mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
            mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvRi.setTextColor(getResources().getColor(R.color.cbe));
            mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
            mTvShi.setTextColor(getResources().getColor(R.color.cbe));
            mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvDan.setTextColor(getResources().getColor(R.color.cbe));
            mTvDanwei.setText("/月");
        }
        // workAddr keeps the region ids while the view shows the record's names. Only the region
        // picker changes both again.
        workAddr = entity.getWorkAddr();
        mTvAdress.setText(entity.getWorkAddrName());
        mEtAddress.setText(entity.getDetailAddr());
        mTvDeadline.setText(entity.getValidDate());
        sex = entity.getSex();
        if (entity.getSex() == 0) {
            mTvSexBuxian.setBackgroundResource(R.drawable.lan_miaobian);
            mTvSexNan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexNv.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexBuxian.setTextColor(getResources().getColor(R.color.clanse));
            mTvSexNan.setTextColor(getResources().getColor(R.color.cbe));
            mTvSexNv.setTextColor(getResources().getColor(R.color.cbe));
        } else if (entity.getSex() == 1) {
            mTvSexNan.setBackgroundResource(R.drawable.lan_miaobian);
            mTvSexBuxian.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexNv.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexNan.setTextColor(getResources().getColor(R.color.clanse));
            mTvSexBuxian.setTextColor(getResources().getColor(R.color.cbe));
            mTvSexNv.setTextColor(getResources().getColor(R.color.cbe));
        } else if (entity.getSex() == 2) {
            mTvSexNv.setBackgroundResource(R.drawable.lan_miaobian);
            mTvSexNan.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexBuxian.setBackgroundResource(R.drawable.hui_miaobian);
            mTvSexNv.setTextColor(getResources().getColor(R.color.clanse));
            mTvSexNan.setTextColor(getResources().getColor(R.color.cbe));
            mTvSexBuxian.setTextColor(getResources().getColor(R.color.cbe));
        }
        mEtLianxiren.setText(entity.getLinkName());
        mEtPhone.setText(entity.getLinkPhone());
        mEtLiangdian.setText(entity.getIntroduction());

        //失去焦点时截断过长的联系人姓名
        mEtLianxiren.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, text longer than five characters is cut to its first four
                // characters plus "...", so a seven-character name becomes seven characters of
                // which the last three are dots. Gaining focus writes the current, possibly
                // shortened, text back unchanged.
                String contentText = mEtLianxiren.getText().toString();
                if (hasFocus) {
                    mEtLianxiren.setText(contentText);
                } else {
                    if (contentText.length() > 5) {
                        mEtLianxiren.setText(contentText.substring(0, 4) + "...");
                    } else {
                        mEtLianxiren.setText(contentText);
                    }
                }
            }
        });

        //技能需求编辑
        List<AgileRecruitInfoEntity.AileRecruitBean.NeedSkillsBean> list = entity.getNeedSkillType();
        List<MySkillInfoBean.SkillInfoBean.ChildrenBean> children = new ArrayList<>();
        // Both lists are rebuilt from the record's groups. Each child object is added to skills
        // and to its own group's list, so a later grid removal can find it by identity in
        // skills_parnet.
        skills.clear();
        skills_parnet.clear();
        for (int i = 0; i < list.size(); i++) {
            MySkillInfoBean.SkillInfoBean parent = new MySkillInfoBean.SkillInfoBean();
            children = new ArrayList<>();
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                MySkillInfoBean.SkillInfoBean.ChildrenBean child = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                child.setName(list.get(i).getChildren().get(j).getName());
                child.setCode(list.get(i).getChildren().get(j).getCode());
                child.setStatus(0);
                skills.add(child);
                children.add(child);
            }
            parent.setName(list.get(i).getName());
            parent.setCode(list.get(i).getCode());
            parent.setChildren(children);
            skills_parnet.add(parent);
        }

        // The add tile goes last. Because skills is then non-empty, initSkill skips its 不限
        // seeding, so a record with no groups shows only the add tile and saves as 不限 through the
        // empty skills_parnet.
        MySkillInfoBean.SkillInfoBean.ChildrenBean addTile = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
        addTile.setImg(R.drawable.addnengli);
        addTile.setStatus(1);
        skills.add(addTile);
        initSkill();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when opening ZhuanyemiaoshuActivity from et_liangdian. The
        // text is replaced only when the result sets keepContent to true.
        if (200 == requestCode) {
            // A result with no intent, such as a cancel, leaves the description as it was.
            if (data == null) return;
            String content = data.getStringExtra("content");
            boolean keepContent = data.getBooleanExtra("keepContent", false);
            if (keepContent) {
                mEtLiangdian.setText(content);
            }
        }
    }

    /**
     * Uses the same picker setup as onYearMonthDayPicker, but the choice only fills mTvDeadline,
     * which onClick() reads. It is not compared with the work dates.
     */
    public void onDeadLinePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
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
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mTvDeadline.setText(year + "-" + month + "-" + day);
            }
        });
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
     * Region picker. On a pick, the view gets the names and workAddr gets the ids, both
     * comma-joined. A null county gives two parts, so ids p and c give "p,c"; otherwise there are
     * three parts.
     */
    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (county == null) {
                    mTvAdress.setText(province.getAreaName() + "," + city.getAreaName());
                    workAddr = province.getId() + "," + city.getId();
                } else {
                    mTvAdress.setText(province.getAreaName() + "," + city.getAreaName() + "," + county.getAreaName());
                    workAddr = province.getId() + "," + city.getId() + "," + county.getId();
                }
            }

            @Override
            public void onAddressInitFailed() {
            }
        });
        task.execute("江苏", "南京", "鼓楼");
    }

    @Override
    public void onResume() {

        super.onResume();
        // onResume and onPause use the same page name, so MobclickAgent can pair the page start
        // with its end.
        MobclickAgent.onPageStart("LanseActivity");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("LanseActivity");
        MobclickAgent.onPause(this);

    }

    /**
     * Dispatches every bound tap except commit by view id. The salary buttons map to salaryType as
     * 面议 0, 单 1, 时 2, 日 3 and 月 4, matching the field comment, and also set salaryUnit and the
     * unit label; only 面议 hides the range row. The sex buttons set 0, 1 or 2, and the work-time
     * buttons set 1, 2 or 3.
     */
    public void onClick(View view) {
        List<String> liste = new ArrayList<>();
        switch (view.getId()) {
            case R.id.tv_mianyi:
                mViewXinzi.setVisibility(View.GONE);
                mMianyi.setVisibility(View.VISIBLE);
                mTvMianyi.setBackgroundResource(R.drawable.lan_miaobian);
                mTvMianyi.setTextColor(getResources().getColor(R.color.clanse));
                mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
                mTvYue.setTextColor(getResources().getColor(R.color.cbe));
                mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvRi.setTextColor(getResources().getColor(R.color.cbe));
                mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvShi.setTextColor(getResources().getColor(R.color.cbe));
                mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvDan.setTextColor(getResources().getColor(R.color.cbe));
                // mTvDanwei keeps its previous text in this case.
                salaryType = 0;
                salaryUnit = "面议";
                break;
            case R.id.tv_ri:
                mViewXinzi.setVisibility(View.VISIBLE);
                mMianyi.setVisibility(View.GONE);
                mTvRi.setBackgroundResource(R.drawable.lan_miaobian);
                mTvRi.setTextColor(getResources().getColor(R.color.clanse));
                mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
                mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
                mTvYue.setTextColor(getResources().getColor(R.color.cbe));
                mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvShi.setTextColor(getResources().getColor(R.color.cbe));
                mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvDan.setTextColor(getResources().getColor(R.color.cbe));
                salaryType = 3;
                mTvDanwei.setText("/日");
                salaryUnit = "日";
                break;
            case R.id.tv_yue:
                mViewXinzi.setVisibility(View.VISIBLE);
                mMianyi.setVisibility(View.GONE);
                mTvYue.setBackgroundResource(R.drawable.lan_miaobian);
                mTvYue.setTextColor(getResources().getColor(R.color.clanse));
                mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
                mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvRi.setTextColor(getResources().getColor(R.color.cbe));
                mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvShi.setTextColor(getResources().getColor(R.color.cbe));
                mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvDan.setTextColor(getResources().getColor(R.color.cbe));
                salaryType = 4;
                mTvDanwei.setText("/月");
                salaryUnit = "月";
                break;
            case R.id.tv_dan:
                mViewXinzi.setVisibility(View.VISIBLE);
                mMianyi.setVisibility(View.GONE);
                mTvDan.setBackgroundResource(R.drawable.lan_miaobian);
                mTvDan.setTextColor(getResources().getColor(R.color.clanse));
                mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
                mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
                mTvYue.setTextColor(getResources().getColor(R.color.cbe));
                mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvRi.setTextColor(getResources().getColor(R.color.cbe));
                mTvShi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvShi.setTextColor(getResources().getColor(R.color.cbe));
                salaryType = 1;
                mTvDanwei.setText("/单");
                salaryUnit = "单";
                break;
            case R.id.lay_deadline:
                onDeadLinePicker();
                break;
            case R.id.et_liangdian:
                Intent intent = new Intent(this, ZhuanyemiaoshuActivity.class);
                intent.putExtra("title", "详情描述");
                intent.putExtra("content", mEtLiangdian.getText().toString());
                intent.putExtra("requiredContent", false);
                // onActivityResult checks request code 200. The current text is passed in so the
                // editor starts from it, and requiredContent is false.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_sex_buxian:
                mTvSexBuxian.setBackgroundResource(R.drawable.lan_miaobian);
                mTvSexNan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexNv.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexBuxian.setTextColor(getResources().getColor(R.color.clanse));
                mTvSexNan.setTextColor(getResources().getColor(R.color.cbe));
                mTvSexNv.setTextColor(getResources().getColor(R.color.cbe));
                sex = 0;
                break;
            case R.id.tv_sex_nan:
                mTvSexNan.setBackgroundResource(R.drawable.lan_miaobian);
                mTvSexBuxian.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexNv.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexNan.setTextColor(getResources().getColor(R.color.clanse));
                mTvSexBuxian.setTextColor(getResources().getColor(R.color.cbe));
                mTvSexNv.setTextColor(getResources().getColor(R.color.cbe));
                sex = 1;
                break;
            case R.id.tv_sex_nv:
                mTvSexNv.setBackgroundResource(R.drawable.lan_miaobian);
                mTvSexNan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexBuxian.setBackgroundResource(R.drawable.hui_miaobian);
                mTvSexNv.setTextColor(getResources().getColor(R.color.clanse));
                mTvSexNan.setTextColor(getResources().getColor(R.color.cbe));
                mTvSexBuxian.setTextColor(getResources().getColor(R.color.cbe));
                sex = 2;
                break;
            case R.id.lay_adress:
                onAddressPicker();
                break;
            case R.id.back_lay:
                // Leaves without saving, so nothing edited on this screen is sent.
                finish();
                break;
            case R.id.tv_day_start:
                // Passes the tapped view so the picker knows which date to fill.
                onYearMonthDayPicker(view);
                break;
            case R.id.tv_day_end:
                onYearMonthDayPicker(view);
                break;
            case R.id.tv_shi:
                mViewXinzi.setVisibility(View.VISIBLE);
                mMianyi.setVisibility(View.GONE);
                mTvShi.setBackgroundResource(R.drawable.lan_miaobian);
                mTvShi.setTextColor(getResources().getColor(R.color.clanse));
                mTvMianyi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvMianyi.setTextColor(getResources().getColor(R.color.cbe));
                mTvYue.setBackgroundResource(R.drawable.hui_miaobian);
                mTvYue.setTextColor(getResources().getColor(R.color.cbe));
                mTvRi.setBackgroundResource(R.drawable.hui_miaobian);
                mTvRi.setTextColor(getResources().getColor(R.color.cbe));
                mTvDan.setBackgroundResource(R.drawable.hui_miaobian);
                mTvDan.setTextColor(getResources().getColor(R.color.cbe));
                salaryType = 2;
                mTvDanwei.setText("/时");
                salaryUnit = "时";
                break;
            case R.id.quantian:
                mQuantian.setBackgroundResource(R.drawable.flow_lan_miaobian);
                mQuantian.setTextColor(mActivity.getResources().getColor(R.color.clanse));
                mBantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mBantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
                mYeban.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mYeban.setTextColor(mActivity.getResources().getColor(R.color.c99));
                workTime = 2;
                break;
            case R.id.bantian:
                mBantian.setBackgroundResource(R.drawable.flow_lan_miaobian);
                mBantian.setTextColor(mActivity.getResources().getColor(R.color.clanse));
                mQuantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mQuantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
                mYeban.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mYeban.setTextColor(mActivity.getResources().getColor(R.color.c99));
                workTime = 1;
                break;
            case R.id.yeban:
                mYeban.setBackgroundResource(R.drawable.flow_lan_miaobian);
                mYeban.setTextColor(mActivity.getResources().getColor(R.color.clanse));
                mBantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mBantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
                mQuantian.setBackgroundResource(R.drawable.flow_hui_miaobian);
                mQuantian.setTextColor(mActivity.getResources().getColor(R.color.c99));
                workTime = 3;
                break;
        }

    }
}
