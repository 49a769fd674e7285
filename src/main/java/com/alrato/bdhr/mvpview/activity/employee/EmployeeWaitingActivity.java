/*
 * Shows a screen whose title, image, tip and remark all come from the launching Intent's extras.
 * onCreate inflates the layout, binds the three views, reads the extras into fields and applies
 * them to the views once.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.BaseActivity;

public class EmployeeWaitingActivity extends BaseActivity {
    @Bind(R.id.iv_iamge)
    ImageView mIvIamge;
    @Bind(R.id.tv_tip)
    TextView mTvTip;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    private String tip;
    private String remark;
    private int image;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_waiting);
        // Binding must follow setContentView, because the required lookups throw if the views are
        // not yet inflated.
        ButterKnife.bind(this);
        tip = getIntent().getStringExtra("tip");
        title = getIntent().getStringExtra("title");
        remark = getIntent().getStringExtra("remark");
        // A missing string extra comes back as null, and setText(null) shows empty text. A missing
        // image extra gives 0, which is passed straight to setImageResource.
        image = getIntent().getIntExtra("image", 0);
        setBaseTitle(title);
        mIvIamge.setImageResource(image);
        mTvTip.setText(tip);
        mTvRemark.setText(remark);
    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Override
    public void bindLiveData() {

    }

}
