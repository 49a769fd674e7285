/*
 * Extends SmartRefreshLayout to change how refresh and load-more finish, and when load-more is
 * switched on. The load-more finish methods compute a delay from the time since mLastOpenTime, so
 * the closing animation waits until about 300 ms after opening. A load-more listener turns
 * load-more on only while setEnableLoadMore has never been called.
 */
package com.alrato.bdhr.bdrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BdSmartRefreshLayout extends SmartRefreshLayout {


    public BdSmartRefreshLayout(Context context) {
        super(context);
    }

    public BdSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public RefreshLayout finishRefresh() {
        return super.finishRefresh(true);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // delay is packed into the upper 16 bits of the first argument
        return finishLoadMore(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300) << 16, true, true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        long elapsedMillis = System.currentTimeMillis() - mLastOpenTime;
        // Example: 120 ms elapsed gives 300 - 120 = 180, which is clamped to 0..300 and then
        // shifted. At 300 ms or more the delay is 0. A failed load finishes at once with no delay.
        return finishLoadMore(success ? Math.min(Math.max(0, 300 - (int) elapsedMillis), 300) << 16 : 0, success, false);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, 0, 0);
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, 0, 0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
        // This can only turn load-more on. A null listener, or an earlier setEnableLoadMore call,
        // leaves the current flag as it is.
        this.mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.mManualLoadMore = true;
        this.mEnableLoadMore = enabled;
        return this;
    }

}
