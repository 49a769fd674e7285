/*
 * Lists the cities passed in "dictTypes" under the province from "provice". A tap returns both as
 * RESULT_OK extras, sets mSelected and finishes. The flag is read only in onDestroy, which posts
 * the select-city event with the province name; leaving without a choice posts nothing.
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
import com.alrato.bdhr.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 城市选择: "dictTypes" 为省份 "provice" 下的城市。选中后 RESULT_OK 带回 "provice" 和 "city"。
 * 选过城市后在销毁时发 1003(省份页收到会关闭); 省份页要先收到结果, 所以不在选中时立刻发。
 */
public class CitySelectActivity extends BaseActivity {

    private ArrayList<DictType> mDictTypes;
    private DictType mProvice;
    /**
     * Set only by a city tap; it gates the event in onDestroy.
     */
    private boolean mSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; the result then carries a null province, the title falls back to 选择城市, and
        // the event text becomes empty.
        mProvice = (DictType) getIntent().getSerializableExtra("provice");
        setContentView(R.layout.activity_city_select);
        mDictTypes = (ArrayList<DictType>) getIntent().getSerializableExtra("dictTypes");
        if (mDictTypes == null) {
            mDictTypes = new ArrayList<>();
        }
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        lvCity.setAdapter(new HelperAdapter<DictType>(this, R.layout.item_dicttype_select, mDictTypes) {
            @Override
            protected void inflateViewData(ViewHolder holder, int position) {
                holder.setTextView(R.id.tv_name, mDictTypes.get(position).getName());
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("provice", mProvice);
                intent.putExtra("city", mDictTypes.get(position));
                setResult(RESULT_OK, intent);
                mSelected = true;
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSelected) {
            // The event carries the province name as its text, or an empty string when no province
            // was passed.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_SELECT_CITY, mProvice == null ? "" : mProvice.getName()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CitySelectActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CitySelectActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected CharSequence getTopTitle() {
        return mProvice == null ? "选择城市" : mProvice.getName();
    }
}
