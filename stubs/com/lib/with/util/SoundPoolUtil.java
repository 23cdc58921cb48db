// Stand-in for the maker's com.lib.with.util.SoundPoolUtil (not served by any registry): a set of
// short raw sounds loaded into one android.media.SoundPool and played by position. A sound that
// fails to load (unknown id) is skipped when played, not a crash.
package com.lib.with.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;

public class SoundPoolUtil {
	private SoundPoolUtil() {
	}

	public static Pool of(Context context, int... rawIds) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int id : rawIds) list.add(id);
		return fromList(context, list);
	}

	public static Pool fromList(Context context, ArrayList<Integer> rawIds) {
		return new Pool(context, rawIds);
	}

	public static class Pool {
		private SoundPool pool;
		private final int[] soundIds;
		private final Playback playback = new Playback();

		Pool(Context context, ArrayList<Integer> rawIds) {
			pool = new SoundPool.Builder()
					.setMaxStreams(4)
					.setAudioAttributes(new AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_GAME)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.build())
					.build();
			soundIds = new int[rawIds.size()];
			for (int i = 0; i < soundIds.length; i++) {
				try {
					soundIds[i] = rawIds.get(i) == 0 ? 0 : pool.load(context, rawIds.get(i), 1);
				} catch (RuntimeException e) {
					Log.w("SoundPoolUtil", "sound " + rawIds.get(i) + " not loaded", e);
				}
			}
		}

		/** Plays the sound at index; a volume of 0 or less plays at the full level 1.0. */
		public void play(double volume, int index) {
			if (pool == null || index < 0 || index >= soundIds.length || soundIds[index] == 0) return;
			float level = volume > 0 ? (float) Math.min(volume, 1.0) : 1f;
			int stream = pool.play(soundIds[index], level, level, 1, 0, 1f);
			if (stream != 0) playback.streams.add(stream);
		}

		public Playback getPlayback() {
			return playback;
		}

		public void release() {
			if (pool != null) {
				pool.release();
				pool = null;
			}
			playback.streams.clear();
		}

		/** The streams this pool started; stop() stops them all. */
		public class Playback {
			final ArrayList<Integer> streams = new ArrayList<Integer>();

			public void stop() {
				if (pool != null) {
					for (int stream : streams) pool.stop(stream);
				}
				streams.clear();
			}
		}
	}
}
