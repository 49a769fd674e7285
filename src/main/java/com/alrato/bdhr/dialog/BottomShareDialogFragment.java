package com.alrato.bdhr.dialog;

/**
 * 发布者详情页右上角的底部菜单：编辑 / 分享 / 取消。与 BottomDialogFragment 同一回调，
 * 第二项（OnDeleteClick）在这里表示“分享”。
 */
public class BottomShareDialogFragment extends BottomDialogFragment {

    public BottomShareDialogFragment() {
    }

    @Override
    protected String getSecondText() {
        return "分享";
    }
}
