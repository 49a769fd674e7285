/*
 * Shows one recruitment posting loaded by its UUID, and lets a logged-in user share it, sign up
 * for it and dial its contact number. onCreate reads the intent extras, disables the sign-up
 * button and calls initData, which fills the views, stores the posting in entity and, depending on
 * dumpType, either asks the server whether the user has already signed up or enables the button
 * directly. A sign-up click checks the user's resume and skills, shows a prompt if anything is
 * missing, and otherwise calls handle to post the record. A successful sign-up posts an event that
 * onEvent here answers by calling initData again, so the button state is refreshed. entity, the
 * resume fields and the skills list are instance state shared between these callbacks.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CooperateSuccessDialogFragment;
import com.alrato.bdhr.dialog.WanshanDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.share.UmShareService;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkDetailForCustomerActivity extends BaseActivity {

    TextView mTitle;
    TextView mPrice;
    TextView mUnit;

    FlowLayout mFlowLayout;
    TextView mTvNeedAddress;
    TextView mTvNeedTime;
    TextView mTvNeedDate;
    TextView mValidDate;
    TextView mDetail;
    TextView mName;
    TextView mPhone;
    ImageView mIvBaozhang;
    ProgressButtonLayout mLayMark;

    /**
     * The activity itself, kept so anonymous callbacks can pass it as a Context or launcher.
     */
    private WorkDetailForCustomerActivity mActivity;
    /**
     * Shared by two uses: initData fills it with the posting's type names for the tag row, and the
     * sign-up check overwrites it with the user's own skills; each use clears it first.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    private String recruitUUID = "";
    /**
     * Stays null until a posting loads; share and handle read it without a null check and are
     * reached only through the share button and sign-up button, which that load sets up.
     */
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;
    private int type=-1;
    private Context context = null;
    /**
     * way is passed unchanged to saveSignupRecord; dumpType picks how initData sets the phone text
     * and button: 2 queries the sign-up status, 1 masks the phone, any other value shows it in
     * full.
     */
    private int way = 1,dumpType = 1;
    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * Filled from the micro resume during the sign-up check and later sent by handle; they keep
     * their last values between clicks.
     */
    private String name = "",phone = "",birthday = "",wishPostName="",wishAddrName="",workLife = "",experience="";
    private int education = -1;
    /**
     * Runs the delayed success step in handle; onDestroy clears it.
     */
    private Handler mHandler = new Handler();
    private int sex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail_for_customer);
        ButterKnife.bind(this);
        context = getApplicationContext();
        mActivity = this;
        recruitUUID = getIntent().getStringExtra("recruitUUID");
        way = getIntent().getIntExtra("way",1);
        dumpType = getIntent().getIntExtra("dumpType",1);
        // The button starts disabled and unclickable so it cannot be pressed before initData has
        // loaded the posting and decided its state.
        mLayMark.setEnabled(false);
        mLayMark.setClickable(false);
        initData();
    }

    private void initTop() {
        // Adds the share icon to the top bar; a tap does nothing unless isLogin reports a
        // logged-in user.
        onClickRight(R.drawable.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginService.getInstance().isLogin(mActivity)){
                    return;
                }
                share();
            }
        });
    }

    /**
     * Builds a share link from the posting UUID, the current account's UUID and phone, the
     * URL-encoded title and up to the first 40 characters of the whitespace-stripped introduction,
     * then opens the share panel. For example a 55-character introduction contributes only its
     * first 40 characters, while the full text becomes the description.
     */
    private void share() {

        UMImage image = new UMImage(mActivity, R.drawable.icon);

        String introduction = Util.replaceAllBlank(entity.getIntroduction());
        String src = Constant.XINGZHENG_BASEWEB_URL +
                "employment?busUUID=" +
                recruitUUID +
                "&appUserUUID="+ DBService.getCurrentAccount(mActivity).getUuid() + "&phone=" + DBService.getCurrentAccount(mActivity).getPhone() +
                "&title="+ URLEncoder.encode(entity.getDemandDesc()) +
                "&content=" + URLEncoder.encode(introduction.length() > 40 ? introduction.substring(0, 40) : introduction);

        UMWeb web = new UMWeb(src);
        web.setTitle(Util.replaceAllBlank(entity.getDemandDesc()));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Util.replaceAllBlank(entity.getIntroduction()));//描述

        UmShareService umShareService = new UmShareService();

        umShareService.create()
                .setUMWeb(web)
                .openShare(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish flows it started in another
        // activity.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending success runnable from handle so it cannot touch views or show a dialog
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected CharSequence getTopTitle() {
        return "用工详情";
    }

    /**
     * Loads the posting and fills the screen. A null result or null posting returns early and
     * leaves the views and button as they were, which on the first load means the button stays
     * disabled and no share icon is added.
     */
    private void initData() {

        addDisposable(HttpInterface.getInstance().getAgileRecruitInfo(recruitUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                AgileRecruitInfoEntity getResult = new Gson().fromJson(jsonObject, AgileRecruitInfoEntity.class);
                if (getResult == null) return;
                if (getResult.getAileRecruit() == null) return;
                // initTop runs only once a posting exists; entity is set on the next line, well
                // before any tap on the icon can reach share.
                initTop();
                entity = getResult.getAileRecruit();
                mTitle.setText(entity.getDemandDesc());
                mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkPhone()));
                // An ensure value of 1 shows the guarantee icon; any other value hides it.
                mIvBaozhang.setVisibility(entity.getEnsure() == 1 ? View.VISIBLE : View.GONE);
                // A number is shown only when the salary is non-null, non-empty, not "0-0", and
                // neither the salary nor its unit equals "面议". For example salary "0-0" takes the
                // else branch, so the price reads "面议" and the unit is hidden.
                if (entity.getSalary() != null && !entity.getSalary().equals("") && !entity.getSalary().equals("0-0") && !"面议".equals(entity.getSalaryUnit()) && !entity.getSalary().equals("面议")) {
                    mUnit.setVisibility(View.VISIBLE);
                    mPrice.setText(Util.getSimpleXinzi(entity.getSalary() + ""));
                    mUnit.setText(entity.getSalaryUnit());
                } else {
                    mPrice.setText("面议");
                    mUnit.setVisibility(View.GONE);
                }
                mName.setText(entity.getLinkName());
                mValidDate.setText(entity.getValidDate());

                // An expired valid date greys the price and unit with one color resource;
                // otherwise both use the other.
                if (DateUtils.isOutOfDate(entity.getValidDate()))
                {
                    mUnit.setTextColor(mActivity.getResources().getColor(R.color.c9699A9));
                    mPrice.setTextColor(mActivity.getResources().getColor(R.color.c9699A9));

                }
                else
                {
                    mUnit.setTextColor(mActivity.getResources().getColor(R.color.cED9032));
                    mPrice.setTextColor(mActivity.getResources().getColor(R.color.cED9032));

                }

                // For dumpType 2 the server reports this user's record for the posting. A status
                // of 1, 2 or 3 shows the full phone and a half-transparent disabled button
                // labelled "已报名". Any other status, a response without "status", or a failed
                // request shows the masked phone and an enabled "我要报名" button.
                if (dumpType == 2){
                    addDisposable(HttpInterface.getInstance().getRecordStatus2(entity.getUuid(), DBService.getCurrentAccount(context).getUuid(), new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            System.out.println("getRecordStatus2======"+jsonObject);
                            if (jsonObject.toString().contains("status")){
                                if (jsonObject.get("status").getAsInt() == 1 || jsonObject.get("status").getAsInt() == 2 || jsonObject.get("status").getAsInt() == 3){
                                    mPhone.setText(entity.getLinkPhone());
                                    mLayMark.setAlpha(0.5f);
                                    mLayMark.setEnabled(false);
                                    mLayMark.setProgressText("已报名");
                                    mLayMark.setClickable(false);
                                }else {
                                    mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkPhone()));
                                    mLayMark.setAlpha(1f);
                                    mLayMark.setEnabled(true);
                                    mLayMark.setProgressText("我要报名");
                                    mLayMark.setClickable(true);
                                }
                            }else{
                                mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkPhone()));
                                mLayMark.setAlpha(1f);
                                mLayMark.setEnabled(true);
                                mLayMark.setProgressText("我要报名");
                                mLayMark.setClickable(true);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkPhone()));
                            mLayMark.setAlpha(1f);
                            mLayMark.setEnabled(true);
                            mLayMark.setProgressText("我要报名");
                            mLayMark.setClickable(true);
                        }
                    }));
                }else if (dumpType == 1){
                    // These two branches enable the button without setting its label or alpha, and
                    // they differ only in whether the phone is masked.
                    mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkPhone()));
                    mLayMark.setEnabled(true);
                    mLayMark.setClickable(true);
                }else {
                    mPhone.setText(entity.getLinkPhone());
                    mLayMark.setEnabled(true);
                    mLayMark.setClickable(true);
                }
                // Work dates are joined as "start 至 end"; the time code goes through
                // Util.getTypeByTime, and the address is the comma-processed area name followed by
                // the detail address.
                mTvNeedDate.setText(entity.getWorkStartDate() + " 至 " + entity.getWorkEndDate());
                mTvNeedTime.setText(Util.getTypeByTime(entity.getWorkTime()));
                mTvNeedAddress.setText(Util.replaceAllDouhao(entity.getWorkAddrName()) + entity.getDetailAddr());
                mDetail.setText(entity.getIntroduction());
                skills.clear();
                // Each comma-separated type name becomes one tag, so "a,b" gives two tags.
                String[] split = entity.getTwoTypeName().split(",");
                for (String splite : split) {
                    MySkillInfoBean.SkillInfoBean bean = new MySkillInfoBean.SkillInfoBean();
                    bean.setName(splite);
                    skills.add(bean);
                }
                addFlowItems(skills);

            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Rebuilds the tag row, one grey single-line TextView per skill: 27dp tall, 6dp right margin,
     * 10dp side padding, 10px top and bottom padding, and 12sp text. An empty list returns before
     * removeAllViews, so any earlier tags stay on screen.
     */
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean> skills) {

        if(skills.size() ==0 ){
            return;
        }
        mFlowLayout.removeAllViews();

        for (int i = 0; i < skills.size(); i++) {
            int layoutHeight = DensityUtil.dp2px(context, 27);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    layoutHeight);
            lp.setMargins(DensityUtil.dp2px(context, 0), 0, DensityUtil.dp2px(context, 6), 0);
            TextView localTextView = new TextView(context);
            localTextView.setPadding(DensityUtil.dp2px(context, 10), 10, DensityUtil.dp2px(context, 10), 10);
            localTextView.setTextColor(Color.parseColor("#999CAE"));

            localTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            localTextView.setText(skills.get(i).getName());
            localTextView.setGravity(Gravity.CENTER_VERTICAL);

            localTextView.setLines(1);
            localTextView.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            mFlowLayout.addView(localTextView, lp);
        }
    }

    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        if (MessageEvent.INVITE_SUCCESS == messageEvent.getCode()
                || MessageEvent.SAVE_BAOMING_SUCCESS == messageEvent.getCode()
                ){
            initData();
        }
    }

    /**
     * 提示完善简历
     */
    private void showTip() {
        // Shows a dialog asking the user to complete the resume; OK opens the resume screen and
        // dismisses the dialog, while cancel does nothing.
        WanshanDialogFragment wanshanDialogFragment = new WanshanDialogFragment();
        wanshanDialogFragment.show(getFragmentManager(), "wanshan");
        wanshanDialogFragment.setOnItemClickListener(new WanshanDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object data) {
                Intent intent = new Intent(mActivity, MyResumeActivity.class);
                mActivity.startActivity(intent);
                wanshanDialogFragment.dismiss();
            }

            @Override
            public void onCancelClick(Object data) {

            }
        });
    }

    /**
     * 抢工后掉接口
     */
    private void handle() {
        // Starts the button's progress animation, then posts the sign-up with the posting UUID,
        // the resume name, phone and sex, the literal 0 and "" arguments, way, and the poster's
        // user UUID, client ID and title.
        mLayMark.animStart();
        addDisposable(HttpInterface.getInstance().saveSignupRecord(
                entity.getUuid(),
                name,
                phone,
                sex,
                0,
                way ,
                "",
                entity.getAppUserUUID(),
                entity.getClientID(),
                entity.getDemandDesc(),
                new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("jsonObject=================" + jsonObject);
                        }
                        // On success the button animation stops one second later (1 * 1000 ms),
                        // the success dialog opens and a SAVE_BAOMING_SUCCESS event is posted, the
                        // code onEvent reloads on.
                        if (jsonObject.get("success").getAsBoolean()) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mLayMark.animStop();
                                    new CooperateSuccessDialogFragment().show(getFragmentManager(), "dialogment");
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BAOMING_SUCCESS, ""));
                                }
                            }, 1 * 1000);

                        } else {
                            Toast.makeText(context, "报名失败", Toast.LENGTH_SHORT).show();
                            // Resetting the button lets the user try again after a failed or
                            // rejected request.
                            mLayMark.animNormal();
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        System.out.println("saveSignupRecord-----throwable===========" +throwable);
                        mLayMark.animNormal();
                    }
                })
        );
    }


    /**
     * Called by the view binder for the sign-up button and the phone view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_mark:
                if (!LoginService.getInstance().isLogin(mActivity)){
                    return;
                }
                // After the login check, fetches the user's micro resume. A null resume or micro
                // resume shows the completion prompt and stops, and so does each later empty
                // field.
                addDisposable(HttpInterface.getInstance().getMicroResumeInfo(DBService.getCurrentAccount(context).getUuid(), new Action1<ResumeBean>() {
                    @Override
                    public void call(ResumeBean resume) {

                        if (resume == null){
                            showTip();
                            return;
                        } else if (resume.getMicroResume() ==null){
                            showTip();
                            return;
                        } else{
                            microResume = resume.getMicroResume();
                        }

                        // Sex and education are stored without checks. The other fields are stored
                        // before each is checked, so a check that fails still leaves its field,
                        // and all earlier ones, updated.
                        sex = microResume.getSex();

                        name = microResume.getName();

                        if(microResume == null || "".equals(name) || name == null){
                            showTip();
                            return;
                        }

                        phone = microResume.getPhone();
                        if(microResume == null || "".equals(phone) || phone == null){
                            showTip();
                            return;
                        }

                        birthday = microResume.getBirthYearMonth();
                        if(microResume == null || "".equals(birthday) || birthday == null){
                            showTip();
                            return;
                        }

                        education = microResume.getEducation();

                        String eduName = microResume.getEducationName();
                        // The education name is also rejected when it is the literal text "null".
                        if(microResume == null || "".equals(eduName) ||  eduName == null || "null".equals(eduName)){
                            showTip();
                            return;
                        }

                        wishPostName = microResume.getWishPostName();
                        if(microResume == null || "".equals(wishPostName) || wishPostName == null){
                            showTip();
                            return;
                        }

                        wishAddrName = microResume.getWishAddrName();
                        if(microResume == null || "".equals(wishAddrName) || wishAddrName == null){
                            showTip();
                            return;
                        }

                        experience = microResume.getExperience();
                        if(microResume == null || "".equals(experience) || experience == null){
                            showTip();
                            return;
                        }

                        String graduateSchool = microResume.getGraduateSchool();
                        if(microResume == null || "".equals(graduateSchool) || graduateSchool == null){
                            showTip();
                            return;
                        }

                        String graduateDate = microResume.getGraduateDate();

                        if(microResume == null || "".equals(graduateDate) || graduateDate == null){
                            showTip();
                            return;
                        }

                        // Once the resume passes, the user must also have at least one skill; only
                        // then does handle send the sign-up. A failure here goes to an ErrorAction
                        // whose onCall is empty.
                        addDisposable(HttpInterface.getInstance().getMySkillInfo(DBService.getCurrentAccount(mActivity).getUuid(), new Action1<MySkillInfoBean>() {
                            @Override
                            public void call(MySkillInfoBean mySkillInfo) {
                                if (mySkillInfo == null) {
                                    showTip();
                                } else if (mySkillInfo.getSkillInfo() == null) {
                                    showTip();
                                } else {
                                    // This replaces the posting's type names in skills with the
                                    // user's skills, but the tag row keeps showing the old tags
                                    // because addFlowItems is not called.
                                    skills.clear();
                                    skills.addAll(mySkillInfo.getSkillInfo());
                                    if(skills.size() == 0){
                                        showTip();
                                        return;
                                    }

                                    handle();
                                }
                            }
                        }, new ErrorAction(mActivity) {
                            @Override
                            public void onCall(Throwable throwable) {

                            }
                        }));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed resume request prints the stack trace and shows a failure toast
                        // without opening the prompt.
                        Toast.makeText(context, "报名失败", Toast.LENGTH_SHORT).show();
                    }
                }));

                break;
            case R.id.phone:
                // Dials only when the shown text is non-empty and contains no '*', so whether a
                // tap works depends on which phone branch in initData last set the text.
                if (mPhone.getText().toString().length() > 0 && !mPhone.getText().toString().contains("*")) {
                    // If the permission check returns false, nothing more happens on this tap.
                    if (PermissionsCheckerHelper.getInstance().checkFilePermissions(mActivity, Constant.PHONE_PERMISSIONS)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mPhone.getText().toString());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
