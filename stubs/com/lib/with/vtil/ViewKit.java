// Stand-in for the maker's com.lib.with.vtil.ViewKit (not served by any registry): finds views
// and wraps them as ViewKit.Item, a ViewUtil.Wrapper with the extra names its callers use
// (board cells and tiles, popup buttons, list rows).
package com.lib.with.vtil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.fram.anim.Anim;

public class ViewKit
{
	private ViewKit()
	{
	}

	public static Item find(Context context, View root, int id)
	{
		return new Item(context, ViewUtil.require(root, id));
	}

	public static Item bind(Context context, View root, int id)
	{
		return find(context, root, id);
	}

	/**
	 * Readies a reused list row: the view is shown again and any transform or fade an earlier
	 * animation left on it is cleared.
	 */
	public static Item prepare(Context context, View root, int id)
	{
		Item item = find(context, root, id);
		View v = item.getView();
		v.setAlpha(1f);
		v.setTranslationX(0f);
		v.setTranslationY(0f);
		v.setScaleX(1f);
		v.setScaleY(1f);
		v.setRotation(0f);
		return item.show();
	}

	/** The group groupId; its images go to the ImageView imageId inside it. */
	public static Item findIcon(Context context, View root, int groupId, int imageId)
	{
		Item item = find(context, root, groupId);
		item.imageTarget = (ImageView) ViewUtil.require(item.getView(), imageId);
		return item;
	}

	/** The group groupId; its text goes to the TextView textId inside it. */
	public static Item findLabel(Context context, View root, int groupId, int textId)
	{
		Item item = find(context, root, groupId);
		item.textTarget = (TextView) ViewUtil.require(item.getView(), textId);
		return item;
	}

	public static Item findBar(Context context, View root, int id)
	{
		return find(context, root, id);
	}

	public static class Item extends ViewUtil.Wrapper<Item>
	{
		public interface OnClick extends ClickListener
		{
		}

		public Item(Context context, View view)
		{
			super(context, view);
		}

		public Item setOnSelect(OnClick listener)
		{
			return setOnClick(listener);
		}

		/** Makes the view act as a button: clickable, focusable, text centred. */
		public Item asButton()
		{
			view.setClickable(true);
			view.setFocusable(true);
			if (view instanceof TextView)
			{
				((TextView) view).setGravity(Gravity.CENTER);
			}
			return this;
		}

		/** Makes the view act as the bar's home button. */
		public Item asHome()
		{
			view.setClickable(true);
			view.setFocusable(true);
			view.setContentDescription("Home");
			return this;
		}

		public int getLeft()
		{
			return view.getLeft();
		}

		public int getTop()
		{
			return view.getTop();
		}

		public Item playAnimation(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}

		public Item playScaleAnimation(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}

		public Item playPressAnimation(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}

		/**
		 * The button inside the view: its first ImageView, else its first Button, else the view
		 * itself.
		 */
		public View getButton()
		{
			View found = firstOf(view, ImageView.class);
			if (found == null)
			{
				found = firstOf(view, Button.class);
			}
			return found == null ? view : found;
		}

		private static View firstOf(View v, Class<? extends View> type)
		{
			if (type.isInstance(v))
			{
				return v;
			}
			if (v instanceof android.view.ViewGroup)
			{
				android.view.ViewGroup group = (android.view.ViewGroup) v;
				for (int i = 0; i < group.getChildCount(); i++)
				{
					View found = firstOf(group.getChildAt(i), type);
					if (found != null)
					{
						return found;
					}
				}
			}
			return null;
		}

		/** A rounded bar filled with color, edged size px wide with edgeColor. */
		public Item setBar(int color, int edgeColor, int size)
		{
			GradientDrawable bar = new GradientDrawable();
			bar.setColor(color);
			bar.setStroke(size, edgeColor);
			bar.setCornerRadius(size);
			view.setBackground(bar);
			return this;
		}
	}
}
