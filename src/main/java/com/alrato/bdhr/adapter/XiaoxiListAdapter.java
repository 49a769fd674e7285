package com.alrato.bdhr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XiaoxiListItem;
import com.alrato.bdhr.mvpview.activity.XiaoxiListActivity;
import com.alrato.bdhr.swipe.SwipeItemLayout;
import com.alrato.bdhr.utils.DensityUtil;

import java.util.List;

/**
 * Description: 消息列表
 */
public class XiaoxiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows take their icon and tip from the host activity's msgType, which is read on every bind.
     * The adapter therefore needs a XiaoxiListActivity rather than any Context.
     */
    private LayoutInflater mInflater;
    private XiaoxiListActivity activity;
    private List<XiaoxiListItem.MsgListBean> mDatas;
    private ItemTouchListener mItemTouchListener;

    /**
     * Click handlers are attached only during binding. A listener set after rows are bound reaches
     * those rows only once they are bound again.
     */
    public void setOnItemTouchListener(ItemTouchListener mItemTouchListener) {
        this.mItemTouchListener = mItemTouchListener;
    }

    public XiaoxiListAdapter(XiaoxiListActivity activity, List<XiaoxiListItem.MsgListBean> data) {
        mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        mDatas = data;
    }

    @Override
    public int getItemCount() {
        // The list is held as given, not copied, so changes to it show only after a notify call.
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup mViewGroup;
        TextView mDeleteText;
        ImageView iv_image;
        TextView title;
        TextView tip;
        TextView time;
        TextView tv_red;
        SwipeItemLayout mSwipeItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.xiaoxi_list_item_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mViewGroup = view.findViewById(R.id.item_sliding_lay);
        viewHolder.iv_image = view.findViewById(R.id.iv_image);
        viewHolder.title = view.findViewById(R.id.title);
        viewHolder.time = view.findViewById(R.id.time);
        viewHolder.tip = view.findViewById(R.id.tip);
        viewHolder.tv_red = view.findViewById(R.id.tv_red);
        viewHolder.mDeleteText = view.findViewById(R.id.item_sliding_delete);
        viewHolder.mSwipeItemLayout = view.findViewById(R.id.swipe_layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        XiaoxiListItem.MsgListBean item = mDatas.get(position);
        // 设置内容布局的宽为屏幕宽度
        viewHolder.mViewGroup.getLayoutParams().width = DensityUtil.getSceenWidth(activity);

        //根据消息判断
        if ("2".equals(activity.msgType)) {//通知公告
            viewHolder.iv_image.setBackgroundResource(R.drawable.xx_tongzhi);
            // Only type "2" limits the tip to one line. The other types leave the line limit
            // untouched.
            viewHolder.tip.setMaxLines(1);
        } else if ("3".equals(activity.msgType)) {//行政办公
            viewHolder.iv_image.setBackgroundResource(R.drawable.xx_xingzheng);
        } else if ("4".equals(activity.msgType)) {//办公
            viewHolder.iv_image.setBackgroundResource(R.drawable.xx_bangong);
        } else if ("5".equals(activity.msgType)) {//汇报
            viewHolder.iv_image.setBackgroundResource(R.drawable.xx_huibao);
        } else if ("6".equals(activity.msgType)) {//uzhushou
            viewHolder.iv_image.setBackgroundResource(R.drawable.xx_uzhushou);
        }
        if ("2".equals(activity.msgType)) {
            // A null or empty summary shows "-" instead. "".equals is null-safe, so the order of
            // the two checks does not matter.
            if (!"".equals(item.getSummary()) && item.getSummary() != null) {
                viewHolder.tip.setText(item.getSummary());
            } else
                viewHolder.tip.setText("-");
        } else
            viewHolder.tip.setText(item.getContent());
        viewHolder.title.setText(item.getTitle());
        // The time is written only when sendTime is present and is neither "null" nor "0".
        // Otherwise the view keeps the text it already had.
        if (!("null").equals(item.getSendTime()) && item.getSendTime() != null && !("0").equals(item.getSendTime()))
            viewHolder.time.setText(item.getSendTime());
        //未读时显示红点，否则隐藏
        if (!("null").equals(item.getIsRead()) && !("").equals(item.getIsRead()) && ("0").equals(item.getIsRead())) {
            // Only an isRead of exactly "0" reaches here. Null, "null", "" and any other value
            // take the GONE branch.
            viewHolder.tv_red.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_red.setVisibility(View.GONE);
        }
        if (mItemTouchListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(viewHolder.itemView, position);
                }
            });
            if (viewHolder.mDeleteText != null) {
                // The delete handler reports the row first and then closes the swipe layout, so
                // the callback runs while the row is still open.
                viewHolder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemTouchListener.onRightMenuClick(position);
                        viewHolder.mSwipeItemLayout.close();
                    }
                });
            }
        }
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public interface ItemTouchListener {
        void onItemClick(View view, int position);

        void onRightMenuClick(int position);
    }
}
