// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClient), written from the app's callers.
// No positioning here: the position comes from the system properties bdhr.location.lat / .lng
// (address: bdhr.location.address).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端。start() 给每个监听者投递一次定位结果（主线程）；
 * 未设置 bdhr.location.lat/lng（或不是数字）时投递 null，调用方按 null 判断无位置。
 */
public class LocationClient {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mStarted = true;
        final BDLocation location = currentLocation(mOption.isNeedAddress());
        final List<BDLocationListener> listeners = new ArrayList<>(mListeners);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private static BDLocation currentLocation(boolean needAddress) {
        try {
            String lat = System.getProperty("bdhr.location.lat");
            String lng = System.getProperty("bdhr.location.lng");
            if (lat == null || lng == null) {
                return null;
            }
            BDLocation location = new BDLocation(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()), 0f);
            if (needAddress) {
                location.setAddrStr(System.getProperty("bdhr.location.address"));
            }
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
