/*
 * Shows a title-less dialog with a transparent background that displays the current account's
 * wallet amount and a close button. onCreateView inflates the layout, starts the amount request,
 * binds views through the generated binder and signals OnShowing. The request's callback writes
 * the amount into mTvPrice only while that field is bound. Closing needs network access; it
 * notifies OnCloseClick and then dismisses, which reaches onDismiss and OnDisMiss. onDestroyView
 * unbinds, which nulls the view fields the callback checks.
 */
package com.alrato.bdhr.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AmountMoneyBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;

public class HeHuorenWalletFragment extends CallBackDialogFragment {

    TextView mTvPrice;
    ImageView mClose;
    View view = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.hehuoren_wallet_dialog_layout, null);
        // The request starts before binding. If its result came back before ButterKnife.bind, the
        // callback's null check on mTvPrice would discard it.
        getData();
        ButterKnife.bind(this, view);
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

    public void onViewClicked() {
        // Without a network the dialog stays open and no listener is told; the user only sees a
        // toast.
        if (!NetWorkUtil.IsNetWorkEnable(getActivity())) {
            ToastUtils.show("没有网络!");
            return;
        }
        if (onDisMissListener != null) {
            onDisMissListener.OnCloseClick();
        }
        dismiss();
    }

    private void getData() {
        // getUuid is called on the current account directly, so a current account must exist when
        // the dialog is created.
        HttpInterface.getInstance().getMyAmountMoney(DBService.getCurrentAccount(getActivity()).getUuid(),
                new Action1<AmountMoneyBean>() {
                    @Override
                    public void call(AmountMoneyBean amountMoneyBean) {
                        if (Constant.DEBUG) System.out.println("getMyAmountMoney================" + amountMoneyBean.toString());
                        // Guards against a response that arrives after onDestroyView, when unbind
                        // has set this field to null.
                        if (mTvPrice == null) return;
                        // A zero amount shows as 0.00. Other amounts are shown as String.valueOf
                        // renders them, with no fixed number of decimal places.
                        if (amountMoneyBean.getAmountMoney() == 0) {
                            mTvPrice.setText("0.00");
                        } else {
                            mTvPrice.setText(String.valueOf(amountMoneyBean.getAmountMoney()));
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
