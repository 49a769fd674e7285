package com.alrato.bdhr.loading;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 用的加载框：一行圆点依次闪烁，下面是“加载中...”。不可取消，由 dismiss() 关闭。
 */
public class SpotsDialog extends Dialog {

    private static final int SPOT_COUNT = 5;
    private static final long DURATION = 1200;

    private final List<Animator> mAnimators = new ArrayList<>();

    public SpotsDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_spots);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.spots_title)).setText("加载中...");
        LinearLayout progress = (LinearLayout) findViewById(R.id.spots_progress);
        float density = getContext().getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < SPOT_COUNT; i++) {
            View spot = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            spot.setBackgroundDrawable(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            progress.addView(spot, lp);
            // 每个点错开一点时间，形成从左到右的波浪。
            ObjectAnimator animator = ObjectAnimator.ofFloat(spot, "alpha", 0.2f, 1f, 0.2f);
            animator.setDuration(DURATION);
            animator.setStartDelay(i * DURATION / SPOT_COUNT);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimators.add(animator);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (Animator animator : mAnimators) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (Animator animator : mAnimators) {
            animator.cancel();
        }
    }
}
