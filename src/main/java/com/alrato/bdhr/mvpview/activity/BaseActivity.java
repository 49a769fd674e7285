/*
 * Base class for the app's screens. On creation it registers the activity with AppManager,
 * ObserverManager and the default EventBus, and turns on left-edge swipe-back; after the layout is
 * set, it binds ButterKnife and wires a shared toolbar that subclasses adjust through small
 * show/hide/set helpers. Requests go through addDisposable into one CompositeDisposable that
 * onDestroy clears, together with removing the observer and EventBus registrations.
 * dealWithBindStatus and onUnLogin chain HttpInterface calls that log in again with a stored
 * password or openid, save the fetched account, and then continue or fall back to LoginActivity.
 * handleShiMing stores identity fields that dealRenZhengStatus later reads, so it has to complete
 * first, and observer notifications become posts on two LiveData objects that subclasses watch
 * from hooks run at the end of onCreate.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.basemvp.MvpView;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.CityEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.interfaces.NetConnectionObserver;
import com.alrato.bdhr.interfaces.ObserverManager;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeCodeActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeEntryActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeWaitingActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AppManager;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CustomDialog;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Abstract because every subclass must supply getTopTitle for the toolbar. As an MvpView it
 * provides the loading-dialog and error callbacks, and as a NetConnectionObserver it is added in
 * onCreate and removed in onDestroy.
 */
public abstract class BaseActivity extends SwipeBackActivity implements MvpView, NetConnectionObserver {
   /**
    * Created lazily by addDisposable, so it stays null until the first request is queued;
    * onDestroy clears it only when it is non-null.
    */
   public CompositeDisposable mCompositeDisposable;
    /**
     * Resource id for the toolbar navigation icon, set to back_grey in onCreate;
     * showNavigationIcon applies it first and then lets mNavigationDrawable override it when that
     * is non-null.
     */
    private int mNavigationIcon = 0;
    private Drawable mNavigationDrawable = null;
    private Toolbar mToolbar = null;
    private TextView mTitleTextView = null;
    private ImageView mIv_center_log = null;
    private TextView tv_right = null;
    private RelativeLayout lay_del = null;
    private LinearLayout root = null;
    protected EventBus eventBus = null;
    /**
     * -1 marks no custom color. onContentChanged applies any other value, so
     * setToolBarBackgroundColor only takes effect if it is called before setContentView.
     */
    private int mToolBarBackgroundColor = -1;
    private View mDivider_line = null;

    private ImageView iv_right = null;
    /**
     * Built once by initDialog and reused for every later call, which replaces its content view
     * each time.
     */
    private AlertDialog myDialog = null;
    /**
     * Assigned this in onCreate and used as the Context for dialogs, intents and the database
     * calls inside callbacks.
     */
    private Context mContext = null;
    private BdhrApplication mBdhrApp = null;
    /**
     * Only has its visibility set in onContentChanged, depending on the platform version.
     */
    private View tianchong_view = null;
    private SwipeBackLayout mSwipeBackLayout = null;
    /**
     * Created by whichever loading-dialog method runs first and then reused, so text passed to
     * showLoadingDialogWithText only shows if no dialog existed yet.
     */
    private CustomDialog dialog = null;
    /**
     * Read in onCreate to enable or disable swipe-back; setSwipeBackAble updates both this flag
     * and the live layout.
     */
    private boolean swipeBackAble = true;
    /**
     * Used only as a signal, its value is always 1: posted by notifyObserver for any
     * non-CityEntity object and after onUnLogin's password re-login saves the account.
     */
    private MutableLiveData<Integer> liveData = new MutableLiveData<>();
    /**
     * Receives each CityEntity passed to notifyObserver.
     */
    private MutableLiveData<CityEntity> cityLiveData = new MutableLiveData<>();

    /**
     * Returned as mutable, so callers can post city values as well as observe them.
     */
    public MutableLiveData<CityEntity> getCityLiveData() {
        return cityLiveData;
    }

    /**
     * Exposed read-only, so only this class posts the refresh signal.
     */
    public LiveData<Integer> getLiveData() {
        return liveData;
    }

    /**
     * Calls the library's setSwipeBackEnable right away, so it works both before and after
     * onCreate.
     */
    public void setSwipeBackAble(boolean swipeBackAble) {
        this.swipeBackAble = swipeBackAble;
        this.setSwipeBackEnable(swipeBackAble);
    }

    /**
     * Reused by handleShiMing and employeeAuthentication to hold the last navigation intent;
     * dealWithBindStatus uses its own parameter of the same name instead.
     */
    Intent intent;

    /**
     * Together with the next four fields, filled from the last handleShiMing response; each one
     * resets to "" or 0 when the response lacks it.
     */
    private String refuseReason = "";
    private int authInfoStatus = 0;
    private int agreementStatus = 0;
    private String renzhengName = "";
    private String renzhengIdCard = "";
    private String renzhengPhone = "";
    /**
     * Set by dealRenZhengStatus from the response and then passed on to the entry screen or the
     * archive URL.
     */
    private String empUUID = "";
    /**
     * The status code from the last dealRenZhengStatus response; it picks which screen or toast
     * follows.
     */
    private int empEntryStatus;



    /**
     * The order matters: observer and EventBus registration and swipe-back setup come before the
     * bindLiveData hooks, so subclass observers attach to a fully set-up activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        AppManager.getInstance().addActivity(this);
        ObserverManager.getInstance().addObserver(this);
        mContext = this;
        mNavigationIcon = R.drawable.back_grey;
        eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        mBdhrApp = BdhrApplication.getInstance();
        setSwipeBackEnable(swipeBackAble);
        mSwipeBackLayout = getSwipeBackLayout();
        // Swipe-back starts only from the left edge, within a 100-pixel strip.
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        mSwipeBackLayout.setEdgeSize(100);
        // Hooks run last so subclasses can observe liveData and cityLiveData once the base setup
        // is done.
        bindLiveData();
        bindCityLiveData();
    }

    /**
     * Empty hook for subclasses to observe getCityLiveData; it runs once from onCreate.
     */
    public void bindCityLiveData() {
    }

    /**
     * Empty hook for subclasses to observe getLiveData; it runs once from onCreate.
     */
    public void bindLiveData() {

    }

    @Override
    public void notifyObserver(Object obj) {
        // postValue lets the observer manager notify from any thread. A CityEntity goes to
        // cityLiveData; anything else, null included because instanceof is false for null, posts 1
        // to liveData.
        if (obj instanceof CityEntity) {
            cityLiveData.postValue((CityEntity) obj);
        }else {
            liveData.postValue(1);
        }
    }

    /**
     * Each request made through this is disposed when onDestroy clears the container.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy---------------->" + this);
        ObserverManager.getInstance().removeObserver(this);
        // clear disposes every pending request but keeps the container usable, so callbacks stop
        // arriving after destruction.
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
        ButterKnife.unbind(this);
        // The check mirrors onCreate, so unregistering never runs for a subscriber that is not
        // registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {

    }


    /**
     * Checks the network, then asks the server for the bind state. "1" opens the given intent, "0"
     * shows the dialog of type 1, "2" the dialog of type 2, and "-1" logs in again before opening
     * the intent; any other state, or a failed request, does nothing here. The parameter is final
     * so the nested callbacks can reach it.
     */
    public void dealWithBindStatus(final Intent intent) {
        if (!NetWorkUtil.IsNetWorkEnable(this)) {
            ToastUtils.show("没有网络!");
            return;
        }
        addDisposable(HttpInterface.getInstance().getIsBind(new Action1<AccountIsBindBean>() {
            @Override
            public void call(AccountIsBindBean baseBean) {
                String state = baseBean.getState();
                if ("0".equals(state)) {
                    initDialog(1);
                } else if ("-1".equals(state)) { //账户异常，重新登录

                    // Stored credentials decide the re-login path: a non-empty password goes
                    // first, then a non-empty openid, and with neither the user is sent to
                    // LoginActivity.
                    final String username = SecureSharedPreferences.getString("username", "");
                    final String password = SecureSharedPreferences.getString("password", "");
                    if (!TextUtils.isEmpty(password)) {
                        String clientId = BdhrApplication.getInstance().getClientId();
                        // This login call is not passed to addDisposable, so it is not disposed in
                        // onDestroy, unlike the openid branch.
                        HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                            @Override
                            public void call(final BaseBean loinAccount) {
                                System.out.println("login=============" + loinAccount.getState());
                                // Login state "0" is a refused login and goes to LoginActivity;
                                // state "1" stores the token and credentials; any other state does
                                // nothing further.
                                if ("0".equals(loinAccount.getState())) {
                                    toLogin();

                                } else if ("1".equals(loinAccount.getState())) {  //用密码登录成功
                                    // The token is saved under the key "taken" before getUserInfo
                                    // runs, since that request is made right after it.
                                    SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                    SecureSharedPreferences.putString("username", username);
                                    SecureSharedPreferences.putString("password", password);

                                    HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                        @Override
                                        public void call(AccountRes accountRes) {
                                            if ("-1".equals(accountRes.getState())) {
                                                toLogin();
                                            } else {
                                                Account account = accountRes.getSysUser();
                                                // Gives the fetched account a head image from
                                                // Constant.heads, using the first index returned by
                                                // Util.randomGroup(1), before saving it as the
                                                // current account.
                                                account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                DBService.saveAccount(mContext, account);
                                                // The original navigation only happens once the
                                                // account is stored, so the next screen finds it in
                                                // DBService.
                                                startActivity(intent);
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            toLogin();
                                        }
                                    });
                                }
                            }


                        }, new ErrorAction(BaseActivity.this) {
                            @Override
                            public void onCall(Throwable throwable) {
                                toLogin();
                            }
                        });
                    } else if (!"".equals(SecureSharedPreferences.getString("openid"))) {
                        String clientId = BdhrApplication.getInstance().getClientId();
                        addDisposable(HttpInterface.getInstance().login(clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                            @Override
                            public void call(final BaseBean loinAccount) {
                                if ("0".equals(loinAccount.getState())) {
                                    toLogin();

                                } else if ("1".equals(loinAccount.getState())) {  //用openid登录成功
                                    SecureSharedPreferences.putString("taken", loinAccount.getToken());
                                    HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                                        @Override
                                        public void call(AccountRes accountRes) {
                                            if ("-1".equals(accountRes.getState())) {
                                                toLogin();
                                            } else {
                                                Account account = accountRes.getSysUser();
                                                account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                                DBService.saveAccount(mContext, account);
                                                startActivity(intent);
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            toLogin();
                                        }
                                    });
                                }
                            }

                        }, new ErrorAction(null) {
                            @Override
                            public void onCall(Throwable throwable) {
                                toLogin();
                               // On a network or login error the loading dialog is closed as well
                               // as going to LoginActivity.
                               dismissLoadingDialog();
                            }
                        }));
                    } else {
                        toLogin();
                    }

                } else if ("2".equals(state)) {
                    initDialog(2);
                } else if ("1".equals(state)) {
                    startActivity(intent);
                }


            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        }));
    }


    @Override
    public void showLoadingDialog() {
        // A missing window means the activity cannot host a dialog, so nothing is shown. Any
        // exception while showing is printed rather than thrown.
        if (getWindow() != null) {
            try {
                if (dialog == null) {
                    dialog = new CustomDialog(mContext);
                }
                dialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showLoadingDialogWithText(String text) {
        if (getWindow() != null) {
            try {
                if (dialog == null) {
                    dialog = new CustomDialog(mContext, text);
                }
                dialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * False when there is no window or no dialog has been created yet.
     */
    public boolean isLoadingDialogShowing() {
        if (getWindow() != null) {
            return dialog != null && dialog.isLoadingDialogShowing();
        }
        return false;
    }

    @Override
    public void onServerErrorTip() {

    }

    /**
     * Re-login used when a request reports a lost session. The password path saves the account and
     * posts 1 to liveData so the screen can refresh in place; the openid path saves the account
     * and opens the main page. With neither credential stored, nothing happens.
     */
    @Override
    public void onUnLogin() {
        final String username = SecureSharedPreferences.getString("username", "");
        final String password = SecureSharedPreferences.getString("password", "");
        // An empty password skips to the openid path even when a username is stored.
        if (!TextUtils.isEmpty(password)) {
            String clientId = BdhrApplication.getInstance().getClientId();
            System.out.println("clientId--------------------->" + clientId);
            HttpInterface.getInstance().login(clientId, username, password, "", new Action1<BaseBean>() {
                @Override
                public void call(final BaseBean loinAccount) {
                    if ("0".equals(loinAccount.getState())) {
                        toLogin();

                    } else if ("1".equals(loinAccount.getState())) {  //用密码登录成功
                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        SecureSharedPreferences.putString("username", username);
                        SecureSharedPreferences.putString("password", password);

                        HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                            @Override
                            public void call(AccountRes accountRes) {
                                if ("-1".equals(accountRes.getState())) {
                                    toLogin();
                                } else {
                                    Account account = accountRes.getSysUser();
                                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    DBService.saveAccount(BaseActivity.this, account);
                                    // Instead of opening the main page, the refresh signal below
                                    // lets observers reload their data.
                                    System.out.println("本来是要跳转到首页的，现在不跳了");
                                    if (liveData != null) {
                                        liveData.postValue(1);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                toLogin();
                            }
                        });

                    }
                }


            }, new ErrorAction(BaseActivity.this) {
                @Override
                public void onCall(Throwable throwable) {
                    toLogin();
                    dismissLoadingDialog();
                }
            });
        } else if (!"".equals(SecureSharedPreferences.getString("openid"))) {
            String clientId = BdhrApplication.getInstance().getClientId();
            // Only the openid path registers its login call with addDisposable.
            addDisposable(HttpInterface.getInstance().login(clientId, "", "", SecureSharedPreferences.getString("openid"), new Action1<BaseBean>() {
                @Override
                public void call(final BaseBean loinAccount) {
                    if ("0".equals(loinAccount.getState())) {
                        toLogin();

                    } else if ("1".equals(loinAccount.getState())) {  //用openid登录成功
                        SecureSharedPreferences.putString("taken", loinAccount.getToken());
                        HttpInterface.getInstance().getUserInfo(new Action1<AccountRes>() {
                            @Override
                            public void call(AccountRes accountRes) {
                                if ("-1".equals(accountRes.getState())) {
                                    toLogin();
                                } else {
                                    Account account = accountRes.getSysUser();
                                    account.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                    DBService.saveAccount(BaseActivity.this, account);
                                    // Unlike the password path, a successful openid re-login opens
                                    // MTabActivity on top of this screen without finishing it.
                                    toMainPage();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                toLogin();
                            }
                        });
                    }
                }

            }, new ErrorAction(null) {
                @Override
                public void onCall(Throwable throwable) {
                    toLogin();
                   dismissLoadingDialog();
                }
            }));
        }
    }


    @Override
    public void dismissLoadingDialog() {
        // Like the show methods, this does nothing without a window and prints any exception
        // instead of throwing it.
        if (getWindow() != null) {
            try {
                if (dialog != null) {
                    dialog.cancelProgressDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onNoNetworkErrorTip() {
    }

    @Override
    public void onSystemException() {

    }


    /**
     * 获取认证信息
     */
    public void handleShiMing(final int category) {
        // Fetches the account's identity status. Each field is copied only when present and not
        // JSON null and otherwise reset; a null response keeps the previous values. For category 1
        // or 2 the status picks the screen; other categories only refresh the fields for
        // dealRenZhengStatus.
        addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
            @Override
            public void call(final JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("实名认证状态------------->" + jsonObject);
                }
                // With a null body, authInfoStatus keeps its last value, so navigation below
                // follows the previous response.
                if (jsonObject != null) {
                    if (jsonObject.has("name") && !jsonObject.get("name").isJsonNull()) {
                        renzhengName = jsonObject.get("name").getAsString();
                    } else {
                        renzhengName = "";
                    }
                    if (jsonObject.has("idcard") && !jsonObject.get("idcard").isJsonNull()) {
                        renzhengIdCard = jsonObject.get("idcard").getAsString();
                    } else {
                        renzhengIdCard = "";
                    }
                    if (jsonObject.has("phone") && !jsonObject.get("phone").isJsonNull()) {
                        renzhengPhone = jsonObject.get("phone").getAsString();
                    } else {
                        renzhengPhone = "";
                    }
                    if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                        refuseReason = jsonObject.get("refuseReason").getAsString();
                    } else {
                        refuseReason = "";
                    }
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        authInfoStatus = jsonObject.get("status").getAsInt();
                    } else {
                        authInfoStatus = 0;
                    }
                }

                // Statuses 2, 1 and -1 all open CheckRenZhengIDCardStatusActivity with that
                // status, the reason and the category. For example,
                // {"status":-1,"refuseReason":"x"} with category 1 sends status -1 and reason "x".
                // Any other status, including a missing one (read as 0), opens
                // RenzhengIDCardActivity.
                if (category == 1 || category == 2) {
                    if (authInfoStatus == 2) {
                        intent = new Intent(mContext, CheckRenZhengIDCardStatusActivity.class);
                        intent.putExtra("status", 2);
                        intent.putExtra("refuseReason", refuseReason);
                        intent.putExtra("category", category);
                        startActivity(intent);
                    } else if (authInfoStatus == 1) {
                        intent = new Intent(mContext, CheckRenZhengIDCardStatusActivity.class);
                        intent.putExtra("status", 1);
                        intent.putExtra("refuseReason", refuseReason);
                        intent.putExtra("category", category);
                        startActivity(intent);
                    } else if (authInfoStatus == -1) {
                        intent = new Intent(mContext, CheckRenZhengIDCardStatusActivity.class);
                        intent.putExtra("status", -1);
                        intent.putExtra("refuseReason", refuseReason);
                        intent.putExtra("category", category);
                        startActivity(intent);
                    } else {
                        //未认证过，跳转到认证页面
                        intent = new Intent(mContext, RenzhengIDCardActivity.class);
                        intent.putExtra("category", category);
                        startActivity(intent);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only a toast is shown on failure; the stored fields keep their previous values.
                ToastUtils.show("请求失败，请稍后重试");
            }
        }));
    }

    /**
     * 查询员工是否有入职信息
     */
    public void dealRenZhengStatus() {
        // Takes the name and ID card number stored by the last handleShiMing, so they are empty
        // strings if that never ran. entryCode is always sent empty, and appUUID comes from the
        // current saved account.
        final String idCard = renzhengIdCard;
        final String empName = renzhengName;
        String entryCode = "";
        String appUUID = DBService.getCurrentAccount(this).getUuid();

        if (Constant.DEBUG) {
            System.out.println("idCard===========" + idCard);
            System.out.println("empName===========" + empName);
            System.out.println("entryCode===========" + entryCode);
            System.out.println("appUUID===========" + appUUID);
        }
        addDisposable(HttpInterface.getInstance().getEmpEntryStatus(idCard, empName, entryCode, appUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("getEmpEntryStatus============" + jsonObject);
                }
                // A null body or a missing status ends the callback without posting the 1046 event
                // or navigating.
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                    empEntryStatus = jsonObject.get("status").getAsInt();
                } else {
                    return;
                }
                if (jsonObject.has("empUUID") && !jsonObject.get("empUUID").isJsonNull()) {
                    empUUID = jsonObject.get("empUUID").getAsString();
                }
                //广播入职状态查询结果
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(1046, ""));

                // 1 means entry succeeded and is split by whether an entry code is saved locally
                // for empUUID; 0, 2 and 3 open information screens; -1 and -2 show error toasts;
                // any other value shows the already-bound toast.
                if (empEntryStatus == 1) {//入职成功
                    //获取入职码
                    String entryCode = DBService.getEntryCodeByUuid(empUUID);
                    System.out.println("entryCode====" + entryCode);
                    // A saved entry code skips EmployeeCodeActivity and opens
                    // EmployeeEntryActivity with the captured name, ID card and empUUID.
                    if (!entryCode.equals("")) {//已填写过入职码
                        //直接跳转到员工录入界面
                        Intent intent = new Intent(mContext, EmployeeEntryActivity.class);
                        intent.putExtra("empName", empName);
                        intent.putExtra("idCard", idCard);
                        intent.putExtra("empUUID", empUUID);
                        startActivity(intent);
                    } else {//未填写过入职码
                        //跳转到入职码界面
                        Intent intent = new Intent(mContext, EmployeeCodeActivity.class);
                        // This branch reads the current fields rather than the values captured
                        // before the request.
                        intent.putExtra("empName", renzhengName);
                        intent.putExtra("idCard", renzhengIdCard);
                        startActivity(intent);
                    }
                } else if (empEntryStatus == 0) {//无此员工信息
                    Intent intent = new Intent(mContext, EmployeeWaitingActivity.class);
                    intent.putExtra("tip", "尚无此员工信息");
                    intent.putExtra("title", "填写入职码");
                    intent.putExtra("remark", "请确认你提交的实名认证信息是否正确，如有疑问 请联系你入职的企业HR！");
                    intent.putExtra("image", R.drawable.no_data);
                    startActivity(intent);
                } else if (empEntryStatus == 2) {//正在审批
                    Intent intent = new Intent(mContext, EmployeeWaitingActivity.class);
                    intent.putExtra("tip", "正在审核中");
                    intent.putExtra("title", "审核中");
                    intent.putExtra("remark", "您的申请已提交，请耐心等待。");
                    intent.putExtra("image", R.drawable.img_shenhe);
                    startActivity(intent);
                } else if (empEntryStatus == 3) {//已有过入职经历
                    Intent intent = new Intent(BaseActivity.this, WebViewActivity.class);
                    // The archive page gets empUUID as a query parameter, for example
                    // ALREADY_CHECK_URL + "?empUUID=abc" when empUUID is "abc".
                    intent.putExtra("url", Constant.ALREADY_CHECK_URL + "?empUUID=" + empUUID);
                    intent.putExtra("hideActionBar", 0);
                    intent.putExtra("title", "我的档案");
                    startActivity(intent);
                } else if (empEntryStatus == -1) {//数据错误
                    ToastUtils.show("参数有误");
                } else if (empEntryStatus == -2) {//系统异常
                    ToastUtils.show("系统异常");
                } else {//另外的情况
                    ToastUtils.show("该身份证号已被绑定使用，请联系你入职的企业HR!");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Closes any loading dialog a caller opened before the query, since no navigation
                // will follow.
                dismissLoadingDialog();
                ToastUtils.show("请求失败，请稍后重试");
            }
        }));
    }

    //绑定身份证
    public void bindIdCard() {
        // Confirm action of the type 1 dialog; it starts identity verification with category 3.
        this.employeeAuthentication();
    }

    /**
     * Empty hook run by the type 2 dialog's confirm button; subclasses override it.
     */
    public void bindWaiting() {
    }

    //员工认证
    private void employeeAuthentication() {
        // Category 3 separates this entry point from categories 1 and 2 used by handleShiMing.
        intent = new Intent(this, RenzhengIDCardActivity.class);
        intent.putExtra("category", 3);
        startActivity(intent);
    }


    /**
     * Shows a confirmation dialog: type 1 uses the renzheng background and its confirm button
     * calls bindIdCard, type 2 uses the review background and calls bindWaiting, and any other
     * type keeps the layout's default background with a confirm button that only dismisses.
     */
    public void initDialog(final int type) {
        if (myDialog == null) {
            myDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        }
        myDialog.setCancelable(true);
        // The AlertDialog is shown before its window content is replaced, because showing it
        // installs its own content and would overwrite a view set earlier.
        myDialog.show();
        View view = LayoutInflater.from(mContext).inflate(R.layout.qurenzheng_dialog_layout, null);
        myDialog.getWindow().setContentView(view);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.show();
        TextView tv_cancel = (TextView) view.findViewById(R.id.close);
        TextView tv_go = (TextView) view.findViewById(R.id.go);
        LinearLayout background = (LinearLayout)view.findViewById(R.id.background);
        if(type == 1){
            background.setBackgroundResource(R.drawable.renzheng_dialog_background);
        } else if(type == 2){
            background.setBackgroundResource(R.drawable.renzhengshenhe_dialog);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

                if (type == 1) {
                    bindIdCard();
                } else if (type == 2) {
                    bindWaiting();
                }
            }
        });
    }

    /**
     * The framework calls this after each setContentView, so the views are looked up again every
     * time. Each one may be missing; the toolbar setup runs only when the layout has R.id.toolbar,
     * but the later helpers dereference their views without checks, so they need layouts that
     * contain them.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // ButterKnife binds subclass fields here, which matches the unbind in onDestroy.
        ButterKnife.bind(this);
        View toolbar = findViewById(R.id.toolbar);
        mDivider_line = findViewById(R.id.divider_line);
        tianchong_view = findViewById(R.id.tianchong_view);
        tv_right = (TextView) findViewById(R.id.tv_right);
        lay_del = (RelativeLayout) findViewById(R.id.lay_del);

        if (tianchong_view != null) {
            // On API 19 and below the tianchong_view is removed from the layout; on newer versions
            // it is shown.
            if (Build.VERSION.SDK_INT <= 19) {
                tianchong_view.setVisibility(View.GONE);
            } else {
                tianchong_view.setVisibility(View.VISIBLE);
            }
        }
        root = (LinearLayout) findViewById(R.id.top_root);
        iv_right = (ImageView) findViewById(R.id.iv_right);


        if (toolbar != null) {
            mToolbar = (Toolbar) toolbar;
            setSupportActionBar(mToolbar);
            // Makes the toolbar's navigation button visible; its clicks are routed to
            // onClickNavigationIcon below.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

            mTitleTextView = (TextView) toolbar.findViewById(R.id.tv_title);
            mIv_center_log = (ImageView) toolbar.findViewById(R.id.iv_center_log);
            // getTopTitle is read once per layout; a null or empty title leaves the title text
            // blank.
            CharSequence title = getTopTitle();
            if (title != null && title.length() > 0) {
                mTitleTextView.setText(title);
            } else {
                mTitleTextView.setText("");
            }
            showNavigationIcon();

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickNavigationIcon();
                }
            });

            // Applies a color stored by setToolBarBackgroundColor before the layout was set.
            if (-1 != mToolBarBackgroundColor) {
                mToolbar.setBackgroundColor(mToolBarBackgroundColor);
            }
        }
    }


    /**
     * Plays the shake animation resource on the given view, using mContext to load it.
     */
    public void startShake(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake));
    }

    /**
     * Supplies the toolbar title when the layout is set; later changes go through setBaseTitle.
     */
    protected abstract CharSequence getTopTitle();

    /**
     * Needs mToolbar, so it only works after a layout with a toolbar is set. The drawable, when
     * present, replaces the resource icon set just before it.
     */
    public void showNavigationIcon() {
        mToolbar.setNavigationIcon(mNavigationIcon);
        if (null != mNavigationDrawable) {
            mToolbar.setNavigationIcon(mNavigationDrawable);
        }
    }

    public void hideNavigationIcon() {
        mToolbar.setNavigationIcon(null);
    }

    /**
     * Like the other toolbar helpers below, this needs the matching view in the current layout.
     */
    public void changeRightText(String string) {
        tv_right.setText(string);
    }

    public void hideRightText() {
        lay_del.setVisibility(View.GONE);
    }

    public void showRightText() {
        lay_del.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the right image, makes it visible and attaches the listener in one call; it is separate
     * from the menu-driven onClickRight().
     */
    protected void onClickRight(int imageSrc, View.OnClickListener listener) {
        iv_right.setImageResource(imageSrc);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setOnClickListener(listener);
    }

    public void showRight() {
        iv_right.setVisibility(View.VISIBLE);
    }

    public void hideRight() {
        iv_right.setVisibility(View.GONE);
    }


    public void hideDividerLine() {
        mDivider_line.setVisibility(View.GONE);
    }

    public void showDividerLine() {
        mDivider_line.setVisibility(View.VISIBLE);
    }

    public void hideActionBar() {
        root.setVisibility(View.GONE);
    }

    public void showActionBar() {
        root.setVisibility(View.VISIBLE);
    }

    public void setToolBarBackgroundColor(int color) {
        mToolBarBackgroundColor = color;
    }

    protected void setBaseTitle(String source) {
        mTitleTextView.setText(source);
    }

    public void setBaseTitleColor(int color) {
        // The argument is a color resource id, not a color value, because it is resolved through
        // getResources.
        mTitleTextView.setTextColor(getResources().getColor(color));
    }

    /**
     * Besides the background, this switches the title to white and the navigation icon to
     * back_white for dark backgrounds; setRootColor2 changes only the background.
     */
    public void setRootColor(int color) {
        root.setBackgroundColor(getResources().getColor(color));
        mTitleTextView.setTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationIcon(R.drawable.back_white);
    }


    public void setRootColor2(int color) {
        root.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Default back action closes the activity; subclasses override it to intercept the toolbar
     * back button.
     */
    protected void onClickNavigationIcon() {
        finish();
    }

    /**
     * Called when the menu item action_right is picked; empty by default.
     */
    protected void onClickRight() {

    }

    /**
     * Only the resource id changes, so after a drawable has been set through the overload below, a
     * new resource id has no visible effect.
     */
    protected void setNavigationIcon(int resId) {
        mNavigationIcon = resId;
        showNavigationIcon();
    }

    protected void setNavigationIcon(Drawable drawable) {
        mNavigationDrawable = drawable;
        showNavigationIcon();
    }

    /**
     * Clears the icon once; a later setNavigationIcon call shows it again.
     */
    protected void setDisableNavigationIcon() {
        mToolbar.setNavigationIcon(null);
    }

    /**
     * Swaps the title text for the centred logo image, both found in onContentChanged.
     */
    protected void setCenterImageEnable() {
        mTitleTextView.setVisibility(View.GONE);
        mIv_center_log.setVisibility(View.VISIBLE);
    }

    /**
     * 跳到登录页面
     */
    private void toLogin() {
        // LoginActivity is started before this activity finishes, so the user lands on the login
        // screen.
        launch(LoginActivity.class);
        finish();
    }

    /**
     * 跳到首页
     */
    public void toMainPage() {
        // Unlike toLogin, this does not finish the current activity.
        launch(MTabActivity.class);
    }

    /**
     * Builds an explicit intent for the class and passes it to launch(Intent), which subclasses
     * may override.
     */
    public void launch(Class<? extends Activity> clazz) {
        launch(new Intent(this, clazz));
    }

    public void launch(Intent intent) {
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_right is handled here; every other item, including the home button, goes to
        // the superclass.
        if (id == R.id.action_right) {
            onClickRight();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inflates menu_main and uses its first item as the right-hand action. A non-empty
     * getRightTitle sets its title and a getRightIcon other than -1 sets its icon; with neither,
     * the menu is cleared. For example, a title of "Save" and an icon of -1 keep the item with
     * that title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        boolean enabled = false;
        String title = getRightTitle();
        if (!TextUtils.isEmpty(title)) {
            enabled = true;
            menu.getItem(0).setTitle(title);
        }
        int resId = getRightIcon();
        if (-1 != resId) {
            enabled = true;
            menu.getItem(0).setIcon(resId);
        }

        if (!enabled) {
            menu.clear();
        }

        // Returning true keeps the menu, even an empty one, so the options menu is still created.
        return true;
    }

    /**
     * An empty title means no right text; subclasses override it to add one.
     */
    protected String getRightTitle() {
        return "";
    }

    /**
     * -1 means no right icon; subclasses return a drawable resource id.
     */
    protected int getRightIcon() {
        return -1;
    }

    /**
     * Each call resets the resources' configuration to defaults, such as a fontScale of 1, so the
     * user's system font size does not change text sizes in the app's layouts.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


}
