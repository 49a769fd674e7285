/*
 * Shows DictType skills as RecyclerView rows styled by status. Status 1 entries are custom skills,
 * with a white title on my_skill_item_bg and an image URL derived from the remark. Other entries
 * load the remark as an image URL directly, on skill_group_bg with a dark title. A custom skill
 * whose deletePosition is 1 shows a delete icon and switches its row into a delete mode. In that
 * mode a tap goes to onAnimDeleteClick and a tap on the icon goes to onItemDeleteClick. Otherwise
 * a long press reports onItemLongClick. Every callback goes through the one OnItemClickLitener,
 * and none is attached unless it is set before binding.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class MySkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private List<DictType> mDatas;

    public HashMap<Integer, View> map = new HashMap<>();

    private Context context;
    private Animation shake;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public MySkillAdapter(Context context, List<DictType> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = data;
        shake = AnimationUtils.loadAnimation(context, R.anim.item_shake);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = mInflater.inflate(R.layout.my_skill_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.lay_ground = (RelativeLayout) view.findViewById(R.id.lay_ground);
        holder.img_delete = (ImageView) view.findViewById(R.id.img_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        DictType data = mDatas.get(position);
        viewHolder.title.setText(data.getName());

        // Both branches set the delete icon, background, title colour and image, because a
        // recycled holder carries the previous row's styling.
        if (data.getStatus() == 1) {
            // 自定义技能
            if (data.getDeletePosition() == 1) {
                viewHolder.img_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_delete.setVisibility(View.GONE);
            }
            viewHolder.lay_ground.setBackgroundResource(R.drawable.my_skill_item_bg);
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
            // Inserts "-1" before the last dot of the remark, e.g. "a/b.png" becomes "a/b-1.png",
            // or at the end when the remark has no dot.
            // An empty remark shows the default image; the remark must be non-null.
            if (data.getRemark().length() > 0) {
                int dot = data.getRemark().lastIndexOf(".");
                if (dot < 0) {
                    dot = data.getRemark().length();
                }
                String imgUrl = data.getRemark().substring(0, dot) + "-1" + data.getRemark().substring(dot, data.getRemark().length());
                System.out.println("imgUrl===============" + imgUrl);
                // If loading the derived URL fails, Glide shows skill_default instead.
                Glide.with(context).load(imgUrl).error(R.drawable.skill_default).into(viewHolder.img);
            } else {
                Glide.with(context).load(R.drawable.skill_default).into(viewHolder.img);
            }
        } else {
            // 权限查看的技能
            viewHolder.img_delete.setVisibility(View.GONE);
            // The remark is used unchanged as the image URL, with skill_default shown on error.
            Glide.with(context).load(data.getRemark()).error(R.drawable.skill_default).into(viewHolder.img);
            viewHolder.lay_ground.setBackgroundResource(R.drawable.skill_group_bg);
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.c33));
        }
        // Nothing below is attached unless a callback is set. The plain click attached first is
        // replaced further down when a custom skill is in delete mode.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
            if (data.getStatus() == 1) {
                //自定义技能设置长按监听
                if (viewHolder.img_delete.getVisibility() == View.VISIBLE) {
                    viewHolder.itemView.setOnLongClickListener(null);
                } else {
                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mOnItemClickLitener.onItemLongClick(holder.itemView, position);
                            return true;
                        }
                    });
                }
                //自定义技能删除
                if (viewHolder.img_delete.getVisibility() == View.VISIBLE) {
                    // This replaces the onItemClick listener set above, so in delete mode a tap on
                    // the row goes to onAnimDeleteClick while the delete icon goes to
                    // onItemDeleteClick.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onAnimDeleteClick(holder.itemView, position);
                        }
                    });
                    viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemDeleteClick(holder.itemView, position);
                        }
                    });
                }
            } else {
                // Clears any long-press listener a recycled holder may still have, so non-custom
                // skills never react to a long press.
                viewHolder.itemView.setOnLongClickListener(null);
            }
        }
    }

    /**
     * The four row events, each carrying the row view and the position captured when the row was
     * bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onAnimDeleteClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, img_delete;
        TextView title;
        RelativeLayout lay_ground;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
