// Stand-in for the maker's com.lib.frag.parent.FragmentController (not served by any registry):
// the ParentScreen controller under the names the stage, sound and history screens use.
package com.lib.frag.parent;

import android.content.Context;
import android.os.Bundle;

public abstract class FragmentController extends ParentScreen
{
	public FragmentController(Context context)
	{
		super(context);
	}

	/** Runs when the bound fragment's body view has been created. */
	public void onCreated(Bundle savedInstanceState)
	{
		// nothing to wire unless the subclass asks for it
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		onCreated(savedInstanceState);
	}

	public BaseFragment attach(BaseFragment fragment)
	{
		bind(fragment);
		return fragment;
	}

	public BaseFragment bindFragment(BaseFragment fragment)
	{
		bind(fragment);
		return fragment;
	}
}
