// Stand-in for the maker's com.lib.view.views.GameDialog (not served by any registry): the one
// real dialog base (an android.app.Dialog showing an inflated layout) behind GameDialog,
// PopupView, com.comm.view.BasePopup and com.comm.view.BaseDialogView.
package com.lib.view.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The constructor inflates the layout into a full-window dialog and sets context and root before
 * the subclass's field initializers run. The layout paints its own background; style picks the
 * window animation: 0 none, 1 fade, 2 the dialog zoom. init() shows the dialog under the status
 * bar, initFull() over the whole screen. show() and close() show and dismiss the dialog.
 * The back key reaches onBackKey(): here it only calls onCancel(), and the subclass decides
 * whether to close (the popup bases BasePopup and BaseDialogView cancel, i.e. close, first).
 */
public abstract class GameDialog
{
	protected Context context;
	protected ViewGroup root;

	private final Dialog dialog;

	public GameDialog(Context context, int layoutRes, int style)
	{
		this.context = context;
		FrameLayout frame = new FrameLayout(context);
		this.root = GroupView.inflateInto(context, frame, layoutRes, -1);

		dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
		{
			@Override
			public void onBackPressed()
			{
				onBackKey();
			}
		};
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface d)
			{
				GameDialog.this.onCancel();
			}
		});

		Window window = dialog.getWindow();
		if (window != null)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			if (style == 1)
			{
				window.setWindowAnimations(android.R.style.Animation_Toast);
			}
			else if (style == 2)
			{
				window.setWindowAnimations(android.R.style.Animation_Dialog);
			}
		}
	}

	/** The dialog was cancelled (back key, or cancel()). */
	public abstract void onCancel();

	/** The back key while the dialog is showing. */
	protected void onBackKey()
	{
		onCancel();
	}

	/** Shown below the status bar. */
	protected void init()
	{
		Window window = dialog.getWindow();
		if (window != null)
		{
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	/** Shown over the whole screen, status bar included. */
	protected void initFull()
	{
		Window window = dialog.getWindow();
		if (window != null)
		{
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	public GameDialog show()
	{
		if (context instanceof Activity && ((Activity) context).isFinishing())
		{
			return this;
		}
		if (!dialog.isShowing())
		{
			dialog.show();
		}
		return this;
	}

	public void close()
	{
		if (dialog.isShowing())
		{
			dialog.dismiss();
		}
	}

	/** Cancels the dialog: it closes and onCancel() runs. */
	protected void cancel()
	{
		dialog.cancel();
	}
}
