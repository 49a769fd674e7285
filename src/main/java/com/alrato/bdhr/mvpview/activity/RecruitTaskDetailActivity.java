/*
 * Shows the detail of one recruiting task. onCreate reads a task id and a title from the launching
 * intent and binds the views, then getEmpTaskInfo fetches the task and fills the price, publisher,
 * date, content and the status-dependent images. The status stored by that fetch decides whether
 * onClick lets the user confirm and send a receive request, and that request refetches the task
 * when it succeeds. A SAVE_BAOMING_SUCCESS event also triggers a refetch, and every request is
 * registered through addDisposable.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.EmpTaskInfoBean;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;

public class RecruitTaskDetailActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.unit)
    TextView mUnit;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.iv_deal)
    ImageView mIvDeal;
    @Bind(R.id.detail)
    TextView mDetail;
    @Bind(R.id.image)
    ImageView mImage;
    @Bind(R.id.publish)
    TextView mPublish;

    /**
     * Kept so the callbacks can reach a context for toasts and a fragment manager.
     */
    private Activity mActivity = null;

    /**
     * The last task loaded successfully; the receive request takes its UUID from here.
     */
    private EmpTaskInfoBean entity = null;
    private String taskUUID = "";
    /**
     * Copied from each loaded task, where 2 selects the received images and text and only 1 lets a
     * tap on the image start receiving. It stays 0 until the first load succeeds, so taps before
     * then do nothing.
     */
    private int status = 0;

    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_recruit_task_detail);
        // Runs after setContentView so the bound views exist before mTitle is used.
        ButterKnife.bind(this);

        mActivity = this;

        Intent intent = getIntent();
        taskUUID = intent.getStringExtra("taskUUID");
        title = intent.getStringExtra("title");
        // Keeps only the text between the 7-character prefix and the closing phrase. For example,
        // prefix + "X任务" + "，点击立即领取" leaves "X任务".
        if (title.contains("U人力给您发来")){
            title = title.substring(title.indexOf("U人力给您发来")+7,title.indexOf("，点击立即领取"));
        }
        mTitle.setText(title);
        hideDividerLine();
        initView();
        getEmpTaskInfo();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Reloads the task so that the status and images reflect the saved change.
        if (MessageEvent.SAVE_BAOMING_SUCCESS == event.getCode()){
          getEmpTaskInfo();
        }
    }

    /**
     * Fetches the task by taskUUID and, on the UI callback, refreshes every dynamic view and the
     * status field.
     */
    private void getEmpTaskInfo(){
        addDisposable(HttpInterface.getInstance().getEmpTaskInfo(taskUUID, new Action1<EmpTaskInfoBean>() {
            @Override
            public void call(EmpTaskInfoBean taskInfo) {
                // A null result only shows a toast, and the previously shown data and status
                // remain.
                if (taskInfo == null){
                    Toast.makeText(mActivity,"获取详情失败",Toast.LENGTH_SHORT).show();
                    return;
                }
                entity = taskInfo;
                mPrice.setText(entity.getTaskMoney()+"");
                mPublish.setText("发布方："+entity.getSendTaskUnit());
                mDate.setText("发布日期："+entity.getSendTaskTime());
                mDetail.setText(entity.getTaskContent());
                status = entity.getTaskStatus();
                // Status 2 picks the received images and text, and any other value picks the
                // pending ones.
                mImage.setImageResource(status == 2?R.drawable.img_yijieshou:R.drawable.img_jieshou);
                ((TextView) findViewById(R.id.tv_image_word)).setText(status == 2 ? "已接收" : "接收任务");
                mIvDeal.setImageResource(status == 2?R.drawable.img_zhang_yijiehsou:R.drawable.img_zhang_daichculi);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only logged, and the views keep their earlier values.
                throwable.printStackTrace();
            }
        }));
    }

    public void onClick(View view) {
        int id = view.getId();
        // Reaching status 1 requires a successful fetch, so entity is non-null whenever this
        // branch runs.
        if (id == R.id.image&&status == 1) {//领取订单
            final CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.show(mActivity.getFragmentManager(), "dialogment");
            commonDialogFragment.setTopTitleText("确认任务");
            commonDialogFragment.setContentText("点击”确认“即视为您已阅读并认同本任务描述的所有内容,包含但不限于本任务核定的实际工作量及相应劳动费用");
            commonDialogFragment.setOkText("确定");
            commonDialogFragment.setCancelText("取消");
            commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                @Override
                public void onOkClick(Object o) {
                    addDisposable(HttpInterface.getInstance().receiveTask(entity.getUUID(), new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            // Checks that the key appears in the serialized response before
                            // reading it as a boolean, so a response without it changes nothing.
                            if (jsonObject.toString().contains("success")){
                                if (jsonObject.get("success").getAsBoolean()){
                                    // Switches the images to received right away, then refetches
                                    // so that status and the other fields match the server.
                                    mImage.setImageResource(R.drawable.img_yijieshou);
                                    ((TextView) findViewById(R.id.tv_image_word)).setText("已接收");
                                    mIvDeal.setImageResource(R.drawable.img_zhang_yijiehsou);
                                    getEmpTaskInfo();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Toast.makeText(mActivity,"接收任务失败",Toast.LENGTH_SHORT).show();
                        }
                    }));
                }

                @Override
                public void onCancelClick(Object o) {

                }
            });
        }
    }
    private void initView(){

    }

    /**
     * Closes the activity when it receives a message whose what is 1.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                finish();
            }
        }
    };

    @Override
    protected CharSequence getTopTitle() {
        // Fixed heading shown in the base activity's top bar.
        return "任务详情";
    }
}
