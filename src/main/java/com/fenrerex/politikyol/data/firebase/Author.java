package com.fenrerex.politikyol.data.firebase;

/**
 * An author of the site, with the id WordPress gives it and the address of its picture.
 */
public class Author {

    private String id;
    private String absoluteUrl;

    public String getId() {
        return id;
    }

    public String getAbsoluteUrl() {
        return absoluteUrl;
    }
}
