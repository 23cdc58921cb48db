// Stand-in for the maker's com.lib.frag.parent.BaseFragment (not served by any registry): the
// ParentFrag base under the names the stage, sound and history fragments use.
package com.lib.frag.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses set context or hostContext (the same thing) and build their body in createBody or
 * onCreateContent.
 */
public abstract class BaseFragment extends ParentFrag
{
	protected Context hostContext;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup viewGroup)
	{
		if (context == null)
		{
			context = hostContext;
		}
		if (hostContext == null)
		{
			hostContext = context;
		}
		return createBody(inflater, viewGroup);
	}

	/** The body view; by default the one onCreateContent builds. */
	public View createBody(LayoutInflater inflater, ViewGroup container)
	{
		return onCreateContent(inflater, container);
	}

	/** The body view; a fragment overriding neither method has no view. */
	public View onCreateContent(LayoutInflater inflater, ViewGroup container)
	{
		return null;
	}

	protected View inflateLayout(int layoutRes)
	{
		return inflate(layoutRes);
	}
}
