/*
 * setUp builds a SettingsActivity, which serves as the starting activity for listings and supplies
 * the web service that fills the app's category table. openListing starts ListingActivity through
 * its start method with a title bundle, then builds it from the intent that settings starts. The
 * tests cover a listing's content and its failure dialog, a single post's fields, the settings
 * list's rows, and showMessage's buttons.
 */
package com.fenrerex.politikyol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrerex.politikyol.StandIns;
import com.fenrerex.politikyol.app.PYCons;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.application.TextState;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.ui.activities.AboutActivity;
import com.fenrerex.politikyol.ui.activities.ContactActivity;
import com.fenrerex.politikyol.ui.activities.ListingActivity;
import com.fenrerex.politikyol.ui.activities.SettingsActivity;
import com.fenrerex.politikyol.ui.activities.SingleActivity;
import com.fenrerex.py.R;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens reached from Home's drawer and posts: listing, single post, settings, about, contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  private PolitikApp app;
  private SettingsActivity settings;

  @Before
  public void setUp() throws IOException {
    StandIns.use();
    app = (PolitikApp) RuntimeEnvironment.getApplication();
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // Listings are opened by category name, so the table that turns names into ids is filled
    // first.
    app.setCategories(settings.component().webService().getCategories().toBlocking().first());
  }

  private ListingActivity openListing(String title) {
    Bundle data = new Bundle();
    data.putString("title", title);
    ListingActivity.start(settings, data);
    return Robolectric.buildActivity(ListingActivity.class, StandIns.nextStarted(settings)).setup().get();
  }

  @Test
  public void aCategoryListingShowsItsPostsAndOpensThem() {
    ListingActivity listing = openListing("Ekonomi");
    RecyclerView list = listing.findViewById(R.id.list_recycler);
    StandIns.waitFor(() -> list.getChildCount() > 0);
    // Four posts are expected for Ekonomi, and the first row opens post 109.
    assertEquals(4, list.getAdapter().getItemCount());
    assertEquals("Ekonomi", listing.getSupportActionBar().getTitle());
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent single = StandIns.nextStarted(listing);
    assertEquals(Integer.valueOf(109), ((CompactPost) single.getSerializableExtra("post")).getId());
    // The action bar's up button finishes the listing.
    shadowOf(listing).clickMenuItem(android.R.id.home);
    assertTrue(listing.isFinishing());
  }

  @Test
  public void aFailedListingRequestOffersToTryAgain() {
    // Appending a path segment makes every request under the base URL fail; StandIns.use() in the
    // next setUp sets it again.
    PYCons.BASE_URL += "yok/";
    ListingActivity listing = openListing("Ekonomi");
    StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    View loading = listing.findViewById(R.id.list_loading);
    // While the error dialog shows, the loading view is hidden. The positive button retries and
    // shows it again, and because the retry fails the same way, a new dialog replaces this one.
    assertEquals(View.INVISIBLE, loading.getVisibility());
    MaterialDialog message = (MaterialDialog) ShadowDialog.getLatestDialog();
    message.getActionButton(DialogAction.POSITIVE).performClick();
    assertEquals(View.VISIBLE, loading.getVisibility());
    StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != message);
  }

  @Test
  public void aSinglePostShowsTitleCategoryAndContent() {
    SingleActivity.start(app, new CompactPost(103, "", "", ""));
    Intent started = shadowOf(app).getNextStartedActivity();
    // The activity is started from the application context, so the intent needs
    // FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    SingleActivity single = Robolectric.buildActivity(SingleActivity.class, started).setup().get();
    TextView content = single.findViewById(R.id.single_content);
    // Content arrives asynchronously after setup, and the "&" in the expected text shows that
    // entities are decoded.
    StandIns.waitFor(() -> content.getText().length() > 0);
    assertTrue(content.getText().toString().contains("Çalışma & Sosyal Güvenlik Bakanlığı"));
    assertEquals("Gündem", ((TextView) single.findViewById(R.id.single_category)).getText().toString());
    assertEquals("Asgari ücret komisyonu yeniden toplanıyor", ((TextView) single.findViewById(R.id.single_title)).getText().toString());
  }

  @Test
  public void settingsOpenEachAboutPageAndTheContactPage() {
    ListView list = settings.findViewById(R.id.settings_list);
    for (TextState state : TextState.values()) {
      // Rows map to TextState by ordinal, and each opens AboutActivity with the string resource
      // named like the state; row 4 opens ContactActivity.
      list.performItemClick(null, state.ordinal(), state.ordinal());
      Intent intent = shadowOf(settings).getNextStartedActivity();
      AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
      // getIdentifier finds the string resource whose name equals the enum constant's name.
      int text = app.getResources().getIdentifier(state.name(), "string", app.getPackageName());
      assertEquals(app.getString(text), ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }
    list.performItemClick(null, 4, 4);
    Intent intent = shadowOf(settings).getNextStartedActivity();
    ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
    contact.findViewById(R.id.about_image).performClick();
    Intent page = shadowOf(contact).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(PYCons.FACEBOOK_URL, page.getDataString());
  }

  @Test
  public void aMessageRunsItsActionOnPositiveOnly() {
    boolean[] ran = new boolean[1];
    // The negative button leaves the action unrun, while the positive one runs it, even with null
    // content and the third argument false.
    settings.showMessage("Başlık", "İçerik", true, () -> ran[0] = true, "Evet", "Hayır");
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
    assertFalse(ran[0]);
    settings.showMessage("Başlık", null, false, () -> ran[0] = true, "Evet", "Hayır");
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(ran[0]);
  }
}
