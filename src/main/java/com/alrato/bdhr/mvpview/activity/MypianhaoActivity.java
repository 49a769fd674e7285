/*
 * Edits the wished position and wished area of a resume passed in through the "bean" intent extra.
 * onCreate binds the views and fills the text and code fields from that resume. The position row
 * opens a selection screen whose result onActivityResult reads, and the area row opens an address
 * picker. Each choice keeps display names in a text view and ids or codes in fields. On commit the
 * input is checked, the whole resume is sent with these values replaced, and the screen closes on
 * success.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.AddressPickTask;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MypianhaoActivity extends BaseActivity {
    // Bound in MypianhaoActivity$$ViewBinder
    RelativeLayout mLayPosition;
    RelativeLayout mLayAddress;
    TextView mTvZhiwei;
    TextView mTvAddr;
    TextView mCommit;

    /**
     * Holds the selection list returned with result code 40; it is cleared and refilled on each
     * such result.
     */
    private List<DictType.Children> childrenList = new ArrayList<>();
    /**
     * wishAddr, wishPost and wishPostName are the values sent on save; the text views only display
     * them. They start empty so they are never null when no resume was passed.
     */
    private String wishAddr = "";
    private String wishPost = "";
    private String wishPostName = "";
    /**
     * Stays null when the "bean" extra is missing; then nothing is prefilled and commit refuses to
     * save.
     */
    private ResumeBean.MicroResumeBean microResume = null;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypianhao);
        // Must follow setContentView, because the binder looks up required views in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        microResume = (ResumeBean.MicroResumeBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    @Override
    public void bindLiveData() {
        // The observer ignores every change.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }


    private void initView() {
        // Codes are copied beside the names so a save without new picks sends the resume's
        // original values.
        if (microResume != null) {
            mTvZhiwei.setText(microResume.getWishPostName());
            this.wishPost = microResume.getWishPost();
            this.wishPostName = microResume.getWishPostName();
            mTvAddr.setText(microResume.getWishAddrName());
            this.wishAddr = microResume.getWishAddr();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_position:
                // This reassigns the field itself, so it stays empty even if the selection screen
                // is left without a result.
                if ("未选择".equals(wishPostName)) {
                    wishPostName = "";
                }
                Intent intent = new Intent(this, SelectPositionTypeActivity.class);
                intent.putExtra("wish_post_multi", wishPostName);
                // onActivityResult matches request code 20 to read the returned selection.
                startActivityForResult(intent, 20);
                break;
            case R.id.lay_address:
                onAddressPicker();
                break;
            case R.id.commit:
                // The checks run in order (position text, area text, then resume), and the first
                // failure shows a toast and sends no request.
                if (mTvZhiwei.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "请选择期望职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTvAddr.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "请选择期望地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (microResume == null) {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every resume field is sent unchanged except wishPost, wishAddr and wishPostName;
                // education is joined with "" to pass it as a string.
                addDisposable(
                        HttpInterface.getInstance().saveMicroResumeInfo(microResume.getUuid(), microResume.getAppUserUUID(),
                                microResume.getName(), microResume.getSex(), microResume.getBirthYearMonth(),
                                microResume.getPhone(), microResume.getEducation() + "", wishPost, wishAddr, microResume.getExperience(), microResume.getWorkLife(), wishPostName,
                                microResume.getGraduateDate(), microResume.getGraduateSchool(),
                                new Action1<SuccessBean>() {
                                    @Override
                                    public void call(SuccessBean successBean) {
                                        // Only a successful response shows the toast, notifies
                                        // subscribers with event 1029 and closes the screen.
                                        // Otherwise the screen stays open; a request error is
                                        // printed and a toast is shown.
                                        if (successBean != null && successBean.isSuccess()) {
                                            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_BASEINFO_SUCCESS, ""));
                                            finish();
                                        }

                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // On a request error the screen stays open, so the user
                                        // can retry.
                                        throwable.printStackTrace();
                                        Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        )
                );

                break;
        }
    }

    public void onAddressPicker() {

        AddressPickTask task = new AddressPickTask(this);

        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);

        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county only two ids are joined; for province id 1, city id 2 and
                // county id 3 the stored value is "1,2", or "1,2,3" when the county is present.
                if (county == null) {
                    mTvAddr.setText(province.getAreaName() + " " + city.getAreaName());
                    wishAddr = province.getId() + "," + city.getId();
                } else {
                    mTvAddr.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                    wishAddr = province.getId() + "," + city.getId() + "," + county.getId();
                }
            }
        });
        task.execute("江苏", "南京", "鼓楼");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 20:
                // Code 40 reads the "list" extra, code 50 clears the selection, and any other
                // result code changes nothing.
                if (resultCode == 40) {

                    childrenList.clear();
                    childrenList.addAll((List<DictType.Children>) data.getSerializableExtra("list"));

                    StringBuffer nameBuffer = new StringBuffer();
                    StringBuffer codeBuffer = new StringBuffer();

                    // Each name and code gets a trailing comma, so names A and B build "A,B,"
                    // before the Util call; an empty list leaves both buffers empty.
                    for (int i = 0; i < childrenList.size(); i++) {
                        nameBuffer.append(childrenList.get(i).getName() + ",");
                        codeBuffer.append(childrenList.get(i).getCode() + ",");
                    }

                    // Codes and names come from the same loop, so their comma-separated positions
                    // stay aligned.
                    wishPost = Util.replaceStartAndEndDouhao(codeBuffer.toString());
                    wishPostName = Util.replaceStartAndEndDouhao(nameBuffer.toString());
                    mTvZhiwei.setText(wishPostName);
                } else if (resultCode == 50) {
                    // After this clear, commit is refused with the position toast until a new
                    // selection is made.
                    mTvZhiwei.setText("");
                    wishPost = "";
                    wishPostName = "";
                }
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return "求职偏好";
    }
}
