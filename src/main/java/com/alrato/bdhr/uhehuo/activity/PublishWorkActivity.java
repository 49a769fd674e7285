/*
 * Collects a work-posting form, validates it and sends it to the server. The form covers the job
 * description, date range, shift, pay type and bounds, region, detail address, contact, expiry,
 * required skills and optional guarantee services. onCreate binds the views and wipes stored
 * skills on a fresh start. It then wires the radio groups, prefills the contact from the current
 * account, requests the service checkboxes, sets up the guarantee switch and draws the skill tags.
 * Radio listeners and picker callbacks write private fields that publish reads later; skills are
 * kept in the local database and reloaded in onNewIntent. publish checks the fields in a fixed
 * order, stops at the first failure with a toast, and on success opens the published-list screen
 * and finishes.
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
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ServiceBean;
import com.alrato.bdhr.constants.Constant;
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
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.SwitchView;
import com.alrato.bdhr.widget.BounceScrollView;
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
 * 发布用工
 */

public class PublishWorkActivity extends BaseActivity {

    /**
     * Alias of this activity, assigned in onCreate, used as the Context inside anonymous
     * listeners; it is null until onCreate runs.
     */
    private PublishWorkActivity mActivity;

    /**
     * Overrides BaseActivity's title hook with a fixed title.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "发布用工";
    }


    /**
     * Package-private so the generated view binder in this package can assign them. They are only
     * set once ButterKnife.bind runs in onCreate.
     */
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Util.initBlackStatusBar(getWindow(), PublishWorkActivity.this);
        setContentView(R.layout.activity_publish_work);
        // Must follow setContentView, because binding looks up views in the inflated layout. Must
        // precede the init calls below, which all dereference bound fields.
        ButterKnife.bind(this);
        mActivity = this;

        // Stored skills are wiped only on a fresh start. After recreation with saved state, the
        // database keeps the skills chosen earlier.
        if (savedInstanceState == null) {
            DBService.deleteSkills(this);
        }

        // getService only starts an asynchronous request; its checkbox rows are added later in the
        // callback. initSkill runs with skills still empty, so the no-skill hint shows until
        // onNewIntent fills the list.
        initRadio();
        initView();
        getService();
        initLogic();
        initSkill();
    }

    /**
     * Fields that publish copies into the entity. The values here are the ones sent unless a
     * listener or picker in this class changes them.
     */
    private int workDateType = 1;

    /**
     * Set by the date picker as year-month-day text. An empty string means not chosen, and publish
     * rejects it.
     */
    private String workStartDate = "";
    private String workEndDate = "";

    private int sex = 0;
    /**
     * salaryType and salaryUnit are set together by the pay radio group: 0 with the negotiable
     * text, or 1 to 4 with the unit text also shown beside the amount.
     */
    private int salaryType = 0;

    private String workStartTime = "";
    private String workEndTime = "";
    /**
     * Comma-joined province, city and optional county ids from the address picker; empty means no
     * region chosen, which publish rejects.
     */
    private String workAddr = "";

    private String oneTypeCode = "";
    private String oneTypeName = "";
    private String twoTypeCode = "";
    private String twoTypeName = "";

    /**
     * Parallel lists filled in the same loop in getService: checkBoxList index i is the checkbox
     * drawn for box_list entry i. publish relies on this pairing to collect the checked services.
     */
    private List<ServiceBean.ServicesBean> box_list = new ArrayList<>();
    private List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * skills holds the flattened child items shown as tags. skills_parnet holds the parent skills
     * with their children as read from the database.
     */
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> skills = new ArrayList<>();
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();
    /**
     * 1 while the guarantee switch is on and 0 when it is off. When it is 1, publish requires at
     * least one checked service.
     */
    private int ensure = 1;

    private String serviceUUIDS = "";
    private String serviceNames = "";
    private String salaryUnit = "面议";
    /**
     * Shift code sent with the posting: 2 for the all radio, 1 for half, 3 for night. The default
     * of 2 matches the all radio.
     */
    private int workTime = 2;

    /**
     * Turns radio selections into the codes publish sends. An id not listed in a switch leaves the
     * fields unchanged.
     */
    private void initRadio() {
        mRadioGroupTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                switch (checkedId) {
                    case R.id.radio_mianyi:
                        // Negotiable pay hides the amount row. publish uses that visibility to
                        // decide whether salary bounds are required, so the visibility and
                        // salaryType must change together.
                        mViewXinzi.setVisibility(View.GONE);
                        salaryType = 0;
                        salaryUnit = "面议";
                        break;
                    case R.id.radio_dan:
                        // Each priced option shows the amount row and writes the same unit text on
                        // screen and into salaryUnit.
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


    /**
     * Rebuilds the tag list from the database. Each child of each stored parent becomes a new
     * ChildrenBean with status 0, so parents with three and two children give five tags.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both lists are cleared before reloading, so repeated intents do not duplicate tags.
        skills.clear();
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));

        // With nothing stored, the hint is shown here; initSkill below sets the same visibility
        // again because skills is then empty.
        if (skills_parnet.size() != 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean childrenBean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    childrenBean.setName(skills_parnet.get(i).getChildren().get(j).getName());
                    childrenBean.setCode(skills_parnet.get(i).getChildren().get(j).getCode());
                    // Status 0 marks a regular tag. The click handler in initSkill empties the
                    // list when the one remaining item has status 1.
                    childrenBean.setStatus(0);
                    skills.add(childrenBean);
                }
            }
        } else {
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        }
        initSkill();
    }


    /**
     * Shows either the no-skill hint or the tag layout depending on whether skills is empty,
     * redraws the tags and installs the tag click handler. A tag tap deletes that child's code
     * from the database, removes it from skills and calls this method again to redraw.
     */
    private void initSkill() {
        if (skills.size() == 0) {
            mTvNoSkill.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mTvNoSkill.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        // addFlowItems returns early on an empty list without removing views. The old tags stay in
        // the layout and are hidden only because mFlowLayout was just made GONE.
        addFlowItems(skills);
        mFlowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes skills directly, because addFlowItems adds one view per skills
                // entry in the same order.
                DBService.deleteSkillByCode(mActivity, skills.get(position).getCode());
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
     * Replaces the flow layout's children with one styled TextView per tag, in list order, so
     * click positions match list indexes. Each tag is 27dp tall with a 6dp right margin and a
     * delete icon on its right.
     */
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean.ChildrenBean> tags) {
        if (tags.size() == 0) {
            return;
        }
        mFlowLayout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            int height = DensityUtil.dp2px(mActivity, 27);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    height);
            params.setMargins(DensityUtil.dp2px(mActivity, 0),
                    0, DensityUtil.dp2px(mActivity, 6),
                    0);


            final TextView view = new TextView(mActivity);
            // Horizontal padding is converted from dp, while the vertical padding of 10 is raw
            // pixels.
            view.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 10);
            view.setTextColor(Color.parseColor("#999CAE"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            view.setText(tags.get(i).getName());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLines(1);
            view.setBackgroundResource(R.drawable.nengli_item_bg_miobian);
            // 这一步必须要做,否则不会显示.
            Drawable drawable = getResources().getDrawable(R.drawable.uhehuo_skill_img_del);
            // setCompoundDrawables draws the drawable using its current bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5.0f));
            view.setCompoundDrawables(null, null, drawable, null);
            mFlowLayout.addView(view, params);

        }
    }

    /**
     * Prefills the contact name and phone from the current account, and resets the pay and shift
     * defaults to match the initial radio state.
     */
    private void initView() {
        String showName = DBService.getCurrentAccount(mActivity).getShowName();
        String phone = DBService.getCurrentAccount(mActivity).getPhone();

        // Names longer than 50 characters show their first 49 plus an ellipsis, so a 60-character
        // name becomes 52 characters.
        if (showName.length() > 50) {
            mEtLianxiren.setText(showName.substring(0, 49) + "...");
        } else {
            mEtLianxiren.setText(showName);
        }
        mEtPhone.setText(phone);

        // On gaining focus the text is set to itself. On losing focus, text over 50 characters is
        // cut the same way as above. A cut name keeps its ellipsis when focus returns, and that
        // text is what publish sends as the contact name.
        mEtLianxiren.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = mEtLianxiren.getText().toString();
                if (hasFocus) {
                    mEtLianxiren.setText(content);
                } else {
                    if (content.length() > 50) {
                        mEtLianxiren.setText(content.substring(0, 49) + "...");
                    } else {
                        mEtLianxiren.setText(content);
                    }
                }
            }
        });


        // Matches the negotiable option, so the amount row is hidden and publish skips the salary
        // checks until another pay option is picked.
        mViewXinzi.setVisibility(View.GONE);
        salaryType = 0;
        salaryUnit = "面议";

        sex = 0;
        workTime = 2;
    }

    /**
     * Requests the services tagged 2. On success it appends one inflated checkbox row per service
     * to mCheckboxAdd; the request is registered through addDisposable.
     */
    private void getService() {
        addDisposable(HttpInterface.getInstance().getServiceByTag(2, new Action1<ServiceBean>() {
            @Override
            public void call(ServiceBean serviceBean) {
                // box_list grows by addAll and the loop walks the whole list, so rows match
                // entries one to one only while the list started empty, as on the single call from
                // onCreate.
                box_list.addAll(serviceBean.getServices());
                for (int i = 0; i < box_list.size(); i++) {
                    View view = View.inflate(mActivity, R.layout.checkbox_item, null);
                    LinearLayout layer = (LinearLayout) view.findViewById(R.id.lay_check);
                    final TextView tvName = (TextView) view.findViewById(R.id.name);
                    final TextView tvTip = (TextView) view.findViewById(R.id.tip);
                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                    checkBox.setButtonDrawable(R.drawable.check_box_lanse);
                    mCheckboxAdd.addView(view);
                    checkBoxList.add(checkBox);
                    // An empty name or summary shows a placeholder text; a null one is passed to
                    // setText as is.
                    tvName.setText("".equals(box_list.get(i).getName()) ? "暂无说明" : box_list.get(i).getName());
                    tvTip.setText("".equals(box_list.get(i).getSummary()) ? "暂无说明" : box_list.get(i).getSummary());
                    // The whole row flips its checkbox, so a tap anywhere on it toggles the
                    // selection.
                    layer.setOnClickListener(new View.OnClickListener() {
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
                // On failure only a toast is shown and no rows are added. With the guarantee on,
                // publish then stops at the service check because nothing can be checked.
                ToastUtil.makeToast(mActivity, "获取保障服务失败");
            }
        }));
    }

    /**
     * Starts with the switch on and the services visible, matching ensure = 1.
     */
    private void initLogic() {
        mSbBaozhang.setShadow(true);
        mSbBaozhang.toggleSwitch(true);
        ensure = 1;
        mCheckboxAdd.setVisibility(View.VISIBLE);
        //开关切换事件监听
        mSbBaozhang.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mCheckboxAdd.setVisibility(View.VISIBLE);
                // Each callback sets the switch state, ensure and the services' visibility
                // together, keeping the three in step.
                view.toggleSwitch(true);
                ensure = 1;
                // Posting defers the scroll to a later message, so the services just made visible
                // are laid out before scrolling to the bottom.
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

    /**
     * Handles the result of the description editor started with request 200. Result code 30
     * carries the text under the key detail, and data must be non-null then. An empty text leaves
     * the earlier description in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (200 == requestCode) {
            if (resultCode == 30) {
                String detail = data.getStringExtra("detail");
                if ("".equals(detail)) {
                    return;
                } else {
                    mTvDetail.setText(detail);
                }
            }
        }
    }

    /**
     * Single handler for the seven rows bound by the view binder. Four rows pass an action to an
     * OnClickEventListener built on the clicked view; the description and skill rows start their
     * screens directly.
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
            case R.id.lay_detail:
                // Passes the current description so the editor opens with it. The edited text
                // comes back in onActivityResult under request 200.
                Intent intent = new Intent(this, EditDetailActivity.class);
                intent.putExtra("detail", mTvDetail.getText().toString());
                intent.putExtra("title", "招聘描述");
                startActivityForResult(intent, 200);
                break;
            case R.id.lay_day_start:
            // Both date rows share one picker; the view passed through decides whether the start
            // or the end date is set.
            case R.id.lay_day_end:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onYearMonthDayPicker(view);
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
                Intent intent2 = new Intent(mActivity, MySkillActivity.class);
                // No result is requested. The tag list is rebuilt from the database only in
                // onNewIntent.
                intent2.putExtra("type", 3);
                mActivity.startActivity(intent2);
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
     * Validates in a fixed order and stops at the first failure, so one tap shows at most one
     * message. The order is: job description, dates, salary bounds when the amount row is visible,
     * region, detail address, contact name, phone, expiry, description text, then services when
     * the guarantee is on. Only when all checks pass does it start the button animation and send
     * the request.
     */
    private void publish() {
        String demandDesc = mEtGaikuo.getText().toString().trim();
        if (demandDesc.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写用工需求");
            return;
        }
        if ("".equals(workStartDate) || "".equals(workEndDate)) {
            ToastUtil.makeToast(mActivity, "请选择工作日期");
            return;
        }

        String salary;
        // The amount row's visibility, set by the pay radio group, decides whether bounds are
        // required. Negotiable pay sends an empty salary.
        if (mViewXinzi.getVisibility() == View.VISIBLE) {
            if (mEtXinzi.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资下限");
                return;
            }
            if (mEtXinzi2.getText().toString().trim().length() == 0) {
                ToastUtil.makeToast(mActivity, "请填写薪资上限");
                return;
            }
            // Compares the two bounds as integers; a bound that isn't one gets a toast. For example,
            // lower "300" with upper "200" clears the lower field and focuses it; equal bounds pass.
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
            // Joins the lower and upper texts with a dash, so 100 and 200 become 100-200.
            salary = mEtXinzi.getText().toString() + "-" + mEtXinzi2.getText().toString();
        } else {
            salary = "";
        }

        if (workAddr.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择工作区域");
            return;
        }
        String detailAddress = mEtAddress.getText().toString();
        if (detailAddress.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写详细地址");
            return;
        }

        // Skills are reread from the database rather than taken from the tag list, so the database
        // decides what is sent.
        skills_parnet.clear();
        skills_parnet.addAll(DBService.getSkills(mActivity));

        StringBuffer onecode = new StringBuffer();
        StringBuffer onename = new StringBuffer();
        StringBuffer twocode = new StringBuffer();
        StringBuffer twoname = new StringBuffer();

        // Parent codes and names go into onecode and onename with trailing commas, and children
        // into twocode and twoname with leading commas. Parents A with children a1, a2 and B with
        // b1 give A,B, and ,a1,a2,b1 before the trimming calls below.
        if (skills_parnet.size() > 0) {
            for (int i = 0; i < skills_parnet.size(); i++) {
                // A parent with this name stops the loop and appends 0 and its name. If it is the
                // first parent, all four values become just that pair, the same as when no skills
                // are stored.
                if ("不限".equals(skills_parnet.get(i).getName())) {
                    onecode.append("0");
                    onename.append("不限");
                    twocode.append("0");
                    twoname.append("不限");
                    break;
                }
                for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                    twocode.append("," + skills_parnet.get(i).getChildren().get(j).getCode());
                    twoname.append("," + skills_parnet.get(i).getChildren().get(j).getName());
                }
                onecode.append(skills_parnet.get(i).getCode() + ",");
                onename.append(skills_parnet.get(i).getName() + ",");
            }
        } else {
            onecode.append("0");
            onename.append("不限");
            twocode.append("0");
            twoname.append("不限");
        }

        oneTypeCode = Util.replaceStartAndEndDouhao(onecode.toString());
        oneTypeName = Util.replaceStartAndEndDouhao(onename.toString());
        twoTypeCode = Util.replaceStartAndEndDouhao(twocode.toString());
        twoTypeName = Util.replaceStartAndEndDouhao(twoname.toString());

        // Prints the built values only in debug builds; it does not affect what is sent.
        if (Constant.DEBUG) {
            System.out.println("oneTypeCode==============" + oneTypeCode);
            System.out.println("oneTypeName==============" + oneTypeName);
            System.out.println("twoTypeCode==============" + twoTypeCode);
            System.out.println("twoTypeName==============" + twoTypeName);
        }

        String linkName = mEtLianxiren.getText().toString().trim();
        if (linkName.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写联系人");
            return;
        }

        String linkPhone = mEtPhone.getText().toString().trim();
        if (linkPhone.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写联系方式");
            return;
        }
        if (!Util.isDialNumber(linkPhone)) {
            ToastUtil.makeToast(mActivity, "请填写有效联系方式");
            return;
        }
        // The expiry is read from the label text, so it is whatever the deadline picker last wrote
        // there, or empty if it was never picked.
        String validDate = mTvDeadline.getText().toString();
        if (validDate.length() == 0) {
            ToastUtil.makeToast(mActivity, "请选择有效期");
            return;
        }
        String introduction = mTvDetail.getText().toString();
        if (introduction.length() == 0) {
            ToastUtil.makeToast(mActivity, "请填写招聘描述");
            return;
        }


        // Assumes box_list and checkBoxList have the same length and order. Each checked entry
        // adds its uuid and name, each followed by a comma; none checked leaves the uuids empty
        // and stops here.
        if (ensure == 1) {
            StringBuffer uuid_bf = new StringBuffer();
            StringBuffer name_bf = new StringBuffer();
            for (int i = 0; i < box_list.size(); i++) {
                if (checkBoxList.get(i).isChecked()) {
                    uuid_bf.append(box_list.get(i).getUuid() + ",");
                    name_bf.append(box_list.get(i).getName() + ",");
                }
            }
            serviceUUIDS = Util.replaceStartAndEndDouhao(uuid_bf.toString());
            serviceNames = Util.replaceStartAndEndDouhao(name_bf.toString());
            if (serviceUUIDS.length() == 0) {
                ToastUtil.makeToast(mActivity, "请选择保障服务");
                return;
            }
        } else {
            serviceUUIDS = "";
            serviceNames = "";
        }

        // The animation starts only after every check passes, so a rejected form leaves the button
        // idle. Both failure paths below reset it with animNormal.
        mLayMark.animStart();

        BusPartnerAgileRecruit entity = new BusPartnerAgileRecruit();
        entity.setDemandDesc(demandDesc);
        entity.setSex(sex);
        entity.setWorkDateType(workDateType);
        entity.setWorkStartDate(workStartDate);
        entity.setWorkEndDate(workEndDate);
        entity.setWorkStartTime(workStartTime);
        entity.setWorkEndTime(workEndTime);
        entity.setSalaryType(salaryType);
        entity.setSalary(salary);
        entity.setWorkAddr(workAddr);
        entity.setDetailAddr(detailAddress);
        entity.setOneTypeCode(oneTypeCode);
        entity.setOneTypeName(oneTypeName);
        entity.setTwoTypeCode(twoTypeCode);
        entity.setTwoTypeName(twoTypeName);
        entity.setLinkName(linkName);
        entity.setLinkPhone(linkPhone);
        entity.setValidDate(validDate);
        entity.setEnsure(ensure);
        entity.setWorkTime(workTime);
        entity.setServiceUUIDS(serviceUUIDS);
        entity.setServiceNames(serviceNames);
        entity.setSalaryUnit(salaryUnit);
        entity.setIntroduction(introduction);

        // Builds the skill type as a JSON array of parents, each with code, name and a children
        // array of code and name objects. It is 0 when no skills are stored or a parent with the
        // unlimited name is met.
        try {
            if (skills_parnet.size() > 0) {
                JSONArray array = new JSONArray();
                boolean unlimited = false;
                for (int i = 0; i < skills_parnet.size(); i++) {
                    // The flag keeps the array from overwriting the 0 just set.
                    if ("不限".equals(skills_parnet.get(i).getName())) {
                        entity.setNeedSkillType("0");
                        unlimited = true;
                        break;
                    }
                    JSONObject object = new JSONObject();
                    object.put("code", skills_parnet.get(i).getCode());
                    object.put("name", skills_parnet.get(i).getName());
                    JSONArray child_array = new JSONArray();
                    for (int j = 0; j < skills_parnet.get(i).getChildren().size(); j++) {
                        JSONObject child_object = new JSONObject();
                        child_object.put("code", skills_parnet.get(i).getChildren().get(j).getCode());
                        child_object.put("name", skills_parnet.get(i).getChildren().get(j).getName());
                        child_array.put(child_object);
                    }
                    object.put("children", child_array);
                    array.put(object);
                }
                if (!unlimited) {
                    entity.setNeedSkillType(array.toString());
                }
            } else {
                entity.setNeedSkillType("0");
            }

            addDisposable(HttpInterface.getInstance().saveAgileRecruit(entity, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    // The boolean success field decides the outcome. On true, the button finishes
                    // after 1000 ms and the success event is posted; 500 ms later the
                    // published-list screen opens with index 2 and this one finishes.
                    if (jsonObject.get("success").getAsBoolean()) {
                        //成功
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLayMark.animFinish();
                                Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.PUBLISH_WORK_SUCCESS, ""));
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(mActivity, MyPublishMainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("index", 2);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 500);
                            }
                        }, 1000);

                    } else {
                        //失败
                        mLayMark.animNormal();
                        Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    //失败
                    mLayMark.animNormal();
                    Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity on the main thread, so the delayed runnables in publish run on the
     * UI thread.
     */
    private Handler mHandler = new Handler();


    //有效期选择
    public void onDeadLinePicker() {
        // Opens a date wheel preset to today and writes the confirmed date into the deadline label
        // as year-month-day. While scrolling, the title shows the current wheel position.
        Calendar calendar = Calendar.getInstance();
        int  nowyear= calendar.get(Calendar.YEAR);
        int  nowmonth= calendar.get(Calendar.MONTH) + 1;//java月份从0开始计算
        int  nowday= calendar.get(Calendar.DAY_OF_MONTH);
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
        picker.setRangeEnd(2099, 12, 31);//结束时间
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(nowyear, nowmonth, nowday);
        picker.setResetWhileWheel(false);
        //设置监听
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {//选择后的回调
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This label text is what publish sends as the validity date.
                mTvDeadline.setText(year + "-" + month + "-" + day);
            }
        });
        //设置监听
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {//滚动选择中的回调
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback rebuilds the title from the wheel that moved plus the
                // picker's other current selections.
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

    //开始日期和结束日期
    public void onYearMonthDayPicker(final View view) {
        // Same picker setup as the deadline picker. The clicked row's id decides whether the start
        // or the end date and its label are set.
        Calendar calendar = Calendar.getInstance();
        int  nowyear= calendar.get(Calendar.YEAR);
        int  nowmonth= calendar.get(Calendar.MONTH) + 1;//java月份从0开始计算
        int  nowday= calendar.get(Calendar.DAY_OF_MONTH);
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
        picker.setRangeEnd(2099, 12, 31);//结束时间
        picker.setRangeStart(1930, 1, 1);
        picker.setSelectedItem(nowyear, nowmonth, nowday);
        picker.setResetWhileWheel(false);
        //设置监听
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {//选择后的回调
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (view.getId() == R.id.lay_day_start) {
                    mTvDayStart.setText(year + "-" + month + "-" + day);
                    workStartDate = year + "-" + month + "-" + day;
                } else if (view.getId() == R.id.lay_day_end) {
                    mTvDayEnd.setText(year + "-" + month + "-" + day);
                    workEndDate = year + "-" + month + "-" + day;
                }

                // Once both dates are set, an end before the start clears the end date and its
                // label, so publish rejects the form until a valid end is picked. This happens
                // whichever date was just changed: an end one day before the start is cleared, and
                // the same day passes.
                if ("".equals(workStartDate) || "".equals(workEndDate)) {
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date start = null;
                    Date end = null;
                    try {
                        start = sdf.parse(workStartDate);
                        end = sdf.parse(workEndDate);
                        if (end.before(start)) {
                            mTvDayEnd.setText("");
                            workEndDate = "";
                            ToastUtil.makeToast(mActivity, "结束日期不能小于开始日期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //设置监听
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {//滚动选择中的回调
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
     * 地址选择器
     */
    public void onAddressPicker() {
        // Runs the address task. On a pick it shows the area names separated by spaces and stores
        // their ids comma-joined in workAddr, which publish requires to be non-empty.
        AddressPickTask task = new AddressPickTask(this);
        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("地址解析出错啦~");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // With no county the stored value holds two ids, otherwise three.
                if (county == null) {
                    mTvAdress.setText(province.getAreaName() + " " + city.getAreaName());
                    workAddr = province.getId() + "," + city.getId();
                } else {
                    mTvAdress.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                    workAddr = province.getId() + "," + city.getId() + "," + county.getId();
                }
            }
        });
        // Starts the task with three default area names as its arguments.
        task.execute("江苏", "南京", "鼓楼");
    }

}
