/*
 * Shows the signed-in user's resume summary and routes taps to the screens that edit each section.
 * onCreate binds views, reads the current account, sets up a three-column skill grid and requests
 * the resume. That response fills the text fields and triggers a second, nested request for a
 * dictionary used to label the work-years value. Each onResume reloads the skill dictionary from
 * the local database and fetches the user's skills, then filters the dictionary down to the
 * matched entries for the grid. Tapping one of the pianhao, experience or education views only
 * opens its screen once name, phone, birthday and education have been loaded from the resume.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.JianliSkillAdapter;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without modifiers are package-visible so the generated MyResumeActivity$$ViewBinder can
 * assign them directly.
 */
public class MyResumeActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    RelativeLayout mLayBaseInfo;
    RelativeLayout mLayPianhao;
    RelativeLayout mLayExperience;
    RelativeLayout mLaySkill;
    RelativeLayout mLaySkillAdd;
    TextView mName;
    ImageView mSex;
    RelativeLayout mLayName;
    ImageView mIvPhone;
    TextView mPhone;
    TextView mXueli;
    TextView mShengri;
    TextView mZhiwei;
    TextView mTvZhiwei;
    TextView mAddr;
    TextView mTvAddr;
    TextView mYear;
    TextView mTvYear;
    TextView mExperience;
    TextView mTvExperience;
    RelativeLayout mViewPianhao;
    RelativeLayout mViewExperience;
    RelativeLayout mViewEducation;
    TextView mTvLevel;
    TextView mTvSchool;
    TextView mTvEduTime;

    /**
     * Full skill dictionary from the local database, refilled on every onResume. Its order sets
     * the order of the grid.
     */
    private List<DictType> list = new ArrayList<>();
    private JianliSkillAdapter adapter = null;
    private Context context = null;
    private GridLayoutManager gridLayoutManager = null;
    private MyResumeActivity activity = null;
    /**
     * Raw skill list from the last getMySkillInfo response, used only to match codes against list.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<MySkillInfoBean.SkillInfoBean>();
    /**
     * Sent as the "type" extra to MySkillActivity. Nothing in this class changes it from 1.
     */
    private int type = 1;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<DictType> listResult = new ArrayList<>();
    /**
     * Null until a resume response with a micro resume arrives. Until then, the edit screens
     * receive a null "bean" extra.
     */
    private ResumeBean.MicroResumeBean microResume = null;
    private Account account = null;
    /**
     * name, phone and birthday start empty and are only overwritten from microResume, so the
     * onClick gate keeps blocking until a resume containing them has loaded. This holds even when
     * the screen already shows account values as a fallback.
     */
    private String name = "";
    private String phone = "";
    private String birthday = "";
    private String wishPostName = "";
    private String wishAddrName = "";
    private String workLife = "";
    private String experience = "";
    /**
     * -1 means no education has been loaded, and onClick treats it as incomplete basic info.
     */
    private int education = -1;
    private String appUserUUID = "";
    /**
     * Filled from the dictionary request inside getResume and indexed by the numeric workLife
     * value.
     */
    private ArrayList<DictType> dictTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_my_resume);
        // Binding must happen before initView, which dereferences mRecyclerView.
        ButterKnife.bind(this);
        activity = this;
        context = this;

        setNavigationIcon(R.drawable.back_white);
        hideDividerLine();
        setRootColor(R.color.transparent);
        setBaseTitleColor(R.color.white);

        // The account is read before getResume because appUserUUID is the request key, and account
        // is also the fallback for name and phone.
        account = DBService.getCurrentAccount(activity);
        appUserUUID = account.getUuid();

        initView();
        initLogic();
    }

    @Override
    public void bindLiveData() {
        // The observer does nothing, so LiveData changes have no effect on this screen.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    private void initLogic() {
        getResume();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // When another screen reports that basic info was saved, the resume is fetched again so
        // the fields and the gate values reflect the change.
        if (MessageEvent.SAVE_BASEINFO_SUCCESS == event.getCode()) {
            initLogic();
        }
    }

    /**
     * The request is registered through addDisposable, presumably to tie it to the activity's
     * lifetime. The success callback updates the views directly.
     */
    private void getResume() {
        //获取基本信息
        addDisposable(HttpInterface.getInstance().getMicroResumeInfo(appUserUUID, new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean resumeBean) {
                // With no response body or no micro resume, only the account's name and phone are
                // shown. The gate fields keep their previous values, and the dictionary request is
                // skipped.
                if (resumeBean == null) {
                    mName.setText(account.getShowName());
                    mPhone.setText(account.getPhone());
                    return;
                }

                if (resumeBean.getMicroResume() == null) {
                    mName.setText(account.getShowName());
                    mPhone.setText(account.getPhone());
                    return;
                }

                microResume = resumeBean.getMicroResume();
                name = microResume.getName();
                if (microResume == null || "".equals(name) || name == null) {
                    mName.setText(account.getShowName());
                } else {
                    mName.setText(name);
                }
                phone = microResume.getPhone();
                if (microResume == null || "".equals(phone) || phone == null) {
                    mPhone.setText(account.getPhone());
                } else {
                    mPhone.setText(phone);
                }
                // Sex 1 shows one icon and 2 shows the other. Any other value hides the icon, and
                // GONE also frees its space.
                if (microResume.getSex() == 1) {
                    mSex.setVisibility(View.VISIBLE);
                    mSex.setImageResource(R.drawable.man);
                } else if (microResume.getSex() == 2) {
                    mSex.setVisibility(View.VISIBLE);
                    mSex.setImageResource(R.drawable.girl);
                } else {
                    mSex.setVisibility(View.GONE);
                }
                birthday = microResume.getBirthYearMonth();
                if (microResume == null || "".equals(birthday) || birthday == null) {
                    mShengri.setText("出生日期");
                } else {
                    mShengri.setText(birthday);
                }
                education = microResume.getEducation();
                // The literal text "null" is treated as missing too, alongside null and empty.
                // Otherwise Util.replacePoint formats the name shown in both the xueli and level
                // views.
                if (microResume.getEducationName() == null || "".equals(microResume.getEducationName()) || "null".equals(microResume.getEducationName())) {
                    mXueli.setText("学历");
                    mTvLevel.setText("未填写");
                } else {
                    mXueli.setText(Util.replacePoint(microResume.getEducationName()));
                    mTvLevel.setText(Util.replacePoint(microResume.getEducationName()));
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
                    mTvAddr.setText(wishAddrName);
                }
                experience = microResume.getExperience();
                if (microResume == null || "".equals(experience) || experience == null) {
                    mTvExperience.setText("未填写");
                } else {
                    mTvExperience.setText(experience);
                }

                String school = microResume.getGraduateSchool();
                if (microResume == null || "".equals(school) || school == null) {
                    mTvSchool.setText("未填写");
                } else {
                    mTvSchool.setText(school);
                }

                String date = microResume.getGraduateDate();
                if (microResume == null || "".equals(date) || date == null) {
                    mTvEduTime.setText("未填写");
                } else {
                    mTvEduTime.setText(date);
                }

                // This runs only after the resume arrives, because labelling the work-years value
                // needs both microResume.getWorkLife() and the dictionary entries.
                addDisposable(HttpInterface.getInstance().getDictData("GZNX", new Action1<DictTypeRes>() {
                    @Override
                    public void call(DictTypeRes dictTypeRes) {
                        // A state of "-1" is handed to onUnLogin, and the work-years view is left
                        // unchanged.
                        if ("-1".equals(dictTypeRes.getState())) {
                            onUnLogin();
                            return;
                        }

                        dictTypes.addAll(dictTypeRes.getDictType());
                        workLife = microResume.getWorkLife();
                        if (microResume == null || "".equals(workLife) || workLife == null) {
                            mTvYear.setText("未填写");
                        } else {
                            // workLife is read as a 1-based position in dictTypes. For example,
                            // "3" gives index 2, and that third entry's name is shown.
                            mTvYear.setText(dictTypes.get(Integer.parseInt(microResume.getWorkLife()) - 1).getName());
                        }
                    }
                }, new ErrorAction(activity) {
                    // Dictionary failures are passed to ErrorAction with an empty onCall, so the
                    // work-years view simply stays as it was.
                    @Override
                    public void onCall(Throwable throwable) {
                    }
                }));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // An outer resume failure is only printed, and the fields keep their current text.
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example after MySkillActivity, so the skill
        // grid reflects edits made there.
        iniData();
    }

    private void iniData() {
        // The dictionary is reloaded synchronously before the request starts, so list is complete
        // by the time the callback filters against it.
        list.clear();
        list.addAll(DBService.getDictType());
        getmySkillInfo();
    }

    private void initView() {
        // Three columns: with five matched skills, the grid shows two rows of 3 and 2.
        gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);//网格布局管理器   3代表3列

        adapter = new JianliSkillAdapter(context, listResult);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the surrounding page instead of
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void getmySkillInfo() {
        addDisposable(HttpInterface.getInstance().getMySkillInfo(new Action1<MySkillInfoBean>() {
            @Override
            public void call(MySkillInfoBean mySkillInfoBean) {

                if (mySkillInfoBean != null) {
                    skills.clear();
                    skills.addAll(mySkillInfoBean.getSkillInfo());
                    listResult.clear();
                    // Output follows dictionary order, not response order. For example, dictionary
                    // codes A, B, C and user codes C, A give A, C. A code repeated in the response
                    // adds its entry once per repeat.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < skills.size(); j++) {
                            if (skills.get(j).getCode().equals(list.get(i).getCode())) {
                                listResult.add(list.get(i));
                            }
                        }
                    }
                    // With no matches, the grid is hidden and the add-skill view takes its place.
                    if (listResult.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mLaySkillAdd.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mLaySkillAdd.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < listResult.size(); i++) {
                        // The entries are the same DictType objects held in list, so this status
                        // is set on the dictionary entries themselves.
                        listResult.get(i).setStatus(1);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        }, new ErrorAction(activity) {
            @Override
            public void onCall(Throwable throwable) {

            }
        }));
    }

    @Override
    protected CharSequence getTopTitle() {
        // Supplies the toolbar title used by BaseActivity.
        return "我的简历";
    }

    /**
     * Called by the binder's listeners for all eight clickable views. It dispatches on id, and
     * each editing screen receives microResume as the "bean" extra.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_baseInfo:
                Intent intentJianliInfo = new Intent(MyResumeActivity.this, MyBaseInfoActivity.class);
                intentJianliInfo.putExtra("bean", microResume);
                startActivity(intentJianliInfo);
                break;
            case R.id.lay_pianhao:
                // The null check comes first so the length checks that follow cannot throw. Either
                // failure shows the same toast and opens nothing.
                if (name == null || phone == null || birthday == null) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                } else if (name.length() == 0 || phone.length() == 0 || birthday.length() == 0 || education == -1) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentjianliPianhao = new Intent(MyResumeActivity.this, MypianhaoActivity.class);
                intentjianliPianhao.putExtra("bean", microResume);
                startActivity(intentjianliPianhao);
                break;
            case R.id.lay_experience:
                if (name == null || phone == null || birthday == null) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                } else if (name.length() == 0 || phone.length() == 0 || birthday.length() == 0 || education == -1) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentJianliExperience = new Intent(MyResumeActivity.this, MyExperienceActivity.class);
                intentJianliExperience.putExtra("bean", microResume);
                startActivity(intentJianliExperience);
                break;
            case R.id.lay_skill:
                // The skill screens are not gated on basic info. They receive type instead of the
                // resume.
                Intent intentJianliSkill = new Intent(MyResumeActivity.this, MySkillActivity.class);
                intentJianliSkill.putExtra("type", type);
                startActivity(intentJianliSkill);
                break;
            case R.id.view_pianhao:
                if (name == null || phone == null || birthday == null) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                } else if (name.length() == 0 || phone.length() == 0 || birthday.length() == 0 || education == -1) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentjianliPianhaoView = new Intent(MyResumeActivity.this, MypianhaoActivity.class);
                intentjianliPianhaoView.putExtra("bean", microResume);
                startActivity(intentjianliPianhaoView);
                break;
            case R.id.view_experience:
                if (name == null || phone == null || birthday == null) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                } else if (name.length() == 0 || phone.length() == 0 || birthday.length() == 0 || education == -1) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentJianliExperienceView = new Intent(MyResumeActivity.this, MyExperienceActivity.class);
                intentJianliExperienceView.putExtra("bean", microResume);
                startActivity(intentJianliExperienceView);
                break;
            case R.id.view_education:
                // The same gate as the pianhao and experience cases guards the education editor.
                if (name == null || phone == null || birthday == null) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                } else if (name.length() == 0 || phone.length() == 0 || birthday.length() == 0 || education == -1) {
                    Toast.makeText(context, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentEducationView = new Intent(MyResumeActivity.this, MyEducationActivity.class);
                intentEducationView.putExtra("bean", microResume);
                startActivity(intentEducationView);
                break;
            case R.id.lay_skill_add:
                // Both skill views open MySkillActivity with the same extra.
                Intent intentJianliSkillAdd = new Intent(MyResumeActivity.this, MySkillActivity.class);
                intentJianliSkillAdd.putExtra("type", type);
                startActivity(intentJianliSkillAdd);
                break;
        }
    }

}
