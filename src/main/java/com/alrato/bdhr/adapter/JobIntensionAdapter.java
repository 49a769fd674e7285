/*
 * Shows a list of SocialRelationship records as rows in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates the row layout and stores its child views in ViewHolder, and
 * onBindViewHolder fills those views from mDatas and attaches click handlers each time a row is
 * bound. Deletes and row taps are passed to the registered onSwipeListener and OnItemClickLitener.
 * The adapter never changes mDatas itself, so the caller has to edit the list and notify the
 * adapter.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.SocialRelationship;

import java.util.List;

public class JobIntensionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SocialRelationship> mDatas;
    private Context context;


    /**
     * Callback for a tap on a row's content area. position is the index the row had when it was
     * last bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
    /**
     * Callback for the row's delete button. pos is read with getAdapterPosition at click time, so
     * it reflects moves made since binding.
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

    /**
     * The caller's list is kept as given, so later edits to it show up after a notify call.
     */
    public JobIntensionAdapter(Context context, List<SocialRelationship> datats) {

        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.mDatas = datats;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_socail_relationship2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        viewHolder.btn_delete = (Button) view.findViewById(R.id.btn_delete);
        viewHolder.iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);

        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_relationship = (TextView) view.findViewById(R.id.tv_relationship);
        viewHolder.tv_age = (TextView) view.findViewById(R.id.tv_age);
        viewHolder.tv_occupation = (TextView) view.findViewById(R.id.tv_occupation);
        viewHolder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        viewHolder.tv_home_addr = (TextView) view.findViewById(R.id.tv_home_addr);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SocialRelationship info = mDatas.get(position);
        viewHolder.iv_arrow.setVisibility(View.VISIBLE);
        viewHolder.tv_name.setText(info.getName());
        viewHolder.tv_relationship.setText(info.getRelationship());
        viewHolder.tv_age.setText(info.getAge());
        viewHolder.tv_occupation.setText(info.getJob());
        String tel = info.getTel();
        // The phone view is set in both branches. Otherwise a recycled row whose earlier entry had
        // a number would keep showing it when this entry's tel is null or empty.
        if(!TextUtils.isEmpty(tel)){
            viewHolder.tv_phone.setText("手机"+tel);
        } else {
            viewHolder.tv_phone.setText("");
        }
        viewHolder.tv_home_addr.setText(info.getAddress());

        // A new listener replaces the old one on every bind. It reads mOnSwipeListener when
        // clicked, so a listener registered after binding still receives the delete.
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });

        // The tap listener is attached only if one is registered at bind time. A listener
        // registered later reaches a row only after that row is bound again.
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
     * Holds the views that onCreateViewHolder looks up, so binding does not repeat findViewById.
     * The adapter fills these fields, not this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_content;
        Button btn_delete;
        ImageView iv_arrow;
        TextView tv_name,tv_relationship,tv_age,tv_occupation,tv_phone,tv_home_addr;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
