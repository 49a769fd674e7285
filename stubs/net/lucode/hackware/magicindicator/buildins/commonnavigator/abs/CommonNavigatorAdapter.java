// Stand-in for MagicIndicator's commonnavigator.abs.CommonNavigatorAdapter (library not served); from the app's use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** 标题个数、每个标题的 View（须是 View 并实现 IPagerTitleView）、指示器（可为 null） */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
