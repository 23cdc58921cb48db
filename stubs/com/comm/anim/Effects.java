// Stand-in for the maker's com.comm.anim.Effects (not served by any registry): one-shot view
// effects. bounce(view, seconds, onEnd): the view drops from 60 % of its scale to its full scale
// with a bounce over the given seconds; onEnd (may be null) runs at the end on the main looper.
package com.comm.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.lib.with.vtil.ViewUtil;

public class Effects
{
	private Effects()
	{
	}

	public static Effects with(Context context)
	{
		return new Effects();
	}

	public void bounce(ViewUtil.Wrapper<?> wrapper, double seconds, final Runnable onEnd)
	{
		final View view = wrapper.getView();
		final float sx = view.getScaleX();
		final float sy = view.getScaleY();

		ValueAnimator animator = ValueAnimator.ofFloat(0.6f, 1f);
		animator.setDuration(Math.max(0, Math.round(seconds * 1000.0)));
		animator.setInterpolator(new BounceInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				float f = (Float) animation.getAnimatedValue();
				view.setScaleX(sx * f);
				view.setScaleY(sy * f);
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
				view.setScaleX(sx);
				view.setScaleY(sy);
				if (onEnd != null)
				{
					onEnd.run();
				}
			}
		});
		animator.start();
	}
}
