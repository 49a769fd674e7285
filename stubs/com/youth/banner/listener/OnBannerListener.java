// Stand-in for youth banner's com.youth.banner.listener.OnBannerListener (library not served); from the app's use.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
