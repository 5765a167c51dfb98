/*
 * Connects PostViewHolderBig's title, image, date and author fields to the views with matching IDs
 * inside the inflated card, and each of these lookups is required.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

public class PostViewHolderBig_ViewBinding implements Unbinder {
  private PostViewHolderBig target;

  public PostViewHolderBig_ViewBinding(PostViewHolderBig target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.big_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.big_image, "field 'image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.big_date, "field 'date'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.big_author, "field 'author'", TextView.class);
  }

  @Override
  public void unbind() {
    PostViewHolderBig target = this.target;
    // unbind may run once: it drops the holder reference and nulls every bound field, and a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.date = null;
    target.author = null;
  }
}
