/*
 * Connects an AboutActivity's toolbar, image and text fields to views found by id under a root
 * view, the window's decor view by default. unbind clears the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.fenrerex.politikyol.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class AboutActivity_ViewBinding implements Unbinder {
	private AboutActivity target;

	public AboutActivity_ViewBinding(AboutActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AboutActivity_ViewBinding(AboutActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or its view has another type, with the field
		// named in the message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.about_image, "field 'image'", ImageView.class);
		target.aboutText = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'aboutText'", TextView.class);
	}

	@Override public void unbind() {
		AboutActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.image = null;
		target.aboutText = null;
	}
}
