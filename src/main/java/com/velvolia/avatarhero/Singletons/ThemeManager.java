/*
 * Eager singleton holding the list of available themes and the index of the current one.
 */
package com.velvolia.avatarhero.Singletons;

import android.content.Context;

import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Themes.DefaultTheme;

import java.util.ArrayList;

public class ThemeManager {
	private final String LOG_TAG = ThemeManager.class.getName();

	// Unique Instance
	private static ThemeManager uniqueInstance = new ThemeManager();

	private ArrayList<ColorThemeBaseClass> all_themes;
	private int currentTheme;

	// Constructor is Hidden
	private ThemeManager() {
		// Nothing in this class changes the index after this, so getCurrentTheme always returns
		// element 0.
		currentTheme = 0;
	}

	public static ThemeManager getInstance() {
		return uniqueInstance;
	}

	/**
	 * Must run before any getter, otherwise all_themes is null; each call replaces the list, and
	 * context is unused.
	 */
	public void initialize(Context context) {
		all_themes = new ArrayList<>();
		all_themes.add(new DefaultTheme());
	}

	public ColorThemeBaseClass getCurrentTheme() {
		return all_themes.get(currentTheme);
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers affect the manager.
	 */
	public ArrayList<ColorThemeBaseClass> GetAllThemes() {
		return all_themes;
	}

	/**
	 * An index outside the list throws IndexOutOfBoundsException.
	 */
	public ColorThemeBaseClass getTheme(int index) {
		return all_themes.get(index);
	}

}
