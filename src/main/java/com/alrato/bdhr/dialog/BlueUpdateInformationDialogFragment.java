/*
 * Shows a sign-up form for a partner demand, collects a contact name, phone and remark, and sends
 * them as a signup record. Callers set the demand with setDemandInfoBean before the view is made.
 * onCreateView copies the demand's ids into fields, loads the current account and asks the server
 * for the user's micro resume to prefill name and phone. Clicking OK checks the two required
 * inputs and disables the button during the request. On success it dismisses, opens
 * CooperateSuccessDialogFragment and posts a success event; on failure it enables the button
 * again.
 */
package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.PartnerInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p/>
 * Description: 合作伙伴
 */
public class BlueUpdateInformationDialogFragment extends DialogFragment {

    View view = null;
    @Bind(R.id.bt_cancel)
    TextView mBtCancel;
    @Bind(R.id.bt_ok)
    TextView mBtOk;
    @Bind(R.id.et_lianxiren)
    EditText mEtLianxiren;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Source of busUUID, busType, receivePerson and receiveClientID; it is read only in
     * onCreateView, so it must be set before the view is created.
     */
    private PartnerInfoBean.DemandInfoBean demandInfoBean = null;
    private String singupName = "";//报名联系人
    private String signupPhone = "";//联系方式
    /**
     * Sent as the signup way and never changed in this class, so every record goes out with 1.
     */
    private int way = 1;
    private String remark = "";
    private String busUUID = "";
    private String receivePerson = "";
    private String receiveClientID = "";
    private int busType = 0;//报名业务类型
    private Context context = null;
    private Account account = null;
    private ResumeBean.MicroResumeBean microResume = null;
    /**
     * UUID of the logged-in account, used as the key for the micro resume lookup.
     */
    private String appUserUUID = "";

    public BlueUpdateInformationDialogFragment() {
    }

    public void setDemandInfoBean(PartnerInfoBean.DemandInfoBean demandInfoBean) {
        this.demandInfoBean = demandInfoBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view = inflater.inflate(R.layout.fragment_dialog_update_lanse, null);
        ButterKnife.bind(BlueUpdateInformationDialogFragment.this, view);
        this.context = getActivity();
        // The current account supplies appUserUUID now, and later the fallback name and phone in
        // initData.
        account = DBService.getCurrentAccount(context);
        appUserUUID = account.getUuid();
        // Without a demand the four business fields keep their defaults: empty strings and busType
        // 0.
        if (demandInfoBean != null) {
            busUUID = demandInfoBean.getUuid();
            busType = demandInfoBean.getBusType();
            receivePerson = demandInfoBean.getAppUserUUID();
            receiveClientID = demandInfoBean.getClientID();
        }

        // initData needs appUserUUID and account, so it runs only after they are set.
        initData();
        return view;
    }

    /**
     * Prefills contact name and phone. With no resume or no micro resume, both come from the
     * account. Otherwise each field falls back to the account on its own when its value is null or
     * empty.
     */
    private void initData() {
        HttpInterface.getInstance()
                .getMicroResumeInfo(appUserUUID, new Action1<ResumeBean>() {
                    @Override
                    public void call(ResumeBean resumeBean) {
                        // The reply may arrive after onDestroyView has unbound the views; then
                        // nothing is filled.
                        if (mEtLianxiren == null || mEtPhone == null) {
                            return;
                        }
                        if (resumeBean == null) {
                            mEtLianxiren.setText(account.getShowName());
                            mEtPhone.setText(account.getPhone());
                            return;

                        } else if (resumeBean.getMicroResume() == null) {
                            mEtLianxiren.setText(account.getShowName());
                            mEtPhone.setText(account.getPhone());
                            return;
                        }
                        microResume = resumeBean.getMicroResume();
                        String showName = microResume.getName();
                        // Example: a micro resume with name "" and phone "123" fills in the
                        // account's show name and the phone "123".
                        if (microResume != null && showName != null && !"".equals(showName)) {
                            mEtLianxiren.setText(showName);
                        } else {
                            mEtLianxiren.setText(account.getShowName());
                        }
                        String phone = microResume.getPhone();
                        if (microResume != null && phone != null && !"".equals(phone)) {
                            mEtPhone.setText(phone);
                        } else {
                            mEtPhone.setText(account.getPhone());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed lookup only logs the stack trace; the fields keep whatever the
                        // layout holds.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; callbacks still pending check them for null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel closes the dialog without sending anything.
            case R.id.bt_cancel://取消
                dismiss();
                break;
            case R.id.bt_ok://确定
                // Trimming first means input of only spaces counts as empty and is refused with a
                // toast.
                singupName = mEtLianxiren.getText().toString().trim();
                if (singupName.length() == 0) {
                    Toast.makeText(context, "请输入联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                signupPhone = mEtPhone.getText().toString().trim();
                if (signupPhone.length() == 0) {
                    Toast.makeText(context, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                remark = mEtRemark.getText().toString().trim();
                // The button is disabled before the request so a second tap can't send another
                // record; each failure path below enables it again.
                mBtOk.setClickable(false);
                HttpInterface.getInstance()
                        .saveSignupRecord(busUUID
                                , singupName
                                , signupPhone
                                , busType
                                , way
                                , remark
                                , receivePerson
                                , receiveClientID
                                , ""
                                , new Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject jsonObject) {
                                        // The response's success flag decides the outcome; when it
                                        // is true the form closes before the success dialog is
                                        // shown from the same fragment manager.
                                        if (jsonObject.get("success").getAsBoolean()) {
                                            dismiss();
                                            DialogFragment successDialog = new CooperateSuccessDialogFragment();
                                            successDialog.show(getFragmentManager(), "dialogment");
                                            // Other screens listening on the EventBus learn of the
                                            // saved signup through SAVE_BAOMING_SUCCESS with an
                                            // empty payload.
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BAOMING_SUCCESS, ""));
                                        } else {
                                            Toast.makeText(context, "报名失败", Toast.LENGTH_SHORT).show();
                                            // The null check covers a reply that lands after the
                                            // views were unbound.
                                            if (mBtOk != null) {
                                                mBtOk.setClickable(true);
                                            }
                                        }
                                    }

                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // Request errors only enable the button again; no message
                                        // is shown.
                                        if (mBtOk != null) {
                                            mBtOk.setClickable(true);
                                        }
                                    }
                                });
                break;
        }
    }
}
