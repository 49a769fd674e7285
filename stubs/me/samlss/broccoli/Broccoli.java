// Stand-in for Broccoli's me.samlss.broccoli.Broccoli (library not served). The app only creates one; this keeps the
// library's job: grey placeholders over given views while data loads, removed again afterwards.
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;
    /** 视图 -> 显示占位前的背景 */
    private final Map<View, Drawable> mViews = new LinkedHashMap<>();
    private final Map<TextView, Integer> mTextColors = new LinkedHashMap<>();

    public Broccoli addPlaceholders(View... views) {
        for (View v : views) {
            if (v != null && !mViews.containsKey(v)) {
                mViews.put(v, null);
            }
        }
        return this;
    }

    /** 给加入的视图罩上灰块（文字变透明） */
    public void show() {
        for (Map.Entry<View, Drawable> e : mViews.entrySet()) {
            View v = e.getKey();
            if (v.getBackground() instanceof PlaceholderDrawable) {
                continue;
            }
            e.setValue(v.getBackground());
            v.setBackground(new PlaceholderDrawable());
            if (v instanceof TextView) {
                mTextColors.put((TextView) v, ((TextView) v).getCurrentTextColor());
                ((TextView) v).setTextColor(0);
            }
        }
    }

    /** 去掉占位，恢复原背景与文字颜色 */
    public void removeAllPlaceholders() {
        for (Map.Entry<View, Drawable> e : mViews.entrySet()) {
            if (e.getKey().getBackground() instanceof PlaceholderDrawable) {
                e.getKey().setBackground(e.getValue());
            }
        }
        for (Map.Entry<TextView, Integer> e : mTextColors.entrySet()) {
            e.getKey().setTextColor(e.getValue());
        }
        mViews.clear();
        mTextColors.clear();
    }

    private static class PlaceholderDrawable extends ColorDrawable {
        PlaceholderDrawable() {
            super(PLACEHOLDER_COLOR);
        }
    }
}
