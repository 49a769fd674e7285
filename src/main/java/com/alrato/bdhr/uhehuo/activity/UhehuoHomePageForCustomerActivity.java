/*
 * Shows another user's resume summary and skills, and lets the viewer invite, accept or refuse
 * cooperation with that user. onCreate reads the uuid, appUserUUID, status and head extras, and
 * initLogic then fetches the record status, sets the bottom buttons and loads the resume through
 * getResume. onResume reloads the skill grid. A click on either button checks partner identity,
 * then agreement status, and ends in updRecordStatus or the invite screen. The shared fields
 * status, authInfoStatus, agreementStatus, receivePerson and receiveClientID carry state between
 * these callbacks.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.JianliSkillAdapter;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.dialog.CooperateSuccessDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请页面，我,你 促成合作
 */
public class UhehuoHomePageForCustomerActivity extends BaseActivity {

    /**
     * Assigned by the ButterKnife binder in onCreate, these view fields stay package-private so
     * the binder can write them, and they are null again after unbind.
     */
    TextView mTvName;
    TextView mTvXueli;
    TextView mTvAge;
    TextView mTvZhiwei;
    TextView mTvAddr;
    TextView mTvYear;
    TextView mTvExperience;
    TextView mTvSchool;
    TextView mTvLevel;
    TextView mTvEduTime;
    TextView mTvNoSkill;
    RecyclerView mRecyclerView;
    CircleImageView mIvHead;
    TextView mLayHezuo;
    TextView mLayJujue;
    ScrollView mScrollView;
    TextView mTvTitle;
    LinearLayout mTopRoot;
    LinearLayout mLayBottom;
    TextView mTvPhone;
    private Context mContext = null;
    /**
     * Skill dictionary read from the local database. initData refills it before each skill
     * request, so the match in getmySkillInfo always uses the current dictionary.
     */
    private List<DictType> list = new ArrayList<>();
    private JianliSkillAdapter adapter = null;
    private GridLayoutManager gridLayoutManager = null;
    /**
     * Skills returned by the server for appUserUUID. Only their codes are used, to pick entries
     * out of list.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * The adapter holds this exact list object, so it is cleared and refilled in place and never
     * reassigned. Otherwise the grid would keep showing the old list.
     */
    private List<DictType> listResult = new ArrayList<>();
    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * Record id from the launching intent. It keys the server status query, the status updates and
     * the locally stored invite time.
     */
    private String uuid = "";
    private String appUserUUID = "";
    private String name = "";
    private String phone = "";
    private String birthday = "";
    private String wishPostName = "";
    private String wishAddrName = "";
    private String workLife = "";
    private String experience = "";
    /**
     * Set from the resume, with -1 meaning no resume loaded yet.
     */
    private int education = -1;
    private Intent intent;
    //查询用户合作状态全局变量，用来控制是否显示是否同意加入合伙人项目
    private int status;
    private int head;
    /**
     * Sent as-is in both updRecordStatus calls, and never changed in this class.
     */
    private int way = 1;
    /**
     * receivePerson and receiveClientID stay empty until getResume succeeds. An update sent before
     * that sends empty strings.
     */
    private String receivePerson = "";
    private String receiveClientID = "";
    private UhehuoHomePageForCustomerActivity mActivity;
    /**
     * Overwritten only when a non-null agreement response arrives, so a null response keeps the
     * previous value and its branch.
     */
    private int agreementStatus = 0;
    private String refuseReason = "";
    /**
     * Like agreementStatus, this keeps its last value when the auth response is null. The default
     * 0 falls into the become-a-partner dialog.
     */
    private int authInfoStatus = 0;

    @Override
    public void bindLiveData() {

    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uhehuo_home_page_for_customer);
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        setNavigationIcon(R.drawable.back_white);
        hideDividerLine();
        setRootColor(R.color.transparent);
        setBaseTitleColor(R.color.white);
        // getStringExtra gives null when the extra is missing, which replaces the empty-string
        // default.
        appUserUUID = getIntent().getStringExtra("appUserUUID");
        uuid = getIntent().getStringExtra("uuid");
        // Initial status from the caller. initLogic overwrites it on a successful query, and its
        // error path falls back on this value.
        status = getIntent().getIntExtra("status", 0);
        head = getIntent().getIntExtra("head", 0);
        // head is treated as a drawable resource id supplied by the caller.
        mIvHead.setImageResource(head);
        // initLogic only starts a request, so initView still runs first in practice. Its callback
        // later touches the views bound above.
        initLogic();
        initView();
    }

    private void initLogic() {
        //还需要通过查询出自己的合作状态，来控制是否显示是否盟友加入项目
        addDisposable(HttpInterface.getInstance().getRecordStatus2(uuid, appUserUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                System.out.println("getRecordStatus2========" + jsonObject);
                // Only a response whose JSON text contains "status" updates anything. Otherwise
                // the bar is left as it is and getResume is not called.
                if (jsonObject.toString().contains("status")) {
                    status = jsonObject.get("status").getAsInt();
                    if (Constant.DEBUG) {
                        System.out.println("调用接口查询status状态==================" + status);
                    }
                    // Mapping used in both callbacks: 1 shows the button bar, 2 and 3 hide it, and
                    // 0 keeps it while changeLayHezuoStatus relabels the invite button. Any other
                    // value leaves the bar as the layout set it.
                    if (status == 2) {
                        mLayBottom.setVisibility(View.GONE);
                    } else if (status == 1) {
                        mLayBottom.setVisibility(View.VISIBLE);
                    } else if (status == 3) {
                        mLayBottom.setVisibility(View.GONE);
                    } else if (status == 0) {
                        changeLayHezuoStatus();
                    }
                    // getResume runs after status is set, because it shows the phone in full only
                    // when status is 2.
                    getResume();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a failed query the status from the intent, or from an earlier query, drives
                // the same mapping, so the page still renders and the resume still loads.
                if (status == 2) {
                    mLayBottom.setVisibility(View.GONE);
                } else if (status == 1) {
                    mLayBottom.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    mLayBottom.setVisibility(View.GONE);
                } else if (status == 0) {
                    changeLayHezuoStatus();
                }
                getResume();
            }
        }));
    }

    /**
     * For status 0, the locally stored invite time decides whether inviting is open. Inside the
     * window status stays 0, so the phone stays masked in getResume and a lay_hezuo click reaches
     * the 7-day check in hanndleButtonYaoqingStatus.
     */
    private void changeLayHezuoStatus() {
        String inViteTimeByUuid = DBService.getInViteTimeByUuid(uuid, DBService.getCurrentAccount(mActivity).getUuid());
        Date d = new Date();
        // Formats in the device's default time zone, matching the day-only format that
        // checkDateAfter7Days parses.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String today = df.format(d);
        if (checkDateAfter7Days(today, inViteTimeByUuid)) {
            // In both branches the refuse button is hidden, so for status 0 only the invite button
            // remains.
            mLayJujue.setVisibility(View.GONE);
            mLayHezuo.setText("邀请TA");
        } else {
            mLayJujue.setVisibility(View.GONE);
            mLayHezuo.setText("近7天内已联系TA");
            mLayHezuo.setAlpha(0.59f);
        }

    }

    /**
     * Called from getResume each time a resume loads, and each call replaces the previous scroll
     * listener. A null name gives a title beginning with "null".
     */
    private void addListener(String name) {
        // Fade range is 87dp in pixels. At density 3 that is 261px.
        int fadeDistance = DensityUtil.dip2px(mContext, 87);
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top of the page the bar is transparent with white icons and no title.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    Util.initStatusBar(getWindow());
                    mTvTitle.setTextColor(getResources().getColor(R.color.white));
                    mTopRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
                    setNavigationIcon(R.drawable.back_white);
                    mTvTitle.setText("");
                } else if (scrollY > 0 && scrollY <= fadeDistance) { //滑动小于头部的高度的时候
                    Util.initBlackStatusBar(getWindow(), mActivity);
                    // Opacity grows linearly with scroll distance. At fadeDistance 261 and scrollY
                    // 130 the result is (130/261)*255, truncated to 127, about half opaque.
                    int alpha = (int) (((float) scrollY / fadeDistance) * 255);
                    mTopRoot.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    setNavigationIcon(R.drawable.back_grey);
                    mTvTitle.setText(name + "的主页");
                } else {    //滑动超过头部高度时设置普通颜色
                    Util.initBlackStatusBar(getWindow(), mActivity);
                    mTopRoot.setBackgroundColor(Color.WHITE);
                    mTvTitle.setTextColor(Color.BLACK);
                    mTvTitle.setText(name + "的主页");
                    setNavigationIcon(R.drawable.back_grey);
                }
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // A saved base info event and an invite success event both rerun the status query, which
        // also reloads the resume. Other event codes reach only the base class.
        if (MessageEvent.SAVE_BASEINFO_SUCCESS == event.getCode()) {
            initLogic();
        } else if (MessageEvent.INVITE_SUCCESS == event.getCode()) {
            initLogic();
        }
    }

    private void initView() {
        // Skills are laid out in three columns.
        gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new JianliSkillAdapter(mContext, listResult);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling lets the grid scroll with the enclosing ScrollView, so the
        // title fade in addListener sees the full scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The skill grid is reloaded every time the page comes to the foreground, including right
        // after onCreate, by which point initView has created the adapter.
        initData();
    }

    private void initData() {
        list.clear();
        list.addAll(DBService.getDictType());
        getmySkillInfo();
    }

    private void getmySkillInfo() {
        addDisposable(HttpInterface.getInstance().getMySkillInfo(appUserUUID, new Action1<MySkillInfoBean>() {
            @Override
            public void call(MySkillInfoBean mySkillInfoBean) {
                // The match keeps dictionary order, not server order. With dictionary codes A, B,
                // C and skills C, A, listResult becomes A, C. A skill code listed twice adds the
                // same dictionary entry twice.
                if (mySkillInfoBean != null) {
                    skills.clear();
                    skills.addAll(mySkillInfoBean.getSkillInfo());
                    listResult.clear();
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < skills.size(); j++) {
                            if (skills.get(j).getCode().equals(list.get(i).getCode())) {
                                listResult.add(list.get(i));
                            }
                        }
                    }
                    if (listResult.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mTvNoSkill.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mTvNoSkill.setVisibility(View.GONE);

                        // setStatus changes the shared dictionary objects from list, which are the
                        // ones the adapter now shows.
                        for (int i = 0; i < listResult.size(); i++) {
                            listResult.get(i).setStatus(1);
                        }
                    }
                    // Called in both branches so the adapter reflects the cleared or refilled
                    // list.
                    adapter.notifyDataSetChanged();
                }

            }
        }, new ErrorAction(this) {
            // This override does nothing, so on failure the grid keeps its previous contents.
            @Override
            public void onCall(Throwable throwable) {

            }
        }));
    }

    private void getResume() {
        addDisposable(HttpInterface.getInstance().getMicroResumeInfo(appUserUUID, new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean resumeBean) {
                // With no response or no resume, only the name is set to the placeholder, and
                // every other field keeps its layout text.
                if (resumeBean == null) {
                    mTvName.setText("暂无");
                } else {
                    if (resumeBean.getMicroResume() == null) {
                        mTvName.setText("暂无");
                    } else {
                        microResume = resumeBean.getMicroResume();
                        //修改简历需要的clientID
                        receiveClientID = microResume.getClientID();
                        receivePerson = microResume.getAppUserUUID();
                        name = microResume.getName();
                        // The scroll listener is attached only once a resume with a name arrives,
                        // so before that scrolling does not change the title bar.
                        addListener(name);
                        if (microResume == null || "".equals(name) || name == null) {
                            mTvName.setText("暂无");
                        } else {
                            // A name that is itself a phone number is shown masked.
                            if (Util.isPhoneNumber(name)) {
                                mTvName.setText(Util.hidePhoneCenterMumber(name));
                            } else {
                                mTvName.setText(name);
                            }
                        }

                        phone = microResume.getPhone();
                        if (microResume == null || "".equals(phone) || phone == null) {
                            mTvPhone.setText("未填写");
                        } else {
                            // Full phone only for status 2, the same value that hides the bottom
                            // bar. Every other status shows the masked form.
                            if (status == 2) {
                                mTvPhone.setText(phone);
                            } else {
                                mTvPhone.setText(Util.hidePhoneCenterMumber(microResume.getPhone()));
                            }
                        }
                        birthday = microResume.getBirthYearMonth();
                        if (microResume == null || "".equals(birthday) || birthday == null) {
                            mTvAge.setText("出生日期");
                        } else {
                            mTvAge.setText(birthday);
                        }
                        education = microResume.getEducation();
                        // The literal text "null" is treated the same as a missing education name.
                        if (microResume.getEducationName() == null || "".equals(microResume.getEducationName()) || "null".equals(microResume.getEducationName())) {
                            mTvXueli.setText("学历");
                            mTvLevel.setText("未填写");
                        } else {
                            String educationName = microResume.getEducationName();
                            mTvXueli.setText(Util.replacePoint(educationName));
                            mTvLevel.setText(Util.replacePoint(educationName));
                        }
                        wishPostName = microResume.getWishPostName();
                        if (microResume == null || "".equals(wishPostName) || wishPostName == null) {
                            mTvZhiwei.setText("未填写");
                        } else {
                            mTvZhiwei.setText(wishPostName);
                        }
                        wishAddrName = microResume.getWishAddrName();
                        if (microResume == null || "".equals(wishAddrName) || wishAddrName == null) {
                            mTvAddr.setText("未填写");
                        } else {
                            mTvAddr.setText(Util.replaceshengshiquForOnlyShi(wishAddrName));
                        }
                        experience = microResume.getExperience();
                        if (microResume == null || "".equals(experience) || experience == null) {
                            mTvExperience.setText("未填写");
                        } else {
                            mTvExperience.setText(experience);
                        }
                        String graduateSchool = microResume.getGraduateSchool();
                        if (microResume == null || "".equals(graduateSchool) || graduateSchool == null) {
                            mTvSchool.setText("未填写");
                        } else {
                            mTvSchool.setText(graduateSchool);
                        }
                        String graduateDate = microResume.getGraduateDate();
                        if (microResume == null || "".equals(graduateDate) || graduateDate == null) {
                            mTvEduTime.setText("未填写");
                        } else {
                            mTvEduTime.setText(graduateDate);
                        }
                        workLife = microResume.getWorkLife();
                        if (microResume == null || "".equals(workLife) || workLife == null) {
                            mTvYear.setText("未填写");
                        } else {
                            mTvYear.setText(workLife);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the stack trace is printed and every view keeps its previous text.
                throwable.printStackTrace();
            }
        }));
    }

    //根据日期推后7天，只精确到天
    public boolean checkDateAfter7Days(String today, String lastInviteDate) {
        //是否超过7天，可以邀请合作，否则就邀请TA不可用
        if ("".equals(lastInviteDate)) {
            // Only the empty string means no earlier invite. lastInviteDate must not be null,
            // since these checks do not cover null.
            return true;
        } else {
            // Otherwise this is true only when today is at least 7 whole days after
            // lastInviteDate. An empty today, or a date that fails to parse, gives false.
            // Example: lastInviteDate day N and today day N+7 give 7 and true; day N+6 gives
            // false; a today before lastInviteDate gives a negative count and false.
            if ("".equals(today) || "".equals(lastInviteDate)) {
                return false;
            }
            SimpleDateFormat format_date_local = new SimpleDateFormat("yyyy-MM-dd");
            int daysBetween = 0;
            Date date1 = null;
            try {
                date1 = format_date_local.parse(today);
                Date date2 = format_date_local.parse(lastInviteDate);
                daysBetween = daysBetween(date2, date1);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
            return daysBetween >= 7;
        }
    }

    //计算两个时间相差的天数
    public int daysBetween(Date smdate, Date bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and parsing again drops the time of day, so both values fall at local
        // midnight of their dates.
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // This is bdate minus smdate, with the sign kept. A day is 1000 * 3600 * 24 = 86,400,000
        // ms, and the quotient is rounded to the nearest day, so a daylight-saving hour does not
        // change the count.
        long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

        // The rounded day count is converted to int through its string form.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Both bottom buttons arrive here through the binder's debounced listener. Each click makes a
     * fresh auth request instead of reusing an earlier result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_hezuo:  //邀请TA
                addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("实名认证状态============" + jsonObject);
                        }
                        if (jsonObject != null) {
                            // refuseReason and authInfoStatus are overwritten only when the
                            // response is non-null. A missing or JSON-null key gives an empty
                            // reason or 0.
                            if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                                refuseReason = jsonObject.get("refuseReason").getAsString();
                            } else {
                                refuseReason = "";
                            }
                            if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                authInfoStatus = jsonObject.get("status").getAsInt();
                            } else {
                                authInfoStatus = 0;
                            }
                        }

                        // Status 2 passes the identity check. For record status 0 this leads to
                        // the agreement check and then the invite screen, and for any other status
                        // it marks the record as 2 directly.
                        if (authInfoStatus == 2) {
                            //身份证审核通过了
                            if (status == 0) {
                                getPartnerAgreementStatus();
                            } else {
                                hanndleButtonHezuoStatus();
                            }
                        } else if (authInfoStatus == 1) {
                            //跳转身份认证看见
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", 1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else if (authInfoStatus == -1) {
                            //跳转身份认证看见
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", -1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else {

                            // Any other auth status, including the default 0, offers to start the
                            // partner application.
                            CommonDialogFragment dialogFragment = new CommonDialogFragment();
                            dialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                            dialogFragment.setTopTitleText("邀请TA需要成为合伙人");
                            dialogFragment.setContentText("是否立即去认证合伙人？");
                            dialogFragment.setOkText("确定");
                            dialogFragment.setCancelText("取消");
                            dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object object) {
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    // refuseReason is URL-encoded so characters in it do not break
                                    // the query, and state carries the current authInfoStatus.
                                    intent.putExtra("url", Util.pingjieurl(Constant.BASEWEB_URL + "personnelMatters.html") + "applyUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&state=" + authInfoStatus + "&type=2&refuseReason=" + URLEncoder.encode(refuseReason) + "&titleStr=" + "加入合伙人");
                                    intent.putExtra("title", "加入合伙人");
                                    intent.putExtra("hideActionBar", 1);
                                    intent.putExtra("showBtn", true);
                                    mActivity.startActivity(intent);
                                }

                                @Override
                                public void onCancelClick(Object object) {

                                }
                            });

                        }

                    }
                }, new Action1<Throwable>() {
                    // Request failures show a short message, and the click does nothing else.
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }));
                break;
            // Refuse follows the same auth check as invite. For status 0 it goes through the
            // agreement check first, and otherwise it sends the refusal directly.
            case R.id.lay_jujue:  //拒绝合作
                addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("实名认证状态============" + jsonObject);
                        }
                        if (jsonObject != null) {
                            if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                                refuseReason = jsonObject.get("refuseReason").getAsString();
                            } else {
                                refuseReason = "";
                            }
                            if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                authInfoStatus = jsonObject.get("status").getAsInt();
                            } else {
                                authInfoStatus = 0;
                            }
                        }

                        if (authInfoStatus == 2) {
                            if (status == 0) {
                                hanndleButtonRefuseStatus();
                            } else {
                                updRecordRefuseStatus();
                            }
                        } else if (authInfoStatus == 1) {
                            //跳转身份认证看见
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", 1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else if (authInfoStatus == -1) {
                            //跳转身份认证看见
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", -1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else {

                            CommonDialogFragment dialogFragment = new CommonDialogFragment();
                            dialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                            dialogFragment.setTopTitleText("加入项目需要成为合伙人");
                            dialogFragment.setContentText("是否立即去认证合伙人？");
                            dialogFragment.setOkText("确定");
                            dialogFragment.setCancelText("取消");
                            dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object object) {
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("url", Util.pingjieurl(Constant.BASEWEB_URL + "personnelMatters.html") + "applyUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&state=" + authInfoStatus + "&type=2&refuseReason=" + URLEncoder.encode(refuseReason) + "&titleStr=" + "加入合伙人");
                                    intent.putExtra("title", "加入合伙人");
                                    intent.putExtra("hideActionBar", 1);
                                    intent.putExtra("showBtn", true);
                                    mActivity.startActivity(intent);
                                }

                                @Override
                                public void onCancelClick(Object object) {

                                }
                            });

                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }));
                break;
        }
    }


    private void hanndleButtonRefuseStatus() {
        addDisposable(HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("获取合伙人合同协议状态============" + jsonObject);
                }
                if (jsonObject != null) {
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        agreementStatus = jsonObject.get("status").getAsInt();
                    } else {
                        agreementStatus = 0;
                    }
                }
                // Agreement status 1 sends the refusal, 0 starts signing the partner agreement,
                // and -2 shows a system error. Any other value does nothing.
                if (agreementStatus == 1) {
                    updRecordRefuseStatus();
                } else if (agreementStatus == 0) {
                    SignAgreeMentService signService = new SignAgreeMentService(mActivity, "合伙人协议", "", "", "");
                    signService.signAgreeMent();
                } else if (agreementStatus == -2) {
                    Toast.makeText(mActivity, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void updRecordRefuseStatus() {
        // The 3 sent here matches the status 3 that initLogic turns into a hidden button bar.
        addDisposable(HttpInterface.getInstance().updRecordStatus(uuid, 0, appUserUUID, 3, way, receivePerson, receiveClientID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // Only a true success value acts. A false one shows nothing, unlike the accept
                // path.
                if (jsonObject.get("success").getAsBoolean()) {
                    //拒绝合作成功
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.NEED_TORERFRESH_DATA, ""));
                    CooperateSuccessDialogFragment fragment = new CooperateSuccessDialogFragment();
                    fragment.setTitle("您已拒绝合作");
                    fragment.show(mActivity.getFragmentManager(), "dialogment");
                    mLayBottom.setVisibility(View.GONE);
                    initLogic();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void hanndleButtonHezuoStatus() {
        // Sends status 2. If the following initLogic query reports 2, the bar stays hidden and
        // getResume shows the phone in full.
        addDisposable(HttpInterface.getInstance().updRecordStatus(uuid, 0, appUserUUID, 2, way, receivePerson, receiveClientID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (jsonObject.get("success").getAsBoolean()) {
                    CooperateSuccessDialogFragment fragment = new CooperateSuccessDialogFragment();
                    fragment.setTitle("达成合作成功");
                    fragment.show(mActivity.getFragmentManager(), "dialogment");
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.NEED_TORERFRESH_DATA, ""));
                    mLayBottom.setVisibility(View.GONE);
                    initLogic();
                } else {
                    Toast.makeText(mActivity, "达成合作失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Same agreement check as hanndleButtonRefuseStatus, but status 1 continues to the invite step
     * instead of the refusal.
     */
    private void getPartnerAgreementStatus() {
        addDisposable(HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("获取合伙人合同协议状态============" + jsonObject);
                }
                if (jsonObject != null) {
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        agreementStatus = jsonObject.get("status").getAsInt();
                    } else {
                        agreementStatus = 0;
                    }
                }
                if (agreementStatus == 1) {
                    hanndleButtonYaoqingStatus();
                } else if (agreementStatus == 0) {
                    SignAgreeMentService signService = new SignAgreeMentService(mActivity, "合伙人协议", "", "", "");
                    signService.signAgreeMent();
                } else if (agreementStatus == -2) {
                    Toast.makeText(mActivity, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void hanndleButtonYaoqingStatus() {
        //邀请TA：距上次邀请满7天才可再次邀请
        if (Constant.DEBUG) {
            System.out.println("appUserUUID================" + appUserUUID);
            System.out.println("本地账号appUserUUID================" + DBService.getCurrentAccount(mActivity).getUuid());
        }
        String today;
        // The 7-day window is checked again at click time rather than taken from the label set by
        // changeLayHezuoStatus, so a date change while the page is open is taken into account.
        String inViteTimeByUuid = DBService.getInViteTimeByUuid(uuid, DBService.getCurrentAccount(mActivity).getUuid());
        Date d = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        today = df.format(d);
        if (checkDateAfter7Days(today, inViteTimeByUuid)) { //不在7天内
            // The invite screen gets the record uuid and the recipient values that getResume
            // stored, which are empty if the resume has not loaded.
            Intent intent = new Intent(mActivity, InviteToCooperateActivity.class);
            intent.putExtra("uuid", uuid);
            intent.putExtra("receivePerson", receivePerson);
            intent.putExtra("receiveClientID", receiveClientID);
            intent.putExtra("name", name);
            startActivity(intent);
        } else {  //在7天内
            ToastUtil.makeToast(mActivity, "近7天内已联系TA");
        }
    }
}
