/*
 * Lists WorkExperience entries as item_work_experience2 rows showing the company name and an
 * entry-to-leave date range, each row with a content area and a delete button. onBindViewHolder
 * wires the two to separate callbacks. Content clicks go to OnItemClickLitener with the bound
 * position, and delete clicks go to onSwipeListener.onDel with the holder's position at click
 * time. The adapter itself never removes rows, so whoever receives the delete callback must change
 * mDatas and notify the adapter.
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
import com.alrato.bdhr.bean.WorkExperience;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<WorkExperience> mDatas;
    private OnItemClickLitener mOnItemClickLitener;
    private onSwipeListener mOnSwipeListener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public WorkExperienceAdapter(Context context, List<WorkExperience> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_work_experience2, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        vh.tv_company = (TextView) view.findViewById(R.id.tv_company);
        vh.tv_work_date = (TextView) view.findViewById(R.id.tv_work_date);
        vh.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        vh.btn_delete = (Button) view.findViewById(R.id.btn_delete);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WorkExperience workExperience = mDatas.get(position);
        holder.tv_company.setText(workExperience.getCompName());
        // work_date_replace is used as a String.format pattern with two arguments, start then end,
        // and a blank side is passed as an empty string.
        String dateStr = context.getString(R.string.work_date_replace);
        String startDate = workExperience.getEntryDate();
        String endDate = workExperience.getLeaveDate();
        // TextUtils.isEmpty treats null and empty alike, so four cases arise: both dates, end
        // only, start only, or neither. In the last case the text is cleared instead of formatting
        // two empty strings.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            holder.tv_work_date.setText(String.format(dateStr, startDate, endDate));
        } else if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            holder.tv_work_date.setText(String.format(dateStr, "", endDate));
        } else if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            holder.tv_work_date.setText(String.format(dateStr, startDate, ""));
        } else {
            holder.tv_work_date.setText("");
        }

        // The delete listener is attached on every bind and checks mOnSwipeListener only when
        // clicked, so a listener set after binding still works. getAdapterPosition gives the row's
        // current position, which can differ from position after inserts or removals, and it is
        // RecyclerView.NO_POSITION while the row is pending removal.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });

        // Unlike delete, the content click is attached only when a listener was already set, and
        // it reports position as bound.
        if (mOnItemClickLitener != null) {
            holder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_company;
        TextView tv_work_date;
        RelativeLayout rl_content;
        Button btn_delete;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    /**
     * Callback for the delete button, where pos is the adapter position at click time.
     */
    public interface onSwipeListener {

        void onDel(int pos);
    }
}
