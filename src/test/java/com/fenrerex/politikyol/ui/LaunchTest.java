/*
 * Follows SplashActivity through three starts: online from the launcher intent, with a post handed
 * to SplashActivity.start, and offline. Online, the splash loads config, widgets, categories and
 * authors into the app, then starts HomeActivity with the config and finishes. A post given to the
 * splash reaches HomeActivity in its "post" extra. Offline, the splash shows a dialog that can't
 * be cancelled, and its positive button leaves for the device's home screen.
 */
package com.fenrerex.politikyol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrerex.politikyol.StandIns;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.firebase.Config;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.ui.activities.HomeActivity;
import com.fenrerex.politikyol.ui.activities.SplashActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  private PolitikApp app;

  @Before
  public void setUp() throws IOException {
    StandIns.use();
    app = (PolitikApp) RuntimeEnvironment.getApplication();
  }

  @Test
  public void theLauncherHandsTheRemoteDataToTheAppAndOpensHome() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The manifest's launcher entry is the splash, so this is the path an ordinary start takes.
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    Intent home = StandIns.nextStarted(splash);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(((Config) home.getSerializableExtra("config")).getFlag());
    // No post was given, so the extra stays absent.
    assertNull(home.getSerializableExtra("post"));
    assertTrue(splash.isFinishing());
    Widget first = app.getWidgets().iterator().next();
    assertEquals("Manşet", first.getTitle());
    // The app keeps all six widgets, and iteration starts with Manşet.
    assertEquals(6, app.getWidgets().size());
    // categories is a static field on PolitikApp, read here without an instance.
    assertEquals(9, PolitikApp.categories.size());
    assertEquals(4, app.getAuthors().size());
  }

  @Test
  public void aPostGivenToTheSplashIsHandedToHome() {
    DetailedPost post = new DetailedPost();
    post.setId(103);
    SplashActivity.start(app, post);
    Intent started = shadowOf(app).getNextStartedActivity();
    // start is called with the application context, so the intent needs FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
    Intent home = StandIns.nextStarted(splash);
    assertEquals(Integer.valueOf(103), ((DetailedPost) home.getSerializableExtra("post")).getId());
  }

  @Test
  public void offlineTheSplashShowsTheMandatoryNetworkError() {
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network the splash takes its offline branch.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertFalse(shadowOf(dialog).isCancelable());
    ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
    // The positive button starts exactly one activity, the home launcher, and nothing after it.
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
