/*
 * Shows a list of Skill rows in a RecyclerView. Each row has a name, years of use, a mastery
 * label, a delete button and a clickable content area. onCreateViewHolder inflates item_skill2 and
 * caches its views in ViewHolder. onBindViewHolder fills those views from mDatas and wires the two
 * callbacks. The callbacks registered through the setters are read when a row is bound or clicked,
 * not when they are set.
 */
package com.alrato.bdhr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.mvpview.activity.SkillActivity;

import java.util.List;

/**
 * 技能适配器
 */

public class SkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as SkillActivity rather than a plain Context because binding calls its
     * handleMasterName to turn a skill's master value into display text.
     */
    private SkillActivity context;
    /**
     * The caller's list is stored as given, so getItemCount and binding read its current contents.
     * After changing the list, the caller must notify the adapter for rows to redraw.
     */
    private List<Skill> mDatas;
    private LayoutInflater mInflater;

    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * Registers the delete callback. While it is null, delete taps do nothing.
     */
    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public SkillAdapter(SkillActivity context, List<Skill> datat)
    {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = datat;
    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.item_skill2,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_year = (TextView) view.findViewById(R.id.tv_year);
        viewHolder.tv_mastery_degree = (TextView) view.findViewById(R.id.tv_mastery_degree);
        viewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        viewHolder.btn_delete = (Button) view.findViewById(R.id.btn_delete);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Skill skill = mDatas.get(position);

        viewHolder.tv_name.setText(skill.getSkillName());
        viewHolder.tv_year.setText(skill.getUseTime());
        viewHolder.tv_mastery_degree.setText(context.handleMasterName(skill.getMaster()));

        // Reattached on every bind, which replaces the listener left from the row's previous item.
        // It passes getAdapterPosition at click time without a check, so onDel can receive
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnSwipeListener){
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null)
        {
            // This listener is only attached during binding. A callback set later reaches rows
            // only after they are bound again. It reports the position at click time.
            viewHolder.rl_content.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int pos = viewHolder.getAdapterPosition();
                    // Drops clicks on a row that has been removed or is not yet laid out, where
                    // getAdapterPosition returns NO_POSITION.
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }
                }
            });

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_name,tv_year,tv_mastery_degree;
        RelativeLayout rl_content;
        Button btn_delete;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    /**
     *  通过接口的方式对外提供点击事件
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }


    /**
     * Delete callback. pos is the adapter position of the row whose btn_delete was tapped.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

}
