/*
 * Shows one published service demand. It takes the demand bean from the launching intent, requests
 * the full details by its uuid, and fills in title, price with unit, validity date, address and
 * description. The loaded entity is kept so the edit button in the title bar can pass it on. A
 * SAVE_JIUYE_SUCCESS event repeats the request. The expand row switches between two views that
 * hold the same description.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 发布-服务-详情页
 */
public class PublishServiceDetailActivity extends BaseActivity {


    @Override
    public void bindLiveData() {
        getLiveData().observe(this, integer -> {

        });
    }



    TextView mTitle;
    TextView mPrice;
    TextView mUnit;
    TextView mValidDate;
    LinearLayout mLayYouxiaoqi;
    TextView mTvAddress;
    TextView mDetail;
    TextView mDetailAll;
    TextView mTvZhankai;
    ImageView mImZhankai;
    LinearLayout mLayZhankai;


    private PublishServiceDetailActivity mActivity = null;
    private Context mContext = null;

    private ServiceListBean.DemandsBean bean = null;

    private String demUUID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_service_detail);
        ButterKnife.bind(this);
        mActivity = this;
        mContext = this;

        // The launcher must pass a ServiceListBean.DemandsBean under "bean"; without it, bean is
        // null and the next line throws.
        bean = (ServiceListBean.DemandsBean) getIntent().getSerializableExtra("bean");
        demUUID = bean.getUuid();

        initView();

        initData();


    }

    /**
     * Stays null until a request succeeds, so an edit screen opened before that receives a null
     * extra.
     */
    private PartnerInfoBean.DemandInfoBean entity = null;

    private void initData() {


        // The returned subscription is passed to addDisposable. The success and error callbacks
        // below fill the views or show a toast.
        addDisposable(HttpInterface.getInstance().getPartnerDemandInfo(demUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                PartnerInfoBean bean = new Gson().fromJson(jsonObject, PartnerInfoBean.class);
                // A missing body or missing demand info gets the same toast as a network error,
                // and the views keep what they showed before.
                if (bean != null && bean.getDemandInfo() != null) {
                    entity = bean.getDemandInfo();

                    mTitle.setText(entity.getDemandDesc());
                    String price = Util.getSimpleXinzi("" + entity.getServiceCost());
                    mPrice.setText(price);
                    // The unit follows the formatted price text: when it contains "k", only "/单"
                    // is shown; otherwise it is "元/单".
                    if (price.contains("k")) {
                        mUnit.setText("/单");
                    } else {
                        mUnit.setText("元/单");
                    }

                    mValidDate.setText(entity.getEffectiveDate());
                    mTvAddress.setText(Util.getAddr(mContext, entity.getServiceAddr()));

                    // Both views hold the same text; onClick decides which of them is visible.
                    mDetail.setText(entity.getServiceExplain());
                    mDetailAll.setText(entity.getServiceExplain());

                } else {
                    Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "获取详情失败", Toast.LENGTH_SHORT).show();
            }
        }));

    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Reloads the details in place, so an update saved elsewhere shows up without reopening
        // the screen.
        if (MessageEvent.SAVE_JIUYE_SUCCESS == event.getCode()) {
            initData();
        }
    }


    private void initView() {

        // Puts an edit icon on the right side of the title bar. It passes the current entity to
        // PublishServiceDetailEditActivity.
        onClickRight(R.drawable.img_publish_service_detail_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PublishServiceDetailEditActivity.class);
                intent.putExtra("bean",entity);
                startActivity(intent);
            }
        });


    }

    // Toggles between the collapsed and the full service description
    public void onClick() {
        // The state is read from the label. "展开" means the short view is showing, so the click
        // reveals mDetailAll and relabels to "收起"; any other label switches back.
        if ("展开".equals(mTvZhankai.getText())) {
            mTvZhankai.setText("收起");
            mImZhankai.setImageResource(R.drawable.img_shouqi);
            mDetailAll.setVisibility(View.VISIBLE);
            mDetail.setVisibility(View.GONE);
        } else {
            mTvZhankai.setText("展开");
            mImZhankai.setImageResource(R.drawable.img_zhankai);
            mDetailAll.setVisibility(View.GONE);
            mDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "详情";
    }
}
