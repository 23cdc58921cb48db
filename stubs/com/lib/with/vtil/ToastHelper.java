// Stand-in for the maker's com.lib.with.vtil.ToastHelper (not served by any registry):
// makes a real short android.widget.Toast; the caller calls show().
package com.lib.with.vtil;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper
{
	private ToastHelper()
	{
	}

	public static Toast make(Context context, CharSequence text)
	{
		return Toast.makeText(context, text, Toast.LENGTH_SHORT);
	}
}
