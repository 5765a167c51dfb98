/*
 * Holds one feed section, described either by a Firebase widget or by a single cell id, and
 * fetches its posts. load picks the compact or the detailed endpoint and builds the query from the
 * widget's count and category. It runs the request on the IO scheduler and delivers the result on
 * the main thread, storing the posts before it notifies the listener.
 */
package com.fenrerex.politikyol.data.application;

import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.listeners.PageListener;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.Category;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.util.services.WebInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Page implements Serializable{

    private List<? extends BasePost> posts;

    private List<Integer> cellIDs = new ArrayList<>();

    private Widget item;

    public Page(Widget item) {
        this.item = item;
    }

    /**
     * With no widget, item stays null, so getCellIDs returns just this id and hasMultiCell returns
     * false.
     */
    public Page(Integer cellId) {

        this.cellIDs.add(cellId);
    }

    public void load(WebInterface webInterface, PageListener listener) {
        Observable<? extends List<? extends BasePost>> observable = isCompact() ? webInterface.getCompactPosts(getPostFilter()) : webInterface
                .getDetailedPosts(
                getPostFilter());
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                posts = response;
                listener.onSuccess();
            }, throwable -> {
                listener.onError(throwable.toString());
            });
    }

    /**
     * With a count of 10 and a slug matching id 5, the query is orderby=date, context=view,
     * per_page=10, categories=5. An empty category leaves the categories key out, and an unknown
     * slug sends categories=0.
     */
    private Map<String, String> getPostFilter() {
        Map<String, String> options = new HashMap<>();
        options.put("orderby", "date");
        options.put("context", "view");
        options.put("per_page", String.valueOf(getCount()));
        if (!item.getCategory().isEmpty()) {
            options.put("categories", String.valueOf(getCategoryId(item.getCategory())));
        }

        return options;
    }

    private int getCategoryId(String slug) {
        if (PolitikApp.categories != null) {
            for (Category next : PolitikApp.categories) {
                if (next.getSlug().equals(slug)) {
                    return next.getId();
                }
            }
        }

        return 0;
    }

    /**
     * Only a page whose title is exactly this string uses the detailed endpoint; every other title
     * gets compact posts.
     */
    private boolean isCompact() {
        return !this.getTitle().equals("Köşe Yazıları");
    }

    public String getTitle() {

        return item.getTitle();
    }

    public int getCount() {
        return item.getCount();
    }

    public List<? extends BasePost> getPosts() {
        return posts;
    }

    public CompactPost getPost(int position) {
        // TODO: Type check with isCompact
        return (CompactPost) posts.get(position);
    }

    public boolean isServed() {
        return item.getServer();
    }

    public boolean hasRefresh() {
        return item.getRefresh();
    }

    public boolean hasMultiCell() {
        return item != null ? item.getCell().size() > 1 : false;
    }

    public List<Integer> getCellIDs() {

        // Rebuilt from the widget on each call, and unknown names are skipped, so the cells big,
        // unknown, list give 2, 5.
        if (item != null) {
            cellIDs.clear();
            for (String next : item.getCell()) {
                if (Cell.getMappedCell().get(next) != null) {
                    cellIDs.add(Cell.getMappedCell().get(next));
                }
            }
        }
        return cellIDs;
    }
}
