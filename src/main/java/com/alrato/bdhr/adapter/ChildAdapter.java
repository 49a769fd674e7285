/*
 * Feeds an ExpandableListView with DictType groups and their children as rows. A row counts as
 * selected when the caller's selectedList contains it. getChildView draws that state and writes it
 * back into the child's status as 1 or 0, so status stays in step with the list. The adapter keeps
 * references to the caller's lists rather than copies, so changes to them show on the next bind.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;

import java.util.List;

/**
 * 职位类别选择：组是岗位大类（DictType），子项是它的 children。selectedList 是调用方的已选列表，
 * 子项是否选中以它为准（选中项蓝字并显示勾）。绑定时把 status 同步成 1/0，这样从 intent 预选的、
 * 或在上面已选栏里删掉的项，调用方按 status 切换时也与显示一致。
 */
public class ChildAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<DictType> groupList;
    /**
     * Selection is decided by List.contains, which uses the children's equals; a null list means
     * no row is drawn as selected.
     */
    private List<DictType.Children> selectedList;

    public ChildAdapter(Context context, List<DictType> groupList, List<DictType.Children> selectedList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.groupList = groupList;
        this.selectedList = selectedList;
    }

    /**
     * 没有该组或该组没有 children 时为空：调用方在数据到达前就 expandGroup(0)。
     */
    private List<DictType.Children> childrenOf(int groupPosition) {
        // An out-of-range group or a null group list gives null, which getChildrenCount turns into
        // 0 rows.
        if (groupList == null || groupPosition < 0 || groupPosition >= groupList.size()) {
            return null;
        }
        return groupList.get(groupPosition).getChildren();
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<DictType.Children> children = childrenOf(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childrenOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only inside one group; for example, the first child of every group
        // gets 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_child_group, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow_img);
        title.setText(groupList.get(groupPosition).getName());
        // Up arrow while the group is expanded, down arrow while it is collapsed.
        arrow.setImageResource(isExpanded ? R.drawable.arrow_shang : R.drawable.arrow_xia2);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_child, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        ImageView check = (ImageView) convertView.findViewById(R.id.img_check);
        DictType.Children child = childrenOf(groupPosition).get(childPosition);
        boolean selected = selectedList != null && selectedList.contains(child);
        // Status is overwritten on every bind, so a value set elsewhere is replaced by what
        // selectedList says once the row is drawn.
        child.setStatus(selected ? 1 : 0);
        name.setText(child.getName());
        name.setTextColor(mContext.getResources().getColor(selected ? R.color.clanse : R.color.c33));
        // Visibility is set in both cases so a recycled row does not keep the previous row's check
        // mark; GONE leaves no space for the mark.
        check.setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
