/*
 * Each test starts from the intent the splash hands on. setUp runs SplashActivity once and keeps
 * the next activity it starts, and home() builds a fresh HomeActivity from that intent, so tests
 * can add extras first. tab() reaches a tab's list through the fragment at that position and waits
 * until rows are laid out, since each fragment loads its posts asynchronously. startedScreen waits
 * for the next activity home starts and returns its class name.
 */
package com.fenrerex.politikyol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrerex.politikyol.StandIns;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderBig;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderClassic;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderFeatured;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderList;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderTile;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderTileRight;
import com.fenrerex.politikyol.data.firebase.Config;
import com.fenrerex.politikyol.data.messages.PostMessage;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.ui.activities.HomeActivity;
import com.fenrerex.politikyol.ui.activities.ListingActivity;
import com.fenrerex.politikyol.ui.activities.SettingsActivity;
import com.fenrerex.politikyol.ui.activities.SingleActivity;
import com.fenrerex.politikyol.ui.activities.SplashActivity;
import com.fenrerex.py.R;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen as the splash opens it, with its drawer and its widget tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private Intent launched;

  @Before
  public void setUp() throws IOException {
    StandIns.use();
    // Kept as a field so tests can add extras before home() builds from it.
    launched = StandIns.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
  }

  private HomeActivity home() {
    return Robolectric.buildActivity(HomeActivity.class, launched).setup().get();
  }

  private static String startedScreen(HomeActivity home) {
    return StandIns.nextStarted(home).getComponent().getClassName();
  }

  private static RecyclerView tab(HomeActivity home, int position) {
    RecyclerView list = home.getSupportFragmentManager().getFragments().get(position).getView().findViewById(R.id.widget_recycler);
    // Rows appear only after the fragment's page has loaded and the adapter has been updated.
    StandIns.waitFor(() -> list.getChildCount() > 0);
    return list;
  }

  @Test
  public void enabledWidgetsBecomeTabsInIndexOrderAndTheSecondIsSelected() {
    TabLayout tabs = home().findViewById(R.id.tabs);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
    // Five of the six widgets the app holds become tabs, in index order.
    assertEquals(Arrays.asList("Manşet", "Dünyadan", "Köşe Yazıları", "Ekonomi", "Son Haberler"), titles);
    assertEquals(0, tabs.getSelectedTabPosition());
    // The selection moves to position 1 only once the main looper's clock is advanced, here by two
    // seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(1, tabs.getSelectedTabPosition());
  }

  @Test
  public void eachTabShowsItsPostsInTheWidgetsCells() {
    HomeActivity home = home();
    RecyclerView headlines = tab(home, 0);
    // The first tab holds a featured pager row, then a classic row at position 1, four rows in
    // all.
    assertTrue(headlines.findViewHolderForAdapterPosition(0) instanceof PostViewHolderFeatured);
    assertTrue(headlines.findViewHolderForAdapterPosition(1) instanceof PostViewHolderClassic);
    assertEquals(4, headlines.getAdapter().getItemCount());
    assertEquals("Deprem bölgesinde kentsel dönüşüm adımı",
        ((PostViewHolderClassic) headlines.findViewHolderForAdapterPosition(1)).getTitleView().getText().toString());
    assertTrue(tab(home, 1).findViewHolderForAdapterPosition(0) instanceof PostViewHolderTileRight);
    PostViewHolderTile column = (PostViewHolderTile) tab(home, 2).findViewHolderForAdapterPosition(0);
    assertEquals(View.VISIBLE, column.itemView.findViewById(R.id.featured_image_circle).getVisibility());
    RecyclerView economy = tab(home, 3);
    PostViewHolderBig big = (PostViewHolderBig) economy.findViewHolderForAdapterPosition(0);
    // The big cell's author view is hidden for the loaded post and shown once the cell is bound to
    // post 117, so its visibility follows the bound post.
    assertEquals(View.INVISIBLE, big.itemView.findViewById(R.id.big_author).getVisibility());
    big.bind(Glide.with(home), new CompactPost(117, "t", "l", "i"));
    assertEquals(View.VISIBLE, big.itemView.findViewById(R.id.big_author).getVisibility());
    // The list's parent is the refresh layout. It is disabled on the economy tab and enabled on
    // headlines, following each page's hasRefresh.
    assertFalse(((View) economy.getParent()).isEnabled());
    assertTrue(((View) headlines.getParent()).isEnabled());
    assertTrue(tab(home, 4).findViewHolderForAdapterPosition(0) instanceof PostViewHolderList);
  }

  @Test
  public void tappingPostsOpensThemAndLongPressShares() {
    HomeActivity home = home();
    RecyclerView headlines = tab(home, 0);
    headlines.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertEquals(SingleActivity.class.getName(), startedScreen(home));
    RecyclerView featured = headlines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewpager);
    // The featured pager is a separate list that fills after its row binds, so the test waits for
    // its rows before the click.
    StandIns.waitFor(() -> featured.getChildCount() > 0);
    featured.getChildAt(0).performClick();
    Intent single = StandIns.nextStarted(home);
    // The post travels in the "post" extra, and 126 is the first featured post in the test data.
    assertEquals(Integer.valueOf(126), ((CompactPost) single.getSerializableExtra("post")).getId());
    // performLongClick is true only when a listener consumed it. Sharing is expected as a chooser
    // with FLAG_ACTIVITY_NEW_TASK.
    assertTrue(headlines.findViewHolderForAdapterPosition(1).itemView.performLongClick());
    Intent chooser = StandIns.nextStarted(home);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void theDrawerOpensSettingsAndListings() {
    HomeActivity home = home();
    DrawerLayout layout = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
    layout.openDrawer(GravityCompat.START, false);
    // The drawer panel is the layout's second child, so clicks wait until it is visible.
    StandIns.waitFor(() -> layout.getChildAt(1).getVisibility() == View.VISIBLE);
    ArrayList<View> settings = new ArrayList<>();
    // The settings entry is found by its shown text, "Ayarlar", not by id.
    home.getWindow().getDecorView().findViewsWithText(settings, "Ayarlar", View.FIND_VIEWS_WITH_TEXT);
    settings.get(0).performClick();
    assertEquals(SettingsActivity.class.getName(), startedScreen(home));
    // The default launch config carries a true flag, so the sticky footer is present.
    assertNotNull(home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_sticky_footer));
    layout.openDrawer(GravityCompat.START, false);
    StandIns.waitFor(() -> layout.getChildAt(1).getVisibility() == View.VISIBLE);
    RecyclerView drawer = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
    // Position 3 of the drawer list is expected to open the Ekonomi listing, with its name under
    // "title".
    drawer.findViewHolderForAdapterPosition(3).itemView.performClick();
    Intent listing = StandIns.nextStarted(home);
    assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
    assertEquals("Ekonomi", listing.getStringExtra("title"));
  }

  @Test
  public void withoutTheFlagOrAConfigTheDrawerHasNoFooter() {
    // A config with a false flag removes the footer, and so does an intent with no config, even
    // when item_title is set.
    Config config = new Config();
    config.setFlag(false);
    launched.putExtra("config", config);
    assertNull(home().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_sticky_footer));
    launched.removeExtra("config");
    launched.putExtra("item_title", "Yerel yönetimler");
    assertNull(home().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_sticky_footer));
  }

  @Test
  public void postsFromTheEventBusOrTheIntentAreOpened() {
    DetailedPost post = new DetailedPost();
    post.setId(117);
    // A post in the launch intent is opened as soon as home starts, and a PostMessage on the
    // default EventBus opens its post as well.
    launched.putExtra("post", post);
    HomeActivity home = home();
    assertEquals(SingleActivity.class.getName(), startedScreen(home));
    EventBus.getDefault().post(new PostMessage(new CompactPost(103, "t", "l", "i")));
    assertEquals(Integer.valueOf(103), ((CompactPost) StandIns.nextStarted(home).getSerializableExtra("post")).getId());
  }
}
