/*
 * Shows the signed-in user's resume profile page: name, age, education, wished location, working
 * years, experience, school and a three-column grid of skills, under a header that fades from
 * transparent to white while scrolling. onCreate binds the views, reads the account from the local
 * database and requests the resume. Each onResume reloads the skill dictionary and fetches the
 * user's skills, then keeps only the dictionary entries that match. The resume callback stores
 * microResume, installs the scroll listener and makes a second request so the working-years code
 * becomes a label. onViewClicked opens the editor screens with microResume, and a
 * SAVE_BASEINFO_SUCCESS event loads the resume again.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.MyBaseInfoActivity;
import com.alrato.bdhr.mvpview.activity.MyEducationActivity;
import com.alrato.bdhr.mvpview.activity.MyExperienceActivity;
import com.alrato.bdhr.mvpview.activity.MySkillActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UhehuoHomePageActivity extends BaseActivity {

    // 由 UhehuoHomePageActivity$$ViewBinder 绑定
    TextView mTvName;
    TextView mTvSubject;
    TextView mTvXueli;
    TextView mTvAge;
    RelativeLayout mLayBaseInfo;
    TextView mTvYear;
    TextView mTvExperience;
    LinearLayout mLayExperience;
    TextView mTvSchool;
    TextView mTvLevel;
    TextView mTvEduTime;
    LinearLayout mLayEducation;
    RelativeLayout mLaySkillAdd;
    TextView mTvNoSkill;
    RecyclerView mRecyclerView;
    CircleImageView mIvHead;
    ScrollView mScrollView;
    TextView mTvTitle;
    LinearLayout mTopRoot;

    private Context mContext = null;
    private Account account = null;
    /**
     * Full skill dictionary from DBService, cleared and refilled on every onResume before the
     * skills request is sent.
     */
    private List<DictType> list = new ArrayList<>();
    private JianliSkillAdapter adapter = null;
    private GridLayoutManager gridLayoutManager = null;
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * Passed unchanged as the "type" extra when opening the skill screen.
     */
    private int type = 1;
    /**
     * This same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; notifyDataSetChanged then redraws the grid from it.
     */
    private List<DictType> listResult = new ArrayList<>();
    /**
     * Stays null until a resume with a micro-resume arrives, and is passed to the editor screens
     * as the "bean" extra in either state.
     */
    private ResumeBean.MicroResumeBean microResume = null;
    private String name = "";
    private String birthday = "";
    private String wishPostName = "";
    private String wishAddrName = "";
    private String workLife = "";
    private String experience = "";
    /**
     * -1 means no education value has loaded yet; onViewClicked treats that as incomplete base
     * info.
     */
    private int education = -1;
    private String appUserUUID = "";
    /**
     * GZNX dictionary entries are appended here each time a resume loads, and working-years
     * lookups index it from the start.
     */
    private ArrayList<DictType> dictTypes = new ArrayList<>();
    private UhehuoHomePageActivity mActivity;
    /**
     * Built from the resume name, and shown in the header only after the page has scrolled down.
     */
    private String title = "";

    @Override
    protected CharSequence getTopTitle() {
        // Returns no base title; this page sets its own title text in the scroll listener.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_uhehuo_home_page);
        // Must follow setContentView so that every required id can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;

        setNavigationIcon(R.drawable.back_white);

        hideDividerLine();

        // A transparent root and white title let the header sit over the top of the page until
        // scrolling turns it white.
        setRootColor(R.color.transparent);
        setBaseTitleColor(R.color.white);

        /** 得到当前用户的信息*/
        account = DBService.getCurrentAccount(mContext);

        // getResume sends this uuid, so it has to be set before that call below.
        appUserUUID = account.getUuid();
        mIvHead.setImageResource(account.getHead());

        /** 初始化列表view*/
        initView();

        /**得到简历*/
        getResume();
    }

    /**
     * Each call replaces the scroll view's previous listener. height is 87dp converted to pixels
     * and is the scroll distance over which the header fades in.
     */
    private void addListener(final String name) {
        final int height = DensityUtil.dip2px(mContext,87);
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top the header is transparent, the back icon is white and the title is
                // cleared.
                if (scrollY <= 0) {
                    Util.initStatusBar(getWindow());
                    mTvTitle.setTextColor(getResources().getColor(R.color.white));
                    mTopRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
                    setNavigationIcon(R.drawable.back_white);
                    mTvTitle.setText("");
                } else if (scrollY > 0 && scrollY <= height) {
                    Util.initBlackStatusBar(getWindow(),mActivity);
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    mTopRoot.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    setNavigationIcon(R.drawable.back_grey);
                    mTvTitle.setText(title);
                } else {
                    Util.initBlackStatusBar(getWindow(),mActivity);
                    mTopRoot.setBackgroundColor(Color.WHITE);
                    mTvTitle.setTextColor(Color.BLACK);
                    mTvTitle.setText(title);
                    setNavigationIcon(R.drawable.back_grey);
                }
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Base info saved on another screen is shown again by reloading the resume.
        if (MessageEvent.SAVE_BASEINFO_SUCCESS == event.getCode()) {
            // 本页面中：刷新数据
            getResume();
        }
    }

    private void initView() {
        // Skills are laid out three per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new JianliSkillAdapter(mContext, listResult);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the outer ScrollView alone scrolls the page and drives the
        // header fade.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes back, so skills edited on the skill screen appear on
        // return.
        initData();
    }

    private void initData() {
        list.clear();
        list.addAll(DBService.getDictType());
        getmySkillInfo();
    }

    private void getmySkillInfo() {
        addDisposable(HttpInterface.getInstance().getMySkillInfo(
                new Action1<MySkillInfoBean>() {
                    @Override
                    public void call(MySkillInfoBean mySkillInfoBean) {
                        // A null response leaves the grid as it was.
                        if (mySkillInfoBean != null) {
                            skills.clear();
                            skills.addAll(mySkillInfoBean.getSkillInfo());
                            listResult.clear();
                            // Walking the dictionary in the outer loop keeps dictionary order. For
                            // example, with dictionary codes A,B,C and skill codes C,A, listResult
                            // becomes A,C; an entry is added once for each skill that matches its
                            // code.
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
                            }

                            // 将状态信息传递过去供adapter使用
                            for (int i = 0; i < listResult.size(); i++) {
                                listResult.get(i).setStatus(1);
                            }
                            // The grid redraws from listResult only after visibility has been
                            // switched and the status has been set.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorAction(this) {
                    @Override
                    public void onCall(Throwable throwable) {

                    }
                }
        ));
    }

    /**
     * 得到简历数据
     */
    private void getResume() {
        addDisposable(HttpInterface.getInstance().getMicroResumeInfo(appUserUUID, new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean resumeBean) {
                // With no resume, the account's display name is used, cut to six characters plus
                // "..."; for example, "abcdefgh" is shown as "abcdef...".
                if (resumeBean == null) {
                    if (account.getShowName().length() > 6) {
                        mTvName.setText(account.getShowName().substring(0, 6) + "...");
                    } else {
                        mTvName.setText(account.getShowName());
                    }
                    return;
                }
                if (resumeBean.getMicroResume() == null) {
                    if (account.getShowName().length() > 6) {
                        mTvName.setText(account.getShowName().substring(0, 6) + "...");
                    } else {
                        mTvName.setText(account.getShowName());
                    }
                    return;
                }

                microResume = resumeBean.getMicroResume();

                name = microResume.getName();
                title = name + "的主页";
                // The scroll listener is only installed once a micro-resume exists, so until then
                // the header does not react to scrolling.
                addListener(title);
                if (microResume != null && !("").equals(name) && name != null) {
                    if (name.length() > 6) {
                        mTvName.setText(name.substring(0, 6) + "...");
                    } else {
                        mTvName.setText(name);
                    }
                } else {
                    if (account.getShowName().length() > 6) {
                        mTvName.setText(account.getShowName().substring(0, 6) + "...");
                    } else {
                        mTvName.setText(account.getShowName());
                    }
                }

                birthday = microResume.getBirthYearMonth();
                if (microResume != null && !("").equals(birthday) && birthday != null) {
                    // The birth year-month is turned into an age label by DateUtils.
                    mTvAge.setText(DateUtils.getYearToJiLingHou(birthday));
                } else {
                    mTvAge.setText("出生日期");
                }

                education = microResume.getEducation();
                // The literal text "null" is also treated as missing; the same education label
                // fills both the header and the education section.
                if (microResume.getEducationName() != null && !("").equals(microResume.getEducationName()) && !("null").equals(microResume.getEducationName())) {
                    mTvXueli.setText(Util.replacePoint(microResume.getEducationName()));
                    mTvLevel.setText(Util.replacePoint(microResume.getEducationName()));
                } else {
                    mTvXueli.setText("学历");
                    mTvLevel.setText("未填写");
                }

                wishPostName = microResume.getWishPostName();
                wishAddrName = microResume.getWishAddrName();
                if (microResume != null && !("").equals(wishAddrName) && wishAddrName != null) {
                    mTvSubject.setText(Util.replaceshengshiquForOnlyShi(wishAddrName));
                } else {
                    mTvSubject.setText("暂无");
                }

                experience = microResume.getExperience();
                if (microResume != null && !("").equals(experience) && experience != null) {
                    mTvExperience.setText(experience);
                } else {
                    mTvExperience.setText("未填写");
                }

                String school = microResume.getGraduateSchool();
                if (microResume != null && !("").equals(school) && school != null) {
                    mTvSchool.setText(school);
                } else {
                    mTvSchool.setText("未填写");
                }

                String graduateDate = microResume.getGraduateDate();
                if (microResume != null && !("").equals(graduateDate) && graduateDate != null) {
                    mTvEduTime.setText(graduateDate);
                } else {
                    mTvEduTime.setText("未填写");
                }

                // This second request is sent only after the resume has loaded, because the
                // callback reads microResume's workLife.
                addDisposable(HttpInterface.getInstance().getDictData("GZNX", new Action1<DictTypeRes>() {
                            @Override
                            public void call(DictTypeRes dictTypeRes) {
                                // A state of "-1" from the dictionary service is handled as a
                                // signed-out session.
                                if ("-1".equals(dictTypeRes.getState())) {
                                    onUnLogin();
                                } else {
                                    List<DictType> dictType = dictTypeRes.getDictType();
                                    dictTypes.addAll(dictType);
                                    workLife = microResume.getWorkLife();
                                    if (microResume != null && !("").equals(workLife) && workLife != null) {
                                        // workLife is read as a 1-based position in dictTypes, so
                                        // "3" selects dictTypes.get(2); it must be numeric and
                                        // within the list's size.
                                        mTvYear.setText(dictTypes.get(Integer.parseInt(microResume.getWorkLife())-1).getName());
                                    } else {
                                        mTvYear.setText("未填写");
                                    }
                                }
                            }
                        }, new ErrorAction(UhehuoHomePageActivity.this) {
                            @Override
                            public void onCall(Throwable throwable) {

                            }
                        }

                ));

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Resume failures are only printed, and the views keep whatever text they already
                // had.
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Receives clicks from all five listeners and chooses the screen by view id; the head image
     * and the base-info block both open the base-info editor.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_head:
                // 编辑基本信息
                intent = new Intent(this, MyBaseInfoActivity.class);
                intent.putExtra("bean", microResume);
                startActivity(intent);
                break;
            case R.id.lay_baseInfo:
                // 编辑基本信息
                intent = new Intent(this, MyBaseInfoActivity.class);
                intent.putExtra("bean", microResume);
                startActivity(intent);
                break;
            case R.id.lay_experience:
                // 编辑简历
                if (name != null && birthday != null) {
                    if (name.length() == 0 || birthday.length() == 0 || education == -1) {
                        Toast.makeText(mActivity, "请完善基本信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(mActivity, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, MyExperienceActivity.class);
                intent.putExtra("bean", microResume);
                startActivity(intent);
                break;
            case R.id.lay_education:
                // 编辑简历
                if (name != null && birthday != null) {
                    if (name.length() == 0 || birthday.length() == 0 || education == -1) {
                        Toast.makeText(mActivity, "请完善基本信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(mActivity, "请完善基本信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, MyEducationActivity.class);
                intent.putExtra("bean", microResume);
                startActivity(intent);
                break;
            case R.id.lay_skill_add:
                // 新增技能
                intent = new Intent(this, MySkillActivity.class);
                // The skill screen receives only the type value and not the resume.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }
}
