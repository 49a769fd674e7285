/*
 * Binds a RecyclerView of partner sign-up records. onCreateViewHolder looks up the row's views
 * once and stores them in the holder. onBindViewHolder fills avatar, birth year-month, name,
 * education and intro, with placeholders for a missing education or intro. Two settings change how
 * rows look: status 2 hides the status tag on every row, and setEducationList supplies the
 * code-to-name table that turns each record's education value into a label. Both settings affect
 * only rows bound after they are set.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.YonggongListBean;
import com.alrato.bdhr.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class JumpToOperateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<YonggongListBean.PartnerRecordsBean> mDatas;
    /**
     * Any value other than 2 keeps the status tag visible. Rows must be bound again for a change
     * to show.
     */
    private int status;//状态，为2时隐藏状态标签
    /**
     * The list is empty by default, and then every row shows the "学历" placeholder.
     * setEducationList must not pass null, because the bind calls size on this list.
     */
    private List<DictType> educationList = new ArrayList<DictType>();
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public JumpToOperateListAdapter(Context context, List<YonggongListBean.PartnerRecordsBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = datas;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEducationList(List<DictType> dict) {
        this.educationList = dict;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = mInflater.inflate(R.layout.jump_to_operate_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // iv_head and head are both looked up from R.id.iv_head, so they refer to the same view.
        // The bind uses head.
        viewHolder.iv_head = (CircleImageView)view.findViewById(R.id.iv_head);
        viewHolder.tv_name = (TextView)view.findViewById(R.id.tv_name);
        viewHolder.tv_subject = (TextView)view.findViewById(R.id.tv_subject);
        viewHolder.tv_xueli = (TextView)view.findViewById(R.id.tv_xueli);
        viewHolder.tv_status = (TextView)view.findViewById(R.id.tv_status);
        viewHolder.tv_jianjie = (TextView)view.findViewById(R.id.tv_jianjie);
        viewHolder.head = (CircleImageView) view.findViewById(R.id.iv_head);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ViewHolder viewHolder = (ViewHolder)holder;
        YonggongListBean.PartnerRecordsBean partnerRecordsBean = mDatas.get(i);
        //头像
        viewHolder.head.setImageResource(partnerRecordsBean.getHead());
        //生日
        viewHolder.tv_subject.setText(partnerRecordsBean.getBirthYearMonth());
        if (status == 2) {
            viewHolder.tv_status.setVisibility(View.GONE);
        } else {
            viewHolder.tv_status.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_name.setText(partnerRecordsBean.getSingupName());//姓名
        if (educationList.size() > 0) {
            // The education value becomes a string so it can be compared with the dictionary
            // codes. For example, education 3 matches the entry whose code is "3", and the first
            // match wins.
            String dictvalue = partnerRecordsBean.getEducation() + "";
            viewHolder.tv_xueli.setText("学历");
            for (DictType dict : educationList) {
                // If no code matches, tv_xueli shows the placeholder "学历".
                if (dict.getCode().equals(dictvalue)) {
                    viewHolder.tv_xueli.setText(dict.getName());//学历
                    break;
                }
            }
        } else {
            viewHolder.tv_xueli.setText("学历");
        }
        if (partnerRecordsBean.getRemark() != null && !"".equals(partnerRecordsBean.getRemark())) {
            viewHolder.tv_jianjie.setText(partnerRecordsBean.getRemark());//简介
        } else {
            viewHolder.tv_jianjie.setText("我的能力，不仅仅是微简历写的那样简单");
        }

        // A listener is attached only if one exists at bind time. Rows bound before
        // setOnItemClickLitener stay without one until they are bound again. Position i is
        // captured when the row is bound.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, i);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_subject;
        TextView tv_xueli;
        TextView tv_status;
        TextView tv_jianjie;
        CircleImageView head;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 自定义条目被点击事件的接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View v, int pos);
    }

}
