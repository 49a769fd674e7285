/*
 * Shows the signed-in account's wallet balance and a list of detail rows, and starts the
 * withdrawal flow. onResume, pull-to-refresh and load-more all call getData. getData fetches the
 * amount and details by account uuid, splits the amount into whole and fractional text, refills
 * the shared list and ends the refresh spinners. Tapping the withdraw area chains requests:
 * partner identity status, then agreement status, then a consent dialog and WeChat OAuth, with
 * each status leading to a different screen or dialog. Fields such as authInfoStatus, refuseReason
 * and openid carry results between these nested callbacks.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.MyVaultAdapter;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AmountMoneyBean;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyVaultActivity extends BaseActivity {

    // bound by MyVaultActivity$$ViewBinder
    RecyclerView mRecyclerView;
    BdSmartRefreshLayout mRefreshLayout;
    /**
     * mEmpty and mRefreshLayout are switched by show() and hide(), so after each successful load
     * exactly one of them is visible.
     */
    RelativeLayout mEmpty;

    /**
     * Runs the 500 ms delayed reloads posted by the refresh listeners; onDestroy clears its queue
     * so none of them calls getData after the activity is gone.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    /**
     * Wrapper given to the RecyclerView around adapter; getData sends change notifications to the
     * inner adapter, not to this one.
     */
    private RecyclerAdapterWithHF mAdapter = null;
    private MyVaultAdapter adapter = null;
    /**
     * The same list instance is handed to MyVaultAdapter, so getData changes it in place (clear,
     * then addAll); assigning a new list to this field would leave the adapter showing the old
     * one.
     */
    private List<AmountMoneyBean.DetailsBean> list = new ArrayList<>();

    /**
     * The balance is displayed in two parts: tv_zhengshu holds the digits before the decimal point
     * and tv_xiaoshu at most two digits after it.
     */
    private TextView tv_zhengshu = null;
    private TextView tv_xiaoshu = null;
    private LinearLayout root = null;
    private TextView mTitleTextView = null;
    private Toolbar mToolbar = null;
    private View mDivider_line = null;
    private Context mContext = null;
    private RelativeLayout lay_tixian = null;

    /**
     * authInfoStatus and agreementStatus are written by the withdraw-tap callbacks and read
     * straight after in the same callback; showdialog also sends authInfoStatus to the web page as
     * state.
     */
    private int authInfoStatus;//是否通过身份认证状态
    private int agreementStatus;//有无合同
    private MyVaultActivity mActivity;
    private UMShareAPI mShareAPI;
    /**
     * Filled by the WeChat profile callback and read later by the checkAppUser callback, which
     * caches them once the server accepts the binding.
     */
    private String openid = "";
    private String wxName = "";
    private String profile_image_url = "";
    /**
     * Set from the auth info response and reused in the extras of the status screen and in the
     * application URL built by showdialog.
     */
    private String refuseReason = "";

    @Override
    protected CharSequence getTopTitle() {
        return "我的钱包";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        // The layout must be set before ButterKnife.bind and initView, which look up views in it;
        // initRefresh comes after bind because it configures the bound mRefreshLayout. Data is
        // loaded in onResume, which runs after onCreate.
        setContentView(R.layout.activity_my_vault);
        mContext = this;
        mActivity = this;
        ButterKnife.bind(this);
        // Created here, before any OAuth can start, because onActivityResult forwards results to
        // it.
        mShareAPI = UMShareAPI.get(this);
        initView();
        initRefresh();
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down and pull-up both reload the whole data set after 500 ms; there is no
                // paging, so load-more repeats the same request and replaces the list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every value, so LiveData changes do not affect this screen.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, for example on return from the withdrawal
        // screen, so the balance and rows are refetched.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that the WeChat OAuth started from the consent dialog can reach
        // authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the uuid of the current account from the database. Failures are printed in debug
     * builds, stop both spinners and show a toast.
     */
    private void getData() {
        // Both callbacks write to views and to the refresh layout, so they depend on onCreate
        // having bound and found them before the first onResume.
        addDisposable(HttpInterface.getInstance().getMyAmountMoney(DBService.getCurrentAccount(mContext).getUuid(), new Action1<AmountMoneyBean>() {
            @Override
            public void call(AmountMoneyBean myCofferBean) {
                // Zero is shown as 0 and 00; a non-zero value is split at the decimal point of its
                // String.valueOf text.
                if (myCofferBean.getAmountMoney() == 0) {
                    tv_zhengshu.setText("0");
                    tv_xiaoshu.setText("00");
                } else if (String.valueOf(myCofferBean.getAmountMoney()).contains(".")) {
                    //有小数点
                    String zhengshu = String.valueOf(myCofferBean.getAmountMoney()).substring(0, String.valueOf(myCofferBean.getAmountMoney()).indexOf("."));
                    // Example: text 12.345 gives 12 and 345, and the fraction is then cut to 34;
                    // text 12.5 gives 12 and 5, which is not padded. Digits past the second are
                    // cut off, not rounded.
                    String xiaoshu = String.valueOf(myCofferBean.getAmountMoney()).substring(String.valueOf(myCofferBean.getAmountMoney()).indexOf(".") + 1, String.valueOf(myCofferBean.getAmountMoney()).length());
                    tv_zhengshu.setText(zhengshu);
                    if (xiaoshu.length() > 2) {
                        xiaoshu = xiaoshu.substring(0, 2);
                    }
                    tv_xiaoshu.setText(xiaoshu);
                } else {
                    tv_zhengshu.setText(String.valueOf(myCofferBean.getAmountMoney()));
                }

                // A null or empty details list switches to the empty view. In both branches the
                // refresh ends and load-more is marked as having no more data, so the footer stops
                // offering further loads.
                if (myCofferBean.getDetails() == null || myCofferBean.getDetails().size() == 0) {
                    hide();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();//没有数据
                } else {
                    // Cleared first so that repeated refreshes replace the rows instead of
                    // appending duplicates.
                    list.clear();
                    show();
                    if (myCofferBean.getDetails().size() > 0) {
                        list.addAll(myCofferBean.getDetails());
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();//没有数据
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (Constant.DEBUG) {
                    System.out.println("throwable================" + throwable.toString());
                }
                // false ends both spinners as failed, so the layout does not stay in its loading
                // state after an error.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
                Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void show() {
        // Shows the list; hide() below does the reverse and shows the empty placeholder.
        mEmpty.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void hide() {
        mEmpty.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void initView() {
        tv_zhengshu = findViewById(R.id.tv_zhengshu);
        tv_xiaoshu = findViewById(R.id.tv_xiaoshu);
        root = findViewById(R.id.top_root);
        mTitleTextView = findViewById(R.id.tv_title);
        mToolbar = findViewById(R.id.toolbar);
        mDivider_line = findViewById(R.id.divider_line);
        // Restyles the shared top bar for this screen: transparent background, white title and
        // white back icon, divider hidden; the back icon closes the activity.
        root.setBackgroundColor(getResources().getColor(R.color.transparent));   //背景
        mTitleTextView.setTextColor(getResources().getColor(R.color.white));   //字体颜色
        mTitleTextView.setText("我的钱包");
        mToolbar.setNavigationIcon(R.drawable.back_white);
        mDivider_line.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lay_tixian = findViewById(R.id.lay_tixian);
        // Each tap queries the identity status from the server again instead of relying on values
        // from an earlier tap.
        lay_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject authInfo) {
                        if (Constant.DEBUG) {
                            System.out.println("实名认证状态============" + authInfo);
                        }
                        // A missing or JSON-null refuseReason becomes an empty string and a
                        // missing or null status becomes 0; status 0 and any value not handled
                        // below end in showdialog.
                        if (authInfo != null) {
                            if (authInfo.has("refuseReason") && !authInfo.get("refuseReason").isJsonNull()) {
                                refuseReason = authInfo.get("refuseReason").getAsString();
                            } else {
                                refuseReason = "";
                            }
                            if (authInfo.has("status") && !authInfo.get("status").isJsonNull()) {
                                authInfoStatus = authInfo.get("status").getAsInt();
                            } else {
                                authInfoStatus = 0;
                            }
                        }
                        // Only status 2 goes on to the agreement request; 1 and -1 open the status
                        // screen, passing that value and the refusal reason.
                        if (authInfoStatus == 2) {
                            //获取合同
                            addDisposable(HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject agreement) {
                                    if (Constant.DEBUG) {
                                        System.out.println("获取合伙人合同协议状态============" + agreement);
                                    }
                                    if (agreement != null) {
                                        if (agreement.has("status") && !agreement.get("status").isJsonNull()) {
                                            agreementStatus = agreement.get("status").getAsInt();
                                        } else {
                                            agreementStatus = 0;
                                        }
                                    }
                                    // Agreement status 1 leads to the WeChat consent dialog, 0
                                    // starts signing the partner agreement, -2 shows a system
                                    // error toast, and any other value does nothing.
                                    if (agreementStatus == 1) {
                                        final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                                        commonDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                        commonDialogFragment.setTopTitleText("立即提现到微信余额需要获取微信用户信息");
                                        commonDialogFragment.setContentText("是否同意获取微信用户信息?");
                                        commonDialogFragment.setOkText("同意");
                                        commonDialogFragment.setCancelText("不同意");
                                        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                            @Override
                                            public void onOkClick(Object object) {
                                                // A stored openid skips OAuth and opens withdrawal
                                                // directly; a null or empty value falls through to
                                                // the installed-app check and then OAuth. Comparing
                                                // with "" first works for null because equals(null)
                                                // returns false.
                                                if (!"".equals(SecureSharedPreferences.getString("openid")) && SecureSharedPreferences.getString("openid") != null) {
                                                    Intent intent = new Intent(mContext, TixianActivity.class);
                                                    startActivity(intent);
                                                } else if (!BdhrApplication.mWxApi.isWXAppInstalled()) {
                                                    Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // The result returns through onActivityResult and
                                                    // then reaches authListener.
                                                    mShareAPI.doOauthVerify(MyVaultActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                                                }
                                            }

                                            @Override
                                            public void onCancelClick(Object object) {
                                            }
                                        });
                                    } else if (agreementStatus == 0) {
                                        //添加电子合同
                                        new SignAgreeMentService(mActivity, "合伙人协议", "", "", "").signAgreeMent();
                                    } else if (agreementStatus == -2) {
                                        Toast.makeText(mActivity, "系统异常", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failure here leaves agreementStatus unchanged and only
                                    // shows a toast.
                                    throwable.printStackTrace();
                                    Toast.makeText(mActivity, "获取协议状态失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            }));
                        } else if (authInfoStatus == 1) {
                            Intent intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            // Status 1 and status -1 open the same screen and differ only in the
                            // status extra.
                            intent.putExtra("status", 1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else if (authInfoStatus == -1) {
                            Intent intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", -1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else {
                            // Reached for status 0, for an unlisted status, and when authInfo is
                            // null.
                            showdialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure none of the status fields change and no dialog opens.
                        Toast.makeText(mActivity, "获取认证状态失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }));
            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Builds the list pipeline after the views are found; adapter must exist before onResume
        // calls getData, which notifies it.
        adapter = new MyVaultAdapter(mContext, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void showdialog() {
        final CommonDialogFragment dialogment = new CommonDialogFragment();
        // The dialog is shown before its texts and listener are set; cancel only closes it, and OK
        // opens the partner application page in a WebView.
        dialogment.show(mActivity.getFragmentManager(), "dialogment");
        dialogment.setTopTitleText("需要认证成为合伙人");
        dialogment.setContentText("是否立即申请");
        dialogment.setOkText("确定");
        dialogment.setCancelText("取消");
        dialogment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object object) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                // Only refuseReason is URL-encoded; the account uuid, the current authInfoStatus,
                // the fixed type=2 and the title are appended as they are.
                intent.putExtra("url", Util.pingjieurl(Constant.BASEWEB_URL + "personnelMatters.html") + "applyUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&state=" + authInfoStatus + "&type=2&refuseReason=" + URLEncoder.encode(refuseReason) + "&titleStr=加入合伙人");
                intent.putExtra("title", "加入合伙人");
                // The WebView screen receives the URL and title plus two display flags:
                // hideActionBar set to 1 and showBtn set to true.
                intent.putExtra("hideActionBar", 1);
                intent.putExtra("showBtn", true);
                mActivity.startActivity(intent);
            }

            @Override
            public void onCancelClick(Object object) {

            }
        });
    }

    /**
     * Handles the OAuth started from the consent dialog: success triggers a second call for the
     * WeChat profile, while errors and cancellation show toasts.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            mShareAPI.getPlatformInfo(MyVaultActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                    // The profile map supplies openid, name and profile_image_url; they are stored
                    // in fields so the nested server callbacks below can read them.
                    openid = map.get("openid");
                    wxName = map.get("name");
                    profile_image_url = map.get("profile_image_url");
                    // A match with the account's stored openid means this WeChat account is
                    // already linked to this account, so the values are cached and withdrawal
                    // opens without asking the server.
                    if (openid.equals(DBService.getCurrentAccount(mContext).getOpenid())) {
                        SecureSharedPreferences.putString("wxName", wxName);
                        SecureSharedPreferences.putString("profile_image_url", profile_image_url);
                        SecureSharedPreferences.putString("openid", openid);
                        Intent intent = new Intent(mContext, TixianActivity.class);
                        startActivity(intent);
                    } else {
                        // Otherwise the server is asked whether this openid is bound; the second
                        // argument is passed as the string 0.
                        addDisposable(HttpInterface.getInstance().checkWXOpenid(openid, "0", new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                // Runs only when the JSON text contains state. State 1 shows a
                                // notice with only an OK button (the cancel text is null) and goes
                                // no further, state 0 binds through checkAppUser, and other values
                                // do nothing.
                                if (jsonObject.toString().contains("state")) {
                                    int state = jsonObject.get("state").getAsInt();
                                    if (state == 1) {
                                        //已绑定
                                        final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                                        commonDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
                                        commonDialogFragment.setTopTitleText("提示");
                                        commonDialogFragment.setContentText("当前微信已经绑定到其他账号，请更换微信账号重试！");
                                        commonDialogFragment.setOkText("确定");
                                        commonDialogFragment.setCancelText(null);
                                        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                            @Override
                                            public void onOkClick(Object object) {
                                            }

                                            @Override
                                            public void onCancelClick(Object object) {
                                            }
                                        });

                                    } else if (state == 0) {
                                        //未绑定
                                        addDisposable(HttpInterface.getInstance().checkAppUser(DBService.getCurrentAccount(mContext).getPhone(), openid, new Action1<BaseBean>() {
                                            // The preferences are written only after checkAppUser
                                            // succeeds, so a later tap with a stored openid skips
                                            // OAuth; on failure nothing is cached.
                                            @Override
                                            public void call(BaseBean baseBean) {
                                                //获取用户信息完成
                                                SecureSharedPreferences.putString("wxName", wxName);
                                                SecureSharedPreferences.putString("profile_image_url", profile_image_url);
                                                SecureSharedPreferences.putString("openid", openid);
                                                Intent intent = new Intent(mContext, TixianActivity.class);
                                                startActivity(intent);
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {

                                            }
                                        }));
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }

            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Covers failure of the OAuth step only; errors from the later profile request go to
            // the inner listener's onError.
            Toast.makeText(mContext, "登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消登录", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, which includes the delayed
        // reloads posted by the refresh listeners.
        handler.removeCallbacksAndMessages(null);
    }
}
