/*
 * A PopupWindow whose two drop-down methods place the window by hand on API level 24 and use the
 * platform behaviour on every other level. Each constructor only forwards to the matching
 * PopupWindow constructor, so the way the window is shown is the only difference.
 */
package com.alrato.bdhr.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class FixPopWindow extends PopupWindow
{

    public FixPopWindow()
    {
        super();
    }

    public FixPopWindow(View contentView)
    {
        super(contentView);
    }

    public FixPopWindow(View contentView, int width, int height)
    {
        super(contentView, width, height);
    }

    public FixPopWindow(View contentView, int width, int height, boolean focusable)
    {
        super(contentView, width, height, focusable);
    }

    public FixPopWindow(Context context)
    {
        super(context);
    }

    public FixPopWindow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FixPopWindow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    public FixPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixPopWindow(int width, int height)
    {
        super(width, height);
    }


    @Override
    public void showAsDropDown(View anchor)
    {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
        {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Puts the window's top edge just below the anchor, at the anchor's top in the window
            // plus its height: an anchor at y 300 that is 120 high gives y 420. X is 0, the
            // window's left edge, not the anchor's x.
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight() + 0);
        }
        else
        {
            super.showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff)
    {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
        {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Same placement with offsets: xoff becomes the absolute x in the window and yoff is
            // added below the anchor, so an anchor at y 300, 120 high, with yoff 8 gives y 428.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        }
        else
        {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
