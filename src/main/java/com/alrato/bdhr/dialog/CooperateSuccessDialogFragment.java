/*
 * Shows a small untitled dialog with a transparent background, a message and an OK button.
 * onCreateView copies title into the text view once, so setTitle only takes effect if it is called
 * before the view is created. The binder sends OK taps to onClick. onClick registers a callback
 * that reports back to the owner's listener on an OnClickEventListener wrapping the root view, and
 * then dismisses the dialog.
 */
package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.utils.DensityUtil;

public class CooperateSuccessDialogFragment extends DialogFragment {
    TextView mBtOk;
    private OnItemClickListener mOnItemClickListener;
    View view = null;
    TextView mText;
    private String title = "已报名成功";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.fragment_dialog_cooperate_success_invite, null);
        ButterKnife.bind(this, view);
        mText.setText(title);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window is set back to 250 by 240 dp, converted to pixels by
        // DensityUtil, each time the dialog returns to the foreground.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 250), DensityUtil.dp2px(getActivity(), 240));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onClick() {
        // The owner's onOkClick is reached only through this wrapper's callback, while dismiss
        // below runs straight after the callback is registered.
        new OnClickEventListener(view).setOnClickListener(new OnClickEventListener.OnClickListener() {
            @Override
            public void OnClickEventListener() {
                // The null check lets the dialog be shown without a listener; OK then only
                // dismisses.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOkClick(CooperateSuccessDialogFragment.this);
                }
            }
        });
        dismiss();
    }

    public interface OnItemClickListener {
        void onOkClick(Object dialogFragment);

    }

}
