// Stand-in for the maker's com.lib.with.vtil.ViewBinder (not served by any registry): finds a
// view and wraps it as ViewBinder.Binding, a ViewUtil.Wrapper with the names the designer,
// test menu and drone panels use.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;

public class ViewBinder
{
	private ViewBinder()
	{
	}

	public static Binding view(Context context, View root, int id)
	{
		return new Binding(context, ViewUtil.require(root, id));
	}

	/** The same binding, for a ViewGroup. */
	public static Binding group(Context context, View root, int id)
	{
		return view(context, root, id);
	}

	/** The same binding, for a view inside a list row. */
	public static Binding listItem(Context context, View root, int id)
	{
		return view(context, root, id);
	}

	public static class Binding extends ViewUtil.Wrapper<Binding>
	{
		// Declared here (not only inherited) because callers import them by this name.
		public interface ClickListener extends ViewUtil.Wrapper.ClickListener
		{
		}

		public interface LongClickListener extends ViewUtil.Wrapper.LongClickListener
		{
		}

		public Binding(Context context, View view)
		{
			super(context, view);
		}

		public Binding setOnButtonClick(ClickListener listener)
		{
			return setOnClick(listener);
		}

		public Binding setOnItemClick(ClickListener listener)
		{
			return setOnClick(listener);
		}

		public Binding setForegroundRes(int resId)
		{
			return setOverlayRes(resId);
		}

		public Binding setLabel(CharSequence label)
		{
			return setText(label);
		}

		/** Back to no translation, rotation or scale, fully opaque. */
		public Binding resetTransform()
		{
			view.animate().cancel();
			view.setTranslationX(0f);
			view.setTranslationY(0f);
			view.setRotation(0f);
			view.setScaleX(1f);
			view.setScaleY(1f);
			view.setAlpha(1f);
			return this;
		}
	}
}
