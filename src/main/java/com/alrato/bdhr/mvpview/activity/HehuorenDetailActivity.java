/*
 * Shows one partner demand record, fetched by the uuid passed in the launching Intent. onCreate
 * binds the views, sets the blue text and icon and calls initData. initData requests the record,
 * fills the text views, then calls getBtnStatus to ask whether the current account already has a
 * record for it, which switches between mImage and mIvBaomingguo. A SAVE_BAOMING_SUCCESS event
 * runs initData again, so the text and the button state both refresh. Tapping image opens a dialog
 * with the loaded entity for logged-in users, and tapping lay_zhankai swaps between the two
 * description views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.BlueUpdateInformationDialogFragment;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

/**
 * 合伙人详情
 */

public class HehuorenDetailActivity extends BaseActivity {
    TextView mTvTitle;
    TextView mPrice;
    TextView mPhone;
    RelativeLayout mLayName;
    TextView mDetail;
    LinearLayout mTop;
    ImageView mImage;
    TextView mTitle;
    TextView mUnit;
    TextView mTvZhankai;
    ImageView mImZhankai;
    LinearLayout mLayZhankai;
    TextView mDetailAll;
    TextView mTvNeedAddress;
    TextView mDate;
    ImageView mIvBaomingguo;
    TextView mName;
    private Activity mActivity = null;
    /**
     * Replaced on every successful response, including the reload after SAVE_BAOMING_SUCCESS.
     */
    private PartnerInfoBean.DemandInfoBean entity = null;
    private String uuid = "";
    private int busType = 0;

    @Override
    protected CharSequence getTopTitle() {
        return "详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_hehuoren_detail);
        ButterKnife.bind(this);

        mActivity = this;
        // getStringExtra returns null when the extra is absent, and that null is what initData
        // then sends to getPartnerDemandInfo.
        uuid = getIntent().getStringExtra("uuid");
        // busType is only forwarded to ckRecordExist; it is 0 when the Intent has no busType
        // extra.
        busType = getIntent().getIntExtra("busType", 0);
        mTvZhankai.setTextColor(getResources().getColor(R.color.clanse));
        mImZhankai.setImageResource(R.drawable.img_zhankai_lanse);
        mPhone.setTextColor(getResources().getColor(R.color.clanse));
        hideDividerLine();
        initView();
        initData();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics SDK
        // can pair them into one page view.
        MobclickAgent.onPageStart("合伙人详情");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("合伙人详情");
        MobclickAgent.onPause(this);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                finish();
            }
        }
    };

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            case MessageEvent.SAVE_BAOMING_SUCCESS:
                initData();
                break;
        }
    }

    /**
     * 查询这个记录是否存在
     *
     * @param busUUID
     */
    private void getBtnStatus(String busUUID) {
        // The status is looked up for the current account. If the response has no exist key, or
        // the request fails, neither view changes and the visibility already on screen stays.
        addDisposable(HttpInterface.getInstance().ckRecordExist(busType, busUUID, DBService.getCurrentAccount(mActivity).getUuid(), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // The serialized JSON is searched for exist before get("exist") is read, so a
                // reply without that key is skipped. exist true hides mImage and shows
                // mIvBaomingguo; false does the reverse.
                if (jsonObject.toString().contains("exist")) {
                    if (jsonObject.get("exist").getAsBoolean()) {
                        mImage.setVisibility(View.GONE);
                        mIvBaomingguo.setVisibility(View.VISIBLE);
                    } else {
                        mImage.setVisibility(View.VISIBLE);
                        mIvBaomingguo.setVisibility(View.GONE);
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));

    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        // On success this stores entity, which the image click later hands to the dialog. Until a
        // response arrives, entity is still null. Request errors show a toast.
        addDisposable(HttpInterface.getInstance().getPartnerDemandInfo(uuid,
                new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {

                        // Gson maps the response onto PartnerInfoBean. A reply without demandInfo
                        // leaves getDemandInfo null and ends in the same failure toast as a
                        // request error.
                        PartnerInfoBean bean = new Gson().fromJson(jsonObject, PartnerInfoBean.class);
                        if (bean != null && bean.getDemandInfo() != null) {
                            entity = bean.getDemandInfo();
                            // The status check uses the uuid carried in the returned record, not
                            // the one from the Intent. It starts before the views below are
                            // filled, and its answer arrives in a later callback.
                            getBtnStatus(entity.getUuid());
                            mTitle.setText(entity.getDemandDesc());
                            // The cost is turned into a string before formatting. If the formatted
                            // text contains k it is shown as is; otherwise 元 is appended, so 3k
                            // shows as 3k and 800 as 800元.
                            String simpleXinzi = Util.getSimpleXinzi("" + entity.getServiceCost());
                            if (simpleXinzi.contains("k")) {
                                mPrice.setText(simpleXinzi);
                            } else {
                                mPrice.setText(simpleXinzi + "元");
                            }
                            mDate.setText(entity.getEffectiveDate());
                            mTvNeedAddress.setText(Util.getAddr(mActivity,entity.getServiceAddr()));
                            mDetail.setText(entity.getServiceExplain());
                            // Both description views receive the same text; the lay_zhankai toggle
                            // only changes which of the two is visible.
                            mDetailAll.setText(entity.getServiceExplain());
                            mName.setText(entity.getName());
                            mPhone.setText(Util.hidePhoneCenterMumber(entity.getLinkTel()));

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


    private void showdialog() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
        commonDialogFragment.setTopTitleText("您还没有发布过创业式就业信息");
        commonDialogFragment.setContentText("是否去发布?");
        commonDialogFragment.setOkText("确定");
        commonDialogFragment.setCancelText("取消");
        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                Intent intent = new Intent(mActivity, PublishSelectCatoryActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancelClick(Object object) {
            }
        });
    }


    /**
     * Reached through the binder's debounced listeners for image and lay_zhankai; any other id
     * falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                // When isLogin reports false, this method returns without opening the dialog.
                if (!LoginService.getInstance().isLogin(mActivity))
                    return;
                BlueUpdateInformationDialogFragment blueUpdateInformationDialogFragment=new BlueUpdateInformationDialogFragment();
                blueUpdateInformationDialogFragment.setDemandInfoBean(entity);
                blueUpdateInformationDialogFragment.show(getFragmentManager(),"dialogment");
                break;
            case R.id.lay_zhankai:
                // The toggle state is read from the text of mTvZhankai. Starting from 展开, a tap
                // sets 收起 and the 收起 icon, shows mDetailAll and hides mDetail; the next tap
                // reverses all four. Any text other than 展开 takes the collapse branch.
                if ("展开".equals(mTvZhankai.getText())) {
                    mTvZhankai.setText("收起");
                    mImZhankai.setImageResource(R.drawable.img_shouqi_lanse);
                    mDetailAll.setVisibility(View.VISIBLE);
                    mDetail.setVisibility(View.GONE);
                } else {
                    mTvZhankai.setText("展开");
                    mImZhankai.setImageResource(R.drawable.img_zhankai_lanse);
                    mDetailAll.setVisibility(View.GONE);
                    mDetail.setVisibility(View.VISIBLE);

                }
                break;

        }
    }

    private void initView() {
    }
}
