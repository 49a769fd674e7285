// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR), written from the app's callers.
// No OCR service here: the token is made on the device, and an ID card is "recognised" from the
// plain-text file beside its image ("<image path>.txt", lines key=value).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * OCR 单例。回调都投递到主线程（异步，与原 SDK 一样不在调用里直接返回）。
 */
public class OCR {
    private static OCR sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile String mToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /**
     * 取令牌：总是成功，令牌在本机生成。
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToken == null) {
                    mToken = UUID.randomUUID().toString().replace("-", "");
                }
                listener.onResult(new AccessToken(mToken));
            }
        });
    }

    /**
     * 本地质量控制用的授权串；取到令牌前为 null。
     */
    public String getLicense() {
        return mToken;
    }

    /**
     * 识别身份证：读取 "图片路径.txt" 中的 key=value 行。没有令牌、图片或文本文件时回调 onError。
     */
    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                File image = params.getImageFile();
                if (mToken == null) {
                    listener.onError(new OCRError(1, "no access token"));
                    return;
                }
                if (image == null || !image.isFile()) {
                    listener.onError(new OCRError(2, "image file not found: " + image));
                    return;
                }
                File text = new File(image.getPath() + ".txt");
                if (!text.isFile()) {
                    listener.onError(new OCRError(3, "no ID card text beside " + image));
                    return;
                }
                try {
                    listener.onResult(new IDCardResult(params.getIdCardSide(), readFields(text)));
                } catch (IOException e) {
                    listener.onError(new OCRError(3, "cannot read ID card text: " + e.getMessage()));
                }
            }
        });
    }

    private static Map<String, String> readFields(File file) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        return fields;
    }
}
