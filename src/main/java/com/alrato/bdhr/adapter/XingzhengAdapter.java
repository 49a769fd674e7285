/*
 * Binds a list of XingzhengItem entries to RecyclerView rows, each showing a title, up to three
 * labelled count blocks and a nested grid of sub-entries. onCreateViewHolder inflates the row
 * layout once and caches its child views in the holder. onBindViewHolder then fills those views
 * from mDatas at the given position, hiding each count block whose label is null or whose count is
 * zero. Each bind builds a fresh XingzhengItemGridAdapter for the row's grid list, and a listener
 * registered through setOnItemClickLitener receives the tapped row view and its position.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XingzhengItem;
import com.alrato.bdhr.widget.WrapGridView;

import java.util.List;

public class XingzhengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference, so getItemCount and binding see later changes made to this list; it must
     * be non-null because getItemCount calls size on it.
     */
    private List<XingzhengItem> mDatas;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Overwritten on every bind, so after several rows are bound it refers only to the grid
     * adapter of the most recently bound row.
     */
    private XingzhengItemGridAdapter mXingzhengItemGridAdapter;

    /**
     * Must be called before rows are bound, because onBindViewHolder only attaches a click handler
     * when this listener is already non-null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public XingzhengAdapter(Context context, List<XingzhengItem> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the row's child views so binding avoids repeated findViewById lookups; the fields
     * stay null until onCreateViewHolder assigns them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,tijiaoCount, shenpiCount,chaosongCount,name1, name2,name3;
        WrapGridView gridView;
        LinearLayout lay1, lay2,lay3;
        View v1, v2;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row root its layout params from the
        // parent while leaving attachment to RecyclerView.
        View view = mInflater.inflate(R.layout.xingzheng_item_grid_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.name = (TextView) view.findViewById(R.id.name);
        viewHolder.tijiaoCount = view.findViewById(R.id.tijiaoCount);
        viewHolder.shenpiCount = view.findViewById(R.id.shenpiCount);
        viewHolder.chaosongCount = view.findViewById(R.id.chaosongCount);
        viewHolder.gridView = (WrapGridView) view.findViewById(R.id.gridView);
        viewHolder.lay1 = view.findViewById(R.id.lay1);
        viewHolder.lay2 = view.findViewById(R.id.lay2);
        viewHolder.lay3 = view.findViewById(R.id.lay3);
        viewHolder.v1 = view.findViewById(R.id.v1);
        viewHolder.v2 = view.findViewById(R.id.v2);
        viewHolder.name1 = view.findViewById(R.id.name1);
        viewHolder.name2 = view.findViewById(R.id.name2);
        viewHolder.name3 = view.findViewById(R.id.name3);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        XingzhengItem item = mDatas.get(position);
        viewHolder.name.setText(item.getTitle());
        // A count block is shown only when both its label and its count are set; for example, a
        // name1 of "A" with tijiaoCount 0 hides both lay1 and v1.
        if (item.getName1() == null || item.getTijiaoCount() == 0) {
            viewHolder.lay1.setVisibility(View.GONE);
            viewHolder.v1.setVisibility(View.GONE);
        } else {
            viewHolder.tijiaoCount.setText(item.getTijiaoCount() + "");
            viewHolder.lay1.setVisibility(View.VISIBLE);
            viewHolder.v1.setVisibility(View.VISIBLE);
            viewHolder.name1.setText(item.getName1());
        }
        if (item.getName2() == null || item.getShenpiCount() == 0) {
            viewHolder.lay2.setVisibility(View.GONE);
            viewHolder.v2.setVisibility(View.GONE);
        } else {
            viewHolder.shenpiCount.setText(item.getShenpiCount() + "");
            viewHolder.lay2.setVisibility(View.VISIBLE);
            viewHolder.v2.setVisibility(View.VISIBLE);
            viewHolder.name2.setText(item.getName2());
        }
        // The third block has no companion view like v1 or v2, so only lay3 is toggled here.
        if (item.getName3() == null || item.getChaosongCount() == 0) {
            viewHolder.lay3.setVisibility(View.GONE);
        } else {
            viewHolder.chaosongCount.setText(item.getChaosongCount() + "");
            viewHolder.lay3.setVisibility(View.VISIBLE);
            viewHolder.name3.setText(item.getName3());
        }
        // Column count follows the grid list's size: five entries give four columns and two give
        // three, while sizes 0, 1 and 3 make no setNumColumns call here.
        if (mDatas.get(position).getXingzhengItemGridItems().size() > 3) {
            viewHolder.gridView.setNumColumns(4);
        } else if (mDatas.get(position).getXingzhengItemGridItems().size() == 2) {
            viewHolder.gridView.setNumColumns(3);
        }
        //item下的gridview
        mXingzhengItemGridAdapter = new XingzhengItemGridAdapter(context, mDatas.get(position).getXingzhengItemGridItems());
        // A new adapter on each bind replaces whatever grid content the recycled row showed
        // before.
        viewHolder.gridView.setAdapter(mXingzhengItemGridAdapter);

        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, passed along with
                    // the whole row view.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    /**
     * Callback for row taps; position indexes into the list given to the constructor.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
