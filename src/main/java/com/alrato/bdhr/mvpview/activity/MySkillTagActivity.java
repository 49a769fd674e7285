/*
 * Lets the user choose tags for one skill category and then save them. The category arrives as a
 * serialized DictType together with the skills the user already holds. getData fetches every tag
 * for the category's code and splits them into two lists: operateList holds the chosen tags, drawn
 * in mFlowLayout1, and originalList holds the available ones, drawn in mFlowLayout2. Each tap
 * moves one tag from one list and layout to the other, and showOrhide shows the commit button only
 * while something is chosen. onClick builds a one-element JSON array describing the category and
 * its chosen children. For types 3 to 8 it stores that array through DBService and asks whether to
 * keep choosing; any other type sends it to the server.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.PublishSubjectActivity;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherEditActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherEditActivity;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.ScrollViewHalfHeight;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class MySkillTagActivity extends BaseActivity {
    /**
     * These view fields are filled by the generated ViewBinder during ButterKnife.bind and set
     * back to null by unbind.
     */
    FlowLayout mFlowLayout1;
    FlowLayout mFlowLayout2;
    TextView mCommit;
    Toolbar mToolbar;
    ScrollViewHalfHeight mScrollView1;

    /**
     * Chosen tags, kept in the same order as the views in mFlowLayout1. FlowLayout click positions
     * index straight into this list, so the list and the layout must change together.
     */
    private List<DictType> operateList = new ArrayList<>();
    /**
     * Tags not yet chosen, kept in step with the views in mFlowLayout2 in the same way, with list
     * index equal to view position.
     */
    private List<DictType> originalList = new ArrayList<>();
    /**
     * Chosen tags the user has removed on this screen. On commit, each one is deleted from
     * DBService by its code before the new selection is saved.
     */
    private List<DictType> prepareToDeleteList = new ArrayList<>();
    /**
     * The category being edited, read from the "dictType" extra. Its code keys both the fetch and
     * the saved record, and it stays null until onCreate runs.
     */
    private DictType dictType = null;
    private MySkillTagActivity activity = null;
    /**
     * The user's existing skills from the "skills" extra. When status is 1, the child codes of
     * these skills decide which fetched tags start out chosen.
     */
    private List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
    /**
     * Copied from dictType; only the value 1 triggers preselection in getData.
     */
    private int status = 0;
    private  String name = "";

    /**
     * Read from the "type" extra, defaulting to 0. It selects both where the result is stored and
     * which screen opens after the dialog.
     */
    private int type = 0;
    /**
     * Replaced on each commit by Gson parsing the JSON array built in onClick.
     */
    private List<MySkillInfoBean.SkillInfoBean> SelectSkills = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill_tag);

        ButterKnife.bind(this);
        activity = this;
        // The intent must carry both "dictType" and "skills". Both are dereferenced right here, so
        // a missing extra throws a NullPointerException.
        dictType = (DictType) getIntent().getSerializableExtra("dictType");
        status = dictType.getStatus();
        type = getIntent().getIntExtra("type",0);
        skills.addAll((List<MySkillInfoBean.SkillInfoBean>) getIntent().getSerializableExtra("skills"));
        System.out.println("skills--------------->"+ skills.size());
         name = dictType.getName();
        // initView has to come after name is set, because it uses name as the screen title.
        initView();
        getData();

    }

    /**
     * Fetches all tags for the category code. A reply with state "-1" calls onUnLogin and returns,
     * leaving both lists and both layouts untouched.
     */
    private void getData() {
        HttpInterface.getInstance().getDictData(dictType.getCode(), new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                    return;
                }
                // Every fetched tag starts out as available; preselection below then moves the
                // matching ones across.
                originalList.addAll(dictTypeRes.getDictType());
                // Moves each fetched tag whose code equals a child code of any held skill from
                // originalList into operateList. Example: children A and C with fetched [A,B,C].
                // Child A matches at k=0, giving [B,C]; child C then matches at k=1. The result is
                // operateList [A,C] and originalList [B].
                if (status == 1) {

                    for (int j = 0; j < skills.size(); j++) {
                        for (int i = 0; i < skills.get(j).getChildren().size(); i++) {
                            for (int k = 0; k < originalList.size(); k++) {
                                if (originalList.get(k).getCode().equals(skills.get(j).getChildren().get(i).getCode())) {

                                    operateList.add(originalList.get(k));
                                    originalList.remove(k);
                                }
                            }
                        }
                    }
                    showOrhide();
                }

                // addItem1 and addItem2 each return at once for an empty list, so an empty side
                // keeps whatever its layout already held.
                addItem1(operateList);
                addItem2(originalList);

            }
        }, new ErrorAction(this){
            // A failed fetch leaves both lists empty, and nothing beyond ErrorAction's own
            // handling happens here.
            @Override
            public void onCall(Throwable throwable) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press closes the screen at once, with no prompt. Every other key returns
        // false without calling super, so it is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Asks whether to leave despite unsaved tags. OK finishes the activity, and Cancel only
     * dismisses the dialog.
     */
    private void handleBack() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.show(activity.getFragmentManager(), "dialogment");
        commonDialogFragment.setTopTitleText("提示");
        commonDialogFragment.setContentText("已选择标签尚未保存，是否返回?");
        commonDialogFragment.setOkText("确定");
        commonDialogFragment.setCancelText("取消");
        commonDialogFragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {

            @Override
            public void onOkClick(Object o) {

                finish();
            }

            @Override
            public void onCancelClick(Object o) {

            }
        });


    }

    @Override
    protected CharSequence getTopTitle() {
        // The toolbar title is instead set to the category name through setBaseTitle in initView.
        return "";
    }

    private void initView() {
        setBaseTitle(name);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Tapping a chosen tag moves it back to the available list. The item must be read from
        // operateList before it is removed, which is why the remove comes last.
        mFlowLayout1.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tag is appended to originalList, so after addItem2 rebuilds the layout it
                // shows at the end of mFlowLayout2.
                originalList.add(operateList.get(position));
                addItem2(originalList);
                prepareToDeleteList.add(operateList.get(position));
                // SAVE_SKILL_SUCCESS is posted on every removal, before anything is committed.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_SKILL_SUCCESS, ""));
                // Only the tapped view is removed rather than the whole layout being rebuilt.
                // Together with the list remove below, this keeps positions aligned, and it still
                // works when the list becomes empty, where addItem1 would do nothing.
                mFlowLayout1.removeViewAt(position);

                operateList.remove(operateList.get(position));
                showOrhide();
            }
        });

        mFlowLayout2.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (type==4){

                    // remaining slots: three minus the tags already chosen under other skills
                    int size = DBService.getSkills(activity).size();
                    int max = 0;
                    if (size==0){
                         max = 3;
                    }else if (size==1||size==2||size==3){
                        int nums =0;
                        for (int k = 0; k < DBService.getSkills(activity).size(); k++) {
                            if (!DBService.getSkills(activity).get(k).getCode().equals(dictType.getCode())){
                                for (int l = 0; l < DBService.getSkills(activity).get(k).getChildren().size(); l++) {
                                    nums++;
                                }
                            }

                        }

                        max = 3-nums;
                    }

                    for (int k = 0; k < DBService.getSkills(activity).size(); k++) {
                        for (DictType d:operateList){
                            for (MySkillInfoBean.SkillInfoBean.ChildrenBean child:DBService.getSkills(activity).get(k).getChildren()){
                                if (d.getCode().equals(child.getCode())){

                                }

                            }

                        }

                    }
                    // The tap is refused once operateList.size() reaches or passes max.
                    if ((max-operateList.size())<=0){
                        Toast.makeText(activity,"最多只能选择三个技能标签",Toast.LENGTH_SHORT).show();
                    }else{
                        // Moves the tapped tag into the chosen list and rebuilds mFlowLayout1 from
                        // it.
                        operateList.add(originalList.get(position));
                        addItem1(operateList);
                        // Scrolls by the view's measured height; the scroll view clamps this at
                        // the end of its content, which brings the newly added chosen tag into
                        // view.
                        mScrollView1.smoothScrollTo(0,mScrollView1.getMeasuredHeight());
                        mFlowLayout2.removeViewAt(position);

                        originalList.remove(originalList.get(position));
                        showOrhide();
                    }

                }else{
                    // Types other than 4 have no limit on how many tags can be chosen.
                    operateList.add(originalList.get(position));
                    addItem1(operateList);
                    mScrollView1.smoothScrollTo(0,mScrollView1.getMeasuredHeight());
                    mFlowLayout2.removeViewAt(position);

                    originalList.remove(originalList.get(position));
                    showOrhide();
                }
            }
        });

    }

    /**
     * The commit button is shown exactly when at least one tag is chosen, and is GONE otherwise.
     */
    private void showOrhide() {


        if(operateList.size()>0){
            mCommit.setVisibility(View.VISIBLE);
        }else{
            mCommit.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds mFlowLayout1 with one tag view per entry, in list order. Each view is 30dp high,
     * with 5dp side margins, 15dp side padding, white text, the selected background and a delete
     * icon on the right.
     */
    private void addItem1(List<DictType> list) {
        if (list.size()==0){
            return;
        }


        mFlowLayout1.removeAllViews();
        for (int i = 0; i < list.size(); i++) {

            int height = DensityUtil.dp2px(this,30);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);

            layoutParams.setMargins(DensityUtil.dp2px(this, 5), 0, DensityUtil.dp2px(this, 5), 0);



            TextView tv = new TextView(this);
            tv.setPadding(DensityUtil.dp2px(this, 15), 0, DensityUtil.dp2px(this, 15), 0);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(list.get(i).getName());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.myskilltag_select);




            Drawable deleteIcon= getResources().getDrawable(R.drawable.myskilltag_cha);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set here to the icon's minimum size.
            deleteIcon.setBounds(0, 0, deleteIcon.getMinimumWidth(),deleteIcon.getMinimumHeight());


            tv.setCompoundDrawablePadding(DensityUtil.dp2px(this,5));
            tv.setCompoundDrawables(null,null,deleteIcon,null);

            mFlowLayout1.addView(tv, layoutParams);

        }


    }

    /**
     * Builds the same tag views as addItem1 for the available list, but with grey text, the normal
     * background and no icon.
     */
    private void addItem2(List<DictType> list) {
        if (list.size()==0){
            return;
        }
        mFlowLayout2.removeAllViews();
        for (int i = 0; i < list.size(); i++) {

            int height = DensityUtil.dp2px(this,30);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);

            layoutParams.setMargins(DensityUtil.dp2px(this, 5), 0, DensityUtil.dp2px(this, 5), 0);



            TextView tv = new TextView(this);
            tv.setPadding(DensityUtil.dp2px(this, 15), 0, DensityUtil.dp2px(this, 15), 0);
            tv.setTextColor(Color.parseColor("#bebbbb"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(list.get(i).getName());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.myskilltag_normal);







            mFlowLayout2.addView(tv, layoutParams);

        }


    }

    /**
     * Commit. Removed tags are first deleted from DBService by code, for every type, whether or
     * not the save that follows succeeds.
     */
    public void onClick() {
        if (prepareToDeleteList.size()>0){
            for (DictType dictType:prepareToDeleteList){
                DBService.deleteSkillByCode(activity,dictType.getCode());
            }

        }
        //确认更新
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code",dictType.getCode());
            jsonObject.put("name",dictType.getName());
            // Example: category X with chosen tags A and B gives
            // [{"code":"X","name":…,"children":[{"code":"A",…},{"code":"B",…}]}].
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < operateList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("code",operateList.get(i).getCode());
                object.put("name",operateList.get(i).getName());
                jsonArray.put(object);
            }
            jsonObject.put("children",jsonArray);
            // The object is wrapped in an array so that Gson can parse it as List<SkillInfoBean>,
            // and so the server path sends a list as well.
            JSONArray json = new JSONArray();
            json.put(jsonObject);

                // Types 5, 4, 3, 6, 7 and 8 repeat the same steps: parse, set status 0, save to
                // DBService, then show a dialog. "Continue" reopens MySkillActivity with the same
                // type, and "back" opens a screen that depends on the type.
                if (type==5 ){

                    Gson gson = new Gson();
                    SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                    for (int i = 0; i < SelectSkills.size(); i++) {

                        // Each parsed skill is stored with status 0, whatever the incoming
                        // dictType's status was.
                        SelectSkills.get(i).setStatus(0);
                    }
                    DBService.saveSkills(activity, SelectSkills);
                    CommonDialogFragment commonDialogFragment1 = new CommonDialogFragment();
                    commonDialogFragment1.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment1.setTopTitleText("技能添加成功");
                    commonDialogFragment1.setContentText("是否继续选择技能标签?");
                    commonDialogFragment1.setOkText("继续选择");
                    commonDialogFragment1.setCancelText("返回");
                    commonDialogFragment1.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {
                            Intent intent = new Intent(activity, MySkillActivity.class);
                            intent.putExtra("type",type);

                            startActivity(intent);
                            // Finishing after startActivity removes this screen from the back
                            // stack, so back from MySkillActivity does not return here.
                            finish();
                        }

                        @Override
                        public void onCancelClick(Object o) {

                            // For type 5, "back" opens YonggongDetailEditActivity.
                            Intent intent = new Intent(activity, YonggongDetailEditActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });

            }else if(type==4){


                    // Type 4 differs from type 5 only in its "back" target, UjihuiActivity.
                    Gson gson = new Gson();
                    SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                    for (int i = 0; i < SelectSkills.size(); i++) {

                        SelectSkills.get(i).setStatus(0);
                    }
                    DBService.saveSkills(activity, SelectSkills);
                    CommonDialogFragment commonDialogFragment2 = new CommonDialogFragment();
                    commonDialogFragment2.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment2.setTopTitleText("技能添加成功");
                    commonDialogFragment2.setContentText("是否继续选择技能标签?");
                    commonDialogFragment2.setOkText("继续选择");
                    commonDialogFragment2.setCancelText("返回");
                    commonDialogFragment2.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {
                            Intent intent = new Intent(activity, MySkillActivity.class);
                            intent.putExtra("type",type);

                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancelClick(Object o) {

                            Intent intent = new Intent(activity, UjihuiActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });

            }else if(type==3){
                    //作品
                    Gson gson = new Gson();
                    // Type 3 returns to PublishWorkActivity.
                    SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                    for (int i = 0; i < SelectSkills.size(); i++) {

                        SelectSkills.get(i).setStatus(0);
                    }
                    DBService.saveSkills(activity, SelectSkills);
                    CommonDialogFragment commonDialogFragment3 = new CommonDialogFragment();
                    commonDialogFragment3.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment3.setTopTitleText("技能添加成功");
                    commonDialogFragment3.setContentText("是否继续选择技能标签?");
                    commonDialogFragment3.setOkText("继续选择");
                    commonDialogFragment3.setCancelText("返回");
                    commonDialogFragment3.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {
                            Intent intent = new Intent(activity, MySkillActivity.class);
                            intent.putExtra("type",type);

                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancelClick(Object o) {

                            Intent intent = new Intent(activity, PublishWorkActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });


            }else if(type==6){
                    // Type 6 returns to PublishSubjectActivity.
                    Gson gson = new Gson();
                    SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                    for (int i = 0; i < SelectSkills.size(); i++) {

                        SelectSkills.get(i).setStatus(0);
                    }
                    DBService.saveSkills(activity, SelectSkills);
                    CommonDialogFragment commonDialogFragment3 = new CommonDialogFragment();
                    commonDialogFragment3.show(activity.getFragmentManager(), "dialogment");
                    commonDialogFragment3.setTopTitleText("技能添加成功");
                    commonDialogFragment3.setContentText("是否继续选择技能标签?");
                    commonDialogFragment3.setOkText("继续选择");
                    commonDialogFragment3.setCancelText("返回");
                    commonDialogFragment3.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object o) {
                            Intent intent = new Intent(activity, MySkillActivity.class);
                            intent.putExtra("type",type);

                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancelClick(Object o) {

                            Intent intent = new Intent(activity, PublishSubjectActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });


            }else if(type==7){

                // Type 7 returns to SubjectDetailForPublisherEditActivity.
                Gson gson = new Gson();
                SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                for (int i = 0; i < SelectSkills.size(); i++) {

                    SelectSkills.get(i).setStatus(0);
                }
                DBService.saveSkills(activity, SelectSkills);
                CommonDialogFragment commonDialogFragment1 = new CommonDialogFragment();
                commonDialogFragment1.show(activity.getFragmentManager(), "dialogment");
                commonDialogFragment1.setTopTitleText("技能添加成功");
                commonDialogFragment1.setContentText("是否继续选择技能标签?");
                commonDialogFragment1.setOkText("继续选择");
                commonDialogFragment1.setCancelText("返回");
                commonDialogFragment1.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object o) {
                        Intent intent = new Intent(activity, MySkillActivity.class);
                        intent.putExtra("type",type);

                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancelClick(Object o) {

                        Intent intent = new Intent(activity, SubjectDetailForPublisherEditActivity.class);
                        startActivity(intent);
                        finish();


                    }
                });




            }else if(type==8){

                // Type 8 returns to WorkDetailForPublisherEditActivity.
                Gson gson = new Gson();
                SelectSkills = gson.fromJson(json.toString(), new TypeToken<List<MySkillInfoBean.SkillInfoBean>>() {}.getType());

                for (int i = 0; i < SelectSkills.size(); i++) {

                    SelectSkills.get(i).setStatus(0);
                }
                DBService.saveSkills(activity, SelectSkills);
                CommonDialogFragment commonDialogFragment1 = new CommonDialogFragment();
                commonDialogFragment1.show(activity.getFragmentManager(), "dialogment");
                commonDialogFragment1.setTopTitleText("技能添加成功");
                commonDialogFragment1.setContentText("是否继续选择技能标签?");
                commonDialogFragment1.setOkText("继续选择");
                commonDialogFragment1.setCancelText("返回");
                commonDialogFragment1.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                    @Override
                    public void onOkClick(Object o) {
                        Intent intent = new Intent(activity, MySkillActivity.class);
                        intent.putExtra("type",type);

                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancelClick(Object o) {

                        Intent intent = new Intent(activity, WorkDetailForPublisherEditActivity.class);                        startActivity(intent);
                        finish();

                    }
                });





            }else{


                // On the server path the screen closes only on success. On failure a toast is
                // shown and the selection stays open, as it does on a network error.
                addDisposable(HttpInterface.getInstance().saveSkillInfo(json.toString(),
                        new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {

                                // The boolean "success" field of the reply decides which toast is
                                // shown.
                                if (jsonObject.get("success").getAsBoolean()) {

                                    // On success, SAVE_SKILL_SUCCESS is posted to EventBus
                                    // subscribers before the screen finishes.
                                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                    //保存成功跳这里更新技能成功
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SAVE_SKILL_SUCCESS,""));

                                    finish();

                                }else {
                                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A network error shows the same failure toast as a false
                                // "success" field.
                                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }));

            }

        }catch (Exception e){
            // Any exception while building the JSON, or inside the type branches, is only printed,
            // and the screen stays open with its selection.
            e.printStackTrace();
        }




    }
}
