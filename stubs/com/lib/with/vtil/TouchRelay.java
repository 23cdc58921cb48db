// Stand-in for the maker's com.lib.with.vtil.TouchRelay (not served by any registry):
// sends a real MotionEvent (0 down, 1 up, 2 move) at the given view coordinates to the
// wrapped view, as a finger on it would.
package com.lib.with.vtil;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class TouchRelay
{
	/** Down time of the gesture in progress; later moves and the release carry it. */
	private static long downTime = 0;

	private final View view;

	private TouchRelay(View view)
	{
		this.view = view;
	}

	public static TouchRelay on(ViewUtil.Wrapper<?> wrapper)
	{
		return new TouchRelay(wrapper.getView());
	}

	/** code: 0 down, 1 up, 2 move (MotionEvent.ACTION_DOWN / ACTION_UP / ACTION_MOVE). */
	public boolean send(int code, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		int action;
		if (code == 0)
		{
			action = MotionEvent.ACTION_DOWN;
			downTime = now;
		}
		else if (code == 1)
		{
			action = MotionEvent.ACTION_UP;
		}
		else
		{
			action = MotionEvent.ACTION_MOVE;
		}
		if (downTime == 0)
		{
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		boolean handled = view.dispatchTouchEvent(event);
		event.recycle();
		return handled;
	}
}
