/*
 * Holds one lazily created OkHttpClient whose connect, read and write timeouts come from Constant,
 * in seconds. It builds plain GET and JSON POST requests for callers to run on that client, and
 * adds nothing else to them.
 */
package com.alrato.bdhr.retrofitrxjava;

import com.alrato.bdhr.constants.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 直接用 OkHttp 发的请求（电子签约开放接口、行政区划字典）共用的客户端。
 * 不加 Retrofit 那边的令牌头，签约接口靠 URL 里的签名鉴权。
 */
public class MyOkHttpClientHelper {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile MyOkHttpClientHelper sInstance;

    private final OkHttpClient mOkHttpClient;

    private MyOkHttpClientHelper() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constant.TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(Constant.TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(Constant.TIMEOUT_WRITE, TimeUnit.SECONDS)
                .build();
    }

    public static MyOkHttpClientHelper getInstance() {
        // Double-checked locking: the volatile field plus the second null check inside the lock
        // ensure only one instance is built, even when threads race here.
        if (sInstance == null) {
            synchronized (MyOkHttpClientHelper.class) {
                if (sInstance == null) {
                    sInstance = new MyOkHttpClientHelper();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** POST，body 为 JSON 文本 */
    public Request postRequest(String url, String jsonBody) {
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, jsonBody == null ? "" : jsonBody))
                .build();
    }

    public Request getRequest(String url) {
        return new Request.Builder().url(url).get().build();
    }
}
