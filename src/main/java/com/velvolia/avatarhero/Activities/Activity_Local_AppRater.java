/*
 * Fills in the core app-rater activity's hooks with this app's values: the generic background and
 * action bar colours from the current theme, the store link from a string resource, the up icon,
 * the Futura font and ScreenOrientator's orientation. It also names
 * Activity_Local_Advert_For_My_Apps as the advert class to use, so both local screens share the
 * same styling.
 */
package com.velvolia.avatarhero.Activities;

import android.graphics.drawable.LayerDrawable;

import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.DrawableFactory;
import com.velvolia.avatarhero.Utils.ScreenOrientator;
import com.velvolia.core.Activities.Activity_AppRater;

public class Activity_Local_AppRater extends Activity_AppRater {

	@Override
	protected int getGenericBackgroundColor() {
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();
		return theme.getGenericBackground();
	}

	@Override
	protected String getMarketLink() {
		return getString(R.string.AndroidMarketLink);
	}

	@Override
	protected Class<?> getLocalAdvertForAppsClass() {
		return Activity_Local_Advert_For_My_Apps.class;
	}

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

		// Same 2 dp underline as the other local activities, built from the theme's fill and
		// stroke.
		return DrawableFactory.createUnderlineDrawable(
				(int) DrawableFactory.dpToPixels(this, 2f),
				theme.getActionBarFill(), theme.getActionBarStroke());
	}
}
