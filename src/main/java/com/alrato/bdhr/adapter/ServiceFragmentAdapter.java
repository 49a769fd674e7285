/*
 * Shows ServiceListBean.DemandsBean service offers as swipeable RecyclerView rows with address,
 * people count, description, validity date, explanation and cost. A row is greyed out when its
 * item is flagged as expired. onCreateViewHolder keeps every child view in the holder, including
 * the SwipeItemLayout and its delete area, and onBindViewHolder fills them for one position. When
 * an ItemTouchListener is set before binding, a row reports three events with the bound position:
 * a tap on the row, a tap on the delete area behind the swipe, and a tap on the lay_mark badge.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.swipe.SwipeItemLayout;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class ServiceFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<ServiceListBean.DemandsBean> mDatas;
    private Context context;
    /**
     * Null until setOnItemTouchListener is called; while it is null, none of the three click
     * handlers are attached.
     */
    private ItemTouchListener mItemTouchListener;

    public void setOnItemTouchListener(ItemTouchListener mItemTouchListener) {
        this.mItemTouchListener = mItemTouchListener;
    }

    public ServiceFragmentAdapter(Context context, List<ServiceListBean.DemandsBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.fragment_tigong_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.mViewGroup = (ViewGroup) view.findViewById(R.id.item_sliding_lay);
        holder.date = (TextView) view.findViewById(R.id.valid_date);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.adress = (TextView) view.findViewById(R.id.adress);
        holder.count = (TextView) view.findViewById(R.id.count);
        holder.status = (TextView) view.findViewById(R.id.status);
        // The delete area and the swipe layout are looked up together. The delete handler uses
        // both: it reports the click, then closes mSwipeItemLayout.
        holder.mDeleteText = (RelativeLayout) view.findViewById(R.id.item_sliding_delete);
        holder.mSwipeItemLayout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
        holder.tip = (TextView)view.findViewById(R.id.tip);
        holder.price = (TextView)view.findViewById(R.id.price);
        holder.lay_mark = (LinearLayout)view.findViewById(R.id.lay_mark);
        holder.img_guoqi = (ImageView) view.findViewById(R.id.img_guoqi);
        holder.iv_youxiaoqi = (ImageView) view.findViewById(R.id.iv_youxiaoqi);
        holder.iv_adress = (ImageView) view.findViewById(R.id.iv_adress);
        holder.unit = (TextView) view.findViewById(R.id.unit);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder holder = (ViewHolder)viewHolder;
        ServiceListBean.DemandsBean servicePageBean = mDatas.get(i);
        // The length check below calls a method on this result, so Util.getThreeAddrToOne must not
        // return null here.
        String address = Util.getThreeAddrToOne(context, servicePageBean.getServiceAddr());
        String shortAddress;
        // Addresses longer than six characters are cut to their first five plus "...". A
        // 9-character address shows 5 characters and the dots, while one of exactly 6 characters
        // is shown unchanged.
        if( address.length()>6){
            shortAddress=address.substring(0,5) + "...";
        }else {
            shortAddress=address;
        }

        holder.adress.setText(shortAddress);
        // Concatenating with an empty string makes a String, so setText shows the value itself; an
        // int passed directly would pick the resource-id overload.
        holder.count.setText(""+servicePageBean.getPeopleNum());
        holder.title.setText(servicePageBean.getDemandDesc());
        holder.date.setText("有效期：" + servicePageBean.getEffectiveDate() );
        holder.tip.setText(servicePageBean.getServiceExplain());
        // When the text from Util.getSimpleXinzi contains a lowercase k, the unit is blanked;
        // otherwise it reads 元. Clearing it matters because the view is reused across rows.
        String simpleCost = Util.getSimpleXinzi(""+servicePageBean.getServiceCost());
        holder.price.setText(simpleCost);
        if(simpleCost.contains("k")){
            holder.unit.setText("");
        }else {
            holder.unit.setText("元");
        }
        //判断有效期限
        if(servicePageBean.getIsEffectiveDate()==2){
            //过期
            holder.unit.setTextColor(context.getResources().getColor(R.color.c9c));
            // Only the value 2 selects the expired look; 0, 1 and any other value go to the normal
            // branch. Both branches set the same eight properties: the unit, count, status and
            // price colours, the badge background, the expired marker's visibility and the two
            // icons. A recycled row therefore never keeps the other state's styling.
            holder.lay_mark.setBackgroundResource(R.drawable.sea_grey_bg);
            holder.count.setTextColor(context.getResources().getColor(R.color.c9c));
            holder.status.setTextColor(context.getResources().getColor(R.color.c9c));
            holder.price.setTextColor(context.getResources().getColor(R.color.c9c));
            holder.img_guoqi.setVisibility(View.VISIBLE);
            holder.iv_youxiaoqi.setImageResource(R.drawable.img_youxiaoqi_guoqi);
            holder.iv_adress.setImageResource(R.drawable.img_adress_guoqi);
        }else {
            //正常
            holder.unit.setTextColor(context.getResources().getColor(R.color.cF75F46));
            holder.lay_mark.setBackgroundResource(R.drawable.sea_zise_bg);
            holder.count.setTextColor(context.getResources().getColor(R.color.white));
            holder.status.setTextColor(context.getResources().getColor(R.color.white));
            holder.price.setTextColor(context.getResources().getColor(R.color.cF75F46));
            holder.img_guoqi.setVisibility(View.GONE);
            holder.iv_youxiaoqi.setImageResource(R.drawable.img_youxiaoqi);
            holder.iv_adress.setImageResource(R.drawable.img_adress);


        }





        // Each handler captures the position i from this bind and reports it to the same listener.
        if (mItemTouchListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(holder.itemView, i);
                }
            });

            // The delete and badge handlers are attached only when findViewById found those views.
            if(holder.mDeleteText!=null){
                holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is told first and the swipe menu is closed afterwards, so
                        // the row is still open while onRightMenuClick runs.
                        mItemTouchListener.onRightMenuClick(i);
                        holder.mSwipeItemLayout.close();
                    }
                });
            }
            if(holder.lay_mark!=null){
                holder.lay_mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The badge view itself is passed as the view argument, not the whole row
                        // as in onItemClick.
                        mItemTouchListener.onImageClick(holder.lay_mark, i);
                    }
                });
            }


        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView title;
        TextView adress;
        TextView count;
        TextView status;
        RelativeLayout mDeleteText;
        ViewGroup mViewGroup;
        SwipeItemLayout mSwipeItemLayout;
        TextView tip;
        TextView price;
        LinearLayout lay_mark;
        ImageView img_guoqi;
        ImageView iv_youxiaoqi;
        ImageView iv_adress;
        TextView unit;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //接口回调
    public interface ItemTouchListener {
        void onItemClick(View view, int postion);
        void onRightMenuClick(int postion);
        void onImageClick(View view, int postion);
    }
}
