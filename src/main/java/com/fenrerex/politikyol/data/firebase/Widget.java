package com.fenrerex.politikyol.data.firebase;

import java.io.Serializable;
import java.util.List;

/**
 * A home tab as the remote configuration describes it: which category it lists, how many posts,
 * and the cell layouts to show them in.
 */
public class Widget implements Serializable {

    private String title;
    private int count;
    private String category;
    private List<String> cell;
    private boolean enabled;
    private int index;
    private boolean server;
    private boolean refresh;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getCell() {
        return cell;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getIndex() {
        return index;
    }

    public boolean getServer() {
        return server;
    }

    public boolean getRefresh() {
        return refresh;
    }
}
