// Stand-in for lzy imagepicker's com.lzy.imagepicker.ImagePicker (library not served); written from the app's calls.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * 选图配置（单例）。ImageGridActivity 按这里的数量上限与加载器工作，选完以
 * RESULT_CODE_ITEMS 返回，Intent 里 EXTRA_RESULT_ITEMS 是 ArrayList&lt;ImageItem&gt;。
 * 裁剪相关设置只保存（应用关闭了裁剪），本替身不做裁剪；也不提供拍照格子（应用关闭了它）。
 */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader mImageLoader;
    private int mSelectLimit = 9;
    private boolean mShowCamera, mCrop, mSaveRectangle;
    private CropImageView.Style mStyle = CropImageView.Style.RECTANGLE;
    private int mFocusWidth, mFocusHeight, mOutPutX, mOutPutY;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() { return mImageLoader; }
    public void setImageLoader(ImageLoader loader) { mImageLoader = loader; }
    public int getSelectLimit() { return mSelectLimit; }
    public void setSelectLimit(int limit) { mSelectLimit = Math.max(1, limit); }
    public void setShowCamera(boolean show) { mShowCamera = show; }
    public void setCrop(boolean crop) { mCrop = crop; }
    public void setSaveRectangle(boolean save) { mSaveRectangle = save; }
    public void setStyle(CropImageView.Style style) { mStyle = style; }
    public void setFocusWidth(int px) { mFocusWidth = px; }
    public void setFocusHeight(int px) { mFocusHeight = px; }
    public void setOutPutX(int px) { mOutPutX = px; }
    public void setOutPutY(int px) { mOutPutY = px; }
}
