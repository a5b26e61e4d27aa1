/*
 * Abstract contract that every theme implements, grouped by screen or widget. Almost all getters
 * return an int value for one UI element. getName and getIDforSaves identify the theme, and
 * getGenericBackgroundDrawableResourceID is meant to return a drawable resource id instead.
 * ThemeManager stores themes as this type and hands them out by index.
 */
package com.velvolia.avatarhero.Themes;

public abstract class ColorThemeBaseClass {
	/********** In App Compatitbility *********/
	public abstract String getName();
	/**
	 * DefaultTheme returns 0, which matches its index in ThemeManager's list.
	 */
	public abstract int getIDforSaves();

	/********** Swipey Tabs *********/
	public abstract int getSwipeyTabsCurrentText();
	public abstract int getSwipeyTabsNonCurrentText();
	public abstract int getSwipeyTabsSelectedUnderline();
	public abstract int getSwipeyTabsBackground();


	/********** Game Theme ***********/
	public abstract int getGenericBackground(); // just a solid color
	/**
	 * DefaultTheme answers with an R.drawable id rather than a packed value.
	 */
	public abstract int getGenericBackgroundDrawableResourceID();
	public abstract int getActionBarStroke();
	public abstract int getActionBarFill();

	/* Dialog Background */
	public abstract int getDialogBackgroundRingStroke();
	public abstract int getDialogBackgroundRing();
	public abstract int getDialogBackgroundFill();
	public abstract int getDialogBackgroundFillTop();

	/* Tutorial */
	public abstract int getTutorialQuestionText();
	public abstract int getTutorialQuestionBackground();
	
	/* Main Menu */
	public abstract int getMainMenuPlayerBlockNameBackground();	
	public abstract int getMainMenuPlayerBlockNameColor();
	public abstract int getXPProgressbarBackground();
	public abstract int getXPProgressbarStroke();
	public abstract int getXPProgressbarProgress();
	public abstract int getMainMenuPlayButtonStroke();
	public abstract int getMainMenuPlayButtonFill();
	public abstract int getMainMenuPlayButtonText();	
	public abstract int getMainMenuBottomButtonStroke();
	public abstract int getMainMenuBottomButtonFill();	
	public abstract int getMainMenuTaglineColor();	
	public abstract int getMainMenuGameTimerColor();
	
	/* Game Screen */
	public abstract int getGameScreenProgressFill();
	public abstract int getGameScreenProgressStroke();
	public abstract int getGameScreenProgressBackground();
	public abstract int getGameScreenBackground();
	public abstract int getGameScreenKeyText();
	public abstract int getGameScreenKeyFill();
	public abstract int getGameScreenKeyStroke();
	public abstract int getGameScreenInputFill();
	public abstract int getGameScreenInputAnswerText();
	public abstract int getGameScreenQuestionText();
	/**
	 * DefaultTheme gives each of the three timer getters a different value.
	 */
	public abstract int getGameScreenKeyTimerTextNormal();
	public abstract int getGameScreenKeyTimerTextThirtySeconds();
	public abstract int getGameScreenKeyTimerTextTenSeconds();
	
	/* Results */
	public abstract int getResultsTimerBarStroke();
	public abstract int getResultsTimerBarFill();
	public abstract int getResultsTimerBarTextColor();
	
	public abstract int getLeaderboardTextColor();

	/********* Avatar *********/
	public abstract int getMainMenuAvatarFill();
	public abstract int getMainMenuAvatarStroke();


}
