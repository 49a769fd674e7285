/*
 * Presents the publish menu as a dialog over a blurred background. Its entries slide up into place
 * one after another and slide down again before it closes. onCreateView inflates and binds the
 * layout, loads the current account and calls showMoreWindow, which installs close handlers and
 * starts the entry animation. Both animations walk the root's direct children and skip the close
 * bar. onViewClicked handles bound taps: the first entry checks network and login, dismisses, and
 * asks the server for the partner verification status to choose the next screen; the second opens
 * category selection; the close views run closeAnimation.
 */
package com.alrato.bdhr.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.utils.BitmapUtil;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.alrato.bdhr.widget.blur.FastBlur;
import com.alrato.bdhr.widget.blur.KickBackAnimator;
import com.google.gson.JsonObject;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

public class FabuDialogFragment extends BlurDialogFragment {
    LinearLayout mLayFb1;
    LinearLayout mLayFb2;
    ImageView mImgClose;
    LinearLayout mLayClose;
    RelativeLayout mRoot;
    /**
     * Captured in onCreateView and used for intents and resources, including inside the network
     * callback, which fires after the dialog is dismissed.
     */
    private Activity mActivity;
    /**
     * Snapshot of the activity's decor view and its downscaled, blurred copy, both filled by
     * blur(); showMoreWindow sets overlay as the window background.
     */
    private Bitmap mBitmap = null;
    private Bitmap overlay = null;
    private Handler mHandler = new Handler();
    private Window window;
    private Account account;
    private String mUuid;
    /**
     * Last verification status and refusal text from the server. They are fields, so a null
     * response leaves the values of an earlier request in place.
     */
    private int authInfoStatus = 0;
    private String refuseReason = "";

    private ViewGroup view = null;
    private Intent intent = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        mActivity = getActivity();
        // view must be a ViewGroup because both animations iterate over its children.
        view = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.fabu_window, null);
        ButterKnife.bind(this, view);
        // getCurrentAccount must return an account here, since getUuid is called on it right away.
        account = DBService.getCurrentAccount(mActivity);
        mUuid = account.getUuid();
        // Runs after bind and after window and mActivity are set, because showMoreWindow uses all
        // three.
        showMoreWindow();
        return view;
    }

    /**
     * Builds overlay from a screenshot of the activity. The decor view bitmap is drawn onto a
     * canvas scaled to one tenth, so a 1080 by 1920 snapshot becomes 108 by 192. That small copy
     * is blurred with radius 10, keeping the blur cheap, and showMoreWindow is called again so the
     * result becomes the background.
     */
    private void blur() {
        mBitmap = BitmapUtil.getViewBitmap(mActivity.getWindow().getDecorView());
        float scaleFactor = 10;
        float radius = 10;
        // Sizes are truncated to int: a width of 1085 gives 108.
        overlay = Bitmap.createBitmap((int) (mBitmap.getWidth() / scaleFactor), (int) (mBitmap.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        overlay = FastBlur.doBlur(overlay, (int) radius);
        showMoreWindow();
    }

    /**
     * These two values are read by the BlurDialogFragment base for its own background blur:
     * downscale by 9, then blur with radius 5.
     */
    @Override
    protected float getDownScaleFactor() {
        return 9.0f;
    }

    @Override
    protected int getBlurRadius() {
        return 5;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;         //false 背景是否黑色透明
    }

    /**
     * Sets click handlers on the root and close bar that start closeAnimation, applies overlay as
     * the window background and starts the entry animation. It is called from both onCreateView
     * and blur, and each call reruns the animation.
     */
    public void showMoreWindow() {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAnimation();
            }
        });
        // This local hides the bound field of the same name. Setting its listener replaces the
        // binder's debounced one.
        LinearLayout mLayClose = (LinearLayout) view.findViewById(R.id.lay_close);
        mLayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAnimation();
            }
        });
        window.setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(), overlay));
        showAnimation();
    }

    /**
     * Hides every direct child except the close bar, then reveals each one i * 100 ms later and
     * slides it up 600 px into place; children at index 0, 1 and 2 start at 0, 100 and 200 ms. The
     * skipped close bar still counts in i, so it shifts the delays of the children after it.
     */
    private void showAnimation() {
        for (int i = 0; i < view.getChildCount(); i++) {
            final View child = view.getChildAt(i);
            if (child.getId() == R.id.lay_close) {
                continue;
            }
            child.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator offsetAnimator = ObjectAnimator.ofFloat(child, "translationY", 600f, 0);
                    offsetAnimator.setDuration(500);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(300);
                    offsetAnimator.setEvaluator(kickAnimator);
                    offsetAnimator.start();
                }
            }, i * 100);
        }
    }

    /**
     * Slides the children down 600 px in reverse order, each after (count - i - 1) * 80 ms: with
     * four children, index 3 starts at once and index 0 at 240 ms. Each child is hidden when its
     * slide ends. The close bar is skipped but still counts toward the delays.
     */
    private void closeAnimation() {
        for (int i = 0; i < view.getChildCount(); i++) {
            final View child = view.getChildAt(i);
            if (child.getId() == R.id.lay_close) {
                continue;
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Made visible first in case the entry animation had not revealed this child
                    // yet.
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator offsetAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, 600f);
                    offsetAnimator.setDuration(500);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(300);
                    offsetAnimator.setEvaluator(kickAnimator);
                    offsetAnimator.start();

                    offsetAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            child.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }, (view.getChildCount() - i - 1) * 80);

            // Dismissal is scheduled only when a direct child has the lay_fb1 id, at (count - i) *
            // 80 + 80 ms. With four children and lay_fb1 at index 0 that is 400 ms, which comes
            // after that child's slide starts at 240 ms. If no direct child has this id,
            // closeAnimation does not dismiss.
            if (child.getId() == R.id.lay_fb1) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, (view.getChildCount() - i) * 80 + 80);
            }
        }
    }

    /**
     * Switches on the id of the view passed in by the binder. Both publish entries return without
     * dismissing when offline, after a no-network toast, and also when isLogin reports false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_fb1:
                //发布用工
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                // Dismisses before the request, so the callbacks below run after the dialog is
                // gone and rely on mActivity to start every screen.
                dismiss();
                // The first callback handles the response. The second only shows a failure toast
                // and leaves the status fields untouched.
                HttpInterface.getInstance().getPartnerAuthInfo(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // A null response skips parsing, so the branches below act on the status
                        // from the previous request, or 0 if there was none. Missing or JSON-null
                        // fields fall back to an empty reason and status 0.
                        if (jsonObject != null) {
                            if (jsonObject.has("refuseReason") && !jsonObject.get("refuseReason").isJsonNull()) {
                                refuseReason = jsonObject.get("refuseReason").getAsString();
                            } else {
                                refuseReason = "";
                            }
                            if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull()) {
                                authInfoStatus = jsonObject.get("status").getAsInt();
                            } else {
                                authInfoStatus = 0;
                            }
                        }
                        // Status 2 opens the work publishing screen. Status 1 and status -1 open
                        // the status screen with that status and the refusal reason. Any other
                        // value, including the default 0, shows a dialog whose OK button opens
                        // identity verification.
                        if (authInfoStatus == 2) {
                            //如果已经认证过，进入发布合伙人页面
                            intent = new Intent(mActivity, PublishWorkActivity.class);
                            mActivity.startActivity(intent);
                            dismiss();
                        } else if (authInfoStatus == 1) {
                            //正在被审核
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", 1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else if (authInfoStatus == -1) {
                            //认证失败
                            intent = new Intent(mActivity, CheckRenZhengIDCardStatusActivity.class);
                            intent.putExtra("status", -1);
                            intent.putExtra("refuseReason", refuseReason);
                            mActivity.startActivity(intent);
                        } else {
                            //发布用工需要实名认证
                            final CommonDialogFragment fragment = new CommonDialogFragment();
                            fragment.show(mActivity.getFragmentManager(), "dialogment");
                            fragment.setTopTitleText("发布用工需要实名认证");
                            fragment.setContentText("是否立刻去认证?");
                            fragment.setOkText("确定");
                            fragment.setCancelText("取消");
                            fragment.setOnItemClickListener(new CommonDialogFragment.OnItemClickListener() {
                                @Override
                                public void onOkClick(Object dialogFragment) {
                                    //去认证
                                    Intent intent = new Intent(mActivity, RenzhengIDCardActivity.class);
                                    mActivity.startActivity(intent);
                                }

                                @Override
                                public void onCancelClick(Object dialogFragment) {
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show("获取认证信息失败，请稍后重试");
                    }
                });
                break;
            case R.id.lay_fb2:
                //发布项目
                if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                    ToastUtils.show("没有网络!");
                    return;
                }
                if (!LoginService.getInstance().isLogin(mActivity)) {
                    return;
                }
                // This path makes no server call; it dismisses and opens category selection.
                dismiss();
                intent = new Intent(mActivity, PublishSelectCatoryActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.img_close:
                closeAnimation();
                break;
            case R.id.lay_close:
                closeAnimation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface OnItemClickListener {
        void onOkClick(Object dialogFragment);

        void onCancelClick(Object dialogFragment);

    }

}
