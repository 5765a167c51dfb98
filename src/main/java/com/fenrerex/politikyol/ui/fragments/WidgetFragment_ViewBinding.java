/*
 * The constructor finds both views by id in the given layout and stores them in the fragment.
 * unbind nulls them again so the fragment no longer holds the views.
 */
package com.fenrerex.politikyol.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

/**
 * Binds WidgetFragment's refresh layout and list, and clears them on unbind.
 */
public class WidgetFragment_ViewBinding implements Unbinder {
  private WidgetFragment target;

  public WidgetFragment_ViewBinding(WidgetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.widget_refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.widget_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WidgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
  }
}
