/*
 * Shows one recruitment demand, chosen by the recruitUUID intent extra, and lets the user open it
 * for editing. onCreate binds the views and builds the three-column skill grid in initView before
 * initData requests the record. The success callback parses the JSON into AgileRecruitInfoEntity,
 * keeps the inner record in entity, and fills the text views and the skills list. initData runs
 * again on onNewIntent and when a SAVE_YONGGONG_SUCCESS event arrives. The toolbar edit icon
 * passes entity to YonggongDetailEditActivity, and the lay_zhankai row switches between the short
 * and the full description.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.ZiseDetailGridAdapter;
import com.alrato.bdhr.bean.AgileRecruitInfoEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class YonggongDetailActivity extends BaseActivity
{

    private GridLayoutManager gridLayoutManager = null;
    private ZiseDetailGridAdapter adapter = null;
    private Activity mActivity = null;

    TextView mTvTitle;
    TextView mPrice;
    TextView mName;
    TextView mPhone;
    RelativeLayout mLayName;
    RecyclerView mRecyclerView;
    TextView mDetail;
    LinearLayout mTop;
    TextView mTitle;
    TextView mTvNeedSex;
    TextView mTvNeedDate;
    TextView mTvNeedTime;
    TextView mTvNeedAddress;
    TextView mUnit;
    TextView mTvZhankai;
    ImageView mImZhankai;
    LinearLayout mLayZhankai;
    TextView mDetailAll;
    TextView mValidDate;

    /**
     * The list handed to the adapter in initView; initData clears and refills this same instance
     * instead of assigning a new list, then calls notifyDataSetChanged.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * onCreate replaces this with the intent extra, which is null when the caller sent none.
     */
    private String recruitUUID = "";

    /**
     * Null until the first successful load; it is also the object sent to the edit screen as the
     * bean extra.
     */
    private AgileRecruitInfoEntity.AileRecruitBean entity = null;

    @Override
    protected CharSequence getTopTitle()
    {
        return "详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(),this);
        setContentView(R.layout.activity_yonggong_detail);
        // Binding must follow setContentView so that the required lookups find the inflated views.
        ButterKnife.bind(this);
        // mActivity is set before initView, which uses it as the Context for the grid, the adapter
        // and the edit intent.
        mActivity = this;
        recruitUUID = getIntent().getStringExtra("recruitUUID");
        hideDividerLine();
        // initView must run before initData, because the load callback calls
        // adapter.notifyDataSetChanged and adapter is created only in initView.
        initView();
        initData();
    }

    @Override
    public void bindLiveData()
    {
        getLiveData().observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(Integer integer)
            {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Reloads with the recruitUUID read in onCreate; this method reads no extras from the new
        // intent.
        initData();
    }

    @Override
    public void onEvent(MessageEvent event)
    {
        super.onEvent(event);
        // Only SAVE_YONGGONG_SUCCESS starts a reload, so a record saved on the edit screen is
        // shown again here.
        if (MessageEvent.SAVE_YONGGONG_SUCCESS == event.getCode())
        {
            initData();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The page start and end calls are paired across onResume and onPause, so analytics time
        // this screen only while it is in the foreground.
        MobclickAgent.onPageStart("YonggongDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("YonggongDetailActivity");
        MobclickAgent.onPause(this);
    }

    private void initData()
    {
        // The subscription is handed to addDisposable in BaseActivity; the first callback fills
        // the screen and the second handles failures.
        addDisposable(HttpInterface.getInstance().getAgileRecruitInfo(recruitUUID, new Action1<JsonObject>()
        {
            @Override
            public void call(JsonObject jsonObject)
            {

                // This local entity shadows the field of the same name, which is why the field is
                // reached through YonggongDetailActivity.this below.
                AgileRecruitInfoEntity entity = new Gson().fromJson(jsonObject, AgileRecruitInfoEntity.class);
                // A failed parse or a missing inner record returns early and leaves the views and
                // skills as they were.
                if (entity == null)
                {
                    return;
                }
                if (entity.getAileRecruit() == null)
                {
                    return;
                }
                YonggongDetailActivity.this.entity = entity.getAileRecruit();
                mTitle.setText(YonggongDetailActivity.this.entity.getDemandDesc());
                // A price is shown only when salary is non-null, not empty and not "0-0", the unit
                // is set, and neither salary nor unit is "面议". Otherwise the price reads "面议".
                if (YonggongDetailActivity.this.entity.getSalary() != null && !YonggongDetailActivity.this.entity.getSalary().equals("") && !YonggongDetailActivity.this.entity.getSalary().equals("0-0") && YonggongDetailActivity.this.entity.getSalaryUnit() != null && !YonggongDetailActivity.this.entity.getSalaryUnit().equals("面议") && !YonggongDetailActivity.this.entity.getSalary().equals("面议"))
                {
                    String simpleXinzi = Util.getSimpleXinzi("" + YonggongDetailActivity.this.entity.getSalary());
                    mPrice.setText("" + simpleXinzi);
                    // If the simplified salary contains "k", the unit text is "/" plus the salary
                    // unit; otherwise "元/" is put in front. For a unit U this gives "/U" or "元/U".
                    if (simpleXinzi.contains("k"))
                    {
                        mUnit.setText("/" + YonggongDetailActivity.this.entity.getSalaryUnit());
                    }
                    else
                    {
                        mUnit.setText("元/" + YonggongDetailActivity.this.entity.getSalaryUnit());
                    }
                }
                else
                {
                    // mUnit is not set here, so it keeps its layout text or the unit from an
                    // earlier load.
                    mPrice.setText("面议");
                }

                mName.setText(Util.ellpiseText(YonggongDetailActivity.this.entity.getLinkName()));
                mPhone.setText(YonggongDetailActivity.this.entity.getLinkPhone());

                mValidDate.setText(YonggongDetailActivity.this.entity.getValidDate());


                // Sex code 1 shows 男 and 2 shows 女; any other value, for example 0, shows 不限.
                if (YonggongDetailActivity.this.entity.getSex() == 1)
                {
                    mTvNeedSex.setText("男");
                }
                else if (YonggongDetailActivity.this.entity.getSex() == 2)
                {
                    mTvNeedSex.setText("女");
                }
                else
                {
                    mTvNeedSex.setText("不限");
                }
                // The start and end dates are joined with " 至 " exactly as they arrive, with no
                // reformatting.
                mTvNeedDate.setText("工作日期：" + YonggongDetailActivity.this.entity.getWorkStartDate() + " 至 " + YonggongDetailActivity.this.entity.getWorkEndDate());
                mTvNeedTime.setText("工作时间：" + Util.getTypeByTime(YonggongDetailActivity.this.entity.getWorkTime()));
                // The processed area name is followed directly by the detail address, with no
                // separator added between them.
                mTvNeedAddress.setText("工作地址：" + Util.replaceAllDouhao(YonggongDetailActivity.this.entity.getWorkAddrName()) + YonggongDetailActivity.this.entity.getDetailAddr());




                // Both description views get the same text; onClick decides which of the two is
                // visible.
                mDetail.setText(YonggongDetailActivity.this.entity.getIntroduction());
                mDetailAll.setText(YonggongDetailActivity.this.entity.getIntroduction());

                skills.clear();

                // Each comma-separated name becomes one grid cell. "a,b,c" gives three skills, one
                // full row of the grid. "a,b," gives two, because split drops trailing empty
                // strings, and "" gives one empty cell.
                String[] typeNames = YonggongDetailActivity.this.entity.getTwoTypeName().split(",");
                for(int i=0;i<typeNames.length;i++)
                {
                    MySkillInfoBean.SkillInfoBean skill = new MySkillInfoBean.SkillInfoBean();
                    skill.setName(typeNames[i]);

                    skills.add(skill);
                }

                adapter.notifyDataSetChanged();

            }
        }, new Action1<Throwable>()
        {
            // The error callback is empty, so a failed request leaves the previous content on
            // screen.
            @Override
            public void call(Throwable throwable)
            {

            }
        }));

    }

    private void initView()
    {
        // Three columns, so the skill cells wrap after every third item.
        gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ZiseDetailGridAdapter(mActivity, skills);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        onClickRight(R.drawable.img_publish_service_detail_edit, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(mActivity, YonggongDetailEditActivity.class);
                // entity is null until the first successful load, so a tap before then sends a
                // null bean.
                intent.putExtra("bean", entity);
                startActivity(intent);

            }
        });

    }

    public void onClick(View view)
    {
        // The label text itself holds the state. When it reads 展开, the full description is shown
        // and the label becomes 收起; any other text switches back to the short view.
        if (view.getId() == R.id.lay_zhankai)
        {
            if ("展开".equals(mTvZhankai.getText()))
            {
                mTvZhankai.setText("收起");
                mImZhankai.setImageResource(R.drawable.img_shouqi_lanse);
                mDetailAll.setVisibility(View.VISIBLE);
                mDetail.setVisibility(View.GONE);
            }
            else
            {
                mTvZhankai.setText("展开");
                mImZhankai.setImageResource(R.drawable.img_zhankai_lanse);
                mDetailAll.setVisibility(View.GONE);
                mDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finishes the activity when a message with what == 1 is delivered and ignores every other
     * code. It is created with the no-argument constructor while the activity is built, so it
     * handles messages on the main thread.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    finish();
                    break;
            }
        }
    };


}
