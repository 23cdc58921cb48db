// Stand-in for the maker's com.comm.view.BasePopup (not served by any registry): the GameDialog
// base under the names the settings, theme and review popups use.
package com.comm.view;

import android.content.Context;
import android.view.ViewGroup;

import com.lib.view.views.GameDialog;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

/**
 * The popup's layout is found in rootView. Its common controls (ids in the layout): title
 * groTitle, close groClose, cancel groNo, confirm groYes, middle button groMiddle. A control the
 * layout does not have stays null. The back key cancels the popup: it closes, then onCancel()
 * runs.
 */
public abstract class BasePopup extends GameDialog
{
	protected ViewGroup rootView;

	protected ViewKit.Item titleView;
	protected ViewKit.Item closeButton;
	protected ViewKit.Item cancelButton;
	protected ViewKit.Item confirmButton;
	protected ViewKit.Item middleButton;

	public BasePopup(Context context, int layoutRes, int style)
	{
		super(context, layoutRes, style);
		rootView = root;
	}

	/** Title, close and cancel. */
	protected void initBasicControls()
	{
		init();
		titleView = control(R.id.groTitle);
		closeButton = control(R.id.groClose);
		cancelButton = control(R.id.groNo);
	}

	/** Title, close, cancel, confirm and the middle button. */
	protected void initControls()
	{
		initBasicControls();
		confirmButton = control(R.id.groYes);
		middleButton = control(R.id.groMiddle);
	}

	private ViewKit.Item control(int id)
	{
		if (rootView.findViewById(id) == null)
		{
			return null;
		}
		return ViewKit.find(context, rootView, id);
	}

	public void dismiss()
	{
		close();
	}

	@Override
	protected void onBackKey()
	{
		cancel();
	}
}
