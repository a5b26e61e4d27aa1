/*
 * Robolectric tests of the avatar screen, driven through the real activity. They cover the themed
 * action bar, the feature buttons editing the shared PortraitMaker, saving on back, and the share
 * item writing a screenshot. setup() runs the activity from create through resume. The assertions
 * read the AvatarHeroPrefs file and the public Pictures folder that the app writes.
 */
package com.velvolia.avatarhero.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvolia.avatarhero.R;
import com.velvolia.core.Avatar.Singleton.PortraitMaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AvatarScreenTest {

	/**
	 * Mode 0 is MODE_PRIVATE; this is the file the app's preferences are expected to live in.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("AvatarHeroPrefs", 0);
	}

	// The feature buttons under the portrait, in PortraitMaker.FEATURE_NAMES order.
	private static Button featureButton(Activity_Avatar screen, int feature) {
		// Finds the button by position: child 0 of Outer is the editor, and the editor's child 1
		// is the button row, child 0 being the image. A change to either layout breaks this
		// lookup.
		ViewGroup editor = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.Outer)).getChildAt(0);
		return (Button) ((ViewGroup) editor.getChildAt(1)).getChildAt(feature);
	}

	/**
	 * The qualifier pins the density to 2, so the pixel inset asserted below doesn't shift with
	 * the default test density.
	 */
	@Test
	@Config(qualifiers = "xhdpi")
	public void barShowsTitleInFontOverUnderlinedFillAndUpActsAsBack() throws Exception {
		Activity_Avatar screen = Robolectric.buildActivity(Activity_Avatar.class).setup().get();
		ActionBar bar = screen.getSupportActionBar();
		TextView title = (TextView) bar.getCustomView().findViewById(R.id.titleTextView);
		assertEquals("Avatar Hero", title.getText().toString());
		// Robolectric's legacy typeface shadow records the asset path as the family name, so this
		// proves the font was loaded from that asset.
		assertEquals("fonts/Futura-Medium.ttf",
				((ShadowLegacyTypeface) shadowOf(title.getTypeface())).getFontDescription().getFamilyName());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		View container = screen.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
		// The bar container keeps its background in a private field with no getter, so the test
		// reads it by reflection.
		Field backgroundField = container.getClass().getDeclaredField("mBackground");
		backgroundField.setAccessible(true);
		LayerDrawable background = (LayerDrawable) backgroundField.get(container);
		// Layer 0 is the stroke and layer 1 is the fill drawn over it, inset 4 px from the bottom,
		// the same order that DrawableFactory.createUnderlineDrawable builds.
		assertEquals(0xFFFFA466, ((ColorDrawable) background.getDrawable(0)).getColor());
		assertEquals(0xFFFF6700, ((ColorDrawable) background.getDrawable(1)).getColor());
		assertEquals(4, background.getLayerInsetBottom(1));

		// Up is routed to onBackPressed, so the screen finishes and starts Share just as back
		// does.
		assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
		assertTrue(screen.isFinishing());
		assertEquals(Activity_Share.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void featureButtonsChangePortraitAndBackSavesIt() {
		Activity_Avatar screen = Robolectric.buildActivity(Activity_Avatar.class).setup().get();
		PortraitMaker pm = PortraitMaker.getInstance();
		assertEquals("0000", pm.currentShownPortrait);

		assertEquals("Hair", featureButton(screen, 1).getText().toString());
		// Hair has three variants, so four presses take digit 1 through 1, 2, 0 and back to 1. One
		// Mouth press then sets digit 3 to 1, giving 0101.
		for (int press = 0; press < 4; press++) {
			featureButton(screen, 1).performClick();
		}
		featureButton(screen, 3).performClick();
		assertEquals("0101", pm.currentShownPortrait);
		assertEquals("0000", pm.currentUserPortrait);

		screen.onBackPressed();
		assertEquals("0101", prefs().getString("CLIENT_DATA_portrait_data", null));
		// Back writes the portrait under both the main key and the backup key.
		assertEquals("0101", prefs().getString("CLIENT_DATA_backup_portrait_data", null));
		assertEquals(Activity_Share.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// Re-initializing reads from the preference file, which shows the value was committed and
		// not only held in memory.
		pm.initialize(RuntimeEnvironment.getApplication());
		assertEquals("0101", pm.currentUserPortrait);
	}

	@Test
	public void backWithoutChangeSavesNothing() {
		Activity_Avatar screen = Robolectric.buildActivity(Activity_Avatar.class).setup().get();
		screen.onBackPressed();
		// Without a change, back still leaves the screen but writes no key.
		assertFalse(prefs().contains("CLIENT_DATA_portrait_data"));
		assertNotNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void shareItemSavesDatedScreenshotToGallery() throws Exception {
		Activity_Avatar screen = Robolectric.buildActivity(Activity_Avatar.class).setup().get();
		assertTrue(shadowOf(screen).clickMenuItem(R.id.actionbar_share));

		File[] saved = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "AvatarHero").listFiles();
		assertEquals(1, saved.length);
		// The name follows the yyyy-MM-dd_HH-mm-ss-SSS pattern that Screenshot.saveBitmapToFile
		// formats.
		assertTrue(saved[0].getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d-\\d{3}\\.png"));
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(saved[0].getPath(), scan.getData().getPath());
		// sounds() in SplashScreenTest reaches the SoundPool that SoundManagerBaseClass plays
		// through.
		assertTrue(SplashScreenTest.sounds().wasResourcePlayed(R.raw.action_screenshot));
		assertEquals("Screenshot saved", ShadowToast.getTextOfLatestToast());
	}
}
