/*
 * Takes the web and cloud services from the component of a created SettingsActivity, after
 * StandIns.use() has run, and checks what each call returns for known data. Each Observable is
 * read with toBlocking().first(), which waits for the first emission and rethrows if the stream
 * fails. Post lists are requested through the filter helper, and the expected ids, titles and
 * counts are fixed by that data.
 */
package com.fenrerex.politikyol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrerex.politikyol.StandIns;
import com.fenrerex.politikyol.data.firebase.Author;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.wordpress.Category;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.data.wordpress.Post;
import com.fenrerex.politikyol.di.components.ActivityComponent;
import com.fenrerex.politikyol.ui.activities.SettingsActivity;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every WebInterface and CloudInterface call, through a screen's component, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  private WebInterface web;
  private CloudInterface cloud;

  @Before
  public void setUp() throws IOException {
    StandIns.use();
    // create() alone is enough to reach component(); the activity is never started or resumed.
    ActivityComponent component = Robolectric.buildActivity(SettingsActivity.class).create().get().component();
    web = component.webService();
    cloud = component.cloudInterface();
  }

  /**
   * Values go in as strings: filter("3", "7") asks for three posts of category 7, ordered by date.
   */
  private static Map<String, String> filter(String perPage, String category) {
    Map<String, String> filter = new HashMap<>();
    filter.put("orderby", "date");
    filter.put("per_page", perPage);
    filter.put("categories", category);
    return filter;
  }

  @Test
  public void compactPostsFollowTheFilter() {
    List<CompactPost> posts = web.getCompactPosts(filter("3", "7")).toBlocking().first();
    // Three posts of category 7, newest first, so both the sort and the per_page limit show in
    // this id order.
    assertEquals(Arrays.asList(109, 103, 110), Arrays.asList(posts.get(0).getId(), posts.get(1).getId(), posts.get(2).getId()));
    assertEquals("Enflasyon verisi beklentileri aştı", posts.get(0).getTitle());
    assertTrue(posts.get(0).getEditor());
    assertEquals(10, web.getCompactPosts().toBlocking().first().size());
  }

  @Test
  public void detailedPostsCarryContentCategoriesAndAuthor() {
    List<DetailedPost> posts = web.getDetailedPosts(filter("2", "8")).toBlocking().first();
    assertEquals(117, (int) posts.get(0).getId());
    assertEquals("Ayşe Demirtaş", posts.get(0).getAuthorName());
    assertFalse(posts.get(0).getEditor());
    // The author id is also readable as text, here "2".
    assertEquals("2", posts.get(0).getAuthorAsString());
    assertEquals(10, web.getDetailedPosts().toBlocking().first().size());
    DetailedPost single = web.getSingleDetailPost(103).toBlocking().first();
    assertEquals(Arrays.asList(3, 7), single.getCategories());
    assertTrue(single.getContent().contains("Çalışma & Sosyal Güvenlik Bakanlığı"));
    // Post 103's content must keep a literal ampersand yet hold no '<' at all, so no markup may
    // survive.
    assertFalse(single.getContent().contains("<"));
  }

  @Test
  public void plainPostsReadCommentStatusAndRenderedText() {
    Post post = web.getPosts(filter("1", "7")).toBlocking().first().get(0);
    assertEquals(109, (int) post.getId());
    assertEquals("Enflasyon verisi beklentileri aştı", post.getTitle().getRendered());
    // In this plain shape the title is nested under rendered, and comment_status is read into an
    // object that answers isOpen and isClosed.
    assertTrue(post.getCommentStatus().isOpen());
    boolean closedSeen = false;
    for (Post next : web.getPosts().toBlocking().first()) {
      assertFalse(next.getContent().getRendered().contains("<p>"));
      closedSeen |= next.getCommentStatus().isClosed();
    }
    // The loop fails if any rendered content still holds a <p> tag, and the test passes only if at
    // least one post in the unfiltered list has closed comments.
    assertTrue(closedSeen);
  }

  @Test
  public void categoriesComeOrderedById() {
    List<Category> categories = web.getCategories().toBlocking().first();
    assertEquals(9, categories.size());
    assertEquals("Gündem", categories.get(0).getName());
    // With nine entries, the first and last entries pin the order by id.
    assertEquals("pazar-politik", categories.get(8).getSlug());
  }

  @Test
  public void cloudGettersReadTheirNodes() {
    assertTrue(cloud.getConfig().toBlocking().first().getFlag());
    LinkedHashMap<String, Author> authors = cloud.getAuthors().toBlocking().first();
    assertEquals("2", authors.values().iterator().next().getId());
    LinkedHashMap<String, Widget> widgets = cloud.getWidgets().toBlocking().first();
    // The keys are compared in order, so the map must keep the node's child order rather than sort
    // or hash it.
    assertEquals(Arrays.asList("kose_yazilari", "manset", "ekonomi", "dunya", "son_haberler", "pazar"),
        Arrays.asList(widgets.keySet().toArray()));
    Widget manset = widgets.get("manset");
    assertEquals(Arrays.asList("featured", "classic"), manset.getCell());
    assertEquals(8, manset.getCount());
    assertEquals("gundem", manset.getCategory());
    // A widget that is present but disabled still comes back in the map.
    assertFalse(widgets.get("pazar").getEnabled());
  }
}
