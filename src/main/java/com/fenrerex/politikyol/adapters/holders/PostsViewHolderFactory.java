/*
 * Builds a RecyclerView.ViewHolder inside a parent; the list, tile and tile-right factories
 * implement it.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface PostsViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
}
