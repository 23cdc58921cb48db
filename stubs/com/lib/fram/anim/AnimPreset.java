// Stand-in for the maker's com.lib.fram.anim.AnimPreset (not served by any registry): ready-made
// view animations. pop(): shows the view at full alpha and scales it from 0 to 1 with an
// overshoot over 0.4 s.
package com.lib.fram.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class AnimPreset extends StepAnim
{
	private AnimPreset()
	{
	}

	public static AnimPreset create()
	{
		return new AnimPreset();
	}

	public AnimPreset pop()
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
		step.duration = 0.4;
		step.interpolator = new OvershootInterpolator(2f);
		add(step);
		return this;
	}
}
