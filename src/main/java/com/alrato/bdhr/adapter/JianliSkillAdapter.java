/*
 * Shows DictType skills as rows inflated from my_skill_item, each with a name, an image loaded by
 * Glide and a delete icon. Binding decides which gestures each row answers. Every row bound while
 * a listener is set reports taps. Rows with status 1 either report long presses or, while the
 * delete icon is visible, send row taps and icon taps to the delete callbacks. The visibility of
 * img_delete, set from deletePosition earlier in the bind, picks between those two modes.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class JianliSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<DictType> mDatas;
    private Context context;
    public HashMap<Integer, View> map = new HashMap<Integer, View>();
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Must be set before rows are bound; with no listener, no handlers are attached.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public JianliSkillAdapter(Context context, List<DictType> datas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.my_skill_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.lay_ground= (RelativeLayout) view.findViewById(R.id.lay_ground);
        holder.img_delete= (ImageView) view.findViewById(R.id.img_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        DictType dictType = mDatas.get(position);
        viewHolder.title.setText(dictType.getName());
        // The remark field is passed to Glide as the image source, and skill_default is shown when
        // loading fails.
        Glide.with(context).load(dictType.getRemark()).error(R.drawable.skill_default).into(viewHolder.img);
        // Background and title color are set on every bind so recycled rows all start from the
        // same look.
        viewHolder.lay_ground.setBackgroundResource(R.drawable.skill_group_bg);
        viewHolder.title.setTextColor(context.getResources().getColor(R.color.c33));
        // Only a deletePosition of 1 shows the delete icon; the checks below read this visibility,
        // so it must be set before them.
        if(dictType.getDeletePosition()==1){
            viewHolder.img_delete.setVisibility(View.VISIBLE);
        }else{
            viewHolder.img_delete.setVisibility(View.GONE);
        }
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
            // The long-press handler is cleared first so a recycled holder does not keep one from
            // its previous item.
            viewHolder.itemView.setOnLongClickListener(null);
            if(dictType.getStatus()==1){
                if(viewHolder.img_delete.getVisibility()==View.VISIBLE){
                    viewHolder.itemView.setOnLongClickListener(null);
                }else{
                    // Returning true consumes the long press, so no tap is reported after it.
                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mOnItemClickLitener.onItemLongClick(viewHolder.itemView, position);
                            return true;
                        }
                    });

                }
                if(viewHolder.img_delete.getVisibility()==View.VISIBLE){
                    // In delete mode this replaces the onItemClick handler set above, so a row tap
                    // goes to onAnimDeleteClick instead.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onAnimDeleteClick(viewHolder.itemView, position);
                        }
                    });
                    viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The icon tap reports onItemDeleteClick with the row view, not the
                            // icon.
                            mOnItemClickLitener.onItemDeleteClick(viewHolder.itemView, position);
                        }
                    });
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img,img_delete;
        TextView title;
        RelativeLayout lay_ground;
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
        //删除回调

        void onItemDeleteClick(View view, int position);
        //删除状态下点击条目

        void onAnimDeleteClick(View view, int position);
    }
}
