/*
 * Shows the device's current location on a map and draws the last 23 hours of the logged-in
 * employee's recorded track. onCreate sets up the map and repeating location updates, starts the
 * trace service and gathering for the entity named by the account's employee UUID, then runs
 * queryHistoryTrack on a pool thread after a 3-second wait. The query callback draws start and end
 * markers plus a polyline through the returned points, or shows a toast when there are none. The
 * location listener centers the map only once, tracked by mapCentered, and the map view is driven
 * through onResume, onPause and onDestroy.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TransportMode;
import com.alrato.bdhr.R;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.alrato.bdhr.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 轨迹查询
 */
public class TrackQueryActivity extends BaseActivity {

    MapView mMapView;
    BaiduMap mBaiduMap;
    LocationClient mLocationClient;
    LatLng currentLatLng;

    // 轨迹服务ID
    long serviceId = 155098;
    // 设备标识
    String entityName = "";
    // 是否需要对象存储服务，默认为：false，关闭对象存储服务。
    boolean isNeedObjectStorage = false;
    // 公共参数
    int simpleReturn = 0;
    int isProcessed = 0;
    int pageIndex = 1;
    /**
     * Up to 5000 points are requested in a single page, and only page 1 is ever fetched, so any
     * points beyond it are not drawn.
     */
    int pageSize = 5 * 1000;
    int startTime = (int) (System.currentTimeMillis() / 1000);
    String processOption = null;

    //轨迹客户端
    LBSTraceClient mTraceClient;
    /**
     * The listener moves the camera only while this is 0. Later fixes, which arrive every 5
     * seconds, update the location data without pulling the map back to the user.
     */
    int mapCentered = 0;//标识地图是否居中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), this);
        setContentView(R.layout.activity_track_query);
        // entityName must be set here, before the Trace is built and before the query runs,
        // because both use it to identify whose track is recorded and read.
        entityName = DBService.getCurrentAccount(this).getEmpUUID();
        // Any exception from map or location setup is discarded, and onCreate carries on with the
        // trace setup.
        try {
            initLocation();
        } catch (Exception e) {
        }

        // 实例化轨迹服务
        Trace trace = new Trace(serviceId, entityName, isNeedObjectStorage);

        // 实例化开启轨迹服务客户端
        try {
            mTraceClient = new LBSTraceClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置位置采集以及打包周期（秒）
        mTraceClient.setInterval(10 * 60, 12 * 60);


        // Every callback body is empty, so bind, start, stop and push results, including error
        // codes, are ignored.
        OnTraceListener traceListener = new OnTraceListener() {
            // 绑定服务回调接口
            @Override
            public void onBindServiceCallback(int arg0, String arg1) {
            }

            // 轨迹服务推送接口（用于接收服务端推送消息，arg0 : 消息类型，arg1 : 消息内容）
            @Override
            public void onPushCallback(byte arg0, PushMessage arg1) {
            }

            // 轨迹服务状态回调接口（arg0 : 错误码；arg1 : 消息内容）
            @Override
            public void onStartGatherCallback(int arg0, String arg1) {
            }

            // 轨迹服务状态回调接口（arg0 : 错误码；arg1 : 消息内容）
            @Override
            public void onStartTraceCallback(int arg0, String arg1) {
            }

            // 轨迹服务状态回调接口（arg0 : 错误码；arg1 : 消息内容）
            @Override
            public void onStopGatherCallback(int arg0, String arg1) {
            }

            // 轨迹服务状态回调接口（arg0 : 错误码；arg1 : 消息内容）
            @Override
            public void onStopTraceCallback(int arg0, String arg1) {
            }

            @Override
            public void onInitBOSCallback(int i, String s) {

            }
        };

        // 请求Trace
        mTraceClient.startTrace(trace, traceListener);
        // Gathering is requested right after the trace start call, and both calls share the same
        // listener.
        mTraceClient.startGather(traceListener);

        //轨迹查询
        MyThreadPoolManager.getsInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //等待一段时间后再查询
                    Thread.sleep(3000);
                } catch (Exception e) {
                }
                // The wait gives the trace service time to start before the track is read.
                queryHistoryTrack();
            }
        });
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    /**
     * 初始化地图与定位
     */
    private void initLocation() throws Exception {
        // mMapView is assigned here; the lifecycle overrides below call methods on it.
        mMapView = (MapView) findViewById(R.id.mapView);
        //获取地图控制器
        mBaiduMap = mMapView.getMap();
        //开启位置显示功能
        mBaiduMap.setMyLocationEnabled(true);
        //声明mLocationClient对象
        mLocationClient = new LocationClient(this);
        //注册监听
        mLocationClient.registerLocationListener(myListener);
        //配置定位SDK参数
        setLocationOption();
        //启动定位
        mLocationClient.start();
    }

    /**
     * 配置定位SDK参数
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        //设置定位结果包含地址信息
        option.setAddrType("all");
        //设置高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回坐标系为bd09ll
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔时间为5000ms
        option.setScanSpan(5000);
        //返回的定位结果包含地址信息
        option.setIsNeedAddress(true);
        //设置返回方向角
        option.setNeedDeviceDirect(true);
        //设置locationClientOption
        mLocationClient.setLocOption(option);
    }

    /**
     * 百度地图定位请求回调
     */
    public BDLocationListener myListener = new BDLocationListener() {


        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Skipped when no location was delivered or the map view was never set up.
            if (bdLocation != null && mMapView != null) {
                //构造定位数据
                MyLocationData locationData = new MyLocationData.Builder()
                        //设置定位精度
                        .accuracy(bdLocation.getRadius())
                        //方向信息，顺时针0-360
                        .direction(100)
                        //设置纬度坐标
                        .latitude(bdLocation.getLatitude())
                        //设置经度坐标
                        .longitude(bdLocation.getLongitude())
                        .build();
                //将定位数据设置为地图
                mBaiduMap.setMyLocationData(locationData);
                //设置当前返回坐标为地图中心点
                currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //设置地图状态更新对象为地图中心点,并设置比例尺为18
                MapStatusUpdate newLatLngZoom = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 18);
                //只在第一次定位时居中地图
                if (mapCentered == 0) {
                    // Only the first fix reaches here; the increment on the next line stops every
                    // later animation.
                    mBaiduMap.animateMapStatus(newLatLngZoom);
                    mapCentered++;
                }
            }
        }
    };

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch seconds. On a parse
     * failure it prints the stack trace and falls back to the current time, so "bad" returns the
     * current time divided by 1000.
     */
    public long getStringToDate(String timer) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = sdf.parse(timer);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000L;
    }

    /**
     * Supplies both the request's sequence number and its tag, so each query uses two values: the
     * first query uses 1 and 2.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();

    /**
     * 查询历史轨迹
     */
    private void queryHistoryTrack() {
        //结束时间
        long endTime = System.currentTimeMillis() / 1000;
        //起始时间
        long beginTime = System.currentTimeMillis() / 1000 - 23 * 3600;

        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(mSequenceGenerator.incrementAndGet(), serviceId, entityName);
        //是否返回绑路后轨迹
        historyTrackRequest.setProcessed(true);
        // 纠偏选项
        ProcessOption processOption = new ProcessOption();
        // These options take effect because setProcessed(true) asks for the processed track:
        // denoising, thinning out points, snapping to roads in driving mode, and a 100 m radius
        // threshold.
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(true);
        processOption.setRadiusThreshold(100);
        processOption.setTransportMode(TransportMode.driving);
        historyTrackRequest.setProcessOption(processOption);
        historyTrackRequest.setTag(mSequenceGenerator.incrementAndGet());
        historyTrackRequest.setServiceId(serviceId);
        historyTrackRequest.setEntityName(entityName);
        //分页索引
        historyTrackRequest.setPageIndex(pageIndex);
        //分页大小
        historyTrackRequest.setPageSize(pageSize);


        // The window runs from now minus 82,800 seconds (23 hours) to now, e.g. an end of
        // 1,700,000,000 gives a begin of 1,699,917,200.
        historyTrackRequest.setStartTime(beginTime);
        historyTrackRequest.setEndTime(endTime);


        mTraceClient.queryHistoryTrack(historyTrackRequest, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                super.onHistoryTrackCallback(response);

                // A response with zero points shows a toast and draws nothing.
                if (response.getSize() > 0) {
                    List<TrackPoint> list_tp = response.getTrackPoints();
                    Point start = response.getStartPoint();
                    Point end = response.getEndPoint();
                    // The start and end markers come from the response's own start and end points,
                    // not from the first and last list entries.
                    drawHistoryTrack(list_tp, start, end);

                } else {
                    Toast.makeText(TrackQueryActivity.this, "暂无轨迹数据", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 绘制轨迹点
     *
     * @param tp
     * @param type 0 : 起点 1: 终点
     */
    private void showMarker(Point tp, int type) {


        // Type 0 picks the start icon and type 1 the end icon; any other value gets the generic
        // icon, though this class only passes 0 and 1.
        LatLng latLng = new LatLng(tp.getLocation().getLatitude(), tp.getLocation().getLongitude());
        BitmapDescriptor bitmapDescriptor = null;
        if (type == 0) {
            //起点
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        } else if (type == 1) {
            //终点
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        }

        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(markerOptions);
    }

    /**
     * 绘制历史轨迹
     *
     * @param list_tp
     * @param start
     * @param end
     */
    private void drawHistoryTrack(List<TrackPoint> list_tp, Point start, Point end) {

        //绘制轨迹点  0代表起点 1代表终点
        showMarker(start, 0);
        showMarker(end, 1);

        // Converts each TrackPoint to a LatLng in the order returned, so the polyline follows that
        // order.
        ArrayList<LatLng> list = new ArrayList<>();
        for (int i = 0; i < list_tp.size(); i++) {

            list.add(new LatLng(list_tp.get(i).getLocation().getLatitude(), list_tp.get(i).getLocation().getLongitude()));
        }

        // Draws a 10-pixel-wide line; the color is ARGB, a partly transparent red with alpha 0xAA.
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10)
                .color(0xAAFF0000)
                .points(list);

        // Overlays are added, never cleared, so each drawing stays on the map alongside earlier
        // ones.
        mBaiduMap.addOverlay(polylineOptions);

    }

    @Override
    protected CharSequence getTopTitle() {
        return "轨迹查询";
    }


    @Override
    protected void onDestroy() {
        // The location client is stopped before the map view is destroyed.
        super.onDestroy();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        //销毁地图资源
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //实现地图生命周期管理
        mMapView.onPause();
    }


}
