/*
 * A screen for composing and sending a project posting: a name, a fee, a city, a deadline, a
 * description and a set of skill categories. Selected skills live in the database behind
 * DBService. onCreate clears them on a fresh start, onNewIntent reloads them into removable chips
 * in a FlowLayout, and publish reads them again to build comma-joined code and name strings plus a
 * JSON tree. The city and description come back through onActivityResult, and the deadline comes
 * from a date picker. publish validates the fields, sends them through
 * HttpInterface.savePartnerDemand, and on success posts an EventBus event and moves on to
 * MyPublishMainActivity.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.AddressAdapter;
import com.alrato.bdhr.bean.AddressBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.SelectPublishCatoryBean;
import com.alrato.bdhr.constants.Constant;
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PublishSubjectActivity extends BaseActivity {

    EditText mEtGaikuo;
    TextView mTitle;
    EditText mEtXinzi;
    TextView mTvCity;
    LinearLayout mLayCity;
    ImageView mTime;
    TextView mTvDeadline;
    RelativeLayout mLayDeadline;
    TextView mTvNoSkill;
    FlowLayout mFlowLayout;
    LinearLayout mLaySkill;
    TextView mTvDescription;
    LinearLayout mLayDescription;
    ProgressButtonLayout mLayMark;
    LinearLayout mLayBottom;
    TextView mTvTitle;

    /**
     * This is null when the launching intent has no "bean" extra; busType then keeps its default
     * and mTvTitle keeps its layout text.
     */
    private SelectPublishCatoryBean bean = null;//选择分类后传递的数据
    private AddressAdapter addressAdapter=null;
    private List<AddressBean> cities=new ArrayList<>();

    private GridLayoutManager gridLayoutManager=null;
    private List<AddressBean> citys_select =new ArrayList<>();

    private PublishSubjectActivity mActivity=null;

    /**
     * busType stays 1 unless bean supplies a value; uuid remains "" in this class and is sent
     * as-is with the request.
     */
    private int busType=1;
    private String uuid="";

    /**
     * skills is the flat list behind the chips: each parent's children, in parent order.
     * skills_parnet holds the parent entries read from DBService and is reloaded in onNewIntent
     * and again in publish.
     */
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills=new ArrayList<>();

    private List<MySkillInfoBean.SkillInfoBean> skills_parnet =new ArrayList<>();

    private String oneTypeCode="";//一级code
    private String oneTypeName="";//一级名称
    private String twoTypeCode="";//二级code
    private String twoTypeName="";//二级名称
    /**
     * Filled from the city picker result; an empty code is replaced by "0" when publishing.
     */
    private String mCityCode="";//城市code
    private String mCityName="";//城市名称

    /**
     * Runs the delayed success steps of publish on the main thread.
     */
    private Handler mHandler = new Handler();;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_subject);
        ButterKnife.bind(this);
        mActivity=this;
        // Stored skills are wiped only on a fresh start; when the activity is recreated from saved
        // state, the rows stay, so the selection survives.
        if (savedInstanceState == null) {
            DBService.deleteSkills(this);
        }
        Intent intent=getIntent();
        bean= (SelectPublishCatoryBean) intent.getSerializableExtra("bean");
        if (bean!=null){
            busType=bean.getBusType();
            mTvTitle.setText(bean.getName());
        }

    }


    /**
     * Here the skills are loaded from the database rather than in onCreate. Each call rebuilds
     * skills by flattening every parent's children into new entries with status 0. Example:
     * parents A (children a1, a2) and B (child b1) give chips a1, a2, b1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));//查询数据库中存的能力信息
        if (skills_parnet.size()!=0){
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean childrenBean=new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    childrenBean.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    childrenBean.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    childrenBean.setStatus(0);
                    skills.add(childrenBean);
                }
            }
        }else{
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        initSkill();
    }

    /**
     * Chooses between the "no skill" text and the chips by whether skills is empty, then redraws
     * the chips and installs the item click handler; that handler calls back here after each
     * removal.
     */
    private void initSkill() {
        if (skills.size()==0){
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }else{
            mTvNoSkill.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        addFlowItems(skills);
        mFlowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击移除  并移除状态
                DBService.deleteSkillByCode(mActivity,skills.get(position).getCode());
                // The clicked position matches the index in skills because addFlowItems adds one
                // view per entry in list order; the row is deleted by code before the entry at
                // that index is dropped.
                skills_parnet.remove(skills.get(position));
                skills.remove(position);
                // When only one entry remains and its status is 1, the list is emptied, so the
                // redraw shows the no-skill text.
                if (skills.size()==1&&skills.get(0).getStatus()==1){
                    skills.clear();
                }
                initSkill();
            }
        });
    }

    /**
     * Builds one TextView chip per entry: 27dp tall, 6dp right margin, 10dp side padding, 12sp
     * grey text on a single line, and a delete icon at its right. With an empty list it returns
     * without touching the layout, which initSkill has hidden in that case.
     */
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean.ChildrenBean> childrenList) {
        if (childrenList.size()==0){
            return;
        }
        // Old chips are removed first so that a redraw after a deletion does not add the entries
        // twice.
        mFlowLayout.removeAllViews();
        for (int i = 0; i < childrenList.size(); i++) {
            int heightPx = DensityUtil.dp2px(mActivity,27);
            final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx);
            layoutParams.setMargins(DensityUtil.dp2px(mActivity,0), 0,DensityUtil.dp2px(mActivity,6),0 );
            TextView tv = new TextView(mActivity);
            tv.setPadding(DensityUtil.dp2px(mActivity,10),10,DensityUtil.dp2px(mActivity,10),10);
            tv.setTextColor(Color.parseColor("#999CAE"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            tv.setText(childrenList.get(i).getName());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);

            tv.setBackgroundResource(R.drawable.nengli_item_bg_miobian);

            Drawable drawable_del = this.getResources().getDrawable(R.drawable.uhehuo_skill_img_del);
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its minimum size first; without that the icon would have zero size.
            drawable_del.setBounds(0, 0, drawable_del.getMinimumWidth(),drawable_del.getMinimumHeight());
            tv.setCompoundDrawablePadding(DensityUtil.dp2px(this,5));
            tv.setCompoundDrawables(null,null,drawable_del,null);
            mFlowLayout.addView(tv,layoutParams);
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "发布项目";
    }

    /**
     * City, deadline and publish go through an OnClickEventListener built on the clicked view,
     * whose callback opens the city search, the date picker or publish. Skill and description
     * start their screens directly.
     */
    public void onViewClicked(View view) {
        OnClickEventListener listener=new OnClickEventListener(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.lay_city:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        Intent intent=new Intent(mActivity, GetLocationWithSearchActivity.class);
                        intent.putExtra("flag",2);
                        intent.putExtra("city",mCityName );
                        intent.putExtra("city_code",mCityCode );
                        // Request code 50 matches the city case in onActivityResult; the current
                        // name and code are passed so the search starts from them.
                        startActivityForResult(intent,50);
                    }
                });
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
                intent=new Intent(mActivity, MySkillActivity.class);
                // Started without asking for a result; the chosen skills are read back from the
                // database in onNewIntent.
                intent.putExtra("type",6);
                mActivity.startActivity(intent);
                break;
            case R.id.lay_description:
                intent=new Intent(this, EditDetailActivity.class);
                intent.putExtra("detail",mTvDescription.getText().toString());
                intent.putExtra("title","项目介绍");
                // Request code 200 matches the description case in onActivityResult; the current
                // text is passed in for editing.
                startActivityForResult(intent,200);
                break;
            case R.id.lay_bottom:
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
     * Checks the fields in the order name, fee, deadline, description, stopping at the first empty
     * one with a toast. It then reloads the skills from the database, builds the category strings
     * and the JSON, and sends the request.
     */
    private void publish() {
        String outline = mEtGaikuo.getText().toString().trim();
        if (outline.length()==0){
            ToastUtil.makeToast(mActivity,"请填写项目名称");
            return;
        }
        String budget = mEtXinzi.getText().toString().trim();
        if (budget.length()==0){
            ToastUtil.makeToast(mActivity,"请填写服务费用");
            return;
        }
        String deadline = mTvDeadline.getText().toString().trim();
        if (deadline.length()==0){
            ToastUtil.makeToast(mActivity,"请选择有效期");
            return;
        }
        String description = mTvDescription.getText().toString().trim();
        if (description.length()==0){
            ToastUtil.makeToast(mActivity,"填写项目介绍");
            return;
        }

        // Reloaded here so the request matches the database, even if chips were removed since the
        // last onNewIntent.
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));

        StringBuffer oneTypeCodes=new StringBuffer();
        StringBuffer oneTypeNames=new StringBuffer();
        StringBuffer twoTypeCodes=new StringBuffer();
        StringBuffer twoTypeNames=new StringBuffer();

        // Parent codes and names get a trailing comma, and child codes and names get a leading
        // one. Example: parents a1 (children c1, c2) and b1 (child d1) give oneTypeCodes "a1,b1," and twoTypeCodes
        // ",c1,c2,d1". A parent named "不限" stops the loop, and entries appended before it stay in
        // the buffers.
        if (skills_parnet.size()>0){
            for (int i = 0; i < skills_parnet.size(); i++) {
                if ("不限".equals(skills_parnet.get(i).getName())){
                    oneTypeCodes.append("0");
                    oneTypeNames.append("不限");
                    twoTypeCodes.append("0");
                    twoTypeNames.append("不限");
                    break;
                }else{
                    for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                        twoTypeCodes.append(","+skills_parnet.get(i).getChildren().get(j).getCode());
                        twoTypeNames.append(","+skills_parnet.get(i).getChildren().get(j).getName());
                    }

                    oneTypeCodes.append(skills_parnet.get(i).getCode()+",");
                    oneTypeNames.append(skills_parnet.get(i).getName()+",");
                }
            }
        }else{
            // With no stored skills, the codes become "0" and the names "不限", the same values a
            // "不限" parent appends.
            oneTypeCodes.append("0");
            oneTypeNames.append("不限");
            twoTypeCodes.append("0");
            twoTypeNames.append("不限");
        }

        // The joined buffers pass through Util.replaceStartAndEndDouhao and are kept in fields
        // before being sent.
        oneTypeCode= Util.replaceStartAndEndDouhao(oneTypeCodes.toString());
        oneTypeName= Util.replaceStartAndEndDouhao(oneTypeNames.toString());
        twoTypeCode= Util.replaceStartAndEndDouhao(twoTypeCodes.toString());
        twoTypeName= Util.replaceStartAndEndDouhao(twoTypeNames.toString());

        if (Constant.DEBUG){
            System.out.println("oneTypeCode=============="+oneTypeCode);
            System.out.println("oneTypeName=============="+oneTypeName);
            System.out.println("twoTypeCode=============="+twoTypeCode);
            System.out.println("twoTypeName=============="+twoTypeName);
            System.out.println("mCityCode==================="+mCityCode);
        }
        try {
            // skills is "0" when nothing is stored, and otherwise a JSON array of parents with
            // their children. Example: parent a1 named A with child c1 named C gives
            // [{"code":"a1","name":"A","children":[{"code":"c1","name":"C"}]}]. A "不限" parent ends
            // the array, so if it comes first the value is "[]".
            String skills="0";
            if (skills_parnet.size()>0){
                JSONArray jsonArray1=new JSONArray();
                for (int i = 0; i < skills_parnet.size(); i++) {
                    if ("不限".equals(skills_parnet.get(i).getName())){
                        break;
                    }
                    JSONObject object1=new JSONObject();
                    object1.put("code",skills_parnet.get(i).getCode());
                    object1.put("name",skills_parnet.get(i).getName());
                    JSONArray jsonArray2=new JSONArray();
                    for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                        JSONObject object2=new JSONObject();
                        object2.put("code",skills_parnet.get(i).getChildren().get(j).getCode());
                        object2.put("name",skills_parnet.get(i).getChildren().get(j).getName());
                        jsonArray2.put(object2);
                    }
                    object1.put("children",jsonArray2);
                    jsonArray1.put(object1);
                }
                skills=jsonArray1.toString();
            }

            // The button animation starts only after the JSON is built; each outcome later calls
            // animFinish on success or animNormal on failure.
            mLayMark.animStart();
            // The field itself is changed, so after one publish an unset city stays "0" for any
            // retry.
            if (mCityCode.equals("")){
                mCityCode="0";
            }

            // The first callback handles a server reply, and the second handles a request that
            // fails with an error.
            addDisposable(HttpInterface.getInstance().savePartnerDemand(uuid, busType, outline, budget, mCityCode, description, deadline, oneTypeCode, oneTypeName, twoTypeCode, twoTypeName,skills, new Action1<JsonObject>() {
                @Override
                public void call(final JsonObject jsonObject) {

                    // A reply whose "success" is false is handled like an error: the button is
                    // reset and a failure toast is shown.
                    if (jsonObject.get("success").getAsBoolean()) {
                        // Timing: 1000 ms after a successful reply the button finishes, the toast
                        // shows and PUBLISH_SUBJECT_SUCCESS is posted. 500 ms later, 1500 ms after
                        // the reply, MyPublishMainActivity opens with index 1 and this screen
                        // finishes.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLayMark.animFinish();
                                Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.PUBLISH_SUBJECT_SUCCESS,""));
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(mActivity, MyPublishMainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("index",1);
                                        startActivity(intent);
                                        finish();
                                    }
                                },500);
                            }
                        },1000);
                    }else{
                        mLayMark.animNormal();
                        Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    mLayMark.animNormal();
                    Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
                }
            }));


        } catch (Exception e) {
            // If building the skills JSON throws, control lands here before animStart, so no
            // request is sent and the button is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * 选择日期
     */
    public void onDeadLinePicker() {
        // Calendar.MONTH counts from zero, so 1 is added to match the picker's 1–12 months; a
        // March date gives month 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));//顶部线条颜色
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));//文字按下时的颜色
        picker.setLineColor(getResources().getColor(R.color.clanse));//中间细线的颜色
        picker.setDividerColor(getResources().getColor(R.color.clanse));//分割线的颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));//确定按钮颜色
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));//取消按钮文字颜色
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));//标签文字颜色
        picker.setTextColor(getResources().getColor(R.color.clanse));

        // Dates are limited to 1930-01-01 through 2099-12-31, and the picker opens on today.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Only confirming fills mTvDeadline with year-month-day built from the picker's
                // strings, and publish sends that text as the deadline; cancelling or touching
                // outside keeps the old value.
                mTvDeadline.setText(year + "-" + month + "-" + day);
            }
        });
        // While a wheel turns, the title previews the date: the turned wheel's new value combined
        // with the picker's current selection for the other two.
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
     * Both cases act only when the result code is 30; any other code leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String city;
        switch (requestCode) {
            case 50:// 城市
                if (resultCode == 30) {
                    city = data.getStringExtra("city");
                    // Name and code are stored before the empty check, so an empty city still
                    // clears them while the label keeps its old text. Example: city "" with
                    // city_code "" leaves mTvCity unchanged, and publish then sends "0".
                    mCityName=city;
                    mCityCode = data.getStringExtra("city_code");
                    if ("".equals(city)) {
                        return;
                    } else {
                        mTvCity.setText(city);
                    }
                }
                break;
            case 200://项目介绍
                if (resultCode==30){
                    String detail = data.getStringExtra("detail");
                    // An empty detail keeps the previous description text.
                    if ("".equals(detail)) {
                        return;
                    } else {
                        mTvDescription.setText(detail);
                    }
                }
                break;
        }
    }
}
