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

import com.alrato.bdhr.R;

/**
 * “完善简历”提示框：简历（技能等）没填全时弹出，“去完善”走 onOkClick，“取消”走 onCancelClick，
 * 回调参数是本对话框；回调之后对话框自行关闭。监听在点击时读取，可在 show() 之后设置。
 */
public class WanshanDialogFragment extends DialogFragment implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onOkClick(Object dialog);

        void onCancelClick(Object dialog);
    }

    public WanshanDialogFragment() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_wanshan, container, false);
        ((TextView) view.findViewById(R.id.tv_top_title)).setText("提示");
        ((TextView) view.findViewById(R.id.tv_content)).setText("您的简历信息还不完善，请先完善简历");
        TextView ok = (TextView) view.findViewById(R.id.bt_ok);
        TextView cancel = (TextView) view.findViewById(R.id.bt_cancel);
        ok.setText("去完善");
        cancel.setText("取消");
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            if (view.getId() == R.id.bt_ok) {
                mOnItemClickListener.onOkClick(this);
            } else {
                mOnItemClickListener.onCancelClick(this);
            }
        }
        dismiss();
    }
}
