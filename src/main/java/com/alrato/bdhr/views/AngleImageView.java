/*
 * Clips an ImageView's drawing to a rounded rectangle covering the whole view. The clip path is
 * rebuilt from the current width and height on every draw, so it follows size changes.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片（轮播图、证件照等），圆角半径默认 8dp。
 */
public class AngleImageView extends ImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public AngleImageView(Context context) {
        this(context, null);
    }

    public AngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed at 8dp converted to pixels, e.g. 8 × density 3.0 = 24px, and no
        // setter changes it.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving before clipping and restoring afterwards limits the clip to this image's own
        // drawing.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
