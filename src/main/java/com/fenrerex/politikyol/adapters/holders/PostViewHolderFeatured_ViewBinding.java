/*
 * Binds PostViewHolderFeatured's pager field to the required RecyclerViewPager with the viewpager
 * ID. unbind nulls it once and throws IllegalStateException if called again.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.politikyol.util.ui.RecyclerViewPager;
import com.fenrerex.py.R;

public class PostViewHolderFeatured_ViewBinding implements Unbinder {
  private PostViewHolderFeatured target;

  public PostViewHolderFeatured_ViewBinding(PostViewHolderFeatured target, View source) {
    this.target = target;

    target.recyclerViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerViewPager'", RecyclerViewPager.class);
  }

  @Override
  public void unbind() {
    PostViewHolderFeatured target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPager = null;
  }
}
