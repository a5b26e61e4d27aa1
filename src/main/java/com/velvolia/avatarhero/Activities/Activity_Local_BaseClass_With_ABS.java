/*
 * Abstract base for the screens that use the support action bar, Activity_Avatar and
 * Activity_Share. On top of Activity_BaseClass_With_ABS, it applies the same up icon, Futura title
 * font, ScreenOrientator orientation and theme-driven action bar colours as
 * Activity_Local_BaseClass. The current theme is read afresh on each call.
 */
package com.velvolia.avatarhero.Activities;

import android.graphics.drawable.LayerDrawable;

import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.DrawableFactory;
import com.velvolia.avatarhero.Utils.ScreenOrientator;
import com.velvolia.core.Activities.Activity_BaseClass_With_ABS;

public abstract class Activity_Local_BaseClass_With_ABS extends
		Activity_BaseClass_With_ABS {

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
		// Subclasses may still fix the orientation themselves; Activity_Avatar and Activity_Share
		// request portrait right after super.onCreate.
		ScreenOrientator.setScreenOrientation(this);

	}

	@Override
	protected LayerDrawable getBackgroundForActionBar() {
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();

		return DrawableFactory.createUnderlineDrawable(
				(int) DrawableFactory.dpToPixels(this, 2f),
				theme.getActionBarFill(), theme.getActionBarStroke());
	}
}
