/*
 * Lists training experiences in a RecyclerView. Each row shows a class name, an organisation and a
 * date range, with a delete button and a clickable content area. onCreateViewHolder inflates
 * item_train_experience2 and caches its views in ViewHolder. onBindViewHolder fills them from
 * mDatas and wires the delete and item callbacks registered through the two setters. The date line
 * is built from the train_date_replace format string, with the start and end dates as its two
 * arguments.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.TrainExperience;

import java.util.List;

/**
 * 培训经历适配器
 */

public class TrainExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list, stored as given. getItemCount and binding read it directly.
     */
    private List<TrainExperience> mDatas;
    private LayoutInflater mInflater;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private onSwipeListener mOnSwipeListener;

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public TrainExperienceAdapter(Context context, List<TrainExperience> datas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_train_experience2,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.tv_class_name = (TextView) view.findViewById(R.id.tv_class_name);
        viewHolder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        viewHolder.tv_org = (TextView) view.findViewById(R.id.tv_org);
        viewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        viewHolder.btn_delete = (Button) view.findViewById(R.id.btn_delete);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // String.format fills this resource with two string arguments, start date first and end
        // date second.
        String replaceDate = context.getString(R.string.train_date_replace);
        TrainExperience trainExperience = mDatas.get(position);
        viewHolder.tv_class_name.setText(trainExperience.getTrainClass());
        viewHolder.tv_org.setText(trainExperience.getTrainName());

        String trainStartDate = trainExperience.getStartDate();
        String trainEndDate = trainExperience.getEndDate();
        // Reset to VISIBLE first because a recycled holder may have been made INVISIBLE by an
        // earlier item that had no dates.
        viewHolder.tv_date.setVisibility(View.VISIBLE);

        // The four cases are both dates, end only, start only, and neither. A missing side is
        // passed as "". For example, start "S" with no end formats the range with "S" and an empty
        // end. With neither date, the line is hidden but keeps its space.
        if (!TextUtils.isEmpty(trainStartDate)
                && !TextUtils.isEmpty(trainEndDate)) {
            viewHolder.tv_date.setText(String.format(replaceDate, trainStartDate, trainEndDate));
        } else if (TextUtils.isEmpty(trainStartDate)&& !TextUtils.isEmpty(trainEndDate)) {
            viewHolder.tv_date.setText(String.format(replaceDate, "", trainEndDate));
        } else if (!TextUtils.isEmpty(trainStartDate) && TextUtils.isEmpty(trainEndDate)) {
            viewHolder.tv_date.setText(String.format(replaceDate, trainStartDate, ""));
        }else {
            viewHolder.tv_date.setVisibility(View.INVISIBLE);
        }

        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnSwipeListener) {
                    // Passes getAdapterPosition at click time without a check, so the callback can
                    // receive NO_POSITION (-1).
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            viewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the delete path, reports the position given to this bind rather than
                    // the holder's current adapter position.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });

        }
    }


    /**
     * 通过接口的方式对外提供点击事件
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    /**
     * Delete callback. pos is the adapter position of the tapped row.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class_name, tv_date, tv_org;
        RelativeLayout rl_content;
        Button btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }


}
