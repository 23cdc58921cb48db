// Stand-in for the maker's com.lib.frag.parent.ParentFrag (not served by any registry): the one
// real fragment base (android.app.Fragment) behind ParentFrag and BaseFragment.
package com.lib.frag.parent;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The subclass builds its body in createView. When the body view exists the linked screen (see
 * ParentScreen.bind) gets its onCreate(Bundle).
 */
public abstract class ParentFrag extends Fragment
{
	protected Context context;

	ParentScreen screen;

	private LayoutInflater inflater;
	private ViewGroup container;

	public abstract View createView(LayoutInflater inflater, ViewGroup viewGroup);

	/** Inflates a layout for the body, with the container's layout parameters. */
	protected View inflate(int layoutRes)
	{
		LayoutInflater li = inflater;
		if (li == null)
		{
			li = LayoutInflater.from(context != null ? context : getActivity());
		}
		return li.inflate(layoutRes, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (screen != null)
		{
			Bundle args = getArguments();
			screen.onArguments(args != null ? args : new Bundle());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (context == null)
		{
			context = getActivity();
		}
		this.inflater = LayoutInflater.from(context);
		this.container = container;
		return createView(this.inflater, container);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		if (screen != null)
		{
			screen.onCreate(savedInstanceState);
		}
	}
}
