/*
 * Binds AgileRecruitsEntity.AgileRecruitsBean entries to rows from my_publish_work_list_item, and
 * declares the ItemTouchListener interface that MyPublishSubjectAdapter also uses.
 * onBindViewHolder styles each row by the entry's invalid flag and shows either a formatted salary
 * with its unit or "面议". It also fills a FlowLayout through addFlowItems with tag chips for the
 * work address and the work-time type, and draws up to ten avatar images with a count line. The
 * list field is a scratch buffer: each bind clears it, adds two strings and hands it to
 * addFlowItems, so its contents are valid only during one bind. Clicks reach the listener only if
 * it is set before rows are bound.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPublishWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AgileRecruitsEntity.AgileRecruitsBean> mDatas;
    private LayoutInflater mInflater;
    private ItemTouchListener mItemTouchListener;
    /**
     * Reused by every bind as a temporary tag list; its contents belong only to the row currently
     * being bound.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The same kind of inflater as mInflater, used here only for avatar views.
     */
    private LayoutInflater inflater;

    public void setOnItemTouchListener(ItemTouchListener mItemTouchListener) {
        this.mItemTouchListener = mItemTouchListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes show once the adapter is
     * notified; a null list makes getItemCount throw.
     */
    public MyPublishWorkAdapter(Context context, List<AgileRecruitsEntity.AgileRecruitsBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.my_publish_work_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);

        holder.lay_mark = (LinearLayout) view.findViewById(R.id.lay_mark);

        holder.mPileLayout = (PileLayout) view.findViewById(R.id.pile_layout);
        holder.lay_more = (RelativeLayout) view.findViewById(R.id.lay_more);
        holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
        // flowLayout holds the tag chips built by addFlowItems; lay_mark and lay_more may be
        // missing from the layout, hence the null checks during binding.
        holder.flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
        holder.iv_guoqi = (ImageView) view.findViewById(R.id.iv_guoqi);
        holder.iv_jiantou = (ImageView) view.findViewById(R.id.iv_jiantou);
        holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        holder.tv_dian = (TextView) view.findViewById(R.id.tv_dian);
        holder.tv_cost = (TextView) view.findViewById(R.id.tv_cost);
        return holder;
    }

    /**
     * Rebuilds the row's FlowLayout with one grey, single-line TextView chip per string, in list
     * order. An empty list returns before clearing, so the layout keeps whatever chips it already
     * had; when called from onBindViewHolder the list always holds two entries.
     */
    public void addFlowItems(ViewHolder viewHolder, List<String> list) {
        if (list.size() == 0) {
            return;
        }
        viewHolder.flowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each chip is 27dp tall, with no left margin and a 6dp right margin; horizontal
            // padding is 10dp, while vertical padding is 10 raw pixels.
            int height = DensityUtil.dp2px(context, 27f);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtil.dp2px(context,0), 0, DensityUtil.dp2px(context,6), 0);
            TextView text = new TextView(context);
            text.setPadding(DensityUtil.dp2px(context,10),10,DensityUtil.dp2px(context,10),10);
            // Chip text is 12sp in colour #999CAE and is centred vertically.
            text.setTextColor(Color.parseColor("#999CAE"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setText(list.get(i));
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setLines(1);
            text.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            viewHolder.flowLayout.addView(text, params);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        AgileRecruitsEntity.AgileRecruitsBean agileRecruitsBean=mDatas.get(position);
        // Clearing the shared list drops the previous row's tags before this row's are added.
        list.clear();
        viewHolder.tv_title.setText(agileRecruitsBean.getDemandDesc());
        // The expiry text is DateUtils.dateDiff of the valid date followed by "过期".
        viewHolder.tv_date.setText(DateUtils.dateDiff(agileRecruitsBean.getValidDate())+"过期");
        // An invalid flag of exactly 1 selects the grey scheme with the badge shown, and any other
        // value selects orange. Both branches set the same six views, so recycled rows carry no
        // leftover styling.
        if (agileRecruitsBean.getIsInvalid()==1){
            viewHolder.iv_guoqi.setVisibility(View.VISIBLE);
            viewHolder.tv_count.setTextColor(context.getResources().getColor(R.color.c868A90));
            viewHolder.iv_jiantou.setImageResource(R.drawable.dark_arrow);
            viewHolder.tv_cost.setTextColor(context.getResources().getColor(R.color.c9699A9));
            viewHolder.tv_unit.setTextColor(context.getResources().getColor(R.color.c9699A9));
            viewHolder.tv_dian.setTextColor(context.getResources().getColor(R.color.c9699A9));
        }else {
            viewHolder.tv_cost.setTextColor(context.getResources().getColor(R.color.cED9032));
            viewHolder.tv_unit.setTextColor(context.getResources().getColor(R.color.cED9032));
            viewHolder.tv_dian.setTextColor(context.getResources().getColor(R.color.cED9032));
            viewHolder.iv_guoqi.setVisibility(View.GONE);
            viewHolder.tv_count.setTextColor(context.getResources().getColor(R.color.c4078ff));
            viewHolder.iv_jiantou.setImageResource(R.drawable.blue_arrow);
        }

        // The checks run left to right, so each null test on the salary or unit comes before any
        // equals call on it. A salary of null, "", "0-0" or "面议", or a unit of null or "面议", shows
        // "面议".
        if (agileRecruitsBean.getSalary() == null || agileRecruitsBean.getSalary().equals("") || agileRecruitsBean.getSalary().equals("0-0") || agileRecruitsBean.getSalaryUnit() == null || agileRecruitsBean.getSalaryUnit().equals("面议")||agileRecruitsBean.getSalary().equals("面议")) {
            viewHolder.tv_cost.setText("面议");
            viewHolder.tv_cost.setTextSize(15);
            // INVISIBLE rather than GONE keeps the space of the hidden unit and dot views.
            viewHolder.tv_unit.setVisibility(View.INVISIBLE);
            viewHolder.tv_dian.setVisibility(View.INVISIBLE);
        } else {
            // This path resets the size and visibility that the "面议" path may have changed on a
            // recycled row.
            viewHolder.tv_cost.setTextSize(18);
            viewHolder.tv_dian.setVisibility(View.VISIBLE);
            viewHolder.tv_unit.setVisibility(View.VISIBLE);
            viewHolder.tv_unit.setText(agileRecruitsBean.getSalaryUnit());
            // Util.getSimpleXinzi output containing "k" is shown as is; any other output gets "元"
            // appended before the unit view.
            String salary= Util.getSimpleXinzi(agileRecruitsBean.getSalary()+"");
            if (salary.contains("k")) {
                viewHolder.tv_cost.setText(salary);
            }else{
                viewHolder.tv_cost.setText(salary+"元");
            }
        }

        // A non-null address goes through Util.replaceshengshiqu; a null one is added as null, so
        // the first chip is given null text.
        if (agileRecruitsBean.getWorkAddrName()!=null){
            list.add(Util.replaceshengshiqu(agileRecruitsBean.getWorkAddrName()));
        }else {
            list.add(agileRecruitsBean.getWorkAddrName());
        }

        // The second chip is the type that Util.getTypeByTime derives from the work time.
        list.add(Util.getTypeByTime(agileRecruitsBean.getWorkTime()));
        addFlowItems(viewHolder, list);

        // With no invitations, the avatar stack is hidden and a fixed details prompt is shown.
        if (agileRecruitsBean.getInvitationNum()==0){
            viewHolder.mPileLayout.setVisibility(View.GONE);
            viewHolder.tv_count.setText("用工报名详情");
        }else {
            viewHolder.mPileLayout.setVisibility(View.VISIBLE);
            // Old avatars are removed because recycled rows keep the previous binding's views. At
            // most ten are added, so 12 invitations give 10 avatars and the text "12人待合作 ,去处理".
            viewHolder.mPileLayout.removeAllViews();
            if (agileRecruitsBean.getInvitationNum()>10) {
                for (int i = 0; i < 10; i++) {
                    CircleImageView avatarView = (CircleImageView) inflater.inflate(R.layout.item_praise, viewHolder.mPileLayout, false);
                    // Avatar images come from Constant.heads, indexed by the first element of
                    // Util.randomGroup(1), not from the entry.
                    avatarView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    viewHolder.mPileLayout.addView(avatarView);
                }
            }else {
                for (int i = 0; i < agileRecruitsBean.getInvitationNum(); i++) {
                    CircleImageView avatarView = (CircleImageView) inflater.inflate(R.layout.item_praise, viewHolder.mPileLayout, false);
                    avatarView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    viewHolder.mPileLayout.addView(avatarView);
                }
            }
            viewHolder.tv_count.setText(agileRecruitsBean.getInvitationNum()+"人待合作 ,去处理");
        }


        // Listeners are attached only when one exists at bind time, and the callbacks get the
        // position captured when the row was bound.
        if (mItemTouchListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(viewHolder.itemView, position);
                }
            });
            if (viewHolder.lay_more != null) {
                viewHolder.lay_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemTouchListener.onRightMenuClick(position);
                    }
                });
            }
            if (viewHolder.lay_mark != null) {
                viewHolder.lay_mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemTouchListener.onImageClick(viewHolder.lay_mark, position);
                    }
                });
            }

        }
    }

    /**
     * Holder fields are set in onCreateViewHolder; tv_cost, tv_unit and tv_dian together make up
     * the salary display.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lay_mark;

        PileLayout mPileLayout;
        TextView tv_dian, tv_cost, tv_unit;
        ImageView iv_jiantou;
        RelativeLayout lay_more;
        TextView tv_title, tv_date, tv_count;
        ImageView iv_guoqi;
        FlowLayout flowLayout;

        public ViewHolder(View arg0) {
            super(arg0);
        }
    }

    /**
     * Callbacks for row taps: the whole row, the lay_more area (position only) and the lay_mark
     * area (view and position). MyPublishSubjectAdapter takes this same type.
     */
    public interface ItemTouchListener {

        void onItemClick(View view, int position);

        void onRightMenuClick(int position);

        void onImageClick(View view, int position);

    }

}
