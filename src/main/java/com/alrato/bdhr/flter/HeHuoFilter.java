/*
 * Last link of the chain: asks the server for the partner agreement status and acts on it instead
 * of forwarding. Status 1 opens the intent handed down the chain and 0 starts agreement signing.
 * Status -2 or a request error shows a toast, and any other value does nothing.
 */
package com.alrato.bdhr.flter;

import android.app.Activity;
import android.content.Intent;

import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.SignAgreeMentService;
import com.alrato.bdhr.utils.ToastUtils;
import com.google.gson.JsonObject;

public class HeHuoFilter extends Filter {

    /**
     * Kept between responses: a null response leaves the previous value, which starts at 0, so a
     * null reply on a fresh filter leads to agreement signing.
     */
    private int agreementStatus = 0;

    @Override
    public void handleRequest(final Activity mActivity, final Intent mIntent) {

        HttpInterface.getInstance().getPartnerAgreement(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG){
                    System.out.println("获取合伙人合同协议状态============" + jsonObject);
                }
                if (jsonObject != null) {
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        agreementStatus = jsonObject.get("status").getAsInt();
                    } else {
                        agreementStatus = 0;
                    }
                }

                if (agreementStatus == 1) {       //已签署合同
                    // A null intent means there is nothing to open, so a signed agreement then
                    // ends the chain with no visible action.
                    if (mIntent != null) {
                        mActivity.startActivity(mIntent);
                    }

                } else if (agreementStatus == 0) {// 0 未签署
                    new SignAgreeMentService(mActivity, "合伙人协议", "", "", "").signAgreeMent();
                } else if (agreementStatus == -2) {
                    ToastUtils.show("系统异常");
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.show("系统异常");
            }
        });

    }
}
