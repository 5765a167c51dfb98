/*
 * Builds a new PostViewHolderClassic under the given parent on every call; createViewHolder, the
 * PostsViewHolderFactory method, only delegates to create.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderClassicFactory implements PostsViewHolderFactory {

    @Inject
    public PostViewHolderClassicFactory() {

    }

    public PostViewHolderClassic create(ViewGroup itemView) {
        return new PostViewHolderClassic(itemView);
    }

    @Override
    public PostViewHolderClassic createViewHolder(ViewGroup itemView) {
        return create(itemView);
    }
}
