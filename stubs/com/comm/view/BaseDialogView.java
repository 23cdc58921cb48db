// Stand-in for the maker's com.comm.view.BaseDialogView (not served by any registry): the
// GameDialog base under the names OptionsPanel uses (closeButton, cancelButton, titleText,
// onBack).
package com.comm.view;

import android.content.Context;

import com.lib.view.views.GameDialog;
import com.lib.with.vtil.ViewBinder;
import com.mcu.game.stack.block.free.R;

/**
 * The controls are found in root by the constructor (ids in the layout): title groTitle, close
 * groClose, cancel groNo; one the layout does not have stays null. The back key cancels the
 * dialog: it closes, then onBack() runs.
 */
public abstract class BaseDialogView extends GameDialog
{
	protected ViewBinder.Binding titleText;
	protected ViewBinder.Binding closeButton;
	protected ViewBinder.Binding cancelButton;

	public BaseDialogView(Context context, int layoutRes, int style)
	{
		super(context, layoutRes, style);
		init();
		titleText = control(R.id.groTitle);
		closeButton = control(R.id.groClose);
		cancelButton = control(R.id.groNo);
	}

	private ViewBinder.Binding control(int id)
	{
		if (root.findViewById(id) == null)
		{
			return null;
		}
		return ViewBinder.view(context, root, id);
	}

	/** The dialog was cancelled (back key); it is already closed. */
	public abstract void onBack();

	@Override
	public void onCancel()
	{
		onBack();
	}

	@Override
	protected void onBackKey()
	{
		cancel();
	}
}
