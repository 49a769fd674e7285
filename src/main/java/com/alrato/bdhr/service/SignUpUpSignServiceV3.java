package com.alrato.bdhr.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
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
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance carries the state of one signing run: earlier steps write instance fields and later
 * steps read them, some of them on pool threads.
 */
public class SignUpUpSignServiceV3 {
    /**
     * developerId and privateKey are filled from ssqAuthInfo in getNewVariables and are used to
     * sign every open-API request; tid and title come from the constructor; filePath and taskId
     * are set from later responses.
     */
    private String filePath, result = "", tid = "", title = "", taskId, developerId, name = "", idcard = "", registered, socialNo, privateKey,
            remark, tryoutStartDate, tryoutEndDate, startDate, endDate, birthday, email, phone = "", education, sex,postalCode,address;
    /**
     * The accountUser* values come from the local account in getLaowuAgreementV2, the company
     * values from ssqAuthInfo, and contractNo and contractId from the agreement response; the
     * empty-string defaults remain whenever the matching JSON key is absent or null.
     */
    private String accountUserName = "", accountUserPhone = "", accountUserIdcard = "", accountCompanyPhone = "",
            cpyName = "", legalPersonIdentity = "", legalPerson = "", regCode = "", contactMobile = "",
            authUUID = "", contractNo = "", contractId = "";
    /**
     * stampPositions and signaturePositions hold raw JSON text from the agreement response.
     * stampPositions is tested in getTemplates and signaturePositions in contractSendIntercept and
     * addSignSinger, and in each test null, "" and "[]" all mean no positions.
     */
    private String busUUID, cocperCompany, signWay, refuseReason = "", signaturePositions, stampPositions;

    /**
     * Used for DB lookups, toasts and starting activities; the loading dialog is touched only when
     * it is a BaseActivity.
     */
    private Activity activity;
    /**
     * status defaults to 0, so an agreement response without a "status" key takes the full setup
     * path in getLaowuAgreementV2; signType is forwarded unchanged to getEmpAgreement.
     */
    private int signType, authInfoStatus, status = 0;
    private int state;

    private Map<String, String> params = null;
    private Gson gson = new Gson();

    /**
     * Holds one count for the personal branch and one for the company branch. getTemplates waits
     * until both reach zero, and failure paths count down as well, so the waiting thread wakes
     * either way and then reads countDownLatchStatus.
     */
    private CountDownLatch userCountDownLatch = new CountDownLatch(2);
    /**
     * Cleared by a failure in either registration branch. The pool threads write it before
     * countDown and getTemplates reads it after await, and the latch's ordering makes those writes
     * visible to the reader.
     */
    private boolean countDownLatchStatus = true;

    /**
     * signAccount comes from the agreement response, where "0" together with a non-empty filePath
     * selects the PDF viewer; partyBVars and partyAVars are stored from the credential response.
     */
    private String signAccount, partyBVars, partyAVars;
    private JsonObject tempVarsInfo;

    /**
     * Only stores its inputs; no request is made until signV3 is called.
     */
    public SignUpUpSignServiceV3(Activity activity, String busUUID, String tid, String title, int signType) {
        System.out.println("---------------SignUpUpSignServiceV3-----------------");
        this.activity = activity;
        this.busUUID = busUUID;
        this.tid = tid;
        this.title = title;
        this.signType = signType;
    }

    /**
     * Entry point. It shows the loading text and then starts the chain of steps: credentials, then
     * agreement, then one of the three paths.
     */
    public void signV3() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialogWithText("合同生成中~");
        }

        // The no-argument Handler binds to the calling thread's Looper, so signV3 has to be called
        // on a thread that has one, normally the main thread; getNewVariables runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getNewVariables();
            }
        }, 2000);
    }

    //只看合同之前获取新变量(成功后继续getLaowuAgreementV2)
    private void getNewVariables() {
        // The current account supplies the company and employee UUIDs, which are sent together
        // with tid and busUUID.
        final String cpyUUID = DBService.getCurrentAccount(activity).getCpyUUID();
        final String empUUID = DBService.getCurrentAccount(activity).getEmpUUID();
        // The first callback handles a parsed response and the second handles a request failure,
        // which dismisses the dialog and shows a network-error toast.
        HttpInterface.getInstance().getCpySSQAuthInfo(cpyUUID, tid, empUUID, busUUID,
                new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("getCpySSQAuthInfo---------->" + jsonObject);
                        }
                        // Each key is copied only when it is present and non-null. If ssqAuthInfo
                        // itself is absent, privateKey and developerId stay null and are later
                        // passed as null into every SignatureUtil call.
                        if (jsonObject.has("ssqAuthInfo") && !jsonObject.get("ssqAuthInfo").isJsonNull()) {
                            JsonObject ssqAuthInfo = jsonObject.get("ssqAuthInfo").getAsJsonObject();
                            if (ssqAuthInfo.has("privateKey") && !ssqAuthInfo.get("privateKey").isJsonNull()) {
                                privateKey = ssqAuthInfo.get("privateKey").getAsString();
                            }
                            if (ssqAuthInfo.has("developerId") && !ssqAuthInfo.get("developerId").isJsonNull()) {
                                developerId = ssqAuthInfo.get("developerId").getAsString();
                            }
                            if (ssqAuthInfo.has("account") && !ssqAuthInfo.get("account").isJsonNull()) {
                                // The company's open-API account is kept as accountCompanyPhone;
                                // it is the company signer in regiesterCompanyUser, setCompanySign
                                // and contractSignCert.
                                accountCompanyPhone = ssqAuthInfo.get("account").getAsString();
                            }

                            if (ssqAuthInfo.has("cpyName") && !ssqAuthInfo.get("cpyName").isJsonNull()) {
                                cpyName = ssqAuthInfo.get("cpyName").getAsString();
                            }
                            if (ssqAuthInfo.has("legalPersonIdentity") && !ssqAuthInfo.get("legalPersonIdentity").isJsonNull()) {
                                legalPersonIdentity = ssqAuthInfo.get("legalPersonIdentity").getAsString();
                            }
                            if (ssqAuthInfo.has("legalPerson") && !ssqAuthInfo.get("legalPerson").isJsonNull()) {
                                legalPerson = ssqAuthInfo.get("legalPerson").getAsString();
                            }
                            if (ssqAuthInfo.has("regCode") && !ssqAuthInfo.get("regCode").isJsonNull()) {
                                regCode = ssqAuthInfo.get("regCode").getAsString();
                            }
                            if (ssqAuthInfo.has("contactMobile") && !ssqAuthInfo.get("contactMobile").isJsonNull()) {
                                contactMobile = ssqAuthInfo.get("contactMobile").getAsString();
                            }
                        }

                        // getAsString expects these values to be JSON primitives, while
                        // tempVarsInfo must be a JSON object for getAsJsonObject.
                        if (jsonObject.has("partyBVars") && !jsonObject.get("partyBVars").isJsonNull()) {
                            partyBVars = jsonObject.get("partyBVars").getAsString();
                        }
                        if (jsonObject.has("partyAVars") && !jsonObject.get("partyAVars").isJsonNull()) {
                            partyAVars = jsonObject.get("partyAVars").getAsString();
                        }
                        if (jsonObject.has("tempVarsInfo") && !jsonObject.get("tempVarsInfo").isJsonNull()) {
                            tempVarsInfo = jsonObject.get("tempVarsInfo").getAsJsonObject();
                        }

                        // Called after any successful credential response, whichever keys it
                        // contained.
                        getLaowuAgreementV2(signType);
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
     * Fetches the employee agreement for busUUID and the given sign type, copies its fields, and
     * routes by status.
     */
    private void getLaowuAgreementV2(int type) {
        HttpInterface.getInstance().getEmpAgreement(busUUID, type, new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        if (Constant.DEBUG) {
                            System.out.println("getEmpAgreement------>" + result);
                        }

                        // A null response only dismisses the dialog and shows no message.
                        if (result == null) {
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            return;
                        }
                        // A "-2" state shows a server-error toast and a "-1" state shows a toast
                        // saying the session has dropped; both stop the flow. When "state" is
                        // absent both checks are skipped.
                        if (result.has("state") && result.get("state").getAsString().equals("-2")) {
                            Toast.makeText(activity, "服务器异常！", Toast.LENGTH_SHORT).show();
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            return;
                        }
                        if (result.has("state") && result.get("state").getAsString().equals("-1")) {
                            Toast.makeText(activity, "已掉线,请重试!", Toast.LENGTH_SHORT).show();
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            return;
                        }

                        // Fields are overwritten only when the key is present and non-null, so
                        // values left from an earlier response on this instance stay in place
                        // otherwise.
                        if (result.has("signAccount") && !result.get("signAccount").isJsonNull()) {
                            signAccount = result.get("signAccount").getAsString();
                        }
                        if (result.has("filePath") && !result.get("filePath").isJsonNull()) {
                            filePath = result.get("filePath").getAsString();
                        }
                        // getAsInt parses the value; a missing key keeps the default 0.
                        if (result.has("status") && !result.get("status").isJsonNull()) {
                            status = result.get("status").getAsInt();
                        }
                        if (result.has("contractNo") && !result.get("contractNo").isJsonNull()) {
                            contractNo = result.get("contractNo").getAsString();
                        }
                        if (result.has("contractId") && !result.get("contractId").isJsonNull()) {
                            contractId = result.get("contractId").getAsString();
                        }
                        if (result.has("signaturePositions") && !result.get("signaturePositions").isJsonNull()) {
                            signaturePositions = result.get("signaturePositions").getAsString();
                        }
                        if (result.has("stampPositions") && !result.get("stampPositions").isJsonNull()) {
                            stampPositions = result.get("stampPositions").getAsString();
                        }

                        // The personal signer identity always comes from the local account, not
                        // from the response.
                        accountUserName = DBService.getCurrentAccount(activity).getShowName();
                        accountUserIdcard = DBService.getCurrentAccount(activity).getIdCard();
                        accountUserPhone = DBService.getCurrentAccount(activity).getPhone();

                        // The name is passed through Util.replaceAllBlank before it is sent as the
                        // personal account name in regiesterPersonalUser.
                        accountUserName = Util.replaceAllBlank(accountUserName);
                        // Status 0 leads to registration and sending, status 1 to viewing an
                        // existing contract, and any other value takes neither branch.
                        if (status == 0) {
                            getTemplates();
                        } else if (status == 1) {
                            // For example, signAccount "0" with filePath "a.pdf" opens
                            // PdfActivity2, while signAccount "1", or an empty path, asks the open
                            // API for a preview URL.
                            if ("0".equals(signAccount) && filePath != null && !filePath.equals("")) {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                // PdfActivity2 receives the URL under the "pdfUrl" extra and the
                                // view-contract title under "title".
                                Intent intent = new Intent(activity, PdfActivity2.class);
                                intent.putExtra("pdfUrl", filePath);
                                intent.putExtra("title", "查看合同");
                                activity.startActivity(intent);
                            } else {
                                getPreviewURL();
                            }
                        }
                    }
                },
                new Action1<Throwable>() {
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
     * The shared failure exit for the registration branches: it marks the run as failed and
     * releases one latch count so that getTemplates does not wait forever.
     */
    private void onRegisterFailed() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
        countDownLatchStatus = false;
        userCountDownLatch.countDown();
    }

    /**
     * Registration runs on pool threads, so toasts from there are posted to the activity's UI
     * thread.
     */
    private void showToastOnUiThread(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    // 获取未签署PDF文件的预览URL
    private void getPreviewURL() {
        // Every open-API method repeats this pattern: build a JSON body, sign it, post it
        // synchronously, then parse errno, data and errmsg from the reply.
        try {
            JSONObject json = new JSONObject();
            json.put("contractId", contractId);
            json.put("account", accountUserPhone);
            // expireTime and dpi are sent as empty strings here, whereas getSignURL sends numbers.
            json.put("expireTime", "");
            json.put("dpi", "");

            String body = json.toString();
            System.out.println("getPreviewURL------requestBody----/openapi/v2/contract/getPreviewURL/------->" + body);

            Random random = new Random();
            // nextInt(9999) returns 0 to 9998 and %04d pads it to four digits, so 42 becomes
            // "0042".
            String nonce = String.format("%04d", random.nextInt(9999));
            // The nonce is appended to the Unix seconds as text: 1700000000 seconds with nonce
            // "0042" gives "17000000000042".
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/contract/getPreviewURL/";
            // The string that gets signed is built from the full API path, the timestamp,
            // developerId and the exact body, then signed with privateKey; the body posted must be
            // the same string that was signed.
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            // The signed path carries the "/openapi/v2/" prefix while the request URL appends the
            // short path to Constant.ONLINE_SIGN_URL; both must name the same endpoint. The
            // timestamp and developerId part comes from getOriginalStringV2 and is followed by
            // "&sign=".
            String url = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            // execute() blocks the current thread until the response arrives; network errors land
            // in the outer catch.
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            // string() reads the whole reply body into memory.
            String resultUserPrivate = response.body().string();
            try {
                JSONObject resultObjectUserPrivate = new JSONObject(resultUserPrivate);

                // errno 0 means success; when "data" or "url" is missing, no branch runs.
                if (resultObjectUserPrivate.has("errno") && resultObjectUserPrivate.getInt("errno") == 0) {
                    if (resultObjectUserPrivate.has("data")) {
                        JSONObject dataObject = resultObjectUserPrivate.getJSONObject("data");
                        if (dataObject.has("url")) {
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            String longUrl = dataObject.getString("url");
                            System.out.println("longUrl-------------------->" + longUrl);
                            // SignWebViewActivity gets the URL, the view-contract title and
                            // hideActionBar 0.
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
                    // errmsg is read with getString, which throws JSONException when it is absent;
                    // the inner catch only prints the exception.
                    ToastUtils.show(resultObjectUserPrivate.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs both account registrations in parallel, then continues the contract steps on the thread
     * that called it, once both branches have counted down.
     */
    private void getTemplates() {
        try {
            // 个人
            Runnable personalUserTask = new PersonalUserRunnable();
            //公司
            Runnable companyUserTask = new CompanyUserRunnable();
            //添加任务到线程池
            MyThreadPoolManager.getsInstance().execute(personalUserTask);
            MyThreadPoolManager.getsInstance().execute(companyUserTask);
            // 阻塞当前线程，等待个人和公司签名创建完成
            userCountDownLatch.await();
            // On failure nothing more happens here, because the failing branch already dismissed
            // the dialog and queued its message.
            if (!countDownLatchStatus) {
                return;
            }

            // Without a contractId nothing can be signed or sent, so a toast asks for the contract
            // to be resent from the back office.
            if (contractId != null && !"".equals(contractId)) {
                // Stamp positions present, for example "[{...}]", means the company signs with its
                // certificate first; "[]" or empty skips straight to contractSendIntercept.
                if (stampPositions != null && !stampPositions.equals("") && !stampPositions.equals("[]")) {
                    // 公司证书签署合同
                    contractSignCert();
                } else {
                    // 发送合同
                    contractSendIntercept();
                }
            } else {
                ToastUtils.show("合同获取失败，请联系后台管理员重新发送合同");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the employee as a personal user and asks for a certificate in the same call. On
     * the success path the personal latch count is released only in setUserSign.
     */
    private void regiesterPersonalUser() {
        try {
            JSONObject credential = new JSONObject();
            credential.put("identity", accountUserIdcard);
            // identityType is sent as "0" with the local ID-card number.
            credential.put("identityType", "0");
            credential.put("contactMail", email);
            credential.put("contactMobile", accountUserPhone);
            // province, city and district are read from SecureSharedPreferences; district is sent
            // under the "address" key.
            credential.put("province", SecureSharedPreferences.getString("province"));
            credential.put("city", SecureSharedPreferences.getString("city"));
            credential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject json = new JSONObject();
            json.put("account", accountUserPhone);
            json.put("name", accountUserName);
            // userType "1" marks a personal account; regiesterCompanyUser sends "2" for the
            // company.
            json.put("userType", "1");
            json.put("mail", DBService.getCurrentAccount(activity).getEmail());
            json.put("mobile", accountUserPhone);
            json.put("applyCert", "1");
            json.put("credential", credential);

            String body = json.toString();
            System.out.println("regiesterPersonalUser------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String regUrlPath = "/openapi/v2/user/reg/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(regUrlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultUserPrivate = response.body().string();
            try {
                JSONObject resultObjectUserPrivate = new JSONObject(resultUserPrivate);

                // Success with a taskId checks the certificate task status once through
                // applyCertStatus and returns. Success without a taskId shows errmsg and then goes
                // straight to setUserSign.
                if (resultObjectUserPrivate.has("errno") && resultObjectUserPrivate.getInt("errno") == 0) {
                    JSONObject dataObject = resultObjectUserPrivate.getJSONObject("data");
                    if (dataObject.has("taskId")) {
                        taskId = dataObject.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);
                        applyCertStatus(taskId);
                        return;
                    } else {
                        ToastUtils.show(resultObjectUserPrivate.getString("errmsg"));
                    }

                    setUserSign();
                } else {
                    // Error reply: marks failure and releases this branch's count directly instead
                    // of calling onRegisterFailed, then shows errmsg on the UI thread.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObjectUserPrivate.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    // 查询申请证书异步状态
    private void applyCertStatus(String taskId) {
        // The status is queried once, with no retry loop; its value decides between failure,
        // creating the signature image, or re-applying.
        try {
            JSONObject json = new JSONObject();
            json.put("account", accountUserPhone);
            json.put("taskId", taskId);

            String body = json.toString();
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/user/async/applyCert/status/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "user/async/applyCert/status/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;
            System.out.println("user/async/applyCert/status/   requestUrl----------------------->" + url);

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultUserPrivate = response.body().string();
            System.out.println("/user/async/applyCert/status/--------------------->" + resultUserPrivate);

            try {
                JSONObject resultObjectUserPrivate = new JSONObject(resultUserPrivate);

                if (resultObjectUserPrivate.has("errno") && resultObjectUserPrivate.getInt("errno") == 0) {
                    JSONObject dataObject = resultObjectUserPrivate.getJSONObject("data");
                    if (dataObject.has("status")) {
                        // This local status shadows the agreement status field.
                        String status = dataObject.getString("status");
                        System.out.println("status-------------->" + status);
                        // Status "1" or "2" ends the personal branch as failed and "5" goes on to
                        // setUserSign; any other value, for example "3", triggers userReapplyCert.
                        // When data has no "status" key, no branch runs.
                        if (status.equals("1") || status.equals("2")) {
                            onRegisterFailed();
                            showToastOnUiThread("个人证书申请失败，请稍后再试!!");
                        } else if (status.equals("5")) {
                            setUserSign();
                        } else {
                            userReapplyCert();
                        }
                    }
                } else {
                    // Same failure handling as in regiesterPersonalUser: mark failure, count down,
                    // show errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObjectUserPrivate.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }


    /**
     * 用户重新申请证书
     */
    private void userReapplyCert() {
        // Asks for a new certificate for the personal account, and on success goes on to
        // setUserSign without checking the status again.
        try {
            JSONObject json = new JSONObject();
            json.put("account", accountUserPhone);
            String body = json.toString();
            System.out.println("/openapi/v2/user/reapplyCert/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/user/reapplyCert/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "user/reapplyCert/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;
            System.out.println("/user/reapplyCert/   requestUrl----------------------->" + url);

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultUserPrivate = response.body().string();
            System.out.println("/openapi/v2/user/reapplyCert/--------------------->" + resultUserPrivate);

            try {
                JSONObject resultObjectUserPrivate = new JSONObject(resultUserPrivate);

                if (resultObjectUserPrivate.has("errno") && resultObjectUserPrivate.getInt("errno") == 0) {
                    setUserSign();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObjectUserPrivate.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /**
     * Registers the company account with data copied from ssqAuthInfo and asks for a certificate
     * in the same call; unlike the personal branch there is no async status check.
     */
    private void regiesterCompanyUser() {
        try {
            JSONObject credential = new JSONObject();
            // orgCode, taxCode and enterpriseIdentityType are sent empty, so regCode is the only
            // company identifier in the request.
            credential.put("regCode", regCode);
            credential.put("orgCode", "");
            credential.put("taxCode", "");
            credential.put("contactMobile", contactMobile);
            credential.put("enterpriseIdentityType", "");
            credential.put("legalPerson", legalPerson);
            credential.put("legalPersonIdentity", legalPersonIdentity);
            // contactMobile is sent both as the company contact and as the legal person's mobile.
            credential.put("legalPersonIdentityType", "0");
            credential.put("legalPersonMobile", contactMobile);

            JSONObject json = new JSONObject();
            json.put("credential", credential);
            json.put("account", accountCompanyPhone);
            json.put("mobile", contactMobile);
            json.put("name", cpyName);
            json.put("userType", "2");
            json.put("applyCert", "1");

            String requestCompanyBody = json.toString();
            System.out.println("regiesterCompanyUser------requestBody----------->" + requestCompanyBody);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/user/reg/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, requestCompanyBody);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, requestCompanyBody);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultCompanyPrivate = response.body().string();
            try {
                JSONObject resultObjectCompanyPrivate = new JSONObject(resultCompanyPrivate);
                // Success leads to setCompanySign, which releases the company latch count.
                if (resultObjectCompanyPrivate.has("errno") && resultObjectCompanyPrivate.getInt("errno") == 0) {
                    setCompanySign();

                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObjectCompanyPrivate.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /**
     * Asks the open API to create a signature image for the personal account, with text and font
     * fields empty.
     */
    private void setUserSign() {
        try {
            JSONObject json = new JSONObject();
            json.put("account", accountUserPhone);
            json.put("text", "");
            json.put("fontName", "");
            json.put("fontSize", "");
            json.put("fontColor", "");

            String body = json.toString();
            System.out.println("/openapi/v2/signatureImage/user/create/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/signatureImage/user/create/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "signatureImage/user/create/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;
            System.out.println("signatureImage/user/create   requestUrl----------------------->" + url);

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            System.out.println("/openapi/v2/signatureImage/user/create/--------------------->" + resultBody);

            try {
                JSONObject resultObj = new JSONObject(resultBody);
                if (resultObj.has("errno") && resultObj.getInt("errno") == 0) {
                    // The only place where the personal branch releases its count on success.
                    userCountDownLatch.countDown();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObj.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }


    /**
     * Asks for a company signature image under accountCompanyPhone through the dist ent path, with
     * text and foot texts empty.
     */
    private void setCompanySign() {
        try {
            JSONObject json = new JSONObject();
            json.put("account", accountCompanyPhone);
            json.put("text", "");
            json.put("footText", "");
            json.put("footText2", "");

            String body = json.toString();
            System.out.println("setCompanySign-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPathTemp = "/openapi/v2/dist/signatureImage/ent/create/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPathTemp, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "dist/signatureImage/ent/create/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultCompanySign = response.body().string();
            try {
                JSONObject resultObjectCompanySign1 = new JSONObject(resultCompanySign);

                if (resultObjectCompanySign1.has("errno") && resultObjectCompanySign1.getInt("errno") == 0) {
                    // The only place where the company branch releases its count on success.
                    userCountDownLatch.countDown();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    countDownLatchStatus = false;
                    userCountDownLatch.countDown();
                    showToastOnUiThread(resultObjectCompanySign1.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRegisterFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRegisterFailed();
        }
    }

    /**
     * Signs the contract as the company account with its certificate before the employee is set up
     * as signer.
     */
    private void contractSignCert() {
        try {
            JSONObject data = new JSONObject();
            data.put("signerAccount", accountCompanyPhone);
            data.put("contractId", contractId);
            // The stamp positions are sent under the key "signaturePositions".
            data.put("signaturePositions", stampPositions);

            String body = data.toString();
            System.out.println("contractSignCert-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/contract/sign/cert/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "contract/sign/cert/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            System.out.println("contractSignCert------result------->" + resultBody);
            try {
                JSONObject json = new JSONObject(resultBody);
                // errno 0 and errno 241424 both continue to contractSendIntercept; any other code
                // stops with errmsg shown.
                if (json.has("errno") && json.getInt("errno") == 0) {
                    contractSendIntercept();
                } else if (json.has("errno") && json.getInt("errno") == 241424) {
                    contractSendIntercept();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(json.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 有签名位置时先设置签署人配置，否则直接添加签署人
    private void contractSendIntercept() {
        // This emptiness test must match the one in addSignSinger. Positions present runs
        // setSignerConfig, addSigner and getSignURL; no positions runs addSigner and
        // getPreviewURL.
        if (signaturePositions != null && !signaturePositions.equals("") && !signaturePositions.equals("[]")) {
            contractSend();
        } else {
            addSignSinger();
        }
    }

    // 设置签署人配置
    private void contractSend() {
        // Sets the employee's signer config for this contract, and on success continues to
        // addSignSinger.
        try {
            long millis = System.currentTimeMillis();
            long expireTime = millis / 1000;

            // The config values sent are: isShowHandwrittenTime 0, isDrawSignatureImage 2,
            // isAllowChangeSignaturePosition "1", and the push callback Constant.PUSH_URL_NORMAL.
            JSONObject data = new JSONObject();
            data.put("account", accountUserPhone);
            data.put("contractId", contractId);
            data.put("isShowHandwrittenTime", 0);
            data.put("signaturePositions", signaturePositions);
            data.put("isDrawSignatureImage", 2);
            data.put("isAllowChangeSignaturePosition", "1");
            data.put("pushUrl", Constant.PUSH_URL_NORMAL);

            String body = data.toString();
            System.out.println("/contract/setSignerConfig/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/contract/setSignerConfig/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "contract/setSignerConfig/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            try {
                JSONObject json = new JSONObject(resultBody);

                if (json.has("errno") && json.getInt("errno") == 0) {
                    addSignSinger();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(json.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 添加签署人
    private void addSignSinger() {
        // Adds the employee account as a signer of the contract; the next step depends on
        // signaturePositions.
        try {
            JSONObject data = new JSONObject();
            data.put("signer", accountUserPhone);
            data.put("contractId", contractId);
            String body = data.toString();
            System.out.println("/contract/addSigner/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/contract/addSigner/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "contract/addSigner/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            try {
                JSONObject json = new JSONObject(resultBody);

                // After a successful add, a contract without signature positions only gets a
                // preview link, while one with positions gets a signing link.
                if (json.has("errno") && json.getInt("errno") == 0) {
                    if(signaturePositions == null || signaturePositions.equals("") || signaturePositions.equals("[]")){
                        getPreviewURL();  //获取预览地址
                    }else {
                        getSignURL();  //获取签署地址
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(json.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests a signing URL for the employee and opens it in SignWebViewActivity.
     */
    private void getSignURL() {
        try {
            long millis = System.currentTimeMillis();
            // 604800 seconds is 7 × 24 × 3600, so the link expires seven days from now; at
            // 1700000000 this gives 1700604800.
            long expireTime = millis / 1000 + 604800;

            JSONObject json = new JSONObject();
            json.put("account", accountUserPhone);
            json.put("contractId", contractId);
            json.put("expireTime", expireTime);
            // expireTime and dpi are sent here as numbers, 160 for dpi, not as the empty strings
            // used by getPreviewURL.
            json.put("dpi", 160);
            String body = json.toString();
            System.out.println("/contract/getSignURL/-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPath = "/openapi/v2/contract/getSignURL/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPath, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "contract/getSignURL/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            try {
                JSONObject resultObj = new JSONObject(resultBody);
                if (resultObj.has("errno") && resultObj.getInt("errno") == 0) {
                    if (resultObj.has("data")) {
                        JSONObject dataObject = resultObj.getJSONObject("data");
                        if (dataObject.has("url")) {
                            String longUrl = dataObject.getString("url");
                            System.out.println("url-------------------->" + longUrl);

                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }

                            // The web view gets the URL, the sign-contract title and hideActionBar
                            // 0.
                            Intent upSignIntent = new Intent(activity, SignWebViewActivity.class);
                            //接口返回
                            upSignIntent.putExtra("url", longUrl);
                            upSignIntent.putExtra("title", "签署合同");
                            upSignIntent.putExtra("hideActionBar", 0);
                            activity.startActivity(upSignIntent);
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(resultObj.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the personal registration so the thread pool can run it; everything after the call
     * runs on that pool thread.
     */
    private class PersonalUserRunnable implements Runnable {
        @Override
        public void run() {
            regiesterPersonalUser();
        }
    }

    /**
     * Wraps the company registration for the thread pool, in the same way as the personal wrapper.
     */
    private class CompanyUserRunnable implements Runnable {
        @Override
        public void run() {
            // 公司
            regiesterCompanyUser();
        }
    }

    /**
     * Asks the open API to extend the expiry of the current contract to five years from now.
     */
    private void delayExpireTime() {
        try {
            // 60 × 60 × 24 × 365 × 5 = 157680000 seconds, which fits in int arithmetic before
            // being added to the long; leap days are not counted. For example, 1700000000 gives
            // 1857680000.
            long expireTime = System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 365 * 5;  //5年
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(contractId);

            JSONObject jsonObject = new JSONObject();
            // The expiry goes as a decimal string, and contractIds is a one-element array holding
            // contractId.
            jsonObject.put("expireTime", expireTime + "");
            jsonObject.put("contractIds", jsonArray);
            String body = jsonObject.toString();
            System.out.println("delayExpireTime-------requestBody----------->" + body);

            Random random = new Random();
            String nonce = String.format("%04d", random.nextInt(9999));
            String timestamp = System.currentTimeMillis() / 1000 + nonce;
            String urlPathTemp = "/openapi/v2/contract/delayExpireTime/";
            String yuanwenstr = SignatureUtil.getYuanWenStringV2(urlPathTemp, timestamp, developerId, body);
            String sign = SignatureUtil.signV2(yuanwenstr, privateKey);
            String url = Constant.ONLINE_SIGN_URL + "contract/delayExpireTime/" + SignatureUtil.getOriginalStringV2(timestamp, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(url, body);
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();

            String resultBody = response.body().string();
            try {
                JSONObject resultObj = new JSONObject(resultBody);
                // errno 0 and errno 241424 are both accepted with no further action; any other
                // code dismisses the dialog and shows errmsg.
                if ((resultObj.has("errno") && resultObj.getInt("errno") == 0) || (resultObj.has("errno") && resultObj.getInt("errno") == 241424)) {
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(resultObj.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
