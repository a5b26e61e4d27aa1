/*
 * Renders the rating screen from the core layout and leaves three hooks to the subclass: the
 * background colour, the market URI behind Rate, and the activity class that More apps starts.
 * Each click reads its hook when it happens, so nothing is cached.
 */
package com.velvolia.core.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velvolia.core.R;

/**
 * Asks the user to rate the app: Rate opens the market link, More apps the app's advert screen.
 */
public abstract class Activity_AppRater extends Activity_BaseClass_With_ABS {

	protected abstract int getGenericBackgroundColor();
	protected abstract String getMarketLink();
	/**
	 * The class is started by an explicit intent, so it must be an activity declared in the app's
	 * manifest.
	 */
	protected abstract Class<?> getLocalAdvertForAppsClass();

	@Override
	protected String getLOGTAG() {
		return Activity_AppRater.class.getName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apprater);
		setActionbar(true);
		setActionbarTitle(R.string.app_name);

		// The hook returns an ARGB colour int, not a resource id, and setBackgroundColor uses it
		// as it is.
		findViewById(R.id.apprater_outer).setBackgroundColor(getGenericBackgroundColor());
		findViewById(R.id.apprater_rate_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketLink())));
			}
		});
		findViewById(R.id.apprater_more_apps_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Activity_AppRater.this, getLocalAdvertForAppsClass()));
			}
		});
	}
}
