/*
 * Edits one skill entry of a resume. onCreate either shows the skill passed in the intent or
 * starts a new Skill tied to the resume uuid. Mastery level comes from the dictionary type JNSLCD:
 * gainDictTypeData fetches it, re-caches it in the local database and hands it to onDictTypeData,
 * which either fills in the current level or opens a picker whose choice comes back through
 * onActivityResult. The save button validates the fields and calls saveOrUpdateSkill, and
 * mIsOperationable blocks a second save until a callback resets it.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.CommonUtils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.widget.ModifiableLineLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 技能管理.
 */
public class SkillManagerActivity extends BaseActivity {

    TextView tv_mastery_degree;//熟练程度.
    ModifiableLineLayout mll_skill;//技能名称.
    ModifiableLineLayout mll_use_year;//使用年限.

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SkillManagerActivity"); // 保证 onPageEnd 在 onPause 之前调用,
        MobclickAgent.onPause(this);
    }

    @Override public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SkillManagerActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    /** 技能信息. */
    private Skill mSkill = null;
    /** 简历表的uuid. */
    private String mResumeUUID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_manager);
        ButterKnife.bind(this);

        mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();

        // An existing skill arrives as a serializable extra. With no extra the page adds a new
        // skill, so the resume uuid has to be copied onto it before saving.
        Skill skill = (Skill) getIntent().getSerializableExtra("skill");
        mResumeUUID = getIntent().getStringExtra("resumeUUID");
        if (skill != null) {
            mSkill = skill;
            setSkillData(mSkill);
        } else {
            mSkill = new Skill();
            mSkill.setResumeUUID(mResumeUUID);
        }
    }

    /**
     * 设置技能信息数据.
     * @param skill 技能信息.
     */
    private void setSkillData(Skill skill) {
        mll_skill.setContent(skill.getSkillName());

        mll_use_year.setContent(skill.getUseTime());

        //获取熟练程度信息.
        gainDictTypeData(TYPE_SHOW_VIEW, "熟练程度", "JNSLCD");
    }

    @Override protected String getRightTitle() {
        return getString(R.string.save);
    }

    @Override protected void onClickRight() {
        super.onClickRight();

        // Both presence checks treat the placeholder text 未填 the same as an empty field.
        String skillName = mll_skill.getContent();
        if (TextUtils.isEmpty(skillName) || "未填".equals(skillName)) {
            PubUtils.popTipOrWarn(this, "请填写技能名称");
            return;
        }

        // Mastery is validated by the label on screen rather than by the code stored on mSkill.
        String masterSkillDesc = tv_mastery_degree.getText().toString();
        if (TextUtils.isEmpty(masterSkillDesc) || "未填".equals(masterSkillDesc)) {
            PubUtils.popTipOrWarn(this, "请选择熟悉程度");
            return;
        }

        // The length checks run only after both presence checks pass, and a false result ends the
        // save here; the limits are 200 for the name and 50 for the years of use.
        if (!CommonUtils.checkTextLength(mll_skill, 200, "技能名称")) {
            return;
        }

        if (!CommonUtils.checkTextLength(mll_use_year, 50, "使用年限")) {
            return;
        }

        mSkill.setSkillName(skillName);
        mSkill.setUseTime(mll_use_year.getContent());

        // mIsOperationable works as a one-at-a-time lock. It is cleared here and set back by the
        // success, failure or network-error path, so a second tap while a request is running only
        // shows the saving tip.
        if (mIsOperationable) {
            mIsOperationable = false;
            saveOrUpdateSkill(mSkill);
        } else {
            PubUtils.popTipOrWarn(this, getString(R.string.tip_saving));
        }
    }

    /**
     * Only the mastery row is bound to this handler, and each tap fetches the dictionary again
     * before opening the picker.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_mastery_degree:
                //显示熟练程度选择页面.
                gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "熟练程度", "JNSLCD");
                break;
        }
    }

    /**
     * 返回顶部的标题.
     */
    @Override protected CharSequence getTopTitle() {
        return getString(R.string.skill_info);
    }

    /**
     * 添加或者修改技能信息的成功回调.
     */
    public void onAddOrUpdateSkillSuccess() {
        eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_SKILL, ""));
        PubUtils.popTipOK(this, "技能信息保存成功");
        // An empty uuid marks a newly added skill, because onCreate created it without one, and
        // only in that case is SkillActivity opened for the same resume.
        if (TextUtils.isEmpty(mSkill.getUuid())) {
            Intent intent = new Intent(this, SkillActivity.class);
            intent.putExtra("resumeUUID", mResumeUUID);
            launch(intent);
        }
        mIsOperationable = true;
    }

    /**
     * 添加或者修改技能信息的失败回调.
     */
    public void onAddOrUpdateSkillFailure() {
        PubUtils.popTipOrWarn(this, "技能信息保存失败");
        mIsOperationable = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening DictTypeSelectActivity, so a cancelled picker
        // or missing data leaves the skill unchanged.
        if (100 == requestCode && RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }

            String dictTypeCode = data.getStringExtra("dictTypeCode");
            DictType dictType = (DictType) data.getSerializableExtra("dictType");

            // The picker returns the dictionary code it was opened with. Only JNSLCD is handled,
            // and it updates both the visible name and the code saved with the skill.
            switch (dictTypeCode) {
                case "JNSLCD":
                    tv_mastery_degree.setText(dictType.getName());
                    mSkill.setMaster(dictType.getCode());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects what onDictTypeData does with fetched dictionary data: 1 shows the saved level and 2
     * opens the picker.
     */
    private int TYPE_SHOW_VIEW = 1;
    private int TYPE_SHOW_SELECT_PAGE = 2;

    /** 操作是否可操作. */
    private boolean mIsOperationable = true;

    /**
     * 字典数据.
     * @param showType 显示的类型.
     * @param dictTypeName 字典名称.
     * @param dictTypeCode 字典code.
     * @param response 字典数据.
     */
    public void onDictTypeData(int showType, String dictTypeName,String dictTypeCode, List<DictType> response) {
        if (showType == TYPE_SHOW_SELECT_PAGE) {//显示字典数据选择页面.
            Intent intent = new Intent(this, DictTypeSelectActivity.class);
            intent.putExtra("dictTypeName", dictTypeName);
            intent.putExtra("dictTypeCode", dictTypeCode);
            ArrayList<DictType> dictTypes = new ArrayList<>();
            // A null or empty response still opens the picker, with an empty list, because the
            // intent carries the entries as a serializable ArrayList.
            if (response != null && response.size() > 0) {
                dictTypes.addAll(response);
            }
            intent.putExtra("dictTypes", dictTypes);
            startActivityForResult(intent, 100);
        } else if (showType == TYPE_SHOW_VIEW) {
            // Matches the stored code against each entry. For example, master "2" with entries
            // coded "1", "2" and "3" shows the name of the second entry; with no match the view
            // stays as it is.
            String master = mSkill.getMaster();
            DictType selectDictType = null;
            for (DictType dictType : response) {
                if (dictType.getCode().equals(master)) {
                    selectDictType = dictType;
                    break;
                }
            }

            if (selectDictType == null) {
                return;
            }

            mSkill.setMaster(selectDictType.getCode());
            tv_mastery_degree.setText(selectDictType.getName());
        }
    }

    /** 数据库操作相关工具类. */
    private AfeitaDb mAfeitaDb = null;

    /**
     * 添加修改技能信息.
     * @param skill 技能信息.
     */
    public void saveOrUpdateSkill(final Skill skill) {
        showLoadingDialog();

        addDisposable(HttpInterface.getInstance().savebusUserSkill(skill, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();

                // State "-1" goes to onUnLogin, "0" counts as saved, and any other value counts as
                // a failed save.
                String state = baseBean.getState();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    onAddOrUpdateSkillSuccess();
                } else {
                    onAddOrUpdateSkillFailure();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                // Resetting the lock lets the user press save again after a network error.
                mIsOperationable = true;
            }
        }));
    }

    /**
     * 获取字典数据. 网络请求的数据存入数据库后更新到页面上.
     */
    public void gainDictTypeData(final int show, final String dictTypeName, final String dictTypeCode) {
        addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode, new Action1<DictTypeRes>() {
            @Override public void call(DictTypeRes dictTypeRes) {
                String state = dictTypeRes.getState();
                if ("-1".equals(state)) {
                    onUnLogin();
                } else {
                    List<DictType> dictType = dictTypeRes.getDictType();
                    // Replaces the cached rows of this dictionary type. Old rows are deleted by
                    // type first, and each new entry is given the type before saving so the same
                    // condition finds it later.
                    mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
                    for (DictType t : dictType) {
                        t.setType(dictTypeCode);
                        mAfeitaDb.save(t);
                    }
                    onDictTypeData(show, dictTypeName, dictTypeCode, dictType);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        }));
    }
}
