/*
 * Binds the base sound manager to this app's three clips: loadSounds maps each string key to a raw
 * resource, and each play method passes the same key with a string resource id.
 */
package com.velvolia.avatarhero.Singletons;

import com.velvolia.avatarhero.R;
import com.velvolia.core.BasicSoundManager.SoundManagerBaseClass;

public class SoundManager extends SoundManagerBaseClass {

	@SuppressWarnings("unused")
	private static final String LOG_TAG = SoundManager.class.getName();

	/**
	 * Private, so instances come only from createUniqueInstance, which is inherited from the base
	 * class.
	 */
	private SoundManager() {
		super();
	}

	/**
	 * Keys must match the play methods, e.g. "action_click" loaded here is what action_click()
	 * plays.
	 */
	public static void loadSounds() {
		loadSound("sven_logo", R.raw.sven_logo);
		loadSound("action_screenshot", R.raw.action_screenshot);
		loadSound("action_click", R.raw.action_click);
	}

	public static void action_click() {
		playSound("action_click", R.string.SOUND_PREF_ACTION_CLICK);
	}

	public static void playSvenLogo() {
		playSound("sven_logo", R.string.SOUND_PREF_SVEN_LOGO);
	}
	
	public static void action_screenshot() {
		playSound("action_screenshot", R.string.SOUND_PREF_ACTION_SCREENSHOT);
	}
	
}
