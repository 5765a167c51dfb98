/*
 * Connects a ContactActivity's toolbar and image fields to views found by id under a root view,
 * the decor view by default; the image comes from the about_image id. unbind clears both fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class ContactActivity_ViewBinding implements Unbinder {
	private ContactActivity target;

	public ContactActivity_ViewBinding(ContactActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ContactActivity_ViewBinding(ContactActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.about_image, "field 'image'", ImageView.class);
	}

	@Override public void unbind() {
		ContactActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.image = null;
	}
}
