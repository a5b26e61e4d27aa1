/*
 * Tests the share screen with native graphics, so bitmaps are really drawn and sameAs compares
 * actual pixels. The cases cover the saved portrait shown at three quarters of the width, the
 * gallery button writing a PNG and notifying the media scanner, and the Facebook button logging in
 * once and writing each published portrait under files/published.
 */
package com.velvolia.avatarhero.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sromku.simple.fb.SimpleFacebook;
import com.velvolia.avatarhero.R;
import com.velvolia.core.Avatar.Singleton.PortraitMaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {

	@Test
	public void showsSavedPortraitSquareAtThreeQuartersOfTheWidthAndBackOpensRater() {
		// Saving first means the screen must show 2120, and the 0000 check below keeps a default
		// portrait from passing by chance.
		PortraitMaker.getInstance().savePortrait("2120");
		Activity_Share screen = Robolectric.buildActivity(Activity_Share.class).setup().get();
		ImageView image = (ImageView) screen.findViewById(R.id.avatar_image);
		int width = screen.getResources().getDisplayMetrics().widthPixels;
		// Integer division: a 480 px wide screen gives a 360 by 360 image.
		assertEquals(width * 3 / 4, image.getWidth());
		assertEquals(width * 3 / 4, image.getHeight());
		assertTrue(PortraitMaker.getInstance().getPortrait("2120")
				.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
		assertFalse(PortraitMaker.getInstance().getPortrait("0000")
				.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));

		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals(Activity_Local_AppRater.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void galleryButtonSavesPortraitFileAndTellsTheGallery() throws Exception {
		Activity_Share screen = Robolectric.buildActivity(Activity_Share.class).setup().get();
		screen.findViewById(R.id.gallery_btn).performClick();

		File[] saved = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "AvatarHero").listFiles();
		assertEquals(1, saved.length);
		// PNG is lossless, so the decoded file can match the portrait pixel for pixel.
		assertTrue(PortraitMaker.getInstance().getPortrait().sameAs(
				BitmapFactory.decodeFile(saved[0].getPath())));
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(saved[0].getPath(), scan.getData().getPath());
		assertTrue(SplashScreenTest.sounds().wasResourcePlayed(R.raw.action_screenshot));
		// Idling the main looper lets any work posted to it, such as the toast, run before the
		// text is read.
		ShadowLooper.idleMainLooper();
		assertEquals("Avatar saved to Gallery", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookLogsInOnceAndPublishesThePortraitWithAProgressDialog() {
		Activity_Share screen = Robolectric.buildActivity(Activity_Share.class).setup().get();
		assertFalse(SimpleFacebook.getInstance(screen).isLogin());
		screen.findViewById(R.id.facebook_btn).performClick();
		// Idling lets the login and the publish that follows it finish before their state is
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(SimpleFacebook.getInstance(screen).isLogin());

		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
		// Progress 100 shows the publish ran to its end; the message view being shown relies on
		// CustomProgressDialog starting with an empty message.
		assertEquals(100, dialog.getProgress());
		TextView message = (TextView) dialog.findViewById(android.R.id.message);
		assertTrue(message.isShown());
		assertEquals("Success!", message.getText().toString());

		File published = new File(screen.getFilesDir(), "published");
		File[] files = published.listFiles();
		assertEquals(1, files.length);
		assertTrue(PortraitMaker.getInstance().getPortrait().sameAs(
				BitmapFactory.decodeFile(files[0].getPath())));

		// Once logged in, a press publishes with no idle needed, adding a second file.
		screen.findViewById(R.id.facebook_btn).performClick();
		assertEquals(2, published.listFiles().length);
	}
}
