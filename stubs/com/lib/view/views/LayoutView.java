// Stand-in for the maker's com.lib.view.views.LayoutView (not served by any registry): a
// GroupView whose inflated layout subclasses read as `layout`.
package com.lib.view.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LayoutView extends GroupView
{
	protected ViewGroup layout;

	public LayoutView(Context context, View container, int layoutRes)
	{
		super(context, container, layoutRes);
		layout = root;
	}

	/** Linear layouts only: 0 horizontal, 1 vertical (LinearLayout's own values). */
	public void setOrientation(int orientation)
	{
		if (layout instanceof LinearLayout)
		{
			((LinearLayout) layout).setOrientation(orientation);
		}
	}
}
