// Stand-in for the maker's com.lib.view.views.BarView (not served by any registry): a GroupView
// for a top bar; the bar goes in as the group's first child, and subclasses read it as `layout`.
package com.lib.view.views;

import android.content.Context;
import android.view.ViewGroup;

public class BarView extends GroupView
{
	protected ViewGroup layout;

	public BarView(Context context, ViewGroup container, int layoutRes)
	{
		super(context, container, layoutRes, 0);
		layout = root;
	}
}
