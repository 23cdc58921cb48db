// Stand-in for the maker's com.lib.with.util.Music (not served by any registry): one music file
// in an android.media.MediaPlayer, prepared in the background: load() for a file on the device,
// stream() for an address. No file, or one that cannot be prepared, gives a player that never
// becomes ready and plays nothing.
package com.lib.with.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public class Music {
	private Music() {
	}

	public static Player load(Context context, String file) {
		Player player = new Player();
		if (file != null && !file.isEmpty()) {
			try {
				MediaPlayer mp = new MediaPlayer();
				mp.setDataSource(file);
				player.prepare(mp);
			} catch (Exception e) {
				Log.w("Music", "music " + file + " not loaded", e);
			}
		}
		return player;
	}

	public static Player stream(Context context, String url) {
		Player player = new Player();
		if (url != null && !url.isEmpty()) {
			try {
				MediaPlayer mp = new MediaPlayer();
				mp.setDataSource(context, Uri.parse(url));
				player.prepare(mp);
			} catch (Exception e) {
				Log.w("Music", "music " + url + " not streamed", e);
			}
		}
		return player;
	}

	public static class Player {
		private MediaPlayer mp;
		private boolean prepared;
		private PreparedListener listener;

		void prepare(MediaPlayer player) {
			mp = player;
			mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer p) {
					prepared = true;
					if (listener != null) listener.onPrepared();
				}
			});
			mp.prepareAsync();
		}

		/** Hears when the music is ready; at once if it already is. */
		public void setOnPrepared(PreparedListener listener) {
			this.listener = listener;
			if (prepared && listener != null) listener.onPrepared();
		}

		/** Plays when ready; nothing otherwise. */
		public void play() {
			if (mp != null && prepared) mp.start();
		}

		public interface PreparedListener {
			void onPrepared();
		}
	}
}
