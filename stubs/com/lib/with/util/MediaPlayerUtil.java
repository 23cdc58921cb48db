// Stand-in for the maker's com.lib.with.util.MediaPlayerUtil (not served by any registry): a raw
// music resource in an android.media.MediaPlayer. When MediaPlayer.create gives no player (the
// resource cannot be played), every call is skipped, not a crash.
package com.lib.with.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class MediaPlayerUtil {
	private MediaPlayerUtil() {
	}

	public static Player create(Context context, int rawId) {
		MediaPlayer mp = null;
		try {
			mp = MediaPlayer.create(context, rawId);
		} catch (RuntimeException e) {
			Log.w("MediaPlayerUtil", "music " + rawId + " not loaded", e);
		}
		return new Player(mp);
	}

	public static class Player {
		private MediaPlayer mp;

		Player(MediaPlayer mp) {
			this.mp = mp;
		}

		public Player setCompletionListener(final CompletionListener listener) {
			if (mp != null) {
				mp.setOnCompletionListener(listener == null ? null : new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						listener.onCompletion(player);
					}
				});
			}
			return this;
		}

		/** Plays from the start. */
		public void start() {
			if (mp == null) return;
			mp.seekTo(0);
			mp.start();
		}

		/** Plays on from where it stopped; nothing when already playing. */
		public void resume() {
			if (mp != null && !mp.isPlaying()) mp.start();
		}

		/** Stops and goes back to the start (the player stays ready for start or resume). */
		public void stop() {
			if (mp == null) return;
			if (mp.isPlaying()) mp.pause();
			mp.seekTo(0);
		}

		public void release() {
			if (mp != null) {
				mp.release();
				mp = null;
			}
		}

		public interface CompletionListener {
			void onCompletion(MediaPlayer mp);
		}
	}
}
