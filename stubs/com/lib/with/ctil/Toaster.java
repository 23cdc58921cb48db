// Stand-in for the maker's com.lib.with.ctil.Toaster (not served by any registry):
// makes a real short android.widget.Toast; the caller calls show().
package com.lib.with.ctil;

import android.content.Context;
import android.widget.Toast;

public class Toaster
{
	private Toaster()
	{
	}

	public static Toast make(Context context, CharSequence text)
	{
		return Toast.makeText(context, text, Toast.LENGTH_SHORT);
	}
}
