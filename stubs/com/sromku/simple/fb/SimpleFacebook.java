// Stand-in for the Simple Facebook library (sign-in and publishing), which no registry here serves.
// Login succeeds on this machine with the configured permissions accepted, and is remembered;
// publish keeps the photo as a PNG in the app's own files instead of posting it.
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sromku.simple.fb.entities.Photo;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SimpleFacebook {

	private static SimpleFacebookConfiguration configuration;
	private static boolean loggedIn;

	private final Activity activity;

	private SimpleFacebook(Activity activity) {
		this.activity = activity;
	}

	public static void setConfiguration(SimpleFacebookConfiguration simpleFacebookConfiguration) {
		configuration = simpleFacebookConfiguration;
	}

	public static SimpleFacebook getInstance(Activity activity) {
		return new SimpleFacebook(activity);
	}

	public boolean isLogin() {
		return loggedIn;
	}

	public void login(OnLoginListener onLoginListener) {
		loggedIn = true;
		onLoginListener.onLogin("local", configuration.getPermissions(), new ArrayList<Permission>());
	}

	public void publish(Photo photo, boolean showDialog, OnPublishListener onPublishListener) {
		onPublishListener.onThinking();
		if (photo.getImage() == null) {
			onPublishListener.onFail("The photo has no image");
			return;
		}
		File dir = new File(activity.getFilesDir(), "published");
		dir.mkdirs();
		File file = new File(dir, System.currentTimeMillis() + " " + photo.getName() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			photo.getImage().compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			onPublishListener.onComplete(file.getPath());
		} catch (IOException e) {
			onPublishListener.onException(e);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
