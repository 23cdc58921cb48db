// Stand-in for the maker's com.lib.view.views.InflatedView (not served by any registry): a
// GroupView that inflates its layout into a fragment's body view, with a size mode.
package com.lib.view.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InflatedView extends GroupView
{
	public InflatedView(Context context, View view, int layoutRes)
	{
		super(context, view, layoutRes);
	}

	/** 1: the layout fills its container; 0: full width, its own height. */
	public void setMode(int mode)
	{
		ViewGroup.LayoutParams lp = root.getLayoutParams();
		if (lp == null)
		{
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = (mode == 1) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		root.setLayoutParams(lp);
	}
}
