package com.velvolia.avatarhero.Utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ScreenOrientator {

	// The app's screens are portrait only.
	public static void setScreenOrientation(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
