/*
 * Sends a partnership invitation for the project identified by uuid to a single recipient.
 * onCreate reads the project, recipient and display name from the intent and keeps the send button
 * dimmed and unclickable until the description has text. It also starts getMyMicroResume, which
 * fills sendName in the background. onViewClicked builds the message from sendName, falling back
 * to the account's show name if the resume has not arrived, and calls pushMsg. On success it waits
 * a second, records the invite date locally, posts INVITE_SUCCESS and closes the screen half a
 * second later; any other outcome resets the button.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.InviteTimeBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.ToastUtil;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 邀请合作
 */
public class InviteToCooperateActivity extends BaseActivity {
    EditText mEtGaikuo;
    ProgressButtonLayout mLayMark;
    TextView mName;
    TextView mCountTv;
    private String uuid;
    /**要邀请加入项目的消息接收者*/
    private String receivePerson;
    private String receiveClientID;
    /**被邀请者的姓名*/
    private String name;
    private Context mContext;
    /**
     * Schedules the 1000 ms and 500 ms delays that follow a successful send.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until the resume call returns a resume; onViewClicked checks for null and falls
     * back to the account's show name.
     */
    private String sendName;//发送者的姓名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_to_cooperate);
        ButterKnife.bind(this);
        mContext = InviteToCooperateActivity.this;
        // Alpha 0.59 with clicks off is the disabled look; the text watcher restores alpha 1 and
        // clicks once text is entered.
        mLayMark.setAlpha(0.59f);
        mLayMark.setClickable(false);

        uuid = getIntent().getStringExtra("uuid");
        receivePerson=getIntent().getStringExtra("receivePerson");
        receiveClientID=getIntent().getStringExtra("receiveClientID");
        name = getIntent().getStringExtra("name");
        // A name that is a phone number is masked with hidePhoneCenterMumber before it is shown.
        if(Util.isPhoneNumber(name)){
            name=Util.hidePhoneCenterMumber(name);
        }
        mName.setText("您正在招募【"+name+"】");
        mEtGaikuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length including spaces, while onViewClicked checks
                // trimmed text. So a box holding only spaces enables the button but still gets the
                // fill-in toast.
                mCountTv.setText(editable.length()+"");
                if (editable.length() > 0) {
                    mLayMark.setAlpha(1);
                    mLayMark.setClickable(true);
                } else {
                    mLayMark.setAlpha(0.59f);
                    mLayMark.setClickable(false);
                }
            }
        });
        getMyMicroResume();
    }
    private void getMyMicroResume() {
        // Loads the current account's micro resume. A null bean or a null resume leaves sendName
        // unset, and errors are only printed.
        addDisposable(HttpInterface.getInstance().getMicroResumeInfo(DBService.getCurrentAccount(mContext).getUuid(), new Action1<ResumeBean>() {
            @Override
            public void call(ResumeBean bean) {
                if (bean == null) {
                    return;
                }
                if(bean.getMicroResume()==null){
                    return;
                }
                sendName=bean.getMicroResume().getName();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }
    public void onViewClicked() {
        // Trimming means whitespace alone counts as empty.
        if (mEtGaikuo.getText().toString().trim().length() == 0) {
            ToastUtil.makeToast(mContext,"请填写您需要的资源或技能");
            return;
        }
        mLayMark.animStart();
        // The message is the sender's name, then fixed invitation wording, then the trimmed
        // description; for example, sender A with description "design" yields A, the wording, then
        // "design".
        String resourceDes=(sendName==null?DBService.getCurrentAccount(mContext).getShowName():sendName)+"向你发起了一个合伙人邀请；他最需要你的资源或技能是："+mEtGaikuo.getText().toString().trim();

        addDisposable(HttpInterface.getInstance().pushMsg(uuid, DBService.getCurrentAccount(mContext).getUuid(), resourceDes, receivePerson,receiveClientID,new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                // Only result_code 0 counts as success; any other code goes to the else branch.
                if(result.get("result_code").getAsInt()==0){
                    // The button animation finishes 1000 ms after the response, and finish runs
                    // 500 ms after the toast, so the screen closes about 1.5 s after a successful
                    // reply.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLayMark.animFinish();

                            Date now = new Date();
                            // The yyyy-MM-dd pattern means the stored invite time keeps only the
                            // day.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String time= simpleDateFormat.format(now);
                            InviteTimeBean inviteTimeBean=new InviteTimeBean();
                            inviteTimeBean.setBusUUID(uuid);
                            inviteTimeBean.setInviteTime(time);
                            inviteTimeBean.setReceivePerson(receivePerson);
                            inviteTimeBean.setReceiveClientID(receiveClientID);
                            inviteTimeBean.setAppUserUUID(DBService.getCurrentAccount(mContext).getUuid());
                            // The record links the project, the recipient and the sending account
                            // to that day, and is saved before the event is posted.
                            DBService.saveInViteTime(inviteTimeBean);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.INVITE_SUCCESS,""));

                            ToastUtil.makeToast(mContext,"邀请加入成功");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },500);
                        }
                    },1000);
                }else{
                    mLayMark.animNormal();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network failure resets the button, just like a non-zero result code, so the
                // user can tap again.
                mLayMark.animNormal();
            }
        }));
    }

    @Override
    protected CharSequence getTopTitle() {
        return "邀请合作";
    }
}
