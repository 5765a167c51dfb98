/*
 * Holds app-wide constants for the WordPress REST base address and the Facebook page. It also
 * builds the side-drawer menu and looks up author images. The author lookup reads the static
 * author collection on PolitikApp, so it only gives a result after that collection has been set.
 */
package com.fenrerex.politikyol.app;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.fenrerex.politikyol.data.firebase.Author;

import java.util.ArrayList;
import java.util.List;

public class PYCons {
    public static String BASE_URL = "https://news-site.example/wp-json/wp/v2/";

    public static String FACEBOOK_PAGE_ID = "ExampleNewsPage";

    public static String FACEBOOK_URL = "https://www.facebook.com/ExampleNewsPage";

    /**
     * Builds a fresh list on every call. Identifiers 1 to 8 follow the list order, and
     * withSelectable(false) keeps an item from staying highlighted after a click.
     */
    public static List<IDrawerItem> getMenuItems() {
        List<IDrawerItem> items = new ArrayList<>();
        items.add(new PrimaryDrawerItem().withName("Gündem").withIdentifier(1).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Politika").withIdentifier(2).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Ekonomi").withIdentifier(3).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Yorumlar").withIdentifier(4).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Dünyadan").withIdentifier(5).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Söyleşiler").withIdentifier(6).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Çeviriler").withIdentifier(7).withSelectable(false));
        items.add(new PrimaryDrawerItem().withName("Pazar Politik").withIdentifier(8).withSelectable(false));

        return items;
    }

    /**
     * Searches in order by id and returns the first matching author's absolute URL, or null when
     * none matches. The loop does not check PolitikApp.authors for null, so that collection must
     * be set first.
     */
    public static String getAuthorImage(String id) {
        for (Author next : PolitikApp.authors) {
            if (next.getId().equals(id)) {
                return next.getAbsoluteUrl();
            }
        }

        return null;
    }
}
