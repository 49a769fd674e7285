/*
 * Shows the user's withdrawable balance, total withdrawn and total earnings, and lets the user
 * withdraw the whole balance. onCreate binds the views, initView fills in the avatar, nickname and
 * a numbered list of rules, and initData fetches the balance, which sets withdrawNum and
 * amountMoney. onClick reads those two fields to decide whether to open a confirmation dialog. On
 * confirm, a transfer request is sent and its numeric success code picks the text of a second
 * dialog, whose OK button closes the screen only when the code is 4.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AmountBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class TixianActivity extends BaseActivity {
    /**
     * Left package-visible so the generated view binder can assign it during ButterKnife.bind in
     * onCreate.
     */
    LinearLayout mAdd;
    TextView mTvAlreadyAmount;
    TextView mTvAmountMoney;
    TextView mTvTip;
    CircleImageView mIvHead;
    TextView mPhone;
    TextView mCommit;
    TextView mShouyi;

    private Context mContext = null;
    private TixianActivity mActivity;
    /**
     * Stays 0 until the info request succeeds, so until then onClick treats today's chance as
     * unused; any value above 0 blocks withdrawal.
     */
    private int withdrawNum = 0;
    /**
     * Kept as a field so the result dialog's OK listener can still read the code after the network
     * callback has returned; -1 means the response carried no usable code.
     */
    private int success=-1;
    /**
     * Stays 0 until data arrives, and 0 is below the 5 threshold, so taps on the commit button do
     * nothing before the balance loads.
     */
    private double amountMoney = 0;
    private double alreadyAmount = 0;
    private List<String> tips = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        setContentView(R.layout.activity_tixian);
        // Must come before initView and initData, because both write to the bound view fields.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        hideDividerLine();
        setRootColor(R.color.transparent);
        setNavigationIcon(R.drawable.back_white);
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

    /**
     * 返回网络请求的数据
     */
    private void initData() {
        // The success callback updates both the labels and the fields onClick depends on; the
        // error callback only logs in debug builds, so the fields keep their zero defaults.
        addDisposable(HttpInterface.getInstance().getUserWithdrawInfo(DBService.getCurrentAccount(mContext).getUuid(), new Action1<AmountBean>() {
            @Override
            public void call(AmountBean amountBean) {
                withdrawNum = amountBean.getWithdrawNum();//0 可以提现 其他不可提现
                amountMoney = amountBean.getAmountMoney();//可提现金额
                alreadyAmount = amountBean.getAlreadyAmount();//累计提现金额
                // "#0.00" always prints two decimals and at least one integer digit, e.g. 0.5
                // becomes "0.50" and 3.456 becomes "3.46".
                DecimalFormat format = new DecimalFormat("#0.00");

                mTvAlreadyAmount.setText("已提现" + format.format(alreadyAmount) + "元");
                mTvAmountMoney.setText(format.format(amountMoney) + "");
                // Total earnings are computed locally rather than fetched: e.g. 6.20 available
                // plus 13.80 already withdrawn shows 20.00.
                double totalEarnings = amountMoney + alreadyAmount;
                mShouyi.setText(format.format(totalEarnings) + "");

                // The button background follows the same two rules as onClick: withdrawNum 0 with
                // an amount of 5.00 gets the active background, while 4.99, or withdrawNum 1, gets
                // the other one. When withdrawNum is 0, the tip shows the 5-yuan threshold text
                // whatever the amount is.
                mTvTip.setText(withdrawNum > 0 ? "今日提现机会已用完" : "满5元可提现");
                mCommit.setBackgroundResource(withdrawNum <= 0 && !(amountMoney < 5) ? R.drawable.ujihui_bt : R.drawable.tixian_hui);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (Constant.DEBUG) {
                    System.out.println("throwable=========" + throwable.toString());
                }
            }
        }));
    }

    private void initView() {
        //如有微信头像,则显示,如没有,则显示默认头像
        if (!"".equals(SecureSharedPreferences.getString("profile_image_url"))) {
            Glide.with(this).load(SecureSharedPreferences.getString("profile_image_url")).into(mIvHead);
        }
        //显示微信昵称
        mPhone.setText(SecureSharedPreferences.getString("wxName"));

        //提示文字
        tips.add("可提现金额超过5元（含）才可以进行提现，且每天仅可发起1次提现。");
        tips.add("提现仅支持全额提现，即提现后默认提取全部可提现金额。");
        tips.add("正常情况下提现为准实时到账。由于系统可能出现拥堵或异常，示例平台不对到账时间进行担保，具体到账时间以微信支付付款状态为准。");
        tips.add("若您对提现有任何疑问，可在工作日工作时间（9:00-18:00）内拨打“400-000-0000“咨询，或关注公众号“示例公司（微信号：example_account）” 留言咨询。");
        //加载提示文字
        for(int i=0;i<tips.size();){
            // Inflating with a null parent ignores the row root's layout_ attributes; addView then
            // gives the row the container's default layout params.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.tixian_guize_item, null);
            TextView number = (TextView) inflate.findViewById(R.id.number);
            TextView content = (TextView) inflate.findViewById(R.id.content);
            number.setText((i + 1) + "");
            content.setText(tips.get(i));
            mAdd.addView(inflate);
            i++;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    /**
     * Both guards match the button styling from initData, so a tap while withdrawal is unavailable
     * does nothing and gives no feedback.
     */
    public void onClick() {
        if(withdrawNum>0){//今日提现机会已用完
            return;
        }
        if (amountMoney < 5) {//可提现金额小于5元
            return;
        }

        //提现弹窗
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.show(mActivity.getFragmentManager(), "dialogment");
        fragment.setTopTitleText("提示");
        fragment.setContentText("确定提现?");
        fragment.setOkText("确定");
        fragment.setCancelText("取消");

        //弹窗按钮点击事件
        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                showLoadingDialog();
                addDisposable(HttpInterface.getInstance().transferPayWX(DBService.getCurrentAccount(mContext).getUuid(), "0", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        // Dismissed first so the loading dialog closes whatever code comes back.
                        dismissLoadingDialog();
                        //success 内容
                        if (object.has("success") && !object.get("success").isJsonNull()) {
                            success = object.get("success").getAsInt();
                        } else {
                            success = -1;
                        }
                        String tips = "";
                        // Codes map to messages as follows: 4 success, 3 channel busy, 2 under 5
                        // yuan, 1 already withdrawn today, 0 account not bound, 99 channel closed,
                        // -2 server error. Any other value shows a dialog with empty text.
                        switch (success) {
                            case 4://提现成功
                                tips="恭喜您，提现成功,请前往微信零钱中查看！";
                                break;
                            case 3://通道繁忙
                                tips="当前提现人数过多,提现通道繁忙，请稍后再试！";
                                break;
                            case 2://零钱不足
                                tips="须满5元才可以提现哦！";
                                break;
                            case 1://今日已提现
                                tips="今日提现机会已用完,请明日再来！";
                                break;
                            case 0://未绑定微信
                                tips="未绑定微信";
                                break;
                            case 99://通道关闭
                                tips="提现通道暂时关闭,请耐心等待！";
                                break;
                            case -2://服务器异常
                                tips="服务器异常";
                                break;
                        }
                        CommonDialogFragment fragment = new CommonDialogFragment();
                        fragment.show(mActivity.getFragmentManager(), "dialogment");
                        fragment.setTopTitleText("提示");
                        fragment.setContentText(tips);
                        fragment.setOkText("确定");
                        fragment.setCancelText("取消");
                        fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                            @Override
                            public void onOkClick(Object object) {
                                // The screen closes only after a successful withdrawal; for any
                                // other code, OK leaves the activity open.
                                if (success == 4) {
                                    finish();
                                }
                            }

                            @Override
                            public void onCancelClick(Object object) {

                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure closes the loading dialog and shows a toast;
                        // withdrawNum and amountMoney are left unchanged, so the button behaves as
                        // before and the user can retry.
                        dismissLoadingDialog();
                        Toast.makeText(mContext, "网络异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        if (Constant.DEBUG) {
                            System.out.println("提现接口异常=========" + throwable.toString());
                        }
                    }
                }));
            }

            @Override
            public void onCancelClick(Object object) {

            }
        });
    }
}
