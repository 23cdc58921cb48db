// Stand-in for the maker's com.comm.anim.Particles (not served by any registry): flies a particle
// view. fly(view, scaleX, scaleY, delay, toX, toY, fromX, fromY, duration, onEnd): delay and
// duration are in hundredths of a second; the view is shown at the given scale and moves from
// the offset (fromX, fromY) to (toX, toY) in pixels (translation) while it fades out; at the end
// it is hidden (INVISIBLE) and onEnd (may be null) runs, on the main looper.
package com.comm.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class Particles
{
	private Particles()
	{
	}

	public static Particles with(Context context)
	{
		return new Particles();
	}

	public void fly(final View view, double scaleX, double scaleY, int delay, final int toX, final int toY, final int fromX, final int fromY, int duration, final Runnable onEnd)
	{
		view.setScaleX((float) scaleX);
		view.setScaleY((float) scaleY);
		view.setTranslationX(fromX);
		view.setTranslationY(fromY);

		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setStartDelay(Math.max(0, delay) * 10L);
		animator.setDuration(Math.max(0, duration) * 10L);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				float t = (Float) animation.getAnimatedValue();
				view.setVisibility(View.VISIBLE);
				view.setTranslationX(fromX + (toX - fromX) * t);
				view.setTranslationY(fromY + (toY - fromY) * t);
				view.setAlpha(1f - t);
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
				view.setVisibility(View.INVISIBLE);
				view.setAlpha(1f);
				if (onEnd != null)
				{
					onEnd.run();
				}
			}
		});
		animator.start();
	}
}
