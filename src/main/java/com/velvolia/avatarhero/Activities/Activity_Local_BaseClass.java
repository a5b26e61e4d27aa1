/*
 * Abstract base that gives activities built on the core Activity_BaseClass this app's action bar
 * styling and orientation. Theme colours are looked up on every call, so the superclass always
 * gets whatever theme ThemeManager holds when it asks.
 */
package com.velvolia.avatarhero.Activities;

import android.graphics.drawable.LayerDrawable;

import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.DrawableFactory;
import com.velvolia.avatarhero.Utils.ScreenOrientator;
import com.velvolia.core.Activities.Activity_BaseClass;

public abstract class Activity_Local_BaseClass extends Activity_BaseClass {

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

		// The stroke colour here matches getActionBarStrokeColor, so the underline and the stroke
		// agree.
		return DrawableFactory.createUnderlineDrawable(
				(int) DrawableFactory.dpToPixels(this, 2f),
				theme.getActionBarFill(), theme.getActionBarStroke());
	}
}
