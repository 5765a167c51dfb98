/*
 * Builds an About screen from a TextState extra that start() stores in the intent; onReady, not
 * onCreate, sets the toolbar title and loads the body text for that state.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.politikyol.data.application.TextState;
import com.fenrerex.py.R;

import javax.annotation.Nullable;

/**
 * Shows one About text; the string resource is the one named by the state.
 */
public class AboutActivity extends BaseActivity {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.about_image) ImageView image;
	@BindView(R.id.about_text) TextView aboutText;

	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_about);
		ButterKnife.bind(this);
	}

	@Override
	public void onNetworkPlay() {}

	@Override
	public void onNetworkPause() {}

	@Override
	public void onReady() {
		TextState state = (TextState) getIntent().getSerializableExtra("state");
		initUpToolbar(toolbar);
		// Relies on settings_items listing the About titles in TextState order, so the position
		// and the ordinal match, as SettingsActivity also assumes.
		getSupportActionBar().setTitle(getResources().getStringArray(R.array.settings_items)[state.ordinal()]);
		// getIdentifier returns 0 when no string has this exact name, so each TextState constant
		// needs a string resource with a matching name.
		aboutText.setText(getResources().getIdentifier(state.name(), "string", getPackageName()));
	}

	public static void start(final Activity from, final TextState state) {
		from.startActivity(new Intent(from, AboutActivity.class).putExtra("state", state));
	}
}
