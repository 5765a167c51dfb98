/*
 * Shows one post in full in two steps: onReady puts the title from the passed CompactPost on
 * screen at once, then asks the web service for the DetailedPost by id, and showPost fills the
 * title, category, content and image on the main thread. One start() variant accepts any Context
 * and adds a new-task flag outside an Activity; the other offers optional shared-element
 * transitions.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.py.R;

import java.util.List;

import javax.annotation.Nullable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Shows one post in full: title, image, category and content.
 */
public class SingleActivity extends BaseActivity {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.single_image) ImageView image;
	@BindView(R.id.single_category) TextView category;
	@BindView(R.id.single_title) TextView title;
	@BindView(R.id.single_content) TextView content;

	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_single);
		ButterKnife.bind(this);
	}

	@Override
	public void onNetworkPlay() {}

	@Override
	public void onNetworkPause() {}

	@Override
	public void onReady() {
		initUpToolbar(toolbar);
		// Cleared so the toolbar shows no title over the post.
		getSupportActionBar().setTitle("");
		// Only the id is needed; the full post is always loaded, since a notification carries
		// nothing else.
		CompactPost post = (CompactPost) getIntent().getSerializableExtra("post");
		// The extra is cast to CompactPost, so callers must pass that type; its title shows until
		// the detail arrives, and stays if the request fails, because errors are only logged.
		title.setText(post.getTitle());
		component().webService().getSingleDetailPost(post.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showPost, Timber::e);
	}

	private void showPost(final DetailedPost post) {
		title.setText(post.getTitle());
		category.setText(post.getCategoryName());
		content.setText(post.getContent());
		Glide.with(this).load(post.getImage()).into(image);
	}

	/**
	 * Also called with the application context, which needs a new task.
	 */
	public static void start(final Context from, final BasePost post) {
		Intent intent = new Intent(from, SingleActivity.class).putExtra("post", post);
		if(!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		from.startActivity(intent);
	}

	/**
	 * The pairs, when given, name the views shared with the new screen's transition.
	 */
	@SuppressWarnings("unchecked")
	public static void start(final Activity from, @Nullable final List<Pair<View, String>> pairs, final BasePost post) {
		// With null pairs there are no options and the activity starts without a transition;
		// otherwise the list becomes an array of raw Pairs, hence the unchecked suppression.
		Bundle options = pairs == null ? null
				: ActivityOptions.makeSceneTransitionAnimation(from, pairs.toArray(new Pair[0])).toBundle();
		from.startActivity(new Intent(from, SingleActivity.class).putExtra("post", post), options);
	}
}
