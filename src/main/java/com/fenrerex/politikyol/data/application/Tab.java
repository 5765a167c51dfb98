package com.fenrerex.politikyol.data.application;

import androidx.fragment.app.Fragment;

import com.fenrerex.politikyol.data.firebase.Widget;

/**
 * One tab of the home pager: its title, the widget it shows and the fragment that shows it.
 */
public class Tab {

    private String title;
    private Widget widget;
    private Fragment fragment;

    public Tab(String title, Widget widget, Fragment fragment) {
        this.title = title;
        this.widget = widget;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
