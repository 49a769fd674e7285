// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.CBViewHolderCreator (library not served).
package com.bigkoo.convenientbanner.holder;

/** 每页新建一个 Holder */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
