/*
 * Shows a list of TopItem entries as RecyclerView rows, each with a title, a remark and a
 * background image loaded by Glide. onCreateViewHolder inflates a row and keeps its child views in
 * the holder. onBindViewHolder fills those views for one position and first cancels any image load
 * the recycled holder still owns. The list is held by reference, so getItemCount follows whatever
 * the caller's list holds. A listener set through setOnItemClickLitener is attached only to rows
 * bound after it is set.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.TopItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<TopItem> mDatas;
    private Context context;
    /**
     * Null until setOnItemClickLitener is called; while it is null, bound rows get no click
     * handler at all.
     */
    private RecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(RecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public RecyclerViewAdapter(Context context, List<TopItem> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        // No null guard here, so the list passed to the constructor must be non-null or this call
        // throws.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.center_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.tip = (TextView) view.findViewById(R.id.tip);
        holder.lay_ground = (LinearLayout) view.findViewById(R.id.lay_ground);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {


        final ViewHolder holder = (ViewHolder) viewHolder;
        TopItem item = mDatas.get(i);
        holder.title.setText(item.getFuncName());
        holder.tip.setText(item.getRemark());
        // A recycled holder may still have a request in flight for its previous item; clearing
        // that target stops the old bitmap from landing on this row's background later.
        if (holder.bgTarget != null) {
            Glide.clear(holder.bgTarget);
        }
        // Removes the previous row's background so a stale image is not shown while the new bitmap
        // loads.
        holder.lay_ground.setBackgroundDrawable(null);
        // getFuncIcon takes priority and getImg is used only when the icon is null. Both branches
        // store the new target in bgTarget so the next bind of this holder can clear it.
        if( item.getFuncIcon()==null){
            Glide.with(context).load(item.getImg()).asBitmap().into(holder.bgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    // The loaded bitmap is wrapped as a drawable and set as lay_ground's
                    // background instead of being placed in an ImageView.
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    holder.lay_ground.setBackgroundDrawable(drawable);
                }
            });
        }else {
            Glide.with(context).load(item.getFuncIcon()).asBitmap().into(holder.bgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    holder.lay_ground.setBackgroundDrawable(drawable);
                }
            });
        }

        // The handler captures the position i passed to this bind and reports it together with the
        // row view.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, i);
                }
            });

        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView tip;
        LinearLayout lay_ground;
        SimpleTarget<Bitmap> bgTarget;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //接口回调
    public interface OnItemClickLitener {
        void onItemClick(View view, int postion);
    }
}
