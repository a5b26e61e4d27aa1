/*
 * Tests the splash screen on Robolectric's controlled clock. The logo sound has not played at 0.9
 * s but has by 2.9 s, and the avatar screen starts at five seconds from the start, even across a
 * pause. The sound obeys its preference, and one bottom-aligned progress dialog is reused for
 * every message. sounds() is shared with the other test classes.
 */
package com.velvolia.avatarhero.Activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolia.avatarhero.R;
import com.velvolia.core.BasicSoundManager.SoundManagerBaseClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

// The activities are instrumented, so that the splash's System.currentTimeMillis() reads
// Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velvolia.avatarhero.Activities")
public class SplashScreenTest {

	// Frames come only as the clock is advanced, so animations don't move the clock on.
	@Before
	public void pauseFrames() {
		ShadowChoreographer.setPaused(true);
	}

	// The SoundPool that the app's SoundManager plays through.
	static ShadowSoundPool sounds() throws Exception {
		// The singleton and its pool are private, so reflection reaches the live SoundPool;
		// instance.get(null) reads the static field.
		Field instance = SoundManagerBaseClass.class.getDeclaredField("uniqueInstance");
		Field pool = SoundManagerBaseClass.class.getDeclaredField("soundPool");
		instance.setAccessible(true);
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(instance.get(null)));
	}

	// Steps the clock as frames would, so that animations move on.
	private static void idle(int millis) {
		// Advancing in 100 ms steps lets delayed posts and frame callbacks run at each step. A
		// value that is not a multiple of 100 rounds up: 950 runs ten steps, or 1000 ms.
		for (int i = 0; i < millis; i += 100) {
			ShadowLooper.idleMainLooper(100, MILLISECONDS);
		}
	}

	@Test
	public void logoAndItsSoundAfterOneSecondThenPortraitScreenAfterFive() throws Exception {
		Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
		ViewGroup logoContainer = (ViewGroup) splash.findViewById(R.id.animated_logo_container);
		idle(900);
		assertFalse(sounds().wasResourcePlayed(R.raw.sven_logo));
		assertEquals(0f, logoContainer.getChildAt(0).getAlpha(), 0f);

		// By 2.9 s the 1500 ms fade has finished, yet five seconds are not up.
		idle(2000);
		assertTrue(sounds().wasResourcePlayed(R.raw.sven_logo));
		assertEquals(1f, logoContainer.getChildAt(0).getAlpha(), 0f);
		assertNull(shadowOf(splash).getNextStartedActivity());

		// 2.9 s plus 2.1 s makes 5.0 s, when the avatar screen starts and the splash finishes.
		idle(2100);
		assertEquals(Activity_Avatar.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void pauseAndResumeWaitOnlyForTheRestOfTheFiveSeconds() {
		ActivityController<Activity_SplashScreen> controller =
				Robolectric.buildActivity(Activity_SplashScreen.class).setup();
		// Wall time is 4.9 s at the null check and 5.1 s after the last idle, so the launch still
		// comes five seconds from the start despite the one-second pause.
		idle(2000);
		controller.pause();
		idle(1000);
		controller.resume();
		idle(1900);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		idle(200);
		assertEquals(Activity_Avatar.class.getName(), shadowOf(controller.get())
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logoSoundStaysSilentWhileItsPreferenceIsOff() throws Exception {
		// Writes straight into the file named by app_name_for_SharedPrefs, before the splash is
		// built, so the preference is already off when the sound would play.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(RuntimeEnvironment.getApplication().getString(
						R.string.app_name_for_SharedPrefs), 0)
				.edit().putBoolean("SOUND_PREF_SVEN_LOGO", false).commit();
		Robolectric.buildActivity(Activity_SplashScreen.class).setup();
		ShadowLooper.idleMainLooper(1500, MILLISECONDS);
		assertFalse(sounds().wasResourcePlayed(R.raw.sven_logo));
	}

	@Test
	public void progressMessageShowsAndUpdatesOneDialogAtTheBottom() {
		Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
		// Each call is followed by an idle so that any work it posts to the main thread runs
		// before the dialog is read.
		splash.setProgressMessage("Loading", 40);
		ShadowLooper.idleMainLooper();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
		assertEquals(40, dialog.getProgress());

		splash.setProgressMessage("Almost there", 90);
		ShadowLooper.idleMainLooper();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals(90, dialog.getProgress());
		TextView message = (TextView) dialog.findViewById(android.R.id.message);
		assertTrue(message.isShown());
		assertEquals("Almost there", message.getText().toString());

		// A null progress changes only the message, and the bar keeps its last value of 90.
		splash.setProgressMessage("Done", null);
		ShadowLooper.idleMainLooper();
		assertEquals(90, dialog.getProgress());
		assertEquals("Done", message.getText().toString());
	}
}
