/*
 * Displays a PDF as a scrolling list of page images. onCreate picks the source from the "pdfUrl"
 * extra: a value starting with "http" is downloaded on a pool thread into the cache directory and
 * opened back on the UI thread. Any other non-empty value is opened as a local file. openPdf keeps
 * the file descriptor and the PdfRenderer in fields, PageAdapter renders pages from them on
 * demand, and onDestroy closes them.
 */
package com.alrato.bdhr.mvpview.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.retrofitrxjava.MyOkHttpClientHelper;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.MyThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Response;

/**
 * 查看合同: extra "pdfUrl"(本地路径或 http 地址, 地址先下载到缓存)用 PdfRenderer 逐页显示, "title" 为标题。
 */
public class PdfActivity2 extends BaseActivity {

    private ListView mLvPdf;
    private TextView mTvEmpty;
    private String mTitle;
    private ParcelFileDescriptor mFd;
    private PdfRenderer mRenderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the title is ready if getTopTitle is asked for during that
        // call.
        mTitle = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf2);
        mLvPdf = (ListView) findViewById(R.id.lv_pdf);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        final String pdfUrl = getIntent().getStringExtra("pdfUrl");
        if (TextUtils.isEmpty(pdfUrl)) {
            mTvEmpty.setText("没有合同文件");
        } else if (pdfUrl.startsWith("http")) {
            MyThreadPoolManager.getsInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final File file = download(pdfUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openPdf(file);
                        }
                    });
                }
            });
        } else {
            openPdf(new File(pdfUrl));
        }
    }

    private File download(String url) {
        // Fixed name, so each download overwrites the previous contract in the cache.
        File file = new File(getCacheDir(), "contract.pdf");
        MyOkHttpClientHelper helper = MyOkHttpClientHelper.getInstance();
        // The output file is opened, which creates or empties it, before the response status is
        // checked; try-with-resources closes both on every path.
        try (Response response = helper.getOkHttpClient().newCall(helper.getRequest(url)).execute();
             FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful() || response.body() == null) {
                // A failed status or missing body returns null, the same as an exception, and
                // openPdf is still called with that value.
                return null;
            }
            out.write(response.body().bytes());
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void openPdf(File file) {
        // The download may finish after the user has left the screen.
        if (isFinishing() || mLvPdf == null) {
            return;
        }
        try {
            mFd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFd);
            mLvPdf.setAdapter(new PageAdapter());
            mTvEmpty.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mTvEmpty.setText("合同打开失败");
        }
    }

    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // 0 pages until a renderer exists, so the list stays empty.
            return mRenderer == null ? 0 : mRenderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PdfActivity2.this);
            imageView.setAdjustViewBounds(true);
            // PdfRenderer allows only one open page at a time, so the page is closed before
            // returning.
            PdfRenderer.Page page = mRenderer.openPage(position);
            // Falls back to the screen width while the list has not been laid out.
            int width = parent.getWidth() > 0 ? parent.getWidth() : DensityUtil.getSceenWidth(PdfActivity2.this);
            // Keeps the page's aspect ratio: width 1080 and a 612 by 792 page give 1080 * 792 /
            // 612 = 1397 in integer math. Math.max keeps the height at least 1, since a
            // zero-height bitmap cannot be created.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            // Starts from white so pages without a background do not show as transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            // A new bitmap is rendered every time a row is shown; nothing is cached.
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer is closed before the descriptor it reads from.
            if (mRenderer != null) {
                mRenderer.close();
            }
            if (mFd != null) {
                mFd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        return TextUtils.isEmpty(mTitle) ? "查看合同" : mTitle;
    }
}
