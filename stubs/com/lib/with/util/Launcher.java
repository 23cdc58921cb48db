// Stand-in for the maker's com.lib.with.util.Launcher (not served by any registry): the one real
// Intent launcher behind Launcher, ActivityLauncher, Navigator, StoreLauncher, StoreLink,
// LinkOpener and ActivityHelper.
package com.lib.with.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Launcher.of(ctx, Cls).start(requestCode) starts the activity for a result when ctx is an
 * Activity; Launcher.from(ctx).market().open() opens this app's store page (market://, or the
 * https page when no store app is there).
 */
public class Launcher
{
	private static final String TAG = "Launcher";
	static final String EXTRA_INT = "com.lib.with.util.intParam";

	protected final Context context;
	protected Intent intent;
	/** Tried when no activity handles intent. */
	protected Intent fallback;

	protected Launcher(Context context)
	{
		this.context = context;
	}

	public static Launcher of(Context context, Class<?> activityClass)
	{
		Launcher launcher = new Launcher(context);
		launcher.intent = new Intent(context, activityClass);
		return launcher;
	}

	public static Launcher from(Context context)
	{
		return new Launcher(context);
	}

	/** This app's page in the store. */
	public Launcher market()
	{
		String pkg = context.getPackageName();
		intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
		fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
		return this;
	}

	/** Starts the activity. */
	public void start()
	{
		launch(-1);
	}

	/** Starts the activity for a result (a plain start when the context is no Activity). */
	public void start(int requestCode)
	{
		launch(requestCode);
	}

	/** Opens the page or link. */
	public void open()
	{
		launch(-1);
	}

	/** The Activity behind the context, or null. */
	protected Activity activity()
	{
		Context c = context;
		while (c instanceof ContextWrapper)
		{
			if (c instanceof Activity)
			{
				return (Activity) c;
			}
			c = ((ContextWrapper) c).getBaseContext();
		}
		return null;
	}

	private void launch(int requestCode)
	{
		if (intent == null)
		{
			return;
		}
		try
		{
			send(intent, requestCode);
		}
		catch (ActivityNotFoundException e)
		{
			if (fallback == null)
			{
				Log.w(TAG, "no activity for " + intent, e);
				return;
			}
			try
			{
				send(fallback, requestCode);
			}
			catch (ActivityNotFoundException e2)
			{
				Log.w(TAG, "no activity for " + fallback, e2);
			}
		}
	}

	private void send(Intent target, int requestCode)
	{
		Activity activity = activity();
		if (activity == null)
		{
			target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(target);
		}
		else if (requestCode >= 0)
		{
			activity.startActivityForResult(target, requestCode);
		}
		else
		{
			activity.startActivity(target);
		}
	}
}
