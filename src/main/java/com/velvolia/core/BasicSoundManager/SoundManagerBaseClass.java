package com.velvolia.core.BasicSoundManager;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.velvolia.core.Singletons.PrefsCacheManager;

import java.util.HashMap;

/**
 * Plays named sounds from a SoundPool. A sound plays only while its boolean preference is on
 * (default on).
 */
public class SoundManagerBaseClass {

	private static SoundManagerBaseClass uniqueInstance;

	private Context context;
	private SoundPool soundPool;
	private final HashMap<String, Integer> soundIds = new HashMap<String, Integer>();

	protected SoundManagerBaseClass() {
	}

	public static void createUniqueInstance(Context context) {
		uniqueInstance = new SoundManagerBaseClass();
		uniqueInstance.context = context.getApplicationContext();
		uniqueInstance.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	}

	public static void loadSound(String name, int rawId) {
		uniqueInstance.soundIds.put(name,
				uniqueInstance.soundPool.load(uniqueInstance.context, rawId, 1));
	}

	// prefKeyStringId is the string resource holding the preference's key. A name never loaded
	// plays nothing.
	public static void playSound(String name, int prefKeyStringId) {
		Integer soundId = uniqueInstance.soundIds.get(name);
		String prefKey = uniqueInstance.context.getString(prefKeyStringId);
		if (soundId != null && PrefsCacheManager.getInstance().getBoolean(prefKey, true)) {
			uniqueInstance.soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
		}
	}
}
