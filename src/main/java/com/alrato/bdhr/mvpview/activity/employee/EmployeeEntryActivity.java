/*
 * Runs a new-employee entry form. On creation it reads two identity-card photo paths, a name, an
 * ID number and an employee UUID from the launching Intent, builds a grid of ten certificate
 * cards, then fetches the entry record with empEntryRegister and copies it into the views and
 * cards. Picking a card opens another activity, and the CardBean it returns is uploaded through
 * uploadAttachFujian; the record is then fetched again to refresh the card attachments. Submitting
 * uploads both card faces, saves the employee info, then saves each entry of relationList, with
 * isSubmitting and countUpload tracking that chain.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.CardGridAdapter;
import com.alrato.bdhr.bean.AllDictData;
import com.alrato.bdhr.bean.CardBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.EmpEntryRegisterEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.utils.AddressPickTask;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.ImageUtils;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.widget.WrapGridView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on BaseActivity for showLoadingDialog, dismissLoadingDialog, addDisposable,
 * setSwipeBackAble and the toolbar styling calls. The mutable state sits in three places: the
 * server record in entity, the card list shared with CardGridAdapter, and the locally edited
 * relationList. Network callbacks write into all three, so any new code path should read them only
 * after the matching request has returned.
 */
public class EmployeeEntryActivity extends BaseActivity {
    /**
     * The views below are filled by ButterKnife.bind in onCreate. None of them may be touched
     * before that call, and hideOptionalFields needs each bound row to already sit inside its
     * parent ViewGroup.
     */
    @BindView(R.id.iv_personal_head)
    CircleImageView ivPersonalHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_employee_name)
    TextView tvEmployeeName;
    @BindView(R.id.tv_employee_department)
    TextView tvEmployeeDepartment;
    @BindView(R.id.tv_employee_work)
    TextView tvEmployeeWork;
    @BindView(R.id.tv_employee_position)
    TextView tvEmployeePosition;
    @BindView(R.id.tv_employee_company)
    TextView tvEmployeeCompany;
    @BindView(R.id.tv_employee_number)
    TextView tvEmployeeNumber;
    @BindView(R.id.tv_employee_date)
    TextView tvEmployeeDate;
    @BindView(R.id.tv_employee_id_number)
    TextView tvEmployeeIdNumber;
    @BindView(R.id.et_personal_lianxiren)
    EditText etPersonalLianxiren;
    @BindView(R.id.et_personal_lianxidianhua)
    EditText etPersonalLianxidianhua;
    @BindView(R.id.lay_zhengjian)
    RelativeLayout layZhengjian;
    @BindView(R.id.tv_personal_address)
    TextView tvPersonalAddress;
    @BindView(R.id.tv_personal_zhengzhimianmao)
    TextView tvPersonalZhengzhimianmao;
    @BindView(R.id.et_personal_address)
    EditText etPersonalAddress;
    @BindView(R.id.et_personal_email)
    EditText etPersonalEmail;
    @BindView(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @BindView(R.id.tv_personal_hukouleibie)
    TextView tvPersonalHukouleibie;
    @BindView(R.id.tv_personal_minzu)
    TextView tvPersonalMinzu;
    @BindView(R.id.tv_personal_merry)
    TextView tvPersonalMerry;
    @BindView(R.id.tv_personal_country)
    TextView tvPersonalCountry;
    @BindView(R.id.tv_personal_education)
    TextView tvPersonalEducation;
    @BindView(R.id.et_ralation_name)
    EditText etRalationName;
    @BindView(R.id.et_ralation_ralation)
    EditText etRalationRalation;
    @BindView(R.id.et_ralation_phone)
    EditText etRalationPhone;
    @BindView(R.id.et_ralation_address)
    EditText etRalationAddress;
    @BindView(R.id.lay_xueli)
    RelativeLayout layXueli;
    @BindView(R.id.lay_guoji)
    RelativeLayout layGuoji;
    @BindView(R.id.lay_minzu)
    RelativeLayout layMinzu;
    @BindView(R.id.lay_zhengzhi)
    RelativeLayout layZhengzhi;
    @BindView(R.id.lay_hunyin)
    RelativeLayout layHunyin;
    @BindView(R.id.lay_leixing)
    RelativeLayout layLeixing;
    @BindView(R.id.lay_hukou)
    RelativeLayout layHukou;
    @BindView(R.id.grid_card)
    WrapGridView gridCard;
    @BindView(R.id.lay_open)
    LinearLayout layOpen;
    @BindView(R.id.lay_show_view)
    LinearLayout layShowView;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.lay_save)
    LinearLayout laySave;
    @BindView(R.id.lay_delete)
    LinearLayout layDelete;
    @BindView(R.id.lay_mark)
    ProgressButtonLayout layMark;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.add_society_relation)
    LinearLayout layAddSocietyRelation;
    @BindView(R.id.personal_relation)
    LinearLayout personalRelation;
    @BindView(R.id.society_view)
    LinearLayout societyView;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    /**
     * Set to this in onCreate before initGridView runs, because the adapter and the card Intents
     * built there take it as their Context.
     */
    private Context mContext;
    /**
     * Card models shown by the grid. The same list object is handed to CardGridAdapter, so changes
     * made here appear after notifyDataSetChanged. Position i holds the card with imageType i + 1:
     * index 0 is the two-sided identity card, and upLoadIDCard and updateData write into that card
     * directly.
     */
    private List<CardBean> list = new ArrayList<>();
    /**
     * Expand state of the grid, flipped by the lay_open row and passed to
     * CardGridAdapter.setShowAll. It starts collapsed.
     */
    private boolean isOpen = false;
    private CardGridAdapter cardGridAdapter;
    /**
     * Last entry record parsed from empEntryRegister. It stays null until the first response
     * arrives, and upLoadIDCard, uploadImage and updateData each refuse to run with a toast while
     * it is null. Both fetch methods overwrite it on every success.
     */
    private EmpEntryRegisterEntity entity;
    /**
     * Same object as this. showBackDialog uses it only to reach getFragmentManager.
     */
    private EmployeeEntryActivity mActivity;
    /**
     * Relation currently in the edit form. A null uuid marks a relation that has never been saved
     * on the server. The lay_save and lay_delete cases both act on this object, and the edit click
     * in refreshSocietyRelation replaces it.
     */
    private EmpEntryRegisterEntity.FamilysBean mCurrentBean = new EmpEntryRegisterEntity.FamilysBean();
    /**
     * Relations held in memory and drawn into layShowView. Nothing in this list reaches the server
     * until updateData's chain calls saveCurrentRelation for each entry, and
     * onRelationSaveFinished compares countUpload with its size to know when the last save has
     * ended.
     */
    private List<EmpEntryRegisterEntity.FamilysBean> relationList = new ArrayList<>();
    /**
     * Grid position of the last tapped card, also used as the startActivityForResult request code.
     * Position 0 means the identity-card activity and 1 to 9 the other-card activity.
     * onActivityResult indexes list with it, so it must still hold the tapped position when the
     * result comes back.
     */
    private int currentImageTypeIndex = -1;
    /**
     * Comma-joined area ids chosen in onAddressPicker, for example "11,1101" when a province with
     * id 11 and a city with id 1101 are picked and no county is. loadDataIntoView seeds it from
     * the record.
     */
    private String registered = "";
    /**
     * Education dictionary entries, filled by getXL. Picker index i maps to list_education.get(i),
     * so names and codes stay aligned only while the list is not reordered.
     */
    private ArrayList<DictType> list_education = new ArrayList<>();
    /**
     * Code of the selected education entry. It is set by loadDataIntoView and by
     * onEducationPicker.
     */
    private String education = "";
    /**
     * Marital status as a 1-based index into the four labels used by loadDataIntoView and
     * onHunyinPicker. For example, picking the third label stores 3. updateData sends it as a
     * string.
     */
    private int marry = 1;
    /**
     * Code of the selected list_national entry. The lists and codes that follow pair up the same
     * way: list_nation with nation, list_polity with polity, list_regist with regist.
     */
    private String national = "";
    private ArrayList<DictType> list_national = new ArrayList<>();
    private String nation = "";
    private ArrayList<DictType> list_nation = new ArrayList<>();
    private String polity = "";
    private ArrayList<DictType> list_polity = new ArrayList<>();
    private String regist = "";
    /**
     * Two entries built locally by getHHLX, with codes "1" and "2". These match the getRegist
     * values 1 and 2 that loadDataIntoView turns into labels.
     */
    private ArrayList<DictType> list_regist = new ArrayList<>();
    /**
     * empName, idCard and empUUID come from the Intent extras of the same names and are the three
     * keys sent to empEntryRegister. updateData reads name and ID number from entity instead.
     */
    private String empName = "";
    private String idCard = "";
    private String empUUID = "";
    /**
     * Head-photo card, rebuilt by every handleFujian call so that its attachUUID and oldFilePath
     * follow the latest server attachment. It is null until the first record has been handled, and
     * showImageFromType depends on it.
     */
    private CardBean headBean;
    /**
     * Last CardBean returned by the identity-card activity, kept in a field before upLoadIDCard
     * receives it.
     */
    private CardBean cardBean = null;
    /**
     * Local front and back identity-card photo paths from the Intent. handleFujian shows them when
     * the server has no identity pictures, and updateData uploads them again on each submission.
     */
    private String photo_front_path = "";
    private String photo_back_path = "";
    /**
     * Number of relation saves that have finished, whether they succeeded or failed, during the
     * current submission. updateData resets it to 0 before starting, and onRelationSaveFinished
     * increments it.
     */
    private int countUpload = 0;
    /**
     * Set to true by updateData only after all its checks pass, and cleared by finishSubmission. A
     * second tap on the submit row returns at once while the chain is still running.
     */
    private boolean isSubmitting = false;
    /**
     * Becomes true when any one relation save of the current submission fails, and stays true
     * until the next submission. This lets onRelationSaveFinished report failure even if later
     * saves succeed.
     */
    private boolean relationSaveFailed = false;
    private static final String HIDDEN_OPTIONAL_VALUE = "";

    /**
     * Order matters here. ButterKnife.bind must come before hideOptionalFields, which walks the
     * bound rows. mContext must be set before initGridView. The card list must be built before the
     * record fetched by getEntryRegister reaches handleFujian, which does nothing while the list
     * is empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_entry);
        ButterKnife.bind(this);
        hideOptionalFields();
        setSwipeBackAble(false);
        // Clears the relation-save counter and the relation list so a recreated activity starts
        // with no pending relations.
        countUpload = 0;
        mContext = this;
        mActivity = EmployeeEntryActivity.this;
        relationList.clear();
        // Each getStringExtra returns null when the extra is missing. A null front or back path
        // later makes updateData stop silently, and a null idCard or empName is sent as-is to
        // empEntryRegister.
        photo_front_path = getIntent().getStringExtra("photo_front_path");//身份证正面照片路径
        photo_back_path = getIntent().getStringExtra("photo_back_path");//身份证反面照片路径
        empName = getIntent().getStringExtra("empName");//姓名
        idCard = getIntent().getStringExtra("idCard");//身份证
        empUUID = getIntent().getStringExtra("empUUID");
        initTop();
        initGridView();
        // Both requests are asynchronous. loadDataIntoView resolves names only for codes already
        // present in list_education, list_national, list_nation and list_polity at the moment its
        // response is handled. Codes it cannot match leave the matching TextView unchanged.
        getEntryRegister();

        getAllDictData();
    }

    /**
     * Hides the optional rows together with one adjacent sibling each. lay_zhengjian passes false,
     * so the child after it is hidden. The other rows pass true and lose the child before them.
     * The email row is hidden through its parent, because etPersonalEmail sits inside that row.
     */
    private void hideOptionalFields() {
        hideOptionalRow(layZhengjian, false);
        hideOptionalRow(layHukou, true);
        hideOptionalRow(layXueli, true);
        hideOptionalRow(layGuoji, true);
        hideOptionalRow(layMinzu, true);
        hideOptionalRow(layZhengzhi, true);
        hideOptionalRow(layLeixing, true);
        hideOptionalRow((View) etPersonalEmail.getParent(), true);
    }

    /**
     * 隐藏一行及其相邻的分隔线（之前或之后）
     */
    private void hideOptionalRow(View row, boolean removeDivider) {
        // Needs the row to be attached to a ViewGroup. Example: for a row at child index 4, true
        // also hides child 3 and false hides child 5. A row at index 0 with true computes -1,
        // fails the bounds check below, and only the row itself is hidden.
        ViewGroup parent = (ViewGroup) row.getParent();
        int index = parent.indexOfChild(row);
        if (removeDivider) {
            index--;
        } else {
            index++;
        }

        // Keeps the neighbour lookup inside the parent, so a first or last row never reaches
        // getChildAt with an invalid index.
        if (index >= 0 && index < parent.getChildCount()) {
            parent.getChildAt(index).setVisibility(View.GONE);
        }
        row.setVisibility(View.GONE);
    }

    private void getAllDictData() {
        // Requests the "XZQH" dictionary. On success, dictTypeDatas is replaced in full. A failed
        // request is only printed, so the previous contents stay in place.
        HttpInterface.getInstance().getAllDictData("XZQH", new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                AllDictData dictData = new Gson().fromJson(jsonObject, AllDictData.class);
                // A result_code other than 0 leaves dictTypeDatas untouched instead of clearing
                // it.
                if (dictData.getResult_code() == 0) {
                    dictTypeDatas.clear();
                    dictTypeDatas.addAll(dictData.getData());
                }
            }
        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("getAllDictData=====throwable======" + throwable);
            }
        });
    }

    /**
     * Holds the entries returned by getAllDictData. The clear-then-addAll order means a repeated
     * fetch replaces the list instead of adding duplicates.
     */
    private List<AllDictData.DataDTO> dictTypeDatas = new ArrayList<>();

    /**
     * 户籍类别
     */
    private void getHHLX() {
        // Last step of the chain getXL, getGJ, getMZ, getZZMM, getHHLX. Clearing first keeps a
        // repeated run from doubling the two entries.
        list_regist.clear();
        DictType urban = new DictType();
        urban.setName("城镇");
        urban.setCode("1");
        DictType rural = new DictType();
        rural.setName("农村");
        rural.setCode("2");
        list_regist.add(urban);
        list_regist.add(rural);

        // Fetches the record again once the dictionary lists are filled, so that loadDataIntoView
        // can now turn the stored codes into display names.
        getEntryRegister();
    }


    /**
     * 政治面貌
     */
    private void getZZMM() {
        // Fetches the "ZZMM" dictionary into list_polity. A state of "-1" shows a toast and stops
        // the chain. An empty or null list also stops it, so getHHLX and the refetch do not run.
        // New entries are appended without clearing, so each run adds to what is already there.
        HttpInterface.getInstance().getDictData("ZZMM", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    ToastUtils.show("获取政治面貌出错");
                } else {
                    List<DictType> beanList = dictTypeRes.getDictType();
                    if (beanList != null && beanList.size() > 0) {
                        list_polity.addAll(beanList);
                        getHHLX();
                    }
                }
            }

        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("获取政治面貌=====throwable======" + throwable);
            }
        });


    }

    /**
     * 民族
     */
    private void getMZ() {
        // Same pattern for the "MZ" dictionary into list_nation. Only a non-empty result goes on
        // to getZZMM.
        HttpInterface.getInstance().getDictData("MZ", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    ToastUtils.show("获取民族出错");
                } else {
                    List<DictType> beanList = dictTypeRes.getDictType();
                    if (beanList != null && beanList.size() > 0) {
                        list_nation.addAll(beanList);
                        getZZMM();
                    }
                }
            }

        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("获取民族=====throwable======" + throwable);
            }
        });
    }

    /**
     * 国籍
     */
    private void getGJ() {
        // Same pattern for the "GJ" dictionary into list_national. Only a non-empty result goes on
        // to getMZ.
        HttpInterface.getInstance().getDictData("GJ", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    ToastUtils.show("获取国籍出错");
                } else {
                    List<DictType> beanList = dictTypeRes.getDictType();
                    if (beanList != null && beanList.size() > 0) {
                        list_national.addAll(beanList);
                        getMZ();
                    }
                }
            }

        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("获取国籍=====throwable======" + throwable);
            }
        });
    }

    /**
     * 学历
     */
    private void getXL() {
        // First link of the dictionary chain. It fills list_education from "XL" and, when entries
        // come back, calls getGJ. Network errors are printed and end the chain.
        HttpInterface.getInstance().getDictData("XL", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    ToastUtils.show("获取学历出错");
                } else {
                    List<DictType> beanList = dictTypeRes.getDictType();
                    if (beanList != null && beanList.size() > 0) {
                        list_education.addAll(beanList);
                        getGJ();
                    }
                }
            }

        }, new ErrorAction(null) {
            @Override
            public void onCall(Throwable throwable) {
                System.out.println("获取学历=====throwable======" + throwable);
            }
        });
    }


    /**
     * 查看实体
     */
    private void getEntryRegister() {
        // Fetches the entry record by ID number, name and employee UUID, stores it in entity and
        // pushes every field into the form. Errors are printed in debug builds only, and entity
        // keeps its previous value (null on the first call). The upload and submit paths then
        // refuse with a toast.
        if (Constant.DEBUG) {
            System.out.println("empUUID===========" + empUUID);
            System.out.println("idCard===========" + idCard);
            System.out.println("empName===========" + empName);
        }

        addDisposable(HttpInterface.getInstance().empEntryRegister(idCard, empName, empUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("empEntryRegister-------------------------->" + jsonObject);
                }
                Gson gson = new Gson();
                entity = gson.fromJson(jsonObject, EmpEntryRegisterEntity.class);
                loadDataIntoView(entity);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (Constant.DEBUG) {
                    System.out.println("empEntryRegister===throwable====" + throwable);
                }
            }
        }));

    }

    /**
     * check empEntryRegister data.
     */
    private void getEntryRegisterForRefreshPicInfo() {
        // Issues the same request as getEntryRegister, but passes the result only to handleFujian.
        // Text fields and picker selections the user has already changed are therefore not
        // overwritten after an upload. Only card paths, attachment ids and the head image are
        // refreshed.
        if (Constant.DEBUG) {
            System.out.println("empUUID===========" + empUUID);
            System.out.println("idCard===========" + idCard);
            System.out.println("empName===========" + empName);
        }

        addDisposable(HttpInterface.getInstance().empEntryRegister(idCard, empName, empUUID, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("empEntryRegister-------------------------->" + jsonObject);
                }
                Gson gson = new Gson();
                entity = gson.fromJson(jsonObject, EmpEntryRegisterEntity.class);
                handleFujian(entity);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (Constant.DEBUG) {
                    System.out.println("empEntryRegister===throwable====" + throwable);
                }
            }
        }));

    }

    /**
     * 填充数据
     *
     * @param entity
     */
    private void loadDataIntoView(EmpEntryRegisterEntity entity) {
        // Sex 1 shows the first label, and any other value, including 0, shows the second.
        tvEmployeeName.setText(entity.getName());
        tvSex.setText(entity.getSex() == 1 ? "男" : "女");
        // Each of these three names is cut to 10 characters plus "..." when longer. A 12-character
        // department name shows its first 10 characters followed by "...". A null name shows the
        // placeholder text.
        tvEmployeeDepartment.setText(entity.getNowDeptName() == null ? "暂无" : entity.getNowDeptName().length() > 10 ? entity.getNowDeptName().substring(0, 10) + "..." : entity.getNowDeptName());
        tvEmployeePosition.setText(entity.getNowPostName() == null ? "暂无" : entity.getNowPostName().length() > 10 ? entity.getNowPostName().substring(0, 10) + "..." : entity.getNowPostName());
        tvEmployeeCompany.setText(entity.getCpyName() == null ? "暂无" : entity.getCpyName().length() > 10 ? entity.getCpyName().substring(0, 10) + "..." : entity.getCpyName());
        tvEmployeeWork.setText(getNameFromType(entity.getNature()));
        // String concatenation turns a non-null value into text. On the next lines, a null ID
        // number would show as the string "null", because null + "" yields "null" in Java.
        tvEmployeeNumber.setText(entity.getCode() == null ? "暂无" : entity.getCode() + "");
        tvEmployeeDate.setText(entity.getEntryDate());
        tvEmployeeIdNumber.setText(entity.getIdCard() + "");
        tvPersonalAddress.setText(Util.getThreeAddrFor(mContext, entity.getRegistered()));

        // Linear search by code; the last match wins. When the list is empty or has no match, the
        // education label keeps whatever text it had before.
        education = entity.getEducation() == null ? "" : entity.getEducation();
        System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaa");
        for (int i = 0; i < list_education.size(); i++) {
            if (list_education.get(i).getCode().equals(education)) {
                tvPersonalEducation.setText(list_education.get(i).getName());
            }
        }

        System.out.println("bbbbbbbbbbbbbbbbbbbbbb");
        // The field stores "" for a null code, while the loop compares against the raw getNational
        // value. A null code never equals any entry, so no label is set.
        national = entity.getNational() == null ? "" : entity.getNational();
        for (int i = 0; i < list_national.size(); i++) {
            if (list_national.get(i).getCode().equals(entity.getNational())) {
                tvPersonalCountry.setText(list_national.get(i).getName());
            }
        }
        System.out.println("cccccccccccccccccccccccccc");
        nation = entity.getNation() == null ? "" : entity.getNation();
        for (int i = 0; i < list_nation.size(); i++) {
            if (list_nation.get(i).getCode().equals(entity.getNation())) {
                tvPersonalMinzu.setText(list_nation.get(i).getName());
            }
        }
        System.out.println("ddddddddddddddddddddddddddd");
        polity = entity.getPolity() == null ? "" : entity.getPolity();
        for (int i = 0; i < list_polity.size(); i++) {
            if (list_polity.get(i).getCode().equals(polity)) {
                tvPersonalZhengzhimianmao.setText(list_polity.get(i).getName());
            }
        }

        System.out.println("eeeeeeeeeeeeeeeeeeeeeeeeee");
        // A regist of 0 becomes "". Any other value becomes its decimal string, for example 2
        // becomes "2", which matches the codes in list_regist.
        regist = entity.getRegist() == 0 ? "" : String.valueOf(entity.getRegist());
        // Values 1 to 4 select a label. Any other value leaves the label as it was, and while it
        // stays empty updateData refuses to submit.
        marry = entity.getMarry();
        if (entity.getMarry() == 1) tvPersonalMerry.setText("未婚");
        else if (entity.getMarry() == 2) tvPersonalMerry.setText("已婚");
        else if (entity.getMarry() == 3) tvPersonalMerry.setText("离婚");
        else if (entity.getMarry() == 4) tvPersonalMerry.setText("丧偶");

        System.out.println("fffffffffffffffffffffffffff");
        registered = entity.getRegistered() == null ? "" : entity.getRegistered();
        // Only 1 and 2 have labels. Every other value clears the text.
        if (entity.getRegist() == 1) tvPersonalHukouleibie.setText("城镇");
        else if (entity.getRegist() == 2) tvPersonalHukouleibie.setText("农村");
        else tvPersonalHukouleibie.setText("");

        // Null values become empty strings, so the validation in updateData reports them as
        // missing instead of sending them as the text "null".
        tvPersonalPhone.setText(entity.getPhone() == null ? "" : entity.getPhone() + "");
        etPersonalEmail.setText(entity.getEmail() == null ? "" : entity.getEmail() + "");
        etPersonalLianxiren.setText(entity.getExigenceLinkMan() == null ? "" : (entity.getExigenceLinkMan() + ""));
        etPersonalLianxidianhua.setText(entity.getExigencePhone() == null ? "" : (entity.getExigencePhone() + ""));
        etPersonalAddress.setText(entity.getAddress() == null ? "" : (entity.getAddress() + ""));
        // Card and head-image state is filled last, from the same record.
        handleFujian(entity);

    }

    /**
     * Copies server attachments onto headBean and onto the card list. For each attachment list,
     * the last element counts as the current file. A null list, an empty list or a null first
     * element leaves that card unchanged, except for the identity card, which falls back to the
     * Intent photos.
     */
    private void handleFujian(EmpEntryRegisterEntity entity) {
        if (entity == null) {
            return;
        }
        //遍历附件集合，把服务器返回的附件信息填充到证件列表中

        System.out.println("ggggggggggggggg----------------------->");
        //empHeadBeans
        List<EmpEntryRegisterEntity.EmpHeadBean> empHeadBeans = entity.getEmpHead();
        // A new head card on each call, with file genre "empHead". When the record has head files,
        // its oldFilePath and attachUUID point at the newest one, so the next head upload replaces
        // that attachment.
        headBean = new CardBean("头像", R.drawable.head, 0, "empHead");
        // The null check looks at element 0, while the data is read from the last element.
        if (empHeadBeans != null && !empHeadBeans.isEmpty() && empHeadBeans.get(0) != null) {
            headBean.setOldFilePath(empHeadBeans.get(empHeadBeans.size() - 1).getFilePath());
            headBean.setAttachUUID(empHeadBeans.get(empHeadBeans.size() - 1).getAttachUUID());
            Glide.with(this).load(empHeadBeans.get(empHeadBeans.size() - 1).getFilePath()).into(ivPersonalHead);
            for (int i = 0; i < empHeadBeans.size(); i++) {
                if (Constant.DEBUG) {
                    System.out.println("headImagePath--------------------->" + empHeadBeans.get(i).getFilePath());
                }
            }
        }


        System.out.println("hhhhhhhhhhhhhhhhhhhh----------------------->");


        System.out.println("iiiiiiiiiiiiiii----------------------->");

        //AcademicDegreeBeans
        List<EmpEntryRegisterEntity.AcademicDegreeBean> academicDegreeBeans = entity.getAcademicDegree();

        System.out.println("jjjjjjjjjjjjjjjjjjj----------------------->");

        //OtherCertificateBeans
        List<EmpEntryRegisterEntity.OtherCertificateBean> otherCertificateBeans = entity.getOtherCertificate();

        System.out.println("kkkkkkkkkkkkkkkkkkkkkk----------------------->");

        //idCardPictureBeans
        List<EmpEntryRegisterEntity.IdCardPictureBean> idCardPictureBeans = entity.getIdCardPicture();
        if (idCardPictureBeans != null) {
            for (int i = 0; i < idCardPictureBeans.size(); i++) {
                if (Constant.DEBUG) {
                    System.out.println("idCardPicture------------------->" + idCardPictureBeans.get(i).getFilePath());
                }
            }
        } else {
            System.out.println("idCardPicture为空----------------------->");
        }

        System.out.println("lllllllllllllllllllll----------------------->");

        //HouseholdRegBeans
        List<EmpEntryRegisterEntity.HouseholdRegBean> householdRegBeans = entity.getHouseholdReg();
        System.out.println("mmmmmmmmmmmmmmmmmmm----------------------->");
        //DiplomaBeans
        List<EmpEntryRegisterEntity.DiplomaBean> diplomaBeans = entity.getDiploma();
        System.out.println("nnnnnnnnnnnnnnnnnnn----------------------->");

        //SkillsCertificateBeans
        List<EmpEntryRegisterEntity.SkillsCertificateBean> skillsCertificateBeans = entity.getSkillsCertificate();

        System.out.println("oooooooooooooooooooooo----------------------->");
        //TitleCertificateBeans
        List<EmpEntryRegisterEntity.TitleCertificateBean> titleCertificateBeans = entity.getTitleCertificate();

        System.out.println("pppppppppppppppppppp----------------------->");
        //JobCertificateBeans
        List<EmpEntryRegisterEntity.JobCertificateBean> jobCertificateBeans = entity.getJobCertificate();

        System.out.println("qqqqqqqqqqqqqqqq----------------------->");

        //RzdjBeans
        List<EmpEntryRegisterEntity.RzdjBean> rzdjBeans = entity.getRzdj();

        System.out.println("rrrrrrrrrrrrrrrrrr----------------------->");

        //LzzmBeans
        List<EmpEntryRegisterEntity.LzzmBean> lzzmBeans = entity.getLzzm();
        System.out.println("sssssssssssssssss----------------------->");

        //LzbgBeans
        List<EmpEntryRegisterEntity.LzbgBean> lzbgBeans = entity.getLzbg();
        System.out.println("ttttttttttttttttttttt----------------------->");

        //LzsqBeans
        List<EmpEntryRegisterEntity.LzsqBean> lzsqBeans = entity.getLzsq();
        System.out.println("uuuuuuuuuuuuuuuuuuu----------------------->");

        //GzjjBeans
        List<EmpEntryRegisterEntity.GzjjBean> gzjjBeans = entity.getGzjj();
        System.out.println("vvvvvvvvvvvvvvvvvvvv----------------------->");


        System.out.println("wwwwwwwwwwwwwwwww----------------------->");
        // Nothing to fill while the grid has not been built yet.
        if (list.size() == 0) {
            return;
        }
        System.out.println("xxxxxxxxxxxxxxxxxxxxxxx----------------------->");

        // Dispatches on each card's imageType. The ten cards from initGridView carry types 1 to
        // 10. Cases 11 to 13 read the lzbg, lzsq and gzjj lists in the same way for any card that
        // carries those types.
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getImageType()) {
                case 1://身份证正反面
                    // No server pictures: the card shows the local Intent photos and is marked not
                    // from the network. upLoadIDCard and updateData treat such a card as needing
                    // an upload.
                    if (idCardPictureBeans == null || idCardPictureBeans.isEmpty() || idCardPictureBeans.get(0) == null) {
                        list.get(i).setImagePath(photo_back_path);
                        list.get(i).setImagePathRight(photo_front_path);
                        list.get(i).setImagePathBack(photo_back_path);
                        list.get(i).setImageFromNet(false);
                        break;
                    }
                    if (idCardPictureBeans.size() == 0) {
                        list.get(i).setImagePath(photo_back_path);
                        list.get(i).setImagePathRight(photo_front_path);
                        list.get(i).setImagePathBack(photo_back_path);
                        list.get(i).setImageFromNet(false);
                    } else if (idCardPictureBeans.size() == 1) {
                        list.get(i).setImagePath(idCardPictureBeans.get(0).getFilePath());
                        list.get(i).setImagePathRight(idCardPictureBeans.get(0).getFilePath());
                        list.get(i).setImageFromNet(true);
                        list.get(i).setAttachUUID(idCardPictureBeans.get(0).getAttachUUID());
                        list.get(i).setOldFilePath(idCardPictureBeans.get(0).getFilePath());
                        System.out.println("setAttachUUID=====111======" + idCardPictureBeans.get(0).getAttachUUID());
                        System.out.println("setOldFilePath=====111======" + idCardPictureBeans.get(0).getFilePath());
                    } else if (idCardPictureBeans.size() >= 2) {
                        list.get(i).setImagePath(idCardPictureBeans.get(idCardPictureBeans.size() - 1).getFilePath());//加载身份证正面
                        list.get(i).setImagePathRight(idCardPictureBeans.get(idCardPictureBeans.size() - 1).getFilePath());
                        list.get(i).setAttachUUID(idCardPictureBeans.get(idCardPictureBeans.size() - 1).getAttachUUID());
                        list.get(i).setOldFilePath(idCardPictureBeans.get(idCardPictureBeans.size() - 1).getFilePath());
                        System.out.println("setAttachUUID====222=======" + idCardPictureBeans.get(idCardPictureBeans.size() - 1).getAttachUUID());
                        System.out.println("setOldFilePath===222========" + idCardPictureBeans.get(idCardPictureBeans.size() - 1).getFilePath());
                        list.get(i).setImagePathBack(idCardPictureBeans.get(idCardPictureBeans.size() - 2).getFilePath());//加载身份证反面
                        list.get(i).setAttachUUIDBack(idCardPictureBeans.get(idCardPictureBeans.size() - 2).getAttachUUID());
                        list.get(i).setOldFilePathBack(idCardPictureBeans.get(idCardPictureBeans.size() - 2).getFilePath());
                        System.out.println("setAttachUUIDBack==333=========" + idCardPictureBeans.get(idCardPictureBeans.size() - 2).getAttachUUID());
                        System.out.println("setOldFilePathBack=333==========" + idCardPictureBeans.get(idCardPictureBeans.size() - 2).getFilePath());
                        list.get(i).setImageFromNet(true);
                    }
                    break;
                case 2://学历证书
                    if (diplomaBeans == null || diplomaBeans.isEmpty() || diplomaBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(diplomaBeans.get(diplomaBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(diplomaBeans.get(diplomaBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(diplomaBeans.get(diplomaBeans.size() - 1).getFilePath());
                    System.out.println("setAttachUUID==444=========" + diplomaBeans.get(diplomaBeans.size() - 1).getAttachUUID());
                    System.out.println("setOldFilePath=444==========" + diplomaBeans.get(diplomaBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 3://学位证书
                    if (academicDegreeBeans == null || academicDegreeBeans.isEmpty() || academicDegreeBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(academicDegreeBeans.get(academicDegreeBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(academicDegreeBeans.get(academicDegreeBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(academicDegreeBeans.get(academicDegreeBeans.size() - 1).getFilePath());
                    System.out.println("setAttachUUID==555=========" + academicDegreeBeans.get(academicDegreeBeans.size() - 1).getAttachUUID());
                    System.out.println("setOldFilePath=555==========" + academicDegreeBeans.get(academicDegreeBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 4://技能证书
                    if (skillsCertificateBeans == null || skillsCertificateBeans.isEmpty() || skillsCertificateBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(skillsCertificateBeans.get(skillsCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(skillsCertificateBeans.get(skillsCertificateBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(skillsCertificateBeans.get(skillsCertificateBeans.size() - 1).getFilePath());
                    System.out.println("setAttachUUID==666=========" + skillsCertificateBeans.get(skillsCertificateBeans.size() - 1).getAttachUUID());
                    System.out.println("setOldFilePath=666==========" + skillsCertificateBeans.get(skillsCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 5://职称证书
                    if (titleCertificateBeans == null || titleCertificateBeans.isEmpty() || titleCertificateBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(titleCertificateBeans.get(titleCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(titleCertificateBeans.get(titleCertificateBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(titleCertificateBeans.get(titleCertificateBeans.size() - 1).getFilePath());
                    System.out.println("setAttachUUID==777=========" + titleCertificateBeans.get(titleCertificateBeans.size() - 1).getAttachUUID());
                    System.out.println("setOldFilePath=777==========" + titleCertificateBeans.get(titleCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 6://户口本
                    if (householdRegBeans == null || householdRegBeans.isEmpty() || householdRegBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(householdRegBeans.get(householdRegBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(householdRegBeans.get(householdRegBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(householdRegBeans.get(householdRegBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 7://就业证
                    if (jobCertificateBeans == null || jobCertificateBeans.isEmpty() || jobCertificateBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(jobCertificateBeans.get(jobCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(jobCertificateBeans.get(jobCertificateBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(jobCertificateBeans.get(jobCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 8://其他证书
                    if (otherCertificateBeans == null || otherCertificateBeans.isEmpty() || otherCertificateBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(otherCertificateBeans.get(otherCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(otherCertificateBeans.get(otherCertificateBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(otherCertificateBeans.get(otherCertificateBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 9://入职登记表
                    if (rzdjBeans == null || rzdjBeans.isEmpty() || rzdjBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(rzdjBeans.get(rzdjBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(rzdjBeans.get(rzdjBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(rzdjBeans.get(rzdjBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 10://离职证明
                    if (lzzmBeans == null || lzzmBeans.isEmpty() || lzzmBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(lzzmBeans.get(lzzmBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(lzzmBeans.get(lzzmBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(lzzmBeans.get(lzzmBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 11:
                    if (lzbgBeans == null || lzbgBeans.isEmpty() || lzbgBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(lzbgBeans.get(lzbgBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(lzbgBeans.get(lzbgBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(lzbgBeans.get(lzbgBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 12:
                    if (lzsqBeans == null || lzsqBeans.isEmpty() || lzsqBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(lzsqBeans.get(lzsqBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(lzsqBeans.get(lzsqBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(lzsqBeans.get(lzsqBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                case 13:
                    if (gzjjBeans == null || gzjjBeans.isEmpty() || gzjjBeans.get(0) == null) {
                        break;
                    }
                    list.get(i).setImagePath(gzjjBeans.get(gzjjBeans.size() - 1).getFilePath());
                    list.get(i).setAttachUUID(gzjjBeans.get(gzjjBeans.size() - 1).getAttachUUID());
                    list.get(i).setOldFilePath(gzjjBeans.get(gzjjBeans.size() - 1).getFilePath());
                    list.get(i).setImageFromNet(true);
                    break;
                default:
                    break;
            }
            // Redraws the grid after each card, so cards that have already been updated appear
            // even while the loop is still running.
            cardGridAdapter.notifyDataSetChanged();
        }


    }


    /**
     * 刷新社会关系列表
     *
     * @param entity
     */
    private void loadDataIntoSocietyView(EmpEntryRegisterEntity entity) {
        // Replaces the in-memory relations with the record's family list and redraws them. Any
        // unsaved local relations are dropped.
        System.out.println("ggggggggggggggggggggggggggggg");
        relationList.clear();
        relationList.addAll(entity.getFamilys());
        refreshSocietyRelation();
    }

    /**
     * Builds the ten cards in a fixed order, so grid position equals imageType minus 1. Each
     * fileGenre string is sent with that card's uploads. The click handler uses the position as
     * request code, so 0 to 9 cannot collide with the head-image code 100 used in onViewClicked.
     */
    private void initGridView() {
        CardBean cardBean = new CardBean("身份证正反面", R.drawable.img_card_1, 1, "idCardPicture");
        list.add(cardBean);
        CardBean cardBean2 = new CardBean("学历证书", R.drawable.img_card_2, 2, "diploma");
        list.add(cardBean2);
        CardBean cardBean3 = new CardBean("学位证书", R.drawable.img_card_3, 3, "academicDegree");
        list.add(cardBean3);
        CardBean cardBean4 = new CardBean("技能证书", R.drawable.img_card_4, 4, "skillsCertificate");
        list.add(cardBean4);
        CardBean cardBean5 = new CardBean("职称证书", R.drawable.img_card_5, 5, "titleCertificate");
        list.add(cardBean5);
        CardBean cardBean6 = new CardBean("户口本或居住证", R.drawable.img_card_6, 6, "householdReg");
        list.add(cardBean6);
        CardBean cardBean7 = new CardBean("就业证", R.drawable.img_card_7, 7, "jobCertificate");
        list.add(cardBean7);
        CardBean cardBean8 = new CardBean("其他证书", R.drawable.img_card_8, 8, "otherCertificate");
        list.add(cardBean8);
        CardBean cardBean9 = new CardBean("入职登记表", R.drawable.img_card_9, 9, "rzdj");
        list.add(cardBean9);
        CardBean cardBean10 = new CardBean("离职证明", R.drawable.img_card_10, 10, "lzzm");
        list.add(cardBean10);
        cardGridAdapter = new CardGridAdapter(mContext, list);
        gridCard.setAdapter(cardGridAdapter);
        cardGridAdapter.notifyDataSetChanged();
        gridCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Saved before the activity starts, because onActivityResult writes the returned
                // image path back to list at this index.
                currentImageTypeIndex = i;
                if (currentImageTypeIndex == 0) {
                    Intent intent = new Intent(mContext, EmployeeAddIdCardActivity.class);
                    intent.putExtra("bean", list.get(i));
                    startActivityForResult(intent, currentImageTypeIndex);
                } else {
                    Intent intent = new Intent(mContext, EmployeeAddOtherCardActivity.class);
                    intent.putExtra("bean", list.get(i));
                    startActivityForResult(intent, currentImageTypeIndex);

                }
            }
        });

    }

    /**
     * 图片转化为二进制流
     */
    private byte[] getByteFromPath(String pathRight) {
        // Returns null for a null or empty path. Otherwise it decodes the file at full size,
        // converts it with ImageUtils.Bitmap2Bytes, and recycles the bitmap so its pixel memory is
        // released right away. The bitmap must not be used after recycle.
        System.out.println("getByteFromPath---------------->" + pathRight);
        byte[] imgByte = null;
        if ((pathRight != null) && (!pathRight.equals(""))) {
            Bitmap bitmap = BitmapFactory.decodeFile(pathRight);//将图片转为二进制图片流
            imgByte = ImageUtils.Bitmap2Bytes(bitmap);
            bitmap.recycle();
        }
        return imgByte;

    }

    /**
     * 反面图片转化为二进制流
     */
    private byte[] getByteFromPathBack(String pathBack) {
        // Same conversion as getByteFromPath, used for the back side. The condition is equivalent
        // to pathBack != null && !pathBack.equals("").
        System.out.println("getByteFromPathBack---------------->" + pathBack);
        byte[] imgByte = null;
        if (!(pathBack == null) && (!pathBack.equals(""))) {
            Bitmap bitmap = BitmapFactory.decodeFile(pathBack);//将图片转为二进制图片流
            imgByte = ImageUtils.Bitmap2Bytes(bitmap);
            bitmap.recycle();

        }
        return imgByte;
    }

    /**
     * @param bigPicPath 图片保存路径
     */
    private void showImageFromType(String bigPicPath, Bitmap bm) {

        // Shows the picked file in the head view straight away, marks the head card as local, and
        // uploads it with imageSide 3. setImagePath must run before uploadImage, because
        // uploadImage takes the file extension from getImagePath. headBean must already exist,
        // which means handleFujian has run at least once.
        Glide.with(this).load(bigPicPath).into(ivPersonalHead);
        headBean.setImageFromNet(false);
        byte[] imgByte = ImageUtils.Bitmap2Bytes(bm);
        headBean.setImagePath(bigPicPath);
        uploadImage(3, headBean, imgByte);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends each result by request code. 100 is the head image picked via ACTION_GET_CONTENT,
        // 0 is the identity-card activity, and any other code is a certificate card whose code
        // equals its grid position. A result other than RESULT_OK is ignored on every route.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//header
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // A file-scheme Uri already carries a filesystem path. Other schemes are resolved
                // to a path by ImageUtils.getPath above KitKat and by getRealPathFromURI on older
                // versions.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    String path = uri.getPath();
                    Bitmap bitmap = BitmapUtil.getBitMapFromPath(path);
                    // A null bitmap means the chosen file could not be decoded as an image. The
                    // toast asks for an image file and nothing is uploaded.
                    if (bitmap == null) {
                        ToastUtils.show("请上传图片格式的文件");
                        return;
                    }
                    showImageFromType(path, BitmapUtil.compressScale(bitmap));
                    return;
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    String path = ImageUtils.getPath(this, uri);
                    Bitmap bitmap = BitmapUtil.getBitMapFromPath(path);
                    if (bitmap == null) {
                        ToastUtils.show("请上传图片格式的文件");
                        return;
                    }
                    showImageFromType(path, BitmapUtil.compressScale(bitmap));
                } else {
                    String path = ImageUtils.getRealPathFromURI(mContext, uri);
                    Bitmap bitmap = BitmapUtil.getBitMapFromPath(path);
                    if (bitmap == null) {
                        ToastUtils.show("请上传图片格式的文件");
                        return;
                    }
                    showImageFromType(path, BitmapUtil.compressScale(bitmap));
                }
            }
        } else {
            if (requestCode == 0) {//身份证正反面
                System.out.println("resultCode-------------------->" + resultCode);
                if (resultCode == RESULT_OK) {
                    // The identity-card activity returns its edited CardBean under "bean". Both
                    // faces are handled in upLoadIDCard.
                    cardBean = (CardBean) data.getSerializableExtra("bean");
                    upLoadIDCard(cardBean);
                }
            } else {
                if (resultCode == RESULT_OK) {
                    //其他证章
                    CardBean pickedCard = (CardBean) data.getSerializableExtra("bean");
                    // A card still marked as from the network was returned unchanged, so there is
                    // nothing to upload. The uploaded bean is the returned copy, so its attachUUID
                    // and oldFilePath decide which server attachment gets replaced.
                    if (!pickedCard.isImageFromNet()) {
                        String path = pickedCard.getImagePath();
                        if (path == null) {
                            return;
                        }
                        // Decodes with the options from BitmapUtil.getOption, then compresses with
                        // ImageUtils.compressScale before conversion to bytes.
                        Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getPath(), BitmapUtil.getOption());
                        Bitmap bm = ImageUtils.compressScale(bitmap);
                        byte[] imgByte = ImageUtils.Bitmap2Bytes(bm);
                        // Updates the grid's own card so the new local file shows before the
                        // refresh triggered by the upload arrives.
                        list.get(currentImageTypeIndex).setImagePath(path);
                        uploadImage(3, pickedCard, imgByte);
                    }
                }

            }

        }

    }

    /**
     * 上传身份证
     *
     * @param cardBean
     */
    private void upLoadIDCard(CardBean cardBean) {//身份证上传
        // Uploads the identity card in two steps. When the front is local, it uploads the front
        // and then, only after the server answers state 1, the back. When the front is already on
        // the server, only a local back is uploaded. When both are on the server, nothing is sent.
        if (entity == null) {
            ToastUtils.show("上传身份证失败，请稍后再试");
            return;
        }
        if (!cardBean.isImageFromNet()) {
            System.out.println("6666666666666666666666666666666");
            //先传正面，成功后再传反面
            String pathRight = cardBean.getImagePathRight();
            if (pathRight == null) {
                return;
            }
            // Reads the bytes and updates grid card 0 before the extension check, so a rejected
            // file still appears in the grid.
            byte[] imgByte = getByteFromPath(pathRight);
            list.get(0).setImagePathRight(pathRight);
            list.get(0).setImagePath(pathRight);

            String frontPath = cardBean.getImagePathRight();
            // The format sent to the server is the substring from the last dot. "/a/b/img.jpg"
            // gives ".jpg". A path without any dot is rejected with a toast. A dot in a directory
            // name, as in "/a.b/img", yields ".b/img".
            if (!frontPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            String pathBack = cardBean.getImagePathBack();
            System.out.println("pathBack------------------->" + pathBack);
            if (pathBack == null) {
                return;
            }
            byte[] imgByte2 = getByteFromPathBack(pathBack);
            System.out.println("imgByte2------------------->" + imgByte2.length);
            list.get(0).setImagePathBack(pathBack);
            String backPath = cardBean.getImagePathBack();
            if (!backPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            // The loading dialog appears only after every early return has been passed, so a
            // rejected selection never leaves it on screen.
            showLoadingDialog();
            String attType = frontPath.substring(frontPath.lastIndexOf("."));//图片格式
            String attachUUID = cardBean.getAttachUUID();
            String oldFilePath = cardBean.getOldFilePath();
            System.out.println("attType--------------------------->" + attType);
            System.out.println("attachUUID--------------------------->" + attachUUID);
            System.out.println("imagePathRight--------------------------->" + pathRight);
            System.out.println("imgByte--------------------------->" + imgByte.length);
            System.out.println("cardBean.getFileGenre()--------------------------->" + cardBean.getFileGenre());
            System.out.println("entity.getUuid()--------------------------->" + entity.getUuid());
            System.out.println("entity.getIdCard()--------------------------->" + entity.getIdCard());
            System.out.println("attachUUID--------------------------->" + attachUUID);
            System.out.println("imagePathRight--------------------------->" + pathRight);
            // Front-side upload. State 1 goes on to the back side, and state 0 shows a toast and
            // closes the dialog. Any other state value is only printed. A network error closes the
            // dialog and shows the failure toast.
            addDisposable(HttpInterface.getInstance().uploadAttachFujian(imgByte, attType, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUID, oldFilePath, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {//上传身份证正面
                    System.out.println("上传身份证正面--------------------------->" + jsonObject);
                    if (jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                        int state = jsonObject.get("state").getAsInt();
                        if (state == 1) {

                            // The back is sent only while it is not marked as already on the
                            // server. Otherwise the flow ends right after the front succeeds.
                            if (!cardBean.isImageBackFromNet()) {
                                String attType2 = backPath.substring(backPath.lastIndexOf("."));//图片格式
                                System.out.println("attType--------------------------->" + attType2);
                                String attachUUIDBack = cardBean.getAttachUUIDBack();
                                String oldFilePathBack = cardBean.getOldFilePathBack();
                                System.out.println("attachUUIDBack--------------------------->" + attachUUIDBack);
                                System.out.println("imagePathBack--------------------------->" + backPath);
                                System.out.println("attType--------------------------->" + attType2);
                                System.out.println("imgByte--------------------------->" + imgByte2.length);
                                System.out.println("cardBean.getFileGenre()--------------------------->" + cardBean.getFileGenre());
                                System.out.println("entity.getUuid()--------------------------->" + entity.getUuid());
                                System.out.println("entity.getIdCard()--------------------------->" + entity.getIdCard());
                                System.out.println("attachUUIDBack--------------------------->" + attachUUIDBack);
                                System.out.println("imagePathBack--------------------------->" + backPath);
                                HttpInterface.getInstance().uploadAttachFujian(imgByte2, attType2, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUIDBack, oldFilePathBack, new Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject jsonObject) {
                                        System.out.println("上传身份证反面--------------------------->" + jsonObject);
                                        dismissLoadingDialog();
                                        if (jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                                            int state = jsonObject.get("state").getAsInt();
                                            // After both sides succeed, the record is fetched
                                            // again so that the card takes the new attachUUID and
                                            // oldFilePath values. A later replacement then targets
                                            // the new files.
                                            if (state == 1) {
                                                cardGridAdapter.notifyDataSetChanged();
                                                getEntryRegisterForRefreshPicInfo();
                                            } else if (state == 0) {
                                                ToastUtils.show("上传身份证失败，请稍后再试");
                                            } else {
                                                System.out.println("=========throwable====6666========");
                                            }
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        dismissLoadingDialog();
                                        ToastUtils.show("上传身份证失败，请稍后再试");
                                    }
                                });
                            } else {
                                dismissLoadingDialog();
                                cardGridAdapter.notifyDataSetChanged();
                                getEntryRegisterForRefreshPicInfo();
                            }
                        } else if (state == 0) {
                            ToastUtils.show("上传身份证失败，请稍后再试");
                            dismissLoadingDialog();
                        } else {
                            System.out.println("=========throwable====6666========");
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissLoadingDialog();
                    ToastUtils.show("上传身份证失败，请稍后再试");
                }
            }));

        } else {//只传反面
            // Front already on the server: only the back is uploaded, and no loading dialog is
            // shown on this route.
            if (!cardBean.isImageBackFromNet()) {
                System.out.println("77777777777777777777777777777777777");
                String pathBack = cardBean.getImagePathBack();
                if (pathBack == null) {
                    return;
                }

                byte[] imgByte2 = getByteFromPathBack(pathBack);
                list.get(0).setImagePathBack(pathBack);
                String backPath = cardBean.getImagePathBack();
                if (!backPath.contains(".")) {
                    ToastUtils.show("图片类型出错,请重新选择!");
                    return;
                }

                String attType2 = backPath.substring(backPath.lastIndexOf("."));//图片格式
                String attachUUIDBack = cardBean.getAttachUUIDBack();
                String oldFilePathBack = cardBean.getOldFilePathBack();
                addDisposable(HttpInterface.getInstance().uploadAttachFujian(imgByte2, attType2, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUIDBack, oldFilePathBack, new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        System.out.println("上传身份证反面--------------------------->" + jsonObject);
                        if (jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                            int state = jsonObject.get("state").getAsInt();
                            if (state == 1) {
                                ToastUtils.show("上传图片成功");
                                cardGridAdapter.notifyDataSetChanged();
                                getEntryRegisterForRefreshPicInfo();
                            } else if (state == 0) {
                                ToastUtils.show("上传图片失败");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show("上传图片失败" + "throwable:" + throwable);

                    }
                }));

            }
        }
    }


    /**
     * 上传照片
     *
     * @param imageSide
     * @param cardBean
     */
    private void uploadImage(int imageSide, CardBean cardBean, byte[] imgByte) {
        // Picks the path, attachment id and old file path for one side of a card. imageSide 1 uses
        // the front fields, 2 uses the back fields, and any other value uses the general image
        // path. The calls in this activity pass 3. The extension is derived as in upLoadIDCard,
        // and a path without a dot is rejected.
        if (entity == null) {
            ToastUtils.show("上传图片失败");
            return;
        }
        System.out.println("已经进入当前方法----------------------------------------------------------------------->");
        String attType;
        String attachUUID;
        String oldFilePath;
        if (imageSide == 1) {
            String frontPath = cardBean.getImagePathRight();
            if (!frontPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            attType = frontPath.substring(frontPath.lastIndexOf("."));//图片格式
            attachUUID = cardBean.getAttachUUID();
            oldFilePath = cardBean.getOldFilePath();

        } else if (imageSide == 2) {
            String backPath = cardBean.getImagePathBack();
            if (!backPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            attType = backPath.substring(backPath.lastIndexOf("."));//图片格式
            attachUUID = cardBean.getAttachUUIDBack();
            oldFilePath = cardBean.getOldFilePathBack();
        } else {
            String imagePath = cardBean.getImagePath();
            if (!imagePath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            attType = imagePath.substring(imagePath.lastIndexOf("."));//图片格式
            attachUUID = cardBean.getAttachUUID();
            oldFilePath = cardBean.getOldFilePath();
        }

        // Every upload is keyed by the record's uuid and ID number, which is why entity must be
        // non-null before this point.
        uploadAttachFujian(imgByte, attType, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUID, oldFilePath);
    }

    /**
     * 请求网络上传证件
     *
     * @param fileDatas
     * @param attType
     * @param fileGenre
     * @param uuid
     * @param idCard
     * @param attachUUID
     * @param oldFilePath
     */
    private void uploadAttachFujian(byte[] fileDatas, String attType, String fileGenre, String uuid, String idCard, String attachUUID, String oldFilePath) {
        // fileDatas must be non-null, because its length is read for logging. On state 1, it shows
        // a toast, redraws the grid and refetches the attachments. On state 0, it shows a failure
        // toast. Other states are ignored, and errors show the throwable text in a toast.
        System.out.println("fileDatas------------->" + fileDatas.length);
        System.out.println("attType------------->" + attType);
        System.out.println("fileGenre------------->" + fileGenre);
        System.out.println("uuid------------->" + uuid);
        System.out.println("idCard------------->" + idCard);
        System.out.println("attachUUID------------->" + attachUUID);
        System.out.println("oldFilePath------------->" + oldFilePath);

        addDisposable(HttpInterface.getInstance().uploadAttachFujian(fileDatas, attType, fileGenre, uuid, idCard, attachUUID, oldFilePath, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {//上传后更新页面中的图片
                System.out.println("uploadAttachFujian--------------------------->" + jsonObject);

                if (jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                    int state = jsonObject.get("state").getAsInt();
                    if (state == 1) {
                        ToastUtils.show("上传图片成功");
                        cardGridAdapter.notifyDataSetChanged();
                        getEntryRegisterForRefreshPicInfo();
                    } else if (state == 0) {
                        ToastUtils.show("上传图片失败");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.show("上传图片失败" + "throwable:" + throwable);

            }
        }));

    }

    /**
     * 更新显示数据
     */
    private void refreshSocietyRelation() {
        // Rebuilds every relation row from relationList. Each row captures its own index in
        // position, because the anonymous listener can only use an effectively final copy of j.
        System.out.println("relationList-----------33333------------>" + relationList.size());
        layShowView.removeAllViews();
        for (int j = 0; j < relationList.size(); j++) {
            View view = LayoutInflater.from(this).inflate(R.layout.show_view_layout, null);
            layShowView.addView(view);
            TextView tv_guanxi_name = view.findViewById(R.id.tv_guanxi_name);
            TextView tv_relative = view.findViewById(R.id.tv_relative);
            TextView tv_tel = view.findViewById(R.id.tv_tel);
            TextView tv_address = view.findViewById(R.id.tv_address);
            tv_guanxi_name.setText(relationList.get(j).getName());
            tv_relative.setText(relationList.get(j).getRelationship());
            tv_tel.setText(relationList.get(j).getTel() + "");
            tv_address.setText(relationList.get(j).getAddress());
            System.out.println("relationList.get(j).getName()------------>" + relationList.get(j).getName());
            LinearLayout lay_edit = view.findViewById(R.id.lay_edit);
            int position = j;

            // Editing moves a relation out of the list and into the form. Example: with [A, B, C],
            // editing B leaves [A, C] and puts B in the form and in mCurrentBean. Saving it
            // appends B again, giving [A, C, B]. Deleting it instead drops it for good.
            lay_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layDelete.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    mCurrentBean = relationList.get(position);
                    fillSocietyView(mCurrentBean);
                    relationList.remove(position);
                    layShowView.removeViewAt(position);
                    refreshSocietyRelation();
                }
            });
        }
    }

    /**
     * 编辑该对象
     *
     * @param mCurrentBean
     */
    private void fillSocietyView(EmpEntryRegisterEntity.FamilysBean mCurrentBean) {
        // Copies the four editable fields of a relation into the form, without touching its uuid
        // or empUUID.
        etRalationName.setText(mCurrentBean.getName());
        etRalationRalation.setText(mCurrentBean.getRelationship());
        etRalationPhone.setText(mCurrentBean.getTel());
        etRalationAddress.setText(mCurrentBean.getAddress());
    }

    /**
     * Styles the toolbar and makes its navigation icon open the same exit confirmation as the
     * hardware back key.
     */
    private void initTop() {
        setNavigationIcon(R.drawable.back_white);
        hideDividerLine();
        setRootColor(R.color.transparent);
        setBaseTitleColor(R.color.white);
        personalRelation.setVisibility(View.VISIBLE);
        societyView.setVisibility(View.VISIBLE);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }


    /**
     * Consumes a back-key press and asks for confirmation instead. Every other key returns false
     * without going through super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackDialog();
            return true;
        }
        return false;
    }

    /**
     * The dialog's OK button finishes the activity, and cancel only closes the dialog. Texts and
     * the listener are set right after show.
     */
    private void showBackDialog() {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        dialogFragment.show(mActivity.getFragmentManager(), "dialogment");
        dialogFragment.setTopTitleText("提示");
        dialogFragment.setContentText("是否退出当前页面?");
        dialogFragment.setOkText("是");//修改按钮文字
        dialogFragment.setCancelText("否");//修改按钮文字
        dialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
            @Override
            public void onOkClick(Object o) {
                finish();
            }

            @Override
            public void onCancelClick(Object o) {
            }
        });
    }

    /**
     * Most rows hand their action to an OnClickEventListener built around the clicked view, and
     * the action runs from its callback. The lay_delete, lay_open, lay_save and lay_zhengjian
     * cases act immediately instead.
     */
    @OnClick({R.id.lay_delete, R.id.lay_mark, R.id.lay_zhengjian, R.id.lay_hukou, R.id.lay_guoji, R.id.lay_xueli, R.id.lay_minzu, R.id.lay_zhengzhi, R.id.lay_hunyin, R.id.lay_leixing, R.id.lay_open, R.id.lay_save})
    public void onViewClicked(final View view) {
        OnClickEventListener listener = new OnClickEventListener(view);
        switch (view.getId()) {
            case R.id.lay_delete:
                daleteCurrentRelation(mCurrentBean);
                break;
            case R.id.lay_guoji:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onGJPicker();
                    }
                });
                break;
            case R.id.lay_hukou:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onAddressPicker();
                    }
                });
                break;
            case R.id.lay_hunyin:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onHunyinPicker();
                    }
                });
                break;
            case R.id.lay_leixing:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onHKLBPicker();
                    }
                });
                break;
            case R.id.lay_mark:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        updateData();
                    }
                });
                break;
            case R.id.lay_minzu:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onMZPicker();
                    }
                });
                break;
            case R.id.lay_open://展开
                // Toggles the grid between collapsed and expanded. The first label is shown while
                // the grid is collapsed.
                isOpen = !isOpen;
                tvOpen.setText(!isOpen ? "展开" : "收起");
                cardGridAdapter.setShowAll(isOpen);
                cardGridAdapter.notifyDataSetChanged();
                break;
            case R.id.lay_save:
                //保存并添加当前社会关系
                String ralationName = etRalationName.getText().toString().trim();
                String ralationRalation = etRalationRalation.getText().toString().trim();
                String ralationPhone = etRalationPhone.getText().toString().trim();
                String ralationAddress = etRalationAddress.getText().toString().trim();
                // All four relation fields are required after trimming. If any is empty, a toast
                // is shown and nothing is added.
                if (ralationName.length() == 0 || ralationRalation.length() == 0 || ralationPhone.length() == 0 || ralationAddress.length() == 0) {
                    ToastUtils.show("请完善当前社会关系");
                    return;
                }
                // A relation without a server uuid gets a fresh bean tied to the current account's
                // employee UUID. A relation being edited that already has a uuid keeps it, so
                // saveBusFamily later receives that uuid with the edited values.
                if (mCurrentBean.getUuid() == null) {
                    mCurrentBean = new EmpEntryRegisterEntity.FamilysBean();//清空历史
                    System.out.println("DBService.getCurrentAccount(mContext).getEmpUUID()------------------->" + DBService.getCurrentAccount(mContext).getEmpUUID());
                    mCurrentBean.setEmpUUID(DBService.getCurrentAccount(mContext).getEmpUUID());
                }
                mCurrentBean.setName(ralationName);
                mCurrentBean.setRelationship(ralationRalation);
                mCurrentBean.setTel(ralationPhone);
                mCurrentBean.setAddress(ralationAddress);

                // Only adds the relation to the local list. Sending it to the server happens
                // during updateData's submission chain.
                updatehSocietyRelation(mCurrentBean);
                break;
            case R.id.lay_xueli:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onEducationPicker(view);
                    }
                });
                break;
            case R.id.lay_zhengjian:
                // The system picker opens only after the permission check passes. Its result
                // returns under request code 100, which onActivityResult treats as the head image.
                if (PermissionsCheckerHelper.getInstance().checkFilePermissions(this, Constant.CAMERA_PERMISSIONS)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.lay_zhengzhi:
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        onZZMMPicker();
                    }
                });
                break;
        }
    }

    /**
     * The checks run in this order: a submission already running, missing record, empty marital
     * label, then phone presence and format, residence address, emergency contact name and
     * emergency contact phone. Any failure shows a toast and returns before isSubmitting is set,
     * so no lock or dialog is left behind.
     */
    private void updateData() {
        if (isSubmitting) {
            return;
        }
        if (entity == null) {
            ToastUtils.show("提交入职资料失败");
            return;
        }
        String cpyUUID = entity.getCpyUUID();//公司UUID
        String appUUID = DBService.getCurrentAccount(this).getUuid();//用户UUID
        String sex = String.valueOf(entity.getSex());//	性别
        String birthday = entity.getBirthday();

        if (Constant.DEBUG) {
            System.out.println("cpyUUID==============" + cpyUUID);
            System.out.println("appUUID==============" + appUUID);
            System.out.println("sex==============" + sex);
            System.out.println("birthday=============" + birthday);
        }

        // These locals share names with fields (registered, education, nation, national, polity,
        // regist). Inside this method they shadow the fields, so saveEmpInfo receives these empty
        // strings. marry is not redeclared and still comes from the field.
        String registered = "";//户籍所在地
        String education = "";//教育程度
        if (tvPersonalMerry.getText().toString().length() == 0) {
            ToastUtils.show("请选择婚姻状况");
            return;
        }
        String nation = "";//民族
        String national = "";//国籍
        String polity = "";//	政治面貌
        String regist = "";//户籍类别
        String phone = tvPersonalPhone.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtils.show("请填写手机号码");
            return;
        }
        if (!Util.isPhoneNumber(phone)) {
            ToastUtils.show("请填写正确的手机号码");
            return;
        }
        String email = "";//电子邮件

        String address = etPersonalAddress.getText().toString().trim();//居住地
        if (address.length() == 0) {
            ToastUtils.show("请填写居住地");
            return;
        }
        String exigenceLinkMan = etPersonalLianxiren.getText().toString().trim();//	紧急联系人
        if (exigenceLinkMan.length() == 0) {
            ToastUtils.show("请填写紧急联系人");
            return;
        }
        String exigencePhone = etPersonalLianxidianhua.getText().toString().trim();//紧急联系电话
        if (exigencePhone.length() == 0) {
            ToastUtils.show("请填写紧急联系电话");
            return;
        }

        String uuid = entity.getUuid();//入职UUID
        String name = entity.getName();
        String idCard = entity.getIdCard();
        System.out.println("cpyUUID---------------------------------------" + cpyUUID);
        System.out.println("appUUID---------------------------------------" + appUUID);
        System.out.println("sex---------------------------------------" + sex);
        System.out.println("birthday---------------------------------------" + birthday);
        System.out.println("uuid---------------------------------------" + uuid);
        System.out.println("name---------------------------------------" + name);
        System.out.println("idCard---------------------------------------" + idCard);
        System.out.println("registered---------------------------------------" + registered);
        System.out.println("education---------------------------------------" + education);
        System.out.println("marry---------------------------------------" + marry);
        System.out.println("national---------------------------------------" + national);
        System.out.println("nation---------------------------------------" + nation);
        System.out.println("polity---------------------------------------" + polity);
        System.out.println("regist---------------------------------------" + regist);
        System.out.println("phone---------------------------------------" + phone);
        System.out.println("email---------------------------------------" + email);
        System.out.println("address---------------------------------------" + address);
        System.out.println("exigenceLinkMan---------------------------------------" + exigenceLinkMan);
        System.out.println("exigencePhone---------------------------------------" + exigencePhone);

        //先上传身份证正反面，成功后再提交入职资料
        CardBean cardBean = new CardBean("身份证正反面", R.drawable.img_card_1, 1, "idCardPicture");
        cardBean.setImageFromNet(false);
        cardBean.setImageBackFromNet(false);
        cardBean.setImagePathRight(photo_front_path);
        cardBean.setImagePathBack(photo_back_path);
        if (!cardBean.isImageFromNet()) {
            System.out.println("6666666666666666666666666666666");
            String pathRight = cardBean.getImagePathRight();
            // A missing front or back path ends the method silently, before the loading dialog or
            // the lock is set.
            if (pathRight == null) {
                return;
            }
            byte[] imgByte = getByteFromPath(pathRight);
            list.get(0).setImagePathRight(pathRight);
            list.get(0).setImagePath(pathRight);

            String frontPath = cardBean.getImagePathRight();
            if (!frontPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            String pathBack = cardBean.getImagePathBack();
            System.out.println("pathBack------------------->" + pathBack);
            if (pathBack == null) {
                return;
            }
            byte[] imgByte2 = getByteFromPathBack(pathBack);
            System.out.println("imgByte2------------------->" + imgByte2.length);
            list.get(0).setImagePathBack(pathBack);
            String backPath = cardBean.getImagePathBack();
            if (!backPath.contains(".")) {
                ToastUtils.show("图片类型出错,请重新选择!");
                return;
            }
            // Submission state is set only after the bytes and both extensions have been checked.
            // The counters are reset here so results from an earlier attempt cannot count toward
            // this one.
            isSubmitting = true;
            countUpload = 0;
            relationSaveFailed = false;
            showLoadingDialog();
            String attType = frontPath.substring(frontPath.lastIndexOf("."));//图片格式
            String attachUUID = cardBean.getAttachUUID();
            String oldFilePath = cardBean.getOldFilePath();
            System.out.println("attType--------------------------->" + attType);
            System.out.println("attachUUID--------------------------->" + attachUUID);
            System.out.println("imagePathRight--------------------------->" + frontPath);
            System.out.println("imgByte--------------------------->" + imgByte.length);
            System.out.println("cardBean.getFileGenre()--------------------------->" + cardBean.getFileGenre());
            System.out.println("entity.getUuid()--------------------------->" + entity.getUuid());
            System.out.println("entity.getIdCard()--------------------------->" + entity.getIdCard());
            System.out.println("attachUUID--------------------------->" + attachUUID);
            System.out.println("imagePathRight--------------------------->" + frontPath);
            // Chain of requests: front upload, then back upload, then saveEmpInfo, then one
            // saveBusFamily per relation. Each step starts only after the previous one answered
            // state 1. The failure paths shown call finishSubmission with a toast, so the lock is
            // released.
            addDisposable(HttpInterface.getInstance().uploadAttachFujian(imgByte, attType, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUID, oldFilePath, new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {//上传身份证正面
                    System.out.println("上传身份证正面--------------------------->" + jsonObject);
                    if (jsonObject != null) {
                        if (jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                            if (jsonObject.get("state").getAsInt() == 1) {
                                if (!cardBean.isImageBackFromNet()) {
                                    String attType2 = backPath.substring(backPath.lastIndexOf("."));//图片格式
                                    String attachUUIDBack = cardBean.getAttachUUIDBack();
                                    String oldFilePathBack = cardBean.getOldFilePathBack();
                                    System.out.println("attachUUIDBack--------------------------->" + attachUUIDBack);
                                    System.out.println("imagePathBack--------------------------->" + backPath);
                                    System.out.println("attType--------------------------->" + attType2);
                                    System.out.println("imgByte--------------------------->" + imgByte2.length);
                                    System.out.println("cardBean.getFileGenre()--------------------------->" + cardBean.getFileGenre());
                                    System.out.println("entity.getUuid()--------------------------->" + entity.getUuid());
                                    System.out.println("entity.getIdCard()--------------------------->" + entity.getIdCard());
                                    System.out.println("attachUUIDBack--------------------------->" + attachUUIDBack);
                                    System.out.println("imagePathBack--------------------------->" + backPath);
                                    HttpInterface.getInstance().uploadAttachFujian(imgByte2, attType2, cardBean.getFileGenre(), entity.getUuid(), entity.getIdCard(), attachUUIDBack, oldFilePathBack, new Action1<JsonObject>() {
                                        @Override
                                        public void call(JsonObject jsonObject) {
                                            System.out.println("上传身份证反面--------------------------->" + jsonObject);
                                            if (jsonObject != null) {
                                                if (jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                                                    if (jsonObject.get("state").getAsInt() == 1) {
                                                        cardGridAdapter.notifyDataSetChanged();
                                                        // Marital status goes over the wire as its digit,
                                                        // for example "2" for the second label. The two
                                                        // trailing arguments are sent as empty strings.
                                                        addDisposable(HttpInterface.getInstance().saveEmpInfo(cpyUUID, appUUID, sex, birthday, registered, education, "" + marry, national, nation, polity, regist, phone, email, address, entity.getUuid(), entity.getName(), entity.getIdCard(), exigenceLinkMan, exigencePhone, "", "", new Action1<JsonObject>() {
                                                            @Override
                                                            public void call(JsonObject jsonObject) {
                                                                if (Constant.DEBUG) {
                                                                    System.out.println("saveEmpInfo----------->" + jsonObject);
                                                                }
                                                                if (jsonObject != null) {
                                                                    if (jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                                                                        if (jsonObject.get("state").getAsInt() == 1) {
                                                                            // 再逐条保存社会关系，全部完成后由 onRelationSaveFinished 结束提交
                                                                            if (!relationList.isEmpty()) {
                                                                                // Iterates over a copy so that changes to
                                                                                // relationList during the loop cannot disturb it.
                                                                                // The early return leaves the ending to
                                                                                // onRelationSaveFinished, which finishes the
                                                                                // submission once the last save answers.
                                                                                for (EmpEntryRegisterEntity.FamilysBean bean : new ArrayList<>(relationList)) {
                                                                                    saveCurrentRelation(bean);
                                                                                }
                                                                                return;
                                                                            }
                                                                            // No relations to save. The submission ends here: a
                                                                            // success toast, a MessageEvent with code 1046 on
                                                                            // the default EventBus, and finish after a 1000 ms
                                                                            // delay so the toast is still seen.
                                                                            finishSubmission();
                                                                            ToastUtils.show("提交入职资料成功");
                                                                            EventBus.getDefault().post(new MessageEvent(1046, ""));
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    finish();
                                                                                }
                                                                            }, 1000L);
                                                                        } else {
                                                                            finishSubmission();
                                                                            ToastUtils.show("提交入职资料失败");
                                                                        }
                                                                    } else {
                                                                        finishSubmission();
                                                                        ToastUtils.show("提交入职资料失败");
                                                                    }
                                                                } else {
                                                                    finishSubmission();
                                                                    ToastUtils.show("提交入职资料失败");
                                                                }
                                                            }
                                                        }, new Action1<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                finishSubmission();
                                                                ToastUtils.show("提交入职资料失败");
                                                            }
                                                        }));
                                                    } else {
                                                        finishSubmission();
                                                        ToastUtils.show("上传身份证失败，请稍后再试");
                                                    }
                                                } else {
                                                    finishSubmission();
                                                    ToastUtils.show("上传身份证失败，请稍后再试");
                                                }
                                            } else {
                                                finishSubmission();
                                                ToastUtils.show("上传身份证失败，请稍后再试");
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            finishSubmission();
                                            ToastUtils.show("上传身份证失败，请稍后再试");
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.show("上传身份证失败，请稍后再试");
                                finishSubmission();
                            }
                        } else {
                            finishSubmission();
                            ToastUtils.show("上传身份证失败，请稍后再试");
                        }
                    } else {
                        finishSubmission();
                        ToastUtils.show("上传身份证失败，请稍后再试");
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    finishSubmission();
                    ToastUtils.show("上传身份证失败，请稍后再试");
                }
            }));
        }
    }

    /**
     * 户籍类别选择
     */
    public void onHKLBPicker() {
        // Builds the picker from list_regist names. The chosen index selects the code in the same
        // list, so names and codes must stay in the same order. The first entry is preselected.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_regist.size(); i++) {
            list.add(list_regist.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalHukouleibie.setText(item);
                regist = list_regist.get(index).getCode();
            }
        });
        picker.show();
    }

    /**
     * 政治面貌选择
     */
    public void onZZMMPicker() {
        // Picker over list_polity names. The chosen index maps back to the code stored in polity.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_polity.size(); i++) {
            list.add(list_polity.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalZhengzhimianmao.setText(item);
                polity = list_polity.get(index).getCode();
            }
        });
        picker.show();
    }

    /**
     * 民族选择
     */
    public void onMZPicker() {
        // Picker over list_nation names. The chosen index maps back to the code stored in nation.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_nation.size(); i++) {
            list.add(list_nation.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalMinzu.setText(item);
                nation = list_nation.get(index).getCode();
            }
        });
        picker.show();
    }

    /**
     * 国籍选择
     */
    public void onGJPicker() {
        // Picker over list_national names. The chosen index maps back to the code stored in
        // national.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_national.size(); i++) {
            list.add(list_national.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalCountry.setText(item);
                national = list_national.get(index).getCode();
            }
        });
        picker.show();
    }

    /**
     * 婚姻状况选择
     */
    private void onHunyinPicker() {
        // Four fixed labels in the order loadDataIntoView uses for codes 1 to 4. The current value
        // is preselected with marry - 1, and a pick stores index + 1. Example: picking index 1
        // stores 2.
        List<String> list = new ArrayList<>();
        list.add("未婚");
        list.add("已婚");
        list.add("离婚");
        list.add("丧偶");
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(marry - 1);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalMerry.setText(item);
                marry = index + 1;
            }
        });
        picker.show();
    }

    /**
     * 学历选择
     */
    public void onEducationPicker(View view) {
        // Picker over list_education names. The chosen index maps back to the code stored in
        // education. The view argument is not read.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_education.size(); i++) {
            list.add(list_education.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setCancelText("取消");
        picker.setSubmitText("确定");
        picker.setTopLineColor(getResources().getColor(R.color.clanse));
        picker.setPressedTextColor(getResources().getColor(R.color.clanse));
        picker.setLineColor(getResources().getColor(R.color.clanse));
        picker.setDividerColor(getResources().getColor(R.color.clanse));
        picker.setSubmitTextColor(getResources().getColor(R.color.clanse));
        picker.setCancelTextColor(getResources().getColor(R.color.clanse));
        picker.setLabelTextColor(getResources().getColor(R.color.clanse));
        picker.setTextColor(getResources().getColor(R.color.clanse));
        picker.setSelectedIndex(0);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvPersonalEducation.setText(item);
                education = list_education.get(index).getCode();
            }
        });
        picker.show();
    }

    /**
     * 户籍所在地选择
     */
    public void onAddressPicker() {
        // When no county comes back, the label shows two names and registered holds two
        // comma-joined ids. Otherwise both hold three parts. execute starts the task with three
        // fixed area names, and the chosen result arrives in onAddressPicked.
        AddressPickTask task = new AddressPickTask(this);
        task.setColor(R.color.clanse);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (county == null) {
                    tvPersonalAddress.setText(province.getAreaName() + " " + city.getAreaName());
                    registered = province.getId() + "," + city.getId();
                } else {
                    tvPersonalAddress.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                    registered = province.getId() + "," + city.getId() + "," + county.getId();
                }
            }

            @Override
            public void onAddressInitFailed() {
            }
        });
        task.execute("江苏", "南京", "鼓楼");
    }

    /**
     * 删除当前社会关系
     */
    private void daleteCurrentRelation(EmpEntryRegisterEntity.FamilysBean currentBean) {
        // A relation with no server uuid exists only in memory. It already left relationList when
        // its edit began, so clearing the form is enough to drop it. A saved relation is deleted
        // on the server first, and the form is cleared only on state 1. Errors are ignored.
        if (currentBean.getUuid() == null) {
            updateDeleteStatus();
            return;
        }
        addDisposable(HttpInterface.getInstance().delBusFamily(currentBean.getUuid(), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull()) {
                    int state = jsonObject.get("state").getAsInt();
                    if (state == 1) {
                        ToastUtils.show("删除社会关系成功");
                        updateDeleteStatus();
                    } else if (state == 0) {
                        ToastUtils.show("删除社会关系失败");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Empties the relation form and hides the delete row and its divider. mCurrentBean still
     * refers to the last relation.
     */
    private void updateDeleteStatus() {
        etRalationName.setText("");
        etRalationRalation.setText("");
        etRalationPhone.setText("");
        etRalationAddress.setText("");
        layDelete.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
    }

    /**
     * 保存社会关系到服务器
     */
    private void saveCurrentRelation(EmpEntryRegisterEntity.FamilysBean currentBean) {
        // Sends one relation, with a null uuid for a new relation. Each request reports to
        // onRelationSaveFinished exactly once, from either callback. Success means a state field
        // equal to 1. The error path also makes the save row clickable again.
        System.out.println("currentBean============" + currentBean.toString());
        addDisposable(HttpInterface.getInstance().saveBusFamily(currentBean.getUuid(), currentBean.getEmpUUID(), currentBean.getName(), currentBean.getTel(), currentBean.getRelationship(), currentBean.getAddress(), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if (Constant.DEBUG) {
                    System.out.println("saveBusFamily---------------------------------------------->" + jsonObject);
                }
                boolean success = jsonObject != null && jsonObject.has("state") && !jsonObject.get("state").isJsonNull() && jsonObject.get("state").getAsInt() == 1;
                onRelationSaveFinished(success);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                laySave.setClickable(true);
                onRelationSaveFinished(false);
            }
        }));
    }

    /**
     * 所有社会关系保存完毕后结束提交
     */
    private void onRelationSaveFinished(boolean success) {
        // Counts finished saves against relationList's size. Example: three relations answering
        // ok, failed and ok give counts 1, 2 and 3. At 3, the submission ends with the failure
        // toast and the activity stays open. When all succeed, a success toast and event are
        // posted and the activity finishes after 1000 ms.
        int count = ++countUpload;
        if (!success) {
            relationSaveFailed = true;
        }
        if (count < relationList.size()) {
            return;
        }
        finishSubmission();
        if (relationSaveFailed) {
            ToastUtils.show("保存社会关系失败");
            return;
        }
        ToastUtils.show("提交入职资料成功");
        EventBus.getDefault().post(new MessageEvent(1046, ""));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    /**
     * Releases the submission lock and closes the loading dialog. The submission's terminal paths
     * call it so that updateData can run again.
     */
    private void finishSubmission() {
        isSubmitting = false;
        dismissLoadingDialog();
    }

    /**
     * 添加社会关系到列表并清空输入
     */
    private void updatehSocietyRelation(EmpEntryRegisterEntity.FamilysBean mCurrentBean) {
        // Clears the form, appends the relation and redraws the list. Because editing had already
        // removed the relation, appending it restores it at the end of the list.
        etRalationName.setText("");
        etRalationRalation.setText("");
        etRalationPhone.setText("");
        etRalationAddress.setText("");
        System.out.println("updatehSocietyRelation    mCurrentBean--------------------------------->" + mCurrentBean.toString());
        relationList.add(mCurrentBean);
        refreshSocietyRelation();
        layDelete.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
    }

    /**
     * Maps the record's nature code 1 to 4 to a label. Any other value yields an empty string.
     */
    private String getNameFromType(int type) {
        switch (type) {
            case 1:
                return "全职";
            case 2:
                return "兼职";
            case 3:
                return "实习";
            case 4:
                return "外派";
            default:
                return "";
        }
    }

    @Override
    public void bindLiveData() {
    }

    /**
     * Title text shown by the base activity's toolbar.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "新员工入职登记";
    }
}
