/*
 * Base dialog that reports showing, closing and button clicks to one optional OnDisMissListener.
 * onCreateView fires OnShowing and onDismiss fires OnDisMiss; subclasses fire the click callbacks
 * themselves.
 */
package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>Description: 带显示、关闭与点击回调的弹框
 */
public class CallBackDialogFragment extends DialogFragment {

    /**
     * Public and may be null; each use checks it for null, so with no listener set no callbacks
     * run.
     */
    public OnDisMissListener onDisMissListener;

    public interface OnDisMissListener {
        void OnSubmitClick();
        void OnCloseClick();
        void OnDisMiss();
        void OnShowing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (onDisMissListener!=null) {
            onDisMissListener.OnShowing();
        }
        // Returns the default view; subclasses that skip super must fire OnShowing themselves.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDisMissListener!=null) {
            onDisMissListener.OnDisMiss();
        }
    }

    public void setOnDisMissListener(OnDisMissListener onDisMissListener) {
        this.onDisMissListener = onDisMissListener;
    }
}
