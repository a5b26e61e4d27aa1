/*
 * Builds its children in code: the portrait image on top, then a row of equal-width buttons, one
 * for each entry of PortraitMaker.FEATURE_NAMES. A press edits only the singleton's shown portrait
 * and redraws it. The saved portrait is left alone, so saving is up to whoever calls
 * PortraitMaker.savePortrait.
 */
package com.velvolia.core.Avatar.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvolia.core.Avatar.Singleton.PortraitMaker;

/**
 * Shows PortraitMaker's currentShownPortrait over one button a feature; a press steps that
 * feature to its next variant.
 */
public class PortraitEditorView extends LinearLayout {

	private final ImageView image;

	/**
	 * PortraitMaker.initialize must already have run, since getPortrait reads the part images
	 * through the context it stores.
	 */
	public PortraitEditorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		image = new ImageView(context);
		image.setAdjustViewBounds(true);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout buttons = new LinearLayout(context);
		addView(buttons);
		for (int i = 0; i < PortraitMaker.FEATURE_NAMES.length; i++) {
			// Copied into a final local so that each listener keeps its own feature index rather
			// than the loop variable.
			final int feature = i;
			Button button = new Button(context);
			button.setText(PortraitMaker.FEATURE_NAMES[i]);
			button.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					PortraitMaker.getInstance().stepFeature(feature);
					showPortrait();
				}
			});
			// Width 0 with weight 1 shares the row equally among the buttons.
			buttons.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		showPortrait();
	}

	private void showPortrait() {
		PortraitMaker pm = PortraitMaker.getInstance();
		image.setImageBitmap(pm.getPortrait(pm.currentShownPortrait));
	}
}
