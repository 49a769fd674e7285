/*
 * Lets a publisher edit an existing recruitment posting and save it back to the server. onCreate
 * takes a summary bean from the intent, clears the local skill store and asks the server for the
 * full record. On success, initView copies the record into state fields and widgets and writes its
 * skills into the store; getService builds the service checkbox rows, and initSkill draws skill
 * chips from the store. Radio, switch, picker and focus listeners keep the state fields in step
 * with later edits. publish checks the form in a fixed order and stops at the first failure with a
 * toast. Otherwise it sends a BusPartnerAgileRecruit built from the fields, the widgets and the
 * store, then opens the detail screen and finishes.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ServiceBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.MySkillActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AddressPickTask;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.SwitchView;
import com.alrato.bdhr.widget.BounceScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
 * <br>
 * 类描述: 修改用工(招聘详情)
 */
public class WorkDetailForPublisherEditActivity extends BaseActivity {
    /**
     * 工作时间类型
     */
    private int workDateType = 1;

    /**
     * 开始日期(格式:yyyy-mm-dd）
     */
    private String workStartDate = "";
    /**
     * 结束日期
     */
    private String workEndDate = "";
    /**
     * 性别
     */
    private int sex = 0;

    /**
     * 招聘方薪资模式：默认为 0 面议 1.单 2.时 3.日 4.月
     */
    private int salaryType = 0;

    /**
     * 开始时间
     */
    private String workStartTime = "";
    /**
     * 结束时间
     */
    private String workEndTime = "";

    /**
     * Holds picked area ids joined by commas, from the record or from onAddressPicker; publish
     * refuses to save while it is empty.
     */
    private String workAddr = "";//区域
    /**
     * These four strings are filled only inside publish, from the skill store, just before they
     * are sent.
     */
    private String oneTypeCode = "";
    private String oneTypeName = "";
    private String twoTypeCode = "";
    private String twoTypeName = "";

    /**
     * Server services in arrival order; the entry at index i belongs to the checkbox at index i of
     * checkBoxList, because getService appends to both in the same loop.
     */
    private List<ServiceBean.ServicesBean> box_list = new ArrayList<>();
    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * Set when the service request fails; publish then sends back the record's stored service list
     * instead of reading checkboxes that were never built.
     */
    private boolean serviceLoadFailed = false;


    /**
     * Flat list of child skills in the order they are drawn, so a chip's position in mFlowLayout
     * is its index here.
     */
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills = new ArrayList<>();
    /**
     * Skill groups as read from the DB store, each holding its child skills; rebuilt from the
     * store before each use.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();

    /**
     * 是否开启保障 0.否 1.是
     */
    private int ensure = 1;
    /**
     * 服务方uuid集合串
     */
    private String serviceUUIDS = "";
    /**
     * 服务方名称集合串
     */
    private String serviceNames = "";

    /**
     * 薪资单位，如：面议、单、时、日、月
     */
    private String salaryUnit = "面议";
    /**
     * 工作时间类型：1：半日 2：全日 3：夜间
     */
    private int workTime = 2;

    EditText mEtGaikuo;
    TextView mTvDayStart;
    TextView mTvDayEnd;
    RadioButton mRadioAll;
    RadioButton mRadioNight;
    RadioButton mRadioHalf;
    RadioGroup mRadioGroupTime;
    RadioButton mRadioMianyi;
    RadioButton mRadioDan;
    RadioButton mRadioShi;
    RadioButton mRadioRi;
    RadioButton mRadioYue;
    RadioGroup mRadioGroupSalry;
    EditText mEtXinzi;
    EditText mEtXinzi2;
    LinearLayout mLayXinzi;
    TextView mTvDanwei;
    RelativeLayout mViewXinzi;
    ImageView mTime;
    TextView mTvDeadline;
    TextView mTvAdress;
    LinearLayout mLayAdress;
    EditText mEtAddress;
    EditText mEtLianxiren;
    LinearLayout mLayDetail;
    SwitchView mSbBaozhang;
    LinearLayout mCheckboxAdd;
    private WorkDetailForPublisherEditActivity mActivity;
    BounceScrollView mScrollView;
    EditText mEtPhone;
    LinearLayout mLayDayStart;
    LinearLayout mLayDayEnd;
    TextView mTvDetail;
    RelativeLayout mLayDeadline;
    TextView mTvNoSkill;
    LinearLayout mLaySkill;
    FlowLayout mFlowLayout;
    ProgressButtonLayout mLayMark;
    /**
     * Created when the activity object is built, so its posts run on the main thread; publish uses
     * it for the delayed steps after a successful save.
     */
    private Handler mHandler = new Handler();

    /**
     * Starts as the summary from the intent and is replaced by the full server record in
     * getDetailInfo; publish reads its uuid and, after a failed service load, its stored services.
     */
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_work_detail_for_publisher_edit);
        ButterKnife.bind(this);
        this.mActivity = this;
        // The skill store is emptied first so initView can refill it from this posting alone.
        DBService.deleteSkills(WorkDetailForPublisherEditActivity.this);
        // The bean must be present, because getDetailInfo reads its uuid straight away.
        entity = (AgileRecruitInfoEntity.AileRecruitBean) getIntent().getSerializableExtra("bean");
        // Listeners are attached before the detail request, so when initView checks the saved
        // radio buttons the same listeners also set the salary row, unit label and state fields.
        initRadio();
        getDetailInfo();
    }

    /**
     * 获取详情数据
     */
    private void getDetailInfo() {
        // The request is passed to addDisposable. Nothing on screen is filled until the reply
        // arrives, and a reply that parses to no record leaves the form empty without any message.
        addDisposable(HttpInterface.getInstance().getAgileRecruitInfo(entity.getUuid(), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                Gson gson = new Gson();
                AgileRecruitInfoEntity agileRecruitInfoEntity = gson.fromJson(jsonObject, AgileRecruitInfoEntity.class);
                if (agileRecruitInfoEntity==null){
                    return;
                }
                if (agileRecruitInfoEntity.getAileRecruit()==null){
                    return;
                }
                entity = agileRecruitInfoEntity.getAileRecruit();
                // initView runs before getService and initSkill because it sets ensure, which
                // decides whether the service list is shown, and it writes the posting's skills
                // into the store that initSkill reads.
                initView();
                getService();
                // This call also covers a posting with no skills, where initView writes nothing
                // and this shows the empty-skill label.
                initSkill();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only a toast is shown; the form stays empty, and publish would still
                // read entity from the intent.
                Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 初始化单选按钮
     */
    private void initRadio() {
        mRadioGroupTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to workTime: all is 2, half is 1 and night is 3, as in
                // the field's documentation. An unknown id leaves the value unchanged.
                switch (checkedId) {
                    case R.id.radio_all:
                        workTime = 2;
                        break;
                    case R.id.radio_half:
                        workTime = 1;
                        break;
                    case R.id.radio_night:
                        workTime = 3;
                        break;
                }
            }
        });
        mRadioGroupSalry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first button hides the salary row and sets type 0. Each other button shows
                // the row, sets the type from 1 to 4 and puts the same unit text into both the
                // label and salaryUnit. publish requires a salary only while the row is visible,
                // so this visibility is what makes the range mandatory.
                switch (checkedId) {
                    case R.id.radio_mianyi:
                        mViewXinzi.setVisibility(View.GONE);
                        salaryType = 0;
                        salaryUnit = "面议";
                        break;
                    case R.id.radio_dan:
                        mViewXinzi.setVisibility(View.VISIBLE);
                        salaryType = 1;
                        mTvDanwei.setText("单");
                        salaryUnit = "单";
                        break;
                    case R.id.radio_shi:
                        mViewXinzi.setVisibility(View.VISIBLE);
                        salaryType = 2;
                        mTvDanwei.setText("时");
                        salaryUnit = "时";
                        break;
                    case R.id.radio_ri:
                        mViewXinzi.setVisibility(View.VISIBLE);
                        salaryType = 3;
                        mTvDanwei.setText("日");
                        salaryUnit = "日";
                        break;
                    case R.id.radio_yue:
                        mViewXinzi.setVisibility(View.VISIBLE);
                        salaryType = 4;
                        mTvDanwei.setText("月");
                        salaryUnit = "月";
                        break;
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the chip list from the skill store whenever the activity receives a new intent.
        // initSkill at the end repeats the rebuild and sets the empty label or the chips either
        // way.
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));
        if (skills_parnet.size() != 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean bean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    bean.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    bean.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    bean.setStatus(0);
                    skills.add(bean);
                }
            }
        } else {
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        initSkill();
    }

    private void initSkill() {
        // Both lists are rebuilt from the store on every call, so the store, not memory, decides
        // which chips appear. Each child becomes a new bean with status 0.
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));
        if (skills_parnet.size() > 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean bean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    bean.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    bean.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    bean.setStatus(0);
                    skills.add(bean);
                }
            }
            mTvNoSkill.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.VISIBLE);
        } else {
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        // addFlowItems adds one chip per entry of skills, in order, which is what lets the click
        // position below index skills.
        addFlowItems(skills);
        mFlowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a chip deletes that child from the store by its code and then calls
                // initSkill, which reloads from the store. The in-memory removals here are
                // overwritten by that reload.
                DBService.deleteSkillByCode(mActivity, skills.get(position).getCode());
                skills_parnet.remove(skills.get(position));
                skills.remove(position);
                if (skills.size() == 1 && skills.get(0).getStatus() == 1) {
                    skills.clear();
                }
                initSkill();
            }
        });
    }

    /**
     * Builds one chip per skill: 27dp high, wrapping its text, with a 6dp right margin, 12sp grey
     * text on a single line, and a delete icon after the text. An empty list returns at once.
     */
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean.ChildrenBean> list) {
        if (list.size() == 0) {
            return;
        }
        mFlowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            int height = DensityUtil.dp2px(mActivity, 27);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            lp.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6), 0);
            TextView textView = new TextView(mActivity);
            textView.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 10);
            textView.setTextColor(Color.parseColor("#999CAE"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(list.get(i).getName());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.nengli_item_bg_miobian);
            Drawable drawable = getResources().getDrawable(R.drawable.uhehuo_skill_img_del);
            // setCompoundDrawables draws the icon at its own bounds, so the bounds must be set
            // here or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5));
            textView.setCompoundDrawables(null, null, drawable, null);
            mFlowLayout.addView(textView, lp);
        }
    }

    /**
     * 初始化界面数据
     */
    private void initView() {
        // The saved values go into the state fields first, because publish sends these fields, not
        // widget text, for dates, work time, salary type and unit, area and ensure.
        workDateType = entity.getWorkDateType();
        workStartDate = entity.getWorkStartDate();
        workEndDate = entity.getWorkEndDate();
        workTime = entity.getWorkTime();
        salaryType = entity.getSalaryType();
        salaryUnit = entity.getSalaryUnit();
        workAddr = entity.getWorkAddr();
        ensure = entity.getEnsure();
        mEtGaikuo.setText(entity.getDemandDesc());
        mTvDayStart.setText(entity.getWorkStartDate());
        mTvDayEnd.setText(entity.getWorkEndDate());
        // initData must run after ensure is loaded from the record, since it sets the switch and
        // the service list from it.
        initData();
        // Checking a button fires the listener set in initRadio, which writes the same workTime
        // value back. A work time outside 1 to 3 leaves no button checked.
        if (entity.getWorkTime() == 1) {
            mRadioHalf.setChecked(true);
        } else if (entity.getWorkTime() == 2) {
            mRadioAll.setChecked(true);
        } else if (entity.getWorkTime() == 3) {
            mRadioNight.setChecked(true);
        }
        if (entity.getSalaryType() == 0) {
            mViewXinzi.setVisibility(View.GONE);
            mRadioMianyi.setChecked(true);
        } else if (entity.getSalaryType() == 1) {
            // A stored salary of the form "low-high" is split into the two inputs. For example,
            // "100-200" fills them with "100" and "200". A value with no dash, or one that splits
            // into more than two parts, leaves both inputs empty.
            if (entity.getSalary().contains("-")) {
                String[] salarys = entity.getSalary().split("-");
                if (salarys.length == 2) {
                    mEtXinzi.setText(salarys[0] + "");
                    mEtXinzi2.setText(salarys[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            // Checking a salary button also runs its listener, which sets salaryUnit to the
            // button's unit text and may overwrite the value loaded from the record above.
            mRadioDan.setChecked(true);
            mTvDanwei.setText("单");
        } else if (entity.getSalaryType() == 2) {
            if (entity.getSalary().contains("-")) {
                String[] salarys = entity.getSalary().split("-");
                if (salarys.length == 2) {
                    mEtXinzi.setText(salarys[0] + "");
                    mEtXinzi2.setText(salarys[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mRadioShi.setChecked(true);
            mTvDanwei.setText("时");
        } else if (entity.getSalaryType() == 3) {
            if (entity.getSalary().contains("-")) {
                String[] salarys = entity.getSalary().split("-");
                if (salarys.length == 2) {
                    mEtXinzi.setText(salarys[0] + "");
                    mEtXinzi2.setText(salarys[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mRadioRi.setChecked(true);
            mTvDanwei.setText("日");
        } else if (entity.getSalaryType() == 4) {
            if (entity.getSalary().contains("-")) {
                String[] salarys = entity.getSalary().split("-");
                if (salarys.length == 2) {
                    mEtXinzi.setText(salarys[0] + "");
                    mEtXinzi2.setText(salarys[1] + "");
                }
            }
            mViewXinzi.setVisibility(View.VISIBLE);
            mRadioYue.setChecked(true);
            mTvDanwei.setText("月");
        }
        mTvAdress.setText(entity.getWorkAddrName());
        mEtAddress.setText(entity.getDetailAddr());
        mTvDeadline.setText(entity.getValidDate());
        mEtLianxiren.setText(entity.getLinkName());
        mEtPhone.setText(entity.getLinkPhone());
        mTvDetail.setText(entity.getIntroduction());
        // The focus listener keeps the contact field short while unfocused. On focus it puts back
        // the full name kept in the tag, if one was stored at the last blur.
        mEtLianxiren.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String lianxiren = mEtLianxiren.getText().toString();//获取edittext的值
                if (hasFocus) {
                    if (mEtLianxiren.getTag() != null) {
                        lianxiren = mEtLianxiren.getTag().toString();
                    }
                    mEtLianxiren.setText(lianxiren);
                } else {
                    // On blur, a name longer than five characters is replaced by its first four
                    // plus "...", e.g. "ABCDEF" becomes "ABCD...". The full name is kept as the
                    // field's tag, which publish reads while the field is unfocused.
                    mEtLianxiren.setTag(lianxiren);
                    if (lianxiren.length() > 5) {//超过五个字
                        String shortName = lianxiren.substring(0, 4) + "...";//只显示前四个字即可
                        mEtLianxiren.setText(shortName);
                    } else {//不超过五个字
                        mEtLianxiren.setText(lianxiren);//直接显示不变
                    }
                }
            }
        });

        // Each skill group of the posting is converted to the store's parent and child bean shape
        // and written through DBService.saveSkills. initSkill then draws chips from the store
        // rather than from these lists. With no groups, nothing is written.
        List<AgileRecruitInfoEntity.AileRecruitBean.NeedSkillsBean> types = entity.getNeedSkillType();
        List<MySkillInfoBean.SkillInfoBean.ChildrenBean> children=new ArrayList<>();
        if (types != null && types.size() > 0) {
            skills.clear();
            for (int j = 0; j < types.size(); j++) {
                skills_parnet.clear();
                MySkillInfoBean.SkillInfoBean parent = new MySkillInfoBean.SkillInfoBean();
                children.clear();
                for (int i = 0; i < types.get(j).getChildren().size(); i++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean bean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    bean.setName(types.get(j).getChildren().get(i).getName());
                    bean.setCode(types.get(j).getChildren().get(i).getCode());
                    bean.setStatus(0);
                    skills.add(bean);
                    children.add(bean);
                }
                parent.setName(types.get(j).getName());
                parent.setCode(types.get(j).getCode());
                parent.setChildren(children);
                skills_parnet.add(parent);
                DBService.saveSkills(mActivity, skills_parnet);
            }
            initSkill();
        }


    }

    /**
     * Splits the record's comma list of service uuids; for example, "a,b" gives "a" and "b". These
     * ids mark which rows start checked. A null list leaves every row unchecked.
     */
    private void getService() {
        final List<String> savedServiceUUIDs = new ArrayList<>();
        if (entity.getServiceUUIDS() != null) {
            String[] serviceUUIDS = entity.getServiceUUIDS().split(",");
            for (int i = 0; i < serviceUUIDS.length; i++) {
                savedServiceUUIDs.add(serviceUUIDS[i]);
            }
        }
        // Services are requested with tag 2. For each one, a row is inflated into mCheckboxAdd and
        // its checkbox is appended to checkBoxList, so box_list and checkBoxList stay
        // index-aligned.
        addDisposable(HttpInterface.getInstance().getServiceByTag(2, new Action1<ServiceBean>() {
            @Override
            public void call(ServiceBean serviceBean) {
                box_list.addAll(serviceBean.getServices());
                for (int i = 0; i < box_list.size(); i++) {
                    final View view = View.inflate(mActivity, R.layout.checkbox_item, null);
                    LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay_check);
                    TextView name = (TextView) view.findViewById(R.id.name);
                    TextView tip = (TextView) view.findViewById(R.id.tip);

                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                    checkBox.setButtonDrawable(R.drawable.check_box_lanse);
                    mCheckboxAdd.addView(view);
                    checkBoxList.add(checkBox);
                    // An empty name or summary is shown as placeholder text; the real, possibly
                    // empty, name is still what publish sends.
                    name.setText("".equals(box_list.get(i).getName()) ? "暂无说明" : box_list.get(i).getName());
                    tip.setText("".equals(box_list.get(i).getSummary()) ? "暂无说明" : box_list.get(i).getSummary());

                    for (String str : savedServiceUUIDs) {
                        if (str.equals(box_list.get(i).getUuid())) {
                            checkBox.setChecked(true);
                        }
                    }
                    // The whole row flips the checkbox, so a tap anywhere on it changes the
                    // selection.
                    lay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkBox.isChecked()) {
                                checkBox.setChecked(false);
                            } else {
                                checkBox.setChecked(true);
                            }
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The failure is only recorded; no rows are built, and publish falls back to the
                // record's stored services.
                serviceLoadFailed = true;
            }
        }));
    }

    /**
     * 初始化部分数据
     */
    private void initData() {
        mSbBaozhang.setShadow(true);
        // The service list starts in the stored ensure state. The switch listener changes it on
        // later toggles.
        mCheckboxAdd.setVisibility(ensure == 1 ? View.VISIBLE : View.GONE);
        if (ensure == 1) {
            mSbBaozhang.toggleSwitch(true);
        } else {
            mSbBaozhang.toggleSwitch(false);
        }
        mSbBaozhang.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mCheckboxAdd.setVisibility(View.VISIBLE);
                // Each callback also sets the switch state itself and keeps ensure in step, so
                // publish sees 1 with the list shown and 0 with it hidden.
                view.toggleSwitch(true);
                ensure = 1;
                // The scroll is posted so it runs after the newly visible list has been laid out;
                // scrolling at once would stop above the new rows.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                ensure = 0;
                mCheckboxAdd.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the one onViewClicked uses for the description editor, and result
        // code 30 carries the edited text in "detail". An empty string keeps the current
        // description.
        if (200 == requestCode) {
            if (resultCode == 30) {
                String content = data.getStringExtra("detail");
                if ("".equals(content)) {
                    return;
                }
                mTvDetail.setText(content);
            }
        }
    }

    /**
     * Clicks from the binder arrive here. Most cases hand their action to an OnClickEventListener
     * made for the clicked view, while the detail and skill cases start their activity directly.
     * The two day containers share one picker, which tells them apart by view id.
     */
    public void onViewClicked(final View view) {
        OnClickEventListener listener = new OnClickEventListener(view);
        switch (view.getId()) {
            case R.id.lay_adress:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onAddressPicker();
                    }
                });
                break;
            case R.id.lay_day_start:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onYearMonthDayPicker(view);
                    }
                });
                break;
            case R.id.lay_day_end:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onYearMonthDayPicker(view);
                    }
                });
                break;
            case R.id.lay_detail:
                Intent intent = new Intent(this, EditDetailActivity.class);
                intent.putExtra("detail", mTvDetail.getText().toString());
                intent.putExtra("title", "招聘描述");
                // The code 200 must match the check in onActivityResult, or the edited description
                // is dropped.
                startActivityForResult(intent, 200);
                break;
            case R.id.lay_deadline:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onDeadLinePicker();
                    }
                });
                break;
            case R.id.lay_skill:
                Intent intent1 = new Intent(mActivity, MySkillActivity.class);
                // The skill screen is opened with type 8 and without a result code; the chips are
                // refreshed through onNewIntent and the skill store.
                intent1.putExtra("type", 8);
                mActivity.startActivity(intent1);
                break;
            case R.id.lay_mark:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        publish();
                    }
                });
                break;
        }
    }

    /**
     * 发布
     */
    private void publish() {
        // Checks run in form order, and each failure shows a toast and returns before any request
        // is built.
        String saygaikuo = mEtGaikuo.getText().toString().trim();
        if (saygaikuo.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写用工需求");
            return;
        }
        // The dates come from the state fields set by initView or the picker, not from the text
        // views.
        if ("".equals(workStartDate) || "".equals(workEndDate)) {
            ToastUtil.makeToast(mActivity, "请选择工作日期");
            return;
        }
        String salary = "";
        // A range is required only while the salary view is visible. A bound that isn't an integer
        // gets a toast, and a lower bound above the upper bound clears the lower field. The value is
        // sent as "low-high", the same form initView parses.
        if (mViewXinzi.getVisibility() == View.VISIBLE) {
            if (mEtXinzi.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资下限");
                return;
            }
            if (mEtXinzi2.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资上限");
                return;
            }
            try {
                if (Integer.parseInt(mEtXinzi.getText().toString()) > Integer.parseInt(mEtXinzi2.getText().toString())) {
                    ToastUtil.makeToast(mActivity, "薪资下限不能大于薪资上限");
                    mEtXinzi.setText("");
                    mEtXinzi.requestFocus();
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.makeToast(mActivity, "请填写正确的薪资");
                return;
            }
            salary = mEtXinzi.getText().toString() + "-" + mEtXinzi2.getText().toString();
        }
        if (workAddr.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择工作区域");
            return;
        }
        String detallAddress = mEtAddress.getText().toString();
        if (detallAddress.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写详细地址");
            return;
        }
        // Skills are re-read from the store so the request matches the chips currently shown.
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));

        StringBuffer oneTypeCodes = new StringBuffer();
        StringBuffer oneTypeNames = new StringBuffer();
        StringBuffer twoTypeCodes = new StringBuffer();
        StringBuffer twoTypeNames = new StringBuffer();
        // A group named 不限 stops the loop and adds the 0/不限 pair. Otherwise each group adds
        // "code," and each child adds ",code". For example, group 1 with children 11 and 12 plus
        // group 2 with child 21 gives "1,2," and ",11,12,21" before Util.replaceStartAndEndDouhao
        // is applied. An empty store sends the 0/不限 pair.
        if (skills_parnet.size() > 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                if ("不限".equals(skills_parnet.get(i).getName())) {
                    oneTypeCodes.append("0");
                    oneTypeNames.append("不限");
                    twoTypeCodes.append("0");
                    twoTypeNames.append("不限");
                    break;
                }
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    twoTypeCodes.append("," + skills_parnet.get(i).getChildren().get(j).getCode());
                    twoTypeNames.append("," + skills_parnet.get(i).getChildren().get(j).getName());
                }
                oneTypeCodes.append(skills_parnet.get(i).getCode() + ",");
                oneTypeNames.append(skills_parnet.get(i).getName() + ",");
            }
        } else {
            oneTypeCodes.append("0");
            oneTypeNames.append("不限");
            twoTypeCodes.append("0");
            twoTypeNames.append("不限");
        }
        oneTypeCode = Util.replaceStartAndEndDouhao(oneTypeCodes.toString());
        oneTypeName = Util.replaceStartAndEndDouhao(oneTypeNames.toString());
        twoTypeCode = Util.replaceStartAndEndDouhao(twoTypeCodes.toString());
        twoTypeName = Util.replaceStartAndEndDouhao(twoTypeNames.toString());
        // While the field has focus, or has never lost it, its text is the full name. Otherwise
        // the text may be the shortened form and the tag holds the full name.
        String name = (mEtLianxiren.hasFocus() || mEtLianxiren.getTag() == null
                ? mEtLianxiren.getText().toString() : mEtLianxiren.getTag().toString()).trim();
        if (name.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写联系人");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写联系方式");
            return;
        }
        if (!Util.isDialNumber(phone)) {
            ToastUtil.makeToast(mActivity, "请填写有效联系方式");
            return;
        }
        // The deadline is read from the label text, which only the deadline picker or the loaded
        // record sets.
        String validTime = mTvDeadline.getText().toString();
        if (validTime.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择有效期");
            return;
        }
        String detail = mTvDetail.getText().toString();
        if (detail.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写招聘描述");
            return;
        }
        // A description of more than 600 characters is refused; exactly 600 is allowed.
        if (detail.length() > 600) {
            ToastUtil.makeToast(mActivity, "招聘描述不能多于600字");
            return;
        }
        // Only checked rows are sent, matched to box_list by index. If the rows failed to load, the
        // stored services are sent back unchanged.
        if (ensure == 1 && serviceLoadFailed) {
            serviceUUIDS = entity.getServiceUUIDS();
            serviceNames = entity.getServiceNames();
        } else if (ensure == 1) {
            StringBuffer uuids = new StringBuffer();
            StringBuffer serviceNameBuf = new StringBuffer();
            for (int i = 0; i < box_list.size(); i++) {
                // checkBoxList.get(i) is the row built for box_list.get(i), so each checked row
                // adds its service's uuid and name to the two comma lists.
                if (checkBoxList.get(i).isChecked() == true) {
                    uuids.append(box_list.get(i).getUuid() + ",");
                    serviceNameBuf.append(box_list.get(i).getName() + ",");
                }
            }
            serviceUUIDS = Util.replaceStartAndEndDouhao(uuids.toString());
            serviceNames = Util.replaceStartAndEndDouhao(serviceNameBuf.toString());
        } else {
            serviceUUIDS = "";
            serviceNames = "";
        }
        // The button animation starts here. It ends with animFinish on success or animNormal on
        // failure.
        mLayMark.animStart();
        BusPartnerAgileRecruit busPartnerAgileRecruit = new BusPartnerAgileRecruit();
        busPartnerAgileRecruit.setUuid(entity.getUuid());
        busPartnerAgileRecruit.setDemandDesc(saygaikuo);
        busPartnerAgileRecruit.setSex(sex);
        busPartnerAgileRecruit.setWorkDateType(workDateType);
        busPartnerAgileRecruit.setWorkStartDate(workStartDate);
        busPartnerAgileRecruit.setWorkEndDate(workEndDate);
        busPartnerAgileRecruit.setWorkStartTime(workStartTime);
        busPartnerAgileRecruit.setWorkEndTime(workEndTime);
        busPartnerAgileRecruit.setSalaryType(salaryType);
        busPartnerAgileRecruit.setSalary(salary);
        busPartnerAgileRecruit.setWorkAddr(workAddr);
        busPartnerAgileRecruit.setDetailAddr(detallAddress);
        busPartnerAgileRecruit.setOneTypeCode(oneTypeCode);
        busPartnerAgileRecruit.setOneTypeName(oneTypeName);
        busPartnerAgileRecruit.setTwoTypeCode(twoTypeCode);
        busPartnerAgileRecruit.setTwoTypeName(twoTypeName);
        busPartnerAgileRecruit.setLinkName(name);
        busPartnerAgileRecruit.setLinkPhone(phone);
        busPartnerAgileRecruit.setValidDate(validTime);
        busPartnerAgileRecruit.setEnsure(ensure);
        busPartnerAgileRecruit.setWorkTime(workTime);
        busPartnerAgileRecruit.setServiceUUIDS(serviceUUIDS);
        busPartnerAgileRecruit.setServiceNames(serviceNames);
        busPartnerAgileRecruit.setSalaryUnit(salaryUnit);
        busPartnerAgileRecruit.setIntroduction(detail);
        // The skill type is sent as a JSON array of groups, each with code, name and a children
        // array of code and name pairs, for example
        // [{"code":"1","name":"A","children":[{"code":"11","name":"a"}]}]. It is "0" when the
        // store is empty or a group named 不限 is found. If JSON building throws, the trace is
        // printed and no skill type is set.
        try {
            if (skills_parnet.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < skills_parnet.size(); i++) {
                    if ("不限".equals(skills_parnet.get(i).getName())) {
                        busPartnerAgileRecruit.setNeedSkillType("0");
                        array = null;
                        break;
                    }
                    JSONObject object = new JSONObject();
                    object.put("code", skills_parnet.get(i).getCode());
                    object.put("name", skills_parnet.get(i).getName());
                    JSONArray children = new JSONArray();
                    for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                        JSONObject child = new JSONObject();
                        child.put("code", skills_parnet.get(i).getChildren().get(j).getCode());
                        child.put("name", skills_parnet.get(i).getChildren().get(j).getName());
                        children.put(child);
                    }
                    object.put("children", children);
                    array.put(object);
                }
                if (array != null) {
                    busPartnerAgileRecruit.setNeedSkillType(array.toString());
                }
            } else {
                busPartnerAgileRecruit.setNeedSkillType("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDisposable(HttpInterface.getInstance().saveAgileRecruit(busPartnerAgileRecruit, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // The reply's "success" flag decides between finishing and resetting the button; a
                // thrown error also resets it and shows the failure toast.
                boolean success = jsonObject.get("success").getAsBoolean();
                if (success) {
                    // After success, the button finishes after 1000ms with a toast and an EventBus
                    // event for subscribers. After another 500ms the detail screen opens with a
                    // summary bean and this screen finishes, so Back does not return to the edit
                    // form.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLayMark.animFinish();
                            Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_YONGGONG_SUCCESS, ""));
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(mActivity, WorkDetailForPublisherActivity.class);
                                    // The summary bean is filled from entity's fields, and the
                                    // invitation count is always sent as 0.
                                    AgileRecruitsEntity.AgileRecruitsBean agileRecruitsBean = new AgileRecruitsEntity.AgileRecruitsBean();
                                    agileRecruitsBean.setDemandDesc(entity.getDemandDesc());
                                    agileRecruitsBean.setDetailAddr(entity.getDetailAddr());
                                    agileRecruitsBean.setInvitationNum(0);
                                    agileRecruitsBean.setIsHot(entity.getIsHot());
                                    agileRecruitsBean.setSalary(entity.getSalary());
                                    agileRecruitsBean.setSalaryType(entity.getSalaryType());
                                    agileRecruitsBean.setSalaryUnit(entity.getSalaryUnit());
                                    agileRecruitsBean.setUuid(entity.getUuid());
                                    agileRecruitsBean.setValidDate(entity.getValidDate());
                                    agileRecruitsBean.setWorkAddr(entity.getWorkAddr());
                                    agileRecruitsBean.setWorkAddrName(entity.getWorkAddrName());
                                    agileRecruitsBean.setWorkEndDate(entity.getWorkEndDate());
                                    agileRecruitsBean.setWorkEndTime(entity.getWorkEndTime());
                                    agileRecruitsBean.setWorkStartDate(entity.getWorkStartDate());
                                    agileRecruitsBean.setWorkStartTime(entity.getWorkStartTime());
                                    agileRecruitsBean.setWorkTime(entity.getWorkTime());
                                    intent.putExtra("bean",agileRecruitsBean);
                                    startActivity(intent);
                                    finish();
                                }
                            },500);

                        }
                    }, 1000);
                } else {
                    mLayMark.animNormal();
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mLayMark.animNormal();
                Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected CharSequence getTopTitle() {
        return "修改用工详情";
    }

    /**
     * 选择截止日期
     */
    public void onDeadLinePicker() {
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months; for
        // example, January is 0 and is passed as 1. The picker opens on today within its fixed
        // year range.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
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
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The deadline is stored only as this "year-month-day" text, and publish reads it
                // back from the label as the valid date.
                mTvDeadline.setText(year + "-" + month + "-" + day);
            }
        });
        // The wheel callbacks keep the dialog title showing the current selection, combining the
        // moved wheel with the other two wheels' values.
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
     * 选择工作开始和结束日期
     *
     * @param view
     */
    public void onYearMonthDayPicker(final View view) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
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
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The view id picks which date is set; each chosen date is written to both the
                // label and the state field that publish sends.
                if (view.getId() == R.id.lay_day_start) {
                    mTvDayStart.setText(year + "-" + month + "-" + day);
                    workStartDate = year + "-" + month + "-" + day;
                } else if (view.getId() == R.id.lay_day_end) {
                    mTvDayEnd.setText(year + "-" + month + "-" + day);
                    workEndDate = year + "-" + month + "-" + day;
                }
                // Once both dates are set, they are parsed as yyyy-MM-dd and an end date before
                // the start date clears the end date and shows a toast. Equal dates pass, because
                // before() is strict. A date that fails to parse only prints a trace and is kept.
                if (!"".equals(workStartDate)
                        && !"".equals(workEndDate)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date startTime = sdf.parse(workStartDate);
                        Date endTime = sdf.parse(workEndDate);
                        if (endTime.before(startTime)) {
                            mTvDayEnd.setText("");
                            workEndDate = "";
                            ToastUtil.makeToast(mActivity, "结束日期不能小于开始日期");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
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
     * 选择地区
     */
    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // With no county, the label shows two names and workAddr holds two ids, for
                // example "p,c". With a county it holds three, for example "p,c,k".
                if (county == null) {
                    mTvAdress.setText(province.getAreaName() + " " + city.getAreaName());
                    workAddr = province.getId() + "," + city.getId();
                } else {
                    mTvAdress.setText(province.getAreaName() + " " + city.getAreaName() + " "
                            + county.getAreaName());
                    workAddr = province.getId() + "," + city.getId() + "," + county.getId();
                }
            }

            @Override
            public void onAddressInitFailed() {

            }
        });
        // The three names passed to execute are the task's initial selection.
        task.execute("江苏", "南京", "鼓楼");
    }
}
