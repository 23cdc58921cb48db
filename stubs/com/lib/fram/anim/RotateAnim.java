// Stand-in for the maker's com.lib.fram.anim.RotateAnim (not served by any registry): turns a
// view by degrees while its alpha runs from..to, over 1 s after delay(seconds). Like a view
// Animation without fill-after, the view gets its alpha and rotation back at the end.
package com.lib.fram.anim;

import android.view.View;

import java.util.ArrayList;

public class RotateAnim implements Anim
{
	private double delay;
	private float alphaFrom = Float.NaN;
	private float alphaTo = Float.NaN;
	private float degrees;

	private RotateAnim()
	{
	}

	public static RotateAnim create()
	{
		return new RotateAnim();
	}

	public RotateAnim delay(double seconds)
	{
		delay = seconds;
		return this;
	}

	public RotateAnim alpha(double from, double to)
	{
		alphaFrom = (float) from;
		alphaTo = (float) to;
		return this;
	}

	public RotateAnim rotateBy(int degrees)
	{
		this.degrees = degrees;
		return this;
	}

	@Override
	public void play(View view, Runnable onEnd)
	{
		StepAnim.Step step = StepAnim.revertible(alphaFrom, alphaTo, 0f, 0f, degrees, 1f, 1f);
		step.start = delay;
		step.duration = 1.0;
		ArrayList<StepAnim.Step> list = new ArrayList<StepAnim.Step>();
		list.add(step);
		StepAnim.playSteps(view, onEnd, list);
	}
}
