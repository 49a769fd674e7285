/*
 * Builds the top ListView header: an auto-looping banner pager filled with type "6" banners from
 * the server, plus a location row that opens a location search screen. getView inflates and binds
 * the header, then requests banners. The success callback refills bannerList, and setWelfareData
 * installs a fixed-duration scroller, the adapter and the click and page listeners. A tapped
 * banner's link picks the route: a packet web page, a partner-application flow decided by a second
 * request, a scroll of the main activity, or a plain web page. Most web routes append the account
 * query built by getPublicParms.
 */
package com.alrato.bdhr.views;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationWithSearchActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.PacketWebActivity;
import com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.widget.viewpager.FixedSpeedScroller;
import com.alrato.bdhr.widget.viewpager.LoopViewPager;
import com.alrato.bdhr.widget.viewpager.WelfareAdapter;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HeaderBannerView extends AbsHeaderView<List<UhrBannerEntity.BannersBean>> {
    @Bind(R.id.viewPager)
    LoopViewPager viewPager;
    @Bind(R.id.rl_banner)
    RelativeLayout mRlBanner;
    @Bind(R.id.lay_pos)
    LinearLayout mLayPos;
    /**
     * Public, so code outside this class can set the city text shown in the location row.
     */
    @Bind(R.id.tv_city)
    public TextView mTvCity;
    private List<UhrBannerEntity.BannersBean> bannerList = new ArrayList<>();
    private WelfareAdapter pageradapter = null;
    private MainActivity mActivity;
    private FixedSpeedScroller mScroller;

    private Intent intent;
    /**
     * Read once at construction and later used for applyUUID, while getPublicParms reads the
     * current account fresh on each call.
     */
    private Account account;
    /**
     * status and refuseReason persist between banner taps; a null partner-info response keeps the
     * values left by the previous tap.
     */
    private int status = 0;
    private String refuseReason = "";

    public HeaderBannerView(MainActivity mainActivity) {
        super(mainActivity);
        mActivity = mainActivity;
        account = DBService.getCurrentAccount(mainActivity);
    }

    @Override
    protected void getView(List<UhrBannerEntity.BannersBean> data, ListView listView) {
        View view = mInflate.inflate(R.layout.header_banner_layout, listView, false);
        ButterKnife.bind(this, view);
        listView.addHeaderView(view);
        // The data argument is ignored; the pager gets its adapter only after this type "6"
        // request succeeds, and a failure is silently dropped.
        HttpInterface.getInstance().getBannersByType("6", new Action1<UhrBannerEntity>() {
            @Override
            public void call(UhrBannerEntity object) {
                System.out.println("-----------------------getBannersByType--------------------object-----------" + object);
                if (object != null) {
                    System.out.println("-----------------------getBannersByType-------------------------------");
                    // A null response is ignored. Null banners clear the list, and setWelfareData
                    // still runs with no banners.
                    bannerList.clear();
                    if (object.getBanners() != null) {
                        bannerList.addAll(object.getBanners());
                    }
                    setWelfareData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }


    /**
     * Reports the pager adapter's page count, or 0 while no response has installed an adapter yet.
     */
    private int getCount() {
        if (pageradapter != null) {
            return pageradapter.getCount();
        } else {
            return 0;
        }
    }

    /**
     * synchronized makes concurrent calls on this view run one at a time; every call rebuilds the
     * scroller, adapter and listeners from bannerList.
     */
    private synchronized void setWelfareData() {
        try {
            Field scrollerField ;
            // ViewPager keeps its scroller in a private field named mScroller, so reflection swaps
            // in a FixedSpeedScroller to control page-change animation time. If the lookup or set
            // throws, the error is only logged and the pager keeps its own scroller.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            mScroller = new FixedSpeedScroller(mActivity, new AccelerateInterpolator());
            scrollerField.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageradapter = new WelfareAdapter(mActivity, bannerList);
        viewPager.setAdapter(pageradapter);
        pageradapter.notifyDataSetChanged();
        // The limit is twice the adapter count; for example, a count of 3 keeps 6 pages alive on
        // each side of the current one.
        viewPager.setOffscreenPageLimit(getCount() * 2);
        viewPager.setCurrentItem(0, true);
        viewPager.startAutoLoop();
        // Page changes animated through the swapped scroller take this duration of 300.
        mScroller.setmDuration(300);
        viewPager.setOnItemClickListener(new LoopViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The click index is used directly as a bannerList index, so it must count banners
                // in the same order as the list given to WelfareAdapter.
                UhrBannerEntity.BannersBean bannersBean = bannerList.get(i);
                // Only links starting with http are routed; a null or other link makes the tap do
                // nothing.
                if (bannersBean.getLinkUrl() != null && bannersBean.getLinkUrl().startsWith("http") && !"".equals(bannersBean.getLinkUrl())) {
                    // A link containing isNeedLogin is ignored for logged-out users, before any of
                    // the routes below is tried.
                    if (bannersBean.getLinkUrl().contains("isNeedLogin")) {
                        //需要登录,没有登陆,不可以点击
                        if (!LoginService.getInstance().isLogin(mActivity)) {
                            return;
                        }
                    }
                    // The branches are tested in order, so a link containing both wxForApp and
                    // personnelMatters.html takes this packet page route.
                    if (bannersBean.getLinkUrl().contains("wxForApp")) {
                        intent = new Intent(mActivity, PacketWebActivity.class);
                        // The account query is appended straight after the result of pingjieurl;
                        // no separator is added here.
                        intent.putExtra("url", Util.pingjieurl(bannersBean.getLinkUrl()) + getPublicParms());
                        intent.putExtra("hideActionBar", 0);
                        intent.putExtra("showShare", false);
                        intent.putExtra("title", bannersBean.getBannerTitle());
                        mActivity.startActivity(intent);
                    } else if (bannersBean.getLinkUrl().contains("personnelMatters.html")) {
                        //加入合伙人审核，单独处理
                        HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                if (Constant.DEBUG) {
                                    System.out.println("实名认证状态----------------->" + jsonObject);
                                }
                                if (jsonObject != null) {
                                    // A missing or JSON-null field resets refuseReason to empty
                                    // and status to 0, so an empty object leads to the web form
                                    // branch.
                                    if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                                        refuseReason = jsonObject.get("refuseReason").getAsString();
                                    } else {
                                        refuseReason = "";
                                    }
                                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                        status = jsonObject.get("status").getAsInt();
                                    } else {
                                        status = 0;
                                    }
                                }
                                // Status 2 opens category selection. Status 1 and -1 open the
                                // ID-card status page with that status and the reason. Any other
                                // value, including the default 0, opens the application web form.
                                if (status == 2) {
                                    //认证成功，弹出发单选择
                                    intent = new Intent(mActivity, PublishSelectCatoryActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(intent);
                                } else if (status == 1) {//正在审核，不能重复提交审核，弹出审核页面
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", 1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                } else if (status == -1) {//审核不通过,重新审核
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", -1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                } else {
                                    Intent webIntent = new Intent(mActivity, WebViewActivity.class);
                                    // applyUUID(uuid),状态(state),类型(type),拒绝原因(refuseReason),标题(titleStr)
                                    webIntent.putExtra("url", Util.pingjieurl(bannersBean.getLinkUrl()) + "applyUUID=" + account.getUuid() + "&state=" + status + "&type=2&refuseReason=" + URLEncoder.encode(refuseReason) + "&titleStr=加入合伙人");
                                    webIntent.putExtra("title", "加入合伙人");
                                    webIntent.putExtra("hideActionBar", 1);
                                    webIntent.putExtra("showBtn", true);
                                    mActivity.startActivity(webIntent);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.show("获取认证信息失败，请稍后重试");
                            }
                        });
                    } else if (bannersBean.getLinkUrl().contains("goToJobList")) {
                        // This route starts no new screen; it only asks MainActivity to scroll
                        // through smoothToPosition.
                        mActivity.smoothToPosition();
                    } else {
                        intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", Util.pingjieurl(bannersBean.getLinkUrl()) + getPublicParms());
                        intent.putExtra("title", bannersBean.getBannerTitle());
                        intent.putExtra("hideActionBar", 0);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
        // Restarting the auto loop on every page selection keeps the banners cycling after any
        // page change, including a hand swipe.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换页面后重新开始自动轮播
                viewPager.startAutoLoop();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the shared query string from the account stored at call time. Values are concatenated
     * without URL encoding, so a null getter yields the text null. Some values are sent twice
     * under differently cased keys, empUUID/empuuid and cpyUUID/cpyUUid, and the shown name goes
     * out as both empName and ownerName.
     */
    public String getPublicParms() {
        Account account = DBService.getCurrentAccount(mActivity);
        return "empUUID=" + account.getEmpUUID() +
                "&empuuid=" + account.getEmpUUID() +
                "&empName=" + account.getShowName() +
                "&idCard=" + account.getIdCard() +
                "&orgUUID=" + account.getOrgUUID() +
                "&cpyName=" + account.getCpyName() +
                "&cpyUUID=" + account.getCpyUUID() +
                "&cpyUUid=" + account.getCpyUUID() +
                "&ownerName=" + account.getShowName() +
                "&appUUID=" + account.getUuid() +
                "&appClientID=" + BdhrApplication.getInstance().getClientId() +
                "&nowDep=" + account.getNowDep() +
                "&postUUID=" + account.getNowPost() +
                "&postName=" + account.getPostName() +
                "&isBind=" + account.getIsBind() +
                "&empType=" + account.getEmpType();
    }


    /**
     * The location search screen is started with flag 1 and request code 50, so its result returns
     * to MainActivity's onActivityResult under code 50.
     */
    @OnClick(R.id.lay_pos)
    public void onClick() {
        Intent intent;
        intent = new Intent(mActivity, GetLocationWithSearchActivity.class);
        intent.putExtra("flag", 1);
        mActivity.startActivityForResult(intent, 50);
    }
}
