// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder (library not served); from the app's use.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** 一页的视图：先 createView，再用数据 UpdateUI */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
