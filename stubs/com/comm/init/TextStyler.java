// Stand-in for the maker's com.comm.init.TextStyler (not served by any registry): styles the texts
// of the end dialogs: the bold game font with a soft dark shadow.
package com.comm.init;

import android.content.Context;
import android.widget.TextView;

import com.lib.with.vtil.ViewUtil;

public class TextStyler {
	public static final int SHADOW_COLOR = 0x66000000;

	private TextStyler() {
	}

	public static TextStyler of(Context context) {
		return new TextStyler();
	}

	public TextStyler apply(ViewUtil.Wrapper<?> wrapper) {
		for (TextView t : FontApplier.textViews(wrapper.getView())) {
			t.setTypeface(FontApplier.FONT);
			t.setShadowLayer(3f, 1f, 1f, SHADOW_COLOR);
		}
		return this;
	}
}
