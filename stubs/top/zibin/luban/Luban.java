// Stand-in for Luban's top.zibin.luban.Luban (library not served); written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩：在后台线程把图片按 2 的幂采样到长边不超过 1280 像素、按 EXIF 转正，
 * 以 JPEG（质量 60）写到缓存目录，在主线程回调新文件。小于 ignoreBy（KB）或 filter 不通过的，
 * 内容原样复制到缓存目录再回调（调用方收到后会删掉原图）。
 */
public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mPath;
        private int mIgnoreKb = 100;
        private CompressionPredicate mPredicate;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) { mPath = path; return this; }
        public Builder ignoreBy(int sizeKb) { mIgnoreKb = sizeKb; return this; }
        public Builder filter(CompressionPredicate predicate) { mPredicate = predicate; return this; }
        public Builder setCompressListener(OnCompressListener listener) { mListener = listener; return this; }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (mListener != null) {
                // onStart runs here on the calling thread before compression starts, whereas Luban
                // posts it to the main thread from its worker.
                mListener.onStart();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress();
                    } catch (Throwable e) {
                        error = e;
                    }
                    final File file = result;
                    final Throwable err = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener == null) {
                                return;
                            }
                            if (err == null) {
                                mListener.onSuccess(file);
                            } else {
                                mListener.onError(err);
                            }
                        }
                    });
                }
            }).start();
        }

        private File compress() throws IOException {
            if (mPath == null || !new File(mPath).isFile()) {
                throw new FileNotFoundException(String.valueOf(mPath));
            }
            File src = new File(mPath);
            File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String stem = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000);
            // When the file is at or below ignoreBy or the filter rejects it, this stub copies it
            // into the cache folder and returns the copy, unlike Luban, which returns the original
            // file unchanged.
            if ((mPredicate != null && !mPredicate.apply(mPath)) || src.length() <= mIgnoreKb * 1024L) {
                String name = src.getName();
                int dot = name.lastIndexOf('.');
                File copy = new File(dir, stem + (dot >= 0 ? name.substring(dot) : ""));
                copy(src, copy);
                return copy;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPath, opts);
            int longSide = Math.max(opts.outWidth, opts.outHeight);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = 1;
            // The sample size doubles until the long side fits in 1280, so a 4000 px side gives 4
            // and decodes at 1000 px, while Luban picks its sample size by its own rule rather
            // than this fixed cap.
            while (longSide / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(mPath, opts);
            if (bitmap == null) {
                throw new IOException("not an image: " + mPath);
            }
            int degrees = rotation(mPath);
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            File out = new File(dir, stem + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                    default: return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        private static void copy(File from, File to) throws IOException {
            InputStream in = new FileInputStream(from);
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        }
    }
}
