// Stand-in for the maker's com.lib.view.views.ContentPanel (not served by any registry): a
// GroupView whose inflated layout subclasses read as `contentView`.
package com.lib.view.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ContentPanel extends GroupView
{
	protected ViewGroup contentView;

	public ContentPanel(Context context, View container, int layoutRes)
	{
		super(context, container, layoutRes);
		contentView = root;
	}
}
