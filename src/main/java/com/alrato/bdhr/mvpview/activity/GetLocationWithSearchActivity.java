/*
 * Lets the user pick a city from an alphabetical list, a search box, a header grid of hot cities
 * or the currently shown city, and returns the choice to the caller. onCreate reads the flag extra
 * and the starting city, then initUI wires the search list, the sorted list with its side letter
 * bar and header grid, and finally initJsonData parses the asset citys.json. Parsed cities reach
 * mCityModels only through a message posted to mHandler, which sorts them, refreshes the adapter
 * and looks up codes for the starting city. Every pick finishes with result code 30 carrying city
 * and city_code. When flag is not 2, list, search and grid picks also save the choice to
 * SecureSharedPreferences, and these picks and the shown-city row broadcast a CityEntity through
 * ObserverManager.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.GetAllCityAdapter;
import com.alrato.bdhr.adapter.LocationSearchAdapater;
import com.alrato.bdhr.adapter.SortAdapter;
import com.alrato.bdhr.bean.CityEntity;
import com.alrato.bdhr.bean.GetCityModel;
import com.alrato.bdhr.interfaces.ObserverManager;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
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

public class GetLocationWithSearchActivity extends BaseActivity {

    /**
     * Full city list in PinyinComparator order; SortAdapter is built over this same list object,
     * and list row positions map to it with an offset of one for the header.
     */
    private List<GetCityModel.CitysBean> mCityModels = new ArrayList<>();
    @Bind(R.id.lv_city)
    ListView mLvCity;
    @Bind(R.id.dialog)
    TextView mDialog;
    @Bind(R.id.sbar_character)
    SideBar mSbarCharacter;
    @Bind(R.id.listViewSearch)
    ListView mListViewSearch;
    @Bind(R.id.editText)
    EditText mEditText;
    @Bind(R.id.lay_view)
    LinearLayout mLayView;
    @Bind(R.id.back_lay)
    LinearLayout mBackLay;
    @Bind(R.id.lay_dinghwei)
    RelativeLayout mLayDinghwei;
    @Bind(R.id.ll_main)
    LinearLayout mLlMain;
    @Bind(R.id.dingwei_city)
    TextView mDingweiCity;
    private SortAdapter mSortAdapter = null;
    private MyGridView mGv_hot_city = null;
    private GetAllCityAdapter mCityAdapter = null;
    private ArrayList<String> mHotCity = new ArrayList<>();
    private Context context = null;
    /**
     * Index of the first hot-city entry that contains mCity, or -1 when none does; it is passed to
     * GetAllCityAdapter as the selected position.
     */
    private int mPosi = -1;
    private JSONObject mJsonObj = null;
    private String[] mProvinceDatas = null;
    /**
     * Name-to-code and name-to-parentCode maps filled while parsing citys.json; a repeated name
     * keeps the values from its last entry.
     */
    private Map<String, String> mCitysMap = new HashMap<String, String>();
    private Map<String, String> mParMap = new HashMap<String, String>();
    /**
     * Name and codes of the current choice; these are the values placed into the result intent.
     */
    private String mCity = "";
    private String mParentCode = "";
    private String mCityCode = "";
    /**
     * Names copied from mCityModels in the same order, so an index found here addresses the same
     * entry in mCityModels.
     */
    private List<String> citysList = new ArrayList<>();
    /**
     * Search results; searchAdapater holds this list, so it is cleared and refilled in place,
     * never replaced.
     */
    private List<GetCityModel.CitysBean> mCitySerch = new ArrayList<>();
    private LocationSearchAdapater searchAdapater = null;
    /**
     * 2 means the caller supplied the city; any other value, including the default 1, takes the
     * branches that read and write the saved city.
     */
    private int flag = 1;


    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so
     * messages from updateCityData are handled on that thread on a later loop pass, after initUI
     * has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // what 1 is the only message sent; its obj is the parsed city list from initJsonData.
            if (msg.what == 1) {
                List<GetCityModel.CitysBean> mCityModel = (List<GetCityModel.CitysBean>) msg.obj;
                Collections.sort(mCityModel, new PinyinComparator());
                mCityModels.clear();
                mCityModels.addAll(mCityModel);
                // The adapter gets the sorted list, and mCityModels holds the same entries in the
                // same order, which the row click handler reads by position.
                mSortAdapter.updateListView(mCityModel);
                String cityNamestr = mCity;
                for (int i = 0; i < mCityModels.size(); i++) {
                    citysList.add(mCityModels.get(i).getName());
                }
                // Looks up the starting city by exact name; a match overwrites any codes set
                // earlier by initHeadView or the intent.
                int position = citysList.indexOf(cityNamestr);
                // Any index other than -1 is a match.
                if (position != -1) {
                    mParentCode = mCityModels.get(position).getParentCode();
                    mCityCode = mCityModels.get(position).getCode();
                } else {
                    // Retries with the suffix 市 toggled: a name without it gets it appended, and a
                    // name with it is cut at its last occurrence, so "Abc" retries as "Abc市" and
                    // "Abc市" as "Abc". When neither form matches, the codes stay as they were.
                    if (!cityNamestr.contains("市")) {
                        cityNamestr += "市";
                    } else {
                        cityNamestr = cityNamestr.substring(0, cityNamestr.lastIndexOf("市"));
                    }
                    int retryPosition = citysList.indexOf(cityNamestr);
                    if (retryPosition != -1) {
                        mParentCode = mCityModels.get(retryPosition).getParentCode();
                        mCityCode = mCityModels.get(retryPosition).getCode();
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCityModels.clear();
        mHotCity.clear();
        citysList.clear();
        mCityModels = null;
        mHotCity = null;
        citysList = null;
        mCitysMap.clear();
        mParMap.clear();
        mCitysMap = null;
        mParMap = null;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_location_with_search);
        ButterKnife.bind(this);
        context = this;
        // The default 1 applies when the extra is absent.
        flag = getIntent().getIntExtra("flag", 1);
        System.out.println("flag------->" + flag);
        if (flag == 2) {
            mCity = getIntent().getStringExtra("city");
            System.out.println("mCity------->" + mCity);
            // With flag 2 and no city extra, the name falls back to the saved one while the code
            // comes from the mSelectCityCode extra; with a city extra, the code comes from
            // city_code.
            if (Util.isEmpty(mCity)) {
                mCity = SecureSharedPreferences.getString("mSelectCityName");
                mCityCode = getIntent().getStringExtra("mSelectCityCode");
                System.out.println("mCity------->" + mCity);
                System.out.println("mCityCode------->" + mCityCode);
            } else {
                mCityCode = getIntent().getStringExtra("city_code");
                System.out.println("mCityCode------->" + mCityCode);
            }
            mDingweiCity.setText(mCity);
        } else {
            mDingweiCity.setText(SecureSharedPreferences.getString("mSelectCityName"));
        }

        // initHeadView, called from initUI, matches hot cities against mCity, so mCity must be set
        // before this call.
        initUI();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes search results: clearing the text also fires afterTextChanged with an
        // empty string, which hides the list too. Only when no results are showing does it finish.
        // Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mListViewSearch.getVisibility() == View.VISIBLE) {
                mEditText.setText("");
                mListViewSearch.setVisibility(View.GONE);
                mLayView.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "选择城市";
    }

    /**
     * back_lay follows the same steps as the back key in onKeyDown.
     */
    @OnClick({R.id.back_lay, R.id.lay_dinghwei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                if (mListViewSearch.getVisibility() == View.VISIBLE) {
                    mEditText.setText("");
                    mListViewSearch.setVisibility(View.GONE);
                    mLayView.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.lay_dinghwei:
                Intent intent = new Intent();
                // With flag other than 2 this row returns and broadcasts the saved city and code
                // rather than the current fields; with flag 2 it returns the city passed in,
                // unchanged.
                if (flag != 2) {
                    mCity = SecureSharedPreferences.getString("mSelectCityName");
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setCityName(mCity);
                    cityEntity.setCityCode(mCityCode);
                    ObserverManager.getInstance().notifyObserver(cityEntity);
                }
                intent.putExtra("city_code", mCityCode);
                intent.putExtra("city", mCity);
                // Result code 30 with extras city_code and city is what every pick path sends
                // back.
                setResult(30, intent);
                finish();
                break;
        }
    }

    /**
     * Case-sensitive substring match over the full list, so results keep mCityModels' pinyin
     * order. The caller never passes an empty string. No match shows a toast and restores the main
     * layout.
     */
    private void getSearchData(String name) {
        mCitySerch.clear();
        for (int i = 0; i < mCityModels.size(); i++) {
            if (mCityModels.get(i).getName().contains(name)) {
                mCitySerch.add(mCityModels.get(i));
            }
        }
        searchAdapater.notifyDataSetChanged();
        if (mCitySerch.size() > 0) {
            mListViewSearch.setVisibility(View.VISIBLE);
            mLayView.setVisibility(View.GONE);
        } else {
            ToastUtils.show("未搜索到结果");
            mListViewSearch.setVisibility(View.GONE);
            mLayView.setVisibility(View.VISIBLE);
        }
    }


    private void initUI() {
        searchAdapater = new LocationSearchAdapater(context, mCitySerch);
        mListViewSearch.setAdapter(searchAdapater);
        mListViewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The search list has no header, so position indexes mCitySerch directly.
                mCity = mCitySerch.get(position).getName();
                mParentCode = mCitySerch.get(position).getParentCode();
                mCityCode = mCitySerch.get(position).getCode();
                if (flag != 2) {
                    SecureSharedPreferences.putString("mSelectCityName", mCity);
                    SecureSharedPreferences.putString("mSelectCityCode", mCityCode);
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setCityName(mCity);
                    cityEntity.setCityCode(mCityCode);
                    ObserverManager.getInstance().notifyObserver(cityEntity);
                }
                Intent intent = new Intent();
                intent.putExtra("city_code", mCityCode);
                intent.putExtra("city", mCity);
                setResult(30, intent);
                finish();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    getSearchData(s.toString());
                } else {
                    mListViewSearch.setVisibility(View.GONE);
                    mLayView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter is built over mCityModels, which is still empty here, so this sort does
        // nothing until the handler delivers the parsed list.
        mSortAdapter = new SortAdapter(this, mCityModels);
        // 排序
        Collections.sort(mCityModels, new PinyinComparator());

        // The header occupies list position 0, so each row's position is one past its index in
        // mCityModels.
        mLvCity.addHeaderView(initHeadView());// 添加ListView的头部
        mLvCity.setAdapter(mSortAdapter);

        mSbarCharacter.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = mSortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // getPositionForSection gives an index that ignores the header, so one is
                    // added to land on that letter's first row.
                    mLvCity.setSelection(position + 1);
                }
            }
        });

        mLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hot-city header; for example, position 3 selects mCityModels
                // index 2.
                if (position == 0) {
                    return;
                }
                mCity = mCityModels.get(position - 1).getName();
                mParentCode = mCityModels.get(position - 1).getParentCode();
                mCityCode = mCityModels.get(position - 1).getCode();
                if (flag != 2) {
                    SecureSharedPreferences.putString("mSelectCityName", mCity);
                    SecureSharedPreferences.putString("mSelectCityCode", mCityCode);
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setCityName(mCity);
                    cityEntity.setCityCode(mCityCode);
                    ObserverManager.getInstance().notifyObserver(cityEntity);
                }
                Intent intent = new Intent();
                intent.putExtra("city_code", mCityCode);
                intent.putExtra("city", mCity);
                setResult(30, intent);
                finish();
            }
        });
        // mGv_hot_city is only assigned inside initHeadView, so this must come after the
        // addHeaderView call.
        mGv_hot_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCity = mHotCity.get(position);
                // Rebuilding the adapter with the tapped position marks that cell as selected
                // before the activity finishes.
                mCityAdapter = new GetAllCityAdapter(GetLocationWithSearchActivity.this, mHotCity, position);
                mGv_hot_city.setAdapter(mCityAdapter);
                // Fixed codes per grid position, the same table as in initHeadView; position 0
                // clears both codes, and positions above 7 keep the previous codes.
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
                if (flag != 2) {
                    SecureSharedPreferences.putString("mSelectCityName", mCity);
                    SecureSharedPreferences.putString("mSelectCityCode", mCityCode);
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setCityName(mCity);
                    cityEntity.setCityCode(mCityCode);
                    ObserverManager.getInstance().notifyObserver(cityEntity);
                }
                Intent intent = new Intent();
                intent.putExtra("city_code", mCityCode);
                intent.putExtra("city", mCity);
                setResult(30, intent);
                finish();
            }
        });

        // Runs last because parsing sets mSbarCharacter's index, and the handler it posts to uses
        // mSortAdapter.
        initJsonData();
    }

    /**
     * Reads an asset line by line and joins the lines without separators. On an IOException the
     * text read so far, possibly empty, is returned, and the reader is closed whenever it was
     * opened.
     */
    public String getJson(Context mycontext, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = mycontext.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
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

    private void initJsonData() {// 解析数据
        try {
            // An empty or invalid string makes the JSONObject constructor throw, caught by the
            // outer handler, so no cities are posted and the side bar index is not set.
            String cityJson = getJson(context, "citys.json");
            mJsonObj = new JSONObject(cityJson);
            ArrayList<String> firstLetters = new ArrayList<>();
            List<GetCityModel.CitysBean> citysBeanList = new ArrayList<>();
            try {
                // Each entry needs name, firstSpell, code and parentCode; a missing key throws
                // JSONException and drops the whole parse before any message is posted.
                JSONArray cityArray = mJsonObj.getJSONArray("citys");
                mProvinceDatas = new String[cityArray.length()];
                for (int i = 0; i < cityArray.length(); i++) {
                    JSONObject jsonCity = cityArray.getJSONObject(i);// 每个城市的json对象

                    String cityName = jsonCity.getString("name");
                    String firstSpell = jsonCity.getString("firstSpell");
                    mCitysMap.put(cityName, jsonCity.getString("code"));
                    mParMap.put(cityName, jsonCity.getString("parentCode"));

                    GetCityModel.CitysBean citysBean = new GetCityModel.CitysBean();
                    citysBean.setName(cityName);
                    citysBean.setCode(jsonCity.getString("code"));
                    citysBean.setFirstSpell(firstSpell);
                    citysBean.setParentCode(jsonCity.getString("parentCode"));
                    citysBeanList.add(citysBean);

                    mProvinceDatas[i] = cityName;
                    // Keeps each firstSpell once, in first-seen order, then sorts them in natural
                    // string order for the side bar.
                    if (!firstLetters.contains(firstSpell)) {
                        firstLetters.add(firstSpell);
                    }
                }
                // Posted instead of applied directly; the handler sorts and shows the list on a
                // later loop pass.
                updateCityData(citysBeanList);
                Collections.sort(firstLetters);
                mSbarCharacter.setIndexText(firstLetters);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mJsonObj = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCityData(List<GetCityModel.CitysBean> citysBeans) {
        // A null list posts nothing.
        if (citysBeans != null) {
            android.os.Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = citysBeans;
            mHandler.sendMessage(msg);
        }
    }

    private View initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.location_head_view, null);
        mGv_hot_city = (MyGridView) headView.findViewById(R.id.gv_hot_city);

        // Hot-city names come from the hot_city string array, and the first entry containing mCity
        // wins. With mCity empty, as when flag is not 2, String.contains("") is true, so mPosi
        // becomes 0 and the codes are cleared.
        final String[] hotCities = getResources().getStringArray(R.array.hot_city);
        for (int i = 0; i < hotCities.length; i++) {
            if (hotCities[i].contains(mCity)) {
                mPosi = i;
                break;
            }
        }
        mHotCity = new ArrayList<>();
        for (int i = 0; i < hotCities.length; i++) {
            mHotCity.add(hotCities[i]);
        }
        mCityAdapter = new GetAllCityAdapter(this, mHotCity, mPosi);
        mGv_hot_city.setAdapter(mCityAdapter);

        // Same position-to-code table as the grid click handler; mPosi -1 or above 7 leaves the
        // codes unchanged. The handler's later exact-name lookup overwrites them when the name is
        // in the full list.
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
        return headView;
    }
}
