/*
 * Shows one type of system message as a paged list in a swipe-menu RecyclerView inside a
 * pull-to-refresh layout; the type comes from the serialized "item" extra. onCreate binds the
 * views, builds the adapter over the shared list and wires refresh and load-more, then calls
 * getData unless offline. getData fills that list page by page. Tapping a row marks it read and
 * opens a screen chosen by msgType and, for type 6, by the dash-separated parts of the row's link,
 * some of which start contract signing. The right swipe menu deletes a message and reloads page 1.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.XiaoxiListAdapter;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.CpySSQAuthInfoBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.bean.XiaoxiListItem;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.service.SignUpUpSignServiceV2;
import com.alrato.bdhr.service.SignUpUpSignServiceV3;
import com.alrato.bdhr.service.SignUpUpSignServiceV4;
import com.alrato.bdhr.service.SignUpUpSignServiceV5;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;
import com.alrato.bdhr.uhehuo.activity.DealXiangJiaruListActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.RecycleViewDivider;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */

public class XiaoxiListActivity extends BaseActivity {

    /**
     * Set by XiaoxiListActivity$$ViewBinder when onCreate calls ButterKnife.bind, so these views
     * are non-null only after that call.
     */
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * mShow holds the list and mEmpty the empty or offline layout; every place that toggles them
     * makes exactly one of the two visible.
     */
    FrameLayout mShow;//第一层 显示网络和数据为空时
    ImageView mIv;//没有网络的图标
    TextView mTv;//没有网络的文字
    RelativeLayout mEmpty;//没有网络和数据为空的赋值布局
    BdSmartRefreshLayout mRefreshLayout;

    /**
     * Backing list shared with XiaoxiListAdapter. getData clears it on page 1 and appends each
     * page, and the click handlers index it by adapter position, so every change must be followed
     * by adapter.notifyDataSetChanged.
     */
    private List<XiaoxiListItem.MsgListBean> list = new ArrayList<>();

    /**
     * Inner adapter that receives the data and item events; mAdapter wraps it and is the one set
     * on the RecyclerView, while change notifications are sent to this inner adapter.
     */
    private XiaoxiListAdapter adapter = null;
    private Context mContext = null;
    /**
     * Message-type entry passed in by the starting screen: its msgType selects what getData
     * requests, and its topic becomes the title.
     */
    private XiaoxiMainItem.MsgTypeInfoBean item = null;
    /**
     * Compared as a string against "2" to "6" in the row click handler to pick the detail screen.
     */
    public String msgType = "";

    private Intent intent = null;
    private XiaoxiListActivity activity = null;
    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh, live-data change or
     * deletion, raised by one on load-more, and lowered again when a request beyond page 1 fails.
     */
    private int page = 1;//加载更多
    /**
     * Page size sent with each request; a page returned with fewer rows than this marks the end of
     * the data.
     */
    private int size = 10;
    /**
     * Created while the activity is constructed, so the delayed refresh and load-more runnables
     * run on the main thread.
     */
    private Handler handler = new Handler();
    private LinearLayoutManager linearLayoutManager = null;
    private RecyclerAdapterWithHF mAdapter = null;
    /**
     * Sent as the "status" extra only for link busType 1; the other home-page branches pass a
     * fixed 1 or 2.
     */
    private int status = 0;// 0=切换至工作页 1=切换至合伙人页 2=切换至钱包页
    private Map<String,String> params = null;
    private String result = "";
    private Gson gson = new Gson();
    /**
     * Read once in onCreate; its ids and names are put into the detail URLs for message types 3, 4
     * and 5.
     */
    private Account account = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xizoxi_list);
        ButterKnife.bind(this);
        mContext = this;
        activity = this;
        // Loaded before the intent is read, so the account is available to initLogic and to the
        // click handlers.
        account = DBService.getCurrentAccount(this);
        // The starting intent must carry a serializable "item" of this type; without it, the next
        // line throws a NullPointerException.
        item = (XiaoxiMainItem.MsgTypeInfoBean)getIntent().getSerializableExtra("item");
        msgType = item.getMsgType();
        // init must run first, because it creates the adapter that the callbacks in getData
        // notify. getData is called last, after the listeners and title are in place.
        init();
        initRefresh();
        initTop();
        initLogic();
        // When offline, no request is made and the empty layout shows the no-network text; a later
        // pull to refresh still calls getData.
        if (!NetWorkUtil.IsNetWorkEnable(this)) {
            mShow.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mTv.setText("没有网络");
        } else {
            getData();
        }


    }

    private void initTop() {
        // The message-type topic becomes the screen title; getTopTitle itself returns an empty
        // string.
        setBaseTitle(item.getTopic());
    }
    private void initRefresh() {
        // Both listeners wait 500 ms on the handler before requesting, and page is changed inside
        // the delayed runnable just before getData reads it.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes getData clear the list before adding the new first
                        // page.
                        page = 1;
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
                        // Raised before the request; the error handler in getData lowers it again
                        // if the request fails.
                        page++;
                        getData();
                    }
                }, 500);
            }
        });
    }
    @Override
    public void bindLiveData() {
        //观察LiveData实时更新
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                getData();
            }
        });
    }

    //签名实名认证所需姓名/身份证/手机信息
    private String name = "";
    private String idcard = "";
    private String phone = "";
    /**
     * banknumber and departmentname are passed to gotoSign exactly as held in these fields.
     */
    private String banknumber = "";
    private String departmentname = "";
    private void initLogic() {
        // Each getter calls DBService.getCurrentAccount again instead of reusing the account field
        // read in onCreate.
        name = DBService.getCurrentAccount(activity).getShowName();
        idcard = DBService.getCurrentAccount(activity).getIdCard();
        phone = DBService.getCurrentAccount(activity).getPhone();

    }


    private void getData() {
        // Requests one page of this message type using the current page and size; the first
        // callback gets the parsed page, and the second gets any request error.
        addDisposable(HttpInterface.getInstance().getSysMsgByType(item.getMsgType()+"", page, size, new Action1<XiaoxiListItem>(){
            @Override
            public void call(XiaoxiListItem listItem) {
                // A null result with no rows yet shows the empty layout and marks loading as
                // finished with no more data.
                if (listItem==null&&list.size()==0){
                    mShow.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else if (listItem==null){
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(false);
                }else {
                    // Page 1 replaces the list, while later pages append to it.
                    if (page==1){
                        list.clear();
                    }
                    // Rows are appended, views toggled and the header and footer finished only
                    // when the string form of listItem contains "msgList".
                    if (listItem.toString().contains("msgList")){
                        list.addAll(listItem.getMsgList());
                        // The empty check uses the whole accumulated list, so an empty later page
                        // still keeps the rows already loaded on screen.
                        if (list.size()==0){
                            mShow.setVisibility(View.GONE);
                            mEmpty.setVisibility(View.VISIBLE);
                        }else {
                            mEmpty.setVisibility(View.GONE);
                            mShow.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        // With size 10, a page of 10 rows ends the load normally and allows
                        // another load-more, while a page of 4 marks that no more data exists.
                        if (listItem.getMsgList().size()<size){
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Request errors are only printed in debug builds. The refresh header/footer are
                // finished and a failed load-more page is requested again next time.
                if (Constant.DEBUG){
                    System.out.println("throwable============="+throwable);
                }
                // Page 1 is never lowered, so a failed refresh still leaves page at 1.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageStart here must match the one passed to onPageEnd in
        // onPause for the page to be tracked as one visit.
        MobclickAgent.onPageStart("消息列表页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息列表页");
        MobclickAgent.onPause(this);
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds the same list instance that getData fills, so notifying it shows the
        // new rows without passing a new list.
        adapter = new XiaoxiListAdapter(activity, list);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        adapter.setOnItemTouchListener(new XiaoxiListAdapter.ItemTouchListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // When offline, the click only shows a toast; the return also skips the badge
                // reset at the end of the handler.
                if (!NetWorkUtil.IsNetWorkEnable(activity)) {
                    //没有网络
                    ToastUtils.show("没有网络");
                    return;
                } else {
                    // The local item shadows the message-type field of the same name and is final
                    // so that the read callback can update this row.
                    final XiaoxiListItem.MsgListBean item = list.get(position);
                    // Only unread rows ("0") are reported to the server. Navigation below runs in
                    // every case, without waiting for that request.
                    if ("0".equals(item.getIsRead())) {
                        //未读
                        addDisposable(HttpInterface.getInstance().readSysMsg(item.getUuid(), new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                // The result is acted on only when the response contains
                                // "success". If it is true, a refresh event is posted on EventBus
                                // and the row is marked "1"; if it is false, the row stays "0".
                                if (jsonObject.toString().contains("success")) {
                                    if (jsonObject.get("success").getAsBoolean()) {
                                        //改为已读
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.NEED_TORERFRESH_DATA,""));
                                        item.setIsRead("1");
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        item.setIsRead("0");
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));
                    }
                    // Types 2 to 5 open WebViewActivity with a detail URL built from a Constant
                    // base plus query parameters, always with hideActionBar set to 1.
                    if ("2".equals(msgType)) {
                        //平台通知点击后去的界面
                        intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", Constant.TONGZHI_DETAIL_URL + "?msgUUID=" + item.getUuid() + "&flag=1");
                        intent.putExtra("hideActionBar",1);
                        startActivity(intent);
                    } else if ("3".equals(msgType)) {
                        //行政消息点击后去的界面
                        intent = new Intent(activity, WebViewActivity.class);
                        // Type 3 passes the message's busUUID as taskUUID, together with the
                        // employee, organisation and company values from the account.
                        intent.putExtra("url", Constant.XINGZHENG_DETAIL_URL + "?flag=3&taskUUID=" + item.getBusUUID() + "&empUUID="+account.getEmpUUID() + "&orgUUID="+account.getOrgUUID() + "&cpyName="+ account.getCpyName() +"&cpyUUID="+account.getCpyUUID());
                        intent.putExtra("hideActionBar",1);
                        startActivity(intent);
                    }else if ("4".equals(msgType)) {
                        //办公消息点击后去的界面
                        intent = new Intent(activity, WebViewActivity.class);
                        // Types 4 and 5 build the same query string and differ only in the base
                        // URL.
                        intent.putExtra("url", Constant.BANGONG_DETAIL_URL + "?flag=2&empUUID="+account.getEmpUUID() +"&empName="+account.getShowName() +"&idCard="+account.getIdCard() + "&orgUUID="+account.getOrgUUID()+ "&cpyName="+ account.getCpyName() +"&cpyUUID="+account.getCpyUUID() +"&uuid="+item.getBusUUID());
                        intent.putExtra("hideActionBar",1);
                        startActivity(intent);
                    }else if ("5".equals(msgType)) {
                        //工资消息点击后去的界面
                        intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", Constant.GONGZUO_DETAIL_URL + "?flag=2&empUUID="+account.getEmpUUID() +"&empName="+account.getShowName() +"&idCard="+account.getIdCard() + "&orgUUID="+account.getOrgUUID()+ "&cpyName="+ account.getCpyName() +"&cpyUUID="+account.getCpyUUID() +"&uuid="+item.getBusUUID());
                        intent.putExtra("hideActionBar",1);
                        startActivity(intent);
                    }else if ("6".equals(msgType)) {
                        //用工单点击后去的界面
                        if (!"".equals(item.getLinkUrl())) {
                            // A link containing a dash is split into parts. For example, "abc-2"
                            // gives targetUuid "abc" and busType "2", and "p-u-103" gives a phone,
                            // an authUUID and sign code 103. A link with no dash is used whole as
                            // the contract id.
                            if (item.getLinkUrl().contains("-")) {
                                //两个值或者三个值
                                String[] linkParts = item.getLinkUrl().split("-");
                                // Three-part links are acted on only for sign codes 101 to 104;
                                // any other third part opens nothing.
                                if (linkParts.length == 3) {
                                    if (linkParts[2].equals("101")) {
                                        String phone = linkParts[0];
                                        authUUID = linkParts[1];
                                        // The phone part is passed as the tid argument, and
                                        // parseInt turns "101" into signType 101.
                                        gotoSignV2(authUUID, phone, item.getTitle(),Integer.parseInt(linkParts[2]));
                                    } else if (linkParts[2].equals("102")) {
                                        authUUID = linkParts[1];
                                        gotoSignV3(authUUID, item.getTitle(),Integer.parseInt(linkParts[2]));
                                    } else if (linkParts[2].equals("103")) {
                                        // For codes 103 and 104, the title, signType (fixed at 2),
                                        // authUUID and code are saved in fields before the
                                        // permission check, so that onActivityResult can resume
                                        // the same signing.
                                        currentSignCode = 103;
                                        title = item.getTitle();
                                        signType = 2;
                                        authUUID = linkParts[1];
                                        // If permissions are missing, the dialog is shown and the
                                        // handler returns, skipping the badge reset. Signing then
                                        // continues only from onActivityResult when a result with
                                        // PermissionsCheckerHelper.REQUEST_CODE arrives.
                                        if (PermissionsCheckerHelper.getInstance().lacksPermissions(activity, Constant.SIGN_PERMISSIONS)) {
                                            final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                                            mDialogFragment.show(getFragmentManager(), "dialogment");
                                            mDialogFragment.setTopTitleText("提示");
                                            mDialogFragment.setContentText("此功能需要获取存储权限和相机权限，是否去打开相应权限？");
                                            mDialogFragment.setOkText("确定");
                                            mDialogFragment.setCancelText("取消");
                                            mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                                @Override
                                                public void onCancelClick(Object data) {
                                                    mDialogFragment.dismiss();
                                                }

                                                @Override
                                                public void onOkClick(Object data) {

                                                    if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(activity, Constant.SIGN_PERMISSIONS)) {

                                                    }

                                                }
                                            });
                                            return;
                                        } else {
                                            gotoSignV4(authUUID, title, signType);
                                        }
                                    } else if (linkParts[2].equals("104")) {
                                        // Same as code 103, except that the flow ends in
                                        // gotoSignV5 instead of gotoSignV4.
                                        currentSignCode = 104;
                                        title = item.getTitle();
                                        signType = 2;
                                        authUUID = linkParts[1];
                                        if (PermissionsCheckerHelper.getInstance().lacksPermissions(activity, Constant.SIGN_PERMISSIONS)) {
                                            final CommonDialogFragment mDialogFragment = new CommonDialogFragment();
                                            mDialogFragment.show(getFragmentManager(), "dialogment");
                                            mDialogFragment.setTopTitleText("提示");
                                            mDialogFragment.setContentText("此功能需要获取存储权限和相机权限，是否去打开相应权限？");
                                            mDialogFragment.setOkText("确定");
                                            mDialogFragment.setCancelText("取消");
                                            mDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                                @Override
                                                public void onCancelClick(Object data) {
                                                    mDialogFragment.dismiss();
                                                }

                                                @Override
                                                public void onOkClick(Object data) {

                                                    if (!PermissionsCheckerHelper.getInstance().checkFilePermissions(activity, Constant.SIGN_PERMISSIONS)) {

                                                    }

                                                }
                                            });
                                            return;
                                        } else {
                                            gotoSignV5(authUUID, title, signType);
                                        }
                                    }
                                } else if (linkParts.length == 2) {
                                    //两个值
                                    String targetUuid = linkParts[0];
                                    String busType = linkParts[1];
                                    if ("1".equals(busType)) {
                                        // Within this branch busType is "1", so the home page gets
                                        // the link's target as appUserUUID and the message's
                                        // busUUID as uuid.
                                        Intent intent = new Intent(activity, UhehuoHomePageForCustomerActivity.class);
                                        if ("1".equals(busType)) {
                                            intent.putExtra("appUserUUID", targetUuid);
                                            intent.putExtra("uuid", item.getBusUUID());
                                        } else if ("2".equals(busType)) {
                                            intent.putExtra("appUserUUID", item.getBusUUID());
                                            intent.putExtra("uuid", targetUuid);
                                        }
                                        // The head extra is taken from Constant.heads at the index
                                        // given by the first element of Util.randomGroup(1).
                                        intent.putExtra("head", Constant.heads[Util.randomGroup(1)[0]]);
                                        intent.putExtra("status", status);
                                        startActivity(intent);
                                    } else if ("2".equals(busType)) {
                                        // 1=邀约，2= 雇主工单
                                        intent = new Intent(activity, WorkDetailForCustomerActivity.class);

                                        if ("1".equals(busType)) {
                                            intent.putExtra("recruitUUID", targetUuid);
                                        } else if ("2".equals(busType)) {
                                            intent.putExtra("recruitUUID", item.getBusUUID());
                                        }
                                        intent.putExtra("type", 0);
                                        intent.putExtra("dumpType", 2);
                                        startActivity(intent);
                                    } else if ("99".equals(busType)) {
                                        //普通消息，无跳转

                                    } else if ("4".equals(busType)) {
                                        //4零工工单选择
                                        Intent intent = new Intent(activity, UhehuoHomePageForCustomerActivity.class);
                                        // busTypes 4, 8 and 10 all open the home page with the
                                        // link target and busUUID, and differ only in status: 1, 2
                                        // and 2.
                                        intent.putExtra("appUserUUID", targetUuid);
                                        intent.putExtra("uuid", item.getBusUUID());
                                        intent.putExtra("head", Constant.heads[Util.randomGroup(1)[0]]);
                                        intent.putExtra("status", 1);
                                        startActivity(intent);

                                    } else if ("5".equals(busType)) {
                                        //5邀约
                                        Intent intent = new Intent(mContext, WorkDetailForCustomerActivity.class);
                                        // busTypes 5 and 7 open the work detail for the link
                                        // target with way 2 and dumpType 2, and differ only in
                                        // type: 0 and 1.
                                        intent.putExtra("recruitUUID", targetUuid);
                                        intent.putExtra("type", 0);
                                        intent.putExtra("way",2);
                                        intent.putExtra("dumpType", 2);
                                        startActivity(intent);

                                    } else if ("6".equals(busType)) {
                                        //6购买当前消息人数
                                        Intent intent = new Intent(activity, DealXiangJiaruListActivity.class);
                                        // The demand bean is built here instead of being read from
                                        // a list: it takes the link target as uuid, the current
                                        // account's uuid, busType 6 and an empty description.
                                        ServiceListBean.DemandsBean bean = new ServiceListBean.DemandsBean();
                                        bean.setUuid(targetUuid);
                                        bean.setAppUserUUID(DBService.getCurrentAccount(activity).getUuid());
                                        bean.setBusType(6);
                                        bean.setDemandDesc("");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("bean", bean);
                                        startActivity(intent);

                                    } else if ("7".equals(busType)) {
                                        //7工单
                                        Intent intent = new Intent(mContext, WorkDetailForCustomerActivity.class);
                                        intent.putExtra("recruitUUID", targetUuid);
                                        intent.putExtra("type", 1);
                                        intent.putExtra("way",2);
                                        intent.putExtra("dumpType", 2);
                                        startActivity(intent);

                                    } else if ("8".equals(busType)) {
                                        //8消息接单人列表
                                        Intent intent = new Intent(activity, UhehuoHomePageForCustomerActivity.class);
                                        intent.putExtra("appUserUUID", targetUuid);
                                        intent.putExtra("uuid", item.getBusUUID());
                                        intent.putExtra("head", Constant.heads[Util.randomGroup(1)[0]]);
                                        intent.putExtra("status", 2);
                                        startActivity(intent);

                                    } else if ("9".equals(busType)) {
                                        //9伙伴风采
                                        Intent intent = new Intent(activity, SubjectDetailForCustomerActivity.class);
                                        // Both uuid and appUserUUID of the bean are set to the
                                        // link target.
                                        PartnerListBean.NoDemandsBean bean = new PartnerListBean.NoDemandsBean();
                                        bean.setUuid(targetUuid);
                                        bean.setAppUserUUID(targetUuid);
                                        bean.setHead(Constant.heads[Util.randomGroup(1)[0]]);
                                        intent.putExtra("bean", bean);
                                        intent.putExtra("jumpType", 2);
                                        startActivity(intent);

                                    } else if ("10".equals(busType)) {
                                        //10 问价格消息列表
                                        Intent intent = new Intent(activity, UhehuoHomePageForCustomerActivity.class);
                                        intent.putExtra("appUserUUID", targetUuid);
                                        intent.putExtra("uuid", item.getBusUUID());
                                        intent.putExtra("head", Constant.heads[Util.randomGroup(1)[0]]);
                                        intent.putExtra("status", 2);
                                        startActivity(intent);

                                    } else if ("21".equals(busType)) {
                                        Intent intent = new Intent(activity, RecruitTaskDetailActivity.class);
                                        // The task screen gets the message's busUUID and uses the
                                        // message content as its title.
                                        intent.putExtra("taskUUID", item.getBusUUID());
                                        intent.putExtra("title", item.getContent());
                                        startActivity(intent);

                                    } else if ("22".equals(busType)) {
                                        // busTypes 22 and 23 sign using the message's busUUID as
                                        // authUUID rather than a link part, and differ only in the
                                        // category label.
                                        authUUID = item.getBusUUID();
                                        gotoSign("用工协议", departmentname, banknumber, authUUID);

                                    } else if ("23".equals(busType)) {
                                        authUUID = item.getBusUUID();
                                        gotoSign("劳务协议", departmentname, banknumber, authUUID);

                                    }
                                }
                            } else {
                                //如果没-就是合同id 直接签名
                                authUUID = item.getLinkUrl();
                                gotoSign("劳动合同", departmentname, banknumber, authUUID);
                            }
                        }
                    }
                }
                // Reached by every click path that does not return early, and resets the app badge
                // number to 0.
                BdhrApplication.getInstance().setBadgeNum(0,mContext);
            }

            @Override
            public void onRightMenuClick(int position) {
                XiaoxiListItem.MsgListBean item = list.get(position);
                // Deletes the swiped message on the server; only a response whose state is "1"
                // reloads the list from page 1.
                addDisposable(HttpInterface.getInstance().delMessage(item.getUuid(), new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if ("1".equals(jsonObject.get("state").getAsString())) {
                            page = 1;
                            getData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
            }

        });//设置item的点击事件
        // Adds a vertical divider built with the value 1 and the ios_background_color resource. It
        // is added before the wrapped adapter is set.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.ios_background_color)));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 电子签名
     */
    private void gotoSign(String categoryName, String departmentname, String banknumber, String busUUID) {
        // The category label selects the agreement kind, and busUUID is the contract or business
        // id to sign.
        new SignAgreeMentService(activity, categoryName, departmentname, banknumber, busUUID).signAgreeMent();
    }
    /**
     * 电子签名
     */
    private void gotoSignV2(String busUUID,String tid,String title,int signType) {
        // tid receives the phone part of a three-part link, and signType is the sign code 101.
        new SignUpUpSignServiceV2(activity,busUUID,tid,title,signType).signAgreeMent();
    }
    /**
     * 电子签名
     */
    private void gotoSignV3(String busUUID,String title,int signType) {
        // Passes an empty string as tid and starts the flow through signV3.
        new SignUpUpSignServiceV3(activity,busUUID,"",title,signType).signV3();
    }

    /**
     * State shared between the click handler and onActivityResult. authUUID is set by every
     * signing branch, while title, signType and currentSignCode are set only for codes 103 and
     * 104.
     */
    private String authUUID = "";
    private String title;
    private int signType;
    private int currentSignCode;
    /**
     * 从服务器获取SSQAuthInfo部分内容
     */
    private void gotoSignV4(final String busUUID,final String title ,final int signType) {
        // Fetches the company auth info before signing, and starts the V4 sign service only when
        // the reply is neither result code 2001 nor missing ssqAuthInfo.
        HttpInterface.getInstance().getCpySSQAuthInfoNew(busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("getCpySSQAuthInfo---------->"+ jsonObject);
                }
                CpySSQAuthInfoBean cpySSQAuthInfoBean = new Gson().fromJson(jsonObject, CpySSQAuthInfoBean.class);
                // For code 2001, the server's own result message is shown as the toast.
                if (cpySSQAuthInfoBean.getResult_code() == 2001) {
                    dismissLoadingDialog();
                    Toast.makeText(activity, cpySSQAuthInfoBean.getResult_msg(), Toast.LENGTH_SHORT).show();
                } else if(cpySSQAuthInfoBean.getData().getSsqAuthInfo() == null) {
                    dismissLoadingDialog();
                    Toast.makeText(activity, "获取合同信息ssqAuthInfo出错！", Toast.LENGTH_SHORT).show();
                }else{
                    new SignUpUpSignServiceV4(activity,busUUID,"",title,signType).signV4();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a request error, the loading dialog is dismissed and a generic contract-info
                // error is shown; signing is not started.
                dismissLoadingDialog();
                ToastUtils.show("获取合同信息出错！");
            }
        });
    }
    /**
     * 从服务器获取SSQAuthInfo部分内容
     */
    private void gotoSignV5(final String busUUID,final String title ,final int signType) {
        // Same check sequence as gotoSignV4, except that a successful reply starts the V5 sign
        // service through signV5.
        HttpInterface.getInstance().getCpySSQAuthInfoNew(busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("getCpySSQAuthInfo---------->"+ jsonObject);
                }
                CpySSQAuthInfoBean cpySSQAuthInfoBean = new Gson().fromJson(jsonObject, CpySSQAuthInfoBean.class);
                if (cpySSQAuthInfoBean.getResult_code() == 2001) {
                    dismissLoadingDialog();
                    Toast.makeText(activity, cpySSQAuthInfoBean.getResult_msg(), Toast.LENGTH_SHORT).show();
                } else if(cpySSQAuthInfoBean.getData().getSsqAuthInfo() == null) {
                    dismissLoadingDialog();
                    Toast.makeText(activity, "获取合同信息ssqAuthInfo出错！", Toast.LENGTH_SHORT).show();
                }else{
                    new SignUpUpSignServiceV5(activity,busUUID,"",title,signType).signV5();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissLoadingDialog();
                ToastUtils.show("获取合同信息出错！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode------------------------->"+requestCode);
        // Results with other request codes are ignored here.
        if (requestCode == PermissionsCheckerHelper.REQUEST_CODE) {
            // Permissions are checked again. If they are still missing, only a toast is shown and
            // the saved signing is not resumed.
            if (!PermissionsCheckerHelper.getInstance().checkHasFilePermissions(Constant.SIGN_PERMISSIONS)) {
                ToastUtils.show("没有权限~");
            } else {
                // Resumes the signing saved when the row was tapped: 103 leads to gotoSignV4 and
                // 104 to gotoSignV5, while other codes do nothing.
                if (currentSignCode == 103) {
                    gotoSignV4(authUUID, title, signType);
                } else if (currentSignCode == 104) {
                    gotoSignV5(authUUID, title, signType);
                }
            }
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        // Returns an empty string; the visible title is the topic set through setBaseTitle in
        // initTop.
        return "";
    }
}
