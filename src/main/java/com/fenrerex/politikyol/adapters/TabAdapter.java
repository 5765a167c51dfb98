/*
 * Feeds a pager from a TabBuilder. The page count is the size of its tab list, and each position's
 * title and fragment come from the tab at that index, so titles, fragments and count stay in step
 * as long as the builder's tabs do.
 */
package com.fenrerex.politikyol.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenrerex.politikyol.util.tabs.TabBuilder;

public class TabAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private TabBuilder tabBuilder;

    public TabAdapter(FragmentManager fm, Context context, TabBuilder tabBuilder) {
        super(fm);
        this.context = context;
        this.tabBuilder = tabBuilder;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabBuilder.getTab(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return tabBuilder.getTab(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabBuilder.getTabs().size();
    }
}
