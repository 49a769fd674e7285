/*
 * Sets all four margins on a view and returns the params applied, or null for a null view.
 */
package com.alrato.bdhr.utils;

import android.view.View;
import android.view.ViewGroup;

public class LayoutParamsUtil {

    /**
     *
     * description: 设置view边距
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, int leftMargin, int
            topMargin, int rightMargin, int bottomMargin){
        if (view == null){
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;

        } else {
            // Only the width and height are carried over into the new margin-capable params.
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        marginParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.setLayoutParams(marginParams);
        return marginParams;
    }
}
