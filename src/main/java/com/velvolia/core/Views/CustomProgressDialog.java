package com.velvolia.core.Views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog with a horizontal bar from 0 to 100 under its message. The message starts
 * empty, so that the dialog lays out its message view and later messages show.
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		setProgressStyle(STYLE_HORIZONTAL);
		setMax(100);
		setMessage("");
	}
}
