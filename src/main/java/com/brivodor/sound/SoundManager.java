/*
 * Keeps one process-wide SoundPlayer. It stores the music and sound switches as preferences, holds
 * five sound pools and one background-music player, and plays effects by fixed index into those
 * pools. Callers get it through getPlayer, then load sounds with loadSounds, bindToggles or
 * preloadRaw. Those loaders also fetch the playback gate, and until one of them has run every
 * effect call is silent. Each play call uses the volume set just before it and then resets volume
 * to 0.0. The toggle buttons flip a preference, start or stop music or effects, and refresh their
 * icons.
 */
package com.brivodor.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.lib.base.cont.PreferenceBase;
import com.lib.frag.parent.PlaybackGate;
import com.lib.with.util.MediaPlayerUtil;
import com.lib.with.util.SoundPoolUtil;
import com.lib.with.vtil.ViewUtil;
import com.mcu.game.stack.block.free.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SoundManager
{
	/**
	 * Both statics live for the whole process. SoundPlayer is an inner class, so the manager
	 * instance is needed to construct it.
	 */
	private static SoundPlayer player ;
	private static SoundManager instance ;

	private SoundManager() {}

	private SoundPlayer createPlayer(Context ctx) 
	{
		return(new SoundPlayer(ctx));
	}

	public static SoundPlayer getPlayer(Context ctx) 
	{
		if(instance == null)
		{
			instance = new SoundManager() ;
		}
		if(player == null)
		{
			player = instance.createPlayer(ctx) ;
		}
		// The context is replaced on every call, so the loaders, which read this field, use the
		// most recent caller's context.
		player.context = ctx ;
		return(player) ;
	}

	public class SoundPlayer extends PreferenceBase
	{
		SoundPoolUtil.Pool    typingSounds;
		SoundPoolUtil.Pool     dialogSounds;
		SoundPoolUtil.Pool     answerSounds;
		SoundPoolUtil.Pool     endSounds;
		SoundPoolUtil.Pool     bombSounds;
		ViewUtil.Wrapper    musicToggle;
		ViewUtil.Wrapper    soundToggle;
		MediaPlayerUtil.Player bgmPlayer;
		/**
		 * Applies to the next play only, because every play method resets it to 0.0 afterwards.
		 */
		double   volume = 0.0;
		PlaybackGate.Gate   audioGate;

		private SoundPlayer(Context context) 
		{
			super(context);
		}

		// ============================================================
		// Toggle icons / labels
		// ============================================================
		public boolean isMusicOn() 
		{
			// When no preference has been stored, music defaults to off and sound effects default
			// to on.
			return getBoolean("music", false);
		}

		public boolean isSoundOn() 
		{
			return getBoolean("sound", true);
		}

		public String musicStateText() 
		{
			return isMusicOn() ? "ON" : "OFF"; 
		}

		public String soundStateText() 
		{
			return isSoundOn() ? "ON" : "OFF";  
		}

		public void setMusicOn(boolean on) 
		{
			// The preference is written before playBgm runs. playBgm re-reads it, so turning music
			// on does start playback.
			putBoolean("music", on);

			if (on) 
			{
				playBgm();
			} 
			else 
			{
				stopBgm();
			}
		}

		public SoundPlayer setVolume(double vol) 
		{
			volume=vol;
			return(this);
		}

		/**
		 * Plays entry index of group only when a gate exists, the gate is not blocked and effects
		 * are on. Volume is cleared whether or not anything played.
		 */
		private void playSound(SoundPoolUtil.Pool group, int index) 
		{
			if (audioGate != null) 
			{
				if (!audioGate.isBlocked()&&isSoundOn()) 
				{
					group.play(volume, index);
				}
			}
			volume = 0.0;
		}

		public SoundPlayer preloadRaw(ArrayList<String> rawNames) 
		{
			// Fetching the gate here lets a typing pool built only by this method be played
			// without calling loadSounds.
			audioGate = PlaybackGate.get(context);

			Field[] fields = R.raw.class.getFields();
			for (int i = 0; i < fields.length; i++) 
			{
				Log.i("Raw Asset: ", fields[i].getName());
			}

			ArrayList<Integer> rawResIds = new ArrayList<Integer>();

			for (int i = 0; i < rawNames.size(); i++) 
			{
				try 
				{
					String fileName = rawNames.get(i);
					// Each name is turned into a raw resource id in list order, so index i of the
					// new pool is the sound named rawNames.get(i).
					int resId = context.getResources()
							.getIdentifier(fileName, "raw",
									context.getPackageName());
					rawResIds.add(resId);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}

			if (typingSounds != null) typingSounds.release();
			typingSounds = SoundPoolUtil.fromList(context, rawResIds);
			return(this) ;
		}

		public void setSoundOn(boolean on) 
		{
			putBoolean("sound", on);

			if (!on) 
			{
				stopSoundEffects();
			}
		}

		public SoundPlayer loadSounds() 
		{
			audioGate = PlaybackGate.get(context);

			// An earlier load's pools and music player are released before they are replaced.
			if (bgmPlayer != null) 
			{
				releaseSounds();
				releaseBgm();
			}

			typingSounds = SoundPoolUtil.of(
					context,
					R.raw.text_typing);

			// The index order in these lists is what the play methods below rely on. Adding or
			// reordering ids shifts every later index. For example, inserting an id before
			// bomb_water would make playDialogBombWater play the new sound.
			dialogSounds = SoundPoolUtil.of(
					context,
					R.raw.text_typing,
					R.raw.bomb_water,
					R.raw.gone_whip,
					R.raw.bomb_bubble_short);

			endSounds = SoundPoolUtil.of(
					context,
					R.raw.end_applause,
					R.raw.wind_hoo,
					R.raw.end_victory,
					R.raw.wind_long,
					R.raw.mid_strange_short,
					R.raw.mid_headphone_short,
					R.raw.warn_short);

			answerSounds = SoundPoolUtil.of(
					context,
					R.raw.ox_o_dingdong_short,
					R.raw.ox_x_buzzer,
					R.raw.ox_x_dding_short);

			bombSounds = SoundPoolUtil.of(
					context,
					R.raw.bomb_water);

			bgmPlayer = MediaPlayerUtil.create(context,R.raw.bgm_low);

			return(this) ;
		}

		public SoundPlayer bindToggles(ViewUtil.Wrapper musicToggleIn,ViewUtil.Wrapper soundToggleIn) 
		{
			// Reloads every pool on each call, releasing the old ones. This replaces any typing set
			// that preloadRaw installed earlier.
			loadSounds();

			this.musicToggle = musicToggleIn;
			this.soundToggle = soundToggleIn;

			// Each tap flips the stored preference, starts or stops the matching output, and then
			// updates both icons from the new preference values.
			musicToggle.setOnClick( new ViewUtil.Wrapper.ClickListener()
			{
				@Override
				public void onClick() 
				{
					toggleMusic().refreshIcons();
				}
			});

			soundToggle.setOnClick( new ViewUtil.Wrapper.ClickListener()
			{
				@Override
				public void onClick() 
				{
					toggleSound().refreshIcons();
				}
			});

			return(this) ;
		}

		public SoundPlayer refreshIcons() 
		{
			// The null checks let refreshIcons run before bindToggles has supplied the buttons.
			if (musicToggle != null) 
			{
				musicToggle.setImage(
						isMusicOn() ? R.drawable.dit_music_on  : R.drawable.dit_music_off );
			}

			if (soundToggle != null) 
			{
				soundToggle.setImage(
						isSoundOn() ? R.drawable.dit_sound_on  : R.drawable.dit_sound_off );
			}
			return(this) ;
		}

		// ============================================================
		// Toggle behaviors
		// ============================================================
		public SoundPlayer toggleMusic() 
		{
			setMusicOn(!isMusicOn());
			return(this) ;
		}

		public SoundPlayer toggleSound() 
		{
			setSoundOn(!isSoundOn());
			return(this) ;
		}

		// ============================================================
		// Indexed sound methods
		// ============================================================

		public SoundPlayer playTyping(int index) 
		{
			// Uses the same gating as playSound, but on the typing pool. When preloadRaw built the
			// pool, index is a row position from the sound list. After loadSounds, the pool holds
			// only text_typing, at index 0.
			if (audioGate != null) 
			{
				if (!audioGate.isBlocked()&&isSoundOn()) 
				{
					typingSounds.play(volume, index);
				}
			}
			volume = 0.0;
			return(this) ;
		}

		public void playBombWater() 
		{
			// bombSounds holds only bomb_water, at index 0.
			playSound(bombSounds, 0);
		}

		public void stopAll() 
		{
			stopBgm();
			stopSoundEffects();
		}

		public void resumeMusic() 
		{
			resumeBgm();
		}

		public void stopSoundEffects() 
		{
			// Every pool is dereferenced, so this requires loadSounds to have created all five.
			// releaseSounds has the same precondition.
			typingSounds.getPlayback().stop();
			dialogSounds.getPlayback().stop();
			answerSounds.getPlayback().stop();
			endSounds.getPlayback().stop();
			bombSounds.getPlayback().stop();
		}

		public void releaseSounds() 
		{
			typingSounds.release();
			dialogSounds.release();
			answerSounds.release();
			endSounds.release();
			bombSounds.release();
		}

		// ============================================================
		// Dialog Sounds
		// R.raw.text_typing -> 0
		// R.raw.bomb_water -> 1
		// ============================================================

		public void playDialogTyping() 
		{
			playSound(dialogSounds, 0);
		}

		public void playDialogBombWater() 
		{
			playSound(dialogSounds, 1);
		}

		public void playGoneWhip() 
		{
			playSound(dialogSounds, 2);
		}

		public void playBombBubble() 
		{
			playSound(dialogSounds, 3);
		}

		// ============================================================
		// Answer Sounds
		// R.raw.ox_o_dingdong_short -> 0
		// R.raw.ox_x_buzzer       -> 1
		// R.raw.ox_x_dding_short   -> 2
		// ============================================================

		public void playDingdong() 
		{
			playSound(answerSounds, 0);
		}

		public void playBuzzer() 
		{
			playSound(answerSounds, 1);
		}

		public void playDingdongShort() 
		{
			playSound(answerSounds, 2);
		}

		// ============================================================
		// End Sounds
		// R.raw.end_applause   -> 0
		// R.raw.wind_hoo       -> 1
		// R.raw.end_victory    -> 2
		// R.raw.wind_long      -> 3
		// R.raw.mid_strange_short  -> 4
		// R.raw.mid_headphone_short -> 5
		// R.raw.warn_short     -> 6
		// ============================================================

		public void playEndApplause() 
		{
			playSound(endSounds, 0);
		}

		public void playWindHoo() 
		{
			playSound(endSounds, 1);
		}

		public void playEndVictory() 
		{
			playSound(endSounds, 2);
		}

		public void playWindLong() 
		{
			playSound(endSounds, 3);
		}

		public void playMidStrange() 
		{
			playSound(endSounds, 4);
		}

		public void playHeadphoneCue() 
		{
			playSound(endSounds, 5);
		}

		public void playWarnShort() 
		{
			playSound(endSounds, 6);
		}

		// ============================================================
		// BGM Logic
		// ============================================================

		public SoundPlayer playBgm() 
		{
			if (isMusicOn() && bgmPlayer != null) 
			{
				// The listener is reinstalled on each start. When the track finishes, it calls
				// resumeBgm, which resumes the player only while music is still on and the player
				// exists.
				bgmPlayer.setCompletionListener( new MediaPlayerUtil.Player.CompletionListener()
				{
					@Override
					public void onCompletion(MediaPlayer mp)
					{
						// On completion, the player resumes while music is still on.
						resumeBgm();
					}
				});
				bgmPlayer.start();
			}
			return(this) ;
		}

		public SoundPlayer resumeBgm() 
		{
			if (isMusicOn() && bgmPlayer != null) 
			{
				bgmPlayer.resume();
			}
			return(this) ;
		}

		public void stopBgm() 
		{
			if (bgmPlayer != null) 
			{
				bgmPlayer.stop();
			}
		}

		public void releaseBgm() 
		{
			if (bgmPlayer != null) 
			{
				bgmPlayer.release();
			}
		}
	}
}
