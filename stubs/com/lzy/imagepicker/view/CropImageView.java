// Stand-in for lzy imagepicker's com.lzy.imagepicker.view.CropImageView (library not served). The app uses only its
// Style enum (ImagePicker.setStyle, with cropping switched off), so only that is here.
package com.lzy.imagepicker.view;

public final class CropImageView {

    /** 裁剪框形状 */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
