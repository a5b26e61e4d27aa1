/*
 * Plays the start-up intro: a one second fade-in of the intro container, then the animated logo
 * and its sound. It opens Activity_Avatar once five seconds have passed since onCreate. The switch
 * is scheduled on taskHandler in onResume and cancelled in onPause, and runningStartup keeps only
 * one switch pending, so a later resume schedules just the time left. As an
 * UpdateProgressBarListener, it shows incoming messages and values in a bottom progress dialog
 * that it creates on first use.
 */
package com.velvolia.avatarhero.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.velvolia.avatarhero.Listeners.UpdateProgressBarListener;
import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.SoundManager;
import com.velvolia.avatarhero.Utils.ScreenOrientator;
import com.velvolia.core.Views.CustomProgressDialog;
import com.velvolia.core.logo.AnimatedLogoContainer;

public class Activity_SplashScreen extends Activity_Local_BaseClass implements
		UpdateProgressBarListener {

	private CustomProgressDialog progress;
	private int progress_value;
	public CharSequence progress_msg;

	private Handler taskHandler = null;
	private Handler mHandler = new Handler();

	/**
	 * Also the delay before the logo animation starts, so the logo begins as the fade-in ends.
	 */
	private int VIEW_FADE_IN_DURATION = 1000;
	/**
	 * Milliseconds since the epoch, truncated to int. Only differences against a later truncated
	 * time are used, and int subtraction wraps the same way, so these stay correct for gaps under
	 * about 24 days.
	 */
	private int movie_start_time = 0;
	private Boolean runningStartup = false;

	@Override
	protected String getLOGTAG() {
		return Activity_SplashScreen.class.getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ScreenOrientator.setScreenOrientation(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_both_splashscreen);

		movie_start_time = (int) System.currentTimeMillis();

		// Show the intro layout container for the animation.
		final ViewGroup mIntroContainerView = (ViewGroup) this
				.findViewById(R.id.intro_container);
		mIntroContainerView.setVisibility(View.VISIBLE);

		// Fade in animation for the intro layout container.
		ObjectAnimator animation = ObjectAnimator.ofFloat(
				mIntroContainerView, "alpha", 0, 1);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(VIEW_FADE_IN_DURATION);
		animation.start();

		final AnimatedLogoContainer logoContainer = (AnimatedLogoContainer) findViewById(R.id.animated_logo_container);

		logoContainer.reset();

		// Start animation after fade in.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				logoContainer.start();
				SoundManager.playSvenLogo();

			}
		}, VIEW_FADE_IN_DURATION);

	}

	@Override
	public void onDestroy() {
		if (taskHandler != null) {
			// Passing null removes every callback and message on this handler, not just
			// run_AvatarActivity.
			taskHandler.removeCallbacksAndMessages(null);
			taskHandler = null;
		}
		progress = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (progress != null) {
			progress.dismiss();
		}
		super.onBackPressed();
	}

	@Override
	public void onPause() {
		// Removes the pending switch to the avatar screen, and runningStartup is cleared below so
		// the next onResume schedules it again.
		cancelBackgroundTasks();
		if (progress != null) {
			progress.dismiss();
		}

		runningStartup = false;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (runningStartup == false) {
			runningStartup = true;

			progress = null;
			taskHandler = new Handler();
			// If paused 3000 ms after onCreate and resumed at 4000 ms, the delay is 5000 − 4000 =
			// 1000 ms; if resumed after 5000 ms it is 0, and the switch runs as soon as the
			// handler gets to it.
			taskHandler.postDelayed(run_AvatarActivity,
					getDelayTillEndOfStartupAnimation());
		}
	}

	private void cancelBackgroundTasks() {
		if (taskHandler != null) {
			taskHandler.removeCallbacks(run_AvatarActivity);
		}
	}

	private Runnable run_AvatarActivity = new Runnable() {
		@Override
		public void run() {

			Intent i = new Intent(Activity_SplashScreen.this,
					Activity_Avatar.class);

			startActivity(i);
			// finish() removes the splash from the back stack, so back from the avatar screen does
			// not return here.
			finish();
		}
	};

	private int getDelayTillEndOfStartupAnimation() {
		int delay_time;
		int movie_length = 5000;
		int time_from_movie_start = (int) System.currentTimeMillis()
				- movie_start_time;

		delay_time = movie_length - time_from_movie_start;
		if (delay_time < 0) {
			delay_time = 0;
		}

		return delay_time;
	}

	@Override
	public void setProgressMessage(String message,
			final Integer progressBarValue) {
		// Updates arriving after finish() are ignored, so no dialog is created for a closing
		// activity.
		if (isFinishing()) {
			return;
		}

		progress_msg = message;
		// A null value leaves the bar where it was.
		if (progressBarValue != null) {
			progress_value = progressBarValue;
		}

		if (progress == null) {
			progress = new CustomProgressDialog(this, R.style.progressDialog);
			progress.getWindow().setGravity(Gravity.BOTTOM);
			progress.setCancelable(true);
			progress.show();

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(progress.getWindow().getAttributes());
			lp.dimAmount = 0.0f;
			progress.getWindow().setAttributes(lp);
		}

		// Message and value are read from the fields when the runnable runs, so it shows the
		// latest values set by then.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				progress.setMessage(progress_msg);
				progress.setProgress(progress_value);
			}
		});
	}
}
