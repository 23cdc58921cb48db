// Stand-in for the maker's com.lib.frag.parent.ParentActivity (not served by any registry): the
// ParentAct base under the names SoundAct and StageAct use.
package com.lib.frag.parent;

import android.content.Context;
import android.os.Bundle;

public abstract class ParentActivity extends ParentAct
{
	protected Context context;
	protected FrameHelper fragmentHost;

	public abstract Context getActivityContext();

	/** Runs once, after onCreate has attached the fragment and its view exists. */
	public abstract void setupListeners();

	/** Result code of an activity started for a result (RESULT_OK or RESULT_CANCELED). */
	public abstract void onCommand(int resultCode);

	/** Runs on every resume. */
	public abstract void onRefresh();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = actContext;
		fragmentHost = frameHelper;
	}

	@Override
	public Context getActContext()
	{
		return getActivityContext();
	}

	@Override
	public void onPrepare()
	{
		setupListeners();
	}

	@Override
	public void onReady()
	{
		onRefresh();
	}

	@Override
	public void onResult(int requestCode)
	{
		onCommand(RESULT_OK);
	}

	@Override
	public void onCancel()
	{
		onCommand(RESULT_CANCELED);
	}
}
