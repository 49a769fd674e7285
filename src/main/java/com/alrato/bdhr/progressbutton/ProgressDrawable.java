/*
 * Draws a small square indicator in one of four states. One ValueAnimator runs at a time; its
 * value is kept in mValue and the drawable redraws on each update. animStart spins a 270-degree
 * arc forever. animFinish and animError animate from 0 to 1 over 300 ms to stroke a check or a
 * cross, then call stop() on the Animatable given to setAnimatable. Each new state cancels the
 * previous animator first, and animStop returns to idle, where draw paints nothing.
 */
package com.alrato.bdhr.progressbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 按钮里的小加载图：animStart 画一段不停旋转的圆弧；animFinish 画出对勾、animError 画出叉，
 * 画完后调用 setAnimatable 给的 Animatable.stop()（ProgressButtonLayout 借此通知“动画结束”）；
 * animStop 停止并清空。
 */
public class ProgressDrawable extends Drawable {

    private static final int STATE_IDLE = 0, STATE_LOADING = 1, STATE_FINISH = 2, STATE_ERROR = 3;

    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private Animatable mAnimatable;
    private ValueAnimator mAnimator;
    private int mState = STATE_IDLE;
    /** 旋转角度（加载中）或画出比例 0..1（对勾/叉） */
    private float mValue = 0f;

    /**
     * @param size 边长（dp）
     * @param host 所在的 View，用来取屏幕密度
     */
    public ProgressDrawable(int size, View host) {
        // Converts dp to pixels: size 24 at density 3.0 gives 72 px. The stroke is a tenth of
        // that, 7.2 px, but never thinner than 2 px.
        this.mSize = (int) (size * host.getResources().getDisplayMetrics().density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(Math.max(2f, mSize / 10f));
    }

    public void setColorDefault(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    public void setAnimatable(Animatable animatable) {
        this.mAnimatable = animatable;
    }

    public void animStart() {
        run(STATE_LOADING, ValueAnimator.ofFloat(0f, 360f), 800, ValueAnimator.INFINITE);
    }

    public void animFinish() {
        run(STATE_FINISH, ValueAnimator.ofFloat(0f, 1f), 300, 0);
    }

    public void animError() {
        run(STATE_ERROR, ValueAnimator.ofFloat(0f, 1f), 300, 0);
    }

    public void animStop() {
        cancel();
        mState = STATE_IDLE;
        invalidateSelf();
    }

    private void cancel() {
        if (mAnimator != null) {
            // Listeners are removed before cancel because cancel still reports an end to them.
            // Without this, switching from a check to another state would fire mAnimatable.stop()
            // early.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void run(final int state, ValueAnimator animator, long duration, int repeat) {
        cancel();
        mState = state;
        // Reset so that the first frame of the new state starts from nothing rather than from the
        // previous angle or fraction.
        mValue = 0f;
        mAnimator = animator;
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeat);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mValue = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        // The loading spin repeats forever and never ends on its own, so only the finite states
        // get an end listener.
        if (state != STATE_LOADING) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mAnimatable != null) {
                        mAnimatable.stop();
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float half = mPaint.getStrokeWidth() / 2f;
        // Inset by half the stroke width so the stroke stays inside the bounds.
        mOval.set(b.left + half, b.top + half, b.right - half, b.bottom - half);
        switch (mState) {
            case STATE_LOADING:
                canvas.drawArc(mOval, mValue, 270, false, mPaint);
                break;
            case STATE_FINISH:
                // 对勾两段：(0.2,0.55)→(0.42,0.75)→(0.8,0.3)
                drawStroke(canvas, 0.2f, 0.55f, 0.42f, 0.75f, Math.min(1f, mValue * 2));
                if (mValue > 0.5f) {
                    drawStroke(canvas, 0.42f, 0.75f, 0.8f, 0.3f, (mValue - 0.5f) * 2);
                }
                break;
            case STATE_ERROR:
                drawStroke(canvas, 0.25f, 0.25f, 0.75f, 0.75f, Math.min(1f, mValue * 2));
                if (mValue > 0.5f) {
                    drawStroke(canvas, 0.75f, 0.25f, 0.25f, 0.75f, (mValue - 0.5f) * 2);
                }
                break;
            default:
                break;
        }
    }

    /** 在 mOval 内按比例坐标画线段的前 f 部分 */
    private void drawStroke(Canvas canvas, float x1, float y1, float x2, float y2, float f) {
        // Fractions are taken of mOval. In a 100 by 100 oval at the origin, the first check
        // segment runs from (20,55) to (42,75); drawn with f 0.5, it ends at (31,65).
        float l = mOval.left, t = mOval.top, w = mOval.width(), h = mOval.height();
        float sx = l + x1 * w, sy = t + y1 * h;
        canvas.drawLine(sx, sy, sx + (x2 - x1) * w * f, sy + (y2 - y1) * h * f, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
