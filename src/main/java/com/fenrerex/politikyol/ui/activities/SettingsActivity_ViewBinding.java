/*
 * Looks up SettingsActivity's toolbar and list by id and stores them in its fields; unbind()
 * clears them and may be called only once.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

/**
 * Binds SettingsActivity's toolbar and list, and clears them on unbind.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
	private SettingsActivity target;

	public SettingsActivity_ViewBinding(SettingsActivity target) {
		// Without an explicit root, the window's decor view is searched, so setContentView must
		// already have run.
		this(target, target.getWindow().getDecorView());
	}

	public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.settings_list, "field 'list'", ListView.class);
	}

	@Override public void unbind() {
		SettingsActivity target = this.target;
		// A second unbind fails here, since the first one cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.list = null;
	}
}
