// Stand-in for the maker's com.comm.init.FontApplier (not served by any registry): gives the text
// of a popup's views the game's font, the bold default typeface.
package com.comm.init;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.with.vtil.ViewUtil;

import java.util.ArrayList;

public class FontApplier {
	public static final Typeface FONT = Typeface.DEFAULT_BOLD;

	private FontApplier() {
	}

	public static FontApplier with(Context context) {
		return new FontApplier();
	}

	public FontApplier apply(ViewUtil.Wrapper<?> wrapper) {
		for (TextView t : textViews(wrapper.getView())) {
			t.setTypeface(FONT);
		}
		return this;
	}

	/** The view itself if it is a TextView, else every TextView inside it. */
	static ArrayList<TextView> textViews(View view) {
		ArrayList<TextView> list = new ArrayList<TextView>();
		collect(view, list);
		return list;
	}

	private static void collect(View view, ArrayList<TextView> list) {
		if (view instanceof TextView) {
			list.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), list);
			}
		}
	}
}
