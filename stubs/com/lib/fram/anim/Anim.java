// Stand-in for the maker's com.lib.fram.anim.Anim (not served by any registry): an animation
// that can be played on a view; onEnd (may be null) runs once on the main looper at its end.
package com.lib.fram.anim;

import android.view.View;

public interface Anim
{
	void play(View view, Runnable onEnd);
}
