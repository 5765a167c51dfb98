package com.fenrerex.politikyol.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.firebase.Config;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.py.R;

import javax.annotation.Nullable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Launcher: loads the remote configuration, authors, widgets and categories, hands them to the
 * app and opens the home screen.
 */
public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_splash);
	}

	@Override
	public void onNetworkPlay() {}

	@Override
	public void onNetworkPause() {}

	@Override
	public void onReady() {
		// Nothing can be shown without the remote data, so no network is a mandatory error.
		if(!hasNetwork()) {
			networkError(true);
			return;
		}
		PolitikApp app = (PolitikApp) getApplication();
		CloudInterface cloud = component().cloudInterface();
		Observable.zip(cloud.getConfig().first(), cloud.getAuthors().first(), cloud.getWidgets().first(),
				component().webService().getCategories(), (config, authors, widgets, categories) -> {
					app.setAuthors(authors.values());
					app.setWidgets(widgets.values());
					app.setCategories(categories);
					return config;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::openHome, Timber::e);
	}

	private void openHome(final Config config) {
		DetailedPost post = (DetailedPost) getIntent().getSerializableExtra("post");
		if(post != null) HomeActivity.start(this, post, config);
		else HomeActivity.start(this, config);
		finish();
	}

	/**
	 * Called with the application context, so the activity starts in a new task.
	 */
	public static void start(final Context context) {
		context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void start(final Context context, final DetailedPost post) {
		context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("post", post));
	}
}
