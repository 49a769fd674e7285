/*
 * Builds a list-view header of fixed shortcut tiles plus three recommended-service slots that are
 * filled from the server. getView inflates and binds the layout, attaches it to the ListView and
 * calls notifyDataSetChanged, which runs initData. initData requests one page of recommended
 * services and writes up to three names into the service labels. onClick routes each tile by view
 * id to a list screen, some only for logged-in users via handleLogin. It opens a service detail
 * screen for a slot only when list holds an entry at that slot's index, so list is the state
 * shared between loading and clicking.
 */
package com.alrato.bdhr.views;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.RecommendServiceEntity;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.mvpview.activity.CommendServiceDetailActivity;
import com.alrato.bdhr.mvpview.activity.GeRenListActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.uhehuo.activity.FindHehuorenListActivity;
import com.alrato.bdhr.uhehuo.activity.FindSubjectListActivity;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * des:头部信息
 */

public class HeaderNineView extends AbsHeaderView<List<TopItem>> {
    LinearLayout mLayHehuoren1;
    LinearLayout mLayHehuoren3;
    LinearLayout mLayHehuoren2;
    LinearLayout mLayHehuoren4;
    LinearLayout mLaygeren1;
    LinearLayout mLaygeren3;
    LinearLayout mLaygeren2;
    LinearLayout mLaygeren4;
    LinearLayout mLayYonggong;
    TextView mTvService2;
    LinearLayout mLayService2;
    TextView mTvService1;
    LinearLayout mLayService1;
    TextView mTvService3;
    LinearLayout mLayService3;

    private MainActivity mActivity = null;
    /**
     * Recommended services from the latest reply, in server order; indexes 0, 1 and 2 back service
     * slots 1, 2 and 3.
     */
    private List<RecommendServiceEntity.RecServicesBean> list = new ArrayList<>();
    /**
     * page is never changed in this class, so every reply replaces list rather than extending it;
     * size asks for three entries, one per slot.
     */
    private int page = 1;
    private int size = 3;
    /**
     * Holds the service last opened from a slot; each such click reassigns it.
     */
    private RecommendServiceEntity.RecServicesBean bean = null;
    private List<TopItem> listCommend = new ArrayList<>();


    public HeaderNineView(MainActivity activity) {
        super(activity);
        this.mActivity = activity;
    }


    public void notifyDataSetChanged() {
        initData();
    }


    @Override
    protected void getView(List<TopItem> listCommend, ListView listView) {
        View view = mInflate.inflate(R.layout.header_nine_view, listView, false);
        // Binding must happen before notifyDataSetChanged, because the reply callback writes into
        // the bound label fields.
        ButterKnife.bind(this, view);
        listView.addHeaderView(view);
        notifyDataSetChanged();
    }

    private void initData() {

        HttpInterface.getInstance().getRecommendService(page, size, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // A null reply is ignored, leaving list and the labels as they were.
                if (jsonObject == null) {
                    return;
                }
                if (page == 1) {
                    list.clear();
                }
                RecommendServiceEntity entity = new Gson().fromJson(jsonObject, RecommendServiceEntity.class);
                // This check comes after the clear above, so an empty reply leaves list empty and
                // the slots do nothing when tapped, while the labels keep their earlier text.
                if (entity.getRecServices().size() == 0) {
                    return;
                }
                if (entity.getRecServices().size() > 0) {
                    list.addAll(entity.getRecServices());
                }
                // Labels are filled by list size: for example, two services set labels 1 and 2 and
                // leave label 3 untouched, and a list longer than three sets none.
                if (list.size() == 1) {
                    mTvService1.setText(Util.ellpiseMiddleText(list.get(0).getName()));
                } else if (list.size() == 2) {
                    mTvService1.setText(Util.ellpiseMiddleText(list.get(0).getName()));
                    mTvService2.setText(Util.ellpiseMiddleText(list.get(1).getName()));
                } else if (list.size() == 3) {
                    mTvService1.setText(Util.ellpiseMiddleText(list.get(0).getName()));
                    mTvService2.setText(Util.ellpiseMiddleText(list.get(1).getName()));
                    mTvService3.setText(Util.ellpiseMiddleText(list.get(2).getName()));
                }

            }
        }, new Action1<Throwable>() {
            // Request failures are swallowed, so the labels keep whatever they showed before.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    public void onClick(View view) {
        // The network check covers every tile, including those that need no login.
        if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
            ToastUtils.show("没有网络!");
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // The four partner tiles open FindSubjectListActivity with busType equal to the tile's
            // number, 1 to 4, and start it only after handleLogin confirms a login.
            case R.id.lay_hehuoren_1:
                intent = new Intent(mActivity, FindSubjectListActivity.class);
                intent.putExtra("busType", 1);
                handleLogin(intent);
                break;
            case R.id.lay_hehuoren_3:
                intent = new Intent(mActivity, FindSubjectListActivity.class);
                intent.putExtra("busType", 3);
                handleLogin(intent);
                break;
            case R.id.lay_hehuoren_2:
                intent = new Intent(mActivity, FindSubjectListActivity.class);
                intent.putExtra("busType", 2);
                handleLogin(intent);
                break;
            case R.id.lay_hehuoren_4:
                intent = new Intent(mActivity, FindSubjectListActivity.class);
                intent.putExtra("busType", 4);
                handleLogin(intent);
                break;


            // The four geren tiles open GeRenListActivity with condType 1 to 4 and a fixed title,
            // and need no login.
            case R.id.laygeren_1:
                intent = new Intent(mActivity, GeRenListActivity.class);
                intent.putExtra("condType", 1);
                intent.putExtra("title", "高薪职位");
                mActivity.startActivity(intent);
                break;
            case R.id.laygeren_3:
                intent = new Intent(mActivity, GeRenListActivity.class);
                intent.putExtra("condType", 3);
                intent.putExtra("title", "小时工");
                mActivity.startActivity(intent);
                break;
            case R.id.laygeren_2:
                intent = new Intent(mActivity, GeRenListActivity.class);
                intent.putExtra("condType", 2);
                intent.putExtra("title", "热门急招");
                mActivity.startActivity(intent);
                break;
            case R.id.laygeren_4:
                intent = new Intent(mActivity, GeRenListActivity.class);
                intent.putExtra("condType", 4);
                intent.putExtra("title", "夜班专场");
                mActivity.startActivity(intent);
                break;


            case R.id.lay_yonggong:
                intent = new Intent(mActivity, FindHehuorenListActivity.class);
                intent.putExtra("title", "灵活用工");
                handleLogin(intent);
                break;


            case R.id.lay_service_2:
                // Each service slot first checks that list reaches its index, because the reply
                // may hold fewer than three services or none; slot 2 needs at least two entries.
                if (list.size() < 2) {
                    return;
                }
                bean = list.get(1);
                intent = new Intent(mActivity, CommendServiceDetailActivity.class);
                intent.putExtra("item", bean);
                intent.putExtra("menuIconUrl", "");
                mActivity.startActivity(intent);
                break;
            case R.id.lay_service_1:
                if (list.size() < 1) {
                    return;
                }
                bean = list.get(0);
                intent = new Intent(mActivity, CommendServiceDetailActivity.class);
                intent.putExtra("item", bean);
                intent.putExtra("menuIconUrl", "");
                mActivity.startActivity(intent);
                break;
            case R.id.lay_service_3:
                if (list.size() < 3) {
                    return;
                }
                bean = list.get(2);
                intent = new Intent(mActivity, CommendServiceDetailActivity.class);
                intent.putExtra("item", bean);
                intent.putExtra("menuIconUrl", "");
                mActivity.startActivity(intent);
                break;
        }
    }

    /**
     * 统一处理登录相关
     */
    private void handleLogin(Intent intent) {
        // A false answer from isLogin drops the intent without starting anything here.
        if (!LoginService.getInstance().isLogin(mActivity)) {
            return;
        }
        mActivity.startActivity(intent);
    }
}
