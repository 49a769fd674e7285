/*
 * Runs one employee through contract signing for a single business record. It loads the company's
 * signing credentials and the contract details, checks or obtains the signer's certificate and
 * their agreement to the certificate service, runs a face check, then opens either a contract
 * preview or the signing page in SignWebViewNewActivity. Each private step calls the next one
 * directly on success, so control moves as a chain, with branches chosen by the errno and status
 * values in each JSON reply. The steps share state through fields that earlier steps write and
 * later steps read, so getNewVariables must fill them before any other step runs. Every request
 * built with SignatureUtil is signed the same way and posted through the shared OkHttp client,
 * mostly with blocking execute calls; signV4 starts the chain and destroy stops a start that is
 * still pending.
 */
package com.alrato.bdhr.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alrato.bdhr.bean.ContractInfo;
import com.alrato.bdhr.bean.CpySSQAuthInfoBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.dialog.ContractDialogFragment;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.mvpview.activity.SignWebViewNewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.SignatureUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one signing attempt for the busUUID given to the constructor. Its fields are
 * the only channel between the chained steps, and each pass overwrites them, so calling signV4
 * again reruns the whole chain with freshly fetched values.
 */
public class SignUpUpSignServiceV4 {

    /**
     * Filled from the auth-info reply in getNewVariables and passed to SignatureUtil by every
     * open-API step below. They are null until that reply arrives, so every later step depends on
     * getNewVariables having run first.
     */
    private String developerId;
    private String privateKey;
    /**
     * The company-side account from the auth info. getPreviewURL sends it as the account; the
     * inline note there says an empty account hides the refuse button on the preview page.
     */
    private String JFAccount = "";

    /**
     * The signer's mobile number from contractObj. The user/reg bodies send it as both mobile and
     * credential.contactMobile.
     */
    private String phone = "";
    /**
     * Identifies the contract in getInfo, delayExpireTime, getPreviewURL, contractSend and
     * getSignURL. It is also reused as the sid value in personalIdentityFace and contractSend.
     */
    private String contractId = "";
    /**
     * signaturePositions holds the JSON array text from contractObj that contractSend parses into
     * coordinates. Before sending, several steps stop with a toast when it is null, empty or the
     * literal "[]".
     */
    private String signaturePositions, partyAVars, partyBVars;//sign positions

    private String email, postalCode,
            cpyName = "", address, cocperCompany,
            socialNo, registered, taskId;

    private String legalPerson = "", regCode = "", startDate, endDate, tryoutStartDate, tryoutEndDate;
    private Map<String, String> params = null;
    private String result = "";
    private Gson gson = new Gson();
    private String title = "", refuseReason = "";
    /**
     * Needed for dialogs, the DBService account lookup and starting activities. destroy sets it to
     * null; because null instanceof BaseActivity is false, the dismissLoadingDialog calls guarded
     * by that check are then skipped rather than throwing.
     */
    private Activity activity;
    /**
     * Key passed to getCpySSQAuthInfoNew to fetch the credentials and contract object for this
     * signing attempt.
     */
    private String busUUID;
    /**
     * idNo is the signer's identity number from contractObj. It is sent both as the account and as
     * the identity in every open-API body that names the user, so the user's account on the
     * signing service is their identity number.
     */
    private String name = "", cpyUUID = "", idNo = "";
    /**
     * Bound to the main looper in the constructor. It carries the delayed start from signV4 and
     * the error posts from showErrorOnMain, and destroy clears both.
     */
    private Handler mHandler;
    private int state;
    /**
     * Starts as the value given to the constructor and is replaced by contractObj.getTid() once
     * the auth info arrives.
     */
    private String tid = "";
    /**
     * Contract status from contractObj. getInfo and delayExpireTime open the preview when it is
     * not 2 and send the contract for signing when it is 2; the inline notes there tie 2 to the
     * approval state. The local String status in userCertInfo and applyCertStatus shadows this
     * field.
     */
    private int status = 0;
    private int signType;

    /**
     * Signer name from contractObj, sent as name in user registration and in the face-check
     * request.
     */
    private String yfName;
    private String legalPersonIdentity = "";
    /**
     * Set only by destroy. signV4 checks it both before showing the loading dialog and again
     * inside the delayed runnable, so a destroyed instance never starts the chain.
     */
    private boolean isDestroyed = false;
    private String remark;
    private String education;//学历
    private String birthday;
    private String sex;
    private String signWay;

    /**
     * Stores the caller's values and creates a main-looper Handler, so anything posted through
     * mHandler runs on the UI thread whichever thread the chain happens to be on.
     */
    public SignUpUpSignServiceV4(Activity activity, String busUUID, String tid, String title, int signType) {
        this.activity = activity;
        this.busUUID = busUUID;
        this.tid = tid;
        this.title = title;
        this.signType = signType;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Stops an attempt that has not started yet and releases the Activity. Calls already in flight
     * keep running, and their callbacks then see a null activity.
     */
    public void destroy() {
        isDestroyed = true;
        if (mHandler != null) {
            // A null token removes every pending runnable and message on this handler. That
            // includes the 2-second start queued by signV4 and any showErrorOnMain post not yet
            // run.
            mHandler.removeCallbacksAndMessages(null);
        }
        activity = null;
    }

    /**
     * Lets steps running off the UI thread report a failure. The runnable dismisses the loading
     * dialog and shows msg on the main thread, and it reads activity when it runs, so after
     * destroy only the toast appears.
     */
    private void showErrorOnMain(final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * Entry point. It shows the loading text, then waits 2000 ms on the main handler before
     * fetching data. The same loading dialog stays up across the whole chain until a later step
     * dismisses it.
     */
    public void signV4() {
        if (isDestroyed)
            return;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialogWithText("合同生成中~");
        }
        // The delayed runnable checks isDestroyed again because destroy may be called during the
        // 2-second wait. Once the runnable runs, getNewVariables starts on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed) {
                    getNewVariables();
                }
            }
        }, 2000);
    }

    /****************************************新变量信息*****************************************/

    private JsonObject tempVarsInfo;

    /**
     * Fetches the company's signing credentials and the contract object for busUUID through
     * HttpInterface. Inside the success callback it copies them into fields and then continues
     * straight into getUserCerNumber.
     */
    private void getNewVariables() {

        String secretNuamberSSQ = DBService.getCurrentAccount(activity).getCpyUUID();
        String empUUID = DBService.getCurrentAccount(activity).getEmpUUID();
        HttpInterface.getInstance().getCpySSQAuthInfoNew(busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("getCpySSQAuthInfo---------->" + jsonObject);
                }
                Gson gson = new Gson();
                CpySSQAuthInfoBean cpySSQAuthInfoBean = gson.fromJson(jsonObject, CpySSQAuthInfoBean.class);
                // A result_code of 2001 ends the chain here, with no further request and no
                // message.
                if (cpySSQAuthInfoBean.getResult_code() == 2001) {
                    return;
                } else {
                    final CpySSQAuthInfoBean.Data.SsqAuthInfo ssqAuthInfo = cpySSQAuthInfoBean.getData().getSsqAuthInfo();
                    // With no ssqAuthInfo there are no credentials to sign with, so the chain also
                    // ends here without a message.
                    if (ssqAuthInfo == null)
                        return;
                    else {

                        partyBVars = cpySSQAuthInfoBean.getData().getPartyBVars();

                        // privateKey and developerId must be assigned before getUserCerNumber,
                        // because that call and every later request sign with them.
                        privateKey = ssqAuthInfo.getPrivateKey();
                        developerId = ssqAuthInfo.getDeveloperId();
                        cpyName = ssqAuthInfo.getCpyName();
                        legalPersonIdentity = ssqAuthInfo.getLegalPersonIdentity();
                        legalPerson = ssqAuthInfo.getLegalPerson();
                        regCode = ssqAuthInfo.getRegCode();
                        JFAccount = ssqAuthInfo.getAccount();

                        // contractObj supplies idNo, phone, contractId and signaturePositions,
                        // which every later step reads. Without it the method shows a toast and
                        // stops.
                        final CpySSQAuthInfoBean.Data.ContractObj contractObj = cpySSQAuthInfoBean.getData().getContractObj();
                        if (contractObj == null) {
                            Toast.makeText(activity, "获取合同信息contractObj出错！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        yfName = contractObj.getYfName();
                        idNo = contractObj.getIdNo();
                        phone = contractObj.getPhone();
                        contractId = contractObj.getContractId();
                        signaturePositions = contractObj.getSignaturePositions();
                        // Replaces the tid passed to the constructor with the contract's own
                        // value.
                        tid = contractObj.getTid();
                        status = contractObj.getStatus();

                        // Called inline, so the first blocking request of the chain runs on
                        // whichever thread delivers this callback.
                        getUserCerNumber();

                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failure of the auth-info request ends the chain; the error is shown on the
                // main thread and the loading dialog is closed.
                showErrorOnMain("请求失败");
            }
        });
    }

    /**
     * 查询用户证书编号
     */
    private void getUserCerNumber() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            String requestBody = jsonObject.toString();
            System.out.println("getUserCerNumber------requestBody----/openapi/v2/user/getCert/------->" + requestBody);
            // A random value in 0..9998, zero-padded to four digits; for example 7 becomes "0007".
            // Every signed request below builds its nonce the same way.
            String nonce = String.format("%04d", new Random().nextInt(9999));
            // Epoch seconds and the nonce joined as strings, not added. For example, seconds
            // 1234567 and nonce "0007" give rtick "12345670007".
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            // The signed text combines the full /openapi/v2 path, rtick, developerId and the exact
            // body string that is posted. The URL below appends the short form of the same path to
            // ONLINE_SIGN_URL, so changing one without the other sends a request signed for a
            // different endpoint.
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCert/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            System.out.println("signString----------------->" + signString);
            // The query string is built from the same rtick and developerId that were signed, and
            // the signature is appended after it as the sign parameter.
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCert/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            // execute blocks the calling thread until the reply arrives or an IOException is
            // thrown; the outer catch only prints the exception, which ends the chain.
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                // Both conditions are needed: a reply without errno falls through to the final
                // else, like a reply with an unknown code.
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    if (jsonData.has("certId")) {
                        String certId = jsonData.getString("certId");
                        System.out.println("certId-------------->" + certId);
                        userCertInfo(certId);
                    } else {
                        ToastUtils.show(jsonObject1.getString("errmsg"));
                    }
                } else if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 241207) {
                    regiesterPersonalUserWIthoutCert();
                } else {
                    // Any other errno, or a reply with no errno at all, goes to the agreement
                    // step.
                    userGetCa();
                }
            } catch (Exception e) {
                // A reply that is not valid JSON, or that lacks a key read with get…, lands here
                // and the chain stops silently.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取没有证书的，需要验证后再提交注册履行用户接口（无证书
     */
    private void regiesterPersonalUserWIthoutCert() {

        try {
            JSONObject credential = new JSONObject();
            credential.put("identity", idNo);
            credential.put("identityType", "0");
            credential.put("contactMail", email);
            credential.put("contactMobile", phone);
            // Province, city and district come from SecureSharedPreferences, and the district is
            // sent under the key address.
            credential.put("province", SecureSharedPreferences.getString("province"));
            credential.put("city", SecureSharedPreferences.getString("city"));
            credential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject requestJson = new JSONObject();
            requestJson.put("account", idNo);
            requestJson.put("name", yfName);
            requestJson.put("userType", "1");
            // The mail value is read from the current account in the local database, not from the
            // email field, which nothing shown assigns.
            requestJson.put("mail", DBService.getCurrentAccount(activity).getEmail());
            requestJson.put("mobile", phone);
            // Per the inline note, "0" means no certificate is applied for at registration.
            // applyCertSubmit later repeats the same user/reg call with "1".
            requestJson.put("applyCert", "0");//0:无证书时可选择不申请
            requestJson.put("credential", credential);

            String requestBody = requestJson.toString();
            System.out.println("regiesterPersonalUser------requestBody----------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                System.out.println("user/reg/----------------->" + jsonResult);
                JSONObject resultJson = new JSONObject(jsonResult);
                if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                    // userGetCa runs to completion first, including its blocking request and
                    // dialog setup, before taskId is read from this reply. taskId is stored here
                    // but this path does not pass it on.
                    userGetCa();
                    JSONObject jsonData = resultJson.getJSONObject("data");
                    if (jsonData.has("taskId")) {
                        taskId = jsonData.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);
                    } else {
                        ToastUtils.show(resultJson.getString("errmsg"));
                    }
                } else {
                    // A non-zero errno means registration was refused. The loading dialog is
                    // closed first, then an informational dialog appears whose buttons do nothing,
                    // so the chain ends there.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                    commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment.setTopTitleText("提示");
                    commonDialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    commonDialogFragment.setOkText("确定");
                    commonDialogFragment.setCancelText(null);
                    commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onCancelClick(Object object) {

                        }

                        @Override
                        public void onOkClick(Object object) {

                        }
                    });

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取证书信息及状态
     */
    private void userCertInfo(String certId) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("certId", certId);

            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody----------->" + requestBody);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/cert/info/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/cert/info/" + queryString + "&sign=" + signString;
            System.out.println("user/cert/info/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            System.out.println("/user/cert/info/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    // This local String status is the certificate's state and shadows the int
                    // contract status field that getInfo reads later.
                    String status = jsonData.getString("status");
                    System.out.println("status-------------->" + status);

                    // Comparing with "1".equals would also avoid a null status, but as written a
                    // missing status makes getString throw before this line anyway.
                    if (status.equals("1")) {
                        getInfo();
                    } else {
                        userGetCa();//直到获取CA协议点击同意后，才实名
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(jsonObject1.getString("errmsg"));
                    Looper.loop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取个人实名更新协议地址
     */
    private void userGetCa() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("userType", "1");
            jsonObject.put("returnUrl", "1");

            String requestBody = jsonObject.toString();
            System.out.println("userGetCa------requestBody----/openapi/v2/user/getCa/------->" + requestBody);


            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;

            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCa/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            System.out.println("signString----------------->" + signString);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCa/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    if (jsonData.has("caAgreementUrl")) {
                        final String caAgreementUrl = jsonData.getString("caAgreementUrl");
                        System.out.println("caAgreementUrl-------------->" + caAgreementUrl);
                        // This local orderNo is captured by the listeners below and belongs to the
                        // agreement. It is separate from the orderNo field that
                        // personalIdentityFace later fills for the face check.
                        final String orderNo = jsonData.getString("orderNo");

                        final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                        commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
                        commonDialogFragment.setTopTitleText("提示");
                        commonDialogFragment.setContentText("签署协议前，请先认真阅读电子认证服务协议，同意以后方可签署");
                        commonDialogFragment.setOkText("确定");
                        commonDialogFragment.setCancelText(null);
                        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                            @Override
                            public void onCancelClick(Object object) {

                            }

                            @Override
                            public void onOkClick(Object object) {
                                // Opened only after the notice dialog's OK; cancelling the notice
                                // leaves nothing further running.
                                final ContractDialogFragment contractDialogFragment = new ContractDialogFragment();
                                contractDialogFragment.setUrl(caAgreementUrl);
                                contractDialogFragment.show(activity.getFragmentManager(), "dialogment");
                                contractDialogFragment.setOnDisMissListener(new ContractDialogFragment.OnDisMissListener() {
                                    @Override
                                    public void OnDisMiss() {
                                        // The agreement result is queried exactly once, when the
                                        // page closes; there is no retry if the user closes it
                                        // before agreeing.
                                        getCaAgreeResult(orderNo);

                                    }
                                });


                            }
                        });
                    } else {
                        // errno 0 without caAgreementUrl shows the server's errmsg, and the chain
                        // ends there.
                        ToastUtils.show(jsonObject1.getString("errmsg"));
                    }
                } else if (jsonObject1.has("errno")) {
                    showErrorOnMain(jsonObject1.optString("errmsg", "请求失败"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取个人用户是否同意实名更新
     */
    private void getCaAgreeResult(String orderNo) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);

            String requestBody = jsonObject.toString();
            System.out.println("getCaAgreeResult------requestBody----/openapi/v2/user/getCaAgreeResult/------->" + requestBody);


            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;

            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCaAgreeResult/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCaAgreeResult/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                System.out.println("jsonResult--------------------------------->" + jsonObject1);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    if (jsonData.has("agreeResult")) {
                        int agreeResult = jsonData.getInt("agreeResult");
                        System.out.println("agreeResult-------------->" + agreeResult);
                        if (agreeResult == 1) {
                            // agreementId must be stored before moving on, because applyCertSubmit
                            // and userReapplyCert send it together with the face check's orderNo
                            // and flowId.
                            agreementId = jsonData.getString("agreementId");
                            personalIdentityFace();
                        } else {
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            // showErrorOnMain also dismisses the loading dialog, so the dismissal
                            // above is repeated; the chain ends here until signV4 is called again.
                            showErrorOnMain("请先认真阅读电子认证服务协议，同意以后方可签署");
                        }
                    } else {
                        ToastUtils.show(jsonObject1.getString("errmsg"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String flowId;
    private String orderNo;
    private String agreementId;

    /**
     * 在签约动作开始时，发起个人用户实名认证人脸识别过程的申请
     */
    private void personalIdentityFace() {


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sid", contractId);
            jsonObject.put("account", idNo);
            jsonObject.put("name", yfName);
            jsonObject.put("identity", idNo);
            // Per the inline note, "1" asks for the page URL, and modes 1 and 2 must not be
            // requested in the same call.
            jsonObject.put("returnUrl", "1");//1、获取认证页面地址  2、获取实名认证结果，orderNo字段与flowId字段（1、2不可同时调用）

            String requestBody = jsonObject.toString();
            System.out.println("personalIdentityFace------requestBody----/openapi/v2/realName/personal/identity/face/------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/realName/personal/identity/face/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "realName/personal/identity/face/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                System.out.println("personalIdentityFace   jsonResult-------------->" + jsonObject1);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    if (jsonData.has("url")) {
                        final String url = jsonData.getString("url");
                        // orderNo and flowId go into fields rather than locals because
                        // applyCertSubmit and userReapplyCert read them later, after the
                        // asynchronous face-result query.
                        orderNo = jsonData.getString("orderNo");
                        flowId = jsonData.getString("flowId");
                        System.out.println("flowId-------------->" + flowId);
                        System.out.println("url-------------->" + url);
                        System.out.println("orderNo-------------->" + orderNo);
                        //生成刷脸验证url进行跳转
                        final ContractDialogFragment dialogFragment = new ContractDialogFragment();
                        dialogFragment.setUrl(url);
                        dialogFragment.show(activity.getFragmentManager(), "dialogment");
                        dialogFragment.setOnDisMissListener(new ContractDialogFragment.OnDisMissListener() {
                            @Override
                            public void OnDisMiss() {
                                // A new main-looper handler is created here rather than mHandler,
                                // so destroy does not cancel this delayed query.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.out.println("延时3秒~-------------->");
                                        // orderNo here is the field set above, read when the
                                        // runnable runs 3000 ms after the page closes, not the
                                        // agreement orderNo from userGetCa.
                                        getFaceAuthResult(orderNo);
                                    }
                                }, 3000);// 延时3秒
                            }
                        });
                    } else {
                        ToastUtils.show(jsonObject1.getString("errmsg"));
                    }
                } else {
                    // Both failure branches show errmsg and leave the loading dialog up; no
                    // further step runs.
                    ToastUtils.show(jsonObject1.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取人脸认证结果
     *
     * @param orderNo
     */
    private void getFaceAuthResult(String orderNo) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);

            String requestBody = jsonObject.toString();
            System.out.println("getFaceAuthResult------requestBody----/openapi/v2/realName/personal/identity2/getFaceAuthResult/------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/realName/personal/identity2/getFaceAuthResult/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "realName/personal/identity2/getFaceAuthResult/" + queryString + "&sign=" + signString;


            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A network failure ends the chain, and the error toast and dialog dismissal
                    // happen on the main thread.
                    showErrorOnMain("请求失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String jsonResult = response.body().string();
                        final JSONObject jsonObject1 = new JSONObject(jsonResult);
                        if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                            // Declared final because the posted runnables below read message from
                            // it after this callback returns.
                            final JSONObject jsonData = jsonObject1.getJSONObject("data");
                            if (jsonData.has("verifyResult")) {
                                String verifyResult = jsonData.getString("verifyResult");
                                System.out.println("verifyResult-------------->" + verifyResult);
                                // Only "1" counts as passed. Any other verifyResult ends the chain
                                // with the server's message, or the default text if there is none,
                                // after closing the loading dialog.
                                if (verifyResult.equals("1")) {
                                    applyCertSubmit();
                                } else {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (activity instanceof BaseActivity) {
                                                ((BaseActivity) activity).dismissLoadingDialog();
                                            }
                                            ToastUtils.show(jsonData.optString("message", "刷脸验证未通过"));
                                        }
                                    });
                                }
                            } else {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(jsonData.optString("message", ""));
                                    }
                                });
                            }
                        } else {
                            // A non-zero or missing errno shows errmsg, or a generic failure text
                            // when there is none.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(jsonObject1.optString("errmsg", "请求失败"));
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取合同信息
     */
    private void getInfo() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);

            String requestBody = jsonObject.toString();
            System.out.println("getInfo------requestBody----/openapi/v2/contract/getInfo/------->" + requestBody);


            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;

            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getInfo/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            System.out.println("signString----------------->" + signString);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getInfo/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                // Parsed with Gson into ContractInfo without checking errno. A reply without data
                // makes getData() or getExpireTime() return null, and the next line then throws
                // into the catch below, which ends the chain.
                ContractInfo contractInfo = new Gson().fromJson(jsonResult, ContractInfo.class);
                String timeStr = contractInfo.getData().getExpireTime();
                // A 10-character value is treated as seconds and turned into milliseconds by
                // appending three zeros; for example "1000000000" becomes "1000000000000". Values
                // of any other length are passed on unchanged.
                if (timeStr.length() == 10) {
                    timeStr = timeStr + "000";
                } else {
                    System.out.println("timeStr----------------->" + timeStr);
                }
                long datediff = DateUtils.timeDiff2(timeStr);
                System.out.println("datediff----------------->" + datediff);
                // The threshold 7 is compared with whatever timeDiff2 returns for the millisecond
                // string; values below it trigger the extension request before continuing.
                if (datediff < 7) {//发起延长过期时间
                    delayExpireTime();
                } else {
                    // Per the inline notes, a contract not in status 2 is only viewed, while one
                    // in status 2 gets its signer configured and signing URL fetched.
                    if (status != 2) {//合同状态为审批中，需要审批后才可以查看合同，不是审批中状态直接跳转到web页面
                        getPreviewURL();
                    } else {//审批中合同需要审批后点查询合同，准备好签名区域后跳转签名页面
                        // Without positions contractSend has nothing to place, so the chain stops
                        // here with a toast. Note that the loading dialog is not dismissed on this
                        // path.
                        if (signaturePositions == null || signaturePositions.equals("") ||
                                signaturePositions.equals("[]")) {

                            ToastUtils.show("合同信息有误，缺少签名区域");
                            return;
                        }
                        contractSend();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the user again, this time applying for a certificate. The body carries the
     * agreementId from getCaAgreeResult and the orderNo and flowId from personalIdentityFace. A
     * returned taskId leads to applyCertStatus; a refusal shows the identity-mismatch dialog. It
     * runs on the OkHttp callback thread started by getFaceAuthResult.
     */
    private void applyCertSubmit() {

        System.out.println("applyCertSubmit------agreementId----------->" + agreementId);
        System.out.println("applyCertSubmit------orderNo----------->" + orderNo);
        System.out.println("applyCertSubmit------flowId----------->" + flowId);

        try {
            JSONObject credential = new JSONObject();
            credential.put("identity", idNo);
            credential.put("identityType", "0");
            credential.put("contactMail", email);
            credential.put("contactMobile", phone);
            credential.put("province", SecureSharedPreferences.getString("province"));
            credential.put("city", SecureSharedPreferences.getString("city"));
            credential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject requestJson = new JSONObject();
            requestJson.put("account", idNo);//用户账号，适用个人
            requestJson.put("name", yfName);//个人姓名，适用个人
            requestJson.put("userType", "1");
            requestJson.put("mail", DBService.getCurrentAccount(activity).getEmail());
            requestJson.put("mobile", phone);
            // "1" requests a certificate, unlike the "0" sent by regiesterPersonalUserWIthoutCert;
            // the rest of the body mirrors that method plus the three proof values.
            requestJson.put("applyCert", "1");//1:需要申请证书（默认），0:不申请证书  无证书的默认是0:不需要申请证书

            requestJson.put("agreementId", agreementId);
            requestJson.put("orderNo", orderNo);//订单编号
            requestJson.put("flowId", flowId);
            requestJson.put("credential", credential);

            String requestBody = requestJson.toString();
            System.out.println("regiesterPersonalUser------requestBody----------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + queryString + "&sign=" + signString;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();

            try {
                System.out.println("applyCertSubmit user/reg/----------------->" + jsonResult);
                JSONObject resultJson = new JSONObject(jsonResult);
                if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                    JSONObject jsonData = resultJson.getJSONObject("data");
                    if (jsonData.has("taskId")) {
                        taskId = jsonData.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);
                        applyCertStatus(taskId);
                    } else {
                        // errno 0 without taskId reports errmsg and ends the chain, since there is
                        // nothing for applyCertStatus to query.
                        showErrorOnMain(resultJson.getString("errmsg"));
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                    commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment.setTopTitleText("提示");
                    commonDialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    commonDialogFragment.setOkText("确定");
                    commonDialogFragment.setCancelText(null);
                    commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onCancelClick(Object object) {

                        }

                        @Override
                        public void onOkClick(Object object) {

                        }
                    });

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 延长有效期
     */
    private void delayExpireTime() {
        try {

            long startExpireTime = System.currentTimeMillis() / 1000;
            // 5 * 365 * 24 * 60 * 60 = 157,680,000 seconds, computed in int without overflow and
            // ignoring leap days. For example, a current value of 1,000,000,000 s gives
            // 1,157,680,000 s.
            long endExpireTime = startExpireTime + 5 * 365 * 24 * 60 * 60;

            JSONArray jsonArray1 = new JSONArray();
            // The endpoint takes an array of contract ids; only this contract is listed.
            jsonArray1.put(contractId);

            JSONObject jsonObject = new JSONObject();
            // Sent as a string of epoch seconds, whereas getSignURL sends its expireTime as a
            // number.
            jsonObject.put("expireTime", "" + endExpireTime);
            jsonObject.put("contractIds", jsonArray1);
            String requestBody = jsonObject.toString();
            System.out.println("delayExpireTime-------requestBody----------->" + requestBody);

            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;

            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/delayExpireTime/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/delayExpireTime/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String result = response.body().string();
            System.out.println("delayExpireTime     result----------------->" + result);
            try {
                // Same decision and same missing-positions check as in getInfo; both copies must
                // stay in step if the rule changes.
                if (status != 2) {//合同状态为审批中，需要审批后才可以查看合同，不是审批中状态直接跳转到web页面
                    getPreviewURL();
                } else {//审批中合同需要审批后点查询合同，准备好签名区域后跳转签名页面
                    if (signaturePositions == null || signaturePositions.equals("") ||
                            signaturePositions.equals("[]")) {

                        ToastUtils.show("合同信息有误，缺少签名区域");
                        return;
                    }
                    contractSend();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a read-only preview page for the contract and opens it in SignWebViewNewActivity
     * titled 查看合同. A successful reply without a url opens nothing and runs no further step.
     */
    private void getPreviewURL() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);//合同id
            // JFAccount is the company account from the auth info, not the signer's idNo used by
            // the signing calls.
            jsonObject.put("account", JFAccount);//企业端登录账号，传空查看合同时没有 ”拒签“按钮
            // expireTime and dpi are sent as empty strings, leaving both to the server, unlike
            // getSignURL, which sets both.
            jsonObject.put("expireTime", "");//选填 过期时间/在过期时间前有效
            jsonObject.put("dpi", "");

            String requestBody = jsonObject.toString();
            //签名校验
            System.out.println("getPreviewURL------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getPreviewURL/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + queryString + "&sign=" + signString;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    if (jsonObject1.has("data")) {
                        JSONObject jsonData = jsonObject1.getJSONObject("data");
                        if (jsonData.has("url")) {
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            String url = jsonData.getString("url");
                            System.out.println("longUrl-------------------->" + url);
                            Intent intent = new Intent(activity, SignWebViewNewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "查看合同");
                            intent.putExtra("hideActionBar", 0);
                            // Opening the page ends the chain; nothing further runs in this
                            // object.
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsonObject1.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取证书申请进度
     */
    private void applyCertStatus(String taskId) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("taskId", taskId);

            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody----------->" + requestBody);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/async/applyCert/status/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/async/applyCert/status/" + queryString + "&sign=" + signString;
            System.out.println("user/async/applyCert/status/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            System.out.println("/user/async/applyCert/status/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("data");
                    // This local status is the application's progress as listed in the inline note
                    // below, not the contract status field.
                    String status = jsonData.getString("status");
                    System.out.println("status-------------->" + status);

                    // The wait dialog ends the chain; the user has to start signing again later
                    // for the status to be rechecked.
                    if (status.equals("1") || status.equals("2")) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoadingDialog();
                        }
                        showCertWiatDailog();

                    } else if (status.equals("5")) {
                        //status -- 证书申请进度 0：生成ca   1：认证中（等待审核）  2：证书申请失败，请上传证件扫描件  3：用户使用证书  4：用户注销证书（作废）  5：用户证书ca更新（更新后和生成后状态相同，为3，均为用户使用证书）
                        if (signaturePositions == null || signaturePositions.equals("") ||
                                signaturePositions.equals("[]")) {

                            ToastUtils.show("合同信息有误，缺少签名区域");
                            return;
                        }
                        // getInfo rechecks the expiry and then decides between preview and sending
                        // based on the contract status field.
                        getInfo();

                    } else {
                        userReapplyCert();
                    }

                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // showErrorOnMain dismisses the loading dialog as well, so the dismissal just
                    // above runs twice.
                    showErrorOnMain(jsonObject1.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新申请证书
     */
    private void userReapplyCert() {

        System.out.println("userReapplyCert------agreementId----------->" + agreementId);
        System.out.println("userReapplyCert------orderNo----------->" + orderNo);
        System.out.println("userReapplyCert------flowId----------->" + flowId);
        try {
            JSONObject credential = new JSONObject();
            credential.put("identity", idNo);
            // Only "0" is used here; the inline list gives the other identity types the endpoint
            // accepts.
            credential.put("identityType", "0");//身份类型：0 身份证，2 港澳通行证，3 营业执照注册号，4其它，5 纳税人识别号，6 组织机构代码，7 香港居民身份证，8 台湾居民身份证，9 统一社会信用代码，10 外国人居留证，11 护照
            credential.put("contactMail", email);
            credential.put("contactMobile", phone);
            credential.put("province", SecureSharedPreferences.getString("province"));
            credential.put("city", SecureSharedPreferences.getString("city"));
            credential.put("address", SecureSharedPreferences.getString("district"));


            JSONObject requestJson = new JSONObject();
            requestJson.put("account", idNo);//用户账号，适用个人
            requestJson.put("name", yfName);//个人姓名，适用个人
            requestJson.put("userType", "1");
            requestJson.put("mail", DBService.getCurrentAccount(activity).getEmail());
            requestJson.put("mobile", phone);
            requestJson.put("applyCert", "1");//1:需要申请证书（默认）

            requestJson.put("agreementId", agreementId);
            requestJson.put("orderNo", orderNo);
            requestJson.put("flowId", flowId);
            requestJson.put("credential", credential);

            String requestBody = requestJson.toString();
            System.out.println("userReapplyCert------requestBody----------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + queryString + "&sign=" + signString;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();

            try {
                System.out.println("v4 userReapplyCert user/reg/----------------->" + jsonResult);
                JSONObject resultJson = new JSONObject(jsonResult);
                if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                    if (signaturePositions == null || signaturePositions.equals("") ||
                            signaturePositions.equals("[]")) {

                        ToastUtils.show("合同信息有误，缺少签名区域");
                        return;
                    }
                    contractSend();


                } else {
                    final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                    commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment.setTopTitleText("提示");
                    commonDialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    commonDialogFragment.setOkText("确定");
                    commonDialogFragment.setCancelText(null);
                    commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onCancelClick(Object object) {

                        }

                        @Override
                        public void onOkClick(Object object) {

                        }
                    });
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    showErrorOnMain(resultJson.getString("errmsg"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 签名图片生成
     */
    private void setUserSign() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);//用户账号
            jsonObject.put("text", "");//生成签名图片的字体
            jsonObject.put("fontName", "");//字体名
            jsonObject.put("fontSize", "");//字体大小
            jsonObject.put("fontColor", "");//生成签名图片的字体颜色

            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/signatureImage/user/create/-------requestBody----------->" + requestBody);
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/signatureImage/user/create/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "signatureImage/user/create/" + queryString + "&sign=" + signString;
            System.out.println("signatureImage/user/create   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            System.out.println("/openapi/v2/signatureImage/user/create/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (!jsonObject1.has("errno") || jsonObject1.getInt("errno") != 0) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(jsonObject1.getString("errmsg"));
                    Looper.loop();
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
    private void contractSend() {

        try {
            // Throws a JSONException when signaturePositions is not a JSON array; the outer catch
            // then prints it and nothing is sent.
            JSONArray jsonArrayOld = new JSONArray(signaturePositions);
            JSONArray jsonArray1 = new JSONArray();
            // Each element must be an object whose x and y are strings holding numbers. For
            // example {"x":"0.25","y":"0.8","pageNum":1} becomes {"x":0.25,"y":0.8,"pageNum":1},
            // with pageNum copied unchanged.
            for (int i = 0; i < jsonArrayOld.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArrayOld.get(i);
                JSONObject jsonObject1 = new JSONObject();
                // If x or y arrives as a JSON number rather than a string, the cast throws
                // ClassCastException, the outer catch swallows it, and the contract is not sent.
                double x = Double.parseDouble((String) jsonObject.get("x"));
                double y = Double.parseDouble((String) jsonObject.get("y"));
                jsonObject1.put("x", x);
                jsonObject1.put("y", y);
                jsonObject1.put("pageNum", jsonObject.get("pageNum"));
                jsonArray1.put(jsonObject1);
            }

            System.out.println("/contract/setSignerConfig/-------jsonArray1----------->" + jsonArray1);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);
            jsonObject.put("signer", idNo);
            jsonObject.put("signaturePositions", jsonArray1);
            // Per the inline note, "2" selects a handwritten signature image, which ranks below a
            // seal image.
            jsonObject.put("isDrawSignatureImage", "2");//代表手写签名图片（手写签名图片优先级低于签章图片）
            // "0" fixes the signature at the given positions, so the user cannot drag it.
            jsonObject.put("isAllowChangeSignaturePosition", "0");//是否允许用户自行调整签名位置

            jsonObject.put("pushUrl", Constant.PUSH_URL);

            // "1" makes the signing service require a face check at signing time, in addition to
            // the one done in personalIdentityFace.
            jsonObject.put("isFaceAuth", "1");//是否需要人脸识别认证 1:是 0:否（不填默认为0）

            // sid reuses the contract id, as in personalIdentityFace.
            jsonObject.put("sid", contractId);

            String requestBody = jsonObject.toString();
            System.out.println("/contract/setSignerConfig/-------requestBody----------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/send/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/send/" + queryString + "&sign=" + signString;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String result = response.body().string();
            System.out.println("/contract/setSignerConfig/-------result----------->" + result);
            try {
                JSONObject jsonObject1 = new JSONObject(result);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {//合同发送成功后直接跳转签名页
                    getSignURL();
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    // The server's errmsg is not shown here; the toast is always the same fixed
                    // text.
                    ToastUtils.show("获取签署链接失败");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取签署合同链接
     */
    private void getSignURL() {
        try {
            // Link lifetime is 7 * 24 * 60 * 60 = 604,800 seconds after the current epoch second,
            // sent as a number.
            long expireTime = System.currentTimeMillis() / 1000 + 7 * 24 * 60 * 60;//失效时间：七天
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("contractId", contractId);
            jsonObject.put("expireTime", expireTime);
            // Unlike getPreviewURL, which leaves dpi empty, this request fixes it at 160.
            jsonObject.put("dpi", 160);

            String requestBody = jsonObject.toString();
            System.out.println("/contract/getSignURL/-------requestBody----------->" + requestBody);
            //签名校验
            String nonce = String.format("%04d", new Random().nextInt(9999));
            String rtick = System.currentTimeMillis() / 1000 + nonce;
            String yuanwen = SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getSignURL/", rtick, developerId, requestBody);
            String signString = SignatureUtil.signV2(yuanwen, privateKey);
            String queryString = SignatureUtil.getOriginalStringV2(rtick, developerId);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getSignURL/" + queryString + "&sign=" + signString;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            OkHttpClient client = MyOkHttpClientHelper.getInstance().getOkHttpClient();
            okhttp3.Response response = client.newCall(request).execute();
            String jsonResult = response.body().string();
            try {
                JSONObject jsonObject1 = new JSONObject(jsonResult);
                if (jsonObject1.has("errno") && jsonObject1.getInt("errno") == 0) {
                    if (jsonObject1.has("data")) {
                        JSONObject jsonData = jsonObject1.getJSONObject("data");
                        if (jsonData.has("url")) {
                            String url = jsonData.getString("url");
                            System.out.println("url-------------------->" + url);

                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }
                            Intent intent = new Intent(activity, SignWebViewNewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "签署合同");
                            intent.putExtra("hideActionBar", 0);
                            activity.startActivity(intent);

                        }
                    }
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    ToastUtils.show(jsonObject1.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tells the user the certificate application is still being processed and to retry later. Both
     * buttons do nothing, so the chain ends when this dialog appears; the caller has already
     * closed the loading dialog.
     */
    private void showCertWiatDailog() {

        final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
        commonDialogFragment.setTopTitleText("提示");
        commonDialogFragment.setContentText("合同正在申请处理中，请稍候进入重试！");
        commonDialogFragment.setOkText("确定");
        commonDialogFragment.setCancelText(null);
        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onCancelClick(Object object) {

            }

            @Override
            public void onOkClick(Object object) {

            }
        });
    }
}
