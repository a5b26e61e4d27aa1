package com.velvolia.core.Activities;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;

/**
 * Core base of the screens without an action bar. The app's local base class supplies the hooks.
 */
public abstract class Activity_BaseClass extends Activity {

	protected abstract String getLOGTAG();
	protected abstract int getUpIconDrawableResource();
	protected abstract int getActionBarStrokeColor();
	protected abstract String getActionbarFontName();
	protected abstract void setScreenOrientation();
	protected abstract LayerDrawable getBackgroundForActionBar();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenOrientation();
	}
}
