/*
 * Shows a list of compact posts for one category: the title passed in the launching bundle sets
 * both the toolbar title and the category id. On first resume it tints the spinner, reads the
 * bundle, sets up the toolbar, then requests posts through the component's web service. On success
 * the posts fill the adapter in a recycler view; on failure a dialog offers to retry. Tapping a
 * post opens it in SingleActivity, and leaving plays a reverse slide animation.
 */
package com.fenrerex.politikyol.ui.activities;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.adapters.holders.PostViewHolder;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.application.Page;
import com.fenrerex.politikyol.data.listeners.ClickListener;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.py.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListingActivity extends BaseActivity implements ClickListener {
	/**
	 * Sent as per_page, so each request asks for 20 posts.
	 */
	private static Integer DEFAULT_PER_PAGE_COUNT = 20;
	/**
	 * Passed to the Page that the adapter receives in showList.
	 */
	private static Integer DEFAULT_HOLDER_VALUE = 5;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.list_recycler) RecyclerView recyclerView;
	@BindView(R.id.list_loading) ProgressBar loading;
	private List<CompactPost> postList;
	private WidgetAdapter adapter;
	private LinearLayoutManager linearLayoutManager;
	private String bundleTitle;
	private Animator spruceAnimator;
	private Page page;
	private int categoryId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstance) {
		// Sets the slide-in animation for entering this screen.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_list);
		ButterKnife.bind(this);
	}

	@Override
	public void onNetworkPlay() {

	}

	@Override
	public void onNetworkPause() {

	}

	@Override
	public void onReady() {
		// Order matters: initBundle sets the title the toolbar shows and the category id that
		// getPostFilter reads, so it must run before both.
		tintProgressBar();
		initBundle();
		initToolbar();
		initialRequest();
	}

	private void initBundle() {
		// Null when the intent has no extras; the value goes unchanged to getCategoryId.
		bundleTitle = getString("title");
		categoryId = ((PolitikApp) application).getCategoryId(bundleTitle);
	}

	private void initToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(bundleTitle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	private void initialRequest() {
		// Fetched on the io scheduler and delivered on the main thread, where views are updated.
		// On an error the spinner gives way to a message that can send the request again.
		component().webService().getCompactPosts(getPostFilter())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(postList -> {
					// Stores the posts for showList, which hands them to the adapter.
					this.postList = postList;
					showList();
				}, throwable -> {
					throwable.printStackTrace();
					// Hides the spinner while the dialog is up; the positive button shows it again
					// and repeats the whole request, with no limit on retries.
					loading.setVisibility(View.INVISIBLE);
					showMessage(getString(R.string.network_error), getString(R.string.network_error_content), true, () -> {
						loading.setVisibility(View.VISIBLE);
						initialRequest();
					}, getString(R.string.network_error_button), getString(android.R.string.cancel));
				});
	}

	private void showList() {
		adapter = component().adapter();
		linearLayoutManager = component().layoutManager();

		loading.setVisibility(View.INVISIBLE);
		recyclerView.setVisibility(View.VISIBLE);
		page = new Page(DEFAULT_HOLDER_VALUE);
		// The adapter gets its page and click listener before the post list arrives through
		// updatePostList at the end.
		adapter.setPage(page);
		adapter.setListener(this);
		linearLayoutManager = new LinearLayoutManager(this);
		LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(ListingActivity.this, R.anim.layout_animation_fall_down);

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setLayoutAnimation(animation);
		adapter.updatePostList(postList);
	}

	/**
	 * Example: with categoryId 7 the map holds orderby=date, context=view, per_page=20 and
	 * categories=7; with categoryId 0 the categories key is left out, so no category filter is
	 * sent.
	 */
	private Map<String, String> getPostFilter() {
		Map<String, String> map = new HashMap<>();
		map.put("orderby", "date");
		map.put("context", "view");
		map.put("per_page", String.valueOf(DEFAULT_PER_PAGE_COUNT));
		if (categoryId != 0) map.put("categories", String.valueOf(categoryId));
		return map;
	}

	private void tintProgressBar() {
		// Before Lollipop the drawable is wrapped so DrawableCompat can tint it, then unwrapped
		// and set back; from Lollipop on, a SRC_IN color filter paints it in the primary color.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			Drawable wrappedDrawable = DrawableCompat.wrap(loading.getIndeterminateDrawable());
			DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.colorPrimary));
			loading.setIndeterminateDrawable(DrawableCompat.unwrap(wrappedDrawable));
		} else {
			loading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed so the reverse slide replaces the default closing
		// animation.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow takes the same path as the back key, including the reverse
			// slide.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * All entries of data become intent extras; initBundle reads the title from them.
	 */
	public static void start(Activity from, Bundle data) {
		Intent intent = new Intent(from, ListingActivity.class);
		intent.putExtras(data);
		from.startActivity(intent);
	}

	@Override
	public void onSinglePostClick(BasePost post) {
		SingleActivity.start(this, post);
	}

	@Override
	public void onSinglePostClick(PostViewHolder holder, BasePost post) {
		SingleActivity.start(this, null, post);
	}
}
