// Stand-in for the maker's com.lib.with.vtil.Dialogs (not served by any registry):
// yes/no and confirm dialogs on a real android.app.AlertDialog, shown at once; the listener
// set afterwards is read when the button is pressed.
package com.lib.with.vtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Dialogs
{
	private Dialogs()
	{
	}

	public static YesNoDialog showYesNo(Context context, CharSequence title, CharSequence message)
	{
		return new YesNoDialog(context, title, message);
	}

	public static ConfirmDialog showConfirm(Context context, CharSequence title, CharSequence message)
	{
		return new ConfirmDialog(context, title, message);
	}

	public static class YesNoDialog
	{
		public interface OnYesListener
		{
			void onYes();
		}

		private OnYesListener onYes;

		private YesNoDialog(Context context, CharSequence title, CharSequence message)
		{
			AlertDialog dialog = new AlertDialog.Builder(context)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface d, int which)
						{
							if (onYes != null)
							{
								onYes.onYes();
							}
						}
					})
					.setNegativeButton("No", null)
					.create();
			dialog.show();
		}

		public YesNoDialog setOnYes(OnYesListener listener)
		{
			this.onYes = listener;
			return this;
		}
	}

	public static class ConfirmDialog
	{
		public interface OnConfirmListener
		{
			void onConfirm();
		}

		private final AlertDialog dialog;
		private OnConfirmListener onConfirm;

		private ConfirmDialog(Context context, CharSequence title, CharSequence message)
		{
			dialog = new AlertDialog.Builder(context)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface d, int which)
						{
							if (onConfirm != null)
							{
								onConfirm.onConfirm();
							}
						}
					})
					.create();
			dialog.show();
		}

		public ConfirmDialog setCancelable(boolean cancelable)
		{
			dialog.setCancelable(cancelable);
			return this;
		}

		public ConfirmDialog setOnConfirm(OnConfirmListener listener)
		{
			this.onConfirm = listener;
			return this;
		}
	}
}
