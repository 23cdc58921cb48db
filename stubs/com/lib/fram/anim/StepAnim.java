// Part of the stand-in for the maker's com.lib.fram.anim package (not served by any registry):
// the player shared by AnimBuilder, AnimSet, AnimPreset, TranslateAnim, RotateAnim and
// ScaleAnim. An animation is a list of steps; each step starts at its own time (seconds after
// play) on the main looper's Handler and runs a ValueAnimator over its duration. onEnd runs
// once, when the last step has ended.
package com.lib.fram.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;

abstract class StepAnim implements Anim
{
	/** One piece of an animation: start and duration in seconds. */
	static abstract class Step
	{
		double start;
		double duration;
		TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

		/** Puts the view in the step's starting look at play() time (entrances); most do nothing. */
		void prepare(View view)
		{
		}

		/** Reads the view's state when the step starts. */
		abstract void begin(View view);

		/** t runs 0..1 (already interpolated). */
		abstract void apply(View view, float t);

		/** Called after apply(view, 1) when the step ends. */
		void finish(View view)
		{
		}
	}

	final ArrayList<Step> steps = new ArrayList<Step>();

	Step add(Step step)
	{
		steps.add(step);
		return step;
	}

	@Override
	public void play(View view, Runnable onEnd)
	{
		playSteps(view, onEnd, new ArrayList<Step>(steps));
	}

	static long millis(double seconds)
	{
		return Math.max(0, Math.round(seconds * 1000.0));
	}

	static void playSteps(final View view, final Runnable onEnd, final List<Step> list)
	{
		final Handler handler = new Handler(Looper.getMainLooper());
		final int[] left = { list.size() };
		final boolean[] ended = { false };
		final Runnable done = new Runnable()
		{
			@Override
			public void run()
			{
				left[0]--;
				if (left[0] <= 0 && !ended[0])
				{
					ended[0] = true;
					if (onEnd != null)
					{
						onEnd.run();
					}
				}
			}
		};

		if (list.isEmpty())
		{
			left[0] = 1;
			handler.post(done);
			return;
		}

		for (Step step : list)
		{
			step.prepare(view);
		}
		for (final Step step : list)
		{
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					runStep(view, step, done);
				}
			}, millis(step.start));
		}
	}

	private static void runStep(final View view, final Step step, final Runnable after)
	{
		step.begin(view);
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(millis(step.duration));
		animator.setInterpolator(step.interpolator);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				step.apply(view, (Float) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter()
		{
			boolean finished;

			@Override
			public void onAnimationEnd(Animator animation)
			{
				if (finished)
				{
					return;
				}
				finished = true;
				step.apply(view, 1f);
				step.finish(view);
				after.run();
			}
		});
		animator.start();
	}

	static float lerp(float from, float to, float t)
	{
		return from + (to - from) * t;
	}

	/** 0 at both ends and 1 in the middle: for there-and-back effects. */
	static float swing(float t)
	{
		return (float) Math.sin(Math.PI * t);
	}

	static void pivot(View view, float fx, float fy)
	{
		if (!Float.isNaN(fx))
		{
			view.setPivotX(view.getWidth() * fx);
		}
		if (!Float.isNaN(fy))
		{
			view.setPivotY(view.getHeight() * fy);
		}
	}

	// ---- steps used by several builders ----

	/** Shows the view at full alpha and scales it from 0 to 1 with an overshoot. */
	static Step popIn(final float px, final float py)
	{
		Step step = new Step()
		{
			@Override
			void prepare(View view)
			{
				view.setScaleX(0f);
				view.setScaleY(0f);
			}

			@Override
			void begin(View view)
			{
				pivot(view, px, py);
				view.setAlpha(1f);
				view.setScaleX(0f);
				view.setScaleY(0f);
				view.setVisibility(View.VISIBLE);
			}

			@Override
			void apply(View view, float t)
			{
				view.setScaleX(t);
				view.setScaleY(t);
			}
		};
		step.interpolator = new OvershootInterpolator();
		return step;
	}

	/** Alpha from..to; NaN from means the view's current alpha. Shows the view first. */
	static Step alpha(final float from, final float to)
	{
		return new Step()
		{
			float a0;

			@Override
			void prepare(View view)
			{
				if (!Float.isNaN(from) && from < to)
				{
					view.setAlpha(from);
				}
			}

			@Override
			void begin(View view)
			{
				a0 = Float.isNaN(from) ? view.getAlpha() : from;
				view.setAlpha(a0);
				view.setVisibility(View.VISIBLE);
			}

			@Override
			void apply(View view, float t)
			{
				view.setAlpha(lerp(a0, to, t));
			}
		};
	}

	/** Scale from..to on both axes; NaN from means the view's current scale. Kept at the end. */
	static Step scale(final float fromX, final float fromY, final float toX, final float toY, final float px, final float py)
	{
		return new Step()
		{
			float x0, y0;

			@Override
			void begin(View view)
			{
				pivot(view, px, py);
				x0 = Float.isNaN(fromX) ? view.getScaleX() : fromX;
				y0 = Float.isNaN(fromY) ? view.getScaleY() : fromY;
			}

			@Override
			void apply(View view, float t)
			{
				view.setScaleX(lerp(x0, toX, t));
				view.setScaleY(lerp(y0, toY, t));
			}
		};
	}

	/** Scale goes from the current value by (dx, dy) and back (t shaped by swing). */
	static Step scaleSwing(final float dx, final float dy, final float px, final float py)
	{
		return new Step()
		{
			float x0, y0;

			@Override
			void begin(View view)
			{
				pivot(view, px, py);
				x0 = view.getScaleX();
				y0 = view.getScaleY();
			}

			@Override
			void apply(View view, float t)
			{
				view.setScaleX(x0 + dx * swing(t));
				view.setScaleY(y0 + dy * swing(t));
			}
		};
	}

	/** Rotation goes from the current value by degrees and back. */
	static Step rotateSwing(final float degrees, final float px, final float py)
	{
		return new Step()
		{
			float r0;

			@Override
			void begin(View view)
			{
				pivot(view, px, py);
				r0 = view.getRotation();
			}

			@Override
			void apply(View view, float t)
			{
				view.setRotation(r0 + degrees * swing(t));
			}
		};
	}

	/**
	 * Like a view Animation without fill-after: alpha from..to, a move by (dx, dy), a turn by
	 * degrees and a scale from..to together; at the end the view gets back the alpha,
	 * translation, rotation and scale it had when the step began. NaN alpha leaves alpha alone.
	 */
	static Step revertible(final float alphaFrom, final float alphaTo, final float dx, final float dy, final float degrees, final float scaleFrom, final float scaleTo)
	{
		return new Step()
		{
			float a0, tx0, ty0, r0, sx0, sy0;

			@Override
			void begin(View view)
			{
				a0 = view.getAlpha();
				tx0 = view.getTranslationX();
				ty0 = view.getTranslationY();
				r0 = view.getRotation();
				sx0 = view.getScaleX();
				sy0 = view.getScaleY();
				view.setVisibility(View.VISIBLE);
			}

			@Override
			void apply(View view, float t)
			{
				if (!Float.isNaN(alphaFrom))
				{
					view.setAlpha(lerp(alphaFrom, alphaTo, t));
				}
				view.setTranslationX(tx0 + dx * t);
				view.setTranslationY(ty0 + dy * t);
				view.setRotation(r0 + degrees * t);
				view.setScaleX(sx0 * lerp(scaleFrom, scaleTo, t));
				view.setScaleY(sy0 * lerp(scaleFrom, scaleTo, t));
			}

			@Override
			void finish(View view)
			{
				view.setAlpha(a0);
				view.setTranslationX(tx0);
				view.setTranslationY(ty0);
				view.setRotation(r0);
				view.setScaleX(sx0);
				view.setScaleY(sy0);
			}
		};
	}
}
