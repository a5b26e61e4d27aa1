/*
 * Builds a list screen in code, with no layout file. The names array feeds a plain text list, and
 * a tap at position n opens links[n] as a view intent. The two string arrays must therefore stay
 * in the same order, with at least as many links as names. The action bar comes from the base
 * class with the up icon shown.
 */
package com.velvolia.core.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvolia.core.R;

/**
 * Lists the publisher's apps (string-arrays my_apps_names and my_apps_links); a tap opens the
 * app's market link.
 */
public abstract class Activity_Advert_For_My_Apps extends Activity_BaseClass_With_ABS {

	@Override
	protected String getLOGTAG() {
		return Activity_Advert_For_My_Apps.class.getName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String[] links = getResources().getStringArray(R.array.my_apps_links);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.my_apps_names)));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
			}
		});
		setContentView(list);
		// setActionbar installs the custom title view that setActionbarTitle then searches, so
		// this call must come first.
		setActionbar(true);
		setActionbarTitle(R.string.apprater_more_apps);
	}
}
