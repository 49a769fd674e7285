/*
 * Builds a job-search filter screen: a list of up to three chosen cities, a start and end date, a
 * grid of skills stored through DBService, and a grid of four fixed job presets. City picks come
 * back from GetLocationActivity through onActivityResult, and showCities rebuilds the shown list
 * and mCityCode from them. Skills are rebuilt from the database by initSkill at start, after each
 * deletion and on onNewIntent. The commit button and the preset tiles each open
 * SearchPositionListActivity with a different set of filter extras.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.JobNengliAdapter;
import com.alrato.bdhr.adapter.NowImploymentAdapter;
import com.alrato.bdhr.adapter.AddressAdapter;
import com.alrato.bdhr.bean.AddressBean;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.NowEmploymentBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UjihuiActivity extends BaseActivity {
   private UjihuiActivity activity = null;
    private GridLayoutManager mGridLayoutManager = null;
    private Context context = null;
    private JobNengliAdapter nengliAdapter = null;
    /**
     * Flat list the skill grid shows; rebuilt by initSkill from skills_parnet, plus an add tile
     * with status 1 when room is left.
     */
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills = new ArrayList<>();
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();
    private String workStartDate = "";
    private String workEndDate = "";
    /**
     * Cities the user has picked, in order; cities below is a copy of it made for the adapter.
     */
    private List<AddressBean> citys_select = new ArrayList<>();
    private AddressAdapter addressAdapter = null;
    private List<AddressBean> cities = new ArrayList<>();
    private GridLayoutManager gridLayoutManager = null;
    private NowImploymentAdapter nowImploymentAdapter = null;
    private List<NowEmploymentBean> employs = new ArrayList<>();
    private Animation operatingAnim = null;
    /**
     * Replaced by the stored preference in initLogic and again by the selected city codes in each
     * showCities call.
     */
    private String mCityname = "南京";
    private String mCityCode = "320100";
    /**
     * Read from the date text views when a search starts; workStartDate and workEndDate are set
     * only by the picker, and they drive the end-before-start check.
     */
    private String startDate = "";
    private String endDate = "";
    private int workTime = 0;
    private int sex = 0;
    private String skillType = "";
    private String skillOneType = "";
    ImageView mAddrJyAdd;
    RecyclerView mRecyclerView;
    TextView mTvJyTime;
    TextView mTime1;
    TextView mTvZhi;
    TextView mTime2;
    ImageView mIvRight;
    RecyclerView mRecyclerView2;
    TextView mCommit2;
    RecyclerView mRecyclerView3;
    LinearLayout mLayReset;
    ImageView mIvXuanzhuan;
    TextView mTvAddressHint;

    /**
     * The order matters: ButterKnife.bind fills the view fields that the init methods use, and
     * initView creates addressAdapter before showCities touches it. initLogic runs before
     * initSkill, so initSkill starts from an emptied skill table.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_ujihui);
        ButterKnife.bind(this);
        setRootColor(R.color.transparent);
        hideDividerLine();
        context = this;
        activity = this;
        initLogic();
        initView();
        initSkill();
        initNowEmployment();

    }

    /**
     * Clears every saved skill, so each new screen starts without skill filters. The city code
     * read here is overwritten when initView calls showCities with an empty selection.
     */
    private void initLogic() {
        DBService.deleteSkills(activity);
        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
        mCityname = SecureSharedPreferences.getString("mSelectCityName");
    }

    /**
     * Fills the four fixed preset tiles, shown in one row of a four-column grid, and starts a
     * search when one is tapped.
     */
    private void initNowEmployment() {

        NowEmploymentBean nowEmloyBean = new NowEmploymentBean();
        nowEmloyBean.setName("技术大牛");
        employs.add(nowEmloyBean);
        NowEmploymentBean nowEmloyBean2 = new NowEmploymentBean();
        nowEmloyBean2.setName("萌萌女神");
        employs.add(nowEmloyBean2);

        NowEmploymentBean nowEmloyBean3 = new NowEmploymentBean();
        nowEmloyBean3.setName("金牌大厨");
        employs.add(nowEmloyBean3);

        NowEmploymentBean nowEmloyBean4 = new NowEmploymentBean();
        nowEmloyBean4.setName("绘画高手");
        employs.add(nowEmloyBean4);
        mGridLayoutManager = new GridLayoutManager(context, 4);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView3.setLayoutManager(mGridLayoutManager);
        nowImploymentAdapter = new NowImploymentAdapter(this, employs);
        mRecyclerView3.setAdapter(nowImploymentAdapter);
        nowImploymentAdapter.notifyDataSetChanged();
        nowImploymentAdapter.setOnAddClickLitener(new NowImploymentAdapter.OnAddClickLitener() {

            @Override
            public void onAddClick(View view) {

            }
        });
        nowImploymentAdapter.setOnItemClickLitener(new NowImploymentAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent it = new Intent(activity, SearchPositionListActivity.class);
                startDate = mTime1.getText().toString();
                endDate = mTime2.getText().toString();
                it.putExtra("jumpType", 1);
                it.putExtra("name", employs.get(position).getName());
                if ("".equals(mCityCode)) {
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                }
                it.putExtra("mCityCode", "");
                it.putExtra("startDate", "");
                it.putExtra("endDate", "");
                it.putExtra("workTime", 0);
                // Each position sets its own skillOneType and sex filter. Position 1 is the only
                // preset that sends an empty skillOneType and sex 2. A position above 3 would keep
                // whatever values the previous tap left.
                if (position == 0) {
                    skillOneType = "GW6";
                    sex = 0;
                } else if (position == 1) {
                    skillOneType = "";
                    sex = 2;
                } else if (position == 2) {
                    skillOneType = "GW27";
                    sex = 0;
                } else if (position == 3) {
                    skillOneType = "GW7";
                    sex = 0;
                }
                it.putExtra("sex", sex);
                it.putExtra("skillType", "");
                it.putExtra("skillOneType", skillOneType);
                activity.startActivity(it);
            }
        });
    }


    /**
     * Sets up the rotation used by the reset icon and the three-column city grid. Its final
     * showCities call also sets the initial visibility of the hint and the list.
     */
    private void initView() {

        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.xuanzhuan);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        gridLayoutManager = new GridLayoutManager(activity, 3);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        addressAdapter = new AddressAdapter(activity, cities);
        mRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickLitener(new AddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // showCities gives every entry img -1, so a tapped entry built there is removed.
                // Any other entry opens the city picker under request code 50.
                if (cities.get(position).getImg() != -1) {
                    Intent it = new Intent(activity, GetLocationActivity.class);
                    startActivityForResult(it, 50);
                } else {
                    // cities is an index-by-index copy of citys_select, so the same position
                    // removes the matching city from both lists.
                    cities.remove(position);
                    citys_select.remove(position);
                    addressAdapter.notifyDataSetChanged();
                    if (cities.size() == 0)
                        showCities();
                }
                showCities();
            }
        });
        showCities();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initSkill();
    }

    /**
     * Rebuilds both skill lists and a fresh adapter. Example: two stored parents holding one and
     * one children give two status-0 tiles plus an add tile, three in all. Three or more children
     * give no add tile, which caps additions from this screen.
     */
    private void initSkill() {
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(context));
        if (skills_parnet.size() != 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean skillNameBean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    skillNameBean.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    skillNameBean.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    skillNameBean.setStatus(0);
                    skills.add(skillNameBean);
                }

            }
            // The add tile has no name or code; status 1 is what marks it.
            if (skills.size() < 3) {
                MySkillInfoBean.SkillInfoBean.ChildrenBean skillNameBean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                skillNameBean.setImg(R.drawable.addnengli);
                skillNameBean.setStatus(1);
                skills.add(skillNameBean);
            }
        } else {

            // With no stored skills, a placeholder parent and child with code "0" are built. The
            // parent's children list is skills itself, so the add tile added below also ends up in
            // that parent's children. onClick stops collecting codes when it reaches this parent's
            // name.
            MySkillInfoBean.SkillInfoBean skillNameBean1 = new MySkillInfoBean.SkillInfoBean();
            MySkillInfoBean.SkillInfoBean.ChildrenBean skillNameBean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
            skillNameBean.setName("不限");
            skillNameBean.setCode("0");
            skillNameBean.setStatus(0);
            skills.add(skillNameBean);
            skillNameBean1.setName("不限");
            skillNameBean1.setCode("0");
            skillNameBean1.setChildren(skills);
            skills_parnet.add(skillNameBean1);
            MySkillInfoBean.SkillInfoBean.ChildrenBean skillNameBean2 = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
            skillNameBean2.setImg(R.drawable.addnengli);
            skillNameBean2.setStatus(1);
            skills.add(skillNameBean2);

        }

        // A new layout manager and adapter are made on every call, replacing the earlier ones on
        // mRecyclerView2.
        mGridLayoutManager = new GridLayoutManager(context, 3);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView2.setLayoutManager(mGridLayoutManager);
        nengliAdapter = new JobNengliAdapter(this, skills);
        mRecyclerView2.setAdapter(nengliAdapter);
        nengliAdapter.notifyDataSetChanged();
        // Opens the skill editor with type 4. The grid shows the new skills only after initSkill
        // runs again, for instance from onNewIntent.
        nengliAdapter.setOnAddClickLitener(new JobNengliAdapter.OnAddClickLitener() {

            @Override
            public void onAddClick(View view) {
                Intent it = new Intent(activity, MySkillActivity.class);
                it.putExtra("type", 4);
                activity.startActivity(it);
            }
        });
        nengliAdapter.setOnItemClickLitener(new JobNengliAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The skill is deleted from the database by its code. initSkill then rebuilds both
                // lists from the database, so the table, not these in-memory lists, decides what
                // is shown next.
                DBService.deleteSkillByCode(activity, skills.get(position).getCode());
                skills_parnet.remove(skills.get(position));
                skills.remove(position);
                if (skills.size() == 1) {
                    if (skills.get(0).getStatus() == 1) {
                        skills.clear();
                    }
                }
                initSkill();
            }
        });
    }

    /**
     * Receives every click that the view binder routes here and tells the views apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addr_jy_add:
                Intent it = new Intent(activity, GetLocationActivity.class);
                startActivityForResult(it, 50);
                break;
            case R.id.time1:
                onYearMonthDayPicker(view);
                break;
            case R.id.time2:
                onYearMonthDayPicker(view);
                break;
            case R.id.commit2:
                StringBuffer sb = new StringBuffer();
                // Joins the codes of all children, each prefixed with a comma, parent by parent.
                // Example: parents holding codes A and B,C give ",A,B,C". Reaching the placeholder
                // parent ends the outer loop, so no codes are collected after it.
                if (skills_parnet.size() > 0) {
                    for (int i = 0; i < skills_parnet.size(); i++) {
                        if ("不限".equals(skills_parnet.get(i).getName())) {
                            sb.append("");
                            break;
                        }
                        for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                            sb.append("," + skills_parnet.get(i).getChildren().get(j).getCode());
                        }
                    }
                } else {
                    sb.append("");
                }
                // The joined codes go through Util.replaceStartAndEndDouhao before being sent as
                // skillType.
                skillType = Util.replaceStartAndEndDouhao(sb.toString());
                startDate = mTime1.getText().toString();
                endDate = mTime2.getText().toString();
                Intent searchIntent = new Intent(activity, SearchPositionListActivity.class);
                searchIntent.putExtra("jumpType", 2);
                searchIntent.putExtra("name", "职位列表");
                // showCities can leave mCityCode empty when no city is chosen; in that case the
                // stored preference is read again.
                if ("".equals(mCityCode)) {
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                }
                searchIntent.putExtra("mCityCode", mCityCode);
                searchIntent.putExtra("startDate", startDate);
                searchIntent.putExtra("endDate", endDate);
                searchIntent.putExtra("workTime", 0);
                searchIntent.putExtra("sex", 0);
                searchIntent.putExtra("skillType", skillType);
                searchIntent.putExtra("skillOneType", "");
                activity.startActivity(searchIntent);
                break;
            // Empties both date texts and the picker's stored dates, so a later pick checks only
            // against a date chosen after the reset. The chosen cities and skills are kept.
            case R.id.lay_reset:
                //重置功能
                mIvXuanzhuan.startAnimation(operatingAnim);
                mTime1.setText("");
                mTime2.setText("");
                workStartDate = "";
                workEndDate = "";
                break;
        }
    }

    /**
     * Opens one date picker and writes the result into the field that matches the view passed in,
     * time1 or time2.
     */
    public void onYearMonthDayPicker(final View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to preselect today in the picker's 1-based
        // months.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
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
        // Picks are limited to the years 1930 through 2099.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (view.getId() == R.id.time1) {
                    mTime1.setText(year + "-" + month + "-" + day);
                    workStartDate = year + "-" + month + "-" + day;
                } else if (view.getId() == R.id.time2) {
                    mTime2.setText(year + "-" + month + "-" + day);
                    workEndDate = year + "-" + month + "-" + day;
                }
                // The check runs only once both dates are set. An end earlier than the start only
                // shows a toast; both dates stay filled and are still sent by a later search.
                if (!"".equals(workStartDate) && !"".equals(workEndDate)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date start = sdf.parse(workStartDate);
                        Date end = sdf.parse(workEndDate);
                        if (end.before(start)) {
                            ToastUtil.makeToast(activity, "结束日期不能小于开始日期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // While the wheels turn, the title shows the date being picked, joined with "-" as the
        // final value is.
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
     * Only request 50 with result 30 is handled; the city and city_code extras are read from it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 50 && resultCode == 30) {
            String city = data.getStringExtra("city");
            String city_code = data.getStringExtra("city_code");
            boolean alreadySelected = false;
            // A city whose name is already in the list is ignored, so the same name cannot be
            // added twice.
            for (int i = 0; i < citys_select.size(); i++) {
                if (city.equals(citys_select.get(i).getCity())) {
                    alreadySelected = true;
                    break;
                }
            }
            if (!alreadySelected) {
                AddressBean address = new AddressBean();
                address.setCity(city);
                address.setCityCode(city_code);
                citys_select.add(address);
                showCities();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the adapter list from citys_select, giving each entry img -1, which the item click
     * treats as removable.
     */
    private void showCities() {
        cities.clear();
        for (int i = 0; i < citys_select.size(); i++) {
            AddressBean address = new AddressBean();
            address.setCity(citys_select.get(i).getCity());
            address.setCityCode(citys_select.get(i).getCityCode());
            address.setImg(-1);
            cities.add(address);
        }
        // At three or more cities the add button is hidden, which caps the list at three from this
        // screen.
        if (citys_select.size() >= 3) {
            mAddrJyAdd.setVisibility(View.GONE);
        } else {
            mAddrJyAdd.setVisibility(View.VISIBLE);
        }
        addressAdapter.notifyDataSetChanged();
        // Each code is followed by a comma. Example: codes A and B give "A,B,", which is then
        // passed through Util.replaceStartAndEndDouhao to become mCityCode.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < cities.size(); i++) {
            stringBuffer.append(cities.get(i).getCityCode() + ",");
        }
        mCityCode = Util.replaceStartAndEndDouhao(stringBuffer.toString());
        // With no city chosen, the hint is shown in place of the empty list.
        mTvAddressHint.setVisibility(cities.size() == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(cities.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the fixed title text used by the base activity's top bar.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "U机会";
    }
}
