/*
 * A plain ScrollView subclass that only forwards the XML inflation constructor and adds no
 * behaviour.
 */
package com.alrato.bdhr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

	public BounceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
