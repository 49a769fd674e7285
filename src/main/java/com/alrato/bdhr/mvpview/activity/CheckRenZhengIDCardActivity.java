/*
 * Shows a form pre-filled from intent extras (name, id number, address, two photo paths) and the
 * stored account phone, then validates it when the next button is clicked. With category 3 it asks
 * the server for the employee's entry status and opens a screen chosen from that status. Any other
 * category submits a partner plan, then uploads the front and back id photos one at a time.
 * uploadPic and uploadImage call each other through currentPosition, reading the parallel lists
 * list and fileGenres, until both are sent, then query the auth status to pick a result screen.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.ImageUploadRes;
import com.alrato.bdhr.bean.JoinPartnerPlanBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeCodeActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeWaitingActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AddressPickTask;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.ImageUtils;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 实名认证填写信息
 */
public class CheckRenZhengIDCardActivity extends BaseActivity {

    // 视图由 CheckRenZhengIDCardActivity$$ViewBinder 绑定
    EditText mEtName;
    EditText mEtIdcard;
    EditText mEtPhone;
    RelativeLayout mLayCity;
    EditText mEtAddress;
    ProgressButtonLayout mBtNext;
    TextView mTvCity;
    TextView mVName;
    TextView mVIdcard;
    TextView mVAddress;
    View mLayCityTitle;
    View mViewCityDivider;
    TextView mVPhone;
    TextView mVCity;
    TextView mTvStep3;
    private String name;  // 姓名
    private String idcard; // 身份证
    private String linkTel; //联系电话
    private String linkAddr;// 联系地址
    private String applyUUID;// 登录用户UUID
    /**
     * Each upload whose state is "1" appends its attachment id here, and onCreate clears the list.
     */
    private List<String> attUUIDS = new ArrayList<>();//附件id
    private Context mContext = null;
    private CheckRenZhengIDCardActivity mActivity;
    /**
     * Holds the id photo bytes, the front at index 0 and the back at index 1. It runs parallel to
     * fileGenres, which gives the genre for the same index.
     */
    private List<byte[]> list = new ArrayList<>(); //待上传文件集合
    /**
     * Index of the next photo to upload. It is set to 0 before the upload chain starts and is
     * raised after each successful upload.
     */
    private int currentPosition = 0;
    private List<String> fileGenres = new ArrayList<>();
    private String linkUUID = "";//关联id
    private Account account = null;
    private Intent intent = null;
    /**
     * Keeps its last value when a status response is null, so a null reply on the first query
     * leaves it at 0, which routes to the error toast.
     */
    private int partnerAuthInfoStatus = 0;
    private String refuseReason = "";
    private String photo_front_path = "";
    private String photo_back_path = "";
    /**
     * Comes from the "category" extra and defaults to 0. Value 3 selects the entry flow, which
     * hides the city row and skips the city check.
     */
    private int category;
    /**
     * Set only by the address picker as comma-joined region ids. While it is still "", submitting
     * outside category 3 is blocked.
     */
    private String workAddr = "";  //工作城市
    private int empEntryStatus;//员工信息状态
    private String empUUID = "";
    /**
     * Counts successful uploads and is used only in a log line.
     */
    private int size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initStatusBar(getWindow());
        // The layout must be set before ButterKnife.bind, and bind must run before the field
        // accesses that follow; otherwise the fields are still null.
        setContentView(R.layout.activity_check_ren_zheng_i_d_card);
        // 设置蓝色色调
        setRootColor(R.color.c486FFF);
        hideDividerLine();
        ButterKnife.bind(this);

        category = getIntent().getIntExtra("category", 0);
        System.out.println("category--------------------->" + category);
        // The entry flow does not ask for a city, so the city title, row and divider are all
        // hidden together; the other branch makes the same three visible.
        if (category == 3) {
            mTvStep3.setText("办理入职");
            mLayCityTitle.setVisibility(View.GONE);
            mLayCity.setVisibility(View.GONE);
            mViewCityDivider.setVisibility(View.GONE);
        } else {
            mTvStep3.setText("实名认证");
            mLayCityTitle.setVisibility(View.VISIBLE);
            mLayCity.setVisibility(View.VISIBLE);
            mViewCityDivider.setVisibility(View.VISIBLE);
        }
        // Registering an object that EventBus already holds throws, so the guard keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initIntent reads the account through mContext, so the context has to be assigned before
        // that call.
        mContext = this;
        mActivity = this;

        attUUIDS.clear();

        initIntent();

        initFocusListener();
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (MessageEvent.OCR_CLOSE_FRONT_PAGES == messageEvent.getCode() || 1046 == messageEvent.getCode()) {
            finish();
        }
    }

    private void initFocusListener() {
        // Only the name field has a watcher. Its label switches to color c55 while the field has
        // text and back to cd0 when it is emptied.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mVName.setTextColor(getResources().getColor(R.color.c55));
                } else {
                    mVName.setTextColor(getResources().getColor(R.color.cd0));
                }
            }
        });
    }

    /**
     * For null or empty text, the view keeps its current content and only gets the "请填写" hint;
     * otherwise the text is shown.
     */
    private void handleNullWithView(TextView textView, String text) {
        if (text != null && !"".equals(text)) {
            textView.setText(text);
        } else {
            textView.setHint("请填写");
        }
    }

    private void initIntent() {

        // Clearing both lists first keeps the front photo at index 0 and the back photo at index 1
        // in each, which uploadPic relies on when it reads both lists at the same index.
        list.clear();
        fileGenres.clear();

        name = Util.replaceAllBlank(getIntent().getStringExtra("name"));
        idcard = Util.replaceAllBlank(getIntent().getStringExtra("idNumber"));
        linkAddr = Util.replaceAllBlank(getIntent().getStringExtra("idAddress"));

        photo_front_path = getIntent().getStringExtra("photo_front_path");
        photo_front_path = Util.replaceAllBlank(photo_front_path);

        Bitmap bitmap = BitmapUtil.getBitmapFromPath(photo_front_path);
        list.add(ImageUtils.Bitmap2Bytes(bitmap));
        fileGenres.add("partner_idcard_zm");  //合伙人人员的类型

        photo_back_path = getIntent().getStringExtra("photo_back_path");
        photo_back_path = Util.replaceAllBlank(photo_back_path);

        bitmap = BitmapUtil.getBitmapFromPath(photo_back_path);
        list.add(ImageUtils.Bitmap2Bytes(bitmap));
        fileGenres.add("partner_idcard_fm");  //合伙人人员的类型

        handleNullWithView(mEtName, name);
        handleNullWithView(mEtIdcard, idcard);
        handleNullWithView(mEtAddress, linkAddr);

        // The phone number is taken from the stored current account, not from the intent.
        String mobileNumber = DBService.getCurrentAccount(mContext).getPhone();
        handleNullWithView(mEtPhone, mobileNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles both bound clicks by view id: the next button validates and submits, and the city
     * row opens the region picker.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_next:
                // The fields are read again at click time, so any edits replace the values that
                // were pre-filled from the intent.
                name = Util.replaceAllBlank(mEtName.getText().toString());
                idcard = Util.replaceAllBlank(mEtIdcard.getText().toString());
                linkTel = Util.replaceAllBlank(mEtPhone.getText().toString());
                linkAddr = Util.replaceAllBlank(mEtAddress.getText().toString());
                applyUUID = DBService.getCurrentAccount(mContext).getUuid();

                // Checks run in a fixed order and only the first failure is reported before
                // returning. For example, an empty name together with a bad id number shows just
                // "请填写姓名". The city check is skipped for category 3 because its row is hidden
                // there.
                if (name == null || "".equals(name)) {
                    ToastUtil.makeToast(mContext, "请填写姓名");
                    return;
                } else if (idcard == null || "".equals(idcard)) {
                    ToastUtil.makeToast(mContext, "请填写身份证号");
                    return;
                } else if (!Util.isIdCardNumber(idcard)) {
                    ToastUtil.makeToast(mContext, "请填写正确的身份证号");
                    return;
                } else if (category != 3 && (workAddr == null || "".equals(workAddr))) {
                    ToastUtil.makeToast(mContext, "请选择所在城市");
                    return;
                } else if (linkAddr == null || "".equals(linkAddr)) {
                    ToastUtil.makeToast(mContext, "请填写地址");
                    return;
                } else if (linkTel == null || "".equals(linkTel)) {
                    ToastUtil.makeToast(mContext, "请填写手机号");
                    return;
                } else if (!Util.isPhoneNumber(linkTel)) {
                    ToastUtil.makeToast(mContext, "请填写正确的手机号");
                    return;
                }

                if (Constant.DEBUG) {
                    System.out.println("name==============" + name);
                    System.out.println("idcard==============" + idcard);
                    System.out.println("linkTel==============" + linkTel);
                    System.out.println("workAddr==============" + workAddr);
                    System.out.println("linkAddr==============" + linkAddr);
                    System.out.println("applyUUID==============" + applyUUID);
                    System.out.println("attUUIDS==============" + "");
                }
                // Category 3 asks for the employee entry status; every other category submits the
                // partner plan and its photos.
                if (category == 3) {
                    dealShiMingStatus();
                } else {
                    saveShimingData();
                }
                break;
            case R.id.lay_city:
                onAddressPicker();
                break;
        }
    }

    /**
     * 保存个人认证的信息
     */
    private void saveShimingData() {
        try {
            // The animation is reset when the request or an image upload fails, and after the last
            // image upload succeeds.
            mBtNext.animStart();
            addDisposable(HttpInterface.getInstance().joinPartnerPlan(name, idcard, linkTel, workAddr, linkAddr, "", "", applyUUID, "", new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    if (Constant.DEBUG) {
                        System.out.println("joinPartnerPlan---------->" + jsonObject);
                    }
                    // On success the returned UUID becomes linkUUID, which every photo upload
                    // sends. It has to be stored before uploadPic starts the chain at index 0.
                    JoinPartnerPlanBean res = new Gson().fromJson(jsonObject, JoinPartnerPlanBean.class);
                    if (res.isSuccess()) {
                        linkUUID = res.getUUID();
                        currentPosition = 0;
                        uploadPic();
                    } else {
                        ToastUtil.makeToast(mContext, "系统异常");
                        mBtNext.animNormal();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastUtil.makeToast(mContext, "系统异常");
                    mBtNext.animNormal();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断实名认证状态，并且跳转到不同页面
     */
    public void dealShiMingStatus() {
        String empName = Util.replaceAllBlank(mEtName.getText().toString());
        String idCard = Util.replaceAllBlank(mEtIdcard.getText().toString());
        String entryCode = "";
        String appUUID = DBService.getCurrentAccount(CheckRenZhengIDCardActivity.this).getUuid();
        if (Constant.DEBUG) {
            System.out.println("idCard===========" + idCard);
            System.out.println("empName===========" + empName);
            System.out.println("entryCode===========" + entryCode);
            System.out.println("appUUID===========" + appUUID);
        }
        addDisposable(HttpInterface.getInstance().getEmpEntryStatus(idCard, empName, entryCode, appUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject response) {
                if (Constant.DEBUG) {
                    System.out.println("getEmpEntryStatus============" + response);
                }
                if (response != null && response.has("status") && !response.get("status").isJsonNull()) {
                    empEntryStatus = response.get("status").getAsInt();
                    // empUUID changes only when the reply carries a non-null value; otherwise it
                    // keeps its earlier value, which starts as "".
                    if (response.has("empUUID") && !response.get("empUUID").isJsonNull()) {
                        empUUID = response.get("empUUID").getAsString();
                    }
                    if (empEntryStatus == 1) {
                        EventBus.getDefault().post(new MessageEvent(1047, ""));
                        Intent intent = new Intent(mContext, EmployeeCodeActivity.class);
                        intent.putExtra("photo_front_path", photo_front_path);
                        intent.putExtra("photo_back_path", photo_back_path);
                        intent.putExtra("name", name);
                        intent.putExtra("idNumber", idcard);
                        intent.putExtra("idAddress", linkAddr);
                        intent.putExtra("workAddr", workAddr);
                        intent.putExtra("empName", empName);
                        intent.putExtra("idCard", idCard);
                        startActivity(intent);
                        finish();
                    } else if (empEntryStatus == 0) { //status==0，尚无此员工信息
                        EventBus.getDefault().post(new MessageEvent(1047, ""));
                        Intent intent = new Intent(mContext, EmployeeWaitingActivity.class);
                        intent.putExtra("tip", "尚无此员工信息");
                        intent.putExtra("title", "填写入职码");
                        intent.putExtra("remark", "请确认你提交的实名认证信息是否正确，如有疑问 请联系你入职的企业HR！");
                        intent.putExtra("image", R.drawable.no_data);
                        startActivity(intent);
                        finish();
                    } else if (empEntryStatus == 2) {// 审核中
                        EventBus.getDefault().post(new MessageEvent(1047, ""));
                        Intent intent = new Intent(mContext, EmployeeWaitingActivity.class);
                        intent.putExtra("tip", "正在审核中");
                        intent.putExtra("title", "审核中");
                        intent.putExtra("remark", "您的申请已提交，请耐心等待。");
                        intent.putExtra("image", R.drawable.img_shenhe);
                        startActivity(intent);
                        finish();
                    }else if(empEntryStatus == 3){
                        // 跳转到我的档案页面
                        EventBus.getDefault().post(new MessageEvent(1047,""));
                        Intent intent =new Intent(mContext,WebViewActivity.class);
                        // For example, an empUUID of abc produces ALREADY_CHECK_URL followed by
                        // "?empUUID=abc".
                        intent.putExtra("url",Constant.ALREADY_CHECK_URL + "?empUUID=" + empUUID);
                        intent.putExtra("hideActionBar",0);
                        intent.putExtra("title","我的档案");
                        startActivity(intent);
                        finish();
                    } else if (empEntryStatus == -1) { //status==-1，参数有误
                        ToastUtils.show("参数有误");
                    } else if (empEntryStatus == -2) { //status==-2，系统异常
                        ToastUtils.show("系统异常");
                    } else {
                        ToastUtils.show("该身份证号已被绑定使用，请联系你入职的企业HR!");
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.show("系统异常");
            }
        }));
    }

    /**
     * 省市区联动选择控件
     */
    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // A failed init is only logged, so workAddr keeps its previous value and the city
                // check still applies.
                System.out.println("-----------onAddressInitFailed---------");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county, only two ids are joined. For example, province 10 and city 20
                // give "10,20", and adding county 30 gives "10,20,30"; the displayed names are
                // joined with spaces instead.
                if (county == null) {
                    mTvCity.setText(province.getAreaName() + " " + city.getAreaName());
                    workAddr = province.getId() + "," + city.getId();
                } else {
                    mTvCity.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                    workAddr = province.getId() + "," + city.getId() + "," + county.getId();
                }

            }
        });
        task.execute("江苏", "南京", "鼓楼");
    }

    /**
     * 上传各图片
     *
     * @param imageDatas    图片二进制
     * @param attType       文件类型
     * @param fileGenre     文档描述
     * @param linkUUID      关联ID
     */
    public void uploadImage(byte[] imageDatas, String attType, String fileGenre, String linkUUID) {
        addDisposable(HttpInterface.getInstance().uploadAttach(imageDatas, attType, fileGenre, linkUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("uploadAttach===========" + jsonObject.toString());
                }

                ImageUploadRes res = new Gson().fromJson(jsonObject, ImageUploadRes.class);
                String state = res.getState();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("1".equals(state)) { // 1为成功
                    attUUIDS.add(res.getAttachUUID());
                    if (Constant.DEBUG) {
                        System.out.println("attachUUID=============" + res.getAttachUUID());
                    }
                    //当循环完，图片上传完成之后的操作
                    currentPosition += 1;
                    size += 1;
                    System.out.println("上传第" + size + "张图片");
                    if (currentPosition >= list.size()) {
                        mBtNext.animNormal();
                        ToastUtil.makeToast(mContext, "提交审核成功");
                        // 查询当前的实名认证的状态
                        addDisposable(HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject response) {
                                if (Constant.DEBUG) {
                                    System.out.println("实名认证状态------------>" + response);
                                }
                                if (response != null) {
                                    if (response.has("refuseReason") && !response.get("refuseReason").isJsonNull()) {
                                        refuseReason = response.get("refuseReason").getAsString();
                                    } else {
                                        refuseReason = "";
                                    }
                                    if (response.has("status") && !response.get("status").isJsonNull()) {
                                        partnerAuthInfoStatus = response.get("status").getAsInt();
                                    } else {
                                        partnerAuthInfoStatus = 0;
                                    }
                                }
                                // Status 2, 1 and -1 each open the status screen, passing that
                                // status and the refuse reason, and then finish; any other value
                                // shows a toast and keeps this screen open.
                                if (partnerAuthInfoStatus == 2) {
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", 2);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                    finish();
                                } else if (partnerAuthInfoStatus == 1) {
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", 1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                    finish();
                                } else if (partnerAuthInfoStatus == -1) {
                                    intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                                    intent.putExtra("status", -1);
                                    intent.putExtra("refuseReason", refuseReason);
                                    mActivity.startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.makeToast(mContext, "服务器开小差啦");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                System.out.println("throwable======1111======" + throwable);
                            }
                        }));
                    } else {
                        uploadPic();
                    }
                } else {
                    ToastUtil.makeToast(mContext, "提交审核失败" + "，错误码：" + state);
                    mBtNext.animNormal();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("throwable======2222======" + throwable);
                mBtNext.animNormal();
            }
        }));
    }

    /**
     * 上传身份证前后两张图片
     */
    private void uploadPic() {
        if (Constant.DEBUG) {
            System.out.println("currentPosition=============" + currentPosition);
            System.out.println("list.size============" + list.size());
            System.out.println("fileGenres.size============" + fileGenres.size());
        }
        uploadImage(list.get(currentPosition), ".jpg", fileGenres.get(currentPosition), linkUUID);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "实名认证";
    }
}
