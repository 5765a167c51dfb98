/*
 * Fills SingleActivity's toolbar, image, category, title and content fields by looking each one up
 * by id and type, and sets all five to null on unbind so the activity no longer holds its views.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

/**
 * Binds SingleActivity's toolbar, image and texts by id, and clears them on unbind.
 */
public class SingleActivity_ViewBinding implements Unbinder {
	private SingleActivity target;

	public SingleActivity_ViewBinding(SingleActivity target) {
		// Searches from the window's decor view, so the layout must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	public SingleActivity_ViewBinding(SingleActivity target, View source) {
		this.target = target;

		// A missing view, or one of the wrong type, makes the lookup throw, with the field named
		// in the message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.single_image, "field 'image'", ImageView.class);
		target.category = Utils.findRequiredViewAsType(source, R.id.single_category, "field 'category'", TextView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.single_title, "field 'title'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.single_content, "field 'content'", TextView.class);
	}

	@Override public void unbind() {
		SingleActivity target = this.target;
		// Binding objects are single-use: a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.image = null;
		target.category = null;
		target.title = null;
		target.content = null;
	}
}
