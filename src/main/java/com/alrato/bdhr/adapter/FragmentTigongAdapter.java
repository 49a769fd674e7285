/*
 * Lists job demand entries in a RecyclerView with swipe-to-reveal rows. Each row shows a
 * description, a wish address converted through Util.getAddr, an invitation count and a fixed
 * status label. One ItemTouchListener receives three kinds of event: row taps, taps on the
 * revealed right-hand delete area, and taps on a mark area. All three handlers are attached only
 * if the listener is set before rows are bound. Every callback uses the position captured at bind
 * time.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileJobsEntity;
import com.alrato.bdhr.swipe.SwipeItemLayout;
import com.alrato.bdhr.utils.Util;

import java.util.List;

/**
 * 描述 : 提供者的 adapter
 */
public class FragmentTigongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AgileJobsEntity.AgileJobsBean> mDatas;
    private LayoutInflater mInflater;

    public FragmentTigongAdapter(Context context, List<AgileJobsEntity.AgileJobsBean> mDatas) {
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
        View view = mInflater.inflate(R.layout.fragment_tigong_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mViewGroup = (ViewGroup) view.findViewById(R.id.item_sliding_lay);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.adress = (TextView) view.findViewById(R.id.adress);
        holder.count = (TextView) view.findViewById(R.id.count);
        holder.status = (TextView) view.findViewById(R.id.status);
        holder.mDeleteText = (RelativeLayout) view.findViewById(R.id.item_sliding_delete);
        holder.mSwipeItemLayout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
        holder.lay_mark = (LinearLayout) view.findViewById(R.id.lay_mark);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        AgileJobsEntity.AgileJobsBean bean = mDatas.get(position);
        // The raw wish address is turned into display text by Util.getAddr, which is given the
        // context.
        viewHolder.adress.setText(Util.getAddr(context, bean.getWishAddr()));
        // Concatenating with "" turns the count into a String. A plain int would select TextView's
        // resource-id overload of setText.
        viewHolder.count.setText(bean.getInvitationNum() + "");
        viewHolder.title.setText(bean.getDemandDesc());
        // Every row shows the same fixed status text, whatever the bean holds.
        viewHolder.status.setText("已邀请");
        // Without a listener at bind time, none of the row, delete or mark areas respond to taps.
        if (mItemTouchListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(viewHolder.itemView, position);
                }
            });
            // The delete area and mark area are null-checked, so layouts without them still bind.
            if (viewHolder.mDeleteText != null) {
                viewHolder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback runs before the swipe closes, so the caller sees the row
                        // still open. Position is the bind-time index.
                        mItemTouchListener.onRightMenuClick(position);
                        viewHolder.mSwipeItemLayout.close();
                    }
                });
            }
            if (viewHolder.lay_mark != null) {
                viewHolder.lay_mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The mark view itself is passed, not the whole row, so the caller can
                        // anchor UI to it.
                        mItemTouchListener.onImageClick(viewHolder.lay_mark, position);
                    }
                });
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup mViewGroup;
        TextView title, adress, count, status;
        SwipeItemLayout mSwipeItemLayout;
        RelativeLayout mDeleteText;
        LinearLayout lay_mark;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private ItemTouchListener mItemTouchListener;

    public void setOnItemTouchListener(ItemTouchListener listener) {
        this.mItemTouchListener = listener;
    }

    /**
     * One listener covers all three tap targets. Implementers must handle every method, even if a
     * layout lacks that area.
     */
    public interface ItemTouchListener {
        void onItemClick(View view, int position);

        void onRightMenuClick(int position);

        void onImageClick(View view, int position);
    }

}
