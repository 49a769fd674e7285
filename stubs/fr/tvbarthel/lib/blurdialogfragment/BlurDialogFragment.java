// Stand-in for BlurDialogFragment's fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment (library not served);
// written from the app's subclasses (FabuDialogFragment, OperateDialogFragment).
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 对话框显示期间，把宿主界面截图缩小 getDownScaleFactor() 倍、做半径 getBlurRadius() 的均值模糊，
 * 铺在宿主界面上（isDimmingEnable() 时再压暗）；对话框消失时移除。截图失败时退回普通压暗。
 */
public class BlurDialogFragment extends DialogFragment {
    private ImageView mBlurView;

    protected boolean isDimmingEnable() {
        return false;
    }

    protected float getDownScaleFactor() {
        return 4.0f;
    }

    protected int getBlurRadius() {
        return 8;
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (activity == null || window == null || mBlurView != null) {
            return;
        }
        // The whole decor is captured, action bar included, whereas the library leaves the action
        // bar unblurred unless isActionBarBlurred() returns true.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Bitmap blurred = snapshot(decor);
        if (blurred == null) {
            if (isDimmingEnable()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mBlurView = new ImageView(activity);
        mBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurView.setImageBitmap(blurred);
        if (isDimmingEnable()) {
            mBlurView.setColorFilter(0x66000000, PorterDuff.Mode.SRC_ATOP);
        }
        decor.addView(mBlurView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Bitmap snapshot(View decor) {
        float factor = Math.max(1f, getDownScaleFactor());
        int w = (int) (decor.getWidth() / factor), h = (int) (decor.getHeight() / factor);
        if (w <= 0 || h <= 0) {
            return null;
        }
        try {
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(small);
            canvas.scale(1 / factor, 1 / factor);
            decor.draw(canvas);
            return boxBlur(small, Math.max(0, getBlurRadius()));
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    /** 横、竖各做一遍均值模糊 */
    private static Bitmap boxBlur(Bitmap bmp, int r) {
        // This is a two-pass box blur, not the stack or RenderScript blur the library uses, so the
        // same radius gives a somewhat different look.
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        blurPass(px, tmp, w, h, r, 1, w);
        blurPass(tmp, px, h, w, r, w, 1);
        bmp.setPixels(px, 0, w, 0, 0, w, h);
        return bmp;
    }

    /** 沿一个方向：len 个点一行，step 为行内步长，lineStep 为行间步长 */
    private static void blurPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    private void removeBlur() {
        if (mBlurView != null && mBlurView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBlurView.getParent()).removeView(mBlurView);
        }
        mBlurView = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        removeBlur();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlur();
        super.onDestroyView();
    }
}
