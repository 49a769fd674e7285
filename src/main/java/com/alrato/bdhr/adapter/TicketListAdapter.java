/*
 * Renders coupon tickets in a RecyclerView, with one display state shared by every row.
 * onCreateViewHolder inflates ticket_list_item and caches its views. onBindViewHolder copies each
 * TicketListBean's text fields and then styles the row from TICKET_TYPE. The state is set through
 * setTICKET_TYPE and only reaches rows bound after the change, so the rows must be rebound or
 * redrawn to show a new state.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.TicketListBean;

import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TicketListBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * Applies to all rows at once. 0 gives the normal look, 1 the used look, and any other value
     * falls into the expired branch of onBindViewHolder.
     */
    private int TICKET_TYPE = 0; //0正常状态,1已使用，2已过期

    public int getTICKET_TYPE() {
        return TICKET_TYPE;
    }

    /**
     * Only stores the value. It calls no notify method, so rows already bound keep their old look
     * until they are rebound.
     */
    public void setTICKET_TYPE(int TICKET_TYPE) {
        this.TICKET_TYPE = TICKET_TYPE;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public TicketListAdapter(Context context, List<TicketListBean> ticketListEntities) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = ticketListEntities;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ticket_list_item,parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.tip = (TextView) view.findViewById(R.id.tip);
        viewHolder.limit = (TextView) view.findViewById(R.id.limit);
        viewHolder.price = (TextView) view.findViewById(R.id.price);
        viewHolder.date = (TextView) view.findViewById(R.id.date);
        viewHolder.dateDescription = (TextView) view.findViewById(R.id.dateDescription);
        viewHolder.outdate = (ImageView) view.findViewById(R.id.outdate);
        viewHolder.parent = (LinearLayout) view.findViewById(R.id.parent);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        TicketListBean ticket = mDatas.get(position);
        viewHolder.title.setText(ticket.getTitle());
        viewHolder.tip.setText(ticket.getTip());
        viewHolder.limit.setText(ticket.getLimit());
        // Shown as "¥" concatenated with whatever getPrice returns.
        viewHolder.price.setText("¥" + ticket.getPrice());
        viewHolder.date.setText(ticket.getDate());
        // Every branch sets the date label, the outdate image's visibility and the background, so
        // a recycled row never keeps styling from another state. The normal and expired states
        // label the date with valid_date, and the used state uses use_date. Only the expired state
        // shows the outdate image; the other states hide it with INVISIBLE, which keeps its layout
        // space.
        if (TICKET_TYPE == 0) {
            viewHolder.dateDescription.setText(context.getResources().getString(R.string.valid_date));
            viewHolder.outdate.setVisibility(View.INVISIBLE);
            viewHolder.parent.setBackgroundResource(R.drawable.ticket_normal);
        } else if (TICKET_TYPE == 1) {
            viewHolder.dateDescription.setText(context.getResources().getString(R.string.use_date));
            viewHolder.outdate.setVisibility(View.INVISIBLE);
            viewHolder.parent.setBackgroundResource(R.drawable.ticket_used);
        } else {
            viewHolder.dateDescription.setText(context.getResources().getString(R.string.valid_date));
            viewHolder.outdate.setVisibility(View.VISIBLE);
            viewHolder.parent.setBackgroundResource(R.drawable.ticket_outdate);
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position passed to this bind, not the holder's current adapter
                    // position.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });

        }
    }

    /**
     *  通过接口的方式对外提供点击事件
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, tip, limit, price, date, dateDescription;
        ImageView outdate;
        LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
