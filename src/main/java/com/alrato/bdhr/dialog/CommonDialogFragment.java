/*
 * Shows a confirm dialog with a title, a content text or a custom header view, and OK and cancel
 * buttons, and defaults to a login prompt. Callers set the texts, an optional header and an
 * OnItemClickListener before showing. onCreateView fills in defaults and lays out the views. A
 * button tap checks the network, hands the matching callback to OnClickEventListener for the
 * tapped view, then dismisses.
 */
package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrato.bdhr.R;
import com.alrato.bdhr.listener.OnClickEventListener;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;

public class CommonDialogFragment extends DialogFragment {

    View view = null;
    @Bind(R.id.bt_cancel)
    TextView mBtCancel;
    @Bind(R.id.bt_ok)
    TextView mBtOk;
    /**
     * An empty string means use the default text, while null for a button text hides that button.
     */
    private String topTitle = "", content = "", btOkText = "", btCancelText = "";
    @Bind(R.id.loAlertHeader)
    LinearLayout mLoAlertHeader;

    private OnItemClickListener mOnItemClickListener;
    private ViewGroup headerView;

    /**
     * Both callbacks get this fragment, typed as Object.
     */
    public interface OnItemClickListener {
        void onOkClick(Object dialog);

        void onCancelClick(Object dialog);
    }

    public CommonDialogFragment() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The view is only stored here; when the view is created it is placed into mLoAlertHeader and
     * replaces the content text.
     */
    public void addHeaderView(@NonNull ViewGroup view) {
        this.headerView = view;
    }


    public void setOkText(String btOkText) {
        this.btOkText = btOkText;
    }

    public void setCancelText(String btCancelText) {
        this.btCancelText = btCancelText;
    }

    @Bind(R.id.tv_top_title)
    TextView mTvTopTitle;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    public void setTopTitleText(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setContentText(String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog don't cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.login_dialog_fragment_layout, null);
        ButterKnife.bind(CommonDialogFragment.this, view);
        // Defaults only replace "", never null: after setOkText(null), "".equals(null) is false,
        // btOkText stays null, and the OK button is hidden below.
        if ("".equals(topTitle)) {
            topTitle = "提示";
        }
        if ("".equals(content)) {
            content = "您还没有登录，是否立即去登录？";
        }
        if ("".equals(btOkText)) {
            btOkText = "去登录";
        }
        if ("".equals(btCancelText)) {
            btCancelText = "取消";
        }
        if (btOkText == null) {
            mBtOk.setVisibility(View.GONE);
        } else {
            mBtOk.setVisibility(View.VISIBLE);
        }
        if (btCancelText == null) {
            mBtCancel.setVisibility(View.GONE);
        } else {
            mBtCancel.setVisibility(View.VISIBLE);
        }
        mTvTopTitle.setText(topTitle);
        if (headerView == null) {
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
            // A view can have only one parent, so the header is detached from any earlier parent
            // before it is added.
            if (this.headerView.getParent() != null) {
                ((ViewGroup) this.headerView.getParent()).removeView(this.headerView);
            }
            mLoAlertHeader.addView(this.headerView);
        }

        // The content text is set even when a header hides it.
        mTvContent.setText(content);
        mBtOk.setText(btOkText);
        mBtCancel.setText(btCancelText);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok})
    public void onClick(View view) {
        // The wrapper is built for the tapped view, and each branch registers the listener's
        // callback on it.
        OnClickEventListener listener = new OnClickEventListener(view);
        switch (view.getId()) {
            case R.id.bt_cancel://取消
                // Without network the tap only shows a toast and the dialog stays open.
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        // With no listener set, nothing is reported for the tap.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onCancelClick(CommonDialogFragment.this);
                        }
                    }
                });
                // dismiss runs right after the callback is registered, in the same call.
                dismiss();
                break;
            case R.id.bt_ok://确定
                if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
                    ToastUtils.show("没有网络!");
                    return;
                }

                listener.setOnClickListener(new OnClickEventListener.OnClickListener() {
                    @Override
                    public void OnClickEventListener() {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onOkClick(CommonDialogFragment.this);
                        }
                    }
                });
                dismiss();
                break;
        }
    }
}
