// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardParams), written from the app's callers.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * 身份证识别参数：图片文件、正反面（"front"/"back"）、方向检测、压缩质量。
 */
public class IDCardParams {
    private File mImageFile;
    private String mIdCardSide;
    private boolean mDetectDirection;
    private int mImageQuality = 20;

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setIdCardSide(String idCardSide) {
        mIdCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return mIdCardSide;
    }

    /**
     * Stored only and never read in this stub; the real SDK sends this flag with its recognition
     * request.
     */
    public void setDetectDirection(boolean detectDirection) {
        mDetectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        mImageQuality = imageQuality;
    }
}
