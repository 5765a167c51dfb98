package com.fenrerex.politikyol.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.fenrerex.politikyol.adapters.TabAdapter;
import com.fenrerex.politikyol.app.PYCons;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.firebase.Config;
import com.fenrerex.politikyol.data.messages.PostMessage;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.util.run.Run;
import com.fenrerex.politikyol.util.tabs.TabBuilder;
import com.fenrerex.py.R;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen with the drawer, tabs and pager. It also opens posts from drawer clicks and post
 * events.
 */
public class HomeActivity extends BaseActivity implements Drawer.OnDrawerItemClickListener {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.tabs) TabLayout tabs;
	@BindView(R.id.viewpager) ViewPager pager;
	private Config config;
	private Drawer drawer;
	private Bundle savedInstance;
	private TabBuilder tabBuilder;
	private TabAdapter tabAdapter;
	
	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		// Kept so the drawer, built later in onReady, can restore its state.
		this.savedInstance = savedInstance;
		this.setContentView(R.layout.activity_home);
		ButterKnife.bind(this);

		Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
	}
	
	@Override
	public void onNetworkPlay() {}
	
	@Override
	public void onNetworkPause() {}
	
	@Override
	public void onReady() {
		// Order matters: the config must be read before the drawer checks its flag, and the
		// toolbar must be set before the drawer attaches to it.
		setupWindowAnimations();
		initConfig();
		initToolbar();
		initDrawer();
		initTabsAndPager();
		initDelayedNotification();
	}
	
	/**
	 * Creates slide and fade transitions; they are not applied to the window.
	 */
	private void setupWindowAnimations() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Slide slide = new Slide();
			slide.setSlideEdge(Gravity.LEFT);
			slide.setDuration(500L);
			
			Fade fade = new Fade();
			fade.setMode(Visibility.MODE_IN);
			fade.setDuration(500L);
		}
	}
	
	/**
	 * Reads the configuration passed in the intent, or uses a default one when there is none.
	 */
	private void initConfig() {
		// A default config with the flag off is used when the intent carries no config.
		if(getIntent().getExtras() != null && getIntent().getExtras().get("config") != null) {
			config = (Config) getIntent().getExtras().get("config");
		} else {
			config = new Config();
			config.setFlag(false);
		}
	}
	
	/**
	 * This code will setup toolbar we use in the app.
	 */
	private void initToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(true);
	}
	
	/**
	 * Builds the navigation drawer; the sticky footer item is added when the config flag is set.
	 */
	private void initDrawer() {
		drawer = new DrawerBuilder().withActivity(this)
				.withToolbar(toolbar)
				.withDisplayBelowStatusBar(true)
				.withTranslucentStatusBar(false)
				.withHeader(R.layout.layout_drawer)
				.withHeaderHeight(DimenHolder.fromDp(80))
				.withSavedInstance(savedInstance)
				.withDrawerItems(PYCons.getMenuItems())
				.withOnDrawerItemClickListener(this)
				.build();
		
		// Identifier 0 marks this footer item, and onItemClick maps 0 to settings.
		if(config.getFlag()) drawer.addStickyFooterItem(
				new PrimaryDrawerItem().withName("Hakk\u0131nda").withIdentifier(0).withSelectable(false));
		drawer.getDrawerLayout().setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * Opens the post passed in the intent, if there is one.
	 */
	private void initDelayedNotification() {
		if(getIntent().getExtras() != null) {
			if(getIntent().getExtras().get("post") != null) {
				SingleActivity.start(this, (BasePost) getIntent().getExtras().get("post"));
			}
		}
	}
	
	/**
	 * This code will setup tabs and viewpager.
	 */
	private void initTabsAndPager() {
		tabBuilder = new TabBuilder(((PolitikApp) getApplication()).getWidgets());
		tabAdapter = new TabAdapter(getSupportFragmentManager(), this, tabBuilder);
		pager.setAdapter(tabAdapter);
		// Keeps every tab's page alive, so pages are not rebuilt when switching tabs.
		pager.setOffscreenPageLimit(tabAdapter.getCount());
		tabs.setupWithViewPager(pager);
		
		// Needs at least two tabs, since getTabAt(1) returns null otherwise.
		Run.after(2, () -> tabs.getTabAt(1).select());
	}
	
	/**
	 * This code will redirect our user to the settings activity.
	 */
	public void onSettingsClick(View view) {
		// Back closes the drawer first if it is open, then settings opens through Run.after.
		onBackPressed();
		Run.after(0, () -> SettingsActivity.start(this));
	}
	
	/**
	 * Opens the clicked post.
	 */
	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onPostClick(final PostMessage message) {
		SingleActivity.start(this, message.getPost());
	}
	
	@Override
	public void onBackPressed() {
		// The drawer is null until onReady. An open drawer is closed instead of leaving the
		// screen.
		if(drawer != null && drawer.isDrawerOpen()) drawer.closeDrawer();
		else super.onBackPressed();
	}
	
	/**
	 * Just a simple starter
	 * @param from activity to start from
	 * @param config configuration file including the boolean value of the flag
	 */
	public static void start(final Activity from, final Config config) {
		final Intent intent = new Intent(from, HomeActivity.class);
        // Finishes any activities above an existing HomeActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("config", config);
        from.startActivity(intent);
    }
	
	public static void start(final Activity from, final BasePost post, final Config config) {
		final Intent intent = new Intent(from, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The post is opened later from onReady by initDelayedNotification.
		intent.putExtra("post", post);
		intent.putExtra("config", config);
		from.startActivity(intent);
	}
	
	@Override
	public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {
		// Identifier 0 opens settings and -1 does nothing. Any other item opens a listing titled
		// with the item's name, which ListingActivity maps to a category.
		if(drawerItem.getIdentifier() == 0) Run.after(1, () -> SettingsActivity.start(this));
		else if(drawerItem.getIdentifier() != -1) {
			Bundle data = new Bundle();
			data.putString("title", ((PrimaryDrawerItem) drawerItem).getName().getText(this));
			Run.after(1, () -> ListingActivity.start(this, data));
		}
		// Returning false lets the drawer close itself after the click.
		return false;
	}
}
