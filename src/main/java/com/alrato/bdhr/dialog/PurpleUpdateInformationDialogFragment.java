/*
 * Shows a dialog in which the current user confirms a contact name, phone and sex, then submits a
 * signup for the business item named by busUUID. onCreateView binds the views, registers with
 * EventBus and loads the current account. It then runs init, which sets up the sex switch and a
 * horizontal skill list and fetches skills, and initData, which fetches the micro resume to
 * prefill the fields. Skill save or delete events rerun init to refresh the list. Pressing sure
 * validates both fields, disables itself and posts the record; success dismisses the dialog, shows
 * a success dialog and broadcasts an event.
 */
package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.NengliAdapter;
import com.alrato.bdhr.basemvp.MvpView;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.MySkillActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.views.AutoButton;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PurpleUpdateInformationDialogFragment extends DialogFragment {

    // Views are bound by PurpleUpdateInformationDialogFragment$$ViewBinder
    EditText mEtLianxiren;
    EditText mEtPhone;
    AutoButton mBtSex;
    RecyclerView mRecyclerviewHorizontal;
    TextView mCancel;
    TextView mSure;

    /**
     * Holds the layout inflated in onCreateView and returned as the fragment's view.
     */
    View view = null;
    private NengliAdapter nengliAdapter;
    /**
     * Backing list shared with nengliAdapter; init refills this same instance in place, so the
     * adapter sees the change after notifyDataSetChanged.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills_parnet = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager_horizontal;
    private String appUserUUID = "";
    private Context context = null;
    private Account account = null;
    private ResumeBean.MicroResumeBean microResume = null;
    private String singupName = "";
    private String signupPhone = "";
    /**
     * Sex code sent with the signup: 0 until set, then 1 or 2 from the resume or from the switch
     * listeners.
     */
    private int sex = 0;
    /**
     * busType, way and effectiveDate are never reassigned in this class, so every signup sends 0,
     * 1 and "".
     */
    private int busType = 0;
    private int way = 1;
    private String effectiveDate = "";
    /**
     * busUUID, receivePerson and receiveClientID stay "" unless their setters are called before
     * the user presses sure.
     */
    private String busUUID = "";
    private String receivePerson = "";
    private String receiveClientID = "";

    public void setBusUUID(String busUUID) {
        this.busUUID = busUUID;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public void setReceiveClientID(String receiveClientID) {
        this.receiveClientID = receiveClientID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog's content is set, which happens after
        // onCreateView returns. The transparent background lets only the inflated layout show.
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.fragment_dialog_update_zise, null);
        // Binding must precede init, which immediately uses mBtSex and mRecyclerviewHorizontal.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy; while registered, skill events rerun
        // init.
        EventBus.getDefault().register(this);
        this.context = getActivity();
        // The account's uuid keys the resume request, and its show name and phone are the
        // fallbacks initData uses.
        this.account = DBService.getCurrentAccount(context);
        appUserUUID = account.getUuid();
        init();
        initData();
        return view;

    }

    /**
     * Requests the micro resume for appUserUUID and fills each field with the resume value when it
     * is non-empty, otherwise with the account's value. For example, a resume with an empty name
     * and a phone set gives the account's show name with the resume's phone. Sex is applied only
     * when the resume says 1 or 2.
     */
    private void initData() {
        HttpInterface.getInstance().getMicroResumeInfo(appUserUUID, new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean resumeBean) {
                // The response can arrive after onDestroy has unbound the views; a null field
                // means the dialog is gone, so nothing is touched.
                if (mEtLianxiren == null) {
                    return;
                }
                if (resumeBean == null) {
                    mEtLianxiren.setText(account.getShowName());
                    mEtPhone.setText(account.getPhone());
                    return;
                }
                if (resumeBean != null) {
                    if (resumeBean.getMicroResume() == null) {
                        mEtLianxiren.setText(account.getShowName());
                        mEtPhone.setText(account.getPhone());
                        return;
                    }
                    microResume = resumeBean.getMicroResume();
                    String name = microResume.getName();
                    if (microResume != null && name != null && !"".equals(name)) {
                        mEtLianxiren.setText(name);
                    } else {
                        mEtLianxiren.setText(account.getShowName());
                    }

                    String phone = microResume.getPhone();
                    if (microResume != null && phone != null && !"".equals(phone)) {
                        mEtPhone.setText(phone);
                    } else {
                        mEtPhone.setText(account.getPhone());
                    }
                    // Sex 1 reverses init's label order and sex 2 keeps it. The field is set as
                    // well, so submitting without touching the switch sends the resume's value.
                    if (microResume.getSex() == 1) {
                        sex = 1;
                        mBtSex.setText2("女");
                        mBtSex.setText1("男");
                    } else if (microResume.getSex() == 2) {
                        sex = 2;
                        mBtSex.setText1("女");
                        mBtSex.setText2("男");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only the stack trace is printed and the fields stay empty.
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Decodes the switch bitmaps, sets default labels and wires the sex listeners. It then builds
     * the horizontal list over skills_parnet and fetches skills. Each skill event calls this
     * again, so every run replaces the layout manager, adapter and listeners.
     */
    private void init() {
        Bitmap bmpDrag = BitmapFactory.decodeResource(getResources(), R.drawable.bt_btn_sex); // 获取图片
        Bitmap bmpBack = BitmapFactory.decodeResource(getResources(), R.drawable.bt_bg_sex); // 获取背景图片
        mBtSex.setBgBitmap(bmpBack);
        mBtSex.setBtnBitmap(bmpDrag);
        mBtSex.setText1("女");
        mBtSex.setText2("男");
        // These two listeners are the only way the user changes sex: one sets 1, the other 2.
        mBtSex.setHydropowerListener(new AutoButton.HydropowerListener() {
            @Override
            public void hydropower() {
                sex = 1;
            }



        });
        mBtSex.setSoftFloorListener(new AutoButton.SoftFloorListener() {
            @Override
            public void softFloor() {

                sex = 2;
            }


        });

        linearLayoutManager_horizontal = new LinearLayoutManager(context);
        linearLayoutManager_horizontal.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平布局
        mRecyclerviewHorizontal.setLayoutManager(linearLayoutManager_horizontal);//为RecyclerView绑定布局
        nengliAdapter = new NengliAdapter(context, skills_parnet);
        mRecyclerviewHorizontal.setAdapter(nengliAdapter);
        // A tap on any item, at any position, opens MySkillActivity with extra type 2.
        nengliAdapter.setOnItemClickLitener(new NengliAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, MySkillActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        HttpInterface.getInstance().getMySkillInfo(new Action1<MySkillInfoBean>() {
            @Override
            public void call(MySkillInfoBean mySkillInfoBean) {
                if (mySkillInfoBean != null) {
                    List<MySkillInfoBean.SkillInfoBean> skillInfo = mySkillInfoBean.getSkillInfo();
                    // clear plus addAll keeps the instance the adapter holds. If the server
                    // returns 3 skills, the list ends with 4 entries: those 3 with status 0, then
                    // an add tile with status 1.
                    skills_parnet.clear();
                    skills_parnet.addAll(skillInfo);
                    for (int i = 0; i < skills_parnet.size(); i++) {
                        skills_parnet.get(i).setStatus(0);
                    }
                    MySkillInfoBean.SkillInfoBean skillInfoBean = new MySkillInfoBean.SkillInfoBean();
                    skillInfoBean.setImg(R.drawable.addnengli);
                    skillInfoBean.setStatus(1);
                    skills_parnet.add(skillInfoBean);
                    nengliAdapter.notifyDataSetChanged();
                }


            }
        }, new ErrorAction((MvpView) getActivity()) {
            @Override
            public void onCall(Throwable throwable) {

            }
        });

    }

    /**
     * Both save and delete reload the list through init; other event codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.getCode()) {
            case MessageEvent.SAVE_SKILL_SUCCESS:
                init();
                break;
            case MessageEvent.DELETE_SKILL_SUCCESS:
                init();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind the views are null, and unregistering stops further events from running
        // init against them.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Both inputs are trimmed, so whitespace-only text counts as empty; that shows a
                // toast and nothing is sent.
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
                // Disabling sure blocks repeat submissions while the request is pending. It is
                // re-enabled only on a failed response or an error, because success dismisses the
                // dialog.
                mSure.setClickable(false);
                HttpInterface.getInstance().saveSignupRecord(busUUID, singupName, signupPhone, sex, busType, way, effectiveDate, receivePerson, receiveClientID, "", new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (Constant.DEBUG) {
                            System.out.println("saveSignupRecord=================" + jsonObject);
                        }
                        // The reply must carry a boolean "success". On true the dialog closes,
                        // CooperateSuccessDialogFragment is shown and SAVE_BAOMING_SUCCESS is
                        // posted with an empty payload for subscribers.
                        if (jsonObject.get("success").getAsBoolean()) {
                            dismiss();
                            CooperateSuccessDialogFragment dialogment = new CooperateSuccessDialogFragment();
                            dialogment.show(getFragmentManager(), "dialogment");
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BAOMING_SUCCESS, ""));
                        } else {
                            Toast.makeText(context, "报名失败", Toast.LENGTH_SHORT).show();
                            // The reply can land after the views were unbound, hence the null
                            // check before re-enabling.
                            if (mSure != null) {
                                mSure.setClickable(true);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (Constant.DEBUG) {
                            System.out.println("saveSignupRecord=================" + throwable);
                        }
                        // Errors re-enable sure so the user can retry, but no toast is shown here.
                        if (mSure != null) {
                            mSure.setClickable(true);
                        }
                    }
                });
                break;
        }
    }


}
