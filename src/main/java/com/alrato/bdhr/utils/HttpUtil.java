/*
 * Runs a blocking JSON POST through the shared OkHttp client and returns the response body as
 * text. Exceptions and empty bodies are turned into an error JSON string instead of being thrown,
 * so callers get a string to parse rather than an exception.
 */
package com.alrato.bdhr.utils;

import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * 同步 HTTP 请求（须在子线程调用）
 */
public class HttpUtil {

    /**
     * POST JSON，返回响应正文。连接失败或正文为空时返回电子签约接口同样格式的错误：
     * {"errno":-1,"errmsg":"..."}，调用方照常按 errno 判断。
     */
    public static String postRequest(String url, String jsonBody) {
        Response response = null;
        try {
            MyOkHttpClientHelper helper = MyOkHttpClientHelper.getInstance();
            // execute() blocks the calling thread until the response arrives or the call fails.
            response = helper.getOkHttpClient().newCall(helper.postRequest(url, jsonBody)).execute();
            // string() reads the whole body into memory, and a body can be consumed only once.
            String body = response.body() == null ? null : response.body().string();
            if (body == null || body.length() == 0) {
                return error("HTTP " + response.code());
            }
            return body;
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" instead of
            // failing.
            return error(String.valueOf(e.getMessage()));
        } finally {
            if (response != null) {
                // Closing releases the connection in every case, including the early return for an
                // empty body.
                response.close();
            }
        }
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("errno", -1).put("errmsg", message).toString();
        } catch (Exception e) {
            // A fallback for when building the JSON fails; it still carries the errno field that
            // callers check.
            return "{\"errno\":-1}";
        }
    }
}
