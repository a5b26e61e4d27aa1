package com.velvolia.avatarhero.Utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class DrawableFactory {

	public static float dpToPixels(Context context, float dp) {
		return dp * context.getResources().getDisplayMetrics().density;
	}

	// The fill colour over the stroke colour, which shows only as a px-high line along the bottom.
	public static LayerDrawable createUnderlineDrawable(int px, int fill, int stroke) {
		LayerDrawable underline = new LayerDrawable(new Drawable[] {
				new ColorDrawable(stroke), new ColorDrawable(fill) });
		underline.setLayerInset(1, 0, 0, 0, px);
		return underline;
	}
}
