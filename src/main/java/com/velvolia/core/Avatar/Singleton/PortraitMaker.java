package com.velvolia.core.Avatar.Singleton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.velvolia.core.R;
import com.velvolia.core.Singletons.PrefsCacheManager;

/**
 * A portrait is a String with one digit a feature (in FEATURE_NAMES order); each digit is the
 * variant of that feature. The saved one is currentUserPortrait, the one on screen
 * currentShownPortrait.
 */
public class PortraitMaker {

	public static final String[] FEATURE_NAMES = { "Face", "Hair", "Eyes", "Mouth" };

	// Part images of each feature's variants, drawn in this order.
	private static final int[][] PARTS = {
			{ R.drawable.portrait_face_0, R.drawable.portrait_face_1, R.drawable.portrait_face_2 },
			{ R.drawable.portrait_hair_0, R.drawable.portrait_hair_1, R.drawable.portrait_hair_2 },
			{ R.drawable.portrait_eyes_0, R.drawable.portrait_eyes_1, R.drawable.portrait_eyes_2 },
			{ R.drawable.portrait_mouth_0, R.drawable.portrait_mouth_1, R.drawable.portrait_mouth_2 } };

	private static final int PORTRAIT_SIZE = 288;

	// Unique Instance
	private static PortraitMaker uniqueInstance = new PortraitMaker();

	public String currentUserPortrait;
	public String currentShownPortrait;

	private Context context;
	private String prefKey;

	// Constructor is Hidden
	private PortraitMaker() {
	}

	public static PortraitMaker getInstance() {
		return uniqueInstance;
	}

	// Loads the saved portrait, all zeros when there is none, into both fields.
	public void initialize(Context context) {
		this.context = context.getApplicationContext();
		prefKey = context.getString(R.string.CLIENT_DATA_portrait_data);
		currentUserPortrait = PrefsCacheManager.getInstance().getString(prefKey, "0000");
		currentShownPortrait = currentUserPortrait;
	}

	public void savePortrait(String portrait) {
		PrefsCacheManager.getInstance().edit().putString(prefKey, portrait).commit();
		currentUserPortrait = portrait;
	}

	// Steps the feature of the shown portrait to its next variant, wrapping round.
	public void stepFeature(int feature) {
		char[] digits = currentShownPortrait.toCharArray();
		digits[feature] = (char) ('0' + (digits[feature] - '0' + 1) % PARTS[feature].length);
		currentShownPortrait = new String(digits);
	}

	public Bitmap getPortrait() {
		return getPortrait(currentUserPortrait);
	}

	// The features' part images drawn in layers on one square.
	public Bitmap getPortrait(String portrait) {
		Bitmap bm = Bitmap.createBitmap(PORTRAIT_SIZE, PORTRAIT_SIZE, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		Rect square = new Rect(0, 0, PORTRAIT_SIZE, PORTRAIT_SIZE);
		for (int feature = 0; feature < PARTS.length; feature++) {
			int variant = portrait.charAt(feature) - '0';
			canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(),
					PARTS[feature][variant]), null, square, null);
		}
		return bm;
	}
}
