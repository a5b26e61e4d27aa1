/*
 * Wraps one SharedPreferences file behind a singleton. initialize must run before any get or edit,
 * because prefs stays null until then. The Editor wrapper exposes only putString and commit, and
 * commit writes synchronously and reports success.
 */
package com.velvolia.core.Singletons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, kept in memory by SharedPreferences; edits write through on commit().
 */
public class PrefsCacheManager {

	// Unique Instance
	private static PrefsCacheManager uniqueInstance = new PrefsCacheManager();

	private SharedPreferences prefs;

	// Constructor is Hidden
	private PrefsCacheManager() {
	}

	public static PrefsCacheManager getInstance() {
		return uniqueInstance;
	}

	/**
	 * Calling it again switches every later read and edit to the newly named file.
	 */
	public void initialize(Context context, String fileName) {
		prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * Each call starts a fresh batch, and its puts are lost unless commit is called on that same
	 * Editor.
	 */
	public Editor edit() {
		return new Editor(prefs.edit());
	}

	public static class Editor {
		private final SharedPreferences.Editor editor;

		private Editor(SharedPreferences.Editor editor) {
			this.editor = editor;
		}

		public Editor putString(String key, String value) {
			editor.putString(key, value);
			return this;
		}

		public boolean commit() {
			return editor.commit();
		}
	}
}
