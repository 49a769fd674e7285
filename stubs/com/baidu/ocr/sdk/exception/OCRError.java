// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception.OCRError), written from the app's callers.
package com.baidu.ocr.sdk.exception;

/**
 * OCR 错误：错误码加说明，getMessage() 里两者都有。
 */
public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
