/*
 * Shows operate_dialog_fragment_layout in a blurred, dimmed dialog with no title that closes when
 * the user touches outside it. BlurDialogFragment draws the blur, tuned by the overrides below;
 * setOnItemClickListener stores an OK/cancel callback.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alrato.bdhr.R;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

public class OperateDialogFragment extends BlurDialogFragment {
    private OnItemClickListener mOnItemClickListener;
    private Window window;
    private Activity mActivity;
    private ViewGroup view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        window=getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        mActivity=getActivity();
        // With a null parent, the layout's root layout parameters are not applied.
        view = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.operate_dialog_fragment_layout,null);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected float getDownScaleFactor() {
        // The captured background is shrunk by this factor before it is blurred with the radius
        // below.
        return 9.0f;
    }

    @Override
    protected int getBlurRadius() {
        return 5;
    }

    /**
     * Callback contract for the OK and cancel actions; each receives an Object argument.
     */
    public interface  OnItemClickListener {
        void onOkClick(Object obj);
        void onCancelClick(Object obj);
    }


}
