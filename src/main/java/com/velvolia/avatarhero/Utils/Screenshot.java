package com.velvolia.avatarhero.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvolia.avatarhero.Singletons.SoundManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Screenshot {

	private static final String LOG_TAG = Screenshot.class.getName();

	// Saves the view as a dated PNG, adds it to the gallery, plays the sound and tells the user.
	public static void saveDatedScreenshot(Activity activity, View view) {
		Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bm));
		copyToGallery(activity, saveBitmapToFile(bm));
		SoundManager.action_screenshot();
		Toast.makeText(activity, "Screenshot saved", Toast.LENGTH_SHORT).show();
	}

	// Writes a PNG named from the date and time into the app's folder under the public Pictures
	// directory. Returns null when it can't be written.
	public static File saveBitmapToFile(Bitmap bm) {
		File dir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "AvatarHero");
		dir.mkdirs();
		File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US)
				.format(new Date()) + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return file;
		} catch (IOException e) {
			Log.e(LOG_TAG, "Could not save " + file, e);
			return null;
		}
	}

	// Tells the media scanner of the file, so that the gallery shows it.
	public static void copyToGallery(Context context, File file) {
		if (file != null) {
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(file)));
		}
	}
}
