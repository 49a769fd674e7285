/*
 * Shows one of three review states chosen from the "status" extra, setting the icon, headline,
 * reason text and button label together in each branch. The button always finishes this screen;
 * only in the rejected state does it first launch RenzhengIDCardActivity with the same category.
 * The close event is posted at the end of onCreate, so the earlier verification screens close as
 * soon as this one appears.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证审核状态: extra "status" 1 审核中, -1 未通过(显示 "refuseReason", 可重新认证),
 * 2 已通过; "category" 原样带回认证页。进入时发 1039, 关掉身份证拍照/填写等前面的界面。
 */
public class CheckRenZhengIDCardStatusActivity extends BaseActivity {

    private int mStatus;
    private int mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_ren_zheng_i_d_card_status);
        // Default 1 shows a missing extra as under review; any value other than 2 or -1 also falls
        // into that branch.
        mStatus = getIntent().getIntExtra("status", 1);
        mCategory = getIntent().getIntExtra("category", 0);
        String refuseReason = getIntent().getStringExtra("refuseReason");

        ImageView ivStatus = (ImageView) findViewById(R.id.iv_status);
        TextView tvStatus = (TextView) findViewById(R.id.tv_status);
        TextView tvReason = (TextView) findViewById(R.id.tv_reason);
        TextView btNext = (TextView) findViewById(R.id.bt_next);
        if (mStatus == 2) {
            ivStatus.setImageResource(R.drawable.icon_yanzhengtongguo);
            tvStatus.setText("实名认证已通过");
            tvReason.setText("");
            btNext.setText("完成");
        } else if (mStatus == -1) {
            ivStatus.setImageResource(R.drawable.icon_baocuo);
            tvStatus.setText("实名认证未通过");
            // A null or empty reason is shown as 无, so the line never ends right after the colon.
            tvReason.setText("原因：" + (TextUtils.isEmpty(refuseReason) ? "无" : refuseReason));
            btNext.setText("重新认证");
        } else {
            ivStatus.setImageResource(R.drawable.img_shenhe);
            tvStatus.setText("实名认证审核中");
            tvReason.setText("您的认证信息已提交，请耐心等待审核结果");
            btNext.setText("我知道了");
        }
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored status, not the button text, decides whether verification restarts;
                // the other states only close the screen.
                if (mStatus == -1) {
                    Intent intent = new Intent(CheckRenZhengIDCardStatusActivity.this, RenzhengIDCardActivity.class);
                    intent.putExtra("category", mCategory);
                    launch(intent);
                }
                finish();
            }
        });
        EventBus.getDefault().post(new MessageEvent(MessageEvent.OCR_CLOSE_FRONT_PAGES, ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CheckRenZhengIDCardStatusActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CheckRenZhengIDCardStatusActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return "实名认证";
    }
}
