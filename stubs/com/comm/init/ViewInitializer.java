// Stand-in for the maker's com.comm.init.ViewInitializer (not served by any registry): readies a
// bar's views the way ViewInit readies a control (bold font, no system click sound).
package com.comm.init;

import android.content.Context;

import com.lib.with.vtil.ViewUtil;

public class ViewInitializer {
	private ViewInitializer() {
	}

	public static ViewInitializer with(Context context) {
		return new ViewInitializer();
	}

	public ViewInitializer apply(ViewUtil.Wrapper<?> wrapper) {
		ViewInit.prepare(wrapper.getView());
		return this;
	}
}
