// Stand-in for the Baidu OCR camera UI (com.baidu.ocr.ui.camera.CameraActivity), written from the app's callers.
// There is no camera: the "photo" is the file named by the system property bdhr.camera.image.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照界面。把 bdhr.camera.image 指向的图片复制到 extra "outputFilePath"，
 * 图片旁的 "图片.txt"（识别用的字段）也一起复制，然后带回 outputFilePath 和 contentType，RESULT_OK。
 * 未设置该属性、文件不存在或复制失败时 RESULT_CANCELED。
 */
public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /** 运行时提供“拍到的”图片的系统属性 */
    public static final String PROP_IMAGE = "bdhr.camera.image";

    /**
     * Unlike the real activity, which shows a camera preview for the user to shoot, this one shows
     * no screen: it sets its result and finishes within onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = System.getProperty(PROP_IMAGE);
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int result = RESULT_CANCELED;
        Intent data = null;
        if (source != null && output != null && new File(source).isFile()) {
            try {
                copy(new File(source), new File(output));
                File sourceText = new File(source + ".txt");
                File outputText = new File(output + ".txt");
                if (sourceText.isFile()) {
                    copy(sourceText, outputText);
                } else {
                    outputText.delete();
                }
                data = new Intent();
                data.putExtra(KEY_OUTPUT_FILE_PATH, output);
                data.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
                result = RESULT_OK;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(result, data);
        finish();
    }

    private static void copy(File from, File to) throws IOException {
        if (from.getCanonicalPath().equals(to.getCanonicalPath())) {
            return;
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
