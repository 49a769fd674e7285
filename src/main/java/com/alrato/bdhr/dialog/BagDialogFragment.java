/*
 * Shows a transparent, untitled, animated dialog with an image and a close button, and reports to
 * the OnDisMissListener inherited from CallBackDialogFragment. onCreateView inflates and binds the
 * layout and fires OnShowing. Each of the two buttons checks the network, fires OnSubmitClick or
 * OnCloseClick, then dismisses, and dismissing reaches OnDisMiss. Views are unbound in
 * onDestroyView, so the bound fields are null after it.
 */
package com.alrato.bdhr.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;

/**
 * <p>Description: 红包弹框
 */
public class BagDialogFragment extends CallBackDialogFragment {
    @Bind(R.id.img_huodong)
    ImageView mImgHuodong;
    @Bind(R.id.close)
    ImageView mClose;
    @Bind(R.id.root)
    RelativeLayout mRoot;
    private View view = null;
    private BagDialogFragment fragment = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dropping the title must happen before the dialog gets its content, which DialogFragment
        // sets after onCreateView returns.
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.bag_dialog_fragment_layout, null);
        this.view = view;
        // fragment is set only here, so the dismiss calls in onClick run only once the view has
        // been created.
        this.fragment = this;
        setCancelable(true);
        ButterKnife.bind(this, view);
        // Because super.onCreateView is not called, OnShowing fires once, from here.
        if (onDisMissListener != null) {
            onDisMissListener.OnShowing();
        }
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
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

    @OnClick({R.id.img_huodong, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close://取消
                // With no network the click only shows a toast: no callback runs and the dialog
                // stays open.
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                if (onDisMissListener != null) {
                    onDisMissListener.OnCloseClick();
                }
                if (fragment != null) {
                    dismiss();
                }
                break;
            case R.id.img_huodong://确定
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                if (onDisMissListener != null) {
                    onDisMissListener.OnSubmitClick();
                }
                if (fragment != null) {
                    dismiss();
                }
                break;
        }
    }
}
