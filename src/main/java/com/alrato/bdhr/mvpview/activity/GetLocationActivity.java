/*
 * Lets the user pick a work city and returns it to the caller along with its province and city
 * codes. initUI shows the saved city, or a default when none is stored, and builds a header grid
 * of hot cities from a string array. It then reads the full city list from a bundled JSON asset
 * and hands it through a Handler to the letter-sorted list adapter. Picks from the grid or the
 * list update the shared mCity, mParentCode and mCityCode fields. onClick stores mCity and
 * finishes with those three values as the result.
 */
package com.alrato.bdhr.mvpview.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.GetAllCityAdapter;
import com.alrato.bdhr.adapter.SortAdapter;
import com.alrato.bdhr.bean.GetCityModel;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.views.MyGridView;
import com.alrato.bdhr.views.SideBar;
import com.alrato.bdhr.widget.PinyinComparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationActivity extends BaseActivity{

    ListView mLvCity;
    TextView mDialog;
    SideBar mSbarCharacter;
    Toolbar mToolbar;
    TextView mTvCity;
    TextView mTvTitle;
    TextView mTvRight;
    RelativeLayout mLayDel;

    /**
     * Backs the sorted list adapter. Row n of the ListView is element n - 1 here, because row 0 is
     * the hot-city header.
     */
    private List<GetCityModel.CitysBean> mCityModels = new ArrayList<>();
    private SortAdapter mSortAdapter = null;
    private MyGridView mGv_hot_city = null;
    private GetAllCityAdapter mCityAdapter = null;
    private ArrayList<String> mHotCity = new ArrayList<String>();

    private Context context = null;
    /**
     * Index into the hot-city array passed to the grid adapter, or -1 when no hot entry matches
     * the shown city.
     */
    private int mPosi = -1;
    private JSONObject mJsonObj = null;
    private String[] mProvinceDatas = null;
    private Map<String, String> mCitysMap = new HashMap<String, String>();
    private Map<String, String> mParMap = new HashMap<String, String>();
    /**
     * These three fields hold the current choice that onClick returns, and either picker may
     * overwrite them.
     */
    private String mCity = "";
    private String mParentCode = "";
    private String mCityCode = "";
    /**
     * Holds the names of mCityModels in the same order, so an index found here addresses the same
     * city in mCityModels.
     */
    private List<String> citysList = new ArrayList<String>();

    @Override
    protected CharSequence getTopTitle() {
        return "选择城市";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_location);
        ButterKnife.bind(this);
        context = this;
        initUI();

    }

    private void initUI() {
        changeRightText("保存");
        showRightText();

        // An empty stored value means no city has been saved yet, so a fixed default name is shown
        // instead.
        String city = SecureSharedPreferences.getString("WorkCity");
        if ("".equals(city)) {
            mTvCity.setText("南京市");
        } else {
            mTvCity.setText(SecureSharedPreferences.getString("WorkCity"));
        }

        // The list is still empty here. It is filled and sorted only when the handler message sent
        // from initJsonData is processed.
        mSortAdapter = new SortAdapter(this, mCityModels);
        Collections.sort(mCityModels, new PinyinComparator());

        // initHeadView reads the text of mTvCity, so the saved or default city must be set above
        // first. The header is added before setAdapter so that it counts as row 0.
        mLvCity.addHeaderView(initHeadView());
        mLvCity.setAdapter(mSortAdapter);

        mSbarCharacter.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = mSortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // +1 skips the hot-city header view
                    mLvCity.setSelection(position + 1);
                }
            }
        });

        mLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the hot-city header itself, so a tap on it selects nothing.
                if (position == 0) {
                    return;
                }
                // Subtracting one maps the row back to the model list. For example, row 3 reads
                // mCityModels.get(2).
                mCity = mCityModels.get(position - 1).getName();
                mParentCode = mCityModels.get(position - 1).getParentCode();
                mCityCode = mCityModels.get(position - 1).getCode();
                mTvCity.setText(mCity);
                // Rebuilding the grid adapter with -1 clears any hot-city highlight once a list
                // city is chosen.
                mPosi = -1;
                mCityAdapter = new GetAllCityAdapter(GetLocationActivity.this, mHotCity, mPosi);
                mGv_hot_city.setAdapter(mCityAdapter);
            }
        });

        mGv_hot_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCity = mHotCity.get(position);
                // A new adapter is built with the tapped index so that the grid marks that entry.
                mCityAdapter = new GetAllCityAdapter(GetLocationActivity.this, mHotCity, position);
                mGv_hot_city.setAdapter(mCityAdapter);
                // Each hot position maps to a fixed pair of codes; for example, position 2 sets
                // "310000" and "310100". Position 0 clears both codes, and any position above 7
                // leaves the previous codes unchanged.
                if (position == 0) {
                    mParentCode = "";
                    mCityCode = "";
                } else if (position == 1) {
                    mParentCode = "110000";
                    mCityCode = "110100";
                } else if (position == 2) {
                    mParentCode = "310000";
                    mCityCode = "310100";
                } else if (position == 3) {
                    mParentCode = "440000";
                    mCityCode = "440300";
                } else if (position == 4) {
                    mParentCode = "440000";
                    mCityCode = "440100";
                } else if (position == 5) {
                    mParentCode = "330000";
                    mCityCode = "330100";
                } else if (position == 6) {
                    mParentCode = "320000";
                    mCityCode = "320100";
                } else if (position == 7) {
                    mParentCode = "420000";
                    mCityCode = "420100";
                }
                mTvCity.setText(mCity);

            }
        });

        // This runs last because the handler it triggers uses mSortAdapter and the mCity value set
        // by initHeadView.
        initJsonData();
    }

    /**
     * Reads a whole asset as one string. If an IOException occurs, it returns whatever was read
     * before the error, which may be empty.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            // Lines are joined without separators, so the JSON must not depend on line breaks
            // inside string values.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuilder.toString();
    }

    private void initJsonData() {
        try {
            // An empty or malformed asset makes this constructor throw. The outer catch then skips
            // all setup, leaving the list and the side bar empty.
            mJsonObj = new JSONObject(getJson(context, "citys.json"));
            List<String> firstLetters = new ArrayList<String>();
            List<GetCityModel.CitysBean> mCitysBeen = new ArrayList<>();
            String name = "";
            try {
                JSONArray jsonArray = mJsonObj.getJSONArray("citys");
                // One slot is made per city entry and filled in order with that entry's name.
                mProvinceDatas = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject cityJson = jsonArray.getJSONObject(i);
                    name = cityJson.getString("name");
                    String firstLetter = cityJson.getString("firstSpell");
                    mCitysMap.put(name, cityJson.getString("code"));
                    mParMap.put(name, cityJson.getString("parentCode"));

                    GetCityModel.CitysBean mCitysBean = new GetCityModel.CitysBean();
                    mCitysBean.setName(name);
                    mCitysBean.setCode(cityJson.getString("code"));
                    mCitysBean.setFirstSpell(firstLetter);
                    mCitysBean.setParentCode(cityJson.getString("parentCode"));
                    mCitysBeen.add(mCitysBean);
                    mProvinceDatas[i] = name;
                    // Each letter is kept once, in order of first appearance, and then sorted. For
                    // example, N, B, N gives N, B, which becomes B, N for the side bar.
                    if (!firstLetters.contains(firstLetter))
                        firstLetters.add(firstLetter);
                }
                updateCityData(mCitysBeen);
                Collections.sort(firstLetters);
                mSbarCharacter.setIndexText(firstLetters);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The parsed object is released once its data has been copied out.
            mJsonObj = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCityData(List<GetCityModel.CitysBean> mCitysBeen) {
        if (null != mCitysBeen) {
            // The Handler was created on the main thread without a Looper argument, so it runs
            // handleMessage on that thread after the current callback, here onCreate, has
            // returned.
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = mCitysBeen;
            mHandler.sendMessage(msg);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                List<GetCityModel.CitysBean> mCitysBeen = (List<GetCityModel.CitysBean>) msg.obj;
                // The incoming list is sorted and then copied into mCityModels, which the
                // row-click listener reads with the header offset.
                Collections.sort(mCitysBeen, new PinyinComparator());
                mCityModels.clear();
                mCityModels.addAll(mCitysBeen);
                mSortAdapter.updateListView(mCitysBeen);
                String cityName = mCity;
                // citysList is filled from the freshly sorted mCityModels, so its indexes line up
                // with it for the lookups below.
                for (int i = 0; i < mCityModels.size(); i++) {
                    citysList.add(mCityModels.get(i).getName());
                }
                // mCity holds the hot-city or saved city name. Any index other than -1 is a match.
                int cityIndex = citysList.indexOf(cityName);
                if (cityIndex != -1) {
                    mParentCode = mCityModels.get(cityIndex).getParentCode();
                    mCityCode = mCityModels.get(cityIndex).getCode();
                } else {
                    // retry with the "市" suffix added or removed
                    if (!cityName.contains("市")) {
                        cityName = cityName + "市";
                    } else {
                        // The name is cut at the last occurrence of the suffix. For example, a
                        // name ending in the suffix keeps only the text before it.
                        cityName = cityName.substring(0, cityName.lastIndexOf("市"));
                    }
                    int retryIndex = citysList.indexOf(cityName);
                    if (retryIndex != -1) {
                        mParentCode = mCityModels.get(retryIndex).getParentCode();
                        mCityCode = mCityModels.get(retryIndex).getCode();
                    }
                }
            }
        }
    };

    /**
     * Builds the hot-city header grid and sets mPosi, mCity and the codes from the city shown in
     * mTvCity. It returns the inflated view to be added as the list header.
     */
    private View initHeadView() {
        View view = View.inflate(this, R.layout.location_head_view, null);
        mGv_hot_city = (MyGridView) view.findViewById(R.id.gv_hot_city);
        String shownCity = mTvCity.getText().toString();
        String mHots[] = getResources().getStringArray(R.array.hot_city);
        // Only the first equal entry is taken. If nothing matches, mPosi keeps its initial -1.
        for (int i = 0; i < mHots.length; i++) {
            if (shownCity.equals(mHots[i])) {
                mPosi = i;
                break;
            }
        }
        // The list is replaced rather than appended to, so the grid holds exactly the entries of
        // the string array.
        mHotCity = new ArrayList<String>();
        for (int j = 0; j < mHots.length; j++) {
            mHotCity.add(mHots[j]);
        }
        mCityAdapter = new GetAllCityAdapter(GetLocationActivity.this, mHotCity, mPosi);
        mGv_hot_city.setAdapter(mCityAdapter);
        // This is the same position-to-code mapping as the grid click listener, so a saved hot
        // city gets its codes without waiting for the JSON lookup.
        if (mPosi == 0) {
            mParentCode = "";
            mCityCode = "";
        } else if (mPosi == 1) {
            mParentCode = "110000";
            mCityCode = "110100";
        } else if (mPosi == 2) {
            mParentCode = "310000";
            mCityCode = "310100";
        } else if (mPosi == 3) {
            mParentCode = "440000";
            mCityCode = "440300";
        } else if (mPosi == 4) {
            mParentCode = "440000";
            mCityCode = "440100";
        } else if (mPosi == 5) {
            mParentCode = "330000";
            mCityCode = "330100";
        } else if (mPosi == 6) {
            mParentCode = "320000";
            mCityCode = "320100";
        } else if (mPosi == 7) {
            mParentCode = "420000";
            mCityCode = "420100";
        }
        // -1 means the saved city is not a hot city, so mCity keeps the shown name and the codes
        // are looked up from the full list.
        if (mPosi != -1) {
            mTvCity.setText(mHots[mPosi]);
            mCity = mHots[mPosi];
        } else {
            mCity = shownCity;
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound to lay_del by the view binder. Saving without a pick returns and stores the shown
     * city.
     */
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("province_code", mParentCode);
        intent.putExtra("city_code", mCityCode);
        intent.putExtra("city", mCity);
        // The stored name is what initUI shows and matches against the hot cities the next time
        // this screen opens.
        SecureSharedPreferences.putString("WorkCity",mCity);
        // Result code 30 carries the province code, city code and name. Either code may be an
        // empty string when hot position 0 was chosen or no lookup matched.
        setResult(30, intent);
        finish();
    }
}
