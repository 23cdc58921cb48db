// Stand-in for the maker's com.comm.view.StarBurst (not served by any registry): stars that burst
// out of the centre of a view group. attach(group) gives the Effect. play(interval): a burst of
// 30 stars (the framework's star drawable), one added every interval seconds at the group's
// centre, each flying outward in a random direction, turning and fading, for 1.2 s, after which it is
// removed. stop(seconds): no new stars; the stars still flying fade out over those seconds and
// are removed. Everything runs on the main looper (Handler and ValueAnimator).
package com.comm.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.lib.with.vtil.ViewUtil;

import java.util.ArrayList;
import java.util.Random;

public class StarBurst
{
	private final Context context;

	private StarBurst(Context context)
	{
		this.context = context;
	}

	public static StarBurst of(Context context)
	{
		return new StarBurst(context);
	}

	public Effect attach(ViewUtil.Wrapper<?> group)
	{
		View view = group.getView();
		ViewGroup parent = (view instanceof ViewGroup) ? (ViewGroup) view : (ViewGroup) view.getParent();
		return new Effect(context, parent);
	}

	public static class Effect
	{
		private static final long FLIGHT_MILLIS = 1200;
		private static final int BURST = 30;

		private final Context context;
		private final ViewGroup group;
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Random random = new Random();
		private final ArrayList<View> stars = new ArrayList<View>();
		private long interval;
		private int left;
		private boolean playing;

		private final Runnable spawn = new Runnable()
		{
			@Override
			public void run()
			{
				if (!playing || left <= 0)
				{
					playing = false;
					return;
				}
				left--;
				launch();
				handler.postDelayed(this, interval);
			}
		};

		private Effect(Context context, ViewGroup group)
		{
			this.context = context;
			this.group = group;
		}

		public Effect play(double intervalSeconds)
		{
			interval = Math.max(10, Math.round(intervalSeconds * 1000.0));
			handler.removeCallbacks(spawn);
			playing = true;
			left = BURST;
			handler.post(spawn);
			return this;
		}

		public Effect stop(double fadeSeconds)
		{
			playing = false;
			handler.removeCallbacks(spawn);
			final ArrayList<View> fading = new ArrayList<View>(stars);
			stars.clear();
			ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
			animator.setDuration(Math.max(0, Math.round(fadeSeconds * 1000.0)));
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(ValueAnimator animation)
				{
					float a = (Float) animation.getAnimatedValue();
					for (View star : fading)
					{
						star.setAlpha(Math.min(star.getAlpha(), a));
					}
				}
			});
			animator.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					for (View star : fading)
					{
						group.removeView(star);
					}
				}
			});
			animator.start();
			return this;
		}

		private void launch()
		{
			if (group == null)
			{
				return;
			}
			int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
			final ImageView star = new ImageView(context);
			star.setImageResource(android.R.drawable.star_big_on);
			group.addView(star, new ViewGroup.LayoutParams(size, size));
			stars.add(star);

			final float cx = group.getWidth() / 2f - size / 2f;
			final float cy = group.getHeight() / 2f - size / 2f;
			double angle = random.nextDouble() * Math.PI * 2;
			float reach = Math.max(group.getWidth(), group.getHeight()) / 2f + size;
			if (reach <= size)
			{
				reach = size * 8;
			}
			final float dx = (float) (Math.cos(angle) * reach);
			final float dy = (float) (Math.sin(angle) * reach);
			final float turn = random.nextInt(360) - 180;
			star.setX(cx);
			star.setY(cy);

			ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
			animator.setDuration(FLIGHT_MILLIS);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(ValueAnimator animation)
				{
					float t = (Float) animation.getAnimatedValue();
					star.setX(cx + dx * t);
					star.setY(cy + dy * t);
					star.setRotation(turn * t);
					star.setAlpha(Math.min(star.getAlpha(), 1f - t));
				}
			});
			animator.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					stars.remove(star);
					group.removeView(star);
				}
			});
			animator.start();
		}
	}
}
