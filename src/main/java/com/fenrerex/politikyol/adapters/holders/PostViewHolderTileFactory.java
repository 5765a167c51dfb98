/*
 * Lets an injector supply a PostsViewHolderFactory that builds tile holders; createViewHolder
 * forwards to create, which returns the narrower PostViewHolderTile type.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderTileFactory implements PostsViewHolderFactory {

    @Inject public PostViewHolderTileFactory() {
    }

    public PostViewHolderTile create(ViewGroup parent) {
        return new PostViewHolderTile(parent);
    }

    @Override
    public PostViewHolderTile createViewHolder(ViewGroup parent) {
        return create(parent);
    }


}
