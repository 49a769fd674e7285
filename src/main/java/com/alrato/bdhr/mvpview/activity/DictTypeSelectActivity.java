/*
 * Shows a list of DictType entries passed in the intent, titled by the "dictTypeName" extra. A tap
 * on a row returns that entry together with the incoming "dictTypeCode", unchanged, as a RESULT_OK
 * result and then closes the screen. Analytics sessions are reported in onResume and onPause.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DictTypeSelectActivity extends BaseActivity {

    ListView lv_dict;

    private String mDictTypeName = "";

    /**
     * Echoed back in the result so the caller can match the chosen entry to the code it asked
     * with.
     */
    private String mdictTypeCode = "";

    private ArrayList<DictType> mDictTypes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDictTypeName = getIntent().getStringExtra("dictTypeName");
        mdictTypeCode = getIntent().getStringExtra("dictTypeCode");


        // Must be non-null: both the adapter and the click handler index into this list by row
        // position.
        mDictTypes = (ArrayList<DictType>) getIntent().getSerializableExtra("dictTypes");

        setContentView(R.layout.activity_dicttype_select);

        setListData(mDictTypes);

        setListener();

    }

    @Override
    protected CharSequence getTopTitle() {
        return mDictTypeName;
    }

    @Override
    public void bindLiveData() {
        // The observer is registered but ignores every value.
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer val) {

            }
        });
    }

    private void setListener() {
        lv_dict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mDictTypes directly, because the adapter was built over
                // the same list.
                DictType dictType = mDictTypes.get(position);

                Intent intent = new Intent();
                intent.putExtra("dictType", dictType);
                intent.putExtra("dictTypeCode", mdictTypeCode);

                setResult(Activity.RESULT_OK, intent);

                finish();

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


    private void setListData(final ArrayList<DictType> dictTypes) {


        lv_dict.setAdapter(new HelperAdapter<DictType>(this, R.layout.item_dicttype_select, dictTypes) {
            @Override
            protected void inflateViewData(ViewHolder holder, int position) {
                // Each row shows only the entry's name.
                holder.setTextView(R.id.tv_name, dictTypes.get(position).getName());
            }
        });


    }


}
