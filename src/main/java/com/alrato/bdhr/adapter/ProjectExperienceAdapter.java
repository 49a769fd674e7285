/*
 * Lists ProjectExperience entries in rows from item_project_experience2, each showing the project
 * name, a formatted date range and a delete button. The delete button reports through the
 * onSwipeListener set with setOnDelListener. A tap on the content area reports through the
 * OnItemClickLitener. Both listeners are optional and set separately, and the list passed to the
 * constructor must be non-null because getItemCount reads its size.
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
import com.alrato.bdhr.bean.ProjectExperience;

import java.util.List;

public class ProjectExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    private onSwipeListener mOnSwipeListener;
    private LayoutInflater mInflater;
    private List<ProjectExperience> mDatas;
    private Context context;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public ProjectExperienceAdapter(Context context, List<ProjectExperience> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_project_experience2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        holder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        holder.btn_delete = (Button) view.findViewById(R.id.btn_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ProjectExperience data = mDatas.get(position);
        // project_date_replace is used as a format with two arguments: start date first, then end
        // date.
        String format = context.getString(R.string.project_date_replace);
        viewHolder.tv_name.setText(data.getProName());
        // Cleared first so that a row with neither date shows nothing instead of a recycled row's
        // text.
        viewHolder.tv_date.setText("");

        final String startDate = data.getStartDate();
        final String endDate = data.getEndDate();
        // A missing date is passed as an empty string so the format still gets two arguments. For
        // example, with only an end date the first slot gets "" and the rest of the pattern still
        // shows.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            viewHolder.tv_date.setText(String.format(format, startDate, endDate));
        } else if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            viewHolder.tv_date.setText(String.format(format, "", endDate));
        } else if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            viewHolder.tv_date.setText(String.format(format, startDate, ""));
        }

        // The delete click is wired on every bind and checks for the listener only when clicked,
        // so a listener set later still works. It reports getAdapterPosition() read at click time,
        // which follows items moved or removed since binding and can be RecyclerView.NO_POSITION
        // (-1) once the holder is no longer bound.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });
        // The item click goes on rl_content rather than the whole row, and only if a listener
        // exists at bind time. It reports the position captured when the row was bound.
        if (mOnItemClickLitener != null) {
            viewHolder.rl_content.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Delete callback, given the adapter position of the row whose delete button was pressed.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_date;
        RelativeLayout rl_content;
        Button btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
