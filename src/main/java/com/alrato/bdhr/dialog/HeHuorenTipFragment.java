/*
 * Shows a modal tip dialog that reports its lifecycle and button taps to onDisMissListener, a
 * listener held by the CallBackDialogFragment base. OnShowing fires when the view is created and
 * OnDisMiss fires from onDismiss. Each button needs a network connection first; it then reports
 * OnCloseClick or OnSubmitClick and dismisses, which in turn leads to OnDisMiss.
 */
package com.alrato.bdhr.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;

public class HeHuorenTipFragment extends CallBackDialogFragment {
    RelativeLayout mBtCancel;
    TextView mBtOk;
    TextView mTvContent;
    View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it, so the buttons or the back key are the ways
        // out.
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.hehuoren_tip_dialog_layout, null);
        ButterKnife.bind(this, view);

        if (onDisMissListener != null) {
            onDisMissListener.OnShowing();
        }

        return view;
    }


    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);

        if (onDisMissListener != null) {
            onDisMissListener.OnDisMiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                // When offline the tap only shows a toast: the dialog stays open and no callback
                // fires.
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }

                if (onDisMissListener != null) {
                    onDisMissListener.OnCloseClick();
                }
                // Dismissing after the callback means the listener receives OnCloseClick before
                // OnDisMiss.
                dismiss();


                break;
            case R.id.bt_ok:
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }


                if (onDisMissListener != null) {
                    onDisMissListener.OnSubmitClick();
                }

                // Same order here: OnSubmitClick first, then OnDisMiss through onDismiss.
                dismiss();


                break;
        }
    }


}
