// Stand-in for the maker's com.lib.frag.parent.ParentScreen (not served by any registry): the one
// real screen controller that owns a ParentFrag.
package com.lib.frag.parent;

import android.content.Context;
import android.os.Bundle;

/**
 * bind(fragment) links this screen to the fragment: the fragment hands its arguments to
 * onArguments when it is created and calls onCreate once its body view exists.
 */
public abstract class ParentScreen
{
	protected Context context;

	public ParentScreen(Context context)
	{
		this.context = context;
	}

	/** Runs when the bound fragment's body view has been created. */
	public abstract void onCreate(Bundle savedInstanceState);

	/** The bound fragment's arguments (an empty Bundle when it has none). */
	public void onArguments(Bundle args)
	{
		// no arguments to read unless the subclass asks for them
	}

	public ParentFrag bind(ParentFrag fragment)
	{
		fragment.screen = this;
		if (fragment.context == null)
		{
			fragment.context = context;
		}
		return fragment;
	}
}
