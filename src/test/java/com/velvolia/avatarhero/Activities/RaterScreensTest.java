/*
 * Tests the app's two local rater screens, subclasses of the core rater and of the app list. They
 * check the theme colour, the view intents sent, the explicit intent to the list, and that up
 * finishes each screen. MARKET_LINK must be both the rater's market hook and the list's first
 * link, since both tests compare against it.
 */
package com.velvolia.avatarhero.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velvolia.avatarhero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaterScreensTest {

	private static final String MARKET_LINK = "market://details?id=com.velvolia.avatarhero";

	@Test
	public void raterIsThemedRateSendsMarketLinkAndMoreAppsOpensTheList() {
		Activity_Local_AppRater rater = Robolectric.buildActivity(Activity_Local_AppRater.class).setup().get();
		// The ARGB value that the local subclass returns from getGenericBackgroundColor.
		assertEquals(0xFFFFA900,
				((ColorDrawable) rater.findViewById(R.id.apprater_outer).getBackground()).getColor());

		rater.findViewById(R.id.apprater_rate_btn).performClick();
		Intent rate = shadowOf(rater).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(MARKET_LINK, rate.getDataString());

		rater.findViewById(R.id.apprater_more_apps_btn).performClick();
		assertEquals(Activity_Local_Advert_For_My_Apps.class.getName(),
				shadowOf(rater).getNextStartedActivity().getComponent().getClassName());

		assertTrue(shadowOf(rater).clickMenuItem(android.R.id.home));
		assertTrue(rater.isFinishing());
	}

	@Test
	public void myAppsListsThisAppAndATapSendsItsLink() {
		Activity_Local_Advert_For_My_Apps myApps =
				Robolectric.buildActivity(Activity_Local_Advert_For_My_Apps.class).setup().get();
		// The list is passed straight to setContentView, which makes it the only child of the
		// content frame, so child 0 is the list.
		ListView list = (ListView) ((ViewGroup) myApps.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Avatar Hero", list.getItemAtPosition(0));

		// Position 0 opens entry 0 of my_apps_links, the same index as the name checked above.
		shadowOf(list).performItemClick(0);
		Intent open = shadowOf(myApps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(MARKET_LINK, open.getDataString());

		assertTrue(shadowOf(myApps).clickMenuItem(android.R.id.home));
		assertTrue(myApps.isFinishing());
	}
}
