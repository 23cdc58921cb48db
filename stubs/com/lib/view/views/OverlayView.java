// Stand-in for the maker's com.lib.view.views.OverlayView (not served by any registry): a
// GroupView whose layout covers the whole parent, drawn over its other children.
package com.lib.view.views;

import android.content.Context;
import android.view.ViewGroup;

public class OverlayView extends GroupView
{
	public OverlayView(Context context, ViewGroup parent, int layoutRes)
	{
		super(context, parent, layoutRes);
		ViewGroup.LayoutParams lp = root.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		root.setLayoutParams(lp);
		root.bringToFront();
	}
}
