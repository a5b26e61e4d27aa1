/*
 * Supplies this app's look to the core advert activity: the up icon, the Futura font asset path,
 * orientation through ScreenOrientator, and an action bar stroke colour and background read from
 * ThemeManager's current theme each time they are requested.
 */
package com.velvolia.avatarhero.Activities;

import android.graphics.drawable.LayerDrawable;

import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.DrawableFactory;
import com.velvolia.avatarhero.Utils.ScreenOrientator;
import com.velvolia.core.Activities.Activity_Advert_For_My_Apps;

public class Activity_Local_Advert_For_My_Apps extends
		Activity_Advert_For_My_Apps {
	@Override
	protected int getUpIconDrawableResource() {
		return R.drawable.ic_up;
	}

	@Override
	protected int getActionBarStrokeColor() {
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();

		return theme.getActionBarStroke();
	}

	@Override
	protected String getActionbarFontName() {
		return "fonts/Futura-Medium.ttf";
	}

	@Override
	protected void setScreenOrientation() {
		ScreenOrientator.setScreenOrientation(this);

	}

	@Override
	protected LayerDrawable getBackgroundForActionBar() {
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();

		// The underline is 2 dp converted to pixels; the int cast drops any fractional pixel.
		return DrawableFactory.createUnderlineDrawable(
				(int) DrawableFactory.dpToPixels(this, 2f),
				theme.getActionBarFill(), theme.getActionBarStroke());
	}
}
