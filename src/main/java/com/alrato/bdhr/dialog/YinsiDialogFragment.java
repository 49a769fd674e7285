package com.alrato.bdhr.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.umeng.analytics.MobclickAgent;

/**
 * 弹窗
 */

public class YinsiDialogFragment extends DialogFragment {

    /**
     * Bound by the generated ViewBinder from the ids in the layout; null before bind and after
     * unbind.
     */
    TextView mBtCancel;
    TextView mBtOk;
    TextView mTvContent;

    View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The window must be set up before the view is returned; the title feature can only be
        // requested before the dialog content is set.
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏页面标题
        getDialog().setCanceledOnTouchOutside(false); //点击外部不可取消

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.yinsi_dialog_fragment_layout, null);

        ButterKnife.bind(this, view);

        //设置需要显示的字符串
        SpannableStringBuilder builder = new SpannableStringBuilder("　　本《隐私政策》向您说明以下信息将用于单独或者结合识别用户身份或提供某项功能服务，包括：\n" +
                "　　第三方SDK集成说明\n" +
                "U人力App集成友盟+SDK，友盟+SDK需要收集 采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息)，用于唯一标识设备，以便向目标设备推送消息。采集地理位置甄别推送通道，提高消息推送的区域覆盖率，使用友盟+SDK的目的是保证员工在考勤打卡获取定理位置定位时更加准确；提交办公事项给领导时，通过友盟+SDK的推送通道，可以提高消息推送的及时性；\n" +
                "友盟+移动统计SDK（友盟同欣(北京)科技有限公司）：在您同意隐私政策后，SDK会在应用启动和使用期间自动读取OAID（移动智能终端补充设备标识符）等设备标识符，并采集页面访问及使用事件，用于设备识别、统计分析、优化服务和基础反作弊；应用切换到后台时可能上报页面结束等统计事件。处理方式为SDK自动采集、上报，具体信息类型和场景请查看完整版《隐私政策》附件1。\n" +
                "我们的产品集成友盟+SDK，友盟+SDK需要采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息)以及社交账号公开信息，以便向目标设备及特定社交账号分享消息。采集地理位置甄别分享通道，提供反作弊服务。\n" +
                "U人力App集成百度智能云SDK，用户在注册成为实名认证用户的时候，需要上传身份证，银行卡等信息，来确保是本人操作，防止个人信息被盗用，百度智能云SDK能够准确的、快速的收集获取用户的身份证和银行卡信息，免去了手动输入的麻烦，提升用户的使用体验。在用户需要删除和更改认证的信息时，可以在U人力APP我的模块中的我的档案修改，也可以联系我们帮助删除信息。\n" +
                "　　权限功能列表\n" +
                "摄像头权限、相机权限：员工进行拍照打卡上班以及上传办公的附件，考勤以及办公必须的权限，无法获取会影响公司员工上班考勤的功能。\n" +
                "定位权限：当您作为普通用户同意开启此项权限后，我们会调用您设备上的定位权限，用于定位您当前所在的地理位置，来提供附近的工作岗位信息给您；当您作为员工用户同意开启此项权限后，当您在出外勤时，需要提供位置信息给HR，来确保您是处于正确的外勤地点上。\n" +
                "读取电话状态：当您同意开启此项权限后，我们会调用您的电话状态，用于【向您推送相关资讯和通知】，并收集您的IMSA、IMEI、手机通话状态。如果您拒绝此项授权，拒绝后，该项服务可能会不稳定，不影响您正常使用其他功能。\n" +
                "打电话权限：用户可以在U员工模块的通讯录中直接拨打电话，方便紧急时候可以和公司同事取得联系。如果您拒绝此项授权，拒绝后，该项服务可能会不稳定，不影响您正常使用其他功能。\n" +
                "存储权限：当您同意开启此项权限后，我们会调用您的存储权限，用于【保存、发送、缓存图片文件】。如果您拒绝此项授权，前述功能将无法正常使用，但不会影响您正常使用U人力产品与/或服务。" +
                "查看完整版《用户协议》及《隐私政策》");

        ClickableSpan clickableSpan = new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "用户协议");
                intent.putExtra("path", "http://www.hrportal.example/yonghuxieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 取消超链接下划线

            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), PureTextWebViewActivity.class);
                intent.putExtra("webViewPathType", "urlFile");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("path", "http://www.hrportal.example/yinsixieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 取消超链接下划线
            }
        };
        // Offsets are fixed character indices into the text above, and each range is 6 characters
        // with one unlinked character at 1249. Any edit to the text before them shifts what gets
        // linked.
        builder.setSpan(clickableSpan, 1243, 1249, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, 1250, 1256, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Two instances are needed because setting one span object again moves it instead of
        // adding a second range.
        ForegroundColorSpan buleSpan = new ForegroundColorSpan(getResources().getColor(R.color.c4078FF));
        ForegroundColorSpan buleSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.c4078FF));
        builder.setSpan(buleSpan, 1243, 1249, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(buleSpan2, 1250, 1256, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置给Textview
        //并设置可点击
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(builder);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Receives both button clicks through the ViewBinder and dispatches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                // Analytics is told the process is ending before System.exit, which stops
                // everything after it. The consent flag is not written, so the dialog shows again
                // on the next launch.
                MobclickAgent.onKillProcess(getActivity());
                dismiss();
                getActivity().finish();
                System.exit(0);
                break;
            case R.id.bt_ok:
                //记录已同意，下次不再弹窗
                SecureSharedPreferences.putBoolean("isFirstShowXieyi", false);
                dismiss();
                break;
        }
    }
}
