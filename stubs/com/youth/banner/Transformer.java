// Stand-in for youth banner's com.youth.banner.Transformer (library not served). The app only asks for Default,
// the plain ViewPager slide.
package com.youth.banner;

public enum Transformer {
    Default
}
