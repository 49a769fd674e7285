/*
 * Shows a list of AgileRecruitsBean entries as swipeable rows with validity date, description,
 * address, invitation count, salary and an expired marker. onCreateViewHolder inflates
 * fragment_xuyao_item and looks up each child view once into a ViewHolder. onBindViewHolder then
 * fills those views from mDatas at the given position. Click handling is attached during binding,
 * and only when an ItemTouchListener has been set; it routes row taps, the swipe menu's delete
 * area and the lay_mark block to the listener's three callbacks. The list is kept by reference, so
 * the caller must notify the adapter after changing it.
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
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.swipe.SwipeItemLayout;
import com.alrato.bdhr.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FragmentXuyaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<AgileRecruitsEntity.AgileRecruitsBean> mDatas;
    private Context context;
    private ItemTouchListener mItemTouchListener;
    private Date day=new Date();
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formatted once when the adapter is built, so it holds that day's date in yyyy-MM-dd form and
     * does not change while the adapter lives.
     */
    private String date2=df.format(day);


    /**
     * The context is kept because binding reads colors from its resources.
     */
    public FragmentXuyaoAdapter(Context context, List<AgileRecruitsEntity.AgileRecruitsBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        mDatas = datas;
    }

    //item点击事件回调接口
    public interface ItemTouchListener {
        void onItemClick(View view, int position);

        void onRightMenuClick(int position);

        void onImageClick(View view,int position);
    }

    /**
     * Handlers are attached in onBindViewHolder only if this listener is non-null, so it must be
     * set before rows are bound; rows bound earlier have no click handling until they are bound
     * again.
     */
    public void setOnItemTouchListener(ItemTouchListener itemTouchListener) {
        this.mItemTouchListener = itemTouchListener;
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null, since its size is read directly.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row root's layout params apply
        // without adding the view, since RecyclerView attaches it itself.
        View view = mInflater.inflate(R.layout.fragment_xuyao_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.mViewGroup = (ViewGroup) view.findViewById(R.id.item_sliding_lay);
            holder.date= (TextView) view.findViewById(R.id.date);
            holder.title= (TextView) view.findViewById(R.id.title);
            holder.price= (TextView) view.findViewById(R.id.price);
            holder.adress= (TextView) view.findViewById(R.id.adress);
            holder.count= (TextView) view.findViewById(R.id.count);
            holder.status= (TextView) view.findViewById(R.id.status);
            holder.mDeleteText= (RelativeLayout) view.findViewById(R.id.item_sliding_delete);
            holder.mSwipeItemLayout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
            holder.unit= (TextView) view.findViewById(R.id.unit);
            holder.lay_mark= (LinearLayout) view.findViewById(R.id.lay_mark);
            holder.img_guoqi= (ImageView) view.findViewById(R.id.img_guoqi);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            AgileRecruitsEntity.AgileRecruitsBean agileRecruitsBean=mDatas.get(position);
        viewHolder.date.setText("有效期："+agileRecruitsBean.getValidDate());
        viewHolder.title.setText(agileRecruitsBean.getDemandDesc());
        // Util.replaceAllDouhao is only called on a non-null address name; the other branch
        // concatenates the values as they are.
        if(agileRecruitsBean.getWorkAddrName()!=null){
            viewHolder.adress.setText("地点："+ Util.replaceAllDouhao(agileRecruitsBean.getWorkAddrName())+agileRecruitsBean.getDetailAddr());
        }else{
            viewHolder.adress.setText("地点："+ agileRecruitsBean.getWorkAddrName()+agileRecruitsBean.getDetailAddr());
        }
            // Prefixing an empty string turns the invitation number into text before it is shown.
            viewHolder.count.setText(""+agileRecruitsBean.getInvitationNum());
            viewHolder.status.setText("已报名");
            // The null tests must come first so the equals calls cannot throw. A missing
            // salaryUnit counts as negotiable, like a unit of "面议".
            if(agileRecruitsBean.getSalary()==null||agileRecruitsBean.getSalary().equals("")||agileRecruitsBean.getSalary().equals("0-0")||agileRecruitsBean.getSalaryUnit()==null||agileRecruitsBean.getSalaryUnit().equals("面议")||agileRecruitsBean.getSalary().equals("面议")){
                // For a negotiable salary the price view is hidden and the unit view alone shows
                // 面议 at a larger size.
                viewHolder.price.setVisibility(View.GONE);
                viewHolder.unit.setText("面议");
                viewHolder.unit.setTextSize(18);
            }else{
                // The size is reset on every bind because holders are recycled; a row that once
                // showed 面议 at 18 would otherwise keep that size.
                viewHolder.unit.setTextSize(12f);
                viewHolder.price.setVisibility(View.VISIBLE);
                String price= Util.getSimpleXinzi(""+agileRecruitsBean.getSalary());
                    viewHolder.price.setText(price);
                // The unit text depends on the formatted price: if Util.getSimpleXinzi returns
                // "5k" and the unit is 月, the row reads 5k and /月; a result without "k" gets 元/
                // before the unit instead.
                if(price.contains("k")){
                    viewHolder.unit.setText("/"+agileRecruitsBean.getSalaryUnit());
                }else{
                    viewHolder.unit.setText("元/"+agileRecruitsBean.getSalaryUnit());
                }
            }
            // Both branches set the same background, colors and marker visibility, so a recycled
            // holder never keeps the look of an expired row it showed before.
            if(agileRecruitsBean.getIsInvalid()==1) {
                viewHolder.lay_mark.setBackgroundResource(R.drawable.sea_grey_bg);
                viewHolder.count.setTextColor(context.getResources().getColor(R.color.c9c));
                viewHolder.status.setTextColor(context.getResources().getColor(R.color.c9c));
                viewHolder.price.setTextColor(context.getResources().getColor(R.color.c9c));
                viewHolder.unit.setTextColor(context.getResources().getColor(R.color.c9c));
                viewHolder.img_guoqi.setVisibility(View.VISIBLE);
            }else{
                viewHolder.lay_mark.setBackgroundResource(R.drawable.sea_lan_bg);
                viewHolder.count.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.status.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.price.setTextColor(context.getResources().getColor(R.color.text_color6f));
                viewHolder.unit.setTextColor(context.getResources().getColor(R.color.text_color6f));
                viewHolder.img_guoqi.setVisibility(View.GONE);
            }


            // Each listener captures the position passed to this bind, so the callback receives
            // that index until the row is bound again.
            if (mItemTouchListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemTouchListener.onItemClick(viewHolder.itemView, position);
                    }
                });
                if (viewHolder.mDeleteText != null) {
                    viewHolder.mDeleteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemTouchListener.onRightMenuClick(position);
                            // The swipe menu is closed after the callback so the row does not stay
                            // open.
                            viewHolder.mSwipeItemLayout.close();
                        }
                    });
                }
                if (viewHolder.lay_mark != null) {
                    viewHolder.lay_mark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lay_mark view itself, not the whole row, is passed to
                            // onImageClick.
                            mItemTouchListener.onImageClick(viewHolder.lay_mark, position);
                        }
                    });
                }
            }


    }




    /**
     * Fields are filled by onCreateViewHolder; the constructor only hands the row view to
     * RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, count, status, title,  price, adress,unit;
        ViewGroup mViewGroup;
        RelativeLayout mDeleteText;
        SwipeItemLayout mSwipeItemLayout;
        LinearLayout lay_mark;
        ImageView img_guoqi;


          public ViewHolder(View itemView) {
        super(itemView);

    }

}

}
