// Stand-in for the maker's com.lib.fram.anim.TranslateAnim (not served by any registry): moves a
// view by (dx, dy) pixels while its alpha runs from..to, over 1 s after delay(seconds). Like a
// view Animation without fill-after, the view gets its alpha and position back at the end.
package com.lib.fram.anim;

import android.view.View;

import java.util.ArrayList;

public class TranslateAnim implements Anim
{
	private double delay;
	private float alphaFrom = Float.NaN;
	private float alphaTo = Float.NaN;
	private float dx;
	private float dy;

	private TranslateAnim()
	{
	}

	public static TranslateAnim create()
	{
		return new TranslateAnim();
	}

	public TranslateAnim delay(double seconds)
	{
		delay = seconds;
		return this;
	}

	public TranslateAnim alpha(double from, double to)
	{
		alphaFrom = (float) from;
		alphaTo = (float) to;
		return this;
	}

	public TranslateAnim moveBy(int dx, int dy)
	{
		this.dx = dx;
		this.dy = dy;
		return this;
	}

	@Override
	public void play(View view, Runnable onEnd)
	{
		StepAnim.Step step = StepAnim.revertible(alphaFrom, alphaTo, dx, dy, 0f, 1f, 1f);
		step.start = delay;
		step.duration = 1.0;
		ArrayList<StepAnim.Step> list = new ArrayList<StepAnim.Step>();
		list.add(step);
		StepAnim.playSteps(view, onEnd, list);
	}
}
