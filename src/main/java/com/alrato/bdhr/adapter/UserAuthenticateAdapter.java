/*
 * Fills item_user_authenticate rows with UserAuthenticateBean titles. Each row has three image
 * markers whose selected state depends only on the row position, not on the bean. Row backgrounds
 * alternate by position, and rows take no clicks.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UserAuthenticateBean;

import java.util.List;

public class UserAuthenticateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<UserAuthenticateBean> mDatas;

    public UserAuthenticateAdapter(Context context, List<UserAuthenticateBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_user_authenticate, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.title = (TextView) view.findViewById(R.id.tv_title);
        vh.putong = (ImageView) view.findViewById(R.id.iv_putong);
        vh.shiming = (ImageView) view.findViewById(R.id.iv_shiming);
        vh.hehuo = (ImageView) view.findViewById(R.id.iv_hehuo);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        UserAuthenticateBean bean = mDatas.get(position);

        viewHolder.title.setText(bean.getTitle());

        // Rows 0 to 2 get the selected image for putong, and rows from 3 on get the unselected
        // one.
        if(position >=3 ){

            viewHolder.putong.setImageResource(R.drawable.src_image_unselected_acc);
        }else{

            viewHolder.putong.setImageResource(R.drawable.src_image_selected_acc);
        }

        // shiming is selected for rows 0 to 8 and unselected from row 9 on, while hehuo is
        // selected on every row.
        if (position >=9){

            viewHolder.shiming.setImageResource(R.drawable.src_image_unselected_acc);

        }else {
            viewHolder.shiming.setImageResource(R.drawable.src_image_selected_acc);
        }

        viewHolder.hehuo.setImageResource(R.drawable.src_image_selected_acc);

        // Even rows are tinted cedf5ff and odd rows white, except that an even last row takes the
        // user_authenticate_deawable drawable. With 5 items, row 4 gets the drawable; with 6
        // items, the last row is 5, which is odd and stays white.
        if (position % 2 == 0) {
            if (position == mDatas.size()-1) {
                viewHolder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.user_authenticate_deawable));
            } else {
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.cedf5ff));
            }
        } else {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }



    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView putong;
        ImageView shiming;
        ImageView hehuo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
