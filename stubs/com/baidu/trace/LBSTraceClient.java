// Stand-in for the Baidu Trace SDK (com.baidu.trace.LBSTraceClient), written from the app's callers.
// No trace server here: gathered points are kept in memory in this process, per service id and
// entity name, and history queries answer from them. A point's position comes from the system
// properties bdhr.location.lat / bdhr.location.lng (no point is gathered while they are unset).
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 轨迹客户端：开启服务、开始采集（立即采一个点，之后每个采集周期一个点）、查询历史轨迹。
 * 回调都在主线程。
 */
public class LBSTraceClient {
    /** serviceId:entityName -> 按时间先后记录的点 */
    private static final Map<String, List<TrackPoint>> sTracks = new HashMap<>();
    private static final ScheduledExecutorService sGatherer = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "trace-gather");
                    t.setDaemon(true);
                    return t;
                }
            });

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mGatherInterval = 5;
    private Trace mTrace;
    private ScheduledFuture<?> mGathering;

    /**
     * The context is not kept; the real client uses it to run its trace service.
     */
    public LBSTraceClient(Context context) {
    }

    /** 采集周期、打包周期（秒）。点采到即入库，不需要打包，打包周期不用 */
    public void setInterval(int gatherInterval, int packInterval) {
        mGatherInterval = Math.max(1, gatherInterval);
    }

    public void startTrace(final Trace trace, final OnTraceListener listener) {
        final boolean ok = trace != null && trace.mEntityName != null && !trace.mEntityName.isEmpty();
        if (ok) {
            mTrace = trace;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onBindServiceCallback(0, "成功");
                    listener.onStartTraceCallback(0, "成功");
                } else {
                    listener.onStartTraceCallback(1, "entityName 为空");
                }
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        final boolean ok = mTrace != null;
        if (ok && mGathering == null) {
            final String key = key(mTrace.mServiceId, mTrace.mEntityName);
            gather(key);
            // Once scheduled, gathering is never cancelled, because this stub has no stopGather;
            // the real client stops it through stopGather.
            mGathering = sGatherer.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    gather(key);
                }
            }, mGatherInterval, mGatherInterval, TimeUnit.SECONDS);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onStartGatherCallback(0, "成功");
                } else {
                    listener.onStartGatherCallback(2, "轨迹服务未开启");
                }
            }
        });
    }

    /**
     * 按终端和时间段（含两端）取记录的点，再按页码/页大小分页。不做纠偏。
     */
    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> matched = new ArrayList<>();
        synchronized (sTracks) {
            List<TrackPoint> points = sTracks.get(key(request.getServiceId(), request.getEntityName()));
            if (points != null) {
                for (TrackPoint p : points) {
                    if (p.getLocTime() >= request.getStartTime() && p.getLocTime() <= request.getEndTime()) {
                        matched.add(p);
                    }
                }
            }
        }
        int size = Math.max(1, request.getPageSize());
        int from = Math.min(matched.size(), Math.max(0, request.getPageIndex() - 1) * size);
        int to = Math.min(matched.size(), from + size);
        final HistoryTrackResponse response = new HistoryTrackResponse(matched.subList(from, to));
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onHistoryTrackCallback(response);
            }
        });
    }

    private static String key(long serviceId, String entityName) {
        return serviceId + ":" + entityName;
    }

    /** 按当前设定的位置采一个点；没有位置则不采 */
    private static void gather(String key) {
        String lat = System.getProperty("bdhr.location.lat");
        String lng = System.getProperty("bdhr.location.lng");
        if (lat == null || lng == null) {
            return;
        }
        TrackPoint point;
        try {
            point = new TrackPoint(new LatLng(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim())),
                    System.currentTimeMillis() / 1000);
        } catch (NumberFormatException e) {
            return;
        }
        synchronized (sTracks) {
            List<TrackPoint> points = sTracks.get(key);
            if (points == null) {
                points = new ArrayList<>();
                sTracks.put(key, points);
            }
            points.add(point);
        }
    }
}
