/*
 * A full-screen overlay that dims the activity, cuts a round hole around each target view and
 * draws hint bitmaps. The Builder creates the view, collects targets and images (decoding each
 * bitmap at once) and stores one listener. show() attaches the view to the decor view at full size
 * and reports onDisplay. onDraw rebuilds the mask every frame from the targets' current window
 * positions. The view takes every touch, and on release it decides whether to detach itself
 * through dismiss().
 */
package com.alrato.bdhr.mengban;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导蒙版：盖在整个 Activity 上的半透明黑色层，在每个目标 View 处挖一个圆洞，并画上提示图片。
 * 图片位置按蒙版宽高的十分之一为单位给出（图片中心），scale 是图片自身的缩放倍数；
 * 标记为可点击关闭的图片被点中时关闭蒙版（没有这样的图片时点任意处关闭）。
 */
public class ShowcaseView extends View {

    private final Activity mActivity;
    private final List<View> mTargets = new ArrayList<>();
    private final List<Image> mImages = new ArrayList<>();
    private ShowcaseListener mListener;
    /**
     * One paint serves both the mask and the bitmaps, so its alpha is reset between the two.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path mPath = new Path();
    /**
     * Reused location buffers, so no arrays are allocated on each draw.
     */
    private final int[] mLoc = new int[2];
    private final int[] mSelfLoc = new int[2];

    private ShowcaseView(Activity activity) {
        super(activity);
        this.mActivity = activity;
        // Being clickable makes the overlay consume touches, which blocks the views underneath.
        setClickable(true);
    }

    /** 把蒙版加到 Activity 最上层 */
    public void show() {
        // Guards against a second add, so onDisplay fires only once while the overlay is attached.
        if (getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onDisplay(this);
        }
    }

    public void dismiss() {
        // Only a view that is attached is removed and reports onDismiss, so a repeated dismiss is
        // silent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (mListener != null) {
                mListener.onDismiss(this);
            }
        }
    }

    private RectF imageRect(Image img) {
        float w = img.bitmap.getWidth() * img.scale, h = img.bitmap.getHeight() * img.scale;
        // For example, a width of 1080 with x = 5 gives cx = 540, and a 200 px bitmap at scale 1.5
        // is 300 wide, which spans 390 to 690.
        float cx = getWidth() * img.x / 10f, cy = getHeight() * img.y / 10f;
        return new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both locations are window coordinates, and subtracting the overlay's own location gives
        // coordinates local to the canvas.
        getLocationInWindow(mSelfLoc);
        mPath.reset();
        // With EVEN_ODD filling, each circle inside the rectangle is left unpainted, but a region
        // covered by two circles is painted again.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (View target : mTargets) {
            // Targets that have not been laid out yet have no position, so they get no hole.
            if (target.getWidth() == 0) {
                continue;
            }
            target.getLocationInWindow(mLoc);
            float cx = mLoc[0] - mSelfLoc[0] + target.getWidth() / 2f;
            float cy = mLoc[1] - mSelfLoc[1] + target.getHeight() / 2f;
            // For example, a 100x40 target gets r = 60, which exceeds its half-diagonal of about
            // 54, so the whole view sits inside the hole.
            float r = Math.max(target.getWidth(), target.getHeight()) * 0.6f;
            mPath.addCircle(cx, cy, r, Path.Direction.CW);
        }
        mPaint.setColor(0xB3000000);
        canvas.drawPath(mPath, mPaint);
        // Paint alpha scales drawn bitmaps, so it is restored to opaque before they are drawn.
        mPaint.setAlpha(255);
        for (Image img : mImages) {
            if (img.bitmap != null) {
                canvas.drawBitmap(img.bitmap, null, imageRect(img), mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is acted on, but every event returns true, so the whole gesture is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean anyDismissImage = false;
            for (Image img : mImages) {
                if (img.dismissOnClick && img.bitmap != null) {
                    anyDismissImage = true;
                    if (imageRect(img).contains(event.getX(), event.getY())) {
                        dismiss();
                        return true;
                    }
                }
            }
            // When no image with a decoded bitmap closes the overlay, any tap closes it; otherwise
            // taps outside those images do nothing.
            if (!anyDismissImage) {
                dismiss();
            }
        }
        return true;
    }

    private static class Image {
        Bitmap bitmap;
        float x, y, scale;
        boolean dismissOnClick;
    }

    public interface ShowcaseListener {
        void onDisplay(ShowcaseView showcaseView);

        void onDismiss(ShowcaseView showcaseView);
    }

    public static class Builder {
        private final ShowcaseView mView;

        public Builder(Activity activity) {
            mView = new ShowcaseView(activity);
        }

        /** 要突出显示（挖洞）的 View */
        public Builder addTarget(View target) {
            if (target != null) {
                mView.mTargets.add(target);
            }
            return this;
        }

        /**
         * @param resId          图片资源
         * @param x              图片中心横坐标，单位为蒙版宽度的 1/10
         * @param y              图片中心纵坐标，单位为蒙版高度的 1/10
         * @param scale          图片缩放倍数
         * @param dismissOnClick 点这张图是否关闭蒙版
         */
        public Builder addImage(int resId, float x, float y, float scale, boolean dismissOnClick) {
            Image img = new Image();
            // decodeResource returns null when the resource can't be decoded, and such images are
            // skipped in both drawing and touch handling.
            img.bitmap = BitmapFactory.decodeResource(mView.getResources(), resId);
            img.x = x;
            img.y = y;
            img.scale = scale;
            img.dismissOnClick = dismissOnClick;
            mView.mImages.add(img);
            return this;
        }

        /**
         * Only one listener is kept, so a later call replaces an earlier one.
         */
        public Builder addShowcaseListener(ShowcaseListener listener) {
            mView.mListener = listener;
            return this;
        }

        public ShowcaseView build() {
            return mView;
        }
    }
}
