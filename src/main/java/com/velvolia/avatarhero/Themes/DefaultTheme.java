/*
 * Supplies a fixed set of values for every getter in ColorThemeBaseClass. Most are hex literals,
 * several reused across screens, and the results timer bar stroke and fill are taken from the
 * action bar getters rather than being given their own values. ThemeManager creates this as the
 * only theme in its list.
 */
package com.velvolia.avatarhero.Themes;

import com.velvolia.avatarhero.R;

public class DefaultTheme extends ColorThemeBaseClass {
	/********** In App Compatitbility *********/
	public String getName() { return "Default";	}  
	/**
	 * 0 here equals this theme's index in ThemeManager, the index it always uses as current.
	 */
	public int getIDforSaves() { return 0; } 

	/********** Swipey Tabs *********/
	public int getSwipeyTabsCurrentText() {	return 0xFFFFFFFF; }
	public int getSwipeyTabsNonCurrentText() { return 0xFFFFFFFF; }
	public int getSwipeyTabsSelectedUnderline() { return 0xFFFFFFFF; }
	/**
	 * The only Swipey Tabs value that differs from the other three getters, which all return
	 * 0xFFFFFFFF.
	 */
	public int getSwipeyTabsBackground() { return 0x44000000; }

	
	/********** Game Theme ***********/
	public int getGenericBackground() { return 0xFFFFA900; } // just a solid color
	/**
	 * A drawable resource id, unlike the literal values around it.
	 */
	public int getGenericBackgroundDrawableResourceID() { return R.drawable.background_overlay_00; }	
	public int getActionBarStroke() { return 0xFFFFA466; }
	/**
	 * 0X and 0x are the same hex prefix, so this equals 0xFFFF6700, also used by
	 * getMainMenuBottomButtonFill.
	 */
	public int getActionBarFill() { return 0XFFFF6700; }

	/* Dialog Background */
	public int getDialogBackgroundRingStroke() { return 0x00000000; }
	public int getDialogBackgroundRing() { return 0x00000000; }
	public int getDialogBackgroundFill() { return 0x00000000; }
	public int getDialogBackgroundFillTop() { return 0x00000000; }

	/* Tutorial */
	public int getTutorialQuestionText() { return 0xFFFFFFFF;	}
	/**
	 * The same literal as the play button fill and the game screen progress fill.
	 */
	public int getTutorialQuestionBackground() { return 0xFF00C5E2; }
	
	/* Main Menu */
	public int getMainMenuPlayerBlockNameBackground() {	return 0xFF243F5A; }	
	public int getMainMenuPlayerBlockNameColor() {	return 0xFFFFFFFF; }
	public int getXPProgressbarBackground() { return 0xFF243040; }
	public int getXPProgressbarStroke() { return 0xFFFFFFFF; }
	public int getXPProgressbarProgress() { return  0xFF01FEFB; }
	public int getMainMenuPlayButtonStroke() { return 0xFFFFFFFF; }
	public int getMainMenuPlayButtonFill() { return 0xFF00C5E2; }
	public int getMainMenuPlayButtonText() { return 0xFFFFFFFF;	}	
	public int getMainMenuBottomButtonStroke() { return 0xFFFFFFFF; }
	public int getMainMenuBottomButtonFill() { return 0XFFFF6700; }	
	public int getMainMenuTaglineColor() { return 0XFFEEEEEE; }	
	public int getMainMenuGameTimerColor() { return 0XFFEEEEEE; }
	
	/* Game Screen */
	public int getGameScreenProgressFill() { return 0xFF00C5E2;	}
	public int getGameScreenProgressStroke() { return 0xFFFFFFFF; }
	public int getGameScreenProgressBackground() { return 0xFF181B20; }
	/**
	 * The same literal as getGameScreenKeyStroke.
	 */
	public int getGameScreenBackground() { return 0xFFC62D08; }
	public int getGameScreenKeyText() { return 0xFFFFFFFF; }
	public int getGameScreenKeyFill() { return 0xFFFF9400; }
	public int getGameScreenKeyStroke() { return 0xFFC62D08; }
	public int getGameScreenInputFill() { return 0xFFdddddd; }
	/**
	 * The same literal as getGameScreenProgressBackground.
	 */
	public int getGameScreenInputAnswerText() { return 0xFF181B20; }
	public int getGameScreenQuestionText() { return 0xFFFFFFFF; }
	/**
	 * The three timer getters return 0xFFFFFFFF, 0xFF00FCFF and 0xFFEE2222, in that order.
	 */
	public int getGameScreenKeyTimerTextNormal() { return 0xFFFFFFFF; }
	public int getGameScreenKeyTimerTextThirtySeconds() { return 0xFF00FCFF; }
	public int getGameScreenKeyTimerTextTenSeconds() { return 0xFFEE2222; }
	
	/* Results */
	public int getResultsTimerBarStroke() { return getActionBarStroke(); }
	/**
	 * Delegates likewise, giving 0xFFFF6700 through getActionBarFill.
	 */
	public int getResultsTimerBarFill() { return getActionBarFill(); }
	public int getResultsTimerBarTextColor() { return 0XFFFFFFFF; }
	
	/**
	 * The same literal as the main menu tagline and game timer colors.
	 */
	public int getLeaderboardTextColor() { return 0XFFEEEEEE; }
	
	/********** Avatar *********/
	public int getMainMenuAvatarFill() {	return 0xFF80E2F1;	}
	/**
	 * Matches most stroke getters in this theme, which also return 0xFFFFFFFF.
	 */
	public int getMainMenuAvatarStroke() {	return 0xFFFFFFFF;	}
}
