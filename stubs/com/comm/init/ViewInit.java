// Stand-in for the maker's com.comm.init.ViewInit (not served by any registry): readies a game
// control: the bold game font on its texts, and no system click sound (the game plays its own).
package com.comm.init;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lib.with.vtil.ViewUtil;

public class ViewInit {
	private ViewInit() {
	}

	public static ViewInit get(Context context) {
		return new ViewInit();
	}

	public ViewInit add(ViewUtil.Wrapper<?> wrapper) {
		prepare(wrapper.getView());
		return this;
	}

	static void prepare(View view) {
		view.setSoundEffectsEnabled(false);
		for (TextView t : FontApplier.textViews(view)) {
			t.setTypeface(FontApplier.FONT);
		}
	}
}
