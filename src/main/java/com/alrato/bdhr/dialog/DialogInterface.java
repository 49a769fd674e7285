/*
 * Declares generic click callbacks for dialogs: one for an item tap with its data, view and
 * position, one for a left and right button pair, and one for a single button.
 */
package com.alrato.bdhr.dialog;

import android.view.View;

public interface DialogInterface {

    interface OnItemClickListener<T> {
        void onItemClick(T data, View view, int i);
    }

    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T data, View v);
        void clickRightButton(T data, View v);
    }

    interface OnSingleClickListener<T> {
        void clickSingleButton(T data, View v);
    }
}
