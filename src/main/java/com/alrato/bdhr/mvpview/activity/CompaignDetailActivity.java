/*
 * Shows one campaign passed in through the intent: its theme, organiser, posting time formatted to
 * minutes, and an HTML body rendered in a WebView. When the boolean extra "requiredJoinCompaign"
 * is true, it also shows the site and the time range and keeps the join button disabled. It then
 * asks the server whether the user has already signed up, and the reply handlers decide the
 * button's final look and enabled state. A tap on join sends a sign-up request, and its result
 * updates the same button. The title-bar action shares the separate ContentIssue extra through the
 * Umeng share board, and onResume and onPause report page analytics.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.DateTimeUtil;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.CompaignDetail;
import com.alrato.bdhr.bean.ContentIssue;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Date;

public class CompaignDetailActivity extends BaseActivity {

    WebView wv_content;
    TextView tv_compaing_title;
    TextView tv_org;
    TextView tv_date;

    RelativeLayout rl_bottom;

    TextView tv_address;

    TextView tv_compaign_time;

    Button btn_join;


    /**
     * Read from the "compaignDetail" extra and dereferenced at once in onCreate, so the caller
     * must always supply it.
     */
    private CompaignDetail mCompaignDetail = null;
    /**
     * Set in onCreate when the end day has passed, and read by onNoJoinedCompaign so that a "not
     * joined" reply cannot re-enable the button for a closed campaign.
     */
    private boolean mIsReadyOverTime = false;
    private String mTitle = null;

    /**
     * Holds this activity for the anonymous listeners and the Umeng share calls.
     */
    private CompaignDetailActivity activity = null;

    /**
     * Used only by share(), which dereferences it, so sharing needs the "contentIssue" extra even
     * though onCreate does not check it.
     */
    private ContentIssue contentIssue = null;


    private WebSettings webSettings=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compaigndetail);
        // Binding must follow setContentView, because the generated binder looks up required views
        // in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        mTitle = getIntent().getStringExtra("title");

        mCompaignDetail = (CompaignDetail) getIntent().getSerializableExtra("compaignDetail");

        contentIssue = (ContentIssue) getIntent().getSerializableExtra("contentIssue");

        String from = getIntent().getStringExtra("from");

        boolean requiredJoinCompaign = getIntent().getBooleanExtra("requiredJoinCompaign", false);

        tv_compaing_title.setText(mCompaignDetail.getTheme());

        tv_org.setText(mCompaignDetail.getCompName());

        String addtimne = mCompaignDetail.getAddtimne();


        // A null or empty posting time leaves tv_date with its layout text.
        if(!TextUtils.isEmpty(addtimne)) {
            Date date = DateTimeUtil.parseDateTime(addtimne);
            String dateTimeString = DateTimeUtil.getDateTimeString(date, "yyyy-MM-dd HH:mm");
            tv_date.setText(dateTimeString);
        }

        String content = mCompaignDetail.getContent();

            webSettings = wv_content.getSettings();

        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setBlockNetworkImage(false);

        webSettings.setDomStorageEnabled(true);

        // A fixed zoom of 100 keeps the system font-size setting from scaling the page text.
        webSettings.setTextZoom(100);

        wv_content.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);

        // Only campaigns that need sign-up show the site, the time range and the join button;
        // otherwise the bottom bar is hidden.
        if(requiredJoinCompaign){
            tv_address.setText(mCompaignDetail.getSite());
            // Shown as start, then the character 至, then the end, exactly as the strings arrive,
            // with no date parsing.
            tv_compaign_time.setText(mCompaignDetail.getTaskstarttime()+"至"+mCompaignDetail.getTaskendtime());

            String taskendtime = mCompaignDetail.getTaskendtime();
            if(!TextUtils.isEmpty(taskendtime)){
                // Appending 23:59:59 to the end date makes the campaign count as open through the
                // whole of its last day; the button is greyed only once the current time is after
                // that last second.
                Date date = DateTimeUtil.parseDateTime(taskendtime+" 23:59:59","yyy-MM-dd HH:mm:ss");
                if(new Date().after(date)){
                    btn_join.setBackgroundResource(R.drawable.shape_corner_grey_solid);
                    btn_join.setEnabled(false);
                    mIsReadyOverTime = true;
                }
            }

            // Disabled unconditionally until the join-status reply arrives, so the user cannot tap
            // join before the server confirms they have not already signed up.
            btn_join.setEnabled(false);
            isJoinedActivity(mCompaignDetail.getUUID());
        }else{
            tv_org.setVisibility(View.GONE);
            // The cast assumes tv_date sits in a LinearLayout. Zeroing its left margin closes the
            // gap left by the hidden organiser text.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_date.getLayoutParams();
            layoutParams.leftMargin = 0;
            tv_date.setLayoutParams(layoutParams);
            rl_bottom.setVisibility(View.GONE);
        }

        // The title-bar right icon opens the share board for the content issue.
        onClickRight(R.drawable.icon_zhuanfa, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    /**
     * 分享
     */
    public void share() {

        // The thumbnail is the remote image at the content issue's path when that path is
        // non-empty; otherwise it is the bundled default drawable.
        UMImage image = null;
        if (contentIssue.getPath() != null && !"".equals(contentIssue.getPath())) {
            image = new UMImage(activity, contentIssue.getPath());//网络图片
        } else {
            image = new UMImage(activity, R.drawable.default_img);//加载drawable目录下的图片
        }

        // The shared link opens the web news-share page for this content issue, identified by
        // type=1 and its uuid.
        String url = Constant.BASEWEB_URL + "pages/newsShare.html?type=1&shareObjUuid=" + contentIssue.getUuid();

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(contentIssue.getTitle());
        umWeb.setThumb(image);
        umWeb.setDescription(contentIssue.getPubtime());
        //取消按钮
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        // The board offers exactly four platforms, and shareListener receives the outcome.
        new ShareAction(activity).withText("分享")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .open(config);

    }


    /**
     * Reports success or failure with a toast; start and cancel are silent.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding activity results lets the share SDK complete its callbacks when a platform
        // app returns control here.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so that the analytics pair the start and end
        // of each visit.
        MobclickAgent.onPageStart("CompaignDetailActivity");
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CompaignDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected CharSequence getTopTitle() {
        return "职场资讯";
    }


    /**
     * Called by the view binder on debounced taps of the join button; other view ids are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_join:
                joinCompaign(mCompaignDetail.getUUID());
                break;

        }
    }


    public void onJoinCompaignSuccess() {
        PubUtils.popTipOK(this, "报名成功");
        btn_join.setText("报名成功");
        btn_join.setBackgroundResource(R.drawable.shape_corner_grey_solid);
        btn_join.setEnabled(false);
    }

    public void onJoinCompaignFailure(String msg) {
        PubUtils.popTipOrWarn(this, msg);
    }

    /**
     * Also the fallback when the join-status request fails, so a network error still leaves an
     * open campaign joinable.
     */
    public void onNoJoinedCompaign() {
        if(mIsReadyOverTime){
            btn_join.setBackgroundResource(R.drawable.shape_corner_grey_solid);
            btn_join.setEnabled(false);
        }else{
            btn_join.setBackgroundResource(R.drawable.shape_roundrecsolid_2);
            btn_join.setEnabled(true);
        }

    }

    public void onReadyJoinedCompaign() {
        btn_join.setBackgroundResource(R.drawable.shape_corner_grey_solid);
        btn_join.setText("报名成功");
        btn_join.setEnabled(false);
    }

    /**
     * 查询是否已经报过活动
     *
     * @param activityUUID
     */
    public void isJoinedActivity(String activityUUID) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().isJoinedActivity(activityUUID, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                String state = baseBean.getState();
                dismissLoadingDialog();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("1".equals(state)) {
                    onReadyJoinedCompaign();
                } else {
                    onNoJoinedCompaign();
                }
            }
        }, new ErrorAction(this){
            // Errors are treated as "not joined", so the button is re-enabled unless the campaign
            // has already ended.
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                onNoJoinedCompaign();
            }
        }));
    }

    /**
     * 活动报名
     *
     * @param activityUUID
     */
    public void joinCompaign(final String activityUUID) {
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().joinActivity(activityUUID, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                String state = baseBean.getState();
                dismissLoadingDialog();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("1".equals(state)) {
                    onJoinCompaignSuccess();
                } else if ("2".equals(state)) {
                    onJoinCompaignFailure("报名失败");
                }
            }
        }, new ErrorAction(this){
            // On error the dialog is dismissed and the button keeps its state, so the user can tap
            // join again.
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));

    }


}
