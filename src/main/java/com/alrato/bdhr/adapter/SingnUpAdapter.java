/*
 * Shows a list of SignUpBean sign-in days as RecyclerView rows, each labelled with its day number
 * and given a background chosen by the day's type. onCreateViewHolder caches the day label, the
 * score view and the background layout. onBindViewHolder fills them for one position. A listener
 * set through setOnItemClickLitener receives the row view and position, but only for rows bound
 * after it is set.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.SignUpBean;

import java.util.List;

public class SingnUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SignUpBean> mDatas;
    private Context context;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null are not clickable
     * through this adapter.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public SingnUpAdapter(Context context, List<SignUpBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        // The list from the constructor is read directly, so it must be non-null.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.signup_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.day = (TextView) view.findViewById(R.id.tv_day);
        holder.score = (TextView) view.findViewById(R.id.tv_score);
        holder.bg = (RelativeLayout)view.findViewById(R.id.lay_bg);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        SignUpBean signUpDay = mDatas.get(i);
        // Type 1 selects the signup_unsign background and any other value selects
        // signup_redpacket1. The score view is hidden in both branches, so only the background
        // differs.
        if(signUpDay.getType()==1){
            holder.score.setVisibility(View.GONE);
            holder.bg.setBackgroundResource(R.drawable.signup_unsign);
        }else {
            holder.score.setVisibility(View.GONE);
            holder.bg.setBackgroundResource(R.drawable.signup_redpacket1);
         }
        // The day number sits between the two characters of the label; a bean with day 3 shows
        // 第3天.
        holder.day.setText("第"+signUpDay.getDay()+"天");


        // The click handler captures this bind's position i and passes it with the row view to the
        // listener.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, i);
                }
            });

        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView score;
        TextView day;
        RelativeLayout bg;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //接口回调
    public interface OnItemClickLitener {
        void onItemClick(View view, int postion);
    }
}
