/*
 * Connects a ListingActivity's toolbar, recycler view and loading spinner to views found by id
 * under a root view, the decor view when only the activity is given. unbind drops the stored
 * target before clearing the three fields, so a second call throws IllegalStateException rather
 * than clearing again.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class ListingActivity_ViewBinding implements Unbinder {
	private ListingActivity target;

	public ListingActivity_ViewBinding(ListingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ListingActivity_ViewBinding(ListingActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or its view has another type, naming the field
		// in the message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'recyclerView'", RecyclerView.class);
		target.loading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'loading'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		ListingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
		target.loading = null;
	}
}
