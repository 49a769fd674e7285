/*
 * Shows Language entries as rows in a RecyclerView, each showing the language type and carrying a
 * delete button. Binding sets the text and attaches handlers. Deletes go to onSwipeListener with
 * the position read at click time, and taps on the content area go to OnItemClickLitener with the
 * position from binding. The adapter never removes entries itself; the caller edits mDatas and
 * notifies the adapter.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Language;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Language> mDatas;
    private Context context;


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    /**
     * pos comes from getAdapterPosition at click time, so it stays accurate if rows moved after
     * binding.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private onSwipeListener mOnSwipeListener;

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public LanguageAdapter(Context context, List<Language> datats) {

        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = datats;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lauguage2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        viewHolder.btn_delete = (Button) view.findViewById(R.id.btn_delete);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        context.getString(R.string.project_date_replace);
        Language language = mDatas.get(position);
        viewHolder.tv_name.setText(language.getType());

        // mOnSwipeListener is read when the button is clicked, so registering it before or after
        // binding makes no difference for deletes.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });

        // Unlike the delete handler, this one is attached only if a listener exists at bind time,
        // and it passes the bound position.
        if (mOnItemClickLitener != null) {
            viewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    /**
     * The views are looked up once in onCreateViewHolder and stored here for every later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_content;
        Button btn_delete;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
