/*
 * A button-like ViewGroup that creates its own two children, an ImageView showing a
 * ProgressDrawable and a TextView label, and swaps between them as a progress cycle runs.
 * Construction reads the label text and size from XML, then init builds the children and settles
 * the background. The public anim methods flip which child is visible, the enabled and clickable
 * state, and the background or alpha. onMeasure and onLayout centre both children, and the image
 * is laid out at twice its measured size. As an Animatable, start() runs animStart and stop()
 * reports to the registered onAnimFinish listener.
 */
package com.alrato.bdhr.progressbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;

public class ProgressButtonLayout extends ViewGroup implements Animatable {

    private ImageView imageView;
    /**
     * Created in init and set as the image's content; every anim method and onDetachedFromWindow
     * call into it, so it must exist before any of them runs.
     */
    private ProgressDrawable drawable;
    /**
     * Only used by stop(); it may stay null, and stop() then does nothing.
     */
    private onAnimFinish listener;
    private Drawable background;
    private Context context;


    private TextView textView;
    /**
     * Filled by initAttrs before init copies it into the label; later text changes go through
     * setProgressText instead.
     */
    private String Text = "";
    /**
     * Held in pixels: initAttrs replaces this default with a converted dimension, which is why
     * init applies it with COMPLEX_UNIT_PX.
     */
    private float progressTextSize = 15;
    private int progressColor = Color.WHITE;

    /**
     * The other constructors chain here, so initAttrs always runs before the first init, which
     * copies Text and progressTextSize into the label.
     */
    public ProgressButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        this.context = context;
        init();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by raw index: 1 is the label text and 2 is the text size. The size
        // is truncated to whole pixels and defaults to 15sp.
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.ProgressButtonLayout);
        Text = tya.getString(1);
        progressTextSize = (int) tya.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                15, context.getResources().getDisplayMetrics()));
        tya.recycle();
    }

    public ProgressButtonLayout(Context context) {
        // init runs again after the chained constructor; its null checks keep the children from
        // being added twice, while the background handling simply repeats.
        this(context, null);
        this.context = context;
        init();
    }

    public ProgressButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        init();
    }


    private void init() {

        // No background gives the default resource, a plain colour is reapplied through
        // setBackgroundColor, and any other drawable is set back unchanged; animNormal repeats
        // this same rule.
        background = getBackground();

        if (background == null) {
            setBackgroundResource(R.drawable.uhehuo_lianxi);
        } else {
            if (background instanceof ColorDrawable) {
                int color = ((ColorDrawable) background).getColor();
                setBackgroundDrawable(null);
                setBackgroundColor(color);
            } else {
                setBackgroundDrawable(background);
            }
        }


        if (drawable == null) {
            drawable = new ProgressDrawable(20, this);
            drawable.setColorDefault(Color.WHITE); //加载小图片的颜色
            // Hands this layout to the drawable as its Animatable, linking the drawable to start()
            // and stop() below.
            drawable.setAnimatable(this);
        }

        // These null checks matter because the constructors call init more than once.
        if (imageView == null) {
            imageView = new ImageView(context);
            addView(imageView);
        }
        imageView.setImageDrawable(drawable);

        //添加显示文字
        if (textView == null) {
            textView = new TextView(context);
            addView(textView);
        }
        textView.setText(Text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressTextSize);
        textView.setTextColor(progressColor);
    }

    /**
     * 用于设置文字
     */
    public void setProgressText(String text) {
        // textView is created in init, so this only works after construction; calling it earlier
        // would throw a NullPointerException.
        textView.setText(text);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    /**
     * 开始动画
     */
    public void animStart() {
        // Shows the spinner in place of the label and turns off both clickable and enabled, so the
        // button cannot be pressed again while loading.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(GONE);
        }
        drawable.animStart();
        setClickable(false);
        setEnabled(false);
    }

    /**
     * 普通样式
     */
    public void animNormal() {
        background = getBackground();

        if (background == null) {
            setBackgroundResource(R.drawable.uhehuo_lianxi);
        } else {
            if (background instanceof ColorDrawable) {
                int color = ((ColorDrawable) background).getColor();
                setBackgroundDrawable(null);
                setBackgroundColor(color);
            } else {
                setBackgroundDrawable(background);
            }
        }

        if (imageView != null) {
            imageView.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
        }

        setClickable(true);
        setEnabled(true);
    }

    /**
     * 完成
     */
    public void animFinish() {
        // Leaves the button disabled and not clickable on the second background resource, whereas
        // animNormal restores the original background.
        drawable.animFinish();
        setBackgroundResource(R.drawable.uhehuo_jujue);
        setEnabled(false);
        if (imageView != null) {
            imageView.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
        }
        setClickable(false);
        setEnabled(false);
    }

    /**
     * 停止
     */
    public void animStop() {
        // Stops the drawable like animFinish but dims the view to half opacity; the last two calls
        // leave it clickable and enabled.
        drawable.animFinish();
        setAlpha(0.5f);
        setEnabled(false);
        if (imageView != null) {
            imageView.setVisibility(GONE);
            textView.setVisibility(VISIBLE);
        }
        setClickable(true);
        setEnabled(true);
    }

    /**
     * 错误动画
     */
    public void animError() {
        drawable.animError();
    }

    /**
     * view已经从屏幕上移除
     */
    @Override
    protected void onDetachedFromWindow() {
        // Once hidden here, the spinner stays hidden until animStart makes it visible again.
        super.onDetachedFromWindow();
        drawable.animStop();
        if (imageView != null) {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * 测量view的大小
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is the raw spec size whatever the mode, so under AT_MOST from
        // wrap_content the view fills all the space offered; the children are measured with the
        // same specs.
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * 将子view居中摆放
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            if (view instanceof ImageView) {
                // The image extends its full measured size on each side of the centre: a 200x100
                // parent with a 30x30 image gives (70,20,130,80), a 60x60 box, and the 10px
                // padding is then applied inside it.
                view.layout(getMeasuredWidth() / 2 - width, getMeasuredHeight() / 2 - height,
                        getMeasuredWidth() / 2 + width, getMeasuredHeight() / 2 + height);
                view.setPadding(10, 10, 10, 10);
            } else {
                // Other children keep their measured size and are centred: an 80x20 label in
                // 200x100 lands at (60,40,140,60); odd sizes lose a pixel to integer division.
                view.layout(getMeasuredWidth() / 2 - width / 2, getMeasuredHeight() / 2 - height / 2,
                        getMeasuredWidth() / 2 + width / 2, getMeasuredHeight() / 2 + height / 2);
            }
        }
    }

    @Override
    public void start() {
        animStart();
    }

    @Override
    public void stop() {
        // The only place the finish listener is called.
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void setOnAnimFinishListener(onAnimFinish listener) {
        this.listener = listener;
    }

    public static interface onAnimFinish {
        public void onFinish();
    }

    @Override
    public boolean isRunning() {
        // Always reports false, whatever the drawable is doing.
        return false;
    }
}
