/*
 * Edits an existing partner demand. The activity fetches the full demand by uuid, fills the form,
 * and lets the user change the city, expiry date, skills and description, then validates the form
 * and saves it. The chosen skills are kept in a local table through DBService. onCreate empties
 * that table, initView refills it from the fetched demand, and initSkill and onNewIntent rebuild
 * the in-memory lists and the FlowLayout chips from it. A save click copies the form into the
 * string fields. saveData then sends them, together with bean's uuid and bus type, and opens the
 * read-only detail screen on success.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationWithSearchActivity;
import com.alrato.bdhr.mvpview.activity.MySkillActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectDetailForPublisherEditActivity extends BaseActivity {

    /**
     * These view fields are assigned by the generated ViewBinder during ButterKnife.bind in
     * onCreate and nulled again on unbind.
     */
    TextView mTvCity;
    TextView mTvDate;
    TextView mTvDetail;
    EditText mEtName;
    EditText mEtCost;
    LinearLayout mLayCity;
    RelativeLayout mLayTime;
    LinearLayout mLaySkill;
    LinearLayout mLayDetail;
    ProgressButtonLayout mLayMark;
    FlowLayout mFlowLayout;
    TextView mTvNoSkill;

    /**
     * Starts as the demand from the "bean" extra, which getInfo needs only for its uuid. getInfo
     * then replaces it with the fetched full demand, which initView and saveData read.
     */
    private PartnerInfoBean.DemandInfoBean bean = null;
    private SubjectDetailForPublisherEditActivity mActivity = null;

    /**
     * Area code of the chosen service city. An empty value is shown as the nationwide label and is
     * sent to the server as "0".
     */
    private String mCityCode = "";
    private String mCityName = "";
    /**
     * Created on the thread that builds the activity, so the delayed steps after a save run on
     * that same thread.
     */
    private Handler mHandler = new Handler();

    //选中的技能类型数据
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills = new ArrayList<>();

    //选中的技能类型数据（保存到数据库中）
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();

    /**
     * Comma-joined parent and child skill codes and names. initView loads them from the demand,
     * and a save click overwrites them from the current selection.
     */
    private String oneTypeCode = "";
    private String oneTypeName = "";
    private String twoTypeCode = "";
    private String twoTypeName = "";
    /**
     * Holds a JSON array of the selected parents with their children, or "0" when skills are
     * unrestricted.
     */
    private String needSkillType = "";
    private String demandDesc = ""; //需求描述
    private String serviceCost = "";//服务费用
    private String effectiveDate = "";//有效时间
    private String serviceExplain = "";//服务说明


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        //软键盘不顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_subject_detail_for_publisher_edit);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        mActivity = this;
        //清空技能列表表中的数据
        DBService.deleteSkills(this);
        //查询详情接口
        bean = (PartnerInfoBean.DemandInfoBean) getIntent().getSerializableExtra("bean");
        // getInfo dereferences bean at once, so the activity needs the "bean" extra to be present.
        getInfo();
    }

    /**
     * Fetches the full demand and swaps it into the bean field before filling the form. On a
     * network error a failure message is shown and the form stays empty, with no retry.
     */
    private void getInfo() {
        addDisposable(HttpInterface.getInstance().getPartnerDemandInfo(bean.getUuid(), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // This local bean shadows the field; the field changes only through the qualified
                // this on the next lines.
                PartnerInfoBean bean = new Gson().fromJson(jsonObject, PartnerInfoBean.class);
                if (bean != null && bean.getDemandInfo() != null) {
                    SubjectDetailForPublisherEditActivity.this.bean = bean.getDemandInfo();
                    // The form is filled only after the field holds the full demand, so initView
                    // never reads the partial bean from the intent.
                    initView();
                } else {
                    Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void initView() {
        mEtName.setText(bean.getDemandDesc());
        String cost =bean.getServiceCost();
        // Cuts off the fractional part instead of rounding, so "12.50" becomes "12" and "9.99"
        // becomes "9".
        if(cost.contains(".")){
            cost = cost.substring(0,cost.indexOf("."));
        }
        mEtCost.setText(cost);
        mTvDate.setText(bean.getEffectiveDate());
        mTvDetail.setText(bean.getServiceExplain());
        mCityCode = bean.getServiceAddr();
        // For an empty address, mCityName stays empty and the nationwide label is shown; saveData
        // later sends "0" for it.
        if(mCityCode.equals("")){
            mTvCity.setText("全国");
        }else {
            // Only the first of several comma-separated codes is kept; for example,
            // "110100,120100" leaves mCityCode as "110100".
            if(mCityCode.contains(",")){
                String[] cityArray = mCityCode.split(",");
                if(cityArray.length > 0){
                    mCityCode = cityArray[0];
                }
            }
            // The display name comes from the local area table by code and is then passed through
            // Util.replaceshengshiqu.
            mCityName = Util.replaceshengshiqu(DBService.getCityByAreaId(mActivity, mCityCode));
            mTvCity.setText(mCityName);
        }

        //技能数据处理
        oneTypeCode = bean.getOneTypeCode();
        // These loaded type values last only until a save click rebuilds all four fields from the
        // current skill selection.
        twoTypeCode = bean.getTwoTypeCode();
        oneTypeName =bean.getOneTypeName();
        twoTypeName =bean.getTwoTypeName();
        // The server's skill tree is converted into MySkillInfoBean objects and written to the
        // database, and initSkill then reads it back.
        List<PartnerInfoBean.DemandInfoBean.NeedSkillsBean> skillslist = bean.getNeedSkills();
        List<MySkillInfoBean.SkillInfoBean.ChildrenBean> childrenBeen = new ArrayList<>();
        // With no skills, initSkill is not called here, so the chip area and the no-skill text
        // keep the layout's initial visibility.
        if(skillslist != null && skillslist.size() > 0){
            skills.clear();
            for (int i = 0; i < skillslist.size(); i++) {
                skills_parnet.clear();
                MySkillInfoBean.SkillInfoBean skillInfoBean = new MySkillInfoBean.SkillInfoBean();
                childrenBeen.clear();
                for (int j = 0; j < skillslist.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean children = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    children.setName(skillslist.get(i).getChildren().get(j).getName());
                    children.setCode(skillslist.get(i).getChildren().get(j).getCode());
                    // Every rebuilt child starts with status 0.
                    children.setStatus(0);
                    skills.add(children);
                    childrenBeen.add(children);
                }
                skillInfoBean.setName(skillslist.get(i).getName());
                skillInfoBean.setCode(skillslist.get(i).getCode());
                skillInfoBean.setChildren(childrenBeen);
                skills_parnet.add(skillInfoBean);
                // Runs once for each parent, each time with skills_parnet holding only that one
                // parent.
                DBService.saveSkills(mActivity, skills_parnet);
            }
            initSkill();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Rebuilds the skill lists from the database whenever the activity gets a new intent. It
        // then calls initSkill, which clears the lists, reloads the same rows and redraws the
        // chips.
        super.onNewIntent(intent);
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));
        if (skills_parnet.size() != 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean children = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    children.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    children.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    children.setStatus(0);
                    skills.add(children);
                }
            }
        } else {
            // An empty table shows the no-skill text in place of the chip area.
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        initSkill();
    }

    /**
     * Reloads skills_parnet from the database and flattens each parent's children, in order, into
     * skills, with one chip per child. For example, parents P1{a,b} and P2{c} give skills [a,b,c]
     * and three chips whose positions match those indexes.
     */
    private void initSkill() {
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));
        if (skills_parnet.size() > 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean children = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    children.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    children.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    children.setStatus(0);
                    skills.add(children);
                }
            }
            // Visibility depends on the parent count, not on how many children were flattened.
            mTvNoSkill.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.VISIBLE);
        } else {
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        // addFlowItems returns early on an empty list without removing the old chips; the GONE set
        // just above is what hides them.
        addFlowItems(skills);
        // The listener is set again on every refresh. The position it receives indexes into
        // skills, which lines up because the chips were added in skills order.
        mFlowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is removed from the database by child code; the initSkill call below
                // then rebuilds both lists from the database.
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

    //向flowLayout中添加
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean.ChildrenBean> items) {
        // An empty list leaves the chips that are already in the layout untouched.
        if (items.size() == 0) {
            return;
        }
        // Clearing first keeps repeated refreshes from stacking duplicate chips.
        mFlowLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Each chip is 27dp tall and wraps its text in width, with a 6dp gap on its right.
            int height = DensityUtil.dp2px(mActivity, 27);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, height);
            lp.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6),
                    0);
            TextView tv = new TextView(mActivity);
            // The horizontal padding is 10dp, while the vertical padding is a raw 10 pixels.
            tv.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 10);//设置内边距
            tv.setTextColor(Color.parseColor("#999CAE"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setText(items.get(i).getName());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.nengli_item_bg_miobian);
            Drawable drawable_icon = getResources().getDrawable(R.drawable
                    .uhehuo_skill_img_del);
            // setCompoundDrawables draws the drawable at its current bounds, so they are set to
            // its minimum size first or the icon would not show.
            drawable_icon.setBounds(0, 0, drawable_icon.getMinimumWidth(), drawable_icon.getMinimumHeight());
            tv.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5));
            // The delete icon sits on the right of every chip, and a tap on any part of the chip
            // is reported to the item click listener.
            tv.setCompoundDrawables(null, null, drawable_icon, null);
            mFlowLayout.addView(tv, lp);
        }
    }

    /**
     * Each branch hands its action to an OnClickEventListener built on the clicked view instead of
     * running the action directly.
     */
    public void onViewClicked(final View view) {
        OnClickEventListener listener = new OnClickEventListener(view);
        switch (view.getId()) {
            case R.id.lay_city://选择城市
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        Intent intent_location = new Intent(mActivity, GetLocationWithSearchActivity.class);
                        // Request code 50 is matched in onActivityResult, where result code 30
                        // carries the new "city" and "city_code".
                        intent_location.putExtra("flag", 2);
                        intent_location.putExtra("city", mCityName);
                        intent_location.putExtra("city_code", mCityCode);
                        startActivityForResult(intent_location, 50);
                    }
                });
                break;
            case R.id.lay_time://选择时效
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onYearMonthDayPicker(view);
                    }
                });
                break;
            case R.id.lay_skill://专业技能
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        Intent intent_skill = new Intent(mActivity, MySkillActivity.class);
                        // MySkillActivity is started without a result code. Back in this activity,
                        // the chips are redrawn from the database by onNewIntent or initSkill.
                        intent_skill.putExtra("type", 7);
                        mActivity.startActivity(intent_skill);
                    }
                });
                break;
            case R.id.lay_detail://项目介绍
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        Intent intent_detail = new Intent(mActivity, EditDetailActivity.class);
                        intent_detail.putExtra("detail", mTvDetail.getText().toString());
                        intent_detail.putExtra("title", "项目介绍");
                        // Request code 51 is matched in onActivityResult, which reads "detail"
                        // when the result code is 30.
                        mActivity.startActivityForResult(intent_detail, 51);
                    }
                });
                break;
            case R.id.lay_mark://保存按钮
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        // Fields are checked in order: name, cost, date, then description. The
                        // first one that fails shows a toast and stops the save.
                        demandDesc = mEtName.getText().toString().trim();
                        if (demandDesc.length() == 0) {
                            ToastUtil.makeToast(mActivity, "请填写项目名称");
                            return;
                        }
                        serviceCost = mEtCost.getText().toString().trim();
                        if (serviceCost.length() == 0) {
                            ToastUtil.makeToast(mActivity, "请填写服务费用");
                            return;
                        }
                        effectiveDate = mTvDate.getText().toString().trim();
                        if(effectiveDate.length() == 0){
                            ToastUtil.makeToast(mActivity, "请选择有效期");
                            return;
                        }

                        serviceExplain = mTvDetail.getText().toString().trim();
                        if (serviceExplain.length() == 0) {
                            ToastUtil.makeToast(mActivity, "请填写项目介绍");
                            return;
                        }
                        // The length is counted after trimming, so the description must have 1 to
                        // 600 characters.
                        if(serviceExplain.length() > 600){
                            ToastUtil.makeToast(mActivity, "项目介绍不能多于600字");
                            return;
                        }
                        StringBuffer oneType=new StringBuffer();   //id
                        StringBuffer twoType=new StringBuffer();   //id
                        StringBuffer oneName=new StringBuffer();  //name
                        StringBuffer twoName=new StringBuffer();  //name
                        boolean unlimited = false;

                        // Worked example: parents ("1",N1) and ("2",N2) with children a and b give
                        // oneType "1,2," and twoType ",a,b". The parent strings end with a comma
                        // and the child strings start with one.
                        if(skills_parnet.size()>0) {//有技能限制
                            for (int i = 0; i < skills_parnet.size(); i++) {
                                // A parent named "不限" (unrestricted) appends "0" and "不限" to all
                                // four builders and stops the scan.
                                if("不限".equals(skills_parnet.get(i).getName())) {
                                    unlimited = true;
                                    oneType.append("0");
                                    oneName.append("不限");
                                    twoType.append("0");
                                    twoName.append("不限");
                                    break;
                                }else{
                                    oneType.append(skills_parnet.get(i).getCode()+",");
                                    oneName.append(skills_parnet.get(i).getName()+",");
                                }
                            }
                            // The unlimited flag skips the child loop, so in that case twoType
                            // holds only "0".
                            for(int j=0;!unlimited && j<skills.size();j++){
                                twoType.append(","+skills.get(j).getCode());
                                twoName.append(","+skills.get(j).getName());
                            }
                        }
                        else {//不限
                            oneType.append("0");
                            oneName.append("不限");
                            twoType.append("0");
                            twoName.append("不限");
                        }

                        // All four strings pass through Util.replaceStartAndEndDouhao before they
                        // become the saved fields.
                        oneTypeCode = Util.replaceStartAndEndDouhao(oneType.toString()) ;
                        oneTypeName = Util.replaceStartAndEndDouhao(oneName.toString());
                        twoTypeCode = Util.replaceStartAndEndDouhao(twoType.toString());
                        twoTypeName=Util.replaceStartAndEndDouhao(twoName.toString());

                        try {
                            if(skills_parnet.size()>0) {//有技能限制
                                JSONArray jsonArray2 = new JSONArray();
                                for (int i = 0; i < skills_parnet.size(); i++) {
                                    if("不限".equals(skills_parnet.get(i).getName())) {
                                        // A "不限" parent turns the whole array into null, which the
                                        // next line sends as "0".
                                        jsonArray2 = null;
                                        break;
                                    }else {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("code", skills_parnet.get(i).getCode());
                                        jsonObject.put("name", skills_parnet.get(i).getName());
                                        JSONArray jsonArray1 = new JSONArray();
                                        for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                                            JSONObject jsonObject1 = new JSONObject();
                                            jsonObject1.put("code", skills_parnet.get(i).getChildren().get(j).getCode());
                                            jsonObject1.put("name", skills_parnet.get(i).getChildren().get(j).getName());
                                            jsonArray1.put(jsonObject1);
                                        }
                                        jsonObject.put("children", jsonArray1);
                                        jsonArray2.put(jsonObject);
                                    }
                                }
                                // Otherwise the value is an array such as
                                // [{"code":"1","name":"N1","children":[{"code":"a","name":"A"}]}].
                                needSkillType = jsonArray2 == null ? "0" : jsonArray2.toString();
                                saveData();
                            }
                            else{//不限
                                needSkillType="0";
                                saveData();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Starts the button animation, then sends the form. An empty city code is replaced by "0"
     * before sending.
     */
    private void saveData() {
        mLayMark.animStart();
        if(mCityCode.equals("")){
            mCityCode = "0";
        }
        addDisposable(HttpInterface.getInstance().savePartnerDemand(
                bean.getUuid(),
                bean.getBusType(),
                demandDesc,
                serviceCost,
                mCityCode,
                serviceExplain,
                effectiveDate,
                oneTypeCode,
                oneTypeName,
                twoTypeCode,
                twoTypeName,
                needSkillType,
                new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (jsonObject.get("success").getAsBoolean()) {
                            // On success, the button animation finishes and the refresh event and
                            // toast appear after 1000 ms. After 500 ms more, the detail screen
                            // opens and this one finishes.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mLayMark.animFinish();
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.NEED_TORERFRESH_DATA, ""));
                                    Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(mActivity, SubjectDetailForPublisherActivity.class);
                                            // The detail bean is copied from bean, the demand
                                            // loaded in getInfo, while peopleNum and
                                            // isEffectiveDate are set to 0.
                                            ServiceListBean.DemandsBean bean2 = new ServiceListBean.DemandsBean();
                                            bean2.setAppUserUUID(bean.getAppUserUUID());
                                            bean2.setBusType(bean.getBusType());
                                            bean2.setClientID(bean.getClientID());
                                            bean2.setDemandDesc(bean.getDemandDesc());
                                            bean2.setEffectiveDate(bean.getEffectiveDate());
                                            bean2.setIsDel(bean.getIsDel());
                                            bean2.setPeopleNum(0);
                                            bean2.setPubTime(bean.getPubTime());
                                            bean2.setServiceAddr(bean.getServiceAddr());
                                            bean2.setServiceCost(bean.getServiceCost() + "");
                                            bean2.setServiceExplain(bean.getServiceExplain());
                                            bean2.setUuid(bean.getUuid());
                                            bean2.setIsEffectiveDate(0);
                                            intent.putExtra("bean", bean2);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 500);
                                }
                            }, 1000);
                        } else {
                            // On failure, the button returns to its normal state so the user can
                            // try again.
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
                }
        ));

    }

    //选择时效
    public void onYearMonthDayPicker(final View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March is 2 and becomes 3 here to match the picker's
        // 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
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
        // Dates can be picked from 1930-01-01 to 2099-12-31, and the wheels start on today's date.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date label is built from the picker's year, month and day strings joined
                // with hyphens; the save click only checks that it is not empty.
                mTvDate.setText(year + "-" + month + "-" + day);
            }
        });
        // Each wheel move rewrites the title with the date currently selected on the wheels.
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

    @Override
    protected CharSequence getTopTitle() {
        return "修改项目详情";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other request codes, and result codes other than 30, only reach
        // super.onActivityResult.
        switch (requestCode){
            case 50://城市
                if(resultCode == 30){
                    mCityName = data.getStringExtra("city");
                    mCityCode = data.getStringExtra("city_code");
                    // An empty name returns early, which skips both setText and
                    // super.onActivityResult, although mCityName and mCityCode already hold the
                    // returned values.
                    if("".equals(mCityName)){
                        return;
                    }
                    mTvCity.setText(mCityName);
                }
                break;
            case 51://项目介绍
                if(resultCode == 30){
                    String detail = data.getStringExtra("detail");
                    // An empty detail also returns before super.onActivityResult, leaving the
                    // current description text as it was.
                    if("".equals(detail)){
                        return;
                    }
                    mTvDetail.setText(detail);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
