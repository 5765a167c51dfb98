/*
 * Settings menu: a plain list of the settings_items strings, where the row position decides the
 * next screen, with the About pages first and the contact screen after them.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.politikyol.data.application.TextState;
import com.fenrerex.py.R;

import javax.annotation.Nullable;

/**
 * Lists an About page for each TextState, in declaration order, and then the contact screen.
 */
public class SettingsActivity extends BaseActivity {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.settings_list) ListView list;

	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_settings);
		ButterKnife.bind(this);
	}

	@Override
	public void onNetworkPlay() {}

	@Override
	public void onNetworkPause() {}

	@Override
	public void onReady() {
		initUpToolbar(toolbar);
		// settings_items must list the About titles in TextState order, followed by the contact
		// entry.
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.settings_items)));
		// Rows below the TextState count map straight to that constant; with three constants, rows
		// 0 to 2 open About and row 3 or any later row opens ContactActivity.
		list.setOnItemClickListener((parent, view, position, id) -> {
			if(position < TextState.values().length) AboutActivity.start(this, TextState.values()[position]);
			else ContactActivity.start(this);
		});
	}

	public static void start(final Activity from) {
		from.startActivity(new Intent(from, SettingsActivity.class));
	}
}
