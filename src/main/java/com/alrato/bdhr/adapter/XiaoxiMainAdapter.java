package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;

import java.util.List;

/**
 * Description: 消息总页面
 */
public class XiaoxiMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<XiaoxiMainItem.MsgTypeInfoBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;
    private BadgeView badgeView;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public XiaoxiMainAdapter(Context context, List<XiaoxiMainItem.MsgTypeInfoBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView title;
        TextView tip;
        TextView time;
        TextView tv_red;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.xiaoxi_main_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.time = (TextView) view.findViewById(R.id.time);
        viewHolder.tip = (TextView) view.findViewById(R.id.tip);
        viewHolder.tv_red = (TextView) view.findViewById(R.id.tv_red);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        XiaoxiMainItem.MsgTypeInfoBean item = mDatas.get(position);
        // The image value is passed to Glide as an Integer, which Glide treats as a drawable
        // resource id. qd_img is shown if loading fails.
        Glide.with(context).load(Integer.valueOf(item.getImg()))
                .error(R.drawable.qd_img)
                .into((viewHolder).iv_image);
        viewHolder.title.setText(item.getTopic());
        // With no title, the tip reads "暂无" plus the topic. The two named topics show their title
        // as HTML. All other topics show their content, although only the title was checked.
        if(null==item.getTitle()|| "".equals(item.getTitle())){
            viewHolder.tip.setText("暂无"+item.getTopic());
        }else if ("通知公告".equals(item.getTopic())|| "平台消息".equals(item.getTopic())) {
            viewHolder.tip.setText(Html.fromHtml(item.getTitle()));
        } else {
            viewHolder.tip.setText(Html.fromHtml(item.getContent()));
        }

        // The badge shows the raw count string only when it is not null, "null", "" or "0". For
        // example, "3" shows 3 and "0" hides the badge.
        if (item.getMsgCount() != null && !("null").equals(item.getMsgCount()) && !("").equals(item.getMsgCount()) && !("0").equals(item.getMsgCount())) {
            viewHolder.tv_red.setText(item.getMsgCount());
            viewHolder.tv_red.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_red.setVisibility(View.GONE);
        }
        // Time is written only for a present value other than "null" and "0". Otherwise the
        // previous text stays.
        if (item.getSendTime() != null && !("null").equals(item.getSendTime()) && item.getSendTime() != null && !("0").equals(item.getSendTime())) {
            viewHolder.time.setText(item.getSendTime());
        }
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
}
