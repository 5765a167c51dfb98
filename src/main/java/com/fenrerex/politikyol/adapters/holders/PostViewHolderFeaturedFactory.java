/*
 * Creates a new PostViewHolderFeatured, with its pager not yet set up, under the given parent each
 * time; createViewHolder only forwards to create.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderFeaturedFactory implements PostsViewHolderFactory {

    @Inject
    public PostViewHolderFeaturedFactory() {

    }

    public PostViewHolderFeatured create(ViewGroup itemView) {
        return new PostViewHolderFeatured(itemView);
    }

    @Override
    public PostViewHolderFeatured createViewHolder(ViewGroup itemView) {
        return create(itemView);
    }
}
