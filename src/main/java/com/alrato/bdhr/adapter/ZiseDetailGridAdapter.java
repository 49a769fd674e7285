/*
 * Binds read-only grid cells, one per skill, each showing the skill's name shortened by
 * Util.ellpiseText on a blue outlined background. No click listener is attached.
 */
package com.alrato.bdhr.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.utils.Util;

import java.util.List;

/**
 * 职位/用工详情里的技能要求格子（一行三个）。详情页只放了名称，所以每格只显示技能名，不可点击。
 */
public class ZiseDetailGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<MySkillInfoBean.SkillInfoBean> mDatas;

    /**
     * Only an inflater is derived from the activity; the activity itself is not kept.
     */
    public ZiseDetailGridAdapter(Activity activity, List<MySkillInfoBean.SkillInfoBean> datas) {
        this.mInflater = LayoutInflater.from(activity);
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_zise_detail_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.name = (TextView) view.findViewById(R.id.name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(Util.ellpiseText(mDatas.get(position).getName()));
        // The background is set on every bind and is the same for all cells.
        viewHolder.name.setBackgroundResource(R.drawable.flow_lan_miaobian);
    }

    /**
     * Inner holder whose name view is found in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
