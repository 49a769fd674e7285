/*
 * A banner carousel: a ViewPager of images, taken from resource ids or from URLs loaded with
 * Glide, with an optional bottom strip that holds a description and one dot per image. Callers set
 * the data, the flag bits and flagRefresh for auto-play, then call show(). show() rebuilds the
 * image views, the dots and the child views, and installs a new adapter. With the loop flag set,
 * show() also starts a background task that posts a one-page advance every six seconds, wrapping
 * from the last image to the first. Manual and automatic page changes both update the text, the
 * lit dot and the shared position counters.
 */
package com.alrato.bdhr.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImgViewPager extends RelativeLayout
{
    /**
     * Dot size and side margins are raw pixels passed straight into LayoutParams, not dp, so each
     * dot takes 10 + 10 + 10 = 30 px of row width.
     */
    public static final int DOT_POINT_HEIGHT = 10;
    public static final int DOT_POINT_WIDTH = 10;
    public static final int DOT_POINT_GAP = 10;
    /**
     * Pause in milliseconds between the auto-advance steps of the background loop in show().
     */
    public static final int LOOPER_DELAY_TIME = 6000;
    /**
     * 图片无限循环
     */
    public static final int FLAG_IMG_NOLIMIT_LOOP = 1;
    /**
     * 显示底下所有View(圆点、文本)
     */
    public static final int FLAG_SHOW_BOTTOM_ALL_VIEW = 1 << 1;
    /**
     * 显示底下圆点视图
     */
    public static final int FLAG_SHOW_BOTTOM_DOT_VIEW = 1 << 2;
    private ViewPager vp;//展示图片的viewPager
    /* 显示图片描述内容+小圆点的父容器
     * (FLAG_SHOW_BOTTOM_DOT_VIEW,则只显示 小圆点，不显示图片描述文本)
     * */
    private View bottomView;
    private Context context;
    /**
     * Bit set from setFlag; show() tests the FLAG_ bits with masks, and when both bottom-view bits
     * are set the all-view layout wins.
     */
    private int flag;
    /**
     * 使用本地 资源图片
     */
    private boolean isUseLocalImg = true;
    /**
     * 图片id
     */
    private int[] imageIds;
    /**
     * 图片描述
     */
    private String[] imageDescriptions;
    /**
     * 图片的url
     */
    private String[] picUrls;
    /**
     * 记录当前位置
     */
    private int lastSelectedPosition;
    /* 图片描述内容*/
    private TextView tv_image_description;
    /**
     * 在图片底部显示的点
     */
    private LinearLayout ll_points;

    private ViewPagerAdapter adapter;//viewPager的adapter
    private ArrayList<ImageView> imageViewList;//图片集合
    /**
     * Image count from the last setImageIds or setPicUrls call, and 0 after removeAllData; it
     * sizes the adapter and the dots and is the modulus for page selection and auto-advance.
     */
    private int itemCount = 0;
    private int previousSelectPosition;//用于记录之前的点的位置
    /**
     * Changed by each show(), so that only the newest auto-advance loop keeps running.
     */
    private volatile int loopGeneration;

    /**
     * Must be true before show() for auto-play to run; the background loop checks it each round
     * and exits once it is false, which onDetachedFromWindow arranges.
     */
    private boolean flagRefresh = false;
    private boolean needOnClick = false;
    private OnImgClickListener onImgClickListener;

    public boolean isFlagRefresh()
    {
        return flagRefresh;
    }

    public void setFlagRefresh(boolean flagRefresh)
    {
        this.flagRefresh = flagRefresh;
    }

    /**
     * Only the XML constructor inflates the default bottom view; with the other two, call
     * setBottomView before show(), which uses ll_points unconditionally.
     */
    public ImgViewPager(Context context)
    {
        super(context);
        initViewPage(context);
    }

    public ImgViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViewPage(context);
        initBottomView(context);
    }

    public ImgViewPager(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViewPage(context);
    }

    private void initViewPage(Context context)
    {
        this.context = context;
        // The pager is created here but not added as a child until show().
        vp = new ViewPager(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        vp.setLayoutParams(params);
        imageViewList = new ArrayList<>();
    }

    private void initBottomView(Context context)
    {
        // Inflated with no parent, so the root gets no LayoutParams; show() then falls back to
        // full width and wrap-content height.
        bottomView = inflate(context, R.layout.common_image_explain, null);
        tv_image_description = (TextView) bottomView.findViewById(R.id.tv_image_description);
        ll_points = (LinearLayout) bottomView.findViewById(R.id.ll_points);
    }

    public void setFlag(int flag)
    {
        this.flag = flag;
    }

    public void setBottomView(Context context, int bottomLayoutId)
    {
        // A custom layout must contain both ids, or findViewById returns null and show() fails on
        // these fields.
        bottomView = inflate(context, bottomLayoutId, null);
        tv_image_description = (TextView) bottomView.findViewById(R.id.tv_image_description);
        ll_points = (LinearLayout) bottomView.findViewById(R.id.ll_points);
    }

    public void setPicUrls(String[] picUrls)
    {
        this.picUrls = picUrls;
        // Switches the source to URLs; whichever of setPicUrls and setImageIds runs last decides
        // both the source and itemCount.
        itemCount = picUrls.length;
        isUseLocalImg = false;
    }

    public void removeAllData()
    {
            // Clears the data but not the views; setting itemCount to 0 ends the auto-advance loop
            // and makes any step already posted return without moving.
            picUrls = null;
            itemCount = 0;
            imageIds = null;
            imageDescriptions = null;
            imageViewList.clear();
    }


    public void setPicUrls(List<String> picUrls)
    {
        // Copied into an array, so later changes to the caller's list are not seen.
        String[] array = new String[picUrls.size()];
        for (int i = 0; i < picUrls.size(); i++)
        {
            array[i] = picUrls.get(i);
        }
        this.picUrls = array;
        itemCount = picUrls.size();
        isUseLocalImg = false;
    }

    public void setImageIds(int[] imageIds)
    {
        this.imageIds = imageIds;
        itemCount = imageIds.length;
        isUseLocalImg = true;
    }

    public void setImageDescriptions(String[] imageDescriptions)
    {
        // Descriptions are indexed by page, so the array needs at least itemCount entries:
        // onPageSelected reads it for every page, and both bottom modes in show() read its length.
        this.imageDescriptions = imageDescriptions;
    }

    public void setImageDescriptions(List<String> imageDescriptions)
    {
        String[] array = new String[imageDescriptions.size()];
        for (int i = 0; i < imageDescriptions.size(); i++)
        {
            array[i] = imageDescriptions.get(i);
        }
        this.imageDescriptions = array;
    }

    public void setOnImgClickListener(OnImgClickListener listener)
    {
        this.onImgClickListener = listener;
    }

    /**
     * Created with no Looper, so it runs on the thread that built the view, and posted steps reach
     * the pager there. A message moves one page forward and refreshes the adapter.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            vp.setCurrentItem(vp.getCurrentItem() + 1);
            adapter.notifyDataSetChanged();
        }
    };

    public void show(Context context)
    {
        // Safe to call again: positions reset to 0, the old pager and bottom view are removed so
        // they are not added twice, and loopGeneration is bumped so any earlier loop quits.
        this.context = context;
        adapter = new ViewPagerAdapter();
        imageViewList.clear();
        ll_points.removeAllViews();
        vp.removeAllViews();
        removeView(vp);
        removeView(bottomView);
        previousSelectPosition = 0;
        lastSelectedPosition = 0;
        //初始化展示的imageview
        for (int i = 0; i < itemCount; i++)
        {
            //创建一个imageview放入到imageviewList
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewList.add(imageView);
            //初始化小圆点
            if (itemCount > 1)
            {
                // Dots are built only for two or more images; with one image ll_points stays
                // empty, and the child-count checks below rely on that.
                View view = new View(context);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_point_background));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_POINT_WIDTH, DOT_POINT_HEIGHT);
                params.leftMargin = DOT_POINT_GAP;
                params.rightMargin = DOT_POINT_GAP;
                view.setLayoutParams(params);
                // All dots start disabled; the enabled one marks the current page.
                view.setEnabled(false);
                ll_points.addView(view);
            }
        }
        // The bottom strip is added after the pager, so RelativeLayout draws it on top, pinned to
        // the bottom edge.
        if ((flag & FLAG_SHOW_BOTTOM_ALL_VIEW) == FLAG_SHOW_BOTTOM_ALL_VIEW)
        {
            addView(vp);
            ViewGroup.LayoutParams params = bottomView.getLayoutParams();
            if (params == null)
            {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Converted to RelativeLayout params so the ALIGN_PARENT_BOTTOM rule can be attached;
            // only width and height carry over.
            LayoutParams layoutParams = new LayoutParams(params.width, params.height);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            addView(bottomView, layoutParams);
            // Shows the text and dot for the first page. The dot guard covers
            // the single-image case, where no dots exist.
            if (previousSelectPosition < imageDescriptions.length)
                tv_image_description.setText(imageDescriptions[previousSelectPosition]);
            if (previousSelectPosition < ll_points.getChildCount() && ll_points.getChildCount() > 0)
                ll_points.getChildAt(previousSelectPosition).setEnabled(true);
        }
        else if ((flag & FLAG_SHOW_BOTTOM_DOT_VIEW) == FLAG_SHOW_BOTTOM_DOT_VIEW)
        {
            addView(vp);
            // Dot-only mode hides the description and clears the strip background so the dots sit
            // over the image; the text is still set, just not shown.
            tv_image_description.setVisibility(View.GONE);
            bottomView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ViewGroup.LayoutParams params = bottomView.getLayoutParams();
            if (params == null)
            {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            LayoutParams layoutParams = new LayoutParams(params.width, params.height);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            addView(bottomView, layoutParams);
            if (previousSelectPosition < imageDescriptions.length)
                tv_image_description.setText(imageDescriptions[previousSelectPosition]);
            if (previousSelectPosition < ll_points.getChildCount() && ll_points.getChildCount() > 0)
                ll_points.getChildAt(previousSelectPosition).setEnabled(true);
        }
        else
        {
            // With no bottom-view flag only the pager is added, but the page listener still writes
            // to the description view and reads imageDescriptions, so both must exist.
            addView(vp);
        }
        vp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one instantiated.
        vp.setOffscreenPageLimit(3);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Positions already run 0..itemCount-1 because getCount is itemCount, so the
                // modulo leaves them unchanged. Syncing lastSelectedPosition lets auto-advance
                // carry on from a page the user swiped to: after a swipe to page 2, the next step
                // goes to 3 % itemCount.
                tv_image_description.setText(imageDescriptions[position % itemCount]);
                if (ll_points.getChildCount() > 0)
                {
                    // The old dot is turned off before the new one is lit, because
                    // previousSelectPosition is the only record of which dot is lit.
                    ll_points.getChildAt(previousSelectPosition).setEnabled(false);
                    ll_points.getChildAt(position % itemCount).setEnabled(true);
                }
                previousSelectPosition = position % itemCount;
                lastSelectedPosition = position % itemCount;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        // The pre-increment gives this loop its own number; a later show() changes loopGeneration,
        // and this loop then breaks after its current sleep.
        final int generation = ++loopGeneration;
        MyThreadPoolManager.getsInstance().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // The loop flag is read once on the pool thread, while flagRefresh and itemCount
                // are checked every round; if flagRefresh is false when the task starts, this
                // show() runs no auto-play even if it is set later.
                boolean loop = (flag & FLAG_IMG_NOLIMIT_LOOP) == FLAG_IMG_NOLIMIT_LOOP;
                while (loop && flagRefresh && itemCount > 0)
                {
                    // The sleep comes first, so the first advance is six seconds after show(). A
                    // stop is noticed only after the sleep, so one more step may be posted; the
                    // itemCount check inside that step drops it when the data was cleared.
                    SystemClock.sleep(LOOPER_DELAY_TIME);
                    if (generation != loopGeneration)
                        break;
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (itemCount == 0)
                                return;
                            // Runs on the handler's thread. With itemCount 3 on page 2,
                            // lastSelectedPosition becomes 3, position is 3 % 3 = 0, and the pager
                            // scrolls back to the first image; onPageSelected then stores 0.
                            lastSelectedPosition++;
                            int position = lastSelectedPosition % itemCount;
                            vp.setCurrentItem(position, true);
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Ends the auto-advance loop once the view leaves the window; auto-play only restarts when
        // flagRefresh is set and show() is called again.
        flagRefresh = false;
    }

    /**
     * Adapter over the pre-built imageViewList; its page count is exactly itemCount, so wrapping
     * comes from the auto-advance modulo, not from extra pages.
     */
    class ViewPagerAdapter extends PagerAdapter
    {
        private boolean loop = false;

        public ViewPagerAdapter()
        {
            this.loop = (flag & FLAG_IMG_NOLIMIT_LOOP) == FLAG_IMG_NOLIMIT_LOOP && itemCount >= 3;
        }

        /**
         * 返回要滑动的VIew的个数
         */
        @Override
        public int getCount()
        {

            return itemCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1)
        {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            try
            {
                // Removes by position from the shared list; any exception, such as an index past
                // the end after removeAllData emptied the list, is swallowed, so teardown never
                // throws.
                container.removeView(imageViewList.get(position));
            }
            catch (Exception e)
            {
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            // Reuses the ImageView that show() built for this position, so each page keeps one
            // view across instantiate and destroy.
            ImageView iv = imageViewList.get(position);
            if (iv == null)
            {
                return new ImageView(context);

            }
            if (isUseLocalImg)
            {
                iv.setImageResource(imageIds[position]);
            }
            else
            {
                String url = picUrls[position];
                // A null or empty URL is skipped, leaving the view without an image.
                if (!TextUtils.isEmpty(url))
                {
                    Glide.with(iv.getContext()).load(url).into(iv);
                }
            }
            iv.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onImgClickListener != null)
                    {
                        // Reports the page index 0..itemCount-1 captured when the page was
                        // instantiated.
                        onImgClickListener.onImgClick(position);
                    }
                }
            });
            // A reused view may still be attached from an earlier call, and adding a view that has
            // a parent throws, hence this check.
            if (iv.getParent() == null)
            {
                container.addView(iv);
            }
            return iv;
        }
    }

    /**
     * Callback for taps on a page, given the image index.
     */
    public interface OnImgClickListener
    {
        void onImgClick(int position);
    }

}
