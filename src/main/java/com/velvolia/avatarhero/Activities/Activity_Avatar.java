/*
 * Shows the avatar editing screen in portrait with a themed background and a fixed title, and
 * hands the user on to the share screen when they leave. On back press it compares the portrait
 * string the user has saved with the one currently shown in the shared PortraitMaker singleton. If
 * the two differ, it writes the shown one to a backup preference and through
 * PortraitMaker.savePortrait, then starts Activity_Share and finishes. The action bar share item
 * captures the outer layout as a dated screenshot.
 */
package com.velvolia.avatarhero.Activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.Screenshot;
import com.velvolia.core.Avatar.Singleton.PortraitMaker;
import com.velvolia.core.Singletons.PrefsCacheManager;

public class Activity_Avatar extends Activity_Local_BaseClass_With_ABS {

	@Override
	protected String getLOGTAG() {
		return Activity_Avatar.class.getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_both_avatar);
		setActionbar(true);

		// Set title.
		ActionBar ab = getSupportActionBar();
		// The title is set on the TextView inside the action bar's custom view, not through the
		// activity title.
		TextView title = (TextView) ab.getCustomView().findViewById(
				R.id.titleTextView);
		title.setText("Avatar Hero");

		// Set background color :
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();

		View outer = findViewById(R.id.Outer);
		outer.setBackgroundColor(theme.getGenericBackground());
	}

	@Override
	public void onBackPressed() {

		// The check always returns true, so back always saves any edit, opens the share screen and
		// then finishes this activity through the superclass.
		if (doPortraitChecksReturnOKtoExit()) {

			Intent intent = new Intent(this, Activity_Share.class);
			startActivity(intent);

			super.onBackPressed();
		}
	}

	// If the shown portrait differs from the saved one, save it before
	// leaving.
	private boolean doPortraitChecksReturnOKtoExit() {

		if (wasPortraitEdited()) {
			saveUnsavedPortrait();
		}

		return true;
	}

	// Check if the user has changed something to the last thing we showed
	// the user.
	private boolean wasPortraitEdited() {

		PortraitMaker pm = PortraitMaker.getInstance();
		// contentEquals compares character content, so two different String objects both holding
		// "abc" count as unedited.
		return !pm.currentUserPortrait.contentEquals(pm.currentShownPortrait);
	}

	// Save the shown portrait the user hasn't saved yet.
	private void saveUnsavedPortrait() {

		PortraitMaker pm = PortraitMaker.getInstance();
		PrefsCacheManager.Editor e = PrefsCacheManager.getInstance().edit();
		// The shown portrait goes into the backup key first and then through savePortrait; the
		// preference edit is committed only after both.
		e.putString(getString(R.string.CLIENT_DATA_backup_portrait_data),
				pm.currentShownPortrait);
		pm.savePortrait(pm.currentShownPortrait);
		e.commit();
	}

	// Replace the menu items with ours.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// clear() drops any items already in the menu before menu_statistics is inflated; the
		// superclass call comes last and its result is returned.
		menu.clear();
		getMenuInflater().inflate(R.menu.menu_statistics, menu);

		return super.onCreateOptionsMenu(menu);
	}

	// Handle click on the action bar buttons.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result;
		switch (item.getItemId()) {

		case R.id.actionbar_share:

			View v = findViewById(R.id.Outer);
			// Captures the outer layout, the same view whose background was themed in onCreate.
			Screenshot.saveDatedScreenshot(this, v);

			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

}
