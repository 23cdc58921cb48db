// Stand-in for the maker's com.lib.frag.parent.PlaybackGate (not served by any registry): tells
// whether the game's sound effects may play now, from the device's AudioManager: blocked while the
// ringer is silent or on vibrate, or while a call is going on.
package com.lib.frag.parent;

import android.content.Context;
import android.media.AudioManager;

public class PlaybackGate {
	private PlaybackGate() {
	}

	public static Gate get(Context context) {
		return new Gate(context);
	}

	public static class Gate {
		private final Context context;

		Gate(Context context) {
			this.context = context;
		}

		public boolean isBlocked() {
			AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (audio == null) return false;
			return audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL
					|| audio.getMode() == AudioManager.MODE_IN_CALL
					|| audio.getMode() == AudioManager.MODE_IN_COMMUNICATION;
		}
	}
}
