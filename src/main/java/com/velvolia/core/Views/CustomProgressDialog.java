package com.velvolia.core.Views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog with a horizontal bar from 0 to 100 under its message.
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		setProgressStyle(STYLE_HORIZONTAL);
		setMax(100);
	}
}
