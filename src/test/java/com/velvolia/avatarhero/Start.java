/*
 * Drives the launcher screen through five seconds of simulated main-looper time and writes two PNG
 * snapshots. start() finds the launcher class through the package manager and idles the paused
 * looper in two steps, so the splash is captured part-way through. It then builds whichever
 * activity the splash started, and save() renders either screen's decor view to a file.
 */
package com.velvolia.avatarhero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric, its host: opens the manifest's launcher screen, saves it at
 * 3 s, lets the rest of the splash's 5 s pass and saves the screen it opened, as target/start-*.png.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next statement
		// then throws NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start, resume and visible, so the decor view is laid out and has a
		// nonzero size when save() measures it.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// This runs only the main-thread tasks due within 3 s, so a 5 s splash delay has not fired
		// yet.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		save(splash, "target/start-splash.png");
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// This is null if the splash started nothing within the 5 s, and the following line then
		// throws.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity opened = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		save(opened, "target/start-opened.png");
	}

	private static void save(Activity activity, String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bm));
		// The path is relative to the working directory, so target/ must already exist, as it does
		// during a Maven build.
		FileOutputStream out = new FileOutputStream(path);
		bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
