/*
 * Tests Page loading against the web service, along with the rules of Page cell ids, DetailedPost
 * and DateUtils. setUp fills the app's category table first, because pages filter by category slug
 * and posts name their category through that table. load builds a Page from widget JSON, starts it
 * and spins the main looper until the listener reports success. An error fails the test inside the
 * callback.
 */
package com.fenrerex.politikyol.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrerex.politikyol.StandIns;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.application.Page;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.listeners.PageListener;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.ui.activities.SettingsActivity;
import com.fenrerex.politikyol.util.date.DateUtils;
import com.fenrerex.politikyol.util.services.WebInterface;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
  private static final Gson GSON = new Gson();
  private WebInterface web;

  @Before
  public void setUp() throws IOException {
    StandIns.use();
    // The activity is only created, because it is needed just for its component's web service.
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
    web = activity.component().webService();
    ((PolitikApp) activity.getApplication()).setCategories(web.getCategories().toBlocking().first());
  }

  private List<? extends BasePost> load(String widget) {
    Page page = new Page(GSON.fromJson(widget, Widget.class));
    // An array is used because the listener may capture only effectively final locals, yet it must
    // set the flag.
    boolean[] done = new boolean[1];
    page.load(web, new PageListener() {
      @Override public void onSuccess() { done[0] = true; }
      @Override public void onError(String reason) { throw new AssertionError(reason); }
    });
    StandIns.waitFor(() -> done[0]);
    return page.getPosts();
  }

  @Test
  public void pagesFilterByCountAndCategorySlug() {
    List<? extends BasePost> posts = load("{'title':'Ekonomi','count':3,'category':'ekonomi'}");
    assertEquals(3, posts.size());
    // Each post is fetched again in detail, since only that form carries category ids; 7 is
    // Ekonomi's id.
    for (BasePost next : posts) assertTrue(((DetailedPost) web.getSingleDetailPost(((CompactPost) next).getId())
        .toBlocking().first()).getCategories().contains(7));
    // An empty slug applies no category filter, and an unknown slug gives an empty list rather
    // than an error.
    assertEquals(5, load("{'title':'Hepsi','count':5,'category':''}").size());
    assertEquals(0, load("{'title':'Yok','count':5,'category':'yok'}").size());
  }

  @Test
  public void onlyTheColumnsPageLoadsDetailedPosts() {
    assertFalse(load("{'title':'Ekonomi','count':1,'category':'ekonomi'}").get(0) instanceof DetailedPost);
    DetailedPost post = (DetailedPost) load("{'title':'Köşe Yazıları','count':1,'category':'kose-yazilari'}").get(0);
    assertEquals(Integer.valueOf(2), post.getAuthor());
  }

  @Test
  public void cellIdsDropUnknownNames() {
    Page page = new Page(GSON.fromJson("{'cell':['big','x','list']}", Widget.class));
    // Unknown names such as 'x' are dropped, so three names give two ids: big as 2 and list as 5.
    assertEquals(Arrays.asList(2, 5), page.getCellIDs());
    assertTrue(page.hasMultiCell());
    assertFalse(new Page(GSON.fromJson("{'cell':['tileRight']}", Widget.class)).hasMultiCell());
    assertEquals(Collections.singletonList(5), new Page(5).getCellIDs());
    assertFalse(new Page(5).hasMultiCell());
  }

  @Test
  public void detailedPostsNameTheirFirstCategoryAndStripContent() {
    DetailedPost post = new DetailedPost(1, "t", "l", "i", "<p>A &amp; <b>B</b></p>", "e", Arrays.asList(7, 3), 2);
    assertEquals("Ekonomi", post.getCategoryName());
    // Tags are stripped and &amp; is decoded, and trim() drops any whitespace the conversion
    // leaves.
    assertEquals("A & B", post.getContent().trim());
    // Only the first category id names the post: 7 gives Ekonomi even though 3 follows. An unknown
    // id, no list or an empty list each give "".
    assertEquals("", new DetailedPost(1, "t", "l", "i", null, "e", Collections.singletonList(99), 2).getCategoryName());
    assertEquals("", new DetailedPost().getCategoryName());
    assertEquals("", new DetailedPost(1, "t", "l", "i", null, "e", Collections.emptyList(), 2).getCategoryName());
    assertNull(new DetailedPost(new CompactPost(1, "t", "l", "i")).getAuthorAsString());
    assertNull(new DetailedPost().getContent());
  }

  @Test
  public void datesReadAsTimeAgoOrNothing() {
    String fiveMinutesAgo = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() - 5 * 60_000));
    // The time is written in the same zone-less pattern DateUtils reads, so it parses back to five
    // minutes ago.
    assertEquals("5 minutes ago", DateUtils.getTimeAgo(fiveMinutesAgo));
    assertEquals("", DateUtils.getTimeAgo("dün"));
    assertEquals("", DateUtils.getTimeAgo(null));
  }
}
