/*
 * Lets the user pick up to three position types from a two-level dictionary and hands them back to
 * the caller. Names from the "wish_post_multi" extra are parsed first. The dictionary is then
 * loaded from the local database or, when that is empty, from the network: first the code "GWLX",
 * then one request per parent. Children whose names match a passed-in name start with status 1 and
 * go into childrenList. mListView2 shows the dictionary through ChildAdapter, and mListView1 shows
 * one fixed group holding the current selection. onCreate must run initIntent and initView before
 * initData, which reads the presets and notifies both adapters.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.ChildAdapter;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPositionTypeActivity extends BaseActivity {

    /**
     * Set by the generated view binder; shows the selection as one group through
     * MyExpandListViewAdapter.
     */
    ExpandableListView mListView1;
    ExpandableListView mListView2;
    RelativeLayout mLayDel;

    private SelectPositionTypeActivity mActivity = null;
    /**
     * Parents with their converted children, in the order they are built; child clicks index it by
     * group and child position.
     */
    private List<DictType> dictTypeList = new ArrayList<>();
    /**
     * Replaced by the database result in initData, so after that it is no longer the instance
     * created here.
     */
    private List<DictType> localParentList = new ArrayList<>();
    private Context mContext = null;
    private ChildAdapter mChildAdapter = null;
    /**
     * The current selection. The same instance is given to ChildAdapter and put in the result
     * intent, and its size enforces the limit of three.
     */
    private List<DictType.Children> childrenList = new ArrayList<>();
    /**
     * Every element ever added is the childrenList instance itself, so while this list is
     * non-empty, group 0 of mListView1 reads the live selection.
     */
    private List<List<DictType.Children>> expandItemList = new ArrayList<>();
    private MyExpandListViewAdapter mExpandListViewAdapter = null;
    private List<String> groupList = new ArrayList<>();
    /**
     * Name-only entries parsed from the extra; initData compares only getName against them.
     */
    private List<DictType.Children> tempChildrenList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_position_type);
        ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        initIntent();
        initView();
        initData();
    }

    /**
     * Splits the comma-separated extra into Children that carry only a name. "A,B" gives two
     * entries, "A" gives one, and a null or empty extra gives none. Trailing empty pieces are
     * dropped by split, but ",A" yields an empty name first.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String wish_post_multi = intent.getStringExtra("wish_post_multi");
            if (!TextUtils.isEmpty(wish_post_multi)) {
                if (wish_post_multi.contains(",")) {
                    String[] types = wish_post_multi.split(",");
                    for (int i = 0; i < types.length; i++) {
                        DictType.Children children = new DictType.Children();
                        children.setName(types[i]);
                        tempChildrenList.add(children);
                    }
                } else {
                    DictType.Children children = new DictType.Children();
                    children.setName(wish_post_multi);
                    tempChildrenList.add(children);
                }
            }
        }
    }

    @Override
    public void bindLiveData() {
        // Observes the base class's LiveData with this activity as lifecycle owner; received
        // values trigger no action.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }


    /**
     * Runs when mLayDel is tapped. A non-empty selection is returned with result code 40 under the
     * extra "list". An empty one returns result code 50 with no extra. Both paths finish the
     * activity.
     */
    public void onClick() {
        if (childrenList.size() > 0) {
            Intent intent = new Intent();
            // The cast holds because childrenList is an ArrayList; its DictType.Children elements
            // are serialized with it, so they must be serializable too.
            intent.putExtra("list", (Serializable) childrenList);
            setResult(40, intent);
            finish();
        } else {
            Intent intent = new Intent();
            setResult(50, intent);
            finish();
        }
    }

    /**
     * Builds dictTypeList from the database. For each parent, children are fetched by the parent's
     * code and copied with name and code. Each copy whose name equals a preset name gets status 1
     * and is appended to childrenList. Example: preset "Java" and a parent with children "Java"
     * and "PHP" give a childList of two, and childrenList gains the "Java" object.
     */
    private void initData() {
        dictTypeList.clear();
        localParentList.clear();
        localParentList = DBService.getDictType();
        // An empty local table hands loading to the network path; otherwise the database supplies
        // both levels.
        if (localParentList.size() == 0) {
            getNetDictData();
        } else {
            for (int i = 0; i < localParentList.size(); i++) {
                List<DictType> childDictTypes = DBService.getLocalChildDicByCode(localParentList.get(i).getCode());
                List<DictType.Children> childList = new ArrayList<>();
                for (int j = 0; j < childDictTypes.size(); j++) {
                    DictType.Children children = new DictType.Children();
                    children.setName(childDictTypes.get(j).getName());
                    children.setCode(childDictTypes.get(j).getCode());
                    childList.add(children);
                    // A name repeated in the extra adds the same object to childrenList once per
                    // repeat.
                    for (DictType.Children preset : tempChildrenList) {
                        if (preset.getName().equals(childDictTypes.get(j).getName())) {
                            children.setStatus(1);
                            childrenList.add(children);
                        }
                    }
                }
                // Adds one more reference to childrenList per parent, so expandItemList ends with
                // as many aliases as there are parents.
                expandItemList.add(childrenList);
                DictType parent = new DictType();
                parent.setName(localParentList.get(i).getName());
                parent.setCode(localParentList.get(i).getCode());
                parent.setRemark(localParentList.get(i).getRemark());
                parent.setChildren(childList);
                dictTypeList.add(parent);
                // Both adapters already exist because initView ran first, so each parent refreshes
                // the lists as it is appended.
                mChildAdapter.notifyDataSetChanged();
                mExpandListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches the parent types under "GWLX" and appends them to localParentList, then issues one
     * child request per parent code. Each child callback repeats the local loop body and uses
     * finalI to pick its parent. dictTypeList therefore grows in the order the callbacks run.
     */
    private void getNetDictData() {
        HttpInterface.getInstance().getDictData("GWLX", new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                localParentList.addAll(dictTypeRes.getDictType());
                for (int i = 0; i < localParentList.size(); i++) {
                    // An effectively final copy of i, which the anonymous callback needs; the
                    // callback reads it after the loop may have moved on.
                    int finalI = i;
                    HttpInterface.getInstance().getDictData(localParentList.get(i).getCode(), new Action1<DictTypeRes>() {
                        @Override
                        public void call(DictTypeRes dictTypeRes) {
                            List<DictType> childDictTypes = new ArrayList<>();
                            childDictTypes.addAll(dictTypeRes.getDictType());
                            List<DictType.Children> childList = new ArrayList<>();
                            for (int j = 0; j < childDictTypes.size(); j++) {
                                DictType.Children children = new DictType.Children();
                                children.setName(childDictTypes.get(j).getName());
                                children.setCode(childDictTypes.get(j).getCode());
                                childList.add(children);
                                for (DictType.Children preset : tempChildrenList) {
                                    if (preset.getName().equals(childDictTypes.get(j).getName())) {
                                        children.setStatus(1);
                                        childrenList.add(children);
                                    }
                                }
                            }
                            expandItemList.add(childrenList);
                            DictType parent = new DictType();
                            parent.setName(localParentList.get(finalI).getName());
                            parent.setCode(localParentList.get(finalI).getCode());
                            parent.setRemark(localParentList.get(finalI).getRemark());
                            parent.setChildren(childList);
                            dictTypeList.add(parent);
                            mChildAdapter.notifyDataSetChanged();
                            mExpandListViewAdapter.notifyDataSetChanged();
                        }
                    }, new ErrorAction(mActivity) {
                        @Override
                        public void onCall(Throwable error) {
                        }
                    });
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable error) {
            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "期望职位";
    }

    private void initView() {
        // The only title ever added, so getGroupCount makes mListView1 show exactly one group.
        groupList.add("已选职位类别");
        changeRightText("保存");
        showRightText();
        mExpandListViewAdapter = new MyExpandListViewAdapter(this);
        mListView1.setAdapter(mExpandListViewAdapter);
        mChildAdapter = new ChildAdapter(mContext, dictTypeList, childrenList);
        mListView2.setAdapter(mChildAdapter);
        mChildAdapter.notifyDataSetChanged();
        // Group 0 of mListView1 exists because groupList was filled above.
        mListView1.expandGroup(0);
        mListView2.expandGroup(0);

        //设置点击监听事件
        mListView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false keeps the default expand and collapse on group taps.
                return false;
            }
        });
        //设置item点击监听事件
        mListView2.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Status 0 means unselected. Selecting when three are already chosen only shows a
                // toast. Otherwise the child gets status 1 and joins childrenList. Tapping a
                // selected child resets it to 0 and removes it. Example: with three chosen, a
                // fourth tap changes nothing, while tapping one of the three drops the count to
                // two.
                DictType.Children child = dictTypeList.get(groupPosition).getChildren().get(childPosition);
                if (dictTypeList.get(groupPosition).getChildren().get(childPosition).getStatus() == 0) {
                    if (childrenList.size() >= 3) {
                        Toast.makeText(mActivity, "最多允许选择3个", Toast.LENGTH_SHORT).show();
                    } else {
                        dictTypeList.get(groupPosition).getChildren().get(childPosition).setStatus(1);
                        childrenList.add(child);
                        // Adds another reference to childrenList; the remove below drops one such
                        // reference, not an element of the selection.
                        expandItemList.add(childrenList);
                        mExpandListViewAdapter.notifyDataSetChanged();
                    }

                } else {
                    dictTypeList.get(groupPosition).getChildren().get(childPosition).setStatus(0);
                    // childrenList holds the very objects stored in dictTypeList, so removal finds
                    // this child.
                    childrenList.remove(child);
                    expandItemList.remove(childrenList);
                    mExpandListViewAdapter.notifyDataSetChanged();
                }
                mChildAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * Exposes the selection as one group: the header shows its size and an arrow, and each child
     * row shows a name with a delete icon.
     */
    private class MyExpandListViewAdapter extends BaseExpandableListAdapter {

        private Context mContext;

        public MyExpandListViewAdapter(Context context) {
            super();
            mContext = context;
        }

        @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Guards get(groupPosition) while no alias has been added; the group then reports no
            // children.
            if (expandItemList.size() > 0) {
                return expandItemList.get(groupPosition).size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (expandItemList.size() > 0) {
                return expandItemList.get(groupPosition).get(childPosition);
            } else {
                return null;
            }
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.expandlist_group, null);
                holder.number = convertView.findViewById(R.id.number);
                holder.arrow = convertView.findViewById(R.id.arrow_img);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            // Collapsed shows the down arrow. Expanded switches to the up arrow only when
            // something is selected; otherwise the current image is kept.
            if (!isExpanded) {
                holder.arrow.setImageResource(R.drawable.arrow_xia2);
            } else {
                if (childrenList.size() != 0) {
                    holder.arrow.setImageResource(R.drawable.arrow_shang);
                }
            }
            // Shows the selection size as text, e.g. "2" with two items chosen.
            if (expandItemList.size() == 0) {
                holder.number.setText("0");
            } else {
                holder.number.setText(expandItemList.get(groupPosition).size() + "");
            }
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.expand_child, null);
                holder.content = convertView.findViewById(R.id.content_tv);
                holder.deleteImg = convertView.findViewById(R.id.delete_img);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.content.setText(expandItemList.get(groupPosition).get(childPosition).getName());
            // groupPosition and childPosition are captured when the row is bound;
            // notifyDataSetChanged rebinds every row, so later taps use fresh positions.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the element from the aliased childrenList and resets its status, so
                    // mListView2 shows it unselected again. Example: deleting position 1 of [A, B,
                    // C] leaves [A, C] and B at status 0.
                    DictType.Children removed = expandItemList.get(groupPosition).remove(childPosition);
                    removed.setStatus(0);
                    mExpandListViewAdapter.notifyDataSetChanged();
                    mChildAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * View holders stored with setTag so recycled rows skip findViewById.
     */
    private class ChildHolder {
        TextView content;
        ImageView deleteImg;

    }

    private class GroupHolder {
        TextView number;
        ImageView arrow;

    }

}
