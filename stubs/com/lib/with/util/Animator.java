// Stand-in for the maker's com.lib.with.util.Animator (not served by any registry): timed
// callbacks on the main looper's Handler. All times are in seconds.
// - delay(s) / after(s) / delayInt(s) / delaySeconds(s).then(listener): the listener runs once,
//   s seconds later. then(..) takes each listener type the callers implement.
// - repeat(interval, count).start(TickListener): onStart() at once, then onTick(1), onTick(2) ...
//   onTick(count), one every interval seconds; the returned Ticker can stop, pause and resume.
// - start(duration, count).setListener(AnimationListener): onTick(1) .. onTick(count) one every
//   duration seconds, then onEnd() right after the last tick; cancel() drops what is left.
package com.lib.with.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Converts seconds to whole milliseconds, rounded and never below zero, and runs every callback
 * through a Handler on the main looper. Ticker and Animation post each step at an absolute uptime
 * that moves on by one fixed period from the step before, so a late run does not push later steps
 * back. Ticker keeps at least 1 ms between ticks. Pausing a Ticker saves the time left to its next
 * tick, and resume waits that long before ticking again.
 */
public class Animator
{
	private Animator()
	{
	}

	static long millis(double seconds)
	{
		return Math.max(0, Math.round(seconds * 1000.0));
	}

	public static Delay delay(double seconds)
	{
		return new Delay(seconds);
	}

	public static Delay after(double seconds)
	{
		return new Delay(seconds);
	}

	public static Delay delayInt(int seconds)
	{
		return new Delay(seconds);
	}

	public static Delay delaySeconds(int seconds)
	{
		return new Delay(seconds);
	}

	public static Ticker repeat(double intervalSeconds, int count)
	{
		return new Ticker(intervalSeconds, count);
	}

	public static Animation start(double durationSeconds, int count)
	{
		Animation animation = new Animation(durationSeconds, count);
		animation.begin();
		return animation;
	}

	/** A one-shot wait; then(..) schedules the listener. */
	public static class Delay
	{
		public interface DoneListener
		{
			void onDone();
		}

		private final long millis;

		private Delay(double seconds)
		{
			this.millis = Animator.millis(seconds);
		}

		private void post(Runnable r)
		{
			new Handler(Looper.getMainLooper()).postDelayed(r, millis);
		}

		public void then(final DoneListener listener)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onDone();
				}
			});
		}

		public void then(final Task.Callback callback)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					callback.onDone();
				}
			});
		}

		public void then(final Timer.Listener listener)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onDone();
				}
			});
		}

		public void then(final Job.Callback callback)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					callback.run();
				}
			});
		}

		public void then(final Scheduled.Action action)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					action.run();
				}
			});
		}
	}

	public static final class Task
	{
		private Task()
		{
		}

		public interface Callback
		{
			void onDone();
		}
	}

	public static final class Timer
	{
		private Timer()
		{
		}

		public interface Listener
		{
			void onDone();
		}
	}

	public static final class Job
	{
		private Job()
		{
		}

		public interface Callback
		{
			void run();
		}
	}

	public static final class Scheduled
	{
		private Scheduled()
		{
		}

		public interface Action
		{
			void run();
		}
	}

	/** Ticks count times, one every interval; progress runs 1..count. */
	public static class Ticker
	{
		public interface TickListener
		{
			void onStart();

			void onTick(int progress);
		}

		private final Handler handler = new Handler(Looper.getMainLooper());
		private final long interval;
		private final int count;
		private TickListener listener;
		private int progress;
		private long nextAt;
		private long remaining;
		private boolean running;
		private boolean paused;

		private final Runnable tick = new Runnable()
		{
			@Override
			public void run()
			{
				if (!running || paused)
				{
					return;
				}
				progress++;
				if (progress >= count)
				{
					running = false;
				} else
				{
					nextAt += interval;
					handler.postAtTime(this, nextAt);
				}
				if (listener != null)
				{
					listener.onTick(progress);
				}
			}
		};

		private Ticker(double intervalSeconds, int count)
		{
			this.interval = Math.max(1, Animator.millis(intervalSeconds));
			this.count = count;
		}

		public Ticker start(TickListener listener)
		{
			this.listener = listener;
			handler.removeCallbacks(tick);
			progress = 0;
			paused = false;
			running = count > 0;
			if (listener != null)
			{
				listener.onStart();
			}
			if (running)
			{
				nextAt = SystemClock.uptimeMillis() + interval;
				handler.postAtTime(tick, nextAt);
			}
			return this;
		}

		public void stop()
		{
			running = false;
			paused = false;
			handler.removeCallbacks(tick);
		}

		public void pause()
		{
			if (running && !paused)
			{
				paused = true;
				handler.removeCallbacks(tick);
				remaining = Math.max(0, nextAt - SystemClock.uptimeMillis());
			}
		}

		public void resume()
		{
			if (running && paused)
			{
				paused = false;
				nextAt = SystemClock.uptimeMillis() + remaining;
				handler.postAtTime(tick, nextAt);
			}
		}
	}

	/** Ticks count times, one every duration, then ends. */
	public static class Animation
	{
		public interface AnimationListener
		{
			void onEnd();

			void onTick(int tick);
		}

		private final Handler handler = new Handler(Looper.getMainLooper());
		private final long period;
		private final int count;
		private AnimationListener listener;
		private int ticks;
		private long nextAt;
		private boolean running;

		private final Runnable step = new Runnable()
		{
			@Override
			public void run()
			{
				if (!running)
				{
					return;
				}
				if (count > 0)
				{
					ticks++;
					if (listener != null)
					{
						listener.onTick(ticks);
					}
				}
				if (!running)
				{
					return;
				}
				if (ticks >= count)
				{
					running = false;
					if (listener != null)
					{
						listener.onEnd();
					}
				} else
				{
					nextAt += period;
					handler.postAtTime(this, nextAt);
				}
			}
		};

		private Animation(double durationSeconds, int count)
		{
			this.period = Animator.millis(durationSeconds);
			this.count = count;
		}

		private void begin()
		{
			running = true;
			nextAt = SystemClock.uptimeMillis() + period;
			handler.postAtTime(step, nextAt);
		}

		public Animation setListener(AnimationListener listener)
		{
			this.listener = listener;
			return this;
		}

		public void cancel()
		{
			running = false;
			handler.removeCallbacks(step);
		}
	}
}
