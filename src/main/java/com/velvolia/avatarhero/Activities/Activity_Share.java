/*
 * Shows the user's latest portrait and offers two ways to share it. The gallery button writes
 * PortraitMaker's bitmap to a file and copies it into the gallery. The Facebook button logs in
 * through SimpleFacebook if needed and then publishes the same bitmap as a friends-only photo.
 * Publish callbacks drive a single bottom-anchored progress dialog held in the progress field,
 * which is dismissed on pause or back; back then opens the app-rater screen before this activity
 * finishes.
 */
package com.velvolia.avatarhero.Activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Photo;
import com.sromku.simple.fb.entities.Privacy;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnPublishListener;
import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.SoundManager;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.avatarhero.Themes.ColorThemeBaseClass;
import com.velvolia.avatarhero.Utils.Screenshot;
import com.velvolia.core.Avatar.Singleton.PortraitMaker;
import com.velvolia.core.Views.CustomProgressDialog;

import java.io.File;
import java.util.List;

public class Activity_Share extends Activity_Local_BaseClass_With_ABS {

	/**
	 * Fetched again for this activity on every resume; login results reach it through
	 * onActivityResult.
	 */
	private SimpleFacebook mSimpleFacebook;
	private CustomProgressDialog progress;
	/**
	 * A fixed value shown while uploading; setDialog moves the bar to 100 on success.
	 */
	private int progress_value = 50;
	public CharSequence progress_msg = "Uploading...";

	@Override
	protected String getLOGTAG() {
		return Activity_Share.class.getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_share);
		setActionbar(true);

		// Set title.
		ActionBar ab = getSupportActionBar();
		TextView title = (TextView) ab.getCustomView().findViewById(
				R.id.titleTextView);
		title.setText("Share your Creation!");

		// Set background color :
		ColorThemeBaseClass theme = ThemeManager.getInstance()
				.getCurrentTheme();

		View outer = findViewById(R.id.Outer);
		outer.setBackgroundColor(theme.getGenericBackground());

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Resize the avatar image view.
		ImageView iv = (ImageView) findViewById(R.id.avatar_image);
		// Both sides are three quarters of the screen width, which makes a square: a 1080 px wide
		// display gives 810 x 810. Multiplying before dividing keeps integer division from
		// truncating 3/4 to 0.
		iv.getLayoutParams().height = size.x * 3 / 4;
		iv.getLayoutParams().width = size.x * 3 / 4;
		iv.requestLayout();

		// Display latest portrait.
		PortraitMaker pm = PortraitMaker.getInstance();
		Bitmap bm = pm.getPortrait();
		iv.setImageBitmap(bm);

		initFacebook();

		Button facebookBtn = (Button) findViewById(R.id.facebook_btn);
		facebookBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkLoginAndPublish();
			}
		});

		Button galleryBtn = (Button) findViewById(R.id.gallery_btn);
		galleryBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The bitmap is saved to a file first because copyToGallery takes that file, and
				// the toast follows once both calls return.
				SoundManager.action_screenshot();
				// Save avatar.

				PortraitMaker pm = PortraitMaker.getInstance();
				Bitmap bm = pm.getPortrait();

				File imageFile = Screenshot.saveBitmapToFile(bm);
				Screenshot.copyToGallery(Activity_Share.this, imageFile);

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(Activity_Share.this,
								"Avatar saved to Gallery", Toast.LENGTH_SHORT)
								.show();

					}
				});

			}
		});
	}

	@Override
	public void onBackPressed() {
		if (progress != null) {
			progress.dismiss();
		}

		// The rating screen is started before super.onBackPressed finishes this activity, and
		// Activity_Avatar already finished when it opened this screen, so back moves on to
		// Activity_Local_AppRater.
		Intent intent = new Intent(this, Activity_Local_AppRater.class);
		startActivity(intent);

		super.onBackPressed();
	}

	@Override
	public void onPause() {
		// Dismisses any upload dialog when the activity leaves the foreground; showDialog shows it
		// again if a later publish callback arrives.
		if (progress != null) {
			progress.dismiss();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mSimpleFacebook = SimpleFacebook.getInstance(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results to SimpleFacebook, which handles the result of the login
		// started from checkLoginAndPublish.
		mSimpleFacebook.onActivityResult(requestCode, resultCode, data);
	}

	private void initFacebook() {
		mSimpleFacebook = SimpleFacebook.getInstance(this);
	}

	private void checkLoginAndPublish() {
		// If the user is already logged in, the photo is published at once; otherwise publishing
		// waits for onLoginListener.onLogin.
		if (mSimpleFacebook.isLogin()) {
			publishScreenshot();
		} else {
			mSimpleFacebook.login(onLoginListener);
		}
	}

	private OnLoginListener onLoginListener = new OnLoginListener() {
		// Login failure and cancel are ignored, so the user sees nothing and no upload starts;
		// only exceptions are logged.
		@Override
		public void onFail(String reason) {
		}

		@Override
		public void onException(Throwable throwable) {
			Log.d(getLOGTAG(), throwable.toString());
		}

		@Override
		public void onLogin(String accessToken,
				List<Permission> acceptedPermissions,
				List<Permission> declinedPermissions) {
			publishScreenshot();
		}

		@Override
		public void onCancel() {
			// user canceled the dialog
		}
	};

	private void publishScreenshot() {

		PortraitMaker pm = PortraitMaker.getInstance();
		Bitmap bm = pm.getPortrait();

		// Make the request
		Privacy privacy = new Privacy.Builder()
				.setPrivacySettings(Privacy.PrivacySettings.ALL_FRIENDS).build();

		// The name is the photo caption, and the bitmap is read again from PortraitMaker, so it
		// matches the one in the image view.
		Photo photo = new Photo.Builder()
				.setImage(bm)
				.setName(
						"Created with AvatarHero from Google Play App Store.")
				.setPrivacy(privacy).build();

		// Progress comes back through onPublishListener: onThinking opens the dialog, onComplete
		// marks it done, and onFail or onException dismisses it.
		mSimpleFacebook.publish(photo, true, onPublishListener);
	}

	// Facebook publish listener - Notify the activity on status changes.
	private OnPublishListener onPublishListener = new OnPublishListener() {

		@Override
		public void onComplete(String response) {
			Log.d(getLOGTAG(), "pub complete: " + response);
			// The dialog stays open at 100 with the success message; it is cancelable, and pause
			// or back dismisses it.
			setDialog("Success!");
		}

		@Override
		public void onThinking() {
			showDialog();
		}

		@Override
		public void onFail(String reason) {
			Log.d(getLOGTAG(), "pub fail" + reason);
			hideDialog();
		}

		@Override
		public void onException(Throwable throwable) {
			Log.d(getLOGTAG(), "pub exception: " + throwable.toString());
			hideDialog();
		}
	};

	// Display the upload dialog.
	private void showDialog() {

		// Created once; later calls show it again if dismissed, and update the message and value.
		if (progress == null) {
			// The dialog sits at the screen bottom with the background dim turned off, done by
			// copying the window's attributes and setting dimAmount to 0.
			progress = new CustomProgressDialog(this, R.style.progressDialog);
			progress.getWindow().setGravity(Gravity.BOTTOM);
			progress.setCancelable(true);
			progress.show();

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(progress.getWindow().getAttributes());
			lp.dimAmount = 0.0f;
			progress.getWindow().setAttributes(lp);
		} else if (!progress.isShowing()) {
			progress.show();
		}

		// Each call resets the text to progress_msg and the bar to 50.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				progress.setMessage(progress_msg);
				progress.setProgress(progress_value);
			}
		});
	}

	// Hide the upload dialog.
	private void hideDialog() {
		if (progress != null) {
			progress.dismiss();
		}
	}

	// Display text in the upload dialog.
	private void setDialog(final String msg) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (progress != null) {
					progress.setMessage(msg);
					progress.setProgress(100);
				}
			}
		});

	}

}
