/*
 * Supplies SectionedRecyclerViewAdapter with one section per DictType and one tag item per child.
 * The overridden hooks give the section count and per-section item counts, and create and bind
 * header and item views. Both view kinds share TextHolder, which carries a single TextView. A
 * tag's style follows its child's status, and clicks report the section and child indexes to
 * OnItemClickLitener.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

/**
 * 筛选面板的分组标签网格：每个 DictType 是一组，组头显示它的名称（可以为空），组内是它的 children。
 * status 为 1 的标签画成蓝色选中样式，其余灰色（与 CityShowListAdapter 的标签同一套样式）。
 * 回调同 CityShowListAdapter：section 是 DictType 下标，position 是该组 children 下标。
 */
public class RecyclerSectionAdapter extends SectionedRecyclerViewAdapter {

    private Context mContext;
    private List<DictType> dictList;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public RecyclerSectionAdapter(Context context, List<DictType> dictList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dictList = dictList;
    }

    @Override
    protected int getSectionCount() {
        // A null list gives no sections at all.
        return dictList == null ? 0 : dictList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose children are null counts as having zero items.
        List<DictType.Children> children = dictList.get(section).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_recycler_section_header, parent, false);
        // Header and item holders are the same class; only the layout and the looked-up view id
        // differ.
        return new TextHolder(view, (TextView) view.findViewById(R.id.title));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_recycler_section, parent, false);
        return new TextHolder(view, (TextView) view.findViewById(R.id.name));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        ((TextHolder) holder).text.setText(dictList.get(section).getName());
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int section, final int position) {
        final TextHolder viewHolder = (TextHolder) holder;
        // section and position fall within the counts given by getSectionCount and
        // getItemCountForSection.
        DictType.Children child = dictList.get(section).getChildren().get(position);
        viewHolder.text.setText(child.getName());
        // Status 1 means selected, and any other value, including 0, gets the grey style. Both
        // branches set the background and the color so recycled tags do not keep an old style.
        if (child.getStatus() == 1) {
            viewHolder.text.setBackgroundResource(R.drawable.flow_lan_miaobian);
            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.clanse));
        } else {
            viewHolder.text.setBackgroundResource(R.drawable.flow_hui_miaobian);
            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.c99));
        }
        // 监听在点击时读取：调用方在 notifyDataSetChanged 之后才设置监听。
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // Reports raw indexes; for example, the third tag of the second group arrives
                    // as section 1, position 2.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, section, position);
                }
            }
        });
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    /**
     * Static holder with the TextView passed in, so header and item binding both use the same
     * field.
     */
    static class TextHolder extends RecyclerView.ViewHolder {
        TextView text;

        TextHolder(View itemView, TextView text) {
            super(itemView);
            this.text = text;
        }
    }

    /**
     * section indexes dictList, and position indexes that entry's children.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int section, int position);
    }
}
