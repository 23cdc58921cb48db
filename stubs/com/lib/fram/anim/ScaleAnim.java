// Stand-in for the maker's com.lib.fram.anim.ScaleAnim (not served by any registry): shrinks a
// view to nothing (shrink) or grows it from nothing (grow) about its centre while its alpha runs
// from..to, over 1 s after delay(seconds). Like a view Animation without fill-after, the view
// gets its alpha and scale back at the end.
package com.lib.fram.anim;

import android.view.View;

import java.util.ArrayList;

public class ScaleAnim implements Anim
{
	private double delay;
	private float alphaFrom = Float.NaN;
	private float alphaTo = Float.NaN;
	private float scaleFrom = 1f;
	private float scaleTo = 1f;

	private ScaleAnim()
	{
	}

	public static ScaleAnim create()
	{
		return new ScaleAnim();
	}

	public ScaleAnim delay(double seconds)
	{
		delay = seconds;
		return this;
	}

	public ScaleAnim alpha(double from, double to)
	{
		alphaFrom = (float) from;
		alphaTo = (float) to;
		return this;
	}

	public ScaleAnim shrink()
	{
		scaleFrom = 1f;
		scaleTo = 0f;
		return this;
	}

	public ScaleAnim grow()
	{
		scaleFrom = 0f;
		scaleTo = 1f;
		return this;
	}

	@Override
	public void play(View view, Runnable onEnd)
	{
		StepAnim.Step step = StepAnim.revertible(alphaFrom, alphaTo, 0f, 0f, 0f, scaleFrom, scaleTo);
		step.start = delay;
		step.duration = 1.0;
		ArrayList<StepAnim.Step> list = new ArrayList<StepAnim.Step>();
		list.add(step);
		StepAnim.playSteps(view, onEnd, list);
	}
}
