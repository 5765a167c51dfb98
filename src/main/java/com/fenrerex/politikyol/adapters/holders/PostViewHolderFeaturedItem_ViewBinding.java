/*
 * Looks up the required title and image views by ID in the featured card and stores them on the
 * PostViewHolderFeaturedItem.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class PostViewHolderFeaturedItem_ViewBinding implements Unbinder {
  private PostViewHolderFeaturedItem target;

  public PostViewHolderFeaturedItem_ViewBinding(PostViewHolderFeaturedItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.featured_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostViewHolderFeaturedItem target = this.target;
    // Only one unbind is allowed: it clears the holder reference and both fields, and any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
