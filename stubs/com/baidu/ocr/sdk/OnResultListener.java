// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OnResultListener), written from the app's callers.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * OCR 异步结果回调，回调在主线程执行。
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
