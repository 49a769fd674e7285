/*
 * Lets a partner edit an existing supply entry passed as a serialized bean in the launching
 * intent. onCreate binds the views, and initView fills the form and splits the bean's
 * comma-separated service-address codes into a selected-city list shown in a three-column grid.
 * Two lists are kept in step: citys_select holds the chosen cities, and cities is the adapter's
 * display copy, rebuilt by showCities with an add tile appended while fewer than three are chosen.
 * City pickers report back through onActivityResult, the date picker writes into mTvTime, and the
 * commit onClick validates each field before posting the save request.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改合作方供给
 */

public class PublishServiceDetailEditActivity extends BaseActivity {


    RelativeLayout mLayCity;
    RelativeLayout mLayTime;
    TextView mTvTime;
    TextView mTvCity;
    RecyclerView mRecyclerviewAddress;
    EditText mEtName;
    EditText mEtPrice;
    TextView mUnit;
    TextView mTime;
    EditText mDetail;
    TextView mCommit;
    TextView mCountTv;

    /**
     * Self reference used as the Context inside the anonymous listeners and callbacks below.
     */
    private PublishServiceDetailEditActivity mActivity = null;

    private AddressAdapter addressAdapter = null;
    /**
     * Backing list of the address adapter; rows with img -1 are chosen cities, and a row with a
     * drawable image is the add tile.
     */
    private List<AddressBean> cities = new ArrayList<>();
    private GridLayoutManager gridLayoutManager = null;

    /**
     * Chosen cities in order; because showCities copies them in the same order, chosen row i in
     * cities matches entry i here.
     */
    private List<AddressBean> citys_select = new ArrayList<>();

    /**
     * Entry being edited, read from the "bean" extra; initView dereferences it, and its uuid and
     * busType are sent back unchanged on save.
     */
    private PartnerInfoBean.DemandInfoBean bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_publish_service_detail_edit);
        // Binding has to come before initView, because initView writes into the bound views.
        ButterKnife.bind(this);
        mActivity = this;
        bean = (PartnerInfoBean.DemandInfoBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "详情修改";
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every code, so live-data changes have no effect on this screen.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {

            }
        });
    }

    private void initView() {
        mEtName.setText(bean.getDemandDesc());
        String serviceCost = bean.getServiceCost();
        // Only the integer part of the price is shown, with no rounding: "120.50" becomes "120",
        // and "80" passes through unchanged.
        if (serviceCost.contains(".")) {
            serviceCost = serviceCost.substring(0, serviceCost.indexOf("."));
        }
        mEtPrice.setText(serviceCost);
        mTvTime.setText(bean.getEffectiveDate());
        mDetail.setText(bean.getServiceExplain());

        // The counter starts from the prefilled text length, since the watcher only fires on later
        // edits.
        mCountTv.setText(mDetail.length() + "");
        mDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCountTv.setText(s.length() + "");
            }
        });

        // Names come from Util.getAddr for the same code string, and both strings are split on
        // commas so they can be paired by position.
        String cityName = Util.getAddr(mActivity, bean.getServiceAddr());
        String[] citys = bean.getServiceAddr().split(",");
        String[] citysName = cityName.split(",");
        citys_select.clear();
        // Pairing happens only when both splits give the same count: two codes with two names
        // yield two entries, while a mismatch preselects no city at all.
        if(citysName.length == citys.length){
            for(int i = 0;i< citysName.length;i++){
                // This local shadows the field bean inside the loop; the field keeps the edited
                // entry.
                AddressBean bean = new AddressBean();
                bean.setCity(citysName[i]);
                bean.setImg(-1);
                bean.setCityCode(citys[i]);
                citys_select.add(bean);
            }
        }


        // Three columns match the three-city cap enforced in showCities.
        gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerviewAddress.setLayoutManager(gridLayoutManager);
        // The adapter is given the cities list itself, so later edits to that list appear after
        // notifyDataSetChanged.
        addressAdapter = new AddressAdapter(mActivity, cities);
        mRecyclerviewAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickLitener(new AddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose img is not -1 is the add tile, which opens the location picker under
                // request code 50. Any other row is a chosen city and is removed from both lists
                // at the same position.
                if (cities.get(position).getImg() != -1) {
                    Intent intent = new Intent(mActivity, GetLocationActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    cities.remove(position);
                    citys_select.remove(position);
                    addressAdapter.notifyDataSetChanged();
                    // An empty display list is rebuilt by showCities so the add tile comes back.
                    if (cities.size() == 0) {
                        showCities();
                    }
                }
            }
        });
        showCities();
    }

    /**
     * Rebuilds cities from citys_select, marking each row with img -1, then appends the add tile
     * only while fewer than three are chosen. For example, two chosen cities give three rows with
     * the tile last, and three chosen give three rows with no tile.
     */
    private void showCities() {
        cities.clear();
        for (int i = 0; i < citys_select.size(); i++) {
            AddressBean city = new AddressBean();
            city.setCity(citys_select.get(i).getCity());
            city.setCityCode(citys_select.get(i).getCityCode());
            city.setImg(-1);
            cities.add(city);
        }
        if (citys_select.size() < 3) {
            AddressBean city = new AddressBean();
            city.setCity("");
            city.setImg(R.drawable.addnengli);
            cities.add(cities.size(), city);
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches by view id: the city row opens the searchable picker with flag 2 under request
     * 50, and the time row opens the date picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_city:
                Intent intent = new Intent(mActivity, GetLocationWithSearchActivity.class);
                intent.putExtra("flag", 2);
                mActivity.startActivityForResult(intent, 50);
                break;
            case R.id.lay_time:
                onYearMonthDayPicker(view);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 50 with result code 30 is handled; any other result is just passed to the
        // superclass.
        if (requestCode == 50 && resultCode == 30) {
            String city = data.getStringExtra("city");
            String cityCode = data.getStringExtra("city_code");
            boolean isExist = false;
            // An empty city name is ignored, and duplicates are detected by name rather than by
            // code.
            if (!"".equals(city)) {
                for (int i = 0; i < citys_select.size(); i++) {
                    if (city.equals(citys_select.get(i).getCity())) {
                        isExist = true;
                        break;
                    }
                }
                // The new city is appended to citys_select, and showCities then sets img -1 on its
                // display copy.
                if (!isExist) {
                    AddressBean city_bean = new AddressBean();
                    city_bean.setCity(city);
                    city_bean.setCityCode(cityCode);
                    citys_select.add(city_bean);
                    showCities();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Preselects today's date. Calendar.MONTH is zero-based, so 1 is added; for example, 0 becomes
     * 1 for January.
     */
    public void onYearMonthDayPicker(final View view) {
        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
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

        // Selectable dates run from 1930-01-01 to 2099-12-31.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date goes into mTvTime as year-month-day, which commit later reads as
                // the validity date.
                mTvTime.setText(year + "-" + month + "-" + day);
            }
        });

        // The title mirrors the wheels while they move, combining the wheel that changed with the
        // current values of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month
                        + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Checks name, price, cities, time and detail in that order; the first empty one shows a toast
     * and stops the submit.
     */
    public void onClick() {
        String name = mEtName.getText().toString().trim();
        if (name.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入信息内容");
            return;
        }
        String price = mEtPrice.getText().toString().trim();
        if (price.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入服务费用");
            return;
        }
        StringBuffer city = new StringBuffer();
        // City codes are collected from the display list until the first row with a null code. The
        // add tile carries none, so two chosen cities "a" and "b" produce "a,b," before trimming.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCityCode() != null) {
                city.append(cities.get(i).getCityCode() + ",");
            } else {
                break;
            }
        }
        // If no city contributed a code, the trimmed string is empty and submission stops.
        String cityStr = Util.replaceStartAndEndDouhao(city.toString());
        if (cityStr.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择服务城市");
            return;
        }

        String time = mTvTime.getText().toString().trim();
        if (time.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择有效期");
            return;
        }

        String detail = mDetail.getText().toString().trim();
        if (detail.length() == 0) {
            ToastUtil.makeToast(mActivity, "请输入服务说明");
            return;
        }

        // Commit is made unclickable while the request is in flight. Both failure paths re-enable
        // it, and success finishes the activity instead.
        mCommit.setClickable(false);
        addDisposable(HttpInterface.getInstance().savePartnerDemand(bean.getUuid(), bean.getBusType(), name, price, cityStr, detail, time, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject json) {
                if (json.get("success").getAsBoolean()) {
                    // Posts a MessageEvent so EventBus subscribers learn that the save succeeded
                    // before this screen closes.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_JIUYE_SUCCESS, ""));
                    Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    mCommit.setClickable(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                mCommit.setClickable(true);
            }
        }));
    }
}
