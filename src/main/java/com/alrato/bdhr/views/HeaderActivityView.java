/*
 * Adds a header section to a ListView that shows type "7" banners from the server in a horizontal
 * RecyclerView, and opens a tapped banner's link in WebViewActivity with account ids appended.
 * getView inflates and binds the header, sets up the RecyclerView and starts the request. The
 * success callback refills huodongList and calls parseData, which either hides the section or
 * installs an adapter and click handler. huodongList is shared by the callback and the click
 * handler, so a tap reads the banners from the latest response.
 */
package com.alrato.bdhr.views;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.HeaderActivityViewAdapter;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class HeaderActivityView extends AbsHeaderView<List<UhrBannerEntity.BannersBean>> {

    @Bind(R.id.add)
    LinearLayout mAdd;
    @Bind(R.id.lay_zhaopin)
    LinearLayout mLayZhaopin;
    private List<UhrBannerEntity.BannersBean> huodongList = new ArrayList<>();
    private RecyclerView recyclerview_horizontal;
    private HeaderActivityViewAdapter adapter;
    private MainActivity mActivity;


    public HeaderActivityView(MainActivity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected void getView(List<UhrBannerEntity.BannersBean> data, ListView listView) {
        // Passing listView as parent with attachToRoot false gives the header layout params from
        // the ListView without attaching it; addHeaderView does the attaching.
        View view = mInflate.inflate(R.layout.header_divider_layout, listView, false);
        // Binding must happen before the request starts, because parseData reads mLayZhaopin,
        // which stays null until bound.
        ButterKnife.bind(this, view);
        listView.addHeaderView(view);
        recyclerview_horizontal = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_horizontal.setLayoutManager(layoutManager);
        // The data argument is not used; the banners come only from the request started here, so
        // the section keeps its inflated state until a response arrives.
        initHuodongView();
    }

    private void initHuodongView() {
        HttpInterface.getInstance().getBannersByType("7", new Action1<UhrBannerEntity>() {
            @Override
            public void call(UhrBannerEntity object) {
                // A null response is ignored and the previous list and visibility stay. A response
                // with null banners clears the list, which parseData then turns into a hidden
                // section.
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
                // A failed request is only logged and leaves the section as it was.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 填充热门活动数据
     */
    private void parseData() {
        // An empty list hides the whole section instead of showing an empty strip.
        if (huodongList.size() == 0) {
            mLayZhaopin.setVisibility(View.GONE);
        } else {
            mLayZhaopin.setVisibility(View.VISIBLE);
            //设置适配器
            adapter = new HeaderActivityViewAdapter(mActivity, huodongList);
            recyclerview_horizontal.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            adapter.setOnItemClickLitener(new HeaderActivityViewAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Without network the tap shows a toast and stops before the link is read.
                    if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                        ToastUtils.show("没有网络!");
                        return;
                    }
                    String linkUrl = huodongList.get(position).getLinkUrl();
                    // Only links beginning with http are opened; null, empty or other links make
                    // the tap do nothing.
                    if (linkUrl != null && !"".equals(linkUrl) && linkUrl.startsWith("http")) {
                        // A link containing isNeedLogin opens only for a logged-in user; otherwise
                        // the tap is silently dropped.
                        if (linkUrl.contains("isNeedLogin")) {
                            //需要登录,没有登陆,不可以点击
                            if (!LoginService.getInstance().isLogin(mActivity)) {
                                return;
                            }
                        }
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        linkUrl = Util.pingjieurl(linkUrl);
                        // The query is appended directly to the result of pingjieurl, giving a URL
                        // ending in empUUID=<id>&appUUID=<id>&getAPPName=2. The current account is
                        // read once for each id.
                        intent.putExtra("url", linkUrl + "empUUID=" + DBService.getCurrentAccount(mActivity).getEmpUUID() + "&appUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&getAPPName=2");
                        intent.putExtra("title", huodongList.get(position).getBannerTitle());
                        intent.putExtra("hideActionBar", 0);
                        mActivity.startActivity(intent);
                    }
                }
            });
        }
    }

}
