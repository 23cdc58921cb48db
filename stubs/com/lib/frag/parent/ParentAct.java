// Stand-in for the maker's com.lib.frag.parent.ParentAct (not served by any registry): the one
// real base activity behind ParentAct, ParentActivity and BaseActivity.
package com.lib.frag.parent;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lifecycle as the subclasses expect it:
 * 1. onCreate: the subclass calls super.onCreate first; actContext and frameHelper are set here,
 *    then the subclass sets its layout and attaches its fragment through the helper.
 * 2. The activity's create step then brings the fragment up to its view (the fragment manager
 *    creates fragment views once onCreate has returned), so the body view exists.
 * 3. onStart, the first time: onPrepare() runs once.
 * 4. onPostResume (after the subclass's onResume, on every resume): onReady().
 * Activity results: RESULT_OK goes to onResult(requestCode), anything else to onCancel().
 */
public abstract class ParentAct extends Activity
{
	protected Context actContext;
	protected FrameHelper frameHelper;

	private boolean prepared;

	public abstract Context getActContext();

	/** Runs on every resume, after the subclass's onResume. */
	public abstract void onReady();

	/** An activity started for a result came back with RESULT_OK. */
	public void onResult(int requestCode)
	{
		// no result handling unless the subclass asks for it
	}

	/** An activity started for a result came back without RESULT_OK. */
	public void onCancel()
	{
		// no cancel handling unless the subclass asks for it
	}

	/** Runs once, after onCreate has attached the fragment and its view exists. */
	public void onPrepare()
	{
		// nothing to prepare unless the subclass asks for it
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		actContext = getActContext();
		if (actContext == null)
		{
			actContext = this;
		}
		frameHelper = new FrameHelper(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (!prepared)
		{
			prepared = true;
			onPrepare();
		}
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		onReady();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			onResult(requestCode);
		}
		else
		{
			onCancel();
		}
	}

	/**
	 * Colours a view of the activity and puts a fragment in a container. The subclasses reach it
	 * as frameHelper, layoutHelper or fragmentHost (the same object).
	 */
	public static class FrameHelper
	{
		private final Activity activity;

		public FrameHelper(Activity activity)
		{
			this.activity = activity;
		}

		public void setBackground(Context ctx, int viewId, int color)
		{
			Activity owner = (ctx instanceof Activity) ? (Activity) ctx : activity;
			View view = owner.findViewById(viewId);
			if (view != null)
			{
				view.setBackgroundColor(color);
			}
		}

		public void applyStyle(Context ctx, int viewId, int color)
		{
			setBackground(ctx, viewId, color);
		}

		/** Replaces the container's fragment and runs the transaction at once. */
		public void attach(int containerId, Fragment fragment)
		{
			activity.getFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
		}

		public void replace(int containerId, Fragment fragment)
		{
			attach(containerId, fragment);
		}

		/** Adds the fragment to the container and runs the transaction at once. */
		public void addFragment(int containerId, Fragment fragment)
		{
			activity.getFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
		}
	}
}
