// Stand-in for the maker's com.lib.frag.parent.BaseActivity (not served by any registry): the
// ParentAct base under the names HistAct and HistChildAct use.
package com.lib.frag.parent;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseActivity extends ParentAct
{
	protected Context context;
	protected FrameHelper layoutHelper;

	/** Every key press reaches here first; the normal key handling follows. */
	public abstract void onKeyAction(int keyCode);

	/** Runs on every resume. */
	public abstract void onRefresh();

	@Override
	public abstract void onPrepare();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = actContext;
		layoutHelper = frameHelper;
	}

	@Override
	public void onReady()
	{
		onRefresh();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		onKeyAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
}
