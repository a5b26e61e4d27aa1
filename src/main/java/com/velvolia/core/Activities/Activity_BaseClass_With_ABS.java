package com.velvolia.core.Activities;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.velvolia.core.R;

/**
 * Core base of the screens with the support action bar. The app's local base class supplies the
 * hooks; setActionbar() builds the bar from them.
 */
public abstract class Activity_BaseClass_With_ABS extends AppCompatActivity {

	protected abstract String getLOGTAG();
	protected abstract int getUpIconDrawableResource();
	protected abstract int getActionBarStrokeColor();
	protected abstract String getActionbarFontName();
	protected abstract void setScreenOrientation();
	protected abstract LayerDrawable getBackgroundForActionBar();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenOrientation();
	}

	// The bar shows the core title view in the hooks' font over their background, and the tinted up
	// icon when asked.
	protected void setActionbar(boolean showUpIcon) {
		ActionBar ab = getSupportActionBar();
		View titleView = getLayoutInflater().inflate(R.layout.actionbar_title, null);
		TextView title = (TextView) titleView.findViewById(R.id.titleTextView);
		title.setTypeface(Typeface.createFromAsset(getAssets(), getActionbarFontName()));
		ab.setCustomView(titleView);
		ab.setDisplayShowCustomEnabled(true);
		ab.setDisplayShowTitleEnabled(false);
		ab.setBackgroundDrawable(getBackgroundForActionBar());
		ab.setDisplayHomeAsUpEnabled(showUpIcon);
		if (showUpIcon) {
			Drawable up = ContextCompat.getDrawable(this, getUpIconDrawableResource()).mutate();
			up.setColorFilter(getActionBarStrokeColor(), PorterDuff.Mode.SRC_ATOP);
			ab.setHomeAsUpIndicator(up);
		}
	}

	protected void setActionbarTitle(int titleResource) {
		((TextView) getSupportActionBar().getCustomView().findViewById(R.id.titleTextView))
				.setText(titleResource);
	}

	// Up does what back does on that screen.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
