/*
 * Shows a list of second-level trades passed in by the caller and returns the user's pick.
 * onCreate reads the list and the parent trade from the intent, fills the list view and attaches
 * the click listener. A tap sends both the parent trade and the chosen entry back as RESULT_OK and
 * closes the page.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.listadapter.HelperAdapter;
import com.alrato.bdhr.afeita.tools.listadapter.ViewHolder;
import com.alrato.bdhr.bean.DictType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 选择二级行业.
 */
public class SmallTradeSelectActivity extends BaseActivity {

    ListView lv_trade;
    private DictType mBigTrade;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_select);
        ButterKnife.bind(this);

        // The parent trade is not shown on this page; it is only passed back in the result, so the
        // caller receives both levels together.
        mDictTypes = (ArrayList<DictType>) getIntent().getSerializableExtra("dictTypes");
        mBigTrade = (DictType) getIntent().getSerializableExtra("bigTrade");

        setListData(mDictTypes);
        setListener();
    }

    @Override public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private ArrayList<DictType> mDictTypes;
    private void setListener() {
        lv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDictTypes directly, which matches because the adapter is
                // built over that same list with no header rows.
                DictType smallTrade = mDictTypes.get(position);

                Intent intent = new Intent();
                intent.putExtra("bigTrade", mBigTrade);
                intent.putExtra("smallTrade", smallTrade);
                SmallTradeSelectActivity.this.setResult(RESULT_OK, intent);
                SmallTradeSelectActivity.this.finish();
            }
        });
    }

    private void setListData(final ArrayList<DictType> dictTypes) {
        lv_trade.setAdapter(new HelperAdapter<DictType>(this,
                R.layout.item_dicttype_select, dictTypes) {
            @Override
            protected void inflateViewData(ViewHolder helper, int position) {
                helper.setTextView(R.id.tv_name, dictTypes.get(position).getName());
            }
        });
    }

    /**
     * 指定标题.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "期望从事行业";
    }
}
