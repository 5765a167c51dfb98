/*
 * Builds a new PostViewHolderBig under the given parent on each call; createViewHolder, the
 * PostsViewHolderFactory method, just delegates to create.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderBigFactory implements PostsViewHolderFactory {

    @Inject
    public PostViewHolderBigFactory() {

    }

    public PostViewHolderBig create(ViewGroup itemView) {
        return new PostViewHolderBig(itemView);
    }

    @Override
    public PostViewHolderBig createViewHolder(ViewGroup itemView) {
        return create(itemView);
    }
}
