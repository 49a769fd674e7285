/*
 * Feeds a ListView of recruitment posts from HotRecruitsBean items, through the list storage and
 * inflater inherited from BaseListAdapter. setData loads the new items. It then either switches to
 * a single no-data row of a given height, or pads a short list with blank beans up to
 * ONE_SCREEN_COUNT rows. In no-data mode, getView draws the no-data layout. Otherwise it binds a
 * post into a cached ViewHolder and hides any row whose getDemandDesc is null. Clicks go to the
 * OnItemClickLitener set through its setter, and only rows that have a description get a listener.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 招人界面中招人信息列表适配器
 */

public class TuijianAdapter extends BaseListAdapter<HotRecruitsEntity.HotRecruitsBean> {

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private List<HotRecruitsEntity.HotRecruitsBean> list;
    private Context context;
    private Broccoli broccoli;
    /**
     * True only when setData's input was one item flagged as no-data. getView then ignores the
     * items and returns the no-data layout.
     */
    private boolean isNoData;
    /**
     * Height in pixels given to the no-data row, copied from the flagged item.
     */
    private int mHeight;

    /**
     * The number of rows setData treats as one screen. Shorter lists are padded up to this count.
     */
    public final int ONE_SCREEN_COUNT = 10;

    public TuijianAdapter(Context context) {
        super(context);
        broccoli = new Broccoli();
        this.context = context;
    }

    public void setData(List<HotRecruitsEntity.HotRecruitsBean> list) {
        clearAll();
        addALL(list);
        // Reset on every call, so an earlier no-data state does not carry over to a normal data
        // set.
        isNoData = false;
        // A single flagged item selects no-data mode. Otherwise a short list is padded: 3 items
        // get 10 - 3 = 7 blank beans appended, giving 10 rows. Lists of 10 or more items are left
        // unchanged.
        if (list.size()== 1&&list.get(0).isNoData()){
            isNoData = list.get(0).isNoData();
            mHeight = list.get(0).getHeight();
        }else if (list.size() < ONE_SCREEN_COUNT){
            // 如果数据不足一屏，则填充假数据使其摆满一屏
            addALL(createEmptyList(ONE_SCREEN_COUNT - list.size()));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns size new default HotRecruitsBean objects, or an empty list when size is zero or
     * negative.
     */
    public  List<HotRecruitsEntity.HotRecruitsBean> createEmptyList(int size){
        List<HotRecruitsEntity.HotRecruitsBean> list = new ArrayList<>();
        if (size <= 0 ){
            return list;
        }else {
            for (int i = 0; i < size; i++) {
                list.add(new HotRecruitsEntity.HotRecruitsBean());
            }
        }
        return list;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The no-data view is inflated fresh on every call. Its rl_root_view is sized MATCH_PARENT
        // wide and mHeight tall.
        if (isNoData){
            View noDataView = mInflater.inflate(R.layout.item_no_data_layout,null);
            AbsListView.LayoutParams  layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,mHeight);
            RelativeLayout relativeLayout = ButterKnife.findById(noDataView,R.id.rl_root_view);
            relativeLayout.setLayoutParams(layoutParams);
            return noDataView;
        }

        ViewHolder viewHolder = null;
        // Only a LinearLayout convertView is reused for its ViewHolder tag. Any other view is
        // replaced by a freshly inflated tuijian_zhaoren_item.
        if (convertView == null || !(convertView instanceof LinearLayout)) {
            convertView = mInflater.inflate(R.layout.tuijian_zhaoren_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotRecruitsEntity.HotRecruitsBean hotEntity = getItem(position);
        // Rows without a description stay in the list but are made INVISIBLE, so they still occupy
        // their slot. The VISIBLE branch restores recycled views that an earlier row hid.
        if (hotEntity.getDemandDesc()==null){
            convertView.setVisibility(View.INVISIBLE);
            return convertView;
        }else {
            convertView.setVisibility(View.VISIBLE);
        }

        viewHolder.title.setText(hotEntity.getDemandDesc());
        viewHolder.date.setText("工作日期：" + hotEntity.getWorkStartDate() + " 至 " + hotEntity.getWorkEndDate());
        viewHolder.time.setText("工作时间：" + Util.getTypeByTime(hotEntity.getWorkTime()));
        if (hotEntity.getValidDate() == null) {
            viewHolder.lay_youxiaoqi.setVisibility(View.GONE);
        } else {
            viewHolder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            viewHolder.valid_date.setText("有效期：" + hotEntity.getValidDate());
        }
        // Salary shows as negotiable ("面议") when the salary is null, empty, "0-0" or "面议", or when
        // the unit is null or "面议". The null check on the salary comes first, so the later equals
        // calls on it cannot throw. In this case the price is hidden and the unit text grows to
        // size 18.
        if (hotEntity.getSalary()==null || hotEntity.getSalary().equals("") || hotEntity.getSalary().equals("0-0")||hotEntity.getSalaryUnit() == null || hotEntity.getSalaryUnit().equals("面议")||hotEntity.getSalary().equals("面议")) {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.unit.setText("面议");
            viewHolder.unit.setTextSize(18);
        } else {
            viewHolder.unit.setTextSize(12);
            viewHolder.price.setVisibility(View.VISIBLE);
            String salary = Util.getSimpleXinzi("" + hotEntity.getSalary());
            viewHolder.price.setText(salary);
            // Omits "元" when the simplified salary contains "k". The label is then "/" plus the
            // unit instead of "元/" plus the unit.
            if (salary.contains("k")){
                viewHolder.unit.setText("/" + hotEntity.getSalaryUnit() );
            }else {
                viewHolder.unit.setText("元/" + hotEntity.getSalaryUnit() );
            }
        }
        String workAddr = hotEntity.getWorkAddrName();
        workAddr = Util.replaceAllDouhao(workAddr);
        // Built as "地点：", then the work address after Util.replaceAllDouhao, then the detail
        // address only when it is non-null and non-empty.
        StringBuffer addressText = new StringBuffer();
        addressText.append("地点：")
                .append(workAddr)
                .append((hotEntity.getDetailAddr() != null && !("").equals(hotEntity.getDetailAddr()) ? (hotEntity.getDetailAddr()) : ""));
        viewHolder.adress.setText(addressText.toString());
        // Shows the hot tag only when getIsHot is exactly 1.
        if (hotEntity.getIsHot() == 1) {
            viewHolder.hot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hot.setVisibility(View.GONE);
        }
        // The listener reports the position passed to getView.
        if (mOnItemClickLitener != null && hotEntity.getDemandDesc() != null) {
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(finalViewHolder.llRootView, position);
                }
            });

        }
        return convertView;
    }

    public class ViewHolder {
        TextView hot,price, time, date, adress, title, unit, valid_date;
        LinearLayout llRootView, lay_youxiaoqi;

        ViewHolder(View view) {
            llRootView = (LinearLayout) view.findViewById(R.id.ll_root_view);
            title = (TextView) view.findViewById(R.id.title);
            date = (TextView) view.findViewById(R.id.date);
            hot = (TextView) view.findViewById(R.id.hot);
            time = (TextView) view.findViewById(R.id.time);
            price = (TextView) view.findViewById(R.id.price);
            adress = (TextView) view.findViewById(R.id.adress);
            unit = (TextView) view.findViewById(R.id.unit);
            valid_date = (TextView) view.findViewById(R.id.valid_date);
            lay_youxiaoqi = (LinearLayout) view.findViewById(R.id.lay_youxiaoqi);
        }
    }

    /**
     * 通过接口的方式对外提供点击事件
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


}
