/*
 * Shows one recruitment posting to the user who published it. onCreate takes the posting from the
 * "bean" extra, binds views and calls initData. initData colors the salary, builds the invitation
 * avatars from that extra at once, and starts two requests: one fills the collaboration count, the
 * other loads the full detail into entity and fills the remaining views and skill tags. entity
 * stays null until that second request succeeds, and the more-menu and share both rely on it.
 * initData runs again on a new intent or a save event. Clicks on three bound views open the edit
 * screen or a list screen.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PublishServiceListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.BottomShareDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.share.UmShareService;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 用工详情
 */

public class WorkDetailForPublisherActivity extends BaseActivity {
    /**
     * Package-private and non-final because the generated binder assigns these directly; they are
     * null again after unbind.
     */
    RelativeLayout mLayDel;
    TextView mTvName;
    TextView mTvSalry;
    TextView mTvUnit;
    TextView mTvAdress;
    TextView mXingzhi;
    TextView mTvTime;
    TextView mTvYouxiaoqi;
    TextView mTvDescription;
    TextView mTvPublish;
    TextView mTvPublishPhone;
    TextView mTvSignUpCount;
    LinearLayout mLaySignUpCount;
    PileLayout mPileLayout;
    TextView mTvCount;
    TextView mTvLianxitamen;
    RelativeLayout mLayLianxitamen;
    RelativeLayout mLayMeiyou;
    FlowLayout mFlowLayout;
    ImageView mIvBaozhang;

    /**
     * Copied from bean in onCreate; it is the key of the detail request and the busUUID in the
     * share link.
     */
    private String recruitUUID = "";
    private WorkDetailForPublisherActivity mActivity = null;
    /**
     * Rebuilt on every detail load; it is cleared first so repeated loads do not duplicate tags.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * Full detail from the server; null until getAgileRecruitInfo succeeds, and handed to the edit
     * screen as is.
     */
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;
    /**
     * Summary passed in by the caller; it drives the invalid coloring and the avatar count, and is
     * forwarded to the list screens.
     */
    private AgileRecruitsEntity.AgileRecruitsBean bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);

        setContentView(R.layout.activity_work_detail_for_publisher);
        // Must follow setContentView, because the binder's required lookups fail if the layout is
        // not inflated yet.
        ButterKnife.bind(this);
        mActivity = this;

        // Precondition: the caller must put a Serializable AgileRecruitsBean under "bean"; getUuid
        // is called on it with no null check.
        bean = (AgileRecruitsEntity.AgileRecruitsBean) getIntent().getSerializableExtra("bean");
        recruitUUID = bean.getUuid();

        initTop();
        initData();


    }

    /**
     * Called again after each successful detail load, which resets the right button's listener.
     */
    private void initTop() {
        //显示或重置右边按钮
        onClickRight(R.drawable.img_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
            }
        });
    }

    /**
     * The menu does nothing until the detail has loaded, because both its actions read entity.
     */
    private void showBottomDialog() {
        if (entity == null) {
            return;
        }
        final BottomShareDialogFragment fragment = new BottomShareDialogFragment();
        fragment.show(mActivity.getFragmentManager(), "dialogment");
        fragment.setOnCallBackLitener(new BottomShareDialogFragment.OnCallBackLitener() {
            @Override
            public void OnEditClick() {
                Intent intent = new Intent(mActivity, WorkDetailForPublisherEditActivity.class);
                intent.putExtra("bean", entity);
                startActivity(intent);
            }

            @Override
            public void OnDeleteClick() {
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                share();
            }
        });
    }

    private void share() {
        UMImage image = new UMImage(mActivity, R.drawable.icon);//资源文件
        // Blanks are stripped from the introduction; the full text becomes the share description,
        // while the link carries at most its first 40 characters.
        String content = Util.replaceAllBlank(entity.getIntroduction());
        // The link appends busUUID, appUserUUID, phone, title and content as query parameters;
        // only title and content are URL-encoded, using the platform's default charset. Example: a
        // 55-character content keeps characters 0 to 39, and a 30-character one is sent whole. The
        // current account is read twice and must exist.
        String partentUrl = Constant.XINGZHENG_BASEWEB_URL + "employment?busUUID=" + recruitUUID + "&appUserUUID=" +
                DBService.getCurrentAccount(mActivity).getUuid() + "&phone=" + DBService.getCurrentAccount(mActivity).getPhone()+
                "&title="+ URLEncoder.encode(entity.getDemandDesc())+"&content="+ URLEncoder.encode(content.length()>40?content.substring(0,40):content);
        UMWeb web = new UMWeb(partentUrl);
        web.setTitle(Util.replaceAllBlank(entity.getDemandDesc()));
        web.setThumb(image);
        web.setDescription(content);
        UmShareService service = new UmShareService();
        service.create().setUMWeb(web).openShare(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the Umeng SDK can finish callbacks from apps
        // that the share screen launched.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // Only isInvalid == 1 greys the salary and unit; any other value uses the highlight color.
        if (bean.getIsInvalid() == 1) {//失效
            mTvUnit.setTextColor(mActivity.getResources().getColor(R.color.c9699A9));
            mTvSalry.setTextColor(mActivity.getResources().getColor(R.color.c9699A9));
        } else {
            mTvUnit.setTextColor(mActivity.getResources().getColor(R.color.cED9032));
            mTvSalry.setTextColor(mActivity.getResources().getColor(R.color.cED9032));
        }
        // A count of zero shows the empty-state layout instead of the avatar row.
        if (bean.getInvitationNum() == 0) {
            mLayLianxitamen.setVisibility(View.GONE);
            mLayMeiyou.setVisibility(View.VISIBLE);
        } else {
            mLayLianxitamen.setVisibility(View.VISIBLE);
            mLayMeiyou.setVisibility(View.GONE);
            mTvCount.setText("等" + bean.getInvitationNum() + "人待合作");
            // Cleared first so that a repeated initData does not stack avatars on top of the old
            // ones.
            mPileLayout.removeAllViews();
            // 头像最多显示 10 个
            if (bean.getInvitationNum() > 10) {
                for (int i = 0; i < 10; i++) {
                    CircleImageView imageView = (CircleImageView) LayoutInflater.from(mActivity).inflate(R.layout.item_praise, mPileLayout, false);
                    // Each image is a random entry of Constant.heads picked by Util.randomGroup,
                    // not taken from the invitation data.
                    imageView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    mPileLayout.addView(imageView);
                }

            } else {
                for (int i = 0; i < bean.getInvitationNum(); i++) {
                    CircleImageView imageView = (CircleImageView) LayoutInflater.from(mActivity).inflate(R.layout.item_praise, mPileLayout, false);
                    imageView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    mPileLayout.addView(imageView);
                }
            }
        }

        // The first request only updates the collaboration text; its error callback is empty, so
        // on failure the text keeps its layout value.
        addDisposable(HttpInterface.getInstance().getRecordByBusType(0, bean.getUuid(), 0, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // This local bean shadows the field inside the callback.
                PublishServiceListBean bean = new Gson().fromJson(jsonObject, PublishServiceListBean.class);
                // Example: a dealNum of 0 shows the fixed text, and 3 shows "3人已合作".
                if (bean.getDealNum() == 0) {
                    mTvSignUpCount.setText("暂无人合作");
                } else {
                    mTvSignUpCount.setText(bean.getDealNum() + "人已合作");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));


        // Returns early, leaving entity and the views unchanged, when the body or its AileRecruit
        // part is null. A failed request also leaves them unchanged and shows a toast.
        addDisposable(HttpInterface.getInstance().getAgileRecruitInfo(recruitUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                AgileRecruitInfoEntity entity = new Gson().fromJson(jsonObject, AgileRecruitInfoEntity.class);
                if (entity == null) {
                    return;
                }
                if (entity.getAileRecruit() == null) {
                    return;
                }
                initTop();
                // From here on entity is set, so the menu, share and edit screen have data.
                WorkDetailForPublisherActivity.this.entity = entity.getAileRecruit();
                mTvName.setText(WorkDetailForPublisherActivity.this.entity.getDemandDesc());
                //是否显示保障标识图标
                mIvBaozhang.setVisibility(WorkDetailForPublisherActivity.this.entity.getEnsure()==1 ? View.VISIBLE : View.GONE);

                // The salary counts as negotiable when it is null, empty, "0-0" or "面议", or when
                // the unit is null or "面议"; then it shows "面议" and hides the unit. The null checks
                // come first, so equals is never called on null.
                if (WorkDetailForPublisherActivity.this.entity.getSalary() == null || WorkDetailForPublisherActivity.this.entity.getSalary().equals("") ||
                        WorkDetailForPublisherActivity.this.entity.getSalary().equals("0-0") || WorkDetailForPublisherActivity.this.entity.getSalaryUnit() == null || WorkDetailForPublisherActivity.this.entity.getSalaryUnit().equals("面议")
                        || WorkDetailForPublisherActivity.this.entity.getSalary().equals("面议")) {
                    mTvSalry.setText("面议");
                    mTvUnit.setVisibility(View.GONE);
                } else {
                    mTvUnit.setVisibility(View.VISIBLE);
                    String xinzi = Util.getSimpleXinzi("" + WorkDetailForPublisherActivity.this.entity.getSalary());
                    mTvSalry.setText("" + xinzi);
                    if (xinzi.contains("k")) {
                        mTvUnit.setText(WorkDetailForPublisherActivity.this.entity.getSalaryUnit());
                    } else {
                        mTvUnit.setText(WorkDetailForPublisherActivity.this.entity.getSalaryUnit());
                    }

                }

                mTvPublish.setText(Util.ellpiseText(WorkDetailForPublisherActivity.this.entity.getLinkName()));
                mTvPublishPhone.setText(WorkDetailForPublisherActivity.this.entity.getLinkPhone());
                // The valid date gets a suffix, and the work period reads "start 至 end".
                mTvYouxiaoqi.setText(WorkDetailForPublisherActivity.this.entity.getValidDate() + "过期");
                mTvTime.setText(WorkDetailForPublisherActivity.this.entity.getWorkStartDate() + " 至 " + WorkDetailForPublisherActivity.this.entity.getWorkEndDate());
                mXingzhi.setText(Util.getTypeByTime(WorkDetailForPublisherActivity.this.entity.getWorkTime()));

                // The cleaned area name and the detailed address are joined with no separator.
                mTvAdress.setText(Util.replaceAllDouhao(WorkDetailForPublisherActivity.this.entity.getWorkAddrName()) + WorkDetailForPublisherActivity.this.entity.getDetailAddr());

                mTvDescription.setText(WorkDetailForPublisherActivity.this.entity.getIntroduction());

                skills.clear();
                // Tags come from splitting the type names on commas: "A,B" gives two tags, and an
                // empty string gives one empty tag, since split returns a single empty element.
                String[] strings = (WorkDetailForPublisherActivity.this.entity.getTwoTypeName()).split(",");
                for (int i = 0; i < strings.length; i++) {
                    MySkillInfoBean.SkillInfoBean skillInfoBean = new MySkillInfoBean.SkillInfoBean();
                    skillInfoBean.setName(strings[i]);
                    skills.add(skillInfoBean);
                }
                addFlowItems(skills);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        }));


    }

    /**
     * An empty list returns before removeAllViews, so the tags already shown stay in place.
     */
    private void addFlowItems(List<MySkillInfoBean.SkillInfoBean> skills) {
        if (skills.size() == 0) {
            return;
        }
        mFlowLayout.removeAllViews();
        for (int i = 0; i < skills.size(); i++) {
            // Each tag is 27dp high with a 6dp right margin; its horizontal padding is 10dp, but
            // its vertical padding is 10 raw pixels.
            int tagHeight = DensityUtil.dp2px(mActivity, 27);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
            layoutParams.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6), 0);
            TextView tagView = new TextView(mActivity);
            tagView.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 10);
            tagView.setTextColor(Color.parseColor("#999CAE"));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tagView.setText(skills.get(i).getName());
            tagView.setGravity(Gravity.CENTER_VERTICAL);
            tagView.setLines(1);
            tagView.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            mFlowLayout.addView(tagView, layoutParams);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // bean and recruitUUID are not read from the new intent, so this reloads the same posting.
        initData();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only a successful save triggers a reload; other event codes are left to the base class.
        switch (event.getCode()){
            case MessageEvent.SAVE_YONGGONG_SUCCESS:
                initData();
                break;
        }
    }

    /**
     * Dispatches by view id. The edit screen gets entity, which is still null before the detail
     * loads. The two list entries differ only in status, 2 for the count row and 1 for the contact
     * text, and both receive the summary bean.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_del:
                Intent intent = new Intent(mActivity, WorkDetailForPublisherEditActivity.class);
                intent.putExtra("bean", entity);
                startActivity(intent);
                break;
            case R.id.lay_sign_up_count:
                intent = new Intent(mActivity, DealDaiHezuoListActivity.class);
                intent.putExtra("status", 2);
                intent.putExtra("bean", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_lianxitamen:
                intent = new Intent(mActivity, DealDaiHezuoListActivity.class);
                intent.putExtra("status", 1);
                intent.putExtra("bean", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        // Returned to the base activity as the fixed title of the top bar.
        return "用工详情";
    }

}
