// Stand-in for the maker's com.comm.init.ViewSetup (not served by any registry): readies a board
// tile: no system click sound or haptics, and an image scaled to fit inside the tile's padding.
package com.comm.init;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lib.with.vtil.ViewUtil;

public class ViewSetup {
	private ViewSetup() {
	}

	public static ViewSetup of(Context context) {
		return new ViewSetup();
	}

	public ViewSetup apply(ViewUtil.Wrapper<?> wrapper) {
		View view = wrapper.getView();
		view.setSoundEffectsEnabled(false);
		view.setHapticFeedbackEnabled(false);
		if (view instanceof ImageView) {
			((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		return this;
	}
}
