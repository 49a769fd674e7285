/*
 * Shows a consent dialog whose text links to the user agreement and privacy policy pages.
 * onCreateView sets up a title-less, transparent dialog, binds views and then builds the text.
 * Clickable spans open each page in PureTextWebViewActivity, and colour spans tint the same
 * ranges. Declining calls the analytics agent's onKillProcess and dismisses. Agreeing dismisses
 * and shows AuthorizeDialogFragment, forwarding only its OnSubmitClick to this dialog's own
 * listener.
 */
package com.alrato.bdhr.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.PureTextWebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class KindlyRemindDialogFragment extends CallBackDialogFragment {


    TextView mBtCancel;
    TextView mBtOk;
    //用户声明文字显示
    TextView mTvContent;
    View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.kindly_remind_layout, null);
        // Binding has to happen before the span setup below, which uses mTvContent.
        ButterKnife.bind(this, view);
        // The span offsets below are char indexes into this exact string. Rewording anything
        // before the second paragraph's bracketed titles shifts them, and the links would then
        // land on the wrong characters.
        SpannableStringBuilder content = new SpannableStringBuilder("　　亲爱的用户，感谢您一直以来的支持！\n" +
                "　　U人力一直以来视用户的信息安全与隐私保护为自己的“生命线”。我们已根据现行法律法规制定了《隐私政策》和《用户协议》。请您仔细阅读！" +
                "\n" + "　　我们的产品仅向16周岁以上的用户提供。" +
                "如果您是16周岁以上且未满18周岁的未成年用户，请确保您在征得监护人同意后方才使用！" +
                "\n" + "　　提示您注意：当您点击“同意”时，视为您已认真阅读和接受上述协议的所有内容，" +
                "并确认您是16周岁以上的用户。请您理解，当您点击“不同意”时，我们将无法为您提供相关的产品和服务，" +
                "请停止使用并退出app。");
        // Each span opens the web view screen with the urlFile path type, a title and a fixed web
        // address. updateDrawState turns off the underline the span would otherwise draw, leaving
        // only the colour span to mark the link.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.company.example/yonghuxieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userAgreement1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.company.example/yonghuxieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("path", "http://www.company.example/yinsixieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyAgreement1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("path", "http://www.company.example/yinsixieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets 73 to 79 cover the bracketed user-agreement title. The first paragraph plus its
        // newline take indexes 0 to 19, and in the second paragraph that title's opening bracket
        // falls at 73 and its closing bracket at 78; the end index is exclusive.
        content.setSpan(userAgreement, 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvContent.setText(content);
        // Offsets 66 to 72 cover the bracketed privacy-policy title just before it, indexes 66
        // through 71, leaving out the joining character at 72.
        content.setSpan(privacyAgreement, 66, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvContent.setText(content);
        ForegroundColorSpan userAgreementColor = new ForegroundColorSpan(getResources().getColor(R.color.c4078FF));
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(getResources().getColor(R.color.c4078FF));
        // The colour spans use the same ranges, so each linked title shows in the c4078FF colour
        // with no underline.
        content.setSpan(userAgreementColor, 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        content.setSpan(privacyPolicyColor, 66, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans. The
        // final setText shows the text with both link spans and both colours applied.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(content);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Both buttons arrive here through the generated binder; any other id falls through the switch
     * and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                // Declining only reports to the analytics agent and closes the dialog; nothing in
                // this method ends the process.
                MobclickAgent.onKillProcess(getActivity());
                dismiss();
                break;
            case R.id.bt_ok:
                // This dialog is dismissed first, and then the authorize dialog is shown under the
                // tag dialogment.
                dismiss();
                AuthorizeDialogFragment authorizeDialogFragment = new AuthorizeDialogFragment();
                authorizeDialogFragment.show(getFragmentManager(), "dialogment");
                // Only a submit in the authorize dialog reaches this dialog's listener, as
                // OnSubmitClick; its close, dismiss and showing events are ignored.
                authorizeDialogFragment.setOnDisMissListener(new OnDisMissListener() {
                    @Override
                    public void OnSubmitClick() {
                        if (KindlyRemindDialogFragment.this.onDisMissListener != null) {
                            KindlyRemindDialogFragment.this.onDisMissListener.OnSubmitClick();
                        }
                    }

                    @Override
                    public void OnCloseClick() {

                    }

                    @Override
                    public void OnDisMiss() {

                    }

                    @Override
                    public void OnShowing() {

                    }
                });
                break;
        }
    }


}
