/*
 * Drives an electronic contract signing flow for the current worker or partner. After a 2-second
 * delay it loads the partner's auth info, then branches on categoryName to look up any existing
 * agreement. A signed contract is opened for viewing; otherwise the code finds a template,
 * registers the personal and company signing accounts, creates, saves and company-signs a
 * contract, and opens the worker's signing web page. Every request to Constant.ONLINE_SIGN_URL
 * follows one pattern: build a JSON body, make a timestamp with a 4-digit nonce, sign it with
 * SignatureUtil, append the signature to the URL and run the OkHttp call synchronously. Steps hand
 * data to each other through instance fields such as templateId, account, contractId, the account*
 * fields and the worker fields. getTemplates runs the two registrations in parallel and waits on a
 * CountDownLatch of 2, with countDownLatchStatus recording whether either failed.
 */
package com.alrato.bdhr.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alrato.bdhr.bean.ContractTempInfoBean;
import com.alrato.bdhr.bean.EmpSalarySocialFileBean;
import com.alrato.bdhr.bean.TemplatesListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.PdfActivity2;
import com.alrato.bdhr.mvpview.activity.SignWebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.SignatureUtil;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds a whole signing session in mutable fields. Callbacks and helper methods fill those fields
 * one after another and later requests read them, so the requests are only built from correct
 * values when the steps run in the order the callbacks chain them.
 */
public class SignUpUpSignService {

    /**
     * Serves as the Context for toasts, DBService lookups and starting the PDF and web-view
     * screens. The loading dialog is shown and dismissed only when this is a BaseActivity, so any
     * other activity gets no progress indicator.
     */
    private Activity activity;
    /**
     * The signer's identity fields start as empty strings and are filled by getPartnerAuthInfo.
     * For 用工协议, 劳务协议 and 劳动合同 the agreement callbacks overwrite them with the current DBService
     * account, so only the partner path keeps the auth-info values. accountPhone is the personal
     * account key, the preview account and the manual signer.
     */
    private String accountName = "";
    private String accountIdcard = "";
    private String accountPhone = "";
    /**
     * Set from getPartnerAuthInfo. Before the agreement is saved, createContractByTemplate
     * replaces it with busUUID for every category except 合伙人协议, so only the partner record is
     * saved under this value.
     */
    private String authUUID = "";
    /**
     * Holds the value passed to the constructor. The 用工协议 and 劳务协议 paths replace it with the bank
     * number from getEmpSalarySocialFile and stop when the new value is null, empty, "0" or
     * "null". createContractFile writes it into those two templates as bankNum.
     */
    private String banknumber;//银行卡号
    /**
     * Holds the value passed to the constructor and is replaced by the company name from the
     * salary file on the same two paths. It is checked against the same four rejected values; on
     * these paths it decides whether the flow continues.
     */
    private String departmentname;//公司名称
    /**
     * Template id found by getTemplates, and empty while no template of the category has matched.
     * It is sent as tid by PDF creation, contract creation, the template-variable query and every
     * signing call.
     */
    private String templateId = "";
    private String contractNo = "";
    /**
     * Holds the existing contract id from an agreement lookup or the id returned by
     * createContractByTemplate. getTemplates treats null or empty as a request to create a new
     * contract and any other value as an existing contract to sign.
     */
    private String contractId = "";
    /**
     * Business key sent to getEmpAgreement and getContractTempInfo, and saved as authUUID for the
     * three non-partner categories.
     */
    private String busUUID;
    /**
     * Must equal one of the four literal category names compared in dealWithType, getTemplates,
     * createContractFile and createContractByTemplate. Any other value makes dealWithType start
     * nothing. It is also sent as the template filter and used as the contract title.
     */
    private String categoryName;//协议类型

    //工人
    private String birthday;
    /**
     * Worker details for the 劳动合同 template, together with birthday above. Only getContractTempInfo
     * fills them, replacing null with "", and the 劳动合同 branch of createContractFile reads them. On
     * the other paths they stay null. email is also sent as contactMail during personal
     * registration.
     */
    private String address;
    private String education;
    private String email;
    private String endDate;
    private String postalCode;
    private String registered;
    private String remark;
    /**
     * Takes "A", "B" or "C" to choose which date slots createContractFile fills; any other value
     * leaves out every date-slot key. createContractFile calls equals on it, so it must not be
     * null there, and getContractTempInfo stores "" in place of null.
     */
    private String signWay;
    private String socialNo;
    private String startDate;
    private String tryoutEndDate;
    private String tryoutStartDate;
    /**
     * Name, id card and phone from the contract template info, kept apart from the account*
     * fields. The 劳动合同 PDF is filled from these, while the other templates use the account*
     * values.
     */
    private String name = "";
    private String idcard = "";//身份证
    private String phone = "";//手机号
    /**
     * Account of the matched template, set in getTemplates. It is used as the company account for
     * company registration, company seal creation and the company-side signing variables.
     */
    private String account = "";
    private String sex;
    /**
     * Filled by the agreement lookups. When the contract is already signed, signAccount is "0" and
     * filePath is non-empty, the stored file opens in PdfActivity2 instead of the preview URL.
     */
    private String signAccount;
    private String filePath;

    /**
     * Shared Gson that getTemplates uses to parse the template list; the other callbacks create
     * their own Gson instances.
     */
    private Gson gson = new Gson();

    /**
     * The agreement callbacks act only on 0 and 1; any other value falls through both branches and
     * nothing further happens. createContractByTemplate declares a local status that hides this
     * field.
     */
    private int status = 0;//0未签署 1已签署
    private int authInfoStatus = 0;
    private String refuseReason = "";//认证失败理由
    /**
     * Partner agreement state, starting at 0 and keeping its previous value when a reply has no
     * state. -2 stops the flow with a toast, 1 opens the preview, and any other value goes to
     * getTemplates.
     */
    private int state;//合伙人请求状态

    /**
     * Counted down by the personal registration chain and by the company chain, while getTemplates
     * blocks on it. It is created once with the instance, not for each getTemplates call.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(2);
    /**
     * Starts true. A failure in either registration chain sets it to false before counting down,
     * and getTemplates reads it after await returns to decide whether to go on. CountDownLatch's
     * happens-before rule makes that write visible to the waiting thread.
     */
    private boolean countDownLatchStatus = true;

    /**
     * Only stores its arguments; nothing runs until signAgreeMent is called.
     */
    public SignUpUpSignService(Activity activity, String categoryName, String departmentname, String banknumber, String busUUID) {
        this.activity = activity;
        this.categoryName = categoryName;
        this.departmentname = departmentname;
        this.banknumber = banknumber;
        this.busUUID = busUUID;
    }

    /**
     * 生成合同
     */
    public void signAgreeMent() {
        // The dialog stays up across the whole asynchronous chain until a later branch dismisses
        // it, usually just before a toast or before the next screen opens.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialogWithText("合同生成中~");
        }
        // new Handler() binds to the Looper of the calling thread, so signAgreeMent has to be
        // called on a thread that has a Looper, such as the main thread. The auth lookup starts
        // 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fetches the partner's auth record. Its values fill the account* fields and
                // authUUID, which the partner path later uses as the signer's identity and as the
                // key of the saved agreement.
                HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject data) {
                        if (Constant.DEBUG) {
                            System.out.println("getPartnerAuthInfo---------------->" + data);
                        }
                        // With null data nothing else happens and dealWithType is not called.
                        if (data != null) {
                            // Each key is read only when it is present and not JSON null. A
                            // missing key leaves the field at its previous value, except status
                            // and refuseReason, which are reset to 0 and "".
                            if (data.has("name") && !data.get("name").isJsonNull()) {
                                accountName = data.get("name").getAsString();
                                accountName = Util.replaceAllBlank(accountName);
                            }
                            if (data.has("idcard") && !data.get("idcard").isJsonNull()) {
                                accountIdcard = data.get("idcard").getAsString();
                            }
                            if (data.has("phone") && !data.get("phone").isJsonNull()) {
                                accountPhone = data.get("phone").getAsString();
                            }
                            if (data.has("authUUID") && !data.get("authUUID").isJsonNull()) {
                                authUUID = data.get("authUUID").getAsString();
                            }
                            if (data.has("status") && !data.get("status").isJsonNull()) {
                                authInfoStatus = data.get("status").getAsInt();
                            } else {
                                authInfoStatus = 0;
                            }
                            if (data.has("refuseReason") && !data.get("refuseReason").isJsonNull()) {
                                refuseReason = data.get("refuseReason").getAsString();
                            } else {
                                refuseReason = "";
                            }
                            // Moves to the category-specific lookup only after the auth fields are
                            // in place, because the partner path relies on them.
                            dealWithType();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed auth lookup ends the chain after dismissing the dialog. Unlike
                        // the later network-error handlers, it shows no toast.
                        throwable.printStackTrace();
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoadingDialog();
                        }
                    }
                });
            }
        }, 2000);
    }

    /**
     * Dispatches on the exact category string: 用工协议 goes to getYonggongAgreement, 劳务协议 to
     * getLaowuAgreement, 合伙人协议 to getPartnerAgreement and 劳动合同 to getLaowuAgreement2. A string
     * that differs in any character, such as a trailing space, matches no branch and no request is
     * made.
     */
    private void dealWithType() {
        if (categoryName.equals("用工协议")) {
            getYonggongAgreement();
        } else if (categoryName.equals("劳务协议")) {
            getLaowuAgreement();
        } else if (categoryName.equals("合伙人协议")) {
            getPartnerAgreement();
        } else if (categoryName.equals("劳动合同")) {
            getLaowuAgreement2();
        }
    }

    private void getLaowuAgreement2() {
        System.out.println("busUUID----------->" + busUUID);
        // Handles 劳动合同. It looks up the agreement of type 3 for busUUID, then either gathers the
        // worker details to create a contract (status 0) or shows the signed one (status 1).
        HttpInterface.getInstance().getEmpAgreement(busUUID, 3, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                if (Constant.DEBUG) {
                    System.out.println("getEmpAgreement=======3=========" + data);
                }
                // Null data only dismisses the dialog, without a toast.
                if (data == null) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-2")) {
                    Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-1")) {
                    Toast.makeText(activity, "已掉线,请重试!", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else {
                    //3 劳动合同   0 用工合同  2 合伙人
                    if (data.has("signAccount") && !data.get("signAccount").isJsonNull()) {
                        // Missing or null keys leave these fields unchanged, so values from an
                        // earlier call on the same instance carry over.
                        signAccount = data.get("signAccount").getAsString();
                    }
                    if (data.has("filePath") && !data.get("filePath").isJsonNull()) {
                        filePath = data.get("filePath").getAsString();
                    }
                    if (data.has("status") && !data.get("status").isJsonNull()) {
                        status = data.get("status").getAsInt();
                    }
                    if (data.has("contractNo") && !data.get("contractNo").isJsonNull()) {
                        contractNo = data.get("contractNo").getAsString();
                    }
                    if (data.has("contractId") && !data.get("contractId").isJsonNull()) {
                        contractId = data.get("contractId").getAsString();
                    }
                    System.out.println("signAccount---------------->" + signAccount);
                    // Reloads the signer identity from the current DBService account, replacing
                    // what getPartnerAuthInfo set. From here on accountPhone is the signer and the
                    // preview account.
                    accountName = DBService.getCurrentAccount(activity).getShowName();
                    accountIdcard = DBService.getCurrentAccount(activity).getIdCard();
                    accountPhone = DBService.getCurrentAccount(activity).getPhone();
                    accountName = Util.replaceAllBlank(accountName);
                    // Status 0 means the contract is not yet signed. The worker details are
                    // fetched first because the 劳动合同 PDF is filled from them, and
                    // getContractTempInfo then calls getTemplates.
                    if (status ==0) {//未签署，获取合同内容
                        getContractTempInfo();
                    } else if (status == 1) {
                        // A signed contract with signAccount "0" and a stored file path opens
                        // straight in PdfActivity2. Any other signed contract is shown through the
                        // signing service's preview URL below.
                        if ("0".equals(signAccount) && filePath != null && !filePath.equals("")) {
                            System.out.println("filePath-------------------->" + filePath);
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            //跳转查看pdf
                            Intent i = new Intent(activity, PdfActivity2.class);
                            i.putExtra("pdfUrl", filePath);
                            i.putExtra("title", "查看合同");
                            activity.startActivity(i);
                        } else {
                            //查看合同
                            try {
                                // Builds the preview request for the existing contractId and the
                                // signer's phone, with expireTime and dpi sent as empty strings.
                                JSONObject paramJson = new JSONObject();
                                paramJson.put("contractId", contractId);
                                paramJson.put("account", accountPhone);
                                paramJson.put("expireTime", "");
                                paramJson.put("dpi", "");
                                String requestBody = paramJson.toString();
                                System.out.println("regiesterCompanyUser------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);
                                // The request timestamp is the Unix time in seconds followed by a
                                // zero-padded nonce from 0 to 9998. For example, a nonce of 7
                                // becomes "0007" and is appended to the seconds digits. The same
                                // timeStamp feeds both the signed text and the URL query, so both
                                // must come from this one value.
                                Random r = new Random();
                                int nonce = r.nextInt(9999);
                                String paddedNonce = String.format("%04d", nonce);
                                long currentTimestamp = System.currentTimeMillis() / 1000;
                                String timeStamp = currentTimestamp + paddedNonce;
                                // The signed text uses the full /openapi/v2 path, the timestamp
                                // and the exact body string, while the URL appends only the tail
                                // of that path to Constant.ONLINE_SIGN_URL. Changing an endpoint
                                // means changing both strings together, and the body sent must be
                                // the string that was signed.
                                String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/getPreviewURL/", timeStamp, requestBody);
                                String generatedSignature = SignatureUtil.sign(yuanwenString);
                                String originalString = SignatureUtil.getOriginalString(timeStamp);
                                String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + originalString + "&sign=" + generatedSignature;
                                Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
                                // execute() is OkHttp's synchronous call, so the thread running
                                // this callback waits for the reply.
                                Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
                                System.out.println("response----------------->" + response);
                                // The response body can be read only once, so it is read into a
                                // string here and parsed below.
                                String jsonResult = response.body().string();
                                try {
                                    JSONObject jsresult = new JSONObject(jsonResult);
                                    // errno 0 is success. A successful reply without data.url
                                    // changes nothing and opens no screen.
                                    if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                                        if (jsresult.has("data")) {
                                            JSONObject dataJson = jsresult.getJSONObject("data");
                                            if (dataJson.has("url")) {
                                                if (activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).dismissLoadingDialog();
                                                }
                                                String longUrl = dataJson.getString("url");
                                                System.out.println("longUrl-------------------->" + longUrl);
                                                // The preview URL returned by the service opens in
                                                // SignWebViewActivity, with hideActionBar passed as
                                                // the int 0.
                                                Intent intent = new Intent(activity, SignWebViewActivity.class);
                                                intent.putExtra("url", longUrl);
                                                intent.putExtra("title", "查看合同");
                                                intent.putExtra("hideActionBar", 0);
                                                activity.startActivity(intent);
                                            }
                                        }
                                    } else {
                                        // A non-zero errno dismisses the dialog and shows the
                                        // service's errmsg text.
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                        ToastUtils.show(jsresult.getString("errmsg"));
                                    }
                                } catch (Exception e) {
                                    // A reply that fails to parse is only printed. The outer catch
                                    // handles errors from building the JSON and from the network
                                    // call in the same way.
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network failure in the agreement lookup dismisses the dialog and shows a retry
                // toast.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                Toast.makeText(activity, "网络异常,请重试!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取合同内容
     */
    private void getContractTempInfo() {
        // Fetches the worker details for busUUID that fill the 劳动合同 template, then continues to
        // getTemplates.
        HttpInterface.getInstance().getContractTempInfo(busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                // Gson maps the reply onto ContractTempInfoBean. Absent fields come out null and
                // are replaced with "" below, so createContractFile can call contains on the dates
                // and put on every value.
                ContractTempInfoBean bean = new Gson().fromJson(data, ContractTempInfoBean.class);
                if (Constant.DEBUG) {
                    System.out.println("getContractTempInfo--------------->" + data);
                }
                birthday = bean.getBirthday() == null ? "" : bean.getBirthday();
                address = bean.getAddress() == null ? "" : bean.getAddress();
                education = bean.getEducation() == null ? "" : bean.getEducation();
                endDate = bean.getEndDate() == null ? "" : bean.getEndDate();
                idcard = bean.getIdCard() == null ? "" : bean.getIdCard();
                // Stores 男 when the bean's sex is 1 and 女 for any other number, including 0.
                sex = bean.getSex() == 1 ? "男" : "女";
                postalCode = bean.getPostalCode() == null ? "" : bean.getPostalCode();
                tryoutEndDate = bean.getTryoutEndDate() == null ? "" : bean.getTryoutEndDate();
                registered = bean.getRegistered() == null ? "" : bean.getRegistered();
                signWay = bean.getSignWay() == null ? "" : bean.getSignWay();
                remark = bean.getRemark() == null ? "" : bean.getRemark();
                tryoutStartDate = bean.getTryoutStartDate() == null ? "" : bean.getTryoutStartDate();
                socialNo = bean.getSocialNo() == null ? "" : bean.getSocialNo();
                phone = bean.getPhone() == null ? "" : bean.getPhone();
                name = bean.getName() == null ? "" : bean.getName();
                email = bean.getEmail() == null ? "" : bean.getEmail();
                startDate = bean.getStartDate() == null ? "" : bean.getStartDate();
                // Runs only after every worker field is set, because getTemplates may go straight
                // on to createContractFile, which reads them.
                getTemplates();
            }
        }, new Action1<Throwable>() {
            // A failed lookup is ignored here, so the chain stops at this point.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 劳务协议
     */
    private void getLaowuAgreement() {
        //3 劳动合同   0 用工合同  2 合伙人
        HttpInterface.getInstance().getEmpAgreement(busUUID, 3, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                if (Constant.DEBUG) {
                    System.out.println("getEmpAgreement------3----------->" + data);
                }
                if (data == null) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-2")) {
                    Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-1")) {
                    Toast.makeText(activity, "已掉线,请重试!", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else {
                    // Reads the agreement fields exactly as getLaowuAgreement2 does, with missing
                    // keys leaving earlier values in place.
                    if (data.has("signAccount") && !data.get("signAccount").isJsonNull()) {
                        signAccount = data.get("signAccount").getAsString();
                    }
                    if (data.has("filePath") && !data.get("filePath").isJsonNull()) {
                        filePath = data.get("filePath").getAsString();
                    }
                    if (data.has("status") && !data.get("status").isJsonNull()) {
                        status = data.get("status").getAsInt();
                    }
                    if (data.has("contractNo") && !data.get("contractNo").isJsonNull()) {
                        contractNo = data.get("contractNo").getAsString();
                    }
                    if (data.has("contractId") && !data.get("contractId").isJsonNull()) {
                        contractId = data.get("contractId").getAsString();
                    }
                    // Reloads the identity from DBService as for 劳动合同, so these values, not the
                    // auth info, go into the PDF, the personal registration and the signing
                    // request.
                    accountName = DBService.getCurrentAccount(activity).getShowName();
                    accountIdcard = DBService.getCurrentAccount(activity).getIdCard();
                    accountPhone = DBService.getCurrentAccount(activity).getPhone();
                    accountName = Util.replaceAllBlank(accountName);
                    System.out.println("signAccount---------------->" + signAccount);
                    // Status 0 means no signed contract exists. Before one is made, the employee's
                    // salary and social file must supply a bank number and a company name, which
                    // are checked below.
                    if (status == 0) {
                        //请求员工银行卡号和公司名称
                        HttpInterface.getInstance().getEmpSalarySocialFile(DBService.getCurrentAccount(activity).getEmpUUID(), new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject data) {
                                EmpSalarySocialFileBean bean = new Gson().fromJson(data, EmpSalarySocialFileBean.class);
                                if (Constant.DEBUG) {
                                    System.out.println("getEmpSalarySocialFile------------->" + data);
                                }
                                // Overwrites the constructor values, so on this path the values
                                // the caller passed in are never used.
                                banknumber = bean.getBankNo();
                                departmentname = bean.getCpyName();
                                // A value counts as missing when it is null, "", "0" or the text
                                // "null". For example, a bank number of "0" stops the flow with
                                // the bank-info toast; getTemplates runs only when both the bank
                                // number and the company name pass.
                                if (banknumber != null && !banknumber.equals("") && !banknumber.equals("0") && !banknumber.equals("null")) {
                                    if (departmentname != null && !departmentname.equals("") && !departmentname.equals("0") && !departmentname.equals("null")) {
                                        getTemplates();
                                    } else {
                                        ToastUtil.makeToast(activity,"请联系HR帮您补充完整个人档案中公司名称信息");
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                    }
                                } else {
                                    ToastUtil.makeToast(activity,"请联系HR帮您补充完整个人档案中银行卡信息");
                                    if (activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).dismissLoadingDialog();
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A network failure in the salary lookup dismisses the dialog and
                                // shows a retry toast.
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                ToastUtil.makeToast(activity,"网络异常,请重试!");
                            }
                        });
                    } else if (status == 1) {
                        // A signed contract is handled as in getLaowuAgreement2: PDF when
                        // signAccount is "0" and filePath is set, otherwise the preview URL.
                        if ("0".equals(signAccount) && filePath != null && !filePath.equals("")) {
                            System.out.println("filePath-------------------->" + filePath);
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            //跳转查看pdf
                            Intent i = new Intent(activity, PdfActivity2.class);
                            i.putExtra("pdfUrl", filePath);
                            i.putExtra("title", "查看合同");
                            activity.startActivity(i);
                        } else {
                            try {
                                // Builds the same preview request as in getLaowuAgreement2, signed
                                // with the same timestamp and signature steps.
                                JSONObject paramJson = new JSONObject();
                                paramJson.put("contractId", contractId);
                                paramJson.put("account", accountPhone);
                                paramJson.put("expireTime", "");
                                paramJson.put("dpi", "");
                                String requestBody = paramJson.toString();
                                System.out.println("regiesterCompanyUser------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);
                                Random r = new Random();
                                int nonce = r.nextInt(9999);
                                String paddedNonce = String.format("%04d", nonce);
                                long currentTimestamp = System.currentTimeMillis() / 1000;
                                String timeStamp = currentTimestamp + paddedNonce;
                                String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/getPreviewURL/", timeStamp, requestBody);
                                String generatedSignature = SignatureUtil.sign(yuanwenString);
                                String originalString = SignatureUtil.getOriginalString(timeStamp);
                                String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + originalString + "&sign=" + generatedSignature;
                                Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
                                // The body is read straight from the executed call, without
                                // keeping the Response object.
                                String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
                                try {
                                    JSONObject jsresult = new JSONObject(jsonResult);
                                    if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                                        if (jsresult.has("data")) {
                                            JSONObject dataJson = jsresult.getJSONObject("data");
                                            if (dataJson.has("url")) {
                                                if (activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).dismissLoadingDialog();
                                                }
                                                String longUrl = dataJson.getString("url");
                                                System.out.println("longUrl-------------------->" + longUrl);
                                                Intent intent = new Intent(activity, SignWebViewActivity.class);
                                                intent.putExtra("url", longUrl);
                                                // This preview screen is titled 签署合同, while the
                                                // other preview branches use 查看合同.
                                                intent.putExtra("title", "签署合同");
                                                intent.putExtra("hideActionBar", 0);
                                                activity.startActivity(intent);
                                            }
                                        }
                                    } else {
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                        ToastUtils.show(jsresult.getString("errmsg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                Toast.makeText(activity, "网络异常,请重试!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 用工协议
     */
    private void getYonggongAgreement() {
        //3 劳动合同   0 用工合同  2 合伙人
        HttpInterface.getInstance().getEmpAgreement(busUUID, 0, new Action1<JsonObject>() {
            // Looks up the agreement of type 0 for 用工协议. The reply is handled like the other
            // agreement lookups, and a bank number and company name are required before a new
            // contract is made.
            @Override
            public void call(JsonObject data) {
                System.out.println("签署用工协议--------------------->" + data);
                if (data == null) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-2")) {
                    Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else if (data.has("state") && data.get("state").getAsString().equals("-1")) {
                    Toast.makeText(activity, "已掉线,请重试!", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                } else {
                    // Missing or null keys keep their earlier values, as in the other lookups.
                    if (data.has("signAccount") && !data.get("signAccount").isJsonNull()) {
                        signAccount = data.get("signAccount").getAsString();
                    }
                    if (data.has("filePath") && !data.get("filePath").isJsonNull()) {
                        filePath = data.get("filePath").getAsString();
                    }
                    if (data.has("status") && !data.get("status").isJsonNull()) {
                        status = data.get("status").getAsInt();
                    }
                    if (data.has("contractNo") && !data.get("contractNo").isJsonNull()) {
                        contractNo = data.get("contractNo").getAsString();
                    }
                    if (data.has("contractId") && !data.get("contractId").isJsonNull()) {
                        contractId = data.get("contractId").getAsString();
                    }
                    // The signer identity is taken from the current DBService account for this
                    // category as well.
                    accountName = DBService.getCurrentAccount(activity).getShowName();
                    accountIdcard = DBService.getCurrentAccount(activity).getIdCard();
                    accountPhone = DBService.getCurrentAccount(activity).getPhone();
                    accountName = Util.replaceAllBlank(accountName);
                    // Status 0 runs the same bank and company checks as 劳务协议 before getTemplates.
                    if (status == 0) {
                        //获取员工银行卡号
                        HttpInterface.getInstance().getEmpSalarySocialFile(DBService.getCurrentAccount(activity).getEmpUUID(), new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject data) {
                                EmpSalarySocialFileBean bean = new Gson().fromJson(data, EmpSalarySocialFileBean.class);
                                if (Constant.DEBUG) {
                                    System.out.println("getEmpSalarySocialFile==============" + data);
                                }
                                banknumber = bean.getBankNo();
                                departmentname = bean.getCpyName();
                                // The same four rejected values apply: null, "", "0" and "null".
                                if (banknumber != null && !banknumber.equals("") && !banknumber.equals("0") && !banknumber.equals("null")) {
                                    if (departmentname != null && !departmentname.equals("") && !departmentname.equals("0") && !departmentname.equals("null")) {
                                        getTemplates();
                                    } else {
                                        ToastUtil.makeToast(activity,"请联系HR帮您补充完整个人档案中公司名称信息");
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                    }
                                } else {
                                    ToastUtil.makeToast(activity,"请联系HR帮您补充完整个人档案中银行卡信息");
                                    if (activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).dismissLoadingDialog();
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                ToastUtil.makeToast(activity,"网络异常,请重试!");
                            }
                        });
                    } else if (status == 1) {
                        // A signed contract opens as a PDF when signAccount is "0" and a file path
                        // exists, otherwise through the preview URL.
                        if ("0".equals(signAccount) && filePath != null && !filePath.equals("")) {
                            System.out.println("filePath-------------------->" + filePath);
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            //跳转查看pdf
                            Intent i = new Intent(activity, PdfActivity2.class);
                            i.putExtra("pdfUrl", filePath);
                            i.putExtra("title", "查看合同");
                            activity.startActivity(i);
                        } else {
                            try {
                                // Builds the same signed preview request as the other status-1
                                // branches.
                                JSONObject paramJson = new JSONObject();
                                paramJson.put("contractId", contractId);
                                paramJson.put("account", accountPhone);
                                paramJson.put("expireTime", "");
                                paramJson.put("dpi", "");
                                String requestBody = paramJson.toString();
                                System.out.println("regiesterCompanyUser------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);
                                Random r = new Random();
                                int nonce = r.nextInt(9999);
                                String paddedNonce = String.format("%04d", nonce);
                                long currentTimestamp = System.currentTimeMillis() / 1000;
                                String timeStamp = currentTimestamp + paddedNonce;
                                String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/getPreviewURL/", timeStamp, requestBody);
                                String generatedSignature = SignatureUtil.sign(yuanwenString);
                                String originalString = SignatureUtil.getOriginalString(timeStamp);
                                String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + originalString + "&sign=" + generatedSignature;
                                Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
                                String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
                                try {
                                    JSONObject jsresult = new JSONObject(jsonResult);
                                    if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                                        if (jsresult.has("data")) {
                                            JSONObject dataJson = jsresult.getJSONObject("data");
                                            if (dataJson.has("url")) {
                                                if (activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).dismissLoadingDialog();
                                                }
                                                String longUrl = dataJson.getString("url");
                                                System.out.println("longUrl-------------------->" + longUrl);
                                                Intent intent = new Intent(activity, SignWebViewActivity.class);
                                                intent.putExtra("url", longUrl);
                                                intent.putExtra("title", "查看合同");
                                                intent.putExtra("hideActionBar", 0);
                                                activity.startActivity(intent);
                                            }
                                        }
                                    } else {
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                        ToastUtils.show(jsresult.getString("errmsg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                Toast.makeText(activity, "网络异常,请重试!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 合伙人协议
     */
    private void getPartnerAgreement() {
        // Looks up the partner agreement without busUUID. Unlike the other paths, the account*
        // fields are not reloaded from DBService, so the signer identity comes from
        // getPartnerAuthInfo.
        HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                // With null data, state keeps its previous value (0 on a new instance), so the
                // flow still goes on to getTemplates.
                if (data != null) {
                    if (Constant.DEBUG) {
                        System.out.println("getPartnerAgreement------------->" + data);
                    }
                    if (data.has("state") && !data.get("state").isJsonNull()) {
                        // state is read as a number here, unlike the string comparison in the
                        // other lookups.
                        state = data.get("state").getAsInt();
                    }
                    // -2 ends the flow with a toast that includes the code.
                    if (state == -2) {
                        Toast.makeText(activity, "查询合同信息失败，错误码：" + state, Toast.LENGTH_SHORT).show();
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoadingDialog();
                        }
                        return;
                    }
                    if (data.has("contractNo") && !data.get("contractNo").isJsonNull()) {
                        contractNo = data.get("contractNo").getAsString();
                    }
                    if (data.has("contractId") && !data.get("contractId").isJsonNull()) {
                        contractId = data.get("contractId").getAsString();
                    }
                }
                if (Constant.DEBUG) {
                    System.out.println("contractNo------------------>" + contractNo);
                    System.out.println("contractId------------------>" + contractId);
                }
                // State 1 means already signed, so the preview URL is opened. Every other state,
                // including 0, starts template lookup, registration and contract creation.
                if (state == 1) {
                    //查看合同
                    try {
                        // Builds the same preview request as the other paths; accountPhone here is
                        // the partner's phone from getPartnerAuthInfo.
                        JSONObject paramJson = new JSONObject();
                        paramJson.put("contractId", contractId);
                        paramJson.put("account", accountPhone);
                        paramJson.put("expireTime", "");
                        paramJson.put("dpi", "");
                        String requestBody = paramJson.toString();
                        System.out.println("regiesterCompanyUser------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);
                        Random r = new Random();
                        int nonce = r.nextInt(9999);
                        String paddedNonce = String.format("%04d", nonce);
                        long currentTimestamp = System.currentTimeMillis() / 1000;
                        String timeStamp = currentTimestamp + paddedNonce;
                        String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/getPreviewURL/", timeStamp, requestBody);
                        String generatedSignature = SignatureUtil.sign(yuanwenString);
                        String originalString = SignatureUtil.getOriginalString(timeStamp);
                        String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + originalString + "&sign=" + generatedSignature;
                        Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
                        Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
                        System.out.println("response----------------->" + response);
                        String jsonResult = response.body().string();
                        try {
                            JSONObject jsresult = new JSONObject(jsonResult);
                            if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                                if (jsresult.has("data")) {
                                    JSONObject dataJson = jsresult.getJSONObject("data");
                                    if (dataJson.has("url")) {
                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }
                                        String longUrl = dataJson.getString("url");
                                        System.out.println("longUrl-------------------->" + longUrl);
                                        Intent intent = new Intent(activity, SignWebViewActivity.class);
                                        intent.putExtra("url", longUrl);
                                        intent.putExtra("title", "查看合同");
                                        intent.putExtra("hideActionBar", 0);
                                        activity.startActivity(intent);
                                    }
                                }
                            } else {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                ToastUtils.show(jsresult.getString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every state other than 1 and -2 reaches getTemplates, which leads to
                    // registration, creation and signing.
                    getTemplates();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                Toast.makeText(activity, "网络异常,请重试!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取模板列表
     */
    private void getTemplates() {
        // Finds the template for categoryName, has the personal and company accounts registered
        // and given seals, then creates a new contract or signs the existing contractId. It blocks
        // its calling thread on the latch and on synchronous HTTP calls.
        try {
            JSONObject paramJson = new JSONObject();
            // The category is sent as a filter, and each returned template is also matched against
            // it exactly on the client side.
            paramJson.put("categoryName", categoryName);
            // Only the first page of at most 20 templates is requested, so a matching template
            // beyond that page is never seen.
            paramJson.put("pageNum", "1");
            paramJson.put("pageSize", "20");
            String requestBody = paramJson.toString();
            System.out.println("getTemplates------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/template/getTemplates/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "template/getTemplates/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // A synchronous call; the raw reply is printed and then parsed twice, first as a
            // JSONObject for errno and then with Gson for the list.
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("getTemplates------getTemplates----------------->" + jsonResult);
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    // Parses the same reply text again with Gson into TemplatesListBean to walk
                    // the template list.
                    TemplatesListBean tbean = gson.fromJson(jsonResult, TemplatesListBean.class);
                    for (TemplatesListBean.DataBean.TemplatesBean tb : tbean.getData().getTemplates()) {
                        // For a matching template its tid and account are stored. The account then
                        // becomes the company account used for registration, the company seal and
                        // the company-side signing variables.
                        if (tb.getCategoryName().equals(categoryName)) {
                            templateId = tb.getTid();
                            account = tb.getAccount();
                            System.out.println("getTemplates------templateId------------------>" + templateId);
                            // An empty tid shows a toast and the loop goes on to the next
                            // template.
                            if (!templateId.equals("")) {
                                try {
                                    // Both registrations run in parallel on MyThreadPoolManager.
                                    // Each chain counts the latch down on success and on failure.
                                    Runnable r1 = new PersonalUserRunnable();
                                    Runnable r2 = new CompanyUserRunnable();
                                    MyThreadPoolManager.getsInstance().execute(r1);
                                    MyThreadPoolManager.getsInstance().execute(r2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Blocks until the count of 2 reaches zero, that is, until both
                                // registration chains have reported.
                                countDownLatch.await();
                                // If either chain failed, the loop ends. The failing chain has
                                // already dismissed the dialog.
                                if (!countDownLatchStatus) {
                                    //创建失败
                                    break;
                                }
                                //创建成功
                                if (contractId == null || "".equals(contractId)) {
                                    //生成pdf文件
                                    createContractFile();
                                } else {
                                    //劳动合同使用v2签署
                                    if (categoryName.equals("劳动合同")) {
                                        signMubanBianliangV2();
                                    } else {
                                        //签署
                                        signMubanBianliang();
                                    }
                                }
                            } else {
                                ToastUtils.show("合同id为空！");
                            }
                        }
                    }
                } else {
                    // A non-zero errno from the template list dismisses the dialog and shows
                    // errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册用户，创建个人帐户
     */
    private void regiesterPersonalUser() {

        // Registers the signer as a personal user (userType "1") with a certificate request, then
        // on success creates the personal seal. Any failure marks the latch failed. Runs inside
        // PersonalUserRunnable, which getTemplates submits.
        try {
            //实名认证
            JSONObject paramJson0 = new JSONObject();
            // The credential carries the id card number with identityType "0", the email field,
            // the signer's phone, and the province, city and district stored in
            // SecureSharedPreferences.
            paramJson0.put("identity", accountIdcard);
            paramJson0.put("identityType", "0");
            paramJson0.put("contactMail", email);
            paramJson0.put("contactMobile", accountPhone);
            paramJson0.put("province", SecureSharedPreferences.getString("province"));
            paramJson0.put("city", SecureSharedPreferences.getString("city"));
            paramJson0.put("address", SecureSharedPreferences.getString("district"));
            //注册
            JSONObject paramJson1 = new JSONObject();
            // The phone number is the personal account key. setUserSign and the manual signing
            // calls use the same accountPhone, so these must match.
            paramJson1.put("account", accountPhone);
            paramJson1.put("name", accountName);
            paramJson1.put("userType", "1");
            // mail comes from the stored DBService account, while contactMail above uses the email
            // field, so the two values can differ.
            paramJson1.put("mail", DBService.getCurrentAccount(activity).getEmail());
            paramJson1.put("mobile", accountPhone);
            // applyCert is "1" for both personal and company registration.
            paramJson1.put("applyCert", "1");
            paramJson1.put("credential", paramJson0);
            String requestBody = paramJson1.toString();
            System.out.println("regiesterPersonalUser------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/user/reg/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                // Success continues to setUserSign, which counts the latch down for this chain;
                // the failure branch counts down here itself.
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    setUserSign();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // The failure flag is set before countDown, so the thread waiting in
                    // getTemplates sees false once await returns.
                    countDownLatchStatus = false;
                    countDownLatch.countDown();
                    // showToastOnUi posts the message through runOnUiThread, so the toast can be
                    // shown from this worker runnable.
                    showToastOnUi(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions while calling the service or parsing its reply mark the chain failed
                // through markLatchFailed.
                markLatchFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            markLatchFailed();
        }
    }

    /**
     * 注册用户，创建企业帐户
     */
    private void regiesterCompanyUser() {
        // Registers the company user (userType "2") under the template's account. The credential
        // is built only from literals, so every call sends the same enterprise details and only
        // account changes. Success continues to setCompanySign, which counts the latch down.
        try {
            //实名认证
            JSONObject paramJson0 = new JSONObject();
            paramJson0.put("regCode", "91000000MA00000000");
            paramJson0.put("orgCode", "");
            paramJson0.put("taxCode", "");
            paramJson0.put("contactMail", "contact@company.example");
            paramJson0.put("contactMobile", "13800000000");
            paramJson0.put("province", "示例省");
            paramJson0.put("city", "示例市");
            paramJson0.put("address", "示例区");
            paramJson0.put("enterpriseIdentityType", "");
            paramJson0.put("legalPerson", "张三");
            paramJson0.put("legalPersonIdentity", "110101199001010000");
            paramJson0.put("legalPersonIdentityType", "0");
            paramJson0.put("legalPersonMobile", "13900000000");
            //注册
            JSONObject paramJson1 = new JSONObject();
            paramJson1.put("credential", paramJson0);
            // account comes from the template matched in getTemplates and is set before this
            // runnable is submitted.
            paramJson1.put("account", account);
            paramJson1.put("mail", "contact@company.example");
            paramJson1.put("mobile", "13800000000");
            paramJson1.put("name", "示例企业");
            paramJson1.put("userType", "2");
            paramJson1.put("applyCert", "1");
            String requestBody = paramJson1.toString();
            System.out.println("regiesterCompanyUser------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/user/reg/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    // On success the company chain continues to its seal step; the failure branch
                    // below counts down itself.
                    setCompanySign();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // Sets the flag before counting down, for the same visibility reason as in the
                    // personal chain.
                    countDownLatchStatus = false;
                    countDownLatch.countDown();
                    showToastOnUi(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                markLatchFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            markLatchFailed();
        }
    }

    /**
     * 设置个人签章
     */
    private void setUserSign() {
        // Creates the personal signature image for accountPhone, with the text and font fields
        // sent as empty strings. Success is the normal end of the personal chain and counts the
        // latch down once.
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("account", accountPhone);
            paramJson.put("text", "");
            paramJson.put("fontName", "");
            paramJson.put("fontSize", "");
            paramJson.put("fontColor", "");
            String requestBody = paramJson.toString();
            System.out.println("setUserSign-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/signatureImage/user/create/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "signatureImage/user/create/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    // Normal end of the personal chain.
                    countDownLatch.countDown();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    countDownLatch.countDown();
                    showToastOnUi(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                markLatchFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            markLatchFailed();
        }
    }

    /**
     * 设置企业签章
     */
    private void setCompanySign() {
        // Creates the enterprise signature image for the template's account. Its endpoint lies
        // under dist/, and the signed path and the URL tail both include that segment.
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("account", account);
            paramJson.put("text", "");
            paramJson.put("footText", "");
            paramJson.put("footText2", "");
            String requestBody = paramJson.toString();
            System.out.println("setCompanySign-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/dist/signatureImage/ent/create/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "dist/signatureImage/ent/create/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    // Normal end of the company chain.
                    countDownLatch.countDown();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    countDownLatch.countDown();
                    showToastOnUi(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                markLatchFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            markLatchFailed();
        }
    }

    /**
     * 生成模板文件pdf
     */
    private void createContractFile() {
        // Fills the template variables for the current category and asks the service to render the
        // contract PDF. The returned templateToken goes on to createContractByTemplate. Keys such
        // as cocperCompany are template variable names and must match the template exactly.
        try {
            JSONObject paramJson0 = new JSONObject();
            // 用工协议 and 合伙人协议 use the account* identity; 劳务协议 also repeats the id card as
            // idCardNum; 劳动合同 uses the worker fields from getContractTempInfo. Only 用工协议 and 劳务协议
            // include bankNum.
            if (categoryName.equals("用工协议")) {
                paramJson0.put("name", accountName);
                paramJson0.put("idCard", accountIdcard);
                // banknumber here is the value checked in the salary-file callback.
                paramJson0.put("bankNum", banknumber);
                // The cooperating company is a fixed literal, not departmentname.
                paramJson0.put("cocperCompany", "示例企业");
                // Both signing dates are today's date as formatted by DateUtils.getCurrentYMDTime.
                paramJson0.put("partyAsigningDate", DateUtils.getCurrentYMDTime());
                paramJson0.put("partyBsigningDate", DateUtils.getCurrentYMDTime());
            } else if (categoryName.equals("劳务协议")) {
                paramJson0.put("name", accountName);
                paramJson0.put("idCard", accountIdcard);
                paramJson0.put("bankNum", banknumber);
                paramJson0.put("idCardNum", accountIdcard);
                paramJson0.put("cocperCompany", "示例企业");
                paramJson0.put("partyAsigningDate", DateUtils.getCurrentYMDTime());
                paramJson0.put("partyBsigningDate", DateUtils.getCurrentYMDTime());
            } else if (categoryName.equals("劳动合同")) {
                // The 劳动合同 branch reads the worker fields set by getContractTempInfo rather than
                // the account* fields.
                paramJson0.put("name", name);
                paramJson0.put("sex", sex);
                // education is already "" after getContractTempInfo. This null check, like the one
                // for registered below, covers a call in which that step has not run.
                paramJson0.put("education", education == null ? "" : education);
                paramJson0.put("idCard", idcard);
                paramJson0.put("birthday", birthday);
                paramJson0.put("socialNo", socialNo);
                paramJson0.put("address", address);
                paramJson0.put("postalCode", postalCode);
                if(registered ==null){
                    registered = "";
                }
                paramJson0.put("registered", registered);
                paramJson0.put("phone", phone);
                paramJson0.put("email", email);
                // signWay is sent as a variable and also chooses the date slots below.
                paramJson0.put("signWay", signWay);
                // signWay picks the slot set: A fills the a* start, end and trial dates, B the b*
                // start and trial dates, and C only the c* start date. The slots belonging to the
                // other ways are sent as empty strings.
                if (signWay.equals("A")) {
                    // Dates are split on "-" into year, month and day at indices 0, 1 and 2, so a
                    // year-month-day value gives three parts. A value with a single "-" passes
                    // contains but has no index 2; that throws and ends the method in the outer
                    // catch with no request. A value without "-" leaves the slot blank.
                    if (startDate.contains("-")) {
                        String startYear = startDate.split("-")[0];
                        String startMonth = startDate.split("-")[1];
                        String startDay = startDate.split("-")[2];
                        paramJson0.put("aStartYear", startYear);
                        paramJson0.put("aStartMonth", startMonth);
                        paramJson0.put("aStartDay", startDay);
                        paramJson0.put("bStartYear", "");
                        paramJson0.put("bStartMonth", "");
                        paramJson0.put("bStartDay", "");
                        paramJson0.put("cStartYear", "");
                        paramJson0.put("cStartMonth", "");
                        paramJson0.put("cStartDay", "");
                    } else {
                        paramJson0.put("aStartYear", "");
                        paramJson0.put("aStartMonth", "");
                        paramJson0.put("aStartDay", "");
                        paramJson0.put("bStartYear", "");
                        paramJson0.put("bStartMonth", "");
                        paramJson0.put("bStartDay", "");
                        paramJson0.put("cStartYear", "");
                        paramJson0.put("cStartMonth", "");
                        paramJson0.put("cStartDay", "");
                    }
                    // Only A writes an end date; B and C send the aEnd* keys empty.
                    if (endDate.contains("-")) {
                        String endYear = endDate.split("-")[0];
                        String endMonth = endDate.split("-")[1];
                        String endDay = endDate.split("-")[2];
                        paramJson0.put("aEndYear", endYear);
                        paramJson0.put("aEndMonth", endMonth);
                        paramJson0.put("aEndDay", endDay);
                    } else {
                        paramJson0.put("aEndYear", "");
                        paramJson0.put("aEndMonth", "");
                        paramJson0.put("aEndDay", "");
                    }
                    // Trial start goes into the a* trial slots for A, and the b* trial slots are
                    // cleared.
                    if (tryoutStartDate.contains("-")) {
                        String startYear = tryoutStartDate.split("-")[0];
                        String startMonth = tryoutStartDate.split("-")[1];
                        String startDay = tryoutStartDate.split("-")[2];
                        paramJson0.put("aTryStartYear", startYear);
                        paramJson0.put("aTryStartMonth", startMonth);
                        paramJson0.put("aTryStartDay", startDay);
                        paramJson0.put("bTryStartYear", "");
                        paramJson0.put("bTryStartMonth", "");
                        paramJson0.put("bTryStartDay", "");
                    } else {
                        paramJson0.put("aTryStartYear", "");
                        paramJson0.put("aTryStartMonth", "");
                        paramJson0.put("aTryStartDay", "");
                        paramJson0.put("bTryStartYear", "");
                        paramJson0.put("bTryStartMonth", "");
                        paramJson0.put("bTryStartDay", "");
                    }
                    if (tryoutEndDate.contains("-")) {
                        String endYear = tryoutEndDate.split("-")[0];
                        String endMonth = tryoutEndDate.split("-")[1];
                        String endDay = tryoutEndDate.split("-")[2];
                        paramJson0.put("aTryEndYear", endYear);
                        paramJson0.put("aTryEndMonth", endMonth);
                        paramJson0.put("aTryEndDay", endDay);
                        paramJson0.put("bTryEndYear", "");
                        paramJson0.put("bTryEndMonth", "");
                        paramJson0.put("bTryEndDay", "");
                    } else {
                        paramJson0.put("aTryEndYear", "");
                        paramJson0.put("aTryEndMonth", "");
                        paramJson0.put("aTryEndDay", "");
                        paramJson0.put("bTryEndYear", "");
                        paramJson0.put("bTryEndMonth", "");
                        paramJson0.put("bTryEndDay", "");
                    }
                } else if (signWay.equals("B")) {
                    // Uses the same three-part split as A, written to the b* start slots with the
                    // a* and c* slots cleared.
                    if (startDate.contains("-")) {
                        String startYear = startDate.split("-")[0];
                        String startMonth = startDate.split("-")[1];
                        String startDay = startDate.split("-")[2];
                        paramJson0.put("bStartYear", startYear);
                        paramJson0.put("bStartMonth", startMonth);
                        paramJson0.put("bStartDay", startDay);
                        paramJson0.put("aStartYear", "");
                        paramJson0.put("aStartMonth", "");
                        paramJson0.put("aStartDay", "");
                        paramJson0.put("cStartYear", "");
                        paramJson0.put("cStartMonth", "");
                        paramJson0.put("cStartDay", "");
                    } else {
                        paramJson0.put("aStartYear", "");
                        paramJson0.put("aStartMonth", "");
                        paramJson0.put("aStartDay", "");
                        paramJson0.put("bStartYear", "");
                        paramJson0.put("bStartMonth", "");
                        paramJson0.put("bStartDay", "");
                        paramJson0.put("cStartYear", "");
                        paramJson0.put("cStartMonth", "");
                        paramJson0.put("cStartDay", "");
                    }
                    // B has no end-date slot of its own, so aEnd* is cleared.
                    paramJson0.put("aEndYear", "");
                    paramJson0.put("aEndMonth", "");
                    paramJson0.put("aEndDay", "");
                    // For B the trial dates go into the b* slots and the a* trial slots are
                    // cleared.
                    if (tryoutStartDate.contains("-")) {
                        String startYear = tryoutStartDate.split("-")[0];
                        String startMonth = tryoutStartDate.split("-")[1];
                        String startDay = tryoutStartDate.split("-")[2];
                        paramJson0.put("bTryStartYear", startYear);
                        paramJson0.put("bTryStartMonth", startMonth);
                        paramJson0.put("bTryStartDay", startDay);
                        paramJson0.put("aTryStartYear", "");
                        paramJson0.put("aTryStartMonth", "");
                        paramJson0.put("aTryStartDay", "");
                    } else {
                        paramJson0.put("bTryStartYear", "");
                        paramJson0.put("bTryStartMonth", "");
                        paramJson0.put("bTryStartDay", "");
                        paramJson0.put("aTryStartYear", "");
                        paramJson0.put("aTryStartMonth", "");
                        paramJson0.put("aTryStartDay", "");
                    }
                    if (tryoutEndDate.contains("-")) {
                        String endYear = tryoutEndDate.split("-")[0];
                        String endMonth = tryoutEndDate.split("-")[1];
                        String endDay = tryoutEndDate.split("-")[2];
                        paramJson0.put("bTryEndYear", endYear);
                        paramJson0.put("bTryEndMonth", endMonth);
                        paramJson0.put("bTryEndDay", endDay);
                        paramJson0.put("aTryEndYear", "");
                        paramJson0.put("aTryEndMonth", "");
                        paramJson0.put("aTryEndDay", "");
                    } else {
                        paramJson0.put("bTryEndYear", "");
                        paramJson0.put("bTryEndMonth", "");
                        paramJson0.put("bTryEndDay", "");
                        paramJson0.put("aTryEndYear", "");
                        paramJson0.put("aTryEndMonth", "");
                        paramJson0.put("aTryEndDay", "");
                    }
                } else if (signWay.equals("C")) {
                    // C writes only its start date into the c* slots.
                    if (startDate.contains("-")) {
                        String startYear = startDate.split("-")[0];
                        String startMonth = startDate.split("-")[1];
                        String startDay = startDate.split("-")[2];
                        paramJson0.put("cStartYear", startYear);
                        paramJson0.put("cStartMonth", startMonth);
                        paramJson0.put("cStartDay", startDay);
                        paramJson0.put("bStartYear", "");
                        paramJson0.put("bStartMonth", "");
                        paramJson0.put("bStartDay", "");
                        paramJson0.put("aStartYear", "");
                        paramJson0.put("aStartMonth", "");
                        paramJson0.put("aStartDay", "");
                    } else {
                        paramJson0.put("cStartYear", "");
                        paramJson0.put("cStartMonth", "");
                        paramJson0.put("cStartDay", "");
                        paramJson0.put("bStartYear", "");
                        paramJson0.put("bStartMonth", "");
                        paramJson0.put("bStartDay", "");
                        paramJson0.put("aStartYear", "");
                        paramJson0.put("aStartMonth", "");
                        paramJson0.put("aStartDay", "");
                    }
                    // C has no trial or end dates, so all of those slots are cleared.
                    paramJson0.put("aTryStartYear", "");
                    paramJson0.put("aTryStartMonth", "");
                    paramJson0.put("aTryStartDay", "");
                    paramJson0.put("bTryStartYear", "");
                    paramJson0.put("bTryStartMonth", "");
                    paramJson0.put("bTryStartDay", "");
                    paramJson0.put("aTryEndYear", "");
                    paramJson0.put("aTryEndMonth", "");
                    paramJson0.put("aTryEndDay", "");
                    paramJson0.put("bTryEndYear", "");
                    paramJson0.put("bTryEndMonth", "");
                    paramJson0.put("bTryEndDay", "");
                    paramJson0.put("aEndYear", "");
                    paramJson0.put("aEndMonth", "");
                    paramJson0.put("aEndDay", "");
                }
                // The keys below are written for 劳动合同 whatever signWay holds. When signWay is none
                // of A, B or C, none of the date-slot keys above is sent.
                paramJson0.put("date", DateUtils.getCurrentYMDTime());
                paramJson0.put("date1", DateUtils.getCurrentYMDTime());
                // Calendar.MONTH is zero-based, so January gives 0 and is sent as "1". Numbers are
                // sent as unpadded strings; day 5, for example, goes out as "5".
                Calendar ca = Calendar.getInstance();
                int year = ca.get(Calendar.YEAR);//获取年份
                int month = ca.get(Calendar.MONTH) + 1;//获取月份
                int day = ca.get(Calendar.DATE);//获取日
                paramJson0.put("signYear", year + "");
                paramJson0.put("signMoth", month + "");
                paramJson0.put("signDay", day + "");
                paramJson0.put("signYear2", year + "");
                paramJson0.put("signMonth2", month + "");
                paramJson0.put("signDay2", day + "");
                paramJson0.put("name2", name);
                paramJson0.put("idCard2", idcard);
                paramJson0.put("receiveDate", DateUtils.getCurrentYMDTime());
                paramJson0.put("signDate2", DateUtils.getCurrentYMDTime());
                paramJson0.put("name8", name);
                paramJson0.put("idCard8", idcard);
                paramJson0.put("date8", DateUtils.getCurrentYMDTime());
            } else if (categoryName.equals("合伙人协议")) {
                // The partner template gets the name, id card, fixed company and two signing
                // dates, without a bank number.
                paramJson0.put("name", accountName);
                paramJson0.put("idCard", accountIdcard);
                paramJson0.put("cocperCompany", "示例企业");
                paramJson0.put("partyAsigningDate", DateUtils.getCurrentYMDTime());
                paramJson0.put("partyBsigningDate", DateUtils.getCurrentYMDTime());
            }
            // Wraps the variables: account is the signer's phone, tid is the matched template and
            // groupValues is sent empty.
            JSONObject paramJson = new JSONObject();
            paramJson.put("account", accountPhone);
            paramJson.put("groupValues", "");
            paramJson.put("tid", templateId);
            paramJson.put("templateValues", paramJson0);
            String requestBody = paramJson.toString();
            System.out.println("createContractFile-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/template/createContractPdf/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "template/createContractPdf/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // A synchronous call; the Response is printed and its body read once below.
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                // On success only data.templateToken is used. A success reply without it ends the
                // chain without a message.
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    if (jsresult.has("data")) {
                        JSONObject dataJson = jsresult.getJSONObject("data");
                        if (dataJson.has("templateToken")) {
                            String templateToken = dataJson.getString("templateToken");
                            createContractByTemplate(templateToken);
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // A non-zero errno dismisses the dialog and shows errmsg.
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建合同
     */
    private void createContractByTemplate(String templateToken) {
        // Creates the contract from the rendered template and stores the new contractId in the
        // field. It then saves the agreement record through HttpInterface and, once that succeeds,
        // continues with getMubanBianliang.
        try {
            // Expiry is now plus 157680000 seconds, which is 1825 days (5 × 365 × 86400). A
            // current time of T seconds gives T + 157680000, sent as a string.
            long expireTime = System.currentTimeMillis() / 1000 + 157680000L;//合同过期时间
            System.out.println("expireTime---------------------------------->" + expireTime);
            JSONObject paramJson = new JSONObject();
            paramJson.put("account", accountPhone);
            paramJson.put("tid", templateId);
            paramJson.put("templateToken", templateToken);
            paramJson.put("expireTime", expireTime + "");
            // The category name becomes the contract title.
            paramJson.put("title", categoryName);
            paramJson.put("description", "");
            String requestBody = paramJson.toString();
            System.out.println("createContractByTemplate-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/createByTemplate/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/createByTemplate/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    if (jsresult.has("data")) {
                        JSONObject dataJson = jsresult.getJSONObject("data");
                        if (dataJson.has("contractId")) {
                            // Stored in the field because every later signing step reads
                            // contractId.
                            contractId = dataJson.getString("contractId");
                            System.out.println("createContractByTemplate-------contractId-------------------->" + contractId);
                            // This local status hides the status field. It only holds the record
                            // type sent to saveAgreement and leaves the field unchanged.
                            int status = 0;
                            long currentTimestamp2 = System.currentTimeMillis() / 1000;
                            // A fresh timestamp in the same seconds-plus-four-digit format is sent
                            // with the saved agreement.
                            String timeStamp2 = currentTimestamp2 + String.format("%04d", new Random().nextInt(9999));
                            // Record type per category: 用工协议 1, 合伙人协议 2, 劳务协议 and 劳动合同 3. For the
                            // three non-partner categories authUUID is replaced by busUUID, while
                            // the partner record keeps the authUUID from getPartnerAuthInfo.
                            if (categoryName.equals("用工协议")) {
                                status = 1;
                                authUUID = busUUID;
                            } else if (categoryName.equals("劳务协议")) {
                                status = 3;
                                authUUID = busUUID;
                            } else if (categoryName.equals("合伙人协议")) {
                                status = 2;
                            } else if (categoryName.equals("劳动合同")) {
                                status = 3;
                                authUUID = busUUID;
                            }
                            //保存合同
                            HttpInterface.getInstance().saveAgreement(authUUID, contractId, timeStamp2, status, new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject data) {
                                    // Signing starts only when the save reply has success set to
                                    // true. Any other reply, and the empty error callback below,
                                    // end the chain here.
                                    if (data.has("success") && data.get("success").getAsBoolean() == true) {
                                        getMubanBianliang();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                }
                            });
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // A non-zero errno from contract creation dismisses the dialog and shows
                    // errmsg.
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries all variables of the template (isRetrieveAllVars "1") as a gate before signing. Only
     * errno is read: on zero, 劳动合同 goes to signMubanBianliangV2 and the other categories to
     * signMubanBianliang.
     */
    private void getMubanBianliang() {
        try {
            JSONObject paramJson0 = new JSONObject();
            paramJson0.put("isRetrieveAllVars", "1");
            paramJson0.put("tid", templateId);
            String requestBody = paramJson0.toString();
            System.out.println("getMubanBianliang-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/template/getTemplateVars/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "template/getTemplateVars/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // A synchronous call; only the reply's errno decides the next step.
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    //模板变量
                    if (categoryName.equals("劳动合同")) {//调用v2签署
                        signMubanBianliangV2();
                    } else {
                        //签署
                        signMubanBianliang();
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // A non-zero errno dismisses the dialog and shows errmsg.
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Company-side signing for 劳动合同: it signs the variables stamp, date, stamp8 and date7 with the
     * template's account, then starts the worker's manual signing. errno 0 and 241424 both go on
     * to manual signing, and 240011 first extends the contract's expiry.
     */
    private void signMubanBianliangV2() {
        try {
            // One seal object is placed under both stamp and stamp8, and one date object under
            // both date and date7. signatureImageData is sent empty.
            JSONObject sealb007Json = new JSONObject();
            sealb007Json.put("account", account);
            sealb007Json.put("signatureImageData", "");
            JSONObject dateb007Json = new JSONObject();
            dateb007Json.put("account", account);
            JSONObject varsJson = new JSONObject();
            varsJson.put("stamp", sealb007Json);
            varsJson.put("date", dateb007Json);
            varsJson.put("stamp8", sealb007Json);
            varsJson.put("date7", dateb007Json);
            JSONObject paramJson = new JSONObject();
            paramJson.put("contractId", contractId);
            paramJson.put("tid", templateId);
            // signIp, loginIp and loginTime are sent empty.
            paramJson.put("signIp", "");
            paramJson.put("loginIp", "");
            paramJson.put("loginTime", "");
            paramJson.put("vars", varsJson);
            String requestBody = paramJson.toString();
            System.out.println("signMubanBianliang-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            // Uses the same endpoint as signMubanBianliang; only the variables differ.
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/sign/template/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sign/template/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    //生成手动签署合同,
                    if (categoryName.equals("劳动合同")) {
                        signMubanBianliangShoudongV2();
                    } else {
                        signMubanBianliangShoudong();
                    }
                } else if (jsresult.has("errno") && jsresult.getInt("errno") == 241424) {
                    // errno 241424 is handled exactly like 0.
                    if (categoryName.equals("劳动合同")) {
                        signMubanBianliangShoudongV2();
                    } else {
                        signMubanBianliangShoudong();
                    }
                } else if (jsresult.has("errno") && jsresult.getInt("errno") == 240011) {
                    //修改合同过期时间
                    delayExpireTime();
                } else {
                    // Any other errno dismisses the dialog and shows errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //修改合同过期时间
    private void delayExpireTime() {
        // Extends the contract's expiry after errno 240011 from a company-side signing call, then
        // goes straight to the worker's manual signing without repeating the company-side call.
        // errno 0 and 241424 count as success here as well.
        try {
            // Uses the same 1825-day span from now as contract creation.
            long expireTime = System.currentTimeMillis() / 1000 + 157680000L;//合同过期时间
            System.out.println("expireTime---------------------------------->" + expireTime);
            JSONArray jsonarray = new JSONArray(); //注意这里是JSONArray
            jsonarray.put(contractId);
            JSONObject paramJson = new JSONObject();
            paramJson.put("expireTime", expireTime + "");
            // The array holds only the current contractId.
            paramJson.put("contractIds", jsonarray);//合同id
            String requestBody = paramJson.toString();
            System.out.println("delayExpireTime-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/delayExpireTime/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/delayExpireTime/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    //生成手动签署合同,
                    if (categoryName.equals("劳动合同")) {
                        signMubanBianliangShoudongV2();
                    } else {
                        signMubanBianliangShoudong();
                    }
                } else if (jsresult.has("errno") && jsresult.getInt("errno") == 241424) {
                    if (categoryName.equals("劳动合同")) {
                        signMubanBianliangShoudongV2();
                    } else {
                        signMubanBianliangShoudong();
                    }
                } else {
                    // Any other errno ends the chain with errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 签署合同
     */
    private void signMubanBianliang() {
        // Company-side signing for 用工协议, 劳务协议 and 合伙人协议: it signs the variables enterpriseSeal and
        // partyAsigningDate with the template's account, then starts the worker's manual signing.
        // The errno handling matches signMubanBianliangV2.
        try {
            JSONObject sealb007Json = new JSONObject();
            sealb007Json.put("account", account);
            sealb007Json.put("signatureImageData", "");
            JSONObject dateb007Json = new JSONObject();
            dateb007Json.put("account", account);
            JSONObject varsJson = new JSONObject();
            // Both variable objects carry the company account, and the seal image data is left
            // empty.
            varsJson.put("enterpriseSeal", sealb007Json);
            varsJson.put("partyAsigningDate", dateb007Json);
            JSONObject paramJson = new JSONObject();
            paramJson.put("contractId", contractId);
            paramJson.put("tid", templateId);
            paramJson.put("signIp", "");
            paramJson.put("loginIp", "");
            paramJson.put("loginTime", "");
            paramJson.put("vars", varsJson);
            String requestBody = paramJson.toString();
            System.out.println("signMubanBianliang-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/sign/template/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sign/template/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                // errno 0 and 241424 both continue to signMubanBianliangShoudong.
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    //生成手动签署合同,
                    signMubanBianliangShoudong();
                } else if (jsresult.has("errno") && jsresult.getInt("errno") == 241424) {
                    signMubanBianliangShoudong();
                } else if (jsresult.has("errno") && jsresult.getInt("errno") == 240011) {
                    //修改合同过期时间
                    delayExpireTime();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //劳动合同手动签署
    private void signMubanBianliangShoudongV2() {
        // Starts the worker's signing of a 劳动合同 through sendByTemplate, with accountPhone as
        // signer and the variables sign1, sign2, sign3, sign7 and sign8 to fill. The reply's
        // longUrl opens in SignWebViewActivity. It differs from signMubanBianliangShoudong in
        // sending readAll "2" and in the variable names.
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("contractId", contractId);
            paramJson.put("readAll", "2");
            System.out.println("contractId--------------------------------->" + contractId);
            paramJson.put("sid", "");
            // The fixed option strings below (isVerifyAndSignCombine, isDrawSignatureImage,
            // signatureImageName, version and isAllowChangeSignaturePosition) are the same in both
            // manual signing methods.
            paramJson.put("isVerifyAndSignCombine", "0");
            paramJson.put("verifyType", "");
            paramJson.put("faceFirst", "");
            paramJson.put("faceMethod", "");
            paramJson.put("signatureImageHeight", "");
            paramJson.put("signatureImageWidth", "");
            paramJson.put("hwr", "");
            paramJson.put("expireTime", "");
            paramJson.put("tid", templateId);
            System.out.println("templateId--------------------------------->" + templateId);
            // Comma-separated template variable names for the worker to sign; they must match the
            // 劳动合同 template.
            paramJson.put("varNames", "sign1,sign2,sign3,sign7,sign8");
            paramJson.put("signer", accountPhone);
            paramJson.put("signatureImageData", "");
            paramJson.put("loginIp", "");
            paramJson.put("signIp", "");
            paramJson.put("loginTime", "");
            paramJson.put("isDrawSignatureImage", "2");
            paramJson.put("signatureImageName", "default");
            paramJson.put("version", "3");
            paramJson.put("vcodeMobile", "");
            paramJson.put("vcodeMail", "");
            paramJson.put("returnUrl", "");
            paramJson.put("isShowHandwrittenTime", "");
            paramJson.put("isAllowChangeSignaturePosition", "1");
            paramJson.put("isFaceAuth", "");
            // Constant.PUSH_URL_NORMAL is passed to the service as pushUrl.
            paramJson.put("pushUrl", Constant.PUSH_URL_NORMAL);
            paramJson.put("forceReadingSeconds", "");
            String requestBody = paramJson.toString();
            System.out.println("signMubanBianliangShoudong-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/sendByTemplate/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sendByTemplate/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // A synchronous call, like every signing-service request in this class.
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            System.out.println("response----------------->" + response);
            String jsonResult = response.body().string();
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    if (jsresult.has("data")) {
                        JSONObject dataJson = jsresult.getJSONObject("data");
                        // The screen opens only when data.longUrl is present.
                        if (dataJson.has("longUrl")) {
                            String shortUrl = dataJson.getString("shortUrl");
                            String longUrl = dataJson.getString("longUrl");
                            System.out.println("shortUrl-------------------->" + shortUrl);
                            System.out.println("longUrl-------------------->" + longUrl);
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            // The long URL opens in SignWebViewActivity, which is where the worker
                            // actually signs.
                            Intent intent = new Intent(activity, SignWebViewActivity.class);
                            intent.putExtra("url", longUrl);
                            intent.putExtra("title", "签署合同");
                            intent.putExtra("hideActionBar", 0);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    // A non-zero errno dismisses the dialog and shows errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动签署合同
     */
    private void signMubanBianliangShoudong() {
        // Worker's manual signing for the other three categories, with the variables
        // partyBsigningDate and signOfPartyB. Apart from the variable names, the request matches
        // signMubanBianliangShoudongV2 except that readAll is not sent.
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("contractId", contractId);
            System.out.println("contractId--------------------------------->" + contractId);
            paramJson.put("sid", "");
            paramJson.put("isVerifyAndSignCombine", "0");
            paramJson.put("verifyType", "");
            paramJson.put("faceFirst", "");
            paramJson.put("faceMethod", "");
            paramJson.put("signatureImageHeight", "");
            paramJson.put("signatureImageWidth", "");
            paramJson.put("hwr", "");
            paramJson.put("expireTime", "");
            paramJson.put("tid", templateId);
            System.out.println("templateId--------------------------------->" + templateId);
            // These variable names are shared by the 用工协议, 劳务协议 and 合伙人协议 templates that reach
            // this method.
            paramJson.put("varNames", "partyBsigningDate,signOfPartyB");
            paramJson.put("signer", accountPhone);
            paramJson.put("signatureImageData", "");
            paramJson.put("loginIp", "");
            paramJson.put("signIp", "");
            paramJson.put("loginTime", "");
            paramJson.put("isDrawSignatureImage", "2");
            paramJson.put("signatureImageName", "default");
            paramJson.put("version", "3");
            paramJson.put("vcodeMobile", "");
            paramJson.put("vcodeMail", "");
            paramJson.put("returnUrl", "");
            paramJson.put("isShowHandwrittenTime", "");
            paramJson.put("isAllowChangeSignaturePosition", "1");
            paramJson.put("isFaceAuth", "");
            paramJson.put("forceReadingSeconds", "");
            paramJson.put("pushUrl", Constant.PUSH_URL_NORMAL);
            String requestBody = paramJson.toString();
            System.out.println("signMubanBianliangShoudong-------requestBody----------->" + requestBody);
            Random r = new Random();
            int nonce = r.nextInt(9999);
            String paddedNonce = String.format("%04d", nonce);
            long currentTimestamp = System.currentTimeMillis() / 1000;
            String timeStamp = currentTimestamp + paddedNonce;
            String yuanwenString = SignatureUtil.getYuanWenString("/openapi/v2/contract/sendByTemplate/", timeStamp, requestBody);
            String generatedSignature = SignatureUtil.sign(yuanwenString);
            String originalString = SignatureUtil.getOriginalString(timeStamp);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sendByTemplate/" + originalString + "&sign=" + generatedSignature;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // A synchronous call; the raw reply is printed before parsing.
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("result----------------->" + jsonResult);
            try {
                JSONObject jsresult = new JSONObject(jsonResult);
                if (jsresult.has("errno") && jsresult.getInt("errno") == 0) {
                    if (jsresult.has("data")) {
                        JSONObject dataJson = jsresult.getJSONObject("data");
                        // As in the V2 method, the signing page opens only when data.longUrl is
                        // present.
                        if (dataJson.has("longUrl")) {
                            String shortUrl = dataJson.getString("shortUrl");
                            String longUrl = dataJson.getString("longUrl");
                            System.out.println("shortUrl-------------------->" + shortUrl);
                            System.out.println("longUrl-------------------->" + longUrl);
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            Intent intent = new Intent(activity, SignWebViewActivity.class);
                            intent.putExtra("url", longUrl);
                            intent.putExtra("title", "签署合同");
                            intent.putExtra("hideActionBar", 0);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    // A non-zero errno dismisses the dialog and shows errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsresult.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared failure path of the registration chains: it dismisses the dialog, marks the latch
     * failed and counts it down once for the chain that called it.
     */
    private void markLatchFailed() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
        // The flag is set before countDown, so the thread waiting in getTemplates reads false
        // after await returns.
        countDownLatchStatus = false;
        countDownLatch.countDown();
    }

    /**
     * Shows a toast through runOnUiThread, so the registration chains can report service errors
     * from their worker runnables.
     */
    private void showToastOnUi(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Wraps regiesterPersonalUser so that getTemplates can submit it to MyThreadPoolManager.
     */
    private class PersonalUserRunnable implements Runnable {
        @Override
        public void run() {
            regiesterPersonalUser();
        }
    }

    /**
     * Wraps regiesterCompanyUser for the same pool; it runs alongside PersonalUserRunnable, and
     * the latch waits for both.
     */
    private class CompanyUserRunnable implements Runnable {
        @Override
        public void run() {
            regiesterCompanyUser();
        }
    }

}
