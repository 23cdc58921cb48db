// Stand-in for the maker's com.lib.fram.anim.AnimPreset (not served by any registry): ready-made
// view animations. pop(): shows the view at full alpha and scales it from 0 to 1 with an
// overshoot over 0.4 s.
package com.lib.fram.anim;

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
		Step step = popIn(Float.NaN, Float.NaN);
		step.duration = 0.4;
		add(step);
		return this;
	}
}
