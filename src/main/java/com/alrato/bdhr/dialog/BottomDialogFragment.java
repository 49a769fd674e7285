package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrato.bdhr.R;

/**
 * 底部弹出的操作菜单：编辑 / 删除 / 取消。点任一项先关闭菜单，再回调。
 * 回调在点击时才读取，所以 show() 之后再 setOnCallBackLitener 也可以（调用方就是这么用的）。
 */
public class BottomDialogFragment extends DialogFragment implements View.OnClickListener {

    private OnCallBackLitener mOnCallBackLitener;

    public interface OnCallBackLitener {
        void OnEditClick();

        void OnDeleteClick();
    }

    public BottomDialogFragment() {
    }

    public void setOnCallBackLitener(OnCallBackLitener listener) {
        this.mOnCallBackLitener = listener;
    }

    /**
     * 第二项的文字；BottomShareDialogFragment 把它换成“分享”。
     */
    protected String getSecondText() {
        return "删除";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.animate_dialog);
        View view = inflater.inflate(R.layout.dialog_bottom, container, false);
        TextView edit = (TextView) view.findViewById(R.id.tv_edit);
        TextView second = (TextView) view.findViewById(R.id.tv_delete);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        edit.setText("编辑");
        second.setText(getSecondText());
        cancel.setText("取消");
        edit.setOnClickListener(this);
        second.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 贴底、横向撑满。窗口属性要在对话框显示后才生效。
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (mOnCallBackLitener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_edit:
                mOnCallBackLitener.OnEditClick();
                break;
            case R.id.tv_delete:
                mOnCallBackLitener.OnDeleteClick();
                break;
        }
    }
}
