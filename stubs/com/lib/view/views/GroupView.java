// Stand-in for the maker's com.lib.view.views.GroupView (not served by any registry): the one
// real layout-inflating view base behind GroupView, InflatedView, LayoutView, ContentPanel,
// BarView and OverlayView.
package com.lib.view.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The constructor inflates layoutRes into the given group (added as its last child) and sets
 * context and root (the inflated layout) before the subclass's field initializers run, so
 * subclasses can find their views in root from their field initializers.
 */
public class GroupView
{
	protected Context context;
	protected ViewGroup root;

	public GroupView(Context context, View container, int layoutRes)
	{
		this(context, container, layoutRes, -1);
	}

	/** index: where the layout goes among the group's children (-1: last). */
	protected GroupView(Context context, View container, int layoutRes, int index)
	{
		this.context = context;
		this.root = inflateInto(context, (ViewGroup) container, layoutRes, index);
	}

	/**
	 * Inflates layoutRes with parent's layout parameters, adds it to parent at index (-1: last)
	 * and returns it. A layout whose top is not a ViewGroup is wrapped in a FrameLayout.
	 */
	public static ViewGroup inflateInto(Context context, ViewGroup parent, int layoutRes, int index)
	{
		View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
		ViewGroup group;
		if (view instanceof ViewGroup)
		{
			group = (ViewGroup) view;
		}
		else
		{
			group = new FrameLayout(context);
			group.addView(view);
			if (view.getLayoutParams() != null && parent != null)
			{
				group.setLayoutParams(view.getLayoutParams());
			}
		}
		if (parent != null)
		{
			if (index < 0 || index > parent.getChildCount())
			{
				parent.addView(group);
			}
			else
			{
				parent.addView(group, index);
			}
		}
		return group;
	}
}
