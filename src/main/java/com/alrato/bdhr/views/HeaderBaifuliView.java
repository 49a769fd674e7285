/*
 * Adds a ListView header section that shows type "8" banners from the server as image tiles inside
 * mAdd, and opens a tapped tile's link in WebViewActivity under a fixed title. getView inflates
 * and binds the header, then starts the request. The success callback refills huodongList, and
 * parseData either hides the section or rebuilds every tile with its own click handler.
 */
package com.alrato.bdhr.views;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HeaderBaifuliView extends AbsHeaderView<List<UhrBannerEntity.BannersBean>> {
    @Bind(R.id.add)
    LinearLayout mAdd;
    @Bind(R.id.lay_zhaopin)
    LinearLayout mLayZhaopin;
    /**
     * Shared by the response callback and each tile's click handler, which indexes into it at tap
     * time.
     */
    private List<UhrBannerEntity.BannersBean> huodongList = new ArrayList<>();

    public HeaderBaifuliView(MainActivity context) {
        super(context);
    }

    @Override
    protected void getView(List<UhrBannerEntity.BannersBean> data, ListView listView) {
        View view = mInflate.inflate(R.layout.header_baifuli_layout, listView, false);
        ButterKnife.bind(this, view);
        listView.addHeaderView(view);
        // The data argument is ignored; tiles appear only after the type "8" response arrives, and
        // the failure callback does nothing.
        initHuodongView();
    }

    private void initHuodongView() {
        HttpInterface.getInstance().getBannersByType("8", new Action1<UhrBannerEntity>() {
            @Override
            public void call(UhrBannerEntity object) {
                if (object != null) {
                    huodongList.clear();
                    if (object.getBanners() != null) {
                        huodongList.addAll(object.getBanners());
                    }
                    parseData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 填充热门活动数据
     */
    private void parseData() {
        // A null banners list clears huodongList before this check, so that response also hides
        // the section.
        if (huodongList.size() == 0) {
            mLayZhaopin.setVisibility(View.GONE);
        } else {
            mLayZhaopin.setVisibility(View.VISIBLE);
            // Removing old tiles first makes a repeated response replace the tiles rather than
            // append a second set.
            mAdd.removeAllViews();
            for (int i = 0; i < huodongList.size(); i++) {
                // The tile is inflated without a parent, so mAdd supplies its layout params when
                // it is added below.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.lay_zhaopin_add, null);
                ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                // A non-empty bannerUrl is loaded directly. Otherwise bannerImg is parsed with
                // Integer.valueOf and that number is handed to Glide, so it must then hold a
                // decimal integer or a NumberFormatException is thrown.
                if (huodongList.get(i).getBannerUrl() != null && !"".equals(huodongList.get(i).getBannerUrl())) {
                    Glide.with(mActivity).load(huodongList.get(i).getBannerUrl()).into(img);
                }else {
                    Glide.with(mActivity).load(Integer.valueOf(huodongList.get(i).getBannerImg())).into(img);
                }
                //将数据添加进布局中
                mAdd.addView(view);

                // The index is copied into a final local because the anonymous listener can only
                // capture effectively final variables.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without network the tap shows a toast and ends before the link is read.
                        if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                            ToastUtils.show("没有网络!");
                            return;
                        }
                        String linkUrl = huodongList.get(finalI).getLinkUrl();
                        // Only http links open. A link containing isNeedLogin is skipped for
                        // logged-out users.
                        if (linkUrl != null && !"".equals(linkUrl) && linkUrl.startsWith("http")) {
                            if (linkUrl.contains("isNeedLogin")) {
                                //需要登录,没有登陆,不可以点击
                                if (!LoginService.getInstance().isLogin(mActivity)) {
                                    return;
                                }
                            }
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            // Unlike the other headers, the link is passed on as given, with no
                            // account parameters appended.
                            intent.putExtra("url", linkUrl);
                            intent.putExtra("title", "百福利员工商城");
                            intent.putExtra("hideActionBar", 0);
                            mActivity.startActivity(intent);
                        }
                    }
                });

            }
        }
    }
}
