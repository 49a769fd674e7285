/*
 * Checks the partner identity-verification status and decides whether the request may continue.
 * Status 2 passes it to the next filter. Statuses 1 and -1 open CheckRenZhengIDCardStatusActivity
 * with that status and the refusal reason. Every other value, including a missing status, shows a
 * confirmation dialog whose OK button opens a web page to apply. A failed request only shows a
 * toast.
 */
package com.alrato.bdhr.flter;

import android.app.Activity;
import android.content.Intent;

import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.CommonDialogFragment;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.utils.Util;
import com.google.gson.JsonObject;

import java.net.URLEncoder;

public class ShiMingFilter extends Filter {

    /**
     * Both fields are filled from the response and read later by the dialog's OK handler; a null
     * response leaves whatever the previous response set, initially 0 and an empty string.
     */
    private int authInfoStatus = 0;
    private String refuseReason = "";

    @Override
    public void handleRequest(final Activity mActivity, final Intent mIntent) {
        HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                if(Constant.DEBUG){
                    System.out.println("实名认证状态============" + jsonObject);
                }
                if (jsonObject != null) {
                    // A missing or JSON-null key resets each field to its default, so a reason
                    // from an earlier response is never reused.
                    if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                        refuseReason = jsonObject.get("refuseReason").getAsString();
                    }else{
                        refuseReason = "";
                    }
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                        authInfoStatus = jsonObject.get("status").getAsInt();
                    }else{
                        authInfoStatus = 0;
                    }
                }

                if (authInfoStatus == 2) {                //2 已认证

                    getFilter().handleRequest(mActivity, mIntent);

                } else if (authInfoStatus == 1) {         //1 审核中
                    Intent intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("refuseReason", refuseReason);
                    mActivity.startActivity(intent);
                } else if (authInfoStatus == -1) {        //-1 已拒绝
                    Intent intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                    intent.putExtra("status", -1);
                    intent.putExtra("refuseReason", refuseReason);
                    mActivity.startActivity(intent);
                } else {                                  // 0 未认证
                    final CommonDialogFragment fragment = new CommonDialogFragment();
                    fragment.show(mActivity.getFragmentManager(), "dialogment");
                    fragment.setTopTitleText("需要认证成为合伙人");
                    fragment.setContentText("是否立即去认证合伙人？");
                    fragment.setOkText("确定");
                    fragment.setCancelText("取消");
                    fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                        @Override
                        public void onOkClick(Object item) {
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            // The query is built when OK is tapped, so it uses authInfoStatus and
                            // refuseReason as they stand then. For status 0 and an empty reason it
                            // contains "&state=0&type=2&refuseReason=&titleStr=" followed by the
                            // title. Only refuseReason is URL-encoded; the uuid and the title are
                            // appended as they are.
                            intent.putExtra("url", Util.pingjieurl(Constant.BASEWEB_URL + "personnelMatters.html") + "applyUUID=" + DBService.getCurrentAccount(mActivity).getUuid() + "&state=" + authInfoStatus + "&type=" + 2+"&refuseReason="+URLEncoder.encode(refuseReason)+"&titleStr=" +"加入合伙人");
                            intent.putExtra("title", "加入合伙人");
                            intent.putExtra("hideActionBar", 1);    //0显示 1隐藏
                            intent.putExtra("showBtn", true);
                            mActivity.startActivity(intent);
                        }

                        @Override
                        public void onCancelClick(Object item) {
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.show("获取认证状态失败，请稍后重试");
            }
        });
    }
}
