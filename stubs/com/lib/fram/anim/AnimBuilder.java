// Stand-in for the maker's com.lib.fram.anim.AnimBuilder (not served by any registry): builds a
// view animation from effects that play together. Times are in seconds: every effect starts at
// delay(..) plus the delay given to timing(duration, delay) and lasts the current duration
// (0.5 s unless timing(..) or duration(..) set it). Pivots (fromX/fromY) are fractions of the
// view's size; the int arguments of rotate/shrink/grow are (amount, pivotX %, pivotY %).
// The builder is itself the Anim; build() returns it.
package com.lib.fram.anim;

import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimBuilder extends StepAnim
{
	private double delay;
	private double timingDelay;
	private double duration = 0.5;
	private float pivotX = Float.NaN;
	private float pivotY = Float.NaN;

	private AnimBuilder()
	{
	}

	public static AnimBuilder create()
	{
		return new AnimBuilder();
	}

	private AnimBuilder effect(Step step)
	{
		step.start = delay + timingDelay;
		if (step.duration <= 0)
		{
			step.duration = duration;
		}
		add(step);
		return this;
	}

	/** Adds to the start time of the effects added after it. */
	public AnimBuilder delay(double seconds)
	{
		delay += seconds;
		return this;
	}

	public AnimBuilder duration(double seconds)
	{
		duration = seconds;
		return this;
	}

	public AnimBuilder timing(double durationSeconds, double delaySeconds)
	{
		duration = durationSeconds;
		timingDelay = delaySeconds;
		return this;
	}

	public AnimBuilder fromX(double fraction)
	{
		pivotX = (float) fraction;
		return this;
	}

	public AnimBuilder fromY(double fraction)
	{
		pivotY = (float) fraction;
		return this;
	}

	/** Shows the view and fades it in from alpha 0 to 1. */
	public AnimBuilder appear()
	{
		return effect(alpha(0f, 1f));
	}

	public AnimBuilder fadeIn()
	{
		return appear();
	}

	/** Fades the view out to alpha 0 (it stays at 0). */
	public AnimBuilder disappear()
	{
		return effect(alpha(Float.NaN, 0f));
	}

	/** Scales down by percent of its size and back, about (pivotX %, pivotY %). */
	public AnimBuilder shrink(int percent, int pivotXPercent, int pivotYPercent)
	{
		return effect(scaleSwing(-percent / 100f, -percent / 100f, pivotXPercent / 100f, pivotYPercent / 100f));
	}

	/** Scales up by percent of its size and back, about (pivotX %, pivotY %). */
	public AnimBuilder grow(int percent, int pivotXPercent, int pivotYPercent)
	{
		return effect(scaleSwing(percent / 100f, percent / 100f, pivotXPercent / 100f, pivotYPercent / 100f));
	}

	/** Turns by degrees and back, about (pivotX %, pivotY %). */
	public AnimBuilder rotate(int degrees, int pivotXPercent, int pivotYPercent)
	{
		return effect(rotateSwing(degrees, pivotXPercent / 100f, pivotYPercent / 100f));
	}

	/** Drops from 80 % of its scale back to it with a bounce, about the fromX/fromY pivot. */
	public AnimBuilder bounce()
	{
		Step step = new Step()
		{
			float x0, y0;

			@Override
			void begin(View view)
			{
				pivot(view, pivotX, pivotY);
				x0 = view.getScaleX();
				y0 = view.getScaleY();
			}

			@Override
			void apply(View view, float t)
			{
				view.setScaleX(x0 * lerp(0.8f, 1f, t));
				view.setScaleY(y0 * lerp(0.8f, 1f, t));
			}
		};
		step.interpolator = new BounceInterpolator();
		return effect(step);
	}

	/** Grows by 10 % and back. */
	public AnimBuilder pulse()
	{
		Step step = scaleSwing(0.1f, 0.1f, pivotX, pivotY);
		step.interpolator = new LinearInterpolator();
		return effect(step);
	}

	/** Grows by (dx, dy) of its scale and back, e.g. pop(0.1, 0.1) is a 10 % pop. */
	public AnimBuilder pop(double dx, double dy)
	{
		return effect(scaleSwing((float) dx, (float) dy, pivotX, pivotY));
	}

	/** Shows the view and scales it from 0 to 1 with an overshoot, at full alpha. */
	public AnimBuilder popIn()
	{
		return effect(popIn(pivotX, pivotY));
	}

	/** Scales from one factor to another over its own duration (seconds); kept at the end. */
	public AnimBuilder scale(double from, double to, double seconds)
	{
		Step step = scale((float) from, (float) from, (float) to, (float) to, pivotX, pivotY);
		step.duration = seconds;
		return effect(step);
	}

	public Anim build()
	{
		return this;
	}
}
