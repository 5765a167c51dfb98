/*
 * Fills PostViewHolderClassic's title, image and date fields with the required views of matching
 * IDs found in the card.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class PostViewHolderClassic_ViewBinding implements Unbinder {
  private PostViewHolderClassic target;

  public PostViewHolderClassic_ViewBinding(PostViewHolderClassic target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.featured_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.featured_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    PostViewHolderClassic target = this.target;
    // A second unbind throws IllegalStateException; the first clears the holder reference and sets
    // every bound field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.date = null;
  }
}
