/*
 * Checks the application the manifest installs and its lookup tables. Gson builds the inputs from
 * single-quoted JSON, which its lenient reader accepts.
 */
package com.fenrerex.politikyol.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrerex.politikyol.data.firebase.Author;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.wordpress.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolitikAppTest {
  private static final Gson GSON = new Gson();

  @Test
  public void theManifestApplicationStartsInjected() {
    PolitikApp app = (PolitikApp) RuntimeEnvironment.getApplication();
    // The manifest's application is the PolitikDexApp subclass, already injected at start-up.
    assertTrue(app instanceof PolitikDexApp);
    assertNotNull(app.component());
    assertNotNull(app.lifecycle);
    assertNotNull(app.core);
    assertNotNull(app.calligraphyConfig);
    assertEquals(app, app.component().getApplication());
  }

  @Test
  public void widgetsAreSortedByIndexAndTheArgumentIsKept() {
    // Indexes 7, -2 and 3 arrive out of order, one of them negative, and sorting by index gives a,
    // b, c.
    List<Widget> given = GSON.fromJson("[{'title':'c','index':7},{'title':'a','index':-2},{'title':'b','index':3}]",
        new TypeToken<List<Widget>>() {}.getType());
    PolitikApp app = (PolitikApp) RuntimeEnvironment.getApplication();
    app.setWidgets(given);
    List<String> titles = new ArrayList<>();
    for (Widget next : app.getWidgets()) titles.add(next.getTitle());
    assertEquals(Arrays.asList("a", "b", "c"), titles);
    // The caller's list keeps its order, so setWidgets does not reorder it in place.
    assertEquals("c", given.get(0).getTitle());
  }

  @Test
  public void categoryIdsAndAuthorImagesAreLookedUp() {
    PolitikApp app = (PolitikApp) RuntimeEnvironment.getApplication();
    app.setCategories(GSON.fromJson("[{'id':3,'name':'Gündem','slug':'gundem'},{'id':7,'name':'Ekonomi','slug':'ekonomi'}]",
        new TypeToken<List<Category>>() {}.getType()));
    assertEquals(7, app.getCategoryId("Ekonomi"));
    // Lookup is by name and is case-sensitive: the slug "ekonomi" is not a name and gives 0.
    assertEquals(0, app.getCategoryId("ekonomi"));
    app.setAuthors(GSON.fromJson("[{'id':'2','absoluteUrl':'a2.png'},{'id':'3','absoluteUrl':'a3.png'}]",
        new TypeToken<List<Author>>() {}.getType()));
    assertEquals("a3.png", PYCons.getAuthorImage("3"));
    // Author images are looked up by string id, and an unknown id gives null.
    assertNull(PYCons.getAuthorImage("9"));
  }
}
