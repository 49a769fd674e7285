/*
 * Binds a RecyclerView of candidate resume cards. onBindViewHolder hands each entry to bindList.
 * bindList fills name, wished post, intro, education and wished city, and uses fixed placeholder
 * text where a value is null or empty. It then splits the comma-separated skill names into tags,
 * which addFlowItems draws as TextViews in the row's FlowLayout. A row click and a tag click both
 * go to the same listener with the row position. One shared scratch list of tag names is refilled
 * on every bind.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UResumeListBean;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FindHehuorenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UResumeListBean.ResumesBean> mDatas;
    /**
     * This scratch list is reused for every bind, and bindList clears it before filling it.
     */
    private List<String> list = new ArrayList<String>();
    private OnItemClickLitener mOnItemClickLitener;


    public FindHehuorenListAdapter(Context context, List<UResumeListBean.ResumesBean> mdatas) {
        mContext = context;
        mDatas = mdatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vlayout_adapter_item_list2, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindList((ListViewHolder) holder, mDatas.get(position), position);
    }

    private void bindList(final ListViewHolder viewHolder, final UResumeListBean.ResumesBean entity, final int position) {

        //圆形的头像显示
        viewHolder.head.setImageResource(entity.getHead());
        //姓名的显示
        if (Util.isPhoneNumber(entity.getName())) {
            // Names that pass Util.isPhoneNumber go through hidePhoneCenterMumber before display.
            // Other names are shown as they are.
            viewHolder.tv_name.setText(Util.hidePhoneCenterMumber(entity.getName()));
        } else {
            viewHolder.tv_name.setText(entity.getName());
        }

        //期望职位的显示
        if (entity.getWishPostName() != null && !"".equals(entity.getWishPostName())) {
            viewHolder.tv_postiton.setText("TA可担任「" + entity.getWishPostName() + "」");
        } else {
            viewHolder.tv_postiton.setText("暂未填写期望职位");
        }
        //简介的显示
        if (entity.getExperience() == null || "".equals(entity.getExperience())) {
            viewHolder.tv_remark.setText("我的能力，不仅仅是微简历写的那样简单");
        } else {
            viewHolder.tv_remark.setText(entity.getExperience());
        }
        //学历的显示
        if (entity.getEducationName() == null || "".equals(entity.getEducationName())) {
            viewHolder.tv_subject.setText("暂无");
        } else {
            viewHolder.tv_subject.setText(Util.replacePoint(entity.getEducationName()));
        }

        //期望城市的显示
        String city = Util.replaceshengshiquForOnlyShi(entity.getWishAddrName());
        // city is the wished address after Util.replaceshengshiquForOnlyShi. A null or empty
        // result shows the placeholder.
        if (city == null || "".equals(city)) {
            viewHolder.tv_city.setText("暂无");
        } else {
            viewHolder.tv_city.setText(city);
        }

        //擅长的显示
        list.clear();
        // A null value gives the single tag "不限". A value with commas is split, so "A,B" yields
        // two tags. String.split drops trailing empty strings, so "A," yields one tag and ","
        // yields none.
        String twoTypeName = entity.getTwoTypeName();
        if (twoTypeName == null) {
            list.add("不限");
        } else {
            if (twoTypeName.contains(",")) {
                String[] resdata = twoTypeName.split(",");
                for (int i = 0; i < resdata.length; i++) {
                    list.add(resdata[i]);
                }
            } else {
                list.add(twoTypeName);
            }
        }
        // The list is empty only when the value held nothing but commas. An empty string still
        // yields one empty tag.
        if (list.size() == 0) {
            //流式布局不显示
            viewHolder.flowLayout.setVisibility(View.GONE);
        } else {
            //流式布局显示
            viewHolder.flowLayout.setVisibility(View.VISIBLE);
            addFlowItems(viewHolder, list);
        }

        // Listeners are set again on every bind so the captured position matches the entry this
        // recycled holder now shows. The listener field is read at click time, so a listener set
        // after binding still works.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
        viewHolder.flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // The tag's own index position2 is not used. A tag click reports the row position,
                // the same as a row click.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    //流式布局
    private void addFlowItems(final ListViewHolder viewHolder, List<String> list) {
        if (list.size() == 0)
            return;
        // Holders are recycled, so the old tags are cleared first; otherwise tags from an earlier
        // entry would pile up.
        viewHolder.flowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each tag is 27dp high with a 6dp gap on its right.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, DensityUtil.dp2px(mContext, 27));
            params.setMargins(DensityUtil.dp2px(mContext, 0), 0, DensityUtil.dp2px(mContext, 6), 0);
            TextView item = new TextView(mContext);
            // Horizontal padding is 10dp converted to pixels, while vertical padding is 10 raw
            // pixels.
            item.setPadding(DensityUtil.dp2px(mContext, 10), 10, DensityUtil.dp2px(mContext, 10), 10);
            item.setTextColor(Color.parseColor("#999CAE"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.setText(list.get(i));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setLines(1);
            item.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            viewHolder.flowLayout.addView(item, params);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onRightMenuClick(int position);
    }

    /**
     * Looks up each row view once, when the holder is created, so every bind reuses the same
     * references.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_subject, tv_city, tv_remark, tv_postiton;
        private CircleImageView head;
        private FlowLayout flowLayout;


        public ListViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);
            tv_city = (TextView) itemView.findViewById(R.id.tv_city);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            tv_postiton = (TextView) itemView.findViewById(R.id.tv_postiton);

            flowLayout = (FlowLayout) itemView.findViewById(R.id.flowLayout);
            head = (CircleImageView) itemView.findViewById(R.id.iv_head);
        }
    }
}
