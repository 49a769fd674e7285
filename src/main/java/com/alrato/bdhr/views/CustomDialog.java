/*
 * Wraps one Dialog that shows the dialog_custom layout with a text label. The label defaults to
 * the loading text when none is given. The Dialog is built on the first show and reused after
 * that. show and cancel do nothing when the dialog is already in the requested state. Showing is
 * skipped when the context is a finishing Activity.
 */
package com.alrato.bdhr.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alrato.bdhr.R;

/**
 * BaseActivity 的加载框：转圈加一行文字（不传文字时为“加载中...”）。点外面不消失，返回键可关。
 * 同一个实例反复 show/cancel；宿主 Activity 已结束时不再显示。
 */
public class CustomDialog {

    private Context mContext;
    private Dialog mDialog;
    private String mText;

    public CustomDialog(Context context) {
        this(context, null);
    }

    public CustomDialog(Context context, String text) {
        this.mContext = context;
        // Null and empty strings both fall back to the default label.
        this.mText = TextUtils.isEmpty(text) ? "加载中..." : text;
    }

    private void create() {
        mDialog = new Dialog(mContext);
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_custom);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView text = (TextView) mDialog.findViewById(R.id.tv_loading);
        text.setText(mText);
        text.setVisibility(View.VISIBLE);
    }

    public void showProgressDialog() {
        // Only an Activity context is checked; any other context type always goes on to show.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mDialog == null) {
            create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void cancelProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isLoadingDialogShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
