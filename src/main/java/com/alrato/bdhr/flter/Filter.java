/*
 * Base link of a chain: each filter handles a request and may pass it to the next filter held in
 * mFilter.
 */
package com.alrato.bdhr.flter;

import android.app.Activity;
import android.content.Intent;

public abstract class Filter {

    protected Filter mFilter;

    public Filter getFilter() {
        return mFilter;
    }

    public void setFilter(Filter filter) {
        this.mFilter = filter;
    }

    public abstract void handleRequest(Activity mActivity, Intent mIntent);
}
