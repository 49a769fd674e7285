/*
 * Drives a contract-signing run against a remote signing API. It loads the company's signing
 * credentials and the employee's contract record, checks or obtains the employee's certificate,
 * and finally opens a web page to preview or sign the contract. signV5 starts the chain, and
 * getNewVariables fills the shared fields that every later request reads, such as developerId,
 * privateKey, idNo, contractId and status. Each step calls the next one directly from its
 * response, so the methods only work in that order. Certificate handling branches from
 * getUserCerNumber into userCertInfo, user registration, or the CA agreement, face check and
 * certificate application steps, which end in getInfo, the signing call, a dialog or a message.
 * Each request signs, with privateKey, a text built from the API path, an rtick value, developerId
 * and the JSON body, and the URL carries the same rtick and the signature.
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
import com.alrato.bdhr.utils.HttpUtil;
import com.alrato.bdhr.utils.MyThreadPoolManager;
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
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the state of one signing run. The fields are shared by all steps and filled in as
 * responses arrive, so later methods rely on values written by earlier ones rather than on
 * parameters.
 */
public class SignUpUpSignServiceV5 {
    /**
     * Key sent to getCpySSQAuthInfoNew; the response to that call supplies the credentials and
     * contract fields below.
     */
    private String busUUID;
    /**
     * Set in getNewVariables and used in both the signed text and the query string of every
     * request, so no request can be built before that step has run.
     */
    private String developerId;
    /**
     * Key handed to SignatureUtil.signV2 for every request; filled in getNewVariables together
     * with developerId.
     */
    private String privateKey;
    /**
     * Starts empty and is replaced from the contract record. It identifies the contract in
     * getInfo, delayExpireTime, preview and signing, and is also sent as sid.
     */
    private String contractId = "";


    private String cpyName = "";
    /**
     * Passed through unchanged as varNames in the sendByTemplate body.
     */
    private String partyBVars;
    private String legalPersonIdentity = "";
    private String legalPerson = "";
    private String regCode = "";
    private String yfName;
    /**
     * Taken from the contract record and sent as mobile and contactMobile in every user/reg call.
     */
    private String phone = "";
    private String email;
    private Activity activity;
    /**
     * The constructor value is overwritten by the contract record's tid in getNewVariables, and
     * that later value is what sendByTemplate receives.
     */
    private String tid = "";
    /**
     * Set only when getCaAgreeResult reports agreeResult 1; applyCertSubmit and userReapplyCert
     * send it.
     */
    private String agreementId;
    /**
     * Set from the face-check response in personalIdentityFace. userGetCa keeps its own local
     * orderNo and leaves this field alone.
     */
    private String orderNo;
    private Map<String, String> params = null;
    /**
     * Raw sendByTemplate response, written from the thread-pool task in
     * signMubanBianliangShoudongV2.
     */
    private String result = "";
    private Gson gson = new Gson();

    private String title = "";
    /**
     * Employee identity number from the contract record. It is sent as account, signer or identity
     * in nearly every request, so most calls need it to be filled first.
     */
    private String idNo = "";

    /**
     * Company account from the auth info; only getPreviewURL sends it.
     */
    private String JFAccount = "";

    private int signType;
    private JsonObject tempVarsInfo;
    /**
     * Contract status from the record. In getInfo and delayExpireTime, a value of 2 leads to
     * signing and any other value leads to the preview.
     */
    private int status = 0;
    /**
     * Set by personalIdentityFace and sent in the user/reg bodies of applyCertSubmit and
     * userReapplyCert.
     */
    private String flowId;
    /**
     * Set from user/reg responses; applyCertSubmit passes it on to applyCertStatus.
     */
    private String taskId;


    /**
     * Only stores the arguments; no request is made until signV5 is called.
     */
    public SignUpUpSignServiceV5(Activity activity, String busUUID, String tid, String title, int signType) {
        System.out.println("---------------SignUpUpSignServiceV5-----------------");
        this.activity = activity;
        this.busUUID = busUUID;
        this.tid = tid;
        this.title = title;
        this.signType = signType;
    }

    /**
     * Entry point. It shows the loading dialog when the activity supports it, then starts the
     * chain after 2000 ms.
     */
    public void signV5() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialogWithText("合同生成中~");
        }

        // The no-argument Handler binds to the calling thread's Looper, so signV5 has to be called
        // on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getNewVariables();
            }
        }, 2000);
    }

    /**
     * Posts to the main looper so worker threads can call it. Unlike showToastOnMain, it also
     * closes the loading dialog.
     */
    private void showErrorOnMain(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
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
     * Toast only; the loading dialog stays as it is, so callers that want it closed close it
     * themselves.
     */
    private void showToastOnMain(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Reads the contract's expiry, extends it when the remaining difference is below 7, then opens
     * the preview or signing according to status. It is reached once the certificate is confirmed:
     * userCertInfo status "1" or applyCertStatus status "5".
     */
    private void getInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);
            String requestBody = jsonObject.toString();
            System.out.println("getInfo------requestBody----/openapi/v2/contract/getInfo/------->" + requestBody);

            // Four-digit zero-padded number from 0 to 9998; for example, 42 becomes "0042", so the
            // suffix always has four characters.
            String random = String.format("%04d", new Random().nextInt(9999));
            System.out.println("random----------------->" + random);

            long curTimeLong = System.currentTimeMillis() / 1000;

            // Built by string joining, not addition: 1700000000 and "0042" give "17000000000042".
            // The same rtick string goes into both the signed text and the URL query.
            String rtick = curTimeLong + random;
            System.out.println("System.currentTimeMillis() / 1000----------------->" + curTimeLong);
            System.out.println("rtick----------------->" + rtick);
            // The signed text uses the full /openapi/v2/ path, while the URL below uses the
            // shorter path after ONLINE_SIGN_URL, so both paths must be changed together when an
            // endpoint changes.
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getInfo/", rtick, developerId, requestBody), privateKey);
            // getOriginalStringV2 supplies the query part with rtick and developerId, and the
            // signature is appended as the last parameter.
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getInfo/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            // execute() blocks the current thread until the whole response is read, so this runs
            // on whatever thread delivered the previous step's result.
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                ContractInfo contractInfo = new Gson().fromJson(jsonResult, ContractInfo.class);
                // expireTime must be present; a missing data object or a null time throws, and the
                // catch below ends the chain.
                String timeStr = contractInfo.getData().getExpireTime();
                // A 10-character value is taken as seconds and padded to milliseconds, so
                // "1700000000" becomes "1700000000000"; any other length is passed on unchanged.
                if (timeStr.length() == 10) {
                    timeStr = timeStr + "000";
                    System.out.println("timeStr----------------->" + timeStr);
                } else {
                    System.out.println("timeStr----------------->" + timeStr);

                }
                // The value returned by DateUtils.timeDiff2 decides whether the expiry is pushed
                // back before the flow continues.
                long datediff = DateUtils.timeDiff2(timeStr);
                System.out.println("datediff----------------->" + datediff);
                if (datediff < 7) {
                    delayExpireTime();
                } else {
                    // Status 2 goes on to signing through sendByTemplate; any other status only
                    // opens the read-only preview.
                    if (status != 2) {
                        getPreviewURL();
                    } else {

                        signMubanBianliangShoudongV2();

                    }

                }


            } catch (Exception e) {
                // Parsing errors end the chain here, and only the stack trace is printed.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the contract's expiry far into the future, then continues exactly as getInfo would.
     * The response is only printed, so the next step runs whatever it says.
     */
    private void delayExpireTime() {
        String sign = "";
        try {
            // extend the contract by five years
            String expireTime = "" + (System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 365 * 5);
            // contractIds is a list that holds only this contract. The expireTime above is
            // 157,680,000 seconds (five 365-day years, leap days not counted) after now, so a
            // current time of 1700000000 gives 1857680000; the product still fits in an int.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(contractId);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("expireTime", expireTime);
            jsonObject.put("contractIds", jsonArray);
            String requestBody = jsonObject.toString();
            System.out.println("delayExpireTime-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong2 = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong2 + random;

            sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/delayExpireTime/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/delayExpireTime/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;

            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();

            System.out.println("delayExpireTime     result----------------->" + jsonResult);
            try {
                // This is the same branch as in getInfo: status 2 signs, and anything else
                // previews.
                if (status != 2) {
                    getPreviewURL();
                } else {
                    signMubanBianliangShoudongV2();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches the company's signing credentials and the employee's contract record through
     * HttpInterface and copies them into fields. Every later request depends on these values, so
     * this is the first step after the delay in signV5.
     */
    private void getNewVariables() {
        HttpInterface.getInstance().getCpySSQAuthInfoNew(busUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("getCpySSQAuthInfo---------->" + jsonObject);
                }

                // Gson maps the JsonObject straight into CpySSQAuthInfoBean.
                CpySSQAuthInfoBean cpySSQAuthInfoBean = new Gson().fromJson(jsonObject, CpySSQAuthInfoBean.class);
                int errno = cpySSQAuthInfoBean.getResult_code();
                // Result code 2001 ends the chain here without any message.
                if (errno == 2001) {
                    return;
                }
                CpySSQAuthInfoBean.Data.SsqAuthInfo ssqAuthInfo = cpySSQAuthInfoBean.getData().getSsqAuthInfo();
                // Without auth info there is no key or developerId to sign with, so nothing
                // further is attempted.
                if (ssqAuthInfo == null) {
                    return;
                }
                partyBVars = cpySSQAuthInfoBean.getData().getPartyBVars();
                privateKey = ssqAuthInfo.getPrivateKey();
                developerId = ssqAuthInfo.getDeveloperId();
                cpyName = ssqAuthInfo.getCpyName();
                JFAccount = ssqAuthInfo.getAccount();
                legalPersonIdentity = ssqAuthInfo.getLegalPersonIdentity();
                legalPerson = ssqAuthInfo.getLegalPerson();
                regCode = ssqAuthInfo.getRegCode();

                CpySSQAuthInfoBean.Data.ContractObj contractObj = cpySSQAuthInfoBean.getData().getContractObj();
                // Without a contract record the flow stops with a toast. Toast.makeText is called
                // directly, so this callback has to arrive on a thread that has a Looper.
                if (contractObj == null) {
                    Toast.makeText(activity, "获取合同信息contractObj出错！", Toast.LENGTH_SHORT).show();
                    return;
                }
                contractId = contractObj.getContractId();
                tid = contractObj.getTid();
                yfName = contractObj.getYfName();
                idNo = contractObj.getIdNo();
                phone = contractObj.getPhone();
                status = contractObj.getStatus();

                // Next step: ask the signing API whether the employee already holds a certificate.
                getUserCerNumber();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed auth-info request closes the loading dialog and shows a network
                // message.
                showErrorOnMain("获取认证信息失败，请检查网络");
            }
        });
    }


    /**
     * Asks user/getCert for the certificate of the account idNo and chooses the next step from
     * errno and the presence of certId.
     */
    private void getUserCerNumber() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            String requestBody = jsonObject.toString();
            System.out.println("getUserCerNumber------requestBody----/openapi/v2/user/getCert/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCert/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCert/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                final JSONObject jsonObject2 = new JSONObject(jsonResult);
                // errno 0 with a certId goes on to check that certificate's state in userCertInfo.
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    JSONObject data = jsonObject2.getJSONObject("data");
                    if (data.has("certId")) {
                        String certId = data.getString("certId");
                        System.out.println("certId-------------->" + certId);
                        userCertInfo(certId);
                    } else {
                        // prepare gives this worker thread a Looper so ToastUtils can show the
                        // message, and loop then runs that Looper on this thread; the same pattern
                        // recurs in later steps.
                        Looper.prepare();
                        ToastUtils.show(jsonObject2.getString("errmsg"));
                        Looper.loop();
                    }
                } else if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 241207) {
                    regiesterPersonalUserWIthoutCert();
                } else {
                    userGetCa();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the employee as a personal user (userType 1) with applyCert "0", so no certificate
     * is requested yet. On success it moves on to userGetCa.
     */
    private void regiesterPersonalUserWIthoutCert() {
        String sign = "";
        try {
            // identityType "0" with idNo as the identity. The address fields come from
            // SecureSharedPreferences, so they hold whatever was saved earlier under province,
            // city and district.
            JSONObject jsonCredential = new JSONObject();
            jsonCredential.put("identity", idNo);
            jsonCredential.put("identityType", "0");
            jsonCredential.put("contactMail", email);
            jsonCredential.put("contactMobile", phone);
            jsonCredential.put("province", SecureSharedPreferences.getString("province"));
            jsonCredential.put("city", SecureSharedPreferences.getString("city"));
            jsonCredential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("name", yfName);
            jsonObject.put("userType", "1");
            // mail is read from the current account in the local database, while contactMail in
            // the credential comes from the email field.
            jsonObject.put("mail", DBService.getCurrentAccount(activity).getEmail());
            jsonObject.put("mobile", phone);
            jsonObject.put("applyCert", "0");
            jsonObject.put("credential", jsonCredential);

            String requestBody = jsonObject.toString();

            System.out.println("regiesterPersonalUser------requestBody----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));

            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("user/reg/----------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    // userGetCa is called first and returns after showing its dialog; taskId is
                    // stored only afterwards and is not passed to any later step.
                    userGetCa();

                    JSONObject data = jsonObject2.getJSONObject("data");
                    if (data.has("taskId")) {
                        taskId = data.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);
                    } else {
                        Looper.prepare();
                        ToastUtils.show(jsonObject2.getString("errmsg"));
                        Looper.loop();
                    }
                } else {
                    // Any non-zero or missing errno shows a fixed dialog instead of the server's
                    // errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    final CommonDialogFragment dialogFragment = new CommonDialogFragment();
                    dialogFragment.show(activity.getFragmentManager(), "dialogment");
                    dialogFragment.setTopTitleText("提示");
                    dialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    dialogFragment.setOkText("确定");
                    dialogFragment.setCancelText(null);
                    // Both buttons do nothing, so closing the dialog ends the run.
                    dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {

                        }

                        @Override
                        public void onCancelClick(Object o) {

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
     * Queries user/cert/info for certId. Status "1" continues to getInfo, and any other status
     * goes back through userGetCa to obtain a certificate.
     */
    private void userCertInfo(String certId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("certId", certId);
            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/cert/info/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/cert/info/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            System.out.println("user/cert/info/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/user/cert/info/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    JSONObject data = jsonObject2.getJSONObject("data");
                    // This local string shadows the int field status, so the contract status read
                    // in getNewVariables stays untouched for getInfo's branch.
                    String status = data.getString("status");
                    System.out.println("status-------------->" + status);
                    if (status.equals("1")) {
                        getInfo();
                    } else {
                        userGetCa();
                    }
                } else {
                    // A non-zero or missing errno closes the loading dialog and shows errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(jsonObject2.getString("errmsg"));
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
     * Requests the CA agreement page for idNo. On success it asks the user to read the agreement,
     * and the flow waits for the user's OK and for the agreement dialog to close.
     */
    private void userGetCa() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("userType", "1");
            jsonObject.put("returnUrl", "1");

            String requestBody = jsonObject.toString();
            System.out.println("userGetCa------requestBody----/openapi/v2/user/getCa/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCa/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCa/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                System.out.println("jsonResult----------------->" + jsonResult);
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno")) {
                    if (jsonObject2.getInt("errno") == 0) {
                        JSONObject data = jsonObject2.getJSONObject("data");
                        if (data.has("caAgreementUrl")) {
                            final String caAgreementUrl = data.getString("caAgreementUrl");
                            System.out.println("caAgreementUrl-------------->" + caAgreementUrl);

                            // This orderNo is local. The listener below captures it and sends it
                            // to getCaAgreeResult, and the orderNo field is left unchanged.
                            final String orderNo = data.getString("orderNo");

                            final CommonDialogFragment dialogFragment = new CommonDialogFragment();
                            dialogFragment.show(activity.getFragmentManager(), "dialogment");
                            dialogFragment.setTopTitleText("提示");
                            dialogFragment.setContentText("签署协议前，请先认真阅读电子认证服务协议，同意以后方可签署");
                            dialogFragment.setOkText("确定");
                            dialogFragment.setCancelText(null);
                            // Only OK moves on, and cancel does nothing. OK opens the agreement
                            // page in a ContractDialogFragment, and dismissing that page triggers
                            // the agreement check.
                            dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object o) {

                                    final ContractDialogFragment contractDialogFragment = new ContractDialogFragment();
                                    contractDialogFragment.setUrl(caAgreementUrl);
                                    contractDialogFragment.show(activity.getFragmentManager(), "dialogment");
                                    contractDialogFragment.setOnDisMissListener(new ContractDialogFragment.OnDisMissListener() {
                                        @Override
                                        public void OnDisMiss() {
                                            getCaAgreeResult(orderNo);
                                        }
                                    });


                                }

                                @Override
                                public void onCancelClick(Object o) {

                                }
                            });


                        } else {
                            Looper.prepare();
                            ToastUtils.show(jsonObject2.getString("errmsg"));
                            Looper.loop();
                        }

                    } else if (jsonObject2.has("errno")) {
                        int errno = jsonObject2.getInt("errno");
                        showErrorOnMain(jsonObject2.optString("errmsg", "请求失败"));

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
     * Asks user/getCaAgreeResult whether the user accepted the agreement for orderNo. agreeResult
     * 1 stores agreementId and starts the face check, and any other value stops with a prompt to
     * read the agreement.
     */
    private void getCaAgreeResult(String orderNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);

            String requestBody = jsonObject.toString();
            System.out.println("getCaAgreeResult------requestBody----/openapi/v2/user/getCaAgreeResult/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/getCaAgreeResult/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/getCaAgreeResult/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                System.out.println("jsonResult--------------------------------->" + jsonObject2);

                // A non-zero or missing errno ends the chain here without a message.
                if (jsonObject2.has("errno")) {
                    if (jsonObject2.getInt("errno") == 0) {
                        JSONObject data = jsonObject2.getJSONObject("data");

                        if (data.has("agreeResult")) {
                            int agreeResult = data.getInt("agreeResult");

                            System.out.println("agreeResult-------------->" + agreeResult);
                            if (agreeResult == 1) {
                                agreementId = data.getString("agreementId");
                                personalIdentityFace();
                            } else {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                Looper.prepare();
                                ToastUtils.show("请先认真阅读电子认证服务协议，同意以后方可签署");
                                Looper.loop();
                            }
                        } else {
                            Looper.prepare();
                            ToastUtils.show(jsonObject2.getString("errmsg"));
                            Looper.loop();
                        }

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
     * Requests a face-verification page, using contractId as sid and idNo as both account and
     * identity. It records orderNo and flowId for the later registration call.
     */
    private void personalIdentityFace() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sid", contractId);
            jsonObject.put("account", idNo);
            jsonObject.put("name", yfName);
            jsonObject.put("identity", idNo);
            jsonObject.put("returnUrl", "1");

            String requestBody = jsonObject.toString();
            System.out.println("personalIdentityFace------requestBody----/openapi/v2/realName/personal/identity/face/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/realName/personal/identity/face/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "realName/personal/identity/face/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                System.out.println("personalIdentityFace   jsonResult-------------->" + jsonObject2);

                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    JSONObject data = jsonObject2.getJSONObject("data");
                    if (data.has("url")) {
                        String url = data.getString("url");
                        // applyCertSubmit and userReapplyCert later send these two fields, so they
                        // must be set here before either of them runs.
                        orderNo = data.getString("orderNo");
                        flowId = data.getString("flowId");
                        System.out.println("flowId-------------->" + flowId);
                        System.out.println("url-------------->" + url);
                        System.out.println("orderNo-------------->" + orderNo);

                        final ContractDialogFragment contractDialogFragment = new ContractDialogFragment();
                        contractDialogFragment.setUrl(url);
                        contractDialogFragment.show(activity.getFragmentManager(), "dialogment");
                        // When the face page closes, the result is checked once, 3000 ms later, on
                        // the main thread.
                        contractDialogFragment.setOnDisMissListener(new ContractDialogFragment.OnDisMissListener() {
                            @Override
                            public void OnDisMiss() {

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // orderNo here is the field, read at the moment the
                                        // Runnable runs.
                                        getFaceAuthResult(orderNo);

                                    }
                                }, 3000);


                            }
                        });
                    } else {
                        Looper.prepare();
                        ToastUtils.show(jsonObject2.getString("errmsg"));
                        System.out.println("personalIdentityFace---------1----->");
                        Looper.loop();
                    }

                } else {
                    // A non-zero or missing errno shows errmsg; the loading dialog is not closed
                    // in this branch.
                    Looper.prepare();
                    ToastUtils.show(jsonObject2.getString("errmsg"));
                    System.out.println("personalIdentityFace---------2----->");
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
     * Reads the face-check result for orderNo. This runs on the main thread, so the call uses
     * enqueue rather than execute. The response arrives on OkHttp's callback thread, and each UI
     * update from it is posted back to the main looper.
     */
    private void getFaceAuthResult(final String orderNo) {
        try {
            String sign = "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);
            String requestBody = jsonObject.toString();
            System.out.println("getFaceAuthResult------requestBody----/openapi/v2/realName/personal/identity2/getFaceAuthResult/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/realName/personal/identity2/getFaceAuthResult/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "realName/personal/identity2/getFaceAuthResult/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A transport failure closes the loading dialog and shows a generic message.
                    showErrorOnMain("请求失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String jsonResult = response.body().string();

                        final JSONObject jsonObject = new JSONObject(jsonResult);
                        if (jsonObject.has("errno") && jsonObject.getInt("errno") == 0) {
                            final JSONObject data = jsonObject.getJSONObject("data");
                            if (data.has("verifyResult")) {
                                String verifyResult = data.getString("verifyResult");
                                System.out.println("verifyResult-------------->" + verifyResult);

                                // verifyResult "1" submits the certificate application directly
                                // from the callback thread, where the blocking calls in
                                // applyCertSubmit do not hold up the UI.
                                if (verifyResult.equals("1")) {
                                    applyCertSubmit();
                                } else {
                                    // Any other verifyResult closes the loading dialog and shows
                                    // the message, with a default text when none is given.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (activity instanceof BaseActivity) {
                                                ((BaseActivity) activity).dismissLoadingDialog();
                                            }
                                            ToastUtils.show(data.optString("message", "刷脸验证未通过"));
                                        }
                                    });

                                }

                            } else {
                                // Without verifyResult, the message is shown and the loading
                                // dialog is left open.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.out.println("getFaceAuthResult---------1----->");
                                        ToastUtils.show(data.optString("message", ""));
                                    }
                                });

                            }

                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    System.out.println("getFaceAuthResult---------2----->");
                                    ToastUtils.show(jsonObject.optString("errmsg", "请求失败"));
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
     * Calls user/reg with applyCert "1" and the agreementId, orderNo and flowId gathered by the
     * agreement and face steps, then follows the returned taskId.
     */
    private void applyCertSubmit() {
        String sign = "";
        try {
            JSONObject jsonCredential = new JSONObject();
            jsonCredential.put("identity", idNo);
            jsonCredential.put("identityType", "0");
            jsonCredential.put("contactMail", email);
            jsonCredential.put("contactMobile", phone);
            jsonCredential.put("province", SecureSharedPreferences.getString("province"));
            jsonCredential.put("city", SecureSharedPreferences.getString("city"));
            jsonCredential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("name", yfName);
            jsonObject.put("userType", "1");
            jsonObject.put("mail", DBService.getCurrentAccount(activity).getEmail());
            jsonObject.put("mobile", phone);
            jsonObject.put("applyCert", "1");
            jsonObject.put("agreementId", agreementId);
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("flowId", flowId);
            jsonObject.put("credential", jsonCredential);

            String requestBody = jsonObject.toString();

            System.out.println("applyCertSubmit------requestBody----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong + random;
            sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("applyCertSubmit   user/reg/----------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    JSONObject data = jsonObject2.getJSONObject("data");
                    if (data.has("taskId")) {
                        taskId = data.getString("taskId");
                        System.out.println("taskId-------------->" + taskId);
                        // taskId is kept in the field and passed on to poll the application's
                        // status.
                        applyCertStatus(taskId);
                    } else {
                        // errno 0 without a taskId only shows errmsg.
                        showToastOnMain(jsonObject2.getString("errmsg"));
                    }
                } else {
                    // Any non-zero or missing errno closes the loading dialog and shows the fixed
                    // mismatch dialog, whose buttons do nothing.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    final CommonDialogFragment dialogFragment = new CommonDialogFragment();
                    dialogFragment.show(activity.getFragmentManager(), "dialogment");
                    dialogFragment.setTopTitleText("提示");
                    dialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    dialogFragment.setOkText("确定");
                    dialogFragment.setCancelText(null);
                    dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {

                        }

                        @Override
                        public void onCancelClick(Object o) {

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
     * Sends the contract for signing by template and opens the returned signing page. The body and
     * signature are built on the current thread, and the request itself runs in
     * MyThreadPoolManager's pool through HttpUtil.postRequest.
     */
    private void signMubanBianliangShoudongV2() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);
            jsonObject.put("readAll", "0");
            System.out.println("contractId--------------------------------->" + contractId);
            // sid and pushUrl are each put twice. JSONObject.put replaces the earlier value, so
            // the body carries sid = contractId and pushUrl = Constant.PUSH_URL.
            jsonObject.put("sid", "");
            jsonObject.put("isVerifyAndSignCombine", "0");
            jsonObject.put("verifyType", "");
            jsonObject.put("faceFirst", "");
            jsonObject.put("faceMethod", "");
            jsonObject.put("signatureImageHeight", "");
            jsonObject.put("signatureImageWidth", "");
            jsonObject.put("hwr", "0");
            jsonObject.put("expireTime", "");
            jsonObject.put("tid", tid);
            jsonObject.put("dpi", "160");
            System.out.println("tid--------------------------------->" + tid);
            // Template variables from the auth info, sent as they were received.
            jsonObject.put("varNames", partyBVars);
            // The employee signs as the account idNo.
            jsonObject.put("signer", idNo);
            jsonObject.put("signatureImageData", "");
            jsonObject.put("loginIp", "");
            jsonObject.put("signIp", "");
            jsonObject.put("loginTime", "");
            jsonObject.put("isDrawSignatureImage", "2");
            jsonObject.put("signatureImageName", "default");
            jsonObject.put("pushUrl", "");
            jsonObject.put("vcodeMobile", "");
            jsonObject.put("vcodeMail", "");
            jsonObject.put("returnUrl", "");
            jsonObject.put("pushUrl", Constant.PUSH_URL);

            jsonObject.put("isShowHandwrittenTime", "");
            jsonObject.put("isAllowChangeSignaturePosition", "0");
            jsonObject.put("isFaceAuth", "1");
            jsonObject.put("forceReadingSeconds", "");

            jsonObject.put("sid", contractId);


            String requestBody = jsonObject.toString();
            System.out.println("signMubanBianliangShoudong-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong + random;
            // The signature and rtick are fixed here, before the task is queued, so a delay in the
            // pool does not change what was signed.
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/sendByTemplate/", rtick, developerId, requestBody), privateKey);
            final String requestUrl = Constant.ONLINE_SIGN_URL + "contract/sendByTemplate/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;

            System.out.println("signMubanBianliangShoudong-------requestUrl" + "----------->" + requestUrl);

            // requestUrl and requestBody are final or effectively final, which lets the Runnable
            // capture them.
            MyThreadPoolManager.getsInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The raw response is also kept in the result field.
                    result = HttpUtil.postRequest(requestUrl, requestBody);

                    if (Constant.DEBUG) {
                        System.out.println("signMubanBianliangShoudong-------/contract/sendByTemplate/------------------>" + result);
                    }
                        try {
                            JSONObject resultJson = new JSONObject(result);
                            if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                                if (resultJson.has("data")) {
                                    JSONObject data = resultJson.getJSONObject("data");
                                    // Only longUrl is opened. shortUrl is read as well, so
                                    // getString throws when it is missing, and the catch ends the
                                    // step before the page opens.
                                    if (data.has("longUrl")) {
                                        String shortUrl = data.getString("shortUrl");
                                        String longUrl = data.getString("longUrl");

                                        System.out.println("shortUrl-------------------->" + shortUrl);
                                        System.out.println("longUrl-------------------->" + longUrl);

                                        if (activity instanceof BaseActivity) {
                                            ((BaseActivity) activity).dismissLoadingDialog();
                                        }

                                        // The signing page opens in SignWebViewNewActivity with
                                        // the long URL and the signing title, and hideActionBar is
                                        // set to 0.
                                        Intent intent = new Intent(activity, SignWebViewNewActivity.class);
                                        intent.putExtra("url", longUrl);
                                        intent.putExtra("title", "签署合同");
                                        intent.putExtra("hideActionBar", 0);
                                        activity.startActivity(intent);

                                    }
                                }

                            } else {
                                // A non-zero or missing errno closes the loading dialog and shows
                                // errmsg. With errno 0 but no data or longUrl, nothing is shown.
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).dismissLoadingDialog();
                                }
                                showToastOnMain(resultJson.getString("errmsg"));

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
     * Gets a view-only URL for the contract under the company account JFAccount and opens it with
     * the preview title. This is the path for any status other than 2.
     */
    private void getPreviewURL() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);
            jsonObject.put("account", JFAccount);
            // expireTime and dpi are sent as empty strings.
            jsonObject.put("expireTime", "");
            jsonObject.put("dpi", "");

            String requestBody = jsonObject.toString();
            System.out.println("getPreviewURL------requestBody----/openapi/v2/contract/getPreviewURL/------->" + requestBody);

            String random = String.format("%04d", new Random().nextInt(9999));


            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getPreviewURL/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getPreviewURL/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject resultJson = new JSONObject(jsonResult);
                if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                    if (resultJson.has("data")) {
                        JSONObject data = resultJson.getJSONObject("data");
                        if (data.has("url")) {
                            if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).dismissLoadingDialog();
                            }

                            String url = data.getString("url");
                            System.out.println("longUrl-------------------->" + url);

                            Intent intent = new Intent(activity, SignWebViewNewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "查看合同");
                            intent.putExtra("hideActionBar", 0);
                            activity.startActivity(intent);
                        }
                    }

                } else {
                    // A failure closes the loading dialog and shows errmsg on this thread through
                    // the Looper pattern.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(resultJson.getString("errmsg"));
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
     * Checks the asynchronous certificate application for taskId. Status "1" or "2" shows the wait
     * dialog and stops, "5" continues to getInfo, and anything else retries through
     * userReapplyCert.
     */
    private void applyCertStatus(String taskId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("taskId", taskId);
            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/user/async/applyCert/status/-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong = System.currentTimeMillis() / 1000;
            System.out.println(" System.currentTimeMillis() / 1000------------->" + System.currentTimeMillis() / 1000);
            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/async/applyCert/status/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/async/applyCert/status/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            System.out.println("user/async/applyCert/status/   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/user/async/applyCert/status/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    JSONObject data = jsonObject2.getJSONObject("data");
                    // The local status shadows the int field, just as in userCertInfo.
                    String status = data.getString("status");
                    System.out.println("status-------------->" + status);
                    if (status.equals("1") || status.equals("2")) {

                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoadingDialog();
                        }
                        // The run ends at this dialog, and nothing checks the status again.
                        showCertWiatDailog();


                    } else if (status.equals("5")) {
                        getInfo();
                    } else {
                        userReapplyCert();
                    }
                } else {
                    // A non-zero or missing errno closes the loading dialog and shows errmsg.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    showToastOnMain(jsonObject2.getString("errmsg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog with a single OK button and no follow-up action. It ends the run while the
     * certificate is still being processed.
     */
    private void showCertWiatDailog() {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        dialogFragment.show(activity.getFragmentManager(), "dialogment");
        dialogFragment.setTopTitleText("提示");
        dialogFragment.setContentText("合同正在申请处理中，请稍候进入重试！");
        dialogFragment.setOkText("确定");
        dialogFragment.setCancelText(null);
        dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object o) {

            }

            @Override
            public void onCancelClick(Object o) {

            }
        });
    }


    /**
     * Sends the same user/reg body as applyCertSubmit, reusing agreementId, orderNo and flowId
     * from earlier steps. Success goes straight to signMubanBianliangShoudongV2 without re-reading
     * the contract through getInfo.
     */
    private void userReapplyCert() {
        String sign = "";
        System.out.println("regiesterPersonalUser------agreementId----------->" + agreementId);
        System.out.println("regiesterPersonalUser------orderNo----------->" + orderNo);
        System.out.println("regiesterPersonalUser------flowId----------->" + flowId);

        try {


            JSONObject jsonCredential = new JSONObject();
            jsonCredential.put("identity", idNo);
            jsonCredential.put("identityType", "0");
            jsonCredential.put("contactMail", email);
            jsonCredential.put("contactMobile", phone);
            jsonCredential.put("province", SecureSharedPreferences.getString("province"));
            jsonCredential.put("city", SecureSharedPreferences.getString("city"));
            jsonCredential.put("address", SecureSharedPreferences.getString("district"));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("name", yfName);
            jsonObject.put("userType", "1");
            jsonObject.put("mail", DBService.getCurrentAccount(activity).getEmail());
            jsonObject.put("mobile", phone);
            jsonObject.put("applyCert", "1");
            jsonObject.put("agreementId", agreementId);
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("flowId", flowId);
            jsonObject.put("credential", jsonCredential);

            String requestBody = jsonObject.toString();

            System.out.println("v5    userReapplyCert------requestBody----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));

            long curTimeLong = System.currentTimeMillis() / 1000;

            String rtick = curTimeLong + random;
            sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/user/reg/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "user/reg/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("userReapplyCert   user/reg/----------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                if (jsonObject2.has("errno") && jsonObject2.getInt("errno") == 0) {
                    signMubanBianliangShoudongV2();
                } else {
                    // On failure both the mismatch dialog and a toast with errmsg appear, and the
                    // loading dialog is closed.
                    final CommonDialogFragment dialogFragment = new CommonDialogFragment();
                    dialogFragment.show(activity.getFragmentManager(), "dialogment");
                    dialogFragment.setTopTitleText("提示");
                    dialogFragment.setContentText("身份信息不匹配，请联系HR！");
                    dialogFragment.setOkText("确定");
                    dialogFragment.setCancelText(null);
                    dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {

                        }

                        @Override
                        public void onCancelClick(Object o) {

                        }
                    });

                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    showToastOnMain(jsonObject2.getString("errmsg"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates a default signature image for idNo through signatureImage/user/create, with the text
     * and font fields empty. Only failure is acted on: the loading dialog closes and errmsg is
     * shown, and success leads to no further step.
     */
    private void setUserSign() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("text", "");
            jsonObject.put("fontName", "");
            jsonObject.put("fontSize", "");
            jsonObject.put("fontColor", "");



            String requestBody = jsonObject.toString();
            System.out.println("/openapi/v2/signatureImage/user/create/-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            long curTimeLong = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/signatureImage/user/create/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "signatureImage/user/create/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            System.out.println("signatureImage/user/create   requestUrl----------------------->" + requestUrl);
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            System.out.println("/openapi/v2/signatureImage/user/create/--------------------->" + jsonResult);
            try {
                JSONObject jsonObject2 = new JSONObject(jsonResult);
                // Here a missing errno counts as failure as well, so the error branch runs unless
                // errno is present and 0.
                if (!jsonObject2.has("errno") || jsonObject2.getInt("errno") != 0) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(jsonObject2.getString("errmsg"));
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
     * Requests a signing URL for idNo on this contract, valid for seven days, and opens it with
     * the signing title.
     */
    private void getSignURL() {
        try {
            // 60*60*24*7 is 604,800 seconds, so with a current time of 1700000000 the expireTime
            // sent is 1700604800.
            long validSeconds = 60 * 60 * 24 * 7;
            long curTimeLong = System.currentTimeMillis() / 1000;
            long expireTime = curTimeLong + validSeconds;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", idNo);
            jsonObject.put("contractId", contractId);
            jsonObject.put("expireTime", expireTime);
            // Unlike most bodies here, expireTime and dpi go in as numbers, not strings.
            jsonObject.put("dpi", 160);

            String requestBody = jsonObject.toString();
            System.out.println("/contract/getSignURL/-------requestBody" + "----------->" + requestBody);
            String random = String.format("%04d", new Random().nextInt(9999));
            // A fresh clock reading is taken for rtick, so it can be a second later than the one
            // used for expireTime.
            long curTimeLong2 = System.currentTimeMillis() / 1000;
            String rtick = curTimeLong2 + random;
            String sign = SignatureUtil.signV2(SignatureUtil.getYuanWenStringV2("/openapi/v2/contract/getSignURL/", rtick, developerId, requestBody), privateKey);
            String requestUrl = Constant.ONLINE_SIGN_URL + "contract/getSignURL/" + SignatureUtil.getOriginalStringV2(rtick, developerId) + "&sign=" + sign;
            Request request = MyOkHttpClientHelper.getInstance().postRequest(requestUrl, requestBody);
            String jsonResult = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute().body().string();
            try {
                JSONObject resultJson = new JSONObject(jsonResult);
                if (resultJson.has("errno") && resultJson.getInt("errno") == 0) {
                    if (resultJson.has("data")) {
                        JSONObject data = resultJson.getJSONObject("data");
                        if (data.has("url")) {
                            String url = data.getString("url");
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
                    // A non-zero or missing errno closes the loading dialog and shows errmsg
                    // through the Looper pattern.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoadingDialog();
                    }
                    Looper.prepare();
                    ToastUtils.show(resultJson.getString("errmsg"));
                    Looper.loop();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
