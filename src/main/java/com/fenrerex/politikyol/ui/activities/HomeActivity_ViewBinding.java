/*
 * Connects a HomeActivity's toolbar, tab layout and view pager to views found by id under a root
 * view, the window's decor view when only the activity is given.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenrerex.py.R;

public class HomeActivity_ViewBinding implements Unbinder {
	private HomeActivity target;

	public HomeActivity_ViewBinding(HomeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public HomeActivity_ViewBinding(HomeActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type, so the layout must
		// hold all three views.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
		target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", ViewPager.class);
	}

	/**
	 * Drops the stored target before clearing the fields, so a second unbind throws instead of
	 * clearing again.
	 */
	@Override public void unbind() {
		HomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tabs = null;
		target.pager = null;
	}
}
