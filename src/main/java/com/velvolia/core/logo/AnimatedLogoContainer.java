/*
 * Adds the logo image in code. start animates from whatever alpha and scale the image has at that
 * moment, so calling reset first makes the logo begin invisible and at half size; reset also
 * cancels any animation still running.
 */
package com.velvolia.core.logo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvolia.core.R;

/**
 * Holds the maker's logo: reset() hides it, start() fades and grows it in.
 */
public class AnimatedLogoContainer extends FrameLayout {

	private static final int LOGO_ANIMATION_DURATION = 1500;

	private final ImageView logo;

	public AnimatedLogoContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		logo = new ImageView(context);
		logo.setImageResource(R.drawable.logo);
		addView(logo);
	}

	public void reset() {
		logo.animate().cancel();
		logo.setAlpha(0f);
		// Half scale is what start grows from, reaching full size over 1500 ms.
		logo.setScaleX(0.5f);
		logo.setScaleY(0.5f);
	}

	public void start() {
		logo.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(LOGO_ANIMATION_DURATION).start();
	}
}
