/*
 * Drives the home screen: a ListView topped by stacked header views (banner, channels, nine-grid,
 * activity blocks, filter bar) over a paged list of recruit postings, inside a pull-to-refresh
 * layout. onCreate builds the headers from local data and asks for the home page data. It then
 * downloads the region tree off the UI thread, writes it to city.json and, back on the UI thread,
 * reads the saved city and starts the first list load. The city code, page counter, filter values
 * and the widening and loop flags are shared fields. Pull-to-refresh, filter picks, city changes
 * and message events reset them to page 1 before calling getData, while load-more only advances
 * the page. Scroll callbacks measure the banner and filter headers to fade the title bar and pin a
 * second filter bar at the top.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.TuijianAdapter;
import com.alrato.bdhr.afeita.tools.fastjson.JSON;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.AllDictDataBean;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.CityEntity;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.FilterEntity;
import com.alrato.bdhr.bean.FilterTwoEntity;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;
import com.alrato.bdhr.service.PermissionsCheckerHelper;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.utils.APKVersionCodeUtils;
import com.alrato.bdhr.utils.ColorUtil;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.ModelUtil;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.utils.StatusBarUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.FilterView;
import com.alrato.bdhr.views.HeaderActivityView;
import com.alrato.bdhr.views.HeaderBaifuliView;
import com.alrato.bdhr.views.HeaderBannerView;
import com.alrato.bdhr.views.HeaderChannelView;
import com.alrato.bdhr.views.HeaderFilterView;
import com.alrato.bdhr.views.HeaderNineView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds on BaseActivity, whose onEvent, bindLiveData and bindCityLiveData hooks it overrides and
 * whose addDisposable holds the request subscriptions.
 */
public class MainActivity extends BaseActivity {
    /**
     * These four fields are set by the generated view binder inside ButterKnife.bind in onCreate,
     * so they are null before that call.
     */
    @Bind(R.id.listView)
    ListView smoothListView;
    /**
     * A pinned copy of the filter bar, shown over the list only while the in-list filter header is
     * at or past the top; many methods return early when it is null.
     */
    @Bind(R.id.real_filterView)
    FilterView realFilterView;
    @Bind(R.id.top_root)
    LinearLayout mTopRoot;
    @Bind(R.id.refreshLayout)
    BdSmartRefreshLayout mRefreshLayout;


    /**
     * mContext and mActivity both point to this activity; they are set in onCreate.
     */
    private Context mContext = null;
    /**
     * Window height, passed to ModelUtil to size the placeholder row shown when a query returns
     * nothing.
     */
    private int mScreenHeight = 0;
    private List<UhrBannerEntity.BannersBean> bannerList = new ArrayList<>();
    private HeaderBannerView headerBannerView = null;
    private HeaderChannelView headerChannelView = null;
    private HeaderNineView headerNineView = null;
    private HeaderBaifuliView headerBaifuliView = null;
    private HeaderActivityView headerActivityView = null;
    private HeaderFilterView headerFilterView = null;
    private int titleViewHeight = 0;

    /**
     * The first list child, captured once on the first scroll callback and re-measured on later
     * ones to track the banner's position.
     */
    private View itemHeaderBannerView = null;
    /**
     * Banner height in dp. 180 is only the starting value; the first measured scroll replaces it.
     */
    private int bannerViewHeight = 180;
    /**
     * Banner top in dp, measured from the list. It goes negative once the banner moves above the
     * list's top and positive during an overscroll pull.
     */
    private int bannerViewTopMargin = 0;

    /**
     * The filter header's child view, captured once when it first comes on screen during a scroll.
     */
    private View itemHeaderFilterView = null;
    private int filterViewTopMargin = 0;
    /**
     * The filter header's index among the list's headers. 5 is the starting value;
     * initHomePageData resets it to the index of the last header.
     */
    private int filterViewPosition = 5;
    private boolean isScrollIdle = true;//listview是否停止滑动，默认true
    private boolean isStickyTop = false;//是否已经悬挂在顶部
    /**
     * Set when the in-list filter tab is tapped; the next scroll callback that finds the bar
     * pinned clears it and opens filterPosition on realFilterView.
     */
    private boolean isSmooth = false;
    private int filterPosition = -1;//当前filterPosition

    /**
     * Postings shown by the adapter. Pages and widened-area results append to it; it is cleared
     * only on a page-1 response when no widening is in progress.
     */
    private List<HotRecruitsEntity.HotRecruitsBean> list = new ArrayList<>();
    private TuijianAdapter adapter = null;


    /**
     * Page size for requests, and the count below which a page counts as short and triggers area
     * widening.
     */
    private int size = 10;
    private int page = 1;
    /**
     * Created with the activity on the main thread, so the delayed refresh and load-more steps run
     * there.
     */
    private Handler handler = new Handler();

    private MainActivity mActivity = null;

    /**
     * Parent dictionary entries, loaded from DBService or from the network. Their codes key the
     * child dictionary lookups.
     */
    private List<DictType> localParentList = new ArrayList<>();
    /**
     * The five fixed channel entries built in initLocalData.
     */
    private List<TopItem> listFour = new ArrayList<>();
    /**
     * Nine-grid entries. They are seeded from the bundled cache.txt asset and replaced by the home
     * page response.
     */
    private List<TopItem> listCommend = new ArrayList<>();
    private Gson gson = new Gson();
    private List<UhrBannerEntity.BannersBean> huodongList = new ArrayList<>();
    /**
     * Skill filter sections for realFilterView. The first is a fixed "能力要求" section holding one
     * "不限" child with an empty code; one section follows for each parent dictionary entry.
     */
    private List<DictType> dictList2 = new ArrayList<>();

    private int localVerCode = 0;

    /**
     * Name and code of the area currently queried. An empty code goes with the name "全国", and
     * changeCityCode and the area filter may overwrite mCityCode.
     */
    private String mCityname = "全国";
    private String mCityCode = "";

    /**
     * Registered from outside through setOnMyScrollListener and told of every list scroll-state
     * change.
     */
    private OnMyScrollListener mOnMyScrollListener;

    /**
     * Callback for list scroll-state changes; it receives the AbsListView SCROLL_STATE constants.
     */
    public interface OnMyScrollListener {
        void onScroll(int scrollState);
    }

    public void setOnMyScrollListener(OnMyScrollListener mOnMyScrollListener) {
        this.mOnMyScrollListener = mOnMyScrollListener;
    }

    /**
     * The city code chosen before any widening. Pull-to-refresh copies it back into mCityCode, so
     * that earlier widening steps are undone.
     */
    private String mTempCityCode = "";
    /**
     * startDate and endDate are passed unchanged to every getHotRecruits request.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Filter values sent with every list request. workTime, sex and skillType are updated by the
     * filter bar's item clicks.
     */
    private int workTime = 0;
    private int sex = 0;
    private String skillType = "";
    private int condType = 0;

    /**
     * The order matters. Views must be bound before realFilterView is used, initLocalData must
     * create the header views before anything writes their labels, and initView must create the
     * adapter before any getData response reaches fillAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        setSwipeBackAble(false);
        realFilterView.setActivity(mActivity);
        mScreenHeight = DensityUtil.getWindowHeight(this);
        localVerCode = APKVersionCodeUtils.getVersionCode(mActivity);
        StatusBarUtil.setStatusBarTranslucent(this, true);
        initActivity();

        hideDividerLine();
        hideNavigationIcon();
        hideActionBar();
        initLocalData();
        initHomePageData();
        initView();

        initRefresh();

        // mCityCode here comes from the stored selection that initLocalData read.
        mTempCityCode = mCityCode;

        // The region download blocks on a synchronous HTTP call, so it is handed to
        // MyThreadPoolManager; its result comes back through runOnUiThread.
        MyThreadPoolManager.getsInstance().execute(new Runnable() {
            @Override
            public void run() {
                getNetProvinceData();
            }
        });

    }


    /**
     * 获取全国的地市县数据
     */
    private void getNetProvinceData() {
        // Fetches the region dictionary and turns each province → city → county level into a
        // nested JSON array. The keys are areaId and areaName, with children under "cities" and
        // "counties", in the form initCityData later parses into AreaEntity. Any exception is
        // printed and nothing is written.
        try {
            String path = Constant.BASE_URL + "getAllDictData?parentCode=XZQH";

            Request request = MyOkHttpClientHelper.getInstance().getRequest(path);
            // execute() blocks this worker thread until the response arrives.
            Response response = MyOkHttpClientHelper.getInstance().getOkHttpClient().newCall(request).execute();
            String responseJson = response.body().string();
            try {
                AllDictDataBean bean = gson.fromJson(responseJson, AllDictDataBean.class);
                JSONArray jsonArrayPro = new JSONArray();//所有省份数组
                for (int i = 0; i < bean.getData().size(); i++) {
                    JSONObject jsonObjectPro = new JSONObject();//省份
                    jsonObjectPro.put("areaId", bean.getData().get(i).getCode());
                    jsonObjectPro.put("areaName", bean.getData().get(i).getName());

                    JSONArray jsonArrayCity = new JSONArray();//市级数组
                    for (int j = 0; j < bean.getData().get(i).getChildren().size(); j++) {
                        JSONObject jsonObjectCity = new JSONObject();//市
                        jsonObjectCity.put("areaId", bean.getData().get(i).getChildren().get(j).getCode());
                        jsonObjectCity.put("areaName", bean.getData().get(i).getChildren().get(j).getName());

                        JSONArray jsonArrayCounty = new JSONArray();//县级数组
                        for (int k = 0; k < bean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                            JSONObject jsonObjectCounty = new JSONObject();//县
                            jsonObjectCounty.put("areaId", bean.getData().get(i).getChildren().get(j).getChildren().get(k).getCode());
                            jsonObjectCounty.put("areaName", bean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());

                            jsonArrayCounty.put(jsonObjectCounty);
                        }

                        jsonObjectCity.put("counties", jsonArrayCounty);

                        jsonArrayCity.put(jsonObjectCity);
                    }
                    jsonObjectPro.put("cities", jsonArrayCity);

                    jsonArrayPro.put(jsonObjectPro);

                }
                System.out.println("jsonArrayPro--------------------->" + jsonArrayPro);

                //写入到本地
                try {
                    // The file lives in the app's external files directory under json/, the same
                    // path initCityData reads.
                    String fileDir = mContext.getExternalFilesDir("json").getAbsolutePath() + "/city.json";
                    File folder = new File(mContext.getExternalFilesDir("json").getAbsolutePath());
                    if (!folder.exists()) {
                        System.out.println("!folder.exists(),创建--------------------->");
                        folder.mkdirs();
                    }
                    File file = new File(fileDir);
                    // An existing city.json is deleted so the new tree fully replaces the old one
                    // rather than being mixed with it.
                    if (file.exists()) {
                        System.out.println(fileDir + "文件已存在");
                        file.delete();
                        System.out.println(fileDir + "删除文件");
                        file = new File(fileDir);
                    }
                    System.out.println(fileDir + "文件不存在,写入文件");
                    // Copies the UTF-8 bytes in 1024-byte chunks; read returns -1 at the end of
                    // the stream, which stops the loop.
                    InputStream inputStream = new ByteArrayInputStream(jsonArrayPro.toString().getBytes(StandardCharsets.UTF_8));
                    OutputStream outputStream = new FileOutputStream(file.getPath());
                    byte[] buf = new byte[1024];
                    int ch;
                    while ((ch = inputStream.read(buf)) > 0)
                        outputStream.write(buf, 0, ch);
                    outputStream.close();
                    inputStream.close();

                    System.out.println("城市数据写入到本地完成--------------------->");
                    // initData touches views and starts the first list load, so it must run on the
                    // UI thread. It runs only after the file is written, so the database import it
                    // triggers finds city.json.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    });

                } catch (Exception e) {
                    System.out.println("报错了--------------------->" + e);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the saved city selection, shows it on the banner and on both filter bars, and then
     * starts a fresh load through gotoGetData. It also resets the pinned filter's area selection
     * to the first row.
     */
    private void initData() {

        if (realFilterView == null) {
            return;
        }
        // Resets the area picker to section 0, position 0 and allows the full three widening
        // attempts again.
        realFilterView.position1 = 0;
        realFilterView.section1 = 0;
        changeAreaCodeDataTimes = 0;

        mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
        mCityname = SecureSharedPreferences.getString("mSelectCityName");
        // A missing saved name falls back to "全国" with an empty code, which queries every area and
        // turns off widening.
        if (mCityname.equals("")) {
            mCityname = "全国";
            mCityCode = "";
        }

        mTempCityCode = mCityCode;

        headerBannerView.mTvCity.setText(Util.getBannerSimpleCity(mCityname));
        headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
        realFilterView.mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
        realFilterView.setCity(mCityname);
        realFilterView.setCityCode(mCityCode);

        // Reads the stored pair again, so the values loaded come straight from
        // SecureSharedPreferences.
        if (headerBannerView != null && headerBannerView.mTvCity != null) {
            mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
            mCityname = SecureSharedPreferences.getString("mSelectCityName");
            headerBannerView.mTvCity.setText(Util.getBannerSimpleCity(mCityname));
            headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
            realFilterView.mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
            realFilterView.setCity(mCityname);
            realFilterView.setCityCode(mCityCode);

            gotoGetData();
        }
    }

    /**
     * NEED_TORERFRESH_DATA and SAVE_YONGGONG_SUCCESS reload the list from page 1 for the current
     * area, leaving loop mode. Other codes are left to BaseActivity.
     */
    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (MessageEvent.NEED_TORERFRESH_DATA == event.getCode() || MessageEvent.SAVE_YONGGONG_SUCCESS == event.getCode()) {
            page = 1;
            isHasChangeCityCode = false;

            isGetLoopData = false;
            changeAreaCodeDataTimes = 0;

            getData(mCityCode);
        }
    }

    /**
     * Scrolls the list so the filter header sits just below the title bar; titleViewHeight is in
     * dp and is converted to pixels.
     */
    public void smoothToPosition() {

        smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, titleViewHeight));
    }

    /**
     * Sets the pull-to-refresh header and the load-more footer and wires both gestures to the
     * paging state.
     */
    private void initRefresh() {

        //以下为各种自定义的Header和Footer
        mRefreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.c4078FF)));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with widening, its counter and loop mode all
                // cleared, and reloads the home page data as well as the list.
                page = 1;
                isHasChangeCityCode = false;
                isGetLoopData = false;
                changeAreaCodeDataTimes = 0;
                mCityCode = mTempCityCode;
                initHomePageData();
                getData(mCityCode);

                // The spinner is stopped after one second whatever the request does; the success
                // path of getData also calls finishRefresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                    }
                }, 1000);
            }

        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Half a second later the next page is requested. If that request fails, its error
                // handler steps page back, so the next load-more asks for the same page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getData(mCityCode);
                    }
                }, 500);

            }
        });
    }

    /**
     * Reacts to a new city from the BaseActivity LiveData. It updates the labels and reloads from
     * page 1, using the event's city only when nothing was saved, then stores the event's city as
     * the selection.
     */
    @Override
    public void bindCityLiveData() {
        getCityLiveData().observe(this, new Observer<CityEntity>() {
            @Override
            public void onChanged(final CityEntity city) {
                if (realFilterView == null) {
                    return;
                }
                realFilterView.position1 = 0;
                realFilterView.section1 = 0;
                changeAreaCodeDataTimes = 0;

                mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                mCityname = SecureSharedPreferences.getString("mSelectCityName");
                // An empty saved name means no city has been picked yet, so the city from the
                // event is used.
                if (mCityname.equals("")) {
                    mCityname = city.getCityName();
                    mCityCode = city.getCityCode();
                }

                mTempCityCode = mCityCode;

                headerBannerView.mTvCity.setText(Util.getBannerSimpleCity(mCityname));
                headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                realFilterView.mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                realFilterView.setCity(mCityname);
                realFilterView.setCityCode(mCityCode);

                if (headerBannerView != null && headerBannerView.mTvCity != null) {
                    // The event's city is written to storage and then read back, so from here on
                    // it replaces any city that was saved before.
                    SecureSharedPreferences.putString("mSelectCityName", city.getCityName());
                    SecureSharedPreferences.putString("mSelectCityCode", city.getCityCode());
                    mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                    mCityname = SecureSharedPreferences.getString("mSelectCityName");
                    headerBannerView.mTvCity.setText(Util.getBannerSimpleCity(mCityname));
                    headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                    realFilterView.mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                    realFilterView.setCity(mCityname);
                    realFilterView.setCityCode(mCityCode);

                    gotoGetData();
                }

            }
        });
    }

    /**
     * Refreshes the dictionaries and the city database, then loads page 1 for mCityCode with
     * widening and loop mode turned off. It does not reset changeAreaCodeDataTimes; both callers
     * shown reset it themselves.
     */
    private void gotoGetData() {
        initDataBase();
        page = 1;
        isHasChangeCityCode = false;
        isGetLoopData = false;
        getData(mCityCode);
    }

    /**
     * Any Integer change reloads the home page data and page 1 of the list for the current city.
     */
    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                initHomePageData();

                page = 1;
                isHasChangeCityCode = false;
                getData(mCityCode);
            }
        });
    }

    /**
     * When hosted inside MTabActivity, registers this activity as its child and asks it to add its
     * scroll listener; run on its own, it does nothing.
     */
    private void initActivity() {
        Activity parentActivity = mActivity.getParent();
        if ((parentActivity instanceof MTabActivity)) {
            MTabActivity tabActivity = (MTabActivity) parentActivity;
            tabActivity.setChildActivity(this.mActivity);
            tabActivity.addScrollListener();
        }

    }

    /**
     * 初始化字典表
     */
    private void initDataBase() {
        // Dictionaries load on the calling thread from the database, or through callbacks when
        // they must be fetched. The city import runs through MyThreadPoolManager because it reads
        // a file and writes to the database.
        initDictType();
        MyThreadPoolManager.getsInstance().execute(new Runnable() {
            @Override
            public void run() {
                initCityData();
            }
        });
    }

    /**
     * 初始化城市列表
     */
    private void initCityData() {

        // Parses city.json into AreaEntity rows and saves them through DBService. If the file is
        // not there yet, FileInputStream throws FileNotFoundException, an IOException, so the
        // stack trace is printed and nothing is saved.
        List<AreaEntity> listArea = new ArrayList<>();
        try {
            File datajson = new File(mActivity.getExternalFilesDir("json").getAbsolutePath(), "city.json");
            System.out.println("file=============" + datajson);
            FileInputStream fs= null;
            fs = new FileInputStream(datajson);
            String jsonStr = ConvertUtils.toString(fs);
            listArea.addAll(JSON.parseArray(jsonStr, AreaEntity.class));
            DBService.saveProvice(mContext, listArea);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取网络字典父表数据
     */
    private void getNetDictData() {
        // Downloads the parent dictionary for "GWLX", caches it, then issues one request for each
        // parent to fetch and cache its children, building dictList2 along the way. A state of
        // "-1" goes to onUnLogin and nothing is stored.
        String dictType = "GWLX";
        HttpInterface.getInstance().getDictData(dictType, new Action1<DictTypeRes>() {
            @Override
            public void call(DictTypeRes dictTypeRes) {
                if ("-1".equals(dictTypeRes.getState())) {
                    onUnLogin();
                } else {
                    localParentList.clear();
                    localParentList.addAll(dictTypeRes.getDictType());

                    DBService.saveDictType(localParentList);

                    // Rebuilds dictList2 from scratch so repeated loads do not stack duplicate
                    // sections. The first section always offers "不限" with an empty code.
                    dictList2.clear();
                    DictType lishi = new DictType();
                    lishi.setName("能力要求");
                    List<DictType.Children> children = new ArrayList<>();
                    DictType.Children children0 = new DictType.Children();
                    children0.setName("不限");
                    children0.setCode("");
                    children0.setStatus(1);
                    children.add(children0);
                    lishi.setChildren(children);

                    dictList2.add(lishi);

                    for (int i = 0; i < localParentList.size(); i++) {
                        final int finalI = i;
                        // finalI captures the loop index, so each callback caches and labels the
                        // children of its own parent.
                        HttpInterface.getInstance().getDictData(localParentList.get(i).getCode(), new Action1<DictTypeRes>() {
                            @Override
                            public void call(DictTypeRes dictTypeRes) {
                                List<DictType> dictTypeList = new ArrayList<>();
                                dictTypeList.addAll(dictTypeRes.getDictType());

                                DBService.saveLocalChildDicByCode(localParentList.get(finalI).getCode(), dictTypeList);

                                List<DictType.Children> children = new ArrayList<>();

                                for (int i = 0; i < dictTypeList.size(); i++) {
                                    DictType.Children children0 = new DictType.Children();
                                    children0.setName(dictTypeList.get(i).getName());
                                    children0.setCode(dictTypeList.get(i).getCode());
                                    children.add(children0);
                                }

                                DictType dict = new DictType();
                                dict.setName(localParentList.get(finalI).getName());
                                dict.setChildren(children);

                                // Sections are appended in whatever order the child callbacks run,
                                // so they may not follow the parent order.
                                dictList2.add(dict);

                            }
                        }, new ErrorAction(mActivity) {
                            @Override
                            public void onCall(Throwable throwable) {
                            }
                        });
                    }


                    // setDictList2 gets dictList2 right after the child requests are issued,
                    // whether or not their sections have been added yet.
                    if (realFilterView == null) {
                        return;
                    } else {
                        realFilterView.setDictList2(dictList2);
                    }

                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {

            }
        });

    }


    /**
     * 获取字典父表数据
     */
    private void initDictType() {

        // Builds dictList2 from the database when the parent dictionary is cached; when it is
        // empty, it fetches everything through getNetDictData instead.
        localParentList = DBService.getDictType();

        System.out.println("localParentList----------------->" + localParentList.size());

        if (localParentList.size() == 0) {//联网获取岗位类型
            System.out.println("getNetDictData----------------->");
            getNetDictData();

        } else {
            System.out.println("getNetDictData--------222--------->");
            //赋值
            dictList2.clear();
            DictType lishi = new DictType();
            lishi.setName("能力要求");
            List<DictType.Children> children = new ArrayList<>();
            DictType.Children children0 = new DictType.Children();
            children0.setName("不限");
            children0.setCode("");
            children0.setStatus(1);
            children.add(children0);
            lishi.setChildren(children);

            dictList2.add(lishi);

            // The cached path keeps the parent order: for each parent, its stored children become
            // one section named after that parent.
            for (int i = 0; i < localParentList.size(); i++) {
                List<DictType> dictTypeList = DBService.getLocalChildDicByCode(localParentList.get(i).getCode());

                List<DictType.Children> children1 = new ArrayList<>();

                for (int j = 0; j < dictTypeList.size(); j++) {
                    DictType.Children children2 = new DictType.Children();
                    children2.setName(dictTypeList.get(j).getName());
                    children2.setCode(dictTypeList.get(j).getCode());
                    children1.add(children2);
                }
                DictType dict1 = new DictType();
                dict1.setName(localParentList.get(i).getName());

                dict1.setChildren(children1);

                dictList2.add(dict1);

            }


            if (realFilterView == null) {
                return;
            }
            realFilterView.setDictList2(dictList2);

        }
    }


    /**
     * Builds the list headers in display order with placeholder data and shows the saved city on
     * the banner and on both filter bars.
     */
    private void initLocalData() {


        listFour.clear();


        // Five fixed channel entries, ordered 1–5 by orderNo; only the first carries a function
        // URL.
        TopItem topItem11 = new TopItem();
        topItem11.setFuncName("U合伙");
        topItem11.setOrderNo(1);
        topItem11.setImg(R.drawable.u_partnership_icon);
        topItem11.setFuncURL("http://portal.example/Entry/partnerBasic.html");
        listFour.add(topItem11);

        TopItem topItem12 = new TopItem();
        topItem12.setFuncName("U简历");
        topItem12.setOrderNo(2);
        topItem12.setImg(R.drawable.u_resume_icon);
        topItem12.setFuncURL("");
        listFour.add(topItem12);

        TopItem topItem13 = new TopItem();
        topItem13.setFuncName("U机会");
        topItem13.setOrderNo(3);
        topItem13.setImg(R.drawable.u_opportunity_icon);
        topItem13.setFuncURL("");
        listFour.add(topItem13);

        TopItem topItem14 = new TopItem();
        topItem14.setFuncName("U发布");
        topItem14.setOrderNo(4);
        topItem14.setImg(R.drawable.u_release_icon);
        topItem14.setFuncURL("");
        listFour.add(topItem14);

        TopItem topItem15 = new TopItem();
        topItem15.setFuncName("U员工");
        topItem15.setOrderNo(5);
        topItem15.setImg(R.drawable.u_yuangong);
        topItem15.setFuncURL("");
        listFour.add(topItem15);


        // Each header is filled against smoothListView in a fixed order: banner, channels,
        // nine-grid, two activity blocks, then the filter bar.
        headerBannerView = new HeaderBannerView(mActivity);
        headerBannerView.fillViewWithNoData(bannerList, smoothListView);

        headerChannelView = new HeaderChannelView(mActivity);
        headerChannelView.fillView(listFour, smoothListView);


        try {

            listCommend.clear();

            // The nine-grid shows the bundled cache.txt entries until initHomePageData replaces
            // them; a read failure only prints and leaves the list empty.
            AssetManager asset = mActivity.getAssets();
            String jsonStr = ConvertUtils.toString(asset.open("cache.txt"));
            listCommend.addAll(JSON.parseArray(jsonStr, TopItem.class));
        } catch (IOException e) {
            e.printStackTrace();
        }


        headerNineView = new HeaderNineView(mActivity);
        headerNineView.fillView(listCommend, smoothListView);

        headerBaifuliView = new HeaderBaifuliView(mActivity);
        headerBaifuliView.fillViewWithNoData(huodongList, smoothListView);

        headerActivityView = new HeaderActivityView(mActivity);
        headerActivityView.fillViewWithNoData(huodongList, smoothListView);

        // The filter header is filled last; initHomePageData takes getHeaderViewsCount() - 1 as
        // its list position.
        headerFilterView = new HeaderFilterView(mActivity);
        headerFilterView.fillView(new Object(), smoothListView);

        // Reads the stored city pair and shows it. The pinned filter bar gets the label and codes
        // only when it is bound.
        if (headerBannerView != null && headerBannerView.mTvCity != null) {
            mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
            mCityname = SecureSharedPreferences.getString("mSelectCityName");
            headerBannerView.mTvCity.setText(Util.getBannerSimpleCity(mCityname));
            headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
            if (realFilterView == null) {
                return;
            }

            realFilterView.mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
            realFilterView.setCity(mCityname);
            realFilterView.setCityCode(mCityCode);
        }


    }

    /**
     * Requests the home page data, replaces the nine-grid entries with the "11" array, and then
     * sets up the sticky-filter state: it hides the pinned bar, records where the filter header
     * sits and attaches the filter listeners. Failures are dropped silently.
     */
    private void initHomePageData() {
        addDisposable(HttpInterface.getInstance().getHomePageData(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                try {

                    JsonArray jsonArray11 = jsonObject.getAsJsonArray("11");

                    List<TopItem> nineItem = new ArrayList<>();
                    listCommend.clear();
                    List<TopItem> nineTemp = gson.fromJson(jsonArray11.toString(), new TypeToken<List<TopItem>>() {
                    }.getType());

                    listCommend.addAll(nineTemp);

                    headerNineView.notifyDataSetChanged();

                    if (realFilterView == null) {
                        return;
                    }

                    realFilterView.setVisibility(View.GONE);
                    // The index of the last header, which is where the filter header sits when it
                    // was added last.
                    filterViewPosition = smoothListView.getHeaderViewsCount() - 1;

                    // The filter listeners are attached only after a successful home page
                    // response, and again after each one.
                    initListener();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    /**
     * An empty or null result is swapped for ModelUtil's no-data entry, sized from the screen
     * height, so the list shows a placeholder instead of going blank.
     */
    private void fillAdapter(List<HotRecruitsEntity.HotRecruitsBean> data) {
        if (data == null || data.size() == 0) {
            adapter.setData(ModelUtil.getNoDataEntity(mScreenHeight));

        } else {
            adapter.setData(data);

        }
    }

    /**
     * While true, a page-1 response appends to list instead of clearing it, so results from a
     * wider area are added to the narrower ones already shown.
     */
    private boolean isHasChangeCityCode = false;

    /**
     * Widens areaID by one level and reloads. For example, "123456" becomes the city code from
     * getCityIdByAreaId; a code like "123400" becomes the province code from getProviceIdByAreaId;
     * and a code ending in "0000" becomes "", which queries every area.
     */
    private void changeCityCode(String areaID) {
        String cityCode = "";
        if (areaID.endsWith("0000")) {
            cityCode = "";
        } else if (!areaID.endsWith("0000") && areaID.endsWith("00")) {
            cityCode = DBService.getProviceIdByAreaId(areaID);
        } else {
            // "700000" maps to the empty code. The other four listed codes are kept as they are
            // instead of being looked up.
            if (areaID.equals("700000")) {

            } else if (areaID.equals("800000") || areaID.equals("810000") || areaID.equals("820000") || areaID.equals("830000")) {
                cityCode = areaID;
            } else {
                cityCode = DBService.getCityIdByAreaId(areaID);
            }

        }

        // mCityCode now holds the wider code, which getData's retry test reads; pull-to-refresh
        // restores the original from mTempCityCode.
        mCityCode = cityCode;
        if (areaID.equals("") || areaID == null) {

        } else {
            // A non-empty areaID marks the next page-1 response as an addition and requests it.
            isHasChangeCityCode = true;
            getData(mCityCode);
        }
    }


    /**
     * Requests one page of postings for areaCode using the current filters. It either widens the
     * area when an early page comes back short, or appends the page and refreshes the adapter and
     * both spinners.
     */
    private void getData(String areaCode) {

        // Loop mode: no request is made. The cached listCopy is reshuffled and 10 more random
        // entries are appended, so load-more never runs out. onEvent, pull-to-refresh, the
        // filter handlers and a city change (gotoGetData) clear isGetLoopData.
        if (isGetLoopData) {
            Collections.shuffle(listCopy);
            sufferingData();
            adapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore(true);
            return;
        }

        addDisposable(HttpInterface.getInstance().getHotRecruits(page, size, areaCode, startDate, endDate, workTime, sex, "", skillType, condType, new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {

                // Gson maps the response straight into HotRecruitsEntity, whose getHotRecruits
                // list is used below.
                HotRecruitsEntity hotRecruitsEntity = gson.fromJson(jsonObject, HotRecruitsEntity.class);

                // Only a fresh page-1 load clears list and listCopy and re-enables load-more; a
                // widened retry keeps what the earlier query found.
                if (page == 1 && !isHasChangeCityCode) {
                    mRefreshLayout.setNoMoreData(false);
                    list.clear();
                    listCopy.clear();
                }
                //前三页不足10条时，扩大地区范围重新查询，最多3次
                if (hotRecruitsEntity == null || hotRecruitsEntity.getHotRecruits().size() < 10) {
                    // On pages 1 to 3 a short page is appended. While mCityCode is non-empty and
                    // fewer than 3 widenings have been made, the area widens and the retry's
                    // response finishes the load. For example, 4 results for a district lead to a
                    // request for its city, and those results join the 4. On later pages a short
                    // result falls through and is appended normally.
                    if (page == 1 || page == 2 || page == 3) {
                        list.addAll(hotRecruitsEntity.getHotRecruits());

                        if (changeAreaCodeDataTimes < 3 && !mCityCode.equals("")) {
                            changeCityCode(mCityCode);
                            changeAreaCodeDataTimes++;
                            return;
                        }

                        fillAdapter(list);
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);

                        return;
                    }

                }

                // Loop mode starts only after page 3, and only when list already holds more than
                // page × size items. For example, on page 4 with size 10, 45 items are above 40,
                // so this page seeds listCopy, it is shuffled and 10 random picks are added; with
                // exactly 40 items the page is appended as usual.
                if (list.size() <= page * size || page <= 3) {

                } else {
                    listCopy.addAll(hotRecruitsEntity.getHotRecruits());

                    Collections.shuffle(listCopy);
                    sufferingData();
                }


                // The fetched page is always appended on this path, including in the pass that
                // starts loop mode.
                list.addAll(hotRecruitsEntity.getHotRecruits());

                fillAdapter(list);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);


            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();
                // Steps back the page so the next load-more asks for the failed page again; page 1
                // stays 1. The footer is finished as failed.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishLoadMore(false);
            }
        }));
    }

    /**
     * The pool that loop mode draws random postings from. It is seeded when loop mode starts and
     * cleared on a fresh page-1 load.
     */
    private List<HotRecruitsEntity.HotRecruitsBean> listCopy = new ArrayList<>();
    private boolean isGetLoopData = false;

    /**
     * Picks 10 entries at random from listCopy, with replacement, so the same posting can be
     * appended more than once. An empty listCopy adds nothing. Sets isGetLoopData, after which
     * getData stops requesting pages.
     */
    private void sufferingData() {

        if (listCopy.isEmpty()) {
            return;
        }
        isGetLoopData = true;
        List<HotRecruitsEntity.HotRecruitsBean> listRand = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Math.random() is below 1, so the index runs from 0 to size − 1 and never goes out of
            // range.
            int addRnd = (int) (Math.random() * listCopy.size());
            listRand.add(listCopy.get(addRnd));
        }
        list.addAll(listRand);
        fillAdapter(list);
    }

    /**
     * Stores "全国" with an empty code when no city code is saved, then wires the pinned filter's
     * item picks, the list adapter, the scroll tracking and the posting clicks.
     */
    private void initView() {
        if (realFilterView == null) {
            return;
        }
        // Sets this default before any city is read back, so later reads find a complete name and
        // code pair.
        if (SecureSharedPreferences.getString("mSelectCityCode") == null || "".equals(SecureSharedPreferences.getString("mSelectCityCode"))) {
            SecureSharedPreferences.putString("mSelectCityName", "全国");
            SecureSharedPreferences.putString("mSelectCityCode", "");
        }


        // view tells which tab was picked. Each pick updates that tab's query value, restarts at
        // page 1 with widening and loop mode cleared, and mirrors the label and highlight onto the
        // in-list filter header.
        realFilterView.setOnItemClickLitener1(new FilterView.OnItemClickLitener() {

            @Override
            public void onItemClick(int view, int section, int position, String name, String code) {

                switch (view) {
                    case FilterView.POSITION_CATEGORY:
                        // "不限" brings back the stored city instead of clearing the area; if no
                        // city name is stored, the current mCityCode is kept.
                        if ("不限".equals(name)) {
                            if ("".equals(SecureSharedPreferences.getString("mSelectCityName"))) {

                            } else {

                                mCityCode = SecureSharedPreferences.getString("mSelectCityCode");
                                mCityname = SecureSharedPreferences.getString("mSelectCityName");
                            }
                        } else {
                            mCityname = name;
                            mCityCode = code;
                        }

                        page = 1;
                        isHasChangeCityCode = false;
                        isGetLoopData = false;
                        changeAreaCodeDataTimes = 0;
                        getData(mCityCode);

                        // Section 0, position 0 is the default row, so the tab falls back to its
                        // default label and is drawn unhighlighted.
                        if (section == 0 && position == 0) {
                            headerFilterView.getFilterView().mTvSelectDiqu.setText(mCityname.equals("全国") ? mCityname : Util.getSimpleCity(mCityname));
                            headerFilterView.getFilterView().changeTabColor(view, false);
                        } else {
                            headerFilterView.getFilterView().mTvSelectDiqu.setText(Util.getSimpleCity(name));
                            headerFilterView.getFilterView().changeTabColor(view, true);
                        }

                        break;
                    case FilterView.POSITION_SORT:
                        // The picked dictionary code is sent as skillType; the default "不限" row
                        // has an empty code.
                        skillType = code;
                        page = 1;
                        isHasChangeCityCode = false;
                        isGetLoopData = false;
                        changeAreaCodeDataTimes = 0;
                        getData(mCityCode);

                        if (section == 0 && position == 0) {
                            headerFilterView.getFilterView().mTvSelectLeixing.setText("能力要求");
                            headerFilterView.getFilterView().changeTabColor(view, false);
                        } else {
                            headerFilterView.getFilterView().mTvSelectLeixing.setText(name);
                            headerFilterView.getFilterView().changeTabColor(view, true);
                        }

                        break;
                    case FilterView.POSITION_FILTER:
                        // The time and sex codes must parse as integers here; a non-numeric code
                        // throws NumberFormatException before the reload.
                        workTime = Integer.parseInt(code);
                        page = 1;
                        isHasChangeCityCode = false;
                        isGetLoopData = false;
                        changeAreaCodeDataTimes = 0;
                        getData(mCityCode);

                        if (section == 0 && position == 0) {
                            headerFilterView.getFilterView().mTvSelectTime.setText("时间段");
                            headerFilterView.getFilterView().changeTabColor(view, false);
                        } else {
                            headerFilterView.getFilterView().mTvSelectTime.setText(name);
                            headerFilterView.getFilterView().changeTabColor(view, true);
                        }

                        break;
                    case FilterView.POSITION_SEX:
                        sex = Integer.parseInt(code);
                        page = 1;
                        isHasChangeCityCode = false;
                        isGetLoopData = false;
                        changeAreaCodeDataTimes = 0;
                        getData(mCityCode);

                        if (section == 0 && position == 0) {
                            headerFilterView.getFilterView().mTvSelectSex.setText("性别要求");
                            headerFilterView.getFilterView().changeTabColor(view, false);
                        } else {
                            headerFilterView.getFilterView().mTvSelectSex.setText(name);
                            headerFilterView.getFilterView().changeTabColor(view, true);
                        }

                        break;
                }
            }
        });

        // The adapter must exist before any getData response, since fillAdapter writes into it.
        adapter = new TuijianAdapter(mContext);
        smoothListView.setAdapter(adapter);

        smoothListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Records idle versus moving so onScroll can skip work once the list has settled
                // with the banner scrolled off.
                isScrollIdle = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                if (mOnMyScrollListener != null) {
                    mOnMyScrollListener.onScroll(scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (isScrollIdle && bannerViewTopMargin < 0) {//如果滚动空闲，并且大banner.top小于0的情况，则不再处理
                    return;
                }

                // getChildAt(0) is the first visible child, which on the first callback is the
                // banner at the top of the list.
                if (itemHeaderBannerView == null) {
                    itemHeaderBannerView = smoothListView.getChildAt(0);
                }

                if (itemHeaderBannerView != null) {
                    // Positions are kept in dp so they can be compared with the dp thresholds in
                    // handleTitleBarColorEvaluate.
                    bannerViewTopMargin = DensityUtil.px2dip(mContext, itemHeaderBannerView.getTop());
                    bannerViewHeight = DensityUtil.px2dip(mContext, itemHeaderBannerView.getHeight());
                }

                if (itemHeaderFilterView == null) {
                    // getChildAt returns null for an index outside the visible children, so this
                    // stays null until the filter header first appears on screen.
                    itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                }

                if (itemHeaderFilterView != null) {
                    filterViewTopMargin = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                }

                if (realFilterView == null) {
                    return;
                }

                // Pins the filter when the header just above it is first and the filter sits
                // exactly at the top, or when the filter's row or a later one is first and its top
                // is at or above 0. For example, with filterViewPosition 5, a first visible item
                // of 6 and a margin of −3 pins the bar; a first visible item of 3 hides it.
                if (filterViewTopMargin == 0 && firstVisibleItem == filterViewPosition - 1 || (firstVisibleItem >= filterViewPosition && ((filterViewTopMargin <= 0 && firstVisibleItem != 0)))) {
                    isStickyTop = true;
                    realFilterView.setVisibility(View.VISIBLE);
                } else {
                    isStickyTop = false;
                    realFilterView.setVisibility(View.GONE);
                }


                // Completes a tap on the in-list filter: once the smooth scroll has pinned the
                // bar, it opens the tapped panel on the pinned copy, and only once.
                if (isSmooth && isStickyTop) {
                    isSmooth = false;
                    realFilterView.show(filterPosition);
                }

                // Runs on every scroll that gets this far, so the title bar follows the banner as
                // the list moves.
                handleTitleBarColorEvaluate();
            }
        });

        // Postings owned by the current account open the publisher view with a copied bean; all
        // others open the customer view by uuid. Both are skipped without a network connection.
        adapter.setOnItemClickLitener(new TuijianAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                // An empty list means the adapter holds only the placeholder row, so there is
                // nothing to open.
                if (list.size() == 0) {
                    return;
                }
                if (list.get(position).getAppUserUUID().equals(DBService.getCurrentAccount(mContext).getUuid())) {
                    AgileRecruitsEntity.AgileRecruitsBean bean = new AgileRecruitsEntity.AgileRecruitsBean();
                    bean.setDemandDesc(list.get(position).getDemandDesc());
                    bean.setDetailAddr(list.get(position).getDetailAddr());
                    // The copied bean takes the posting's fields, except invitationNum, which is
                    // set to 0.
                    bean.setInvitationNum(0);
                    bean.setIsHot(list.get(position).getIsHot());
                    bean.setSalary(list.get(position).getSalary());
                    bean.setSalaryType(list.get(position).getSalaryType());
                    bean.setSalaryUnit(list.get(position).getSalaryUnit());
                    bean.setStatus(list.get(position).getStatus());
                    bean.setUuid(list.get(position).getUuid());
                    bean.setValidDate(list.get(position).getValidDate());
                    bean.setWorkAddr(list.get(position).getWorkAddr());
                    bean.setWorkAddrName(list.get(position).getWorkAddrName());
                    bean.setWorkEndDate(list.get(position).getWorkEndDate());
                    bean.setWorkEndTime(list.get(position).getWorkEndTime());
                    bean.setWorkStartDate(list.get(position).getWorkStartDate());
                    bean.setWorkStartTime(list.get(position).getWorkStartTime());
                    bean.setWorkTime(list.get(position).getWorkTime());

                    Intent intent = new Intent(mContext, WorkDetailForPublisherActivity.class);
                    intent.putExtra("bean", bean);
                    mContext.startActivity(intent);
                } else {
                    // The customer view gets the recruit uuid and sets both type and dumpType to
                    // 2.
                    Intent intent = new Intent(mContext, WorkDetailForCustomerActivity.class);
                    intent.putExtra("recruitUUID", list.get(position).getUuid());
                    intent.putExtra("type", 2);
                    intent.putExtra("dumpType", 2);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Connects the two filter bars. A tap on the in-list header scrolls it up to be pinned and
     * defers opening the panel to onScroll; a tap on the pinned bar opens the panel at once.
     */
    private void initListener() {
        if (realFilterView == null) {
            return;
        }
        headerFilterView.getFilterView().setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                // Set before the scroll starts, so the onScroll callbacks it triggers see the
                // flag.
                isSmooth = true;
                smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, titleViewHeight));
            }
        });

        realFilterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                realFilterView.show(filterPosition);
            }
        });

        //点击类别双栏item回调
        realFilterView.setOnItemCategoryClickListener(new FilterView.OnItemCategoryClickListener() {
            @Override
            public void onItemCategoryClick(FilterTwoEntity entityTwo, FilterEntity entityOne) {
            }
        });

        //点击排序单栏Item回调
        realFilterView.setOnItemSortClickListener(new FilterView.OnItemSortClickListener() {
            @Override
            public void onItemSortClick(FilterEntity entity) {
            }
        });

        //点击条件过滤item回调
        realFilterView.setOnItemFilterClickListener(new FilterView.OnItemFilterClickListener() {
            @Override
            public void onItemFilterClick(FilterEntity entity) {
            }
        });
    }

    /**
     * Leaves the base title empty; the home screen's top bar is mTopRoot, faded in
     * handleTitleBarColorEvaluate.
     */
    @Override
    protected CharSequence getTopTitle() {
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing for "主页"; each start here is matched by the end in onPause.
        MobclickAgent.onPageStart("主页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("主页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Back first closes an open filter panel and stays on the screen; only a second back press
     * goes to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (realFilterView == null) {
            return;
        }
        if (realFilterView.isShowing()) {
            realFilterView.resetAllStatus();
        } else {
            super.onBackPressed();
        }
    }


    private long exitTime = 0;//点击的时间

    /**
     * 两次按返回键退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key-down itself and always returns true for it. An open filter panel is
        // closed first; otherwise two presses within 2000 ms leave the app.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (realFilterView != null && realFilterView.isShowing()) {
                realFilterView.resetAllStatus();
                return true;
            }
            // exitTime starts at 0, so the first press always shows the toast. A second press 1500
            // ms later exits; one 2500 ms later shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                finish();
                // The process ends only after analytics is told of the kill and the activity is
                // finished.
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Compared with 3 in getData to stop widening; each full reload path sets it back to 0.
     */
    private int changeAreaCodeDataTimes = 0;//改变查询地市code刷新数据次数

    /**
     * Fades and tints mTopRoot from the banner's position. While the banner is pulled down, the
     * bar's alpha falls as the pull grows. Once the banner scrolls up, the bar is opaque and its
     * background moves from transparent to colorPrimary as the banner leaves.
     */
    private void handleTitleBarColorEvaluate() {
        float fraction = 0f;
        if (bannerViewTopMargin > 0) {
            // A pull of 30 dp gives 1 − 30/60 = 0.5 alpha; 60 dp or more gives 0 after the clamp.
            fraction = 1f - bannerViewTopMargin * 1.0f / (60);
            if (fraction < 0) {
                fraction = 0f;
            }

            mTopRoot.setAlpha(fraction);
            return;
        }
        // With the banner top at −60 dp, height 180 and titleViewHeight 0, the fraction is 60/180
        // ≈ 0.33; at −180 dp or beyond it clamps to 1.
        fraction = Math.abs(bannerViewTopMargin) * 1.0f / (bannerViewHeight - titleViewHeight);
        if (fraction < 0) {
            fraction = 0;
        }
        if (fraction > 1) {
            fraction = 1;
        }

        mTopRoot.setAlpha(1);

        // Once the banner is fully scrolled off, the bar stays solid and isStickyTop is set as
        // well.
        if (fraction >= 1) {
            isStickyTop = true;
            mTopRoot.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            return;
        }
        if (isStickyTop) {
            mTopRoot.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            mTopRoot.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(mContext, fraction, R.color.transparent, R.color.colorPrimary));//背景变
        }
    }


    /**
     * Only the permission-check request code is handled. A denial shows a toast; any other result
     * posts ENABLE_LOCATION_SUCCESS so listeners can go on with location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PermissionsCheckerHelper.REQUEST_CODE) {
            if (resultCode == PermissionsCheckerHelper.PERMISSIONS_DENIED) {
                ToastUtils.show("没有权限~");
            } else {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ENABLE_LOCATION_SUCCESS, ""));
            }
        }
    }


}
