/*
 * Edits one Language record held in mLanguage: an existing record comes from the "language" extra,
 * otherwise a new one is created with the "resumeUUID" extra. The language name is typed into a
 * dialog. Each of the three proficiency fields is picked by fetching the JNSLCD dictionary and
 * opening DictTypeSelectActivity with a request code, which onActivityResult maps back to the
 * field. The record stores codes while the TextViews show names. Saving checks the name and master
 * proficiency, blocks repeat taps with mIsOperationable, and on state "0" posts the
 * language-changed event and finishes.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.Language;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.PubUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言能力新增/编辑。extras "resumeUUID", "language"(编辑时)。语种手填, 三项程度用
 * "JNSLCD" 熟练程度字典选择。保存成功发 1009, 语言列表刷新。
 */
public class LanguageManagerActivity extends BaseActivity {

    // 视图由 LanguageManagerActivity$$ViewBinder 绑定
    TextView tv_name;
    TextView tv_master_degree;
    TextView tv_write_degree;
    TextView tv_listen_degree;

    /**
     * Sent both to the server and to the selection screen; all three proficiencies share this one
     * dictionary.
     */
    private static final String DICT_CODE = "JNSLCD";
    /**
     * Must stay non-zero, because gainDictTypeData treats 0 as the display-only request.
     */
    private static final int REQUEST_MASTER = 101;
    private static final int REQUEST_WRITE = 102;
    private static final int REQUEST_LISTEN = 103;

    private Language mLanguage;
    /**
     * False while a save request is pending; both the success and the error callbacks set it back,
     * so a failed request does not block later saves.
     */
    private boolean mIsOperationable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_manager);
        ButterKnife.bind(this);
        Language language = (Language) getIntent().getSerializableExtra("language");
        if (language != null) {
            mLanguage = language;
            tv_name.setText(language.getType());
            // An existing record already holds codes, so a display-only fetch turns them into
            // names. A new record leaves the three fields with their layout text until the user
            // picks a value.
            gainDictTypeData(0);
        } else {
            mLanguage = new Language();
            mLanguage.setResumeUUID(getIntent().getStringExtra("resumeUUID"));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                showNameDialog();
                break;
            case R.id.rl_master_degree:
                gainDictTypeData(REQUEST_MASTER);
                break;
            case R.id.rl_write_degree:
                gainDictTypeData(REQUEST_WRITE);
                break;
            case R.id.rl_listen_degree:
                gainDictTypeData(REQUEST_LISTEN);
                break;
        }
    }

    private void showNameDialog() {
        // Prefilled with the current name; a null name shows as empty text.
        final EditText editText = new EditText(this);
        editText.setText(mLanguage.getType());
        new AlertDialog.Builder(this).setTitle("语种").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so a name made only of spaces becomes empty and fails the 请填写语种
                        // check on save.
                        String name = editText.getText().toString().trim();
                        mLanguage.setType(name);
                        tv_name.setText(name);
                    }
                }).show();
    }

    /** requestCode 0: 只把已存的程度码换成名字显示; 其余: 打开选择页 */
    public void gainDictTypeData(final int requestCode) {
        addDisposable(HttpInterface.getInstance().getDictData(DICT_CODE, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                // A lost login stops both the display request and the selection request here.
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                    return;
                }
                List<DictType> dictTypes = dictTypeRes.getDictType();
                // A null list is treated as empty: display mode then shows 未填 in every field, and
                // selection opens an empty list.
                if (dictTypes == null) {
                    dictTypes = new ArrayList<>();
                }
                if (requestCode == 0) {
                    tv_master_degree.setText(dictName(dictTypes, mLanguage.getMaster()));
                    tv_write_degree.setText(dictName(dictTypes, mLanguage.getWriteDegree()));
                    tv_listen_degree.setText(dictName(dictTypes, mLanguage.getListenDegree()));
                } else {
                    Intent intent = new Intent(LanguageManagerActivity.this, DictTypeSelectActivity.class);
                    intent.putExtra("dictTypeName", "熟练程度");
                    intent.putExtra("dictTypeCode", DICT_CODE);
                    // Copied into an ArrayList so it can travel as a Serializable extra.
                    intent.putExtra("dictTypes", new ArrayList<DictType>(dictTypes));
                    startActivityForResult(intent, requestCode);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        }));
    }

    /**
     * Linear search by code; a null code, or a code with no matching entry, shows 未填. For example,
     * master "2" with no entry coded "2" gives 未填.
     */
    private String dictName(List<DictType> dictTypes, String code) {
        for (DictType dictType : dictTypes) {
            if (dictType.getCode() != null && dictType.getCode().equals(code)) {
                return dictType.getName();
            }
        }
        return "未填";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The selector returns its choice under the "dictType" key; if that key is missing,
        // nothing changes.
        DictType dictType = (DictType) data.getSerializableExtra("dictType");
        if (dictType == null) {
            return;
        }
        // Stores the code in the record and the name in the view, so the record keeps the form the
        // server uses while the screen stays readable.
        if (requestCode == REQUEST_MASTER) {
            mLanguage.setMaster(dictType.getCode());
            tv_master_degree.setText(dictType.getName());
        } else if (requestCode == REQUEST_WRITE) {
            mLanguage.setWriteDegree(dictType.getCode());
            tv_write_degree.setText(dictType.getName());
        } else if (requestCode == REQUEST_LISTEN) {
            mLanguage.setListenDegree(dictType.getCode());
            tv_listen_degree.setText(dictType.getName());
        }
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected void onClickRight() {
        // Only the name and master proficiency are required; the written and listening fields may
        // stay empty.
        if (TextUtils.isEmpty(mLanguage.getType())) {
            PubUtils.popTipOrWarn(this, "请填写语种");
            return;
        }
        if (TextUtils.isEmpty(mLanguage.getMaster())) {
            PubUtils.popTipOrWarn(this, "请选择掌握程度");
            return;
        }
        // Reached only when a previous save has not answered yet; validation above runs first.
        if (!mIsOperationable) {
            PubUtils.popTipOrWarn(this, getString(R.string.tip_saving));
            return;
        }
        mIsOperationable = false;
        showLoadingDialog();
        addDisposable(HttpInterface.getInstance().savebusUserLanguage(mLanguage, new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                dismissLoadingDialog();
                mIsOperationable = true;
                String state = baseBean.getState();
                // "-1" means a lost login and "0" means success; any other state keeps the screen
                // open with a failure tip so the user can retry.
                if ("-1".equals(state)) {
                    onUnLogin();
                } else if ("0".equals(state)) {
                    // Posted before finish so the language list can refresh; eventBus is a field
                    // of the base activity.
                    eventBus.post(new MessageEvent(MessageEvent.CODE_ADDORUPDATE_LANGUAGE, ""));
                    PubUtils.popTipOK(LanguageManagerActivity.this, "语言能力保存成功");
                    finish();
                } else {
                    PubUtils.popTipOrWarn(LanguageManagerActivity.this, "语言能力保存失败");
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
                mIsOperationable = true;
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LanguageManagerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LanguageManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.lauguage_skill);
    }
}
