/*
 * Contact screen built from activity_contact: after onReady sets up the toolbar, a tap on the
 * image leaves the app through an ACTION_VIEW intent for PYCons.FACEBOOK_URL.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.politikyol.app.PYCons;
import com.fenrerex.py.R;

import javax.annotation.Nullable;

/**
 * Contact screen: a tap on the image opens the site's Facebook page.
 */
public class ContactActivity extends BaseActivity {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.about_image) ImageView image;

	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_contact);
		ButterKnife.bind(this);
	}

	@Override
	public void onNetworkPlay() {}

	@Override
	public void onNetworkPause() {}

	@Override
	public void onReady() {
		initUpToolbar(toolbar);
		// The system picks the handler for the URL, such as a browser; the listener is only set
		// here, so taps before onReady do nothing.
		image.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PYCons.FACEBOOK_URL))));
	}

	public static void start(final Activity from) {
		from.startActivity(new Intent(from, ContactActivity.class));
	}
}
