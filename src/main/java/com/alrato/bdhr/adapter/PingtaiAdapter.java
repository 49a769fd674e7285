/*
 * Binds message rows showing a title, a preview line, a send time and an unread dot, and forwards
 * row clicks through OnItemClickLitener. Every bound view is set in both of its cases, so a
 * recycled row never shows values from the message it held before.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XiaoxiListItem;

import java.util.List;

/**
 * 平台消息列表。与 XiaoxiListAdapter 同一 MsgListBean，但没有侧滑删除：标题、摘要（没有摘要时用正文）、
 * 发送时间，未读（isRead 为 "0"）显示红点。
 */
public class PingtaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<XiaoxiListItem.MsgListBean> mDatas;
    /**
     * Null until setOnItemClickLitener is called; clicks are ignored while it is null.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public PingtaiAdapter(Context context, List<XiaoxiListItem.MsgListBean> data) {
        mInflater = LayoutInflater.from(context);
        mDatas = data;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the concrete ViewHolder, which onBindViewHolder casts back to.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pingtai, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.tip = (TextView) view.findViewById(R.id.tip);
        viewHolder.time = (TextView) view.findViewById(R.id.time);
        viewHolder.tv_red = (TextView) view.findViewById(R.id.tv_red);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        XiaoxiListItem.MsgListBean item = mDatas.get(position);
        viewHolder.title.setText(item.getTitle());
        // The summary wins when it is non-empty; otherwise the content is used. For example,
        // summary "" with content "Hi" shows "Hi".
        String tip = !TextUtils.isEmpty(item.getSummary()) ? item.getSummary() : item.getContent();
        // If both are empty the line shows "-" rather than staying blank.
        viewHolder.tip.setText(TextUtils.isEmpty(tip) ? "-" : tip);
        String sendTime = item.getSendTime();
        // "null"、"0" 和空都当作没有时间，清空文字，避免复用的行带着别的时间。
        boolean hasTime = !TextUtils.isEmpty(sendTime) && !"null".equals(sendTime) && !"0".equals(sendTime);
        viewHolder.time.setText(hasTime ? sendTime : "");
        // Only the exact string "0" shows the dot; null, "1" or any other value hides it.
        viewHolder.tv_red.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
        // position 是内层列表下标；外面包了 RecyclerAdapterWithHF 时调用方直接用它取 list。
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner holder; its four views are found once in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tip;
        TextView time;
        TextView tv_red;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
