/*
 * Shows a list of provinces passed in the "dictTypes" extra. A tap fetches that province's cities
 * and opens CitySelectActivity with them. The tapped province is kept in mProviceDictType so it
 * can be sent along with the city list. When the city screen returns RESULT_OK, its province and
 * city become this screen's own result and the screen finishes. A CODE_SELECT_CITY event on the
 * bus also finishes it.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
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
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:省份选择界面
 */
public class ProviceSelectActivity extends BaseActivity {

    ListView lv_provice;

    /**
     * The same list the adapter shows, so a clicked row's position indexes straight into it.
     */
    private ArrayList<DictType> mDictTypes = null;
    /**
     * The province tapped last. It is read when the city list arrives and is forwarded to the city
     * screen.
     */
    private DictType mProviceDictType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provice_select);
        // The extra is cast unchecked to an ArrayList of DictType.
        mDictTypes = (ArrayList<DictType>) getIntent().getSerializableExtra("dictTypes");
        setListData(mDictTypes);
        setListener();
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProviceSelectActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProviceSelectActivity");
        MobclickAgent.onPause(this);
    }

    private void setListener(){
        lv_provice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap only starts the city request. Nothing opens until the response reaches
                // onCityData.
                mProviceDictType = mDictTypes.get(position);
                gainCityData(mProviceDictType.getCode());
            }
        });
    }

    private void setListData(final ArrayList<DictType> dictTypes) {
        lv_provice.setAdapter(new HelperAdapter<DictType>(this, R.layout.item_dicttype_select, dictTypes) {

            @Override
            protected void inflateViewData(ViewHolder holder, int position) {
                // Each row shows only the name. The code is used when the row is clicked.
                holder.setTextView(R.id.tv_name, dictTypes.get(position).getName());
            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Another screen finished choosing a city, so this intermediate list closes too.
        if(MessageEvent.CODE_SELECT_CITY==event.getCode()){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 200:
                // Only a RESULT_OK reply is forwarded. The province and city objects from the city
                // screen are passed back unchanged as extras.
                if(RESULT_OK==resultCode){
                    DictType provice = (DictType) data.getSerializableExtra("provice");
                    DictType city = (DictType) data.getSerializableExtra("city");
                    Intent intent = new Intent();
                    intent.putExtra("provice",provice);
                    intent.putExtra("city",city);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    public void onCityData(List<DictType> dictTypeDatas) {
        Intent intent =new Intent(this,CitySelectActivity.class);
        ArrayList<DictType> cityDictTypes = new ArrayList<>();
        // A null or empty response still opens the city screen, with an empty list.
        if(null!=dictTypeDatas&&dictTypeDatas.size()>0){
            cityDictTypes.addAll(dictTypeDatas);
        }
        intent.putExtra("dictTypes",cityDictTypes);
        intent.putExtra("provice",mProviceDictType);
        startActivityForResult(intent,200);
    }

    public void gainCityData(String proviceCode) {
        HttpInterface.getInstance().getDictData(proviceCode, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                // State '-1' routes to onUnLogin. Any other state passes the response's dictType
                // list to onCityData.
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    onCityData(dictTypeRes.getDictType());
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "选择省份";
    }
}
