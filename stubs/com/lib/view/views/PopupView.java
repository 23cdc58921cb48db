// Stand-in for the maker's com.lib.view.views.PopupView (not served by any registry): the
// GameDialog base under the names BlockBoardPanel uses (setup, onBack).
package com.lib.view.views;

import android.content.Context;

public abstract class PopupView extends GameDialog
{
	public PopupView(Context context, int layoutRes, int style)
	{
		super(context, layoutRes, style);
	}

	/** The back key or a cancel; the subclass decides whether to close. */
	public abstract void onBack();

	protected void setup()
	{
		init();
	}

	@Override
	public void onCancel()
	{
		onBack();
	}
}
