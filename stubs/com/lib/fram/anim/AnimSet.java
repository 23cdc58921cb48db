// Stand-in for the maker's com.lib.fram.anim.AnimSet (not served by any registry): a sequence of
// view animations played one after another. Times are in seconds: delay(s) waits, scale(from,
// to, s) scales both axes from one factor to the other (kept), tiltLeft/tiltRight(degrees)
// turns the view that far to the left/right and back over 1 s. The Builder is the Anim.
package com.lib.fram.anim;

public class AnimSet
{
	private static final double TILT_SECONDS = 1.0;

	private AnimSet()
	{
	}

	public static Builder create()
	{
		return new Builder();
	}

	public static class Builder extends StepAnim
	{
		/** Where the next step starts, in seconds after play. */
		private double cursor;

		private Builder()
		{
		}

		private Builder next(Step step, double seconds)
		{
			step.start = cursor;
			step.duration = seconds;
			cursor += seconds;
			add(step);
			return this;
		}

		public Builder delay(double seconds)
		{
			cursor += seconds;
			return this;
		}

		public Builder scale(double from, double to, double seconds)
		{
			return next(scale((float) from, (float) from, (float) to, (float) to, Float.NaN, Float.NaN), seconds);
		}

		public Builder tiltLeft(double degrees)
		{
			return next(rotateSwing((float) -degrees, Float.NaN, Float.NaN), TILT_SECONDS);
		}

		public Builder tiltRight(double degrees)
		{
			return next(rotateSwing((float) degrees, Float.NaN, Float.NaN), TILT_SECONDS);
		}
	}
}
