/*
 * Shows the detail page of a demand to the user who published it, with a top-bar menu for editing
 * and sharing. onCreate reads the list item passed in the intent and keeps its uuid, binds the
 * views, then colours the cost, installs the menu and starts the detail request. When the request
 * succeeds, initLogic stores the returned demand in entity and fills in the text, the join counts,
 * an avatar pile and the category chips. A refresh MessageEvent runs the same request again. Taps
 * on bound views go to onViewClicked, which opens the edit screen or the list of people who want
 * to join.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.BottomShareDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.share.UmShareService;
import com.alrato.bdhr.utils.DateUtils;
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

public class SubjectDetailForPublisherActivity extends BaseActivity {
    /**
     * Self reference used as the Context inside anonymous callbacks, where this would mean the
     * callback object.
     */
    private SubjectDetailForPublisherActivity mActivity;
    TextView mTvCost;
    TextView mTvCity;
    TextView mTvDate;
    TextView mTvDatail;
    LinearLayout mLayYijiaru;
    PileLayout mPileLayout;
    TextView mTvCount;
    TextView mTvLianxi;
    RelativeLayout mLayXiangjiaru;
    RelativeLayout mLayMeiyou;
    TextView mTitle;
    TextView mTvYijiaru;
    FlowLayout mFlowLayoutCenter;
    TextView mTvCatagory;
    private String uuid = "";
    /**
     * Demand detail returned by the server; it is null until the first successful fetch, so the
     * more menu does nothing before then.
     */
    private PartnerInfoBean.DemandInfoBean entity = null;
    /**
     * List item received from the caller; it supplies the uuid and effective date before the fetch
     * and is passed unchanged to the join list screen.
     */
    private ServiceListBean.DemandsBean bean = null;
    /**
     * Reused buffer of second-level type names, cleared before each fill so a refresh does not add
     * chips a second time.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail_for_publisher);
        ButterKnife.bind(this);
        // The caller must put a Serializable "bean" extra in the intent, because its uuid keys
        // every later request.
        bean = (ServiceListBean.DemandsBean) getIntent().getSerializableExtra("bean");
        uuid = bean.getUuid();
        mActivity = this;
        initTop();
        initView();
        // initView runs before any network data exists, using only bean; initLogic then fills in
        // the rest asynchronously.
        initLogic();
    }

    private void initTop() {
        // The handler reads entity only when tapped, so it can be installed before the data loads.
        onClickRight(R.drawable.img_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
    }

    private void showBottomDialog() {
        if (entity == null) {
            return;
        }
        BottomShareDialogFragment moreDialog = new BottomShareDialogFragment();
        moreDialog.show(mActivity.getFragmentManager(), "dialogment");
        // Edit opens the edit screen with the loaded entity. The delete callback runs the share
        // flow, and only for a logged-in account.
        moreDialog.setOnCallBackLitener(new BottomShareDialogFragment.OnCallBackLitener() {
            @Override
            public void OnEditClick() {
                Intent intent = new Intent(mActivity, SubjectDetailForPublisherEditActivity.class);
                intent.putExtra("bean", entity);
                startActivity(intent);
            }

            @Override
            public void OnDeleteClick() {
                // share() reads the current account's uuid and phone, so it is skipped when
                // LoginService reports no login.
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                share();

            }
        });

    }

    private void share() {
        UMImage image = new UMImage(mActivity, R.drawable.icon);
        String contentStr = Util.replaceAllBlank(entity.getServiceExplain());
        // The title and content are URL-encoded, and the content is capped at 40 characters. For
        // example, a 55-character explanation sends characters 0 to 39, while the share
        // description below keeps the full text.
        String url = Constant.XINGZHENG_BASEWEB_URL
                + "project?busUUID=" + uuid
                + "&appUserUUID=" + DBService.getCurrentAccount(mActivity).getUuid()
                + "&phone=" + DBService.getCurrentAccount(mActivity).getPhone() +
                "&title=" + URLEncoder.encode(entity.getDemandDesc()) +
                "&content=" + URLEncoder.encode(contentStr.length() > 40 ? contentStr.substring(0, 40) : contentStr);
        UMWeb web = new UMWeb(url);
        web.setTitle(Util.replaceAllBlank(entity.getDemandDesc()));
        web.setThumb(image);
        web.setDescription(contentStr);

        new UmShareService().create().setUMWeb(web).openShare(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so the share flow started in share() gets the result of
        // the app it launched.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        // Reads bean because entity is still null at this point; an expired date picks one colour
        // resource and any other date picks the other.
        if (DateUtils.isOutOfDate(bean.getEffectiveDate())) {
            mTvCost.setTextColor(mActivity.getResources().getColor(R.color.c999CAE));
        } else {
            mTvCost.setTextColor(mActivity.getResources().getColor(R.color.cE19242));
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only the refresh code starts a new fetch; other events are left to BaseActivity.
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode()) {
            initLogic();
        }
    }

    private void initLogic() {
        // The request goes through addDisposable from BaseActivity. On success the first Action1
        // runs, and on failure the second.
        addDisposable(HttpInterface.getInstance().getPartnerDemandInfo(uuid, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject o) {
                // This local shadows the field. The field is set only after the wrapper and its
                // DemandInfo both pass the null check, so a failed parse leaves the earlier data
                // on screen.
                PartnerInfoBean entity = new Gson().fromJson(o, PartnerInfoBean.class);
                if (entity == null || entity.getDemandInfo() == null) {
                    Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                initTop();
                SubjectDetailForPublisherActivity.this.entity = entity.getDemandInfo();
                mTitle.setText(SubjectDetailForPublisherActivity.this.entity.getDemandDesc());
                // When the formatted cost contains k no unit is added; otherwise the yuan unit is
                // appended.
                String cose = Util.getSimpleXinzi(SubjectDetailForPublisherActivity.this.entity.getServiceCost() + "");
                if (cose.contains("k")) {
                    mTvCost.setText("服务费用：" + cose);
                } else {
                    mTvCost.setText("服务费用：" + cose + "元");
                }
                mTvDate.setText(SubjectDetailForPublisherActivity.this.entity.getEffectiveDate() + "过期");
                mTvCity.setText(Util.replaceshengshiqu(Util.getAddr(mActivity, SubjectDetailForPublisherActivity.this.entity.getServiceAddr())));
                mTvDatail.setText(SubjectDetailForPublisherActivity.this.entity.getServiceExplain());
                int wishJoinNum = SubjectDetailForPublisherActivity.this.entity.getWishJoinNum();
                int alreadyJoinNum = SubjectDetailForPublisherActivity.this.entity.getAlreadyJoinNum();

                if (alreadyJoinNum == 0) {
                    mTvYijiaru.setText("暂无人加入");
                } else {
                    mTvYijiaru.setText(alreadyJoinNum + "人已加入");
                }

                // A zero count shows the empty panel in place of the avatar pile; any other value
                // shows the pile and the count text.
                if (wishJoinNum == 0) {
                    mLayXiangjiaru.setVisibility(View.GONE);
                    mLayMeiyou.setVisibility(View.VISIBLE);

                } else {
                    mLayXiangjiaru.setVisibility(View.VISIBLE);
                    mLayMeiyou.setVisibility(View.GONE);

                    mTvCount.setText("等" + wishJoinNum + "人想加入");
                    // Clears the previous avatars so a refresh does not stack a new set on the old
                    // one.
                    mPileLayout.removeAllViews();
                    // Show at most 10 random placeholder avatars
                    if (wishJoinNum > 10) {
                        // With wishJoinNum 25 this loop adds exactly 10 avatars, while the count
                        // text above still says 25.
                        for (int i = 0; i < 10; i++) {
                            CircleImageView view = (CircleImageView) LayoutInflater.from(mActivity)
                                    .inflate(R.layout.item_praise, mPileLayout, false);
                            // inflate with attachToRoot false takes its layout params from
                            // mPileLayout without attaching; addView then attaches it. The image
                            // is chosen from Constant.heads by the index in
                            // Util.randomGroup(1)[0].
                            view.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                            mPileLayout.addView(view);
                        }
                    } else {
                        // Here wishJoinNum is at most 10, so there is one avatar per wisher; for
                        // example, 3 gives 3 avatars.
                        for (int i = 0; i < wishJoinNum; i++) {
                            CircleImageView view = (CircleImageView) LayoutInflater.from(mActivity)
                                    .inflate(R.layout.item_praise, mPileLayout, false);
                            view.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                            mPileLayout.addView(view);
                        }

                    }

                }

                // Bus types 0 to 4 and 99 map to category labels; any other code leaves the
                // label's previous text in place.
                switch (SubjectDetailForPublisherActivity.this.entity.getBusType()) {
                    case 0:
                        mTvCatagory.setText("综合业务");
                        break;
                    case 1:
                        mTvCatagory.setText("人事业务");
                        break;
                    case 2:
                        mTvCatagory.setText("培训业务");
                        break;
                    case 3:
                        mTvCatagory.setText("法务业务");
                        break;
                    case 4:
                        mTvCatagory.setText("文体业务");
                        break;
                    case 99:
                        mTvCatagory.setText("其他业务");
                        break;
                }
                strings.clear();
                String twoTypeName = SubjectDetailForPublisherActivity.this.entity.getTwoTypeName();

                // Each comma-separated name becomes one chip, so "A,B" gives two. Because split
                // drops trailing empty strings, "A," gives one, and a name with no comma is a
                // single chip.
                if (twoTypeName.contains(",")) {
                    String[] items = twoTypeName.split(",");

                    for (int i = 0; i < items.length; i++) {
                        strings.add(items[i]);
                    }
                } else {
                    strings.add(twoTypeName);
                }
                addFlowItemsCenter(mFlowLayoutCenter, strings);
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only a toast is shown, and the views and entity keep their previous
                // values.
                Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        }));

    }

    private void addFlowItemsCenter(FlowLayout flowLayout, List<String> items) {
        // An empty list returns before removeAllViews, so any chips already shown stay.
        if (items.size() == 0) {
            return;
        }
        flowLayout.removeAllViews();
        for (int index = 0; index < items.size(); index++) {
            String item = items.get(index);
            // Each chip is 27dp tall, as wide as its text, with a 6dp right margin. Horizontal
            // padding is 10dp, while the top padding of 10 and bottom padding of 6 are raw pixels.
            int height = DensityUtil.dp2px(mActivity, 27);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtil.dp2px(mActivity, 0), 0, DensityUtil.dp2px(mActivity, 6), 0);
            TextView textView = new TextView(mActivity);
            textView.setPadding(DensityUtil.dp2px(mActivity, 10), 10, DensityUtil.dp2px(mActivity, 10), 6);
            textView.setTextColor(Color.parseColor("#999CAE"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(item);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            flowLayout.addView(textView, params);
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "项目详情";
    }

    /**
     * Reached through the binder's listeners for lay_del, lay_yijiaru and tv_lianxi. lay_del opens
     * the edit screen with entity, which is null before the first load. The other two open the
     * same join list screen with the original bean.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_del:
                Intent intent = new Intent(this, SubjectDetailForPublisherEditActivity.class);
                intent.putExtra("bean", entity);
                startActivity(intent);
                break;
            case R.id.lay_yijiaru:
                intent = new Intent(mActivity, DealXiangJiaruListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.tv_lianxi:
                intent = new Intent(mActivity, DealXiangJiaruListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
        }
    }
}
