/*
 * Lists education entries in a RecyclerView, each row showing a school name and a date range
 * formatted from a string resource with two placeholders. Every row has a delete button and an
 * optional content click. Deletes go to the listener set by setOnDelListener. Content taps go to
 * the listener set by setOnItemClickLitener. The delete listener is looked up when clicked, but
 * the content listener is only wired if it exists when the row is bound.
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
import com.alrato.bdhr.bean.EducationBackground;

import java.util.List;

/**
 * Description :教育背景展示adapter
 */
public class EducationBackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<EducationBackground> mDatas;
    private LayoutInflater mInflater;

    public EducationBackgroundAdapter(Context context, List<EducationBackground> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_education_background2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tv_school = (TextView) view.findViewById(R.id.tv_school);
        holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        holder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        holder.btn_delete = (Button) view.findViewById(R.id.btn_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The resource string must accept two arguments in order, enrol date then leave date, or
        // String.format will misplace or reject them.
        String date = context.getString(R.string.project_date_replace);
        EducationBackground eduBackground = mDatas.get(position);
        viewHolder.tv_school.setText(eduBackground.getSchoolName());
        String enrolDate = eduBackground.getEnrolDate();
        String leaveDate = eduBackground.getLeaveDate();
        // A missing date is passed as "", so only a leave date formats as ("", leave). When both
        // are empty, tv_date is cleared.
        if (!TextUtils.isEmpty(enrolDate) && !TextUtils.isEmpty(leaveDate)) {
            viewHolder.tv_date.setText(String.format(date,enrolDate,leaveDate));
        } else if (TextUtils.isEmpty(enrolDate) && !TextUtils.isEmpty(leaveDate)) {
            viewHolder.tv_date.setText(String.format(date,"",leaveDate));
        } else if(!TextUtils.isEmpty(enrolDate) && TextUtils.isEmpty(leaveDate)){
            viewHolder.tv_date.setText(String.format(date,enrolDate,""));
        } else {
            viewHolder.tv_date.setText("");
        }
        // The delete handler is attached on every bind regardless of listeners, so a listener
        // registered later still receives deletes from rows already on screen.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    // getAdapterPosition is read at click time, so the index stays correct after
                    // earlier rows are removed. It can be RecyclerView.NO_POSITION while a row is
                    // being removed.
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });
        // Unlike delete, this handler exists only if a listener was set before binding. It reports
        // the position captured at bind time.
        if (mOnItemClickLitener != null) {
            viewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    private onSwipeListener mOnSwipeListener;

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    /**
     * Receives the adapter position of the row whose delete button was pressed. The caller is
     * expected to remove that entry and notify the adapter.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school,tv_date;
        RelativeLayout rl_content;
        Button btn_delete;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
