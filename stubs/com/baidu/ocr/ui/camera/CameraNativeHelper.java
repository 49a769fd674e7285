// Stand-in for the Baidu OCR camera UI (com.baidu.ocr.ui.camera.CameraNativeHelper), written from the app's callers.
package com.baidu.ocr.ui.camera;

import android.content.Context;

/**
 * 本地质量控制初始化。没有本地库要加载：有授权串即成功，没有则报 11（授权失败）。
 */
public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);

        void onSuccess();
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (license == null || license.isEmpty()) {
            callback.onError(11, new IllegalStateException("no license"));
            return;
        }
        callback.onSuccess();
    }
}
