/*
 * Runs one employee's contract-signing flow against a remote signing open API, as a chain in which
 * each step starts the next from its success path. signAgreeMent loads the user's partner auth
 * data, then the company's signing credentials and template variables, then the employee agreement
 * record, whose status picks between showing a finished contract and building a new one. The build
 * path registers a personal and a company user with certificates and seals on two pool threads
 * joined by a CountDownLatch. It then creates a contract or reuses one, signs the first party's
 * fields and opens the returned signing page. Every request sent to Constant.ONLINE_SIGN_URL is
 * signed with the developerId and privateKey fetched in getNewVariables, so that step must finish
 * before any of them run.
 */
package com.alrato.bdhr.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.PdfActivity2;
import com.alrato.bdhr.mvpview.activity.SignWebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.SignatureUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All data for one signing run lives in mutable fields: earlier callbacks write them and later
 * steps, some on pool threads, read them. The latch and failure flag below are created once per
 * instance and are not reset anywhere here.
 */
public class SignUpUpSignServiceV2 {
    /**
     * Serves as the context for database lookups, toasts, dialogs and starting activities; the
     * loading dialog is shown or dismissed only when it is a BaseActivity.
     */
    private Activity activity;
    /**
     * The personal signer's name, phone and id card are filled first from getPartnerAuthInfo and
     * then overwritten in getLaowuAgreementV2 from the locally stored account. Registration and
     * signing therefore send the stored account's values.
     */
    private String accountUserName = "";
    private String accountUserPhone = "";
    private String accountUserIdcard = "";
    /**
     * The company's account on the signing platform, taken from ssqAuthInfo "account". It is the
     * account for company registration, company seal creation and the first-party signature in
     * signMubanBianliangV2.
     */
    private String accountCompanyPhone = "";
    /**
     * developerId and privateKey are set only in the getCpySSQAuthInfo callback. Each signed
     * request reads both, so a request built before that callback would sign with null values.
     */
    private String developerId;
    /**
     * Business id passed to the agreement lookups. createContractByTemplate also copies it into
     * authUUID for every title except the partner-agreement title.
     */
    private String busUUID;
    private String privateKey;
    /**
     * These company fields are copied from ssqAuthInfo and used only to build the company
     * registration credential; they keep "" when the response omits them.
     */
    private String cpyName = "";
    private String legalPersonIdentity = "";
    private String legalPerson = "";
    private String regCode = "";
    private String contactMobile = "";
    private String taskId;
    private String signAccount;
    private String filePath;
    /**
     * Starts as the partner auth UUID from getPartnerAuthInfo and is sent to saveAgreement
     * together with the new contract id.
     */
    private String authUUID = "";
    private String contractNo = "";
    /**
     * An empty contractId means no contract exists yet. getTemplates uses it to choose between
     * creating a contract and signing the existing one, and createContractByTemplate fills it in.
     */
    private String contractId = "";
    /**
     * Template values from getCpySSQAuthInfo; createContractFile posts them as templateValues.
     */
    private JsonObject tempVarsInfo;
    /**
     * Passed unchanged to getEmpAgreement, which selects the agreement record to load.
     */
    private int signType;
    private String startDate;
    private String endDate;
    private String tryoutStartDate;
    private String tryoutEndDate;
    private String registered;
    private String name = "";
    private String idcard = "";
    private String phone = "";
    private String signWay;
    private String cocperCompany;
    private String remark;
    private String address;
    private String sex;
    private String email;
    private String birthday;
    private String education;
    private String postalCode;
    private String socialNo;
    private String tid = "";
    private String title = "";
    /**
     * Both hold comma-separated variable names. partyAVars are filled with the company account in
     * signMubanBianliangV2, and partyBVars go to sendByTemplate as the user's varNames.
     */
    private String partyAVars;
    private String partyBVars;
    /**
     * Agreement state from getEmpAgreement: 0 builds and signs a contract, 1 shows the finished
     * one, and any other value starts neither branch.
     */
    private int status = 0;
    /**
     * Reset to 0 and "" when the partner response omits them, so values from an earlier call on
     * this instance do not carry over.
     */
    private int authInfoStatus = 0;
    private String refuseReason = "";
    private int state;
    private String result = "";
    private Gson gson = new Gson();
    /**
     * Count 2, one for each registration chain (personal and company). The success and error
     * branches of those chains each count down once, and getTemplates waits on it.
     */
    private CountDownLatch userCountDownLatch = new CountDownLatch(2);
    /**
     * Cleared by a failure in either chain before that chain counts down. getTemplates reads it
     * after await returns and stops the flow when it is false.
     */
    private boolean countDownLatchStatus = true;

    private Map<String, String> params = null;

    /**
     * Only stores the inputs. No request runs until signAgreeMent is called, and tid and title are
     * later sent to the template and contract endpoints.
     */
    public SignUpUpSignServiceV2(Activity activity, String busUUID, String tid, String title, int signType) {
        System.out.println("---------------SignUpUpSignServiceV2-----------------");
        this.activity = activity;
        this.busUUID = busUUID;
        this.tid = tid;
        this.title = title;
        this.signType = signType;
    }

    /**
     * Entry point. It shows a loading dialog, waits 2000 ms and then starts the chain with the
     * partner auth lookup. The result is reached only through later callbacks that open a contract
     * viewer or a signing page.
     */
    public void signAgreeMent() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialogWithText("合同生成中~");
        }
        // The no-argument Handler binds to the calling thread's Looper, so this method has to be
        // called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        if (Constant.DEBUG) System.out.println("getPartnerAuthInfo---------------->" + object);
                        // With no response the chain stops here and getNewVariables is never
                        // reached.
                        if (object == null) {
                            return;
                        }
                        if (object.has("name") && !object.get("name").isJsonNull()) {
                            // Blanks are stripped from the name before it is stored, using the
                            // project's Util helper.
                            accountUserName = object.get("name").getAsString();
                            accountUserName = Util.replaceAllBlank(accountUserName);
                        }
                        if (object.has("idcard") && !object.get("idcard").isJsonNull()) {
                            accountUserIdcard = object.get("idcard").getAsString();
                        }
                        if (object.has("phone") && !object.get("phone").isJsonNull()) {
                            accountUserPhone = object.get("phone").getAsString();
                        }
                        if (object.has("authUUID") && !object.get("authUUID").isJsonNull()) {
                            authUUID = object.get("authUUID").getAsString();
                        }
                        if (object.has("status") && !object.get("status").isJsonNull()) {
                            // A missing or JSON-null status counts as 0.
                            authInfoStatus = object.get("status").getAsInt();
                        } else {
                            authInfoStatus = 0;
                        }
                        if (object.has("refuseReason") && !object.get("refuseReason").isJsonNull()) {
                            refuseReason = object.get("refuseReason").getAsString();
                        } else {
                            refuseReason = "";
                        }
                        // Called only after every field has been copied, because the next steps
                        // read accountUser* and authUUID.
                        getNewVariables();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network failure of the partner lookup ends the flow and only hides the
                        // loading dialog.
                        throwable.printStackTrace();
                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).dismissLoadingDialog();
                    }
                });
            }
        }, 2000);
    }

    /**
     * Loads the company's signing credentials and the template variable lists for the current
     * company, template, employee and business, then continues to the agreement lookup.
     */
    private void getNewVariables() {
        // Both ids come from the same locally stored current account.
        String cpyUUID = DBService.getCurrentAccount(activity).getCpyUUID();
        String empUUID = DBService.getCurrentAccount(activity).getEmpUUID();
        HttpInterface.getInstance().getCpySSQAuthInfo(cpyUUID, tid, empUUID, busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject object) {
                if (Constant.DEBUG) System.out.println("getCpySSQAuthInfo---------->" + object);
                // Each credential is copied only when present and non-null, so a missing key
                // leaves the previous value: null for privateKey and developerId, "" for the
                // fields declared with "".
                if (object.has("ssqAuthInfo") && !object.get("ssqAuthInfo").isJsonNull()) {
                    JsonObject authInfo = object.get("ssqAuthInfo").getAsJsonObject();
                    if (authInfo.has("privateKey") && !authInfo.get("privateKey").isJsonNull()) {
                        privateKey = authInfo.get("privateKey").getAsString();
                    }
                    if (authInfo.has("developerId") && !authInfo.get("developerId").isJsonNull()) {
                        developerId = authInfo.get("developerId").getAsString();
                    }
                    if (authInfo.has("account") && !authInfo.get("account").isJsonNull()) {
                        accountCompanyPhone = authInfo.get("account").getAsString();
                    }
                    if (authInfo.has("cpyName") && !authInfo.get("cpyName").isJsonNull()) {
                        cpyName = authInfo.get("cpyName").getAsString();
                    }
                    if (authInfo.has("legalPersonIdentity") && !authInfo.get("legalPersonIdentity").isJsonNull()) {
                        legalPersonIdentity = authInfo.get("legalPersonIdentity").getAsString();
                    }
                    if (authInfo.has("legalPerson") && !authInfo.get("legalPerson").isJsonNull()) {
                        legalPerson = authInfo.get("legalPerson").getAsString();
                    }
                    if (authInfo.has("regCode") && !authInfo.get("regCode").isJsonNull()) {
                        regCode = authInfo.get("regCode").getAsString();
                    }
                    if (authInfo.has("contactMobile") && !authInfo.get("contactMobile").isJsonNull()) {
                        contactMobile = authInfo.get("contactMobile").getAsString();
                    }
                }
                // partyAVars and partyBVars stay null when absent. signMubanBianliangV2 stops with
                // a toast if partyAVars is still null.
                if (object.has("partyBVars") && !object.get("partyBVars").isJsonNull()) {
                    partyBVars = object.get("partyBVars").getAsString();
                }
                if (object.has("partyAVars") && !object.get("partyAVars").isJsonNull()) {
                    partyAVars = object.get("partyAVars").getAsString();
                }
                if (object.has("tempVarsInfo") && !object.get("tempVarsInfo").isJsonNull()) {
                    tempVarsInfo = object.get("tempVarsInfo").getAsJsonObject();
                }

                // Continues with the signType given to the constructor.
                getLaowuAgreementV2(signType);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (activity instanceof BaseActivity)
                    ((BaseActivity) activity).dismissLoadingDialog();
                // On failure the dialog is hidden and a generic server-error toast is shown.
                Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取合同url
     */
    private void getLaowuAgreementV2(int signType) {
        // The agreement record decides the rest of the flow through its status and, for finished
        // contracts, signAccount and filePath.
        HttpInterface.getInstance().getEmpAgreement(busUUID, signType, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject object) {
                if (Constant.DEBUG) System.out.println("getEmpAgreement------>" + object);
                if (object == null) {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    return;
                }
                // state is compared as a string: "-2" is reported as a server error and "-1" as
                // being offline, and both stop the flow after hiding the dialog.
                if (object.has("state") && object.get("state").getAsString().equals("-2")) {
                    Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    return;
                }
                if (object.has("state") && object.get("state").getAsString().equals("-1")) {
                    Toast.makeText(activity, "已掉线,请重试!", Toast.LENGTH_SHORT).show();
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    return;
                }

                // Each field is copied only when present and non-null, so a missing status keeps
                // the field's previous value, 0 on a fresh instance.
                if (object.has("signAccount") && !object.get("signAccount").isJsonNull()) {
                    signAccount = object.get("signAccount").getAsString();
                }
                if (object.has("filePath") && !object.get("filePath").isJsonNull()) {
                    filePath = object.get("filePath").getAsString();
                }
                if (object.has("status") && !object.get("status").isJsonNull()) {
                    status = object.get("status").getAsInt();
                }
                if (object.has("contractNo") && !object.get("contractNo").isJsonNull()) {
                    contractNo = object.get("contractNo").getAsString();
                }
                if (object.has("contractId") && !object.get("contractId").isJsonNull()) {
                    contractId = object.get("contractId").getAsString();
                }

                // Replaces the values loaded in signAgreeMent with the locally stored account's
                // name, id card and phone, again with blanks stripped from the name.
                accountUserName = DBService.getCurrentAccount(activity).getShowName();
                accountUserIdcard = DBService.getCurrentAccount(activity).getIdCard();
                accountUserPhone = DBService.getCurrentAccount(activity).getPhone();
                accountUserName = Util.replaceAllBlank(accountUserName);


                // Status 0 leads to registration and contract creation or signing, status 1 leads
                // to viewing, and other values start no request and dismiss nothing.
                if (status == 0) {

                    getTemplates();

                } else if (status == 1) {
                    //合同签署完成，打开查看合同页面
                    if ("0".equals(signAccount) && filePath != null && !filePath.equals("")) {
                        // signAccount "0" together with a non-empty filePath opens that PDF URL
                        // directly. Otherwise a preview URL for contractId is fetched from the
                        // open API.
                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).dismissLoadingDialog();
                        Intent intent = new Intent(activity, PdfActivity2.class);
                        intent.putExtra("pdfUrl", filePath);
                        intent.putExtra("title", "查看合同");
                        activity.startActivity(intent);

                    } else {
                        try {
                            // Preview request for the signer's account. expireTime and dpi are
                            // sent as empty strings.
                            JSONObject requestBody = new JSONObject();
                            requestBody.put("contractId", contractId);
                            requestBody.put("account", accountUserPhone);
                            requestBody.put("expireTime", "");
                            requestBody.put("dpi", "");
                            String requestBodyString = requestBody.toString();//请求数据
                            System.out.println("regiesterCompanyUser------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBodyString);
                            // The nonce is nextInt(9999) padded to four digits, 0000 to 9998. It
                            // is appended to epoch seconds as text, so seconds 1000 with nonce 42
                            // give the timestamp "10000042".
                            String nonce = String.format("%04d", new Random().nextInt(9999));
                            String timestamp = System.currentTimeMillis() / 1000 + nonce;
                            // The string to sign uses the full "/openapi/v2/" path while the URL
                            // appends the short path to ONLINE_SIGN_URL. Both paths and the exact
                            // body string must match, because the same requestBodyString is signed
                            // and then posted.
                            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getPreviewURL/", timestamp, developerId, requestBodyString);//原文字符串
                            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
                            // The URL carries the query produced by getOriginalStringV2 from
                            // timestamp and developerId, with the signature appended as the sign
                            // parameter.
                            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
                            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
                            // OkHttp's execute() blocks the current thread until the response
                            // arrives. body().string() reads the whole body into memory.
                            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
                            try {
                                JSONObject responseObject = new JSONObject(responseData);
                                // Only errno 0 counts as success. The viewer opens only when both
                                // data and data.url are present.
                                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                                    if (responseObject.has("data")) {
                                        JSONObject dataObject = responseObject.getJSONObject("data");
                                        if (dataObject.has("url")) {
                                            if (activity instanceof BaseActivity)
                                                ((BaseActivity) activity).dismissLoadingDialog();
                                            String longUrl = dataObject.getString("url");
                                            System.out.println("longUrl-------------------->" + longUrl);
                                            Intent intent = new Intent(activity, SignWebViewActivity.class);
                                            intent.putExtra("url", longUrl);
                                            intent.putExtra("title", "查看合同");
                                            intent.putExtra("hideActionBar", 0);
                                            activity.startActivity(intent);
                                        }

                                    }

                                } else {
                                    // Any non-zero errno hides the dialog and shows the server's
                                    // errmsg. A response without errno takes this branch as well,
                                    // and getString then throws into the catch below.
                                    if (activity instanceof BaseActivity)
                                        ((BaseActivity) activity).dismissLoadingDialog();
                                    ToastUtils.show(responseObject.getString("errmsg"));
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
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (activity instanceof BaseActivity)
                    ((BaseActivity) activity).dismissLoadingDialog();
                Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs both registrations in parallel on the pool and blocks on the latch until both chains
     * have counted down. It then creates a new contract or signs the existing one, provided
     * neither chain failed.
     */
    private void getTemplates() {
        try {
            PersonalUserRunnable personalUserTask = new PersonalUserRunnable();
            CompanyUserRunnable companyUserTask = new CompanyUserRunnable();
            // Both runnables read fields filled by the earlier callbacks, such as developerId,
            // privateKey and the account data, so those callbacks must come first.
            MyThreadPoolManager.getsInstance().execute(personalUserTask);
            MyThreadPoolManager.getsInstance().execute(companyUserTask);
            // Once the latch is at zero, this await and any later one return at once, because the
            // latch is never reset.
            userCountDownLatch.await();
            if (!countDownLatchStatus)
                return;
            // A null or empty contractId goes through createContractFile, which later fills
            // contractId. An existing id skips straight to signing.
            if (contractId == null || "".equals(contractId)) {
                createContractFile();
            } else {
                signMubanBianliangV2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Common failure exit for both registration chains. The flag must be cleared before countDown,
     * because CountDownLatch makes writes before countDown visible to the thread that returns from
     * await, and getTemplates reads the flag right after.
     */
    private void onRegisterFailed() {
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).dismissLoadingDialog();
        countDownLatchStatus = false;
        userCountDownLatch.countDown();
    }

    /**
     * Registration runs on pool threads, so toasts are posted to the activity's UI thread through
     * runOnUiThread.
     */
    private void showToastOnUi(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    /*******
     * 多线程regiesterPersonalUser
     **********/

    private class PersonalUserRunnable implements Runnable {

        /**
         * As a non-static inner class it reads the outer instance's fields; the personal chain may
         * continue into certificate status, reapplication and seal creation before it counts down.
         */
        @Override
        public void run() {
            regiesterPersonalUser();
        }
    }

    /*-----多线程regiesterCompanyUser----*/
    private class CompanyUserRunnable implements Runnable {

        /**
         * Runs the company chain: registration and then seal creation, which counts down on
         * success.
         */
        @Override
        public void run() {
            regiesterCompanyUser();
        }
    }


    /*******注册个人用户并申请证书，原接口：user/reg/********/
    private void regiesterPersonalUser() {
        // Registers the personal user (userType "1") with certificate application. On success it
        // continues to the certificate status check using the returned taskId.
        try {
            JSONObject credential = new JSONObject();
            credential.put("identity", accountUserIdcard);
            // identityType "0" goes with the id card number passed as identity.
            credential.put("identityType", "0");
            credential.put("contactMail", email);//联系邮箱
            credential.put("contactMobile", accountUserPhone);
            // Province, city and district are read from SecureSharedPreferences, and the district
            // is sent as address.
            credential.put("province", SecureSharedPreferences.getString("province"));//省份
            credential.put("city", SecureSharedPreferences.getString("city"));//地级市
            credential.put("address", SecureSharedPreferences.getString("district"));//区县级别!

            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountUserPhone);//上上签系统账号
            requestBody.put("name", accountUserName);
            requestBody.put("userType", "1");
            // The mail field comes from the current account, separate from contactMail in the
            // credential.
            requestBody.put("mail", DBService.getCurrentAccount(activity).getEmail());//用于发送邮件
            requestBody.put("mobile", accountUserPhone);//手机号码用于收取验证码
            requestBody.put("applyCert", "1");//申请证书标识 非必填
            requestBody.put("credential", credential);

            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("regiesterPersonalUser------requestBody----------->" + requestBodyString);

            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            // The call is synchronous on the pool thread that runs this chain.
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();

            try {
                JSONObject responseObject = new JSONObject(responseData);
                System.out.println("注册个人用户并申请证书-------------->" + responseObject);
                // errno 0 means registration succeeded. getJSONObject throws if data is missing,
                // and that exception is caught below and ends the chain through onRegisterFailed.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    //查询上上签个人异步申请证书状态
                    JSONObject dataObject = responseObject.getJSONObject("data");
                    if (dataObject.has("taskId")) {
                        // The task id is also kept in the taskId field and passed directly to
                        // applyCertStatus.
                        taskId = dataObject.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);

                        applyCertStatus(taskId);
                    } else {
                        ToastUtils.show(responseObject.getString("errmsg"));
                    }

                } else {
                    // Server-side failure of the personal registration: the dialog is hidden, the
                    // flag is cleared and the latch is counted down before the error toast is
                    // posted.
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /*************
     * 异步查询个人证书申请状态
     **************/
    private void applyCertStatus(String taskId) {
        // Queries the asynchronous certificate application for taskId and picks the next personal
        // step from the returned status string.
        try {
            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountUserPhone);
            requestBody.put("taskId", taskId);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/async/applyCert/status/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/async/applyCert/status/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            System.out.println("user/async/applyCert/status/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/user/async/applyCert/status/--------------------->" + responseData);
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    //获取status查证书状态
                    JSONObject dataObject = responseObject.getJSONObject("data");
                    if (dataObject.has("status")) {
                        // This local status shadows the field of the same name, so the agreement
                        // status field is not changed here.
                        String status = dataObject.getString("status");//审批状态
                        System.out.println("status-------------->" + status);
                        // "1" or "2" shows the wait dialog and ends the flow as a failure. "5"
                        // goes on to seal creation, and any other value reapplies for the
                        // certificate first.
                        if (status.equals("1") || status.equals("2")) {
                            //申请处理中，显示等待对话框
                            showCertWiatDailog();
                            // Through onRegisterFailed the flag turns false, so getTemplates
                            // returns after await without creating or signing a contract.
                            onRegisterFailed();
                        } else if (status.equals("5")) {
                            //设置个人用户印章
                            setUserSign();
                        } else {
                            //重新申请个人证书
                            userReapplyCert();
                        }
                    }

                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /*************
     * 查询证书状态显示对话框
     **************/
    private void showCertWiatDailog() {
        // The dialog is shown first and its texts are set afterwards. Both listeners are empty, so
        // either button adds no action of its own.
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.show(activity.getFragmentManager(), "dialogment");
        dialog.setTopTitleText("提示");
        dialog.setContentText("合同正在申请处理中，请稍候进入重试！");
        dialog.setOkText("确定");
        // A null cancel text is passed on to the dialog's own setter.
        dialog.setCancelText(null);
        dialog.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onCancelClick(Object obj) {

            }

            @Override
            public void onOkClick(Object obj) {

            }
        });
    }

    /**
     * Asks the open API to reapply the user's certificate and, on errno 0, goes on to seal
     * creation just as status "5" does.
     */
    private void userReapplyCert() {
        try {
            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountUserPhone);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("/openapi/v2/user/reapplyCert/-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reapplyCert/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reapplyCert/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            System.out.println("/user/reapplyCert/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/openapi/v2/user/reapplyCert/--------------------->" + responseData);
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    // On success the personal chain continues to setUserSign, which is where it
                    // counts down.
                    setUserSign();

                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }


        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /*********
     * 注册企业用户并申请证书， user/reg/
     **********/
    private void regiesterCompanyUser() {
        // Registers the company user (userType "2") with certificate application, using the
        // company fields from ssqAuthInfo, and on success creates the company seal.
        try {
            JSONObject credential = new JSONObject();
            credential.put("regCode", regCode);//营业执照注册号，
            credential.put("orgCode", "");//组织机构代码
            credential.put("taxCode", "");//税务登记号
            credential.put("contactMobile", contactMobile);//联系人手机号，
            credential.put("enterpriseIdentityType", "");//事业单位证书类型
            credential.put("legalPerson", legalPerson);//法人代表用户姓名
            credential.put("legalPersonIdentity", legalPersonIdentity);//法人代表身份证号，
            credential.put("legalPersonIdentityType", "0");//法人代表证件类型，0表示身份证
            // contactMobile serves as the contact phone, the legal person's phone and the
            // verification-code mobile.
            credential.put("legalPersonMobile", contactMobile);//法人代表手机号，

            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("credential", credential);
            // The company account from ssqAuthInfo, also used by setCompanySign and
            // signMubanBianliangV2.
            requestBody.put("account", accountCompanyPhone);
            requestBody.put("mobile", contactMobile);//手机号码用于收取验证码
            requestBody.put("name", cpyName);
            requestBody.put("userType", "2");//企业用户
            requestBody.put("applyCert", "1");//申请证书标识 非必填

            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("regiesterCompanyUser------requestBody----------->" + requestBodyString);

            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                // Only errno 0 continues to the seal; any other value fails the company chain and
                // releases the latch.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    //设置企业印章
                    setCompanySign();
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /***********
     * 设置个人用户印章 v2/signatureImage/user/create/
     ************/
    private void setUserSign() {
        // Creates the personal signature image with empty text and font settings. Its success is
        // the normal end of the personal chain and counts the latch down once.
        try {
            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountUserPhone);
            requestBody.put("text", "");
            requestBody.put("fontName", "");
            requestBody.put("fontSize", "");
            requestBody.put("fontColor", "");
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("/openapi/v2/signatureImage/user/create/-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/signatureImage/user/create/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "signatureImage/user/create/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            System.out.println("signatureImage/user/create   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/openapi/v2/signatureImage/user/create/--------------------->" + responseData);
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    // Success ends the personal chain without clearing the flag.
                    userCountDownLatch.countDown();


                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));

                }

            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }


        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /**
     * Creates the company seal image. Its success is the normal end of the company chain and
     * counts the latch down once.
     */
    private void setCompanySign() {
        try {
            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountCompanyPhone);

            requestBody.put("text", "");
            requestBody.put("footText", "");
            requestBody.put("footText2", "");

            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("setCompanySign-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            // This endpoint path includes a "dist/" segment, and the signed path and URL path must
            // keep matching.
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/dist/signatureImage/ent/create/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "dist/signatureImage/ent/create/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    // After both chains succeed, the latch reaches zero with the flag still true
                    // and getTemplates goes on.
                    userCountDownLatch.countDown();
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUi(responseObject.getString("errmsg"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                onRegisterFailed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /**
     * 根据合同模板和合同变量生成PDF合同，原接口：template/createContractPdf/
     */

    private void createContractFile() {
        // Builds a PDF from template tid filled with tempVarsInfo and passes the returned
        // templateToken on to contract creation.
        try {
            // tempVarsInfo is a Gson object while the body is built with org.json, so it is
            // converted through its JSON text. If it was never set, toString throws and the outer
            // catch only prints the trace.
            JSONObject templateObject = new JSONObject(tempVarsInfo.toString());

            JSONObject requestBody = new JSONObject();
            requestBody.put("account", accountUserPhone);
            requestBody.put("groupValues", "");
            requestBody.put("tid", tid);
            requestBody.put("templateValues", templateObject);

            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("createContractFile-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/template/createContractPdf/", timestamp, developerId, requestBodyString);//原文字符串
            System.out.println("createContractFile-------yuanwenString----------->" + yuanwenString);

            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "template/createContractPdf/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                // A success response without data or templateToken stops here without hiding the
                // dialog.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    if (responseObject.has("data")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        if (dataObject.has("templateToken")) {
                            String templateToken = dataObject.getString("templateToken");
                            //根据合同模板接口创建合同，原接口：contract/createByTemplate/
                            createContractByTemplate(templateToken);
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    // Unlike the registration methods, this error path calls ToastUtils.show
                    // directly, without posting to the UI thread.
                    ToastUtils.show(responseObject.getString("errmsg"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****
     * 根据合同模板接口创建合同，原接口：contract/createByTemplate/
     ****/
    private void createContractByTemplate(String token) {
        // Creates the contract from templateToken and records its id and type with the app
        // backend, then continues to the template-variable request.
        try {
            long nowSeconds = System.currentTimeMillis() / 1000;
            // 157680000 seconds is 5 × 365 × 86400, five 365-day years added to the current epoch
            // seconds.
            long expireTime = nowSeconds + 157680000l;//五年的秒数

            JSONObject requestBody = new JSONObject();//请求数据
            requestBody.put("account", accountUserPhone);
            requestBody.put("tid", tid);
            requestBody.put("templateToken", token);
            requestBody.put("expireTime", expireTime + "");//过期时间（秒）
            requestBody.put("title", title);//合同抬头，若不传则默认为模板名称
            requestBody.put("description", "");//描述
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("createContractByTemplate-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/createByTemplate/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/createByTemplate/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    if (responseObject.has("data")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        if (dataObject.has("contractId")) {
                            // Stored in the field so that the later signing and sending steps use
                            // this new contract.
                            contractId = dataObject.getString("contractId");
                            //1用工协议 2合伙人协议 3劳务协议
                            String contractNonce = String.format("%04d", new Random().nextInt(9999));
                            String timeStamp = System.currentTimeMillis() / 1000 + contractNonce;//时间戳
                            int contractType;
                            // Titles are matched exactly. "用工协议" gives 1, "劳务协议" gives 3 and any
                            // unmatched title gives 101, and each of these replaces authUUID with
                            // busUUID. "合伙人协议" gives 2 and keeps the authUUID from
                            // getPartnerAuthInfo.
                            if (title.equals("用工协议")) {
                                authUUID = busUUID;
                                contractType = 1;
                            } else if (title.equals("劳务协议")) {
                                authUUID = busUUID;
                                contractType = 3;
                            } else if (title.equals("合伙人协议")) {
                                contractType = 2;
                            } else {
                                authUUID = busUUID;
                                contractType = 101;
                            }
                            //保存合同编号和时间戳
                            HttpInterface.getInstance().saveAgreement(authUUID, contractId, timeStamp, contractType, new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject object) {
                                    // Only a true success flag continues to getMubanBianliang;
                                    // otherwise the chain ends here.
                                    if (object.has("success") && object.get("success").getAsBoolean()) {
                                        //保存成功后获取模板变量
                                        getMubanBianliang();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    if (activity instanceof BaseActivity)
                                        ((BaseActivity) activity).dismissLoadingDialog();
                                    Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    ToastUtils.show(responseObject.getString("errmsg"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取指定模板变量，原接口：template/getTemplateVars/
     */

    private void getMubanBianliang() {
        // Requests all variables of template tid. Only errno is checked before the first-party
        // signing step runs.
        try {
            JSONObject requestBody = new JSONObject();
            // "1" asks for all template variables.
            requestBody.put("isRetrieveAllVars", "1");//获取全部变量
            requestBody.put("tid", tid);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("getMubanBianliang-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/template/getTemplateVars/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "template/getTemplateVars/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);

                // errno 0 continues to signMubanBianliangV2; any other value hides the dialog and
                // shows errmsg.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    //根据合同信息签署合同
                    signMubanBianliangV2();

                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    ToastUtils.show(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据合同和合同变量签署合同(签署甲方)，原接口：contract/sign/template/
     */
    private void signMubanBianliangV2() {
        // Signs the first-party variables of contractId with the company account, then sends the
        // contract to the user for manual signing. Some errno values reroute before that send.
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("account", accountCompanyPhone);
            JSONObject a2Object = new JSONObject();
            a2Object.put("account", accountCompanyPhone);
            JSONObject varsJsonObject = new JSONObject();
            // Without partyAVars no variable list can be built, so the flow stops with a
            // server-error toast.
            if (partyAVars == null) {
                if (activity instanceof BaseActivity)
                    ((BaseActivity) activity).dismissLoadingDialog();
                ToastUtils.show("服务器异常！");
                return;
            }
            // Each comma-separated name maps to the same account object. "a,b" gives
            // {"a":{"account":X},"b":{"account":X}}, where X is the company account, and no spaces
            // are trimmed.
            String[] vars = partyAVars.split(",");
            for (String var : vars) {
                varsJsonObject.put(var, dataObject);
            }
            JSONObject requestBody = new JSONObject();
            requestBody.put("contractId", contractId);
            requestBody.put("tid", tid);
            requestBody.put("signIp", "");
            requestBody.put("loginIp", "");
            requestBody.put("loginTime", "");
            requestBody.put("vars", varsJsonObject);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("signMubanBianliang-------requestBody------222----->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/sign/template/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sign/template/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                // errno 0 and errno 241424 both go straight to sendByTemplate. Errno 240011
                // extends the contract's expiry first, and every other value ends the flow with
                // errmsg.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    //合同手动签署
                    signMubanBianliangShoudong();
                } else if (responseObject.has("errno") && responseObject.getInt("errno") == 241424) {
                    //合同手动签署
                    signMubanBianliangShoudong();
                } else if (responseObject.has("errno") && responseObject.getInt("errno") == 240011) {
                    //延长合同有效期后签署
                    delayExpireTime();
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    ToastUtils.show(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***************
     * 延长合同有效期，原接口：contract/delayExpireTime/
     *****************/
    private void delayExpireTime() {
        // Pushes the expiry of contractId five 365-day years past now and then sends the contract
        // for manual signing.
        try {
            long nowSeconds = System.currentTimeMillis() / 1000;
            long expireTime = nowSeconds + 157680000l;
            // The endpoint takes a list of ids; only the current contractId is sent.
            JSONArray contractArray = new JSONArray();
            contractArray.put(contractId);

            JSONObject requestBody = new JSONObject();
            requestBody.put("expireTime", expireTime + "");//过期时间（秒）
            requestBody.put("contractIds", contractArray);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("delayExpireTime-------requestBody----------->" + requestBodyString);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/delayExpireTime/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/delayExpireTime/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                // As in signMubanBianliangV2, errno 0 and 241424 both continue to the send step.
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    signMubanBianliangShoudong();
                } else if (responseObject.has("errno") && responseObject.getInt("errno") == 241424) {
                    //合同手动签署
                    signMubanBianliangShoudong();
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    ToastUtils.show(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 模板合同变量手动签署模式，原接口：contract/sendByTemplate/
     */
    private void signMubanBianliangShoudong() {
        // Sends the contract to the user for manual signing of the partyBVars fields and opens the
        // signing page returned as longUrl.
        try {

            JSONObject requestBody = new JSONObject();
            requestBody.put("contractId", contractId);
            requestBody.put("sid", "");
            requestBody.put("isVerifyAndSignCombine", "0");
            requestBody.put("verifyType", "");
            requestBody.put("faceFirst", "");
            requestBody.put("faceMethod", "");
            requestBody.put("signatureImageHeight", "");
            requestBody.put("signatureImageWidth", "");
            requestBody.put("hwr", "");
            requestBody.put("expireTime", "");
            requestBody.put("tid", tid);
            // If partyBVars was never set, Android's JSONObject.put with a null value leaves
            // varNames out of the body.
            requestBody.put("varNames", partyBVars);
            // The signer is the user's phone account, the same account registered in
            // regiesterPersonalUser.
            requestBody.put("signer", accountUserPhone);
            requestBody.put("signatureImageData", "");
            requestBody.put("loginIp", "");
            requestBody.put("signIp", "");
            requestBody.put("loginTime", "");
            // "2" turns off handwritten signatures, so the seal named "default" is used.
            requestBody.put("isDrawSignatureImage", "2");//（是否使用电子手写签名 1为是 2为否）
            requestBody.put("signatureImageName", "default");
            requestBody.put("version", "3");//（1、 2、 3）
            requestBody.put("vcodeMobile", "");
            requestBody.put("vcodeMail", "");
            requestBody.put("returnUrl", "");
            requestBody.put("isAllowChangeSignaturePosition", "1");//是否允许修改已配置的签名/盖章位置
            requestBody.put("isFaceAuth", "");
            requestBody.put("forceReadingSeconds", "");
            requestBody.put("pushUrl", Constant.PUSH_URL_NORMAL);
            String requestBodyString = requestBody.toString();//请求数据
            System.out.println("signMubanBianliangShoudong-------requestBody----------->" + requestBodyString);

            String nonce = String.format("%04d", new Random().nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String yuanwenString = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/sendByTemplate/", timestamp, developerId, requestBodyString);//原文字符串
            String sign = SignatureUtil.signV2(yuanwenString, privateKey);//数字签名
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sendByTemplate/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;//请求接口地址
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBodyString);
            String responseData = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject responseObject = new JSONObject(responseData);
                if (responseObject.has("errno") && responseObject.getInt("errno") == 0) {
                    if (responseObject.has("data")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        // Only longUrl is checked. If shortUrl is missing, getString throws, the
                        // catch prints the trace and no page opens.
                        if (dataObject.has("longUrl")) {
                            String shortUrl = dataObject.getString("shortUrl");
                            String longUrl = dataObject.getString("longUrl");
                            System.out.println("shortUrl-------------------->" + shortUrl);
                            System.out.println("longUrl-------------------->" + longUrl);
                            if (activity instanceof BaseActivity)
                                ((BaseActivity) activity).dismissLoadingDialog();
                            // The signing page opens in SignWebViewActivity with the action bar
                            // flag 0, the same as the finished-contract preview.
                            Intent intent = new Intent(activity, SignWebViewActivity.class);
                            intent.putExtra("url", longUrl);
                            intent.putExtra("title", "签署合同");
                            intent.putExtra("hideActionBar", 0);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).dismissLoadingDialog();
                    ToastUtils.show(responseObject.getString("errmsg"));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
