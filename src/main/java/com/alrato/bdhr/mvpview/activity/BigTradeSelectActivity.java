/*
 * Lists first-level industries from the "dictTypes" extra. A tap stores the chosen item in
 * mBigTrade, fetches its second-level list over HTTP by its code, and starts
 * SmallTradeSelectActivity for a result with both. When that screen returns RESULT_OK with data,
 * the same Intent is passed straight back as this activity's result and the activity finishes, so
 * the caller gets a single answer from a two-level choice. mBigTrade carries the tapped item from
 * the click to the asynchronous response.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.tools.listadapter.HelperAdapter;
import com.alrato.bdhr.afeita.tools.listadapter.ViewHolder;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择一级行业。"dictTypes" 为一级行业; 点一项取它的二级行业并打开 SmallTradeSelectActivity,
 * 其 RESULT_OK("bigTrade","smallTrade")原样交回调用方。
 */
public class BigTradeSelectActivity extends BaseActivity {

    /**
     * Ties onActivityResult to the second-level screen; results with any other request code are
     * ignored.
     */
    private static final int REQUEST_SMALL_TRADE = 300;
    private ArrayList<DictType> mDictTypes;
    private DictType mBigTrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_select);
        // Unchecked cast of the Serializable extra; a missing extra becomes an empty list, so the
        // adapter never sees null.
        mDictTypes = (ArrayList<DictType>) getIntent().getSerializableExtra("dictTypes");
        if (mDictTypes == null) {
            mDictTypes = new ArrayList<>();
        }
        ListView lvTrade = (ListView) findViewById(R.id.lv_trade);
        lvTrade.setAdapter(new HelperAdapter<DictType>(this, R.layout.item_dicttype_select, mDictTypes) {
            @Override
            protected void inflateViewData(ViewHolder holder, int position) {
                holder.setTextView(R.id.tv_name, mDictTypes.get(position).getName());
            }
        });
        lvTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept in a field because the response callback receives only the child list, and
                // onSmallTradeData still has to attach the parent.
                mBigTrade = mDictTypes.get(position);
                gainSmallTradeData(mBigTrade.getCode());
            }
        });
    }

    public void gainSmallTradeData(String bigTradeCode) {
        addDisposable(HttpInterface.getInstance().getDictData(bigTradeCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                // Server state "-1" is handled as a lost login; any other state opens the next
                // screen, even when the list is empty or null.
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    onSmallTradeData(dictTypeRes.getDictType());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
            }
        }));
    }

    public void onSmallTradeData(List<DictType> dictTypeDatas) {
        // Copied into an ArrayList so it can travel as a Serializable extra; a null list from the
        // server becomes an empty one.
        ArrayList<DictType> smallTrades = new ArrayList<>();
        if (dictTypeDatas != null) {
            smallTrades.addAll(dictTypeDatas);
        }
        Intent intent = new Intent(this, SmallTradeSelectActivity.class);
        intent.putExtra("dictTypes", smallTrades);
        intent.putExtra("bigTrade", mBigTrade);
        startActivityForResult(intent, REQUEST_SMALL_TRADE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves this screen open so the user can pick
        // another first-level industry.
        if (requestCode == REQUEST_SMALL_TRADE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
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

    @Override
    protected CharSequence getTopTitle() {
        return "期望从事行业";
    }
}
