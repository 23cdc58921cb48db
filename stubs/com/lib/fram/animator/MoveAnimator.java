// Stand-in for the maker's com.lib.fram.animator.MoveAnimator (not served by any registry):
// moves a wrapped view to a position in its parent (view x/y, i.e. left + translation).
// moveTo(seconds, x, y) starts after setDelay(seconds) on the main looper's Handler and runs a
// ValueAnimator over the given seconds (0 jumps on the next frame). setFactor(f > 0) decelerates
// with that factor, otherwise the move is linear. Listeners:
// Mover.MoveListener.onMove(x, y) on every frame with the view's position;
// Builder.Listener.onUpdate(0, frame) on every frame and onUpdate(1, frames) at the end;
// Callbacks.OnFinishListener.onFinished(index, total) when a move ends (index of that move,
// moves started by this builder).
package com.lib.fram.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.lib.with.vtil.ViewUtil;

public class MoveAnimator
{
	private MoveAnimator()
	{
	}

	public static Builder of(Context context, ViewUtil.Wrapper<?> wrapper)
	{
		return new Builder(context, wrapper.getView());
	}

	public static final class Mover
	{
		private Mover()
		{
		}

		public interface MoveListener
		{
			void onMove(int x, int y);
		}
	}

	public static final class Callbacks
	{
		private Callbacks()
		{
		}

		public interface OnFinishListener
		{
			void onFinished(int idx, int total);
		}
	}

	public static class Builder
	{
		public interface Listener
		{
			void onUpdate(int actionId, int count);
		}

		private final View view;
		private Mover.MoveListener moveListener;
		private Callbacks.OnFinishListener finishListener;
		private Listener updateListener;
		private float factor = -1f;
		private double delay;
		private int moves;

		private Builder(Context context, View view)
		{
			this.view = view;
		}

		public Builder setListener(Mover.MoveListener listener)
		{
			this.moveListener = listener;
			return this;
		}

		public Builder setListener(Callbacks.OnFinishListener listener)
		{
			this.finishListener = listener;
			return this;
		}

		public Builder listener(Listener listener)
		{
			this.updateListener = listener;
			return this;
		}

		public Builder setFactor(float factor)
		{
			this.factor = factor;
			return this;
		}

		public Builder setDelay(double seconds)
		{
			this.delay = seconds;
			return this;
		}

		public Builder moveTo(final double seconds, final int x, final int y)
		{
			final int index = moves++;
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					move(index, seconds, x, y);
				}
			}, millis(delay));
			return this;
		}

		private static long millis(double seconds)
		{
			return Math.max(0, Math.round(seconds * 1000.0));
		}

		private void move(final int index, double seconds, final int x, final int y)
		{
			final float x0 = view.getX();
			final float y0 = view.getY();
			final int[] frames = { 0 };
			ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
			animator.setDuration(millis(seconds));
			if (factor > 0)
			{
				animator.setInterpolator(new DecelerateInterpolator(factor));
			} else
			{
				animator.setInterpolator(new LinearInterpolator());
			}
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(ValueAnimator animation)
				{
					float t = (Float) animation.getAnimatedValue();
					step(x0 + (x - x0) * t, y0 + (y - y0) * t);
					frames[0]++;
					if (updateListener != null)
					{
						updateListener.onUpdate(0, frames[0]);
					}
				}
			});
			animator.addListener(new AnimatorListenerAdapter()
			{
				boolean ended;

				@Override
				public void onAnimationEnd(Animator animation)
				{
					if (ended)
					{
						return;
					}
					ended = true;
					if (view.getX() != x || view.getY() != y)
					{
						step(x, y);
					}
					if (updateListener != null)
					{
						updateListener.onUpdate(1, frames[0]);
					}
					if (finishListener != null)
					{
						finishListener.onFinished(index, moves);
					}
				}
			});
			animator.start();
		}

		private void step(float x, float y)
		{
			view.setX(x);
			view.setY(y);
			if (moveListener != null)
			{
				moveListener.onMove(Math.round(x), Math.round(y));
			}
		}
	}
}
